/*
 * Runs a support chat screen on Android. The lifecycle code builds a process-wide BA and a
 * per-instance activityBA, waits for the first layout, then raises globals, activity_create and
 * activity_resume, which run the static underscore subs below. _activity_create builds the header,
 * the message list and the bottom chat bar, and sets up a Retrofit client. That client's skill
 * events deliver the chat history and its skill1 events deliver send results. Five parallel lists
 * hold one entry per message and feed the RecyclerView callbacks. An attachment passes from popup
 * to permission, chooser, local copy, upload and _sendkol, with static fields carrying names and
 * types between the steps.
 */
package com.elrilin.siyr2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IME;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is current at a time, through mostCurrent. The static subs reach views only
 * through it, so they must run while an instance is current.
 */
public class support extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume. Cleared in onPause unless dontPause is set. Every static sub
	 * below dereferences it to reach the views and helpers.
	 */
	public static support mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a nonzero width. onCreate resets it to false for
	 * each new instance, so the layout poll runs again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to that
	 * event as the firsttime flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide context, created by the first onCreate and reused by later instances. Events,
	 * hooks and subExists lookups all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance context built in afterFirstLayout. It stays null until then, which lets
	 * onResume tell whether creation has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate can finish it.
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process unpaused and keeps
     * mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    public Common __c = null;
/**
 * Name under which an attached file is uploaded and stored locally. It is built in
 * _aksgallery_result and later sent as the message text by _upload_completed.
 */
public static String _picname = "";
/**
 * Together with _mainname, this locates the local copy made from the user's pick.
 * _upload_completed copies that file from here into abtahi/support.
 */
public static String _maindir = "";
public static String _mainname = "";
/**
 * With _maintf, this holds the last text and type handed to _sendkol. _skill1_onnext can then
 * append them to the lists when the server answers with code 200.
 */
public static String _maintxt = "";
public static int _maintf = 0;
/**
 * Type sent with an uploaded file. It is 4 after choosing popup item 1 and 2 after choosing item
 * 2.
 */
public static int _tfsp = 0;
/**
 * Id of the last message in the latest history response. It becomes part of every attachment file
 * name.
 */
public static int _mainid = 0;
/**
 * True while the IME height is lower than its previous value. _rcver_onbindviewholder reads it to
 * pad the last row.
 */
public static boolean _mkeyboardisvisible = false;
/**
 * True when a video is being attached and false for an image. It selects the chooser's mime
 * filter, the file name prefix and the popup type.
 */
public static boolean _boolvipi = false;
/**
 * Last height reported by the IME height event. _ed_chat_textchanged re-anchors the chat bar to it
 * after resizing.
 */
public static int _newheight1 = 0;
/**
 * Height left below the header bar, computed once in _activity_create and used to size the list
 * panel.
 */
public static int _heightr = 0;
public anywheresoftware.b4a.objects.IME _ime = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_chat = null;
public anywheresoftware.b4a.objects.PanelWrapper _pan_chat = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_send = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_peyvast = null;
public aghajari.retrofit.Retrofit _retrofit = null;
public aghajari.retrofit.Amir_RetrofitManager _manager_add = null;
public aghajari.retrofit.Builder _builder_add = null;
public aghajari.retrofit.Amir_Gson _jsons = null;
public com.aghajari.rv.Amir_RecyclerView _rcver = null;
/**
 * _listtype_c, _listmatn, _list2matn, _lisdate and _listtf are parallel. Index n in each describes
 * the same message, so every add or clear must touch all five.
 */
public anywheresoftware.b4a.objects.collections.List _listtype_c = null;
public anywheresoftware.b4a.objects.collections.List _listmatn = null;
public anywheresoftware.b4a.objects.collections.List _list2matn = null;
public anywheresoftware.b4a.objects.collections.List _lisdate = null;
public anywheresoftware.b4a.objects.collections.List _listtf = null;
/**
 * Translucent cover laid exactly over ed_chat, holding the _li4 spinner. _sendkol shows it, and
 * each outcome of the send request hides it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pancover = null;
public de.donmanfred.AVLoadingIndicatorViewWrapper _li4 = null;
public classupload _upload = null;
public classdownload _download = null;
public ariagp.amin.shahedi.progressdialog.AriaProgressDialog _p_aria = null;
public de.amberhome.objects.appcompat.ACPopupMenuWrapper _popup1 = null;
public anywheresoftware.b4a.phone.Phone.ContentChooser _cc = null;
public permitclass _permit = null;
public anywheresoftware.b4a.objects.PanelWrapper _panla = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public func _func = null;
public actapps _actapps = null;
public actbook _actbook = null;
public actguide _actguide = null;
public actnotific _actnotific = null;
public myservice _myservice = null;
public playservicebook _playservicebook = null;
public playsrds _playsrds = null;
public starter _starter = null;
public urls _urls = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Caches the subExists result for the key handlers. It is filled on the first key event so later
 * presses skip the lookup.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;

/**
 * Returns the class itself. It serves as the target module for CallSubDelayed and as the owner
 * passed to the helper class initializers.
 */
