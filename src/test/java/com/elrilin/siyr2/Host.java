package com.elrilin.siyr2;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host's part under Robolectric, which only records what the app starts: builds each started
 * service and activity, runs the main looper, grants the permissions a user would grant and gives
 * media files a length. Nothing of the app's own work is done here.
 */
public final class Host {
    private static final Map<Class<?>, ServiceController<?>> services = new HashMap<>();
    private static final List<Activity> activities = new ArrayList<>();

    private Host() {
    }

    /** Launches main as the launcher would and runs until the app rests. */
    public static Activity start() {
        reset();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
        activities.add(c.get());
        return run(1000);
    }

    /** Runs the looper for ms of clock time, starting what the app asked for; returns the top activity. */
    public static Activity run(long ms) {
        long left = ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            while (startNext()) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            long step = Math.min(left, 100);
            if (step > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            }
            left -= step;
        } while (left > 0);
        while (startNext()) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return top();
    }

    /**
     * Robolectric keeps a class's statics from one test to the next, while a device starts each
     * process fresh: the app's statics and the runtime's starter state go back to their defaults.
     */
    static void reset() {
        services.clear();
        activities.clear();
        try {
            File dir = new File(main.class.getClassLoader().getResource("com/elrilin/siyr2/main.class").toURI());
            String[] names = dir.getParentFile().list();
            for (String n : names) {
                if (n.endsWith(".class")) {
                    clearStatics(Class.forName("com.elrilin.siyr2." + n.substring(0, n.length() - 6)));
                }
            }
            clearStatics(anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.class);
            clearStatics(anywheresoftware.b4a.objects.IME.class);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void clearStatics(Class<?> c) throws Exception {
        for (Field f : c.getDeclaredFields()) {
            int m = f.getModifiers();
            if (!Modifier.isStatic(m)) {
                continue;
            }
            f.setAccessible(true);
            if (Modifier.isFinal(m)) {
                if (f.get(null) instanceof Collection) {
                    ((Collection<?>) f.get(null)).clear();
                }
            } else if (f.getName().equals("isFirst")) {
                f.set(null, true);
            } else if (!f.getType().isPrimitive()) {
                f.set(null, null);
            } else if (f.getType() == boolean.class) {
                f.set(null, false);
            } else {
                f.set(null, (byte) 0);
            }
        }
    }

    private static boolean startNext() {
        Application app = RuntimeEnvironment.getApplication();
        Intent s = shadowOf(app).getNextStartedService();
        if (s != null) {
            startService(s);
            return true;
        }
        Intent a = shadowOf(app).getNextStartedActivity();
        if (a != null && a.getComponent() != null && a.getComponent().getPackageName().equals(app.getPackageName())) {
            try {
                Class<? extends Activity> cls = Class.forName(a.getComponent().getClassName()).asSubclass(Activity.class);
                activities.add(Robolectric.buildActivity(cls, a).setup().get());
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
            return true;
        }
        return a != null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void startService(Intent intent) {
        try {
            Class<? extends Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            ServiceController sc = services.get(cls);
            if (sc == null) {
                sc = Robolectric.buildService(cls, intent).create();
                services.put(cls, sc);
            }
            sc.withIntent(intent).startCommand(0, 0);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The newest activity that is still open. */
    public static Activity top() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) {
                return activities.get(i);
            }
        }
        return null;
    }

    /** The first shown view of the top activity whose id is the B4A name (layout views), or null. */
    public static View view(String id) {
        Activity a = top();
        int res = a.getResources().getIdentifier(id, "id", a.getPackageName());
        return res == 0 ? null : find(a.getWindow().getDecorView(), res);
    }

    private static View find(View v, int id) {
        if (!v.isShown()) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Taps a shown view of the top activity as a user would and lets the app react. */
    public static Activity click(String id) {
        View v = view(id);
        if (v == null) {
            throw new AssertionError("no shown view " + id + " in " + texts(top()));
        }
        v.performClick();
        return run(500);
    }

    /** The texts a user sees on the activity's window. */
    public static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void photo(Activity a, File png) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(b));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
