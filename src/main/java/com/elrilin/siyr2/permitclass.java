package com.elrilin.siyr2;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Asks for the storage permission, then raises permit_ref on the callback (when it has that sub).
 */
public class permitclass extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.elrilin.siyr2.permitclass");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", permitclass.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Object _mcallback = null;
public PanelWrapper _mparent = null;
public RuntimePermissions _rp = null;

public String  _class_globals() throws Exception{
_mcallback = new Object();
_mparent = new PanelWrapper();
_rp = new RuntimePermissions();
return "";
}
public String  _initialize(BA _ba,Object _callback,PanelWrapper _parent) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
_mparent = _parent;
return "";
}
public void  _permissionrequest() throws Exception{
ResumableSub_PermissionRequest rsub = new ResumableSub_PermissionRequest(this);
rsub.resume(ba, null);
}
public static class ResumableSub_PermissionRequest extends BA.ResumableSub {
public ResumableSub_PermissionRequest(permitclass parent) {
this.parent = parent;
}
permitclass parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The answer comes back as activity_permissionresult on the activity's process BA, which resumes
// this sub in state 1 with the permission in result[0] and the granted flag in result[1].
Common.WaitFor("activity_permissionresult", parent.ba.processBA, this, null);
parent._rp.CheckAndRequest(parent.ba.processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
return;

case 1:
this.state = -1;
// From Android 10 on, the system picker and the app's own folders need no storage permission, so
// a refusal there does not stop the caller.
if ((Boolean) result[1] || android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
if (Common.SubExists(parent.ba,parent._mcallback,"permit_ref")) {
Common.CallSubNew(parent.ba,parent._mcallback,"permit_ref");
}
} else {
func._toasterror(parent.ba,func._gland(parent.ba,(int) (19)));
}
return;
        }
    }
}
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
