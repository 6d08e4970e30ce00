// Stand-in for the NavigationDrawer library (de.amberhome.navdrawer): an androidx DrawerLayout with a content panel and one navigation panel, raising <event>_DrawerOpened.
package de.amberhome.navdrawer;

import android.view.Gravity;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;

import java.lang.reflect.Field;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

public class NavigationDrawer {
    public static final int GRAVITY_RIGHT = Gravity.RIGHT;
    private DrawerLayout drawer;
    private final PanelWrapper content = new PanelWrapper();
    private final PanelWrapper navigation = new PanelWrapper();

    /** Fills `parent` with the drawer; the navigation panel is `width` px wide at the `gravity` edge. */
    public void Initialize2(final BA ba, String eventName, PanelWrapper parent, int width, int gravity) {
        final String ev = eventName.toLowerCase(BA.cul);
        drawer = new DrawerLayout(ba.context);
        content.Initialize(ba, "");
        navigation.Initialize(ba, "");
        drawer.addView(content.getObject(), new DrawerLayout.LayoutParams(-1, -1));
        drawer.addView(navigation.getObject(), new DrawerLayout.LayoutParams(width, -1, gravity));
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View v) {
                ba.raiseEvent(drawer, ev + "_draweropened", ((DrawerLayout.LayoutParams) v.getLayoutParams()).gravity);
            }
        });
        parent.AddView(drawer, 0, 0, -1, -1);
    }

    public PanelWrapper getContentPanel() {
        return content;
    }

    public PanelWrapper getNavigationPanel() {
        return navigation;
    }

    public boolean IsDrawerOpen2(int gravity) {
        return drawer.isDrawerOpen(gravity);
    }

    // Opened and closed without the slide: the slide advances only in draw passes (computeScroll),
    // which a host without a renderer (Robolectric) never runs, so an animated drawer never opens.
    public void OpenDrawer2(int gravity) {
        drawer.openDrawer(gravity, false);
    }

    public void CloseDrawer2(int gravity) {
        drawer.closeDrawer(gravity, false);
    }

    /** Width of the strip at that edge where a swipe opens the drawer. */
    public int GetEdgeSize(int gravity) throws Exception {
        return dragger(gravity).getEdgeSize();
    }

    public void SetEdgeSize(int gravity, int size) throws Exception {
        Field f = ViewDragHelper.class.getDeclaredField("mEdgeSize");
        f.setAccessible(true);
        f.setInt(dragger(gravity), size);
    }

    private ViewDragHelper dragger(int gravity) throws Exception {
        Field f = DrawerLayout.class.getDeclaredField((gravity & Gravity.RIGHT) == Gravity.RIGHT ? "mRightDragger" : "mLeftDragger");
        f.setAccessible(true);
        return (ViewDragHelper) f.get(drawer);
    }
}
