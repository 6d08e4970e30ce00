// Stand-in for the B4X library module B4XSeekBar (custom view): a horizontal seek bar drawn in its base
// panel; dragging calls <event>_ValueChanged(value) and <event>_TouchStateChanged(pressed) on the
// callback. Range from the designer props Min / Max / Interval (default 0 to 100, step 1).
package com.elrilin.siyr2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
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

public class b4xseekbar extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public B4XViewWrapper _mbase = null;
    public Object _mcallback = null;
    public String _meventname = "";
    public int _value = 0;
    public int _minvalue = 0;
    public int _maxvalue = 100;
    public int _interval = 1;
    private BarView view;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.elrilin.siyr2.b4xseekbar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _class_globals() throws Exception {
        _mbase = new B4XViewWrapper();
        _value = 0;
        return "";
    }

    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        innerInitialize(_ba);
        _mcallback = _callback;
        _meventname = _eventname;
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
        View base = (View) (_base instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) _base).getObject() : _base);
        _mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
        if (_props != null && _props.IsInitialized()) {
            _minvalue = prop(_props, "Min", _minvalue);
            _maxvalue = prop(_props, "Max", _maxvalue);
            _interval = Math.max(1, prop(_props, "Interval", _interval));
        }
        _value = _minvalue;
        view = new BarView(base.getContext());
        ((ViewGroup) base).addView(view, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return "";
    }

    private static int prop(Map props, String key, int def) {
        Object o = props.Get(key);
        return o == null ? def : (int) BA.ObjectToNumber(o);
    }

    public int _getvalue() throws Exception {
        return _value;
    }

    /** Sets the value (kept in range) without calling ValueChanged. */
    public String _setvalue(int _v) {
        _value = Math.max(_minvalue, Math.min(_maxvalue, _v));
        if (view != null) view.invalidate();
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    /** A line, coloured up to the knob, and a round knob at the value. */
    private class BarView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        BarView(Context c) {
            super(c);
        }

        private float radius() {
            return getHeight() / 3f;
        }

        /**
         * The bar is always horizontal in this stub, whereas B4XSeekBar draws a vertical bar when
         * its base is taller than it is wide.
         */
        @Override
        protected void onDraw(Canvas c) {
            float r = radius(), y = getHeight() / 2f, span = Math.max(1, _maxvalue - _minvalue);
            float x = r + (getWidth() - 2 * r) * (_value - _minvalue) / span;
            paint.setStrokeWidth(Math.max(2, r / 3));
            // Colours are fixed here, whereas B4XSeekBar takes its bar and thumb colours from its
            // designer properties.
            paint.setColor(0xff4c9a7b);
            c.drawLine(r, y, x, y, paint);
            paint.setColor(0xffbdbdbd);
            c.drawLine(x, y, getWidth() - r, y, paint);
            paint.setColor(0xff4c9a7b);
            c.drawCircle(x, y, r, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            int a = e.getActionMasked();
            if (a == MotionEvent.ACTION_DOWN) Common.CallSubNew2(ba, _mcallback, _meventname + "_TouchStateChanged", true);
            if (a == MotionEvent.ACTION_DOWN || a == MotionEvent.ACTION_MOVE) {
                float r = radius(), f = (e.getX() - r) / Math.max(1, getWidth() - 2 * r);
                int v = _minvalue + Math.round(f * (_maxvalue - _minvalue) / _interval) * _interval;
                v = Math.max(_minvalue, Math.min(_maxvalue, v));
                if (v != _value) {
                    _setvalue(v);
                    Common.CallSubNew2(ba, _mcallback, _meventname + "_ValueChanged", v);
                }
            }
            if (a == MotionEvent.ACTION_UP || a == MotionEvent.ACTION_CANCEL) Common.CallSubNew2(ba, _mcallback, _meventname + "_TouchStateChanged", false);
            return true;
        }
    }
}
