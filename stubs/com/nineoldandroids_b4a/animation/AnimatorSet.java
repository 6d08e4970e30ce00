// Stand-in for the NineOldAndroids AnimatorSet wrapper: a framework AnimatorSet.
package com.nineoldandroids_b4a.animation;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;
import anywheresoftware.b4a.AbsObjectWrapper;

public class AnimatorSet extends AbsObjectWrapper<android.animation.AnimatorSet> {

    public AnimatorSet() { setObject(new android.animation.AnimatorSet()); }

    public static TimeInterpolator INTERPOLATOR_LINEAR() { return new LinearInterpolator(); }

    public void PlayTogether(ValueAnimator... animators) {
        android.animation.Animator[] list = new android.animation.Animator[animators.length];
        for (int i = 0; i < list.length; i++) list[i] = animators[i].getObject();
        getObject().playTogether(list);
    }

    public void setDuration(long ms) { getObject().setDuration(ms); }
    public void setInterpolator(TimeInterpolator i) { getObject().setInterpolator(i); }
    public void Start() { getObject().start(); }
}
