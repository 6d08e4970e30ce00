/*
 * Runs a settings screen for text colour, fonts, text sizes, alignment, night mode and a few
 * on/off options. _oncreateview builds a scrolling panel from the "settings" layout, fills its
 * labels through func, and loads the current values from preferences and from one-item .stg list
 * files. Choices the user commits are written at once, to a preference through func._savepfm or to
 * a .stg list, and a text copy is kept in the _s_* fields. _close copies those texts into
 * preferences, queues the owner's <event>_color sub registered through _addsub, and for the Book
 * and Book1 screens calls actbook's show_hide_frag. _initialize must run first so that ba exists,
 * and _oncreateview must run before any handler, because the handlers use the views and fields it
 * fills.
 */
package com.elrilin.siyr2;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class fragsetting1 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance of this class. It is filled once, from the first instance's class,
     * and then passed to each later BA so the sub table is not loaded again.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only when ba is still null. A second call keeps the same ba but
     * still reruns class_globals, which replaces the view wrappers and empties the text fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            // The very first BA is built while htSubs is still null, so it loads the sub table
            // itself and the static copy is then taken from it.
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.elrilin.siyr2.fragsetting1");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals. In shell mode the sub is found and invoked by
        // reflection; otherwise it is raised through ba as the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.elrilin.siyr2.fragsetting1.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The scroll view is created in _oncreateview. The settings layout is loaded into its inner panel,
 * and _nights colours both the view and that panel.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
/**
 * _addsub stores the owner object and event prefix here. _close calls <prefix>_color on that
 * object when such a sub exists, so with the prefix frag it looks for frag_color.
 */
public Object _mcallback = null;
public String _meventname = "";
public anywheresoftware.b4a.objects.PanelWrapper _p_sleep = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_auto2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_night = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_color_fa = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_color_ar = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_active_color = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_set_color_fa = null;
public anywheresoftware.b4a.object.XmlLayoutBuilder _xml_farsi = null;
/**
 * The three colour pickers are rebuilt on every tap of their row, each with its own event prefix.
 * That prefix routes the positive-button result to the matching _color_*_positivebuttonclick
 * handler below.
 */
public com.flask.colorpicker.Colorpickerw _color_farsi = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_set_color_ar = null;
public anywheresoftware.b4a.object.XmlLayoutBuilder _xml_arabic = null;
public com.flask.colorpicker.Colorpickerw _color_arabic = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_set_active_color = null;
public anywheresoftware.b4a.object.XmlLayoutBuilder _xml_farsi1 = null;
public com.flask.colorpicker.Colorpickerw _color_farsi1 = null;
/**
 * These fields hold the current choices as text, shared by the handlers and _close. Colours are
 * the decimal form of an int, sizes are numbers and fonts are asset file names, and _close saves
 * them to preferences as they stand.
 */
public String _s_lb_rang_f = "";
public String _s_lb_rang_a = "";
public String _s_size_a = "";
public String _s_size_f = "";
public String _s_font_a = "";
public String _s_font_f = "";
public String _s_lb_rang_f1 = "";
/**
 * These seek bars mirror _s_size_f and _s_size_a. Their value-changed events write the size files
 * directly, while the plus and minus labels step the same values by one.
 */
public com.elrilin.siyr2.b4xseekbar _seek_fa = null;
public com.elrilin.siyr2.b4xseekbar _seek_ar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_size_ar1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_size_fa1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_font_fa = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_font_ar = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_font = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_set_font_fa = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_set_font_ar = null;
/**
 * Font list dialogs. The event prefixes given in _p_font_ar_click and _p_font_fa_click send the
 * tapped index to the matching _itemselected handler.
 */
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _build_font_a = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _build_font_f = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
/**
 * This switch mirrors the justy preference: on is stored as -1 and off as 1.
 */
public com.elrilin.siyr2.b4xswitch _acswitch1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lg_taraz_right = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_taraz_right = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_taraz_right = null;
public anywheresoftware.b4a.objects.LabelWrapper _lg_taraz_center = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_taraz_center = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_taraz_center = null;
/**
 * Holds the setting preference read in _oncreateview. The two alignment buttons match it against a
 * fixed list of names to choose which check* key they save.
 */
public String _setting1 = "";
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan_set = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_sleep = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_auto2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_night = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan_color = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_color_fa = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_color_ar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_active_color = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan_size = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_size_fa = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_size_ar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_taraz = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan_line = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_onvan_font = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_font_fa = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_font_ar = null;
/**
 * Second-language code, read in _oncreateview with a default of 1. The value 3 forces the font
 * en1font.ttf and its own label and dialog texts, while 2 and every other value change only texts.
 */
public String _lan2faen = "";
public anywheresoftware.b4a.objects.PanelWrapper _p_setting = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_color = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_size = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_line = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_onvan_color = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_onvan_set = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_onvan_size = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_onvan_line = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_onvan_font = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_size_fa = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_size_ar = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_taraz = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_seek_ar = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_seek_fa = null;
/**
 * Switches 4, 5 and 2 mirror Bool_Night, check_anext and tarjome. In the on state they store 1, -1
 * and 1 respectively.
 */
public com.elrilin.siyr2.b4xswitch _acswitch4 = null;
public com.elrilin.siyr2.b4xswitch _acswitch5 = null;
public com.elrilin.siyr2.b4xswitch _acswitch2 = null;
/**
 * The plus and minus labels step the second-language and Arabic sizes by one, keeping them between
 * 0 and 51.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lb_plus_fa = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_minu_fa = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_minu_ar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_plus_ar = null;
/**
 * Preview labels, shown in the picked font at the picked size, so size and font changes are
 * visible at once.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lb_size_ar2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_size_fa2 = null;
/**
 * References to the program's other modules. This class reaches preferences, lists and texts
 * through _func, and uses _actbook as the call target in _close.
 */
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
 * Called when switch 1 reports a new value. On saves justy as -1 and off saves 1, the same mapping
 * _p_taraz_click uses and _oncreateview reads back.
 */
public String  _acswitch1_valuechanged(boolean _value) throws Exception{
if (_value==anywheresoftware.b4a.keywords.Common.True) { 
_func._savepfm(ba,"justy",BA.NumberToString(-1));
 }else {
_func._savepfm(ba,"justy",BA.NumberToString(1));
 };
return "";
}
/**
 * Has the same effect as tapping the row in _p_sleep_click. On keeps the device awake through
 * PhoneWakeState and stores tarjome 1; off releases the lock and stores 2. _oncreateview treats
 * any value other than 1 as off.
 */
public String  _acswitch2_valuechanged(boolean _value) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneWakeState _phonewakestate = null;
if (_value==anywheresoftware.b4a.keywords.Common.True) { 
_phonewakestate = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_phonewakestate.KeepAlive(ba,anywheresoftware.b4a.keywords.Common.True);
_func._savepfm(ba,"tarjome",BA.NumberToString(1));
 }else {
_phonewakestate = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_phonewakestate.ReleaseKeepAlive();
_func._savepfm(ba,"tarjome",BA.NumberToString(2));
 };
return "";
}
/**
 * Stores check_next as 1 when the switch is on and as -1 when it is off, the reverse of the
 * pattern used for check_anext.
 */
public String  _acswitch3_valuechanged(boolean _value) throws Exception{
if (_value==anywheresoftware.b4a.keywords.Common.True) { 
_func._savepfm(ba,"check_next",BA.NumberToString(1));
 }else {
_func._savepfm(ba,"check_next",BA.NumberToString(-1));
 };
return "";
}
/**
 * On stores check_anext as -1 and off stores 1. This matches _p_auto2_click and the read in
 * _oncreateview, where -1 turns switch 5 on.
 */
public String  _acswitch5_valuechanged(boolean _value) throws Exception{
if (_value==anywheresoftware.b4a.keywords.Common.True) { 
_func._savepfm(ba,"check_anext",BA.NumberToString(-1));
 }else {
_func._savepfm(ba,"check_anext",BA.NumberToString(1));
 };
return "";
}
/**
 * Registers the owner that _close notifies. callSub can also reach it by the name ADDSUB, with the
 * callback as the first argument and the event name as the second.
 */
