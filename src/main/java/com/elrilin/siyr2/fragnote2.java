/*
 * Runs a note editor form inside a panel that a host screen supplies, with a title field and a
 * body field, and saves the note to the local SQLite table ybook. Setup takes two calls in order:
 * _initialize resets every field through _class_globals, then _oncreateview builds the form, opens
 * the database and starts the keyboard listener and the dialog. Modes and settings live in shared
 * preferences read and written through _func: "sdfsd" picks new or edit mode, "idBookY" holds the
 * row id, and "Bool_Night" and "sizeFarsi" hold the theme and text size. _bool_saved and
 * _bool_edited decide whether leaving asks first. Every exit ends in _closefrag, which asks
 * actbook to hide the fragment.
 */
package com.elrilin.siyr2;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fragnote2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by all instances. The first instance fills it through loadHtSubs, and
     * later instances pass it to their BA so the lookup runs only once.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only on the first call. The globals reset below runs on every
     * call, so calling it again clears all views and flags.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.elrilin.siyr2.fragnote2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // Both branches end in _class_globals: by reflection in shell mode, or as a raised event
        // otherwise.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", fragnote2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _content = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edphon = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edmsg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_confirm = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * Opened lazily by _oncreateview, and _confirm relies on that having happened first.
 */
public anywheresoftware.b4a.sql.SQL _sql2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_background = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_mine = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_plus = null;
/**
 * Current body text size in sp, also saved as "sizeFarsi". The plus and minus handlers stop when
 * it equals exactly 30 or 14.
 */
public int _int_plus = 0;
/**
 * After each _changeback it holds the theme just applied: true means the dark colours are on
 * screen.
 */
public boolean _bool_night = false;
public com.example.alimo_libkeyboardheightchange.Alimo_Keyboard _alimo = null;
/**
 * Set by a save that passed validation and reset only in _oncreateview, so edits made after one
 * save never make it false again.
 */
public boolean _bool_saved = false;
/**
 * Set by any focus change of the body field, gained or lost. Typing only in the title field never
 * sets it.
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
/**
 * Needs _content already set by _oncreateview, because the layout is loaded into it and supplies
 * the views that the wrapper fields refer to.
 */
public String  _addview() throws Exception{
_content.LoadLayout("add_note",ba);
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject()))),__c.Colors.ARGB((int) (51),(int) (127),(int) (211),(int) (177)),__c.Colors.ARGB((int) (136),(int) (76),(int) (154),(int) (123)),(float) (16));
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_confirm.getObject()))),__c.Colors.ARGB((int) (51),(int) (127),(int) (211),(int) (177)),__c.Colors.ARGB((int) (136),(int) (76),(int) (154),(int) (123)),(float) (16));
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbtn.getObject()))),__c.Colors.ARGB((int) (255),(int) (76),(int) (154),(int) (123)),__c.Colors.ARGB((int) (255),(int) (72),(int) (125),(int) (102)),__c.DipToCurrent((int) (10)));
// Gives the title field only end-side padding of 10dip. The body field gets 10dip on all four
// sides.
_edphon.setPadding(new int[]{(int) (0),(int) (0),__c.DipToCurrent((int) (10)),(int) (0)});
_edmsg.setPadding(new int[]{__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (10))});
_func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_edphon.getObject()))),__c.Colors.White,__c.DipToCurrent((int) (10)),(int) (2),__c.Colors.ARGB((int) (255),(int) (176),(int) (190),(int) (197)));
_func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_edmsg.getObject()))),__c.Colors.White,__c.DipToCurrent((int) (10)),(int) (2),__c.Colors.ARGB((int) (255),(int) (176),(int) (190),(int) (197)));
_label1.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (137))));
_edmsg.setHint(_func._gland(ba,(int) (141)));
_edphon.setHint(_func._gland(ba,(int) (142)));
// "sdfsd" = 1 means a new note; otherwise an existing note is being edited
if ((_func._readpfm(ba,"sdfsd")).equals(BA.NumberToString(1))) { 
_lbtn.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (138))));
 }else {
// Edit mode fills the fields from preferences. _confirm writes the table, not these keys.
_edphon.setText(BA.ObjectToCharSequence(_func._readpfm(ba,"titleBookY")));
_edmsg.setText(BA.ObjectToCharSequence(_func._readpfm(ba,"matnBookY")));
_lbtn.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (139))));
 };
