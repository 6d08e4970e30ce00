/*
 * Shows a searchable list of books from a local SQLite database, queues chosen books for download,
 * shows download progress and deletes downloaded books after a confirmation dialog. _initialize
 * must run first, then _oncreateview builds the screen, opens the database and loads the book
 * saved under "ennameBook". Later searches refill four parallel lists that the recycler callbacks
 * read by row position. Tapping a row either opens a downloaded book, queues it through _dbsd, or
 * shows an error. _download_pakhsh removes a given book from the queue and starts the next one.
 * Delayed "RefUlv" and "delEh" calls redraw the list and reset the progress view.
 */
package com.elrilin.siyr2;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Implements SubDelegator so that the names passed to CallSubDelayed ("RefUlv", "delEh") can be
 * dispatched by callSub at the bottom of the class.
 */
public class fragdownloadbook extends  B4AClass.ImplB4AClass implements BA.SubDelegator{
    
           /**
            * Static, so it is shared by every instance: the first instance fills it by reflection
            * and later instances reuse the same map.
            */
           private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
        /**
         * Creates the BA only when ba is still null, but always reruns class_globals afterwards. A
         * second call therefore resets every field to a fresh wrapper.
         */
        private void innerInitialize(BA _ba) throws Exception {
             if (ba == null) {
                 ba = new BA(_ba, this, htSubs, "com.elrilin.siyr2.fragdownloadbook");
                 // Null only for the first instance ever initialized; loadHtSubs is skipped after
                 // that.
                 if (htSubs == null) {
                     ba.loadHtSubs(this.getClass());
                     htSubs = ba.htSubs;
                 }
                  
             }
             // In shell mode class_globals is invoked by reflection; otherwise it is raised as an
             // event through the BA.
             if (BA.isShellModeRuntimeCheck(ba)) 
                   this.getClass().getMethod("_class_globals", fragdownloadbook.class).invoke(this, new Object[] {null});
             else
                 ba.raiseEvent2(null, true, "class_globals", false);
         }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.rv.Amir_RecyclerView _recsooreh = null;
public anywheresoftware.b4a.sql.SQL _sql = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
/**
 * _list_id, _list_doaa_name, _list_hagm and _list_enname are parallel: index i in each describes
 * the same book row. They must be filled and cleared together, because the recycler reads all four
 * with the same position.
 */
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_doaa_name = null;
public anywheresoftware.b4a.objects.collections.List _list_hagm = null;
public anywheresoftware.b4a.objects.collections.List _list_enname = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_search = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_search = null;
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * Replaced in _oncreateview by the panel the caller passes in, so every view added later goes into
 * that panel.
 */
public anywheresoftware.b4a.objects.PanelWrapper _content = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * Progress view created in code by _addview, placed under _l_file, and handed to _downloaddoaa in
 * _oncreateview.
 */
public ehsan.narmani.progressnumberview.EN_ProgressNumberView _ehsan = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_file = null;
/**
 * Initialized in _oncreateview with event prefix "download", the content panel and the progress
 * view. _l_cancel_click closes it without checking IsInitialized, while _close does check.
 */
public com.elrilin.siyr2.downloadalldoaa _downloaddoaa = null;
/**
 * Row position picked for deletion. It is set in _ldelete_click before the dialog is shown and
 * read in _dialog_positive, so it must still point to the same row when the dialog is confirmed.
 */
public int _idekeye = 0;
public anywheresoftware.b4a.objects.LabelWrapper _l_cancel = null;
/**
 * Download queue, opened in _oncreateview on "book"/"id_book". Element 0 of _selectall is the book
 * _startdownload begins, and _selbook decides whether a row is drawn highlighted or refused in
 * _interoth.
 */
public com.elrilin.siyr2.multidownload _dbsd = null;
/**
 * Initialized in _oncreateview with the content panel and this object as its target; _warning
 * fills it with texts.
 */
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
 * Must run after _content has been set, because the layout loads into it. The views used below
 * (_lab_back, _label1, _l_file, _ed_search, _l_cancel) are the ones that layout supplies. All
 * visible texts come from _func._gland by index.
 */
public String  _addview() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pr = null;
_content.LoadLayout("doawnloadall",ba);
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject()))),(int) (864015281),(int) (-2008245637),(float) (16));
// Focus goes to the search box as soon as the layout is shown.
_ed_search.RequestFocus();
_ed_search.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_label1.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (107))));
_l_file.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (56))));
_ed_search.setHint(_func._gland(ba,(int) (64)));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)),anywheresoftware.b4a.keywords.Common.Typeface.BOLD));
_l_file.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
_ed_search.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
_func._minimomfontlabel(ba,_l_file,(int) (14));
_func._minimomfontlabel(ba,_label1,(int) (14));
_pr = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_cancel.getObject())));
_func._setripple(ba,_pr,anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (-1427181842),(float) (5));
// Positioned so the left inset equals the right inset. For a 1000px-wide screen at density 1: left
// = 70 + 40 = 110, width = 1000 - 2*110 = 780, top = bottom of _l_file + 5, height 40.
_ehsan.Initialize(ba,"");
// progress bar sits below the file label, inset from both sides
_content.AddView((android.view.View)(_ehsan.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),(int) (_l_file.getTop()+_l_file.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))*2),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
_ehsan.SetProgressColor((int) (-16711915));
_ehsan.SetProgressTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_ehsan.SetProgressTextSize((int) (40));
_ehsan.SetUnreachedBarColor((int) (-1427181842));
// Starts at zero; _deleh sets it back to zero when the queue is empty or cancelled.
_ehsan.SetProgress((int) (0));
return "";
}
/**
 * Resets every field to a new, empty wrapper. It runs from innerInitialize, so it runs on each
 * _initialize call. The module references below _customdialog are not touched here.
 */
