/*
 * Controls book audio held by the playservicebook module, choosing between two players, _playbook
 * and _play2book, by the _boolpbook flag that _play sets. A play request goes from _play to
 * _playsoundsot, which reports the jump to the callback, pauses the current player and updates the
 * notification. It then either loads a local file and plays it at once, or asks the service to
 * load the second player and waits for its StreamReady event to seek and start. Player events are
 * passed on to the callback object as subs named _meventname plus a suffix, but only when that sub
 * exists. _initialize must run before anything else, since it sets the globals and registers this
 * object with the service.
 */
package com.elrilin.siyr2;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JavaObject;

public class playmatnbook extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance; it is filled from this class the first time any
     * instance initializes.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.elrilin.siyr2.playmatnbook");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either way _class_globals runs and resets every field to its default.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.elrilin.siyr2.playmatnbook.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mcallback = null;
public String _meventname = "";
/**
 * The book id, used as the folder name in Load and passed to the service's playLoad.
 */
public int _idsure = 0;
public anywheresoftware.b4a.objects.collections.List _list_aye = null;
public anywheresoftware.b4a.objects.collections.List _list_sura = null;
public float _speedsound = 0f;
public anywheresoftware.b4a.phone.Phone _pphon = null;
/**
 * Set only when _pausee actually paused a player; _addspeed reads it to decide whether to resume,
 * and _playe clears it.
 */
public boolean _boolsetrate = false;
/**
 * False selects _playbook and true selects _play2book; every player method branches on this.
 */
public boolean _boolpbook = false;
/**
 * Holds the seek position as text between _playsoundsot and playBook_StreamReady, where it is
 * parsed as a double and truncated to int.
 */
public String _startposition1 = "";
public String _sound_name2 = "";
public b4a.example.dateutils _dateutils = null;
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
 * Saves the speed under "speedQuran" before applying it, so it is kept even if pausing fails. If
 * the player was playing, _pausee sets _boolsetrate and playE is queued with CallSubDelayed, so it
 * runs after this sub returns and resumes at the new rate. If nothing was playing, the speed takes
 * effect only on the next play, through _speedrate.
 */
public String  _addspeed(float _speed) throws Exception{
_func._savepfm(getActivityBA(),"speedQuran",BA.NumberToString(_speed));
_speedsound = _speed;
try { 
_pausee();
if (_boolsetrate) { 
__c.CallSubDelayed(ba,this,"playE");
 };
 } 
       catch (Exception e10) {
			ba.setLastException(e10); 
__c.LogImpl("346661642",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
return "";
}
public String  _class_globals() throws Exception{
_mcallback = new Object();
_meventname = "";
_idsure = 0;
_list_aye = new anywheresoftware.b4a.objects.collections.List();
_list_sura = new anywheresoftware.b4a.objects.collections.List();
_speedsound = (float) (1);
_pphon = new anywheresoftware.b4a.phone.Phone();
_boolsetrate = false;
_boolpbook = false;
_startposition1 = "";
_sound_name2 = "";
return "";
}
public String  _close() throws Exception{
if (__c.Not(_boolpbook)) { 
if (_playservicebook._playbook.IsInitialized()) { 
if (_playservicebook._playbook.IsPlaying()) { 
_playservicebook._playbook.Pause();
 };
 };
 }else {
if (_playservicebook._play2book.IsInitialized()) { 
_playservicebook._play2book.Pause();
_playservicebook._play2book.Stop();
 };
 };
return "";
}
/**
 * Reads whichever player _boolpbook selects and does not check whether it is initialized.
 */
public int  _getduration() throws Exception{
if (__c.Not(_boolpbook)) { 
if (true) return _playservicebook._playbook.getDuration();
 }else {
if (true) return _playservicebook._play2book.getDuration();
 };
return 0;
}
public int  _getposition() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo1 = null;
if (__c.Not(_boolpbook)) { 
if (true) return _playservicebook._playbook.getPosition();
 }else {
// the second player's position is read through reflection
_jo1 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _playservicebook._play2book);
// The reflective result is converted to a number and then truncated to int.
if (true) return (int)(BA.ObjectToNumber(_jo1.RunMethod("getPosition",(Object[])(__c.Null))));
 };
return 0;
}
/**
 * innerInitialize must come first because it runs _class_globals, which would otherwise overwrite
 * the lists and callback set below. The service's addSub gets this object together with the name
 * "playBook", which matches the prefix of the playbook_ handlers here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_list_aye.Initialize();
_list_sura.Initialize();
_boolsetrate = __c.False;
_mcallback = _callback;
_meventname = _eventname;
__c.CallSubNew3(ba,_playservicebook.getObject(),"addSub",this,(Object)("playBook"));
return "";
}
/**
 * Any exception is logged and false is returned, so a failing player reads as not playing.
 */
