/*
 * Downloads a single audio file for one numbered book into internal storage under Book/<id>/1.mp3
 * and then notifies a caller through subs named after an event name. _initialize must run first:
 * it builds the BA context, the confirmation dialog, the download base URL and a full-size overlay
 * panel on the parent. _download records an id and a verse number and shows the dialog.
 * _dialog_positive leads to _confirmclick, which queues download_ayeh_tar, and the downloader's
 * PAD events then drive the progress overlay. When a download reaches exactly 100 percent, the
 * caller's _perpakhsh is queued, then fini hides the overlay and queues the caller's _pakhsh with
 * the stored verse number.
 */
package com.elrilin.siyr2;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class downloadmatnbook extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first instance fills it through loadHtSubs, and every later BA
     * receives the same map, so the class is scanned only once.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The BA is created only when none exists, so later calls reuse it. Every call still runs
     * _class_globals, which rebuilds the fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.elrilin.siyr2.downloadmatnbook");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", downloadmatnbook.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Target object and name prefix for callbacks; for example, an event name "dl" makes _pakhsh look
 * for a sub called "dl_pakhsh" on this object.
 */
public Object _mcallback = null;
public String _meventname = "";
public anywheresoftware.b4a.objects.ActivityWrapper _ac = null;
public anywheresoftware.b4a.ariagplib.ARIAlib _test_conn = null;
/**
 * Its events use the prefix "PAD" given in download_ayeh_tar, so they arrive at _pad_started,
 * _pad_update and _pad_finished.
 */
public com.ParsAsyncDownloader.ParsAsyncDownloader _pad = null;
/**
 * Base URL set in _initialize; the file URL is this base plus "/" + id + "/1.mp3".
 */
public String _s_download = "";
public ehsan.narmani.progressnumberview.EN_ProgressNumberView _ehsan = null;
public anywheresoftware.b4a.objects.PanelWrapper _pan_taeed = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_load = null;
/**
 * Last percent reported by _pad_update; _pad_finished counts only exactly 100 as success.
 */
public int _i_down = 0;
/**
 * True while a download runs and also after a failed one; _close cancels and deletes the file only
 * when it is true.
 */
public boolean _bool_download = false;
/**
 * Book id used both for the local folder and for the URL path.
 */
public int _idsure = 0;
/**
 * Verse number, not used in the download itself but passed unchanged to the caller's _pakhsh.
 */
public int _aye = 0;
/**
 * Overlay covering the whole parent; shown during confirmation and download, hidden by fini,
 * _perpakhsh or _close.
 */
public anywheresoftware.b4a.objects.PanelWrapper _ptar = null;
public boolean _isinitialized = false;
public com.elrilin.siyr2.custommaterialdialog _customdialog = null;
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
 * Re-creates every helper and view wrapper and resets flags, including _isinitialized, so
 * _initialize sets its values only after this has run.
 */
public String  _class_globals() throws Exception{
_mcallback = new Object();
_meventname = "";
_ac = new anywheresoftware.b4a.objects.ActivityWrapper();
_test_conn = new anywheresoftware.b4a.ariagplib.ARIAlib();
_pad = new com.ParsAsyncDownloader.ParsAsyncDownloader();
_s_download = "";
_ehsan = new ehsan.narmani.progressnumberview.EN_ProgressNumberView();
_pan_taeed = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_load = new anywheresoftware.b4a.objects.LabelWrapper();
_i_down = 0;
_bool_download = false;
_idsure = 0;
_aye = 0;
_ptar = new anywheresoftware.b4a.objects.PanelWrapper();
_isinitialized = false;
_customdialog = new com.elrilin.siyr2.custommaterialdialog();
return "";
}
/**
 * After a successful download _bool_download is false, so the finished file is kept. After a
 * running or failed one, the download is cancelled and the file path is passed to _hazf.
 */
