// Stand-in for B4A's ImageViewWrapper: an ImageView showing a Bitmap; Gravity maps to a scale type.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null) {
            ImageView v = new ImageView(ba.context);
            v.setScaleType(ImageView.ScaleType.FIT_XY);
            setObject(v);
        }
        super.innerInitialize(ba, eventName, true);
    }

    public void setBitmap(Bitmap b) {
        getObject().setImageBitmap(b);
    }

    /** Gravity.FILL stretches the image, CENTER centres it, anything else fits it inside. */
    public void setGravity(int g) {
        getObject().setScaleType(g == Gravity.FILL ? ImageView.ScaleType.FIT_XY
                : g == Gravity.CENTER ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_CENTER);
    }
}
