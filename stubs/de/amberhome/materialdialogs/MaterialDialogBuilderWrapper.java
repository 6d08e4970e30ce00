// Stand-in for the MaterialDialogs library's builder: builds a framework AlertDialog with a list of
// items; picking one raises <event>_itemselected(dialog, index, text).
package de.amberhome.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import anywheresoftware.b4a.BA;

public class MaterialDialogBuilderWrapper {
    public static final int GRAVITY_START = Gravity.START | Gravity.CENTER_VERTICAL;
    public static final int GRAVITY_CENTER = Gravity.CENTER;

    private BA ba;
    private String eventName;
    private CharSequence title, positive;
    private CharSequence[] items;
    private int titleGravity = GRAVITY_START, itemsGravity = GRAVITY_START, itemsColor = 0xff000000;
    private Typeface titleFont, contentFont;
    private boolean itemsCallback;

    public MaterialDialogBuilderWrapper Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(java.util.Locale.ROOT);
        return this;
    }

    public MaterialDialogBuilderWrapper Title(CharSequence t) { title = t; return this; }
    public MaterialDialogBuilderWrapper TitleGravity(int g) { titleGravity = g; return this; }
    public MaterialDialogBuilderWrapper PositiveText(CharSequence t) { positive = t; return this; }
    public MaterialDialogBuilderWrapper Items(CharSequence[] i) { items = i; return this; }
    public MaterialDialogBuilderWrapper ItemsColor(int c) { itemsColor = c; return this; }
    public MaterialDialogBuilderWrapper ItemsGravity(int g) { itemsGravity = g; return this; }
    public MaterialDialogBuilderWrapper ItemsCallback() { itemsCallback = true; return this; }
    public MaterialDialogBuilderWrapper Typeface(Typeface titleFont, Typeface contentFont) {
        this.titleFont = titleFont;
        this.contentFont = contentFont;
        return this;
    }

    public MaterialDialogWrapper Show() {
        Context ctx = ba.activity != null ? ba.activity : ba.context;
        final MaterialDialogWrapper dialog = new MaterialDialogWrapper();
        AlertDialog.Builder b = new AlertDialog.Builder(ctx);
        if (title != null) b.setCustomTitle(textView(ctx, title, titleFont, titleGravity, 0xff000000, 20));
        // The positive button is given no click listener, so pressing it only closes the dialog
        // and raises no event here, while the MaterialDialogs library reports button presses
        // through its ButtonPressed event.
        if (positive != null && positive.length() > 0) b.setPositiveButton(positive, null);
        if (items != null) b.setAdapter(new ArrayAdapter<CharSequence>(ctx, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int pos, View convert, ViewGroup parent) {
                TextView tv = (TextView) super.getView(pos, convert, parent);
                style(tv, contentFont, itemsGravity, itemsColor);
                return tv;
            }
        }, (d, which) -> {
            if (itemsCallback) ba.raiseEvent(dialog, eventName + "_itemselected", dialog, which, String.valueOf(items[which]));
        });
        dialog.setObject(b.create());
        dialog.getObject().show();
        return dialog;
    }

    private static TextView textView(Context ctx, CharSequence text, Typeface tf, int gravity, int color, float size) {
        TextView tv = new TextView(ctx);
        int pad = (int) (20 * ctx.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad / 2);
        tv.setText(text);
        tv.setTextSize(size);
        style(tv, tf, gravity, color);
        return tv;
    }

    private static void style(TextView tv, Typeface tf, int gravity, int color) {
        if (tf != null) tv.setTypeface(tf);
        tv.setGravity(gravity);
        tv.setTextColor(color);
    }
}
