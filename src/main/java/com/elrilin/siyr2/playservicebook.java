/*
 * Runs two shared audio players as an Android service: `_playbook`, a MediaPlayerWrapper, and
 * `_play2book`, a stream player that `_playload` fills from a remote book URL. Player events go to
 * whichever callback object and event-name prefix `_addsub` stored last. `onCreate` builds the
 * process-wide BA once and raises `service_create`, which readies the players, resets the focus
 * flags and requests transient audio focus whose changes reach `_audio_event`. A start runs
 * `onStartCommand`, then `handleStart`, then `_service_start`, which makes the service foreground
 * under notification id 2; `_shownotific` later replaces that notification with pause and play
 * actions. On destroy, the "psbook" preference chooses between stopping playback and starting the
 * service again.
 */
package com.elrilin.siyr2;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.MediaPlayerStreamWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;

public class playservicebook extends Service {
	/**
	 * Process-wide runtime shared by every static sub here; it is built only on the first creation
	 * in a process and reused after that.
	 */
	public static BA processBA;
    /**
     * Set in onCreate and cleared in onDestroy; static subs reach `_service` and the other modules
     * through it, so they need a live instance.
     */
    static playservicebook mostCurrent;
    private ServiceHelper _service;

    public static Class<?> getObject() {
        return playservicebook.class;
    }
    
	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
        // A recreated service skips this block, so app globals and the sub table are set up once
        // per process.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.elrilin.siyr2", "com.elrilin.siyr2.playservicebook");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Runs the app's global initialization on main by reflection before any sub here
                // is raised; any failure is rethrown unchecked, which aborts creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", new Class[0]).invoke(null, new Object[0]);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Builds the name-to-Method table that handleStart searches for "service_start".
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.elrilin.siyr2.playservicebook", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here; the deferred runnable in
        // onStartCommand raises it before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (playservicebook) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
        BA.LogInfo("*** Service (playservicebook) Create completed ***");
    }
		@Override
	public void onStart(Intent intent, int startId) {
        // The old start callback forwards with zero flags and startId, so both entry points share
        // one path.
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	BA.LogInfo("*** Service (playservicebook) Started ***");
        // If the helper does not accept the start runnable, a layout-wait runnable raises
        // service_create, then handleStart, then clears the wait, keeping create ahead of start.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }}))
           ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
            @Override
            public void run() {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Service (playservicebook) Create **");
                processBA.raiseEvent(null, "service_create");
                handleStart(intent);
                ServiceHelper.StarterHelper.removeWaitForLayout();
            }
        });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        BA.LogInfo("*** Service (playservicebook) Started completed ***");
        // The system does not recreate the service after killing it; it runs again only on an
        // explicit start.
        return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (playservicebook) Start **");
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The parameter count picks the form: `_service_start` here takes one argument, so it
    		// receives the start intent wrapped by the helper.
    		if (startEvent.getParameterTypes().length > 0) {
    			IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
   			}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
    public void onTimeout(int startId) {
    	BA.LogInfo("** Service (playservicebook) Timeout **");
        // The start id is passed to the timeout sub in a Map, e.g. startId 3 gives {StartId: 3}.
        Map m = new Map();
        m.Initialize();
        m.Put("StartId", (Object)startId);
    	processBA.raiseEvent(null, "service_timeout", m);
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (playservicebook) Destroy **");
		// Raised before `service` and `mostCurrent` are cleared, because `_service_destroy` still
		// reads `mostCurrent._func` and `_service`.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; clients cannot bind to it.
        return null;
    }

public Common __c = null;
public static Object _mcallback = null;
/**
 * Prefix for forwarded events, e.g. "reader" makes completion call "reader_Complete" on
 * `_mcallback`.
 */
public static String _meventname = "";
public static MediaPlayerWrapper _playbook = null;
public static MediaPlayerStreamWrapper _play2book = null;
/**
 * Foreground notification id, set to 2 in `_service_start`; `_ednotifi` posts under the same id so
 * it replaces that notification.
 */
public static int _nid = 0;
/**
 * `_bool1sq` and `_bool2sq` record which player was playing at the last transient focus loss, so a
 * regain resumes the same one.
 */
public static boolean _bool1sq = false;
public static boolean _bool2sq = false;
public static boolean _boolfocuspause = false;
public dateutils _dateutils = null;
public main _main = null;
public func _func = null;
public actapps _actapps = null;
public actbook _actbook = null;
public actguide _actguide = null;
public actnotific _actnotific = null;
public myservice _myservice = null;
public playsrds _playsrds = null;
public starter _starter = null;
public support _support = null;
public urls _urls = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * A later call replaces the earlier callback, so only one receiver gets events. It needs
 * `_process_globals` to have created the players, and it initializes them lazily with the prefixes
 * that route to the playbook/play2book subs below.
 */
