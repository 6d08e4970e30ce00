// Stand-in for B4A's core runtime class BA: raises a module's subs by lowercased name, runs resumable subs, converts values.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    public static final Locale cul = Locale.US;

    public Context context;
    public Activity activity;
    public Service service;
    public ViewGroup vg;
    public HashMap<String, Method> htSubs;
    public final String className;
    public final Object eventsTarget;
    public final BA processBA;
    public SharedProcessBA sharedProcessBA;
    private final HashMap<String, ArrayList<Object[]>> waitFor = new HashMap<String, ArrayList<Object[]>>();

    /** State shared by the BAs of one component: its activity BA and paused flag, pending results. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public boolean isActivityPaused = true;
        public Exception lastException;
        HashMap<Integer, IOnActivityResult> onActivityResult = new HashMap<Integer, IOnActivityResult>();
        int nextRequestCode = 1;
    }

    /** A class module: its fast path for raising its own subs. */
    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IOnActivityResult {
        void ResultArrived(int resultCode, Intent intent);
    }

    /** A sub that can pause (Sleep / WaitFor) and continue at `state` on the next resume. */
    public abstract static class ResumableSub {
        public int state;
        public BA waitForBA;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    /** Iteration over a B4A List (For Each). */
    public interface IterableList {
        Object Get(int index);
        int getSize();
    }

    /** Process (or service) BA, or an activity BA when processBA is given. */
    public BA(Context context, ViewGroup vg, BA processBA, String notUsed, String className) {
        if (context != null) {
            applicationContext = context.getApplicationContext();
            anywheresoftware.b4a.keywords.Common.Density = context.getResources().getDisplayMetrics().density;
        }
        this.context = context;
        this.vg = vg;
        this.className = className;
        this.eventsTarget = null;
        this.processBA = processBA;
        if (processBA != null) {
            this.activity = (Activity) context;
            this.htSubs = processBA.htSubs;
            this.sharedProcessBA = processBA.sharedProcessBA;
        } else {
            this.sharedProcessBA = new SharedProcessBA();
            if (context instanceof Service) service = (Service) context;
        }
    }

    /** BA of a class module: raises events on `eventsTarget`, shares the parent's context. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.activity = parent.activity;
        this.service = parent.service;
        this.vg = parent.vg;
        this.processBA = parent.processBA != null ? parent.processBA : parent;
        this.sharedProcessBA = parent.sharedProcessBA;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    private HashMap<String, Method> subs() {
        return htSubs != null ? htSubs : processBA != null ? processBA.htSubs : null;
    }

    public boolean subExists(String sub) {
        HashMap<String, Method> h = subs();
        return h != null && h.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Resumes a WaitFor on this event (and sender) if one waits, else calls the sub; returns its result. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwIfMissing, Object... params) {
        // allowDuringPause is ignored in this stub, so events run even while the activity is
        // paused; in B4A an event raised for a paused activity is skipped and logged as ignored
        // unless allowDuringPause is true.
        event = event.toLowerCase(cul);
        if (resumeWaiting(sender, event, params)) return null;
        Object prev = senderHolder.get();
        senderHolder.set(sender);
        try {
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
                if (r != SubDelegator.SubNotFound) return r;
            }
            Method m = subs() == null ? null : subs().get(event);
            if (m == null) {
                if (throwIfMissing) throw new RuntimeException("Sub " + event + " was not found.");
                return null;
            }
            return m.invoke(eventsTarget, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            throw toRuntime(e.getCause());
        } catch (Exception e) {
            throw toRuntime(e);
        } finally {
            senderHolder.set(prev);
        }
    }

    static RuntimeException toRuntime(Throwable t) {
        return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
    }

    /** Registers a resumable sub to be resumed by the next raise of `event` (from `sender` when not null). */
    public void waitFor(String event, ResumableSub rs, Object sender) {
        if (sender instanceof AbsObjectWrapper) sender = ((AbsObjectWrapper<?>) sender).getObjectOrNull();
        event = event.toLowerCase(cul);
        HashMap<String, ArrayList<Object[]>> w = waiting();
        if (!w.containsKey(event)) w.put(event, new ArrayList<Object[]>());
        w.get(event).add(new Object[]{sender, rs});
    }

    /** An activity's BA and its process BA share one table of waiting subs. */
    private HashMap<String, ArrayList<Object[]>> waiting() {
        return eventsTarget == null && processBA != null ? processBA.waitFor : waitFor;
    }

    private boolean resumeWaiting(Object sender, String event, Object[] params) {
        ArrayList<Object[]> l = waiting().get(event);
        if (l == null) return false;
        for (int i = 0; i < l.size(); i++) {
            Object s = l.get(i)[0];
            if (s == null || s == sender) {
                ResumableSub rs = (ResumableSub) l.remove(i)[1];
                try {
                    rs.resume(this, params);
                } catch (Exception e) {
                    throw toRuntime(e);
                }
                return true;
            }
        }
        return false;
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, false, params);
            }
        });
    }

    public Object raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
                                                final boolean throwIfMissing, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, throwIfMissing, params);
            }
        });
        return null;
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.isActivityPaused = paused;
    }

    /** Runs sub `hook_<name>` when the module has one; returns true when it returns true. */
    public boolean runHook(String hook, Object target, Object[] args) {
        if (!subExists("hook_" + hook)) return false;
        return Boolean.TRUE.equals(raiseEvent2(null, true, "hook_" + hook, false, args));
    }

    public void startActivityForResult(IOnActivityResult callback, Intent intent) {
        BA b = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        Activity a = b != null ? b.activity : activity;
        int code = sharedProcessBA.nextRequestCode++;
        sharedProcessBA.onActivityResult.put(code, callback);
        a.startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        IOnActivityResult r = sharedProcessBA.onActivityResult.remove(requestCode);
        if (r != null) r.ResultArrived(resultCode, intent);
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static boolean fastSubCompare(String s1, String s2) {
        return s1.equalsIgnoreCase(s2);
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (test instanceof Number && values[i] instanceof Number
                    ? ((Number) test).doubleValue() == ((Number) values[i]).doubleValue() : String.valueOf(test).equals(String.valueOf(values[i])))
                return i;
        }
        return -1;
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double) return NumberToString(((Double) o).doubleValue());
        if (o instanceof Float) return NumberToString(((Float) o).floatValue());
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof Boolean) return (Boolean) o ? 1 : 0;
        if (o instanceof Character) return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static long ObjectToLongNumber(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        String s = String.valueOf(o).trim();
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return (long) Double.parseDouble(s);
        }
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean) return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o));
    }

    public static String NumberToString(double d) {
        if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15) return String.valueOf((long) d);
        return String.valueOf(d);
    }

    public static String NumberToString(long l) {
        return String.valueOf(l);
    }

    public static String NumberToString(int i) {
        return String.valueOf(i);
    }

    public static String NumberToString(float f) {
        return f == Math.rint(f) ? NumberToString((double) f) : String.valueOf(f);
    }

    public static void LogInfo(String s) {
        Log.i("B4A", s);
    }
}
