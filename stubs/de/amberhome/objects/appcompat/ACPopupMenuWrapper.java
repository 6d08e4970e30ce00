// Stand-in for AppCompat's ACPopupMenu wrapper: a framework PopupMenu raising <event>_itemclicked(item).
package de.amberhome.objects.appcompat;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupMenu;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ACPopupMenuWrapper extends AbsObjectWrapper<PopupMenu> {

    public void Initialize(final BA ba, String eventName, View anchor) {
        final String ev = eventName.toLowerCase(java.util.Locale.ROOT) + "_itemclicked";
        final PopupMenu menu = new PopupMenu(anchor.getContext(), anchor);
        menu.setOnMenuItemClickListener(item -> {
            ACMenuItemWrapper w = new ACMenuItemWrapper();
            w.setObject(item);
            ba.raiseEvent(menu, ev, w);
            return true;
        });
        setObject(menu);
    }

    public void AddMenuItem(int id, CharSequence title, Drawable icon) {
        getObject().getMenu().add(0, id, getObject().getMenu().size(), title).setIcon(icon);
    }

    public void Show() { getObject().show(); }
}