public String  _addsub(Object _callback,String _eventname) throws Exception{
_mcallback = _callback;
_meventname = _eventname;
return "";
}
/**
 * Handles a tap in the Arabic font dialog. _which is the item position, and 0, 1 and 2 follow the
 * order of items set in _p_font_ar_click, which gives hezareh.ttf, sahel.ttf and hafs.ttf. The
 * choice is saved to fontA.stg, kept in _s_font_a and applied to the Arabic preview label.
 */
public String  _build_font_a_itemselected(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,int _which,String _text) throws Exception{
String _f = "";
anywheresoftware.b4a.objects.collections.List _s = null;
anywheresoftware.b4a.keywords.Common.LogImpl("339518210",("Item Selected: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_which)+" : "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_text)),0);
// The row label shows the text of the tapped item. _oncreateview instead looks the text up by
// index from the stored file name.
_lb_set_font_ar.setText(BA.ObjectToCharSequence(_text));
_f = "";
switch (_which) {
case 0: {
_f = "hezareh.ttf";
 break; }
case 1: {
_f = "sahel.ttf";
 break; }
case 2: {
_f = "hafs.ttf";
 break; }
// Any other index leaves _f as it was set above, and that value is still written to the file and
// used as the asset name below.
default: {
anywheresoftware.b4a.keywords.Common.LogImpl("339518229","Larger than 9",0);
 break; }
}
;
// The name is wrapped in a one-item list because _oncreateview reads fontA.stg back with
// func._readlist and takes element 0.
_s = new anywheresoftware.b4a.objects.collections.List();
_s.Initialize();
_s.Add((Object)(_f));
_func._writelist(ba,"fontA.stg",_s);
// _s_font_a is taken back out of the list, so it holds exactly what was just written to the file.
_s_font_a = BA.ObjectToString(_s.Get((int)(0)));
_lb_size_ar2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_s_font_a));
return "";
}
/**
 * When lan2faen is 3 the dialog lists only Calibri, and the file is en1font.ttf whatever _which
 * is. For any other language the dialog lists two items, so 0 gives hezareh.ttf and 1 gives
 * sahel.ttf.
 */
public String  _build_font_f_itemselected(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,int _which,String _text) throws Exception{
String _f = "";
anywheresoftware.b4a.objects.collections.List _r = null;
anywheresoftware.b4a.keywords.Common.LogImpl("339649281",("Item Selected: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_which)+" : "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_text)),0);
_lb_set_font_fa.setText(BA.ObjectToCharSequence(_text));
_f = "";
if ((_lan2faen).equals(BA.NumberToString(3))) { 
_f = "en1font.ttf";
 }else {
switch (_which) {
case 0: {
_f = "hezareh.ttf";
 break; }
case 1: {
_f = "sahel.ttf";
 break; }
default: {
anywheresoftware.b4a.keywords.Common.LogImpl("339649299","Larger than 9",0);
 break; }
}
;
 };
// Saved the same way as the Arabic font: a one-item fontK.stg list whose element 0 also becomes
// _s_font_f and the typeface of the second-language preview.
_r = new anywheresoftware.b4a.objects.collections.List();
_r.Initialize();
_r.Add((Object)(_f));
_func._writelist(ba,"fontK.stg",_r);
_s_font_f = BA.ObjectToString(_r.Get((int)(0)));
_lb_size_fa2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_s_font_f));
return "";
}
/**
 * Resets the fields to new, uninitialized wrappers and empty strings. The view fields get their
 * real views later, when _oncreateview loads the layout, which binds views to these fields by
 * name.
 */
public String  _class_globals() throws Exception{
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// _mcallback holds a plain Object until _addsub replaces it.
_mcallback = new Object();
_meventname = "";
_p_sleep = new anywheresoftware.b4a.objects.PanelWrapper();
_p_auto2 = new anywheresoftware.b4a.objects.PanelWrapper();
_p_night = new anywheresoftware.b4a.objects.PanelWrapper();
_p_color_fa = new anywheresoftware.b4a.objects.PanelWrapper();
_p_color_ar = new anywheresoftware.b4a.objects.PanelWrapper();
_p_active_color = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_set_color_fa = new anywheresoftware.b4a.objects.LabelWrapper();
_xml_farsi = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_color_farsi = new com.flask.colorpicker.Colorpickerw();
_lb_set_color_ar = new anywheresoftware.b4a.objects.LabelWrapper();
_xml_arabic = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_color_arabic = new com.flask.colorpicker.Colorpickerw();
_lb_set_active_color = new anywheresoftware.b4a.objects.LabelWrapper();
_xml_farsi1 = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_color_farsi1 = new com.flask.colorpicker.Colorpickerw();
_s_lb_rang_f = "";
_s_lb_rang_a = "";
_s_size_a = "";
_s_size_f = "";
_s_font_a = "";
_s_font_f = "";
_s_lb_rang_f1 = "";
_seek_fa = new com.elrilin.siyr2.b4xseekbar();
_seek_ar = new com.elrilin.siyr2.b4xseekbar();
_lb_size_ar1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_size_fa1 = new anywheresoftware.b4a.objects.LabelWrapper();
_p_font_fa = new anywheresoftware.b4a.objects.PanelWrapper();
_p_font_ar = new anywheresoftware.b4a.objects.PanelWrapper();
_p_font = new anywheresoftware.b4a.objects.PanelWrapper();
_lb_set_font_fa = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_set_font_ar = new anywheresoftware.b4a.objects.LabelWrapper();
_build_font_a = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_build_font_f = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_acswitch1 = new com.elrilin.siyr2.b4xswitch();
_lg_taraz_right = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_taraz_right = new anywheresoftware.b4a.objects.LabelWrapper();
_p_taraz_right = new anywheresoftware.b4a.objects.PanelWrapper();
_lg_taraz_center = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_taraz_center = new anywheresoftware.b4a.objects.LabelWrapper();
_p_taraz_center = new anywheresoftware.b4a.objects.PanelWrapper();
_setting1 = "";
_lb_onvan_set = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_sleep = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_auto2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_night = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_onvan_color = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_color_fa = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_color_ar = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_active_color = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_onvan_size = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_size_fa = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_size_ar = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_taraz = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_onvan_line = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_onvan_font = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_font_fa = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_font_ar = new anywheresoftware.b4a.objects.LabelWrapper();
_lan2faen = "";
_p_setting = new anywheresoftware.b4a.objects.PanelWrapper();
_p_color = new anywheresoftware.b4a.objects.PanelWrapper();
_p_size = new anywheresoftware.b4a.objects.PanelWrapper();
_p_line = new anywheresoftware.b4a.objects.PanelWrapper();
_p_font = new anywheresoftware.b4a.objects.PanelWrapper();
_p_onvan_color = new anywheresoftware.b4a.objects.PanelWrapper();
_p_onvan_set = new anywheresoftware.b4a.objects.PanelWrapper();
_p_onvan_size = new anywheresoftware.b4a.objects.PanelWrapper();
_p_onvan_line = new anywheresoftware.b4a.objects.PanelWrapper();
_p_onvan_font = new anywheresoftware.b4a.objects.PanelWrapper();
_p_size_fa = new anywheresoftware.b4a.objects.PanelWrapper();
_p_size_ar = new anywheresoftware.b4a.objects.PanelWrapper();
_p_taraz = new anywheresoftware.b4a.objects.PanelWrapper();
_p_seek_ar = new anywheresoftware.b4a.objects.PanelWrapper();
_p_seek_fa = new anywheresoftware.b4a.objects.PanelWrapper();
_acswitch4 = new com.elrilin.siyr2.b4xswitch();
_acswitch5 = new com.elrilin.siyr2.b4xswitch();
_acswitch2 = new com.elrilin.siyr2.b4xswitch();
_lb_plus_fa = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_minu_fa = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_minu_ar = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_plus_ar = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_size_ar2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_size_fa2 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Runs from the back label and from the back key. It saves the fields the handlers keep current;
 * before _oncreateview has run, these are still the empty strings _class_globals set.
 */
public String  _close() throws Exception{
String _sett = "";
 // persist the chosen colours, fonts and sizes, then notify the caller
_func._savepfm(ba,"colorFaal",_s_lb_rang_f1);
_func._savepfm(ba,"colorFarsi",_s_lb_rang_f);
_func._savepfm(ba,"colorArabi",_s_lb_rang_a);
_func._savepfm(ba,"fontArabi",_s_font_a);
_func._savepfm(ba,"fontFarsi",_s_font_f);
_func._savepfm(ba,"sizeArabi",_s_size_a);
_func._savepfm(ba,"sizeFarsi",_s_size_f);
// The owner's sub is queued with CallSubDelayed, so it runs after this method returns, not inside
// it. Nothing is queued when the owner has no sub named <event>_color.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_color")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_mcallback,_meventname+"_color");
 };
// Only the setting values Book and Book1 lead to a call. They pass 16 and 14, together with this
// instance, to func._listinitialize and hand the result to actbook's show_hide_frag. Any other
// screen gets no call.
_sett = _func._readpfm(ba,"setting");
if ((_sett).equals("Book")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_actbook.getObject()),"show_hide_frag",_func._listinitialize(ba,(int)(16),this,""));
 }else if((_sett).equals("Book1")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_actbook.getObject()),"show_hide_frag",_func._listinitialize(ba,(int)(14),this,""));
 };
