/*
 * Runs a text search over one book's table in an on-device SQLite database and shows the matches
 * in a recycler list. onCreateView first shows a loading label, then yields, loads the layout and
 * opens the databases. It reads the current book's name and id from the book table, and that name
 * becomes the table searched. A tap on the search label or the keyboard action fills six parallel
 * result lists, which the recycler callbacks read by position. Tapping a row stores its details in
 * preferences and asks actbook to switch fragments. The preference posSeQur marks the selected
 * row, and -1 means none.
 */
package com.elrilin.siyr2;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class fragsearchbook extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it. The first instance to initialize fills it from this
     * class's methods, and later instances reuse that map.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built once per instance. Calling again skips creation but still reruns
        // class_globals below, which replaces every view and list field with a new, empty wrapper.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.elrilin.siyr2.fragsearchbook");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", fragsearchbook.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * View fields such as _ed_search, _lab_search, _l_number, _label1 and _lab_back are styled in
  * addview after the layout is loaded, so they are expected to be bound by that layout.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.rv.Amir_RecyclerView _recsearch = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_search = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_search = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_number = null;
/**
 * Book database chosen by the language preference in onCreateView. Each book is a table in it,
 * searched by lab_search_click.
 */
public anywheresoftware.b4a.sql.SQL _sql = null;
/**
 * One cursor field is reused by both queries, and each query closes it after reading.
 */
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
/**
 * Second database, read only for its book table, which maps an enname to a display name and an
 * idindex.
 */
public anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * The six lists from here to _list_farsi_book are parallel. Entry i of each describes search
 * result i, so they must always be added to and cleared together.
 */
public anywheresoftware.b4a.objects.collections.List _list_aye = null;
public anywheresoftware.b4a.objects.collections.List _list_id1 = null;
public anywheresoftware.b4a.objects.collections.List _list_tfob_asli = null;
public anywheresoftware.b4a.objects.collections.List _list_tfob_faree = null;
public anywheresoftware.b4a.objects.collections.List _list_name_faree = null;
public anywheresoftware.b4a.objects.collections.List _list_farsi_book = null;
/**
 * These three lists describe books rather than results. onCreateView fills them with one entry
 * each, at the same index, and searches do not clear them.
 */
public anywheresoftware.b4a.objects.collections.List _list_id2 = null;
public anywheresoftware.b4a.objects.collections.List _list_doaa_name = null;
public anywheresoftware.b4a.objects.collections.List _list_enname = null;
/**
 * Search text after _func._ftof1. The same value is used for the LIKE pattern, the highlight and
 * the excerpt offset, so all three agree.
 */
public String _ssearchp = "";
public String _namebook = "";
public anywheresoftware.b4a.objects.PanelWrapper _content = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * Written by ime_heightchanged and read only when the last row is bound.
 */
public boolean _mkeyboardisvisible = false;
public anywheresoftware.b4a.objects.IME _ime = null;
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
 * _content must already hold the fragment's panel; onCreateView assigns it before calling this.
 * Visible texts come from _func._gland by index, and fonts come from _func._font3.
 */
public String  _addview() throws Exception{
_content.LoadLayout("searchlayoutbd",ba);
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject())),864015281,-2008245637,(float) (16));
_ed_search.RequestFocus();
_ed_search.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_ed_search.setHint(_func._gland(ba,(int) (64)));
_label1.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (73))));
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_search.getObject())),847238065,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
_ed_search.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_l_number.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
_func._minimomfontlabel(ba,_label1,(int) (14));
return "";
}
/**
 * Runs from innerInitialize through reflection or raiseEvent2, so every list here is new but not
 * yet initialized. onCreateView initializes them before any search.
 */