public static Class<?> getObject() {
		return support.class;
	}
	/**
	 * Bridges Android menu clicks to an event named eventName_click, raised from the UI with the
	 * item title as the sender value.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.elrilin.siyr2", "com.elrilin.siyr2.support");
			 processBA.loadHtSubs(this.getClass());
	        // Screen density is recorded once per process so BALayout can convert dip values to
	        // pixels.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (support).");
				p.finish();
			}
		}
        // The process counts as paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        IME.enableEdgeToEdge(this);
		
        // Clears the earlier instance's activity context. Nothing can reach it until
        // afterFirstLayout installs this instance's context.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// When startFromActivity returns true, the first layout poll is posted here after 5 ms.
		// Otherwise nothing is posted by this method.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then fixes the layout params
	 * to the measured size and runs afterFirstLayout once. It returns quietly if no instance is
	 * current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured pixel height and width into the layout params before the
			// activity context is built on top of this layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Raises events in a fixed order. Globals come first, because _activity_create calls
	 * Initialize on the objects that _globals creates on mostCurrent. Then comes activity_create
	 * with isFirst, then activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.elrilin.siyr2", "com.elrilin.siyr2.support");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for every new activity context.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events are raised first, and the activity wrapper is
        // rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.elrilin.siyr2.support", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run through the main module by reflection before this module's own
        // globals are created.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (support) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the event, so only the first creation in the process sees firsttime
		// as true.
		isFirst = false;
		// If another instance became current during activity_create, this one stops before marking
		// the process resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (support) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt by reflection, so items added during
        // activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem (B4AMenuItem item) {
		if (menuItems == null) {
			menuItems = new ArrayList<B4AMenuItem>();
		}
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		// The home button is enabled only when an activity_actionbarhomeclick sub exists. A hook
		// returning true takes over the whole menu. With no items added the method returns false
		// and no menu is shown.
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
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Only items marked addToBar are placed in the action bar when room
				        // allows, set through reflection for API 11 and above.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
                    e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul, so an item whose event name is Save raises
			// save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is handled here, by raising activity_actionbarhomeclick. Every other id
    // goes to the superclass.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu stays shown whatever the hook does.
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
    public void onWindowFocusChanged(boolean hasFocus)  {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises activity_keypress for one key code. It runs either later from the handler, where run
	 * uses kc, or at once through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result means the key is consumed. False with the back key finishes
			// the activity, and any other false lets the system handle the key. _activity_keypress
			// in this class always returns true.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
		}
		
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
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
    @Override
	 public boolean onKeyUp(int keyCode, KeyEvent event)  {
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
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (support) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (support) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the process paused and drops mostCurrent. With dontPause the
        // static subs keep working on this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance kept alive in the background is remembered so a later onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the remembered previous instance so the next onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted to the handler rather than raised here, so it runs after
        	// onResume has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that same activity is still
     * current when the message runs. A resume queued for an instance that was replaced in the
     * meantime is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            support current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (support) Resume **");
		    if (current == mostCurrent)
		        processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to processBA first. The hook then gets only the request and result codes, not
		// the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and gives mostCurrent fresh wrapper
		// objects.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One event per permission. Empty arrays raise nothing.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            // Each event carries the permission name and whether it was granted, compared against
            // PERMISSION_GRANTED.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Looks up the class named by the application package name plus .main and invokes its static
     * initializeProcessGlobals. Any reflection failure is rethrown unchecked, which stops activity
     * creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Builds the whole screen in code. panla must be added at the content rect and sized before
 * UpdatePercentageReference and before the views placed by percentage. The Retrofit builder must
 * be complete before _checkuser sends the first request.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.IME _ime1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
anywheresoftware.b4a.objects.LabelWrapper _lscover = null;
anywheresoftware.b4a.objects.LabelWrapper _lbtdef = null;
int _left = 0;
anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_ime1 = new anywheresoftware.b4a.objects.IME();
// panla is the root container, and every other view of this screen sits inside it.
mostCurrent._panla.Initialize(mostCurrent.activityBA,"");
_ime1.Initialize("");
// content area of the window, excluding the system bars
_r = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper(), _ime1.GetContentRect(mostCurrent.activityBA)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panla.getObject()),_r.getLeft(),_r.getTop(),_r.getWidth(),_r.getHeight());
// Called with panla's size once panla has been placed, before any PerXToCurrent or PerYToCurrent
// call below.
_ime1.UpdatePercentageReference(mostCurrent.activityBA,mostCurrent._panla.getWidth(),mostCurrent._panla.getHeight());
mostCurrent._cc.Initialize("CC");
// permit and download receive the activity's own root view wrapped as a panel, not panla.
mostCurrent._permit._initialize(mostCurrent.activityBA,support.getObject(),(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))));
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// Background image from the assets folder, stretched with FILL gravity over panla.
_bd.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg_chat.jpg").getObject()));
_bd.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._panla.setBackground(_bd.getObject());
mostCurrent._ime.Initialize("ime");
// upload is bound to processBA rather than activityBA. Its events use the prefix upload, as in
// _upload_completed and _upload_onprogressupdate.
mostCurrent._upload._initialize(processBA,support.getObject(),"upload");
mostCurrent._download._initialize(mostCurrent.activityBA,support.getObject(),"download",(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))));
// The lists must be initialized before _checkuser's response fills them and before the
// RecyclerView asks for an item count.
mostCurrent._listtype_c.Initialize();
mostCurrent._listmatn.Initialize();
mostCurrent._list2matn.Initialize();
mostCurrent._lisdate.Initialize();
mostCurrent._listtf.Initialize();
_lbtdef = new anywheresoftware.b4a.objects.LabelWrapper();
_lscover = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_lscover.Initialize(mostCurrent.activityBA,"");
// lscover is the header bar, full width and 4%y plus 35dip tall. The title and the back button are
// laid over it.
mostCurrent._panla.AddView((android.view.View)(_lscover.getObject()),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(4),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(35)));
_lscover.setColor((int)(0xff4c9a7b));
_lbtdef.Initialize(mostCurrent.activityBA,"");
// The title is inset by left on both sides. At 1000px width and density 2, left = 80 + 70 = 150
// and the title is 1000 - 300 = 700px wide.
_left = (int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(8),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(35)));
mostCurrent._panla.AddView((android.view.View)(_lbtdef.getObject()),_left,(int)(0),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA)-_left*2),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(4),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(35))));
_lbtdef.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._func._font3(mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_lbtdef.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbtdef.setPadding(new int[]{(int)(0),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4))});
_lbtdef.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbtdef.setTextSize((float)(14));
// The title text comes from _func._gland with index 375.
_lbtdef.setText(BA.ObjectToCharSequence(mostCurrent._func._gland(mostCurrent.activityBA,(int)(375))));
_lab_back.Initialize(mostCurrent.activityBA,"lab_back");
// The back button is a 35dip square at 7%x, 2%y. Its event name lab_back routes taps to
// _lab_back_click.
mostCurrent._panla.AddView((android.view.View)(_lab_back.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(35)));
_lab_back.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_lab_back.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(58132))));
_lab_back.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lab_back.setTextSize((float)(20));
_lab_back.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._func._setripple(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject()))),(int)(864015281),(int)(-2008245637),(float)(16));
// Worked example: activity height 2000, 1%y = 20, lscover top 0 and height 150 give 2000 - (0 +
// 150 + 20) - 20 = 1810.
_heightr = (int)(mostCurrent._activity.getHeight()-(_lscover.getTop()+_lscover.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(1),mostCurrent.activityBA))-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(1),mostCurrent.activityBA));
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"pan");
// pan starts 1%y below the header and is _heightr minus 55dip tall, leaving room for the chat bar.
// In the example above at density 2 that is 1810 - 110 = 1700. It loads agahi_layout.
mostCurrent._panla.AddView((android.view.View)(_pan.getObject()),(int)(0),(int)(_lscover.getTop()+_lscover.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),_heightr-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(55)));
_pan.LoadLayout("agahi_layout",mostCurrent.activityBA);
mostCurrent._rcver.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// _rcver gets its default adapter and a transparent color here, without being initialized in this
// method. Rows come from _rcver_oncreateviewholder and _rcver_onbindviewholder.
mostCurrent._rcver.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(mostCurrent._rcver.DefaultAdapter().getObject()));
// A horizontal, non-cancelable progress dialog from 0 to 100. _aksgallery_result shows it,
// _upload_onprogressupdate feeds it and the end of _upload_completed dismisses it.
mostCurrent._p_aria.initialize(mostCurrent.activityBA,"p_aria");
mostCurrent._p_aria.setTitle(mostCurrent._func._gland(mostCurrent.activityBA,(int)(376)));
mostCurrent._p_aria.STYLE_Horizontal();
mostCurrent._p_aria.setCanceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p_aria.setCancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p_aria.setMax((int)(100));
mostCurrent._p_aria.setIndeterminate(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pan_chat.Initialize(mostCurrent.activityBA,"");
// The chat bar starts 55dip high at the bottom of panla. l_send sits at 5dip, l_peyvast at 55dip,
// each 45dip wide, and ed_chat runs from 105dip to 5dip short of the right edge.
mostCurrent._panla.AddView((android.view.View)(mostCurrent._pan_chat.getObject()),(int)(0),(int)(mostCurrent._panla.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(55))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(55)));
mostCurrent._pan_chat.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._ed_chat.Initialize(mostCurrent.activityBA,"ed_chat");
// The edit's width is 100%x minus 110dip, which leaves 105dip on the left and 5dip on the right.
// At 1000px wide and density 2 that is 1000 - 220 = 780px.
mostCurrent._pan_chat.AddView((android.view.View)(mostCurrent._ed_chat.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(105)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2)),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(110))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(45)));
mostCurrent._ed_chat.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._func._font3(mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_NORMAL));
mostCurrent._ed_chat.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._ed_chat.setTextSize((float)(14));
mostCurrent._ed_chat.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)),(int)(0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)),(int)(0)});
mostCurrent._ed_chat.setWrap(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ed_chat.setHint(mostCurrent._func._gland(mostCurrent.activityBA,(int)(377)));
mostCurrent._ed_chat.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._ed_chat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._func._color_border(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._ed_chat.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,(int)(10));
// The event name l_Send routes taps to _l_send_click.
mostCurrent._l_send.Initialize(mostCurrent.activityBA,"l_Send");
// Buttons sit 52dip above the bar's bottom. With a 55dip bar that leaves 3dip above and 7dip below
// the 45dip button, and the same offset is reapplied whenever the bar is resized.
mostCurrent._pan_chat.AddView((android.view.View)(mostCurrent._l_send.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)),(int)(mostCurrent._pan_chat.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(52))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(45)));
mostCurrent._l_send.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._l_send.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(57699))));
mostCurrent._l_send.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._l_send.setTextSize((float)(23));
mostCurrent._l_send.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._func._color_border(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._l_send.getObject()))),(int)(0xffffa500),(int)(1000));
mostCurrent._func._setrotation(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._l_send.getObject()))),(float)(180));
mostCurrent._l_peyvast.Initialize(mostCurrent.activityBA,"l_Peyvast");
mostCurrent._pan_chat.AddView((android.view.View)(mostCurrent._l_peyvast.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(55)),(int)(mostCurrent._pan_chat.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(52))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(45)));
mostCurrent._l_peyvast.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("fonticon.otf"));
mostCurrent._l_peyvast.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(61638))));
mostCurrent._l_peyvast.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._l_peyvast.setTextSize((float)(22));
mostCurrent._l_peyvast.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._func._color_border(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._l_peyvast.getObject()))),(int)(0xffffa500),(int)(1000));
// popup1 is anchored to l_peyvast and shown from _l_peyvast_click. Its item ids 1 and 2 are the
// values _popup1_itemclicked tests.
mostCurrent._popup1.Initialize(mostCurrent.activityBA,"popup1",(android.view.View)(mostCurrent._l_peyvast.getObject()));
mostCurrent._popup1.AddMenuItem((int)(1),BA.ObjectToCharSequence(mostCurrent._func._gland(mostCurrent.activityBA,(int)(378))),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popup1.AddMenuItem((int)(2),BA.ObjectToCharSequence(mostCurrent._func._gland(mostCurrent.activityBA,(int)(379))),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._pancover.Initialize(mostCurrent.activityBA,"panCover");
// pancover takes ed_chat's position and size, so it covers the edit while a send is pending. Its
// touch events go to _pancover_touch.
mostCurrent._pan_chat.AddView((android.view.View)(mostCurrent._pancover.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(105)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2)),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(110))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(45)));
mostCurrent._pancover.setColor((int)(0xaaeeeeee));
mostCurrent._li4.Initialize(processBA,(int)(0));
// li4 is a 35dip square placed 17dip left of and above pancover's center, so it sits roughly
// centered.
mostCurrent._pancover.AddView((android.view.View)(mostCurrent._li4.getObject()),(int)(mostCurrent._pancover.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(17))),(int)(mostCurrent._pancover.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(17))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(35)));
mostCurrent._li4.setIndicatorColor((int)(0xff6a5ef0));
mostCurrent._pancover.setVisible(anywheresoftware.b4a.keywords.Common.False);
// From here on, keyboard show and hide raise ime_HeightChanged, which re-anchors the chat bar.
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
// The builder gets the base URL from _urls, a Gson converter and a JSON Content-Type header before
// the Retrofit client is created from it.
mostCurrent._builder_add.Initialize(processBA);
mostCurrent._builder_add.baseUrl(mostCurrent._urls._baseurl(mostCurrent.activityBA)).WithManager();
mostCurrent._jsons = mostCurrent._builder_add.addGsonConverterFactory();
mostCurrent._builder_add.addHeader((java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("Content-Type"),(Object)("application/json")}).getObject()));
mostCurrent._retrofit.Initialize(processBA,mostCurrent._builder_add);
// The manager is kept so _close can cancel every pending request.
mostCurrent._manager_add = mostCurrent._retrofit.getUtils().GetRetrofitManager(mostCurrent._retrofit);
// The first request loads the chat history for this device.
_checkuser();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes the screen through _close. Every key is reported as handled, so the activity's own
// back handling never runs.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_close();
 };
return true;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Shows p_aria, remembers where the local copy lives, builds the upload name and starts the
 * upload. _upload_completed continues the flow once the upload reports back.
 */