_label1.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._font3(ba)),__c.Typeface.STYLE_BOLD));
_edmsg.setTypeface(__c.Typeface.LoadFromAssets(_func._font3(ba)));
_edphon.setTypeface(__c.Typeface.LoadFromAssets(_func._font3(ba)));
_lbtn.setTypeface(__c.Typeface.LoadFromAssets(_func._font3(ba)));
_func._minimomfontlabel(ba,_label1,(int) (14));
// "-1" selects the default of 16. Otherwise the stored string is parsed, so a non-numeric value
// throws here. A fractional value such as "17.5" sets a text size of 17.5 but truncates _int_plus
// to 17.
if ((_func._readpfm(ba,"sizeFarsi")).equals("-1")) { 
_edmsg.setTextSize((float) (16));
_int_plus = (int) (16);
 }else {
_edmsg.setTextSize((float) (Double.parseDouble(_func._readpfm(ba,"sizeFarsi"))));
_int_plus = (int) (Double.parseDouble(_func._readpfm(ba,"sizeFarsi")));
 };
// Passing true makes _changeback load the stored theme before toggling. Stored "-1" gives
// _bool_night true, which takes the day branch, so "-1" means day and "1" means night, and the
// saved theme is restored.
_changeback(__c.True);
return "";
}
/**
 * When the height shrinks, the body fits between its top and the keyboard. For example, a 2000 px
 * screen gives 96% = 1920, and with top 300 and keyboard 800 the height is 820. Otherwise 110dip
 * is reserved below it.
 */
public String  _alimo_keyboardheightchange(int _oldheight,int _newheight) throws Exception{
if (_newheight<_oldheight) { 
_edmsg.setHeight(__c.PerYToCurrent((float) (96),ba)-_edmsg.getTop()-_alimo.getGetKeyboardHeight());
try { 
// Moves the cursor to the end of the text. Any exception is only recorded on ba and then ignored.
_edmsg.setSelectionStart(_edmsg.getText().length());
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
 };
 }else {
_edmsg.setHeight(__c.PerYToCurrent((float) (96),ba)-_edmsg.getTop()-__c.DipToCurrent((int) (110)));
 };
return "";
}
/**
 * Toggles the theme relative to _bool_night, after reloading it from preferences when _chn is
 * true, then saves the new theme.
 */
public String  _changeback(boolean _chn) throws Exception{
if (_chn) { 
if ((_func._readpfm(ba,"Bool_Night")).equals(BA.NumberToString(-1))) { 
_bool_night = __c.True;
 }else {
_bool_night = __c.False;
 };
 };
// Toggle between the night and the day theme
if (!_bool_night) { 
// Dark branch: dark panel, bordered fields in the same dark fill, white text, and stores "1".
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_background.getObject()))),__c.Colors.ARGB((int) (136),(int) (76),(int) (154),(int) (123)),__c.Colors.ARGB((int) (136),(int) (13),(int) (96),(int) (62)),(float) (16));
_bool_night = __c.True;
_content.setColor(__c.Colors.ARGB((int) (255),(int) (63),(int) (71),(int) (59)));
_func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_edmsg.getObject()))),__c.Colors.ARGB((int) (255),(int) (63),(int) (71),(int) (59)),__c.DipToCurrent((int) (10)),(int) (2),__c.Colors.ARGB((int) (255),(int) (176),(int) (190),(int) (197)));
_func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_edphon.getObject()))),__c.Colors.ARGB((int) (255),(int) (63),(int) (71),(int) (59)),__c.DipToCurrent((int) (10)),(int) (2),__c.Colors.ARGB((int) (255),(int) (176),(int) (190),(int) (197)));
_edmsg.setTextColor(__c.Colors.White);
_edphon.setTextColor(__c.Colors.White);
_func._savepfm(ba,"Bool_Night",BA.NumberToString(1));
 }else {
// Day branch: light panel, white fields, black text, and stores "-1".
_func._savepfm(ba,"Bool_Night",BA.NumberToString(-1));
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_background.getObject()))),__c.Colors.Transparent,__c.Colors.ARGB((int) (170),(int) (238),(int) (238),(int) (238)),(float) (16));
_bool_night = __c.False;
_content.setColor(__c.Colors.ARGB((int) (255),(int) (251),(int) (253),(int) (255)));
_func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_edmsg.getObject()))),__c.Colors.White,__c.DipToCurrent((int) (10)),(int) (2),__c.Colors.ARGB((int) (255),(int) (176),(int) (190),(int) (197)));
_func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_edphon.getObject()))),__c.Colors.White,__c.DipToCurrent((int) (10)),(int) (2),__c.Colors.ARGB((int) (255),(int) (176),(int) (190),(int) (197)));
_edmsg.setTextColor(__c.Colors.Black);
_edphon.setTextColor(__c.Colors.Black);
};
return "";
}
/**
 * Each exit path ends here. It hides the keyboard, stores backNOB = 1, and calls actbook's
 * show_hide_frag with a list built by _listinitialize.
 */