public static String  _addsub(Object _callback,String _eventname) throws Exception{
_mcallback = _callback;
_meventname = _eventname;
if (_playbook.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
_playbook.Initialize2(processBA,"playBook");};
if (_play2book.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
_play2book.Initialize(processBA,"play2Book");};
 return "";
}
public static Object  _audio_event(String _name,Object[] _args) throws Exception{
int _event = 0;
try {
_event = 0;
try {
// A missing or non-numeric first argument falls back to 0, which matches neither case, so nothing
// changes.
_event = (int)(BA.ObjectToNumber(_args[(int)(0)]));
} catch (Exception e) {
processBA.setLastException(e);
_event = 0;
}
anywheresoftware.b4a.keywords.Common.LogImpl("347513611","audio_Event: "+BA.NumberToString(_event),0);
// Audio focus change: a transient loss pauses, a gain resumes
switch (_event) {
case android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: {
// _boolfocuspause marks that the pause came from focus loss. Only one player is paused, and _playbook
// wins if both are playing.
_boolfocuspause = anywheresoftware.b4a.keywords.Common.True;
_bool1sq = anywheresoftware.b4a.keywords.Common.False;
_bool2sq = anywheresoftware.b4a.keywords.Common.False;
_bool1sq = _playbook.IsPlaying();
_bool2sq = _play2book.IsPlaying();
if (_bool1sq) { 
_playbook.Pause();
 }else if(_bool2sq) { 
_play2book.Pause();
 };
 break; }
case android.media.AudioManager.AUDIOFOCUS_GAIN: {
// Only a pause caused by focus loss is undone, so a player the user paused stays paused when focus
// returns.
if (_boolfocuspause) { 
_boolfocuspause = anywheresoftware.b4a.keywords.Common.False;
if (_bool1sq) { 
_playbook.Play();
 }else if(_bool2sq) { 
_play2book.Play();
 };
 };
 break; }
}
;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("347513644",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return anywheresoftware.b4a.keywords.Common.Null;
}
/**
 * `_bs` selects the command suffix: true gives "pause;;book2" and "play;;book", false gives
 * "book". Both actions target myservice, and the text places `_ses2` before `_ses`.
 */
public static String  _ednotifi(String _ses,String _ses2,boolean _bs) throws Exception{
nb6 _nb = null;
String _st2 = "";
_nb = new nb6();
if (_nb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_nb._initialize(processBA,"default",B4AApplication.getLabelName(),"LOW")._smallicon(B4AApplication.getIcon());
 };
_st2 = "";
if (_bs==anywheresoftware.b4a.keywords.Common.True) { 
_st2 = "book2";
 }else {
_st2 = "book";
 };
_nb._addbuttonaction(B4AApplication.getIcon(),mostCurrent._func._gland(processBA,(int) (96)),mostCurrent._myservice.getObject(),"pause;;"+_st2);
_nb._addbuttonaction((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),mostCurrent._func._gland(processBA,(int) (95)),mostCurrent._myservice.getObject(),"play;;"+_st2);
// Notifying with id 2 replaces the foreground notification built by `_ednotifi3` instead of adding
// a second one.
_nb._build(mostCurrent._func._gland(processBA,(int) (161)),mostCurrent._func._gland(processBA,(int) (115))+" "+_ses2+" "+mostCurrent._func._gland(processBA,(int) (121))+" "+_ses,"tag",mostCurrent._actbook.getObject()).Notify((int) (2));
return "";
}
/**
 * Builds the first foreground notification, titled with the app label, which `_service_start`
 * passes to StartForeground.
 */
public static NotificationWrapper  _ednotifi3() throws Exception{
nb6 _nb = null;
_nb = new nb6();
if (_nb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_nb._initialize(processBA,"default",B4AApplication.getLabelName(),"LOW")._smallicon(B4AApplication.getIcon());
 };
return _nb._build(B4AApplication.getLabelName(),mostCurrent._func._gland(processBA,(int) (392)),"tag",mostCurrent._actbook.getObject());
}
public static String  _play2book_complete() throws Exception{
// The stream player's completion reuses the other player's handler, so the callback sees one
// "_Complete" event for both.
_playbook_complete();
return "";
}
public static String  _play2book_streambuffer(int _progress) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,_mcallback,_meventname+"_StreamBuffer")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,_mcallback,_meventname+"_StreamBuffer",(Object)(_progress));
 };
return "";
}
public static String  _play2book_streamerror(String _error,int _code) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,_mcallback,_meventname+"_StreamError")) { 
// The error text and code are not passed on; the callback only learns that an error happened.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,_mcallback,_meventname+"_StreamError");
 };
return "";
}
public static String  _play2book_streamready() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,_mcallback,_meventname+"_StreamReady")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,_mcallback,_meventname+"_StreamReady");
 };