public String  _class_globals() throws Exception{
_recsooreh = new com.aghajari.rv.Amir_RecyclerView();
_sql = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_list_id = new anywheresoftware.b4a.objects.collections.List();
_list_doaa_name = new anywheresoftware.b4a.objects.collections.List();
_list_hagm = new anywheresoftware.b4a.objects.collections.List();
_list_enname = new anywheresoftware.b4a.objects.collections.List();
_lab_search = new anywheresoftware.b4a.objects.LabelWrapper();
_ed_search = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_ime = new anywheresoftware.b4a.objects.IME();
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_ehsan = new ehsan.narmani.progressnumberview.EN_ProgressNumberView();
_l_file = new anywheresoftware.b4a.objects.LabelWrapper();
_downloaddoaa = new com.elrilin.siyr2.downloadalldoaa();
_idekeye = 0;
_l_cancel = new anywheresoftware.b4a.objects.LabelWrapper();
_dbsd = new com.elrilin.siyr2.multidownload();
_customdialog = new com.elrilin.siyr2.custommaterialdialog();
return "";
}
/**
 * Two-step back behaviour. With "ab" in the search box, the first back press hides the keyboard
 * and empties the box, and the text change then reloads the unfiltered list. The next back press
 * closes the download helper and asks actbook to switch fragments.
 */
public String  _close() throws Exception{
// with an empty search box the fragment is closed, otherwise the search is cleared
if ((_ed_search.getText()).equals("")) { 
// _downloaddoaa is only initialized at the end of _oncreateview, so a back press before that skips
// this _close.
if (_downloaddoaa.IsInitialized()) { 
_downloaddoaa._close();
 };
// CallSubNew2 calls actbook's show_hide_frag with a single argument: the list built by
// _func._listinitialize from 14, this object and "".
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_actbook.getObject()),"show_hide_frag",_func._listinitialize(ba,(int) (14),this,""));
 }else {
_hidekey();
_ed_search.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * Reached through callSub as "DELEH" after CallSubDelayed(ba, this, "delEh").
 */
public String  _deleh() throws Exception{
_ehsan.SetProgress((int) (0));
return "";
}
/**
 * Deletes the folder of the book at row _idekeye, for example ".../abtahi/Book/12" for id 12. The
 * redraw is delayed, so it runs after this method returns and the row is drawn greyed because its
 * 1.mp3 is gone.
 */
public String  _dialog_positive() throws Exception{
_func._hazf(ba,anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/abtahi/Book/"+BA.ObjectToString(_list_id.Get(_idekeye)));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"RefUlv");
return "";
}
/**
 * Removes _idbook from the queue, then reads what is left. Example: queue [5, 9], called with 5,
 * leaves [9] and starts book 9. Called with 9 on [9], it leaves [] and resets the label and
 * progress view.
 */
public String  _download_pakhsh(int _idbook) throws Exception{
anywheresoftware.b4a.objects.collections.List _lldbf = null;
_dbsd._delbook(""+BA.NumberToString(_idbook));
_lldbf = new anywheresoftware.b4a.objects.collections.List();
_lldbf = _dbsd._selectall();
// Only the first remaining entry is started; the others wait until this method is called again.
if (_lldbf.getSize()>0) { 
_startdownload(_lldbf);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"RefUlv");
 }else {
// Restores the idle label text and colour used in _addview and _l_cancel_click.
_l_file.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (56))));
_l_file.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"RefUlv");
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"delEh");
 };
