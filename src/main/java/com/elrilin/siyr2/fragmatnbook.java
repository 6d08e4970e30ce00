/*
 * Drives a book-reading screen hosted by the activity held in _actbook. It builds its views into a
 * supplied panel and handles several features: playback buttons, a speed picker, auto-scroll
 * controls, in-text search, a go-to-number dialog, a bookmark drawer backed by fav.db, and a
 * per-row overlay for copy, share, bookmark, notes and PDF. Setup runs through _oncreateview,
 * whose resumable state machine shows a loading label, sleeps briefly, then calls _addview before
 * restoring search, theme and a pending jump. Most handlers change a flag or field here and
 * forward the matching call to _recbook, which also receives shared state such as _bool_night and
 * _bool_lock. Overlays are tracked by boolean flags that _close checks in a fixed order, and
 * delayed refreshes are posted by name and come back in through callSub.
 */
package com.elrilin.siyr2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RecyclerView;

import de.amberhome.navdrawer.NavigationDrawer;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACSeekBarWrapper;
import de.donmanfred.AVLoadingIndicatorViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

import rotateloadingwrapper.rotateLoadingWrapper;

public class fragmatnbook extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Shared by every instance: the first innerInitialize call fills it from the BA it creates,
     * and later instances pass the filled map into their own BA instead of loading it again.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c;
    public Phone _pphon;
    public LabelWrapper _l_name;
    public LabelWrapper _lab_page;
    public PanelWrapper _p_page;
    public LabelWrapper _lab_page2;
    public ACSeekBarWrapper _seek_play;
    public LabelWrapper _l_speed;
    public LabelWrapper _l_play;
    public LabelWrapper _l_lock;
    public LabelWrapper _l_background;
    public LabelWrapper _l_search;
    public PanelWrapper _p_play;
    public PanelWrapper _p_bala;
    public LabelWrapper _lab_exit;
    public LabelWrapper _l_plus;
    public LabelWrapper _l_mine;
    public LabelWrapper _lb_monde;
    public LabelWrapper _lb_kol;
    public PanelWrapper _content;
    /**
     * Highest item number for the go-to dialog, copied from _recbook._numaye when the dialog
     * opens; typed values above it turn the field red.
     */
    public int _numaye;
    /**
     * True while the go-to-number dialog panel is on screen; _close, _l_cancel_click and
     * _l_confirm_click clear it when they remove the panel.
     */
    public boolean _bool_backgroundneshan;
    /**
     * Current theme, true for night; _changeback keeps it in step with the Bool_Night key and
     * copies it to _recbook.
     */
    public boolean _bool_night;
    /**
     * Mirrors the lock button: true while the locked glyph is shown and the playback seek bar is
     * disabled; copied to _recbook after each toggle.
     */
    public boolean _bool_lock;
    public PanelWrapper _p_backgroundneshan;
    public LabelWrapper _l_balaaye;
    public ACEditTextWrapper _ed_aye;
    public ACSeekBarWrapper _seek_aye;
    public IME _ime;
    public Timer _timerofline;
    public recmatnbook _recbook;
    /**
     * Playback rate; _l_speed_click steps it through 1, 1.125, 1.25, 1.5, 1.75, 2, 0.75 and back
     * to 1, and _labspeed_click sets it straight from a picker label's tag.
     */
    public float _speedsound;
    public PanelWrapper _panspeed;
    public Timer _timerspeed;
    /**
     * Value read from the sooreh_Last_NeshanBook key in _addview; _close uses it to pick the next
     * screen, and the setup state machine restores search when it is 4.
     */
    public String _sooreh_last_neshan = "";
    public PanelWrapper _boxsearch;
    public PanelWrapper _box2search;
    public ACEditTextWrapper _ed_search;
    /**
     * True while the search bar built by _searchbox is on screen.
     */
    public boolean _boolsearch;
    public rotateLoadingWrapper _li4;
    /**
     * Row ids matching the last search, in ascending id order; _lb_up_click and _lb_dw_click step
     * through it.
     */
    public List _list_aye;
    /**
     * Index into _list_aye of the result last jumped to; it can be -1 when a restored search id is
     * not among the results.
     */
    public int _isearchp;
    public SQL _sql;
    public SQL.ResultSetWrapper _cursor;
    public SQL _sql3;
    public downloadpdfbook _downloadpdf;
    /**
     * Page values per row taken from _recbook._list_page; _l_confirm_click looks the typed page up
     * in it to find the row index.
     */
    public List _listpage;
    public LabelWrapper _im_boroayeh;
    public LabelWrapper _im_set;
    public LabelWrapper _l_zoom;
    public LabelWrapper _im_boroayeh2;
    /**
     * True while the per-row action overlay _ptarc is visible.
     */
    public boolean _boolseclick;
    public PanelWrapper _ptarc;
    public PanelWrapper _p_playpv;
    public PanelWrapper _p_pavar;
    public PanelWrapper _p_copy;
    public PanelWrapper _p_neshan;
    public PanelWrapper _p_share;
    public LabelWrapper _l_neshan;
    public LabelWrapper _l_neshan1;
    public LabelWrapper _l_share;
    public LabelWrapper _l_copy;
    public LabelWrapper _l_pdf;
    public LabelWrapper _l_pavar;
    public LabelWrapper _l_pavar1;
    public LabelWrapper _l_bardasht1;
    public PanelWrapper _p_bardasht;
    public LabelWrapper _l_bardasht;
    public LabelWrapper _label7;
    public LabelWrapper _label5;
    public LabelWrapper _label2;
    public LabelWrapper _labshowa;
    /**
     * Row position the action overlay was opened for; copy, share, bookmark, notes, remove and PDF
     * actions all use it.
     */
    public int _iposition;
    /**
     * True while the notes panel _ptarp is visible; _changeback restyles that panel only while
     * this is set.
     */
    public boolean _boolpavar;
    public PanelWrapper _ptarp;
    public PanelWrapper _p_bala6;
    public ScrollViewWrapper _sv4;
    /**
     * Current font size of the notes text, moved by one per tap between 14 and 30 and stored under
     * sizeFarsi.
     */
    public int _int_plus;
    public LabelWrapper _l_showmtn;
    public String _namebookpv = "";
    public int _idsurepv;
    public int _idpagepv;
    public LabelWrapper _l_namepv;
    public LabelWrapper _l_sharepv;
    public LabelWrapper _l_minepv;
    public LabelWrapper _l_pluspv;
    public LabelWrapper _l_backgroundpv;
    public NavigationDrawer _ah;
    /**
     * The seven lists from here down are parallel: one entry per favebook row, filled in the same
     * loop, so index i in each refers to the same bookmark.
     */
    public List _listid;
    public List _listposition;
    public List _listname;
    public List _listmattn;
    public List _listnumber;
    public List _listenname;
    public List _list2page;
    public SQL _sql2;
    public SQL.ResultSetWrapper _rs2;
    public Amir_RecyclerView _recycler;
    public PanelWrapper _p_loading;
    public LabelWrapper _lab_dl;
    /**
     * Language code read in the setup step; it selects the book database file and filters the
     * favebook and book queries.
     */
    public String _lan2faen = "";
    /**
     * Auto-scroll level; 0 means off. _labap_click and _labam_click change it by one and undo the
     * change when _recbook._scrols refuses it.
     */
    public int _iscrol;
    /**
     * True while the auto-scroll control panel _panscr is slid up into view.
     */
    public boolean _boolasc;
    public LabelWrapper _labas;
    public LabelWrapper _labap;
    public LabelWrapper _labam;
    public PanelWrapper _panscr;
    public Timer _timersv;
    public dateutils _dateutils;
    public main _main;
    public func _func;
    public actapps _actapps;
    public actbook _actbook;
    public actguide _actguide;
    public actnotific _actnotific;
    public myservice _myservice;
    public playservicebook _playservicebook;
    public playsrds _playsrds;
    public starter _starter;
    public support _support;
    public urls _urls;
    public xuiviewsutils _xuiviewsutils;
/**
 * Creates the BA once per instance and loads the sub table once per class, then runs
 * _class_globals, directly through reflection in shell mode and otherwise as the class_globals
 * event, so every field is reset before the instance is used.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.elrilin.siyr2.fragmatnbook");
// The null check keeps the static table from being rebuilt by later instances; the BA created just
// above was handed the still-null map on this first run.
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", fragmatnbook.class).invoke(this, new Object[] {null});
return;
}
ba.raiseEvent2(null, true, "class_globals", false);
}
    public String  _boxsearch_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Replaces each view, timer, list and database field with a fresh wrapper and resets plain values;
 * views only become usable after _addview, its layouts or the handlers that call Initialize on
 * them. _speedsound starts at 1, the first step of the speed cycle.
 */