public String  _close() throws Exception{
_isinitialized = false;
if (_bool_download) { 
_pad.Cancel(anywheresoftware.b4a.keywords.Common.True);
_ptar.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"abtahi/Book/"+BA.NumberToString(_idsure)+"/1.mp3")) { 
_func._hazf(ba,anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/abtahi/Book/"+BA.NumberToString(_idsure)+"/1.mp3");
 };
 };
return "";
}
/**
 * With no connection this only shows an error toast. Otherwise the overlay appears and
 * download_ayeh_tar is queued, so it runs after the current event returns and is dispatched
 * through callSub.
 */
public String  _confirmclick() throws Exception{
if (_test_conn.TestInterntConnection()==anywheresoftware.b4a.keywords.Common.False) { 
_func._toasterror(ba,_func._gland(ba,(int) (3)));
 }else {
_ptar.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"download_ayeh_tar");
 };
return "";
}
public String  _dialog_positive() throws Exception{
_confirmclick();
return "";
}
/**
 * The flag and progress are reset for each request so that a 100 left over from an earlier
 * download cannot count as success. Nothing downloads until the dialog is confirmed.
 */
public String  _download(int _id,int _ayeh) throws Exception{
_bool_download = anywheresoftware.b4a.keywords.Common.False;
_i_down = (int) (0);
_idsure = _id;
_aye = _ayeh;
_warning();
return "";
}
/**
 * The folder is created if missing and any existing 1.mp3 is removed before the downloader gets
 * its target path.
 */
public String  _download_ayeh_tar() throws Exception{
ariagp.amin.shahedi.files.AriaFile _hh = null;
_hh = new ariagp.amin.shahedi.files.AriaFile();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"abtahi/Book/"+BA.NumberToString(_idsure))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"abtahi/Book/"+BA.NumberToString(_idsure));
 };
// remove a leftover file from an earlier download
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"abtahi/Book/"+BA.NumberToString(_idsure)+"/1.mp3")) { 
_func._hazf(ba,anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/abtahi/Book/"+BA.NumberToString(_idsure)+"/1.mp3");
 };
_hh.initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"abtahi/Book/"+BA.NumberToString(_idsure)+"/1.mp3");
// For example, id 7 gives the URL base + "/7/1.mp3"; setPath then points the output at the same
// file that _hh was initialized with.
_pad.Initialize(ba,"PAD",_s_download+"/"+BA.NumberToString(_idsure)+"/1.mp3");
_pad.setPath(_hh.GetPath(),"");
anywheresoftware.b4a.keywords.Common.LogImpl("323199760",_s_download+"/"+BA.NumberToString(_idsure)+"/1.mp3",0);
return "";
}
/**
 * Queued from _pad_finished after a successful download, so it runs after _perpakhsh has already
 * been queued.
 */
public String  _fini() throws Exception{
_ptar.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pakhsh();
return "";
}
/**
 * Must be called before _download, and innerInitialize must come first because it rebuilds the
 * fields that the following lines set. The dialog gets this object as its target. The overlay
 * fills the parent from 0,0, starts hidden, and gets a 50dip elevation.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname,anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
innerInitialize(_ba);
_isinitialized = anywheresoftware.b4a.keywords.Common.True;
_mcallback = _callback;
_meventname = _eventname;
_customdialog._initialize(ba,_parent,this);
_s_download = _urls._ch2li(ba)+"/bookQuran/Book";
_ptar.Initialize(ba,"pTar");
_parent.AddView((android.view.View)(_ptar.getObject()),(int) (0),(int) (0),_parent.getWidth(),_parent.getHeight());
_ptar.setColor((int) (0xaadddddd));
_ptar.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ptar.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
return "";
}
/**
 * Rebuilds the overlay content on every download start. Old views are removed, then a card is
 * added 5% from the left and 90% wide, with its top at half the overlay height minus 40dip and a
 * height of 85dip.
 */
