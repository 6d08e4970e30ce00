// Stand-in for B4A's Msgbox: tracks the open progress dialog so that an activity pause dismisses it.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.lang.ref.WeakReference;

public class Msgbox {
    public static boolean isDismissing;
    static WeakReference<Dialog> progressDialog;

    /** Dismisses the progress dialog shown by ProgressDialogShow, if any. */
    public static void dismiss(boolean onlyProgress) {
        Dialog d = progressDialog == null ? null : progressDialog.get();
        progressDialog = null;
        if (d != null && d.isShowing()) {
            isDismissing = true;
            d.dismiss();
        }
    }

    public static void setProgressDialog(Dialog d) {
        progressDialog = new WeakReference<Dialog>(d);
    }
}