public String  _class_globals() throws Exception{
_recsearch = new com.aghajari.rv.Amir_RecyclerView();
_ed_search = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_lab_search = new anywheresoftware.b4a.objects.LabelWrapper();
_l_number = new anywheresoftware.b4a.objects.LabelWrapper();
_sql = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_sql1 = new anywheresoftware.b4a.sql.SQL();
_list_aye = new anywheresoftware.b4a.objects.collections.List();
_list_id1 = new anywheresoftware.b4a.objects.collections.List();
_list_tfob_asli = new anywheresoftware.b4a.objects.collections.List();
_list_tfob_faree = new anywheresoftware.b4a.objects.collections.List();
_list_name_faree = new anywheresoftware.b4a.objects.collections.List();
_list_farsi_book = new anywheresoftware.b4a.objects.collections.List();
_list_id2 = new anywheresoftware.b4a.objects.collections.List();
_list_doaa_name = new anywheresoftware.b4a.objects.collections.List();
_list_enname = new anywheresoftware.b4a.objects.collections.List();
_ssearchp = "";
_namebook = "";
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_mkeyboardisvisible = false;
_ime = new anywheresoftware.b4a.objects.IME();
return "";
}
public String  _close() throws Exception{
// Hands control back to actbook's show_hide_frag with a list built from code 14. Opening a result
// uses the same sub with code 16.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_actbook.getObject()),"show_hide_frag",(Object)(_func._listinitialize(ba,(int) (14),this,"")));
return "";
}
public String  _hidekey() throws Exception{
_ime.HideKeyboard(ba);
return "";
}
/**
 * The keyboard's action key runs the same search as the search label, and True reports the action
 * as handled.
 */
public boolean  _ime_handleaction() throws Exception{
_lab_search_click();
return anywheresoftware.b4a.keywords.Common.True;
}
public String  _ime_heightchanged(int _oldheight,int _newheight) throws Exception{
// The flag is true when the reported height shrinks between events, as the keyboard opens.
// onBindViewHolder reads it to pad the last row.
_mkeyboardisvisible = _newheight<_oldheight;
// The delayed refreshes run after this event returns. refRecSearch rebinds the rows, so the last
// row's padding follows the new keyboard flag.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"refRecBook");
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"refRecSearch");
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _lab_back_click() throws Exception{
_close();
return "";
}
public String  _lab_search_click() throws Exception{
// Hides the keyboard first, then clears all six result lists together so they stay parallel. The
// book-level lists are left as they are.
_hidekey();
_list_aye.Clear();
_list_id1.Clear();
_list_tfob_asli.Clear();
_list_tfob_faree.Clear();
_list_name_faree.Clear();
_list_farsi_book.Clear();
// Resets the highlighted row to none, because old positions do not match the new result set.
_func._savepfm(ba,"posSeQur",BA.NumberToString(-1));
// With empty input the lists stay cleared, the stored search text is blanked and an error toast is
// shown. No query runs.
if (_ed_search.getText().length()>0) { 
_ssearchp = _func._ftof1(ba,_ed_search.getText());
// the search text is bound as a parameter; the table name comes from the book database
_cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sql.ExecQuery2("SELECT page,farsi,farsi1,id FROM '"+_namebook+"' where farsi1 LIKE ? ",new String[]{"%"+_ssearchp+"%"}));
// The match count is shown from the cursor's row count before the rows are read.
_l_number.setText(BA.ObjectToCharSequence(_cursor.getRowCount()));
// Each row appends exactly one value to each of the six lists, so row k of the cursor becomes
// index k everywhere.
while (_cursor.NextRow()) {
_list_id1.Add((Object)(_cursor.GetInt("id")));
_list_aye.Add((Object)(_cursor.GetInt("page")));
_list_tfob_asli.Add((Object)(_cursor.GetString("farsi")));
_list_tfob_faree.Add((Object)(_cursor.GetString("farsi1")));
// Every result gets the same namebook, because only that one table is queried.
_list_name_faree.Add((Object)(_namebook));
// _list_enname and list_doaa_name are parallel lists filled in onCreateView, so the index of namebook
// in _list_enname selects its display name. If namebook is not in _list_enname, IndexOf returns -1 and Get
// fails.
_list_farsi_book.Add((Object)(_list_doaa_name.Get(_list_enname.IndexOf((Object)(_namebook)))));
 }
// The cursor is closed once all rows are copied. The recycler reads only the lists afterwards,
// through a delayed refresh.
_cursor.Close();
_recsearch.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"refRecSearch");
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 }else {
_ssearchp = "";
_func._toasterror(ba,_func._gland(ba,(int) (78)));
 };
