package com.elrilin.siyr2;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Downloads one book's audio for the download manager, from <ch2li>/bookQuran/Book/<id>/1.mp3 to
 * abtahi/Book/<id>/1.mp3 in the internal folder, on the progress bar the manager gives. When the
 * transfer ends, <eventname>_pakhsh(id) on the callback takes the next queued book.
 */
public class downloadalldoaa extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.elrilin.siyr2.downloadalldoaa");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", downloadalldoaa.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Object _mcallback = null;
public String _meventname = "";
public ehsan.narmani.progressnumberview.EN_ProgressNumberView _ehsan = null;
public anywheresoftware.b4a.ariagplib.ARIAlib _test_conn = null;
public com.ParsAsyncDownloader.ParsAsyncDownloader _pad = null;
public String _s_download = "";
public int _i_down = 0;
public boolean _bool_download = false;
public int _idsure = 0;
public String  _class_globals() throws Exception{
_mcallback = new Object();
_meventname = "";
_ehsan = new ehsan.narmani.progressnumberview.EN_ProgressNumberView();
_test_conn = new anywheresoftware.b4a.ariagplib.ARIAlib();
_pad = new com.ParsAsyncDownloader.ParsAsyncDownloader();
_s_download = "";
_i_down = 0;
_bool_download = false;
_idsure = 0;
return "";
}
/**
 * The parent panel and the type ("book") are not needed: the bar is the manager's own.
 */
public String  _initialize(BA _ba,Object _callback,String _eventname,anywheresoftware.b4a.objects.PanelWrapper _parent,ehsan.narmani.progressnumberview.EN_ProgressNumberView _progress,String _type) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
_ehsan = _progress;
_s_download = urls._ch2li(ba)+"/bookQuran/Book";
return "";
}
public String  _download(int _id) throws Exception{
ariagp.amin.shahedi.files.AriaFile _hh = null;
_idsure = _id;
_i_down = (int) (0);
_ehsan.SetProgress((int) (0));
if (_test_conn.TestInterntConnection()==anywheresoftware.b4a.keywords.Common.False) {
func._toasterror(ba,func._gland(ba,(int) (3)));
// the queue moves on, so one unreachable book does not hold up the rest
_pakhsh();
return "";
}
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"abtahi/Book/"+BA.NumberToString(_idsure))==anywheresoftware.b4a.keywords.Common.False) {
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"abtahi/Book/"+BA.NumberToString(_idsure));
}
_hh = new ariagp.amin.shahedi.files.AriaFile();
_hh.initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"abtahi/Book/"+BA.NumberToString(_idsure)+"/1.mp3");
_bool_download = anywheresoftware.b4a.keywords.Common.True;
_pad.Initialize(ba,"PAD",_s_download+"/"+BA.NumberToString(_idsure)+"/1.mp3");
_pad.setPath(_hh.GetPath(),"");
return "";
}
/**
 * Stops a running transfer and removes its partial file; a finished file stays.
 */
public String  _close() throws Exception{
if (_bool_download) {
_bool_download = anywheresoftware.b4a.keywords.Common.False;
_pad.Cancel(anywheresoftware.b4a.keywords.Common.True);
_delpartial();
}
return "";
}
public String  _delpartial() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"abtahi/Book/"+BA.NumberToString(_idsure)+"/1.mp3")) {
func._hazf(ba,anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/abtahi/Book/"+BA.NumberToString(_idsure)+"/1.mp3");
}
return "";
}
public String  _pad_update(int _percent) throws Exception{
_ehsan.SetProgress(_percent);
// pad_finished counts a transfer as complete only when this reached 100
_i_down = _percent;
return "";
}
public String  _pad_finished(String _path) throws Exception{
// a transfer cancelled by _close reports nothing
if (_bool_download==anywheresoftware.b4a.keywords.Common.False) {
return "";
}
_bool_download = anywheresoftware.b4a.keywords.Common.False;
if (_i_down!=100) {
_delpartial();
func._toasterror(ba,func._gland(ba,(int) (32)));
}
_pakhsh();
return "";
}
public String  _pakhsh() throws Exception{
// Delayed, so the callback runs after this downloader's event has returned.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_pakhsh")) {
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_mcallback,_meventname+"_pakhsh",(Object)(_idsure));
}
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
