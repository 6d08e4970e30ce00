// Stand-in for B4A's keywords.constants.TypefaceWrapper (Typeface keyword): fonts from assets and styles.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    public static final int STYLE_NORMAL = Typeface.NORMAL;
    public static final int STYLE_BOLD = Typeface.BOLD;
    public static final int BOLD = Typeface.BOLD;
    public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;

    /** Font file from the app's assets (name as given, else lowercased). */
    public static Typeface LoadFromAssets(String fileName) {
        try {
            return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
        } catch (RuntimeException e) {
            return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName.toLowerCase(BA.cul));
        }
    }

    public static Typeface CreateNew(Typeface typeface, int style) {
        return Typeface.create(typeface, style);
    }

    /** Material icons font (asset materialicons.ttf). */
    public static Typeface getMATERIALICONS() {
        return LoadFromAssets("materialicons.ttf");
    }

    /** FontAwesome font (asset fontawesome.ttf). */
    public static Typeface getFONTAWESOME() {
        return LoadFromAssets("fontawesome.ttf");
    }
}
