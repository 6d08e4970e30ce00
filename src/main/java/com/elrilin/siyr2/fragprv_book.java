/*
 * Edits a free-text note tied to the current book and page, and stores it in a SQLite file with
 * one table per book whose rows map a page value (ayeh) to note text (bar). _initialize runs
 * first. Then _oncreateview opens the database, shows a loading label, yields, and calls _addview,
 * which builds the layout, loads any saved note and applies the stored text size and color scheme.
 * Saving goes through _confirm, which picks INSERT or UPDATE from _sbar. Closing goes through
 * _close, which uses _bool_edited and _bool_saved to decide whether to ask first, and ends by
 * calling the book activity's show_hide_frag sub.
 */
package com.elrilin.siyr2;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class fragprv_book extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Reflection table of this class's subs, filled on the first instance's initialization and
     * then shared by every later instance because it is static.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built only once per instance, so a repeated _initialize reuses it and
        // only reruns the globals setup below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.elrilin.siyr2.fragprv_book");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection; otherwise the same sub is reached
        // through the class_globals event, so fields get their starting values either way.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", com.elrilin.siyr2.fragprv_book.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _content = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edmsg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.sql.SQL _sql2 = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs2 = null;
/**
 * Table name for the current book, "bardasht_" plus the idBook value; it is set in _addview and
 * used by every query in _confirm.
 */
public String _name_db = "";
/**
 * Only its emptiness is tested later; after an UPDATE it is not refreshed with the new text.
 */
public String _sbar = "";
public anywheresoftware.b4a.objects.LabelWrapper _l_background = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_mine = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_plus = null;
/**
 * Current editor text size; the plus and minus labels move it by one and persist it as sizeFarsi.
 */
public int _int_plus = 0;
/**
 * Current color scheme flag; see _changeback for how it maps to the saved Bool_Night value.
 */
public boolean _bool_night = false;
public com.example.alimo_libkeyboardheightchange.Alimo_Keyboard _alimo = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * Set by _confirm; together with _bool_edited it decides in _close whether the question dialog
 * appears.
 */
public boolean _bool_saved = false;
/**
 * Set on any focus change of the editor, gained or lost, so it marks interaction rather than an
 * actual change of text.
 */
public boolean _bool_edited = false;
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

public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Must run after _content is assigned and _sql2 is opened, as _oncreateview arranges; loading the
 * add_prv layout is what fills the view fields used below.
 */
public String  _addview() throws Exception{
_content.LoadLayout("add_prv",ba);
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_lab_back.getObject())),864015281,-2008245637,(float) (16));
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_lbtn.getObject())),-11756933,-12026522,__c.DipToCurrent((int) (10)));
_edmsg.setPadding(new int[]{__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (10))});
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_l_plus.getObject())),__c.Colors.Transparent,-1427181842,(float) (16));
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_l_mine.getObject())),__c.Colors.Transparent,-1427181842,(float) (16));
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_l_background.getObject())),__c.Colors.Transparent,-1427181842,(float) (16));
_lbtn.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (138))));
_label1.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (143))));
_edmsg.setHint(_func._gland(ba,(int) (141)));
_lbtn.setTypeface(__c.Typeface.LoadFromAssets(_func._font3(ba)));
_label1.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._font3(ba)),__c.Typeface.STYLE_BOLD));
_edmsg.setTypeface(__c.Typeface.LoadFromAssets(_func._font3(ba)));
_func._minimomfontlabel(ba,_label1,(int) (14));
_name_db = "bardasht_"+_func._readpfm(ba,"idBook");
_sbar = "";
// Only the first matching row is read, so any further rows for the same page are ignored.
_rs2 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(),_sql2.ExecQuery2("SELECT bar from '"+_name_db+"' where ayeh = ? ",new String[]{_func._readpfm(ba,"ipageBook")}));
// An empty _sbar means no saved note for this page; _confirm uses this to choose INSERT or UPDATE,
// and fills it after an insert, so a second save updates the row.
if (_rs2.getRowCount()>0) { 
_rs2.setPosition((int) (0));
_sbar = _rs2.GetString("bar");
 };