return "";
}
public static String  _playbook_complete() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,_mcallback,_meventname+"_Complete")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,_mcallback,_meventname+"_Complete");
 };
return "";
}
public static String  _playload(int _bk) throws Exception{
// The URL is the base from `urls._ch2li`, then "/bookQuran/Book/", the book number and "/1.mp3",
// e.g. bk 5 ends ".../bookQuran/Book/5/1.mp3". The stream is only loaded here; readiness is
// reported through StreamReady.
_play2book.Load(processBA,mostCurrent._urls._ch2li(processBA)+"/bookQuran/Book/"+BA.NumberToString(_bk)+"/1.mp3");
return "";
}
public static String  _process_globals() throws Exception{
_playbook = new MediaPlayerWrapper();
// A plain Object has no subs, so every SubExists check fails and events are dropped until
// `_addsub` sets a real callback.
_mcallback = new Object();
_meventname = "";
_play2book = new MediaPlayerStreamWrapper();
_nid = 0;
_bool1sq = false;
_bool2sq = false;
_boolfocuspause = false;
return "";
}
public static String  _service_create() throws Exception{
JavaObject _ctx = null;
JavaObject _audiomanager = null;
Object _afchangelistener = null;
mostCurrent._service.AutomaticForegroundMode = 1;
if (_playbook.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_playbook.Initialize2(processBA,"playBook");};
if (_play2book.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_play2book.Initialize(processBA,"play2Book");};
_bool1sq = anywheresoftware.b4a.keywords.Common.False;
_bool2sq = anywheresoftware.b4a.keywords.Common.False;
_boolfocuspause = anywheresoftware.b4a.keywords.Common.False;
_ctx = new JavaObject();
_ctx.InitializeContext(processBA);
// getSystemService("audio") returns the AudioManager, wrapped so its methods can be called by
// name.
_audiomanager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _ctx.RunMethod("getSystemService",new Object[]{(Object)("audio")}));
// Focus changes are delivered to _audio_event
_afchangelistener = _audiomanager.CreateEventFromUI(processBA,"android.media.AudioManager.OnAudioFocusChangeListener","audio",anywheresoftware.b4a.keywords.Common.Null);
// Request transient audio focus on the music stream
anywheresoftware.b4a.keywords.Common.LogImpl("347448086","sallam: "+BA.ObjectToString(_audiomanager.RunMethod("requestAudioFocus",new Object[]{_afchangelistener,(Object)(android.media.AudioManager.STREAM_MUSIC),(Object)(android.media.AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)})),0);
return "";
}
public static String  _service_destroy() throws Exception{
try {
// A stored "psbook" of "1" means stop: it is reset to "-1", both players stop and the foreground
// state ends. Any other value starts this service again, so it comes back after being destroyed.
if ((mostCurrent._func._readpfm(processBA,"psbook")).equals(BA.NumberToString(1))) { 
mostCurrent._func._savepfm(processBA,"psbook","-1");
_playbook.Stop();
_play2book.Stop();
mostCurrent._service.StopForeground(_nid);
 }else {
anywheresoftware.b4a.keywords.Common.StartService(processBA,playservicebook.getObject());
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// Failures are only logged, so destruction always finishes.
anywheresoftware.b4a.keywords.Common.LogImpl("348103437",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
// The players are checked again because a start can arrive without `_addsub` having run.
if (_playbook.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_playbook.Initialize2(processBA,"playBook");};
if (_play2book.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_play2book.Initialize(processBA,"play2Book");};
_bool1sq = anywheresoftware.b4a.keywords.Common.False;
_bool2sq = anywheresoftware.b4a.keywords.Common.False;
_boolfocuspause = anywheresoftware.b4a.keywords.Common.False;
_nid = (int) (2);
// Going foreground on every start keeps the service running while audio plays in the background.
mostCurrent._service.StartForeground(_nid,(Notification)(_ednotifi3().getObject()));
return "";
}
public static String  _shownotific(List _lst) throws Exception{
// The list must hold at least three items: [0] `_ses`, [1] `_ses2`, [2] a boolean that selects
// book or book2.
_ednotifi(BA.ObjectToString(_lst.Get((int)(0))),BA.ObjectToString(_lst.Get((int)(1))),BA.ObjectToBoolean(_lst.Get((int)(2))));
return "";
}

    /**
     * Routes broadcasts to the service; the original intent travels as the extra
     * "b4a_internal_intent" for the start handler to unwrap.
     */
    public static class playservicebook_BR extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (playservicebook) OnReceive **");
            Intent serviceIntent = new Intent(context, playservicebook.class);
            if (intent != null) {
                serviceIntent.putExtra("b4a_internal_intent", intent);
            }
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, serviceIntent, false, BA.class);
        }
    }
}
