/*
 * Downloads one file from a link into the app's internal storage and shows its progress on an
 * overlay panel laid over a panel the caller supplies. The caller runs _initialize once and then
 * _download; _download checks the connection and queues download_ayeh_tar, which clears any old
 * copy and starts the downloader under the "PAD" event prefix. The PAD events then drive the flow:
 * started builds the progress card, update records the percent, and finished either reports an
 * error or queues fini. fini hides the overlay and hands the file name back through the caller's
 * eventname_pakhsh sub. The _bool_download flag tells _close whether a transfer is still in
 * progress and must be cancelled.
 */
package com.elrilin.siyr2;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import b4a.example.dateutils;

import com.ParsAsyncDownloader.ParsAsyncDownloader;

import ehsan.narmani.progressnumberview.EN_ProgressNumberView;

import java.lang.reflect.Method;
import java.util.HashMap;

public class classdownload extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * The sub lookup table is static, so it is built by reflection only for the first instance and
	 * then shared by every later one.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public Object _mcallback = null;
	public String _meventname = "";
	public ActivityWrapper _ac = null;
	public ARIAlib _test_conn = null;
	public ParsAsyncDownloader _pad = null;
	public String _s_download = "";
	public String _s_name = "";
	public EN_ProgressNumberView _ehsan = null;
	public PanelWrapper _pan_taeed = null;
	public LabelWrapper _lab_load = null;
	public int _i_down = 0;
	public boolean _bool_download = false;
	public PanelWrapper _ptar = null;
	public boolean _isinitialized = false;
	public dateutils _dateutils = null;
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
	public support _support = null;
	public urls _urls = null;
	public xuiviewsutils _xuiviewsutils = null;
    /**
     * Must run before any field is used, because it is what triggers _class_globals, which creates
     * the wrapper objects; _initialize calls it first for that reason.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.elrilin.siyr2.classdownload");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
            
        }
		if (BA.isShellModeRuntimeCheck(ba))
			 {
				this.getClass().getMethod("_class_globals", classdownload.class).invoke(this, new Object[] {null});
			}
		else
			ba.raiseEvent2(null, true, "class_globals", false);
    }
/**
 * Resets every field, including _isinitialized to False, so _initialize sets that flag only after
 * this has run.
 */
public String  _class_globals() throws Exception{
_mcallback = new Object();
_meventname = "";
_ac = new ActivityWrapper();
_test_conn = new ARIAlib();
_pad = new ParsAsyncDownloader();
_s_download = "";
_s_name = "";
_ehsan = new EN_ProgressNumberView();
_pan_taeed = new PanelWrapper();
_lab_load = new LabelWrapper();
_i_down = 0;
_bool_download = false;
_ptar = new PanelWrapper();
_isinitialized = false;
return "";
}
/**
 * If a transfer is in progress (or the last one ended short of 100 percent), it is cancelled and
 * the partial file is deleted; otherwise only the flag is cleared.
 */
public String  _close() throws Exception{
_isinitialized = __c.False;
if (_bool_download==__c.True) { 
_pad.Cancel(__c.True);
_ptar.setVisible(__c.False);
 // remove the partially downloaded file
if (__c.File.Exists(__c.File.getDirInternal(),"abtahi/support/"+_s_name)) { 
_func._hazf(ba,__c.File.getDirInternal()+"/abtahi/support/"+_s_name);
 };
 };
return "";
}
public String  _confirmclick() throws Exception{
// With no connection it shows an error toast and the overlay stays hidden.
if (_test_conn.TestInterntConnection()==__c.False) { 
_func._toasterror(ba,_func._gland(ba,(int) (3)));
 }else {
_ptar.setVisible(__c.True);
// CallSubDelayed runs download_ayeh_tar only after the current call returns, so the overlay is
// made visible before the download is set up.
__c.CallSubDelayed(ba,this,"download_ayeh_tar");
 };
return "";
}
/**
 * Clears the flag and percent left by any earlier download before storing the new link and file
 * name.
 */
public String  _download(String _link,String _name) throws Exception{
_bool_download = __c.False;
_i_down = (int) (0);
_s_download = _link;
_s_name = _name;
_confirmclick();
return "";
}
public String  _download_ayeh_tar() throws Exception{
ariagp.amin.shahedi.files.AriaFile _file1 = null;
_file1 = new ariagp.amin.shahedi.files.AriaFile();
// The support folder is created on first use, and any existing file with the same name is deleted,
// so each download writes to a fresh file.
if (__c.File.Exists(__c.File.getDirInternal(),"abtahi/support")==__c.False) { 
__c.File.MakeDir(__c.File.getDirInternal(),"abtahi/support");
 };
if (__c.File.Exists(__c.File.getDirInternal(),"abtahi/support/"+_s_name)) { 
_func._hazf(ba,__c.File.getDirInternal()+"/abtahi/support/"+_s_name);
 };
_file1.initialize(__c.File.getDirInternal(),"abtahi/support/"+_s_name);
// The "PAD" prefix routes the downloader's events to _pad_started, _pad_update and _pad_finished.
_pad.Initialize(ba,"PAD",_s_download);
_pad.setPath(_file1.GetPath(),"");
__c.LogImpl("320316176",_s_download,0);
return "";
}
public String  _fini() throws Exception{
_ptar.setVisible(__c.False);
_pakhsh();
return "";
}
/**
 * _pan_down must already have its final size, because the overlay copies its width and height
 * once, here.
 */
