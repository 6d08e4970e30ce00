// Stand-in for the Badger library (badge over a view): records the badge text and shows it as a red
// disc with the text drawn in the target view's overlay.
package de.donmanfred;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import anywheresoftware.b4a.BA;

public class Badger {
    private View target;
    private String text = "";
    private final Paint disc = new Paint(Paint.ANTI_ALIAS_FLAG), label = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable badge = new Drawable() {
        @Override
        public void draw(Canvas c) {
            float r = Math.max(label.getTextSize(), label.measureText(text)) * 0.75f;
            float cx = target.getWidth() - r, cy = r;
            c.drawCircle(cx, cy, r, disc);
            c.drawText(text, cx, cy - (label.ascent() + label.descent()) / 2, label);
        }
        @Override public void setAlpha(int a) { }
        @Override public void setColorFilter(ColorFilter f) { }
        @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
    };

    public void Initialize(BA ba, String eventName, View target, String text, int color, boolean unused) {
        this.target = target;
        this.text = text;
        disc.setColor(color);
        label.setColor(0xffffffff);
        label.setTextAlign(Paint.Align.CENTER);
        setTextSize(12);
    }

    public void setText(String t) { text = t; target.invalidate(); }
    public String getText() { return text; }
    public void setTextSize(float sp) { label.setTextSize(sp * target.getResources().getDisplayMetrics().scaledDensity); }

    public void Show() {
        target.getOverlay().remove(badge);
        badge.setBounds(0, 0, Math.max(1, target.getWidth()), Math.max(1, target.getHeight()));
        target.getOverlay().add(badge);
    }

    public void Hide() { target.getOverlay().remove(badge); }
}
