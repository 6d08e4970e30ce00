// Stand-in for B4A's objects.StringUtils: text measuring.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    /** Height in pixels of `text` laid out in the label's width, font and size. */
    public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
        int width = Math.max(1, label.getLayoutParams() != null && label.getLayoutParams().width > 0 ? label.getLayoutParams().width : label.getWidth());
        width = Math.max(1, width - label.getPaddingLeft() - label.getPaddingRight());
        StaticLayout l = StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(label.getLineSpacingExtra(), label.getLineSpacingMultiplier())
                .setIncludePad(label.getIncludeFontPadding()).build();
        return l.getHeight();
    }
}
