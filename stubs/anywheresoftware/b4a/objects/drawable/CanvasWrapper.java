// Stand-in for B4A's CanvasWrapper: text measuring for a view, with the Bitmap and Rect wrappers B4A keeps in it.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CanvasWrapper {
    private View target;

    public void Initialize(View view) {
        target = view;
    }

    /** Width in pixels of `text` drawn with `typeface` at `textSize` (sp, like Label.TextSize). */
    public float MeasureStringWidth(String text, Typeface typeface, float textSize) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(typeface);
        p.setTextSize(textSize * target.getResources().getDisplayMetrics().scaledDensity);
        return p.measureText(text);
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public int getLeft() {
            return getObject().left;
        }

        public int getTop() {
            return getObject().top;
        }

        public int getWidth() {
            return getObject().width();
        }

        public int getHeight() {
            return getObject().height();
        }
    }
}
