// Stand-in for B4A's keywords.Common: the language keywords (constants, conversions, subs by name, resumable subs, activities/services, dialogs).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = 1f;
    public static final Colors Colors = null;
    public static final Gravity Gravity = null;
    public static final TypefaceWrapper Typeface = null;
    public static final KeyCodes KeyCodes = null;
    public static final File File = null;
    public static final Bit Bit = null;
    public static final Regex Regex = null;
    public static final DateTime DateTime = null;
    public static final B4AApplication Application = null;

    /** Awaitable handle of a running resumable sub (Wait For (sub) Complete). */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    public static int DipToCurrent(int length) {
        return Math.round(length * Density);
    }

    /** Percent of the reference width: IME.UpdatePercentageReference's when set, else the activity layout's (ba.vg), else the display's. */
    public static int PerXToCurrent(float percentage, BA ba) {
        android.view.ViewGroup vg = ba == null ? null : ba.vg;
        int w = IME.percentWidth > 0 ? IME.percentWidth : vg != null && vg.getWidth() > 0 ? vg.getWidth()
                : BA.applicationContext.getResources().getDisplayMetrics().widthPixels;
        return (int) (percentage / 100f * w);
    }

    /** Percent of the reference height, as PerXToCurrent. */
    public static int PerYToCurrent(float percentage, BA ba) {
        android.view.ViewGroup vg = ba == null ? null : ba.vg;
        int h = IME.percentHeight > 0 ? IME.percentHeight : vg != null && vg.getHeight() > 0 ? vg.getHeight()
                : BA.applicationContext.getResources().getDisplayMetrics().heightPixels;
        return (int) (percentage / 100f * h);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    public static long Round(double d) {
        return Math.round(d);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static double Abs(double d) {
        return Math.abs(d);
    }

    public static double ATan2(double y, double x) {
        return Math.atan2(y, x);
    }

    /**
     * The format argument is ignored in this stub, so a value written with a format in a smart
     * string, such as a number format or $Date{...}, comes out as plain ObjectToString text,
     * unlike B4A, which applies the number, date, time or xml formatting that the format names.
     */
    public static String SmartStringFormatter(String format, Object o) {
        return BA.ObjectToString(o);
    }

    public static void LogImpl(String code, String message, int color) {
        Log.i("B4A", message);
    }

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.Initialize();
        for (Object o : array) l.Add(o);
        return l;
    }

    /** Map from alternating keys and values. */
    public static Map createMap(Object[] data) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i + 1 < data.length; i += 2) m.Put(data[i], data[i + 1]);
        return m;
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static ExceptionWrapper LastException(BA ba) {
        ExceptionWrapper e = new ExceptionWrapper();
        e.setObject(ba.getLastException());
        return e;
    }

    /** The exception caught last (Try/Catch). */
    public static class ExceptionWrapper extends AbsObjectWrapper<Exception> {
    }

    // ---- subs by name ----

    /** The BA that raises subs of `component`: a class module's, or a started activity's / service's static processBA. */
    static BA targetBA(Object component) {
        if (component instanceof B4AClass) return ((B4AClass) component).getBA();
        if (component instanceof BA) return (BA) component;
        try {
            Class<?> c = component instanceof Class ? (Class<?>) component : component.getClass();
            return (BA) c.getField("processBA").get(null);
        } catch (Exception e) {
            return null;
        }
    }

    private static Object callSub(BA ba, Object component, String sub, Object... args) {
        BA t = component == null ? null : targetBA(component);
        if (t == null) return "";
        Object r = t.raiseEvent2(ba == null ? null : ba.eventsTarget, true, sub, false, args);
        return r == null ? "" : r;
    }

    public static Object CallSubNew(BA ba, Object component, String sub) {
        return callSub(ba, component, sub);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) {
        return callSub(ba, component, sub, arg);
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        return callSub(ba, component, sub, arg1, arg2);
    }

    /**
     * B4A starts a service that is not running, or brings the activity to the front, and makes the
     * call once the component is ready. This stub only posts the call to the main looper, so a
     * component that is not started gets no call: callSub finds no BA and returns "".
     */
    private static void callSubDelayed(final BA ba, final Object component, final String sub, final Object... args) {
        BA.handler.post(new Runnable() {
            public void run() {
                callSub(ba, component, sub, args);
            }
        });
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        callSubDelayed(ba, component, sub);
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) {
        callSubDelayed(ba, component, sub, arg);
    }

    /** True unless the activity is started and in the foreground. */
    public static boolean IsPaused(BA ba, Object component) {
        BA t = component == null ? null : targetBA(component);
        return t == null || t.sharedProcessBA.isActivityPaused;
    }

    public static boolean SubExists(BA ba, Object component, String sub) {
        BA t = component == null ? null : targetBA(component);
        return t != null && t.subExists(sub);
    }

    // ---- resumable subs ----

    /** Resumes `rsub` after `ms` milliseconds on the main looper. */
    public static void Sleep(final BA ba, final BA.ResumableSub rsub, int ms) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                resume(rsub, ba, null);
            }
        }, Math.max(0, ms));
    }

    static void resume(BA.ResumableSub rsub, BA ba, Object[] result) {
        try {
            rsub.resume(ba, result);
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    /** The next raise of `event` on `ba` (from `sender` when not null) resumes `rsub` with the event's parameters. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object sender) {
        if (sender instanceof ResumableSubWrapper) sender = ((ResumableSubWrapper) sender).getObjectOrNull();
        if (sender instanceof BA.ResumableSub) ((BA.ResumableSub) sender).waitForBA = ba;
        ba.waitFor(event, rsub, sender);
    }

    /** Ends `rsub`: raises "complete" (sender: rsub, parameter: value) on the BA that waits for it, from the main looper. */
    public static void ReturnFromResumableSub(final BA.ResumableSub rsub, final Object value) {
        BA.handler.post(new Runnable() {
            public void run() {
                if (rsub.waitForBA != null) rsub.waitForBA.raiseEvent(rsub, "complete", value);
            }
        });
    }

    // ---- activities, services, UI ----

    /** An Intent, a wrapper of one, or a component's class. */
    static Intent toIntent(BA ba, Object o) {
        if (o instanceof AbsObjectWrapper) o = ((AbsObjectWrapper<?>) o).getObject();
        if (o instanceof Intent) return (Intent) o;
        return new Intent(ba.context, (Class<?>) o);
    }

    /** Starts an activity (its class, an Intent, or a wrapper of one) from the current activity when there is one. */
    public static void StartActivity(BA ba, Object activity) {
        Intent i = toIntent(ba, activity);
        Context c = activityOf(ba) != null ? activityOf(ba) : ba.context;
        if (!(c instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    public static void StartService(BA ba, Object service) {
        ba.context.startService(toIntent(ba, service));
    }

    public static void StopService(BA ba, Object service) {
        ba.context.stopService(toIntent(ba, service));
    }

    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    static Activity activityOf(BA ba) {
        if (ba.activity != null) return ba.activity;
        BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        return a == null ? null : a.activity;
    }

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        Activity a = activityOf(ba);
        if (a == null) return;
        ProgressDialog d = new ProgressDialog(a);
        d.setMessage(text);
        d.setCancelable(cancelable);
        d.show();
        Msgbox.setProgressDialog(d);
    }

    public static void ProgressDialogHide() {
        Msgbox.dismiss(true);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        InputStream in = File.OpenInput(dir, fileName).getObject();
        Bitmap b;
        try {
            b = BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
        if (b == null) throw new java.io.IOException("Error loading bitmap: " + fileName);
        CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
        w.setObject(b);
        return w;
    }
}