public String  _class_globals() throws Exception{
_pphon = new anywheresoftware.b4a.phone.Phone();
_l_name = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_page = new anywheresoftware.b4a.objects.LabelWrapper();
_p_page = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_page2 = new anywheresoftware.b4a.objects.LabelWrapper();
_seek_play = new de.amberhome.objects.appcompat.ACSeekBarWrapper();
_l_speed = new anywheresoftware.b4a.objects.LabelWrapper();
_l_play = new anywheresoftware.b4a.objects.LabelWrapper();
_l_lock = new anywheresoftware.b4a.objects.LabelWrapper();
_l_background = new anywheresoftware.b4a.objects.LabelWrapper();
_l_search = new anywheresoftware.b4a.objects.LabelWrapper();
_p_play = new anywheresoftware.b4a.objects.PanelWrapper();
_p_bala = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_exit = new anywheresoftware.b4a.objects.LabelWrapper();
_l_plus = new anywheresoftware.b4a.objects.LabelWrapper();
_l_mine = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_monde = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_kol = new anywheresoftware.b4a.objects.LabelWrapper();
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_numaye = 0;
_bool_backgroundneshan = false;
_bool_night = false;
_bool_lock = false;
_p_backgroundneshan = new anywheresoftware.b4a.objects.PanelWrapper();
_l_balaaye = new anywheresoftware.b4a.objects.LabelWrapper();
_ed_aye = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_seek_aye = new de.amberhome.objects.appcompat.ACSeekBarWrapper();
_ime = new anywheresoftware.b4a.objects.IME();
_timerofline = new anywheresoftware.b4a.objects.Timer();
_recbook = new recmatnbook();
_speedsound = (float) (1);
_panspeed = new anywheresoftware.b4a.objects.PanelWrapper();
_timerspeed = new anywheresoftware.b4a.objects.Timer();
_sooreh_last_neshan = "";
_boxsearch = new anywheresoftware.b4a.objects.PanelWrapper();
_box2search = new anywheresoftware.b4a.objects.PanelWrapper();
_ed_search = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_boolsearch = false;
_li4 = new rotateLoadingWrapper();
_list_aye = new anywheresoftware.b4a.objects.collections.List();
_isearchp = (int) (0);
_sql = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_sql3 = new anywheresoftware.b4a.sql.SQL();
_downloadpdf = new downloadpdfbook();
_listpage = new anywheresoftware.b4a.objects.collections.List();
_im_boroayeh = new anywheresoftware.b4a.objects.LabelWrapper();
_im_set = new anywheresoftware.b4a.objects.LabelWrapper();
_l_zoom = new anywheresoftware.b4a.objects.LabelWrapper();
_im_boroayeh2 = new anywheresoftware.b4a.objects.LabelWrapper();
_boolseclick = false;
_ptarc = new anywheresoftware.b4a.objects.PanelWrapper();
_p_playpv = new anywheresoftware.b4a.objects.PanelWrapper();
_p_pavar = new anywheresoftware.b4a.objects.PanelWrapper();
_p_copy = new anywheresoftware.b4a.objects.PanelWrapper();
_p_neshan = new anywheresoftware.b4a.objects.PanelWrapper();
_p_share = new anywheresoftware.b4a.objects.PanelWrapper();
_l_neshan = new anywheresoftware.b4a.objects.LabelWrapper();
_l_neshan1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l_share = new anywheresoftware.b4a.objects.LabelWrapper();
_l_copy = new anywheresoftware.b4a.objects.LabelWrapper();
_l_pdf = new anywheresoftware.b4a.objects.LabelWrapper();
_l_pavar = new anywheresoftware.b4a.objects.LabelWrapper();
_l_pavar1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l_bardasht1 = new anywheresoftware.b4a.objects.LabelWrapper();
_p_bardasht = new anywheresoftware.b4a.objects.PanelWrapper();
_l_bardasht = new anywheresoftware.b4a.objects.LabelWrapper();
_label7 = new anywheresoftware.b4a.objects.LabelWrapper();
_label5 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_labshowa = new anywheresoftware.b4a.objects.LabelWrapper();
_iposition = 0;
_boolpavar = false;
_ptarp = new anywheresoftware.b4a.objects.PanelWrapper();
_p_bala6 = new anywheresoftware.b4a.objects.PanelWrapper();
_sv4 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_int_plus = 0;
_l_showmtn = new anywheresoftware.b4a.objects.LabelWrapper();
_namebookpv = "";
_idsurepv = 0;
_idpagepv = 0;
_l_namepv = new anywheresoftware.b4a.objects.LabelWrapper();
_l_sharepv = new anywheresoftware.b4a.objects.LabelWrapper();
_l_minepv = new anywheresoftware.b4a.objects.LabelWrapper();
_l_pluspv = new anywheresoftware.b4a.objects.LabelWrapper();
_l_backgroundpv = new anywheresoftware.b4a.objects.LabelWrapper();
_ah = new de.amberhome.navdrawer.NavigationDrawer();
_listid = new anywheresoftware.b4a.objects.collections.List();
_listposition = new anywheresoftware.b4a.objects.collections.List();
_listname = new anywheresoftware.b4a.objects.collections.List();
_listmattn = new anywheresoftware.b4a.objects.collections.List();
_listnumber = new anywheresoftware.b4a.objects.collections.List();
_listenname = new anywheresoftware.b4a.objects.collections.List();
_list2page = new anywheresoftware.b4a.objects.collections.List();
_sql2 = new anywheresoftware.b4a.sql.SQL();
_rs2 = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_recycler = new com.aghajari.rv.Amir_RecyclerView();
_p_loading = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_dl = new anywheresoftware.b4a.objects.LabelWrapper();
_lan2faen = "";
_iscrol = 0;
_boolasc = false;
_labas = new anywheresoftware.b4a.objects.LabelWrapper();
_labap = new anywheresoftware.b4a.objects.LabelWrapper();
_labam = new anywheresoftware.b4a.objects.LabelWrapper();
_panscr = new anywheresoftware.b4a.objects.PanelWrapper();
_timersv = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Shows the label for the current _speedsound and passes the rate to _recbook, but only on SDK 23
 * or later; older devices get an error toast instead and _recbook is not told. Any exception
 * resets the rate to 1 and its label to 1X. In every case the speed panel is shown, its entries
 * re-highlighted and the auto-hide timer restarted.
 */
public String  _addsspeed() throws Exception{
try { if (Phone.getSdkVersion()>=23) { 
if (_speedsound==1) { 
_l_speed.setText(BA.ObjectToCharSequence("1X"));
 }else if(_speedsound==1.125) { 
_l_speed.setText(BA.ObjectToCharSequence("1.15X"));
 }else if(_speedsound==1.25) { 
_l_speed.setText(BA.ObjectToCharSequence("1.25X"));
 }else if(_speedsound==1.5) { 
_l_speed.setText(BA.ObjectToCharSequence("1.5X"));
 }else if(_speedsound==1.75) { 
_l_speed.setText(BA.ObjectToCharSequence("1.75X"));
 }else if(_speedsound==2) { 
_l_speed.setText(BA.ObjectToCharSequence("2X"));
 }else if(_speedsound==0.75) { 
_l_speed.setText(BA.ObjectToCharSequence("0.75X"));
 };
_func._minimomfontlabel(ba,_l_speed,(int) (15));
_recbook._addspeed(_speedsound);
 }else {
_func._toasterror(ba,_func._gland(ba,(int) (87)));
 };
 } 
       catch (Exception e75) {
			ba.setLastException(e75); anywheresoftware.b4a.keywords.Common.LogImpl("313369375",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
_speedsound = (float) (1);
_l_speed.setText(BA.ObjectToCharSequence("1X"));
 };
_panspeed.SetVisibleAnimated((int) (500),__c.True);
_recspeed();
// Turning the timer off and on again restarts its 2000 ms countdown, so the panel hides two
// seconds after the last speed change rather than after the first.
_timerspeed.setEnabled(__c.False);
_timerspeed.setEnabled(__c.True);
return "";
}
/**
 * Reads jumpDeepQuran through _readnis with 1 passed as the second argument, moves the list to
 * that item and records it as _recbook._iplay; the setup state machine calls this once when
 * playQuranN3 is 1.
 */
public String  _addsub4() throws Exception{
int _ii = 0;
_ii = (int) (Double.parseDouble(_func._readnis(ba,"jumpDeepQuran",BA.NumberToString(1))));
_jumprecycler(_ii);
_recbook._iplay = _ii;
return "";
}
/**
 * Builds the reading screen inside _content: the right-hand drawer and its bookmark list, the main
 * layout, the loading indicator, the database connections, and the playback and speed controls
 * with their styling. It also decides whether audio exists for this book by writing dlBookH, which
 * _click_plys and _lab_dl_click read later. Steps that read sizes or positions of layout views
 * such as _p_bala and _p_play must come after LoadLayout.
 */
public String  _addview() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
de.donmanfred.AVLoadingIndicatorViewWrapper _avl = null;
String _filename = "";
int _ihaghm = 0;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bdrw2 = null;
// The drawer opens from the right and is 85% of the screen width; its drag edge is then set to
// three times its default size.
_ah.Initialize2(ba,"ah",_content,__c.PerXToCurrent((float) (85),ba),_ah.GRAVITY_RIGHT);
_ah.getNavigationPanel().setColor((int) (16382457));
_ah.SetEdgeSize(_ah.GRAVITY_RIGHT,(int) (3*_ah.GetEdgeSize(_ah.GRAVITY_RIGHT)));
_slide_menu();
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"");
// The content panel fills the full width and _content's height; views from the layout loaded next
// are reached through fields such as _p_bala and _p_play afterwards.
_ah.getContentPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),_content.getHeight());
_pnl.LoadLayout("matnbooklayout",ba);
_p_loading.setVisible(__c.False);
_avl = new de.donmanfred.AVLoadingIndicatorViewWrapper();
_avl.Initialize(ba,(int) (0));
_p_loading.AddView((android.view.View)(_avl.getObject()),__c.PerXToCurrent((float) (27),ba),__c.DipToCurrent((int) (2)),__c.PerXToCurrent((float) (40),ba),__c.DipToCurrent((int) (40)));
_avl.setIndicatorColor((int) (-11756933));
// Read once here; _close and the setup state machine later branch on this value.
_sooreh_last_neshan = _func._readpfm(ba,"sooreh_Last_NeshanBook");
_lab_page.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (121))));
_func._minimomfontlabel(ba,_lab_page,(int) (12));
_lab_page.setTypeface(__c.Typeface.LoadFromAssets(_func._font3(ba)));
_lab_page2.setText(BA.ObjectToCharSequence("0"));
_func._minimomfontlabel(ba,_lab_page2,(int) (12));
_lab_page2.setTypeface(__c.Typeface.LoadFromAssets(_func._font3(ba)));
_p_page.setElevation((float) (__c.DipToCurrent((int) (1))));
_l_name.setText(BA.ObjectToCharSequence(_func._readpfm(ba,"NameBook")));
_func._minimomfontlabel(ba,_l_name,(int) (14));
_l_name.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._font3(ba)),__c.Typeface.STYLE_BOLD));
// Chooses the database by language code: 1 gives book.db, 2 gives book_arabi.db, 3 gives
// book_eng.db, and any other value keeps book.db. For example a stored lan2FaEn of 3 opens
// book_eng.db in the internal files folder.
_filename = "book.db";
if (_lan2faen.equals(BA.NumberToString(1))) { 
_filename = "book.db";
 }else if(_lan2faen.equals(BA.NumberToString(3))) { 
_filename = "book_eng.db";
 }else if(_lan2faen.equals(BA.NumberToString(2))) { 
_filename = "book_arabi.db";
 };
// Opened only when not yet initialized, so rebuilding the view keeps existing connections; the
// third argument lets the file be created if absent.
if (_sql.IsInitialized()==__c.False) { 
_sql.Initialize(__c.File.getDirInternal(),_filename,__c.True);};
if (_sql3.IsInitialized()==__c.False) { 
_sql3.Initialize(__c.File.getDirInternal(),"quransooreh.db",__c.True);};
try { anywheresoftware.b4a.keywords.Common.LogImpl("39371710",_func._readpfm(ba,"ennameBook"),0);
// Looks up this book's hagm by English name and language in quransooreh.db and reads the first
// row; a hagm of 0 stores -1 under dlBookH and any other value stores 25. If no row matches,
// reading row 0 throws and the catch also stores -1, so audio actions then show the not-available
// toast.
_cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),_sql3.ExecQuery2("SELECT hagm FROM book where enname = ? and lang = ? ",new String[]{_func._readpfm(ba,"ennameBook"),_lan2faen}));
_cursor.setPosition((int) (0));
_ihaghm = (int) (Double.parseDouble(_cursor.GetString("hagm")));
_cursor.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("39371715",BA.NumberToString(_ihaghm),0);
if (_ihaghm==0) { 
_func._savepfm(ba,"dlBookH",BA.NumberToString(-1));
 }else {
_func._savepfm(ba,"dlBookH",BA.NumberToString(25));
 };
 } 
       catch (Exception e179) {
			ba.setLastException(e179); anywheresoftware.b4a.keywords.Common.LogImpl("39371724",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
_func._savepfm(ba,"dlBookH",BA.NumberToString(-1));
// Closed here only if it was opened, since the failure may come before or after the query.
if (_cursor.IsInitialized()) { 
_cursor.Close();};
 };
// Must be initialized before any search runs, because _searchclick clears and fills it.
_list_aye.Initialize();
// _recbook is placed below the top bar and told the play bar's height, so _p_bala and _p_play must
// already be laid out from the layout.
_recbook._initialize(ba,this,"click");
_recbook._addparent(_pnl,(int) (_p_bala.getTop()+_p_bala.getHeight()),_p_play.getHeight());
// Built after _recbook so its panel, positioned from _p_play's top, goes into the content panel;
// the bring-to-front calls that follow keep the play bar and exit label above the list.
_slidespeed();
_p_play.BringToFront();
_lab_exit.BringToFront();
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_play.getObject()),(int) (-11756933),(int) (-16093112),(float) (1000));
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_speed.getObject()),__c.Colors.Transparent,(int) (-1427181842),(float) (16));
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_lock.getObject()),__c.Colors.Transparent,(int) (-1427181842),(float) (16));
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_search.getObject()),__c.Colors.Transparent,(int) (-1427181842),(float) (16));
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_background.getObject()),__c.Colors.Transparent,(int) (-1427181842),(float) (16));
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_plus.getObject()),__c.Colors.Transparent,(int) (-1427181842),(float) (16));
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_mine.getObject()),__c.Colors.Transparent,(int) (-1427181842),(float) (16));
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _im_boroayeh.getObject()),(int) (864015281),(int) (-2008245637),(float) (16));
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _im_set.getObject()),(int) (864015281),(int) (-2008245637),(float) (16));
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_zoom.getObject()),(int) (864015281),(int) (-2008245637),(float) (16));
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _im_boroayeh2.getObject()),(int) (864015281),(int) (-2008245637),(float) (16));
_lb_kol.setPadding(new int[]{(int) (0),(int) (0),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (5))});
_lb_monde.setPadding(new int[]{__c.DipToCurrent((int) (10)),(int) (0),(int) (0),__c.DipToCurrent((int) (5))});
_panscr.BringToFront();
_l_background.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf103))));
_func._minimomfontlabel(ba,_labap,(int) (26));
_func._minimomfontlabel(ba,_labam,(int) (26));
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _labap.getObject()),__c.Colors.Transparent,(int) (-1427181842),(float) (16));
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _labam.getObject()),__c.Colors.Transparent,(int) (-1427181842),(float) (16));
_func._minimomfontlabel(ba,_l_zoom,(int) (26));
_func._minimomfontlabel(ba,_im_boroayeh,(int) (26));
_func._minimomfontlabel(ba,_im_set,(int) (26));
_func._minimomfontlabel(ba,_im_boroayeh2,(int) (26));
_func._minimomfontlabel(ba,_l_play,(int) (26));
_func._minimomfontlabel(ba,_l_speed,(int) (15));
_func._minimomfontlabel(ba,_l_lock,(int) (26));
_func._minimomfontlabel(ba,_l_search,(int) (26));
_func._minimomfontlabel(ba,_l_background,(int) (26));
_func._minimomfontlabel(ba,_l_plus,(int) (26));
_func._minimomfontlabel(ba,_l_mine,(int) (26));
_func._minimomfontlabel(ba,_lab_exit,(int) (23));
_func._minimomfontlabel(ba,_lab_dl,(int) (26));
_l_plus.setText(BA.ObjectToCharSequence(""));
_l_mine.setText(BA.ObjectToCharSequence(""));
// One BitmapDrawable wrapper is reused: after the first image becomes _l_plus's background,
// Initialize gives the wrapper a new drawable for _l_mine, so the two labels get separate images.
_bdrw2 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bdrw2.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"mosbat10.png").getObject()));
_bdrw2.setGravity(__c.Gravity.FILL);
_l_plus.setBackground((android.graphics.drawable.Drawable)(_bdrw2.getObject()));
_bdrw2.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"manfi10.png").getObject()));
_bdrw2.setGravity(__c.Gravity.FILL);
_l_mine.setBackground((android.graphics.drawable.Drawable)(_bdrw2.getObject()));
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _lab_exit.getObject()),(int) (-11756933),(int) (-2008245637),(float) (16));
_func._changecolorseekbar(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _seek_play.getObject()),(int) (-11756933),(int) (-1437820293));
// Ticks every second while the screen is open; each tick hands the play seek bar and both time
// labels to _recbook, and _close stops it.
_timerofline.Initialize(ba,"timerofline",(long) (1000));
_timerofline.setEnabled(__c.True);
_l_speed.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._font3(ba)),__c.Typeface.STYLE_BOLD));
_lb_kol.setTypeface(__c.Typeface.LoadFromAssets(_func._font3(ba)));
_lb_monde.setTypeface(__c.Typeface.LoadFromAssets(_func._font3(ba)));
// The download button shows whether the book's first audio file is already stored under
// abtahi/Book/<idsure>/1.mp3; _click_recdl repeats this check so the button can be refreshed later
// without rebuilding the screen.
if (__c.File.Exists(__c.File.getDirInternal(),"abtahi/Book/"+BA.NumberToString(_recbook._idsure)+"/1.mp3")) { 
_lab_dl.setTypeface(__c.Typeface.getMATERIALICONS());
_lab_dl.setTextColor((int) (-9605778));
_lab_dl.setText(BA.ObjectToCharSequence(__c.Chr((int) (58826))));
 }else {
_lab_dl.setTypeface(__c.Typeface.getFONTAWESOME());
_lab_dl.setTextColor((int) (-4013373));
_lab_dl.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf0ed))));
 };
