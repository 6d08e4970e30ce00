// Stand-in for the Amir_RecyclerView library: an androidx RecyclerView whose adapter raises <event>_GetItemCount, _onCreateViewHolder and _onBindViewHolder on the module.
package com.aghajari.rv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Amir_RecyclerView extends ViewWrapper<RecyclerView> {
    private String eventName = "";
    private String style;

    /** From a layout file (or Initialize): a vertical list with the default adapter. */
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        create(ba, eventName, keepOldObject);
        if (getObject().getLayoutManager() == null) getObject().setLayoutManager(new LinearLayoutManager(ba.context));
        DefaultAdapter();
    }

    /** Creates the list; the returned builder chooses its layout manager. */
    public RVInitializer Initializer(BA ba, String eventName) {
        create(ba, eventName.toLowerCase(BA.cul), false);
        return new RVInitializer();
    }

    private void create(final BA ba, String ev, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null) setObject(new RecyclerView(ba.context));
        super.innerInitialize(ba, ev, true);
        eventName = ev;
        final RecyclerView rv = getObject();
        if (style != null) applyStyle();
        if (ba.subExists(ev + "_onscrollstatechanged"))
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView r, int state) {
                    ba.raiseEvent(rv, eventName + "_onscrollstatechanged", state);
                }
            });
        if (ba.subExists(ev + "_getitemoffsets"))
            rv.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
                    ba.raiseEvent(rv, eventName + "_getitemoffsets",
                            AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.RectWrapper(), out), view,
                            parent.getChildAdapterPosition(view));
                }
            });
    }

    /** Builder returned by Initializer. */
    public class RVInitializer {
        private int orientation = RecyclerView.VERTICAL;

        public RVInitializer ListView() {
            return this;
        }

        public RVInitializer Vertical() {
            orientation = RecyclerView.VERTICAL;
            return this;
        }

        public RVInitializer Horizontal() {
            orientation = RecyclerView.HORIZONTAL;
            return this;
        }

        public void Build() {
            getObject().setLayoutManager(new LinearLayoutManager(getObject().getContext(), orientation, false));
        }

        /** Leaves the layout manager to a plugin (Amir_RVScaleViewPager). */
        public void NoLayout() {
        }
    }

    /** Applies the android:scrollbars of the named style resource (res/values/styles.xml). */
    public void SetRecyclerViewStyle(BA ba, String name) {
        style = name;
        if (IsInitialized()) applyStyle();
    }

    private void applyStyle() {
        Context c = getObject().getContext();
        int id = c.getResources().getIdentifier(style, "style", c.getPackageName());
        if (id == 0) return;
        TypedArray a = c.obtainStyledAttributes(id, new int[]{android.R.attr.scrollbars});
        int flags = a.getInt(0, 0);
        a.recycle();
        getObject().setHorizontalScrollBarEnabled((flags & 0x100) != 0);
        getObject().setVerticalScrollBarEnabled((flags & 0x200) != 0);
    }

    public ScrollSettings getScrollSettings() {
        return new ScrollSettings(getObject());
    }

    public static class ScrollSettings {
        private final RecyclerView rv;

        ScrollSettings(RecyclerView rv) {
            this.rv = rv;
        }

        public void setScrollBarSize(int size) {
            rv.setScrollBarSize(size);
        }

        public void setVerticalFadingEdgeEnabled(boolean enabled) {
            rv.setVerticalFadingEdgeEnabled(enabled);
        }
    }

    /** The adapter raising this list's events; set on the list when it has another (or none). */
    public AdapterWrapper DefaultAdapter() {
        if (!(getObject().getAdapter() instanceof Adapter)) getObject().setAdapter(new Adapter(ba, eventName, getObject()));
        return getAdapter2();
    }

    public AdapterWrapper getAdapter2() {
        AdapterWrapper w = new AdapterWrapper();
        w.setObject(getObject().getAdapter());
        return w;
    }

    @SuppressWarnings("rawtypes")
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (getObject().getAdapter() != adapter) getObject().setAdapter(adapter);
    }

    @SuppressWarnings("rawtypes")
    public static class AdapterWrapper extends AbsObjectWrapper<RecyclerView.Adapter> {
        public void NotifyDataSetChanged() {
            getObject().notifyDataSetChanged();
        }

        public void NotifyItemRemoved(int position) {
            getObject().notifyItemRemoved(position);
        }
    }

    static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final BA ba;
        private final String ev;
        private final RecyclerView rv;

        Adapter(BA ba, String ev, RecyclerView rv) {
            this.ba = ba;
            this.ev = ev;
            this.rv = rv;
        }

        @Override
        public int getItemCount() {
            Object r = ba.raiseEvent(rv, ev + "_getitemcount");
            return r == null ? 0 : (int) BA.ObjectToNumber(r);
        }

        /** Each holder is a panel filling the list's width (its height, for a horizontal list). */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, "");
            boolean across = rv.getLayoutManager() != null && rv.getLayoutManager().canScrollHorizontally();
            p.getObject().setLayoutParams(new RecyclerView.LayoutParams(across ? -2 : -1, across ? -1 : -2));
            ba.raiseEvent(rv, ev + "_oncreateviewholder", p, viewType);
            return new RecyclerView.ViewHolder(p.getObject()) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PanelWrapper p = new PanelWrapper();
            p.setObject((ViewGroup) holder.itemView);
            ba.raiseEvent(rv, ev + "_onbindviewholder", p, position);
        }
    }

    /** First (or last) visible item, counting only completely visible ones when asked. */
    public int GetVisibleItemPosition(boolean first, boolean completely) {
        LinearLayoutManager lm = (LinearLayoutManager) getObject().getLayoutManager();
        if (first) return completely ? lm.findFirstCompletelyVisibleItemPosition() : lm.findFirstVisibleItemPosition();
        return completely ? lm.findLastCompletelyVisibleItemPosition() : lm.findLastVisibleItemPosition();
    }

    public int getCenterItemPosition() {
        return centerPosition(getObject());
    }

    /** Adapter position of the child whose centre is nearest the list's centre, or -1. */
    public static int centerPosition(RecyclerView rv) {
        boolean across = rv.getLayoutManager() != null && rv.getLayoutManager().canScrollHorizontally();
        float mid = (across ? rv.getWidth() : rv.getHeight()) / 2f, best = Float.MAX_VALUE;
        View found = null;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View c = rv.getChildAt(i);
            float d = Math.abs((across ? c.getLeft() + c.getRight() : c.getTop() + c.getBottom()) / 2f - mid);
            if (d < best) {
                best = d;
                found = c;
            }
        }
        return found == null ? -1 : rv.getChildAdapterPosition(found);
    }

    public void ScrollToPosition(int position) {
        getObject().scrollToPosition(position);
    }

    public void ScrollToPositionWithOffset(int position, int offset) {
        ((LinearLayoutManager) getObject().getLayoutManager()).scrollToPositionWithOffset(position, offset);
    }

    public void SmoothScrollToPosition(int position) {
        getObject().smoothScrollToPosition(position);
    }

    /** Smooth scroll whose speed is `duration` milliseconds per inch (longer is slower). */
    public void SmoothScrollToPosition3(BA ba, int position, final int duration) {
        LinearSmoothScroller s = new LinearSmoothScroller(getObject().getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics dm) {
                return (float) duration / dm.densityDpi;
            }
        };
        s.setTargetPosition(position);
        getObject().getLayoutManager().startSmoothScroll(s);
    }

    public void StopScroll() {
        getObject().stopScroll();
    }
}