public static String  _aksgallery_result(String _dir,String _filename,String _type) throws Exception{
mostCurrent._p_aria.Show();
_maindir = _dir;
_mainname = _filename;
anywheresoftware.b4a.keywords.Common.LogImpl("358195975","Dir: "+_dir,0);
anywheresoftware.b4a.keywords.Common.LogImpl("358195976","FileName: "+_filename,0);
if (_boolvipi) { 
// Name layout is prefix, current time in ms, _mainid and extension. For example, now 123456,
// _mainid 42 and type mp4 give video_123456_42.mp4.
_picname = "video_"+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.getNow())+"_"+BA.NumberToString(_mainid)+"."+_type;
 }else {
_picname = "picture_"+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.getNow())+"_"+BA.NumberToString(_mainid)+"."+_type;
 };
mostCurrent._upload._uploadfile(_dir,_filename,_type,_picname);
return "";
}
public static void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
// The chooser result runs as a resumable sub so the file copy can be awaited without blocking.
ResumableSub_CC_Result rsub = new ResumableSub_CC_Result(null,_success,_dir,_filename);
rsub.resume(processBA, null);
}
/**
 * A state machine for the chooser result. State 1 branches on success, state 3 shows an error
 * toast, states 6 and 8 make sure the anvarvahy2 folder exists, state 9 starts the copy and state
 * 11 resumes after it. Every path reaches state 10, then -1.
 */
public static class ResumableSub_CC_Result extends BA.ResumableSub {
public ResumableSub_CC_Result(support parent,boolean _success,String _dir,String _filename) {
this.parent = parent;
this._success = _success;
this._dir = _dir;
this._filename = _filename;
}
support parent;
boolean _success;
String _dir;
String _filename;
String _mytype = "";
String[] _mytype1 = null;
String _folder = "";
String _newfilename = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _input = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("358130434","SuccessFile: "+BA.ObjectToString(_success),0);
break;

case 1:
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.Not(_success)) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 10;
mostCurrent._func._toasterror(mostCurrent.activityBA,mostCurrent._func._gland(mostCurrent.activityBA,(int)(229)));
break;

case 5:
this.state = 6;
break;

case 6:
this.state = 9;
// The target folder in internal storage is created only when it is missing.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"anvarvahy2"))) { 
this.state = 8;
}
break;

case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"anvarvahy2");
break;

