/*
 * Builds a panel that exports each book's saved notes from a local SQLite database into text
 * files, one file per book. onCreateView opens two databases in the internal folder. It loads the
 * ids and names of books whose lang column matches a stored setting into two parallel lists, then
 * lays out a header, a back label and a scroll view of text labels. Clicking lab3 starts the
 * resumable backUp routine, which needs those lists and _sql2, so onCreateView must run first. The
 * back key and the back label both call actbook's show_hide_frag sub.
 */
package com.elrilin.siyr2;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Implements SubDelegator so that CallSubDelayed can reach checkPermit by name through callSub.
 */
public class fragprv_book3 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * The sub lookup table is static and shared by every instance; the first instance to
     * initialize fills it and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built only on the first call, so calling initialize again keeps the
        // existing context.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.elrilin.siyr2.fragprv_book3");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection, otherwise through raiseEvent2;
        // either way the fields receive new objects.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", fragprv_book3.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _content = null;
/**
 * _sql2 holds prv_note_book.db; _rs2 is reassigned by backUp for each book table it reads.
 */
public anywheresoftware.b4a.sql.SQL _sql2 = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs2 = null;
/**
 * _sql holds quransooreh.db, which is queried once in onCreateView for the book list.
 */
public anywheresoftware.b4a.sql.SQL _sql = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
/**
 * The two lists are parallel: index i in both describes the same book row, in ascending idindex
 * order, and backUp reads both at the same index.
 */
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_arabic_name = null;
public com.elrilin.siyr2.permitclass _permit = null;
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
 * Styles a label as a centered button: bold font from the asset named by func.font3, black 14-size
 * text, and a ripple with radius 25 set through func.setripple.
 */
public String  _addlab(anywheresoftware.b4a.objects.LabelWrapper _lab,String _str1) throws Exception{
android.graphics.Typeface _font = null;
_font = anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD);
_lab.setTypeface(_font);
_lab.setText(BA.ObjectToCharSequence(_str1));
_lab.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab.getObject()))),(int) (0xffcdffd9),(int) (0xff5bdf7a),(float) (25));
_lab.setTextSize((float) (14));
return "";
}
/**
 * Same asset font without bold, right-aligned, with no ripple; used for the body text labels.
 */
public String  _addlab2(anywheresoftware.b4a.objects.LabelWrapper _lab,String _str1) throws Exception{
android.graphics.Typeface _font = null;
_font = anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba));
_lab.setTypeface(_font);
_lab.setText(BA.ObjectToCharSequence(_str1));
_lab.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lab.setTextSize((float) (14));
return "";
}
/**
 * Left-aligned variant of addlab2, used for the folder path label lab5.
 */
public String  _addlab3(anywheresoftware.b4a.objects.LabelWrapper _lab,String _str1) throws Exception{
android.graphics.Typeface _font = null;
_font = anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba));
_lab.setTypeface(_font);
_lab.setText(BA.ObjectToCharSequence(_str1));
_lab.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lab.setTextSize((float) (14));
return "";
}
/**
 * resume runs the routine only up to its first Sleep and then returns, so the caller does not wait
 * for the export to finish.
 */
