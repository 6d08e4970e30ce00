/*
 * Shows a list of saved rows for the current book. onCreateView fills the root panel and loads a
 * layout. It then reads the ybook rows whose en_book equals the stored ennameBook preference into
 * three parallel lists. The recycler callbacks size and fill rows from those lists, and they tag
 * each row panel and delete label with its position so the click handlers can map a tap back to an
 * id, title and matn. A delete runs a SQL DELETE, rebuilds the lists with the same query and
 * refreshes the adapter through a delayed call, while navigation goes through Actbook's
 * show_hide_frag.
 */
package com.elrilin.siyr2;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Events arrive by sub name through the BA object; callSub at the end dispatches only refRecBook
 * directly, for the delayed call made after a delete.
 */
public class fragnote1 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name-to-method map shared by every instance; it is filled by reflection during the first
     * innerInitialize and reused afterwards, so later instances skip the scan.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only when this instance has none, so a repeated call keeps it; class_globals
     * still runs every time and replaces every view, SQL handle and list field with a fresh
     * object.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.elrilin.siyr2.fragnote1");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked reflectively with a null argument; otherwise it
        // is raised as the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", fragnote1.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Used by the resumable sub for keyword calls such as Sleep, DipToCurrent, PerXToCurrent and
  * Colors.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Root panel handed to onCreateView; the layout, the placeholder label and the floating panel are
 * all placed in it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _content = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
/**
 * Recycler whose item count and rows come from the recneshan_ callbacks below; refRecBook notifies
 * its adapter after a delete.
 */
public com.aghajari.rv.Amir_RecyclerView _recneshan = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * Database connection opened by onCreateView only if not yet initialized, then reused by
 * L_Delete_Click.
 */
public anywheresoftware.b4a.sql.SQL _sql2 = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs2 = null;
/**
 * list_id, list_title and listmatn are parallel: index i in each holds the id, title and matn of
 * the same row, in descending id order.
 */
public anywheresoftware.b4a.objects.collections.List _list_id = null;
public anywheresoftware.b4a.objects.collections.List _list_title = null;
public anywheresoftware.b4a.objects.collections.List _listmatn = null;
public b4a.example.dateutils _dateutils = null;
public com.elrilin.siyr2.main _main = null;
/**
 * Helper module for ripples, fonts, text looked up by number, preferences and the list passed to
 * show_hide_frag.
 */
public com.elrilin.siyr2.func _func = null;
public com.elrilin.siyr2.actapps _actapps = null;
/**
 * Target of the show_hide_frag calls made by Close, lplus_Click and Pan_Click.
 */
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
 * Loads neshanlayout into content and styles lab_back and label1, so both must exist once the
 * layout is loaded. It then adds a 60dip square panel holding a label whose event prefix lplus
 * routes its clicks to lplus_Click. The panel sits 5%x from the left with its bottom edge at 97%y.
 * For example, on a 2000px-tall screen at density 3, 97%y is 1940 and 60dip is 180, so the panel's
 * top is 1760.
 */
public String  _addview() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
 //BA.debugLineNum = 59;BA.debugLine="Private Sub addView";
 //BA.debugLineNum = 60;BA.debugLine="content.LoadLayout(\"neshanlayout\")";
_content.LoadLayout("neshanlayout",ba);
 //BA.debugLineNum = 61;BA.debugLine="func.setRipple(lab_back,0x337FD3B1,0x884C9A7B,16)";
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject())),(int) (0x337fd3b1),(int) (0x884c9a7b),(float) (16));
 //BA.debugLineNum = 63;BA.debugLine="label1.Text=func.gland(137)";
_label1.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (137))));
 //BA.debugLineNum = 64;BA.debugLine="label1.Typeface = Typeface.CreateNew(Typeface.LOA";
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
 //BA.debugLineNum = 65;BA.debugLine="func.minimomfontlabel(label1,14)";
_func._minimomfontlabel(ba,_label1,(int) (14));
 //BA.debugLineNum = 67;BA.debugLine="Dim p2 As Panel";
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 68;BA.debugLine="p2.Initialize(\"\")";
_p2.Initialize(ba,"");
 //BA.debugLineNum = 69;BA.debugLine="content.AddView(p2,5%x,97%y-60dip,60dip,60dip)";
