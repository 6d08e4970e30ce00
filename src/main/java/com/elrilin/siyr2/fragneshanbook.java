/*
 * Lists rows of the favebook SQLite table in a recycler view inside a panel supplied by the host.
 * onCreateView builds the view and loads the matching rows into seven parallel lists, where index
 * i of every list describes the same row. The recycler callbacks read those lists by position.
 * Tapping a row stores its fields as preferences and calls show_hide_frag on actbook. The delete
 * label and the hidden-change handler each rebuild the lists and post ref_rec, so the adapter
 * redraws only after the data is complete.
 */
package com.elrilin.siyr2;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fragneshanbook extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Static, so all instances share it: the first instance fills it through loadHtSubs and later
 * instances reuse it.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
public SQL _sql2 = null;
public SQL.ResultSetWrapper _rs2 = null;
/**
 * Parallel with the six lists below. Each is filled in the same loop from one result row, so all
 * seven always have equal size and share one index per row.
 */
public List _listid = null;
public List _listposition = null;
public List _listname = null;
public List _listmattn = null;
public List _listnumber = null;
public List _listenname = null;
public List _listpage = null;
public com.aghajari.rv.Amir_RecyclerView _recneshan = null;
public anywheresoftware.b4a.objects.PanelWrapper _content = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
/**
 * Read from the "booklAs" preference. A value of 1 loads the rows for the current language only.
 * Any other value also requires enname to match the "ennameBook" preference.
 */
public int _booklas = 0;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * Language value bound to the lang column in every query. It is set in onCreateView, so the reload
 * paths rely on that having run first.
 */
public String _lan2faen = "";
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
 * Creates the BA only while ba is still null. It then runs class_globals, which replaces every
 * field with a fresh object. It must therefore run before any other member touches the fields.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.elrilin.siyr2.fragneshanbook");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    // in shell mode the globals are set up through reflection
    if (BA.isShellModeRuntimeCheck(ba)) {
        this.getClass().getMethod("_class_globals", com.elrilin.siyr2.fragneshanbook.class).invoke(this, new Object[] {null});
        return;
    }
    ba.raiseEvent2(null, true, "class_globals", false);
}

/**
 * Loads the "neshanlayout" layout into _content. _lab_back and _label1 are used right after the
 * load, so the layout must supply them before they are styled here.
 */
public String _addview() throws Exception{
_content.LoadLayout("neshanlayout",ba);
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject()))),(int) (864015281),(int) (-2008245637),(float) (16));
_label1.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (77))));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_func._minimomfontlabel(ba,_label1,(int) (14));
return "";
}
/**
 * Gives every view, list and SQL field a new, uninitialized wrapper. The lists only become usable
 * after Initialize in onCreateView, and _sql2 after the Initialize call in state 3.
 */
public String _class_globals() throws Exception{
_sql2 = new SQL();
_rs2 = new SQL.ResultSetWrapper();
_listid = new List();
_listposition = new List();
_listname = new List();
_listmattn = new List();
_listnumber = new List();
_listenname = new List();
_listpage = new List();
_recneshan = new com.aghajari.rv.Amir_RecyclerView();
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_booklas = 0;
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lan2faen = "";
return "";
}
public String  _close() throws Exception{
// Calls show_hide_frag on actbook with a list built from 14 and this instance. pan_click sends the
// same kind of list with 16 instead.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_actbook.getObject()),"show_hide_frag",_func._listinitialize(ba,(int) (14),(Object)(this),""));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * The Sender is the delete label of a row, whose tag was set in onBindViewHolder.
 */
public String  _l_delete_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l_d = null;
int _positionx = 0;
_l_d = new anywheresoftware.b4a.objects.LabelWrapper();
_l_d = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// the tag holds the row position
_positionx = (int) (BA.ObjectToNumber(_l_d.getTag()));
// Removes the row by the id at that position, so the lists must still match what the recycler
// shows when the click arrives.
_sql2.ExecNonQuery("DELETE FROM favebook where id = '"+BA.ObjectToString(_listid.Get(_positionx))+"' ");
// The lists are emptied and reloaded from the database rather than edited in place, so positions
// and numbering start again from 0.
_listid.Clear();
_listposition.Clear();
_listname.Clear();
_listmattn.Clear();
_listnumber.Clear();
_listenname.Clear();
_listpage.Clear();
// Uses the same two queries as onCreateView, so the reloaded list keeps the same filter and the
// newest-id-first order.
if (_booklas==1) { 
_rs2 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sql2.ExecQuery2("SELECT id,name,number,position,mattn,enname,page FROM favebook where lang = ? order by id desc",new String[]{_lan2faen}));
 }else {
_rs2 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sql2.ExecQuery2("SELECT id,name,number,position,mattn,enname,page FROM favebook where enname=? and lang = ? order by id desc",new String[]{_func._readpfm(ba,"ennameBook"),_lan2faen}));
 };
