// Stand-in for B4A's IME library: soft keyboard show/hide, editor action and height-changed events, input filters, content rect and edge-to-edge.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.graphics.Insets;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class IME {
    /** Reference size for Common.PerXToCurrent / PerYToCurrent, set by UpdatePercentageReference (0 = unset). */
    public static int percentWidth, percentHeight;
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    static Activity activityOf(BA ba) {
        if (ba.activity != null) return ba.activity;
        BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        if (a != null && a.activity != null) return a.activity;
        return ba.context instanceof Activity ? (Activity) ba.context : null;
    }

    /** Lets the activity draw under the system bars (GetContentRect then excludes them). */
    public static void enableEdgeToEdge(Activity activity) {
        activity.getWindow().setDecorFitsSystemWindows(false);
    }

    /** The window area without the system bars, in pixels. */
    public Rect GetContentRect(BA ba) {
        View decor = activityOf(ba).getWindow().getDecorView();
        int w = decor.getWidth() > 0 ? decor.getWidth() : ba.context.getResources().getDisplayMetrics().widthPixels;
        int h = decor.getHeight() > 0 ? decor.getHeight() : ba.context.getResources().getDisplayMetrics().heightPixels;
        WindowInsets wi = decor.getRootWindowInsets();
        Insets in = wi == null ? Insets.NONE : wi.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
        return new Rect(in.left, in.top, w - in.right, h - in.bottom);
    }

    public void UpdatePercentageReference(BA ba, int width, int height) {
        percentWidth = width;
        percentHeight = height;
    }

    public void HideKeyboard(BA ba) {
        Activity a = activityOf(ba);
        View v = a.getCurrentFocus() != null ? a.getCurrentFocus() : a.getWindow().getDecorView();
        ((InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void ShowKeyboard(View view) {
        view.requestFocus();
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** The editor action (done / search / enter) raises `<event>_handleaction`; a True result keeps the keyboard open. */
    public void AddHandleActionEvent(final EditText edit, final BA ba) {
        edit.setOnEditorActionListener((v, actionId, e) -> {
            Object r = ba.raiseEvent(edit, eventName + "_handleaction");
            return r instanceof Boolean && (Boolean) r;
        });
    }

    /** Raises `<event>_heightchanged(newHeight, oldHeight)` with the height left above the keyboard when it changes. */
    public void AddHeightChangedEvent(final BA ba) {
        final View root = activityOf(ba).getWindow().getDecorView();
        final int[] last = {-1};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            int h = r.height();
            if (last[0] >= 0 && h != last[0]) ba.raiseEvent(null, eventName + "_heightchanged", h, last[0]);
            last[0] = h;
        });
    }

    public void SetLengthFilter(EditText edit, int length) {
        edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    /** Accepts only the given characters, with the given input type. */
    public void SetCustomFilter(EditText edit, final int inputType, final String accepted) {
        edit.setKeyListener(new NumberKeyListener() {
            protected char[] getAcceptedChars() {
                return accepted.toCharArray();
            }

            public int getInputType() {
                return inputType;
            }
        });
    }
}