_content.AddView((android.view.View)(_p2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (97),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
 //BA.debugLineNum = 70;BA.debugLine="func.color_border(p2,0xFFE07A5F,2000)";
_func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p2.getObject())),(int) (0xffe07a5f),(int) (2000));
 //BA.debugLineNum = 71;BA.debugLine="Dim l2 As Label";
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 72;BA.debugLine="l2.Initialize(\"lplus\")";
_l2.Initialize(ba,"lplus");
 //BA.debugLineNum = 73;BA.debugLine="p2.AddView(l2,0,0,60dip,60dip)";
_p2.AddView((android.view.View)(_l2.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
 //BA.debugLineNum = 74;BA.debugLine="l2.Text=Chr(0xE145)";
_l2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe145))));
 //BA.debugLineNum = 75;BA.debugLine="l2.TextSize=30";
_l2.setTextSize((float) (30));
 //BA.debugLineNum = 76;BA.debugLine="l2.TextColor=Colors.White";
_l2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLineNum = 77;BA.debugLine="l2.Gravity=Bit.Or(Gravity.CENTER_VERTICAL,Gravit";
_l2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
 //BA.debugLineNum = 78;BA.debugLine="l2.Typeface=Typeface.MATERIALICONS";
_l2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
 //BA.debugLineNum = 80;BA.debugLine="func.setRipple(l2,0xFF4C9A7B,0xFF487D66,1000)";
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l2.getObject())),(int) (0xff4c9a7b),(int) (0xff487d66),(float) (1000));
 //BA.debugLineNum = 81;BA.debugLine="End Sub";
return "";
}
/**
 * Gives every global a fresh wrapper. It runs from innerInitialize, before onCreateView, which
 * initializes the three lists again before filling them.
 */
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 4;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 5;BA.debugLine="Private content As Panel";
_content = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 7;BA.debugLine="Private lab_back As Label";
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 8;BA.debugLine="Private recneshan As Amir_RecyclerView";
_recneshan = new com.aghajari.rv.Amir_RecyclerView();
 //BA.debugLineNum = 9;BA.debugLine="Private label1 As Label";
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 10;BA.debugLine="Private sql2 As SQL";
_sql2 = new anywheresoftware.b4a.sql.SQL();
 //BA.debugLineNum = 11;BA.debugLine="Private rs2 As ResultSet";
_rs2 = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
 //BA.debugLineNum = 12;BA.debugLine="Private list_id,list_title,listmatn As List";
_list_id = new anywheresoftware.b4a.objects.collections.List();
_list_title = new anywheresoftware.b4a.objects.collections.List();
_listmatn = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 13;BA.debugLine="End Sub";
return "";
}
/**
 * Asks Actbook to switch views through show_hide_frag, passing the list func.listinitialize builds
 * from code 14 and this instance. Both the back label and the back key lead here.
 */
public String  _close() throws Exception{
 //BA.debugLineNum = 44;BA.debugLine="public Sub Close";
 //BA.debugLineNum = 46;BA.debugLine="CallSub2(Actbook,\"show_hide_frag\",func.ini";
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_actbook.getObject()),"show_hide_frag",(Object)(_func._listinitialize(ba,(int) (14),this,"")));
 //BA.debugLineNum = 47;BA.debugLine="End Sub";
return "";
}
/**
 * Entry point that sets up this instance; it must run before onCreateView so that ba and the
 * fields exist.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Handles a tap on a row's delete label. The label's Tag is the row position set in
 * OnBindViewHolder, and it indexes list_id to find the id to delete; with list_id [9,7,4], a tap
 * on position 2 deletes id 4. The lists are then cleared and refilled with the onCreateView query,
 * so positions match the remaining rows before the adapter is told.
 */
public String  _l_delete_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
 //BA.debugLineNum = 268;BA.debugLine="private  Sub L_Delete_Click";
 //BA.debugLineNum = 269;BA.debugLine="Dim l As Label";