_rs2.Close();
// header of a new note: book name and page, followed by a separator line
String _headertext = _func._persiannumbers(ba,_func._gland(ba,(int) (115))+" "+_func._readpfm(ba,"NameBook")+" "+_func._gland(ba,(int) (121))+" ," +_func._readpfm(ba,"ipageBook")+__c.Chr((int) (10))+"┄┄┅─✧─┅┄┄");
if (_sbar.length()==0) { 
_edmsg.setText(BA.ObjectToCharSequence(_headertext+__c.CRLF+_func._gland(ba,(int) (143))+": "+__c.CRLF));
 }else {
_edmsg.setText(BA.ObjectToCharSequence(_sbar));
 };
// "-1" marks no saved size and falls back to 16; a saved value is parsed as a double and
// truncated, so "17.0" gives 17.
if ((_func._readpfm(ba,"sizeFarsi")).equals("-1") == false) { 
_edmsg.setTextSize((float) (Double.parseDouble(_func._readpfm(ba,"sizeFarsi"))));
_int_plus = (int) (Double.parseDouble(_func._readpfm(ba,"sizeFarsi")));
 }else {
_edmsg.setTextSize((float) (16));
_int_plus = (int) (16);
 };
// Passing true makes _changeback re-read the saved scheme instead of flipping the one on screen.
_changeback(__c.True);
return "";
}
/**
 * Raised through the listener that _oncreateview starts with the "alimo" prefix.
 */
public String  _alimo_keyboardheightchange(int _previousheight,int _currentheight) throws Exception{
// keyboard opened: shrink the editor above it
if (_currentheight<_previousheight) { 
// Height is 96% of the screen height minus the editor's top and the keyboard height; for example,
// a 2000 px screen with top 300 and keyboard 800 gives 1920 - 300 - 800 = 820.
_edmsg.setHeight((int) (__c.PerYToCurrent((float) (96),ba)-_edmsg.getTop()-_alimo.getGetKeyboardHeight()));
try {
// Moves the cursor to the end of the text; a failure here is stored with setLastException and
// otherwise ignored.
_edmsg.setSelectionStart(_edmsg.getText().length());
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
 }else {
// With the keyboard closed, a fixed 110 dip margin is kept below the editor instead.
_edmsg.setHeight((int) (__c.PerYToCurrent((float) (96),ba)-_edmsg.getTop()-__c.DipToCurrent((int) (110))));
 };
return "";
}
public String  _changeback(boolean _restore) throws Exception{
// when true, the current mode is taken from the saved setting before toggling
if (_restore==__c.True) { 
// The stored flag is the inverse of _bool_night before the toggle. A saved "-1" sets _bool_night
// true, so the else branch runs, stores "-1" again and leaves _bool_night false. Any other saved
// value takes the first branch, stores "1" and leaves it true. Restoring therefore reproduces the
// saved scheme, and each later click flips and saves it.
if ((_func._readpfm(ba,"Bool_Night")).equals(BA.NumberToString(-1))) { 
_bool_night = __c.True;
 }else {
_bool_night = __c.False;
 };
 };
if (_bool_night==__c.False) { 
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_l_background.getObject())),-2008245637,-2012389314,(float) (16));
_bool_night = __c.True;
_content.setColor(-12630213);
_func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_edmsg.getObject())),-12630213,__c.DipToCurrent((int) (10)),2,-5194043);
_edmsg.setTextColor(__c.Colors.White);
_func._savepfm(ba,"Bool_Night",BA.NumberToString(1));
 }else {
_func._savepfm(ba,"Bool_Night",BA.NumberToString(-1));
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_l_background.getObject())),__c.Colors.Transparent,-1427181842,(float) (16));
_bool_night = __c.False;
_content.setColor(-262657);
_func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_edmsg.getObject())),__c.Colors.White,__c.DipToCurrent((int) (10)),2,-5194043);
_edmsg.setTextColor(__c.Colors.Black);
 };