return "";
}
/**
 * Refreshes the bookmark lists each time the drawer opens, so rows added or deleted since show up.
 */
public String  _ah_draweropened(int _edge) throws Exception{
_reloadfav();
return "";
}
/**
 * Re-applies the lock button style after a theme change: the glyph chr 61475, which _l_lock_click
 * sets when locking, gets the active ripple and, in day theme only, white text; the other glyph
 * gets the grey inactive style. The auto-scroll button is then restyled the same way.
 */
public String  _changealls() throws Exception{
if ((_l_lock.getText()).equals(BA.ObjectToString(__c.Chr((int) (61475))))) { 
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_lock.getObject()),(int) (-2008245637),(int) (-2012389314),(float) (16));
if (__c.Not(_bool_night)) { 
_l_lock.setTextColor(__c.Colors.White);};
 }else {
_l_lock.setTextColor((int) (-3947582));
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_lock.getObject()),__c.Colors.Transparent,(int) (-1427181842),(float) (16));
 };
_changels();
return "";
}
/**
 * With _bool true it first loads the saved theme inverted from Bool_Night, so the toggle below
 * lands back on the saved state; with false it simply toggles the current theme. For example a
 * stored 1 loads false, the first branch applies night and stores 1 again; a stored -1 loads true
 * and day is applied. Afterwards _recbook gets the flag, a list refresh is posted and the lock and
 * scroll buttons are restyled.
 */
public String  _changeback(boolean _bool) throws Exception{
if (_bool) { 
if ((_func._readpfm(ba,"Bool_Night")).equals(BA.NumberToString(-1))) { 
_bool_night = __c.True;
 }else {
_bool_night = __c.False;
 };
 };
anywheresoftware.b4a.keywords.Common.LogImpl("313107210",BA.ObjectToString(_bool_night),0);
if (_bool_night==__c.False) { 
_bool_night = __c.True;
_func._savepfm(ba,"Bool_Night",BA.NumberToString(1));
_recbook._changebackground((int) (-12630213));
_p_play.setColor((int) (-13485521));
_panscr.setColor((int) (-13485521));
_lb_monde.setTextColor(__c.Colors.White);
_lb_kol.setTextColor(__c.Colors.White);
// The notes panel exists only while _boolpavar is set, so its views are restyled only then;
// _pavarsadd sets the flag before calling here.
if (_boolpavar) { 
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_backgroundpv.getObject()),(int) (-2008245637),(int) (-2012389314),(float) (16));
_bool_night = __c.True;
_func._savepfm(ba,"Bool_Night",BA.NumberToString(1));
_p_bala6.setColor((int) (-12630213));
_l_showmtn.setTextColor(__c.Colors.White);
_l_namepv.setTextColor(__c.Colors.White);
_p_playpv.setColor((int) (-13485521));
 };
 }else {
_bool_night = __c.False;
_func._savepfm(ba,"Bool_Night",BA.NumberToString(-1));
_recbook._changebackground(__c.Colors.Transparent);
_p_play.setColor(__c.Colors.White);
_panscr.setColor(__c.Colors.White);
_lb_monde.setTextColor(__c.Colors.Black);
_lb_kol.setTextColor(__c.Colors.Black);
if (_boolpavar) { 
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_backgroundpv.getObject()),__c.Colors.Transparent,(int) (-1427181842),(float) (16));
_bool_night = __c.False;
_func._savepfm(ba,"Bool_Night",BA.NumberToString(-1));
_p_bala6.setColor((int) (-262657));
_l_showmtn.setTextColor(__c.Colors.Black);
_l_namepv.setTextColor(__c.Colors.Black);
_p_playpv.setColor((int) (-526345));
 };
 };
_recbook._bool_night = _bool_night;
// Posted rather than called, so the list refresh runs after this handler returns; callSub routes
// REF_REC to _ref_rec.
__c.CallSubDelayed(ba,this,"ref_rec");
_changealls();
return "";
}
/**
 * Asks _recbook to update its colors, then re-applies the saved theme through _changeback(true),
 * so the theme stays the one stored under Bool_Night.
 */
public String  _changehide_color() throws Exception{
_recbook._changecolor();
_changeback(__c.True);
return "";
}
/**
 * Styles the auto-scroll button: level 0 gets the grey, transparent inactive style; any other
 * level gets the highlighted ripple, with white text only in day theme.
 */
public String  _changels() throws Exception{
if (_iscrol==0) { 
_l_background.setTextColor((int) (-3947582));
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_background.getObject()),__c.Colors.Transparent,(int) (-1427181842),(float) (16));
 }else {
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_background.getObject()),(int) (-2008245637),(int) (-2012389314),(float) (16));
if (__c.Not(_bool_night)) { 
_l_background.setTextColor(__c.Colors.White);};
 };
return "";
}
/**
 * Called after each level step: restarting _timersv pushes back the 3000 ms auto-hide of the
 * control panel, then the level is shown in _labas and the button restyled.
 */
public String  _chtt() throws Exception{
_timersv.setEnabled(__c.False);
_timersv.setEnabled(__c.True);
_labas.setText(BA.ObjectToCharSequence(_iscrol));
_changels();
return "";
}
/**
 * Audio actions are refused with a toast when _addview stored -1 under dlBookH; otherwise the
 * current play glyph is handed to _recbook before _plys chooses between _recbook's two play calls.
 */
public String  _click_plys() throws Exception{
if ((_func._readpfm(ba,"dlBookH")).equals(BA.NumberToString(-1))) { 
_func._toasterror(ba,_func._gland(ba,(int) (110)));
 }else {
_recbook._play_text = _l_play.getText();
_plys();
 };
return "";
}
/**
 * Flips the play button: chr 57399 becomes chr 57396, and any other text becomes chr 57399; a
 * failure is only logged.
 */
public String  _click_rec() throws Exception{
try { if ((_l_play.getText()).equals(BA.ObjectToString(__c.Chr((int) (57399))))) { 
_l_play.setText(BA.ObjectToCharSequence(__c.Chr((int) (57396))));
 }else {
_l_play.setText(BA.ObjectToCharSequence(__c.Chr((int) (57399))));
 };
 } 
       catch (Exception e8) {
			ba.setLastException(e8); anywheresoftware.b4a.keywords.Common.LogImpl("314614536",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
public String  _click_recdl() throws Exception{
if (__c.File.Exists(__c.File.getDirInternal(),"abtahi/Book/"+BA.NumberToString(_recbook._idsure)+"/1.mp3")) { 
_lab_dl.setTypeface(__c.Typeface.getMATERIALICONS());
_lab_dl.setTextColor((int) (-9605778));
_lab_dl.setText(BA.ObjectToCharSequence(__c.Chr((int) (58826))));
 }else {
_lab_dl.setTypeface(__c.Typeface.getFONTAWESOME());
_lab_dl.setTextColor((int) (-4013373));
_lab_dl.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf0ed))));
 };
return "";
}
/**
 * Opens the action overlay for the row at position _i, given as a numeric string. A previous
 * overlay is removed first so repeated taps do not stack panels; the new one starts just below
 * _content, is filled from the seclicks_book2 layout, then slides up over 300 ms.
 * _recbook._checkneshan supplies a three-item list: item 0 is the heading text, item 1 picks the
 * bookmark text and glyph, item 2 says whether notes exist and picks the dark or grey notes icon.
 */
public String  _click_seclick(String _i) throws Exception{
anywheresoftware.b4a.objects.collections.List _lis = null;
boolean _haspavar = false;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bdrw3 = null;
_boolseclick = __c.True;
_iposition = (int) (Double.parseDouble(_i));
if (_ptarc.IsInitialized()) { 
_ptarc.RemoveView();};
_ptarc.Initialize(ba,"pTarc");
// A top equal to _content's height puts the panel just out of view at the bottom;
// SetLayoutAnimated further down moves it to top 0.
_content.AddView((android.view.View)(_ptarc.getObject()),(int) (0),_content.getHeight(),__c.PerXToCurrent((float) (100),ba),_content.getHeight());
_ptarc.setColor((int) (-856756498));
_ptarc.setElevation((float) (__c.DipToCurrent((int) (10))));
_ptarc.setVisible(__c.False);
_ptarc.LoadLayout("seclicks_book2",ba);
_l_copy.setTypeface(__c.Typeface.LoadFromAssets("fonticon.otf"));
_l_neshan.setTypeface(__c.Typeface.getFONTAWESOME());
_l_share.setTypeface(__c.Typeface.LoadFromAssets("fonticon.otf"));
_l_bardasht.setTypeface(__c.Typeface.LoadFromAssets("fonticon.otf"));
_l_pdf.setTypeface(__c.Typeface.LoadFromAssets("fonticon.otf"));
_l_copy.setText(BA.ObjectToCharSequence(__c.Chr((int) (61637))));
_l_share.setText(BA.ObjectToCharSequence(__c.Chr((int) (61920))));
_l_bardasht.setText(BA.ObjectToCharSequence(__c.Chr((int) (61485))));
_l_pdf.setText(BA.ObjectToCharSequence(__c.Chr((int) (61889))));
_label7.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (11))));
_label5.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (89))));
_l_pavar1.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (90))));
_l_bardasht1.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (143))));
_label2.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (272))));
_label7.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._font3(ba)),__c.Typeface.STYLE_BOLD));
_l_neshan1.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._font3(ba)),__c.Typeface.STYLE_BOLD));
_label5.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._font3(ba)),__c.Typeface.STYLE_BOLD));
_l_pavar1.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._font3(ba)),__c.Typeface.STYLE_BOLD));
_l_bardasht1.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._font3(ba)),__c.Typeface.STYLE_BOLD));
_label2.setTypeface(__c.Typeface.LoadFromAssets(_func._font3(ba)));
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _p_pavar.getObject()),__c.Colors.Transparent,(int) (-1427181842),(float) (16));
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _p_copy.getObject()),__c.Colors.Transparent,(int) (-1427181842),(float) (16));
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _p_neshan.getObject()),__c.Colors.Transparent,(int) (-1427181842),(float) (16));
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _p_share.getObject()),__c.Colors.Transparent,(int) (-1427181842),(float) (16));
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _p_bardasht.getObject()),__c.Colors.Transparent,(int) (-1427181842),(float) (16));
_lis = _recbook._checkneshan((int) (Double.parseDouble(_i)));
_labshowa.setText(BA.ObjectToCharSequence(_lis.Get((int) (0))));
// item 1: bookmark count
if (BA.ObjectToNumber(_lis.Get((int) (1)))>0) { 
_l_neshan1.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (97))));
_l_neshan.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf02e))));
 }else {
_l_neshan1.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (98))));
_l_neshan.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf097))));
 };
_labshowa.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._font3(ba)),__c.Typeface.STYLE_BOLD));
_p_bardasht.setEnabled(__c.True);
_l_bardasht1.setTextColor(__c.Colors.Black);
_l_bardasht.setTextColor((int) (-11756933));
_ptarc.setVisible(__c.True);
_ptarc.SetLayoutAnimated((int) (300),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),_content.getHeight());
_haspavar = BA.ObjectToBoolean(_lis.Get((int) (2)));
_bdrw3 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
if (_haspavar) { 
_l_pavar1.setTextColor(__c.Colors.Black);
_bdrw3.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"pavar.png").getObject()));
 }else {
_l_pavar1.setTextColor(__c.Colors.Gray);
_bdrw3.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"pavar1.png").getObject()));
 };
_bdrw3.setGravity(__c.Gravity.FILL);
_l_pavar.setBackground((android.graphics.drawable.Drawable)(_bdrw3.getObject()));
return "";
}
/**
 * Forwards a buffered-progress value to the playback seek bar's secondary progress.
 */
public String  _click_strb(int _pr) throws Exception{
_setsecondaryprogressaudio((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _seek_play.getObject()),_pr);
return "";
}
/**
 * Shows or hides the loading panel that _addview creates hidden.
 */
public String  _click_svis(boolean _bool) throws Exception{
_p_loading.setVisible(_bool);
return "";
}
/**
 * Handles back by closing at most one thing per call, checked in this order: open drawer, go-to
 * dialog, search bar, notes panel, action overlay. Only when none is open does it stop the
 * one-second timer, close the PDF downloader if set up, close _recbook and ask _actbook to change
 * screen. When typesSerchBk is 1 finishAct runs; otherwise sooreh_Last_NeshanBook picks the number
 * for show_hide_frag (1, 2 or 5 give 14, 3 gives 18, 4 gives 20, 7 gives 26), 6 runs finishAct2,
 * and any other value makes no call.
 */