public void  _backup() throws Exception{
ResumableSub_backUp rsub = new ResumableSub_backUp(this);
rsub.resume(ba, null);
}
// Writes the notes of every book table to a text file in the export folder.
public static class ResumableSub_backUp extends BA.ResumableSub {
public ResumableSub_backUp(com.elrilin.siyr2.fragprv_book3 parent) {
this.parent = parent;
}
/**
 * The fragment whose lists, databases and _rs2 the routine reads and writes.
 */
com.elrilin.siyr2.fragprv_book3 parent;
/**
 * _i5 indexes the book lists and _i6 the rows of the current table; the step and limit fields keep
 * the loop bounds across Sleep returns.
 */
int _i5 = 0;
String _name_db = "";
String _filename = "";
String _sbar = "";
int _i6 = 0;
int step6;
int limit6;
int step11;
int limit11;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case is one step of the routine; after each Sleep the method returns and is later
    // resumed at the state set just before it.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// Creates the export folder under func.choose2dir when it is missing, so that the WriteString call
// later has a target directory.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(parent._func._choose2dir(ba),"anvarvahy2/all_note_book"))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.File.MakeDir(parent._func._choose2dir(ba),"anvarvahy2/all_note_book");
 if (true) break;

case 4:
this.state = 5;
// Shows a non-cancelable progress dialog, then sleeps 10 ms so the dialog can draw before the
// queries run.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence(parent._func._gland(ba,(int) (146))),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 19;
return;
case 19:
this.state = 5;
if (true) break;

case 5:
this.state = 18;
this.step6 = 1;
// The limit is size minus 1, so an empty book list gives -1, the test at state 20 fails at once,
// and control goes straight to state 18.
this.limit6 = (int) (parent._list_id.getSize()-1);
_i5 = (int) (0) ;
this.state = 20;
if (true) break;

case 20:
this.state = 18;
// With step 1 this is a plain i <= limit test; when it fails, state stays 18 and the book loop
// ends.
if ((step6 > 0 && _i5 <= limit6) || (step6 < 0 && _i5 >= limit6)) this.state = 7;
if (true) break;

case 21:
this.state = 20;
_i5 = ((int)(0 + _i5 + step6)) ;
if (true) break;

case 7:
this.state = 8;
// For id 12 the table name is bardasht_12. The file name is the gland(147) string, a space, the
// book's name and .txt.
_name_db = "bardasht_"+BA.ObjectToString(parent._list_id.Get(_i5));
_filename = parent._func._gland(ba,(int) (147))+" "+BA.ObjectToString(parent._list_arabic_name.Get(_i5))+".txt";
_sbar = "";
parent._rs2 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), parent._sql2.ExecQuery("SELECT bar from '"+_name_db+"' ")));
if (true) break;

case 8:
this.state = 11;
this.step11 = 1;
// Rows are visited by position; a table with no rows gives a limit of -1 and leaves _sbar empty.
this.limit11 = (int) (parent._rs2.getRowCount()-1);
_i6 = (int) (0) ;
this.state = 22;
if (true) break;

case 22:
this.state = 11;
if ((step11 > 0 && _i6 <= limit11) || (step11 < 0 && _i6 >= limit11)) this.state = 10;
if (true) break;

case 23:
this.state = 22;
_i6 = ((int)(0 + _i6 + step11)) ;
if (true) break;

case 10:
this.state = 23;
parent._rs2.setPosition(_i6);
// Each note is preceded by two line breaks, a separator line and two more line breaks, so notes
// appear in row order with the file starting on blank lines.
_sbar = _sbar+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"✧-✧-✧-✧-✧-✧-✧•❃•✧-✧-✧-✧-✧-✧-✧"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+parent._rs2.GetString("bar");
 if (true) break;

case 11:
this.state = 12;
// The cursor is closed before the next book reassigns _rs2, then the routine yields for 10 ms
// between books.
parent._rs2.Close();
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (10));
this.state = 24;
return;
case 24:
this.state = 12;
if (true) break;

case 12:
this.state = 17;
// A book with no notes writes no file, and any file already there from an earlier run is left
// untouched.
if (_sbar.length()!=0) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 17;
// The path matches the folder created above; WriteString replaces any existing file of the same
// name.
anywheresoftware.b4a.keywords.Common.File.WriteString(parent._func._choose2dir(ba)+"/anvarvahy2/all_note_book",_filename,_sbar);
 if (true) break;

case 17:
// State 21 advances _i5 by step6 and returns to the loop test.
this.state = 21;
 if (true) break;

