/*
 * Downloads one zip archive to appdata/moarefi/moabpa in internal storage, unpacks it into
 * appdata/moarefi, deletes the archive and then notifies a caller through a sub named after an
 * event name. _initialize must run first to build the BA context, the dialog, the base URL and a
 * hidden overlay on the parent. _download stores a string id and shows the dialog, and
 * _confirmclick queues download_ayeh_tar; the downloader's PAD events then drive the progress
 * overlay. A download that reaches exactly 100 percent queues fini, which unzips only if every
 * archive entry resolves inside the target folder. The stored id is handed back unchanged to the
 * caller's _pakhsh.
 */
package com.elrilin.siyr2;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class downloadmoarefi extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances and filled once by the first instance's loadHtSubs.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The BA is created only once per instance, but _class_globals runs on every call and rebuilds
     * all fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.elrilin.siyr2.downloadmoarefi");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", downloadmoarefi.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * For example, an event name "m" makes _pakhsh look for the sub "m_pakhsh" on the callback object.
 */
public Object _mcallback = null;
public String _meventname = "";
public anywheresoftware.b4a.objects.ActivityWrapper _ac = null;
public anywheresoftware.b4a.ariagplib.ARIAlib _test_conn = null;
/**
 * Events use the prefix "PAD" set in download_ayeh_tar, so they are handled by _pad_started,
 * _pad_update and _pad_finished.
 */
public com.ParsAsyncDownloader.ParsAsyncDownloader _pad = null;
/**
 * Base URL set in _initialize; the archive is always fetched from this base + "/mm.zip", whatever
 * id was given.
 */
public String _s_download = "";
public ehsan.narmani.progressnumberview.EN_ProgressNumberView _ehsan = null;
public anywheresoftware.b4a.objects.PanelWrapper _pan_taeed = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_load = null;
/**
 * Last percent reported; _pad_finished treats only exactly 100 as a complete download.
 */
public int _i_down = 0;
/**
 * True during a download and after a failed one. This decides whether _close cancels the download
 * and removes the partial archive.
 */
public boolean _bool_download = false;
/**
 * Not used to build the URL or the path; only passed back through _pakhsh.
 */
public String _idsure2 = "";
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
_idsure2 = "";
_ptar = new anywheresoftware.b4a.objects.PanelWrapper();
_isinitialized = false;
_customdialog = new com.elrilin.siyr2.custommaterialdialog();
return "";
}
/**
 * After a successful download the flag is false, so _close leaves any unpacked files alone.
 * Otherwise it cancels the download and passes the archive path to _hazf.
 */
public String  _close() throws Exception{
_isinitialized = false;
if (_bool_download) { 
_pad.Cancel(anywheresoftware.b4a.keywords.Common.True);
_ptar.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"appdata/moarefi/moabpa")) { 
_func._hazf(ba,anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/appdata/moarefi/moabpa");
 };
 };
return "";
}
/**
 * Without a connection this only shows an error toast. Otherwise the overlay appears and
 * download_ayeh_tar is queued, and it later runs through callSub.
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
 * Progress is reset so that a 100 from an earlier run cannot pass the check in _pad_finished; the
 * download waits for the dialog.
 */
public String  _download(String _id) throws Exception{
_bool_download = anywheresoftware.b4a.keywords.Common.False;
_i_down = (int) (0);
_idsure2 = _id;
_warning();
return "";
}
/**
 * The target folder is created first so that the archive path inside it can be written; any old
 * archive is removed before the downloader is set up.
 */
public String  _download_ayeh_tar() throws Exception{
ariagp.amin.shahedi.files.AriaFile _hh = null;
_hh = new ariagp.amin.shahedi.files.AriaFile();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"appdata/moarefi")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"appdata/moarefi");
 };
// remove a leftover archive from an earlier download
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"appdata/moarefi/moabpa")) { 
_func._hazf(ba,anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/appdata/moarefi/moabpa");
 };
_hh.initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"appdata/moarefi/moabpa");
// The URL is the fixed archive name, and setPath then sends the output to the same moabpa path
// that _hh holds.
_pad.Initialize(ba,"PAD",_s_download+"/mm.zip");
_pad.setPath(_hh.GetPath(),"");
return "";
}
/**
 * Because of the && short-circuit, ABUnzip runs only after entriesInside has accepted the archive.
 * Either way the archive is passed to _hazf, and _pakhsh is reached only when both steps succeed.
 */
