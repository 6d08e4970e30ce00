/*
 * A full-screen video player screen built on the B4A runtime. The Android lifecycle methods at the
 * top create a shared process context (processBA), wait for the first layout and then raise the
 * activity_create, activity_resume, activity_pause, key and permission events that the static
 * handlers below receive. _activity_create reads the clip address, name and id from stored
 * preferences, builds the player view and every overlay view in code, and attaches
 * reflection-based listeners for player state, controller visibility and time-bar scrubbing. It
 * then starts playback through _show_film1. After that, gestures drive seeking, volume and
 * brightness through static mode flags that the first scroll of a gesture sets and ACTION_UP
 * clears, while _bol_lock blocks most input and _show_or_hide records whether the overlay controls
 * are up. Static handlers reach the views through mostCurrent, so they assume a current instance
 * exists when they run.
 */
package com.elrilin.siyr2;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class playsrds extends Activity implements B4AActivity{
	/**
	 * Points at the instance that last ran onCreate or onResume. onPause clears it unless
	 * dontPause is set. WaitForLayout, afterFirstLayout and ResumeMessage compare against it so
	 * that work queued for an older instance is dropped, and every static handler reads instance
	 * views through it.
	 */
	public static playsrds mostCurrent;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Set by onPause only when the activity is not finishing, so a later onCreate can find an
     * older instance that is still alive and finish it. onDestroy of any instance clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    /**
     * Created once per process by the first onCreate and reused by every later instance. All
     * events in this class are raised through it, and it also holds the shared weak reference to
     * the current activity context.
     */
    public static BA processBA;
    /**
     * Stays null from onCreate until afterFirstLayout runs, which is how onResume tells an
     * ordinary resume apart from the resume that follows creation.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    BALayout layout;
    /**
     * Static and reset in every onCreate, so each new instance waits for its own first layout
     * before activity_create is raised.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create in this process has been raised, and passed to that
     * handler as its first-time flag. The SHELL event is also raised only while it is still true.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Runs before any view has a size. Its job is to set up contexts and the root layout and then
	 * defer the rest to WaitForLayout, because the view placement in _activity_create needs real
	 * dimensions.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Assigned first so that WaitForLayout and afterFirstLayout, which return early for any
        // other instance, accept this one.
        mostCurrent = this;
        // Only the first instance in the process builds processBA, loads this class's event subs
        // and records the display density. A later instance reuses processBA and instead finishes
        // a previous instance that is still alive and is not itself, so two copies of the screen
        // do not stay open together.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.elrilin.siyr2", "com.elrilin.siyr2.playsrds");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (playsrds).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised activity_create and calls
        // setActivityPaused(false).
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        anywheresoftware.b4a.objects.IME.enableEdgeToEdge(this);
        // Drops the shared reference to the previous instance's activity context. afterFirstLayout
        // publishes the new context once it exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Cleared so that the WaitForLayout run below polls for this instance's layout, not one
        // that finished earlier.
        afterFirstLayout = false;

        WaitForLayout wl = new WaitForLayout();
        // The 5 ms post happens only when startFromActivity returns true. In both cases the same
        // runnable is handed to that helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout reports a nonzero width, then runs
	 * afterFirstLayout exactly once. It stops without action if the layout step already happened
	 * or if no instance is current, for example after onPause cleared mostCurrent.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, so the root keeps that fixed
			// size from now on instead of its original params.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity context, raises the create and resume events, and refreshes the options
	 * menu. The order matters: globals must be initialized before activity_create reads or assigns
	 * its fields, and the create handler must finish before resume is raised.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.elrilin.siyr2", "com.elrilin.siyr2.playsrds");
        // Publishes the new activity context through a weak reference in the shared process
        // context, so holding it there does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter that ViewWrapper shares, before this instance creates any
        // views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode branch. It raises SHELL once per process and CREATE with the contexts and the
        // density, then rebinds the activity wrapper, before the normal create path continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.elrilin.siyr2.playsrds", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The process globals of the main class run first, then this class's globals event, so
        // every field that _activity_create uses has been reset beforehand.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (playsrds) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can run arbitrary code, so mostCurrent is checked again, and resume
		// is not raised if a different instance has become current in the meantime.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (playsrds) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached through reflection and only on API 11 and above. It
        // makes the system call onCreateOptionsMenu again, now that activity_create may have added
        // menu items.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items in order, creating the list on first use. onCreateOptionsMenu turns them
	 * into real menu entries.
	 */
	@Override
	 public void addMenuItem(anywheresoftware.b4a.B4AMenuItem item) {
		 if (menuItems == null)
			 menuItems = new ArrayList<anywheresoftware.b4a.B4AMenuItem>();
		 menuItems.add(item);
	 }
	/**
	 * Returns true once the menu is built, or when a registered hook handles it. It returns false
	 * when no items were ever added, in which case no menu is shown. The home button is enabled
	 * through reflection only if a handler for the home click exists.
	 */
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
	        try {
		        if (processBA.subExists("activity_actionbarhomeclick")) {
			        Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
			        		getClass().getMethod("getActionBar").invoke(this), true);
		        }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
	            return true;
		if (menuItems == null)
			return false;
		for (anywheresoftware.b4a.B4AMenuItem mi : menuItems) {
			android.view.MenuItem menuItem = menu.add(mi.title);
			if (mi.drawable != null)
				menuItem.setIcon(mi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (mi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				} 
			}
			// Each entry gets its own listener that raises "<event name>_click", with the name
			// lowercased under BA.cul to match how subs are looked up.
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
	 /**
	  * The action-bar home button raises activity_actionbarhomeclick and is consumed. Every other
	  * item falls through to the platform, because the items added in onCreateOptionsMenu are
	  * handled by their own click listeners.
	  */
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
        }
        /**
         * Always reports the menu as ready. A hook may change the menu, but its return value is
         * ignored.
         */
        @Override
         public boolean onPrepareOptionsMenu(android.view.Menu menu) {
            super.onPrepareOptionsMenu(menu);
            processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
            return true;
            
        }
	 protected void onStart() {
		 super.onStart();
         processBA.runHook("onstart", this, null);
		 
	}
	 protected void onStop() {
	    super.onStop();
        processBA.runHook("onstop", this, null);
        
    }
    /**
     * The focus event is raised only when a matching handler exists, which avoids an event
     * dispatch on every focus change.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click event from the UI thread, with the item title as the sender, and
	 * always reports the click as consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return playsrds.class;
	}
	/**
	 * Each cache starts as null, meaning "not looked up yet". It is filled on the first key press
	 * and then reused, so the existence of the sub is checked once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * Any key is first offered to the hook. If activity_keypress exists, Back on API 18 and above
	 * is consumed at once and handled on a later message. Other keys run the handler
	 * synchronously. With _activity_keypress as written, Back and ordinary keys return true and
	 * are consumed, while volume keys return false and reach super, so the system still changes
	 * the volume.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back is reported as consumed before the handler runs, so its answer cannot reach the
			// system here. That is why HandleKeyDelayed finishes the activity itself when the
			// handler returns false.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * A key counts as handled when activity_keypress returns true or returns nothing (null). A
	 * false answer to Back finishes the activity, and a false answer to any other key returns
	 * false, so onKeyDown passes that key on to the platform.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
				return true;
			}
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Same pattern as onKeyDown, without the deferred Back path. _activity_keyup always returns
	 * true, so once that sub exists every key-up is consumed here.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;

		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * The new intent is stored with setIntent so that later getIntent calls see it rather than the
	 * launching intent.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing before the first layout has created _activity, and nothing for an instance that
     * is no longer current. Otherwise it raises activity_pause with isFinishing as the user-closed
     * flag, then pauses processBA and clears mostCurrent unless dontPause is set. It records
     * itself as previousOne when it is only being backgrounded.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (playsrds) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (playsrds) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	/**
	 * Clears previousOne whichever instance is destroyed, so onCreate afterwards has no older
	 * instance to finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * The resume event is posted rather than raised directly, so it runs after onResume returns.
     * ResumeMessage drops it if another instance has become current by then.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a queued message does not keep a finished activity alive.
     * activity_resume is raised only if that same activity is still mostCurrent when the message
     * runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (playsrds) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The result goes to processBA first, which delivers it to whatever requested it. The hook
	 * then receives only the request and result codes, not the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals and recreates this instance's view wrappers
	 * and resets the static flags.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event per permission. A granted permission reports true and
        // anything else reports false. This assumes
        // grantResults is at least as long as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            // One event is raised per array index, in the order the permissions were requested.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the package's main class through reflection. Any failure,
     * such as a missing class or method, is rethrown unchecked and aborts the create sequence.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Set by the first scroll event of a gesture so that the gesture's direction is classified only
 * once. The ACTION_UP branch of _gesture_ontouch clears it, together with the three mode flags
 * that follow.
 */
public static boolean _bol1 = false;
public static boolean _bol_brightness = false;
/**
 * Gesture mode flags: horizontal seeking, vertical volume or vertical brightness. At most one is
 * set per gesture, chosen in _gesture_onscroll.
 */
public static boolean _bol_der_right_left = false;
/**
 * While true, scroll, touch, double tap, close and Back do not act, and a single tap only toggles
 * the unlock button.
 */
public static boolean _bol_lock = false;
public static boolean _bol_volume = false;
/**
 * Brightness on a 0..250 working scale. It starts from the system screen_brightness setting, or 50
 * if that setting cannot be read. It changes in steps of 10, and the percentage shown is
 * value*100/250.
 */
public static int _brightness = 0;
/**
 * Fires 500 ms after the last double tap and hides the seek overlays. Each double tap restarts it.
 */
public static anywheresoftware.b4a.objects.Timer _doubletapdelay = null;
/**
 * Together with _sname, it forms the local file name "<_idds>-<_sname>.mp4" under
 * sampleapp2/sokhan_roz/ in the _choose2dir folder. That same path is checked in _activity_create,
 * _labdl_click, _sharefiles, _sharemultiplefiles and _show_film1.
 */
public static String _idds = "";
/**
 * Counts one second per tick of _timer_play_time while the player is actually playing.
 */
public static int _int_play_time = 0;
/**
 * Position from the previous scroll event. The next event compares against it to decide the seek
 * or adjustment direction.
 */
public static int _mlastscrollx = 0;
public static int _mlastscrolly = 0;
/**
 * Process-level player created in _process_globals, initialized with event prefix "player" in
 * _activity_create, and released in _exit_player.
 */
public static anywheresoftware.b4a.objects.SimpleExoPlayerWrapper _player1 = null;
/**
 * Whether the action bar, lock button, speed label and share/download labels are currently shown.
 * Taps, double taps, touch moves, locking and the controller visibility listener all update it.
 */
public static boolean _show_or_hide = false;
public static String _sname = "";
/**
 * Current playback speed. It cycles through fixed values in _l_speed2_click and is applied by
 * _changespeed.
 */
public static float _speedsound = 0f;
public static anywheresoftware.b4a.objects.Timer _timer_play_time = null;
public static String _urlall = "";
/**
 * Music-stream volume step. Every percentage in this class divides it by 15, treating 15 as the
 * top step.
 */
public static int _volume = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public flm.b4a.gesturedetector.GestureDetectorForB4A _gd = null;
public anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper _simpleexoplayerview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _actionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_close = null;
public anywheresoftware.b4a.phone.Phone _pho_volume = null;
public anywheresoftware.b4a.phone.Phone _pho_brightness = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_volume = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_brightness = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_time = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_logo = null;
public anywheresoftware.b4a.phone.Phone _p_setbrightness = null;
public rotateloadingwrapper.rotateLoadingWrapper _lvcircularring1 = null;
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _wake = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_lock = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_lock_release = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_play = null;
public anywheresoftware.b4a.objects.LabelWrapper _img_play = null;
public anywheresoftware.b4a.objects.LabelWrapper _img_pause = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_speed2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_volume = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_kamel_volume = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_border_volume = null;
public anywheresoftware.b4a.objects.B4XCanvas _cvs_volume = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_brightness = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_kamel_brightness = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_border_brightness = null;
public anywheresoftware.b4a.objects.B4XCanvas _cvs_brightness = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_preview = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_preview = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_next_double = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_back_double = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_next_double1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_next_double12 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_next_double13 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_back_double1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_back_double12 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_back_double13 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labshare = null;
public anywheresoftware.b4a.objects.LabelWrapper _labdl = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public func _func = null;
public actapps _actapps = null;
public actbook _actbook = null;
public actguide _actguide = null;
public actnotific _actnotific = null;
public myservice _myservice = null;
public playservicebook _playservicebook = null;
public starter _starter = null;
public support _support = null;
public urls _urls = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Builds the whole screen in code, in this order: timers and the wake lock, the player view loaded
 * from the "Player" layout, reflection-based listeners, seek overlays, play/pause button, scrub
 * preview, logo, action bar, side labels, volume and brightness bars, centered value labels and a
 * loading ring. It ends by starting playback. Most views are created hidden, and the gesture and
 * listener handlers show them later.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.IME _ime = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
anywheresoftware.b4j.object.JavaObject _re = null;
Object _exoplayer = null;
Object _visibilitychange = null;
Object _scrub = null;
anywheresoftware.b4a.agraham.reflection.Reflection _reflection = null;
Typeface _tf1 = null;
_int_play_time = (int) (0);
// Both timers are only initialized here, not enabled. The double-tap handler enables the first
// one, and player state changes enable the second.
_doubletapdelay.Initialize(processBA,"doubleTapDelay",(long) (500));
_timer_play_time.Initialize(processBA,"timer_play_time",(long) (1000));
_transparentnavigationbar();
// The clip's address, name and id come from stored preferences that the opening screen has
// written, so an empty preference gives an empty source and file name.
_urlall = mostCurrent._func._readpfm(mostCurrent.activityBA,"list_film");
_sname = mostCurrent._func._readpfm(mostCurrent.activityBA,"name_zirFilm");
_idds = mostCurrent._func._readpfm(mostCurrent.activityBA,"idDs");
// Keeps the screen awake during playback. _activity_pause releases it only when the user closed
// the screen.
mostCurrent._wake.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
// The "player" prefix routes the player's events to _player_ready, _player_complete and
// _player_error.
_player1.Initialize(processBA,"player");
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_ime = new anywheresoftware.b4a.objects.IME();
_p.Initialize(mostCurrent.activityBA,"");
_ime.Initialize("");
// A full-size host panel is placed over the IME content rectangle, and its size is passed to
// UpdatePercentageReference before the "Player" layout is loaded into it.
_rect = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper(), _ime.GetContentRect(mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(_p.getObject()),_rect.getLeft(),_rect.getTop(),_rect.getWidth(),_rect.getHeight());
_ime.UpdatePercentageReference(mostCurrent.activityBA,_p.getWidth(),_p.getHeight());
_p.LoadLayout("Player",mostCurrent.activityBA);
mostCurrent._simpleexoplayerview1.setPlayer(_player1);
// The built-in controller stays off until _player_ready turns it on, so it cannot appear before
// the media is ready.
mostCurrent._simpleexoplayerview1.setUseController(anywheresoftware.b4a.keywords.Common.False);
// The player view is stretched by the status bar height, and the activity height is set to match
// it, so the video also covers the area under the status bar.
mostCurrent._simpleexoplayerview1.setHeight(mostCurrent._simpleexoplayerview1.getHeight()+_statusbarheight());
mostCurrent._activity.setHeight(mostCurrent._simpleexoplayerview1.getHeight());
// Taps, double taps, scrolls and touches on the player view raise the Gesture_* events below.
mostCurrent._gd.SetOnGestureListener(processBA,(android.view.View)(mostCurrent._simpleexoplayerview1.getObject()),"Gesture");
_re = new anywheresoftware.b4j.object.JavaObject();
_re = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _player1);
// Creates a dynamic proxy for the ExoPlayer listener interface on the wrapped player's inner
// "player" field. Each callback arrives in _statechanged_event under its method name.
_exoplayer = _re.CreateEventFromUI(processBA,"com.google.android.exoplayer2.Player$EventListener","statechanged",anywheresoftware.b4a.keywords.Common.False);
_re.GetFieldJO("player").RunMethod("addListener",new Object[]{_exoplayer});
_re = new anywheresoftware.b4j.object.JavaObject();
_re = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), mostCurrent._simpleexoplayerview1.getObject());
// The slash-separated name becomes a dotted class name. The listener then reports controller
// visibility changes to _visibilitychange_event.
_visibilitychange = _re.CreateEventFromUI(processBA,"com/google/android/exoplayer2/ui/PlayerControlView.VisibilityListener".replace("/","."),"VisibilityChange",anywheresoftware.b4a.keywords.Common.Null);
_re.RunMethod("setControllerVisibilityListener",new Object[]{_visibilitychange});
_re = new anywheresoftware.b4j.object.JavaObject();
_re = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), mostCurrent._simpleexoplayerview1.getObject());
// The controller's forward and rewind buttons step by 10000 ms, the same step that the double-tap
// seek uses.
_re.RunMethod("setFastForwardIncrementMs",new Object[]{(Object)(10000)});
_re = new anywheresoftware.b4j.object.JavaObject();
_re = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), mostCurrent._simpleexoplayerview1.getObject());
_re.RunMethod("setRewindIncrementMs",new Object[]{(Object)(10000)});
_reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflection.Target = mostCurrent._simpleexoplayerview1.getObject();
// Reads the private "controller" field of the player view and then its "timeBar" field through
// reflection. If either field is renamed in the player UI library, these calls throw and creation
// stops.
_reflection.Target = _reflection.GetField("controller");
_re = new anywheresoftware.b4j.object.JavaObject();
_re = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _reflection.GetField("timeBar"));
_scrub = _re.CreateEventFromUI(processBA,"com.google.android.exoplayer2.ui.TimeBar$OnScrubListener","Scrub",anywheresoftware.b4a.keywords.Common.False);
_re.RunMethod("addListener",new Object[]{_scrub});
mostCurrent._p_next_double.Initialize(mostCurrent.activityBA,"p_next_double");
// The panel starts at 70 %x, is 70 %x wide and extends 20 %y above the top, so only its left 30 %x
// is on screen. With the 1000 dip corner radius that strip shows as a curved edge. On a 1080 px
// screen its left edge is 756 px and its right edge 1512 px, leaving 324 px visible.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p_next_double.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (140),mostCurrent.activityBA)+_statusbarheight());
mostCurrent._func._color_border(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_next_double.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (20),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
mostCurrent._p_next_double.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img_next_double1.Initialize(mostCurrent.activityBA,"img_next_double1");
mostCurrent._img_next_double1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img_next_double1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"arrowhead.png").getObject()));
// The three arrows are 15 dip squares centered vertically, at 15 %x minus 22, minus 7 and plus 7
// dip inside the panel. That puts them around the middle of the visible strip: 15 %x is 162 px,
// which is 918 px on a 1080 px screen, midway between 756 and 1080.
mostCurrent._p_next_double.AddView((android.view.View)(mostCurrent._img_next_double1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22))),(int) (mostCurrent._p_next_double.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
mostCurrent._img_next_double12.Initialize(mostCurrent.activityBA,"img_next_double12");
mostCurrent._img_next_double12.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img_next_double12.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"arrowhead.png").getObject()));
mostCurrent._p_next_double.AddView((android.view.View)(mostCurrent._img_next_double12.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))),(int) (mostCurrent._p_next_double.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
mostCurrent._img_next_double13.Initialize(mostCurrent.activityBA,"img_next_double13");
mostCurrent._img_next_double13.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img_next_double13.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"arrowhead.png").getObject()));
mostCurrent._p_next_double.AddView((android.view.View)(mostCurrent._img_next_double13.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))),(int) (mostCurrent._p_next_double.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
mostCurrent._p_back_double.Initialize(mostCurrent.activityBA,"p_back_double");
// The mirror of the forward panel. It starts at -40 %x and is 70 %x wide, so only 0..30 %x is on
// screen. On a 1080 px screen that is -432 px to 324 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p_back_double.getObject()),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (140),mostCurrent.activityBA)+_statusbarheight());
mostCurrent._func._color_border(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_back_double.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (20),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
mostCurrent._p_back_double.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img_back_double1.Initialize(mostCurrent.activityBA,"img_back_double1");
mostCurrent._img_back_double1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img_back_double1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"arrowhead.png").getObject()));
// The arrows sit around 55 %x inside this panel, rotated 180 degrees to point back. On a 1080 px
// screen that is 594 - 432 = 162 px on screen, the middle of the visible 0..324 px strip, matching
// the forward arrows at the other side.
mostCurrent._p_back_double.AddView((android.view.View)(mostCurrent._img_back_double1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))),(int) (mostCurrent._p_back_double.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
mostCurrent._func._setrotation(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._img_back_double1.getObject()))),(float) (180));
mostCurrent._img_back_double12.Initialize(mostCurrent.activityBA,"img_back_double12");
mostCurrent._img_back_double12.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img_back_double12.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"arrowhead.png").getObject()));
mostCurrent._p_back_double.AddView((android.view.View)(mostCurrent._img_back_double12.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))),(int) (mostCurrent._p_back_double.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
mostCurrent._func._setrotation(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._img_back_double12.getObject()))),(float) (180));
mostCurrent._img_back_double13.Initialize(mostCurrent.activityBA,"img_back_double13");
mostCurrent._img_back_double13.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img_back_double13.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"arrowhead.png").getObject()));
mostCurrent._p_back_double.AddView((android.view.View)(mostCurrent._img_back_double13.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22))),(int) (mostCurrent._p_back_double.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
mostCurrent._func._setrotation(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._img_back_double13.getObject()))),(float) (180));
mostCurrent._p_play.Initialize(mostCurrent.activityBA,"p_play");
// A 70 dip square centered on the screen. The loading ring added later sits at the same spot, and
// _statechanged_event shows one or the other.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p_play.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
mostCurrent._func._color_border1(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_play.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (90),(int) (250),(int) (250),(int) (250)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (251),(int) (129)));
mostCurrent._p_play.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img_play.Initialize(mostCurrent.activityBA,"img_play");
// The play and pause labels overlap exactly in p_play and only one is visible at a time.
// _p_play_click uses the pause label's visibility as its "currently playing" flag.
mostCurrent._p_play.AddView((android.view.View)(mostCurrent._img_play.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
mostCurrent._img_play.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._img_play.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57399))));
mostCurrent._img_play.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (251),(int) (129)));
mostCurrent._img_play.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._func._minimomfontlabel(mostCurrent.activityBA,mostCurrent._img_play,(int) (50));
mostCurrent._img_pause.Initialize(mostCurrent.activityBA,"img_pause");
mostCurrent._p_play.AddView((android.view.View)(mostCurrent._img_pause.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
mostCurrent._img_pause.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._img_pause.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57396))));
mostCurrent._img_pause.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (251),(int) (129)));
mostCurrent._img_pause.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._func._minimomfontlabel(mostCurrent.activityBA,mostCurrent._img_pause,(int) (50));
mostCurrent._img_play.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img_pause.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p_preview.Initialize(mostCurrent.activityBA,"p_preview");
// The preview box starts 8 dip from the left with its top at the host height minus 10 dip minus
// its own 100 dip height minus 20 dip. _scrub_event shows it and moves it horizontally while the
// time bar is dragged.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p_preview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_p.getHeight()-_gethicontrolview()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._func._color_border1(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_preview.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._p_preview.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img_preview.Initialize(mostCurrent.activityBA,"img_preview");
mostCurrent._p_preview.AddView((android.view.View)(mostCurrent._img_preview.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._img_preview.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img_logo.Initialize(mostCurrent.activityBA,"img_logo");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._img_logo.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18))+_statusbarheight()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._img_logo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
try {
// The logo name comes from _choosepic. If loading it throws, the error is logged and
// main_pic_book.png from the assets is loaded instead. The logo stays hidden until the controller
// hides.
mostCurrent._img_logo.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._func._choosepic(mostCurrent.activityBA)).getObject()));
 } 
       catch (Exception e347) {
			processBA.setLastException(e347);
anywheresoftware.b4a.keywords.Common.LogImpl("348496795",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
mostCurrent._img_logo.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"main_pic_book.png").getObject()));
 };
