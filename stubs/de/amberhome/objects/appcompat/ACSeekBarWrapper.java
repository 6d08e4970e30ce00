// Stand-in for AppCompat's ACSeekBar wrapper: a framework SeekBar raising <event>_valuechanged(value, userChanged).
package de.amberhome.objects.appcompat;

import android.widget.SeekBar;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACSeekBarWrapper extends ViewWrapper<SeekBar> {

    @Override
    protected void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null) setObject(new SeekBar(ba.context));
        super.innerInitialize(ba, eventName, true);
        final String ev = eventName.toLowerCase(java.util.Locale.ROOT) + "_valuechanged";
        getObject().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar sb, int progress, boolean fromUser) { ba.raiseEvent(sb, ev, progress, fromUser); }
            public void onStartTrackingTouch(SeekBar sb) { }
            public void onStopTrackingTouch(SeekBar sb) { }
        });
    }

    public void setMax(int max) { getObject().setMax(max); }
    public void setValue(int value) { getObject().setProgress(value); }
}