return "";
}
/**
 * Picker selection events are ignored here; a colour is taken only when the positive button is
 * pressed.
 */
public String  _color_arabic_oncolorselected(int _color) throws Exception{
return "";
}
/**
 * Draws the Arabic swatch label with the picked colour and the value 1000 through
 * func._color_border. It then saves the int in ColorA.stg and keeps its decimal text in
 * _s_lb_rang_a, for the next picker and for _close.
 */
public String  _color_arabic_positivebuttonclick(int _color) throws Exception{
anywheresoftware.b4a.objects.collections.List _s = null;
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_set_color_ar.getObject()))),_color,(int)(1000));
_s = new anywheresoftware.b4a.objects.collections.List();
_s.Initialize();
_s.Add((Object)(_color));
_func._writelist(ba,"ColorA.stg",_s);
_s_lb_rang_a = BA.ObjectToString(_s.Get((int)(0)));
return "";
}
/**
 * Ignored for the same reason as the Arabic picker's selection event.
 */
public String  _color_farsi_oncolorselected(int _color) throws Exception{
return "";
}
/**
 * Same steps for the second-language swatch and ColorK.stg. NumberToString here and ObjectToString
 * in the other two handlers both give the int as decimal text, for example -16776961 for opaque
 * blue. The picker click handlers later turn that text back into the same int with parseDouble.
 */
public String  _color_farsi_positivebuttonclick(int _color) throws Exception{
anywheresoftware.b4a.objects.collections.List _s = null;
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_set_color_fa.getObject()))),_color,(int)(1000));
_s = new anywheresoftware.b4a.objects.collections.List();
_s.Initialize();
_s.Add((Object)(_color));
_func._writelist(ba,"ColorK.stg",_s);
_s_lb_rang_f = BA.NumberToString(_color);
return "";
}
/**
 * Ignored, like the other two selection events.
 */
public String  _color_farsi1_oncolorselected(int _color) throws Exception{
return "";
}
/**
 * Same steps for the third swatch, saved to ColorK1.stg and to _s_lb_rang_f1, which _close stores
 * under colorFaal.
 */
public String  _color_farsi1_positivebuttonclick(int _color) throws Exception{
anywheresoftware.b4a.objects.collections.List _s = null;
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_set_active_color.getObject()))),_color,(int)(1000));
_s = new anywheresoftware.b4a.objects.collections.List();
_s.Initialize();
_s.Add((Object)(_color));
_func._writelist(ba,"ColorK1.stg",_s);
_s_lb_rang_f1 = BA.ObjectToString(_s.Get((int)(0)));
return "";
}
/**
 * Must be called before any other method, because it creates ba, which every func call and event
 * in this class passes along.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Tapping the back label saves and leaves through _close, the same path as the hardware back key.
 */
public String  _lab_back_click() throws Exception{
_close();
return "";
}
/**
 * Lowers the Arabic size by one while it is above 0, and saves the new value to sizeA.stg. The
 * seek bar, number label and preview are refreshed even when nothing changed. For example, 1
 * becomes 0, and at 0 the value stays 0.
 */
public String  _lb_minu_ar_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _s = null;
// Double.parseDouble throws on text that is not a number, so this relies on _oncreateview having
// filled _s_size_a from the seek bar.
if (Double.parseDouble(_s_size_a)>0) { 
_s_size_a = BA.NumberToString(Double.parseDouble(_s_size_a)-1);
_s = new anywheresoftware.b4a.objects.collections.List();
_s.Initialize();
_s.Add((Object)(_s_size_a));
_func._writelist(ba,"sizeA.stg",_s);
 };
// The seek bar receives the value cut to an int, while the label shows the text and the preview
// uses its parsed value as the text size.
_seek_ar._setvalue((int)(Double.parseDouble(_s_size_a)));
_lb_size_ar1.setText(BA.ObjectToCharSequence(_s_size_a));
_lb_size_ar2.setTextSize((float) (Double.parseDouble(_s_size_a)));
return "";
}
/**
 * Second-language counterpart of _lb_minu_ar_click. It works on _s_size_f, sizeK.stg, _seek_fa and
 * the fa labels, with the same lower limit of 0.
 */
public String  _lb_minu_fa_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _s = null;
if ((Double.parseDouble(_s_size_f))>0) { 
_s_size_f = BA.NumberToString(Double.parseDouble(_s_size_f)-1);
_s = new anywheresoftware.b4a.objects.collections.List();
_s.Initialize();
_s.Add((Object)(_s_size_f));
_func._writelist(ba,"sizeK.stg",_s);
 };
_seek_fa._setvalue((int)(Double.parseDouble(_s_size_f)));
_lb_size_fa1.setText(BA.ObjectToCharSequence(_s_size_f));
_lb_size_fa2.setTextSize((float) (Double.parseDouble(_s_size_f)));
return "";
}
/**
 * Raises the Arabic size by one while it is below 51, so the largest value reached is 51. At 51
 * nothing is saved and the views are only refreshed.
 */
public String  _lb_plus_ar_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _s = null;
if (Double.parseDouble(_s_size_a)<51) { 
_s_size_a = BA.NumberToString(Double.parseDouble(_s_size_a)+1);
_s = new anywheresoftware.b4a.objects.collections.List();
_s.Initialize();
_s.Add((Object)(_s_size_a));
_func._writelist(ba,"sizeA.stg",_s);
 };
_seek_ar._setvalue((int)(Double.parseDouble(_s_size_a)));
_lb_size_ar1.setText(BA.ObjectToCharSequence(_s_size_a));
_lb_size_ar2.setTextSize((float) (Double.parseDouble(_s_size_a)));
return "";
}
/**
 * Second-language counterpart of _lb_plus_ar_click, with the same upper limit of 51 and the file
 * sizeK.stg.
 */
public String  _lb_plus_fa_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _s = null;
if (Double.parseDouble(_s_size_f)<51) { 
_s_size_f = BA.NumberToString(Double.parseDouble(_s_size_f)+1);
_s = new anywheresoftware.b4a.objects.collections.List();
_s.Initialize();
_s.Add((Object)(_s_size_f));
_func._writelist(ba,"sizeK.stg",_s);
 };
