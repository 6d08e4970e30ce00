/*
 * Shows a list of named links for a book and hands the chosen one to a player activity. On view
 * creation it shows a loading label, sleeps briefly, loads the layout and configures Retrofit,
 * then requests a JSON array whose URL uses the book id stored in preferences. Responses arrive in
 * _send_onnext or _send_onerror. _send_onnext fills the two parallel lists _list_link and
 * _list_name, which the recycler view callbacks read by position. Tapping a row saves that row's
 * name and link to preferences and starts playsrds. _close cancels pending requests and asks
 * actbook to hide the view.
 */
package com.elrilin.siyr2;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class fragpicbook extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance. The reflection lookup of subs runs only for the
     * first instance that finds it null.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is created only once per instance, but class_globals runs on every call, so calling
        // _initialize again resets all fields below.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.elrilin.siyr2.fragpicbook");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked through reflection; otherwise it is raised as
        // the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.elrilin.siyr2.fragpicbook.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public com.aghajari.rv.Amir_RecyclerView _recneshan = null;
    public anywheresoftware.b4a.objects.PanelWrapper _content = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
    public aghajari.retrofit.Retrofit _retrofit = null;
    public aghajari.retrofit.Amir_RetrofitManager _manager_add = null;
    public aghajari.retrofit.Builder _builder_add = null;
    /**
     * Parallel to _list_name. Index i in both lists comes from the same JSON element, so every
     * reader uses one index for both.
     */
    public anywheresoftware.b4a.objects.collections.List _list_link = null;
    public anywheresoftware.b4a.objects.collections.List _list_name = null;
    /**
     * Holds the position of the highlighted row. It is -1 after view creation, which matches no
     * position, and is otherwise taken from the tag of the tapped view.
     */
    public int _selectedrow = 0;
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
 * _content must already be assigned, because the layout loads into it. _lab_back and _label1 are
 * used right after the load, so they must come from that layout.
 */
public String  _addview() throws Exception{
_content.LoadLayout("neshanlayout",ba);
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject()))),(int) (0x337fd3b1),(int) (0x884c9a7b),16);
_label1.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (427))));
_label1.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._font3(ba)),__c.Typeface.STYLE_BOLD));
_func._minimomfontlabel(ba,_label1,(int) (14));
return "";
}
/**
 * Replaces every view, Retrofit object and list with a new uninitialized wrapper. The lists are
 * initialized later, in onCreateView.
 */
public String  _class_globals() throws Exception{
_recneshan = new com.aghajari.rv.Amir_RecyclerView();
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_retrofit = new aghajari.retrofit.Retrofit();
_manager_add = new aghajari.retrofit.Amir_RetrofitManager();
_builder_add = new aghajari.retrofit.Builder();
_list_link = new anywheresoftware.b4a.objects.collections.List();
_list_name = new anywheresoftware.b4a.objects.collections.List();
_selectedrow = 0;
return "";
}
public String  _close() throws Exception{
// Cancels requests first, so a late response cannot fill the lists after the view is closed.
_manager_add.CancelAll(ba);
__c.CallSubNew2(ba,_actbook.getObject(),"show_hide_frag",(Object)(_func._listinitialize(ba,(int) (14),this,"")));
return "";
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
/**
 * The sender's tag is the row position that _recneshan_onbindviewholder stored. The refresh moves
 * the highlight before the name and link of that position are saved.
 */
public String  _l_play_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _label = null;
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.setObject((android.widget.TextView)(__c.Sender(ba)));
_selectedrow = (int)(BA.ObjectToNumber(_label.getTag()));
_ref_rec();
_func._savepfm(ba,"name_zirFilm",BA.ObjectToString(_list_name.Get(_selectedrow)));
_func._savepfm(ba,"list_film",BA.ObjectToString(_list_link.Get(_selectedrow)));
// Delayed, so plays runs after this click event has finished; it is reached through callSub below.
__c.CallSubDelayed(ba,this,"plays");
return "";
}
public String  _lab_back_click() throws Exception{
_close();
return "";
}
public void  _oncreateview(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_parent);
rsub.resume(ba, null);
}
/**
 * Resumable state machine: state 0 runs up to Sleep and returns, and Sleep later resumes it in
 * state 1; state -1 ends it.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.elrilin.siyr2.fragpicbook parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
com.elrilin.siyr2.fragpicbook parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
anywheresoftware.b4a.objects.LabelWrapper _label = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// shows a loading label, then waits briefly before building the real layout
this.state = -1;
// Must come before _addview, which loads its layout into _content.
parent._content = _parent;
_parent.setColor(parent.__c.Colors.ARGB((int) (255),(int) (251),(int) (253),(int) (255)));
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.Initialize(ba,"");
// The top is 50%y minus 30dip and the height is 60dip, so the label is centred vertically. For
// example, with 800px height and density 2: top 400-60=340, height 120, centre 400.
parent._content.AddView((android.view.View)(_label.getObject()),(int) (0),parent.__c.PerYToCurrent((float) (50),ba)-parent.__c.DipToCurrent((int) (30)),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.DipToCurrent((int) (60)));
_label.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.LoadFromAssets(parent._func._font3(ba)),parent.__c.Typeface.STYLE_BOLD));
_label.setText(BA.ObjectToCharSequence(parent._func._gland(ba,(int) (54))));
_label.setGravity(parent.__c.Bit.Or(parent.__c.Gravity.CENTER,parent.__c.Gravity.CENTER_VERTICAL));
_label.setTextColor(parent.__c.Colors.Black);
_label.setTextSize((float) (14));
_label.setVisible(parent.__c.True);
// A short sleep lets the loading label be drawn before the heavier layout and network setup.
parent.__c.Sleep(ba,this,5);
this.state = 1;
return;
case 1:
this.state = -1;
parent._addview();
_label.setVisible(parent.__c.False);
parent._selectedrow = (int) (-1);
parent._list_link.Initialize();
parent._list_name.Initialize();
parent._builder_add.Initialize(ba);
// WithManager is needed so that GetRetrofitManager below returns the manager that _close cancels.
// All requests send a JSON content-type header.
parent._builder_add.baseUrl(parent._urls._baseurl(ba)).WithManager();
parent._builder_add.addGsonConverterFactory();
parent._builder_add.addHeader((java.util.Map)(parent.__c.createMap(new Object[]{(Object)("Content-Type"),(Object)("application/json")}).getObject()));
parent._retrofit.Initialize(ba,parent._builder_add);
parent._manager_add = parent._retrofit.getUtils().GetRetrofitManager(parent._retrofit);
// Starts the request only after the Retrofit object and the manager exist.
parent._tsetupdate();
break;

            }
        }
    }
}
public String  _onkey(int _keycode) throws Exception{
if (_keycode==__c.KeyCodes.KEYCODE_BACK) { 
_close();
 };
return "";
}
/**
 * Same flow as _l_play_click, but the sender is the row panel, whose tag is also set to the
 * position.
 */