return "";
}
/**
 * The label's name is read from the book table, so a queued book hidden by the filter is named too.
 */
public String  _downloadf(int _ides) throws Exception{
// The download is started before the label changes. The name query uses the language from
// _func._readnis("lan2FaEn"), with "1" as the default. Red marks the label while a download runs,
// and black is restored when the queue ends or is cancelled.
_downloaddoaa._download(_ides);
_l_file.setText(BA.ObjectToCharSequence(_sql.ExecQuerySingleResult2("SELECT name FROM book where idindex = ? and lang = ?",new String[]{BA.NumberToString(_ides),_func._readnis(ba,"lan2FaEn",BA.NumberToString(1))})));
_l_file.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
/**
 * The lists are initialized only in state 5 of _oncreateview, so text changes before that do
 * nothing. The lists are cleared and refilled in one loop, which keeps all four in the same order.
 * The pattern wraps the text in %, so "ab" becomes "%ab%", and an empty box becomes "%%", which
 * matches every non-null name in the current language. Rows are sorted by idindex.
 */
public String  _ed_search_textchanged(String _old,String _newtext) throws Exception{
if (_list_id.IsInitialized()) { 
_list_id.Clear();
_list_doaa_name.Clear();
_list_hagm.Clear();
_list_enname.Clear();
_cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sql.ExecQuery2("SELECT idindex,name,hagm,enname FROM book  where lang = ? and name LIKE ?  order by idindex asc",new String[]{_func._readnis(ba,"lan2FaEn",BA.NumberToString(1)),"%"+_newtext+"%"})));
while (_cursor.NextRow()) {
_list_doaa_name.Add((Object)(_cursor.GetString("name")));
_list_enname.Add((Object)(_cursor.GetString("enname")));
_list_id.Add((Object)(_cursor.GetInt("idindex")));
_list_hagm.Add((Object)(_cursor.GetInt("hagm")));
 }
// The cursor is closed before the redraw is queued; the recycler reads only the lists, not the
// cursor.
_cursor.Close();
// Delayed, so the adapter is notified once the event handler has returned.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"RefUlv");
 };
return "";
}
/**
 * Called before every row tap, delete tap and search clear, so the keyboard never stays over the
 * list.
 */
public String  _hidekey() throws Exception{
_ime.HideKeyboard(ba);
return "";
}
/**
 * Called through the IME action handler attached to _ed_search in _oncreateview; it hides the
 * keyboard and returns True.
 */
public boolean  _ime_handleaction() throws Exception{
_hidekey();
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Entry point: it must be called before any other method, because ba is created here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * _is is a row position into the parallel lists. A book still in the queue is refused with a
 * toast. Otherwise its enname, name and id are saved in preferences before actbook is asked to
 * switch, which is where _oncreateview reads "ennameBook" the next time this screen is built.
 */
public String  _interoth(int _is) throws Exception{
if (_dbsd._selbook(BA.ObjectToString(_list_id.Get(_is)))==anywheresoftware.b4a.keywords.Common.True) { 
_func._toasterror(ba,_func._gland(ba,(int) (249)));
return "";
 };
_func._savepfm(ba,"ennameBook",BA.ObjectToString(_list_enname.Get(_is)));
_func._savepfm(ba,"NameBook",BA.ObjectToString(_list_doaa_name.Get(_is)));
_func._savepfm(ba,"idBook",BA.ObjectToString(_list_id.Get(_is)));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_actbook.getObject()),"show_hide_frag",_func._listinitialize(ba,(int) (16),this,""));
return "";
}
/**
 * Clears the whole queue after closing the current download. The two delayed calls run after this
 * method returns, so RefUlv redraws rows with no highlighted entries and delEh sets the progress
 * to zero.
 */
public String  _l_cancel_click() throws Exception{
_downloaddoaa._close();
_l_file.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (56))));
_l_file.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"RefUlv");
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"delEh");
_dbsd._deleteallbook();
return "";
}
/**
 * Same behaviour as the hardware back key in _onkey.
 */
public String  _lab_back_click() throws Exception{
_close();
return "";
}
/**
 * The sender is a row's delete label, whose tag is the row position set in
 * _recsooreh_onbindviewholder. Only rows whose 1.mp3 exists open the dialog; taps on other rows do
 * nothing.
 */
