/*
 * Builds a note-reading page inside a parent panel supplied by its host: a short loading label
 * appears, then a saved layout is loaded and a scrolling label is filled with a title and text
 * read from saved preferences. The onCreateView resumable sub sets the start-up order: loading
 * label, a brief sleep, _addview, then opening the note_book.db connection. The click handlers
 * later reuse the views it set up. Text size and a two-state colour scheme are held in _int_plus
 * and _bool_night and written back to preferences on each change. Leaving through the back label
 * or the back key closes the database and asks actbook to swap fragments.
 */
package com.elrilin.siyr2;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The host creates it through _initialize, and _oncreateview must run before any click handler,
 * because those handlers use the views and the size value it prepares.
 */
public class fragnote3 extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    /**
     * Shared by all instances; it is filled from the first instance's class on its first
     * initialization and passed to every later BA.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only once, then resets the globals by running _class_globals (by
     * reflection in shell mode, by event otherwise), so fresh wrappers exist before any view code
     * runs.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.elrilin.siyr2.fragnote3");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }

        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", fragnote3.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public PanelWrapper _content = null;
public LabelWrapper _lbtn = null;
public LabelWrapper _lab_back = null;
public LabelWrapper _labposht = null;
public anywheresoftware.b4a.sql.SQL _sql2 = null;
public LabelWrapper _l_showmtn = null;
public ScrollViewWrapper _sv4 = null;
public LabelWrapper _l_background = null;
public LabelWrapper _l_mine = null;
public LabelWrapper _l_plus = null;
/**
 * Current text size of _l_showmtn; it starts from the saved sizeFarsi value or 16 and is moved one
 * step at a time by the minus and plus handlers, which stop at 14 and 30.
 */
public int _int_plus = 0;
/**
 * True after _changeback has applied the branch with white text, false after the branch with black
 * text; the saved Bool_Night value is then 1 or -1 respectively.
 */
public boolean _bool_night = false;
public LabelWrapper _label1 = null;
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

public String  _addview() throws Exception{
// The lines below read _labposht's position and style labels that this code never initializes
// itself, so this layout load has to come first.
_content.LoadLayout("add_note1",ba);
func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject()))),(int) (864015281),(int) (-2008245637),(float) (16));
func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbtn.getObject()))),(int) (-11756933),(int) (-12026522),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_label1.setText(BA.ObjectToCharSequence(func._gland(ba,(int) (137))));
_lbtn.setText(BA.ObjectToCharSequence(func._gland(ba,(int) (139))));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_lbtn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)));
func._minimomfontlabel(ba,_label1,(int) (14));
// The inner panel starts 10000 dip tall and is shrunk at the end of this method to fit the text.
_sv4.Initialize2(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10000)),"sv4");
// The scroll view starts 1% of screen height below the bottom of _labposht and ends 100 dip above
// 95% of screen height. For example, with _labposht ending at 200 px on a 2000 px tall screen,
// where 100 dip equals 200 px, the top is 200+20=220 and the height is 1900-200-220=1480.
_content.AddView((android.view.View)(_sv4.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),(int) (_labposht.getTop()+_labposht.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (95),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))-(_labposht.getTop()+_labposht.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba))));
// Reflection is used to call setVerticalScrollBarEnabled(true) and
// setOverScrollMode(OVER_SCROLL_NEVER) directly on the underlying Android scroll view.
anywheresoftware.b4a.agraham.reflection.Reflection _ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_sv4.getObject());
_ref.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
_ref.RunMethod2("setOverScrollMode",BA.NumberToString(android.view.View.OVER_SCROLL_NEVER),"java.lang.int");
func._setscrollbarcolor(ba,_sv4);
_l_showmtn.Initialize(ba,"");
_sv4.getPanel().AddView((android.view.View)(_l_showmtn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_l_showmtn.setGravity(func._setgravity(ba,"checkBook"));
_l_showmtn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._readpfm(ba,"fontFarsi")));
// The text is a newline, the saved titleBookY, a blank line, the saved matnBookY, and a closing
// newline.
_l_showmtn.setText(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+func._readpfm(ba,"titleBookY")+"\n\n"+func._readpfm(ba,"matnBookY")+"\n"));
// A saved sizeFarsi of "-1" selects the default size 16. Any other value must parse as a number,
// or Double.parseDouble throws, and its integer part becomes the starting size, so "18.0" gives
// 18.
if ((func._readpfm(ba,"sizeFarsi")).equals("-1") == false) { 
_l_showmtn.setTextSize((float) (Double.parseDouble(func._readpfm(ba,"sizeFarsi"))));
_int_plus = (int) (Double.parseDouble(func._readpfm(ba,"sizeFarsi")));
 }else {
_l_showmtn.setTextSize((float) (16));
_int_plus = (int) (16);
 };