case 18:
this.state = -1;
// After the last book, hides the dialog, shows the gland(153) text through func.toasterror, and
// sleeps 50 ms before finishing.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent._func._toasterror(ba,parent._func._gland(ba,(int) (153)));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (50));
this.state = 25;
return;
case 25:
this.state = -1;
if (true) break;

default:
if (true) break;
}
}
}
}
/**
 * Reached by name through CallSubDelayed at the end of onCreateView, after permit has been
 * initialized with this panel.
 */
public String  _checkpermit() throws Exception{
_permit._permissionrequest();
return "";
}
/**
 * Only creates the objects; the databases, lists and permit are initialized later, in
 * onCreateView.
 */
public String  _class_globals() throws Exception{
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_sql2 = new anywheresoftware.b4a.sql.SQL();
_rs2 = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_sql = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_list_id = new anywheresoftware.b4a.objects.collections.List();
_list_arabic_name = new anywheresoftware.b4a.objects.collections.List();
_permit = new com.elrilin.siyr2.permitclass();
return "";
}
public String  _close() throws Exception{
// Calls show_hide_frag on actbook with the list that func.listinitialize builds from 31 and this
// instance.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_actbook.getObject()),"show_hide_frag",(Object)(_func._listinitialize(ba,(int) (31),this,"")));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * lab3 got the event prefix lab3 in onCreateView, so its clicks land here and start the export.
 */
public String  _lab3_click() throws Exception{
_backup();
return "";
}
/**
 * labb is the icon label placed over the header.
 */
public String  _labb_click() throws Exception{
_close();
return "";
}
/**
 * Receives the container panel. It must run before backup, because it fills the book lists and
 * opens _sql2.
 */
public String  _oncreateview(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _labb = null;
anywheresoftware.b4a.objects.LabelWrapper _lab1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab3 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab4 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab5 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab6 = null;
anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
anywheresoftware.b4a.agraham.reflection.Reflection _ref2 = null;
_content = _p;
_p.setColor((int) (0xfffbfdff));
// Each database is opened only once per instance; the True argument creates the file if it does
// not yet exist.
if (_sql2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"prv_note_book.db",anywheresoftware.b4a.keywords.Common.True);
 };
if (_sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"quransooreh.db",anywheresoftware.b4a.keywords.Common.True);
 };
// Initialize gives each list a fresh start, so running onCreateView again does not duplicate
// books.
_list_id.Initialize();
_list_arabic_name.Initialize();
_permit._initialize(ba,this,_content);
// The lang value comes from func.readnis with key lan2FaEn and default 1; only matching books are
// listed.
_cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sql.ExecQuery2("SELECT idindex,name FROM book where lang = ? order by idindex asc",new String[]{_func._readnis(ba,"lan2FaEn",BA.NumberToString(1))})));
while (_cursor.NextRow()) {
_list_arabic_name.Add(_cursor.GetString("name"));
_list_id.Add((Object)(_cursor.GetInt("idindex")));
 }