public String  _ldelete_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _no = null;
_hidekey();
_no = new anywheresoftware.b4a.objects.LabelWrapper();
_no = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"abtahi/Book/"+BA.ObjectToString(_list_id.Get((int)(BA.ObjectToNumber(_no.getTag()))))+"/1.mp3")==anywheresoftware.b4a.keywords.Common.True) { 
// Kept in a field because the answer arrives later, in _dialog_positive.
_idekeye = (int)(BA.ObjectToNumber(_no.getTag()));
_warning();
 };
return "";
}
/**
 * Starts the state machine below. It returns to the caller at the first Sleep, so the screen is
 * finished only after the sleep has elapsed.
 */
public void  _oncreateview(anywheresoftware.b4a.objects.PanelWrapper _p1) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_p1);
rsub.resume(ba, null);
}
/**
 * States run in this order: 0 shows a loading label and sleeps; 5 loads the layout and initializes
 * the queue and lists; 1 and 3 open the database if needed; 4 loads the first row and wires the
 * helpers; -1 ends.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.elrilin.siyr2.fragdownloadbook parent,anywheresoftware.b4a.objects.PanelWrapper _p1) {
this.parent = parent;
this._parent = _p1;
}
/**
 * parent is the outer instance whose fields are filled; _parent is the panel passed to
 * _oncreateview.
 */
com.elrilin.siyr2.fragdownloadbook parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;
String _booksa = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// show a loading label, then continue after a short sleep
state = 1;
// From here on, _addview and the helpers use the caller's panel.
parent._content = _parent;
parent._content.setColor((int) (-262657));
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
_l2n.Initialize(ba,"");
// The label is 60dip tall with its top at 50%y - 30dip, so its centre sits at the vertical middle
// of the screen.
parent._content.AddView((android.view.View)(_l2n.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_l2n.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(parent._func._font3(ba)),anywheresoftware.b4a.keywords.Common.Typeface.BOLD));
_l2n.setText(BA.ObjectToCharSequence(parent._func._gland(ba,(int) (54))));
_l2n.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.True);
// State 5 is stored before returning, so resume continues there after the sleep.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (5));
this.state = 5;
return;
// The loading label is hidden only after the layout has been added. The lists are initialized
// here, which is what makes the guard in _ed_search_textchanged true from now on.
case 5:
this.state = 1;
parent._addview();
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Arguments "book" and "id_book" are passed as given to the queue helper.
parent._dbsd._initialize(ba,"book","id_book");
parent._list_id.Initialize();
parent._list_doaa_name.Initialize();
parent._list_hagm.Initialize();
parent._list_enname.Initialize();
break;

// Skips opening when the connection is already initialized, so building the view again reuses the
// same SQL object.
case 1:
this.state = 4;
if (parent._sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// The final True lets the database file be created in the internal directory if it is missing.
parent._sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"quransooreh.db",anywheresoftware.b4a.keywords.Common.True);
break;

// Loads only the book whose enname matches the saved "ennameBook" preference, so the list shows
// that single row until the search text changes.
case 4:
this.state = -1;
_booksa = parent._func._readpfm(ba,"ennameBook");
parent._cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), parent._sql.ExecQuery2("SELECT idindex,name,hagm,enname FROM book where enname=?",new String[]{_booksa})));
// Reads row 0 of the result directly, without a NextRow loop.
parent._cursor.setPosition((int) (0));
parent._list_doaa_name.Add((Object)(parent._cursor.GetString("name")));
parent._list_enname.Add((Object)(parent._cursor.GetString("enname")));
parent._list_id.Add((Object)(parent._cursor.GetInt("idindex")));
parent._list_hagm.Add((Object)(parent._cursor.GetInt("hagm")));
parent._cursor.Close();
// Initialized after the lists are filled and after _addview created _ehsan, which is passed in
// here.
parent._downloaddoaa._initialize(ba,parent,"download",parent._content,parent._ehsan,"book");
parent._ime.Initialize("ime");
// Attaches the action handler to the search box so that _ime_handleaction runs on its keyboard
// action.
parent._ime.AddHandleActionEvent(parent._ed_search.getObject(),ba);
parent._customdialog._initialize(ba,parent._content,parent);
break;

            }
        }
    }
}
/**
 * Only the back key is handled; every other key code returns without any effect.
 */
public String  _onkey(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_close();
 };