public String  _close() throws Exception{
if (_ah.IsDrawerOpen2(__c.Gravity.RIGHT)) { 
_ah.CloseDrawer2(__c.Gravity.RIGHT);
 }else if(_bool_backgroundneshan) { 
_p_backgroundneshan.RemoveView();
_bool_backgroundneshan = __c.False;
 }else if(_boolsearch) { 
// Closing search clears _recbook's search text and posts a list refresh, so the list is redrawn
// without it.
_boolsearch = __c.False;
_hidekey();
_recbook._txtsearch = "";
_boxsearch.RemoveView();
_box2search.RemoveView();
__c.CallSubDelayed(ba,this,"ref_rec");
 }else if(_boolpavar) { 
_boolpavar = __c.False;
_ptarp.setVisible(__c.False);
 }else if(_boolseclick) { 
_boolseclick = __c.False;
_ptarc.setVisible(__c.False);
 }else {
_timerofline.setEnabled(__c.False);
if (_downloadpdf._isinitialized==__c.True) { 
_downloadpdf._close();
 };
_recbook._close();
_recbook._close2();
if ((_func._readpfm(ba,"typesSerchBk")).equals(BA.NumberToString(1))) { 
__c.CallSubNew(ba,(Object)(_actbook.getObject()),"finishAct");
 }else {
if (_sooreh_last_neshan.equals(BA.NumberToString(1)) || _sooreh_last_neshan.equals(BA.NumberToString(5))) { 
__c.CallSubNew2(ba,(Object)(_actbook.getObject()),"show_hide_frag",(Object)(_func._listinitialize(ba,(int) (14),this,"")));
 }else if(_sooreh_last_neshan.equals(BA.NumberToString(2))) { 
__c.CallSubNew2(ba,(Object)(_actbook.getObject()),"show_hide_frag",(Object)(_func._listinitialize(ba,(int) (14),this,"")));
 }else if(_sooreh_last_neshan.equals(BA.NumberToString(3))) { 
__c.CallSubNew2(ba,(Object)(_actbook.getObject()),"show_hide_frag",(Object)(_func._listinitialize(ba,(int) (18),this,"")));
 }else if(_sooreh_last_neshan.equals(BA.NumberToString(4))) { 
__c.CallSubNew2(ba,(Object)(_actbook.getObject()),"show_hide_frag",(Object)(_func._listinitialize(ba,(int) (20),this,"")));
 }else if(_sooreh_last_neshan.equals(BA.NumberToString(7))) { 
__c.CallSubNew2(ba,(Object)(_actbook.getObject()),"show_hide_frag",(Object)(_func._listinitialize(ba,(int) (26),this,"")));
 }else if(_sooreh_last_neshan.equals(BA.NumberToString(6))) { 
__c.CallSubNew(ba,(Object)(_actbook.getObject()),"finishAct2");
 };
 };
 };
return "";
}
/**
 * Stores the position under idPdfbook, hides any progress dialog and asks the activity to show
 * screen 22; _downloadsooreh calls it directly when the PDF is already on disk.
 */
public String  _download_pakhsh(int _id) throws Exception{
_func._savepfm(ba,"idPdfbook",BA.NumberToString(_id));
__c.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("313893637","done",0);
__c.CallSubNew2(ba,(Object)(_actbook.getObject()),"show_hide_frag",(Object)(_func._listinitialize(ba,(int) (22),this,"")));
return "";
}
/**
 * Opens the PDF for the overlay's row: the book id comes from the idBook key and the file is
 * looked for as abtahi/Book/<id>.pdf in internal storage. If present it goes straight to
 * _download_pakhsh; if not, the downloader, set up once with _content as its parent, fetches it.
 * Both receive _recbook's position for _iposition.
 */
public String  _downloadsooreh() throws Exception{
int _bookid = 0;
boolean _exist = false;
_bookid = (int) (Double.parseDouble(_func._readpfm(ba,"idBook")));
_exist = __c.File.Exists(__c.File.getDirInternal(),"abtahi/Book/"+BA.NumberToString(_bookid)+".pdf");
if (_downloadpdf._isinitialized==__c.False) { 
_downloadpdf._initialize(ba,this,"download",_content);};
if (_exist) { 
_download_pakhsh(_recbook._positionbook1(_iposition));
 }else {
_downloadpdf._download(_bookid,_recbook._positionbook1(_iposition));
 };
return "";
}
/**
 * Keeps the slider and heading in step with typed input and ignores empty text. The text passes
 * through _enumbers before parsing, so it must be numeric by then; the filters set in
 * _im_boroayeh_click allow at most three digits. For example with _numaye 286, typing 300 moves
 * the slider, turns the text red and shows (300/286).
 */
public String  _ed_aye_textchanged(String _old,String _new) throws Exception{
if ((_new).equals("") == false) { 
_new = _func._enumbers(ba,_new);
_seek_aye.setValue((int) (Double.parseDouble(_new)));
if (Double.parseDouble(_new)>_numaye) { 
_ed_aye.setTextColor(__c.Colors.Red);
 }else {
_ed_aye.setTextColor(__c.Colors.Black);
 };
_l_balaaye.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (157))+"  ("+_new+"/"+BA.NumberToString(_numaye)+")"));
 };
return "";
}
public String  _hidekey() throws Exception{
_ime.HideKeyboard(ba);
return "";
}
/**
 * Builds the go-to-number dialog over _content: a dimmed full-size panel holding a white box with
 * heading, number field, slider and confirm and cancel labels. Each child's top is computed from
 * the one above, so they must be added in this order, and the box height is set last from the
 * cancel label's bottom. An earlier dialog panel is removed first. The slider runs to
 * _recbook._numaye1 and starts at _recbook's center item.
 */
public String  _im_boroayeh_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pcontent = null;
anywheresoftware.b4a.objects.LabelWrapper _l_confirm = null;
anywheresoftware.b4a.objects.LabelWrapper _l_cancel = null;
int _ll = 0;
_bool_backgroundneshan = __c.True;
if (_p_backgroundneshan.IsInitialized()) { 
_p_backgroundneshan.RemoveView();};
_p_backgroundneshan.Initialize(ba,"P_BackgroundNeshan");
_pcontent = new anywheresoftware.b4a.objects.PanelWrapper();
_l_confirm = new anywheresoftware.b4a.objects.LabelWrapper();
_l_cancel = new anywheresoftware.b4a.objects.LabelWrapper();
_pcontent.Initialize(ba,"");
_l_balaaye.Initialize(ba,"");
_ed_aye.Initialize(ba,"Ed_Aye");
_seek_aye.Initialize(ba,"Seek_Aye");
_l_confirm.Initialize(ba,"L_Confirm");
_l_cancel.Initialize(ba,"L_Cancel");
_content.AddView((android.view.View)(_p_backgroundneshan.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),_content.getHeight());
_p_backgroundneshan.AddView((android.view.View)(_pcontent.getObject()),__c.PerXToCurrent((float) (10),ba),__c.PerYToCurrent((float) (25),ba),__c.PerXToCurrent((float) (80),ba),__c.DipToCurrent((int) (30)));
_pcontent.AddView((android.view.View)(_l_balaaye.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (80),ba),__c.DipToCurrent((int) (40)));
_pcontent.AddView((android.view.View)(_ed_aye.getObject()),__c.PerXToCurrent((float) (32.5),ba),(int) (_l_balaaye.getTop()+_l_balaaye.getHeight()+__c.PerYToCurrent((float) (1),ba)),__c.PerXToCurrent((float) (15),ba),__c.DipToCurrent((int) (60)));
_pcontent.AddView((android.view.View)(_seek_aye.getObject()),__c.PerXToCurrent((float) (5),ba),(int) (_ed_aye.getTop()+_ed_aye.getHeight()+__c.PerYToCurrent((float) (1),ba)),__c.PerXToCurrent((float) (70),ba),__c.DipToCurrent((int) (35)));
_pcontent.AddView((android.view.View)(_l_confirm.getObject()),__c.PerXToCurrent((float) (3),ba),(int) (_seek_aye.getTop()+_seek_aye.getHeight()+__c.PerYToCurrent((float) (1),ba)),__c.PerXToCurrent((float) (15),ba),__c.DipToCurrent((int) (35)));
_pcontent.AddView((android.view.View)(_l_cancel.getObject()),__c.PerXToCurrent((float) (20),ba),(int) (_seek_aye.getTop()+_seek_aye.getHeight()+__c.PerYToCurrent((float) (1),ba)),__c.PerXToCurrent((float) (15),ba),__c.DipToCurrent((int) (35)));
_pcontent.setHeight((int) (_l_cancel.getTop()+_l_cancel.getHeight()+__c.PerYToCurrent((float) (1),ba)));
_p_backgroundneshan.setColor((int) (-856756498));
_pcontent.setColor(__c.Colors.White);
_seek_aye.setMax(_recbook._numaye1);
_numaye = _recbook._numaye;
_listpage = _recbook._list_page;
// Center item position, also shown in the heading as (position/_numaye), for example (12/286).
_ll = _recbook._centeritemposition();
_seek_aye.setValue(_ll);
_func._changecolorseekbar(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _seek_aye.getObject()),__c.Colors.Black,__c.Colors.Black);
_l_balaaye.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (157))+"  ("+BA.NumberToString(_ll)+"/"+BA.NumberToString(_numaye)+")"));
_l_balaaye.setTextColor(__c.Colors.White);
_l_balaaye.setColor((int) (-11756933));
_l_balaaye.setTypeface(__c.Typeface.LoadFromAssets(_func._font3(ba)));
_l_balaaye.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_l_balaaye.setTextSize((float) (14));
_ed_aye.setTypeface(__c.Typeface.LoadFromAssets(_func._font3(ba)));
_ed_aye.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER));
_ed_aye.setText(BA.ObjectToCharSequence(""));
_ed_aye.setHint(BA.NumberToString(0));
_ed_aye.setHintColor((int) (-8617162));
_ed_aye.setWrap(__c.False);
_ed_aye.setSingleLine(__c.True);
_ed_aye.RequestFocus();
_ed_aye.setForceDoneButton(__c.False);
_ed_aye.setTextColor(__c.Colors.Black);
_func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _ed_aye.getObject()),(int) (864015281),(int) (8));
_ed_aye.setTextSize((float) (14));
// Together with the three-character limit and digits-only filter below, this keeps the text
// parseable by _ed_aye_textchanged and _l_confirm_click, up to 999.
_ed_aye.setInputType((int) (12290));
_ime.SetLengthFilter((android.widget.EditText)(_ed_aye.getObject()),(int) (3));
_ime.SetCustomFilter((android.widget.EditText)(_ed_aye.getObject()),(int) (12290),"0123456789");
_l_confirm.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (61))));
_l_confirm.setTextColor(__c.Colors.Black);
_l_confirm.setColor(__c.Colors.Transparent);
_l_confirm.setTypeface(__c.Typeface.LoadFromAssets(_func._font3(ba)));
_l_confirm.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_confirm.getObject()),(int) (864015281),(int) (-2008245637),(float) (16));
_l_cancel.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (29))));
_l_cancel.setTextColor(__c.Colors.Black);
_l_cancel.setColor(__c.Colors.Transparent);
_l_cancel.setTypeface(__c.Typeface.LoadFromAssets(_func._font3(ba)));
_l_cancel.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_cancel.getObject()),(int) (864015281),(int) (-2008245637),(float) (16));
_func._minimomfontlabel(ba,_l_confirm,(int) (14));
_func._minimomfontlabel(ba,_l_cancel,(int) (14));
// Posted so the keyboard opens after the dialog's views are in place.
__c.CallSubDelayed2(ba,this,"ShowKeyBoard",(Object)(_ed_aye));
return "";
}
/**
 * Reloads bookmarks before opening the drawer so its list is current.
 */
public String  _im_boroayeh2_click() throws Exception{
_reloadfav();
_ah.OpenDrawer2(_ah.GRAVITY_RIGHT);
return "";
}
/**
 * Copies distancLine into distancLine1, stores Book under setting, and asks the activity to show
 * screen 4, passing the name changeHide along.
 */
public String  _im_set_click() throws Exception{
_func._savepfm(ba,"distancLine1",_func._readpfm(ba,"distancLine"));
_func._savepfm(ba,"setting","Book");
__c.CallSubNew2(ba,(Object)(_actbook.getObject()),"show_hide_frag",(Object)(_func._listinitialize(ba,(int) (4),this,"changeHide")));
return "";
}
/**
 * Runs for the search field's action key, hooked up in _searchbox through AddHandleActionEvent;
 * hides the keyboard and searches from the first result.
 */
