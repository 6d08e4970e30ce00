/*
 * Plays one explanation track through a per-instance MediaPlayerWrapper, with adjustable speed and
 * percent-based seek-bar syncing. `_initialize` must run first: it builds the BA, resets the
 * globals through class_globals, stores the callback and prefix, and creates the player with the
 * "playTozihals" event prefix that leads to `_playtozihals_complete`. Speed is applied through
 * PlaybackParams on the underlying android MediaPlayer just before each Play. Changing speed while
 * playing pauses and flags the player, and a delayed playE call resumes it at the new rate.
 * Completion calls the callback's "<prefix>_pakhsh" sub.
 */
package com.elrilin.siyr2;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import de.amberhome.objects.appcompat.ACSeekBarWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class playtozih extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table, loaded by the first instance that
     * initializes.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The BA is made once per instance, but class_globals runs on every call, replacing the player
     * with an uninitialized one that `_initialize` then sets up again.
     */
    private void innerInitialize(BA _ba) throws Exception {
          if (ba == null) {
              ba = new BA(_ba, this, htSubs, "com.elrilin.siyr2.playtozih");
              if (htSubs == null) {
                  ba.loadHtSubs(this.getClass());
                  htSubs = ba.htSubs;
              }
              
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
              this.getClass().getMethod("_class_globals", playtozih.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public Object _mcallback = null;
public String _meventname = "";
public MediaPlayerWrapper _playtozihals = null;
public Phone _pphon = null;
/**
 * Playback rate factor: 1 is normal speed and 1.5 plays half again as fast.
 */
public float _speedsound = 0f;
/**
 * True only after `_pausee` paused a playing player; `_playe` clears it.
 */
public boolean _boolsetrate = false;
public dateutils _dateutils = null;
public com.elrilin.siyr2.main _main = null;
public com.elrilin.siyr2.func _func = null;
public com.elrilin.siyr2.actapps _actapps = null;
public com.elrilin.siyr2.actbook _actbook = null;
public com.elrilin.siyr2.actguide _actguide = null;
public com.elrilin.siyr2.actnotific _actnotific = null;
public com.elrilin.siyr2.myservice _myservice = null;
public com.elrilin.siyr2.playservicebook _playservicebook = null;
public com.elrilin.siyr2.playsrds _playsrds = null;
public com.elrilin.siyr2.starter _starter = null;
public com.elrilin.siyr2.support _support = null;
public com.elrilin.siyr2.urls _urls = null;
public com.elrilin.siyr2.xuiviewsutils _xuiviewsutils = null;
/**
 * The speed is saved as text under "speedQuran", e.g. 1.5 becomes "1.5". If nothing is playing,
 * the new rate only takes effect at the next Play.
 */
public String  _addspeed(float _sp) throws Exception{
_func._savepfm(getActivityBA(),"speedQuran",BA.NumberToString(_sp));
_speedsound = _sp;
try {
_pausee();
// Resume later with the new speed if playback was paused here
if (_boolsetrate) { 
// The delayed call arrives through callSub as "PLAYE" after the current event finishes.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"playE");};
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("352363274",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
public String  _class_globals() throws Exception{
_mcallback = new Object();
_meventname = "";
_playtozihals = new MediaPlayerWrapper();
_pphon = new Phone();
_speedsound = 1f;
_boolsetrate = false;
return "";
}
public String  _close() throws Exception{
if (_playtozihals.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
if (_playtozihals.IsPlaying()) { 
_playtozihals.Pause();};
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _obj,String _eventname) throws Exception{
innerInitialize(_ba);
_mcallback = _obj;
_meventname = _eventname;
_boolsetrate = anywheresoftware.b4a.keywords.Common.False;
_speedsound = (float) (1);
if (_playtozihals.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_playtozihals.Initialize2(ba,"playTozihals");};
return "";
}
/**
 * Any error reading the player state is logged and reported as not playing.
 */
public boolean  _isplaying() throws Exception{
try {
return _playtozihals.IsPlaying();
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("352101124",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Unlike `_pausee`, this does not set `_boolsetrate`, so `_addspeed` will not resume after it.
 */
public String  _pause() throws Exception{
if (_playtozihals.IsPlaying()) { 
_playtozihals.Pause();};
return "";
}
public String  _pausee() throws Exception{
if (_playtozihals.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
if (_isplaying()==anywheresoftware.b4a.keywords.Common.True) { 
_playtozihals.Pause();
_boolsetrate = anywheresoftware.b4a.keywords.Common.True;
 };
 };
return "";
}
public String  _playe() throws Exception{
_boolsetrate = anywheresoftware.b4a.keywords.Common.False;
_speedrate();
_playtozihals.Play();
return "";
}
/**
 * Resumes at the stored speed without touching `_boolsetrate`.
 */
public String  _plays() throws Exception{
_speedrate();
_playtozihals.Play();
return "";
}
/**
 * Always restarts from the bundled asset "moarefi.mp3", pausing any current playback first.
 */
public String  _playsd() throws Exception{
if (_playtozihals.IsPlaying()) { 
_playtozihals.Pause();};
_playtozihals.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"moarefi.mp3");
_speedrate();
_playtozihals.Play();
return "";
}
public String  _playtozihals_complete() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_pakhsh")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_mcallback,_meventname+"_pakhsh");};
return "";
}
public String  _seek_play_valuechanged(int _value,boolean _userchanged,ACSeekBarWrapper _seekbar,LabelWrapper _cu,LabelWrapper _cu2) throws Exception{
// Only user drags seek; value changes made by `_timerofline_tick` return here, so the two do not
// feed each other.
if (_userchanged==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
// Value is a percentage of the track duration
_playtozihals.setPosition((int) ((_value/(double)100)*_playtozihals.getDuration()));
// The labels refresh only if the player is playing.
_timerofline_tick(_seekbar,_cu,_cu2);
return "";
}
/**
 * The wrapper's "mp" field gives the android MediaPlayer, whose PlaybackParams get the new speed.
 * Below API 23 the speed is not applied, and errors are logged and ignored.
 */
public String  _speedrate() throws Exception{
JavaObject _jo = null;
JavaObject _jo2 = null;
JavaObject _params = null;
try {
// PlaybackParams need API 23
if (_pphon.getSdkVersion()>=23) { 
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(_jo, _playtozihals);
_jo2 = new JavaObject();
_jo2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(_jo2, _jo.GetField("mp"));
_params = new JavaObject();
_params = (JavaObject) AbsObjectWrapper.ConvertToWrapper(_params, _jo2.RunMethod("getPlaybackParams",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_params.RunMethod("setSpeed",new Object[]{(Object)(_speedsound)});
_jo2.RunMethod("setPlaybackParams",new Object[]{(Object)(_params.getObject())});
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("352232206",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
public String  _timerofline_tick(ACSeekBarWrapper _seekbar,LabelWrapper _cu,LabelWrapper _cu2) throws Exception{
if (_playtozihals.IsPlaying()) { 
// Position over duration as a percent, e.g. 30000 of 120000 ms gives 25.
_seekbar.setValue((int) (((_playtozihals.getPosition())/(double)(_playtozihals.getDuration()))*100));
_cu.setText(BA.ObjectToCharSequence(_func._convertmillisecondstostring(getActivityBA(),_playtozihals.getPosition())));
_cu2.setText(BA.ObjectToCharSequence(_func._convertmillisecondstostring(getActivityBA(),_playtozihals.getDuration())));
_func._minimomfontlabel(getActivityBA(),_cu,(int) (13));
_func._minimomfontlabel(getActivityBA(),_cu2,(int) (13));
 };
return "";
}
/**
 * Dispatch for the delayed calls: only PLAYE and PLAYS are handled; any other name returns
 * SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "PLAYE"))
	return _playe();
if (BA.fastSubCompare(sub, "PLAYS"))
	return _plays();
return BA.SubDelegator.SubNotFound;
}
}
