// Stand-in for the NineOldAndroids ValueAnimator wrapper: a framework ValueAnimator raising
// <event>_update on each frame.
package com.nineoldandroids_b4a.animation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ValueAnimator extends AbsObjectWrapper<android.animation.ValueAnimator> {

    public void InitializeInt(final BA ba, int from, int to, String eventName) {
        final String ev = eventName.toLowerCase(java.util.Locale.ROOT) + "_update";
        android.animation.ValueAnimator a = android.animation.ValueAnimator.ofInt(from, to);
        a.addUpdateListener(x -> ba.raiseEvent(this, ev));
        setObject(a);
    }

    public Object getAnimatedValue() { return getObject().getAnimatedValue(); }
}
