// Stand-in for AppCompat's AppCompatBase: reads the system status bar height.
package de.amberhome.objects.appcompat;

import android.content.res.Resources;
import anywheresoftware.b4a.BA;

public class AppCompatBase {
    public int GetStatusBarHeight(BA ba) {
        Resources res = ba.context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