case 9:
this.state = 10;
// _filename is treated as a content URI here. The mime type's part after the slash becomes the
// extension, so image/jpeg gives jpeg.
_mytype = _getfileinfobyindex("mime_type",_filename);
_mytype1 = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_mytype);
anywheresoftware.b4a.keywords.Common.LogImpl("358130449","myType: "+_mytype,0);
_mytype = _mytype1[(int)(1)];
anywheresoftware.b4a.keywords.Common.LogImpl("358130451","myType: "+_mytype,0);
_folder = anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/anvarvahy2";
_newfilename = "";
// Every pick is copied to the same name, mmm plus the extension, so a new pick replaces an earlier
// copy with that extension.
_newfilename = "mmm."+_mytype;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_input = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_input = anywheresoftware.b4a.keywords.Common.File.OpenInput(_dir,_filename);
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_folder,_newfilename,anywheresoftware.b4a.keywords.Common.False);
// Suspends until Copy2Async raises complete. Execution then continues in state 11 with the success
// flag in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, anywheresoftware.b4a.keywords.Common.File.Copy2Async(processBA,(java.io.InputStream)(_input.getObject()),(java.io.OutputStream)(_out.getObject())));
this.state = 11;
return;
case 11:
this.state = 10;
_success = (Boolean) result[0];
_out.Close();
// The copy in anvarvahy2, not the original URI, is what _aksgallery_result names and uploads.
_aksgallery_result(_folder,_newfilename,_mytype);
break;

case 10:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Shows a progress dialog and posts {"request_params":{"user": android id}} to _urls._chats under
 * the event prefix skill. The dialog stays up until _skill_onnext or _skill_onerror hides it.
 */
public static String  _checkuser() throws Exception{
anywheresoftware.b4a.objects.collections.Map _user = null;
anywheresoftware.b4a.objects.collections.Map _urlmap = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._func._gland(mostCurrent.activityBA,(int)(2))),anywheresoftware.b4a.keywords.Common.False);
_user = new anywheresoftware.b4a.objects.collections.Map();
_urlmap = new anywheresoftware.b4a.objects.collections.Map();
_user.Initialize();
_urlmap.Initialize();
_user.Put((Object)("user"),(Object)(mostCurrent._func._android_id(mostCurrent.activityBA)));
_urlmap.Put((Object)("request_params"),_user.getObject());
mostCurrent._retrofit.Json("skill",mostCurrent._urls._chats(mostCurrent.activityBA),mostCurrent._retrofit.toJson((Object)(_urlmap.getObject())));
return "";
}
public static String  _chh(int _newheight) throws Exception{
// Stores the height and puts the chat bar's bottom at it. With newheight 1200 and a 110px bar, the
// top becomes 1090.
_newheight1 = _newheight;
mostCurrent._pan_chat.setTop((int)(_newheight-mostCurrent._pan_chat.getHeight()));
return "";
}
public static String  _close() throws Exception{
// Cancels every pending request on the manager and hides the keyboard before finishing, in that
// order.
mostCurrent._manager_add.CancelAll(processBA);
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
mostCurrent._activity.Finish();
return "";
}
/**
 * Opens the given URL in a browser through a view intent.
 */
public static String  _csclick(String _url) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_pi.OpenBrowser(_url)));
return "";
}
public static String  _download_pakhsh(String _filename) throws Exception{
// Opens a file from abtahi/support if it is already there. Otherwise it only logs.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/abtahi/support",_filename)) { 
_intent_openfile(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/abtahi/support",_filename);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("357671685","notFound",0);
 };
return "";
}
public static String  _ed_chat_textchanged(String _old,String _new1) throws Exception{
int _stringheight = 0;
// Grows the chat bar with the text. Below 45dip it resets to a 55dip bar. Otherwise the height is
// capped at 150dip and the bar becomes that plus 10dip. At density 2 a measured 200px gives a
// 220px bar, with buttons at 220 - 104 = 116.
_stringheight = new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight(mostCurrent._ed_chat.getObject(),BA.ObjectToCharSequence(_new1));
if (_stringheight<anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(45))) { 
mostCurrent._pan_chat.setTop((int)(mostCurrent._panla.getHeight()-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(45))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)))));
mostCurrent._ed_chat.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2)));
mostCurrent._pan_chat.setHeight((int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(45))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10))));
mostCurrent._ed_chat.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(45)));
 }else {
if (_stringheight>anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(150))) { 
_stringheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(150));};
mostCurrent._pan_chat.setTop((int)(mostCurrent._panla.getHeight()-(_stringheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)))));
mostCurrent._ed_chat.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2)));
mostCurrent._pan_chat.setHeight((int)(_stringheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10))));
mostCurrent._ed_chat.setHeight(_stringheight);
 };
// The cover and both buttons follow the edit's new size so they stay aligned with it.
mostCurrent._pancover.setTop(mostCurrent._ed_chat.getTop());
mostCurrent._pancover.setHeight(mostCurrent._ed_chat.getHeight());
mostCurrent._l_peyvast.setTop((int)(mostCurrent._pan_chat.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(52))));
mostCurrent._l_send.setTop((int)(mostCurrent._pan_chat.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(52))));
// Last, the bar is re-anchored to the last keyboard height, so its top follows the keyboard rather
// than panla's height.
_chh(_newheight1);
return "";
}
/**
 * Returns one column of a content URI's first row. Media URIs are queried by their id and others
 * without a selection, then column names are scanned for an exact match.
 */
