// Stand-in for B4A's BitmapDrawable: an android BitmapDrawable of a Bitmap with a gravity.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class BitmapDrawable extends AbsObjectWrapper<Drawable> {
    public void Initialize(Bitmap bitmap) {
        android.graphics.drawable.BitmapDrawable d = new android.graphics.drawable.BitmapDrawable(
                BA.applicationContext == null ? null : BA.applicationContext.getResources(), bitmap);
        setObject(d);
    }

    public void setGravity(int gravity) {
        ((android.graphics.drawable.BitmapDrawable) getObject()).setGravity(gravity);
    }
}