public boolean  _ime_handleaction() throws Exception{
_hidekey();
_lb_search_click();
return __c.True;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Re-applies _recbook's current position through _setpositiond, then syncs the play glyph with the
 * playback state, chr 57396 while playing and chr 57399 otherwise, and passes it to _recbook. Each
 * step logs its own failure, so the second still runs if the first throws.
 */
public String  _isjump() throws Exception{
try { _recbook._setpositiond(BA.NumberToString(_recbook._getposition()));
 } 
       catch (Exception e4) {
			ba.setLastException(e4); anywheresoftware.b4a.keywords.Common.LogImpl("39109509",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
try { if (_isplaying()==__c.True) { 
_l_play.setText(BA.ObjectToCharSequence(__c.Chr((int) (57396))));
 }else {
_l_play.setText(BA.ObjectToCharSequence(__c.Chr((int) (57399))));
 };
_recbook._play_text = _l_play.getText();
 } 
       catch (Exception e15) {
			ba.setLastException(e15); anywheresoftware.b4a.keywords.Common.LogImpl("39109520",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Returns false when _recbook is not initialized or its check throws, so callers can use it before
 * playback is set up.
 */
public boolean  _isplaying() throws Exception{
try { if (_recbook.IsInitialized()) { 
return _recbook._isplaying();
 };
 } 
       catch (Exception e6) {
			ba.setLastException(e6); anywheresoftware.b4a.keywords.Common.LogImpl("312582918",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return __c.False;
}
public String  _jumprecycler(int _i) throws Exception{
_recbook._jumprecycler(_i);
return "";
}
/**
 * The recycler position is the search id minus one; for example id 12 jumps to item 11.
 */
public String  _jumpsearch(int _i) throws Exception{
_jumprecycler(_i-1);
return "";
}
/**
 * Toggles the auto-scroll panel: hiding slides it below _content and stops its timer; showing
 * starts the 3000 ms auto-hide, slides it up to 15% of screen width above the play bar, and raises
 * level 0 to 1. The level is then shown, sent to _recbook and the button restyled.
 */
public String  _l_background_click() throws Exception{
if (_boolasc) { 
_boolasc = __c.False;
_panscr.SetLayoutAnimated((int) (500),_panscr.getLeft(),_content.getHeight(),_panscr.getWidth(),_panscr.getHeight());
_timersv.setEnabled(__c.False);
 }else {
_timersv.setEnabled(__c.True);
_boolasc = __c.True;
_panscr.SetLayoutAnimated((int) (500),_panscr.getLeft(),(int) (_p_play.getTop()-__c.PerXToCurrent((float) (15),ba)),_panscr.getWidth(),_panscr.getHeight());
if (_iscrol==0) { 
_iscrol = (int) (1);};
 };
_labas.setText(BA.ObjectToCharSequence(_iscrol));
_recbook._scrols(_iscrol);
_changels();
return "";
}
/**
 * Passing false flips the current theme instead of reloading the saved one.
 */
public String  _l_backgroundpv_click() throws Exception{
_changeback(__c.False);
return "";
}
/**
 * Closes the go-to dialog without moving; the IsInitialized check covers a panel that was never
 * built.
 */
public String  _l_cancel_click() throws Exception{
_bool_backgroundneshan = __c.False;
_ime.HideKeyboard(ba);
if (_p_backgroundneshan.IsInitialized()) { 
_p_backgroundneshan.RemoveView();};
return "";
}
/**
 * Parses the typed page and finds its row index in _listpage; a page not in the list, or text that
 * will not parse such as an empty field, shows the same toast and leaves the dialog open. For
 * example if _listpage holds 5, 6, 7 and 6 is typed, IndexOf returns 1 and the list jumps to item
 * 1 after the dialog closes.
 */
public String  _l_confirm_click() throws Exception{
int _i = 0;
try { _i = (int) (Double.parseDouble(_func._enumbers(ba,_ed_aye.getText())));
if (_listpage.IndexOf((Object)(_i))==-1) { 
_func._toasterror(ba,_func._gland(ba,(int) (158)));
 }else {
_ime.HideKeyboard(ba);
if (_p_backgroundneshan.IsInitialized()) { 
_p_backgroundneshan.RemoveView();};
_bool_backgroundneshan = __c.False;
_jumprecycler(_listpage.IndexOf((Object)(_i)));
 };
 } 
       catch (Exception e8) {
			ba.setLastException(e8); _func._toasterror(ba,_func._gland(ba,(int) (158)));
anywheresoftware.b4a.keywords.Common.LogImpl("310616852",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Deletes a bookmark: the tapped label's tag is the row position set in _rv_onbindviewholder,
 * which indexes _listid to get the favebook id. The seven lists are then refilled by the same
 * query as _reloadfav, and both the drawer list and _recbook are refreshed through posted calls.
 */
public String  _l_delete_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
int _i = 0;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(__c.Sender(ba)));
_i = (int) (BA.ObjectToNumber(_lb.getTag()));
_sql2.ExecNonQuery("DELETE FROM favebook where id = '"+BA.ObjectToString(_listid.Get(_i))+"'");
_listid.Clear();
_listposition.Clear();
_listname.Clear();
_listmattn.Clear();
_listnumber.Clear();
_listenname.Clear();
_list2page.Clear();
_rs2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),_sql2.ExecQuery2("SELECT id,name,number,position,mattn,enname,page FROM favebook where enname=? and lang = ? order by id desc",new String[]{_func._readpfm(ba,"ennameBook"),_lan2faen}));
while (_rs2.NextRow()) {
_listid.Add((Object)(_rs2.GetInt("id")));
_listposition.Add((Object)(_rs2.GetString("position")));
_listname.Add((Object)(_rs2.GetString("name")));
_listmattn.Add((Object)(_rs2.GetString("mattn")));
_listnumber.Add((Object)(_rs2.GetString("number")));
_listenname.Add((Object)(_rs2.GetString("enname")));
_list2page.Add((Object)(_rs2.GetString("page")));
 }
;
_rs2.Close();
__c.CallSubDelayed(ba,this,"ref_rec1");
__c.CallSubDelayed(ba,this,"ref");
_func._toastsuccess(ba,_func._gland(ba,(int) (156)));
return "";
}
/**
 * Toggles the lock: chr 61758 means unlocked and chr 61475 locked. Locking disables the playback
 * seek bar and gives the button the active style; unlocking reverses both. _recbook gets the new
 * flag at the end either way.
 */
public String  _l_lock_click() throws Exception{
if ((_l_lock.getText()).equals(BA.ObjectToString(__c.Chr((int) (61758))))) { 
_l_lock.setText(BA.ObjectToCharSequence(__c.Chr((int) (61475))));
_bool_lock = __c.True;
_seek_play.setEnabled(__c.False);
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_lock.getObject()),(int) (-2008245637),(int) (-2012389314),(float) (16));
if (__c.Not(_bool_night)) { 
_l_lock.setTextColor(__c.Colors.White);};
 }else {
_l_lock.setTextColor((int) (-3947582));
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_lock.getObject()),__c.Colors.Transparent,(int) (-1427181842),(float) (16));
_seek_play.setEnabled(__c.True);
_bool_lock = __c.False;
_l_lock.setText(BA.ObjectToCharSequence(__c.Chr((int) (61758))));
 };
_recbook._bool_lock = _bool_lock;
return "";
}
public String  _l_mine_click() throws Exception{
_recbook._mineclick();
return "";
}
/**
 * Shrinks the notes text by one point unless it is exactly 14, re-measures the label for the new
 * size and makes the scroll panel 10 dip taller than the label's bottom so all text can be
 * scrolled. The size is saved under sizeFarsi, which _pavarsadd reads next time.
 */
public String  _l_minepv_click() throws Exception{
anywheresoftware.b4a.objects.StringUtils _ticker = null;
if (_int_plus!=14) { 
_int_plus = (int) (_int_plus-1);
_l_showmtn.setTextSize((float) (_int_plus));
_ticker = new anywheresoftware.b4a.objects.StringUtils();
_l_showmtn.setHeight(_ticker.MeasureMultilineTextHeight((android.widget.TextView)(_l_showmtn.getObject()),BA.ObjectToCharSequence(_l_showmtn.getText())));
_sv4.getPanel().setHeight((int) (_l_showmtn.getTop()+_l_showmtn.getHeight()+__c.DipToCurrent((int) (10))));
_func._savepfm(ba,"sizeFarsi",BA.NumberToString(_int_plus));
 };
return "";
}
public String  _l_play_click() throws Exception{
_click_plys();
return "";
}
public String  _l_plus_click() throws Exception{
_recbook._plusclick();
return "";
}
/**
 * Same as _l_minepv_click but grows the text by one until it is 30; for example 16 becomes 17 and
 * is saved for the next notes panel.
 */
public String  _l_pluspv_click() throws Exception{
anywheresoftware.b4a.objects.StringUtils _ticker = null;
if (_int_plus!=30) { 
_int_plus = (int) (_int_plus+1);
_l_showmtn.setTextSize((float) (_int_plus));
_ticker = new anywheresoftware.b4a.objects.StringUtils();
_l_showmtn.setHeight(_ticker.MeasureMultilineTextHeight((android.widget.TextView)(_l_showmtn.getObject()),BA.ObjectToCharSequence(_l_showmtn.getText())));
_sv4.getPanel().setHeight((int) (_l_showmtn.getTop()+_l_showmtn.getHeight()+__c.DipToCurrent((int) (10))));
_func._savepfm(ba,"sizeFarsi",BA.NumberToString(_int_plus));
 };
return "";
}
public String  _l_search_click() throws Exception{
_searchbox(__c.True,"");
return "";
}
/**
 * Shares the notes heading and text, starting with a zero-width non-joiner line and ending with a
 * bracketed footer from _gland(356).
 */
public String  _l_sharepv_click() throws Exception{
String _footer = "";
_footer = "( "+_func._gland(ba,(int) (356))+" )";
_func._textshare(ba,"\u200c\n"+_l_namepv.getText()+"\n"+_l_showmtn.getText()+"\n\n"+_footer);
return "";
}
/**
 * Advances the rate one step in a fixed cycle: 1 to 1.125 to 1.25 to 1.5 to 1.75 to 2 to 0.75 and
 * back to 1. A value outside the cycle is left as is. _addsspeed then applies and displays it.
 */
public String  _l_speed_click() throws Exception{
if (_speedsound==1) { 
_speedsound = (float) (1.125);
 }else if(_speedsound==1.125) { 
_speedsound = (float) (1.25);
 }else if(_speedsound==1.25) { 
_speedsound = (float) (1.5);
 }else if(_speedsound==1.5) { 
_speedsound = (float) (1.75);
 }else if(_speedsound==1.75) { 
_speedsound = (float) (2);
 }else if(_speedsound==2) { 
_speedsound = (float) (0.75);
 }else if(_speedsound==0.75) { 
_speedsound = (float) (1);
 };
_addsspeed();
return "";
}
/**
 * Enters full-screen reading: hides the top and play bars, shows the exit label, sends the
 * auto-scroll panel below _content and tells _recbook; _lab_exit_click brings the bars back.
 */
public String  _l_zoom_click() throws Exception{
_p_bala.SetVisibleAnimated((int) (400),__c.False);
_p_play.SetVisibleAnimated((int) (400),__c.False);
_lab_exit.SetVisibleAnimated((int) (400),__c.True);
_boolasc = __c.False;
_panscr.SetLayoutAnimated((int) (500),_panscr.getLeft(),_content.getHeight(),_panscr.getWidth(),_panscr.getHeight());
_recbook._lzoomclick();
return "";
}
/**
 * Starts the audio download only when audio exists for this book (dlBookH is not -1), the first
 * file is not already stored and nothing is playing; each refusal shows its own toast. The play
 * glyph is handed to _recbook before the file check.
 */
public String  _lab_dl_click() throws Exception{
if ((_func._readpfm(ba,"dlBookH")).equals(BA.NumberToString(-1))) { 
_func._toasterror(ba,_func._gland(ba,(int) (110)));
 }else {
_recbook._play_text = _l_play.getText();
if (__c.File.Exists(__c.File.getDirInternal(),"abtahi/Book/"+BA.NumberToString(_recbook._idsure)+"/1.mp3")) { 
_func._toasterror(ba,_func._gland(ba,(int) (250)));
 }else {
if (_recbook.IsInitialized()==__c.True && _recbook._isplaying()==__c.True) { 
_func._toasterror(ba,_func._gland(ba,(int) (342)));
return "";
 };
_recbook._checkplaydownload(0);
 };
 };
return "";
}
public String  _lab_exit_click() throws Exception{
_p_bala.SetVisibleAnimated((int) (400),__c.True);
_p_play.SetVisibleAnimated((int) (400),__c.True);
_lab_exit.SetVisibleAnimated((int) (400),__c.False);
_recbook._panexitclick();
return "";
}
/**
 * Lowers the auto-scroll level by one, stopping at 0. If _recbook._scrols rejects the new level
 * the change is undone; either way _chtt refreshes the display and the auto-hide timer.
 */
public String  _labam_click() throws Exception{
if (_iscrol<1) { 
return "";};
_iscrol = (int) (_iscrol-1);
if (__c.Not(_recbook._scrols(_iscrol))) { 
_iscrol = (int) (_iscrol+1);};
_chtt();
return "";
}
/**
 * Raises the level by one; the limit comes from _recbook._scrols, so if level 4 is refused the
 * level goes back to 3.
 */
public String  _labap_click() throws Exception{
_iscrol = (int) (_iscrol+1);
if (__c.Not(_recbook._scrols(_iscrol))) { 
_iscrol = (int) (_iscrol-1);};
_chtt();
return "";
}
/**
 * Sets the rate from the tapped picker label's tag, one of the seven values set in _slidespeed,
 * then applies it.
 */
public String  _labspeed_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(__c.Sender(ba)));
_speedsound = (float) (BA.ObjectToNumber(_lb.getTag()));
_addsspeed();
return "";
}
/**
 * Moves to the next search result without wrapping: at the last one it does nothing, and an index
 * above the last resets to 0. With no results a fresh search runs. For example with 5 results and
 * _isearchp -1 after a restored search, the next tap goes to result 0.
 */
public String  _lb_dw_click() throws Exception{
_hidekey();
if (_list_aye.getSize()>0) { 
if (_isearchp<_list_aye.getSize()-1) { 
_isearchp = (int) (_isearchp+1);
 }else if(_isearchp==_list_aye.getSize()-1) { 
return "";
 }else {
_isearchp = (int) (0);
 };
_jumpsearch((int) (BA.ObjectToNumber(_list_aye.Get(_isearchp))));
 }else {
_searchclick(__c.True);
 };
return "";
}
public String  _lb_search_click() throws Exception{
_searchclick(__c.True);
return "";
}
/**
 * Moves to the previous result without wrapping at 0; a negative index, such as -1 from a restored
 * id not found, jumps to the last result. With 5 results and _isearchp -1, a tap goes to result 4.
 */
public String  _lb_up_click() throws Exception{
_hidekey();
if (_list_aye.getSize()>0) { 
if (_isearchp>0) { 
_isearchp = (int) (_isearchp-1);
 }else if(_isearchp==0) { 
return "";
 }else {
_isearchp = (int) (_list_aye.getSize()-1);
 };
_jumpsearch((int) (BA.ObjectToNumber(_list_aye.Get(_isearchp))));
 }else {
_searchclick(__c.True);
 };
return "";
}
/**
 * Plays or pauses as if the play button were tapped.
 */
public String  _lpatq() throws Exception{
_l_play_click();
return "";
}
/**
 * Starts the resumable setup; it runs until its first sleep and then continues from the saved
 * state in ResumableSub_onCreateView.
 */
public void  _oncreateview(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_parent);
rsub.resume(ba, null);
}
/**
 * Back runs _close; the volume keys change the music stream by one step and show the system volume
 * UI.
 */