public String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.setObject((android.view.ViewGroup)(__c.Sender(ba)));
_selectedrow = (int)(BA.ObjectToNumber(_panel.getTag()));
_ref_rec();
_func._savepfm(ba,"name_zirFilm",BA.ObjectToString(_list_name.Get(_selectedrow)));
_func._savepfm(ba,"list_film",BA.ObjectToString(_list_link.Get(_selectedrow)));
__c.CallSubDelayed(ba,this,"plays");
return "";
}
public String  _plays() throws Exception{
// Stores the play type as the string "2" before playsrds starts, so the activity can read it from
// preferences.
_func._savepfm(ba,"typePlats",BA.NumberToString(2));
__c.StartActivity(ba,_playsrds.getObject());
return "";
}
/**
 * Counts _list_link only, so _list_name must have the same size, since binding reads it at the
 * same position.
 */
public int  _recneshan_getitemcount() throws Exception{
return _list_link.getSize();
}
public String  _recneshan_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
anywheresoftware.b4a.objects.LabelWrapper _label_play = null;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
// Child order comes from _recneshan_oncreateviewholder: holder child 0 is the row panel with its
// text label at index 0, and holder child 1 is the play label.
_panel.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.setObject((android.widget.TextView)(_panel.GetView((int) (0)).getObject()));
_label_play = new anywheresoftware.b4a.objects.LabelWrapper();
_label_play.setObject((android.widget.TextView)(_holder.GetView((int) (1)).getObject()));
// Both click handlers read the row position from these tags.
_panel.setTag((Object)(_position));
_panel.setElevation((float) (__c.DipToCurrent((int) (2))));
// the selected row gets a highlighted background
if (_position==_selectedrow) { 
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panel.getObject()))),__c.Colors.ARGB((int) (255),(int) (205),(int) (255),(int) (217)),(int) (0x33a9a9a9),25);
 }else {
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panel.getObject()))),__c.Colors.White,(int) (0x99eeeeee),25);
 };
