// Stand-in for B4A's EditTextWrapper: an EditText raising `<event>_textchanged(old, new)`, `_enterpressed` and `_focuschanged(hasFocus)`.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null) setObject(new EditText(ba.context));
        super.innerInitialize(ba, eventName, true);
        final EditText e = getObject();
        if (eventName == null || eventName.length() == 0) return;
        if (ba.subExists(eventName + "_textchanged"))
            e.addTextChangedListener(new TextWatcher() {
                String old = "";

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    ba.raiseEvent(e, eventName + "_textchanged", old, s.toString());
                }
            });
        if (ba.subExists(eventName + "_enterpressed"))
            e.setOnEditorActionListener((v, actionId, event) -> {
                ba.raiseEvent(e, eventName + "_enterpressed");
                return false;
            });
        if (ba.subExists(eventName + "_focuschanged"))
            e.setOnFocusChangeListener((v, hasFocus) -> ba.raiseEvent(e, eventName + "_focuschanged", hasFocus));
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }

    public void setSelectionStart(int start) {
        getObject().setSelection(start);
    }
}