public static String  _getfileinfobyindex(String _columnname,String _uri) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _u = null;
anywheresoftware.b4a.objects.ContentResolverWrapper _r = null;
String _id = "";
int _i = 0;
String _value = "";
_u = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_r = new anywheresoftware.b4a.objects.ContentResolverWrapper();
_r.Initialize("");
if (_uri.startsWith("content://media/")) { 
// media URIs are looked up by the id at the end of the path
_id = _uri.substring((int)(_uri.lastIndexOf("/")+1));
_u.Parse(_uri);
_c = _r.Query(_u,(String[])(anywheresoftware.b4a.keywords.Common.Null),"_id = ?",new String[]{_id},BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
_c.setPosition((int)(0));
 }else {
_u.Parse(_uri);
_c = _r.Query(_u,(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
_c.setPosition((int)(0));
 };
// An empty result or a missing column both return the empty starting value. The cursor is closed
// either way.
if (_c.getRowCount()!=0) {
final int limit20 = (int)(_c.getColumnCount()-1);
for (_i = 0 ; _i <= limit20; _i++) {
if (_c.GetColumnName(_i)!= null && _c.GetColumnName(_i).equals(_columnname)) {
_value = _c.GetString2(_i);
break;
 };
 }
}
_c.Close();
return _value;
}
/**
 * Creates a new, uninitialized object for each view, helper and list field and resets the static
 * state. It runs before each activity_create, so every instance starts with an empty chat.
 */
public static String  _globals() throws Exception{
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._ed_chat = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._pan_chat = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l_send = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l_peyvast = new anywheresoftware.b4a.objects.LabelWrapper();
_newheight1 = (int)(0);
mostCurrent._retrofit = new aghajari.retrofit.Retrofit();
mostCurrent._manager_add = new aghajari.retrofit.Amir_RetrofitManager();
mostCurrent._builder_add = new aghajari.retrofit.Builder();
mostCurrent._jsons = new aghajari.retrofit.Amir_Gson();
mostCurrent._rcver = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._listtype_c = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listmatn = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list2matn = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lisdate = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listtf = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pancover = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._li4 = new de.donmanfred.AVLoadingIndicatorViewWrapper();
_heightr = (int)(0);
mostCurrent._upload = new classupload();
mostCurrent._download = new classdownload();
_picname = "";
_maindir = "";
_mainname = "";
_maintxt = "";
_maintf = (int)(0);
mostCurrent._p_aria = new ariagp.amin.shahedi.progressdialog.AriaProgressDialog();
_mainid = (int)(0);
mostCurrent._popup1 = new de.amberhome.objects.appcompat.ACPopupMenuWrapper();
_mkeyboardisvisible = anywheresoftware.b4a.keywords.Common.False;
_boolvipi = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._cc = new anywheresoftware.b4a.phone.Phone.ContentChooser();
mostCurrent._permit = new permitclass();
mostCurrent._panla = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
// The keyboard counts as visible when the height shrinks. The list refresh is delayed so rows are
// rebound with the new padding, then the chat bar follows the new height.
_mkeyboardisvisible = _newheight<_oldheight;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,support.getObject(),"RefUlv1");
_chh(_newheight);
return "";
}
/**
 * Opens a local file in another app. The extension after the last dot picks the type, so clip.mp4
 * gives mp4.
 */
public static String  _intent_openfile(String _folder,String _filename) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
anywheresoftware.b4a.phone.Phone _ph = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
String _type = "";
anywheresoftware.b4j.object.JavaObject _obj = null;
try { 
_type = _filename.substring((int)(_filename.lastIndexOf(".")+1));
anywheresoftware.b4a.keywords.Common.LogImpl("358458118",_type,0);
// The file is copied into the starter provider's shared folder, and the intent points at that
// copy.
anywheresoftware.b4a.keywords.Common.File.Copy(_folder,_filename,mostCurrent._starter._provider._sharedfolder,_filename);
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_ph = new anywheresoftware.b4a.phone.Phone();
// From SDK 24 the intent uses the provider's URI with a read-permission grant and no explicit
// type.
if (_ph.getSdkVersion()>=24) { 
_intent.Initialize(_intent.ACTION_VIEW,BA.ObjectToString(mostCurrent._starter._provider._getfileuri(_filename)));
_intent.setFlags(anywheresoftware.b4a.keywords.Common.Bit.Or(_intent.getFlags(),Intent.FLAG_GRANT_READ_URI_PERMISSION));
 }else {
// Older versions get a file URI and a mime type from the table below. Unknown extensions fall back
// to the package-archive type.
_intent.Initialize(_intent.ACTION_VIEW,"file://"+anywheresoftware.b4a.keywords.Common.File.Combine(mostCurrent._starter._provider._sharedfolder,_filename));
_intent.SetType("application/vnd.android.package-archive");
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
_mp.Put((Object)("apk"),(Object)("application/vnd.android.package-archive"));
_mp.Put((Object)("au"),(Object)("audio/basic"));
_mp.Put((Object)("avi"),(Object)("video/msvideo, video/avi, video/x-msvideo"));
_mp.Put((Object)("bmp"),(Object)("image/bmp"));
_mp.Put((Object)("bz2"),(Object)("Application/x-bzip2"));
_mp.Put((Object)("css"),(Object)("text/css"));
_mp.Put((Object)("dtd"),(Object)("Application/xml-dtd"));
_mp.Put((Object)("doc"),(Object)("Application/msword"));
_mp.Put((Object)("docx"),(Object)("Application/vnd.openxmlformats-officedocument.wordprocessingml.document"));
_mp.Put((Object)("dotx"),(Object)("Application/vnd.openxmlformats-officedocument.wordprocessingml.template"));
_mp.Put((Object)("es"),(Object)("Application/ecmascript"));
_mp.Put((Object)("exe"),(Object)("Application/octet-stream"));
_mp.Put((Object)("gif"),(Object)("image/gif"));
_mp.Put((Object)("gz"),(Object)("Application/x-gzip"));
_mp.Put((Object)("hqx"),(Object)("Application/mac-binhex40"));
_mp.Put((Object)("html"),(Object)("text/html"));
_mp.Put((Object)("jar"),(Object)("Application/java-archive"));
_mp.Put((Object)("jpg"),(Object)("image/jpeg"));
_mp.Put((Object)("js"),(Object)("Application/x-javascript"));
_mp.Put((Object)("midi"),(Object)("audio/x-midi"));
_mp.Put((Object)("mp3"),(Object)("audio/mpeg"));
_mp.Put((Object)("mpeg"),(Object)("video/mpeg"));
_mp.Put((Object)("ogg"),(Object)("audio/vorbis, Application/ogg"));
_mp.Put((Object)("pdf"),(Object)("Application/pdf"));
_mp.Put((Object)("pl"),(Object)("Application/x-perl"));
_mp.Put((Object)("png"),(Object)("image/png"));
_mp.Put((Object)("potx"),(Object)("Application/vnd.openxmlformats-officedocument.presentationml.template"));
_mp.Put((Object)("ppsx"),(Object)("Application/vnd.openxmlformats-officedocument.presentationml.slideshow"));
_mp.Put((Object)("ppt"),(Object)("Application/vnd.ms-powerpointtd>"));
_mp.Put((Object)("pptx"),(Object)("Application/vnd.openxmlformats-officedocument.presentationml.presentation"));
_mp.Put((Object)("psv"),(Object)("Application/postscript"));
_mp.Put((Object)("qt"),(Object)("video/quicktime"));
_mp.Put((Object)("ra"),(Object)("audio/x-pn-realaudio, audio/vnd.rn-realaudio"));
_mp.Put((Object)("ram"),(Object)("audio/x-pn-realaudio, audio/vnd.rn-realaudio"));
_mp.Put((Object)("rdf"),(Object)("Application/rdf, Application/rdf+xml"));
_mp.Put((Object)("rtf"),(Object)("Application/rtf"));
_mp.Put((Object)("sgml"),(Object)("text/sgml"));
_mp.Put((Object)("sit"),(Object)("Application/x-stuffit"));
_mp.Put((Object)("sldx"),(Object)("Application/vnd.openxmlformats-officedocument.presentationml.slide"));
_mp.Put((Object)("svg"),(Object)("image/svg+xml"));
_mp.Put((Object)("swf"),(Object)("Application/x-shockwave-flash"));
_mp.Put((Object)("tar.gz"),(Object)("Application/x-tar"));
_mp.Put((Object)("tgz"),(Object)("Application/x-tar"));
_mp.Put((Object)("tiff"),(Object)("image/tiff"));
_mp.Put((Object)("tsv"),(Object)("text/TAB-separated-values"));
_mp.Put((Object)("txt"),(Object)("text/plain"));
_mp.Put((Object)("wav"),(Object)("audio/wav, audio/x-wav"));
_mp.Put((Object)("xlam"),(Object)("Application/vnd.ms-excel.addin.macroEnabled.12"));
_mp.Put((Object)("xls"),(Object)("Application/vnd.ms-excel"));
_mp.Put((Object)("xlsb"),(Object)("Application/vnd.ms-excel.sheet.binary.macroEnabled.12"));
_mp.Put((Object)("xlsx"),(Object)("Application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"));
_mp.Put((Object)("xltx"),(Object)("Application/vnd.openxmlformats-officedocument.spreadsheetml.template"));
_mp.Put((Object)("xml"),(Object)("Application/xml"));
_mp.Put((Object)("zip"),(Object)("Application/zip, Application/x-compressed-zip"));
if (_mp.ContainsKey((Object)(_type))) { 
_intent.SetType(BA.ObjectToString(_mp.Get((Object)(_type))));
 }else {
_intent.SetType("application/vnd.android.package-archive");
 };
 };
_obj = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _intent.getObject()));
// The intent is wrapped in a chooser by running createChooser through JavaObject. Any failure in
// this method is logged and swallowed.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_obj.RunMethod("createChooser",new Object[]{_intent.getObject(),(Object)("")}));
 } 
       catch (Exception e102) {
			processBA.setLastException(e102);
anywheresoftware.b4a.keywords.Common.LogImpl("358458203",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _l_peyvast_click() throws Exception{
// Shows the attachment popup anchored to l_peyvast.
mostCurrent._popup1.Show();
return "";
}
public static String  _l_send_click() throws Exception{
// Whitespace-only text shows an error toast. Otherwise the text is sent as typed, untrimmed, with
// type 3.
if (mostCurrent._ed_chat.getText().trim().length()>0) { 
_sendkol((int)(3),mostCurrent._ed_chat.getText());
 }else {
mostCurrent._func._toasterror(mostCurrent.activityBA,mostCurrent._func._gland(mostCurrent.activityBA,(int)(381)));
 };
return "";
}
public static String  _lab_back_click() throws Exception{
// The back label closes the screen the same way the back key does.
_close();
return "";
}
/**
 * Handles a tap on a message bubble. The position comes from the tag set in
 * _rcver_onbindviewholder.
 */
public static String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _lab = null;
int _position = 0;
String _txt = "";
int _firsti = 0;
int _iend2 = 0;
int _ibegin = 0;
String _txt2 = "";
String _matn2 = "";
_lab = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_position = (int)(BA.ObjectToNumber(_lab.getTag()));
// A listtf value of 3 marks a text message. Any other value is a file, named in _listmatn, with
// the value from the server's matn field in _list2matn.
if ((int)(BA.ObjectToNumber(mostCurrent._listtf.Get(_position)))==3) { 
_txt = BA.ObjectToString(mostCurrent._listmatn.Get(_position));
if (_txt.startsWith("http") || _txt.startsWith("www")) { 
_csclick(_txt);
 }else if(_txt.contains("\ua7b4")) { 
// the link is the text between the first two marker characters
_firsti = _txt.indexOf("\ua7b4",(int)(0));
_ibegin = (int)(_firsti+1);
// For example, markers at 4 and 12 give ibegin 5 and a link of substring(5, 12). Nothing opens
// unless both markers are found.
_iend2 = _txt.indexOf("\ua7b4",_ibegin);
if (_firsti!=-1 && _iend2!=-1) { 
_txt2 = _txt.substring(_ibegin,_iend2);
_csclick(_txt2.trim());
 };
 };
 }else {
_txt = BA.ObjectToString(mostCurrent._listmatn.Get(_position));
_matn2 = BA.ObjectToString(mostCurrent._list2matn.Get(_position));
// listtype_c may hold 1 as a number, added locally, or as the string "1" from the server, so both
// forms are checked. Both branches open the local copy if present and download otherwise.
if (1.0==BA.ObjectToNumber(mostCurrent._listtype_c.Get(_position)) || "1".equals(BA.ObjectToString(mostCurrent._listtype_c.Get(_position)))) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/abtahi/support",_txt)) { 
_intent_openfile(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/abtahi/support",_txt);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("357540640","notFound",0);
mostCurrent._download._download(_matn2,_txt);
 };
 }else {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/abtahi/support",_txt)) { 
_intent_openfile(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/abtahi/support",_txt);
 }else {
mostCurrent._download._download(_matn2,_txt);
 };
 };
 };
return "";
}
public static String  _pan_longclick() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _lab = null;
int _position = 0;
_lab = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_position = (int)(BA.ObjectToNumber(_lab.getTag()));
// Copies the message text after _func._persiannumbers with the marker characters removed, then
// shows a toast.
b4a.util.BClipboard.setText(mostCurrent.activityBA,mostCurrent._func._persiannumbers(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._listmatn.Get(_position))).replace("\ua7b4",""));
mostCurrent._func._toasterror(mostCurrent.activityBA,mostCurrent._func._gland(mostCurrent.activityBA,(int)(88)));
return "";
}
public static String  _pancover_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _permit_ref() throws Exception{
// Opens the content chooser for videos or images according to _boolvipi. The pick arrives at
// _cc_result through the CC event name.
if (_boolvipi) { 
mostCurrent._cc.Show(processBA,"video/*","Choose video");
 }else {
mostCurrent._cc.Show(processBA,"image/*","Choose image");
 };
return "";
}
public static String  _popup1_itemclicked(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
// Item 1 picks an image sent as type 4, and any other item picks a video sent as type 2. A
// permission request follows either way.
if (_item.getId()==1) { 
_boolvipi = anywheresoftware.b4a.keywords.Common.False;
_tfsp = (int)(4);
 }else {
_boolvipi = anywheresoftware.b4a.keywords.Common.True;
_tfsp = (int)(2);
 };
mostCurrent._permit._permissionrequest();
return "";
}
public static String  _process_globals() throws Exception{
// Process globals reset only _tfsp.
_tfsp = (int)(0);
return "";
}
public static String  _ptar_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static int  _rcver_getitemcount() throws Exception{
// The item count is the size of _listtype_c, which the four other lists must match.
return mostCurrent._listtype_c.getSize();
}
/**
 * Fills one recycled row. It positions the bubble by sender type, sets the text, date and type
 * icon, and then sizes the bubble and holder to the content.
 */
