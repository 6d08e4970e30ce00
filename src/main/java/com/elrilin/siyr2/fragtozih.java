package com.elrilin.siyr2;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * One instance drives one text-and-audio view. The UI is built in onCreateView, and play and speed
 * work go to a lazily created playtozih instance.
 */
public class fragtozih extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * The event method table is static and filled by the first instance. Later instances reuse it
     * instead of scanning the class again.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * ba is created only once per instance. Calling Initialize again skips that step but still
     * re-runs Class_Globals, which replaces every view and timer wrapper.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.elrilin.siyr2.fragtozih");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode Class_Globals is called through reflection and the method returns early.
        // Otherwise it is raised as an event through ba.
        if (BA.isShellModeRuntimeCheck(ba)) {
			getClass().getMethod("_class_globals", com.elrilin.siyr2.fragtozih.class).invoke(this, new Object[] {null});
			return;
		}
		ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _content = null;
public anywheresoftware.b4a.phone.Phone _pphon = null;
public boolean _bool_night = false;
public boolean _boolplay = false;
public anywheresoftware.b4a.objects.LabelWrapper _l_name = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_play = null;
public de.amberhome.objects.appcompat.ACSeekBarWrapper _seek_play = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_play = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_speed = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_plus = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_mine = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_share = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_background = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_duration = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_remain = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_showmtn = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv4 = null;
public int _int_plus = 0;
public com.elrilin.siyr2.playtozih _plbardasht = null;
public anywheresoftware.b4a.objects.Timer _timerofline = null;
public float _speedsound = 0f;
public anywheresoftware.b4a.objects.PanelWrapper _panspeed = null;
public anywheresoftware.b4a.objects.Timer _timerspeed = null;
public String _bardasht = "";
public anywheresoftware.b4a.objects.LabelWrapper _labposht = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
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
 * Shows the label for the current speed and passes it to the player. The speed panel is then
 * shown, and its hide timer restarts either way.
 */
public String  _addsspeed() throws Exception{
 //BA.debugLineNum = 151;BA.debugLine="Sub addsSpeed";
 //BA.debugLineNum = 153;BA.debugLine="Try";
try { //BA.debugLineNum = 154;BA.debugLine="If Phone.SdkVersion >= 23 Then";
// The speed is only handed to the player on SDK 23 and above. On older systems an error toast is
// shown, but speedSound keeps the newly chosen value.
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=23) { 
 //BA.debugLineNum = 155;BA.debugLine="Select speedSound";
switch (BA.switchObjectToInt(_speedsound,(float) (1),(float) 1.125,(float) 1.25,(float) (1.5),(float) (1.75),(float) (2),(float) (0.75))) {
case 0: {
 //BA.debugLineNum = 156;BA.debugLine="l_speed.Text  = \"1X\"";
_l_speed.setText(BA.ObjectToCharSequence("1X"));
 break; }
case 1: {
 //BA.debugLineNum = 157;BA.debugLine="l_speed.Text  = \"1.15X\"";
_l_speed.setText(BA.ObjectToCharSequence("1.15X"));
 break; }
case 2: {
 //BA.debugLineNum = 158;BA.debugLine="l_speed.Text  = \"1.25X\"";
_l_speed.setText(BA.ObjectToCharSequence("1.25X"));
 break; }
case 3: {
 //BA.debugLineNum = 159;BA.debugLine="l_speed.Text  = \"1.5X\"";
_l_speed.setText(BA.ObjectToCharSequence("1.5X"));
 break; }
case 4: {
 //BA.debugLineNum = 160;BA.debugLine="l_speed.Text  = \"1.75X\"";
_l_speed.setText(BA.ObjectToCharSequence("1.75X"));
 break; }
case 5: {
 //BA.debugLineNum = 161;BA.debugLine="l_speed.Text  = \"2X\"";
_l_speed.setText(BA.ObjectToCharSequence("2X"));
 break; }
case 6: {
 //BA.debugLineNum = 164;BA.debugLine="l_speed.Text  = \"0.75X\"";
_l_speed.setText(BA.ObjectToCharSequence("0.75X"));
 break; }
}
// A speedSound outside the seven listed values matches no case and leaves l_speed unchanged.
;
 //BA.debugLineNum = 167;BA.debugLine="func.minimomfontLabel(l_speed , 15)";
_func._minimomfontlabel(ba,_l_speed,(int) (15));
 //BA.debugLineNum = 169;BA.debugLine="If Not(plbardasht.IsInitialized)  Then	plbardas";
if (__c.Not(_plbardasht.IsInitialized())) { 
// The player is created lazily with event prefix "play". The same creation happens in play, so
// whichever runs first creates it.
_plbardasht._initialize(ba,fragtozih.this,"play");};
 //BA.debugLineNum = 170;BA.debugLine="plbardasht.addSpeed(speedSound)";
_plbardasht._addspeed(_speedsound);
 }else {
 //BA.debugLineNum = 172;BA.debugLine="func.toastError(func.gland(87))";
_func._toasterror(ba,_func._gland(ba,(int) (87)));
 };
 } 
       catch (Exception e) {
			// Any failure while applying the speed falls back to 1X, so the label and the stored
			// value stay consistent.
			ba.setLastException(e); //BA.debugLineNum = 174;BA.debugLine="Log(LastException)";
// Disabling and then enabling the timer below restarts its 2 second countdown. Each new choice
// keeps the panel open another two seconds.
__c.LogImpl("340697890",BA.ObjectToString(__c.LastException(ba)),0);
 //BA.debugLineNum = 178;BA.debugLine="speedSound = 1";
_speedsound = (float) (1);
 //BA.debugLineNum = 179;BA.debugLine="l_speed.Text = \"1X\"";
_l_speed.setText(BA.ObjectToCharSequence("1X"));
 };
 //BA.debugLineNum = 182;BA.debugLine="panSpeed.SetVisibleAnimated(500, True)";
_panspeed.SetVisibleAnimated((int) (500),__c.True);
 //BA.debugLineNum = 183;BA.debugLine="recSpeed";
_recspeed();
 //BA.debugLineNum = 185;BA.debugLine="timerSpeed.Enabled = False";
_timerspeed.setEnabled(__c.False);
 //BA.debugLineNum = 186;BA.debugLine="timerSpeed.Enabled = True";
_timerspeed.setEnabled(__c.True);
 //BA.debugLineNum = 187;BA.debugLine="End Sub";
