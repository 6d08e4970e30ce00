/*
 * Runs a book screen that stacks sixteen full-screen panels in one activity and shows one at a
 * time, most of them filled by a module of their own. Android lifecycle callbacks become named
 * events raised through a process-wide BA object, and those events reach the static underscore
 * methods such as _activity_create, _activity_keypress, _activity_pause and _activity_resume.
 * _show_hide_frag chooses the page from a list whose first item is a page number and stores that
 * number in _numback, which key presses, pause, resume and the timer tick use to find the right
 * module. Creation waits for the first layout pass and runs globals before activity_create, so the
 * panels and modules exist before they are added and initialized. Creation also starts a
 * notification permission flow built as two resumable state machines.
 */
package com.elrilin.siyr2;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields are shared by every instance created in the process and outlive any one of them.
 * Instance fields such as the panels and modules are replaced through _globals on each new
 * instance, and the static methods reach them only through mostCurrent.
 */
public class actbook extends Activity implements B4AActivity{
    /**
     * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The static
     * underscore methods reach the screen only through this field, so they must run while an
     * instance is current.
     */
    public static actbook mostCurrent;
    /**
     * Keeps WaitForLayout from calling afterFirstLayout more than once per onCreate. onCreate sets
     * it back to false.
     */
    static boolean afterFirstLayout;
    /**
     * Stays true until the first activity_create in this process has been raised, and is passed to
     * that event as its first-time flag.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Built by the first onCreate in the process and kept afterwards. Events and hooks for every
     * later instance go through it.
     */
    public static BA processBA;
    /**
     * Built in afterFirstLayout, so it is null until the first layout pass. onResume relies on
     * that to tell a first start from a later resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause for an instance that is not finishing, so a later onCreate can finish that
     * older instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked as running and
     * leaves mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Null until the first key press. After that it caches whether an activity_keypress handler
     * exists, so the lookup runs only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * Each flag records that its page's view has already been built. While a flag is true,
     * _show_hide_frag skips the rebuild, and it clears the flags of other pages when it switches.
     */
    public static boolean _isadd16 = false;
public static boolean _isadd18 = false;
public static boolean _isadd32 = false;
public static boolean _isadd20 = false;
public static boolean _isadd26 = false;
/**
 * Holds the page number last passed to _show_hide_frag, or 0 before the first call. Key presses,
 * pause, resume and the timer tick all branch on it.
 */
public static int _numback = 0;
/**
 * Filled from the device in _activity_create before the permission flow starts, and the state
 * machine compares it with 33.
 */
public static int _sdkversion = 0;
/**
 * Created once per process in _process_globals. Each activity_create initializes it disabled, with
 * a 4000 ms interval and the event prefix timerR, which _timerr_tick answers.
 */
public static anywheresoftware.b4a.objects.Timer _timerr = null;
/**
 * Panels pair with the module fields by number, so _panel14 hosts _zero14. The exceptions are page
 * 34, which reuses _panel16 and _zero16, page 35, which uses _panel34, and page 36, which uses
 * _panel35.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel14 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel16 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel18 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel20 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel21 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel22 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel26 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel27 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel28 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel29 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel30 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel32 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel33 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel34 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel35 = null;
/**
 * Modules are created in _globals and initialized in _activity_create. _show_hide_frag initializes
 * them again each time it builds their page.
 */
public fragsetting1 _zero4 = null;
public fragmenubook _zero14 = null;
public fragmatnbook _zero16 = null;
public fragneshanbook _zero18 = null;
public fragsearchbook _zero20 = null;
public fragpdfbook _zero22 = null;
public fragdownloadbook _zero26 = null;
public fragnote1 _zero27 = null;
public fragnote2 _zero28 = null;
public fragnote3 _zero29 = null;
public fragprv_book _zero30 = null;
public fragprv_book2 _zero32 = null;
public fragprv_book3 _zero33 = null;
public fragtozih _zero34 = null;
public fragpicbook _zero35 = null;
public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public anywheresoftware.b4a.phone.Phone _device = null;
public custommaterialdialog _customdialog = null;
public anywheresoftware.b4a.objects.IME _imela = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public func _func = null;
public actapps _actapps = null;
public actguide _actguide = null;
public actnotific _actnotific = null;
public myservice _myservice = null;
public playservicebook _playservicebook = null;
public playsrds _playsrds = null;
public starter _starter = null;
public support _support = null;
public urls _urls = null;
public xuiviewsutils _xuiviewsutils = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so WaitForLayout and the later mostCurrent checks see this instance.
        mostCurrent = this;
        // Only the first instance in the process builds processBA. A later instance instead
        // finishes an older one that onPause left behind, as long as it is still reachable and is
        // not this one.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "com.elrilin.siyr2", "com.elrilin.siyr2.actbook");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (actbook).");
                previous.finish();
            }
        }
        // The activity stays marked as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android accepts requestFeature only before content is set, so this call must come before
        // setContentView.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        IME.enableEdgeToEdge(this);
        // Drops the shared reference to an earlier activity BA until afterFirstLayout stores the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The helper is given waitForLayout. When the helper returns true, the first poll is
        // posted here, 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout, and only the
        // current instance goes on.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.elrilin.siyr2", "com.elrilin.siyr2.actbook");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Runs only when the runtime reports shell mode, and SHELL is raised only on the first
        // create of the process.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.elrilin.siyr2.actbook", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: process globals first, then globals, then activity_create. _globals
        // makes the panels and modules that _activity_create adds and initializes, so swapping
        // these calls would leave null fields.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (actbook) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the event, so the first-time flag is true only once per process.
        isFirst = false;
        // activity_create may have made another instance current, and in that case this one skips
        // its resume.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actbook) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu through reflection so that onCreateOptionsMenu runs again
        // and sees the items added during activity_create. A failure is printed and ignored.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu", (Class[]) null).invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created lazily, so menuItems stays null when no item is ever added, and
        // onCreateOptionsMenu then returns false.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // Turns on the action bar home button through reflection, and only when a home-click
            // handler exists. Any failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar", (Class[]) null).invoke(this, (Object[]) null), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu, and the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    // Items marked addToBar go into the action bar when there is room. On API
                    // levels below 11 this step is skipped.
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with BA.cul, so a click raises the lowercase name
            // followed by _click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises its own event and is consumed, whatever that handler returns.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The hook's result is ignored, and the menu is always shown.
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Serves as the module reference that this code passes to listinitialize and to the custom
     * dialog.
     */
    public static Class<?> getObject() {
        return actbook.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any handler sees it.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // From API 18 on, the back key is consumed at once and the handler runs on a later
            // pass of the message loop. Any other key, or back on older APIs, runs the handler now
            // and falls through to the default only when the result is false.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            } else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // A null result counts as handled, the same as true.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent, so getIntent returns it afterwards.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is null when afterFirstLayout never ran, so a pause before the first layout
        // raises nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (actbook) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actbook) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // With dontPause set, the activity stays marked as running and mostCurrent is kept.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On a first start activityBA is still null and afterFirstLayout raises activity_resume
        // itself. Later resumes post a ResumeMessage instead.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // processBA gets the full result first. The hook receives only the two codes, without the
        // intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raising globals calls _globals, which gives mostCurrent a fresh set of panels, modules
        // and page flags.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // One event is raised per permission, in the order Android returns them.
            Object[] o = new Object[]{permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            // Each pair becomes the result array that state 19 of
            // ResumableSub_CheckAndRequestNotificationPermission reads as permission and grant
            // flag.
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Looks up main in the app's own package by reflection. Any failure is rethrown
            // unchecked, which stops afterFirstLayout.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", (Class[]) null)
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// Stops the book playback service and stores 1 under psbook before anything is built.
_close2();
// _imela must be initialized before _addpan runs, because _addpan reads the content rectangle from
// it.
mostCurrent._imela.Initialize("");
_addpan(mostCurrent._panel4);
_addpan(mostCurrent._panel14);
_addpan(mostCurrent._panel16);
_addpan(mostCurrent._panel18);
_addpan(mostCurrent._panel20);
_addpan(mostCurrent._panel21);
_addpan(mostCurrent._panel22);
_addpan(mostCurrent._panel26);
_addpan(mostCurrent._panel27);
_addpan(mostCurrent._panel28);
_addpan(mostCurrent._panel29);
_addpan(mostCurrent._panel30);
_addpan(mostCurrent._panel32);
_addpan(mostCurrent._panel33);
_addpan(mostCurrent._panel34);
_addpan(mostCurrent._panel35);
// Every module is initialized once here, even though only the starting page is built below.
mostCurrent._zero4._initialize(mostCurrent.activityBA);
mostCurrent._zero14._initialize(mostCurrent.activityBA);
mostCurrent._zero16._initialize(mostCurrent.activityBA);
mostCurrent._zero18._initialize(mostCurrent.activityBA);
mostCurrent._zero20._initialize(mostCurrent.activityBA);
mostCurrent._zero22._initialize(mostCurrent.activityBA);
mostCurrent._zero26._initialize(mostCurrent.activityBA);
mostCurrent._zero27._initialize(mostCurrent.activityBA);
mostCurrent._zero28._initialize(mostCurrent.activityBA);
mostCurrent._zero29._initialize(mostCurrent.activityBA);
mostCurrent._zero30._initialize(mostCurrent.activityBA);
mostCurrent._zero32._initialize(mostCurrent.activityBA);
mostCurrent._zero33._initialize(mostCurrent.activityBA);
mostCurrent._zero34._initialize(mostCurrent.activityBA);
mostCurrent._zero35._initialize(mostCurrent.activityBA);
// The stored values are strings, so they are compared with the text "1" or "2" rather than with
// numbers. The start panel is 16 when "typesSerchBk" is "1". Otherwise, when "playQuranN3" is "1",
// it is 34 if "sooreh_Last_2NeshanBook" is "2" and 16 if not, as the reader takes that request. In
// every other case it is 14.
if ((mostCurrent._func._readpfm(mostCurrent.activityBA,"typesSerchBk")).equals(BA.NumberToString(1))) { 
_show_hide_frag(mostCurrent._func._listinitialize(mostCurrent.activityBA,16,actbook.getObject(),""));
 }else 
{ if ((mostCurrent._func._readpfm(mostCurrent.activityBA,"playQuranN3")).equals(BA.NumberToString(1))) { 
if ((mostCurrent._func._readpfm(mostCurrent.activityBA,"sooreh_Last_2NeshanBook")).equals(BA.NumberToString(2))) { 
_show_hide_frag(mostCurrent._func._listinitialize(mostCurrent.activityBA,34,actbook.getObject(),""));
 }else {
_show_hide_frag(mostCurrent._func._listinitialize(mostCurrent.activityBA,16,actbook.getObject(),""));
 };
 }else {
_show_hide_frag(mostCurrent._func._listinitialize(mostCurrent.activityBA,14,actbook.getObject(),""));
 }};
// The dialog gets the activity's own root view, wrapped as a panel, as its parent.
mostCurrent._customdialog._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),actbook.getObject());
// Must be read before _permissionrequest, because the check state machine compares it with 33.
_sdkversion = mostCurrent._device.getSdkVersion();
// Starts the permission flow, which runs until its first wait and then returns here.
_permissionrequest();
// Initialized but disabled. Only _startt enables it.
_timerr.Initialize(processBA,"timerR",(long)(4000));
_timerr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Forward the key to the fragment of the panel currently shown
switch (BA.switchObjectToInt(_numback,(int) (4),(int) (14),(int) (16),(int) (18),(int) (20),(int) (22),(int) (32),(int) (26),(int) (27),(int) (28),(int) (29),(int) (30),(int) (35),(int) (36),(int) (34),(int) (33))) {
// switchObjectToInt gives the position of _numback in the list above, so 35 lands on case 12 and
// _zero34, 36 on case 13 and _zero35, and 34 on case 14 and _zero16. A number that is not listed,
// such as 0 before any page is shown, matches no case.
case 0: {
mostCurrent._zero4._onkey(_keycode);
 break; }
case 1: {
mostCurrent._zero14._onkey(_keycode);
 break; }
case 2: {
mostCurrent._zero16._onkey(_keycode);
 break; }
case 3: {
mostCurrent._zero18._onkey(_keycode);
 break; }
case 4: {
mostCurrent._zero20._onkey(_keycode);
 break; }
case 5: {
mostCurrent._zero22._onkey(_keycode);
 break; }
case 6: {
mostCurrent._zero32._onkey(_keycode);
 break; }
case 7: {
mostCurrent._zero26._onkey(_keycode);
 break; }
case 8: {
mostCurrent._zero27._onkey(_keycode);
 break; }
case 9: {
mostCurrent._zero28._onkey(_keycode);
 break; }
case 10: {
mostCurrent._zero29._onkey(_keycode);
 break; }
case 11: {
mostCurrent._zero30._onkey(_keycode);
 break; }
case 12: {
mostCurrent._zero34._onkey(_keycode);
 break; }
case 13: {
mostCurrent._zero35._onkey(_keycode);
 break; }
case 14: {
mostCurrent._zero16._onkey(_keycode);
 break; }
case 15: {
mostCurrent._zero33._onkey(_keycode);
 break; }
}
;
// True is returned for every page, including unmatched ones, so runDirectly treats the key as
// handled and never reaches its finish() call.
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Pages 16 and 34 both show _zero16, so both stop its scrolling.
if (_numback==16 || _numback==34) { 
mostCurrent._zero16._stopscroll();
 };