public static String  _rcver_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _green = null;
anywheresoftware.b4a.objects.LabelWrapper _mylab = null;
anywheresoftware.b4a.objects.LabelWrapper _l_date = null;
anywheresoftware.b4a.objects.LabelWrapper _l_tf = null;
String _matn1 = "";
int _typestring = 0;
// Child indexes follow the order used in _rcver_oncreateviewholder. The holder's first child is
// green, and green's children are mylab, l_date and l_tf.
_green = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int)(0)).getObject())));
_mylab = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_green.GetView((int)(0)).getObject())));
_l_date = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_green.GetView((int)(1)).getObject())));
_l_tf = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_green.GetView((int)(2)).getObject())));
// The tag carries the position to _pan_click and _pan_longclick.
_green.setTag((Object)(_position));
// Messages of type 1, as number or string, sit at 35%x with green ripple colors. All others sit at
// 5%x with white.
if (1.0!=BA.ObjectToNumber(mostCurrent._listtype_c.Get(_position)) && !"1".equals(BA.ObjectToString(mostCurrent._listtype_c.Get(_position)))) { 
_green.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(5),mostCurrent.activityBA));
mostCurrent._func._setripple(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_green.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,(int)(0xffd3d3d3),(float)(5));
 }else {
_green.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(35),mostCurrent.activityBA));
mostCurrent._func._setripple(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_green.getObject()))),(int)(0xff00ffa1),(int)(0xff07c17e),(float)(5));
 };
_matn1 = BA.ObjectToString(mostCurrent._listmatn.Get(_position));
_mylab.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._func._font3(mostCurrent.activityBA)));
_mylab.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_mylab.setTextSize((float)(14));
// Texts starting with http or www are shown in blue as they are. Others go through
// _func._setthing3 with the marker character.
if (_matn1.startsWith("http") || _matn1.startsWith("www")) {
_mylab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_mylab.setText(BA.ObjectToCharSequence(_matn1));
 }else {
_mylab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_mylab.setText(BA.ObjectToCharSequence(mostCurrent._func._setthing3(mostCurrent.activityBA,_matn1,"\ua7b4").getObject()));
 };