return "";
}
/**
 * The sender is the row panel, whose tag is its position. The checks run in this order: a 0 in
 * _list_hagm gives an error toast, an existing 1.mp3 opens the book through _interoth, and any
 * other book is added to the queue.
 */
public String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _no = null;
anywheresoftware.b4a.objects.collections.List _lldbf = null;
_hidekey();
_no = new anywheresoftware.b4a.objects.PanelWrapper();
_no = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
if (0.0==BA.ObjectToNumber(_list_hagm.Get((int)(BA.ObjectToNumber(_no.getTag()))))) { 
_func._toasterror(ba,_func._gland(ba,(int) (110)));
 }else {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"abtahi/Book/"+BA.ObjectToString(_list_id.Get((int)(BA.ObjectToNumber(_no.getTag()))))+"/1.mp3")==anywheresoftware.b4a.keywords.Common.True) { 
_interoth((int)(BA.ObjectToNumber(_no.getTag())));
 }else {
// queue the book; start downloading only if nothing else is queued
_dbsd._insertbook(BA.ObjectToString(_list_id.Get((int)(BA.ObjectToNumber(_no.getTag())))));
_lldbf = new anywheresoftware.b4a.objects.collections.List();
_lldbf = _dbsd._selectall();
// Starts only when the new entry is the only one. Example: with the queue empty, tapping id 7
// gives size 1 and starts 7; tapping id 9 during that download gives size 2, so 9 waits for
// _download_pakhsh.
if (_lldbf.getSize()==1) { 
_startdownload(_lldbf);};
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"RefUlv");
 };
 };
return "";
}
/**
 * The other three lists are kept the same length, so this count is valid for all of them.
 */
public int  _recsooreh_getitemcount() throws Exception{
return _list_id.getSize();
}
/**
 * Finds views by child index in the order _recsooreh_oncreateviewholder added them: the holder's
 * child 0 is the row panel and child 1 the delete label; the panel's children 0, 1 and 2 are the
 * title, icon and _n_hagm labels. Changing the add order there breaks these casts.
 */
public String  _recsooreh_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pcont = null;
anywheresoftware.b4a.objects.LabelWrapper _ntitle = null;
anywheresoftware.b4a.objects.LabelWrapper _pic = null;
anywheresoftware.b4a.objects.LabelWrapper _n_hagm = null;
anywheresoftware.b4a.objects.LabelWrapper _ldelete = null;
_pcont = new anywheresoftware.b4a.objects.PanelWrapper();
_pcont = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject())));
_ntitle = new anywheresoftware.b4a.objects.LabelWrapper();
_ntitle = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pcont.GetView((int) (0)).getObject())));
_pic = new anywheresoftware.b4a.objects.LabelWrapper();
_pic = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pcont.GetView((int) (1)).getObject())));
_n_hagm = new anywheresoftware.b4a.objects.LabelWrapper();
_n_hagm = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pcont.GetView((int) (2)).getObject())));
_ldelete = new anywheresoftware.b4a.objects.LabelWrapper();
_ldelete = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (1)).getObject())));
// The position tag is what _pan_click and _ldelete_click use to index the lists.
_pcont.setTag((Object)(_position));
_pcont.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// queued books get a highlighted background
if (_dbsd._selbook(BA.ObjectToString(_list_id.Get(_position)))==anywheresoftware.b4a.keywords.Common.True) { 
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pcont.getObject()))),(int) (-3276839),(int) (-1712394514),(float) (25));
 }else {
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pcont.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (-1712394514),(float) (25));
 };