_l = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 270;BA.debugLine="l=Sender";
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 //BA.debugLineNum = 271;BA.debugLine="sql2.ExecNonQuery(\"DELETE FROM ybook where id = '";
_sql2.ExecNonQuery("DELETE FROM ybook where id = '"+BA.ObjectToString(_list_id.Get((int)(BA.ObjectToNumber(_l.getTag()))))+"' ");
 //BA.debugLineNum = 272;BA.debugLine="list_title.Clear";
_list_title.Clear();
 //BA.debugLineNum = 273;BA.debugLine="list_id.Clear";
_list_id.Clear();
 //BA.debugLineNum = 274;BA.debugLine="listmatn.Clear";
_listmatn.Clear();
 //BA.debugLineNum = 275;BA.debugLine="rs2=sql2.ExecQuery2(\"SELECT id,title,matn FROM yb";
_rs2 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (java.sql.ResultSet)(_sql2.ExecQuery2("SELECT id,title,matn FROM ybook where en_book=? order by id desc",new String[]{_func._readpfm(ba,"ennameBook")})));
 //BA.debugLineNum = 276;BA.debugLine="Do While rs2.NextRow";
while (_rs2.NextRow()) {
 //BA.debugLineNum = 277;BA.debugLine="list_id.Add(rs2.GetInt(\"id\"))";
_list_id.Add((Object)(_rs2.GetInt("id")));
 //BA.debugLineNum = 278;BA.debugLine="list_title.Add(rs2.GetString(\"title\"))";
_list_title.Add((Object)(_rs2.GetString("title")));
 //BA.debugLineNum = 279;BA.debugLine="listmatn.Add(rs2.GetString(\"matn\"))";
_listmatn.Add((Object)(_rs2.GetString("matn")));
 }
// The cursor is closed and refRecBook is queued with CallSubDelayed, so the adapter is notified
// only after this click event returns and the lists are already rebuilt.
;
 //BA.debugLineNum = 281;BA.debugLine="rs2.Close";
_rs2.Close();
 //BA.debugLineNum = 282;BA.debugLine="CallSubDelayed(Me,\"refRecBook\")";
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"refRecBook");
 //BA.debugLineNum = 283;BA.debugLine="End Sub";
return "";
}
/**
 * Click event of the lab_back view from the layout; it behaves like the back key.
 */
public String  _lab_back_click() throws Exception{
 //BA.debugLineNum = 50;BA.debugLine="Private Sub lab_back_Click";
 //BA.debugLineNum = 51;BA.debugLine="Close";
_close();
 //BA.debugLineNum = 52;BA.debugLine="End Sub";
return "";
}
/**
 * Stores "1" under the sdfsd preference, then asks Actbook to switch with code 28. onCreateView
 * also calls this directly when the book has no rows and backNOB is -1.
 */
public String  _lplus_click() throws Exception{
 //BA.debugLineNum = 84;BA.debugLine="Private Sub lplus_Click";
 //BA.debugLineNum = 85;BA.debugLine="func.savepfm(\"sdfsd\",1)";
_func._savepfm(ba,"sdfsd",BA.NumberToString(1));
 //BA.debugLineNum = 86;BA.debugLine="CallSub2(Actbook,\"show_hide_frag\",func.ini";
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_actbook.getObject()),"show_hide_frag",(Object)(_func._listinitialize(ba,(int) (28),this,"")));
 //BA.debugLineNum = 87;BA.debugLine="End Sub";
return "";
}
/**
 * Starts the resumable sub and runs it up to its first Sleep; the rest continues when the runtime
 * resumes it.
 */