while (_rs2.NextRow()) {
_listid.Add((Object)(_rs2.GetInt("id")));
_listposition.Add((Object)(_rs2.GetString("position")));
_listname.Add((Object)(_rs2.GetString("name")));
_listmattn.Add((Object)(_rs2.GetString("mattn")));
_listnumber.Add((Object)(_rs2.GetString("number")));
_listenname.Add((Object)(_rs2.GetString("enname")));
_listpage.Add((Object)(_rs2.GetString("page")));
 }
;
_rs2.Close();
// Delayed so the adapter is notified after this click handler returns and after all seven lists
// are rebuilt.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"ref_rec");
_func._toastsuccess(ba,_func._gland(ba,(int) (81)));
return "";
}
public String  _lab_back_click() throws Exception{
_close();
return "";
}
/**
 * Runs the view setup as a resumable sub so it can pause in Sleep. The caller gets control back at
 * the first pause, before the rows are loaded.
 */
public void  _oncreateview(anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_panel);
rsub.resume(ba, null);
}
/**
 * A state machine that holds the local state of onCreateView across the Sleep. The state field
 * picks the step that resume runs next, and -1 ends it.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.elrilin.siyr2.fragneshanbook parent,anywheresoftware.b4a.objects.PanelWrapper _panel) {
this.parent = parent;
this._panel = _panel;
}
com.elrilin.siyr2.fragneshanbook parent;
anywheresoftware.b4a.objects.PanelWrapper _panel;
/**
 * Kept as a field, not a local, so the same label can be hidden after the pause in state 14.
 */
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // state machine: each case runs one step, Sleep resumes at state 14
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._content = _panel;
parent._content.setColor((int) (0xfffbfdff));
parent._lan2faen = parent._func._readnis(ba,"lan2FaEn",BA.NumberToString(1));
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
_l2n.Initialize(ba,"");
// The top is 50%y minus 30dip and the height is 60dip, so the label's middle sits at the vertical
// center of the panel, across its full width.
parent._content.AddView((android.view.View)(_l2n.getObject()),(int) (0),parent.__c.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),parent.__c.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_l2n.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.LoadFromAssets(parent._func._font3(ba)),parent.__c.Typeface.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(parent._func._gland(ba,(int) (54))));
_l2n.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Returns control until 5 ms pass, so the label can draw before the layout load. The framework
// then calls resume again, which enters state 14.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (5));
this.state = 14;
return;
case 14:
this.state = 1;
parent._addview();
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The break continues the while loop, so state 1 runs at once in the same resume call.
if (true) break;