return "";
}
/**
 * Loads the layout and builds the scrolling text view under labPosht. The scroll view's height is
 * the content height minus the labPosht bottom and the p_play height. For example, 800 − (0 + 56 +
 * 120) = 624 px.
 */
public String  _addview() throws Exception{
// Text size comes from the "sizeFarsi" setting, with "-1" meaning unset, which gives 16. Any other
// stored value must parse as a number, or Double.parseDouble throws and the view is not finished.
anywheresoftware.b4a.agraham.reflection.Reflection _second = null;
 //BA.debugLineNum = 53;BA.debugLine="Sub addView";
 //BA.debugLineNum = 55;BA.debugLine="content.LoadLayout(\"bardashtLayout\")";
_content.LoadLayout("bardashtLayout",ba);
 //BA.debugLineNum = 57;BA.debugLine="slideSpeed";
_slidespeed();
 //BA.debugLineNum = 60;BA.debugLine="l_name.Text = func.gland(430)";
_l_name.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (430))));
 //BA.debugLineNum = 61;BA.debugLine="func.minimomfontLabel(l_name , 14)";
_func._minimomfontlabel(ba,_l_name,(int) (14));
 //BA.debugLineNum = 62;BA.debugLine="l_name.Typeface = Typeface.LoadFromAssets(func.";
_l_name.setTypeface(__c.Typeface.LoadFromAssets(_func._font3(ba)));
 //BA.debugLineNum = 64;BA.debugLine="func.minimomfontLabel(l_remain , 13)";
_func._minimomfontlabel(ba,_l_remain,(int) (13));
 //BA.debugLineNum = 65;BA.debugLine="func.minimomfontLabel(l_duration , 13)";
_func._minimomfontlabel(ba,_l_duration,(int) (13));
 //BA.debugLineNum = 67;BA.debugLine="func.setRipple(l_play , 0xff4c9a7b, 0xff0a7048, 1";
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_play.getObject()))),(int) (0xff4c9a7b),(int) (0xff0a7048),(float) (1000));
 //BA.debugLineNum = 68;BA.debugLine="func.setRipple(l_speed , Colors.Transparent, 0xaa";
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_speed.getObject()))),__c.Colors.Transparent,(int) (0xaaeeeeee),(float) (16));
 //BA.debugLineNum = 69;BA.debugLine="func.setRipple(l_plus , Colors.Transparent, 0xaa";
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_plus.getObject()))),__c.Colors.Transparent,(int) (0xaaeeeeee),(float) (16));
 //BA.debugLineNum = 70;BA.debugLine="func.setRipple(l_mine , Colors.Transparent, 0xaa";
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_mine.getObject()))),__c.Colors.Transparent,(int) (0xaaeeeeee),(float) (16));
 //BA.debugLineNum = 71;BA.debugLine="func.setRipple(l_background , Colors.Transparent,";
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_background.getObject()))),__c.Colors.Transparent,(int) (0xaaeeeeee),(float) (16));
 //BA.debugLineNum = 74;BA.debugLine="func.minimomfontLabel(l_play , 26)";
_func._minimomfontlabel(ba,_l_play,(int) (26));
 //BA.debugLineNum = 75;BA.debugLine="func.minimomfontLabel(l_speed , 15)";
_func._minimomfontlabel(ba,_l_speed,(int) (15));
 //BA.debugLineNum = 76;BA.debugLine="func.minimomfontLabel(l_plus , 26)";
_func._minimomfontlabel(ba,_l_plus,(int) (26));
 //BA.debugLineNum = 77;BA.debugLine="func.minimomfontLabel(l_mine , 26)";
_func._minimomfontlabel(ba,_l_mine,(int) (26));
 //BA.debugLineNum = 78;BA.debugLine="func.minimomfontLabel(l_background , 26)";
_func._minimomfontlabel(ba,_l_background,(int) (26));
 //BA.debugLineNum = 80;BA.debugLine="l_speed.Typeface = Typeface.CreateNew(Typeface.L";
_l_speed.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._font3(ba)),__c.Typeface.STYLE_BOLD));
 //BA.debugLineNum = 83;BA.debugLine="l_remain.Typeface = Typeface.LoadFromAssets(func.";
_l_remain.setTypeface(__c.Typeface.LoadFromAssets(_func._font3(ba)));
 //BA.debugLineNum = 84;BA.debugLine="l_duration.Typeface = Typeface.LoadFromAssets(fun";
_l_duration.setTypeface(__c.Typeface.LoadFromAssets(_func._font3(ba)));
 //BA.debugLineNum = 86;BA.debugLine="func.chaingeColorseekbar(seek_play , 0xff4c9a7b,";
_func._changecolorseekbar(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_seek_play.getObject()))),(int) (0xff4c9a7b),(int) (0xaa4c9a7b));
 //BA.debugLineNum = 89;BA.debugLine="func.setRipple(l_share , 0x337fd3b1, 0x884c9a7b,";
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_share.getObject()))),(int) (0x337fd3b1),(int) (0x884c9a7b),(float) (16));
 //BA.debugLineNum = 90;BA.debugLine="func.setRipple(lab_back , 0x337fd3b1, 0x884c9a7b,";
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject()))),(int) (0x337fd3b1),(int) (0x884c9a7b),(float) (16));
 //BA.debugLineNum = 94;BA.debugLine="sv4.Initialize2(10000dip,\"sv4\")";
_sv4.Initialize2(ba,__c.DipToCurrent((int) (10000)),"sv4");
 //BA.debugLineNum = 95;BA.debugLine="content.AddView(sv4 ,0,  labPosht.Top + labPosht";
_content.AddView((android.view.View)(_sv4.getObject()),__c.PerXToCurrent((float) (0),ba),_labposht.getTop()+_labposht.getHeight(),__c.PerXToCurrent((float) (100),ba),_content.getHeight()-(_labposht.getTop()+_labposht.getHeight()+_p_play.getHeight()));
 //BA.debugLineNum = 98;BA.debugLine="Dim second As Reflection";
_second = new anywheresoftware.b4a.agraham.reflection.Reflection();
 //BA.debugLineNum = 99;BA.debugLine="second.Target = sv4";
_second.Target = (Object)(_sv4.getObject());
 //BA.debugLineNum = 101;BA.debugLine="second.RunMethod2(\"setVerticalScrollBarEnabled\",";
_second.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(__c.True),"java.lang.boolean");
 //BA.debugLineNum = 102;BA.debugLine="second.RunMethod2(\"setOverScrollMode\" ,  2, \"java";