// Passing True makes _changeback reapply the saved colour scheme rather than toggle it.
_changeback(anywheresoftware.b4a.keywords.Common.True);
func._setjustificationmode(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_showmtn.getObject()))));
// The height is the measured text plus 5 dip, and the inner panel then ends 10 dip below the
// label, so the scroll range matches the text; the size handlers repeat these two steps after each
// change.
_l_showmtn.setHeight(func._heightlabel(ba,_l_showmtn,_l_showmtn.getText())+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_sv4.getPanel().setHeight(_l_showmtn.getTop()+_l_showmtn.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
return "";
}
public String  _changeback(boolean _bol) throws Exception{
// On the first call the saved mode is read; otherwise the current mode is toggled
if (_bol==anywheresoftware.b4a.keywords.Common.True) { 
// A saved -1 sets the flag to true, which sends the code below into the black-text branch that
// saves -1 again. Any other saved value, including none at all, leads to the white-text branch
// that saves 1. So the first call keeps whatever scheme was saved.
if ((func._readpfm(ba,"Bool_Night")).equals(BA.NumberToString(-1))) { 
_bool_night = anywheresoftware.b4a.keywords.Common.True;
 }else {
_bool_night = anywheresoftware.b4a.keywords.Common.False;
 };
 };
// Each branch flips _bool_night, so a call with False switches to the other scheme and stores it
// under Bool_Night.
if (_bool_night==anywheresoftware.b4a.keywords.Common.False) { 
func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_background.getObject()))),(int) (-2008245637),(int) (-2012389314),(float) (16));
_bool_night = anywheresoftware.b4a.keywords.Common.True;
_content.setColor((int) (-12630213));
func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_showmtn.getObject()))),(int) (-12630213),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (2),(int) (-5194043));
_l_showmtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
func._savepfm(ba,"Bool_Night",BA.NumberToString(1));
 }else {
func._savepfm(ba,"Bool_Night",BA.NumberToString(-1));
func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_background.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (-1427181842),(float) (16));
_bool_night = anywheresoftware.b4a.keywords.Common.False;
_content.setColor((int) (-262657));
func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_showmtn.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (2),(int) (-5194043));
_l_showmtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
return "";
}
/**
 * Replaces every view wrapper with a new, uninitialized object and resets the size and mode values
 * to 0 and false; innerInitialize calls it before any view is built.
 */