return "";
}
/**
 * The book activity is asked through show_hide_frag to hide this fragment, with a list built by
 * _func._listinitialize from 16 or 32, depending on whether kodamPrvB equals "1"; hiding the
 * keyboard here covers every close path, including the dialog answers.
 */
public String  _closefrag() throws Exception{
_alimo.HideKeyboard();
if ((_func._readpfm(ba,"kodamPrvB")).equals(BA.NumberToString(1))) { 
__c.CallSubNew2(ba,(Object)(_actbook.getObject()),"show_hide_frag",(Object)(_func._listinitialize(ba,(int) (16),this,"")));
 }else {
__c.CallSubNew2(ba,(Object)(_actbook.getObject()),"show_hide_frag",(Object)(_func._listinitialize(ba,(int) (32),this,"")));
 };
return "";
}
/**
 * Resets every view wrapper and flag; it is reached from innerInitialize.
 */
public String  _class_globals() throws Exception{
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_edmsg = new anywheresoftware.b4a.objects.EditTextWrapper();
_lbtn = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_sql2 = new anywheresoftware.b4a.sql.SQL();
_rs2 = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_name_db = "";
_sbar = "";
_l_background = new anywheresoftware.b4a.objects.LabelWrapper();
_l_mine = new anywheresoftware.b4a.objects.LabelWrapper();
_l_plus = new anywheresoftware.b4a.objects.LabelWrapper();
_int_plus = 0;
_bool_night = false;
_alimo = new com.example.alimo_libkeyboardheightchange.Alimo_Keyboard();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_bool_saved = __c.False;
_bool_edited = __c.False;
_customdialog = new com.elrilin.siyr2.custommaterialdialog();
return "";
}
/**
 * Reached from the back key through _onkey.
 */
public String  _close() throws Exception{
_alimo.HideKeyboard();
// nothing was edited
if (__c.Not(_bool_edited)) { 
_closefrag();
if (true) return "";
 };
// edited and saved closes directly, otherwise ask first
if (_bool_saved==__c.True) { 
_closefrag();
 }else {
// Unsaved edits open the question dialog built in _materqu instead of closing.
_materqu();
 };
return "";
}
/**
 * _bool_saved is set before the write, so it stays true even if the SQL call throws.
 */
public String  _confirm() throws Exception{
_bool_saved = __c.True;
if (_sbar.length()==0) { 
_sql2.ExecNonQuery2("INSERT INTO '"+_name_db+"' (ayeh , bar) VALUES (? , ? ) ",__c.ArrayToList(new Object[]{_func._readpfm(ba,"ipageBook"),_edmsg.getText()}));
_sbar = _edmsg.getText();
 }else {
// The page key is re-read at save time, so the row written is the one for the page that is current
// now.
_sql2.ExecNonQuery2("UPDATE '"+_name_db+"' SET bar = ? WHERE ayeh = ? ",__c.ArrayToList(new Object[]{_edmsg.getText(),_func._readpfm(ba,"ipageBook")}));
 };
// The confirmation text is shown after either branch; an SQL error throws before reaching it.
_func._toasterror(ba,_func._gland(ba,(int) (144)));
return "";
}
public String  _dialog_negative() throws Exception{
_closefrag();
return "";
}
/**
 * The write happens before the fragment is asked to hide, while _edmsg still holds the text.
 */
public String  _dialog_positive() throws Exception{
_confirm();
_closefrag();
return "";
}
public String  _edmsg_focuschanged(boolean _hasfocus) throws Exception{
_bool_edited = __c.True;
return "";
}
public String  _l_background_click() throws Exception{
_changeback(__c.False);
return "";
}
/**
 * The bound is tested by equality with 14, so it holds as long as the size starts within 14..30;
 * for example, the default 16 goes to 15 and then 14, and further presses do nothing.
 */
public String  _l_mine_click() throws Exception{
if (_int_plus!=14) { 
_int_plus = (int) (_int_plus-1);
_edmsg.setTextSize((float) (_int_plus));
_func._savepfm(ba,"sizeFarsi",BA.NumberToString(_int_plus));
 };
return "";
}
/**
 * The bound is tested by equality with 30; from 29 one press reaches 30, and later presses do
 * nothing.
 */