public String  _loading() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_ptar.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ptar.RemoveAllViews();
_pan_taeed.Initialize(ba,"");
_ptar.AddView((android.view.View)(_pan_taeed.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) ((_ptar.getHeight()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)));
_lab_load.Initialize(ba,"");
_pan_taeed.AddView((android.view.View)(_lab_load.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_ehsan.Initialize(ba,"");
// The progress view's top is the label's top (10dip) plus its height (35dip) plus 5dip, which
// gives 50dip.
_pan_taeed.AddView((android.view.View)(_ehsan.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba),(int) (_lab_load.getTop()+_lab_load.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// White fill with 6dip rounded corners; the border width is 0dip, so the border colour has no
// visible width.
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (0xff3f51b5));
_pan_taeed.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_func._setellipsize(ba,_lab_load,"END");
_lab_load.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
// The label text joins _gland(28) with the value that _readpfm returns for "NameBook".
_lab_load.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (28))+" "+_func._readpfm(ba,"NameBook")));
_lab_load.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lab_load.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lab_load.setTextSize((float) (14));
_ehsan.SetProgressColor((int) (0xff6a5ef0));
_ehsan.SetProgressTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_ehsan.SetProgressTextSize((int) (40));
_ehsan.SetUnreachedBarColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (223),(int) (223),(int) (223)));
return "";
}
/**
 * The bar is reset to 0 in every case. If the last update was 97, for example, an error toast is
 * shown and _bool_download stays true, so a later _close removes the file. Exceptions also toast
 * and are logged.
 */
public String  _pad_finished(String _path) throws Exception{
try { 
_ehsan.SetProgress((int) (0));
// a download that ends before 100% counts as failed
if (_i_down==100) { 
// Called directly, before fini is queued, so the caller's _perpakhsh is queued ahead of its
// _pakhsh.
_perpakhsh();
_bool_download = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"fini");
 }else {
_bool_download = anywheresoftware.b4a.keywords.Common.True;
_func._toasterror(ba,_func._gland(ba,(int) (32)));
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
_func._toasterror(ba,_func._gland(ba,(int) (32)));
anywheresoftware.b4a.keywords.Common.LogImpl("323461905",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Sets the flag that lets _close cancel the download, then builds the progress card.
 */
public String  _pad_started() throws Exception{
_bool_download = anywheresoftware.b4a.keywords.Common.True;
_loading();
return "";
}
public String  _pad_update(int _percent) throws Exception{
_ehsan.SetProgress(_percent);
_i_down = _percent;
return "";
}
/**
 * If the caller has no <eventname>_pakhsh sub, nothing happens. Otherwise the sub is queued with
 * _aye.
 */
public String  _pakhsh() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_pakhsh")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_mcallback,_meventname+"_pakhsh",(Object)(_aye));
 };
return "";
}
/**
 * The overlay is hidden here only when the caller's sub exists; otherwise it stays visible until
 * fini hides it.
 */
public String  _perpakhsh() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_perpakhsh")) { 
_ptar.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_mcallback,_meventname+"_perpakhsh");
 };
return "";
}
/**
 * Handler for the "pTar" event name given to the overlay in _initialize; it has an empty body.
 */
public String  _ptar_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Shows the dialog with four texts from _gland; confirming it leads through _dialog_positive to
 * _confirmclick.
 */
public String  _warning() throws Exception{
_customdialog._adddialog(_func._gland(ba,(int) (82)),_func._gland(ba,(int) (83)),_func._gland(ba,(int) (31)),_func._gland(ba,(int) (29)),"");
return "";
}
// dispatches the subs called through CallSubDelayed
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender before dispatch. Only the two subs queued by this class are matched, by
// upper-case name, and any other name returns SubNotFound.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "DOWNLOAD_AYEH_TAR"))
	return _download_ayeh_tar();
if (BA.fastSubCompare(sub, "FINI"))
	return _fini();
return BA.SubDelegator.SubNotFound;
}
}
