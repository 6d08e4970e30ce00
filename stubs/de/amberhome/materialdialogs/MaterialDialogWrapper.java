// Stand-in for the MaterialDialogs library's dialog wrapper: holds the framework AlertDialog shown.
package de.amberhome.materialdialogs;

import android.app.AlertDialog;
import anywheresoftware.b4a.AbsObjectWrapper;

public class MaterialDialogWrapper extends AbsObjectWrapper<AlertDialog> {
}