_seek_fa._setvalue((int)(Double.parseDouble(_s_size_f)));
_lb_size_fa1.setText(BA.ObjectToCharSequence(_s_size_f));
_lb_size_fa2.setTextSize((float) (Double.parseDouble(_s_size_f)));
return "";
}
/**
 * Colours the screen from the Bool_Night preference. Any value other than the exact text -1,
 * including one never saved, gives the dark set. It is called from _oncreateview after the
 * switches are set, and from _p_night_click after each toggle.
 */
public String  _nights() throws Exception{
 // "-1" means night mode is off: light theme
if ((_func._readpfm(ba,"Bool_Night")).equals("-1")) { 
_sv.setColor((int)(0xfffbfdff));
_sv.getPanel().setColor((int)(0xfffbfdff));
_p_setting.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_p_color.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_p_size.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_p_line.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_p_font.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_p_onvan_color.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_p_onvan_set.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_p_onvan_size.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_p_onvan_line.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_p_onvan_font.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_p_size_fa.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_p_size_ar.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_p_taraz.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The two seek bar panels get their own fill in both branches rather than the panel colour.
_p_seek_ar.setColor((int)(0xffededed));
_p_seek_fa.setColor((int)(0xffededed));
_lb_onvan_set.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_sleep.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_auto2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_night.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_onvan_color.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_color_fa.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_color_ar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_active_color.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_onvan_size.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_size_fa.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_size_fa1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_size_fa2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_size_ar1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_size_ar2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_size_ar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_taraz.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_onvan_font.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_font_fa.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_font_ar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_onvan_line.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
}else {
// The dark branch covers the same labels and panels, with white text and darker fills.
_lb_onvan_set.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_sleep.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_auto2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_night.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_onvan_color.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_color_fa.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_color_ar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_active_color.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_onvan_size.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_size_fa.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_size_fa1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_size_fa2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_size_ar1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_size_ar2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_size_ar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_taraz.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_onvan_font.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_font_fa.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_font_ar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_onvan_line.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_sv.setColor((int)(0xff3f473b));
_sv.getPanel().setColor((int)(0xff3f473b));
_p_setting.setColor(((int)0xff323a2f));
_p_color.setColor(((int)0xff323a2f));
_p_size.setColor(((int)0xff323a2f));
_p_line.setColor(((int)0xff323a2f));
_p_font.setColor(((int)0xff323a2f));
_p_onvan_color.setColor(((int)0xff323a2f));
_p_onvan_set.setColor(((int)0xff323a2f));
_p_onvan_size.setColor(((int)0xff323a2f));
_p_onvan_line.setColor(((int)0xff323a2f));
_p_onvan_font.setColor(((int)0xff323a2f));
_p_size_fa.setColor(((int)0xff323a2f));
_p_size_ar.setColor(((int)0xff323a2f));
_p_taraz.setColor(((int)0xff323a2f));
_p_seek_ar.setColor((int)(0xffe7f4eb));
_p_seek_fa.setColor((int)(0xffe7f4eb));
 };
return "";
}
/**
 * Builds and fills the screen inside _parent, and the steps must keep their order. The layout must
 * be loaded before any view field is used, the switches set before _nights, and the font and size
 * fields settled before the preview labels use them.
 */
public String  _oncreateview(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.phone.Phone.PhoneWakeState _phonewakestate = null;
anywheresoftware.b4a.objects.collections.List _s = null;
String _sa = "";
anywheresoftware.b4a.objects.collections.List _s1 = null;
anywheresoftware.b4a.objects.collections.List _s2 = null;
anywheresoftware.b4a.objects.collections.List _r1 = null;
anywheresoftware.b4a.objects.collections.List _r2 = null;
anywheresoftware.b4a.objects.collections.List _s_k = null;
anywheresoftware.b4a.objects.collections.List _size_lst = null;
anywheresoftware.b4a.objects.collections.List _s_a = null;
anywheresoftware.b4a.objects.collections.List _size_a = null;
// The 2000dip height is only a starting size; the inner panel is resized once the layout has
// loaded.
_sv.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2000)));
// The scroll view is placed at the parent's top left, as wide as the screen through
// PerXToCurrent(100), and as tall as _parent is at this moment.
_parent.AddView((android.view.View)(_sv.getObject()),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),ba),_parent.getHeight());
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Both setters are called through reflection on the underlying Android view, giving the parameter
// type by name; the first one turns off the vertical scrollbar.
_r.Target = (Object)(_sv.getObject());
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
// The list shows no glow or bounce at its ends.
_r.RunMethod2("setOverScrollMode",BA.NumberToString(android.view.View.OVER_SCROLL_NEVER),"java.lang.int");
// The view fields used from here on are bound to real views only once this layout has loaded.
_sv.getPanel().LoadLayout("settings",ba);
// The content ends 15dip below the bottom of _p_font. For example, a top of 1400 and a height of
// 300 pixels give 1700 pixels plus 15dip.
_sv.getPanel().setHeight(_p_font.getTop()+_p_font.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(15)));
// Ripples come from func._setripple. The back label has its own colours, the eight setting rows
// share a transparent base with a pale pressed colour, and the four plus and minus labels share
// grey colours with the value 1000.
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject()))),(int)(0xff4c9a7b),(int)(0x337fd3b1),(float)(16));
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_sleep.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int)(0xaaeeeeee),(float)(16));
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_auto2.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int)(0xaaeeeeee),(float)(16));
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_night.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int)(0xaaeeeeee),(float)(16));
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_color_fa.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int)(0xaaeeeeee),(float)(16));
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_color_ar.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int)(0xaaeeeeee),(float)(16));
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_active_color.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int)(0xaaeeeeee),(float)(16));
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_font_fa.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int)(0xaaeeeeee),(float)(16));
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_font_ar.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int)(0xaaeeeeee),(float)(16));
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_plus_fa.getObject()))),(int)(0xffededed),(int)(0xffbab5b5),(float)(1000));
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_minu_fa.getObject()))),(int)(0xffededed),(int)(0xffbab5b5),(float)(1000));
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_minu_ar.getObject()))),(int)(0xffededed),(int)(0xffbab5b5),(float)(1000));
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_plus_ar.getObject()))),(int)(0xffededed),(int)(0xffbab5b5),(float)(1000));
// Label texts come from func._gland by index, and one index can feed several labels, such as 302
// for the Arabic colour, size and font rows.
_lb_onvan_set.setText(BA.ObjectToCharSequence(_func._gland(ba,8)));
_lb_sleep.setText(BA.ObjectToCharSequence(_func._gland(ba,297)));
_lb_auto2.setText(BA.ObjectToCharSequence(_func._gland(ba,400)));
_lb_night.setText(BA.ObjectToCharSequence(_func._gland(ba,393)));
_lb_onvan_color.setText(BA.ObjectToCharSequence(_func._gland(ba,300)));
_lb_color_ar.setText(BA.ObjectToCharSequence(_func._gland(ba,302)));
_lb_active_color.setText(BA.ObjectToCharSequence(_func._gland(ba,303)));
_lb_onvan_size.setText(BA.ObjectToCharSequence(_func._gland(ba,304)));
_lb_size_ar.setText(BA.ObjectToCharSequence(_func._gland(ba,302)));
_lb_taraz.setText(BA.ObjectToCharSequence(_func._gland(ba,307)));
_lb_onvan_line.setText(BA.ObjectToCharSequence(_func._gland(ba,308)));
_lb_taraz_center.setText(BA.ObjectToCharSequence(_func._gland(ba,309)));
_lb_taraz_right.setText(BA.ObjectToCharSequence(_func._gland(ba,310)));
_lb_onvan_font.setText(BA.ObjectToCharSequence(_func._gland(ba,311)));
_lb_font_ar.setText(BA.ObjectToCharSequence(_func._gland(ba,302)));
 // second language: 1 Persian, 2 Arabic, 3 English
