/*
 * A panel lists the page numbers of the current book as tiles and highlights the pages recorded in
 * a second database. The flow runs like this: `_oncreateview` stores the current book in
 * preferences through `_savef`, builds the layout, and reads the `page` column into `_list_aye`.
 * `_updateclass` then rebuilds the `_strayeh` marker string and queues `_ref_rec` to redraw the
 * tiles. The recycler callbacks read `_list_aye` and `_strayeh`, and tapping a tile or going back
 * hands control to `_actbook` through `show_hide_frag`. `_sql2` is opened only in `_oncreateview`,
 * so `_updateclass` and sharing depend on that call having run first.
 */
package com.elrilin.siyr2;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Implementing SubDelegator lets delayed calls by name, such as the `ref_rec` call queued in
 * `_updateclass`, reach `callSub` at the end of the class.
 */
public class fragprv_book2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded by the first instance that initializes and is reused by
     * every later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * A BA context is created only once per instance. After that, `_class_globals` always runs,
     * which replaces every wrapper field with a fresh, unopened object.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.elrilin.siyr2.fragprv_book2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.elrilin.siyr2.fragprv_book2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.sql.SQL _sql = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
public anywheresoftware.b4a.objects.collections.List _list_aye = null;
public com.aghajari.rv.Amir_RecyclerView _recneshan = null;
public anywheresoftware.b4a.objects.PanelWrapper _content = null;
public anywheresoftware.b4a.objects.PanelWrapper _panserch = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_share = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.sql.SQL _sql2 = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs2 = null;
public String _strayeh = "";
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_search = null;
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
 * Each case does one step and sets the next state, and `break` loops back to the switch. The
 * `Sleep` in state 4 returns to the caller and resumes at state 22, and state -1 ends the sub.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.elrilin.siyr2.fragprv_book2 parent,anywheresoftware.b4a.objects.PanelWrapper _pan) {
this.parent = parent;
this._pan = _pan;
}
com.elrilin.siyr2.fragprv_book2 parent;
anywheresoftware.b4a.objects.PanelWrapper _pan;
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;
String _bookdbpae = "";
String _lan2faen = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// This must come first: it writes the `ennameBP` and `idIndBop` preferences that the page query in
// state 17 and `_updateclass` read.
parent._savef();
parent._content = _pan;
parent._content.setColor(parent.__c.Colors.RGB((int) (251),(int) (253),(int) (255)));
if (true) break;

