/*
 * Shows a stored PDF book in a panel and reopens it at a saved page. onCreateView shows a
 * non-cancelable progress dialog, loads the pdfLayout layout and starts loading the file named by
 * the saved idBook. The viewer's load-complete event reads the saved idPdfbook position and posts
 * a delayed call to jump, which hides the dialog and moves the viewer to that position. The back
 * key asks actbook to swap fragments, and the volume keys step the music stream volume.
 */
package com.elrilin.siyr2;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.phone.Phone;

import ir.hitex.pdfwiewer.Hitex_PdfViewer;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fragpdfbook extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.elrilin.siyr2.fragpdfbook");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }

        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", fragpdfbook.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public Phone _pphon = null;
public Hitex_PdfViewer _pdfhi = null;
/**
 * Page position read from idPdfbook in the load-complete handler and used by _jump.
 */
public int _pos = 0;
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
_pphon = new Phone();
_pdfhi = new Hitex_PdfViewer();
_pos = 0;
return "";
}
/**
 * Hands control back to actbook's show_hide_frag with a list built from 16 and this instance; the
 * back key calls this.
 */
public String  _close() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",(Object)(func._listinitialize(ba,(int) (16),this,"")));
return "";
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
/**
 * Reached through the delayed call posted on load completion, so the progress dialog stays up
 * until the jump is made; the position is logged before jumping.
 */
public String  _jump() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("331784963",BA.NumberToString(_pos),0);
_pdfhi.JumpTo(_pos);
return "";
}
public String  _oncreateview(PanelWrapper _parent) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence(func._gland(ba,(int) (54))),anywheresoftware.b4a.keywords.Common.False);
_parent.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_parent.LoadLayout("pdfLayout",ba);
// idBook must be numeric, or parsing throws; a value of 12 gives the path abtahi/Book/12.pdf under
// the internal directory.
int _bookid = (int) (Double.parseDouble(func._readpfm(ba,"idBook")));
_pdfhi.LoadAdvanced(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"abtahi/Book/"+BA.NumberToString(_bookid)+".pdf",(int) (0),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (0));
return "";
}
public String  _onkey(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_close();
 }else 
{ if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN) { 
// Each volume key steps the music stream by one and, with the third argument True, shows the
// system volume UI.
_pphon.SetVolume(_pphon.VOLUME_MUSIC,(int) (_pphon.GetVolume(_pphon.VOLUME_MUSIC)-1),anywheresoftware.b4a.keywords.Common.True);
 }else 
{ if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP) { 
_pphon.SetVolume(_pphon.VOLUME_MUSIC,(int) (_pphon.GetVolume(_pphon.VOLUME_MUSIC)+1),anywheresoftware.b4a.keywords.Common.True);
 }}
;
 }
return "";
}
public String  _pdfhi_loadcomplete(int _pagecount) throws Exception{
_pos = (int) (Double.parseDouble(func._readpfm(ba,"idPdfbook")));
// Delayed so that jump runs after this event handler has returned, not inside it.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"jump");
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Lets the delayed jump call posted in _pdfhi_loadcomplete reach _jump; any other name returns
// SubNotFound.
if (BA.fastSubCompare(sub, "JUMP")) {
return _jump();
}
return BA.SubDelegator.SubNotFound;
}
}