public void  _oncreateview(anywheresoftware.b4a.objects.PanelWrapper _root) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_root);
rsub.resume(ba, null);
}
/**
 * State-machine form of onCreateView: each case is one step and state names the next one. The
 * fields hold values that must survive the Sleep.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(fragnote1 parent,anywheresoftware.b4a.objects.PanelWrapper _root) {
this.parent = parent;
this._root = _root;
}
fragnote1 parent;
anywheresoftware.b4a.objects.PanelWrapper _root;
/**
 * Placeholder label shown centred while the real views are built; it is kept as a field so the
 * step after Sleep can hide it.
 */
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // Loops until a step returns: break leaves the switch and dispatches again on the new state,
    // and return ends this run.
    while (true) {
        switch (state) {
            case -1:
return;

// Shows the placeholder at the vertical centre, since 50%y minus 30dip centres its 60dip height,
// before the slower layout and database work.
case 0:
//C
this.state = 1;
 //BA.debugLineNum = 15;BA.debugLine="content=root";
parent._content = _root;
 //BA.debugLineNum = 16;BA.debugLine="content.Color=0xFFFBFDFF";
parent._content.setColor((int) (0xfffbfdff));
 //BA.debugLineNum = 17;BA.debugLine="Dim l2n As Label";
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 18;BA.debugLine="l2n.Initialize(\"\")";
_l2n.Initialize(ba,"");
 //BA.debugLineNum = 19;BA.debugLine="content.AddView(l2n,0,50%y-30dip,100%x,60dip)";
parent._content.AddView((android.view.View)(_l2n.getObject()),(int) (0),(int) (parent.__c.PerYToCurrent((float) (50),ba)-parent.__c.DipToCurrent((int) (30))),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.DipToCurrent((int) (60)));
 //BA.debugLineNum = 20;BA.debugLine="l2n.Typeface=Typeface.CreateNew(Typeface.LoadFrom";
_l2n.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.LoadFromAssets(parent._func._font3(ba)),parent.__c.Typeface.STYLE_BOLD));
 //BA.debugLineNum = 21;BA.debugLine="l2n.Text=func.gland(54)";
_l2n.setText(BA.ObjectToCharSequence(parent._func._gland(ba,(int) (54))));
 //BA.debugLineNum = 22;BA.debugLine="l2n.Gravity=Bit.Or(Gravity.CENTER_VERTICAL,Gravit";
_l2n.setGravity(parent.__c.Bit.Or(parent.__c.Gravity.CENTER_VERTICAL,parent.__c.Gravity.CENTER));
 //BA.debugLineNum = 23;BA.debugLine="l2n.TextColor=Colors.Black";
_l2n.setTextColor(parent.__c.Colors.Black);
 //BA.debugLineNum = 24;BA.debugLine="l2n.TextSize=14";
_l2n.setTextSize((float) (14));
 //BA.debugLineNum = 25;BA.debugLine="l2n.Visible=True";
_l2n.setVisible(parent.__c.True);
 //BA.debugLineNum = 26;BA.debugLine="Sleep(5)";
parent.__c.Sleep(ba,this,(int) (5));
// The resume after the 5 ms sleep enters case 19, which lets the placeholder draw before addView
// loads the layout.
this.state = 19;
return;
// Builds the real views, hides the placeholder and empties the lists before they are filled from
// the database.
case 19:
//C
this.state = 1;
 //BA.debugLineNum = 27;BA.debugLine="addView";
parent._addview();
 //BA.debugLineNum = 28;BA.debugLine="l2n.Visible=False";
_l2n.setVisible(parent.__c.False);
 //BA.debugLineNum = 30;BA.debugLine="list_title.Initialize";
parent._list_title.Initialize();
 //BA.debugLineNum = 31;BA.debugLine="list_id.Initialize";
parent._list_id.Initialize();
 //BA.debugLineNum = 32;BA.debugLine="listmatn.Initialize";
parent._listmatn.Initialize();
if (true) break;

// Opens the database only if this instance has not opened it yet, so a second onCreateView reuses
// the same connection.
case 1:
//if
this.state = 4;
 //BA.debugLineNum = 34;BA.debugLine="If sql2.IsInitialized = False Then sql2.Initializ";
if (parent._sql2.IsInitialized()==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
// Opens note_book.db in the internal files folder; the true flag creates the file when it does not
// exist.
parent._sql2.Initialize(parent.__c.File.getDirInternal(),"note_book.db",parent.__c.True);
 if (true) break;

// Selects only rows whose en_book equals the ennameBook preference, newest id first, with the
// value bound as a query parameter.
case 4:
//C
this.state = 5;
 //BA.debugLineNum = 35;BA.debugLine="rs2=sql2.ExecQuery2(\"SELECT id,title,matn FROM yb";
parent._rs2 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (java.sql.ResultSet)(parent._sql2.ExecQuery2("SELECT id,title,matn FROM ybook where en_book=? order by id desc",new String[]{parent._func._readpfm(ba,"ennameBook")})));
 //BA.debugLineNum = 36;BA.debugLine="If rs2.RowCount>0  Then";
