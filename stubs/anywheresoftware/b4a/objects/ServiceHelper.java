// Stand-in for B4A's objects.ServiceHelper: a service's foreground calls, and StarterHelper, which runs the starter service's create before any activity lays out or other service starts.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    private final Service service;
    /** B4A's foreground mode setting; kept, foreground is driven by StartForeground/StopForeground. */
    public int AutomaticForegroundMode;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    /** Process-wide preparation of services: nothing is needed here. */
    public static void init() {
    }

    public void StartForeground(int id, Notification notification) {
        service.startForeground(id, notification);
    }

    public void StopForeground(int id) {
        service.stopForeground(true);
    }

    public static class StarterHelper {
        private static boolean starterCreated, starterRequested;
        private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();

        private static Class<?> starterClass(Context c) {
            try {
                return Class.forName(c.getPackageName() + ".starter");
            } catch (ClassNotFoundException e) {
                return null;
            }
        }

        /** True when nothing has to wait (the starter service already created, or no starter). */
        private static boolean ready(Context c) {
            if (starterCreated || starterClass(c) == null) return true;
            if (!starterRequested) {
                starterRequested = true;
                c.startService(new Intent(c, starterClass(c)));
            }
            return false;
        }

        /** True: the activity posts its waitForLayout itself. False: the starter is being started and waitForLayout runs after its create. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isService) {
            if (ready(activity)) return true;
            waiting.add(waitForLayout);
            return false;
        }

        /** True when the service may raise service_create now (always for the starter itself). */
        public static boolean startFromServiceCreate(BA processBA, boolean isStarter) {
            return isStarter || ready(processBA.context);
        }

        /** Runs the start handling now and returns true when the starter has been created; else false (the caller queues it with addWaitForLayout). */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (!ready(processBA.context)) return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waiting.add(r);
        }

        /** Called by a queued runnable when done; the queue was emptied when it was posted. */
        public static void removeWaitForLayout() {
        }

        /** Called by the starter after its service_create: marks it created and posts every queued runnable. */
        public static void runWaitForLayouts() {
            starterCreated = true;
            for (Runnable r : waiting) BA.handler.post(r);
            waiting.clear();
        }

        /** The intent a service was started with (the broadcast's intent when started by its receiver). */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            IntentWrapper w = new IntentWrapper();
            Intent inner = intent == null ? null : (Intent) intent.getParcelableExtra("b4a_internal_intent");
            w.setObject(inner != null ? inner : intent);
            return w;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> notUsed) {
            if (foreground) context.startForegroundService(intent);
            else context.startService(intent);
        }
    }
}