case 1:
this.state = 4;
// Opens the database only once. On later calls, with _sql2 already initialized, the path skips
// state 3 and goes straight to state 4.
if (parent._sql2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// fav.db lives in the internal directory. The True argument lets the SQL library create the file
// if it does not exist.
parent._sql2.Initialize(parent.__c.File.getDirInternal(),"fav.db",anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 4:
this.state = 5;
;
// Creates the empty lists. _onhiddenchanged and _l_delete_click call Clear on them, so they depend
// on this step having run.
parent._listid.Initialize();
parent._listposition.Initialize();
parent._listname.Initialize();
parent._listmattn.Initialize();
parent._listnumber.Initialize();
parent._listenname.Initialize();
parent._listpage.Initialize();
// The stored string is parsed as a double and truncated. For example, "1" or "1.0" gives 1. A
// non-numeric value throws NumberFormatException and the load stops here.
parent._booklas = (int)(Double.parseDouble(parent._func._readpfm(ba,"booklAs")));
if (true) break;

case 5:
this.state = 10;
if (parent._booklas==1) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 10;
parent._rs2 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), parent._sql2.ExecQuery2("SELECT id,name,number,position,mattn,enname,page FROM favebook where lang = ? order by id desc",new String[]{parent._lan2faen}));
 if (true) break;

case 9:
this.state = 10;
parent._rs2 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), parent._sql2.ExecQuery2("SELECT id,name,number,position,mattn,enname,page FROM favebook where enname=? and lang = ? order by id desc",new String[]{parent._func._readpfm(ba,"ennameBook"),parent._lan2faen}));
 if (true) break;

case 10:
this.state = 13;
// States 10 and 12 form the read loop. State 12 appends one row to every list and returns to 10
// until NextRow is false, then state 13 closes the cursor.
if (parent._rs2.NextRow()) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 10;
parent._listid.Add((Object)(parent._rs2.GetInt("id")));
parent._listposition.Add((Object)(parent._rs2.GetString("position")));
parent._listname.Add((Object)(parent._rs2.GetString("name")));
parent._listmattn.Add((Object)(parent._rs2.GetString("mattn")));
parent._listnumber.Add((Object)(parent._rs2.GetString("number")));
parent._listenname.Add((Object)(parent._rs2.GetString("enname")));
parent._listpage.Add((Object)(parent._rs2.GetString("page")));
 if (true) break;

case 13:
this.state = -1;
;
parent._rs2.Close();
if (true) break;

            }
        }
    }
}
/**
 * Takes no arguments, so it reloads the lists on every call, whether the view was shown or hidden.
 * It then posts ref_rec the same way the delete handler does.
 */
public String  _onhiddenchanged() throws Exception{
_listid.Clear();
_listposition.Clear();
_listname.Clear();
_listmattn.Clear();
_listnumber.Clear();
_listenname.Clear();
_listpage.Clear();
if (_booklas==1) { 
_rs2 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sql2.ExecQuery2("SELECT id,name,number,position,mattn,enname,page FROM favebook where lang = ? order by id desc",new String[]{_lan2faen}));
 }else {
_rs2 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sql2.ExecQuery2("SELECT id,name,number,position,mattn,enname,page FROM favebook where enname=? and lang = ? order by id desc",new String[]{_func._readpfm(ba,"ennameBook"),_lan2faen}));
 };
while (_rs2.NextRow()) {
_listid.Add((Object)(_rs2.GetInt("id")));
_listposition.Add((Object)(_rs2.GetString("position")));
_listname.Add((Object)(_rs2.GetString("name")));
_listmattn.Add((Object)(_rs2.GetString("mattn")));
_listnumber.Add((Object)(_rs2.GetString("number")));
_listenname.Add((Object)(_rs2.GetString("enname")));
_listpage.Add((Object)(_rs2.GetString("page")));
 }
;
_rs2.Close();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"ref_rec");
return "";
}
/**
 * Only the back key closes the view. Every other key code is ignored.
 */
public String  _onkey(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_close();
 };
return "";
}
/**
 * The Sender is the row panel tagged with its position in onBindViewHolder. That position indexes
 * the parallel lists.
 */
