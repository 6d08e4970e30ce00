// Stand-in for the EN_ProgressNumberView library: a plain view drawing a horizontal bar with the
// percentage written at the end of the reached part.
package ehsan.narmani.progressnumberview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class EN_ProgressNumberView extends ViewWrapper<EN_ProgressNumberView.NumberBar> {

    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null) setObject(new NumberBar(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    public void SetProgress(int p) { getObject().progress = Math.max(0, Math.min(100, p)); getObject().invalidate(); }
    public void SetProgressColor(int c) { getObject().reached.setColor(c); getObject().invalidate(); }
    public void SetUnreachedBarColor(int c) { getObject().unreached.setColor(c); getObject().invalidate(); }
    public void SetProgressTextColor(int c) { getObject().text.setColor(c); getObject().invalidate(); }
    public void SetProgressTextSize(int px) { getObject().text.setTextSize(px); getObject().invalidate(); }

    public static class NumberBar extends View {
        int progress;
        final Paint reached = new Paint(), unreached = new Paint(), text = new Paint(Paint.ANTI_ALIAS_FLAG);

        NumberBar(Context c) {
            super(c);
            reached.setColor(0xff6a5ef0);
            unreached.setColor(0xffdfdfdf);
            text.setColor(0xff000000);
            text.setTextSize(30);
        }

        @Override
        protected void onDraw(Canvas c) {
            String s = progress + "%";
            float w = getWidth(), tw = text.measureText(s) + 8, mid = getHeight() / 2f, bar = Math.max(2, getHeight() / 8f);
            float x = (w - tw) * progress / 100f;
            c.drawRect(0, mid - bar / 2, x, mid + bar / 2, reached);
            c.drawText(s, x + 4, mid - (text.ascent() + text.descent()) / 2, text);
            c.drawRect(x + tw, mid - bar / 2, w, mid + bar / 2, unreached);
        }
    }
}