;
_cursor.Close();
_labb = new anywheresoftware.b4a.objects.LabelWrapper();
_lab1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab4 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab5 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab6 = new anywheresoftware.b4a.objects.LabelWrapper();
_labb.Initialize(ba,"labb");
_lab1.Initialize(ba,"lab1");
_lab2.Initialize(ba,"lab2");
_lab3.Initialize(ba,"lab3");
_lab4.Initialize(ba,"lab4");
_lab5.Initialize(ba,"lab5");
_lab6.Initialize(ba,"lab6");
// The header is full width and 4% of the height plus 35 dip tall; labb sits over it at 7% x and 2%
// y, 35 dip square.
_p.AddView((android.view.View)(_lab1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent(35)));
_p.AddView((android.view.View)(_labb.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent(35),anywheresoftware.b4a.keywords.Common.DipToCurrent(35));
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_sv.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent(2000));
// The scroll view fills the space from the header's bottom down to 99% of the height; its inner
// panel starts 2000 dip tall and is resized below.
_p.AddView((android.view.View)(_sv.getObject()),(int) (0),(int) (_lab1.getTop()+_lab1.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (99),ba)-(_lab1.getTop()+_lab1.getHeight())));
// Hide the scroll bar and disable the over-scroll effect.
_ref2 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref2.Target = (Object)(_sv.getObject());
// Tells RunMethod2 to look the method up with a primitive boolean parameter.
_ref2.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
// The constant is passed as a string with type java.lang.int so that RunMethod2 finds the
// int-parameter method.
_ref2.RunMethod2("setOverScrollMode",BA.NumberToString(android.view.View.OVER_SCROLL_NEVER),"java.lang.int");
// The tops of lab3 to lab6 set here are recomputed below, once each label's height has been
// measured from its text.
_sv.getPanel().AddView((android.view.View)(_lab2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (_lab1.getTop()+_lab1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent(45));
_sv.getPanel().AddView((android.view.View)(_lab3.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),ba),(int) (_lab2.getTop()+_lab2.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent(45));
_sv.getPanel().AddView((android.view.View)(_lab4.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (_lab3.getTop()+_lab3.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
_sv.getPanel().AddView((android.view.View)(_lab5.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (_lab4.getTop()+_lab4.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent(45));
_sv.getPanel().AddView((android.view.View)(_lab6.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),ba),(int) (_lab5.getTop()+_lab5.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent(45));
_lab1.setColor((int) (0xff4c9a7b));
// Each label gets its text, then its height from func.heightlabel, and only then is the next top
// computed from it; reordering these steps would stack labels on stale heights.
_addlab2(_lab2,_func._gland(ba,(int) (148)));
_lab2.setHeight(_func._heightlabel(ba,_lab2,_func._gland(ba,(int) (148))));
_lab3.setTop((int) (_lab2.getTop()+_lab2.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)));
_addlab(_lab3,_func._gland(ba,(int) (151)));
_lab3.setHeight(_func._heightlabel(ba,_lab3,_func._gland(ba,(int) (151))));
_lab4.setTop((int) (_lab3.getTop()+_lab3.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),ba)));
_addlab2(_lab4,_func._gland(ba,(int) (149)));
_lab4.setHeight(_func._heightlabel(ba,_lab4,_func._gland(ba,(int) (149))));
_lab5.setTop((int) (_lab4.getTop()+_lab4.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),ba)));
_addlab3(_lab5,"android / "+_func._gland(ba,(int) (150))+" / Download / anvarvahy2 / all_note_book");
_lab5.setHeight(_func._heightlabel(ba,_lab5,"android / "+_func._gland(ba,(int) (150))+" / Download / anvarvahy2 / all_note_book"));
// The panel height ends 2% of the screen height below lab5; lab6 is laid out just below lab5 and
// then hidden.
_sv.getPanel().setHeight((int) ((_lab5.getTop()+_lab5.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba))));
_lab6.setTop((int) (_lab5.getTop()+_lab5.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)));
_addlab(_lab6,_func._gland(ba,(int) (152)));
_lab6.setHeight(_func._heightlabel(ba,_lab6,_func._gland(ba,(int) (152))));
_lab6.setVisible(anywheresoftware.b4a.keywords.Common.False);
_labb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_labb.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe314))));
_labb.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_labb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_labb.setTextSize((float) (20));
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labb.getObject()))),(int) (0x337fd3b1),(int) (0x884c9a7b),(float) (16));
// The delayed call lets view creation finish before the permission request runs.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"checkPermit");
return "";
}
/**
 * Only the back key closes the panel; every other key code is ignored.
 */
public String  _onkey(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_close();};
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// CHECKPERMIT is the only name dispatched here; any other name returns SubNotFound.
if (BA.fastSubCompare(sub, "CHECKPERMIT"))
	return _checkpermit();
return BA.SubDelegator.SubNotFound;
}
}