public String  _onkey(int _keycode) throws Exception{
if (_keycode==__c.KeyCodes.KEYCODE_BACK) { 
_close();}
else if(_keycode==__c.KeyCodes.KEYCODE_VOLUME_DOWN) { 
_pphon.SetVolume(_pphon.VOLUME_MUSIC,(int) (_pphon.GetVolume(_pphon.VOLUME_MUSIC)-1),__c.True);
 }else if(_keycode==__c.KeyCodes.KEYCODE_VOLUME_UP) { 
_pphon.SetVolume(_pphon.VOLUME_MUSIC,(int) (_pphon.GetVolume(_pphon.VOLUME_MUSIC)+1),__c.True);
 };
return "";
}
/**
 * Refills the seven parallel bookmark lists from favebook for the current book and language,
 * newest id first, then posts a refresh of the drawer list. Clearing first stops old rows from
 * staying in the lists.
 */
public String  _reloadfav() throws Exception{
_listid.Clear();
_listposition.Clear();
_listname.Clear();
_listmattn.Clear();
_listnumber.Clear();
_listenname.Clear();
_list2page.Clear();
_rs2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),_sql2.ExecQuery2("SELECT id,name,number,position,mattn,enname,page FROM favebook where enname=? and lang = ? order by id desc",new String[]{_func._readpfm(ba,"ennameBook"),_lan2faen}));
while (_rs2.NextRow()) {
_listid.Add((Object)(_rs2.GetInt("id")));
_listposition.Add((Object)(_rs2.GetString("position")));
_listname.Add((Object)(_rs2.GetString("name")));
_listmattn.Add((Object)(_rs2.GetString("mattn")));
_listnumber.Add((Object)(_rs2.GetString("number")));
_listenname.Add((Object)(_rs2.GetString("enname")));
_list2page.Add((Object)(_rs2.GetString("page")));
 }
;
_rs2.Close();
__c.CallSubDelayed(ba,this,"ref_rec1");
return "";
}
public String  _p_backgroundneshan_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public String  _p_bardasht_click() throws Exception{
_recbook._im_bardasht(_iposition);
return "";
}
public String  _p_copy_click() throws Exception{
_recbook._copys(_iposition);
_func._toasterror(ba,_func._gland(ba,(int) (88)));
return "";
}
public String  _p_loading_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Adds a bookmark for the overlay's row and closes the overlay.
 */
public String  _p_neshan_click() throws Exception{
_recbook._addneshan(_iposition);
_boolseclick = __c.False;
_ptarc.setVisible(__c.False);
return "";
}
/**
 * Opens the notes panel only when _recbook._pavar accepts the overlay's row; otherwise a toast
 * shows message 159.
 */
public String  _p_pavar_click() throws Exception{
if (__c.Not(_recbook._pavar(_iposition))) { 
_func._toasterror(ba,_func._gland(ba,(int) (159)));
 }else {
_pavarsadd();
 };
return "";
}
public String  _p_pdf_click() throws Exception{
_downloadsooreh();
return "";
}
public String  _p_play_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public String  _p_share_click() throws Exception{
_recbook._sharequran(_iposition);
return "";
}
/**
 * Jumps to a bookmark: the tapped row panel's tag is its position from _rv_onbindviewholder, and
 * _listposition at that index holds the list item to go to. The drawer is closed first.
 */
public String  _pans_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
_ah.CloseDrawer2(__c.Gravity.RIGHT);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(__c.Sender(ba)));
_i = (int) (BA.ObjectToNumber(_p.getTag()));
_jumprecycler((int) (BA.ObjectToNumber(_listposition.Get(_i))));
return "";
}
/**
 * Builds the notes panel for the current page: it reads the NameBook, idPageBook and idBook keys,
 * slides a dimmed panel up from below _content, and fills a scrolling label with every
 * pavaragh_book row for that book and page. _boolpavar is set first so the _changeback(true) at
 * the end themes this panel too.
 */
public String  _pavarsadd() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflector = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
String _j = "";
anywheresoftware.b4a.objects.StringUtils _ticker = null;
_boolpavar = __c.True;
if (_ptarp.IsInitialized()) { 
_ptarp.RemoveView();};
_ptarp.Initialize(ba,"pTarp");
// Starts just below _content; SetLayoutAnimated later moves it to top 0.
_content.AddView((android.view.View)(_ptarp.getObject()),(int) (0),_content.getHeight(),__c.PerXToCurrent((float) (100),ba),_content.getHeight());
_ptarp.setColor((int) (-856756498));
_ptarp.setElevation((float) (__c.DipToCurrent((int) (15))));
_ptarp.setVisible(__c.False);
_ptarp.LoadLayout("pavarBookLayout",ba);
_namebookpv = _func._readpfm(ba,"NameBook");
_idpagepv = (int) (Double.parseDouble(_func._readpfm(ba,"idPageBook")));
_idsurepv = (int) (Double.parseDouble(_func._readpfm(ba,"idBook")));
_l_namepv.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (160))+" "+_namebookpv+" "+_func._gland(ba,(int) (121))+" "+BA.NumberToString(_idpagepv)));
_l_namepv.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._font3(ba)),__c.Typeface.STYLE_BOLD));
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_sharepv.getObject()),__c.Colors.Transparent,(int) (-1427181842),(float) (16));
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_pluspv.getObject()),__c.Colors.Transparent,(int) (-1427181842),(float) (16));
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_minepv.getObject()),__c.Colors.Transparent,(int) (-1427181842),(float) (16));
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_backgroundpv.getObject()),__c.Colors.Transparent,(int) (-1427181842),(float) (16));
_func._minimomfontlabel(ba,_l_sharepv,(int) (26));
_func._minimomfontlabel(ba,_l_pluspv,(int) (26));
_func._minimomfontlabel(ba,_l_minepv,(int) (26));
_func._minimomfontlabel(ba,_l_backgroundpv,(int) (26));
// The inner panel starts 10000 dip tall; its height is set from the measured text further down.
_sv4.Initialize2(ba,__c.DipToCurrent((int) (10000)),"sv4");
_p_bala6.AddView((android.view.View)(_sv4.getObject()),__c.PerXToCurrent((float) (0),ba),(int) (_l_namepv.getTop()+_l_namepv.getHeight()),__c.PerXToCurrent((float) (94),ba),(int) (__c.PerYToCurrent((float) (75),ba)-(_l_namepv.getTop()+_l_namepv.getHeight()+__c.PerXToCurrent((float) (13),ba)+__c.DipToCurrent((int) (5)))));
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflector.Target = (Object)(_sv4.getObject());
// Calls the underlying ScrollView methods by reflection: the vertical scrollbar is turned on and
// the overscroll effect is turned off.
_reflector.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(__c.True),"java.lang.boolean");
_reflector.RunMethod2("setOverScrollMode",BA.NumberToString(android.view.View.OVER_SCROLL_NEVER),"java.lang.int");
_func._setscrollbarcolor(ba,_sv4);
_ptarp.setVisible(__c.True);
_ptarp.SetLayoutAnimated((int) (300),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),_content.getHeight());
_l_showmtn.Initialize(ba,"");
_sv4.getPanel().AddView((android.view.View)(_l_showmtn.getObject()),__c.PerXToCurrent((float) (2),ba),__c.PerYToCurrent((float) (1),ba),__c.PerXToCurrent((float) (90),ba),__c.DipToCurrent((int) (40)));
_l_showmtn.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_l_showmtn.setTypeface(__c.Typeface.LoadFromAssets(_func._readpfm(ba,"fontFarsi")));
// A sizeFarsi value of -1 falls back to 16; _int_plus tracks the size for the plus and minus
// buttons.
if ((_func._readpfm(ba,"sizeFarsi")).equals("-1") == false) { 
_l_showmtn.setTextSize((float) (Double.parseDouble(_func._readpfm(ba,"sizeFarsi"))));
_int_plus = (int) (Double.parseDouble(_func._readpfm(ba,"sizeFarsi")));
 }else {
_l_showmtn.setTextSize((float) (16));
_int_plus = (int) (16);
 };
// Each row adds a blank line and then "number) text", so three rows give three numbered
// paragraphs; no rows leave the label empty.
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),_sql.ExecQuery2("SELECT number,matn FROM pavaragh_book where book= ? and page=?",new String[]{BA.NumberToString(_idsurepv),BA.NumberToString(_idpagepv)}));
_j = "";
while (_rs.NextRow()) {
_j = _j+"\n\n"+_rs.GetString("number")+") "+_rs.GetString("matn");
 }
;
_rs.Close();
_l_showmtn.setText(BA.ObjectToCharSequence(_j));
_ticker = new anywheresoftware.b4a.objects.StringUtils();
_l_showmtn.setHeight(_ticker.MeasureMultilineTextHeight((android.widget.TextView)(_l_showmtn.getObject()),BA.ObjectToCharSequence(_l_showmtn.getText())));
_sv4.getPanel().setHeight((int) (_l_showmtn.getTop()+_l_showmtn.getHeight()+__c.DipToCurrent((int) (10))));
_changeback(__c.True);
return "";
}
/**
 * Uses _recbook._lplayclick when the book's first audio file is stored under
 * abtahi/Book/<idsure>/1.mp3, else _lplayclick2.
 */
public String  _plys() throws Exception{
if (__c.File.Exists(__c.File.getDirInternal(),"abtahi/Book/"+BA.NumberToString(_recbook._idsure)+"/1.mp3")) { 
_recbook._lplayclick();
 }else {
_recbook._lplayclick2();
 };
return "";
}
/**
 * Any touch on the overlay's backdrop hides it; the next _click_seclick rebuilds it.
 */
public String  _ptarc_touch(int _action,float _x,float _y) throws Exception{
_ptarc.setVisible(__c.False);
_boolseclick = __c.False;
return "";
}
/**
 * Any touch on the notes panel's backdrop hides it; the next _pavarsadd rebuilds it.
 */
public String  _ptarp_touch(int _action,float _x,float _y) throws Exception{
_ptarp.setVisible(__c.False);
_boolpavar = __c.False;
return "";
}
/**
 * Walks every view in the speed panel, nested ones included, and restyles each TextView that has a
 * tag: the match gets a bordered highlight and white text, and the rest grey text on a transparent
 * background.
 */
public String  _recspeed() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _c = null;
BA.IterableList _liste = null;
int _j = 0;
_c = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_liste = _panspeed.GetAllViewsRecursive();
{
final int step3 = 1;
final int limit3 = (int) (_liste.getSize()-1);
// The loop runs _j from 0 to size-1; with no views the limit is -1 and the body never runs.
for (_j = (int) (0) ; (step3 > 0 && _j <= limit3) || (step3 < 0 && _j >= limit3); _j = ((int)(0 + _j + step3)) ) {
_c.setObject((android.view.View)(_liste.Get(_j)));
if (_c.getObjectOrNull() instanceof android.widget.TextView) { 
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_c.getObject()));
if (_l.getTag()!= null) { 
// highlight the label whose tag matches the current speed
if (BA.ObjectToString(_l.getTag()).equals(BA.NumberToString(_speedsound))) { 
_func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l.getObject()),(int) (-2008245637),__c.DipToCurrent((int) (4)));
_l.setTextColor(__c.Colors.White);
 }else {
_l.setTextColor((int) (-3947582));
_l.setColor(__c.Colors.Transparent);
 };
 };
 };
 }
};
return "";
}
/**
 * REF and REF_REC both forward to _recbook._ref_rec, so either posted name reaches the same
 * refresh.
 */