public String  _closefrag() throws Exception{
_alimo.HideKeyboard();
_func._savepfm(ba,"backNOB",BA.NumberToString(1));
__c.CallSubNew2(ba,actbook.getObject(),"show_hide_frag",_func._listinitialize(ba,(int) (27),this,""));
return "";
}
/**
 * Creates fresh wrappers and a new SQL object that is not open yet, so _oncreateview must run
 * again before saving.
 */
public String  _class_globals() throws Exception{
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_edphon = new anywheresoftware.b4a.objects.EditTextWrapper();
_edmsg = new anywheresoftware.b4a.objects.EditTextWrapper();
_lbtn = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_confirm = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_sql2 = new anywheresoftware.b4a.sql.SQL();
_l_background = new anywheresoftware.b4a.objects.LabelWrapper();
_l_mine = new anywheresoftware.b4a.objects.LabelWrapper();
_l_plus = new anywheresoftware.b4a.objects.LabelWrapper();
_int_plus = 0;
_bool_night = false;
_alimo = new com.example.alimo_libkeyboardheightchange.Alimo_Keyboard();
_bool_saved = false;
_bool_edited = false;
_customdialog = new com.elrilin.siyr2.custommaterialdialog();
return "";
}
/**
 * Closes directly when the body was never focused or when a save has already succeeded. Only
 * edited and unsaved notes show the confirmation dialog.
 */
public String  _close() throws Exception{
_alimo.HideKeyboard();
// The early return keeps the save check below from running for untouched notes.
if (__c.Not(_bool_edited)) { 
_closefrag();
if (true) return "";
 };
// Ask before leaving when the note was edited but not saved
if (__c.Not(_bool_saved)) { 
_materqu();
 }else {
_closefrag();
 };
return "";
}
public String  _confirm() throws Exception{
// Both fields are required. On an empty one, only an error toast is shown, nothing is written and
// _bool_saved stays false.
if ((_edmsg.getText()).equals("") || (_edphon.getText()).equals("")) { 
_func._toasterror(ba,_func._gland(ba,(int) (140)));
 }else {
_bool_saved = __c.True;
// The same "sdfsd" flag as in _addview picks an insert tagged with ennameBook or an update of the
// row whose id is in idBookY. After the insert both point at the new row, so a second save
// updates it.
if ((_func._readpfm(ba,"sdfsd")).equals(BA.NumberToString(1))) { 
_sql2.ExecNonQuery2("INSERT INTO ybook (title , matn , en_book) VALUES (?,?,?) ",__c.ArrayToList(new Object[]{_edphon.getText(),_edmsg.getText(),_func._readpfm(ba,"ennameBook")}));
// last_insert_rowid belongs to this connection, so it is read right after the insert and stored as
// a string for later updates.
_func._savepfm(ba,"idBookY",_sql2.ExecQuerySingleResult("SELECT last_insert_rowid()"));
_func._savepfm(ba,"sdfsd",BA.NumberToString(2));
 }else {
_sql2.ExecNonQuery2("UPDATE ybook SET title = ? , matn = ?  WHERE id = ? ",__c.ArrayToList(new Object[]{_edphon.getText(),_edmsg.getText(),_func._readpfm(ba,"idBookY")}));
 };
// Success is reported through the same toast helper that is used for errors, with text 144.
_func._toasterror(ba,_func._gland(ba,(int) (144)));
 };
return "";
}
/**
 * Leaves without saving.
 */
public String  _dialog_negative() throws Exception{
_closefrag();
return "";
}
public String  _dialog_positive() throws Exception{
// Saves first; the fragment is hidden only when the save went through, so a refused form stays open.
_confirm();
if (_bool_saved) { 
_closefrag();};
return "";
}
/**
 * The focus state is ignored: both gaining and losing focus count as an edit.
 */