public String  _class_globals() throws Exception{
_content = new PanelWrapper();
_lbtn = new LabelWrapper();
_lab_back = new LabelWrapper();
_labposht = new LabelWrapper();
_sql2 = new anywheresoftware.b4a.sql.SQL();
_l_showmtn = new LabelWrapper();
_sv4 = new ScrollViewWrapper();
_l_background = new LabelWrapper();
_l_mine = new LabelWrapper();
_l_plus = new LabelWrapper();
_int_plus = 0;
_bool_night = false;
_label1 = new LabelWrapper();
return "";
}
public String  _close() throws Exception{
// The page is left for good here, so its database connection is released.
_sql2.Close();
// Sets backNOB to 1, then asks actbook to run show_hide_frag with a list built from 27 and this
// instance; both the back label and the back key reach this path.
func._savepfm(ba,"backNOB",BA.NumberToString(1));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",(Object)(func._listinitialize(ba,(int) (27),this,"")));
return "";
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
public String  _l_background_click() throws Exception{
_changeback(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Lowers the size by one per tap until it reaches 14, where a tap returns without saving or
 * refitting. Otherwise it stores sizeFarsi and refits the label and scroll panel, so 16 becomes
 * 15.
 */
public String  _l_mine_click() throws Exception{
if (_int_plus==14) { 
if (true) return "";
 }else {
_int_plus = (int) (_int_plus-1);
 };
_l_showmtn.setTextSize(_int_plus);
func._savepfm(ba,"sizeFarsi",BA.NumberToString(_int_plus));
func._setjustificationmode(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_showmtn.getObject()))));
_l_showmtn.setHeight(func._heightlabel(ba,_l_showmtn,_l_showmtn.getText())+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_sv4.getPanel().setHeight(_l_showmtn.getTop()+_l_showmtn.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
return "";
}
/**
 * Mirrors the minus handler: raises the size by one per tap up to 30, where a tap does nothing.
 */
public String  _l_plus_click() throws Exception{
if (_int_plus==30) { 
if (true) return "";
 }else {
_int_plus = (int) (_int_plus+1);
 };
_l_showmtn.setTextSize(_int_plus);
func._savepfm(ba,"sizeFarsi",BA.NumberToString(_int_plus));
func._setjustificationmode(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_showmtn.getObject()))));
_l_showmtn.setHeight(func._heightlabel(ba,_l_showmtn,_l_showmtn.getText())+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_sv4.getPanel().setHeight(_l_showmtn.getTop()+_l_showmtn.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
return "";
}
public String  _lab_back_click() throws Exception{
_close();
return "";
}
/**
 * Stores 2 under sdfsd and asks actbook to run show_hide_frag with a list built from 28, without
 * closing the database first as _close does.
 */
public String  _lbtn_click() throws Exception{
func._savepfm(ba,"sdfsd",BA.NumberToString(2));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",(Object)(func._listinitialize(ba,(int) (28),this,"")));
return "";
}
/**
 * Starts the resumable start-up sequence; it runs until the Sleep, and the rest continues after
 * this method has returned.
 */
public void  _oncreateview(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_parent);
rsub.resume(ba, null);
}
/**
 * State machine for onCreateView. State 0 shows the loading label and sleeps, 5 builds the page
 * and hides the label, 1 checks the database, 3 opens it, 4 finishes, and -1 ends any later
 * resume.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.elrilin.siyr2.fragnote3 parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
com.elrilin.siyr2.fragnote3 parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._content = _parent;
parent._content.setColor((int) (-262657));
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
_l2n.Initialize(ba,"");
// The loading label spans the full width and is 60 dip tall, with its top 30 dip above mid-screen,
// so it sits vertically centred.
parent._content.AddView((android.view.View)(_l2n.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_l2n.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(func._gland(ba,(int) (54))));
_l2n.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Short pause so the loading label is drawn before the layout is built
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (5));
this.state = 5;
return;
case 5:
this.state = 1;
parent._addview();
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 1:
this.state = 4;
// The database is opened only when not yet initialized, so a repeated onCreateView on the same
// instance does not reopen it.
if (parent._sql2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Opens or creates note_book.db in the internal directory; this runs after _addview, so the page
// is already on screen before the database is ready.
parent._sql2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"note_book.db",anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Only the back key is handled, by closing the page; other key codes do nothing here.
 */
public String  _onkey(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_close();};
return "";
}

/**
 * No subs are handled by name here: the sender is recorded and SubNotFound is returned for every
 * name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