// Stops the home page timer while the activity is paused.
_resett();
// When _zero16 is playing, -1 is stored under playBBook, so _activity_resume can tell it was
// playing at pause.
if (mostCurrent._zero16._isplaying()) { 
mostCurrent._func._savepfm(mostCurrent.activityBA,"playBBook",BA.NumberToString(-1));};
return "";
}
public static String  _activity_resume() throws Exception{
// A stored -1 is reset to 1, and on pages 16 or 34 _zero16 gets _isjump. The timer restarts only
// when page 14 is shown.
if ((mostCurrent._func._readpfm(mostCurrent.activityBA,"playBBook")).equals(BA.NumberToString(-1))) { 
mostCurrent._func._savepfm(mostCurrent.activityBA,"playBBook",BA.NumberToString(1));
if (_numback==16 || _numback==34) { 
mostCurrent._zero16._isjump();};
 };
if (_numback==14) { 
_startt();};
return "";
}
public static String  _addpan(anywheresoftware.b4a.objects.PanelWrapper _newpan) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _bounds = null;
_newpan.Initialize(mostCurrent.activityBA,"");
_bounds = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// Every panel gets the same bounds, the content rectangle from _imela, so all pages overlap and
// visibility alone decides which one is seen.
_bounds = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper(), mostCurrent._imela.GetContentRect(mostCurrent.activityBA)));
mostCurrent._activity.AddView((android.view.View)(_newpan.getObject()),_bounds.getLeft(),_bounds.getTop(),_bounds.getWidth(),_bounds.getHeight());
mostCurrent._imela.UpdatePercentageReference(mostCurrent.activityBA,_newpan.getWidth(),_newpan.getHeight());
// Each panel starts hidden, and _show_hide_frag reveals one of them at a time.
_newpan.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The state machine starts at once, and the returned wrapper lets a caller wait for its complete
 * event and read the resulting boolean.
 */