public String  _ref() throws Exception{
_recbook._ref_rec();
return "";
}
public String  _ref_rec() throws Exception{
_recbook._ref_rec();
return "";
}
/**
 * Tells the drawer's adapter that all rows changed, so it re-reads the count from _rv_getitemcount
 * and rebinds.
 */
public String  _ref_rec1() throws Exception{
_recycler.getAdapter2().NotifyDataSetChanged();
return "";
}
/**
 * Row count for the drawer list; _list2page is one of the seven parallel lists, so its size equals
 * the number of bookmarks loaded.
 */
public int  _rv_getitemcount() throws Exception{
return _list2page.getSize();
}
/**
 * Fills one drawer row. The holder panel's first child is the row panel built in
 * _rv_oncreateviewholder, whose children 0 and 1 are the text label and the delete label in the
 * order they were added. The row panel and the delete label both get the position as tag, which
 * _pans_click and _l_delete_click read back. Heights are recomputed from the label so the row
 * wraps its content.
 */
public String  _rv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _pnl, int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pans = null;
anywheresoftware.b4a.objects.LabelWrapper _i = null;
anywheresoftware.b4a.objects.LabelWrapper _i2 = null;
String _text = "";
_pans = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) _pnl.GetView((int) (0)).getObject());
_i = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) _pans.GetView((int) (0)).getObject());
_i2 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) _pans.GetView((int) (1)).getObject());
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _pans.getObject()),__c.Colors.White,(int) (-1427181842),(float) (20));
_pans.setElevation((float) (__c.DipToCurrent((int) (2))));
_pans.setTag((Object)(_position));
// Numbers count down from the list size, so with 5 bookmarks the newest, at position 0, shows 5
// and the oldest shows 1; the rest joins name, page and text from the parallel lists.
_text = BA.NumberToString(_listname.getSize()-_position)+"- "+_func._gland(ba,(int) (115))+" -"+BA.ObjectToString(_listname.Get(_position))+" "+_func._gland(ba,(int) (121))+" ,"+BA.ObjectToString(_list2page.Get(_position))+"_ "+BA.ObjectToString(_listmattn.Get(_position));
_func._setellipsize(ba,_i,"END");
_i.setText(BA.ObjectToCharSequence(_text));
_i.setTypeface(__c.Typeface.LoadFromAssets(_func._font3(ba)));
_i.setTextSize((float) (14));
_i.setTextColor(__c.Colors.Black);
_i.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
_i2.setText(BA.ObjectToCharSequence(__c.Chr((int) (59506))));
_i2.setTypeface(__c.Typeface.getMATERIALICONS());
_i2.setTextSize((float) (25));
_i2.setTextColor((int) (-11756933));
_i2.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _i2.getObject()),(int) (864015281),(int) (20));
_i2.setTag((Object)(_position));
_pans.setHeight((int) (_i.getTop()+_i.getHeight()+__c.DipToCurrent((int) (5))));
_pnl.setHeight((int) (_pans.getTop()+_pans.getHeight()+__c.DipToCurrent((int) (8))));
return "";
}
/**
 * Creates a row: a panel with event name pans, handled by _pans_click, holding a text label and a
 * delete label with event name l_Delete, handled by _l_delete_click. Child order matters because
 * _rv_onbindviewholder reaches them by index 0 and 1.
 */
public String  _rv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _vg, int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
anywheresoftware.b4a.objects.LabelWrapper _lab_del = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"pans");
_vg.AddView((android.view.View)(_pnl.getObject()),__c.PerXToCurrent((float) (2),ba),__c.DipToCurrent((int) (5)),__c.PerXToCurrent((float) (81),ba),__c.DipToCurrent((int) (50)));
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(ba,"");
_pnl.AddView((android.view.View)(_lab.getObject()),__c.DipToCurrent((int) (45)),__c.DipToCurrent((int) (5)),(int) (__c.PerXToCurrent((float) (79),ba)-__c.DipToCurrent((int) (45))),__c.DipToCurrent((int) (40)));
_lab_del = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_del.Initialize(ba,"l_Delete");
_pnl.AddView((android.view.View)(_lab_del.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
return "";
}
/**
 * Builds the search bar over the top bar: a wide part with the text field and a search button, and
 * a narrow part with previous and next buttons and a spinner. Earlier bars are removed first so
 * only one exists. _pt pre-fills the field and _bool decides whether the keyboard opens; the setup
 * restores a saved search with false. The action key is hooked to _ime_handleaction.
 */
public String  _searchbox(boolean _bool,String _pt) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.LabelWrapper _u = null;
anywheresoftware.b4a.objects.LabelWrapper _d = null;
_boolsearch = __c.True;
if (_boxsearch.IsInitialized()) { 
_boxsearch.RemoveView();};
if (_box2search.IsInitialized()) { 
_box2search.RemoveView();};
_boxsearch.Initialize(ba,"boxSearch");
// The left edge is 6% of width plus 70 dip and the right edge 98% of width, leaving room on the
// left for _box2search.
_content.AddView((android.view.View)(_boxsearch.getObject()),(int) (__c.PerXToCurrent((float) (6),ba)+__c.DipToCurrent((int) (70))),(int) (0),(int) (__c.PerXToCurrent((float) (98),ba)-(__c.PerXToCurrent((float) (6),ba)+__c.DipToCurrent((int) (70)))),(int) (_p_bala.getHeight()-__c.DipToCurrent((int) (5))));
_boxsearch.setColor((int) (-11756933));
_box2search.Initialize(ba,"box2Search");
_content.AddView((android.view.View)(_box2search.getObject()),(int) (0),(int) (0),(int) (__c.PerXToCurrent((float) (4.5),ba)+__c.DipToCurrent((int) (70))),__c.DipToCurrent((int) (35)));
_box2search.setColor((int) (-11756933));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_u = new anywheresoftware.b4a.objects.LabelWrapper();
_d = new anywheresoftware.b4a.objects.LabelWrapper();
_ed_search.Initialize(ba,"ed_Search");
_boxsearch.AddView((android.view.View)(_ed_search.getObject()),(int) (0),__c.DipToCurrent((int) (6)),(int) (__c.PerXToCurrent((float) (98),ba)-(__c.PerXToCurrent((float) (6),ba)+__c.DipToCurrent((int) (70)))),(int) (_boxsearch.getHeight()-__c.DipToCurrent((int) (6))));
_ed_search.setHint(_func._gland(ba,(int) (64)));
_ed_search.setSingleLine(__c.True);
_ed_search.setHintColor((int) (-8617162));
_ed_search.setTypeface(__c.Typeface.LoadFromAssets(_func._font3(ba)));
_ed_search.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER));
_ed_search.setText(BA.ObjectToCharSequence(_pt));
_ed_search.RequestFocus();
_ed_search.setTextColor((int) (-8617162));
_ed_search.setTextSize((float) (14));
_ed_search.setPadding(new int[]{(int) (__c.PerYToCurrent((float) (3),ba)),(int) (__c.PerYToCurrent((float) (0.3),ba)),__c.DipToCurrent((int) (10)),(int) (__c.PerYToCurrent((float) (0.3),ba))});
_func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _ed_search.getObject()),__c.Colors.White,(int) (16));
_l.Initialize(ba,"lb_Search");
_boxsearch.AddView((android.view.View)(_l.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (6)),__c.PerXToCurrent((float) (10),ba),(int) (_boxsearch.getHeight()-__c.DipToCurrent((int) (6))));
_l.setTypeface(__c.Typeface.getMATERIALICONS());
_l.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe8b6))));
_l.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_func._minimomfontlabel(ba,_l,(int) (25));
_l.setTextColor((int) (-8617162));
_l.setColor(__c.Colors.Transparent);
_func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l.getObject()),(int) (847238065),__c.DipToCurrent((int) (15)));
_box2search.setTop(__c.PerYToCurrent((float) (2),ba));
_u.Initialize(ba,"lb_Up");
_box2search.AddView((android.view.View)(_u.getObject()),(int) (__c.PerXToCurrent((float) (4.5),ba)+__c.DipToCurrent((int) (35))),(int) (0),__c.DipToCurrent((int) (35)),__c.DipToCurrent((int) (35)));
_u.setTypeface(__c.Typeface.getMATERIALICONS());
_u.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe316))));
_u.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_u.setTextSize((float) (25));
_u.setTextColor(__c.Colors.White);
_u.setColor(__c.Colors.Transparent);
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _u.getObject()),(int) (864015281),(int) (-2008245637),(float) (16));
_li4.Initialize(ba,"li4");
_box2search.AddView((android.view.View)(_li4.getObject()),__c.PerXToCurrent((float) (3),ba),(int) (0),__c.DipToCurrent((int) (35)),__c.DipToCurrent((int) (35)));
_li4.setCircleWidth((int) (5));
_li4.setShadowColor(__c.Colors.Transparent);
_li4.setCircleColor(__c.Colors.Red);
_li4.setFadeInTime((long) (10));
_li4.setFadeOutTime((long) (3000));
_li4.BringToFront();
_li4.setVisible(__c.False);
_d.Initialize(ba,"lb_Dw");
// The down button shares its spot with _li4 and is added after it.
_box2search.AddView((android.view.View)(_d.getObject()),__c.PerXToCurrent((float) (3),ba),(int) (0),__c.DipToCurrent((int) (35)),__c.DipToCurrent((int) (35)));
_d.setTypeface(__c.Typeface.getMATERIALICONS());
_d.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe313))));
_d.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_d.setTextSize((float) (25));
_d.setTextColor(__c.Colors.White);
_d.setColor(__c.Colors.Transparent);
_func._setripple(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _d.getObject()),(int) (864015281),(int) (-2008245637),(float) (16));
// Opening the keyboard is posted so it runs after the field is attached.
if (_bool) { 
__c.CallSubDelayed2(ba,this,"ShowKeyBoard",(Object)(_ed_search));
 };
_ime.AddHandleActionEvent((android.widget.EditText)(_ed_search.getObject()),ba);
_lab_exit.BringToFront();
return "";
}
/**
 * Searches the current book's table, named by _recbook._ennamebook, matching farsi2 with LIKE
 * %text% after _ftof1 converts the typed text, and fills _list_aye in id order. With _b true it
 * starts at the first result and jumps there; with false it restores the position saved under
 * searchID, giving -1 if that id is absent, and does not jump. Empty text and no matches each show
 * their own toast and leave _list_aye empty.
 */
public String  _searchclick(boolean _b) throws Exception{
String _pt = "";
int _id = 0;
_li4.setVisible(__c.True);
_li4.start();
_list_aye.Clear();
if (_ed_search.getText().length()>0) { 
_pt = _func._ftof1(ba,_ed_search.getText());
_cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),_sql.ExecQuery2("SELECT id FROM '"+_recbook._ennamebook+"' where (farsi2 LIKE ?) order by id asc",new String[]{"%"+_pt+"%"}));
if (_cursor.getRowCount()>0) { 
// Set only when something matched, so a search with no results keeps _recbook's previous search
// text.
_recbook._txtsearch = _pt;
while (_cursor.NextRow()) {
_list_aye.Add((Object)(_cursor.GetInt("id")));
 }
;
_cursor.Close();
if (_b==__c.True) { 
_isearchp = (int) (0);
 }else {
_id = (int) (Double.parseDouble(_func._readpfm(ba,"searchID")));
_isearchp = _list_aye.IndexOf((Object)(_id));
 };
_hidekey();
__c.CallSubDelayed(ba,this,"ref_rec");
if (_b) { 
_jumpsearch((int) (BA.ObjectToNumber(_list_aye.Get((int) (0)))));
 };
 }else {
_cursor.Close();
_func._toasterror(ba,_func._gland(ba,(int) (86)));
 };
 }else {
_func._toasterror(ba,_func._gland(ba,(int) (78)));
 };
_li4.setVisible(__c.False);
_li4.stop();
return "";
}
/**
 * Only user drags update the field. The setValue call in _ed_aye_textchanged also raises this
 * event, with _userchanged false, and ignoring that case stops the two handlers from rewriting
 * each other.
 */
public String  _seek_aye_valuechanged(int _value,boolean _userchanged) throws Exception{
if (_userchanged) { 
_ed_aye.setText(BA.ObjectToCharSequence(_func._enumbers(ba,BA.NumberToString(_value))));
// Keeps the caret after the last digit so further typing appends.
_ed_aye.setSelectionStart(_ed_aye.getText().length());
_l_balaaye.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (157))+"  ("+BA.NumberToString(_value)+"/"+BA.NumberToString(_numaye)+")"));
 };
return "";
}
public String  _seek_play_valuechanged(int _value,boolean _userchanged) throws Exception{
_recbook._seek_play_valuechanged(_value,_userchanged,_seek_play,_lb_monde,_lb_kol);
return "";
}
/**
 * Shows the page value for list position _p; an out-of-range position is logged and the label
 * keeps its old text. Reached through callSub as SETPAGE.
 */