case 1:
this.state = 4;
// State 3 is entered only when `_sql2` is still closed, so a later call reuses the connection
// already open.
if (parent._sql2.IsInitialized()==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._sql2.Initialize(parent.__c.File.getDirInternal(),"prv_note_book.db",parent.__c.True);
 if (true) break;

case 4:
this.state = 5;
// temporary loading label shown while the layout is built
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
_l2n.Initialize(ba,"");
// The label is 60dip high with its top 30dip above the vertical middle, so it is centred. For
// example, on an 800-pixel-high screen at density 1, top = 400 - 30 = 370.
parent._content.AddView((android.view.View)(_l2n.getObject()),(int) (0),(int) (parent.__c.PerYToCurrent((float) (50),ba)-parent.__c.DipToCurrent((int) (30))),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.DipToCurrent((int) (60)));
_l2n.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.LoadFromAssets(parent._func._font3(ba)),parent.__c.Typeface.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(parent._func._gland(ba,(int) (54))));
_l2n.setGravity(parent.__c.Bit.Or(parent.__c.Gravity.CENTER,parent.__c.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(parent.__c.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(parent.__c.True);
// resumes at state 22 after the sleep
parent.__c.Sleep(ba,this,5);
this.state = 22;
return;
case 22:
this.state = 5;
parent._addview();
_l2n.setVisible(parent.__c.False);
_bookdbpae = "";
// When the preference has never been saved, the value "1" is used.
_lan2faen = parent._func._readnis(ba,"lan2FaEn",BA.NumberToString(1));
if (true) break;

case 5:
// pick the book database for the selected language
this.state = 14;
// The index is the position of the match among "1", "3", "2": "1" gives 0 (book.db), "3" gives 1
// (book_eng.db), "2" gives 2 (book_arabi.db), and anything else gives -1, which reaches the
// default.
switch (BA.switchObjectToInt(_lan2faen,BA.NumberToString(1),BA.NumberToString(3),BA.NumberToString(2))) {
case 0: {
this.state = 7;
if (true) break;
}
case 1: {
this.state = 9;
if (true) break;
}
case 2: {
this.state = 11;
if (true) break;
}
default: {
this.state = 13;
if (true) break;
}
}
if (true) break;

case 7:
this.state = 14;
_bookdbpae = "book.db";
 if (true) break;

case 9:
this.state = 14;
_bookdbpae = "book_eng.db";
 if (true) break;

case 11:
this.state = 14;
_bookdbpae = "book_arabi.db";
 if (true) break;

case 13:
this.state = 14;
_bookdbpae = "book.db";
 if (true) break;

case 14:
this.state = 17;
// The book database is opened only if `_sql` is still closed, so on a later call the file opened
// first is kept even if the language value changed.
if (parent._sql.IsInitialized()==parent.__c.False) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
parent._sql.Initialize(parent.__c.File.getDirInternal(),_bookdbpae,parent.__c.True);
 if (true) break;

case 17:
this.state = 18;
// Initializing again gives an empty list, so a rerun does not append the pages twice.
parent._list_aye.Initialize();
// The table name is the stored `ennameBP` preference placed inside single quotes. Row order is
// whatever SQLite returns, and that order becomes the tile order.
parent._rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), parent._sql.ExecQuery("SELECT page FROM '"+parent._func._readpfm(ba,"ennameBP")+"' "));
if (true) break;

case 18:
this.state = 21;
// The `while` only tests for a next row. State 20 adds one page and returns here, and once the
// rows run out, control falls to state 21.
while (parent._rs.NextRow()) {
this.state = 20;
if (true) break;
}
if (true) break;

case 20:
this.state = 18;
parent._list_aye.Add((Object)(parent._rs.GetInt("page")));
 if (true) break;

case 21:
this.state = -1;
parent._rs.Close();
// This runs only after `_list_aye` is complete, so the refresh it queues binds every page.
parent._updateclass();
if (true) break;

            }
        }
    }
}
/**
 * The recycler asks for one tile per page in `_list_aye`.
 */
public int  _recneshan_getitemcount() throws Exception{
return _list_aye.getSize();
}
/**
 * This returns to the caller at the first `Sleep`, and the rest of the setup finishes later on the
 * message loop.
 */
public void  _oncreateview(anywheresoftware.b4a.objects.PanelWrapper _pan) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_pan);
rsub.resume(ba, null);
}
public String  _class_globals() throws Exception{
_sql = new anywheresoftware.b4a.sql.SQL();
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_list_aye = new anywheresoftware.b4a.objects.collections.List();
_recneshan = new com.aghajari.rv.Amir_RecyclerView();
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_panserch = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_share = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_sql2 = new anywheresoftware.b4a.sql.SQL();
_rs2 = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_strayeh = "";
_ed_search = new de.amberhome.objects.appcompat.ACEditTextWrapper();
return "";
}
/**
 * Only the back key is handled, and it closes the panel the same way as the back label does.
 */
public String  _onkey(int _keycode) throws Exception{
if (_keycode==__c.KeyCodes.KEYCODE_BACK) { 
_close();
 };
return "";
}
/**
 * Opens `quransooreh.db` on each call and closes it at the end. It moves to row 0, which is the
 * lowest `idindex` for the current language, and copies its fields into three preferences. The
 * query needs at least one row for that language.
 */