if (true) break;

case 5:
//if
this.state = 18;
// With rows, cases 7 to 11 read them into the lists; with none, cases 13 to 17 close the cursor
// and may call lplus_Click.
if (parent._rs2.getRowCount()>0) { 
this.state = 7;
}else {
this.state = 13;
}if (true) break;

case 7:
//C
this.state = 8;
 //BA.debugLineNum = 37;BA.debugLine="Do While rs2.NextRow";
if (true) break;

case 8:
//do while
this.state = 11;
// NextRow advances the cursor: true goes to case 10 to add the row and then back here, and false
// ends the loop at case 11, which closes the cursor.
if (parent._rs2.NextRow()) { 
this.state = 10;
}if (true) break;

case 10:
//C
this.state = 8;
 //BA.debugLineNum = 38;BA.debugLine="list_id.Add(rs2.GetInt(\"id\"))";
parent._list_id.Add((Object)(parent._rs2.GetInt("id")));
 //BA.debugLineNum = 39;BA.debugLine="list_title.Add(rs2.GetString(\"title\"))";
parent._list_title.Add((Object)(parent._rs2.GetString("title")));
 //BA.debugLineNum = 40;BA.debugLine="listmatn.Add(rs2.GetString(\"matn\"))";
parent._listmatn.Add((Object)(parent._rs2.GetString("matn")));
 if (true) break;

case 11:
//C
this.state = 18;
 //BA.debugLineNum = 42;BA.debugLine="rs2.Close";
parent._rs2.Close();
 if (true) break;

case 13:
//C
this.state = 14;
parent._rs2.Close();
if (true) break;

// The comparison is between strings, so backNOB must be stored exactly as "-1"; any other value
// skips straight to case 17.
case 14:
//if
this.state = 17;
// no saved notes: open the add screen when backNOB is -1
if (parent._func._readpfm(ba,"backNOB").equals(BA.NumberToString(-1))) { 
this.state = 16;
}if (true) break;

case 16:
//C
this.state = 17;
// Runs the same handler as the floating button, so the sdfsd preference is set and Actbook
// receives code 28.
parent._lplus_click();
 if (true) break;

case 17:
//C
this.state = 18;
 if (true) break;

// Final step: state -1 makes the next loop pass return, which ends the sub.
case 18:
//C
this.state = -1;
;
 //BA.debugLineNum = 43;BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
/**
 * Only the back key closes; other key codes are ignored.
 */
public String  _onkey(int _keycode) throws Exception{
 //BA.debugLineNum = 48;BA.debugLine="Private Sub onKey(KeyCode As Int)";
 //BA.debugLineNum = 49;BA.debugLine="If KeyCode = KeyCodes.KEYCODE_BACK Then Close";
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_close();};
 //BA.debugLineNum = 50;BA.debugLine="End Sub";
return "";
}
/**
 * Handles a row tap. The panel's Tag holds the position set in OnBindViewHolder, and the id, title
 * and matn at that index are saved as the idBookY, titleBookY and matnBookY preferences before
 * Actbook is called with code 29. Values are stored as strings, so an id of 12 is saved as "12".
 */
public String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
 //BA.debugLineNum = 284;BA.debugLine="private Sub Pan_Click";
 //BA.debugLineNum = 285;BA.debugLine="Dim p As Panel";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 286;BA.debugLine="p=Sender";
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 //BA.debugLineNum = 287;BA.debugLine="Log(p.Tag)";
anywheresoftware.b4a.keywords.Common.LogImpl("329032451",BA.ObjectToString(_p.getTag()),0);
 //BA.debugLineNum = 288;BA.debugLine="func.savepfm(\"idBookY\",list_id.Get(p.Tag))";
_func._savepfm(ba,"idBookY",BA.ObjectToString(_list_id.Get((int)(BA.ObjectToNumber(_p.getTag())))));
 //BA.debugLineNum = 289;BA.debugLine="func.savepfm(\"titleBookY\",list_title.Get(p.Tag))";