mostCurrent._img_logo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._actionbar.Initialize(mostCurrent.activityBA,"");
// The bar sits just below the status bar, is 56 dip tall and uses translucent black. The close
// label fills its right 56 dip, and the title fills the width minus 56 dip on each side, single
// line and cut off at the end.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_statusbarheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._actionbar.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
mostCurrent._lb_close.Initialize(mostCurrent.activityBA,"lb_close");
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_close.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_close.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58824))));
mostCurrent._lb_close.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb_close.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._lb_close.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_close.setTextSize((float) (27));
mostCurrent._lb_onvan.Initialize(mostCurrent.activityBA,"lb_onvan");
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lb_onvan.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (112))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._lb_onvan.setText(BA.ObjectToCharSequence(_sname));
mostCurrent._lb_onvan.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._func._font3(mostCurrent.activityBA)));
mostCurrent._lb_onvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb_onvan.setTextSize((float) (16));
mostCurrent._lb_onvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lb_onvan.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_onvan.setEllipsize("END");
mostCurrent._labshare.Initialize(mostCurrent.activityBA,"labShare");
// The share label is placed 53 dip from the right edge and the download label 113 dip from it,
// both 2 dip below the action bar. Their tops read the action bar's top and height, so the bar
// must be added first.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._labshare.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (53)),(int) (mostCurrent._actionbar.getHeight()+mostCurrent._actionbar.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._labshare.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59405))));
mostCurrent._labshare.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._labshare.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._labshare.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._func._minimomfontlabel(mostCurrent.activityBA,mostCurrent._labshare,(int) (25));
mostCurrent._func._color_border(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labshare.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
mostCurrent._labdl.Initialize(mostCurrent.activityBA,"labDl");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._labdl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (63))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),(int) (mostCurrent._actionbar.getHeight()+mostCurrent._actionbar.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._labdl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (61677))));
mostCurrent._labdl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._labdl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
mostCurrent._labdl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._func._minimomfontlabel(mostCurrent.activityBA,mostCurrent._labdl,(int) (25));
mostCurrent._func._color_border(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labdl.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// Hidden through _vislab rather than directly, so the preference rule in _vislab applies from the
// start.
_vislab(mostCurrent._labshare,anywheresoftware.b4a.keywords.Common.False);
_vislab(mostCurrent._labdl,anywheresoftware.b4a.keywords.Common.False);
// Only for typePlats "1": the download label's typeface and icon depend on whether the local file
// already exists, and the else branch keeps the initial icon.
if ((mostCurrent._func._readpfm(mostCurrent.activityBA,"typePlats")).equals(BA.NumberToString(1))) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._func._choose2dir(mostCurrent.activityBA),"sampleapp2/sokhan_roz/"+_idds+"-"+_sname+".mp4")) { 
mostCurrent._labdl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._labdl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58826))));
 }else {
mostCurrent._labdl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
mostCurrent._labdl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (61677))));
 };
 };