_second.RunMethod2("setOverScrollMode",BA.NumberToString(android.view.View.OVER_SCROLL_NEVER),"java.lang.int");
 //BA.debugLineNum = 103;BA.debugLine="func.setScrollbarcolor(sv4)";
_func._setscrollbarcolor(ba,_sv4);
 //BA.debugLineNum = 105;BA.debugLine="l_showmtn.Initialize(\"\")";
_l_showmtn.Initialize(ba,"");
 //BA.debugLineNum = 106;BA.debugLine="sv4.Panel.AddView(l_showmtn,5%x  , labPosht.Top";
_sv4.getPanel().AddView((android.view.View)(_l_showmtn.getObject()),__c.PerXToCurrent((float) (5),ba),_labposht.getTop()+_labposht.getHeight()+__c.PerYToCurrent((float) (1),ba),__c.PerXToCurrent((float) (90),ba),__c.DipToCurrent((int) (40)));
 //BA.debugLineNum = 107;BA.debugLine="l_showmtn.Gravity = Bit.Or(Gravity.CENTER, Gravit";
_l_showmtn.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
 //BA.debugLineNum = 108;BA.debugLine="l_showmtn.Typeface = Typeface.LoadFromAssets(fun";
_l_showmtn.setTypeface(__c.Typeface.LoadFromAssets(_func._readpfm(ba,"fontFarsi")));
 //BA.debugLineNum = 110;BA.debugLine="If func.readpfm(\"sizeFarsi\") <> \"-1\" Then";
if ((_func._readpfm(ba,"sizeFarsi")).equals("-1") == false) { 
 //BA.debugLineNum = 111;BA.debugLine="l_showmtn.TextSize = func.readpfm(\"sizeFarsi\")";
_l_showmtn.setTextSize((float)(Double.parseDouble(_func._readpfm(ba,"sizeFarsi"))));
 //BA.debugLineNum = 112;BA.debugLine="intplus =func.readpfm(\"sizeFarsi\")";
_int_plus = (int) (Double.parseDouble(_func._readpfm(ba,"sizeFarsi")));
 }else {
 //BA.debugLineNum = 114;BA.debugLine="l_showmtn.TextSize = 16";
_l_showmtn.setTextSize((float) (16));
 //BA.debugLineNum = 115;BA.debugLine="intplus =16";
_int_plus = (int) (16);
 };
 //BA.debugLineNum = 117;BA.debugLine="bardasht = File.ReadString(File.DirInternal, \"mo";
_bardasht = __c.File.ReadString(__c.File.getDirInternal(),"moarefitxt");
 //BA.debugLineNum = 118;BA.debugLine="l_showmtn.Text = func.setthing0(bardasht, ...)";
_l_showmtn.setText(BA.ObjectToCharSequence(_func._setthing0(ba,_bardasht,"\ua784").getObject()));
 //BA.debugLineNum = 120;BA.debugLine="changeBack(True)";
_changeback(__c.True);
 //BA.debugLineNum = 122;BA.debugLine="func.setJustificationMode(l_showmtn)";
_func._setjustificationmode(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_showmtn.getObject()))));
 //BA.debugLineNum = 125;BA.debugLine="ibtplus";
_ibtplus();
 //BA.debugLineNum = 130;BA.debugLine="timerofline.Initialize(\"timerofline\" , 1000)";
_timerofline.Initialize(ba,"timerofline",(long) (1000));
 //BA.debugLineNum = 131;BA.debugLine="timerofline.Enabled =True";
_timerofline.setEnabled(__c.True);
 //BA.debugLineNum = 132;BA.debugLine="content.color = 0xfffbfdff";
_content.setColor((int) (0xfffbfdff));
 //BA.debugLineNum = 133;BA.debugLine="l_showmtn.TextColor = Colors.Black";
_l_showmtn.setTextColor(__c.Colors.Black);
 //BA.debugLineNum = 134;BA.debugLine="End Sub";
return "";
}
/**
 * With bool True it re-applies the stored theme; with False it flips the current one. Reading "-1"
 * sets bool_night True, so the check below takes the day branch and saves -1 again. Any other
 * stored value sets False, so the night branch runs and saves 1. Each branch saves its own value,
 * so the stored value always names the theme on screen.
 */
public String  _changeback(boolean _bool) throws Exception{
 //BA.debugLineNum = 428;BA.debugLine="Sub changeBack(bool As Boolean)";
 //BA.debugLineNum = 429;BA.debugLine="If bool = True Then";
if (_bool==__c.True) { 
 //BA.debugLineNum = 430;BA.debugLine="If func.readpfm(\"Bool_Night\") = -1  Then bool_N";
if ((_func._readpfm(ba,"Bool_Night")).equals(BA.NumberToString(-1))) { 
// Stored "-1" is the day value written by the else branch below.
_bool_night = __c.True;}
else {
_bool_night = __c.False;};
 }else {
 };
 //BA.debugLineNum = 433;BA.debugLine="If bool_night =False Then";
if (_bool_night==__c.False) { 
 //BA.debugLineNum = 434;BA.debugLine="bool_night = True";
_bool_night = __c.True;
 //BA.debugLineNum = 435;BA.debugLine="func.savepfm (\"Bool_Night\" , 1)";
_func._savepfm(ba,"Bool_Night",BA.NumberToString(1));
 //BA.debugLineNum = 439;BA.debugLine="content.color = 0xff3f473b";
_content.setColor((int) (0xff3f473b));
 //BA.debugLineNum = 440;BA.debugLine="l_showmtn.TextColor = Colors.White";
_l_showmtn.setTextColor(__c.Colors.White);
 //BA.debugLineNum = 441;BA.debugLine="p_play.Color = 0xff323a2f";
_p_play.setColor((int) (0xff323a2f));
 //BA.debugLineNum = 442;BA.debugLine="l_remain.TextColor = Colors.White";
_l_remain.setTextColor(__c.Colors.White);
 //BA.debugLineNum = 443;BA.debugLine="l_duration.TextColor = Colors.White";
_l_duration.setTextColor(__c.Colors.White);
 }else {
 //BA.debugLineNum = 446;BA.debugLine="bool_night = False";
_bool_night = __c.False;
 //BA.debugLineNum = 447;BA.debugLine="func.savepfm (\"Bool_Night\" ,-1)";
_func._savepfm(ba,"Bool_Night",BA.NumberToString(-1));
 //BA.debugLineNum = 450;BA.debugLine="content.color = 0xfffbfdff";
_content.setColor((int) (0xfffbfdff));
 //BA.debugLineNum = 451;BA.debugLine="l_showmtn.TextColor = Colors.Black";
_l_showmtn.setTextColor(__c.Colors.Black);
 //BA.debugLineNum = 452;BA.debugLine="p_play.Color = Colors.White";
_p_play.setColor(__c.Colors.White);
 //BA.debugLineNum = 453;BA.debugLine="l_remain.TextColor = Colors.Black";
_l_remain.setTextColor(__c.Colors.Black);
 //BA.debugLineNum = 454;BA.debugLine="l_duration.TextColor = Colors.Black";
_l_duration.setTextColor(__c.Colors.Black);
 };
 //BA.debugLineNum = 457;BA.debugLine="End Sub";
return "";
}
/**
 * Resets every field to a fresh wrapper or default. speedSound starts at 1, which matches the "1X"
 * label.
 */
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 3;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 5;BA.debugLine="Private content As Panel";
_content = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 6;BA.debugLine="Private pphon As Phone";
_pphon = new anywheresoftware.b4a.phone.Phone();
 //BA.debugLineNum = 7;BA.debugLine="Private bool_night As Boolean";