public static Common.ResumableSubWrapper  _checkandrequestnotificationpermission() throws Exception{
ResumableSub_CheckAndRequestNotificationPermission rsub = new ResumableSub_CheckAndRequestNotificationPermission(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub); }
/**
 * Has no body. The permission result reaches the flow through the WaitFor in state 18 of the check
 * state machine.
 */
public static  void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
 }
public static String  _close2() throws Exception{
// The service is stopped after psbook is set to 1, and _activity_create, _finishact and
// _finishact2 all run this step.
mostCurrent._func._savepfm(mostCurrent.activityBA,"psbook",BA.NumberToString(1));
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._playservicebook.getObject()));
return "";
}
public static String  _close3() throws Exception{
// Finishes this screen and starts main in its place.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
return "";
}
public static void  _complete(boolean _success) throws Exception{
}
public static String  _dialog_negative() throws Exception{
return "";
}
/**
 * Runs the permission check again without waiting for its result. The negative button above does
 * nothing.
 */
public static String  _dialog_positive() throws Exception{
_checkandrequestnotificationpermission();
return "";
}
public static String  _finishact() throws Exception{
// Both finish variants first stop the book service through _close2. _finishact2 then also exits
// the application.
_close2();
mostCurrent._activity.Finish();
return "";
}
public static String  _finishact2() throws Exception{
_close2();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
public static String  _globals() throws Exception{
// Runs on every creation before _activity_create and replaces mostCurrent's panels and modules
// with new objects, so nothing built by a previous instance is reused.
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel14 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel16 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel18 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel20 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel21 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel22 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel26 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel27 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel28 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel29 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel30 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel32 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel33 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel34 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel35 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._zero4 = new fragsetting1();
mostCurrent._zero14 = new fragmenubook();
mostCurrent._zero16 = new fragmatnbook();
mostCurrent._zero18 = new fragneshanbook();
mostCurrent._zero20 = new fragsearchbook();
mostCurrent._zero22 = new fragpdfbook();
mostCurrent._zero26 = new fragdownloadbook();
mostCurrent._zero27 = new fragnote1();
mostCurrent._zero28 = new fragnote2();
mostCurrent._zero29 = new fragnote3();
mostCurrent._zero30 = new fragprv_book();
mostCurrent._zero32 = new fragprv_book2();
mostCurrent._zero33 = new fragprv_book3();
mostCurrent._zero34 = new fragtozih();
mostCurrent._zero35 = new fragpicbook();
// The page number and the build flags go back to their defaults, so the first _show_hide_frag call
// always builds its page.
_numback = 0;
_isadd16 = false;
_isadd18 = false;
_isadd32 = false;
_isadd20 = false;
_isadd26 = false;
mostCurrent._rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_sdkversion = 0;
mostCurrent._device = new anywheresoftware.b4a.phone.Phone();
mostCurrent._customdialog = new custommaterialdialog();
mostCurrent._imela = new anywheresoftware.b4a.objects.IME();
return "";
}
public static String  _msgboxpermission(String _s,String _s2) throws Exception{
// The second argument reaches _adddialog first, then the first one, then the _gland string for 18,
// followed by two empty strings.
mostCurrent._customdialog._adddialog(_s2,_s,mostCurrent._func._gland(mostCurrent.activityBA,18),"","");
return "";
}
public static void  _permissionrequest() throws Exception{
// Unlike the check, this returns no wrapper, so callers cannot wait for it to end.
ResumableSub_PermissionRequest rsub = new ResumableSub_PermissionRequest(null);
rsub.resume(processBA, null);
}
public static String  _ppbook() throws Exception{
mostCurrent._zero16._lpatq();
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process, so the same timer object serves every instance, and each activity_create
// initializes it again.
_timerr = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _resett() throws Exception{
_timerr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _show_hide_frag(anywheresoftware.b4a.objects.collections.List _tlist) throws Exception{
int _tnum = 0;
Object _msge = null;
String _user = "";
// The list holds the page number, a message object and a user string at positions 0, 1 and 2. Only
// page 4 uses the last two.
_tnum = (int)(BA.ObjectToNumber(_tlist.Get((int)(0))));
_msge = _tlist.Get((int)(1));
_user = BA.ObjectToString(_tlist.Get((int)(2)));
// Stored before any branch, so a number with no branch, such as 21, still becomes _numback while
// every panel stays hidden.
_numback = _tnum;
// Hide every panel before showing the requested one
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel14.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel16.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel18.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel20.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel21.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel22.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel26.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel27.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel28.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel29.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel30.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel32.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel33.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel34.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel35.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Page 4 is rebuilt on each visit and receives the message and user through _addsub.
if (_tnum==4) { 
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel4.RemoveAllViews();
mostCurrent._zero4._initialize(mostCurrent.activityBA);
mostCurrent._zero4._oncreateview(mostCurrent._panel4);
mostCurrent._zero4._addsub(_msge,_user);
_isadd32 = anywheresoftware.b4a.keywords.Common.False;
 }else if(_tnum==14) { 
mostCurrent._panel14.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel14.RemoveAllViews();
// Home is built again on the same object, so the back-press timers of its last build stop first.
if (mostCurrent._zero14.IsInitialized()) { 
mostCurrent._zero14._ti.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._zero14._timr.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._zero14._initialize(mostCurrent.activityBA);
mostCurrent._zero14._oncreateview(mostCurrent._panel14);
// Page 14 clears every build flag, so the next visit to 16, 18, 20, 26 or 32 builds that page
// again.
_isadd16 = anywheresoftware.b4a.keywords.Common.False;
_isadd18 = anywheresoftware.b4a.keywords.Common.False;
_isadd20 = anywheresoftware.b4a.keywords.Common.False;
_isadd26 = anywheresoftware.b4a.keywords.Common.False;
_isadd32 = anywheresoftware.b4a.keywords.Common.False;
 }else if(_tnum==16) { 
mostCurrent._panel16.setVisible(anywheresoftware.b4a.keywords.Common.True);
// For example, showing 16, then 18, then 16 builds page 16 twice, because 18 clears _isadd16.
// Showing 16, then 30, then 16 builds it only once, because 30 clears only _isadd26 and _panel16
// keeps its views.
if (anywheresoftware.b4a.keywords.Common.Not(_isadd16)) { 
_isadd16 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._panel16.RemoveAllViews();
mostCurrent._zero16._initialize(mostCurrent.activityBA);
mostCurrent._zero16._oncreateview(mostCurrent._panel16);
 };
_isadd32 = anywheresoftware.b4a.keywords.Common.False;
 }else if(_tnum==18) { 
mostCurrent._panel18.setVisible(anywheresoftware.b4a.keywords.Common.True);
// A repeat visit while the flag is still true keeps the views and calls _onhiddenchanged instead
// of building again.
if (anywheresoftware.b4a.keywords.Common.Not(_isadd18)) { 
_isadd18 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._panel18.RemoveAllViews();
mostCurrent._zero18._initialize(mostCurrent.activityBA);
mostCurrent._zero18._oncreateview(mostCurrent._panel18);
 }else {
mostCurrent._zero18._onhiddenchanged();
 };
_isadd16 = anywheresoftware.b4a.keywords.Common.False;
_isadd20 = anywheresoftware.b4a.keywords.Common.False;
_isadd26 = anywheresoftware.b4a.keywords.Common.False;
_isadd32 = anywheresoftware.b4a.keywords.Common.False;
 }else if(_tnum==20) { 
mostCurrent._panel20.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Page 20 follows the same first-visit-only rule as page 16.
if (anywheresoftware.b4a.keywords.Common.Not(_isadd20)) { 
_isadd20 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._panel20.RemoveAllViews();
mostCurrent._zero20._initialize(mostCurrent.activityBA);
mostCurrent._zero20._oncreateview(mostCurrent._panel20);
 };
_isadd16 = anywheresoftware.b4a.keywords.Common.False;
_isadd18 = anywheresoftware.b4a.keywords.Common.False;
_isadd26 = anywheresoftware.b4a.keywords.Common.False;
_isadd32 = anywheresoftware.b4a.keywords.Common.False;
 }else if(_tnum==22) { 
// Page 22 is rebuilt on every visit and clears only the flags of pages 26 and 32.
mostCurrent._panel22.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel22.RemoveAllViews();
mostCurrent._zero22._initialize(mostCurrent.activityBA);
mostCurrent._zero22._oncreateview(mostCurrent._panel22);
_isadd26 = anywheresoftware.b4a.keywords.Common.False;
_isadd32 = anywheresoftware.b4a.keywords.Common.False;
 }else if(_tnum==26) { 
mostCurrent._panel26.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (anywheresoftware.b4a.keywords.Common.Not(_isadd26)) { 
_isadd26 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._panel26.RemoveAllViews();
mostCurrent._zero26._initialize(mostCurrent.activityBA);
mostCurrent._zero26._oncreateview(mostCurrent._panel26);
 };
_isadd16 = anywheresoftware.b4a.keywords.Common.False;
_isadd18 = anywheresoftware.b4a.keywords.Common.False;
_isadd20 = anywheresoftware.b4a.keywords.Common.False;
_isadd32 = anywheresoftware.b4a.keywords.Common.False;
 }else if(_tnum==27) { 
// Pages 27, 28, 29 and 33 rebuild on every visit and clear all five build flags.
mostCurrent._panel27.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel27.RemoveAllViews();
mostCurrent._zero27._initialize(mostCurrent.activityBA);
mostCurrent._zero27._oncreateview(mostCurrent._panel27);
_isadd16 = anywheresoftware.b4a.keywords.Common.False;
_isadd18 = anywheresoftware.b4a.keywords.Common.False;
_isadd20 = anywheresoftware.b4a.keywords.Common.False;
_isadd26 = anywheresoftware.b4a.keywords.Common.False;
_isadd32 = anywheresoftware.b4a.keywords.Common.False;
 }else if(_tnum==28) { 
mostCurrent._panel28.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel28.RemoveAllViews();
mostCurrent._zero28._initialize(mostCurrent.activityBA);
mostCurrent._zero28._oncreateview(mostCurrent._panel28);
_isadd16 = anywheresoftware.b4a.keywords.Common.False;
_isadd18 = anywheresoftware.b4a.keywords.Common.False;
_isadd20 = anywheresoftware.b4a.keywords.Common.False;
_isadd26 = anywheresoftware.b4a.keywords.Common.False;
_isadd32 = anywheresoftware.b4a.keywords.Common.False;
 }else if(_tnum==29) { 
mostCurrent._panel29.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel29.RemoveAllViews();
mostCurrent._zero29._initialize(mostCurrent.activityBA);
mostCurrent._zero29._oncreateview(mostCurrent._panel29);
_isadd16 = anywheresoftware.b4a.keywords.Common.False;
_isadd18 = anywheresoftware.b4a.keywords.Common.False;
_isadd20 = anywheresoftware.b4a.keywords.Common.False;
_isadd26 = anywheresoftware.b4a.keywords.Common.False;
_isadd32 = anywheresoftware.b4a.keywords.Common.False;
 }else if(_tnum==30) { 
// Page 30 rebuilds on every visit and clears only _isadd26.
mostCurrent._panel30.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel30.RemoveAllViews();
mostCurrent._zero30._initialize(mostCurrent.activityBA);
mostCurrent._zero30._oncreateview(mostCurrent._panel30);
_isadd26 = anywheresoftware.b4a.keywords.Common.False;
 }else if(_tnum==32) { 
mostCurrent._panel32.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Page 32 builds on its first visit and calls _onhiddenchanged on later ones. It clears every flag
// except its own.
if (anywheresoftware.b4a.keywords.Common.Not(_isadd32)) { 
_isadd32 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._panel32.RemoveAllViews();
mostCurrent._zero32._initialize(mostCurrent.activityBA);
mostCurrent._zero32._oncreateview(mostCurrent._panel32);
 }else {
mostCurrent._zero32._onhiddenchanged();
 };
_isadd16 = anywheresoftware.b4a.keywords.Common.False;
_isadd18 = anywheresoftware.b4a.keywords.Common.False;
_isadd20 = anywheresoftware.b4a.keywords.Common.False;
_isadd26 = anywheresoftware.b4a.keywords.Common.False;
 }else if(_tnum==33) { 
mostCurrent._panel33.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel33.RemoveAllViews();
mostCurrent._zero33._initialize(mostCurrent.activityBA);
mostCurrent._zero33._oncreateview(mostCurrent._panel33);
_isadd16 = anywheresoftware.b4a.keywords.Common.False;
_isadd18 = anywheresoftware.b4a.keywords.Common.False;
_isadd20 = anywheresoftware.b4a.keywords.Common.False;
_isadd26 = anywheresoftware.b4a.keywords.Common.False;
_isadd32 = anywheresoftware.b4a.keywords.Common.False;
 }else if(_tnum==34) { 
// Page 34 rebuilds _panel16 with _zero16 on every visit and leaves _isadd16 as it was. A later
// page 16 with that flag still true therefore shows the view page 34 built.
mostCurrent._panel16.RemoveAllViews();
mostCurrent._panel16.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._zero16._initialize(mostCurrent.activityBA);
mostCurrent._zero16._oncreateview(mostCurrent._panel16);
_isadd26 = anywheresoftware.b4a.keywords.Common.False;
_isadd32 = anywheresoftware.b4a.keywords.Common.False;
 }else if(_tnum==35) { 
// Page 35 shows _panel34 with _zero34, and page 36 shows _panel35 with _zero35. Both rebuild on
// every visit and clear only _isadd26.
mostCurrent._panel34.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel34.RemoveAllViews();
mostCurrent._zero34._initialize(mostCurrent.activityBA);
mostCurrent._zero34._oncreateview(mostCurrent._panel34);
_isadd26 = anywheresoftware.b4a.keywords.Common.False;
 }else if(_tnum==36) { 
mostCurrent._panel35.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel35.RemoveAllViews();
mostCurrent._zero35._initialize(mostCurrent.activityBA);
mostCurrent._zero35._oncreateview(mostCurrent._panel35);
_isadd26 = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _startt() throws Exception{
// Disabling first restarts the countdown, so each call waits a full 4000 ms before the next tick.
_timerr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timerr.setInterval((long)(4000));
_timerr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _timerr_tick() throws Exception{
// A tick reaches _zero14 only while page 14 is shown, and other pages ignore it.
if (_numback==14) { 
mostCurrent._zero14._timerr_tick();};
return "";
}

    /**
     * Polls every 5 ms until the root layout has a non-zero width, then hands off to
     * afterFirstLayout on the current instance.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            // Stops once the first layout has been handled, or when no instance is current.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            // The flag is set before the call, so a poll already queued returns at once.
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        public boolean onMenuItemClick(MenuItem item) {
            // The item's title goes in as the event sender, and returning true consumes the click.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Raises activity_keypress either later, through run with the key code stored before posting,
     * or at once through runDirectly. When it runs through run, the return value is dropped.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // Null or true counts as handled. A false result finishes the activity for the back
            // key, and for any other key it lets onKeyDown fall through to the default.
            if (res == null || res == true) {
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Holds the instance weakly, and does nothing when another instance has become current by the
     * time the posted message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            actbook mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actbook) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

/**
 * Each call to resume runs states until one of them returns. States 3, 9 and 15 end the flow with
 * true, and state 18 asks for the grant and continues at 19 when the result arrives.
 */
public static class ResumableSub_CheckAndRequestNotificationPermission extends BA.ResumableSub {
public ResumableSub_CheckAndRequestNotificationPermission(actbook parent) {
this.parent = parent;
}
actbook parent;
String _permission = "";
boolean _result = false;
JavaObject _ctxt = null;
int _targetsdkversion = 0;
JavaObject _notificationsmanager = null;
boolean _notificationsenabled = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (state != -1) {
        switch (state) {
            case 0:
                this.state = 1;
                break;

            case 1:
                this.state = 6;
                // Notifications need no runtime grant below API 33, so the flow moves to state 3
                // and ends with true. Otherwise it goes on to state 6.
                if (actbook._sdkversion<33) {
                    this.state = 3;
                }
                break;

            case 3:
                this.state = 6;
                anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,true);
                return;

            case 6:
                this.state = 7;
                _ctxt = new JavaObject();
                _ctxt.InitializeContext(actbook.processBA);
                // Reads targetSdkVersion from the application info through reflection.
                _targetsdkversion = (int)(BA.ObjectToNumber(_ctxt.RunMethodJO("getApplicationInfo",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).GetField("targetSdkVersion")));
                break;

            case 7:
                this.state = 12;
                // An app that targets an API level below 33 also ends with true.
                if (_targetsdkversion<33) {
                    this.state = 9;
                }
                break;

            case 9:
                this.state = 12;
                anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,true);
                return;

            case 12:
                this.state = 13;
                _notificationsmanager = new JavaObject();
                _notificationsmanager = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _ctxt.RunMethod("getSystemService",new Object[]{"notification"})));
                // When the notification manager reports that notifications are already enabled,
                // state 15 ends the flow with true.
                _notificationsenabled = BA.ObjectToBoolean(_notificationsmanager.RunMethod("areNotificationsEnabled",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
                break;

            case 13:
                this.state = 18;
                if (_notificationsenabled) {
                    this.state = 15;
                }
                break;

            case 15:
                this.state = 18;
                anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,true);
                return;

            case 18:
                this.state = -1;
                // State 19 is set after WaitFor, so the next resume, which carries the permission
                // and grant flag, continues there.
                actbook.mostCurrent._rp.CheckAndRequest(actbook.processBA,"android.permission.POST_NOTIFICATIONS");
                anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", actbook.processBA, this, null);
                this.state = 19;
                return;

            case 19:
                this.state = -1;
                _permission = (String) result[0];
                _result = (Boolean) result[1];
                // Logs the pair and ends the flow with the grant flag as its result.
                anywheresoftware.b4a.keywords.Common.LogImpl("316646156",_permission+": "+BA.ObjectToString(_result),0);
                anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_result);
                return;
        }
    }
    anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
}
}
/**
 * Waits for the check's complete event, then shows the permission message when the result is
 * false. A true result ends the flow with no further action.
 */
public static class ResumableSub_PermissionRequest extends BA.ResumableSub {
public ResumableSub_PermissionRequest(actbook parent) {
this.parent = parent;
}
actbook parent;
boolean _haspermission = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (state != -1) {
        switch (state) {
            case 0:
                this.state = 1;
                // WaitFor is registered on the wrapper the check returns, and state 7 reads the
                // result when complete is raised.
                anywheresoftware.b4a.keywords.Common.WaitFor("complete", actbook.processBA, this, actbook._checkandrequestnotificationpermission());
                this.state = 7;
                return;

            case 7:
                this.state = 1;
                // result[0] is the boolean that the check passed to ReturnFromResumableSub.
                _haspermission = (Boolean) result[0];
                break;

            case 1:
                this.state = 6;
                if (anywheresoftware.b4a.keywords.Common.Not(_haspermission)) {
                    this.state = 3;
                }
                else {
                    this.state = 5;
                }
                break;

            case 3:
                this.state = 6;
                // The first argument is the _gland string for 20, then a line break and the word
                // Notifications. The second is the _gland string for 19, and _msgboxpermission
                // hands the two to _adddialog in reverse order.
                actbook._msgboxpermission(actbook.mostCurrent._func._gland(actbook.mostCurrent.activityBA,(int) (20))+""+anywheresoftware.b4a.keywords.Common.CRLF+"Notifications",actbook.mostCurrent._func._gland(actbook.mostCurrent.activityBA,(int) (19)));
                break;

            case 5:
                this.state = 6;
                break;

            case 6:
                this.state = -1;
                break;
        }
    }
}
}
}
