// Stand-in for AppCompat's ACEditText wrapper: a framework EditText raising <event>_textchanged(old, new).
package de.amberhome.objects.appcompat;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACEditTextWrapper extends ViewWrapper<EditText> {

    @Override
    protected void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null) setObject(new EditText(ba.context));
        super.innerInitialize(ba, eventName, true);
        final String ev = eventName.toLowerCase(java.util.Locale.ROOT) + "_textchanged";
        final EditText et = getObject();
        et.addTextChangedListener(new TextWatcher() {
            String old = "";
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { old = s.toString(); }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(Editable s) { ba.raiseEvent(et, ev, old, s.toString()); }
        });
    }

    public String getText() { return getObject().getText().toString(); }
    public void setText(CharSequence text) { getObject().setText(text); }
    public void setHint(String hint) { getObject().setHint(hint); }
    public void setHintColor(int color) { getObject().setHintTextColor(color); }
    public void setTextColor(int color) { getObject().setTextColor(color); }
    public void setTextSize(float size) { getObject().setTextSize(size); }
    public void setTypeface(Typeface tf) { getObject().setTypeface(tf); }
    public void setGravity(int gravity) { getObject().setGravity(gravity); }
    public void setInputType(int type) { getObject().setInputType(type); }
    public void setSingleLine(boolean single) { getObject().setSingleLine(single); }
    public void setSelectionStart(int pos) { getObject().setSelection(pos); }

    public void setPadding(int[] p) { getObject().setPadding(p[0], p[1], p[2], p[3]); }

    /** Wrap false keeps the text on one scrolling line; true lets it wrap over several lines. */
    public void setWrap(boolean wrap) {
        EditText et = getObject();
        et.setHorizontallyScrolling(!wrap);
        if (wrap) et.setInputType(et.getInputType() | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    }

    public void setForceDoneButton(boolean force) {
        getObject().setImeOptions(force ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_UNSPECIFIED);
    }
}
