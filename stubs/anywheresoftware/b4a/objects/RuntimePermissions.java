// Stand-in for B4A's objects.RuntimePermissions: checks and requests dangerous permissions; the answer arrives as activity_permissionresult.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    private boolean Check(String permission) {
        return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Granted: raises activity_permissionresult(permission, true) on `ba` (posted). Else asks the current activity, whose onRequestPermissionsResult raises it. */
    public void CheckAndRequest(BA ba, String permission) {
        if (Check(permission)) {
            ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", false, new Object[]{permission, true});
            return;
        }
        BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        Activity act = a != null ? a.activity : ba.activity;
        if (act == null) {
            ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", false, new Object[]{permission, false});
            return;
        }
        act.requestPermissions(new String[]{permission}, 1);
    }
}