_lan2faen = _func._readnis(ba,"lan2FaEn",BA.NumberToString(1));
// Only the second-language row labels depend on lan2faen: 3 selects one text, 2 another, and 1 or
// any other value a third.
if ((_lan2faen).equals(BA.NumberToString(3))) { 
_lb_color_fa.setText(BA.ObjectToCharSequence(_func._gland(ba,386)));
_lb_size_fa.setText(BA.ObjectToCharSequence(_func._gland(ba,386)));
_lb_font_fa.setText(BA.ObjectToCharSequence(_func._gland(ba,386)));
 }else if((_lan2faen).equals(BA.NumberToString(2))) { 
_lb_color_fa.setText(BA.ObjectToCharSequence(_func._gland(ba,302)));
_lb_size_fa.setText(BA.ObjectToCharSequence(_func._gland(ba,302)));
_lb_font_fa.setText(BA.ObjectToCharSequence(_func._gland(ba,302)));
 }else {
_lb_color_fa.setText(BA.ObjectToCharSequence(_func._gland(ba,301)));
_lb_size_fa.setText(BA.ObjectToCharSequence(_func._gland(ba,301)));
_lb_font_fa.setText(BA.ObjectToCharSequence(_func._gland(ba,301)));
 };
// Each label gets the typeface named by func._font3, loaded from the assets once for each label.
_lb_onvan_set.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
_lb_sleep.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
_lb_auto2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
_lb_night.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
_lb_onvan_color.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
_lb_color_fa.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
_lb_color_ar.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
_lb_active_color.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
_lb_onvan_size.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
_lb_size_fa.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
_lb_size_ar.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
_lb_taraz.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
_lb_taraz_center.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
_lb_onvan_line.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
_lb_taraz_right.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
_lb_onvan_font.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
_lb_font_fa.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
_lb_font_ar.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
// Restores the wake state together with switch 2. tarjome 1 keeps the device awake and turns the
// switch on; any other value releases the lock and turns it off.
if ((_func._readpfm(ba,"tarjome")).equals(BA.NumberToString(1))) {
_phonewakestate = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_phonewakestate.KeepAlive(ba,anywheresoftware.b4a.keywords.Common.True);
_acswitch2._setvalue(anywheresoftware.b4a.keywords.Common.True);
 }else {
_phonewakestate = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_phonewakestate.ReleaseKeepAlive();
_acswitch2._setvalue(anywheresoftware.b4a.keywords.Common.False);
 };
// check_anext -1 means switch 5 is on, matching what _p_auto2_click saves.
if ((_func._readpfm(ba,"check_anext")).equals(BA.NumberToString(-1))) {
_acswitch5._setvalue(anywheresoftware.b4a.keywords.Common.True);
 }else {
_acswitch5._setvalue(anywheresoftware.b4a.keywords.Common.False);
 };
// Bool_Night -1 turns switch 4 off. Any other stored value shows it on, and _nights then applies
// the dark colours.
if ((_func._readpfm(ba,"Bool_Night")).equals("-1")) {
_acswitch4._setvalue(anywheresoftware.b4a.keywords.Common.False);
 }else {
_acswitch4._setvalue(anywheresoftware.b4a.keywords.Common.True);
 };
// _nights runs after the switches are set and before the swatches and alignment buttons get their
// own colours.
_nights();
// Each colour swatch takes element 0 of its .stg list when the file exists, and a default
// otherwise: blue here, dark grey for the Arabic swatch and a fixed ARGB value for the third. For
// example, with no ColorK.stg, _s_lb_rang_f becomes -16776961.
if (anywheresoftware.b4a.keywords.Common.Not(_func._existlist(ba,"ColorK.stg"))) { 
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_set_color_fa.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Blue,(int)(1000));
_s_lb_rang_f = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Blue);
 }else {
_s = new anywheresoftware.b4a.objects.collections.List();
_s = _func._readlist(ba,"ColorK.stg");
// Element 0 serves both as the border colour, converted to a number, and as the text kept in
// _s_lb_rang_f for the picker and _close.
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_set_color_fa.getObject()))),(int)(BA.ObjectToNumber(_s.Get((int)(0)))),(int)(1000));
_s_lb_rang_f = BA.ObjectToString(_s.Get((int)(0)));
 };
// Same pattern for the Arabic swatch, ColorA.stg and _s_lb_rang_a.
if (anywheresoftware.b4a.keywords.Common.Not(_func._existlist(ba,"ColorA.stg"))) { 
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_set_color_ar.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,(int)(1000));
_s_lb_rang_a = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 }else {
_s1 = new anywheresoftware.b4a.objects.collections.List();
_s1 = _func._readlist(ba,"ColorA.stg");
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_set_color_ar.getObject()))),(int)(BA.ObjectToNumber(_s1.Get((int)(0)))),(int)(1000));
_s_lb_rang_a = BA.ObjectToString(_s1.Get((int)(0)));
 };
// Same pattern for the third swatch, ColorK1.stg and _s_lb_rang_f1.
if (anywheresoftware.b4a.keywords.Common.Not(_func._existlist(ba,"ColorK1.stg"))) { 
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_set_active_color.getObject()))),(int)(0x66fff66e),(int)(1000));
_s_lb_rang_f1 = BA.NumberToString(0x66fff66e);
 }else {
_s2 = new anywheresoftware.b4a.objects.collections.List();
_s2 = _func._readlist(ba,"ColorK1.stg");
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_set_active_color.getObject()))),(int)(BA.ObjectToNumber(_s2.Get((int)(0)))),(int)(1000));
_s_lb_rang_f1 = BA.ObjectToString(_s2.Get((int)(0)));
 };
// Without fontA.stg the Arabic font defaults to hezareh.ttf, and the row shows the text at index
// 284.
if (anywheresoftware.b4a.keywords.Common.Not(_func._existlist(ba,"fontA.stg"))) { 
_lb_set_font_ar.setText(BA.ObjectToCharSequence(_func._gland(ba,284)));
_s_font_a = "hezareh.ttf";
 }else {
_r1 = new anywheresoftware.b4a.objects.collections.List();
_r1.Initialize();
_r1 = _func._readlist(ba,"fontA.stg");
// switchObjectToInt gives the position of the stored file name in the list that follows, or -1
// when it is not there. -1 falls to the default branch, which blanks the label and leaves _s_font_a
// as _class_globals set it.
switch (BA.switchObjectToInt(BA.ObjectToString(_r1.Get((int)(0))),"hezareh.ttf","sahel.ttf","hafs.ttf")) {
case 0: {
_lb_set_font_ar.setText(BA.ObjectToCharSequence(_func._gland(ba,284)));
_s_font_a = "hezareh.ttf";
 break; }
case 1: {
_lb_set_font_ar.setText(BA.ObjectToCharSequence(_func._gland(ba,285)));
_s_font_a = "sahel.ttf";
 break; }
case 2: {
_lb_set_font_ar.setText(BA.ObjectToCharSequence(_func._gland(ba,286)));
_s_font_a = "hafs.ttf";
 break; }
default: {
anywheresoftware.b4a.keywords.Common.LogImpl("337552312","Larger than 9",0);
_lb_set_font_ar.setText(BA.ObjectToCharSequence(""));
 break; }
}
;
 };