public String  _l_plus_click() throws Exception{
if (_int_plus!=30) { 
_int_plus = (int) (_int_plus+1);
_edmsg.setTextSize((float) (_int_plus));
_func._savepfm(ba,"sizeFarsi",BA.NumberToString(_int_plus));
 };
return "";
}
/**
 * Shares the note text through _func._textshare, preceded by U+200C (zero-width non-joiner) and a
 * line break.
 */
public String  _lab_back_click() throws Exception{
_func._textshare(ba,"\u200c"+__c.CRLF+_edmsg.getText());
return "";
}
public String  _lab_confirm_click() throws Exception{
_confirm();
return "";
}
public String  _lbtn_click() throws Exception{
_confirm();
return "";
}
/**
 * Opens the question dialog with five texts taken from _func._gland.
 */
public String  _materqu() throws Exception{
_customdialog._adddialog(_func._gland(ba,(int) (339)),_func._gland(ba,(int) (340)),_func._gland(ba,(int) (26)),_func._gland(ba,(int) (27)),_func._gland(ba,(int) (341)));
return "";
}
/**
 * Runs the view setup as a resumable sub so that Sleep can yield; the call returns as soon as the
 * first Sleep is reached.
 */
public void  _oncreateview(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_parent);
rsub.resume(ba, null);
}
/**
 * State machine for the onCreateView sub: state 0 resets the flags and binds the panel, states 1
 * and 3 open the database if needed, state 4 shows the loading label and sleeps, state 5 finishes
 * the setup, and -1 ends.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.elrilin.siyr2.fragprv_book parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
com.elrilin.siyr2.fragprv_book parent;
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
parent._bool_saved = parent.__c.False;
parent._bool_edited = parent.__c.False;
parent._content = _parent;
parent._content.setColor(-262657);
if (true) break;

case 1:
this.state = 4;
if (parent._sql2.IsInitialized()==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Opens prv_note_book.db in internal storage, creating the file when it is absent.
parent._sql2.Initialize(parent.__c.File.getDirInternal(),"prv_note_book.db",true);
 if (true) break;

case 4:
// a loading label stays visible until the layout is built
this.state = 5;
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
_l2n.Initialize(ba,"");
// The label is 60 dip high and placed 30 dip above the vertical middle, so it is centered on the
// screen height.
parent._content.AddView((android.view.View)(_l2n.getObject()),(int) (0),(int) (parent.__c.PerYToCurrent((float) (50),ba)-parent.__c.DipToCurrent((int) (30))),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.DipToCurrent((int) (60)));
_l2n.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.LoadFromAssets(parent._func._font3(ba)),parent.__c.Typeface.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(parent._func._gland(ba,(int) (54))));
_l2n.setGravity(parent.__c.Bit.Or(parent.__c.Gravity.CENTER,parent.__c.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(parent.__c.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(parent.__c.True);
// A 5 ms Sleep returns to the message loop so the label is drawn before the layout is built;
// resume then continues at state 5.
parent.__c.Sleep(ba,this,(int) (5));
this.state = 5;
return;
case 5:
this.state = -1;
parent._addview();
_l2n.setVisible(parent.__c.False);
// The listener starts only after _addview, so _edmsg exists when the first height event arrives.
parent._alimo.Initialize(ba,parent._content.getObject());
parent._alimo.StartListenerKeyboardHeightChange("alimo");
// The dialog is set up on _content with this instance as its owner; after this, _materqu can use
// it.
parent._customdialog._initialize(ba,parent._content,parent);
if (true) break;

            }
        }
    
}
}
/**
 * Only the back key is handled; every other key code is ignored.
 */
public String  _onkey(int _keycode) throws Exception{
if (_keycode==__c.KeyCodes.KEYCODE_BACK) { 
_close();
 };
return "";
}
/**
 * Records the sender and reports SubNotFound for every name, so no sub is dispatched from here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws java.lang.Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