_bool_night = false;
 //BA.debugLineNum = 8;BA.debugLine="Private boolplay As Boolean";
_boolplay = false;
 //BA.debugLineNum = 9;BA.debugLine="Private l_name As Label";
_l_name = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 10;BA.debugLine="Private p_play As Panel";
_p_play = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 11;BA.debugLine="Private seek_play As ACSeekBar";
_seek_play = new de.amberhome.objects.appcompat.ACSeekBarWrapper();
 //BA.debugLineNum = 12;BA.debugLine="Private l_play As Label";
_l_play = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 13;BA.debugLine="Private l_speed As Label";
_l_speed = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 14;BA.debugLine="Private l_plus As Label";
_l_plus = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 15;BA.debugLine="Private l_mine As Label";
_l_mine = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 16;BA.debugLine="Private l_share As Label";
_l_share = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 17;BA.debugLine="Private l_background As Label";
_l_background = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 18;BA.debugLine="Private l_duration As Label";
_l_duration = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 19;BA.debugLine="Private l_remain As Label";
_l_remain = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 20;BA.debugLine="Private l_showmtn As Label";
_l_showmtn = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 21;BA.debugLine="Private sv4 As ScrollView";
_sv4 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
 //BA.debugLineNum = 22;BA.debugLine="Dim intplus As Int";
_int_plus = 0;
 //BA.debugLineNum = 23;BA.debugLine="Dim plbardasht As playTozih";
_plbardasht = new com.elrilin.siyr2.playtozih();
 //BA.debugLineNum = 24;BA.debugLine="Dim timerofLine As Timer";
_timerofline = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLineNum = 25;BA.debugLine="Dim speedSound As Float = 1";
_speedsound = (float) (1);
 //BA.debugLineNum = 26;BA.debugLine="Dim panSpeed As Panel";
_panspeed = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 27;BA.debugLine="Dim timerSpeed As Timer";
_timerspeed = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLineNum = 28;BA.debugLine="Dim bardasht As String";
_bardasht = "";
 //BA.debugLineNum = 29;BA.debugLine="Private labPosht As Label";
_labposht = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 30;BA.debugLine="Private lab_back As Label";
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 31;BA.debugLine="End Sub";
return "";
}
/**
 * Stops the per-second timer first, so no tick reaches a closed player. It then closes the player
 * only if it was ever created, and notifies actbook through show_hide_frag.
 */
public String  _close() throws Exception{
 //BA.debugLineNum = 457;BA.debugLine="Sub close";
 //BA.debugLineNum = 459;BA.debugLine="timerofLine.Enabled =False";
_timerofline.setEnabled(__c.False);
 //BA.debugLineNum = 460;BA.debugLine="If  plbardasht.IsInitialized Then plbardasht.clos";
if (_plbardasht.IsInitialized()) { 
_plbardasht._close();};
 //BA.debugLineNum = 462;BA.debugLine="CallSubNew2(actbook ,\"show_hide_frag\", func.listI";
__c.CallSubNew2(ba,_actbook.getObject(),"show_hide_frag",_func._listinitialize(ba,(int) (14),fragtozih.this,""));
 //BA.debugLineNum = 463;BA.debugLine="End Sub";
return "";
}
/**
 * Before the first play, a tap starts playback through play. After that the same tap toggles: the
 * 0xE037 glyph means paused, so a tap resumes and shows 0xE034; otherwise it pauses and shows
 * 0xE037.
 */
public String  _download_pakhsh() throws Exception{
 //BA.debugLineNum = 317;BA.debugLine="Sub download_pakhsh";
 //BA.debugLineNum = 319;BA.debugLine="If boolplay = True Then";
if (_boolplay==__c.True) { 
 //BA.debugLineNum = 321;BA.debugLine="If l_play.Text = Chr(0xE037) Then";
if ((_l_play.getText()).equals(BA.ObjectToString(__c.Chr((int) (0xe037))))) { 
 //BA.debugLineNum = 322;BA.debugLine="l_play.Text =Chr(0xE034)";
_l_play.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe034))));
 //BA.debugLineNum = 323;BA.debugLine="plbardasht.plays";
_plbardasht._plays();
 }else {
 //BA.debugLineNum = 325;BA.debugLine="l_play.Text = Chr(0xE037)";
_l_play.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe037))));
 //BA.debugLineNum = 326;BA.debugLine="plbardasht.pause";
_plbardasht._pause();
 };
 }else {
 //BA.debugLineNum = 329;BA.debugLine="play";
_play();
 };
 //BA.debugLineNum = 331;BA.debugLine="End Sub";
return "";
}
/**
 * Applies int_plus as the text size and re-measures the label. The scroll panel then grows to the
 * label bottom plus 10dip, so the whole text scrolls. The size is saved every time, and addView
 * reads it back on the next open.
 */