mostCurrent._lb_lock.Initialize(mostCurrent.activityBA,"lb_lock");
// The lock and unlock labels share the same position, 60 dip from the left. Lock/unlock clicks
// swap which one is visible, and both start hidden.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lb_lock.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (mostCurrent._actionbar.getHeight()+mostCurrent._actionbar.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._lb_lock.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59544))));
mostCurrent._lb_lock.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb_lock.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._lb_lock.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._func._minimomfontlabel(mostCurrent.activityBA,mostCurrent._lb_lock,(int) (25));
mostCurrent._func._color_border(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_lock.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
mostCurrent._lb_lock.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb_lock_release.Initialize(mostCurrent.activityBA,"lb_lock_release");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lb_lock_release.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (mostCurrent._actionbar.getHeight()+mostCurrent._actionbar.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._lb_lock_release.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59545))));
mostCurrent._lb_lock_release.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb_lock_release.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._lb_lock_release.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._func._minimomfontlabel(mostCurrent.activityBA,mostCurrent._lb_lock_release,(int) (25));
mostCurrent._func._color_border(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_lock_release.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
mostCurrent._lb_lock_release.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._l_speed2.Initialize(mostCurrent.activityBA,"L_Speed2");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._l_speed2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (mostCurrent._actionbar.getHeight()+mostCurrent._actionbar.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_tf1 = anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._func._font3(mostCurrent.activityBA));
_tf1 = anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(_tf1,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD);
mostCurrent._l_speed2.setTypeface(_tf1);
mostCurrent._l_speed2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._l_speed2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The label text and _speedsound both start at 1, the first value of the cycle in _l_speed2_click.
mostCurrent._l_speed2.setText(BA.ObjectToCharSequence("1X"));
mostCurrent._func._minimomfontlabel(mostCurrent.activityBA,mostCurrent._l_speed2,(int) (17));
_speedsound = (float) (1);
// Reads the current music-stream volume so that the first scroll or key press starts from the real
// system level.
_volume = (int) (mostCurrent._pho_volume.GetVolume(mostCurrent._pho_volume.VOLUME_MUSIC));
try {
// Any failure to read or parse the system setting, such as a missing or non-numeric value, falls
// back to 50 on the 0..250 scale.
_brightness = (int) (Double.parseDouble(mostCurrent._pho_brightness.GetSettings("screen_brightness")));
 } 
       catch (Exception e382) {
			processBA.setLastException(e382);
_brightness = (int) (50);
anywheresoftware.b4a.keywords.Common.LogImpl("348496895",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
mostCurrent._p_volume.Initialize(mostCurrent.activityBA,"p_Volume");
// The volume panel is 40 dip wide on the right edge. It runs from 10 dip below the lock label down
// to 100 dip above the host panel's bottom, so the lock label must already be placed.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p_volume.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),(int) (mostCurrent._lb_lock.getHeight()+mostCurrent._lb_lock.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(int) (_p.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))-(mostCurrent._lb_lock.getHeight()+mostCurrent._lb_lock.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))));
mostCurrent._func._color_border(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_volume.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._p_volume.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb_kamel_volume.Initialize(mostCurrent.activityBA,"lb_kamel_Volume");
mostCurrent._p_volume.AddView((android.view.View)(mostCurrent._lb_kamel_volume.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (mostCurrent._p_volume.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
// The canvas draws on the inner bar label, and the label is rotated 180 degrees. A line drawn down
// from the top therefore looks like a bar filling up from the bottom.
mostCurrent._cvs_volume.Initialize((anywheresoftware.b4a.objects.B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(mostCurrent._lb_kamel_volume.getObject())));
mostCurrent._func._setrotation(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_kamel_volume.getObject()))),(float) (180));
mostCurrent._lb_border_volume.Initialize(mostCurrent.activityBA,"lb_border_Volume");
// A white 1 dip outline with the same bounds is stacked over the fill bar.
mostCurrent._p_volume.AddView((android.view.View)(mostCurrent._lb_border_volume.getObject()),mostCurrent._lb_kamel_volume.getLeft(),mostCurrent._lb_kamel_volume.getTop(),mostCurrent._lb_kamel_volume.getWidth(),mostCurrent._lb_kamel_volume.getHeight());
mostCurrent._func._color_border1(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_border_volume.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb_volume.Initialize(mostCurrent.activityBA,"lb_Volume");
// The volume, brightness and time labels all share one centered box of 20 %x by 10 %y at 40 %x, 45
// %y. The handlers show only the one that matches the current gesture.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lb_volume.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._lb_volume.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_volume.setText(BA.ObjectToCharSequence(mostCurrent._func._gland(mostCurrent.activityBA,(int) (355))+" : 100 %"));
mostCurrent._lb_volume.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._func._font3(mostCurrent.activityBA)));
mostCurrent._lb_volume.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._func._color_border(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_volume.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._func._minimomfontlabel(mostCurrent.activityBA,mostCurrent._lb_volume,(int) (14));
mostCurrent._lb_volume.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p_brightness.Initialize(mostCurrent.activityBA,"p_Brightness");
// Mirrors the volume panel on the left edge, 6 dip from the side, with the same vertical extent.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p_brightness.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),(int) (mostCurrent._lb_lock.getHeight()+mostCurrent._lb_lock.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(int) (_p.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))-(mostCurrent._lb_lock.getHeight()+mostCurrent._lb_lock.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))));
mostCurrent._func._color_border(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._p_brightness.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._p_brightness.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb_kamel_brightness.Initialize(mostCurrent.activityBA,"lb_kamel_Brightness");
mostCurrent._p_brightness.AddView((android.view.View)(mostCurrent._lb_kamel_brightness.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (mostCurrent._p_brightness.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._cvs_brightness.Initialize((anywheresoftware.b4a.objects.B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(mostCurrent._lb_kamel_brightness.getObject())));
mostCurrent._func._setrotation(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_kamel_brightness.getObject()))),(float) (180));
mostCurrent._lb_border_brightness.Initialize(mostCurrent.activityBA,"lb_border_Brightness");
mostCurrent._p_brightness.AddView((android.view.View)(mostCurrent._lb_border_brightness.getObject()),mostCurrent._lb_kamel_brightness.getLeft(),mostCurrent._lb_kamel_brightness.getTop(),mostCurrent._lb_kamel_brightness.getWidth(),mostCurrent._lb_kamel_brightness.getHeight());
mostCurrent._func._color_border1(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_border_brightness.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb_brightness.Initialize(mostCurrent.activityBA,"lb_Brightness");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lb_brightness.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._lb_brightness.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_brightness.setText(BA.ObjectToCharSequence(mostCurrent._func._gland(mostCurrent.activityBA,(int) (354))+" : 100 %"));
mostCurrent._lb_brightness.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._func._font3(mostCurrent.activityBA)));
mostCurrent._lb_brightness.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._func._color_border(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_brightness.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._func._minimomfontlabel(mostCurrent.activityBA,mostCurrent._lb_brightness,(int) (14));
mostCurrent._lb_brightness.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb_time.Initialize(mostCurrent.activityBA,"lb_time");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lb_time.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._lb_time.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb_time.setText(BA.ObjectToCharSequence("99:99:99"));
mostCurrent._lb_time.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._func._font3(mostCurrent.activityBA)));
mostCurrent._lb_time.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._func._color_border(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lb_time.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._func._minimomfontlabel(mostCurrent.activityBA,mostCurrent._lb_time,(int) (14));
mostCurrent._lb_time.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Shares p_play's centered 70 dip spot. It is started at once so that it spins while the first
// buffer loads, and _statechanged_event hides it when the player is ready.
mostCurrent._lvcircularring1.Initialize(processBA,"LVCircularRing1");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lvcircularring1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
mostCurrent._lvcircularring1.setCircleWidth((int) (5));
mostCurrent._lvcircularring1.setShadowColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lvcircularring1.setCircleColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lvcircularring1.setFadeInTime((long) (10));
mostCurrent._lvcircularring1.setFadeOutTime((long) (3000));
mostCurrent._lvcircularring1.start();
// Playback starts before the system UI flags are set. Passing false as the second argument leaves
// the logo where it was placed above.
_show_film1();
_show_navigation(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Back exits only when unlocked, but it returns true in every case, so while locked Back does
 * nothing. Volume keys re-read the system volume, which has not changed yet at key-down, so the
 * percentage shown is the level before the press: volume 9 gives Round(900/15) = 60 %. Any other
 * key returns true and is consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (_bol_lock==anywheresoftware.b4a.keywords.Common.False) { 
_exit_player(anywheresoftware.b4a.keywords.Common.True);
 };
return anywheresoftware.b4a.keywords.Common.True;
 }
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN || _keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP) { 
if (_bol_lock==anywheresoftware.b4a.keywords.Common.False) { 
_volume = (int) (mostCurrent._pho_volume.GetVolume(mostCurrent._pho_volume.VOLUME_MUSIC));
mostCurrent._lb_volume.setText(BA.ObjectToCharSequence(mostCurrent._func._gland(mostCurrent.activityBA,(int) (355))+" : "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round((double)(_volume*100)/(double)15))+" %"));
_drawvalue_volume((float) (anywheresoftware.b4a.keywords.Common.Round((double)(_volume*100)/(double)15)));
mostCurrent._p_volume.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_volume.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// let the system change the volume as well
return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Fades the volume indicator over 500 ms when a volume key is released. It returns true for every
 * key.
 */
public static boolean  _activity_keyup(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN || _keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP) { 
mostCurrent._p_volume.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb_volume.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * The player is paused only if the view exists and playback has moved past position 0, and the
 * icons switch to the play state. The screen-awake lock is released only when the user closed the
 * screen, so it stays held while the screen is merely backgrounded.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (mostCurrent._simpleexoplayerview1.IsInitialized() && _player1.getPosition()>0) { 
_player1.Pause();
if (mostCurrent._img_pause.IsInitialized() && mostCurrent._img_play.IsInitialized()) { 
mostCurrent._img_pause.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img_play.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
if (_userclosed) { 
mostCurrent._wake.ReleaseKeepAlive();};
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Builds a PlaybackParameters from the speed alone, through reflection, and applies it to the
 * inner player held in the wrapper's "player" field.
 */
public static String  _changespeed(float _spd) throws Exception{
anywheresoftware.b4j.object.JavaObject _re = null;
anywheresoftware.b4j.object.JavaObject _params = null;
anywheresoftware.b4j.object.JavaObject _in = null;
_re = new anywheresoftware.b4j.object.JavaObject();
_re = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _player1);
_in = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _re.GetField("player"));
_params = new anywheresoftware.b4j.object.JavaObject();
_params.InitializeNewInstance("com.google.android.exoplayer2.PlaybackParameters",new Object[]{(Object)(_spd)});
_in.RunMethod("setPlaybackParameters",new Object[]{_params.getObject()});
return "";
}
/**
 * Index 0 is the first item that _labshare_click adds to the dialog. Any other index shares the
 * link text.
 */
public static String  _dialog_type_itemselected(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,int _index,String _text) throws Exception{
if (_index==0) { 
_sharefiles();
 }else {
_sharelinks();
 };
return "";
}
/**
 * Runs 500 ms after the last double tap. It hides both seek overlays, disables itself so it fires
 * only once, and fades out the time label.
 */
public static String  _doubletapdelay_tick() throws Exception{
mostCurrent._p_next_double.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p_back_double.setVisible(anywheresoftware.b4a.keywords.Common.False);
_doubletapdelay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb_time.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Sets the download label to the same typeface and icon that _activity_create uses when the local
 * file already exists.
 */
public static String  _download_pakhsh() throws Exception{
mostCurrent._labdl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._labdl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58826))));
return "";
}
/**
 * Clears the canvas, then draws a 15 dip line from y 0 down to v percent of the bottom, so v = 40
 * on a 300 px bar fills 0..120 px. Because the label is rotated, the line shows as a bar rising
 * from the bottom.
 */
public static String  _drawvalue_brightness(float _v) throws Exception{
mostCurrent._cvs_brightness.ClearRect(mostCurrent._cvs_brightness.getTargetRect());
mostCurrent._cvs_brightness.DrawLine((float) (mostCurrent._cvs_brightness.getTargetRect().getCenterX()),(float) (0),(float) (mostCurrent._cvs_brightness.getTargetRect().getCenterX()),(float) (mostCurrent._cvs_brightness.getTargetRect().getBottom()),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
mostCurrent._cvs_brightness.DrawLine((float) (mostCurrent._cvs_brightness.getTargetRect().getCenterX()),(float) (0),(float) (mostCurrent._cvs_brightness.getTargetRect().getCenterX()),(float) ((_v/(double)100)*mostCurrent._cvs_brightness.getTargetRect().getBottom()),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (208),(int) (168),(int) (72)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
mostCurrent._cvs_brightness.Invalidate();
return "";
}
/**
 * Same drawing steps as the brightness bar, with a different fill color.
 */
public static String  _drawvalue_volume(float _v) throws Exception{
mostCurrent._cvs_volume.ClearRect(mostCurrent._cvs_volume.getTargetRect());
mostCurrent._cvs_volume.DrawLine((float) (mostCurrent._cvs_volume.getTargetRect().getCenterX()),(float) (0),(float) (mostCurrent._cvs_volume.getTargetRect().getCenterX()),(float) (mostCurrent._cvs_volume.getTargetRect().getBottom()),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
mostCurrent._cvs_volume.DrawLine((float) (mostCurrent._cvs_volume.getTargetRect().getCenterX()),(float) (0),(float) (mostCurrent._cvs_volume.getTargetRect().getCenterX()),(float) ((_v/(double)100)*mostCurrent._cvs_volume.getTargetRect().getBottom()),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (78),(int) (120),(int) (204)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
mostCurrent._cvs_volume.Invalidate();
return "";
}
/**
 * Stops both timers if they are running, then pauses and releases the player before finishing.
 * After release, the process-level player needs a new _activity_create before it can be used
 * again.
 */
public static String  _exit_player(boolean _ss) throws Exception{
if (_doubletapdelay.IsInitialized() && _doubletapdelay.getEnabled()) { 
_doubletapdelay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
if (_timer_play_time.IsInitialized() && _timer_play_time.getEnabled()) { 
_timer_play_time.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
_player1.Pause();
_player1.Release();
mostCurrent._activity.Finish();
return "";
}
/**
 * Turns an angle in degrees into a direction using half-open ranges: [45,135) is up, [225,315) is
 * down, [135,225) is left, and [0,45) or [315,360) is right. Anything outside these ranges gets
 * the literal string "Null", which matches no case in _gesture_onscroll.
 */
public static String  _fromangle(double _angle) throws Exception{
if (_inrange(_angle,45,(float) (135))) { 
return "up";};
if (_inrange(_angle,225,(float) (315))) { 
return "down";};
if (_inrange(_angle,(float) (135),(float) (225))) { 
return "left";};
if (_inrange(_angle,(float) (0),(float) (45)) || _inrange(_angle,(float) (315),(float) (360))) { 
return "right";};
return "Null";
}
/**
 * parent is passed as null. Every parent access in the state machine reaches a static member,
 * which Java resolves without dereferencing the null reference.
 */
public static void  _gesture_ondoubletap(float _x,float _y,Object _motionevent) throws Exception{
ResumableSub_Gesture_onDoubleTap rsub = new ResumableSub_Gesture_onDoubleTap(null,_x,_y,_motionevent);
rsub.resume(processBA, null);
}
/**
 * The double-tap handler as a resumable state machine. Each Sleep call returns from resume, and
 * the runtime calls resume again after the delay with state already pointing at the next step.
 */
public static class ResumableSub_Gesture_onDoubleTap extends BA.ResumableSub {
public ResumableSub_Gesture_onDoubleTap(playsrds parent,float _x,float _y,Object _motionevent) {
this.parent = parent;
this._x = _x;
this._y = _y;
this._motionevent = _motionevent;
}
playsrds parent;
float _x;
float _y;
Object _motionevent;
anywheresoftware.b4j.object.JavaObject _re1 = null;
float _e1_getx = 0f;
anywheresoftware.b4j.object.JavaObject _re = null;
long _position = 0L;
long _seekto = 0L;
anywheresoftware.b4j.object.JavaObject _re2 = null;
long _position2 = 0L;
long _seekto2 = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 29;
// Starts as the final state 29, so a locked screen ends the handler without doing anything.
if (parent._bol_lock==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
// A double tap on hidden controls reveals them first, exactly as a single tap would.
if (parent._show_or_hide==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._show_controller(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._actionbar.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lb_lock.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._l_speed2.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._vislab(parent.mostCurrent._labdl,anywheresoftware.b4a.keywords.Common.True);
parent._vislab(parent.mostCurrent._labshare,anywheresoftware.b4a.keywords.Common.True);
parent._show_or_hide = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 7:
this.state = 8;
parent.mostCurrent._lb_time.setVisible(anywheresoftware.b4a.keywords.Common.True);
_re1 = new anywheresoftware.b4j.object.JavaObject();
_re1 = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _motionevent);
// Reads the tap's X from the MotionEvent through reflection. The zones below are chosen from that
// value alone.
_e1_getx = (float) (BA.ObjectToNumber(_re1.RunMethod("getX",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
if (true) break;

case 8:
this.state = 25;
// The right 30 % of the width seeks forward and the left 30 % seeks back. The middle only shows
// the time label and restarts the hide timer. For example, on a 1080 px screen the limits are 756
// px and 324 px. These zones match the visible parts of p_next_double and p_back_double placed in
// _activity_create.
if (_e1_getx>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),parent.mostCurrent.activityBA)) { 
this.state = 10;
}else if(_e1_getx<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),parent.mostCurrent.activityBA)) { 
this.state = 18;
}if (true) break;

// The forward branch adds 10000 ms to the inner player's current position. For example, 95000 ms
// becomes 105000 ms and is then capped at a duration of 100000 ms.
case 10:
this.state = 11;
parent.mostCurrent._p_next_double.setVisible(anywheresoftware.b4a.keywords.Common.True);
_re = new anywheresoftware.b4j.object.JavaObject();
_re = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), parent._player1);
_re = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _re.GetField("player"));
_position = BA.ObjectToLongNumber(_re.RunMethod("getCurrentPosition",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_seekto = _position+10000L;
if (true) break;

case 11:
this.state = 16;
if (_seekto>parent._player1.getDuration()) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 16;
_seekto = parent._player1.getDuration();
if (true) break;

case 16:
this.state = 25;
// The time label shows the target before the seek is issued. Then the three arrows fade out one by
// one, back in, and out again, 50 ms apart, which gives the animated chevrons.
parent.mostCurrent._lb_time.setText(BA.ObjectToCharSequence(parent.mostCurrent._func._convertmillisecondstostring(parent.mostCurrent.activityBA,_seekto)));
_re.RunMethod("seekTo",new Object[]{(Object)(_seekto)});
parent.mostCurrent._img_next_double1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
// Sleep schedules the next resume after 50 ms, and the return gives the UI thread back. The state
// just set decides where execution continues.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (50));
this.state = 30;
return;
case 30:
this.state = 25;
parent.mostCurrent._img_next_double12.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (50));
this.state = 31;
return;
case 31:
this.state = 25;
parent.mostCurrent._img_next_double13.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (50));
this.state = 32;
return;
case 32:
this.state = 25;
parent.mostCurrent._img_next_double1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (50));
this.state = 33;
return;
case 33:
this.state = 25;
parent.mostCurrent._img_next_double12.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (50));
this.state = 34;
return;
case 34:
this.state = 25;
parent.mostCurrent._img_next_double13.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (50));
this.state = 35;
return;
case 35:
this.state = 25;
parent.mostCurrent._img_next_double1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (50));
this.state = 36;
return;
case 36:
this.state = 25;
parent.mostCurrent._img_next_double12.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (50));
this.state = 37;
return;
case 37:
this.state = 25;
parent.mostCurrent._img_next_double13.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

// The back branch subtracts 10000 ms and never goes below 0. For example, 4000 ms becomes -6000
// ms, which is clamped to 0.
case 18:
this.state = 19;
parent.mostCurrent._p_back_double.setVisible(anywheresoftware.b4a.keywords.Common.True);
_re2 = new anywheresoftware.b4j.object.JavaObject();
_re2 = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), parent._player1);
_re2 = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _re2.GetField("player"));
_position2 = BA.ObjectToLongNumber(_re2.RunMethod("getCurrentPosition",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_seekto2 = _position2-10000L;
if (true) break;

case 19:
this.state = 24;
if (_seekto2<0) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 24;
_seekto2 = (long) (0);
if (true) break;

case 24:
this.state = 25;
parent.mostCurrent._lb_time.setText(BA.ObjectToCharSequence(parent.mostCurrent._func._convertmillisecondstostring(parent.mostCurrent.activityBA,_seekto2)));
_re2.RunMethod("seekTo",new Object[]{(Object)(_seekto2)});
parent.mostCurrent._img_back_double1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (50));
this.state = 38;
return;
case 38:
this.state = 25;
parent.mostCurrent._img_back_double12.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (50));
this.state = 39;
return;
case 39:
this.state = 25;
parent.mostCurrent._img_back_double13.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (50));
this.state = 40;
return;
case 40:
this.state = 25;
parent.mostCurrent._img_back_double1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (50));
this.state = 41;
return;
case 41:
this.state = 25;
parent.mostCurrent._img_back_double12.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (50));
this.state = 42;
return;
case 42:
this.state = 25;
parent.mostCurrent._img_back_double13.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (50));
this.state = 43;
return;
case 43:
this.state = 25;
parent.mostCurrent._img_back_double1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (50));
this.state = 44;
return;
case 44:
this.state = 25;
parent.mostCurrent._img_back_double12.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (50));
this.state = 45;
return;
case 45:
this.state = 25;
parent.mostCurrent._img_back_double13.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