// The label height follows its text plus 5dip. The date and type icon move 5dip below it, and
// green grows to end 5dip under the date.
_mylab.setHeight((int)(mostCurrent._func._heightlabel(mostCurrent.activityBA,_mylab,_mylab.getText())+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5))));
_l_date.setTop((int)(_mylab.getTop()+_mylab.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5))));
_l_tf.setTop(_l_date.getTop());
_l_date.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._func._font3(mostCurrent.activityBA)));
_l_date.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_l_date.setText(BA.ObjectToCharSequence(mostCurrent._lisdate.Get(_position)));
_l_date.setTextSize((float)(12));
_l_date.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_l_tf.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("fonticon.otf"));
_l_tf.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l_tf.setTextSize((float)(18));
_l_tf.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Each listtf value from 1 to 4 gets its own glyph and border color. Any other value gets a
// fallback glyph with a red border.
_typestring = (int)(BA.ObjectToNumber(mostCurrent._listtf.Get(_position)));
if (_typestring==1) { 
_l_tf.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(61744))));
mostCurrent._func._color_border(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_tf.getObject()))),(int)(-15150432),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)));
 }else if(_typestring==2) { 
_l_tf.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(61501))));
mostCurrent._func._color_border(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_tf.getObject()))),(int)(-13261044),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)));
 }else if(_typestring==3) { 
_l_tf.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(61788))));
mostCurrent._func._color_border(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_tf.getObject()))),(int)(-12933154),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)));
 }else if(_typestring==4) { 
_l_tf.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(61502))));
mostCurrent._func._color_border(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_tf.getObject()))),(int)(-3396960),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)));
 }else {
_l_tf.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(57399))));
mostCurrent._func._color_border(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_tf.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)));
 };
_green.setHeight((int)(_l_date.getTop()+_l_date.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5))));
if (_position==mostCurrent._listtype_c.getSize()-1) { 
// extra space under the last item while the keyboard is shown
if (_mkeyboardisvisible) { 
// With a 2000px percentage reference, 50%y adds 1000px under the last row.
_holder.setHeight((int)(_green.getTop()+_green.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(50),mostCurrent.activityBA)));
 }else {
_holder.setHeight((int)(_green.getTop()+_green.getHeight()));
 };
 }else {
_holder.setHeight((int)(_green.getTop()+_green.getHeight()));
 };
// Every row takes the full width, whatever side the bubble sits on.
_holder.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA));
return "";
}
/**
 * Builds an empty row: green at 5%x and 60%x wide, with mylab, l_date and l_tf added in that
 * order. _rcver_onbindviewholder reads them by index, so the order must not change.
 */
public static String  _rcver_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _green = null;
anywheresoftware.b4a.objects.LabelWrapper _mylab = null;
anywheresoftware.b4a.objects.LabelWrapper _l_date = null;
anywheresoftware.b4a.objects.LabelWrapper _l_tf = null;
_green = new anywheresoftware.b4a.objects.PanelWrapper();
// green uses the event name pan, so its taps and long taps reach _pan_click and _pan_longclick.
_green.Initialize(mostCurrent.activityBA,"pan");
_holder.AddView((android.view.View)(_green.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(50)));
_mylab = new anywheresoftware.b4a.objects.LabelWrapper();
_mylab.Initialize(mostCurrent.activityBA,"");
_green.AddView((android.view.View)(_mylab.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(35)));
_l_date = new anywheresoftware.b4a.objects.LabelWrapper();
_l_date.Initialize(mostCurrent.activityBA,"");
_green.AddView((android.view.View)(_l_date.getObject()),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(4),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(35))),_mylab.getTop()+_mylab.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(35)));
_l_tf = new anywheresoftware.b4a.objects.LabelWrapper();
_l_tf.Initialize(mostCurrent.activityBA,"");
_green.AddView((android.view.View)(_l_tf.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(2),mostCurrent.activityBA),_mylab.getTop()+_mylab.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(35)));
return "";
}
public static String  _refulv1() throws Exception{
// Rebinds all rows, then scrolls to the last entry of _listtype_c.
mostCurrent._rcver.getAdapter2().NotifyDataSetChanged();
mostCurrent._rcver.getAdapter2().NotifyItemRemoved((int)(0));
mostCurrent._rcver.ScrollToPosition(mostCurrent._listtype_c.getSize()-1);
return "";
}
public static String  _sendkol(int _typeinfo,String _text) throws Exception{
anywheresoftware.b4a.objects.collections.Map _user = null;
anywheresoftware.b4a.objects.collections.Map _urlmap = null;
// Shows the cover with li4 centered vertically, and stores the type and text so _skill1_onnext can
// append them on success.
mostCurrent._li4.setTop((int)((mostCurrent._pancover.getHeight()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(17))));
mostCurrent._pancover.setVisible(anywheresoftware.b4a.keywords.Common.True);
_user = new anywheresoftware.b4a.objects.collections.Map();
_urlmap = new anywheresoftware.b4a.objects.collections.Map();
_user.Initialize();
_urlmap.Initialize();
_maintf = _typeinfo;
_maintxt = _text;
_user.Put((Object)("user"),(Object)(mostCurrent._func._android_id(mostCurrent.activityBA)));
_user.Put((Object)("matn"),(Object)(_maintxt));
_user.Put((Object)("text_or_file"),(Object)(_maintf));
// Device info is joined with ;; as manufacturer, model, product and SDK level. The version is
// code;;name, for example 12;;1.2.
_user.Put((Object)("info_mobile"),(Object)(anywheresoftware.b4a.phone.Phone.getManufacturer()+";;"+anywheresoftware.b4a.phone.Phone.getModel()+";;"+anywheresoftware.b4a.phone.Phone.getProduct()+";;"+BA.NumberToString(anywheresoftware.b4a.phone.Phone.getSdkVersion())));
_user.Put((Object)("version_app"),(Object)(BA.NumberToString(anywheresoftware.b4a.keywords.B4AApplication.getVersionCode())+";;"+anywheresoftware.b4a.keywords.B4AApplication.getVersionName()));
_urlmap.Put((Object)("request_params"),_user.getObject());
// Posted under the event prefix skill1, so the answer reaches _skill1_onnext or _skill1_onerror.
mostCurrent._retrofit.Json("skill1",mostCurrent._urls._send_chats(mostCurrent.activityBA),mostCurrent._retrofit.toJson((Object)(_urlmap.getObject())));
return "";
}
public static String  _skill_onerror(String _errormessage) throws Exception{
// Hides the dialog from _checkuser, logs the error and shows a toast with _gland text 3.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("357081860",_errormessage,0);
mostCurrent._func._toasterror(mostCurrent.activityBA,mostCurrent._func._gland(mostCurrent.activityBA,(int)(3)));
return "";
}
/**
 * Parses {"response":{"code":…,"message":[…]}}. With code 200 it replaces the five lists with the
 * history and schedules a refresh. Any other code, or any exception, shows a toast instead.
 */
