// Stand-in for the Amir_RVScaleViewPager plugin: makes an androidx RecyclerView a carousel (linear layout, cards scaled by their distance from the centre, centre snapping) raising <event>_onPageSelected.
package com.aghajari.rvplugins;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.aghajari.rv.Amir_RecyclerView;

import anywheresoftware.b4a.BA;

public class Amir_RVScaleViewPager {
    private BA ba;
    private String eventName;
    private RecyclerView rv;
    private int maxVisible = 3;
    private int orientation = RecyclerView.VERTICAL;
    private int selected = -1;

    public PagerInitializer Initializer(BA ba, String eventName, Object recyclerView) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        this.rv = (RecyclerView) recyclerView;
        return new PagerInitializer();
    }

    public class PagerInitializer {
        /** Cards farther than half this many card widths from the centre are shown at the smallest scale. */
        public PagerInitializer MaxVisibleItemCount(int count) {
            maxVisible = Math.max(1, count);
            return this;
        }

        public PagerInitializer Horizontal() {
            orientation = RecyclerView.HORIZONTAL;
            return this;
        }

        public void Build() {
            rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), orientation, false));
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView r, int dx, int dy) {
                    scaleCards();
                }

                @Override
                public void onScrollStateChanged(RecyclerView r, int state) {
                    if (state == RecyclerView.SCROLL_STATE_IDLE) pageSettled();
                }
            });
        }
    }

    public void CenterSnapHelper() {
        new LinearSnapHelper().attachToRecyclerView(rv);
    }

    private void scaleCards() {
        boolean across = orientation == RecyclerView.HORIZONTAL;
        float mid = (across ? rv.getWidth() : rv.getHeight()) / 2f;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View c = rv.getChildAt(i);
            float size = Math.max(1, across ? c.getWidth() : c.getHeight());
            float d = Math.abs((across ? c.getLeft() + c.getRight() : c.getTop() + c.getBottom()) / 2f - mid);
            float s = 1 - 0.25f * Math.min(1, d / (size * maxVisible / 2f));
            c.setScaleX(s);
            c.setScaleY(s);
        }
    }

    private void pageSettled() {
        int p = Amir_RecyclerView.centerPosition(rv);
        if (p == -1 || p == selected) return;
        selected = p;
        ba.raiseEvent(rv, eventName + "_onpageselected", p);
    }
}
