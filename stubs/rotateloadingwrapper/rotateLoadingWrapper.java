// Stand-in for the RotateLoading wrapper: a framework indeterminate ProgressBar shown while started.
package rotateloadingwrapper;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class rotateLoadingWrapper extends ViewWrapper<ProgressBar> {

    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null) setObject(new ProgressBar(ba.context));
        getObject().setIndeterminate(true);
        getObject().setVisibility(View.INVISIBLE);
        super.innerInitialize(ba, eventName, true);
    }

    public void setCircleColor(int color) { getObject().setIndeterminateTintList(ColorStateList.valueOf(color)); }
    public void setShadowColor(int color) { getObject().setBackgroundColor(color); }
    public void setCircleWidth(int width) { }
    public void setFadeInTime(long ms) { }
    public void setFadeOutTime(long ms) { }
    public void start() { getObject().setVisibility(View.VISIBLE); }
    public void stop() { getObject().setVisibility(View.INVISIBLE); }
}
