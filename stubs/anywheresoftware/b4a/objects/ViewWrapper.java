// Stand-in for B4A's ViewWrapper: wraps an Android View, places it in its BALayout parent and raises its click / long-click / touch subs.
package anywheresoftware.b4a.objects;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;

    /** Creates the view (subclasses) and wires `<eventName>_click`, `_longclick`, `_touch` when those subs exist. */
    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
    }

    /** Used by LayoutBuilder: wires the events of the view already set (keepOldObject) or creates the wrapper's own view. */
    public static void initializeFromLayout(ViewWrapper<?> w, BA ba, String eventName, boolean keepOldObject) {
        w.innerInitialize(ba, eventName, keepOldObject);
    }

    @SuppressWarnings("unchecked")
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        this.ba = ba;
        if (!keepOldObject || getObjectOrNull() == null) setObject((T) new View(ba.context));
        final View v = getObject();
        if (eventName == null || eventName.length() == 0) return;
        if (ba.subExists(eventName + "_click"))
            v.setOnClickListener(x -> ba.raiseEvent(v, eventName + "_click"));
        if (ba.subExists(eventName + "_longclick"))
            v.setOnLongClickListener(x -> {
                ba.raiseEvent(v, eventName + "_longclick");
                return true;
            });
        if (ba.subExists(eventName + "_touch"))
            v.setOnTouchListener((x, e) -> {
                Object r = ba.raiseEvent(v, eventName + "_touch", e.getActionMasked(), e.getX(), e.getY());
                return !(r instanceof Boolean) || (Boolean) r;
            });
    }

    /** The view's layout params as BALayout params (created when missing or of another kind). */
    protected BALayout.LayoutParams lp() {
        View v = getObject();
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (p instanceof BALayout.LayoutParams) return (BALayout.LayoutParams) p;
        BALayout.LayoutParams n = p == null ? new BALayout.LayoutParams(0, 0, -2, -2)
                : new BALayout.LayoutParams(v.getLeft(), v.getTop(), p.width, p.height);
        if (p == null || v.getParent() instanceof BALayout) v.setLayoutParams(n);
        return n;
    }

    private void apply(BALayout.LayoutParams p) {
        View v = getObject();
        ViewGroup.LayoutParams cur = v.getLayoutParams();
        if (cur != null && cur != p) {
            cur.width = p.width;
            cur.height = p.height;
        }
        v.setLayoutParams(cur == null ? p : cur);
    }

    /** Size of a view: its layout params when fixed, else its laid-out size, else (match_parent) its parent's. */
    static int size(View v, boolean width) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        int s = p == null ? -2 : width ? p.width : p.height;
        if (s >= 0) return s;
        int real = width ? v.getWidth() : v.getHeight();
        if (real > 0 || s != ViewGroup.LayoutParams.MATCH_PARENT || !(v.getParent() instanceof View)) return real;
        return size((View) v.getParent(), width);
    }

    public int getLeft() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).left : getObject().getLeft();
    }

    public void setLeft(int left) {
        BALayout.LayoutParams p = lp();
        p.left = left;
        apply(p);
    }

    public int getTop() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).top : getObject().getTop();
    }

    public void setTop(int top) {
        BALayout.LayoutParams p = lp();
        p.top = top;
        apply(p);
    }

    public int getWidth() {
        return size(getObject(), true);
    }

    public void setWidth(int width) {
        BALayout.LayoutParams p = lp();
        p.width = width;
        apply(p);
    }

    public int getHeight() {
        return size(getObject(), false);
    }

    public void setHeight(int height) {
        BALayout.LayoutParams p = lp();
        p.height = height;
        apply(p);
    }

    private void setLayout(int left, int top, int width, int height) {
        BALayout.LayoutParams p = lp();
        p.left = left;
        p.top = top;
        p.width = width;
        p.height = height;
        apply(p);
    }

    /** Moves and resizes the view over `duration` ms. */
    public void SetLayoutAnimated(int duration, final int left, final int top, final int width, final int height) {
        if (duration <= 0) {
            setLayout(left, top, width, height);
            return;
        }
        final int l0 = getLeft(), t0 = getTop(), w0 = getWidth(), h0 = getHeight();
        ValueAnimator a = ValueAnimator.ofFloat(0, 1);
        a.setDuration(duration);
        a.addUpdateListener(an -> {
            float f = (Float) an.getAnimatedValue();
            setLayout(l0 + Math.round((left - l0) * f), t0 + Math.round((top - t0) * f),
                    w0 + Math.round((width - w0) * f), h0 + Math.round((height - h0) * f));
        });
        a.start();
    }

    /** Fades the view in or out over `duration` ms. */
    public void SetVisibleAnimated(int duration, final boolean visible) {
        final View v = getObject();
        v.animate().cancel();
        if (visible && v.getVisibility() != View.VISIBLE) {
            v.setAlpha(0);
            v.setVisibility(View.VISIBLE);
        }
        v.animate().alpha(visible ? 1 : 0).setDuration(Math.max(0, duration)).withEndAction(() -> {
            if (!visible) v.setVisibility(View.GONE);
            v.setAlpha(1);
        }).start();
    }

    public void setColor(int color) {
        Drawable d = getObject().getBackground();
        if (d instanceof GradientDrawable) ((GradientDrawable) d.mutate()).setColor(color);
        else getObject().setBackgroundColor(color);
    }

    public void setBackground(Drawable d) {
        getObject().setBackground(d);
    }


    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }


    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void setElevation(float e) {
        getObject().setElevation(e);
    }

    public void BringToFront() {
        getObject().bringToFront();
        if (getObject().getParent() instanceof View) ((View) getObject().getParent()).invalidate();
    }

    public void RemoveView() {
        if (getObject().getParent() instanceof ViewGroup) ((ViewGroup) getObject().getParent()).removeView(getObject());
    }

    public boolean RequestFocus() {
        return getObject().requestFocus();
    }
}