_func._savepfm(ba,"titleBookY",BA.ObjectToString(_list_title.Get((int)(BA.ObjectToNumber(_p.getTag())))));
 //BA.debugLineNum = 290;BA.debugLine="func.savepfm(\"matnBookY\",listmatn.Get(p.Tag))";
_func._savepfm(ba,"matnBookY",BA.ObjectToString(_listmatn.Get((int)(BA.ObjectToNumber(_p.getTag())))));
 //BA.debugLineNum = 291;BA.debugLine="CallSub2(Actbook,\"show_hide_frag\",func.ini";
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_actbook.getObject()),"show_hide_frag",(Object)(_func._listinitialize(ba,(int) (29),this,"")));
 //BA.debugLineNum = 292;BA.debugLine="End Sub";
return "";
}
/**
 * Row count follows list_id; all three lists are filled together, so the title lookups in
 * OnBindViewHolder stay in range.
 */
public int  _recneshan_getitemcount() throws Exception{
 //BA.debugLineNum = 147;BA.debugLine="private Sub recneshan_GetItemCount As Int";
 //BA.debugLineNum = 148;BA.debugLine="Return list_id.Size";
return _list_id.getSize();
}
/**
 * Finds views by index, in the order OnCreateViewHolder added them: the holder's view 0 is the row
 * panel, view 1 is the delete label, and the panel's view 0 is the title label. Both clickable
 * views get the position as their Tag, so a click resolves to the row now shown even when the
 * holder is reused. The holder height becomes p2.Top + 60dip + 5dip, that is 5 + 60 + 5 = 70dip.
 */
public String  _recneshan_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
anywheresoftware.b4a.objects.LabelWrapper _l3 = null;
 //BA.debugLineNum = 151;BA.debugLine="private Sub recneshan_OnBindViewHolder (Holder As";
 //BA.debugLineNum = 153;BA.debugLine="Dim p2 As Panel=Holder.GetView(0)";
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
_p2 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
 //BA.debugLineNum = 154;BA.debugLine="Dim l2,l3 As Label";
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l3 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 155;BA.debugLine="l2 = p2.GetView(0)";
_l2 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p2.GetView((int) (0)).getObject()));
 //BA.debugLineNum = 156;BA.debugLine="l3=Holder.GetView(1)";
_l3 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (1)).getObject()));
 //BA.debugLineNum = 161;BA.debugLine="p2.Tag=Position";
_p2.setTag((Object)(_position));
 //BA.debugLineNum = 168;BA.debugLine="p2.Elevation=2dip";
_p2.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
 //BA.debugLineNum = 169;BA.debugLine="func.setRipple(p2,WHITE,0x99EEEEEE ,25)";
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p2.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0x99eeeeee),(float) (25));
 //BA.debugLineNum = 170;BA.debugLine="func.setRipple(p2,WHITE,0xAAEEEEEE,20)";
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p2.getObject())),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0xaaeeeeee),(float) (20));
 //BA.debugLineNum = 171;BA.debugLine="l3.Text=Chr(0xE872)";
_l3.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe872))));
 //BA.debugLineNum = 172;BA.debugLine="func.setRipple(l3,0xFF4C9A7B,0xFF0A7048,16)";
_func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l3.getObject())),(int) (0xff4c9a7b),(int) (0xff0a7048),(float) (16));
 //BA.debugLineNum = 173;BA.debugLine="l3.Typeface=Typeface.MATERIALICONS";
_l3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
 //BA.debugLineNum = 174;BA.debugLine="l3.Gravity=Bit.Or(Gravity.CENTER_HORIZONTAL,Grav";
_l3.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 //BA.debugLineNum = 175;BA.debugLine="l3.TextSize=25";
_l3.setTextSize((float) (25));
 //BA.debugLineNum = 177;BA.debugLine="l3.TextColor=Colors.White";
_l3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLineNum = 178;BA.debugLine="l3.Tag=Position";
_l3.setTag((Object)(_position));
 //BA.debugLineNum = 179;BA.debugLine="func.setellipsize(l2,\"END\")";
_func._setellipsize(ba,_l2,"END");
 //BA.debugLineNum = 180;BA.debugLine="l2.Text=list_title.Get(Position)";
