/*
 * Handles the pause and play buttons of the book audio notification: each start intent is parsed,
 * acted on, and then the service stops itself. onCreate builds the process BA once and runs the
 * shared process globals through main. onStartCommand hands the intent to handleStart, or, while
 * the starter helper is not ready, queues a runnable that raises service_create first.
 * _service_start picks a player from the action and either calls the reader's ppbook sub or pauses
 * or plays that player directly.
 */
package com.elrilin.siyr2;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Target of the pause / play buttons of the book audio notification (playservicebook._ednotifi):
 * the intent's action is "pause;;book", "play;;book", "pause;;book2" or "play;;book2".
 */
public class myservice extends Service {
    public static BA processBA;
    static myservice mostCurrent;
    private ServiceHelper _service;

    public static Class<?> getObject() {
        return myservice.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.elrilin.siyr2", "com.elrilin.siyr2.myservice");
            try {
                // Going through main means the process globals run once, whichever component
                // starts first.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", new Class[0]).invoke(null, new Object[0]);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        // With false, the create event fires here only when the helper allows it; otherwise the
        // queued runnable in onStartCommand raises it before handling the intent.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            processBA.raiseEvent(null, "service_create");
        }
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }}))
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                @Override
                public void run() {
                    processBA.setActivityPaused(false);
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        // Each start comes from a notification button, so the system is not asked to restart the
        // service after the process is killed.
        return android.app.Service.START_NOT_STICKY;
    }

    private void handleStart(Intent intent) {
        IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
        processBA.raiseEvent(null, "service_start", iw);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        processBA.service = null;
        mostCurrent = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


public static String  _service_create() throws Exception{
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
String[] _s = null;
boolean _playing = false;
// "<pause|play>;;<book|book2>": book is the local player, book2 the stream
_s = Common.Regex.Split(";;",_startingintent.getAction());
// An action with no ";;", such as "pause", splits into one part and changes nothing, though the
// service still stops; any second part other than "book" goes to play2book.
if (_s.length==2) {
if (_s[1].equals("book")) {
_playing = playservicebook._playbook.IsPlaying();
 }else {
_playing = playservicebook._play2book.IsPlaying();
 };
// While the reader shows, a button that changes the player's state goes through the reader's own
// play button, so its glyph and highlighted row move with the player
if (Common.IsPaused(processBA,(Object)(actbook.getObject()))==Common.False && (actbook._numback==16 || actbook._numback==34)) {
// This calls the reader only when the button changes the state: "pause" while playing gives
// true==true and toggles, but "pause" while paused gives true!=false and does nothing.
if (_s[0].equals("pause")==_playing) {
Common.CallSubNew(processBA,(Object)(actbook.getObject()),"ppbook");
 };
 }else if (_s[1].equals("book")) {
if (_s[0].equals("pause")) {
playservicebook._playbook.Pause();
 }else {
playservicebook._playbook.Play();
 };
 }else {
if (_s[0].equals("pause")) {
playservicebook._play2book.Pause();
 }else {
playservicebook._play2book.Play();
 };
 };
 };
// Nothing else to do until the next button
Common.StopService(processBA,(Object)(myservice.getObject()));
return "";
}
}
