// Stand-in for the AVLoadingIndicatorView wrapper: a framework indeterminate ProgressBar.
package de.donmanfred;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AVLoadingIndicatorViewWrapper extends ViewWrapper<ProgressBar> {

    /** The style number picks one of the library's animations; a spinning ProgressBar stands for all. */
    public void Initialize(BA ba, int style) {
        setObject(new ProgressBar(ba.context));
        getObject().setIndeterminate(true);
        super.innerInitialize(ba, "", true);
    }

    public void setIndicatorColor(int color) { getObject().setIndeterminateTintList(ColorStateList.valueOf(color)); }
}
