// Stand-in for the CircleProgress ArcProgress wrapper: a plain view drawing a 270-degree arc filled to
// progress / max, with the percentage text and a bottom text.
package circleprogressmasterwrapper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class arcProgressMasterWrapper extends ViewWrapper<arcProgressMasterWrapper.Arc> {

    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null) setObject(new Arc(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    public void setMax(int m) { getObject().max = Math.max(1, m); getObject().invalidate(); }
    public void setProgress(int p) { getObject().progress = p; getObject().invalidate(); }
    public void setStrokeWidth(float w) { getObject().done.setStrokeWidth(w); getObject().todo.setStrokeWidth(w); getObject().invalidate(); }
    public void setFinishedStrokeColor(int c) { getObject().done.setColor(c); getObject().invalidate(); }
    public void setUnfinishedStrokeColor(int c) { getObject().todo.setColor(c); getObject().invalidate(); }
    public void setTextColor(int c) { getObject().text.setColor(c); getObject().invalidate(); }
    public void setTextSize(float s) { getObject().text.setTextSize(s); getObject().invalidate(); }
    public void setSuffixText(String s) { getObject().suffix = s; getObject().invalidate(); }
    /**
     * Suffix and bottom text sizes share one paint in this stub, so whichever of the two setters
     * runs last sets both; the CircleProgress ArcProgress keeps separate sizes for the suffix and
     * the bottom text.
     */
    public void setSuffixTextSize(float s) { getObject().small.setTextSize(s); getObject().invalidate(); }
    public void setBottomText(String s) { getObject().bottom = s; getObject().invalidate(); }
    public void setBottomTextSize(float s) { getObject().small.setTextSize(s); getObject().invalidate(); }

    public static class Arc extends View {
        int max = 100, progress;
        String suffix = "%", bottom = "";
        final Paint done = stroke(0xffffffff), todo = stroke(0xff48a0c0), text = new Paint(Paint.ANTI_ALIAS_FLAG), small = new Paint(Paint.ANTI_ALIAS_FLAG);

        Arc(Context c) {
            super(c);
            text.setTextAlign(Paint.Align.CENTER);
            text.setTextSize(40);
            small.setTextAlign(Paint.Align.CENTER);
            small.setTextSize(20);
        }

        private static Paint stroke(int color) {
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeCap(Paint.Cap.ROUND);
            p.setStrokeWidth(10);
            p.setColor(color);
            return p;
        }

        @Override
        protected void onDraw(Canvas c) {
            float inset = done.getStrokeWidth() / 2;
            RectF r = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
            float sweep = 270f * Math.min(progress, max) / max;
            c.drawArc(r, 135 + sweep, 270 - sweep, false, todo);
            c.drawArc(r, 135, sweep, false, done);
            small.setColor(text.getColor());
            // The suffix is drawn together with the number, in the number's paint and size,
            // whereas ArcProgress draws the suffix separately at its own suffix text size.
            c.drawText(progress + suffix, getWidth() / 2f, getHeight() / 2f, text);
            c.drawText(bottom, getWidth() / 2f, getHeight() - inset, small);
        }
    }
}
