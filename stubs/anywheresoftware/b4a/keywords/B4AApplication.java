// Stand-in for B4A's keywords.B4AApplication (Application keyword): the app's package, label, version and icon.
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

public class B4AApplication {
    public static String getPackageName() {
        return BA.applicationContext.getPackageName();
    }

    public static String getLabelName() {
        return String.valueOf(BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()));
    }

    private static PackageInfo info() {
        try {
            return BA.applicationContext.getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public static int getVersionCode() {
        return info().versionCode;
    }

    public static String getVersionName() {
        return info().versionName;
    }

    public static Drawable getIcon() {
        return BA.applicationContext.getApplicationInfo().loadIcon(BA.applicationContext.getPackageManager());
    }
}
