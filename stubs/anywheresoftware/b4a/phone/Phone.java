// Stand-in for B4A's phone.Phone: device facts, volume, brightness, and the PhoneIntents / PhoneWakeState / ContentChooser helpers.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.WindowManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class Phone {
    public static final int VOLUME_MUSIC = AudioManager.STREAM_MUSIC;

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getProduct() {
        return Build.PRODUCT;
    }

    private static AudioManager audio() {
        return (AudioManager) BA.applicationContext.getSystemService(Context.AUDIO_SERVICE);
    }

    public int GetVolume(int channel) {
        return audio().getStreamVolume(channel);
    }

    public void SetVolume(int channel, int volume, boolean showUI) {
        audio().setStreamVolume(channel, volume, showUI ? AudioManager.FLAG_SHOW_UI : 0);
    }

    /** System setting from Settings.System (e.g. "screen_brightness"). */
    public String GetSettings(String name) {
        return String.valueOf(Settings.System.getString(BA.applicationContext.getContentResolver(), name));
    }

    /** Brightness (0..1) of the current activity's window. */
    public void SetScreenBrightness(BA ba, float value) {
        BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        Activity act = a != null ? a.activity : ba.activity;
        if (act == null) return;
        WindowManager.LayoutParams lp = act.getWindow().getAttributes();
        lp.screenBrightness = value;
        act.getWindow().setAttributes(lp);
    }

    /** Intents for common actions. */
    public static class PhoneIntents {
        public Intent OpenBrowser(String uri) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
    }

    /** Keeps the screen on (wake lock) until released. */
    public static class PhoneWakeState {
        private static PowerManager.WakeLock lock;

        @SuppressWarnings("deprecation")
        public void KeepAlive(BA ba, boolean brightScreen) {
            ReleaseKeepAlive();
            PowerManager pm = (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
            lock = pm.newWakeLock((brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK)
                    | PowerManager.ON_AFTER_RELEASE, "B4A:KeepAlive");
            lock.acquire();
        }

        public void ReleaseKeepAlive() {
            if (lock != null && lock.isHeld()) lock.release();
            lock = null;
        }
    }

    /** Lets the user pick content; raises <event>_result(success, dir, filename) with dir = File's ContentDir and filename = the content URI. */
    public static class ContentChooser {
        private String eventName;

        public void Initialize(String eventName) {
            this.eventName = eventName.toLowerCase(BA.cul) + "_result";
        }

        public void Show(final BA ba, String mimeType, String title) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.setType(mimeType);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            ba.startActivityForResult(new BA.IOnActivityResult() {
                public void ResultArrived(int resultCode, Intent data) {
                    if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null)
                        ba.raiseEvent(ContentChooser.this, eventName, true, File.ContentDir, data.getData().toString());
                    else
                        ba.raiseEvent(ContentChooser.this, eventName, false, "", "");
                }
            }, Intent.createChooser(i, title));
        }
    }
}
