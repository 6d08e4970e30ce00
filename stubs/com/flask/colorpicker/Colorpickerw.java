// Stand-in for the flask ColorPicker dialog wrapper: an AlertDialog with a grid of colour swatches on
// plain views; a tap raises <event>_oncolorselected(color), the positive button
// <event>_positivebuttonclick(color).
package com.flask.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import anywheresoftware.b4a.BA;

public class Colorpickerw {
    public static final int WHEEL_TYPE_FLOWER = 0;

    private BA ba;
    private String eventName;
    private int theme, density = 10, selected = Color.WHITE;
    private CharSequence title, positive, negative;
    private View preview;
    private AlertDialog dialog;

    public void Initialize(BA ba, String eventName, int theme) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(java.util.Locale.ROOT);
        this.theme = theme;
    }

    public void SetTitle(String t) { title = t; }
    /**
     * Ignored in this stub, which always shows the swatch grid from Build, unlike the library,
     * which draws a colour wheel of the chosen type.
     */
    public void WheelType(int type) { }
    public void Density(int d) { density = Math.max(2, d); }
    public void SetPositiveButton(CharSequence t) { positive = t; }
    public void SetNegativeButton(CharSequence t) { negative = t; }
    /**
     * Ignored in this stub, so no colour edit field appears, unlike the library, which adds a text
     * field for the colour's hex value when asked.
     */
    public void ShowColorEdit(boolean show) { }
    public void InitialColors(int[] colors) { if (colors.length > 0) selected = colors[0]; }

    /** Rows of hues at several shades, and a grey row; the preview strip shows the colour picked. */
    public void Build() {
        Context ctx = ba.activity != null ? ba.activity : ba.context;
        int cell = (int) (28 * ctx.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        preview = new View(ctx);
        preview.setBackgroundColor(selected);
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, cell));
        float[][] shades = {{0.35f, 1f}, {0.7f, 1f}, {1f, 1f}, {1f, 0.7f}, {1f, 0.4f}};
        for (float[] sv : shades) {
            LinearLayout row = new LinearLayout(ctx);
            for (int i = 0; i < density; i++) addSwatch(row, Color.HSVToColor(new float[]{360f * i / density, sv[0], sv[1]}), cell);
            root.addView(row);
        }
        LinearLayout greys = new LinearLayout(ctx);
        for (int i = 0; i < density; i++) { int g = 255 * i / (density - 1); addSwatch(greys, Color.rgb(g, g, g), cell); }
        root.addView(greys);
        AlertDialog.Builder b = theme != 0 ? new AlertDialog.Builder(ctx, theme) : new AlertDialog.Builder(ctx);
        b.setTitle(title).setView(root);
        if (positive != null) b.setPositiveButton(positive, (d, w) -> ba.raiseEvent(this, eventName + "_positivebuttonclick", selected));
        if (negative != null) b.setNegativeButton(negative, null);
        dialog = b.create();
    }

    private void addSwatch(LinearLayout row, final int color, int cell) {
        View v = new View(row.getContext());
        v.setBackgroundColor(color);
        v.setOnClickListener(x -> {
            selected = color;
            preview.setBackgroundColor(color);
            ba.raiseEvent(this, eventName + "_oncolorselected", color);
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, cell, 1f);
        lp.setMargins(2, 2, 2, 2);
        row.addView(v, lp);
    }

    public void Show() {
        if (dialog == null) Build();
        dialog.show();
    }
}
