// Stand-in for the B4X library module NB6 (notification builder): a framework Notification.Builder on
// its own channel; each button action starts the given service with the given intent action.
package com.elrilin.siyr2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;
import java.lang.reflect.Method;
import java.util.HashMap;

public class nb6 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    private Notification.Builder builder;
    private int actions;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.elrilin.siyr2.nb6");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
    }

    private Context ctx() {
        return ba.context != null ? ba.context : BA.applicationContext;
    }

    /** Importance is "MIN", "LOW", "DEFAULT" or "HIGH". */
    public nb6 _initialize(BA _ba, String _channelid, String _channelname, String _importance) throws Exception {
        innerInitialize(_ba);
        int imp = "MIN".equals(_importance) ? NotificationManager.IMPORTANCE_MIN : "LOW".equals(_importance) ? NotificationManager.IMPORTANCE_LOW
                : "HIGH".equals(_importance) ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT;
        // The channel and the channel-based builder are used on every API level in this stub,
        // whereas NB6 checks the Android version and uses channels only from Android 8 on.
        ctx().getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(_channelid, _channelname, imp));
        builder = new Notification.Builder(ctx(), _channelid).setShowWhen(true);
        return this;
    }

    public nb6 _smallicon(Object _icon) throws Exception {
        Icon i = icon(_icon);
        if (i != null) builder.setSmallIcon(i);
        else builder.setSmallIcon(android.R.drawable.ic_media_play);
        return this;
    }

    /** A button that starts `_service` (a service module's class) with intent action `_action`. */
    public nb6 _addbuttonaction(Object _icon, String _title, Object _service, String _action) throws Exception {
        Intent in = new Intent(ctx(), (Class<?>) _service).setAction(_action);
        PendingIntent pi = PendingIntent.getService(ctx(), ++actions, in, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        builder.addAction(new Notification.Action.Builder(icon(_icon), _title, pi).build());
        return this;
    }

    /** Title, text and a tap that opens `_activity` (an activity module's class). */
    public NotificationWrapper _build(String _title, String _content, String _tag, Object _activity) throws Exception {
        Intent in = new Intent(ctx(), (Class<?>) _activity).putExtra("Notification_Tag", _tag)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        builder.setContentTitle(_title).setContentText(_content)
                .setContentIntent(PendingIntent.getActivity(ctx(), 0, in, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        return (NotificationWrapper) AbsObjectWrapper.ConvertToWrapper(new NotificationWrapper(), builder.build());
    }

    /** Icon from a Bitmap, a Drawable or a wrapper of one; null for none. */
    private static Icon icon(Object o) {
        if (o instanceof AbsObjectWrapper) o = ((AbsObjectWrapper<?>) o).getObjectOrNull();
        if (o instanceof BitmapDrawable) o = ((BitmapDrawable) o).getBitmap();
        if (o instanceof Drawable) {
            Drawable d = (Drawable) o;
            Bitmap b = Bitmap.createBitmap(Math.max(1, d.getIntrinsicWidth()), Math.max(1, d.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            d.setBounds(0, 0, b.getWidth(), b.getHeight());
            d.draw(new Canvas(b));
            o = b;
        }
        return o instanceof Bitmap ? Icon.createWithBitmap((Bitmap) o) : null;
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