// The row label itself uses the interface font from func._font3, not the font it names.
_lb_set_font_ar.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
// When lan2faen is 3 the second-language font is en1font.ttf with the label Calibri, whether or
// not fontK.stg exists. For other languages a missing file means sahel.ttf.
if (anywheresoftware.b4a.keywords.Common.Not(_func._existlist(ba,"fontK.stg"))) { 
if ((_lan2faen).equals(BA.NumberToString(3))) { 
_lb_set_font_fa.setText(BA.ObjectToCharSequence("Calibri"));
_s_font_f = "en1font.ttf";
 }else {
_lb_set_font_fa.setText(BA.ObjectToCharSequence(_func._gland(ba,285)));
_s_font_f = "sahel.ttf";
 };
 }else {
_r2 = new anywheresoftware.b4a.objects.collections.List();
_r2.Initialize();
_r2 = _func._readlist(ba,"fontK.stg");
_sa = BA.ObjectToString(_r2.Get((int)(0)));
if ((_lan2faen).equals(BA.NumberToString(3))) { 
_lb_set_font_fa.setText(BA.ObjectToCharSequence("Calibri"));
_s_font_f = "en1font.ttf";
 }else {
switch (BA.switchObjectToInt(_sa,"sahel.ttf","hezareh.ttf","hafs.ttf")) {
case 0: {
_lb_set_font_fa.setText(BA.ObjectToCharSequence(_func._gland(ba,285)));
_s_font_f = "sahel.ttf";
 break; }
case 1: {
_lb_set_font_fa.setText(BA.ObjectToCharSequence(_func._gland(ba,284)));
_s_font_f = "hezareh.ttf";
 break; }
case 2: {
_lb_set_font_fa.setText(BA.ObjectToCharSequence(_func._gland(ba,286)));
_s_font_f = "hafs.ttf";
 break; }
// An unknown stored name blanks the label and leaves _s_font_f as _class_globals set it, as in the
// Arabic case.
default: {
anywheresoftware.b4a.keywords.Common.LogImpl("337552360","Larger than 9",0);
_lb_set_font_fa.setText(BA.ObjectToCharSequence(""));
 break; }
}
;
 };
 };
_lb_set_font_fa.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
// The size preference, default 18, is written to sizeK.stg and read straight back. Each build of
// the view therefore starts the file equal to the value _close last saved.
_s_k = new anywheresoftware.b4a.objects.collections.List();
_s_k.Initialize();
_s_k.Add((Object)(_func._readnis(ba,"sizeFarsi",BA.NumberToString(18))));
_func._writelist(ba,"sizeK.stg",_s_k);
_size_lst = new anywheresoftware.b4a.objects.collections.List();
_size_lst = _func._readlist(ba,"sizeK.stg");
// The int cast drops any fraction, so a stored 18.0 becomes 18. _s_size_f is then read from the
// seek bar, not from the stored text.
_seek_fa._setvalue((int)(BA.ObjectToNumber(_size_lst.Get((int)(0)))));
_lb_size_fa1.setText(BA.ObjectToCharSequence(_seek_fa._getvalue()));
_lb_size_fa1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
_s_size_f = BA.NumberToString(_seek_fa._getvalue());
// The Arabic size takes the same round trip, with a default of 24 and the file sizeA.stg.
_s_a = new anywheresoftware.b4a.objects.collections.List();
_s_a.Initialize();
_s_a.Add((Object)(_func._readnis(ba,"sizeArabi",BA.NumberToString(24))));
_func._writelist(ba,"sizeA.stg",_s_a);
_size_a = new anywheresoftware.b4a.objects.collections.List();
_size_a = _func._readlist(ba,"sizeA.stg");
_seek_ar._setvalue((int)(BA.ObjectToNumber(_size_a.Get((int)(0)))));
_lb_size_ar1.setText(BA.ObjectToCharSequence(_seek_ar._getvalue()));
_s_size_a = BA.NumberToString(_seek_ar._getvalue());
// The preview labels show fixed sample words. When lan2faen is 3 the second one reads English.
_lb_size_ar2.setText(BA.ObjectToCharSequence("\u0627\u0644\u0639\u0631\u0628\u06cc\u0629"));
if ((_lan2faen).equals(BA.NumberToString(3))) { 
_lb_size_fa2.setText(BA.ObjectToCharSequence("English"));
 }else {
_lb_size_fa2.setText(BA.ObjectToCharSequence("\u0641\u0627\u0631\u0633\u06cc"));
 };
// The previews use the asset names and sizes settled above, so they show what _close would save.
_lb_size_ar2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_s_font_a));
_lb_size_fa2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_s_font_f));
_lb_size_ar2.setTextSize((float) (Double.parseDouble(_s_size_a)));
_lb_size_fa2.setTextSize((float) (Double.parseDouble(_s_size_f)));
 // highlight the stored alignment choice for the screen that opened the settings
_setting1 = _func._readpfm(ba,"setting");
// The seventeen screen names fall into five groups, each with its own check* key, where -1
// highlights the centre button and any other value the right one. A name not in the list matches
// no case and leaves both buttons as the layout drew them.
switch (BA.switchObjectToInt(_setting1,"doaa","doaa1","Book","Book1","quran","quran1","ahkam","ahkam1","matn","matn1","film1","film","daySpeech","qai","matn3","matn4","biolog")) {
case 0:
case 1: {
// The highlighted button gets white text and the 0xff3b8061 border, and the other gets black text
// and 0xffe7f4eb; both use an 8dip value.
if ((_func._readpfm(ba,"checkdoaa")).equals(BA.NumberToString(-1))) {
_lg_taraz_center.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_taraz_center.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_taraz_center.getObject()))),(int)(0xff3b8061),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
_lg_taraz_right.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_taraz_right.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_taraz_right.getObject()))),(int)(0xffe7f4eb),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
 }else {
_lg_taraz_center.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_taraz_center.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_taraz_center.getObject()))),(int)(0xffe7f4eb),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
_lg_taraz_right.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_taraz_right.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_taraz_right.getObject()))),(int)(0xff3b8061),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
 };
 break; }
case 2:
case 3: {
if ((_func._readpfm(ba,"checkBook")).equals(BA.NumberToString(-1))) {
_lg_taraz_center.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_taraz_center.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_taraz_center.getObject()))),(int)(0xff3b8061),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
_lg_taraz_right.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_taraz_right.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_taraz_right.getObject()))),(int)(0xffe7f4eb),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
 }else {
_lg_taraz_center.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_taraz_center.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_taraz_center.getObject()))),(int)(0xffe7f4eb),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
_lg_taraz_right.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_taraz_right.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_taraz_right.getObject()))),(int)(0xff3b8061),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
 };
 break; }
case 4:
case 5: {
if ((_func._readpfm(ba,"checkquran")).equals(BA.NumberToString(-1))) {
_lg_taraz_center.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_taraz_center.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_taraz_center.getObject()))),(int)(0xff3b8061),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
_lg_taraz_right.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_taraz_right.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_taraz_right.getObject()))),(int)(0xffe7f4eb),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
 }else {
_lg_taraz_center.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_taraz_center.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_taraz_center.getObject()))),(int)(0xffe7f4eb),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
_lg_taraz_right.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_taraz_right.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_taraz_right.getObject()))),(int)(0xff3b8061),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
 };
 break; }
case 6:
case 7: {
if ((_func._readpfm(ba,"checkahkam")).equals(BA.NumberToString(-1))) {
_lg_taraz_center.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_taraz_center.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_taraz_center.getObject()))),(int)(0xff3b8061),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
_lg_taraz_right.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_taraz_right.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_taraz_right.getObject()))),(int)(0xffe7f4eb),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
 }else {
_lg_taraz_center.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_taraz_center.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_taraz_center.getObject()))),(int)(0xffe7f4eb),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
_lg_taraz_right.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_taraz_right.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_taraz_right.getObject()))),(int)(0xff3b8061),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
 };
 break; }