public String  _initialize(BA _ba,Object _callback,String _eventname,anywheresoftware.b4a.objects.PanelWrapper _pan_down) throws Exception{
innerInitialize(_ba);
_isinitialized = __c.True;
_mcallback = _callback;
_meventname = _eventname;
_ptar.Initialize(ba,"pTar");
_pan_down.AddView((android.view.View)(_ptar.getObject()),(int) (0),(int) (0),_pan_down.getWidth(),_pan_down.getHeight());
// Alpha 170 of 255 makes the overlay about two-thirds opaque, so the content beneath stays faintly
// visible.
_ptar.setColor(__c.Colors.ARGB((int) (170),(int) (221),(int) (221),(int) (221)));
_ptar.setVisible(__c.False);
_ptar.setElevation((float) (__c.DipToCurrent((int) (50))));
return "";
}
/**
 * Rebuilds the progress card from scratch each time; RemoveAllViews stops views from piling up
 * when several downloads run one after another.
 */
public String  _loading() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _back = null;
_ptar.setVisible(__c.True);
_ptar.RemoveAllViews();
_pan_taeed.Initialize(ba,"");
// Horizontal sizes come from the screen width, but the vertical position comes from the overlay.
// With an overlay 600 px tall at density 1, the card top is 600/2 - 40 = 260, putting the 85 dip
// card near the middle.
_ptar.AddView((android.view.View)(_pan_taeed.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (_ptar.getHeight()/(double)2-__c.DipToCurrent((int) (40))),__c.PerXToCurrent((float) (90),ba),__c.DipToCurrent((int) (85)));
_lab_load.Initialize(ba,"");
_pan_taeed.AddView((android.view.View)(_lab_load.getObject()),__c.PerXToCurrent((float) (2),ba),__c.DipToCurrent((int) (10)),__c.PerXToCurrent((float) (86),ba),__c.DipToCurrent((int) (35)));
_ehsan.Initialize(ba,"");
// Sits 5 dip below the label; with the label at 10 dip and 35 dip tall, the top is 50 dip inside
// the card.
_pan_taeed.AddView((android.view.View)(_ehsan.getObject()),__c.PerXToCurrent((float) (15),ba),(int) (_lab_load.getTop()+_lab_load.getHeight()+__c.DipToCurrent((int) (5))),__c.PerXToCurrent((float) (60),ba),__c.DipToCurrent((int) (40)));
_back = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_back.Initialize2(__c.Colors.White,__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (0)),__c.Colors.ARGB((int) (255),(int) (63),(int) (81),(int) (181)));
_pan_taeed.setBackground((android.graphics.drawable.Drawable)(_back.getObject()));
_func._setellipsize(ba,_lab_load,"END");
_lab_load.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._font3(ba)),__c.Typeface.STYLE_BOLD));
_lab_load.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (374))));
_lab_load.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_lab_load.setTextColor(__c.Colors.Black);
_lab_load.setTextSize((float) (14));
_ehsan.SetProgressColor(__c.Colors.ARGB((int) (255),(int) (106),(int) (94),(int) (240)));
_ehsan.SetProgressTextColor(__c.Colors.Black);
_ehsan.SetProgressTextSize((int) (40));
_ehsan.SetUnreachedBarColor(__c.Colors.RGB((int) (223),(int) (223),(int) (223)));
return "";
}
/**
 * Success is judged only by the last recorded percent. A result short of 100 leaves _bool_download
 * True, so a later _close removes the partial file.
 */
public String  _pad_finished(String _path) throws Exception{
try {
_ehsan.SetProgress((int) (0));
 // anything short of 100 percent counts as a failed download
if (_i_down!=100) { 
_bool_download = __c.True;
_func._toasterror(ba,_func._gland(ba,(int) (32)));
 }else {
_bool_download = __c.False;
__c.CallSubDelayed(ba,this,"fini");
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
_func._toasterror(ba,_func._gland(ba,(int) (32)));
__c.LogImpl("320578320",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
public String  _pad_started() throws Exception{
_bool_download = __c.True;
_loading();
return "";
}
/**
 * Stores the percent as well, because _pad_finished relies on it to decide whether the download
 * completed.
 */
public String  _pad_update(int _percent) throws Exception{
_ehsan.SetProgress(_percent);
_i_down = _percent;
return "";
}
/**
 * Nothing happens if the caller has no eventname_pakhsh sub. Otherwise the file name is delivered
 * after the current code returns.
 */
public String  _pakhsh() throws Exception{
if (__c.SubExists(ba,_mcallback,_meventname+"_pakhsh")) { 
__c.CallSubDelayed2(ba,_mcallback,_meventname+"_pakhsh",(Object)(_s_name));
 };
return "";
}
public String  _ptar_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Direct dispatch covers only the two subs queued with CallSubDelayed. Any other name returns
 * SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "DOWNLOAD_AYEH_TAR"))
	return _download_ayeh_tar();
if (BA.fastSubCompare(sub, "FINI"))
	return _fini();
return BA.SubDelegator.SubNotFound;
}
}
