// Stand-in for B4A's LabelWrapper: a TextView shown as a label.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends TextViewWrapper<TextView> {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null) setObject(new TextView(ba.context));
        super.innerInitialize(ba, eventName, true);
    }
}