public String  _setpage(int _p) throws Exception{
try { _lab_page2.setText(BA.ObjectToCharSequence(_recbook._list_page.Get(_p)));
 } 
       catch (Exception e6) {
			ba.setLastException(e6); anywheresoftware.b4a.keywords.Common.LogImpl("310485764",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Calls the view's setSecondaryProgress through JavaObject, so the view must be a ProgressBar such
 * as the SeekBar in _seek_play.
 */
public String  _setsecondaryprogressaudio(anywheresoftware.b4a.objects.ConcreteViewWrapper _a,int _prs) throws Exception{
JavaObject _jv = null;
_jv = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_a.getObject());
_jv.RunMethod("setSecondaryProgress",new Object[]{(Object)(_prs)});
return "";
}
/**
 * Target of the posted ShowKeyBoard calls from _im_boroayeh_click and _searchbox.
 */
public String  _showkeyboard(de.amberhome.objects.appcompat.ACEditTextWrapper _et) throws Exception{
_ime.ShowKeyboard((android.view.View)(_et.getObject()));
return "";
}
/**
 * Fills the drawer: a rounded white panel in the navigation panel, a heading, and the recall
 * layout that provides _recycler. It opens fav.db once, initializes the seven bookmark lists and
 * loads them with the same query _reloadfav uses, so _rv_getitemcount has data on first display.
 */
public String  _slide_menu() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _v = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_v = new anywheresoftware.b4a.objects.PanelWrapper();
_v.Initialize(ba,"p_menu");
// Placed at minus 15% of width with full width; _recycler is then put 15% in, so the list lines up
// with the visible 85%-wide drawer.
_ah.getNavigationPanel().AddView((android.view.View)(_v.getObject()),(int) (-__c.PerXToCurrent((float) (15),ba)),(int) (0),__c.PerXToCurrent((float) (100),ba),_content.getHeight());
_func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _v.getObject()),__c.Colors.White,__c.DipToCurrent((int) (30)));
_v.setElevation((float) (__c.DipToCurrent((int) (20))));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"lb_item");
_v.AddView((android.view.View)(_l.getObject()),__c.PerXToCurrent((float) (16),ba),__c.PerYToCurrent((float) (2),ba),__c.PerXToCurrent((float) (83),ba),__c.DipToCurrent((int) (35)));
_l.setText(BA.ObjectToCharSequence(_func._gland(ba,(int) (77))));
_l.setTextColor(__c.Colors.Black);
_l.setGravity(__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.CENTER));
_l.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._font3(ba)),__c.Typeface.STYLE_BOLD));
_func._minimomfontlabel(ba,_l,(int) (14));
if (_sql2.IsInitialized()==__c.False) { 
_sql2.Initialize(__c.File.getDirInternal(),"fav.db",__c.True);};
_listid.Initialize();
_listposition.Initialize();
_listname.Initialize();
_listmattn.Initialize();
_listnumber.Initialize();
_listenname.Initialize();
_list2page.Initialize();
_v.LoadLayout("recall",ba);
_recycler.setLeft(__c.PerXToCurrent((float) (15),ba));
_recycler.setTop((int) (_l.getTop()+_l.getHeight()+__c.PerYToCurrent((float) (1),ba)));
_recycler.setWidth(__c.PerXToCurrent((float) (85),ba));
// The list fills the panel below the heading, which it starts 1% of screen height under, and
// leaves another 1% at the bottom.
_recycler.setHeight((int) (_v.getHeight()-(_l.getTop()+_l.getHeight()+__c.PerYToCurrent((float) (2),ba))));
_recycler.SetRecyclerViewStyle(ba,"VerticalScrollbarRecyclerView");
_recycler.getScrollSettings().setScrollBarSize(__c.DipToCurrent((int) (5)));
_recycler.getScrollSettings().setVerticalFadingEdgeEnabled(__c.True);
_recycler.setAdapter((RecyclerView.Adapter)(_recycler.DefaultAdapter().getObject()));
_rs2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),_sql2.ExecQuery2("SELECT id,name,number,position,mattn,enname,page FROM favebook where enname=? and lang = ? order by id desc",new String[]{_func._readpfm(ba,"ennameBook"),_lan2faen}));
while (_rs2.NextRow()) {
_listid.Add((Object)(_rs2.GetInt("id")));
_listposition.Add((Object)(_rs2.GetString("position")));
_listname.Add((Object)(_rs2.GetString("name")));
_listmattn.Add((Object)(_rs2.GetString("mattn")));
_listnumber.Add((Object)(_rs2.GetString("number")));
_listenname.Add((Object)(_rs2.GetString("enname")));
_list2page.Add((Object)(_rs2.GetString("page")));
 }
;
_rs2.Close();
return "";
}
/**
 * Builds the hidden speed picker: seven labels from 2X at the top down to 0.75X, each tagged with
 * its numeric rate for _labspeed_click and _recspeed. Labels are 45 dip tall, start at 5 dip and
 * step 50 dip, so _btop ends at 5 + 7 × 50 = 355 dip, which becomes the panel height; the panel is
 * then raised so its bottom meets the play bar's top.
 */
public String  _slidespeed() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _speedval = null;
int _btop = 0;
int _i = 0;
_panspeed.Initialize(ba,"");
_ah.getContentPanel().AddView((android.view.View)(_panspeed.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (15),ba),__c.DipToCurrent((int) (45)));
_func._color_border(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _panspeed.getObject()),__c.Colors.White,(int) (0));
_panspeed.setVisible(__c.False);
_speedval = new anywheresoftware.b4a.objects.LabelWrapper();
_btop = __c.DipToCurrent((int) (5));
{
final int step6 = 1;
final int limit6 = (int) (6);
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
// Each Initialize gives the reused wrapper a new label, so seven separate views are added.
_speedval.Initialize(ba,"labSpeed");
_panspeed.AddView((android.view.View)(_speedval.getObject()),__c.DipToCurrent((int) (2)),_btop,(int) (__c.PerXToCurrent((float) (15),ba)-__c.DipToCurrent((int) (4))),__c.DipToCurrent((int) (45)));
_speedval.setTypeface(__c.Typeface.CreateNew(__c.Typeface.LoadFromAssets(_func._font3(ba)),__c.Typeface.STYLE_BOLD));
switch (_i) {
case 0: {
_speedval.setText(BA.ObjectToCharSequence("2X"));
_speedval.setTag((Object)(2));
 break; }
case 1: {
_speedval.setText(BA.ObjectToCharSequence("1.75X"));
_speedval.setTag((Object)(1.75));
 break; }
case 2: {
_speedval.setText(BA.ObjectToCharSequence("1.5X"));
_speedval.setTag((Object)(1.5));
 break; }
case 3: {
_speedval.setText(BA.ObjectToCharSequence("1.25X"));
_speedval.setTag((Object)(1.25));
 break; }
case 4: {
_speedval.setText(BA.ObjectToCharSequence("1.15X"));
// Tag 1.125 under the text 1.15X, the value _l_speed_click and _addsspeed use.
_speedval.setTag((Object)(1.125));
 break; }
case 5: {
_speedval.setText(BA.ObjectToCharSequence("1X"));
_speedval.setTag((Object)(1));
 break; }
case 6: {
_speedval.setText(BA.ObjectToCharSequence("0.75X"));
_speedval.setTag((Object)(0.75));
 break; }
}
;
_speedval.setGravity(__c.Bit.Or(__c.Gravity.CENTER,__c.Gravity.CENTER_VERTICAL));
_speedval.setTextColor((int) (-3947582));
_speedval.setTextSize((float) (14));
_btop = (int) (_btop+__c.DipToCurrent((int) (50)));
 }
};
_panspeed.setHeight(_btop);
_panspeed.setTop((int) (_p_play.getTop()-_panspeed.getHeight()));
return "";
}
/**
 * Stops _recbook's auto-scroll, restyles the scroll button and stops the auto-hide timer; failures
 * are only logged.
 */
public String  _stopscroll() throws Exception{
try { _recbook._stopscroll();
_changels();
_timersv.setEnabled(__c.False);
 } 
       catch (Exception e5) {
			ba.setLastException(e5); anywheresoftware.b4a.keywords.Common.LogImpl("39175046",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * One-second tick; _recbook updates the seek bar and the two time labels.
 */
public String  _timerofline_tick() throws Exception{
_recbook._timerofline_tick(_seek_play,_lb_monde,_lb_kol);
return "";
}
/**
 * One-shot: disables itself and hides the speed panel two seconds after the last _addsspeed call.
 */
public String  _timerspeed_tick() throws Exception{
_timerspeed.setEnabled(__c.False);
_panspeed.SetVisibleAnimated((int) (500),__c.False);
return "";
}
/**
 * One-shot: three seconds after the last restart by _chtt or _l_background_click, it slides the
 * auto-scroll panel out of view.
 */
public String  _timersv_tick() throws Exception{
_timersv.setEnabled(__c.False);
_boolasc = __c.False;
_panscr.SetLayoutAnimated((int) (500),_panscr.getLeft(),_content.getHeight(),_panscr.getWidth(),_panscr.getHeight());
return "";
}
/**
 * Dispatches calls made by name for REF, REF_REC, REF_REC1, SETPAGE and SHOWKEYBOARD, storing the
 * sender first for Sender; any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "REF"))
	return _ref();
if (BA.fastSubCompare(sub, "REF_REC"))
	return _ref_rec();
if (BA.fastSubCompare(sub, "REF_REC1"))
	return _ref_rec1();
// SETPAGE expects one numeric argument, converted to int.
if (BA.fastSubCompare(sub, "SETPAGE"))
	return _setpage(((Number)args[0]).intValue());
if (BA.fastSubCompare(sub, "SHOWKEYBOARD"))
	return _showkeyboard((de.amberhome.objects.appcompat.ACEditTextWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
/**
 * State machine behind _oncreateview: each resume runs cases until it reaches Sleep or -1. The
 * order is 0 to show the loading label and sleep 5 ms, 9 to build the screen and reset flags and
 * timers, 1 and 3 to restore a saved search, 4 to apply the saved theme, and 5 and 7 to run a
 * pending jump.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;
fragmatnbook parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
public ResumableSub_onCreateView(fragmatnbook parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
break;
case 0: {
// shows a loading label, then waits briefly before building the view
state = 1;
// _content is set before anything else because every later step adds views to it.
parent._content = _parent;
parent._content.setColor((int) (-262657));
parent._lan2faen = func._readnis(ba,"lan2FaEn",BA.NumberToString(1));
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
_l2n.Initialize(ba,"");
parent._content.AddView((android.view.View)(_l2n.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (50),ba)-Common.DipToCurrent((int) (30))),Common.PerXToCurrent((float) (100),ba),Common.DipToCurrent((int) (60)));
_l2n.setTypeface(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets(func._font3(ba)),Common.Typeface.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(func._gland(ba,(int) (54))));
_l2n.setGravity(Common.Bit.Or(Common.Gravity.CENTER,Common.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(Common.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(Common.True);
// The sleep returns control so the loading label can be drawn before _addview runs; the state set
// next is where resuming continues.
Common.Sleep(ba,this,(int) (5));
state = 9;
break; }
case 1: {
state = 4;
// Reads _sooreh_last_neshan, which _addview in state 9 has just loaded, so this check depends on
// state 9 running first.
if (parent._sooreh_last_neshan.equals(BA.NumberToString(4)) || (func._readpfm(ba,"typesSerchBk")).equals(BA.NumberToString(1))) { 
state = 3;
 }
continue; }
case 3: {
state = 4;
// Rebuilds the search bar with the saved txtSearchbd text without opening the keyboard, then
// searches without jumping so the saved searchID position is restored.
parent._searchbox(Common.False,func._readpfm(ba,"txtSearchbd"));
parent._searchclick(Common.False);
continue; }
case 4: {
state = 5;
// With true, the saved Bool_Night theme is restored after state 9 reset _bool_night to false.
parent._changeback(Common.True);
continue; }
case 5: {
state = 8;
// playQuranN3 is a one-time request: it is set back to -1 before _addsub4 runs, so the jump
// happens once.
if ((func._readpfm(ba,"playQuranN3")).equals(BA.NumberToString(1))) { 
state = 7;
 }
continue; }
case 7: {
state = 8;
func._savepfm(ba,"playQuranN3",BA.NumberToString(-1));
parent._addsub4();
continue; }
case 8: {
state = -1;
continue; }
case 9: {
state = 1;
// Flags are reset after _addview so every overlay starts closed and the rate at 1; the two timers
// are set up here at 2000 ms for the speed panel and 3000 ms for the scroll panel and left off
// until used.
parent._addview();
_l2n.setVisible(Common.False);
parent._speedsound = (float) (1);
parent._ime.Initialize("ime");
parent._timerspeed.Initialize(ba,"timerSpeed",(long) (2000));
parent._timerspeed.setEnabled(Common.False);
parent._bool_backgroundneshan = Common.False;
parent._bool_night = Common.False;
parent._bool_lock = Common.False;
parent._boolsearch = Common.False;
parent._speedsound = (float) (1);
parent._boolseclick = Common.False;
parent._boolpavar = Common.False;
parent._iscrol = (int) (0);
parent._boolasc = Common.False;
parent._timersv.Initialize(ba,"timerSv",(long) (3000));
parent._timersv.setEnabled(Common.False);
continue; }
default:
continue;
}
return;
}
}
}
}
