// Stand-in for the Alimo keyboard-height library: watches the visible frame of a view's window and
// raises <event>_keyboardheightchange(oldHeight, newHeight) when the part the keyboard covers changes.
package com.example.alimo_libkeyboardheightchange;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import anywheresoftware.b4a.BA;

public class Alimo_Keyboard {
    private BA ba;
    private View view;
    private int height;

    public void Initialize(BA ba, Object view) {
        this.ba = ba;
        this.view = (View) view;
    }

    public void StartListenerKeyboardHeightChange(String eventName) {
        final String ev = eventName.toLowerCase(java.util.Locale.ROOT) + "_keyboardheightchange";
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            View root = view.getRootView();
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int now = Math.max(0, root.getHeight() - visible.bottom);
            if (now == height) return;
            int old = height;
            height = now;
            ba.raiseEvent(this, ev, old, now);
        });
    }

    public int getGetKeyboardHeight() { return height; }

    public void HideKeyboard() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
