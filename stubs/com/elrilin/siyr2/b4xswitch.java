// Stand-in for the B4X library module B4XSwitch (custom view): an on/off switch drawn in its base
// panel; a tap flips it and calls <event>_ValueChanged(value) on the callback.
package com.elrilin.siyr2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xswitch extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public B4XViewWrapper _mbase = null;
    public Object _mcallback = null;
    public String _meventname = "";
    public boolean _mvalue = false;
    private SwitchView view;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.elrilin.siyr2.b4xswitch");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _class_globals() throws Exception {
        _mbase = new B4XViewWrapper();
        _mvalue = false;
        return "";
    }

    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        innerInitialize(_ba);
        _mcallback = _callback;
        _meventname = _eventname;
        return "";
    }

    /** The base is the layout's panel; the switch is drawn in a child that fills it. */
    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
        View base = (View) (_base instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) _base).getObject() : _base);
        _mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
        view = new SwitchView(base.getContext());
        view.setOnClickListener(v -> {
            _setvalue(!_mvalue);
            Common.CallSubNew2(ba, _mcallback, _meventname + "_ValueChanged", _mvalue);
        });
        ((ViewGroup) base).addView(view, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return "";
    }

    public boolean _getvalue() throws Exception {
        return _mvalue;
    }

    /** Sets the state without calling ValueChanged (only a tap calls it). */
    public String _setvalue(boolean _b) {
        _mvalue = _b;
        if (view != null) view.invalidate();
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    /** Rounded track, green when on and grey when off, with the white knob at the right or left end. */
    private class SwitchView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SwitchView(Context c) {
            super(c);
        }

        @Override
        protected void onDraw(Canvas c) {
            float h = Math.min(getHeight(), getWidth() / 2f), w = 2 * h, left = (getWidth() - w) / 2, top = (getHeight() - h) / 2;
            paint.setColor(_mvalue ? 0xff4c9a7b : 0xffbdbdbd);
            c.drawRoundRect(left, top, left + w, top + h, h / 2, h / 2, paint);
            paint.setColor(0xffffffff);
            c.drawCircle(_mvalue ? left + w - h / 2 : left + h / 2, top + h / 2, h / 2 - 3, paint);
        }
    }
}