public String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _t = null;
int _i = 0;
_t = new anywheresoftware.b4a.objects.PanelWrapper();
_t = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_i = (int) (BA.ObjectToNumber(_t.getTag()));
// Writes the selected row's fields to the preferences before calling actbook, so the handler there
// can read them when it runs.
_func._savepfm(ba,"sooreh_Last_NeshanBook",BA.NumberToString(3));
_func._savepfm(ba,"neshan",BA.ObjectToString(_listposition.Get(_i)));
_func._savepfm(ba,"NameBook",BA.ObjectToString(_listname.Get(_i)));
_func._savepfm(ba,"idBook",BA.ObjectToString(_listnumber.Get(_i)));
_func._savepfm(ba,"ennameBook",BA.ObjectToString(_listenname.Get(_i)));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_actbook.getObject()),"show_hide_frag",_func._listinitialize(ba,(int) (16),(Object)(this),""));
return "";
}
/**
 * Uses _listid for the count. That is correct for every list, because the load loops keep all
 * seven the same size.
 */
public int  _recneshan_getitemcount() throws Exception{
return _listid.getSize();
}
/**
 * Finds its views by child index, so it depends on the order onCreateViewHolder adds them. The row
 * panel is child 0 of the holder and holds the text label as child 0, and the delete label is
 * child 1 of the holder.
 */
public String  _recneshan_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _vh,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
String _text = "";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_vh.GetView((int) (0)).getObject()));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (0)).getObject()));
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_vh.GetView((int) (1)).getObject()));
// The position is stored on both the panel and the delete label so pan_click and L_Delete_Click
// can find the row from their Sender.
_p.setTag((Object)(_position));
_p.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (-1712394514),(float) (25));
// entries are numbered from the newest one down
_text = BA.NumberToString((_listname.getSize()-_position))+"- "+_func._gland(ba,(int) (115))+" -"+BA.ObjectToString(_listname.Get(_position))+" "+_func._gland(ba,(int) (121))+" ,"+BA.ObjectToString(_listpage.Get(_position))+"_ "+BA.ObjectToString(_listmattn.Get(_position));
// The character is rendered with the Material icons typeface set below, not the app font.
_l2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59506))));
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l2.getObject()))),(int) (-11756933),(int) (-16093112),(float) (16));
_l2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_l2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l2.setTextSize((float) (25));
_l2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_l2.setTag((Object)(_position));
_func._setellipsize(ba,_l,"END");
_l.setText(BA.ObjectToCharSequence(_text));
_l.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
_l.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l.setTextColor((int) (-11589632));
_l.setTextSize((float) (14));
_p.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// The panel sits at 5dip from the top and is 60dip tall. Adding a 5dip bottom gap gives a holder
// height of 70dip.
_vh.setHeight((int) (_p.getTop()+_p.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
return "";
}
/**
 * Builds one row with two views. The "pan" panel runs from 60dip + 5%x to 95%x, and the 45dip
 * "L_Delete" label fills the left gap starting at 5%x. Text and tags are filled in later by
 * onBindViewHolder.
 */
public String  _recneshan_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _vh,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"pan");
_vh.AddView((android.view.View)(_p.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"");
// The label is inset 5dip from the panel's left and top and is 20dip narrower than the panel,
// which keeps it inside the panel's 60dip height.
_p.AddView((android.view.View)(_l.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// delete button, raises L_Delete_Click
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2.Initialize(ba,"L_Delete");
_vh.AddView((android.view.View)(_l2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
return "";
}
/**
 * Tells the adapter that the whole data set changed. The recycler then asks for the count again
 * and rebinds the rows from the rebuilt lists.
 */
public String  _ref_rec() throws Exception{
_recneshan.getAdapter2().NotifyDataSetChanged();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    BA.senderHolder.set(sender);
    if (BA.fastSubCompare(sub, "REF_REC"))
        return _ref_rec();
    return BA.SubDelegator.SubNotFound;
}
}