case 8:
case 9:
case 10:
case 11:
case 12:
case 13:
case 14:
case 15:
case 16: {
if ((_func._readpfm(ba,"checkmatn")).equals(BA.NumberToString(-1))) {
_lg_taraz_center.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_taraz_center.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_taraz_center.getObject()))),(int)(0xff3b8061),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
_lg_taraz_right.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_taraz_right.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_taraz_right.getObject()))),(int)(0xffe7f4eb),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
 }else {
_lg_taraz_center.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_taraz_center.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_taraz_center.getObject()))),(int)(0xffe7f4eb),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
_lg_taraz_right.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_taraz_right.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_taraz_right.getObject()))),(int)(0xff3b8061),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
 };
 break; }
}
;
// justy -1 turns switch 1 on; -1 is the value _p_taraz_click and _acswitch1_valuechanged save for
// on.
if ((_func._readpfm(ba,"justy")).equals(BA.NumberToString(-1))) {
_acswitch1._setvalue(anywheresoftware.b4a.keywords.Common.True);
 }else {
_acswitch1._setvalue(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Only the back key is handled, and it goes through _close like the back label. The returned value
 * is the same empty string for every key.
 */
public String  _onkey(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_close();
 };
return "";
}
/**
 * Rebuilds the third colour picker on each tap, with the Color_farsi1 prefix, the CustomStyle
 * style, no colour edit box and four initial colours, all equal to the current _s_lb_rang_f1.
 */
public String  _p_active_color_click() throws Exception{
_color_farsi1.Initialize(ba,"Color_farsi1",_xml_farsi1.GetResourceId("style","CustomStyle"));
_color_farsi1.SetTitle(_func._gland(ba,291));
_color_farsi1.WheelType(_color_farsi1.WHEEL_TYPE_FLOWER);
_color_farsi1.Density((int)(12));
_color_farsi1.SetPositiveButton(BA.ObjectToCharSequence(_func._gland(ba,289)));
_color_farsi1.SetNegativeButton(BA.ObjectToCharSequence(_func._gland(ba,(int)(29))));
_color_farsi1.ShowColorEdit(anywheresoftware.b4a.keywords.Common.False);
// parseDouble followed by the int cast turns text such as -16776961 back into the stored int; text
// that is not a number would throw here.
_color_farsi1.InitialColors(new int[]{(int)(Double.parseDouble(_s_lb_rang_f1)),(int)(Double.parseDouble(_s_lb_rang_f1)),(int)(Double.parseDouble(_s_lb_rang_f1)),(int)(Double.parseDouble(_s_lb_rang_f1))});
_color_farsi1.Build();
_color_farsi1.Show();
return "";
}
/**
 * Tapping the row flips switch 5 and saves check_anext, -1 for on and 1 for off.
 */
public String  _p_auto2_click() throws Exception{
_acswitch5._setvalue(anywheresoftware.b4a.keywords.Common.Not(_acswitch5._getvalue()));
if (_acswitch5._getvalue()==anywheresoftware.b4a.keywords.Common.True) { 
_func._savepfm(ba,"check_anext",BA.NumberToString(-1));
 }else {
_func._savepfm(ba,"check_anext",BA.NumberToString(1));
 };
return "";
}
/**
 * Same picker setup for the Arabic colour, with the Color_Arabic prefix, seeded from _s_lb_rang_a.
 */
public String  _p_color_ar_click() throws Exception{
_color_arabic.Initialize(ba,"Color_Arabic",_xml_arabic.GetResourceId("style","CustomStyle"));
_color_arabic.SetTitle(_func._gland(ba,290));
_color_arabic.WheelType(_color_arabic.WHEEL_TYPE_FLOWER);
_color_arabic.Density((int)(12));
_color_arabic.SetPositiveButton(BA.ObjectToCharSequence(_func._gland(ba,289)));
_color_arabic.SetNegativeButton(BA.ObjectToCharSequence(_func._gland(ba,(int)(29))));
_color_arabic.ShowColorEdit(anywheresoftware.b4a.keywords.Common.False);
_color_arabic.InitialColors(new int[]{(int)(Double.parseDouble(_s_lb_rang_a)),(int)(Double.parseDouble(_s_lb_rang_a)),(int)(Double.parseDouble(_s_lb_rang_a)),(int)(Double.parseDouble(_s_lb_rang_a))});
_color_arabic.Build();
_color_arabic.Show();
return "";
}
/**
 * Same picker setup for the second-language colour, seeded from _s_lb_rang_f. Only the title
 * depends on lan2faen: 3, 2 or any other value.
 */
public String  _p_color_fa_click() throws Exception{
_color_farsi.Initialize(ba,"Color_farsi",_xml_farsi.GetResourceId("style","CustomStyle"));
if ((_lan2faen).equals(BA.NumberToString(3))) { 
_color_farsi.SetTitle(_func._gland(ba,(int)(387)));
 }else if((_lan2faen).equals(BA.NumberToString(2))) { 
_color_farsi.SetTitle(_func._gland(ba,(int)(389)));
 }else {
_color_farsi.SetTitle(_func._gland(ba,(int)(288)));
 };
_color_farsi.WheelType(_color_farsi.WHEEL_TYPE_FLOWER);
_color_farsi.Density((int)(12));
_color_farsi.SetPositiveButton(BA.ObjectToCharSequence(_func._gland(ba,289)));
_color_farsi.SetNegativeButton(BA.ObjectToCharSequence(_func._gland(ba,(int)(29))));
_color_farsi.ShowColorEdit(anywheresoftware.b4a.keywords.Common.False);
_color_farsi.InitialColors(new int[]{(int)(Double.parseDouble(_s_lb_rang_f)),(int)(Double.parseDouble(_s_lb_rang_f)),(int)(Double.parseDouble(_s_lb_rang_f)),(int)(Double.parseDouble(_s_lb_rang_f))});
_color_farsi.Build();
_color_farsi.Show();
return "";
}
/**
 * Shows a list of three fonts under a centred title. Their order, the texts at 284, 285 and 286,
 * is the index order _build_font_a_itemselected maps to hezareh.ttf, sahel.ttf and hafs.ttf, so a
 * change to one order needs the same change to the other.
 */
public String  _p_font_ar_click() throws Exception{
_build_font_a.Initialize(ba,"build_font_A");
_build_font_a.PositiveText(BA.ObjectToCharSequence("")).Title(BA.ObjectToCharSequence(_func._gland(ba,(int)(292)))).TitleGravity(_build_font_a.GRAVITY_CENTER).ItemsColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_build_font_a.Items((CharSequence[])(new String[]{_func._gland(ba,(int)(284)),_func._gland(ba,(int)(285)),_func._gland(ba,(int)(286))}));
// ItemsCallback makes a tap on an item raise the itemselected event under the build_font_A prefix.
_build_font_a.ItemsCallback();
_build_font_a.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
_build_font_a.ItemsGravity(_build_font_a.GRAVITY_START);
_build_font_a.Show();
return "";
}
/**
 * Lists only Calibri when lan2faen is 3, and otherwise two fonts under a title chosen by language.
 * _build_font_f_itemselected relies on this order, with item 0 as hezareh.ttf and item 1 as
 * sahel.ttf.
 */
public String  _p_font_fa_click() throws Exception{
_build_font_f.Initialize(ba,"build_font_F");
_build_font_f.PositiveText(BA.ObjectToCharSequence(""));
if ((_lan2faen).equals(BA.NumberToString(3))) { 
_build_font_f.Title(BA.ObjectToCharSequence(_func._gland(ba,(int)(388))));
_build_font_f.Items((CharSequence[])(new String[]{"Calibri"}));
 }else if((_lan2faen).equals(BA.NumberToString(2))) { 
_build_font_f.Title(BA.ObjectToCharSequence(_func._gland(ba,(int)(390))));
_build_font_f.Items((CharSequence[])(new String[]{_func._gland(ba,(int)(284)),_func._gland(ba,(int)(285))}));
 }else {
_build_font_f.Title(BA.ObjectToCharSequence(_func._gland(ba,(int)(293))));
_build_font_f.Items((CharSequence[])(new String[]{_func._gland(ba,(int)(284)),_func._gland(ba,(int)(285))}));
 };
_build_font_f.TitleGravity(_build_font_f.GRAVITY_CENTER).ItemsColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_build_font_f.ItemsCallback();
_build_font_f.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
_build_font_f.ItemsGravity(_build_font_f.GRAVITY_START);
_build_font_f.Show();
return "";
}
/**
 * Flips switch 4 and saves Bool_Night, 1 for on or -1 for off.
 */
public String  _p_night_click() throws Exception{
_acswitch4._setvalue(anywheresoftware.b4a.keywords.Common.Not(_acswitch4._getvalue()));
if (_acswitch4._getvalue()==anywheresoftware.b4a.keywords.Common.True) { 
_func._savepfm(ba,"Bool_Night",BA.NumberToString(1));
 }else {
_func._savepfm(ba,"Bool_Night",BA.NumberToString(-1));
 };
// The repaint reads the value just saved, so it must come after the save.
_nights();
return "";
}
/**
 * Flips switch 2 and applies the wake state at once: on keeps the device awake and saves tarjome
 * 1, off releases the lock and saves 2.
 */
public String  _p_sleep_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneWakeState _phonewakestate = null;
_acswitch2._setvalue(anywheresoftware.b4a.keywords.Common.Not(_acswitch2._getvalue()));
if (_acswitch2._getvalue()==anywheresoftware.b4a.keywords.Common.True) { 
_phonewakestate = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_phonewakestate.KeepAlive(ba,anywheresoftware.b4a.keywords.Common.True);
_func._savepfm(ba,"tarjome",BA.NumberToString(1));
 }else {
_phonewakestate = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_phonewakestate.ReleaseKeepAlive();
_func._savepfm(ba,"tarjome",BA.NumberToString(2));
 };
return "";
}
/**
 * Highlights the centre button and dims the right one, then saves -1 under the check* key of the
 * current screen's group.
 */