public String  _edmsg_focuschanged(boolean _hasfocus) throws Exception{
_bool_edited = __c.True;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Passing false toggles from the theme currently shown, without rereading the preference.
 */
public String  _l_background_click() throws Exception{
_changeback(__c.False);
return "";
}
/**
 * Lowers the size by 1 sp, applies it and saves it. From the default 16, two presses reach 14 and
 * then the guard stops.
 */
public String  _l_mine_click() throws Exception{
if (_int_plus==14) { 
if (true) return "";
 };
_int_plus = (int) (_int_plus-1);
_edmsg.setTextSize((float) (_int_plus));
_func._savepfm(ba,"sizeFarsi",BA.NumberToString(_int_plus));
return "";
}
/**
 * Raises the size by 1 sp, applies it and saves it. From 16, fourteen presses reach 30 and then
 * the guard stops.
 */
public String  _l_plus_click() throws Exception{
if (_int_plus==30) { 
if (true) return "";
 };
_int_plus = (int) (_int_plus+1);
_edmsg.setTextSize((float) (_int_plus));
_func._savepfm(ba,"sizeFarsi",BA.NumberToString(_int_plus));
return "";
}
/**
 * The header back control and the hardware back key both go through _close.
 */
public String  _lab_back_click() throws Exception{
_close();
return "";
}
/**
 * The header confirm control and _lbtn run the same save. Neither one closes the form.
 */
public String  _lab_confirm_click() throws Exception{
_confirm();
return "";
}
public String  _lbtn_click() throws Exception{
_confirm();
return "";
}
/**
 * Opens the leave-without-saving dialog with five localized text ids. _dialog_positive and
 * _dialog_negative then save and close, or just close.
 */
public String  _materqu() throws Exception{
_customdialog._adddialog(_func._gland(ba,(int) (339)),_func._gland(ba,(int) (340)),_func._gland(ba,(int) (26)),_func._gland(ba,(int) (27)),_func._gland(ba,(int) (341)));
return "";
}
/**
 * Starts the resumable setup below. The first resume runs until the Sleep and then returns here.
 */
public void  _oncreateview(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_parent);
rsub.resume(ba, null);
}
/**
 * Runs as a state machine: 0 shows the placeholder and sleeps, 5 builds the form, 1 checks the
 * database, 3 opens it, 4 starts the listeners, and -1 ends.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(fragnote2 parent,
anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
fragnote2 parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// Show a temporary label, then build the form after a short sleep
this.state = 1;
// Resets the close-prompt flags for each new view, because the same instance can be shown again.
parent._bool_saved = parent.__c.False;
parent._bool_edited = parent.__c.False;
parent._content = _parent;
parent._content.setColor(parent.__c.Colors.ARGB((int) (255),(int) (251),(int) (253),(int) (255)));
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
_l2n.Initialize(ba,"");
parent._content.AddView((android.view.View)(_l2n.getObject()),(int) (0),(int) (parent.__c.PerYToCurrent((float) (50),ba)-parent.__c.DipToCurrent((int) (30))),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.DipToCurrent((int) (60)));
_l2n.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.LoadFromAssets(parent._func._font3(ba)),parent.__c.Typeface.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(parent._func._gland(ba,(int) (54))));
_l2n.setGravity(parent.__c.Bit.Or(parent.__c.Gravity.CENTER,parent.__c.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(parent.__c.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(parent.__c.True);
// Returning control to the message loop lets the placeholder appear before the layout loads.
// Resuming continues at state 5.
parent.__c.Sleep(ba,this,(int) (5));
this.state = 5;
return;
case 5:
this.state = 1;
parent._addview();
_l2n.setVisible(parent.__c.False);
if (true) break;

case 1:
// Open the notes database if it is not open yet
this.state = 4;
if (parent.__c.Not(parent._sql2.IsInitialized())) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Opens note_book.db in the internal directory, creating it when it is missing because the third
// argument is true.
parent._sql2.Initialize(parent.__c.File.getDirInternal(),"note_book.db",parent.__c.True);
 if (true) break;

case 4:
this.state = -1;
;
// The listener raises events with the prefix "alimo", which matches _alimo_keyboardheightchange.
// The dialog gets this instance as its callback target.
parent._alimo.Initialize(ba,parent._content.getObject());
parent._alimo.StartListenerKeyboardHeightChange("alimo");
parent._customdialog._initialize(ba,parent._content,parent);
if (true) break;

            }
        }
    }
}
/**
 * Only the back key triggers _close. Other keys are ignored, and the method always returns an
 * empty string.
 */
public String  _onkey(int _keycode) throws Exception{
if (_keycode==__c.KeyCodes.KEYCODE_BACK) { 
_close();
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and reports no match, so calls are resolved through the method table in
// htSubs.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
