// Stand-in for B4A's B4XViewWrapper (XUI): a cross-platform handle on a view.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    /** The view's parent, wrapped. */
    public B4XViewWrapper getParent() {
        B4XViewWrapper p = new B4XViewWrapper();
        p.setObject(((View) getObject()).getParent());
        return p;
    }
}
