// Stand-in for B4A's B4XCanvas: draws on a bitmap shown as the background of a view.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

public class B4XCanvas {
    private View view;
    private Canvas canvas;
    private B4XRect target;

    public void Initialize(B4XViewWrapper v) {
        view = (View) v.getObject();
        int w = Math.max(1, ViewWrapper.size(view, true)), h = Math.max(1, ViewWrapper.size(view, false));
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bmp);
        target = new B4XRect(0, 0, w, h);
        view.setBackground(new BitmapDrawable(view.getResources(), bmp));
    }

    public B4XRect getTargetRect() {
        return target;
    }

    public void ClearRect(B4XRect r) {
        Paint p = new Paint();
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRect(r.left, r.top, r.right, r.bottom, p);
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStrokeWidth(strokeWidth);
        canvas.drawLine(x1, y1, x2, y2, p);
    }

    public void Invalidate() {
        view.invalidate();
    }

    public static class B4XRect {
        public float left, top, right, bottom;

        public B4XRect(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public float getCenterX() {
            return (left + right) / 2;
        }

        public float getBottom() {
            return bottom;
        }
    }
}