return "";
}
public void  _oncreateview(anywheresoftware.b4a.objects.PanelWrapper _frame) throws Exception{
new ResumableSub_onCreateView(this,_frame).resume(ba, null);
}
/**
 * State machine for onCreateView. State 0 runs up to the Sleep, state 17 runs the rest when the
 * Sleep resumes, and -1 ends it. Locals are kept as fields so they survive the pause.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.elrilin.siyr2.fragsearchbook parent,anywheresoftware.b4a.objects.PanelWrapper _frame) {
this.parent = parent;
this._frame = _frame;
}
com.elrilin.siyr2.fragsearchbook parent;
anywheresoftware.b4a.objects.PanelWrapper _frame;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
String _s = "";
String _enname = "";

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// show a loading label, then yield before building the layout
state = 1;
parent._content = _frame;
parent._content.setColor((int) (0xfffbfdff));
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(ba,"");
// The label spans the full width and is 60dip tall, with its top at 50%y minus 30dip, so it is
// centred vertically.
parent._content.AddView((android.view.View)(_lab.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_lab.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(parent._func._font3(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_lab.setText(BA.ObjectToCharSequence(parent._func._gland(ba,(int) (54))));
_lab.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lab.setTextSize((float) (14));
_lab.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Sleep returns control so the loading label can be drawn before the slower layout and database
// work. The state is then set to 17, where resume continues.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (5));
this.state = 17;
return;
case 17:
// build the view, open the databases and load the current book
this.state = -1;
parent._addview();
// The loading label is hidden once the layout is loaded. It stays in _content but is no longer
// visible.
_lab.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._ime.Initialize("ime");
// Registers both keyboard events on the "ime" prefix: height changes go to ime_heightchanged, and
// ed_search's action key goes to ime_handleaction.
parent._ime.AddHeightChangedEvent(ba);
parent._ime.AddHandleActionEvent(parent._ed_search.getObject(),ba);
parent._func._savepfm(ba,"posSeQur",BA.NumberToString(-1));
parent._list_id2.Initialize();
parent._list_doaa_name.Initialize();
parent._list_enname.Initialize();
_s = "";
_enname = "";
// Maps the stored lan2FaEn value, defaulting to "1": "1" gives book.db, "3" gives book_eng.db and
// "2" gives book_arabi.db. Any other value falls back to book.db.
switch (BA.switchObjectToInt(parent._func._readnis(ba,"lan2FaEn",BA.NumberToString(1)),BA.NumberToString(1),BA.NumberToString(3),BA.NumberToString(2))) {
case 0:
_s = "book.db";
 break;
case 1:
_s = "book_eng.db";
 break;
case 2:
_s = "book_arabi.db";
 break;
default:
_s = "book.db";
 break;
}
;
// Each database is opened only if it is not yet open, so a second onCreateView reuses the earlier
// handle even if the language has changed. The final True lets the file be created if it is
// missing.
if (parent._sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
parent._sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_s,anywheresoftware.b4a.keywords.Common.True);
 };
if (parent._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
parent._sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"quransooreh.db",anywheresoftware.b4a.keywords.Common.True);
 };
_enname = parent._func._readpfm(ba,"ennameBook");
parent._cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), parent._sql1.ExecQuery2("SELECT idindex,name,enname FROM book where enname=?",new String[]{_enname}));
// Only row 0 of the result is read, so the ennameBook preference is expected to match a row in the
// book table.
parent._cursor.setPosition((int) (0));
parent._list_doaa_name.Add((Object)(parent._cursor.GetString("name")));
parent._list_enname.Add((Object)(parent._cursor.GetString("enname")));
parent._list_id2.Add((Object)(parent._cursor.GetInt("idindex")));
parent._cursor.Close();
// The book's idindex is saved under idBookSearch for other modules to read.
parent._func._savepfm(ba,"idBookSearch",BA.ObjectToString(parent._list_id2.Get((int) (0))));
// namebook is the first and only entry of _list_enname. It is used as the table name for searches.
parent._namebook = BA.ObjectToString(parent._list_enname.Get((int) (0)));
parent._list_id1.Initialize();
parent._list_aye.Initialize();
parent._list_tfob_asli.Initialize();
parent._list_tfob_faree.Initialize();
parent._list_name_faree.Initialize();
parent._list_farsi_book.Initialize();
// Delayed so the keyboard is requested only after this creation code finishes and ed_search is in
// place.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"showKey");
break;

            }
        }
    }
}
public String  _onkey(int _keycode) throws Exception{
// Only the Back key is handled. It closes the fragment the same way as lab_back.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0:
_close();
 break;
}
;
return "";
}
public String  _p_grid_asli_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pg = null;
int _my_aye = 0;
int _myid = 0;
_hidekey();
_pg = new anywheresoftware.b4a.objects.PanelWrapper();
// The sender is the row panel, whose tag holds its position, set at the end of onBindViewHolder.
// For a tap on row 2, the tag is 2.
_pg = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_my_aye = (int)(BA.ObjectToNumber(_pg.getTag()));
// Saving the position and refreshing makes onBindViewHolder paint that row in the selected colour.
_func._savepfm(ba,"posSeQur",BA.NumberToString(_my_aye));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"refRecSearch");
// The tapped result's page, id, search text and book name are stored for the next fragment. With
// position 2 these come from index 2 of _list_aye, _list_id1 and _list_name_faree.
_func._savepfm(ba,"search",BA.ObjectToString(_list_aye.Get(_my_aye)));
_func._savepfm(ba,"searchID",BA.ObjectToString(_list_id1.Get(_my_aye)));
_func._savepfm(ba,"txtSearchbd",_ssearchp);
_func._savepfm(ba,"ennameBook",BA.ObjectToString(_list_name_faree.Get(_my_aye)));
// The book id is found the same way, through the index of the row's book in _list_enname, which lines
// up with list_id2.
_myid = (int)(BA.ObjectToNumber(_list_id2.Get(_list_enname.IndexOf(_list_name_faree.Get(_my_aye)))));
_func._savepfm(ba,"idBook",BA.NumberToString(_myid));
_func._savepfm(ba,"NameBook",BA.ObjectToString(_list_farsi_book.Get(_my_aye)));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_actbook.getObject()),"show_hide_frag",(Object)(_func._listinitialize(ba,(int) (16),this,"")));
return "";
}
/**
 * Any of the parallel result lists would give the same count; _list_aye is used.
 */