_l2.setText(BA.ObjectToCharSequence(_list_title.Get(_position)));
 //BA.debugLineNum = 181;BA.debugLine="l2.Typeface=Typeface.LoadFromAssets(func.font3)";
_l2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_func._font3(ba)));
 //BA.debugLineNum = 186;BA.debugLine="l2.Gravity=Bit.Or(Gravity.RIGHT,Gravity.CENTER_V";
_l2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 //BA.debugLineNum = 187;BA.debugLine="l2.TextColor=0xFF4F2800";
_l2.setTextColor((int) (0xff4f2800));
 //BA.debugLineNum = 188;BA.debugLine="l2.TextSize=14";
_l2.setTextSize((float) (14));
 //BA.debugLineNum = 191;BA.debugLine="p2.Height=60dip";
_p2.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
 //BA.debugLineNum = 192;BA.debugLine="Holder.Height=p2.Top + p2.Height+5dip";
_holder.setHeight((int) (_p2.getTop()+_p2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 //BA.debugLineNum = 193;BA.debugLine="End Sub";
return "";
}
/**
 * Builds one row: a panel with event prefix pan that starts at 60dip+5%x and is 90%x-60dip wide,
 * so its right edge lands at 95%x, plus a 45dip L_Delete label in the gap on the left. On a
 * 400px-wide screen at density 1, the panel spans 80 to 380 and its title label is 300-20 = 280px
 * wide. The order of the AddView calls fixes the indexes that OnBindViewHolder reads.
 */
public String  _recneshan_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
anywheresoftware.b4a.objects.LabelWrapper _l3 = null;
 //BA.debugLineNum = 131;BA.debugLine="private Sub recneshan_OnCreateViewHolder (Holder A";
 //BA.debugLineNum = 132;BA.debugLine="Dim p2 As Panel";
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 133;BA.debugLine="p2.Initialize(\"Pan\")";
_p2.Initialize(ba,"pan");
 //BA.debugLineNum = 134;BA.debugLine="Holder.AddView(p2,60dip+5%x,5dip,90%x-60dip,60dip";
_holder.AddView((android.view.View)(_p2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
 //BA.debugLineNum = 137;BA.debugLine="Dim l2 As Label";
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 138;BA.debugLine="l2.Initialize(\"\")";
_l2.Initialize(ba,"");
 //BA.debugLineNum = 139;BA.debugLine="p2.AddView(l2,5dip,5dip,p2.Width-20dip,50dip)";
_p2.AddView((android.view.View)(_l2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_p2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 //BA.debugLineNum = 146;BA.debugLine="Dim l3 As Label";
_l3 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 147;BA.debugLine="l3.Initialize(\"L_Delete\")";
_l3.Initialize(ba,"L_Delete");
 //BA.debugLineNum = 148;BA.debugLine="Holder.AddView(l3,5%x,12dip,45dip,45dip)";
_holder.AddView((android.view.View)(_l3.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
 //BA.debugLineNum = 168;BA.debugLine="End Sub";
return "";
}
/**
 * Reached through callSub once L_Delete_Click has rebuilt the lists. NotifyDataSetChanged rebinds
 * every row from the new lists, and a removal at position 0 is then also reported.
 */
public String  _refrecbook() throws Exception{
 //BA.debugLineNum = 215;BA.debugLine="Private Sub refRecBook";
 //BA.debugLineNum = 217;BA.debugLine="recneshan.Adapter2.NotifyDataSetChanged";
_recneshan.getAdapter2().NotifyDataSetChanged();
 //BA.debugLineNum = 218;BA.debugLine="recneshan.Adapter2.NotifyItemRemoved(0)";
_recneshan.getAdapter2().NotifyItemRemoved((int) (0));
 //BA.debugLineNum = 246;BA.debugLine="End Sub";
return "";
}

/**
 * Name-based dispatch used by CallSubDelayed: it stores the sender, runs refRecBook when the name
 * matches REFRECBOOK, and returns SubNotFound for any other name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "REFRECBOOK"))
	return _refrecbook();
return BA.SubDelegator.SubNotFound;
}
}
