package com.elrilin.siyr2;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.sql.SQL;

/**
 * The starter service: it runs before the first activity lays out. It makes the file provider's
 * shared folder and, at first start, every database of the app from the SQL scripts in
 * assets/sql (schema plus a small placeholder book).
 */
public class starter extends Service {
    public static BA processBA;
    static starter mostCurrent;
    private ServiceHelper _service;

    public static Class<?> getObject() {
        return starter.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.elrilin.siyr2", "com.elrilin.siyr2.starter");
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", new Class[0]).invoke(null, new Object[0]);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        // The starter's create always runs at once; then the activities and services waiting for
        // it are let go.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (starter) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        BA.LogInfo("*** Service (starter) Started ***");
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                processBA.raiseEvent(null, "service_start");
            }}))
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                @Override
                public void run() {
                    processBA.raiseEvent(null, "service_start");
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        return android.app.Service.START_NOT_STICKY;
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

public static fileprovider _provider = null;

public static String  _process_globals() throws Exception{
_provider = new fileprovider();
return "";
}
public static String  _service_create() throws Exception{
_provider._initialize(processBA);
// Every database the screens open, made at first start from its script in assets/sql
_createdb("book.db");
_createdb("book_eng.db");
_createdb("book_arabi.db");
_createdb("quransooreh.db");
_createdb("fav.db");
_createdb("note_book.db");
_createdb("prv_note_book.db");
// The reader parses the display settings with no fallback: write their defaults on first start
if (func._readpfm(processBA,"fontFarsi").equals("-1")) {
func._resetsettings(processBA);};
// The store code whose links the home screen's other-apps cards open ("g" Google Play, the store
// of the app's own rate and share links); no other code writes it
if (func._readpfm(processBA,"kkkt2ypes").equals("-1")) {
func._savepfm(processBA,"kkkt2ypes","g");};
return "";
}
/**
 * Runs assets/sql/<name>.sql on a new database in the internal folder; a database that exists
 * is left as it is, so the user's bookmarks and notes stay.
 */
public static String  _createdb(String _name) throws Exception{
SQL _sql = null;
if (Common.File.Exists(Common.File.getDirInternal(),_name)) {
return "";};
_sql = new SQL();
_sql.Initialize(Common.File.getDirInternal(),_name,Common.True);
// Each statement of the script ends with ";" at the end of its line
for (String _s : Common.File.ReadString(Common.File.getDirAssets(),"sql/"+_name+".sql").split(";\\s*\n")) {
if (_s.trim().length()>0) {
_sql.ExecNonQuery(_s);}
}
_sql.Close();
return "";
}
public static String  _service_start() throws Exception{
return "";
}
}