_label_play.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe037))));
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_label_play.getObject()))),__c.Colors.ARGB((int) (255),(int) (76),(int) (154),(int) (123)),(int) (0xff0a7048),16);
_label_play.setTypeface(__c.Typeface.getMATERIALICONS());
_label_play.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_label_play.setTextSize((float) (25));
_label_play.setTextColor(__c.Colors.White);
_label_play.setTag((Object)(_position));
_func._setellipsize(ba,_label,"END");
_label.setText(BA.ObjectToCharSequence(_list_name.Get(_position)));
_label.setTypeface(__c.Typeface.LoadFromAssets(_func._font3(ba)));
_label.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_label.setTextColor((int) (0xff4f2800));
_label.setTextSize((float) (14));
_panel.setHeight(__c.DipToCurrent((int) (60)));
// The panel top is 5dip and its height 60dip, so the holder becomes 70dip, which leaves a 5dip gap
// below each row.
_holder.setHeight((int) (_panel.getTop()+_panel.getHeight()+__c.DipToCurrent((int) (5))));
return "";
}
public String  _recneshan_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
anywheresoftware.b4a.objects.LabelWrapper _label_play = null;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.Initialize(ba,"pan");
// The left edge is 5%x+60dip and the width 90%x-60dip, so the right edge sits at 95%x. At 1000px
// width and density 1, left is 110 and width is 840. The "pan" prefix routes clicks to _pan_click.
_holder.AddView((android.view.View)(_panel.getObject()),(int) (__c.PerXToCurrent((float) (5),ba)+__c.DipToCurrent((int) (60))),__c.DipToCurrent((int) (5)),(int) (__c.PerXToCurrent((float) (90),ba)-__c.DipToCurrent((int) (60))),__c.DipToCurrent((int) (60)));
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.Initialize(ba,"");
_panel.AddView((android.view.View)(_label.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (5)),_panel.getWidth()-__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (50)));
_label_play = new anywheresoftware.b4a.objects.LabelWrapper();
_label_play.Initialize(ba,"L_Play");
// The 45dip play label starts at 5%x, which puts it in the gap left of the panel. Its "L_Play"
// prefix routes clicks to _l_play_click.
_holder.AddView((android.view.View)(_label_play.getObject()),__c.PerXToCurrent((float) (5),ba),__c.DipToCurrent((int) (12)),__c.DipToCurrent((int) (45)),__c.DipToCurrent((int) (45)));
return "";
}
public String  _ref_rec() throws Exception{
// Rebinds all rows, which redraws the highlight and shows newly added entries.
_recneshan.getAdapter2().NotifyDataSetChanged();
return "";
}
/**
 * Hides the progress dialog that _tsetupdate opened, so the screen is not left blocked after a
 * failed request.
 */
public String  _send_onerror(String _message,int _errorcode) throws Exception{
__c.LogImpl("332309249",_message,0);
_func._toasterror(ba,_func._gland(ba,(int) (21)));
__c.ProgressDialogHide();
return "";
}
public String  _send_onnext(aghajari.retrofit.Amir_ResponseBody _data) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _root = null;
anywheresoftware.b4a.objects.collections.Map _ev = null;
int _i = 0;
String _link = "";
String _name = "";
// Hidden before parsing, so the dialog closes even when parsing fails.
__c.ProgressDialogHide();
try { 
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_data.getString());
_root = new anywheresoftware.b4a.objects.collections.List();
// Expects a top-level JSON array of objects with "link" and "name" keys. New entries are appended
// to whatever the lists already hold.
_root = _parser.NextArray();
_ev = new anywheresoftware.b4a.objects.collections.Map();
{
final int step4 = 1;
// For an empty array the limit is -1, the loop never runs, and the refresh below still happens on
// empty lists.
final int limit4 = (int) (_root.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_ev.setObject((java.util.Map)(_root.Get(_i)));
_link = BA.ObjectToString(_ev.Get((Object)("link")));
_name = BA.ObjectToString(_ev.Get((Object)("name")));
_list_link.Add((Object)(_link));
_list_name.Add((Object)(_name));
 }
};
// Reached through callSub, after this response handler returns.
__c.CallSubDelayed(ba,this,"ref_rec");
 } 
       catch (Exception e1) {
			ba.setLastException(e1);
_func._toasterror(ba,_func._gland(ba,(int) (21)));
__c.LogImpl("332243735",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
public String  _tsetupdate() throws Exception{
// The progress dialog cannot be cancelled by the user; only _send_onnext or _send_onerror hides
// it.
__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence(_func._gland(ba,(int) (2))),__c.False);
__c.LogImpl("332178180",_urls._book_pic(ba)+_func._readpfm(ba,"idBook")+"/name.json",0);
// The "send" tag routes the result to _send_onnext or _send_onerror. For idBook "12" the path ends
// in 12/name.json.
_retrofit.Get("send",_urls._book_pic(ba)+_func._readpfm(ba,"idBook")+"/name.json",(java.util.Map)(__c.Null));
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "PLAYS"))
	return _plays();
if (BA.fastSubCompare(sub, "REF_REC"))
	return _ref_rec();
return BA.SubDelegator.SubNotFound;
}
}