public String  _ibtplus() throws Exception{
anywheresoftware.b4a.objects.StringUtils _sf = null;
 //BA.debugLineNum = 393;BA.debugLine="Sub ibtplus";
 //BA.debugLineNum = 394;BA.debugLine="l_showmtn.TextSize =  intplus";
_l_showmtn.setTextSize((float) (_int_plus));
 //BA.debugLineNum = 395;BA.debugLine="Dim sf As  StringUtils";
_sf = new anywheresoftware.b4a.objects.StringUtils();
 //BA.debugLineNum = 396;BA.debugLine="l_showmtn.Height = sf.MeasureMultilineTextHeigh";
_l_showmtn.setHeight(_sf.MeasureMultilineTextHeight((android.widget.TextView)(_l_showmtn.getObject()),BA.ObjectToCharSequence(_l_showmtn.getText())));
 //BA.debugLineNum = 397;BA.debugLine="sv4.Panel.Height = l_showmtn.Top + l_showmtn.Heig";
_sv4.getPanel().setHeight(_l_showmtn.getTop()+_l_showmtn.getHeight()+__c.DipToCurrent((int) (10)));
 //BA.debugLineNum = 398;BA.debugLine="func.savepfm(\"sizeFarsi\" , intplus)";
_func._savepfm(ba,"sizeFarsi",BA.NumberToString(_int_plus));
 //BA.debugLineNum = 400;BA.debugLine="End Sub";
return "";
}
/**
 * Initialize does nothing beyond setting up ba and the globals. Views exist only after
 * onCreateView has run.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
 //BA.debugLineNum = 33;BA.debugLine="Public Sub Initialize";
 //BA.debugLineNum = 34;BA.debugLine="End Sub";
return "";
}
public String  _l_background_click() throws Exception{
 //BA.debugLineNum = 271;BA.debugLine="Sub l_background_Click";
 //BA.debugLineNum = 272;BA.debugLine="changeBack(False)";
_changeback(__c.False);
 //BA.debugLineNum = 273;BA.debugLine="End Sub";
return "";
}
/**
 * The lower limit of 14 is an equality check. A saved size already below 14 can keep decreasing.
 */
public String  _l_mine_click() throws Exception{
 //BA.debugLineNum = 280;BA.debugLine="Sub l_mine_Click";
 //BA.debugLineNum = 281;BA.debugLine="If intplus = 14 Then Return";
if (_int_plus==14) { 
if (true) return "";};
 //BA.debugLineNum = 283;BA.debugLine="intplus  = intplus -  1";
_int_plus = (int) (_int_plus-1);
 //BA.debugLineNum = 286;BA.debugLine="ibtplus";
_ibtplus();
 //BA.debugLineNum = 287;BA.debugLine="End Sub";
return "";
}
public String  _l_play_click() throws Exception{
 //BA.debugLineNum = 312;BA.debugLine="Sub l_play_Click";
 //BA.debugLineNum = 314;BA.debugLine="download_pakhsh";
_download_pakhsh();
 //BA.debugLineNum = 315;BA.debugLine="End Sub";
return "";
}
/**
 * The upper limit of 30 is an equality check. A saved size above 30 can keep increasing.
 */
public String  _l_plus_click() throws Exception{
 //BA.debugLineNum = 263;BA.debugLine="Sub l_plus_Click";
 //BA.debugLineNum = 264;BA.debugLine="If intplus = 30 Then Return";
if (_int_plus==30) { 
if (true) return "";};
 //BA.debugLineNum = 266;BA.debugLine="intplus = intplus + 1";
_int_plus = (int) (_int_plus+1);
 //BA.debugLineNum = 269;BA.debugLine="ibtplus";
_ibtplus();
 //BA.debugLineNum = 270;BA.debugLine="End Sub";
return "";
}
/**
 * The shared text starts with a zero-width non-joiner and a line break, followed by the displayed
 * text and a final line break.
 */
public String  _l_share_click() throws Exception{
 //BA.debugLineNum = 292;BA.debugLine="Sub l_share_Click";
 //BA.debugLineNum = 293;BA.debugLine="func.textshare(... & CRLF & l_showmtn.Text  &";
_func._textshare(ba,"\u200c"+__c.CRLF+BA.ObjectToString(_l_showmtn.getText())+__c.CRLF);
 //BA.debugLineNum = 294;BA.debugLine="End Sub";
return "";
}
/**
 * Each tap moves to the next speed in the cycle 1 → 1.125 → 1.25 → 1.5 → 1.75 → 2 → 0.75 → 1. A
 * value outside this list stays unchanged before addsSpeed runs.
 */
public String  _l_speed_click() throws Exception{
 //BA.debugLineNum = 199;BA.debugLine="Sub l_speed_Click";
 //BA.debugLineNum = 200;BA.debugLine="Select speedSound";
switch (BA.switchObjectToInt(_speedsound,(float) (1),(float) 1.125,(float) 1.25,(float) (1.5),(float) (1.75),(float) (2),(float) (0.75))) {
case 0: {
 //BA.debugLineNum = 201;BA.debugLine="speedSound = 1.125";
_speedsound = (float) (1.125);
 break; }
case 1: {
 //BA.debugLineNum = 202;BA.debugLine="speedSound= 1.25";
_speedsound = (float) (1.25);
 break; }
case 2: {
 //BA.debugLineNum = 203;BA.debugLine="speedSound = 1.5";
_speedsound = (float) (1.5);
 break; }
case 3: {
 //BA.debugLineNum = 204;BA.debugLine="speedSound = 1.75";
_speedsound = (float) (1.75);
 break; }
case 4: {
 //BA.debugLineNum = 205;BA.debugLine="speedSound  = 2";
_speedsound = (float) (2);
 break; }
case 5: {
 //BA.debugLineNum = 206;BA.debugLine="speedSound  = 0.75";
_speedsound = (float) (0.75);
 break; }
case 6: {
 //BA.debugLineNum = 207;BA.debugLine="speedSound  = 1";
_speedsound = (float) (1);
 break; }
}
;
 //BA.debugLineNum = 210;BA.debugLine="addsSpeed";
_addsspeed();
 //BA.debugLineNum = 214;BA.debugLine="End Sub";
return "";
}
public String  _lab_back_click() throws Exception{
 //BA.debugLineNum = 347;BA.debugLine="Sub lab_back_Click";
 //BA.debugLineNum = 349;BA.debugLine="close";
_close();
 //BA.debugLineNum = 351;BA.debugLine="End Sub";
return "";
}
/**
 * The speed comes from the Tag of the tapped label. The labels built in slideSpeed carry numeric
 * tags that ObjectToNumber can convert.
 */
public String  _labspeed_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
 //BA.debugLineNum = 339;BA.debugLine="Sub labSpeed_Click";
 //BA.debugLineNum = 340;BA.debugLine="Dim lab As Label";
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 341;BA.debugLine="lab = Sender";
_lab.setObject((android.widget.TextView)(__c.Sender(ba)));
 //BA.debugLineNum = 342;BA.debugLine="speedSound = lab.Tag";