public int  _recsearch_getitemcount() throws Exception{
return _list_aye.getSize();
}
public String  _recsearch_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
String _t2 = "";
String _t22 = "";
int _x = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// Child 0 of the holder is the row panel, and the panel's children 0, 1 and 2 are the three
// labels, in the order onCreateViewHolder added them.
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (0)).getObject()));
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (1)).getObject()));
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (2)).getObject()));
_label.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_func._setellipsize(ba,_label,"END");
// Builds a header line. For position 0 on page 12 it reads "1- ", the text from _gland(121), " 12
// - ", the text from _gland(115), then the book's display name.
_label.setText(BA.ObjectToCharSequence(BA.NumberToString(_position+1)+"- "+_func._gland(ba,(int) (121))+" "+BA.ObjectToString(_list_aye.Get(_position))+" - "+_func._gland(ba,(int) (115))+" "+BA.ObjectToString(_list_farsi_book.Get(_position))));
_label.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label.setTextSize((float) (14));
// Both text labels sit right under the header. With the header's top at 5dip and its height of
// 40dip, that is 45dip.
_label1.setTop((int) (_label.getTop()+_label.getHeight()));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
_label2.setTop((int) (_label.getTop()+_label.getHeight()));
_label2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
_t2 = BA.ObjectToString(_list_tfob_asli.Get(_position));
_t22 = BA.ObjectToString(_list_tfob_faree.Get(_position));
// start the text 40 characters before the match
_x = (int) (_t22.indexOf(_ssearchp)-40);
// Worked cases: a match at index 100 gives x = 60, so the excerpt starts 40 characters before it.
// A match at index 10 gives x = -30, and a missing match gives -1 - 40 = -41, so in both the whole
// text is kept. _t2 is cut at the same offset as _t22.
if (_x>=0) { 
_t22 = _t22.substring(_x,_t22.length());
_t2 = _t2.substring(_x,_t2.length());
 };