public String  _savef() throws Exception{
anywheresoftware.b4a.sql.SQL _s2 = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _r2 = null;
_s2 = new anywheresoftware.b4a.sql.SQL();
_r2 = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
if (_s2.IsInitialized()==__c.False) { 
_s2.Initialize(__c.File.getDirInternal(),"quransooreh.db",__c.True);
 };
_r2 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _s2.ExecQuery2("SELECT id,idindex,name,enname FROM book where lang = ? order by idindex asc",new String[] {_func._readnis(ba,"lan2FaEn",BA.NumberToString(1))}));
_r2.setPosition((int) (0));
_func._savepfm(ba,"idIndBop",BA.NumberToString(_r2.GetInt("idindex")));
_func._savepfm(ba,"nameBookP",_r2.GetString("name"));
_func._savepfm(ba,"ennameBP",_r2.GetString("enname"));
_r2.Close();
_s2.Close();
return "";
}
public String  _addview() throws Exception{
// The fields used right after this are expected to be supplied by this layout.
_content.LoadLayout("gridelayout",ba);
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View) _lab_back.getObject()),(int) (864015281),(int) (-2008245637),(float) (16));
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View) _lab_share.getObject()),(int) (864015281),(int) (-2008245637),(float) (16));
_ed_search.setHint(_func._gland(ba,(int) (64)));
_ed_search.setTypeface(__c.Typeface.LoadFromAssets(_func._font3(ba)));
_panserch.setVisible(__c.False);
// Because the search panel is hidden, the recycler is moved up to the panel's top and stretched to
// the bottom. For example, with a content height of 1000 and a panel top of 120, the recycler's
// top is 120 and its height is 880.
_recneshan.setTop(_panserch.getTop());
_recneshan.setHeight((int) (_content.getHeight()-_panserch.getTop()));
_label1.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (145))+" "+_func._readpfm(ba,"nameBookP")));
_label1.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._font3(ba)),__c.Typeface.STYLE_BOLD));
_func._minimomfontlabel(ba,_label1,(int) (14));
return "";
}
public String  _lab_back_click() throws Exception{
_close();
return "";
}
/**
 * Joins every `bar` value into one text, writes it to the provider folder, and offers it through a
 * send intent. With an empty table the loop limit is -1, so the loop never runs and an empty file
 * is still shared.
 */
public String  _lab_share_click() throws Exception{
String _s2 = "";
String _alltext = "";
int _i1 = 0;
anywheresoftware.b4a.objects.IntentWrapper _sharingintent = null;
__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence(_func._gland(ba,(int) (146))),__c.False);
_s2 = "";
_alltext = "";
_rs2 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sql2.ExecQuery("SELECT bar from '"+"bardasht_"+_func._readpfm(ba,"idIndBop")+"' "));
{
final int step5 = 1;
final int limit5 = (int) (_rs2.getRowCount()-1);
_i1 = (int) (0) ;
for (;_i1 <= limit5 ;_i1 = _i1 + step5 ) {
_rs2.setPosition(_i1);
// Each row is preceded by a blank line, a separator line and another blank line.
_alltext = _alltext+"\n\n"+"۰═⋰•⋱❃⋰•⋱⋰•⋱❃⋰•⋱═۰\n\n"+_rs2.GetString("bar");
 }
};
_rs2.Close();
__c.ProgressDialogHide();
// write the notes to the shared folder and share the file through the provider
_s2 = _func._gland(ba,(int) (147))+" "+_func._readpfm(ba,"nameBookP")+".txt";
__c.File.WriteString(starter._provider._sharedfolder,_s2,_alltext);
_sharingintent = new anywheresoftware.b4a.objects.IntentWrapper();
_sharingintent.Initialize("android.intent.action.SEND","");
_sharingintent.SetType("text/plain");
_sharingintent.PutExtra("android.intent.extra.STREAM",starter._provider._getfileuri(_s2));
// The flag lets the receiving app read the provider file.
_sharingintent.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
__c.StartActivity(ba,_sharingintent.getObject());
return "";
}
public String  _onhiddenchanged() throws Exception{
_updateclass();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * The tag holds the tile's position, set during binding, so `_list_aye.Get(_indx)` gives the page
 * number stored as `ipageBook`. After the preferences are saved, `_actbook` receives
 * `show_hide_frag` with a list built from 30.
 */
public String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
int _indx = 0;
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup) __c.Sender(ba));
_indx = (int) (BA.ObjectToNumber(_pn.getTag()));
_func._savepfm(ba,"idBook",_func._readpfm(ba,"idIndBop"));
_func._savepfm(ba,"ipageBook",BA.ObjectToString(_list_aye.Get(_indx)));
_func._savepfm(ba,"NameBook",_func._readpfm(ba,"nameBookP"));
_func._savepfm(ba,"kodamPrvB",BA.NumberToString(2));
__c.CallSubNew2(ba,(Object)(_actbook.getObject()),"show_hide_frag",(Object)(_func._listinitialize(ba,(int) (30),this,"")));
return "";
}
/**
 * This makes the same `show_hide_frag` call as a tile tap, but builds the list from 14.
 */