// The timer is disabled and then re-enabled, so the 500 ms restarts from this tap. Rapid double
// taps therefore keep the overlays visible until 500 ms after the last one.
case 25:
this.state = 28;
if (parent._doubletapdelay.getEnabled()) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
parent._doubletapdelay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 28:
this.state = 29;
parent._doubletapdelay.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 29:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Does nothing while locked. On the first event of a gesture it classifies the motion from start
 * point to current point: horizontal selects seeking, while vertical selects volume if the gesture
 * began in the left half and brightness otherwise. Each later event applies one step in the chosen
 * mode and records the current point for the next comparison.
 */
public static String  _gesture_onscroll(float _distancex,float _distancey,Object _motionevent1,Object _motionevent2) throws Exception{
anywheresoftware.b4j.object.JavaObject _re1 = null;
float _e1_gety = 0f;
float _e1_getx = 0f;
float _e1_getrawx = 0f;
float _e1_getrawy = 0f;
anywheresoftware.b4j.object.JavaObject _re = null;
int _nowy = 0;
float _nowx = 0f;
float _getrawx = 0f;
float _getrawy = 0f;
anywheresoftware.b4j.object.JavaObject _exo1 = null;
long _position1 = 0L;
anywheresoftware.b4j.object.JavaObject _exo2 = null;
long _position2 = 0L;
if (_bol_lock==anywheresoftware.b4a.keywords.Common.False) { 
_re1 = new anywheresoftware.b4j.object.JavaObject();
_re1 = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _motionevent1);
_e1_gety = (float) (BA.ObjectToNumber(_re1.RunMethod("getY",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_e1_getx = (float) (BA.ObjectToNumber(_re1.RunMethod("getX",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_e1_getrawx = (float) (BA.ObjectToNumber(_re1.RunMethod("getRawX",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_e1_getrawy = (float) (BA.ObjectToNumber(_re1.RunMethod("getRawY",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_re = new anywheresoftware.b4j.object.JavaObject();
_re = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _motionevent2);
_nowy = (int) (BA.ObjectToNumber(_re.RunMethod("getY",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_nowx = (float) (BA.ObjectToNumber(_re.RunMethod("getX",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_getrawx = (float) (BA.ObjectToNumber(_re.RunMethod("getRawX",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_getrawy = (float) (BA.ObjectToNumber(_re.RunMethod("getRawY",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
if (_bol1==anywheresoftware.b4a.keywords.Common.False) { 
_bol1 = anywheresoftware.b4a.keywords.Common.True;
// The angle comes from _getangle. For example, a drag from (500,800) to (520,700) gives about 79
// degrees, which is "up", so a vertical mode is chosen.
switch (BA.switchObjectToInt(_fromangle(_getangle(_e1_getx,_e1_gety,_nowx,(float) (_nowy))),"right","left","down","up")) {
case 0:
case 1:
_bol_der_right_left = anywheresoftware.b4a.keywords.Common.True;
 break;
case 2:
case 3:
if (_e1_getx<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)) { 
_bol_volume = anywheresoftware.b4a.keywords.Common.True;
 }else {
_bol_brightness = anywheresoftware.b4a.keywords.Common.True;
 };
 break;
}
;
 };
if (_bol_der_right_left) { 
// Every scroll event in seek mode moves 1000 ms forward if X grew since the last event, and back
// otherwise, clamped to 0..duration. Fast drags therefore seek more per second because they
// produce more events.
if (_nowx>_mlastscrollx) { 
_exo1 = new anywheresoftware.b4j.object.JavaObject();
_exo1 = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _player1);
_position1 = 0L;
_exo1 = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _exo1.GetField("player"));
_position1 = BA.ObjectToLongNumber(_exo1.RunMethod("getCurrentPosition",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_position1 = _position1+1000;
if (_position1>_player1.getDuration()) { 
_position1 = _player1.getDuration();};
mostCurrent._lb_time.setText(BA.ObjectToCharSequence(mostCurrent._func._convertmillisecondstostring(mostCurrent.activityBA,_position1)));
_exo1.RunMethod("seekTo",new Object[]{(Object)(_position1)});
 }else {
_exo2 = new anywheresoftware.b4j.object.JavaObject();
_exo2 = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _player1);
_position2 = 0L;
_exo2 = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _exo2.GetField("player"));
_position2 = BA.ObjectToLongNumber(_exo2.RunMethod("getCurrentPosition",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_position2 = _position2-1000;
if (_position2<0) { 
_position2 = (long) (0);};
mostCurrent._lb_time.setText(BA.ObjectToCharSequence(mostCurrent._func._convertmillisecondstostring(mostCurrent.activityBA,_position2)));
_exo2.RunMethod("seekTo",new Object[]{(Object)(_position2)});
 };
 }else {
if (_bol_volume) { 
// An adjustment happens only when Y moved more than 3 px since the last event, which filters out
// jitter. Dragging down lowers the volume by one step and dragging up raises it. Starting at 9, a
// downward step gives 8 and shows Round(800/15) = 53 %.
if (anywheresoftware.b4a.keywords.Common.Abs(_nowy-_mlastscrolly)>3) { 
if (_nowy>_mlastscrolly) { 
// The stored value can go to -1 or 16, but every use passes it through Max or Min first. So
// SetVolume, the label and the bar always get 0..15, and the next step starts from the clamped
// value.
_volume = (int) (anywheresoftware.b4a.keywords.Common.Max(_volume,0)-1);
mostCurrent._pho_volume.SetVolume(mostCurrent._pho_volume.VOLUME_MUSIC,(int) (anywheresoftware.b4a.keywords.Common.Max(_volume,0)),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb_volume.setText(BA.ObjectToCharSequence(mostCurrent._func._gland(mostCurrent.activityBA,(int) (355))+" : "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round((anywheresoftware.b4a.keywords.Common.Max(_volume,0)*100)/(double)15))+" %"));
_drawvalue_volume((float) (anywheresoftware.b4a.keywords.Common.Round((anywheresoftware.b4a.keywords.Common.Max(_volume,0)*100)/(double)15)));
 }else {
_volume = (int) (anywheresoftware.b4a.keywords.Common.Min(_volume,15)+1);
mostCurrent._pho_volume.SetVolume(mostCurrent._pho_volume.VOLUME_MUSIC,(int) (anywheresoftware.b4a.keywords.Common.Min(_volume,15)),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb_volume.setText(BA.ObjectToCharSequence(mostCurrent._func._gland(mostCurrent.activityBA,(int) (355))+" : "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round((anywheresoftware.b4a.keywords.Common.Min(_volume,15)*100)/(double)15))+" %"));
_drawvalue_volume((float) (anywheresoftware.b4a.keywords.Common.Round((anywheresoftware.b4a.keywords.Common.Min(_volume,15)*100)/(double)15)));
 };
 };
 }else if(_bol_brightness) { 
if (anywheresoftware.b4a.keywords.Common.Abs(_nowy-_mlastscrolly)>3) { 
if (_nowy>_mlastscrolly) { 
// Brightness moves in steps of 10 on the 0..250 scale, with the same clamping pattern as volume.
// For example, 120 moving up becomes 130, shows 52 % and sets the window brightness to 130/250 =
// 0.52.
_brightness = (int) (anywheresoftware.b4a.keywords.Common.Max(_brightness,0)-10);
_screenbrightness((float) (anywheresoftware.b4a.keywords.Common.Max(_brightness,0)));
mostCurrent._lb_brightness.setText(BA.ObjectToCharSequence(mostCurrent._func._gland(mostCurrent.activityBA,(int) (354))+" : "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round((anywheresoftware.b4a.keywords.Common.Max(_brightness,0)*100)/(double)250))+" %"));
_drawvalue_brightness((float) (anywheresoftware.b4a.keywords.Common.Round((anywheresoftware.b4a.keywords.Common.Max(_brightness,0)*100)/(double)250)));
 }else {
_brightness = (int) (anywheresoftware.b4a.keywords.Common.Min(_brightness,250)+10);
_screenbrightness((float) (anywheresoftware.b4a.keywords.Common.Min(_brightness,250)));
mostCurrent._lb_brightness.setText(BA.ObjectToCharSequence(mostCurrent._func._gland(mostCurrent.activityBA,(int) (354))+" : "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round((anywheresoftware.b4a.keywords.Common.Min(_brightness,250)*100)/(double)250))+" %"));
_drawvalue_brightness((float) (anywheresoftware.b4a.keywords.Common.Round((anywheresoftware.b4a.keywords.Common.Min(_brightness,250)*100)/(double)250)));
 };
 };
 };
 };
// Updated on every event, even when the 3 px threshold skipped the adjustment, so the threshold
// applies to each single event's movement.
_mlastscrolly = _nowy;
_mlastscrollx = (int) (_nowx);
 };
return "";
}
/**
 * While locked, a single tap only toggles the unlock button. Otherwise it toggles the controller
 * and all overlay controls together, and _show_or_hide flips in both cases.
 */
public static String  _gesture_onsingletapconfirmed(float _x,float _y,Object _motionevent) throws Exception{
if (_bol_lock==anywheresoftware.b4a.keywords.Common.True) { 
if (_show_or_hide==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lb_lock_release.setVisible(anywheresoftware.b4a.keywords.Common.True);
_show_or_hide = anywheresoftware.b4a.keywords.Common.False;
 }else {
mostCurrent._lb_lock_release.setVisible(anywheresoftware.b4a.keywords.Common.False);
_show_or_hide = anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
if (_show_or_hide==anywheresoftware.b4a.keywords.Common.True) { 
_show_controller(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._actionbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb_lock.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._l_speed2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_vislab(mostCurrent._labdl,anywheresoftware.b4a.keywords.Common.False);
_vislab(mostCurrent._labshare,anywheresoftware.b4a.keywords.Common.False);
_show_or_hide = anywheresoftware.b4a.keywords.Common.False;
 }else {
_show_controller(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actionbar.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_lock.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._l_speed2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_vislab(mostCurrent._labdl,anywheresoftware.b4a.keywords.Common.True);
_vislab(mostCurrent._labshare,anywheresoftware.b4a.keywords.Common.True);
_show_or_hide = anywheresoftware.b4a.keywords.Common.True;
 };
 };
return "";
}
/**
 * While unlocked, ACTION_MOVE in seek mode brings the controls up, and once a gesture has been
 * classified it shows the indicator for that mode. ACTION_UP clears the classification and fades
 * every indicator out over 500 ms, so the next gesture is classified from scratch.
 */
public static boolean  _gesture_ontouch(int _action,float _x,float _y,Object _event) throws Exception{
if (_bol_lock==anywheresoftware.b4a.keywords.Common.False) { 
switch (BA.switchObjectToInt(_action,android.view.MotionEvent.ACTION_MOVE,android.view.MotionEvent.ACTION_UP)) {
case 0:
if (_bol_der_right_left==anywheresoftware.b4a.keywords.Common.True) {
if (_show_or_hide==anywheresoftware.b4a.keywords.Common.False) { 
_show_controller(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actionbar.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_lock.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._l_speed2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_vislab(mostCurrent._labdl,anywheresoftware.b4a.keywords.Common.True);
_vislab(mostCurrent._labshare,anywheresoftware.b4a.keywords.Common.True);
_show_or_hide = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_bol1==anywheresoftware.b4a.keywords.Common.True) { 
if (_bol_volume==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lb_volume.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._p_volume.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if(_bol_brightness==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lb_brightness.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._p_brightness.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if(_bol_der_right_left==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lb_time.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 break;
case 1:
if (_bol1==anywheresoftware.b4a.keywords.Common.True) { 
_bol1 = anywheresoftware.b4a.keywords.Common.False;
_bol_volume = anywheresoftware.b4a.keywords.Common.False;
_bol_brightness = anywheresoftware.b4a.keywords.Common.False;
_bol_der_right_left = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lb_brightness.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb_volume.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p_volume.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p_brightness.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb_time.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
 };
 break;
}
;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Takes the start and end points in screen coordinates and returns an angle where 0 means
 * rightward and 90 means upward, because the Y difference is taken as y1 - y2. Adding about pi in
 * radians and then 180 degrees gives roughly the plain angle plus 360, and % 360 leaves a value in
 * [0,360). For example, a leftward drag gives 180 + 360 = 540, and 540 % 360 = 180.
 */
public static double  _getangle(float _x1,float _y1,float _x2,float _y2) throws Exception{
double _rad = anywheresoftware.b4a.keywords.Common.ATan2(_y1-_y2,_x2-_x1)+3.1415;
double _deg = (_rad*180/(double)3.1415+180)%360;
return _deg;
}
/**
 * A fixed 10 dip allowance that _activity_create subtracts when it places the scrub preview box.
 */
public static int  _gethicontrolview() throws Exception{
return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
}
/**
 * Reads the playback state from the inner player through reflection. _statechanged_event compares
 * the result with the STATE_BUFFERING and STATE_READY constants.
 */
public static int  _getplaystate() throws Exception{
anywheresoftware.b4j.object.JavaObject _me = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_me = new anywheresoftware.b4j.object.JavaObject();
_me = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _player1);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _me.GetField("player"));
return (int) (BA.ObjectToNumber(_jo.RunMethod("getPlaybackState",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
}
/**
 * Returns the width in pixels of the current-position text (true) or the duration text (false),
 * measured in bold 14 on a canvas over the activity, plus 8 dip of padding.
 */
public static int  _getrlseekbarview(boolean _current) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv1 = null;
String _timetext = "";
float _width = 0f;
_cv1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv1.Initialize((android.view.View)(mostCurrent._activity.getObject()));
_timetext = "";
_width = 0f;
if (_current==anywheresoftware.b4a.keywords.Common.True) { 
_timetext = mostCurrent._func._convertmillisecondstostring(mostCurrent.activityBA,_player1.getPosition());
_width = (float) (_cv1.MeasureStringWidth(_timetext,anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (14)));
_width = (float) (_width+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
 }else {
_timetext = mostCurrent._func._convertmillisecondstostring(mostCurrent.activityBA,_player1.getDuration());
_width = (float) (_cv1.MeasureStringWidth(_timetext,anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (14)));
_width = (float) (_width+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
 };
return (int) (_width);
}
/**
 * Runs through the "globals" event before every activity_create. It recreates the instance's view
 * wrappers and resets the static gesture, lock and display flags, so a recreated screen starts
 * unlocked with controls marked as shown.
 */
public static String  _globals() throws Exception{
_int_play_time = 0;
mostCurrent._gd = new flm.b4a.gesturedetector.GestureDetectorForB4A();
mostCurrent._simpleexoplayerview1 = new anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper();
_show_or_hide = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_close = new anywheresoftware.b4a.objects.LabelWrapper();
_volume = 0;
_brightness = 0;
mostCurrent._pho_volume = new anywheresoftware.b4a.phone.Phone();
mostCurrent._pho_brightness = new anywheresoftware.b4a.phone.Phone();
mostCurrent._lb_volume = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_brightness = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_time = new anywheresoftware.b4a.objects.LabelWrapper();
_bol1 = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._img_logo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._p_setbrightness = new anywheresoftware.b4a.phone.Phone();
mostCurrent._lvcircularring1 = new rotateloadingwrapper.rotateLoadingWrapper();
mostCurrent._wake = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._lb_lock = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_lock_release = new anywheresoftware.b4a.objects.LabelWrapper();
_bol_lock = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._p_play = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._img_play = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._img_pause = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l_speed2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p_volume = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_kamel_volume = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_border_volume = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cvs_volume = new anywheresoftware.b4a.objects.B4XCanvas();
mostCurrent._p_brightness = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_kamel_brightness = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_border_brightness = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cvs_brightness = new anywheresoftware.b4a.objects.B4XCanvas();
mostCurrent._p_preview = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._img_preview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_bol_der_right_left = anywheresoftware.b4a.keywords.Common.False;
_bol_brightness = anywheresoftware.b4a.keywords.Common.False;
_bol_volume = anywheresoftware.b4a.keywords.Common.False;
_mlastscrolly = (int) (0);
_mlastscrollx = (int) (0);
mostCurrent._p_next_double = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p_back_double = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._img_next_double1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_next_double12 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_next_double13 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_back_double1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_back_double12 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_back_double13 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_urlall = "";
_speedsound = (float) (1);
mostCurrent._labshare = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labdl = new anywheresoftware.b4a.objects.LabelWrapper();
_idds = "";
_sname = "";
return "";
}
/**
 * Cycles the speed 1 → 1.125 → 1.25 → 1.5 → 1.75 → 2 → 0.75 → 1. The exact float comparisons work
 * because each of these values is exactly representable in binary. Any other value matches no
 * branch, and the current speed is applied again unchanged.
 */
public static String  _l_speed2_click() throws Exception{
if (_speedsound==1) { 
_speedsound = (float) (1.125);
mostCurrent._l_speed2.setText(BA.ObjectToCharSequence("1.15X"));}
else if(_speedsound==1.125) { 
_speedsound = (float) (1.25);
mostCurrent._l_speed2.setText(BA.ObjectToCharSequence("1.25X"));}
else if(_speedsound==1.25) { 
_speedsound = (float) (1.5);
mostCurrent._l_speed2.setText(BA.ObjectToCharSequence("1.5X"));}
else if(_speedsound==1.5) { 
_speedsound = (float) (1.75);
mostCurrent._l_speed2.setText(BA.ObjectToCharSequence("1.75X"));}
else if(_speedsound==1.75) { 
_speedsound = (float) (2);
mostCurrent._l_speed2.setText(BA.ObjectToCharSequence("2X"));}
else if(_speedsound==2) { 
_speedsound = (float) (0.75);
mostCurrent._l_speed2.setText(BA.ObjectToCharSequence("0.75X"));}
else if(_speedsound==0.75) { 
_speedsound = (float) (1);
mostCurrent._l_speed2.setText(BA.ObjectToCharSequence("1X"));};
mostCurrent._func._minimomfontlabel(mostCurrent.activityBA,mostCurrent._l_speed2,(int) (17));
_changespeed(_speedsound);
return "";
}
/**
 * If the local file already exists, it shows an error toast with text 250. Otherwise it stores the
 * clip name under the "onvanDS" preference and pauses playback, switching the icons to the play
 * state.
 */
public static String  _labdl_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._func._choose2dir(mostCurrent.activityBA),"sampleapp2/sokhan_roz/"+_idds+"-"+_sname+".mp4")) { 
mostCurrent._func._toasterror(mostCurrent.activityBA,mostCurrent._func._gland(mostCurrent.activityBA,(int) (250)));
 }else {
mostCurrent._func._savepfm(mostCurrent.activityBA,"onvanDS",_sname);
_player1.Pause();
if (mostCurrent._img_pause.IsInitialized() && mostCurrent._img_play.IsInitialized()) { 
mostCurrent._img_pause.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img_play.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Pauses playback, then opens a two-item dialog whose selection is delivered to
 * _dialog_type_itemselected through the "Dialog_type" event prefix.
 */
public static String  _labshare_click() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _builder = null;
_player1.Pause();
if (mostCurrent._img_pause.IsInitialized() && mostCurrent._img_play.IsInitialized()) { 
mostCurrent._img_pause.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img_play.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_builder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_builder.Initialize(mostCurrent.activityBA,"Dialog_type");
_builder.Title(BA.ObjectToCharSequence(mostCurrent._func._gland(mostCurrent.activityBA,(int) (11))));
_builder.Items((CharSequence[])(new String[]{mostCurrent._func._gland(mostCurrent.activityBA,(int) (12)),mostCurrent._func._gland(mostCurrent.activityBA,(int) (13))}));
_builder.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._func._font3(mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._func._font3(mostCurrent.activityBA)));
_builder.ItemsCallback();
_builder.ItemsGravity(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper.GRAVITY_START);
_builder.ItemsGravity(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper.GRAVITY_START);
_builder.Show();
return "";
}
/**
 * The close label leaves the player only when unlocked, matching Back in _activity_keypress.
 */
public static String  _lb_close_click() throws Exception{
if (_bol_lock==anywheresoftware.b4a.keywords.Common.False) { 
_exit_player(anywheresoftware.b4a.keywords.Common.True);}
return "";
}
/**
 * Hides the controller and every overlay, then shows only the unlock label. The label is moved up
 * by the status bar height here, and _lb_lock_release_click moves it down by the same amount, so
 * its position returns to the same place after each lock/unlock pair.
 */
public static String  _lb_lock_click() throws Exception{
_show_controller(anywheresoftware.b4a.keywords.Common.False);
_bol_lock = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._lb_lock_release.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actionbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb_lock.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._l_speed2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_vislab(mostCurrent._labdl,anywheresoftware.b4a.keywords.Common.False);
_vislab(mostCurrent._labshare,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p_play.setVisible(anywheresoftware.b4a.keywords.Common.False);
_show_or_hide = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lb_lock_release.setTop((int) (mostCurrent._lb_lock_release.getTop()-_statusbarheight()));
return "";
}
/**
 * Reverses every step of _lb_lock_click, including the vertical shift of the unlock label.
 */
public static String  _lb_lock_release_click() throws Exception{
_show_controller(anywheresoftware.b4a.keywords.Common.True);
_bol_lock = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lb_lock_release.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._actionbar.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_lock.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._l_speed2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_vislab(mostCurrent._labdl,anywheresoftware.b4a.keywords.Common.True);
_vislab(mostCurrent._labshare,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._p_play.setVisible(anywheresoftware.b4a.keywords.Common.True);
_show_or_hide = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._lb_lock_release.setTop((int) (mostCurrent._lb_lock_release.getTop()+_statusbarheight()));
return "";
}
/**
 * Whether the pause icon is visible decides between pausing and playing. Pausing also stops the
 * play-time timer, while playing leaves it to _statechanged_event to re-enable the timer.
 */
public static String  _p_play_click() throws Exception{
if (mostCurrent._img_pause.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_player1.Pause();
if (_timer_play_time.IsInitialized() && _timer_play_time.getEnabled()) { 
_timer_play_time.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }else 
{ 
_player1.Play();
 };
return "";
}
/**
 * Rewinds to 0 and pauses at the end of the clip, so the next play starts from the beginning. This
 * happens only after the play and pause labels exist.
 */
public static String  _player_complete() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("348889857","complete",(int) (0));
if (mostCurrent._img_pause.IsInitialized() && mostCurrent._img_play.IsInitialized()) { 
_player1.setPosition((int) (0));
mostCurrent._img_pause.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img_play.setVisible(anywheresoftware.b4a.keywords.Common.True);
_player1.Pause();
 };
return "";
}
/**
 * Logs the error, tears the player down through _exit_player and finishes the screen, then shows
 * error text 175.
 */
public static String  _player_error(String _errs) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("348824321","Error: "+_errs,(int) (0));
_exit_player(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._func._toasterror(mostCurrent.activityBA,mostCurrent._func._gland(mostCurrent.activityBA,(int) (175)));
return "";
}
/**
 * Turns on the controller that _activity_create disabled and shows it as soon as the media is
 * ready.
 */
public static String  _player_ready() throws Exception{
mostCurrent._simpleexoplayerview1.setUseController(anywheresoftware.b4a.keywords.Common.True);
_show_controller(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Creates the process-level player and timers, which _activity_create then initializes for each
 * new instance.
 */
public static String  _process_globals() throws Exception{
_player1 = new anywheresoftware.b4a.objects.SimpleExoPlayerWrapper();
_doubletapdelay = new anywheresoftware.b4a.objects.Timer();
_timer_play_time = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Converts the 0..250 working value into the 0..1 fraction that SetScreenBrightness takes. For
 * example, 200 becomes 0.8.
 */
public static String  _screenbrightness(float _powr) throws Exception{
mostCurrent._p_setbrightness.SetScreenBrightness(processBA,(float) (_powr/(double)250));
return "";
}
/**
 * onScrubMove takes the position from args[1] in milliseconds, moves the preview box over it and
 * shows that time. onScrubStop hides the preview and fades the time label, and onScrubStart does
 * nothing. The proxy always returns false.
 */
public static Object  _scrub_event(String _eventname,Object[] _args) throws Exception{
long _i = 0L;
int _lblleft = 0;
switch (BA.switchObjectToInt(_eventname,"onScrubMove","onScrubStop","onScrubStart")) {
case 0:
_i = BA.ObjectToLongNumber(_args[(int) (1)]);
mostCurrent._p_preview.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lblleft = _updatepreviewx((int) (_i),(int) (_player1.getDuration()));
mostCurrent._p_preview.setLeft(_lblleft);
mostCurrent._lb_time.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lb_time.setText(BA.ObjectToCharSequence(mostCurrent._func._convertmillisecondstostring(mostCurrent.activityBA,_i)));
 break;
case 1:
mostCurrent._p_preview.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb_time.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
 break;
case 2:
 break;
}
;
return false;
}
/**
 * Shares only a file that has already been saved locally. Otherwise it shows error text 338.
 */
public static String  _sharefiles() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._func._choose2dir(mostCurrent.activityBA),"sampleapp2/sokhan_roz/"+_idds+"-"+_sname+".mp4")) { 
_sharemultiplefiles();
 }else {
mostCurrent._func._toasterror(mostCurrent.activityBA,mostCurrent._func._gland(mostCurrent.activityBA,(int) (338)));
 };
return "";
}
public static String  _sharelinks() throws Exception{
// The message text (label 331 plus the stored title run through _setthing000) goes through
// _persiannumbers. The link built from the idDs and typeDs preferences is appended afterwards,
// outside that call.
mostCurrent._func._textshare(mostCurrent.activityBA,mostCurrent._func._persiannumbers(mostCurrent.activityBA,"\u200c\n"+mostCurrent._func._gland(mostCurrent.activityBA,(int) (331))+"\n\n"+BA.ObjectToString(mostCurrent._func._setthing000(mostCurrent.activityBA,mostCurrent._func._readpfm(mostCurrent.activityBA,"titleDs"),"\ua784")))+"\n\nhttps://sampleapp.example/appref?day="+mostCurrent._func._readpfm(mostCurrent.activityBA,"idDs")+"&types="+mostCurrent._func._readpfm(mostCurrent.activityBA,"typeDs"));
return "";
}
/**
 * Copies the local file into the provider's shared folder, then sends a SEND intent whose stream
 * extra is the provider URI for the copy, with read permission granted. Any failure in the copy or
 * the launch is only logged.
 */
public static String  _sharemultiplefiles() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
try {
anywheresoftware.b4a.keywords.Common.File.Copy(mostCurrent._func._choose2dir(mostCurrent.activityBA),"sampleapp2/sokhan_roz/"+_idds+"-"+_sname+".mp4",mostCurrent._starter._provider._sharedfolder,_idds+"-"+_sname+".mp4");
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("text/plain");
_i.PutExtra("android.intent.extra.STREAM",(Object)(mostCurrent._starter._provider._getfileuri(_idds+"-"+_sname+".mp4")));
_i.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e444) {
			processBA.setLastException(e444);
anywheresoftware.b4a.keywords.Common.LogImpl("351249164",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Calls showController or hideController on the player view through reflection.
 */
public static String  _show_controller(boolean _show) throws Exception{
anywheresoftware.b4j.object.JavaObject _p = null;
_p = new anywheresoftware.b4j.object.JavaObject();
_p = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), mostCurrent._simpleexoplayerview1.getObject());
if (_show) { 
_p.RunMethod("showController",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 }else {
_p.RunMethod("hideController",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 };
return "";
}
/**
 * The local file is used only when typePlats is "1" and the file exists, and every other case
 * streams from _urlall. After preparing, it starts playback and shows the lock, speed and side
 * labels. Any exception is logged and shown as error text 175, and the screen stays open.
 */
public static String  _show_film1() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.LogImpl("348627716",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._func._choose2dir(mostCurrent.activityBA),"sampleapp2/sokhan_roz/"+_idds+"-"+_sname+".mp4")),(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("348627717",mostCurrent._func._readpfm(mostCurrent.activityBA,"typePlats"),(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("348627718",_idds+"-"+_sname+".mp4",(int) (0));
if ((mostCurrent._func._readpfm(mostCurrent.activityBA,"typePlats")).equals(BA.NumberToString(1))) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._func._choose2dir(mostCurrent.activityBA),"sampleapp2/sokhan_roz/"+_idds+"-"+_sname+".mp4")) { 
_player1.Prepare(_player1.CreateFileSource(mostCurrent._func._choose2dir(mostCurrent.activityBA),"sampleapp2/sokhan_roz/"+_idds+"-"+_sname+".mp4"));
 }else {
_player1.Prepare(_player1.CreateUriSource(_urlall));
 };
 }else {
_player1.Prepare(_player1.CreateUriSource(_urlall));
 };
_player1.Play();
mostCurrent._lb_lock.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._l_speed2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_vislab(mostCurrent._labdl,anywheresoftware.b4a.keywords.Common.True);
_vislab(mostCurrent._labshare,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e301) {
			processBA.setLastException(e301);
anywheresoftware.b4a.keywords.Common.LogImpl("348627739",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
mostCurrent._func._toasterror(mostCurrent.activityBA,mostCurrent._func._gland(mostCurrent.activityBA,(int) (175)));
 };
return "";
}
/**
 * Showing keeps the system bars but lays content out beneath them. Hiding switches to sticky
 * immersive full screen. The logo is moved up by the status bar height on hide and reset to 18 dip
 * plus that height on show (when andstatusbar is true), so it keeps the same margin from the top
 * in both modes.
 */
public static String  _show_navigation(boolean _show,boolean _andstatusbar) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), mostCurrent._activity.getObject());
if (_show) { 
_jo.RunMethod("setSystemUiVisibility",new Object[]{(Object)(View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)});
if (_andstatusbar) { 
mostCurrent._img_logo.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)));
mostCurrent._img_logo.setTop((int) (mostCurrent._img_logo.getTop()+_statusbarheight()));
 };
 }else {
_jo.RunMethod("setSystemUiVisibility",new Object[]{(Object)((View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY))});
mostCurrent._img_logo.setTop((int) (mostCurrent._img_logo.getTop()-_statusbarheight()));
 };
return "";
}
/**
 * args[0] is the play-when-ready flag: false shows the play icon, and true ensures the play-time
 * timer runs and shows the pause icon. Then buffering shows the loading ring in place of the play
 * button, and ready swaps them back. Any other playback state leaves both views as they are.
 */
public static Object  _statechanged_event(String _eventname,Object[] _args) throws Exception{
switch (BA.switchObjectToInt(_eventname,"onPlayerStateChanged")) {
case 0:
if (!BA.ObjectToBoolean(_args[(int) (0)])) {
mostCurrent._img_pause.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img_play.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
if (_timer_play_time.IsInitialized() && _timer_play_time.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_timer_play_time.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
mostCurrent._img_pause.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img_play.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (_getplaystate()==com.google.android.exoplayer2.Player.STATE_BUFFERING) { 
mostCurrent._lvcircularring1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._p_play.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if (_getplaystate()==com.google.android.exoplayer2.Player.STATE_READY) { 
if (_timer_play_time.IsInitialized() && _timer_play_time.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_timer_play_time.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
mostCurrent._p_play.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lvcircularring1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 break;
}
;
return anywheresoftware.b4a.keywords.Common.Null;
}
/**
 * The status bar height in pixels, used throughout to offset views placed under the translucent
 * status bar.
 */
public static int  _statusbarheight() throws Exception{
return new de.amberhome.objects.appcompat.AppCompatBase().GetStatusBarHeight(mostCurrent.activityBA);
}
/**
 * Ticks every 1000 ms and counts only while the view exists and the player is actually playing, so
 * 90 ticks during playback give 90.
 */
public static String  _timer_play_time_tick() throws Exception{
if (mostCurrent._simpleexoplayerview1.IsInitialized() && _player1.getIsPlaying()) { 
_int_play_time = (int) (_int_play_time+1);
 };
return "";
}
/**
 * Only on API 21 and above: it sets the decor view to right-to-left layout, makes the navigation
 * bar translucent and gives it a transparent color. Older versions keep the default window.
 */
public static String  _transparentnavigationbar() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _jo1 = null;
if (mostCurrent._pho_volume.getSdkVersion()>=21) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getDecorView",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setLayoutDirection",new Object[]{(Object)(View.LAYOUT_DIRECTION_RTL)});
_jo1 = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo.RunMethod("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_jo1.RunMethod("addFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)});
_jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setNavigationBarColor",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.Colors.Transparent)});
 };
return "";
}
/**
 * Maps the position linearly onto the time bar, taken to run from 85 dip to 15 dip short of the
 * right edge, centers the preview there and keeps it on screen. At 1080 px and density 3 the bar
 * runs 255..1035. Halfway gives x 645 and left 420 for a 450 px box. The end gives 1035, whose box
 * would reach 1260, so 630 is returned. A zero duration returns 0.
 */
public static int  _updatepreviewx(int _position,int _maxseekbarvalues) throws Exception{
int _x = 0;
int _seekbarx1 = 0;
int _seekbarx2 = 0;
float _previewleft = 0f;
float _previewright = 0f;
if (_maxseekbarvalues==0) { 
return (int) (0);};
_seekbarx1 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
_seekbarx2 = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
_x = (int) (_seekbarx1+((_seekbarx2-_seekbarx1)*(float)(_position/(double)_maxseekbarvalues)));
_previewleft = (float) (_x-mostCurrent._p_preview.getWidth()/(double)2);
_previewright = (float) (_previewleft+mostCurrent._p_preview.getWidth());
if (_previewleft>=0 && _previewright<=anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
return (int) (_previewleft);
 }else if(_previewleft<0) { 
return (int) (0);
 }else {
return (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._p_preview.getWidth());
 }
}
/**
 * args[0] is the controller's new visibility. The action bar, lock, speed, share, download and
 * play controls follow it, the logo takes the opposite state, and the system bars are shown or
 * hidden to match.
 */
public static Object  _visibilitychange_event(String _eventname,Object[] _args) throws Exception{
boolean _vis = false;
if (BA.ObjectToNumber(_args[(int) (0)]) == View.VISIBLE) {
_vis = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._actionbar.setVisible(_vis);
_show_or_hide = _vis;
mostCurrent._lb_lock.setVisible(_vis);
mostCurrent._l_speed2.setVisible(_vis);
_vislab(mostCurrent._labshare,_vis);
_vislab(mostCurrent._labdl,_vis);
mostCurrent._p_play.setVisible(_vis);
mostCurrent._img_logo.setVisible(anywheresoftware.b4a.keywords.Common.Not(_vis));
_show_navigation(_vis,anywheresoftware.b4a.keywords.Common.True);
return anywheresoftware.b4a.keywords.Common.Null;
}
/**
 * Forces the label hidden whenever the typePlats or typeLastDaySpeech preference is "2". Otherwise
 * it applies the requested visibility, which is why every caller goes through here for the share
 * and download labels.
 */
public static String  _vislab(anywheresoftware.b4a.objects.LabelWrapper _l,boolean _vis) throws Exception{
if ((mostCurrent._func._readpfm(mostCurrent.activityBA,"typePlats")).equals(BA.NumberToString(2)) || (mostCurrent._func._readpfm(mostCurrent.activityBA,"typeLastDaySpeech")).equals(BA.NumberToString(2))) { 
_l.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_l.setVisible(_vis);
 };
return "";
}
/**
 * Half-open test, min inclusive and max exclusive, so adjacent ranges in _fromangle never both
 * match.
 */
public static boolean  _inrange(double _num,float _min,float _max) throws Exception{
return (_num>=_min && _num<_max);
}
}
