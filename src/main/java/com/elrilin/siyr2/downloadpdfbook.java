/*
 * Fetches one book's PDF in stages driven by events. _download stores the book and page and opens
 * a confirm dialog with this object as its callback. The positive button runs dialog_positive,
 * which checks the connection, shows the cover and queues download_pdf. The downloader's PAD
 * events then build the progress card, move the bar and end in pad_finished. _bool_download marks
 * a transfer whose file _close must remove, and _i_down holds the last reported percent, which
 * decides success.
 */
package com.elrilin.siyr2;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Downloads the PDF of a book, after the user confirms, from <ch2li>/bookQuran/Book/<id>.pdf to
 * abtahi/Book/<id>.pdf in the internal folder, showing a progress card over the parent; then
 * <eventname>_pakhsh(page) on the callback opens it at that page.
 */
public class downloadpdfbook extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.elrilin.siyr2.downloadpdfbook");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", downloadpdfbook.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Object _mcallback = null;
public String _meventname = "";
public anywheresoftware.b4a.ariagplib.ARIAlib _test_conn = null;
public com.ParsAsyncDownloader.ParsAsyncDownloader _pad = null;
public String _s_download = "";
public ehsan.narmani.progressnumberview.EN_ProgressNumberView _ehsan = null;
public anywheresoftware.b4a.objects.PanelWrapper _pan_taeed = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_load = null;
/**
 * pad_finished treats only 100 as done.
 */
public int _i_down = 0;
/**
 * True from pad_started until a complete pad_finished; it stays true after a failed one.
 */
public boolean _bool_download = false;
public int _idsure = 0;
/**
 * The page handed to <eventname>_pakhsh once the file is complete.
 */
public int _page = 0;
public anywheresoftware.b4a.objects.PanelWrapper _ptar = null;
/**
 * True from _initialize until _close.
 */
