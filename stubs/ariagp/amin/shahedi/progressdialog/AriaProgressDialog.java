// Stand-in for the AriaProgressDialog library: the framework ProgressDialog.
package ariagp.amin.shahedi.progressdialog;

import android.app.ProgressDialog;
import anywheresoftware.b4a.BA;

public class AriaProgressDialog {
    private ProgressDialog dialog;

    public void initialize(BA ba, String eventName) {
        dialog = new ProgressDialog(ba.activity != null ? ba.activity : ba.context);
    }

    public void STYLE_Horizontal() { dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL); }
    public void setTitle(String t) { dialog.setTitle(t); }
    public void setCancelable(boolean b) { dialog.setCancelable(b); }
    public void setCanceledOnTouchOutside(boolean b) { dialog.setCanceledOnTouchOutside(b); }
    public void setIndeterminate(boolean b) { dialog.setIndeterminate(b); }
    public void setMax(int m) { dialog.setMax(m); }
    public void setProgress(int p) { dialog.setProgress(p); }
    public void Show() { dialog.show(); }
    public void dismiss() { dialog.dismiss(); }
}