public String  _p_taraz_center_click() throws Exception{
_lg_taraz_center.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_taraz_center.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_taraz_center.getObject()))),(int)(0xff3b8061),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
_lg_taraz_right.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_taraz_right.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_taraz_right.getObject()))),(int)(0xffe7f4eb),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
// The names are in a different order than in _oncreateview but fall into the same groups. For
// example, film is index 11 there and 13 here, both between 8 and 16, so both use checkmatn. A
// _setting1 outside the list changes the colours but saves nothing.
switch (BA.switchObjectToInt(_setting1,"doaa","doaa1","Book","Book1","quran","quran1","ahkam","ahkam1","matn","matn1","matn3","matn4","film1","film","daySpeech","qai","biolog")) {
case 0:
case 1: {
_func._savepfm(ba,"checkdoaa",BA.NumberToString(-1));
 break; }
case 2:
case 3: {
_func._savepfm(ba,"checkBook",BA.NumberToString(-1));
 break; }
case 4:
case 5: {
_func._savepfm(ba,"checkquran",BA.NumberToString(-1));
 break; }
case 6:
case 7: {
_func._savepfm(ba,"checkahkam",BA.NumberToString(-1));
 break; }
case 8:
case 9:
case 10:
case 11:
case 12:
case 13:
case 14:
case 15:
case 16: {
_func._savepfm(ba,"checkmatn",BA.NumberToString(-1));
 break; }
}
;
return "";
}
/**
 * Flips switch 1 and saves justy, -1 for on and 1 for off.
 */
public String  _p_taraz_click() throws Exception{
_acswitch1._setvalue(anywheresoftware.b4a.keywords.Common.Not(_acswitch1._getvalue()));
if (_acswitch1._getvalue()==anywheresoftware.b4a.keywords.Common.True) { 
_func._savepfm(ba,"justy",BA.NumberToString(-1));
 }else {
_func._savepfm(ba,"justy",BA.NumberToString(1));
 };
return "";
}
/**
 * Mirror of _p_taraz_center_click: the right button is highlighted and 1 is saved under the same
 * group key, which _oncreateview reads as not -1, that is, the right button.
 */
public String  _p_taraz_right_click() throws Exception{
_lg_taraz_center.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_taraz_center.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_taraz_center.getObject()))),(int)(0xffe7f4eb),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
_lg_taraz_right.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_taraz_right.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_taraz_right.getObject()))),(int)(0xff3b8061),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(8)));
// Same name list and groups as in _p_taraz_center_click, so both buttons always write the same key
// for a given screen.
switch (BA.switchObjectToInt(_setting1,"doaa","doaa1","Book","Book1","quran","quran1","ahkam","ahkam1","matn","matn1","matn3","matn4","film1","film","daySpeech","qai","biolog")) {
case 0:
case 1: {
_func._savepfm(ba,"checkdoaa",BA.NumberToString(1));
 break; }
case 2:
case 3: {
_func._savepfm(ba,"checkBook",BA.NumberToString(1));
 break; }
case 4:
case 5: {
_func._savepfm(ba,"checkquran",BA.NumberToString(1));
 break; }
case 6:
case 7: {
_func._savepfm(ba,"checkahkam",BA.NumberToString(1));
 break; }
case 8:
case 9:
case 10:
case 11:
case 12:
case 13:
case 14:
case 15:
case 16: {
_func._savepfm(ba,"checkmatn",BA.NumberToString(1));
 break; }
}
;
return "";
}
/**
 * Sender returns the seek bar that raised the event, and the flag goes to the parent of its base
 * view. _allowed is passed on unchanged, so a false value lets the parent intercept touches again.
 */
public String  _seek_ar_touchstatechanged(boolean _allowed) throws Exception{
com.elrilin.siyr2.b4xseekbar _sender = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_sender = (com.elrilin.siyr2.b4xseekbar) anywheresoftware.b4a.keywords.Common.Sender(ba);
 // keep the parent scroll view from taking over the drag
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_sender._mbase.getParent().getObject()));
_jo.RunMethod("requestDisallowInterceptTouchEvent",new Object[]{(Object)(_allowed)});
return "";
}
/**
 * Each move of the Arabic seek bar saves the int to sizeA.stg and updates _s_size_a, the number
 * label and the preview size. For example, 30 gives the label text 30 and a preview text size of
 * 30.
 */
public String  _seek_ar_valuechanged(int _value) throws Exception{
anywheresoftware.b4a.objects.collections.List _s = null;
_s = new anywheresoftware.b4a.objects.collections.List();
_s.Initialize();
_s.Add((Object)(_value));
_func._writelist(ba,"sizeA.stg",_s);
_s_size_a = BA.NumberToString(_value);
_lb_size_ar1.setText(BA.ObjectToCharSequence(_s_size_a));
_lb_size_ar2.setTextSize((float) (Double.parseDouble(_s_size_a)));
return "";
}
/**
 * Same handling as _seek_ar_touchstatechanged, applied to the parent of the second-language bar.
 */
public String  _seek_fa_touchstatechanged(boolean _allowed) throws Exception{
com.elrilin.siyr2.b4xseekbar _sender = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_sender = (com.elrilin.siyr2.b4xseekbar) anywheresoftware.b4a.keywords.Common.Sender(ba);
 // keep the parent scroll view from taking over the drag
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_sender._mbase.getParent().getObject()));
_jo.RunMethod("requestDisallowInterceptTouchEvent",new Object[]{(Object)(_allowed)});
return "";
}
/**
 * Second-language counterpart of _seek_ar_valuechanged, writing sizeK.stg and _s_size_f.
 */
public String  _seek_fa_valuechanged(int _value) throws Exception{
anywheresoftware.b4a.objects.collections.List _s = null;
_s = new anywheresoftware.b4a.objects.collections.List();
_s.Initialize();
_s.Add((Object)(_value));
_func._writelist(ba,"sizeK.stg",_s);
_s_size_f = BA.NumberToString(_value);
_lb_size_fa1.setText(BA.ObjectToCharSequence(_s_size_f));
_lb_size_fa2.setTextSize((float) (Double.parseDouble(_s_size_f)));
return "";
}
/**
 * Lets code that holds only this object call ADDSUB by name. The sender is stored first so that
 * Sender works inside the sub, and every other name returns SubNotFound.
 */
@Override
public Object callSub(String _method, Object _sender, Object[] _args) throws Exception{
BA.senderHolder.set(_sender);
if (BA.fastSubCompare(_method, "ADDSUB"))
	return _addsub(_args[0], (String) _args[1]);
return BA.SubDelegator.SubNotFound;
}
}
