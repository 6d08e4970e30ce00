// Stand-in for AppCompat's ACMenuItem wrapper: holds a framework MenuItem.
package de.amberhome.objects.appcompat;

import android.view.MenuItem;
import anywheresoftware.b4a.AbsObjectWrapper;

public class ACMenuItemWrapper extends AbsObjectWrapper<MenuItem> {
    public int getId() { return getObject().getItemId(); }
}