public boolean _isinitialized = false;
public com.elrilin.siyr2.custommaterialdialog _customdialog = null;
public String  _class_globals() throws Exception{
_mcallback = new Object();
_meventname = "";
_test_conn = new anywheresoftware.b4a.ariagplib.ARIAlib();
_pad = new com.ParsAsyncDownloader.ParsAsyncDownloader();
_s_download = "";
_ehsan = new ehsan.narmani.progressnumberview.EN_ProgressNumberView();
_pan_taeed = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_load = new anywheresoftware.b4a.objects.LabelWrapper();
_i_down = 0;
_bool_download = false;
_idsure = 0;
_page = 0;
_ptar = new anywheresoftware.b4a.objects.PanelWrapper();
_isinitialized = false;
_customdialog = new com.elrilin.siyr2.custommaterialdialog();
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname,anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
// innerInitialize raises class_globals, which resets the fields set below.
innerInitialize(_ba);
_isinitialized = Common.True;
_mcallback = _callback;
_meventname = _eventname;
// The dialog gets this object as its callback, so its positive button calls dialog_positive below.
// dialog_negative has no sub here, so the other button only closes the dialog.
_customdialog._initialize(ba,_parent,this);
_s_download = urls._ch2li(ba)+"/bookQuran/Book";
// A grey cover over the parent holds the progress card; its touches go to ptar_touch.
_ptar.Initialize(ba,"pTar");
_parent.AddView((android.view.View)(_ptar.getObject()),(int) (0),(int) (0),_parent.getWidth(),_parent.getHeight());
_ptar.setColor((int) (0xaadddddd));
// Hidden until the user confirms and the connection is up; the dialog's 60 dip cover sits above
// this 50 dip one.
_ptar.setVisible(Common.False);
_ptar.setElevation((float) (Common.DipToCurrent((int) (50))));
return "";
}
public String  _download(int _idbook,int _page1) throws Exception{
// cleared first, so a 100 from an earlier transfer cannot pass an unfinished one as complete
_bool_download = Common.False;
_i_down = (int) (0);
_idsure = _idbook;
_page = _page1;
// nothing is fetched before the user confirms
_customdialog._adddialog(func._gland(ba,(int) (82)),func._gland(ba,(int) (83)),func._gland(ba,(int) (31)),func._gland(ba,(int) (29)),"");
return "";
}
public String  _dialog_positive() throws Exception{
// With no connection, only an error toast is shown: the cover stays hidden and nothing is fetched.
if (_test_conn.TestInterntConnection()==Common.False) {
func._toasterror(ba,func._gland(ba,(int) (3)));
 }else {
_ptar.setVisible(Common.True);
// Delayed, so the transfer starts after the dialog's click event has returned; callSub routes the
// name DOWNLOAD_PDF to _download_pdf.
Common.CallSubDelayed(ba,this,"download_pdf");
 };
return "";
}
public String  _download_pdf() throws Exception{
ariagp.amin.shahedi.files.AriaFile _hh = null;
if (Common.File.Exists(Common.File.getDirInternal(),"abtahi/Book")==Common.False) {
Common.File.MakeDir(Common.File.getDirInternal(),"abtahi/Book");
 };
// An older copy of this book's PDF is deleted so the transfer writes a fresh file.
_delfile();
_hh = new ariagp.amin.shahedi.files.AriaFile();
_hh.initialize(Common.File.getDirInternal(),"abtahi/Book/"+BA.NumberToString(_idsure)+".pdf");
// The event prefix PAD routes the downloader's events to pad_started, pad_update and pad_finished.
_pad.Initialize(ba,"PAD",_s_download+"/"+BA.NumberToString(_idsure)+".pdf");
_pad.setPath(_hh.GetPath(),"");
return "";
}
public String  _delfile() throws Exception{
if (Common.File.Exists(Common.File.getDirInternal(),"abtahi/Book/"+BA.NumberToString(_idsure)+".pdf")) {
func._hazf(ba,Common.File.getDirInternal()+"/abtahi/Book/"+BA.NumberToString(_idsure)+".pdf");
 };
return "";
}
public String  _close() throws Exception{
_isinitialized = false;
// Only a started or failed transfer is cancelled and its file removed; a finished PDF stays.
if (_bool_download) {
_pad.Cancel(Common.True);
_ptar.setVisible(Common.False);
_delfile();
 };
return "";
}
public String  _loading() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_ptar.setVisible(Common.True);
// Clearing the cover first keeps repeated starts from stacking cards.
_ptar.RemoveAllViews();
_pan_taeed.Initialize(ba,"");
// PerXToCurrent takes percents of the activity width, so the card is 90% wide at 5%. Its top is
// half the cover height minus 40 dip, which puts its 85 dip height about in the middle.
_ptar.AddView((android.view.View)(_pan_taeed.getObject()),Common.PerXToCurrent((float) (5),ba),(int) ((_ptar.getHeight()/(double)2)-Common.DipToCurrent((int) (40))),Common.PerXToCurrent((float) (90),ba),Common.DipToCurrent((int) (85)));
_lab_load.Initialize(ba,"");
_pan_taeed.AddView((android.view.View)(_lab_load.getObject()),Common.PerXToCurrent((float) (2),ba),Common.DipToCurrent((int) (10)),Common.PerXToCurrent((float) (86),ba),Common.DipToCurrent((int) (35)));
_ehsan.Initialize(ba,"");
// The bar's top is the label's 10 dip top, plus its 35 dip height, plus 5 dip, which gives 50 dip.
_pan_taeed.AddView((android.view.View)(_ehsan.getObject()),Common.PerXToCurrent((float) (15),ba),(int) (_lab_load.getTop()+_lab_load.getHeight()+Common.DipToCurrent((int) (5))),Common.PerXToCurrent((float) (60),ba),Common.DipToCurrent((int) (40)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// White fill, 6 dip corners and no border.
_cd.Initialize2(Common.Colors.White,Common.DipToCurrent((int) (6)),Common.DipToCurrent((int) (0)),(int) (0xff3f51b5));
_pan_taeed.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
func._setellipsize(ba,_lab_load,"END");
_lab_load.setTypeface(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets(func._font3(ba)),Common.Typeface.STYLE_BOLD));
// When no NameBook is saved, _readpfm gives "-1", and that is what appears after the text.
_lab_load.setText(BA.ObjectToCharSequence(func._gland(ba,(int) (28))+" "+func._readpfm(ba,"NameBook")));
_lab_load.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
_lab_load.setTextColor(Common.Colors.Black);
_lab_load.setTextSize((float) (14));
_ehsan.SetProgressColor((int) (0xff6a5ef0));
_ehsan.SetProgressTextColor(Common.Colors.Black);
_ehsan.SetProgressTextSize((int) (40));
_ehsan.SetUnreachedBarColor(Common.Colors.RGB((int) (223),(int) (223),(int) (223)));
return "";
}
public String  _pad_started() throws Exception{
// Set here rather than in _download_pdf, so _close cancels only a transfer that has started.
_bool_download = Common.True;
_loading();
return "";
}
public String  _pad_update(int _percent) throws Exception{
_ehsan.SetProgress(_percent);
// pad_finished counts a transfer as complete only when this reached 100
_i_down = _percent;
return "";
}
public String  _pad_finished(String _path) throws Exception{
// The bar is reset and the cover hidden whether or not the transfer completed.
_ehsan.SetProgress((int) (0));
_ptar.setVisible(Common.False);
if (_i_down==100) {
// Cleared so that a later _close keeps the finished file.
_bool_download = Common.False;
// the callback opens the PDF at the page it asked for
if (Common.SubExists(ba,_mcallback,_meventname+"_pakhsh")) {
Common.CallSubDelayed2(ba,_mcallback,_meventname+"_pakhsh",(Object)(_page));
 };
 }else {
// still true, so close cancels and removes the partial file
_bool_download = Common.True;
func._toasterror(ba,func._gland(ba,(int) (32)));
 };
return "";
}
public String  _ptar_touch(int _action,float _x,float _y) throws Exception{
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "DOWNLOAD_PDF"))
	return _download_pdf();
return BA.SubDelegator.SubNotFound;
}
}