public static String  _skill_onnext(aghajari.retrofit.Amir_ResponseBody _response) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _jj = null;
anywheresoftware.b4a.objects.collections.Map _jjresponse = null;
anywheresoftware.b4a.objects.collections.List _jjlist = null;
anywheresoftware.b4a.objects.collections.Map _nmap = null;
String[] _txt = null;
String[] _parts = null;
String _text_or_file = "";
String _date_fa = "";
String _type = "";
String _matn = "";
int _id = 0;
int _n = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
try { 
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_response.getString());
_jj = new anywheresoftware.b4a.objects.collections.Map();
_jj.setObject((java.util.Map)(_jp.NextObject().getObject()));
_jjresponse = new anywheresoftware.b4a.objects.collections.Map();
_jjresponse.setObject((java.util.Map)(_jj.Get((Object)("response"))));
_jjlist = new anywheresoftware.b4a.objects.collections.List();
if ((int)(BA.ObjectToNumber(_jjresponse.Get((Object)("code"))))==200) { 
// All five lists are cleared together to keep their indexes aligned.
mostCurrent._listtype_c.Clear();
mostCurrent._listmatn.Clear();
mostCurrent._list2matn.Clear();
mostCurrent._lisdate.Clear();
mostCurrent._listtf.Clear();
_txt = new String[(int)(0)];
java.util.Arrays.fill(_txt,"");
// If message is not a list, the lists stay empty and the refresh still runs.
if (mostCurrent._func._islist(mostCurrent.activityBA,_jjresponse.Get((Object)("message")))) { 
_jjlist.setObject((java.util.List)(_jjresponse.Get((Object)("message"))));
_nmap = new anywheresoftware.b4a.objects.collections.Map();
final int limit44 = _jjlist.getSize();
for (_n = 0 ; _n < limit44 ; _n++) {
_nmap.setObject((java.util.Map)(_jjlist.Get(_n)));
_text_or_file = BA.ObjectToString(_nmap.Get((Object)("text_or_file")));
_date_fa = BA.ObjectToString(_nmap.Get((Object)("date_fa")));
_type = BA.ObjectToString(_nmap.Get((Object)("type")));
_matn = BA.ObjectToString(_nmap.Get((Object)("matn")));
_id = (int)(BA.ObjectToNumber(_nmap.Get((Object)("id"))));
mostCurrent._list2matn.Add((Object)(_matn));
// files are shown by their name only, plain text keeps the full message
if (!_text_or_file.equals(BA.NumberToString(3))) { 
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_matn);
// For example, a matn of files/x/a.jpg keeps a.jpg, while _list2matn keeps the full value.
_matn = _parts[_parts.length-1];
 };
mostCurrent._listtf.Add((Object)(_text_or_file));
mostCurrent._lisdate.Add((Object)(_date_fa));
mostCurrent._listtype_c.Add((Object)(_type));
mostCurrent._listmatn.Add((Object)(_matn));
// After the loop _mainid holds the id of the last entry.
_mainid = _id;
 }
 };
// The refresh goes through CallSubDelayed, so it runs after this event returns.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,support.getObject(),"RefUlv1");
 }else {
mostCurrent._func._toasterror(mostCurrent.activityBA,mostCurrent._func._gland(mostCurrent.activityBA,(int)(3)));
 };
 } 
       catch (Exception e31) {
			processBA.setLastException(e31);
mostCurrent._func._toasterror(mostCurrent.activityBA,mostCurrent._func._gland(mostCurrent.activityBA,(int)(3)));
anywheresoftware.b4a.keywords.Common.LogImpl("357016382",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _skill1_onerror(String _errormessage) throws Exception{
// Hides the cover so the edit can be used again, then logs and shows a toast.
mostCurrent._pancover.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("358785796",_errormessage,0);
mostCurrent._func._toasterror(mostCurrent.activityBA,mostCurrent._func._gland(mostCurrent.activityBA,(int)(3)));
return "";
}
public static String  _skill1_onnext(aghajari.retrofit.Amir_ResponseBody _response) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _jj = null;
anywheresoftware.b4a.objects.collections.Map _jjresponse = null;
String _date_fa = "";
// The cover is hidden before parsing, so it disappears whatever the outcome.
mostCurrent._pancover.setVisible(anywheresoftware.b4a.keywords.Common.False);
try { 
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_response.getString());
_jj = new anywheresoftware.b4a.objects.collections.Map();
_jj.setObject((java.util.Map)(_jp.NextObject().getObject()));
_jjresponse = new anywheresoftware.b4a.objects.collections.Map();
_jjresponse.setObject((java.util.Map)(_jj.Get((Object)("response"))));
if ((int)(BA.ObjectToNumber(_jjresponse.Get((Object)("code"))))==200) { 
_date_fa = BA.ObjectToString(_jjresponse.Get((Object)("message")));
// The sent message is appended with type 1 so it gets the 35%x green style. Its date comes from
// the server's message field.
mostCurrent._listtf.Add((Object)(_maintf));
mostCurrent._listtype_c.Add((Object)(1));
mostCurrent._listmatn.Add((Object)(_maintxt));
mostCurrent._list2matn.Add((Object)(_maintxt));
mostCurrent._lisdate.Add((Object)(_date_fa));
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
mostCurrent._ed_chat.setText(BA.ObjectToCharSequence(""));
mostCurrent._pan_chat.setTop((int)(mostCurrent._panla.getHeight()-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(45))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)))));
mostCurrent._ed_chat.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2)));
mostCurrent._pan_chat.setHeight((int)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(45))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10))));
mostCurrent._ed_chat.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(45)));
mostCurrent._pancover.setTop(mostCurrent._ed_chat.getTop());
mostCurrent._pancover.setHeight(mostCurrent._ed_chat.getHeight());
mostCurrent._l_peyvast.setTop((int)(mostCurrent._pan_chat.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(52))));
mostCurrent._l_send.setTop((int)(mostCurrent._pan_chat.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(52))));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,support.getObject(),"RefUlv1");
 }else {
mostCurrent._func._toasterror(mostCurrent.activityBA,mostCurrent._func._gland(mostCurrent.activityBA,(int)(3)));
 };
 } 
       catch (Exception e27) {
			processBA.setLastException(e27);
mostCurrent._func._toasterror(mostCurrent.activityBA,mostCurrent._func._gland(mostCurrent.activityBA,(int)(3)));
anywheresoftware.b4a.keywords.Common.LogImpl("358720304",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static void  _upload_completed(String _result) throws Exception{
// The upload result runs as a resumable sub so the local copy can be awaited.
ResumableSub_upload_completed rsub = new ResumableSub_upload_completed(null,_result);
rsub.resume(processBA, null);
}
/**
 * A state machine for the upload result. State 1 branches on the result, states 4 and 6 make sure
 * abtahi/support exists, state 7 starts the copy, state 11 sends the message and state 9 shows an
 * error. Every path reaches state 10.
 */
public static class ResumableSub_upload_completed extends BA.ResumableSub {
public ResumableSub_upload_completed(support parent,String _result) {
this.parent = parent;
this._result = _result;
}
support parent;
String _result;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 10;
// Only the exact result string successfull counts as success.
if (_result.equals("successfull")) { 
this.state = 3;
}else {
this.state = 9;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"abtahi/support"))) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"abtahi/support");
break;

case 7:
this.state = 10;
// Copies the picked file into abtahi/support under _picname, so _pan_click later finds it locally
// without downloading.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, anywheresoftware.b4a.keywords.Common.File.CopyAsync(processBA,_maindir,_mainname,anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/abtahi/support",_picname));
this.state = 11;
return;
case 11:
this.state = 10;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("358327048","Success: "+BA.ObjectToString(_success),0);
// The message is sent once the copy has finished. The copy's success flag is only logged.
_sendkol(_tfsp,_picname);
break;

case 9:
this.state = 10;
mostCurrent._func._toasterror(mostCurrent.activityBA,mostCurrent._func._gland(mostCurrent.activityBA,(int)(380)));
break;

case 10:
this.state = -1;
// Every path ends here, so p_aria is dismissed after success and failure alike.
mostCurrent._p_aria.dismiss();
break;

            }
        }
    }
}
public static String  _upload_onprogressupdate(String _progress) throws Exception{
// Progress arrives as text and is truncated to an int, so 42.7 sets 42.
mostCurrent._p_aria.setProgress((int)(Double.parseDouble(_progress)));
return "";
}
public static void  _complete(boolean _success) throws Exception{
}
}