_speedsound = (float) (BA.ObjectToNumber(_lab.getTag()));
 //BA.debugLineNum = 343;BA.debugLine="addsSpeed";
_addsspeed();
 //BA.debugLineNum = 345;BA.debugLine="End Sub";
return "";
}
public void  _oncreateview(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
new ResumableSub_onCreateView(this,_parent).resume(ba, null);
}
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.elrilin.siyr2.fragtozih parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
com.elrilin.siyr2.fragtozih parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// First leg of the resumable sub: it shows a centred placeholder label before the heavy layout
// work. The 60dip label sits at 50%y minus 30dip, so its middle lands on the vertical centre of
// the screen.
case 0:
//C
this.state = -1;
 //BA.debugLineNum = 41;BA.debugLine="content = Parent";
parent._content = _parent;
 //BA.debugLineNum = 42;BA.debugLine="content.Color= 0xfffbfdff";
parent._content.setColor((int) (0xfffbfdff));
 //BA.debugLineNum = 43;BA.debugLine="Dim l2n As Label";
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 44;BA.debugLine="l2n.Initialize (\"\")";
_l2n.Initialize(ba,"");
 //BA.debugLineNum = 45;BA.debugLine="content.AddView(l2n , 0 , 50%y -30dip , 100%x ,6";
parent._content.AddView((android.view.View)(_l2n.getObject()),(int) (0),parent.__c.PerYToCurrent((float) (50),ba)-parent.__c.DipToCurrent((int) (30)),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.DipToCurrent((int) (60)));
 //BA.debugLineNum = 46;BA.debugLine="l2n.Typeface = Typeface.CreateNew(Typeface.LoadF";
_l2n.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.LoadFromAssets(parent._func._font3(ba)),parent.__c.Typeface.STYLE_BOLD));
 //BA.debugLineNum = 47;BA.debugLine="l2n.Text = func.gland(54)";
_l2n.setText(BA.ObjectToCharSequence(parent._func._gland(ba,(int) (54))));
 //BA.debugLineNum = 48;BA.debugLine="l2n.Gravity = Bit.Or(Gravity.CENTER ,";
_l2n.setGravity(parent.__c.Bit.Or(parent.__c.Gravity.CENTER,parent.__c.Gravity.CENTER_VERTICAL));
 //BA.debugLineNum = 49;BA.debugLine="l2n.TextColor = Colors.Black";
_l2n.setTextColor(parent.__c.Colors.Black);
 //BA.debugLineNum = 50;BA.debugLine="l2n.TextSize = 14";
_l2n.setTextSize((float) (14));
 //BA.debugLineNum = 51;BA.debugLine="l2n.Visible = True";
_l2n.setVisible(parent.__c.True);
 //BA.debugLineNum = 52;BA.debugLine="Sleep(5)";
parent.__c.Sleep(ba,this,(int) (5));
// Saving state 1 and returning hands control back to the caller. resume is called again after the
// sleep and continues at case 1.
this.state = 1;
return;
// Runs only after the five millisecond Sleep, once the placeholder label has been drawn. The
// changeBack(True) call here must stay after addView. addView ends by forcing the day background
// and black text, and this call restores the saved theme over it.
case 1:
//C
this.state = -1;
 //BA.debugLineNum = 53;BA.debugLine="addView";
parent._addview();
 //BA.debugLineNum = 54;BA.debugLine="l2n.Visible = False";
_l2n.setVisible(parent.__c.False);
 //BA.debugLineNum = 56;BA.debugLine="timerSpeed.Initialize(\"timerSpeed\" ,   2000)";
parent._timerspeed.Initialize(ba,"timerSpeed",(long) (2000));
 //BA.debugLineNum = 57;BA.debugLine="timerSpeed.Enabled = False";
parent._timerspeed.setEnabled(parent.__c.False);
 //BA.debugLineNum = 59;BA.debugLine="boolplay = False";
parent._boolplay = parent.__c.False;
 //BA.debugLineNum = 60;BA.debugLine="speedSound = 1";
parent._speedsound = (float) (1);
 //BA.debugLineNum = 61;BA.debugLine="changeBack(True)";
parent._changeback(parent.__c.True);
 //BA.debugLineNum = 63;BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
/**
 * Back closes the view. The volume keys step the same stream down or up by one and pass True to
 * show the system volume UI. Other keys do nothing.
 */
public String  _onkey(int _keycode) throws Exception{
 //BA.debugLineNum = 437;BA.debugLine="Sub onkey (KeyCode As Int) As String";
 //BA.debugLineNum = 438;BA.debugLine="Select KeyCode";
switch (BA.switchObjectToInt(_keycode,__c.KeyCodes.KEYCODE_BACK,__c.KeyCodes.KEYCODE_VOLUME_DOWN,__c.KeyCodes.KEYCODE_VOLUME_UP)) {
case 0: {
 //BA.debugLineNum = 439;BA.debugLine="close";
_close();
 break; }
case 1: {
 //BA.debugLineNum = 441;BA.debugLine="pphon.SetVolume(3, pphon.GetVolume(3) - 1 , Tru";
_pphon.SetVolume(_pphon.VOLUME_MUSIC,(int) (_pphon.GetVolume(_pphon.VOLUME_MUSIC)-1),__c.True);
 break; }
case 2: {
 //BA.debugLineNum = 443;BA.debugLine="pphon.SetVolume(3, pphon.GetVolume(3) + 1,True)";
_pphon.SetVolume(_pphon.VOLUME_MUSIC,(int) (_pphon.GetVolume(_pphon.VOLUME_MUSIC)+1),__c.True);
 break; }
}
;
 //BA.debugLineNum = 446;BA.debugLine="End Sub";
return "";
}
/**
 * Touches on p_play are received and ignored. The handler is there only so the event has a target.
 */
public String  _p_play_touch(int _action,float _x,float _y) throws Exception{
 //BA.debugLineNum = 466;BA.debugLine="Sub p_play_Touch (Action As Int, X As Float, Y As";
 //BA.debugLineNum = 514;BA.debugLine="End Sub";
return "";
}
/**
 * boolplay is set before playsd. The timer tick and the seek handler forward to the player only
 * while it is True, and it is never set back to False in this class.
 */
