// Stand-in for B4A's TextViewWrapper: text, colour, size, typeface, gravity and padding of a TextView (base of Label and EditText).
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public String getText() {
        return getObject().getText().toString();
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }


    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }


    public void setTextSize(float size) {
        getObject().setTextSize(size);
    }


    public void setTypeface(Typeface typeface) {
        getObject().setTypeface(typeface);
    }


    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }

    public void setSingleLine(boolean single) {
        getObject().setSingleLine(single);
    }

    /** "START", "MIDDLE", "END", "MARQUEE" or "NONE". */
    public void setEllipsize(String mode) {
        getObject().setEllipsize(mode.equals("NONE") ? null : TextUtils.TruncateAt.valueOf(mode.toUpperCase(BA.cul)));
    }


    public void setPadding(int[] p) {
        getObject().setPadding(p[0], p[1], p[2], p[3]);
    }
}