_func._setellipsize(ba,_ntitle,"END");
_ntitle.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
// Title is the id, a dash and the name; id 3 with name "X" gives "3- X".
_ntitle.setText(BA.ObjectToCharSequence(BA.ObjectToString(_list_id.Get(_position))+"- "+BA.ObjectToString(_list_doaa_name.Get(_position))));
_ntitle.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_ntitle.setTextSize((float) (14));
// A 0 in _list_hagm greys the title, matching the row that _pan_click refuses.
if (0.0==BA.ObjectToNumber(_list_hagm.Get(_position))) { 
_ntitle.setTextColor((int) (-4013631));
 }else {
_ntitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
// Both icon labels use FontAwesome glyphs selected by code point.
_ldelete.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1f8))));
_ldelete.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
_ldelete.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_ldelete.setTextSize((float) (25));
// Set on every bind, because recycled holders move to new positions.
_ldelete.setTag((Object)(_position));
_pic.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0ed))));
_pic.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
_pic.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_pic.setTextSize((float) (25));
// Text is _gland(108), ": ", the _list_hagm value, a space and _gland(109).
_n_hagm.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (108))+": "+BA.ObjectToString(_list_hagm.Get(_position))+" "+_func._gland(ba,(int) (109))));
_n_hagm.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
_n_hagm.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_func._minimomfontlabel(ba,_n_hagm,(int) (10));
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pic.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// downloaded books are shown active, the others greyed out
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"abtahi/Book/"+BA.ObjectToString(_list_id.Get(_position))+"/1.mp3")) { 
_pic.setTextColor((int) (-13331728));
_func._setripple1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ldelete.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0x7dff0000),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (1),anywheresoftware.b4a.keywords.Common.Colors.Red);
_ldelete.setTextColor((int) (-3254679));
_n_hagm.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
_pic.setTextColor((int) (-4013631));
_func._setripple1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ldelete.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (-4013631),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (1),(int) (-4013631));
_ldelete.setTextColor((int) (-4013631));
_n_hagm.setTextColor((int) (-4013631));
 };
_pcont.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// Holder height = panel top (5dip) + panel height (60dip) + 10dip = 75dip.
_holder.setHeight((int) (_pcont.getTop()+_pcont.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
return "";
}
/**
 * Runs once per holder. The panel's event name "pan" routes taps to _pan_click, and "lDelete"
 * routes delete taps to _ldelete_click. The AddView order fixes the child indexes used in
 * _recsooreh_onbindviewholder.
 */
public String  _recsooreh_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pcont = null;
anywheresoftware.b4a.objects.LabelWrapper _ntitle = null;
anywheresoftware.b4a.objects.LabelWrapper _ldelete = null;
anywheresoftware.b4a.objects.LabelWrapper _lpic = null;
anywheresoftware.b4a.objects.LabelWrapper _n_hagm = null;
_pcont = new anywheresoftware.b4a.objects.PanelWrapper();
_pcont.Initialize(ba,"pan");
_ntitle = new anywheresoftware.b4a.objects.LabelWrapper();
_ldelete = new anywheresoftware.b4a.objects.LabelWrapper();
_lpic = new anywheresoftware.b4a.objects.LabelWrapper();
_n_hagm = new anywheresoftware.b4a.objects.LabelWrapper();
_ntitle.Initialize(ba,"");
_ldelete.Initialize(ba,"lDelete");
_lpic.Initialize(ba,"");
_n_hagm.Initialize(ba,"");
// The panel spans 5%x + 70dip to 95%x. At 1000px and density 1 it runs from 120 to 950, while the
// delete label at 415 occupies 50 to 110, leaving a 10px gap.
_holder.AddView((android.view.View)(_pcont.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// The title starts 60dip in and ends 20dip before the panel's right edge; this relies on
// _pcont.getWidth() returning the width just set by AddView.
_pcont.AddView((android.view.View)(_ntitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)),(int) (_pcont.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_pcont.AddView((android.view.View)(_lpic.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34)));
_pcont.AddView((android.view.View)(_n_hagm.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (37)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)));
_holder.AddView((android.view.View)(_ldelete.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
return "";
}
/**
 * Reached through callSub as "REFULV"; every list change in this class reaches it through
 * CallSubDelayed.
 */
public String  _refulv() throws Exception{
_recsooreh.getAdapter2().NotifyDataSetChanged();
_recsooreh.getAdapter2().NotifyItemRemoved((int) (0));
return "";
}
/**
 * Takes element 0 of the queue list, so the caller must pass a non-empty list, as _pan_click and
 * _download_pakhsh do.
 */
public String  _startdownload(anywheresoftware.b4a.objects.collections.List _lldbf) throws Exception{
_downloadf((int)(BA.ObjectToNumber(_lldbf.Get((int) (0)))));
return "";
}
/**
 * Title, message and two button texts come from _gland; the last argument is passed as "".
 */
public String  _warning() throws Exception{
_customdialog._adddialog(_func._gland(ba,(int) (58)),_func._gland(ba,(int) (59)),_func._gland(ba,(int) (30)),_func._gland(ba,(int) (29)),"");
return "";
}
/**
 * Stores the sender first so that Sender(ba) works inside the called method. Names are compared
 * with fastSubCompare against upper-case text, so only DELEH and REFULV resolve; any other name
 * returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "DELEH"))
	return _deleh();
if (BA.fastSubCompare(sub, "REFULV"))
	return _refulv();
return BA.SubDelegator.SubNotFound;
}
}