public String  _close() throws Exception{
__c.CallSubNew2(ba,(Object)(_actbook.getObject()),"show_hide_frag",(Object)(_func._listinitialize(ba,(int) (14),this,"")));
return "";
}
/**
 * The holder's first child is the panel added in `_recneshan_oncreateviewholder`, and that panel's
 * first child is the label.
 */
public String  _recneshan_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v2 = null;
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup) _holder.GetView((int) (0)).getObject());
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView) _pn.GetView((int) (0)).getObject());
_l.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (121))+" "+BA.ObjectToString(_list_aye.Get(_position))));
_l.setTypeface(__c.Typeface.LoadFromAssets(_func._font3(ba)));
_l.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_l.setTextColor(__c.Colors.Black);
_func._minimomfontlabel(ba,_l,(int) (14));
_pn.setTag((Object)(_position));
_pn.setElevation((float) (__c.DipToCurrent((int) (4))));
// pages that have saved notes are highlighted
if (_strayeh.contains(";;"+BA.ObjectToString(_list_aye.Get(_position))+";;")) { 
_v2 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v2 = (anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View) _pn.getObject());
_func._setripple(ba,_v2,(int) (-3276839),(int) (866757033),(float) (25));
}else {
_v2 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v2 = (anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View) _pn.getObject());
_func._setripple(ba,_v2,__c.Colors.White,(int) (-1712394514),(float) (25));
}
// The sizes are set again on every bind: the 30%x tile sits inside a 32.5%x holder, and the 60dip
// tile inside an 80dip holder.
_pn.setWidth(__c.PerXToCurrent((float) (30),ba));
_holder.setWidth(__c.PerXToCurrent((float) (32.5),ba));
_pn.setHeight(__c.DipToCurrent((int) (60)));
_holder.setHeight(__c.DipToCurrent((int) (80)));
return "";
}
public String  _recneshan_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
// The event prefix "pan" routes taps on this panel to `_pan_click`.
_pn.Initialize(ba,"pan");
_holder.AddView((android.view.View)(_pn.getObject()),__c.PerXToCurrent((float) (1.25),ba),__c.DipToCurrent((int) (5)),__c.PerXToCurrent((float) (30),ba),__c.DipToCurrent((int) (60)));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"");
_pn.AddView((android.view.View)(_l.getObject()),__c.PerXToCurrent((float) (1),ba),__c.DipToCurrent((int) (5)),__c.PerXToCurrent((float) (28),ba),__c.DipToCurrent((int) (50)));
return "";
}
/**
 * Rebinding every tile lets the highlights follow the current `_strayeh`.
 */
public String  _ref_rec() throws Exception{
_recneshan.getAdapter2().NotifyDataSetChanged();
return "";
}
/**
 * Rebuilds `_strayeh` from the `ayeh` column of the table named "bardasht_" plus the `idIndBop`
 * preference. This runs at the end of setup and whenever the hidden state changes.
 */
public String  _updateclass() throws Exception{
int _i1 = 0;
_strayeh = "";
_rs2 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sql2.ExecQuery("SELECT ayeh from '"+"bardasht_"+_func._readpfm(ba,"idIndBop")+"' "));
// collect the pages with notes as ";;page;;" markers
{
final int step2 = 1;
final int limit2 = (int) (_rs2.getRowCount()-1);
_i1 = (int) (0) ;
for (;_i1 <= limit2 ;_i1 = _i1 + step2 ) {
_rs2.setPosition(_i1);
_strayeh = _strayeh+";;"+BA.NumberToString(_rs2.GetInt("ayeh"))+";;";
 }
};
_rs2.Close();
__c.LogImpl("334734089","strAyeh: "+_strayeh,0);
// The refresh is queued rather than called, so it reaches `callSub` through the message loop after
// the current work finishes.
__c.CallSubDelayed(ba,this,"ref_rec");
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored first so that `Sender` inside the called sub can return it.
BA.senderHolder.set(sender);
// Names are compared in upper case, and this is the only sub exposed. Any other name returns
// `SubNotFound`.
if (BA.fastSubCompare(sub, "REF_REC"))
	return _ref_rec();
return BA.SubDelegator.SubNotFound;
}}