public String  _play() throws Exception{
 //BA.debugLineNum = 305;BA.debugLine="Sub play";
 //BA.debugLineNum = 307;BA.debugLine="boolplay = True";
_boolplay = __c.True;
 //BA.debugLineNum = 308;BA.debugLine="If Not(plbardasht.IsInitialized) Then plbardasht.";
if (__c.Not(_plbardasht.IsInitialized())) { 
_plbardasht._initialize(ba,fragtozih.this,"play");};
 //BA.debugLineNum = 309;BA.debugLine="plbardasht.playsd";
_plbardasht._playsd();
 //BA.debugLineNum = 310;BA.debugLine="l_play.Text =Chr(0xE034)";
_l_play.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe034))));
 //BA.debugLineNum = 311;BA.debugLine="End Sub";
return "";
}
/**
 * Called when an item ends. The name follows the "play" event prefix given to plbardasht. It
 * resets the seek bar and elapsed time and shows the paused glyph, but leaves boolplay True.
 */
public String  _play_pakhsh() throws Exception{
 //BA.debugLineNum = 361;BA.debugLine="Sub play_pakhsh";
 //BA.debugLineNum = 362;BA.debugLine="Log(\"nextBio\")";
__c.LogImpl("341353218","nextBio",0);
 //BA.debugLineNum = 364;BA.debugLine="seek_play.Value = 0";
_seek_play.setValue((int) (0));
 //BA.debugLineNum = 365;BA.debugLine="l_remain.Text = \"0:00\"";
_l_remain.setText(BA.ObjectToCharSequence("0:00"));
 //BA.debugLineNum = 366;BA.debugLine="func.minimomfontLabel(l_remain , 13)";
_func._minimomfontlabel(ba,_l_remain,(int) (13));
 //BA.debugLineNum = 368;BA.debugLine="l_play.Text = Chr(0xE037)";
_l_play.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe037))));
 //BA.debugLineNum = 378;BA.debugLine="End Sub";
return "";
}
/**
 * Highlights the panSpeed label whose Tag matches speedSound and greys out the rest. Views without
 * a Tag, or that are not labels, are left as they are.
 */
public String  _recspeed() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
BA.IterableList _lst = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
 //BA.debugLineNum = 189;BA.debugLine="Sub recSpeed";
 //BA.debugLineNum = 190;BA.debugLine="Dim v As View";
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
 //BA.debugLineNum = 192;BA.debugLine="lst = panSpeed.GetAllViewsRecursive";
_lst = _panspeed.GetAllViewsRecursive();
 //BA.debugLineNum = 193;BA.debugLine="For i=0 To lst.Size-1";
{
// The loop runs from 0 to Size-1. With no child views the limit is -1, so the body never runs.
final int step6 = 1;
final int limit6 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
// The match below compares string forms, not numbers. A tag only counts as selected when its text
// equals the text of the float speed value.
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))  ) {
 //BA.debugLineNum = 194;BA.debugLine="v = lst.Get(i)";
_v.setObject((android.view.View)(_lst.Get(_i)));
 //BA.debugLineNum = 195;BA.debugLine="If v Is Label Then";
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
 //BA.debugLineNum = 196;BA.debugLine="Dim lab As Label";
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 197;BA.debugLine="lab = v";
_lab.setObject((android.widget.TextView)(_v.getObject()));
 //BA.debugLineNum = 198;BA.debugLine="If lab.Tag <> Null Then";
if (_lab.getTag()!= null) { 
 //BA.debugLineNum = 199;BA.debugLine="If lab.Tag = speedSound Then";
if (BA.ObjectToString(_lab.getTag()).equals(BA.NumberToString(_speedsound))) { 
 //BA.debugLineNum = 200;BA.debugLine="func.color_border(lab , 0x884c9a7b, 4dip)";
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab.getObject()))),(int) (0x884c9a7b),__c.DipToCurrent((int) (4)));
 //BA.debugLineNum = 201;BA.debugLine="lab.TextColor = Colors.White";
_lab.setTextColor(__c.Colors.White);
 }else {
 //BA.debugLineNum = 204;BA.debugLine="lab.TextColor = 0xffc3c3c2";
_lab.setTextColor((int) (0xffc3c3c2));
 //BA.debugLineNum = 205;BA.debugLine="lab.Color = Colors.Transparent";
_lab.setColor(__c.Colors.Transparent);
 };
 };
 };
 }
};
 //BA.debugLineNum = 210;BA.debugLine="End Sub";
return "";
}
/**
 * Seek changes before the first play are ignored. Afterwards the player receives the bar and both
 * time labels to update.
 */
public String  _seek_play_valuechanged(int _value,boolean _userchanged) throws Exception{
 //BA.debugLineNum = 516;BA.debugLine="Sub seek_play_ValueChanged (Value As Int, UserChan";
 //BA.debugLineNum = 517;BA.debugLine="If boolplay = True Then plbardasht.seek_play_ValueC";
if (_boolplay==__c.True) { 
_plbardasht._seek_play_valuechanged(_value,_userchanged,_seek_play,_l_remain,_l_duration);};
 //BA.debugLineNum = 518;BA.debugLine="End Sub";
return "";
}
/**
 * Builds the hidden speed picker: seven 45dip labels stacked 50dip apart, from 2X at the top down
 * to 0.75X. Each label gets the event prefix "labSpeed", so taps reach labSpeed_click, which reads
 * the speed from the Tag.
 */
public String  _slidespeed() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
int _top = 0;
 //BA.debugLineNum = 217;BA.debugLine="Sub slideSpeed";
 //BA.debugLineNum = 218;BA.debugLine="panSpeed.Initialize(\"\")";
_panspeed.Initialize(ba,"");
 //BA.debugLineNum = 219;BA.debugLine="content.AddView(panSpeed , 0,0 , 15%x  , 45dip)";
_content.AddView((android.view.View)(_panspeed.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (15),ba),__c.DipToCurrent((int) (45)));
 //BA.debugLineNum = 220;BA.debugLine="func.color_border(panSpeed , Colors.White  ,  0  )";
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panspeed.getObject()))),__c.Colors.White,(int) (0));
 //BA.debugLineNum = 221;BA.debugLine="panSpeed.Visible=False";
_panspeed.setVisible(__c.False);
 //BA.debugLineNum = 222;BA.debugLine="Dim lab As Label";
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 223;BA.debugLine="Dim i , top As  Int";
_i = 0;
// top starts at 5dip and grows by 50dip per label. After seven labels it reaches 5 + 7 × 50 =
// 355dip. That becomes the panel height, and the panel is then moved up by that height so its
// bottom meets the top of p_play.
_top = 0;
 //BA.debugLineNum = 224;BA.debugLine="top = 5dip";