public String  _fini() throws Exception{
com.AB.ABZipUnzip.ABZipUnzip _munz = null;
_ptar.setVisible(anywheresoftware.b4a.keywords.Common.False);
_munz = new com.AB.ABZipUnzip.ABZipUnzip();
// the downloaded archive is deleted whether unzipping succeeds or not
if (entriesInside(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/appdata/moarefi/moabpa",anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/appdata/moarefi") && _munz.ABUnzip(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/appdata/moarefi/moabpa",anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/appdata/moarefi")) { 
_func._hazf(ba,anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/appdata/moarefi/moabpa");
_pakhsh();
 }else {
// Covers a rejected entry path, an unreadable archive and a failed unzip alike; the user sees one
// error toast.
_func._hazf(ba,anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/appdata/moarefi/moabpa");
anywheresoftware.b4a.keywords.Common.LogImpl("324576012","fail unzip",0);
_func._toasterror(ba,_func._gland(ba,(int) (32)));
 };
return "";
}
/**
 * Returns true only if every entry name, joined to destDir and made canonical, is destDir itself
 * or lies under it. If the folder is /x/moarefi, "a/b.txt" passes but "../b.txt" resolves to
 * /x/b.txt and fails. An archive with no entries returns true.
 */
private boolean entriesInside(String zipPath, String destDir) {
ZipFile zf = null;
try {
zf = new ZipFile(zipPath);
String dest = new File(destDir).getCanonicalPath();
// The trailing separator stops a sibling such as /x/moarefi2/f from passing the prefix test
// against /x/moarefi.
String base = dest + File.separator;
Enumeration<? extends ZipEntry> en = zf.entries();
while (en.hasMoreElements()) {
String p = new File(destDir, en.nextElement().getName()).getCanonicalPath();
// The equals test accepts an entry that resolves to the folder itself, for example "./".
if (!p.equals(dest) && !p.startsWith(base)) {
return false;
}
}
return true;
} catch (IOException e) {
return false;
} finally {
// Closing happens after the result is decided, and a failure to close is ignored so that it cannot
// change that result.
if (zf != null) {
try {
zf.close();
} catch (IOException e) {
}
}
}
}
/**
 * Call this before _download; innerInitialize comes first because it resets the fields set below.
 * The overlay fills the parent, starts hidden and is raised by 50dip.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname,anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
innerInitialize(_ba);
_isinitialized = anywheresoftware.b4a.keywords.Common.True;
_mcallback = _callback;
_meventname = _eventname;
_customdialog._initialize(ba,_parent,this);
_s_download = _urls._ch2li(ba)+"/bookQuran/Book/moaerfi";
_ptar.Initialize(ba,"pTar");
_parent.AddView((android.view.View)(_ptar.getObject()),(int) (0),(int) (0),_parent.getWidth(),_parent.getHeight());
_ptar.setColor((int) (0xaadddddd));
_ptar.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ptar.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
return "";
}
/**
 * Same card layout as a centred 85dip-high panel, but the label text joins two _gland entries
 * instead of a stored book name.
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
_pan_taeed.AddView((android.view.View)(_ehsan.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba),(int) (_lab_load.getTop()+_lab_load.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (0xff3f51b5));
_pan_taeed.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_func._setellipsize(ba,_lab_load,"END");
_lab_load.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_lab_load.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (28))+" "+_func._gland(ba,(int) (106))));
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
 * The bar is reset in every case. A last update below 100, such as 98, shows an error toast and
 * keeps _bool_download true so that _close can remove the archive. Exceptions also toast and are
 * logged.
 */
public String  _pad_finished(String _path) throws Exception{
try { 
_ehsan.SetProgress((int) (0));
// a download that ends before 100% counts as failed
if (_i_down==100) { 
// Success goes straight to fini, which unzips and only then calls _pakhsh.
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
anywheresoftware.b4a.keywords.Common.LogImpl("324510480",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Marks the download active so that _close can cancel it, then builds the progress card.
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
 * The stored id is queued to the caller only when <eventname>_pakhsh exists; otherwise nothing
 * happens.
 */
public String  _pakhsh() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_pakhsh")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_mcallback,_meventname+"_pakhsh",(Object)(_idsure2));
 };
return "";
}
/**
 * Handler for the overlay's "pTar" events; it has an empty body.
 */
public String  _ptar_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Shows the dialog with four _gland texts; confirming it leads through _dialog_positive to
 * _confirmclick.
 */
public String  _warning() throws Exception{
_customdialog._adddialog(_func._gland(ba,(int) (82)),_func._gland(ba,(int) (83)),_func._gland(ba,(int) (31)),_func._gland(ba,(int) (29)),"");
return "";
}
// dispatches the subs called through CallSubDelayed
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then matches only the two subs this class queues for itself; any other name
// returns SubNotFound.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "DOWNLOAD_AYEH_TAR"))
	return _download_ayeh_tar();
if (BA.fastSubCompare(sub, "FINI"))
	return _fini();
return BA.SubDelegator.SubNotFound;
}
}