public boolean  _isplaying() throws Exception{
try { 
if (__c.Not(_boolpbook)) { 
if (true) return _playservicebook._playbook.IsPlaying();
 }else {
if (true) return _playservicebook._play2book.IsPlaying();
 };
 } 
       catch (Exception e6) {
			ba.setLastException(e6); 
__c.LogImpl("346989321",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
return false;
}
public String  _jump(String _position1) throws Exception{
int _position2 = 0;
// Converts a 1-based index to 0-based; for example "5" becomes 5.0 - 1 = 4. Text that is not a
// number throws NumberFormatException to the caller.
_position2 = (int)((double)(Double.parseDouble(_position1))-1);
if (__c.SubExists(ba,_mcallback,_meventname+"_jump")) { 
__c.CallSubNew2(ba,_mcallback,_meventname+"_jump",(Object)(_position2));};
return "";
}
public String  _pause() throws Exception{
if (__c.Not(_boolpbook)) { 
if (_playservicebook._playbook.IsPlaying()) { 
_playservicebook._playbook.Pause();
 };
 }else {
if (_playservicebook._play2book.IsPlaying()) { 
_playservicebook._play2book.Pause();
 };
 };
return "";
}
/**
 * Unlike _pause, this checks IsInitialized and records the pause in _boolsetrate so that _addspeed
 * can resume playback.
 */
public String  _pausee() throws Exception{
if (__c.Not(_boolpbook)) { 
if ((_playservicebook._playbook.IsInitialized()) && _isplaying()) { 
_playservicebook._playbook.Pause();
_boolsetrate = __c.True;
 };
 }else {
if ((_playservicebook._play2book.IsInitialized()) && _isplaying()) { 
_playservicebook._play2book.Pause();
_boolsetrate = __c.True;
 };
 };
return "";
}
/**
 * _position1 is the int index passed to _playsoundsot as _ids, and _position2 is the seek position
 * as text.
 */
public String  _play(int _ids,int _position1,String _position2,boolean _playb) throws Exception{
_boolpbook = _playb;
_idsure = _ids;
_playsoundsot(_position1,_position2);
return "";
}
/**
 * The second player's ready event reuses the same handler.
 */
public String  _play2book_streamready() throws Exception{
_playbook_streamready();
return "";
}
/**
 * When a track finishes, the callback is asked to move on through its _nextClick sub.
 */
public String  _playbook_complete() throws Exception{
__c.LogImpl("346465025","nextSure",0);
if (__c.SubExists(ba,_mcallback,_meventname+"_nextClick")) { 
__c.CallSubNew(ba,_mcallback,_meventname+"_nextClick");};
return "";
}
public String  _playbook_streambuffer(int _percent) throws Exception{
if (__c.SubExists(ba,_mcallback,_meventname+"_StreamBuffer")) { 
__c.CallSubNew2(ba,_mcallback,_meventname+"_StreamBuffer",(Object)(_percent));};
return "";
}
public String  _playbook_streamerror() throws Exception{
if (__c.SubExists(ba,_mcallback,_meventname+"_StreamError")) { 
__c.CallSubNew(ba,_mcallback,_meventname+"_StreamError");};
return "";
}
public String  _playbook_streamready() throws Exception{
__c.LogImpl("346268418","playBook_StreamReady: "+BA.NumberToString(_speedsound),0);
_speedrate();
// Seeks to the position stored by _playsoundsot, then starts the second player, the one loaded
// asynchronously.
_setposition((int)(Double.parseDouble(_startposition1)));
_playservicebook._play2book.Play();
if (__c.SubExists(ba,_mcallback,_meventname+"_StreamReady")) { 
__c.CallSubNew(ba,_mcallback,_meventname+"_StreamReady");};
return "";
}
/**
 * Runs delayed from _addspeed; clearing the flag means a later speed change resumes only if
 * _pausee pauses a player again.
 */
public String  _playe() throws Exception{
_boolsetrate = __c.False;
_speedrate();
if (__c.Not(_boolpbook)) { 
_playservicebook._playbook.Play();
 }else {
_playservicebook._play2book.Play();
 };
return "";
}
/**
 * Reached through callSub "PLAYS"; after resuming it refreshes the notification with the last name
 * stored in _sound_name2.
 */
public String  _plays() throws Exception{
_speedrate();
if (__c.Not(_boolpbook)) { 
_playservicebook._playbook.Play();
 }else {
_playservicebook._play2book.Play();
 };
_playservices(_sound_name2);
return "";
}
/**
 * Packs the sound name, the book name from the "NameBook" preference and the player flag into a
 * list in that order for the service's showNotific.
 */
public String  _playservices(String _sound_name) throws Exception{
anywheresoftware.b4a.objects.collections.List _listes = null;
String _path = "";
_sound_name2 = _sound_name;
_path = _func._readpfm(getActivityBA(),"NameBook");
_listes = new anywheresoftware.b4a.objects.collections.List();
_listes.Initialize();
_listes.Add((Object)(_sound_name));
_listes.Add((Object)(_path));
_listes.Add((Object)(_boolpbook));
__c.CallSubNew2(ba,_playservicebook.getObject(),"showNotific",(Object)(_listes));
return "";
}
public String  _playsoundsot(int _ids,String _position1) throws Exception{
try { 
// The jump is reported before loading, so the callback sees the new index even if loading then
// fails.
_jump(BA.NumberToString(_ids));
if (__c.Not(_boolpbook)) { 
if (_playservicebook._playbook.IsInitialized()) { 
if (_playservicebook._playbook.IsPlaying()) { 
_playservicebook._playbook.Pause();
 };
 };
 }else {
if (_playservicebook._play2book.IsInitialized()) { 
if (_playservicebook._play2book.IsPlaying()) { 
_playservicebook._play2book.Pause();
 };
 };
 };
_playservices("");
if (__c.Not(_boolpbook)) { 
// The file is internal dir + "/abtahi/Book/" + id and "1.mp3"; for example, id 7 gives
// .../abtahi/Book/7/1.mp3. _addspeed runs after Play so that _pausee finds the player playing and
// queues playE to resume at the stored speed.
_playservicebook._playbook.Load(__c.File.getDirInternal()+"/abtahi/Book/"+BA.NumberToString(_idsure),"1.mp3");
_playservicebook._playbook.setPosition((int)(Double.parseDouble(_position1)));
_playservicebook._playbook.Play();
_addspeed(_speedsound);
 }else {
// the second player loads asynchronously; playback starts in playBook_StreamReady
_startposition1 = _position1;
__c.CallSubNew2(ba,_playservicebook.getObject(),"playLoad",(Object)(_idsure));
 };
 } 
       catch (Exception e30) {
			ba.setLastException(e30); 
// Any failure in loading or seeking shows an error toast with text from _gland and is logged, not
// thrown.
_func._toasterror(getActivityBA(),_func._gland(getActivityBA(),(int) (94)));
__c.LogImpl("346137376",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
return "";
}
public String  _setposition(int _position1) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
if (__c.Not(_boolpbook)) { 
_playservicebook._playbook.setPosition(_position1);
 }else {
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _playservicebook._play2book);
_jo.RunMethod("setPosition",new Object[]{(Object)(_position1)});
 };
return "";
}
public String  _speedrate() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _mp = null;
anywheresoftware.b4j.object.JavaObject _jo1 = null;
try { 
// playback speed is set through the underlying MediaPlayer's PlaybackParams (API 23+)
if (_pphon.getSdkVersion()>=23) { 
if (__c.Not(_boolpbook)) { 
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _playservicebook._playbook);
 }else {
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _playservicebook._play2book);
 };
// Reads the wrapper's field named "mp". Any reflection failure lands in the catch below and is
// only logged, so the speed stays unchanged.
_mp = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.GetField("mp"));
_jo1 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _mp.RunMethod("getPlaybackParams",(Object[])(__c.Null)));
_jo1.RunMethod("setSpeed",new Object[]{(Object)(_speedsound)});
_mp.RunMethod("setPlaybackParams",new Object[]{(Object)(_jo1.getObject())});
 };
 } 
       catch (Exception e13) {
			ba.setLastException(e13); 
__c.LogImpl("346530581",BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * Dispatches only JUMP, PLAYE and PLAYS by name; any other name returns the SubNotFound marker.
 */
@Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "JUMP")) {
            return _jump((String) args[0]);
        }
        if (BA.fastSubCompare(sub, "PLAYE")) {
            return _playe();
        }
        if (BA.fastSubCompare(sub, "PLAYS")) {
            return _plays();
        }
        return BA.SubDelegator.SubNotFound;
    }
}