_top = __c.DipToCurrent((int) (5));
 //BA.debugLineNum = 225;BA.debugLine="For i = 0 To  6";
{
final int step28 = 1;
final int limit28 = (int) (6);
// The same wrapper is re-initialized each pass, so a new label view is created and added every
// time. Only the last one stays referenced by lab.
for (_i = (int) (0) ; (step28 > 0 && _i <= limit28) || (step28 < 0 && _i >= limit28); _i = ((int)(0 + _i + step28))) {
 //BA.debugLineNum = 226;BA.debugLine="lab.Initialize(\"labSpeed\")";
_lab.Initialize(ba,"labSpeed");
 //BA.debugLineNum = 227;BA.debugLine="panSpeed.AddView(lab  , 2dip ,top, 15%x - 4dip  ,";
_panspeed.AddView((android.view.View)(_lab.getObject()),__c.DipToCurrent((int) (2)),_top,__c.PerXToCurrent((float) (15),ba)-__c.DipToCurrent((int) (4)),__c.DipToCurrent((int) (45)));
 //BA.debugLineNum = 228;BA.debugLine="lab.Typeface = Typeface.CreateNew(Typeface.LoadF";
_lab.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._font3(ba)),__c.Typeface.STYLE_BOLD));
 //BA.debugLineNum = 229;BA.debugLine="Select Case i";
switch (_i) {
case 0: {
 //BA.debugLineNum = 230;BA.debugLine="lab.Text = \"2X\"";
_lab.setText(BA.ObjectToCharSequence("2X"));
 //BA.debugLineNum = 231;BA.debugLine="lab.Tag  =2";
_lab.setTag((Object)(2));
 break; }
case 1: {
 //BA.debugLineNum = 233;BA.debugLine="lab.Text = \"1.75X\"";
_lab.setText(BA.ObjectToCharSequence("1.75X"));
 //BA.debugLineNum = 234;BA.debugLine="lab.Tag  =1.75";
_lab.setTag((Object)(1.75));
 break; }
case 2: {
 //BA.debugLineNum = 236;BA.debugLine="lab.Text = \"1.5X\"";
_lab.setText(BA.ObjectToCharSequence("1.5X"));
 //BA.debugLineNum = 237;BA.debugLine="lab.Tag = 1.5";
_lab.setTag((Object)(1.5));
 break; }
case 3: {
 //BA.debugLineNum = 239;BA.debugLine="lab.Text = \"1.25X\"";
_lab.setText(BA.ObjectToCharSequence("1.25X"));
 //BA.debugLineNum = 240;BA.debugLine="lab.Tag  = 1.25";
_lab.setTag((Object)(1.25));
 break; }
// The visible text says 1.15X, but the Tag and the matching cases in addsSpeed and l_speed_Click
// use 1.125. Keep all three in step when changing a speed value.
case 4: {
 //BA.debugLineNum = 242;BA.debugLine="lab.Text = \"1.15X\"";
_lab.setText(BA.ObjectToCharSequence("1.15X"));
 //BA.debugLineNum = 243;BA.debugLine="lab.Tag  = 1.125";
_lab.setTag((Object)(1.125));
 break; }
case 5: {
 //BA.debugLineNum = 247;BA.debugLine="lab.Text = \"1X\"";
_lab.setText(BA.ObjectToCharSequence("1X"));
 //BA.debugLineNum = 248;BA.debugLine="lab.Tag  = 1";
_lab.setTag((Object)(1));
 break; }
case 6: {
 //BA.debugLineNum = 252;BA.debugLine="lab.Text = \"0.75X\"";
_lab.setText(BA.ObjectToCharSequence("0.75X"));
 //BA.debugLineNum = 253;BA.debugLine="lab.Tag  = 0.75";
_lab.setTag((Object)(0.75));
 break; }
}
;
 //BA.debugLineNum = 255;BA.debugLine="lab.Gravity = Bit.Or(Gravity.CENTER ,Gravity.CE";
_lab.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
 //BA.debugLineNum = 256;BA.debugLine="lab.TextColor = 0xffc3c3c2";
_lab.setTextColor((int) (0xffc3c3c2));
 //BA.debugLineNum = 257;BA.debugLine="lab.TextSize = 14";
_lab.setTextSize((float) (14));
 //BA.debugLineNum = 258;BA.debugLine="top = top + 50dip";
_top = (int) (_top+__c.DipToCurrent((int) (50)));
 }
};
 //BA.debugLineNum = 260;BA.debugLine="panSpeed.Height = top";
_panspeed.setHeight(_top);
 //BA.debugLineNum = 261;BA.debugLine="panSpeed.Top = p_play.Top - panSpeed.Height";
_panspeed.setTop(_p_play.getTop()-_panspeed.getHeight());
 //BA.debugLineNum = 262;BA.debugLine="End Sub";
return "";
}
/**
 * Ticks once a second from addView. It passes the seek bar and time labels to the player only
 * after playback has started once.
 */
public String  _timerofline_tick() throws Exception{
 //BA.debugLineNum = 382;BA.debugLine="Sub timerofLine_tick";
 //BA.debugLineNum = 384;BA.debugLine="If boolplay = True Then";
if (_boolplay==__c.True) { 
 //BA.debugLineNum = 386;BA.debugLine="plbardasht.timerofLine_tick ( seek_play,l_remain,";
_plbardasht._timerofline_tick(_seek_play,_l_remain,_l_duration);
 };
 //BA.debugLineNum = 390;BA.debugLine="End Sub";
return "";
}
/**
 * One-shot: the timer disables itself, so the panel hides 2 seconds after the last speed change
 * unless addsSpeed restarts it.
 */
public String  _timerspeed_tick() throws Exception{
 //BA.debugLineNum = 337;BA.debugLine="Sub timerSpeed_tick";
 //BA.debugLineNum = 338;BA.debugLine="timerSpeed.Enabled=False";
_timerspeed.setEnabled(__c.False);
 //BA.debugLineNum = 339;BA.debugLine="panSpeed.SetVisibleAnimated(500 , False )";
_panspeed.SetVisibleAnimated((int) (500),__c.False);
 //BA.debugLineNum = 340;BA.debugLine="End Sub";
return "";
}
/**
 * Stores the sender so Sender works inside handlers such as labSpeed_Click. It returns SubNotFound
 * so the call is resolved through the method table.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
