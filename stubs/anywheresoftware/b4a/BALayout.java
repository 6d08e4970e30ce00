// Stand-in for B4A's BALayout: a ViewGroup that places each child at (left, top) with a fixed width and height in pixels.
package anywheresoftware.b4a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
    private static float deviceScale = 1;

    public BALayout(Context context) {
        super(context);
    }

    public BALayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setDeviceScale(float scale) {
        deviceScale = scale;
    }


    /** Children get their fixed sizes; a wrap_content panel (list rows) takes the extent of its children. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        ViewGroup.LayoutParams own = getLayoutParams();
        int lw = own == null ? -1 : own.width, lh = own == null ? -1 : own.height;
        int w = ownSize(widthSpec, lw), h = ownSize(heightSpec, lh), right = 0, bottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            ViewGroup.LayoutParams lp = c.getLayoutParams();
            c.measure(childSpec(lp.width, w), childSpec(lp.height, h));
            boolean ba = lp instanceof LayoutParams;
            right = Math.max(right, (ba ? ((LayoutParams) lp).left : 0) + c.getMeasuredWidth());
            bottom = Math.max(bottom, (ba ? ((LayoutParams) lp).top : 0) + c.getMeasuredHeight());
        }
        setMeasuredDimension(wrap(widthSpec, lw, w, right), wrap(heightSpec, lh, h, bottom));
    }

    private static int ownSize(int spec, int lpSize) {
        if (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED && lpSize >= 0) return lpSize;
        return MeasureSpec.getSize(spec);
    }

    private static int wrap(int spec, int lpSize, int size, int extent) {
        int mode = MeasureSpec.getMode(spec);
        if (lpSize != ViewGroup.LayoutParams.WRAP_CONTENT || mode == MeasureSpec.EXACTLY) return size;
        return mode == MeasureSpec.AT_MOST ? Math.min(extent, MeasureSpec.getSize(spec)) : extent;
    }

    private static int childSpec(int size, int parent) {
        if (size >= 0) return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) return MeasureSpec.makeMeasureSpec(parent, MeasureSpec.EXACTLY);
        return MeasureSpec.makeMeasureSpec(parent, MeasureSpec.AT_MOST);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            ViewGroup.LayoutParams p = c.getLayoutParams();
            int left = p instanceof LayoutParams ? ((LayoutParams) p).left : 0;
            int top = p instanceof LayoutParams ? ((LayoutParams) p).top : 0;
            c.layout(left, top, left + c.getMeasuredWidth(), top + c.getMeasuredHeight());
        }
    }

    /** Reads android:layout_x, layout_y, layout_width and layout_height (dp in the layout files). */
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_width,
                android.R.attr.layout_height, android.R.attr.layout_x, android.R.attr.layout_y});
        LayoutParams lp = new LayoutParams(a.getDimensionPixelSize(2, 0), a.getDimensionPixelSize(3, 0),
                a.getLayoutDimension(0, LayoutParams.WRAP_CONTENT), a.getLayoutDimension(1, LayoutParams.WRAP_CONTENT));
        a.recycle();
        return lp;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(0, 0, p.width, p.height);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(0, 0, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    /** Position and size of a child, in pixels. */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int left, top;

        public LayoutParams(int left, int top, int width, int height) {
            super(width, height);
            this.left = left;
            this.top = top;
        }
    }
}