// The highlighted farsi1 excerpt is the visible line. The farsi excerpt in label2 is filled but
// hidden just below.
_label1.setText(BA.ObjectToCharSequence(_func._searchhighlight(ba,_t22,_ssearchp).getObject()));
_func._setellipsize(ba,_label1,"END");
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_label1.setTextSize((float) (14));
_func._setellipsize(ba,_label2,"END");
_label2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_label2.setTextSize((float) (14));
_label2.setText(BA.ObjectToCharSequence(_t2));
_label2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
// posSeQur is stored as a string and parsed here. After a reset to -1 no row matches, so only the
// rows-alternation colours apply.
if (_position==Double.parseDouble(_func._readpfm(ba,"posSeQur"))) {
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject())),-3276839,866757033,(float) (0));
 }else if(_position%2==0) { 
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,866757033,(float) (0));
 }else {
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject())),-1118482,872415231,(float) (0));
 };
// Panel height is the body label's top plus its height plus 2dip. With a 45dip top and a 40dip
// label that gives 87dip, and the holder adds 5dip below it to make 92dip.
_p.setHeight((int) (_label1.getTop()+_label1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// Only the last row can get the extra 50%y of space, and only while the keyboard flag is set.
// Every other row gets the fixed 5dip gap.
if (_position==_list_aye.getSize()-1) { 
if (_mkeyboardisvisible) { 
// leave room under the last item for the keyboard
_holder.setHeight((int) (_p.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)));
 }else {
_holder.setHeight((int) (_p.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 };
 }else {
_holder.setHeight((int) (_p.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 };
// This tag is the index that p_grid_asli_click reads back into the result lists.
_p.setTag((Object)(_position));
return "";
}
/**
 * Builds a row skeleton for each new holder. Its panel uses the p_grid_asli event prefix, so row
 * taps reach p_grid_asli_click. Positions set here are overwritten when the row is bound.
 */
public String  _recsearch_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"p_grid_asli");
_holder.AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)));
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.Initialize(ba,"");
_p.AddView((android.view.View)(_label.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1.Initialize(ba,"");
// label1 starts at 50dip here, and binding moves it to 45dip.
_p.AddView((android.view.View)(_label1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),(int) (_label.getTop()+_label.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2.Initialize(ba,"");
_p.AddView((android.view.View)(_label2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
return "";
}
public String  _refrecsearch() throws Exception{
// NotifyDataSetChanged makes the recycler ask for the item count again and rebind the visible
// rows, picking up new results, the selected row and the keyboard padding.
_recsearch.getAdapter2().NotifyDataSetChanged();
_recsearch.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
public String  _showkey() throws Exception{
_ime.ShowKeyboard((android.view.View)(_ed_search.getObject()));
return "";
}
/**
 * Handles delayed calls by their upper-case sub name, which here is only refRecSearch and showKey.
 * The sender is stored first so Sender(ba) works inside the called sub, and any other name returns
 * SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "REFRECSEARCH"))
	return _refrecsearch();
if (BA.fastSubCompare(sub, "SHOWKEY"))
	return _showkey();
return BA.SubDelegator.SubNotFound;
}
}
