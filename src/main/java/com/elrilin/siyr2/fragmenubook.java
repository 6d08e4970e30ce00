/*
 * Builds and drives a book home screen on the B4A runtime. onCreateView takes the host panel,
 * shows a loading label, then _addview builds a right-side navigation drawer and a scrolling page.
 * The page holds the current book's card, tool buttons, index and search rows, and a carousel of
 * other apps, and the card is filled from two SQLite files picked by the stored language. Taps
 * either call subs of the actbook module (show_hide_frag, resetT, startT, close3, finishAct2) or
 * start activities, and _show_hide and _startact first check _bookfound. Once layout is done, a
 * Retrofit client posts a device report whose reply sets the menu badges and may open the _ptar
 * message overlay. Back presses pass through _onkey, a score in _i1 kept by two timers, and a
 * dialog limited by the nasar3D preference.
 */
package com.elrilin.siyr2;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * A B4A class object: callers must run _initialize before any other sub, and callSub at the bottom
 * lets CallSub and CallSubDelayed reach a few subs by their upper-case names.
 */
public class fragmenubook extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so one table serves every instance: the first instance to initialize fills it
     * through loadHtSubs, and later instances hand the filled map to their own BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is created only on the first call for an instance. A repeated _initialize keeps that
     * BA but still reruns class_globals, which replaces every wrapper field with a new,
     * uninitialized object. In shell mode class_globals is invoked by reflection; otherwise it is
     * raised as an event through the BA.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.elrilin.siyr2.fragmenubook");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", fragmenubook.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Host panel that onCreateView stores here. _addview and _slide_menu size most views from its
 * height, so it must be assigned before either runs; class_globals only puts an uninitialized
 * wrapper here.
 */
public anywheresoftware.b4a.objects.PanelWrapper _content = null;
/**
 * Initialized in _addview over _content at 70% of the screen width on the right side and filled by
 * _slide_menu. _lab_menu_click opens it and _close1 closes it.
 */
public de.amberhome.navdrawer.NavigationDrawer _ah = null;
/**
 * Both timers are created and enabled by _close: _ti ticks every 1000 ms and lowers the back-press
 * score in _i1, while _timr ticks every 400 ms and tests that score.
 */
public anywheresoftware.b4a.objects.Timer _timr = null;
public anywheresoftware.b4a.objects.Timer _ti = null;
/**
 * Back-press score. _taptoclose adds 1.3 for each counted press and _ti_tick takes off 0.49 per
 * second while the value is above 0. Because the decrement is checked before subtracting, the
 * value can end slightly below 0 but never more than 0.49 under, for example 0.32 becomes -0.17.
 */
public float _i1 = 0f;
/**
 * Toast text shown for counted back presses; _close stores it, and onCreateView passes the
 * func._gland(ba, 5) text.
 */
public String _tt = "";
/**
 * Handle to fav.db, opened in onCreateView if not yet initialized; _panneshan_click reads its
 * favebook table.
 */
public anywheresoftware.b4a.sql.SQL _sql2 = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs2 = null;
/**
 * Book database chosen by language in onCreateView. _fehrestclick and _lb_search_click both query
 * mozooat_book through it and store the result in the shared _cursor field, closing it after
 * reading.
 */
public anywheresoftware.b4a.sql.SQL _sql = null;
public anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
public custommaterialdialog _customdialog = null;
/**
 * Set once _warning has opened the dialog. While it is true, the next counted back press in
 * _taptoclose ends through _dialog_negative instead of showing a toast; onCreateView resets it to
 * false.
 */
public boolean _boolwarning = false;
/**
 * The client is built at the end of onCreateView. _manager_add is replaced there with the manager
 * taken from this client, and _startact and _dialog_negative cancel every call through it.
 */
public aghajari.retrofit.Retrofit _retrofit = null;
public aghajari.retrofit.Amir_RetrofitManager _manager_add = null;
public aghajari.retrofit.Builder _builder_add = null;
/**
 * Full-screen overlay created hidden in _addview. _send3_onnext shows it with a message card built
 * by _addpant, and any touch that reaches it hides it again.
 */
public anywheresoftware.b4a.objects.PanelWrapper _ptar = null;
public de.amberhome.objects.appcompat.ACPopupMenuWrapper _popup2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panapp = null;
/**
 * Current carousel index. _amir_onpageselected stores the page the pager settled on, and
 * _timerr_tick moves it by _iscroll2, which it sets to +1 at index 0 and to -1 at the last index,
 * so the carousel sweeps back and forth.
 */
public int _iscroll = 0;
public int _iscroll2 = 0;
/**
 * Three parallel lists indexed by carousel position: display names, asset image names and store
 * links. _addview adds 31 entries to each in the same order. The item count comes from
 * _listnameapp while binding and sharing index the other two, so all three must keep the same
 * length and order.
 */
public anywheresoftware.b4a.objects.collections.List _listnameapp = null;
public anywheresoftware.b4a.objects.collections.List _listpicapp = null;
public anywheresoftware.b4a.objects.collections.List _listshareapp = null;
/**
 * Badges hang on drawer rows created in _slide_menu; _addview hides them and _send3_onnext shows
 * them with server counts.
 */
public de.donmanfred.Badger _badge1 = null;
public de.donmanfred.Badger _badge4 = null;
public de.donmanfred.Badger _badge2 = null;
/**
 * Small red dot laid over the drawer button in _addview; _send3_onnext writes the sum of the three
 * badge counts into it and hides it when all are zero.
 */
public anywheresoftware.b4a.objects.LabelWrapper _labbdg = null;
/**
 * Header label of the drawer, created in _slide_menu; _addview later overwrites its text with the
 * book name from the database.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lb_item2 = null;
public boolean _bookfound = false;
/**
 * Parallel lists for the index panel: row titles and their page numbers. onCreateView initializes
 * them after _addview, and _fehrestclick and _lb_search_click refill both together, so row
 * position i always pairs title i with page i.
 */
public anywheresoftware.b4a.objects.collections.List _list_title = null;
public anywheresoftware.b4a.objects.collections.List _list_page = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _ed_search = null;
/**
 * True while the index panel is shown. _close1 checks it first, so a back press hides the panel
 * before it closes the drawer or counts toward exit.
 */
public boolean _bool_visible = false;
/**
 * Set after _fehrestclick has built the search box and list inside _p_fehrest once; later openings
 * reuse those views and only reload the data.
 */
public boolean _bool_recycler = false;
/**
 * Full-screen panel for the book index, added hidden to _content in _addview and shown or hidden
 * with a 500 ms animation.
 */
public anywheresoftware.b4a.objects.PanelWrapper _p_fehrest = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Module references kept by the class; the code here reaches modules through their class names,
 * such as func._gland, urls._increase and actbook.getObject, not through these fields.
 */
public main _main = null;
public func _func = null;
public actapps _actapps = null;
public actbook _actbook = null;
public actguide _actguide = null;
public actnotific _actnotific = null;
public myservice _myservice = null;
public playservicebook _playservicebook = null;
public playsrds _playsrds = null;
public starter _starter = null;
public support _support = null;
public urls _urls = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Fills a row panel with three labels sized from the panel's own height h and width w: a fixed
 * glyph on the left, the caller's glyph _pi on the right, and the title _tit between them. The
 * panel must already be added with its final size, because the sizes are read here. Example at
 * 1dip = 1px with w=840 and h=150: left label at (5,5) 140x140, right label at left 695 with the
 * same size, title from x=150 with width 540.
 */
public String  _addpan(anywheresoftware.b4a.objects.PanelWrapper _pan,String _tit,String _pi) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.LabelWrapper _icon = null;
anywheresoftware.b4a.objects.LabelWrapper _tit2 = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_icon = new anywheresoftware.b4a.objects.LabelWrapper();
_tit2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(ba,"");
_icon.Initialize(ba,"");
_tit2.Initialize(ba,"");
_pan.AddView((android.view.View)(_lb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_pan.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_pan.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_pan.AddView((android.view.View)(_icon.getObject()),(int) ((_pan.getWidth()-_pan.getHeight())+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_pan.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_pan.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_pan.AddView((android.view.View)(_tit2.getObject()),_pan.getHeight(),(int) (0),(int) (_pan.getWidth()-_pan.getHeight()*2),_pan.getHeight());
// The left glyph is the same for every row; only the right glyph and the title come from the
// caller.
_lb.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58132))));
_lb.setTextColor((int) (-16363946));
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_lb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
func._minimomfontlabel(ba,_lb,(int) (25));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_icon.setText(BA.ObjectToCharSequence(_pi));
_icon.setTextColor((int) (-734058));
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_icon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
func._minimomfontlabel(ba,_icon,(int) (20));
func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_icon.getObject()))),(int) (-16695996),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (-734058));
_tit2.setText(BA.ObjectToCharSequence(_tit));
_tit2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_tit2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_tit2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)));
func._minimomfontlabel(ba,_tit2,(int) (14));
return "";
}
/**
 * Splits a tool panel into two halves: the glyph fills the top half with bottom gravity and the
 * title fills the bottom half, so the two meet at the middle line. Halves use (int) of height/2,
 * so a 175 px panel yields a top of 87 and heights of 87, leaving one pixel row unused.
 */
public String  _addpanoth(anywheresoftware.b4a.objects.PanelWrapper _pan,String _tit,String _pi) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _icon = null;
anywheresoftware.b4a.objects.LabelWrapper _tit2 = null;
_icon = new anywheresoftware.b4a.objects.LabelWrapper();
_tit2 = new anywheresoftware.b4a.objects.LabelWrapper();
_icon.Initialize(ba,"");
_tit2.Initialize(ba,"");
_pan.AddView((android.view.View)(_icon.getObject()),(int) (0),(int) (0),_pan.getWidth(),(int) (_pan.getHeight()/(double)2));
_pan.AddView((android.view.View)(_tit2.getObject()),(int) (0),(int) (_pan.getHeight()/(double)2),_pan.getWidth(),(int) (_pan.getHeight()/(double)2));
_icon.setText(BA.ObjectToCharSequence(_pi));
_icon.setTextColor((int) (-16630460));
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_icon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
func._minimomfontlabel(ba,_icon,(int) (25));
_tit2.setText(BA.ObjectToCharSequence(_tit));
_tit2.setTextColor((int) (-14541023));
_tit2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_tit2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)));
func._minimomfontlabel(ba,_tit2,(int) (12));
return "";
}
/**
 * Rebuilds the message card inside _ptar. RemoveAllViews runs first, so repeated calls replace the
 * card instead of stacking cards. The title and text go through func._setthing0 with the same
 * marker character. The card's height and vertical position are set only after its contents are
 * measured. Finally the message id is reported through _increase. _types selects the buttons: 1
 * shows labconf1 and labcancel, and any other value shows labconf2 alone.
 */
public String  _addpant(String _tit,String _tex,int _types,int _idt) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
anywheresoftware.b4a.objects.LabelWrapper _cl2 = null;
anywheresoftware.b4a.objects.LabelWrapper _cl21 = null;
anywheresoftware.b4a.objects.LabelWrapper _cl3 = null;
_ptar.RemoveAllViews();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
_cl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_cl21 = new anywheresoftware.b4a.objects.LabelWrapper();
_cl3 = new anywheresoftware.b4a.objects.LabelWrapper();
_p.Initialize(ba,"");
_l1.Initialize(ba,"");
_lb.Initialize(ba,"");
_lb2.Initialize(ba,"");
_cl2.Initialize(ba,"labconf1");
_cl21.Initialize(ba,"labconf2");
_cl3.Initialize(ba,"labcancel");
// The card is first placed at 10% of the screen height with a provisional 50dip height; its real
// height and top are set at the end.
_ptar.AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_p.AddView((android.view.View)(_l1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
// One-dip divider placed 5dip below the title label and tinted further down.
_p.AddView((android.view.View)(_lb.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),(int) (_l1.getTop()+_l1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_p.AddView((android.view.View)(_lb2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (_lb.getTop()+_lb.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_l1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_l1.setText(BA.ObjectToCharSequence(func._setthing0(ba,_tit,"\ua784").getObject()));
_l1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_l1.setTextSize((float) (15));
_lb.setColor((int) (-4408132));
_lb2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)));
_lb2.setText(BA.ObjectToCharSequence(func._setthing0(ba,_tex,"\ua784").getObject()));
_lb2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb2.setTextSize((float) (14));
// func._heightview resizes lb2 for the text before the buttons are added, because the buttons' top
// is read from lb2's top plus height; running it later would let the buttons overlap the text.
func._heightview(ba,_lb2,_tex,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// Button columns: labconf1 at 18% of the width, labconf2 at 33% and labcancel at 48%, each 20%
// wide. The pair spans 18 to 68 and the single button spans 33 to 53, so both layouts center on
// 43%, which is the middle of a card at 7% with 86% width.
_p.AddView((android.view.View)(_cl2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),ba),(int) (_lb2.getTop()+_lb2.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_p.AddView((android.view.View)(_cl3.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48),ba),(int) (_lb2.getTop()+_lb2.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_p.AddView((android.view.View)(_cl21.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),ba),(int) (_lb2.getTop()+_lb2.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// Only the visibility differs between the two cases; all three buttons are always created,
// positioned and styled.
if (_types==1) { 
_cl21.setVisible(anywheresoftware.b4a.keywords.Common.False);
_cl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_cl3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_cl21.setVisible(anywheresoftware.b4a.keywords.Common.True);
_cl2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_cl3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_cl21.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)));
_cl21.setText(BA.ObjectToCharSequence(func._gland(ba,(int) (61))));
_cl21.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_cl21.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_cl21.setTextSize((float) (14));
_cl2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)));
_cl2.setText(BA.ObjectToCharSequence(func._gland(ba,(int) (31))));
_cl2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_cl2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_cl2.setTextSize((float) (14));
_cl3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)));
_cl3.setText(BA.ObjectToCharSequence(func._gland(ba,(int) (341))));
_cl3.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_cl3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_cl3.setTextSize((float) (14));
func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_cl2.getObject()))),(int) (-11756933),(int) (-10790310),(float) (16));
func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_cl21.getObject()))),(int) (-11756933),(int) (-10790310),(float) (16));
func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_cl3.getObject()))),(int) (-1118482),(int) (-3620158),(float) (16));
// The card's height ends 10dip under labcancel. That bottom is shared by all three buttons, so it
// holds even when labcancel is hidden.
_p.setHeight((int) (_cl3.getTop()+_cl3.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// Centers the card vertically in _content: for a content height of 1600 and a card height of 400,
// the top becomes (1600-400)/2 = 600.
_p.setTop((int) ((_content.getHeight()-_p.getHeight())/(double)2));
_increase(_idt);
return "";
}
/**
 * Builds the whole screen in one pass, then loads the current book into it. Each block is placed
 * from the bottom of the one before it, so moving a block shifts everything below it. Every call
 * adds new views to the drawer, _content and the scroll panel rather than replacing old ones. It
 * needs _content and must run before onCreateView opens the shared databases and the Retrofit
 * client, which it does not use.
 */
public String  _addview() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imv = null;
anywheresoftware.b4a.objects.LabelWrapper _lren = null;
anywheresoftware.b4a.objects.LabelWrapper _lrmenu = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_title = null;
anywheresoftware.b4a.objects.PanelWrapper _pans = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imag2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
anywheresoftware.b4a.objects.PanelWrapper _p3 = null;
int _arcsize = 0;
circleprogressmasterwrapper.arcProgressMasterWrapper _arc = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_percent = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_progress = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_page = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_book = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_name = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_tahghigh = null;
anywheresoftware.b4a.objects.LabelWrapper _l_line = null;
anywheresoftware.b4a.objects.LabelWrapper _l_timeicon = null;
anywheresoftware.b4a.objects.LabelWrapper _l_time = null;
anywheresoftware.b4a.objects.LabelWrapper _l_timetitle = null;
anywheresoftware.b4a.objects.LabelWrapper _l_pageicon = null;
anywheresoftware.b4a.objects.LabelWrapper _l_pages = null;
anywheresoftware.b4a.objects.LabelWrapper _l_pagetitle = null;
anywheresoftware.b4a.objects.LabelWrapper _l_introicon = null;
anywheresoftware.b4a.objects.LabelWrapper _l_intro = null;
anywheresoftware.b4a.objects.PanelWrapper _pancont = null;
anywheresoftware.b4a.objects.LabelWrapper _l_conticon = null;
anywheresoftware.b4a.objects.LabelWrapper _l_cont = null;
anywheresoftware.b4a.objects.PanelWrapper _pan_tools = null;
anywheresoftware.b4a.objects.PanelWrapper _pan_download = null;
anywheresoftware.b4a.objects.PanelWrapper _pan_neshan = null;
anywheresoftware.b4a.objects.PanelWrapper _pannote2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pan_share = null;
anywheresoftware.b4a.objects.LabelWrapper _l24 = null;
anywheresoftware.b4a.objects.LabelWrapper _l24_1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l24_2 = null;
anywheresoftware.b4a.objects.PanelWrapper _panfehrest = null;
anywheresoftware.b4a.objects.PanelWrapper _panimgbook = null;
anywheresoftware.b4a.objects.PanelWrapper _pans2 = null;
String _store = "";
String _storeurl = "";
anywheresoftware.b4a.objects.LabelWrapper _lb_apps = null;
com.aghajari.rv.Amir_RecyclerView _rv = null;
com.aghajari.rvplugins.Amir_RVScaleViewPager _pager = null;
String _lan = "";
// Drawer on the right at 70% of the screen width. The swipe edge is widened to three times its
// default, so a default of 20 px becomes 60 px.
_ah.Initialize2(ba,"ah",_content,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),ba),_ah.GRAVITY_RIGHT);
_ah.getNavigationPanel().setColor((int) (-394759));
_ah.SetEdgeSize(_ah.GRAVITY_RIGHT,(int) (_ah.GetEdgeSize(_ah.GRAVITY_RIGHT)*3));
// Must run before the rest: _slide_menu creates _lb_item2 and the three badges that this method
// writes further down.
_slide_menu();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_ah.getContentPanel().AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_content.getHeight());
_p.setColor((int) (-264204));
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// The scroll panel starts 10000dip tall; near the end of the method it is cut down to the bottom
// of the app carousel.
_sv.Initialize2(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10000)),"sv");
// The scroll view starts 14% of the width down. The header image added next is 28% tall and is
// added after it, so it is drawn over the top strip of the scroll area.
_p.AddView((android.view.View)(_sv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (_content.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),ba)));
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_sv.getObject());
// Reflection calls View methods that the wrapper does not expose, turning off the vertical
// scrollbar and the overscroll effect.
_ref.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
_ref.RunMethod2("setOverScrollMode",BA.NumberToString(android.view.View.OVER_SCROLL_NEVER),"java.lang.int");
_imv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imv.Initialize(ba,"");
_p.AddView((android.view.View)(_imv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),ba));
_imv.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"top_cadr.png").getObject());
_imv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_lren = new anywheresoftware.b4a.objects.LabelWrapper();
_lrmenu = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_title = new anywheresoftware.b4a.objects.LabelWrapper();
// Event names route taps: lab_lan opens the language popup and lab_menu opens the drawer.
_lren.Initialize(ba,"lab_lan");
_lrmenu.Initialize(ba,"lab_menu");
_lb_title.Initialize(ba,"");
_labbdg.Initialize(ba,"");
_p.AddView((android.view.View)(_lren.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lren.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59540))));
_lren.setTextColor((int) (-734058));
_lren.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_lren.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
func._minimomfontlabel(ba,_lren,(int) (20));
func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lren.getObject()))),(int) (-16695996),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (-734058));
_p.AddView((android.view.View)(_lrmenu.getObject()),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lrmenu.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58834))));
_lrmenu.setTextColor((int) (-734058));
_lrmenu.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_lrmenu.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
func._minimomfontlabel(ba,_lrmenu,(int) (20));
func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lrmenu.getObject()))),(int) (-16695996),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (-734058));
// The 10dip dot shares the menu button's left and top, so it sits on that button's top-left
// corner.
_p.AddView((android.view.View)(_labbdg.getObject()),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labbdg.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_p.AddView((android.view.View)(_lb_title.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (0),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lb_title.setTextColor((int) (-72516));
_lb_title.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_lb_title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)));
_pans = new anywheresoftware.b4a.objects.PanelWrapper();
_pans.Initialize(ba,"");
// Book card 90% wide and 70% tall; the positions below are relative to its size. With a 1000 px
// wide screen it is 900x700.
_sv.getPanel().AddView((android.view.View)(_pans.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),ba));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pans.getObject()))),(int) (-66825),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
_pans.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_imag2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img1.Initialize(ba,"");
// Bottom-right image: with a 900x700 card and 1000 px screen, left = 900-350-50 = 500 and top =
// 700-150-50 = 500, size 350x150.
_pans.AddView((android.view.View)(_img1.getObject()),(int) (_pans.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),ba)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)),(int) (_pans.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba));
_img1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"zir_book.png").getObject());
_img1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imag2.Initialize(ba,"panLast");
// Book cover image with the panLast event: left = 900-280-100 = 520 and top = 700-430-50-50 = 170
// for the same card, size 280x430.
_pans.AddView((android.view.View)(_imag2.getObject()),(int) (_pans.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),ba)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba)),(int) (_pans.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43),ba)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43),ba));
try { 
_imag2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),func._choosepic(ba)).getObject());
 } 
       catch (Exception e48) {
			ba.setLastException(e48);
anywheresoftware.b4a.keywords.Common.LogImpl("31114204",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
_imag2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"main_pic_book.png").getObject());
 };
_imag2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
_p3 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1.Initialize(ba,"");
_p2.Initialize(ba,"");
_p3.Initialize(ba,"panIntro");
// These panels sit left of the cover and are sized from it. For the example above: p1 at (10,130)
// is 480x215, p2 at (20,355) is 460x150, and p3 at (70,545) is 360x94, with each height derived
// from p1's 215.
_pans.AddView((android.view.View)(_p1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),(int) (_imag2.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)),(int) (_img1.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),(int) (_imag2.getHeight()/(double)2));
_pans.AddView((android.view.View)(_p2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),(int) (_p1.getTop()+_p1.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)),(int) (_img1.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)),(int) (_p1.getHeight()*7/(double)10));
func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p2.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (-3355444));
_pans.AddView((android.view.View)(_p3.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),ba),(int) (_p2.getTop()+_p2.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)),(int) (_img1.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),ba)),(int) (_p1.getHeight()*7/(double)16));
func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p3.getObject()))),(int) (-16695996),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-734058));
// The arc gets the space above p1, imag2.top minus 4% of the width: 170-40 = 130 in the example,
// giving a square of 130 minus 10dip at the card's top-right corner.
_arcsize = (int) (_imag2.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba));
_arc = new circleprogressmasterwrapper.arcProgressMasterWrapper();
_lb_percent = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_progress = new anywheresoftware.b4a.objects.LabelWrapper();
_arc.Initialize(ba,"");
_lb_percent.Initialize(ba,"");
_lb_progress.Initialize(ba,"");
_pans.AddView((android.view.View)(_arc.getObject()),(int) (_pans.getWidth()-_arcsize-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_arcsize-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_arcsize-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// The percentage label covers the arc exactly. The arc's own texts are made transparent and size 1
// below so only this label shows a number.
_pans.AddView((android.view.View)(_lb_percent.getObject()),_arc.getLeft(),_arc.getTop(),_arc.getWidth(),_arc.getHeight());
_pans.AddView((android.view.View)(_lb_progress.getObject()),(int) (_arc.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)),(int) (_arc.getTop()+_arc.getHeight()),(int) (_arc.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_arc.setBottomText("");
_arc.setBottomTextSize((float) (1));
_arc.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_arc.setUnfinishedStrokeColor((int) (-7829368));
_arc.setFinishedStrokeColor((int) (-16630460));
_arc.setProgress((int) (21));
_arc.setStrokeWidth((float) (10));
_arc.setMax((int) (100));
_arc.setTextSize((float) (1));
_arc.setSuffixText("");
_arc.setSuffixTextSize((float) (1));
_lb_progress.setText(BA.ObjectToCharSequence(func._gland(ba,(int) (432))));
_lb_progress.setTextColor((int) (-14541023));
_lb_progress.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_lb_progress.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)));
func._minimomfontlabel(ba,_lb_progress,(int) (12));
_lb_percent.setTextColor((int) (-16630460));
_lb_percent.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_lb_percent.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)));
func._minimomfontlabel(ba,_lb_percent,(int) (12));
_lb_page = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_page.Initialize(ba,"");
// Page label fills the width left of the arc, minus 25dip, with the arc's height.
_pans.AddView((android.view.View)(_lb_page.getObject()),(int) (0),(int) (0),(int) (_pans.getWidth()-_arcsize-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),_arcsize);
_lb_page.setTextColor((int) (-14541023));
_lb_page.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_lb_page.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)));
func._minimomfontlabel(ba,_lb_page,(int) (18));
_lb_book = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_name = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_tahghigh = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_name.Initialize(ba,"");
_lb_tahghigh.Initialize(ba,"");
_lb_book.Initialize(ba,"");
_p1.AddView((android.view.View)(_lb_name.getObject()),(int) (0),(int) (0),_p1.getWidth(),(int) (_p1.getHeight()*2/(double)3));
_p1.AddView((android.view.View)(_lb_tahghigh.getObject()),(int) (0),(int) (_p1.getHeight()*2/(double)3),_p1.getWidth(),(int) (_p1.getHeight()/(double)3));
// Placed from lb_progress's top, so lb_progress must already be added and sized.
_pans.AddView((android.view.View)(_lb_book.getObject()),_p1.getLeft(),(int) (_lb_progress.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_p1.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_lb_name.setTextColor((int) (-16630460));
_lb_name.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_lb_name.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)));
func._minimomfontlabel(ba,_lb_name,(int) (40));
_lb_tahghigh.setTextColor((int) (-14541023));
_lb_tahghigh.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_lb_tahghigh.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)));
func._minimomfontlabel(ba,_lb_tahghigh,(int) (13));
_lb_book.setText(BA.ObjectToCharSequence(func._gland(ba,(int) (115))));
_lb_book.setTextColor((int) (-14541023));
_lb_book.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_lb_book.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)));
func._minimomfontlabel(ba,_lb_book,(int) (13));
_l_line = new anywheresoftware.b4a.objects.LabelWrapper();
_l_timeicon = new anywheresoftware.b4a.objects.LabelWrapper();
_l_time = new anywheresoftware.b4a.objects.LabelWrapper();
_l_timetitle = new anywheresoftware.b4a.objects.LabelWrapper();
_l_pageicon = new anywheresoftware.b4a.objects.LabelWrapper();
_l_pages = new anywheresoftware.b4a.objects.LabelWrapper();
_l_pagetitle = new anywheresoftware.b4a.objects.LabelWrapper();
_l_line.Initialize(ba,"");
_l_timeicon.Initialize(ba,"");
_l_time.Initialize(ba,"");
_l_timetitle.Initialize(ba,"");
_l_pageicon.Initialize(ba,"");
_l_pages.Initialize(ba,"");
_l_pagetitle.Initialize(ba,"");
// One-dip divider at the middle of p2: the time icon, value and caption take the left half, and
// the page icon, count and caption take the right half.
_p2.AddView((android.view.View)(_l_line.getObject()),(int) (_p2.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_p2.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)));
_l_line.setColor((int) (-3355444));
_p2.AddView((android.view.View)(_l_timeicon.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.35),ba),(int) (_p2.getHeight()/(double)2),(int) (_p2.getHeight()/(double)2));
// The time value starts at the icon's right edge and fills the rest of the left half.
_p2.AddView((android.view.View)(_l_time.getObject()),(int) (_l_timeicon.getWidth()+_l_timeicon.getLeft()),(int) (0),(int) (_p2.getWidth()/(double)2-(_l_timeicon.getWidth()+_l_timeicon.getLeft())),(int) (_p2.getHeight()/(double)2));
_p2.AddView((android.view.View)(_l_timetitle.getObject()),(int) (0),(int) (_p2.getHeight()/(double)2),(int) (_p2.getWidth()/(double)2),(int) (_p2.getHeight()/(double)2));
_l_timeicon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57746))));
_l_timeicon.setTextColor((int) (-14541023));
_l_timeicon.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_l_timeicon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
func._minimomfontlabel(ba,_l_timeicon,(int) (15));
// These time and page texts, like the arc value of 21 above, are overwritten by the database block
// further down only when that block gets past parsing the page number.
_l_time.setText(BA.ObjectToCharSequence("34:30"));
_l_time.setTextColor((int) (-14541023));
_l_time.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_l_time.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)));
func._minimomfontlabel(ba,_l_time,(int) (13));
_l_timetitle.setText(BA.ObjectToCharSequence(func._gland(ba,(int) (428))));
_l_timetitle.setTextColor((int) (-14541023));
_l_timetitle.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_l_timetitle.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)));
func._minimomfontlabel(ba,_l_timetitle,(int) (12));
_p2.AddView((android.view.View)(_l_pageicon.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)+_p2.getWidth()/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.35),ba),(int) (_p2.getHeight()/(double)2),(int) (_p2.getHeight()/(double)2));
_p2.AddView((android.view.View)(_l_pages.getObject()),(int) (_l_pageicon.getWidth()+_l_pageicon.getLeft()),(int) (0),(int) (_p2.getWidth()/(double)2),(int) (_p2.getHeight()/(double)2));
_p2.AddView((android.view.View)(_l_pagetitle.getObject()),(int) (_p2.getWidth()/(double)2),(int) (_p2.getHeight()/(double)2),(int) (_p2.getWidth()/(double)2),(int) (_p2.getHeight()/(double)2));
_l_pageicon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57391))));
_l_pageicon.setTextColor((int) (-14541023));
_l_pageicon.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_l_pageicon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
func._minimomfontlabel(ba,_l_pageicon,(int) (15));
_l_pages.setText(BA.ObjectToCharSequence("21"));
_l_pages.setTextColor((int) (-14541023));
_l_pages.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_l_pages.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)));
func._minimomfontlabel(ba,_l_pages,(int) (13));
_l_pagetitle.setText(BA.ObjectToCharSequence(func._gland(ba,(int) (429))));
_l_pagetitle.setTextColor((int) (-14541023));
_l_pagetitle.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_l_pagetitle.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)));
func._minimomfontlabel(ba,_l_pagetitle,(int) (12));
_l_introicon = new anywheresoftware.b4a.objects.LabelWrapper();
_l_intro = new anywheresoftware.b4a.objects.LabelWrapper();
_l_introicon.Initialize(ba,"");
_l_intro.Initialize(ba,"");
// Square icon whose side is p3's height minus 4% of the width, inset 2% on the left and top; the
// text fills the rest of p3.
_p3.AddView((android.view.View)(_l_introicon.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),(int) (_p3.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)),(int) (_p3.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba)));
_p3.AddView((android.view.View)(_l_intro.getObject()),(int) (_l_introicon.getLeft()+_l_introicon.getWidth()),(int) (0),(int) (_p3.getWidth()-(_l_introicon.getLeft()+_l_introicon.getWidth())),_p3.getHeight());
_l_introicon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57399))));
_l_introicon.setTextColor((int) (-16695996));
_l_introicon.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_l_introicon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
func._minimomfontlabel(ba,_l_introicon,(int) (20));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l_introicon.getObject()))),(int) (-734058),(int) (100));
_l_intro.setText(BA.ObjectToCharSequence(func._gland(ba,(int) (430))));
_l_intro.setTextColor((int) (-734058));
_l_intro.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_l_intro.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)));
func._minimomfontlabel(ba,_l_intro,(int) (11));
_pancont = new anywheresoftware.b4a.objects.PanelWrapper();
_l_conticon = new anywheresoftware.b4a.objects.LabelWrapper();
_l_cont = new anywheresoftware.b4a.objects.LabelWrapper();
_pancont.Initialize(ba,"panCont");
_l_conticon.Initialize(ba,"");
_l_cont.Initialize(ba,"");
_sv.getPanel().AddView((android.view.View)(_pancont.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (_pans.getTop()+_pans.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
func._color_border1(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pancont.getObject()))),(int) (-16695996),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (-734058));
_pancont.AddView((android.view.View)(_l_cont.getObject()),(int) (0),(int) (0),_pancont.getWidth(),_pancont.getHeight());
_pancont.AddView((android.view.View)(_l_conticon.getObject()),(int) (_pancont.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_l_conticon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (61485))));
_l_conticon.setTextColor((int) (-734058));
_l_conticon.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_l_conticon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
func._minimomfontlabel(ba,_l_conticon,(int) (20));
_l_cont.setText(BA.ObjectToCharSequence(func._gland(ba,(int) (431))));
_l_cont.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_l_cont.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_l_cont.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)));
func._minimomfontlabel(ba,_l_cont,(int) (15));
_pan_tools = new anywheresoftware.b4a.objects.PanelWrapper();
_pan_download = new anywheresoftware.b4a.objects.PanelWrapper();
_pan_neshan = new anywheresoftware.b4a.objects.PanelWrapper();
_pannote2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pan_share = new anywheresoftware.b4a.objects.PanelWrapper();
_pan_tools.Initialize(ba,"");
// Tool strip split into four equal quarters; at 900 px wide they start at 0, 225, 450 and 675.
// Each quarter has its own event name for its click handler.
_sv.getPanel().AddView((android.view.View)(_pan_tools.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (_pancont.getTop()+_pancont.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan_tools.getObject()))),(int) (-66825),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
_pan_tools.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_pan_download.Initialize(ba,"panDownload");
_pan_neshan.Initialize(ba,"panNeshan");
_pannote2.Initialize(ba,"panNote");
_pan_share.Initialize(ba,"panShare");
_pan_tools.AddView((android.view.View)(_pan_download.getObject()),(int) (0),(int) (0),(int) (_pan_tools.getWidth()/(double)4),_pan_tools.getHeight());
_pan_tools.AddView((android.view.View)(_pan_neshan.getObject()),(int) (_pan_tools.getWidth()/(double)4),(int) (0),(int) (_pan_tools.getWidth()/(double)4),_pan_tools.getHeight());
_pan_tools.AddView((android.view.View)(_pannote2.getObject()),(int) (_pan_tools.getWidth()*2/(double)4),(int) (0),(int) (_pan_tools.getWidth()/(double)4),_pan_tools.getHeight());
_pan_tools.AddView((android.view.View)(_pan_share.getObject()),(int) (_pan_tools.getWidth()*3/(double)4),(int) (0),(int) (_pan_tools.getWidth()/(double)4),_pan_tools.getHeight());
// _addpanoth reads each quarter's size, so it runs only after all four are added to the strip.
_addpanoth(_pan_download,func._gland(ba,(int) (31)),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (58052))));
_addpanoth(_pan_neshan,func._gland(ba,(int) (98)),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (59495))));
_addpanoth(_pannote2,func._gland(ba,(int) (137)),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57391))));
_addpanoth(_pan_share,func._gland(ba,(int) (11)),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (59405))));
_l24 = new anywheresoftware.b4a.objects.LabelWrapper();
_l24.Initialize(ba,"");
// The three divider lines sit on the quarter boundaries, inset 4% of the width from the top and
// bottom.
_pan_tools.AddView((android.view.View)(_l24.getObject()),(int) (_pan_tools.getWidth()/(double)4-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_pan_tools.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba)));
_l24.setColor((int) (-734058));
_l24_1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l24_1.Initialize(ba,"");
_pan_tools.AddView((android.view.View)(_l24_1.getObject()),(int) (_pan_tools.getWidth()*2/(double)4-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_pan_tools.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba)));
_l24_1.setColor((int) (-734058));
_l24_2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l24_2.Initialize(ba,"");
_pan_tools.AddView((android.view.View)(_l24_2.getObject()),(int) (_pan_tools.getWidth()*3/(double)4-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_pan_tools.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba)));
_l24_2.setColor((int) (-734058));
_panfehrest = new anywheresoftware.b4a.objects.PanelWrapper();
_panimgbook = new anywheresoftware.b4a.objects.PanelWrapper();
_pans2 = new anywheresoftware.b4a.objects.PanelWrapper();
_panfehrest.Initialize(ba,"panFehrest");
_panimgbook.Initialize(ba,"panImgBook");
_pans2.Initialize(ba,"panSearch");
// Index, cover and search rows stacked 10dip apart at 84% width. Each is added to the scroll panel
// before _addpan fills it, because _addpan reads its size.
_sv.getPanel().AddView((android.view.View)(_panfehrest.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba),(int) (_pan_tools.getTop()+_pan_tools.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panfehrest.getObject()))),(int) (-9459285),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_sv.getPanel().AddView((android.view.View)(_panimgbook.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba),(int) (_panfehrest.getTop()+_panfehrest.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panimgbook.getObject()))),(int) (-9459285),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_sv.getPanel().AddView((android.view.View)(_pans2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba),(int) (_panimgbook.getTop()+_panimgbook.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pans2.getObject()))),(int) (-9459285),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_addpan(_panfehrest,func._gland(ba,(int) (117)),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57921))));
_addpan(_panimgbook,func._gland(ba,(int) (427)),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (58356))));
_addpan(_pans2,func._gland(ba,(int) (73)),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (59574))));
_panapp.Initialize(ba,"");
// Carousel area: a 40dip caption above a recycler 37% of the width tall, under the search row.
_sv.getPanel().AddView((android.view.View)(_panapp.getObject()),(int) (0),(int) (_pans2.getTop()+_pans2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),ba)));
// Initialize clears the lists, so the 31 names, 31 links and 31 images below are the complete
// contents for the carousel.
_listnameapp.Initialize();
_listpicapp.Initialize();
_listshareapp.Initialize();
// Entry i here belongs with the link at i in _listshareapp and the image (i+1).png in _listpicapp;
// for example, position 4 uses 5.png and the fifth link.
_listnameapp.Add((Object)("\u067e\u0631\u0648\u0627\u0632 \u0631\u0648\u062d"));
_listnameapp.Add((Object)("\u0645\u0644\u0627\u0642\u0627\u062a \u0628\u0627 \u0627\u0645\u0627\u0645 \u0632\u0645\u0627\u0646 "));
_listnameapp.Add((Object)("\u062f\u0631 \u0645\u062d\u0636\u0631 \u0627\u0633\u062a\u0627\u062f 1"));
_listnameapp.Add((Object)("\u062f\u0631 \u0645\u062d\u0636\u0631 \u0627\u0633\u062a\u0627\u062f 2"));
_listnameapp.Add((Object)("\u0633\u06cc\u0631 \u0627\u0644\u06cc \u0627\u0644\u0644\u0647 1"));
_listnameapp.Add((Object)("\u0633\u06cc\u0631 \u0627\u0644\u06cc \u0627\u0644\u0644\u0647 2"));
_listnameapp.Add((Object)("\u0633\u06cc\u0631 \u0627\u0644\u06cc \u0627\u0644\u0644\u0647 3"));
_listnameapp.Add((Object)("\u0633\u06cc\u0631 \u0627\u0644\u06cc \u0627\u0644\u0644\u0647 4"));
_listnameapp.Add((Object)("\u0634\u0628\u0647\u0627\u06cc \u0645\u06a9\u0647"));
_listnameapp.Add((Object)("\u0645\u0635\u0644\u062d \u063a\u06cc\u0628\u06cc"));
_listnameapp.Add((Object)("\u0645\u0635\u0644\u062d \u0622\u062e\u0631\u0627\u0644\u0632\u0645\u0627\u0646"));
_listnameapp.Add((Object)("\u0627\u0646\u0648\u0627\u0631 \u0635\u0627\u062d\u0628 \u0627\u0644\u0632\u0645\u0627\u0646"));
_listnameapp.Add((Object)("\u0627\u062a\u062d\u0627\u062f \u0648 \u062f\u0648\u0633\u062a\u06cc"));
_listnameapp.Add((Object)("\u0639\u0648\u0627\u0645\u0644 \u067e\u06cc\u0634\u0631\u0641\u062a"));
_listnameapp.Add((Object)("\u0639\u0627\u0644\u0645 \u0639\u062c\u06cc\u0628 \u0627\u0631\u0648\u0627\u062d"));
_listnameapp.Add((Object)("\u062a\u0648\u0636\u06cc\u062d \u0622\u06cc\u0627\u062a \u0642\u0631\u0622\u0646"));
_listnameapp.Add((Object)("\u0627\u062d\u06a9\u0627\u0645"));
_listnameapp.Add((Object)("\u0631\u0627\u0647 \u062e\u062f\u0627"));
_listnameapp.Add((Object)("\u062f\u0648 \u0645\u0642\u0627\u0644\u0647"));
_listnameapp.Add((Object)("\u0631\u0633\u0648\u0644 \u0627\u06a9\u0631\u0645"));
_listnameapp.Add((Object)("\u0627\u0645\u06cc\u0631\u0627\u0644\u0645\u0624\u0645\u0646\u06cc\u0646"));
_listnameapp.Add((Object)("\u0627\u0646\u0648\u0627\u0631 \u0632\u0647\u0631\u0627\u0621"));
_listnameapp.Add((Object)("\u0627\u0645\u0627\u0645 \u0645\u062c\u062a\u0628\u06cc"));
_listnameapp.Add((Object)("\u0627\u0645\u0627\u0645 \u062d\u0633\u06cc\u0646"));
_listnameapp.Add((Object)("\u0639\u0642\u0627\u0626\u062f"));
_listnameapp.Add((Object)("\u0627\u0632\u062f\u0648\u0627\u062c \u0648 \u0647\u0645\u0633\u0631\u062f\u0627\u0631\u06cc"));
_listnameapp.Add((Object)("\u0628\u06cc\u062f\u0627\u0631\u06cc \u0627\u0632 \u062e\u0648\u0627\u0628 \u063a\u0641\u0644\u062a"));
_listnameapp.Add((Object)("\u0627\u0645\u0627\u0645 \u0632\u0645\u0627\u0646 \u062f\u0631 \u0628\u06cc\u0627\u0646\u0627\u062a \u0627\u0633\u062a\u0627\u062f"));
_listnameapp.Add((Object)("\u062f\u0631\u0628\u0627\u0631\u0647 \u062e\u0648\u062f\u0645"));
_listnameapp.Add((Object)("\u062a\u0631\u0628\u06cc\u062a \u0648 \u062a\u06a9\u0631\u06cc\u0645"));
_listnameapp.Add((Object)("\u06a9\u0644\u06cc\u062f\u0647\u0627\u06cc \u062e\u0648\u0634\u0628\u062e\u062a\u06cc"));
// store link prefix depends on the store the app was installed from
_store = func._readpfm(ba,"kkkt2ypes");
// The stored letter picks the prefix: g, m and b each select a store URL, and any other value
// leaves the prefix empty, so the links are the bare package ids.
if (_store.equals("g")) { 
_storeurl = "https://play.google.com/store/apps/details?id=";
 }else if(_store.equals("m")) { 
_storeurl = "https://myket.ir/app/";
 }else if(_store.equals("b")) { 
_storeurl = "https://cafebazaar.ir/app/";
 }else {
_storeurl = "";
 };
_listshareapp.Add((Object)(_storeurl+"com.elrilin.parvaz"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.molaghat"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.darmahzar1"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.darmahzar2"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.siyr1"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.siyr2"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.siyr3"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.siyr4"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.makeh"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.moslehgheybi"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.moslehzaman"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.anvarzaman"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.ettehad"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.avamel"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.alam"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.tozih"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.ahkam"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.rahkhoda"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.domaghaleh"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.rasool"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.amir"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.anvarzahra"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.emammogtaba"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.emamhosein"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.aghaed"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.ezdevag"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.bidari"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.emamzaman"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.darbareh"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.tarbiat"));
_listshareapp.Add((Object)(_storeurl+"com.elrilin.klid"));
_listpicapp.Add((Object)("1.png"));
_listpicapp.Add((Object)("2.png"));
_listpicapp.Add((Object)("3.png"));
_listpicapp.Add((Object)("4.png"));
_listpicapp.Add((Object)("5.png"));
_listpicapp.Add((Object)("6.png"));
_listpicapp.Add((Object)("7.png"));
_listpicapp.Add((Object)("8.png"));
_listpicapp.Add((Object)("9.png"));
_listpicapp.Add((Object)("10.png"));
_listpicapp.Add((Object)("11.png"));
_listpicapp.Add((Object)("12.png"));
_listpicapp.Add((Object)("13.png"));
_listpicapp.Add((Object)("14.png"));
_listpicapp.Add((Object)("15.png"));
_listpicapp.Add((Object)("16.png"));
_listpicapp.Add((Object)("17.png"));
_listpicapp.Add((Object)("18.png"));
_listpicapp.Add((Object)("19.png"));
_listpicapp.Add((Object)("20.png"));
_listpicapp.Add((Object)("21.png"));
_listpicapp.Add((Object)("22.png"));
_listpicapp.Add((Object)("23.png"));
_listpicapp.Add((Object)("24.png"));
_listpicapp.Add((Object)("25.png"));
_listpicapp.Add((Object)("26.png"));
_listpicapp.Add((Object)("27.png"));
_listpicapp.Add((Object)("28.png"));
_listpicapp.Add((Object)("29.png"));
_listpicapp.Add((Object)("30.png"));
_listpicapp.Add((Object)("31.png"));
_lb_apps = new anywheresoftware.b4a.objects.LabelWrapper();
_rv = new com.aghajari.rv.Amir_RecyclerView();
_pager = new com.aghajari.rvplugins.Amir_RVScaleViewPager();
// Starting from index 0 means the first auto-scroll step sets _iscroll2 to +1.
_iscroll = (int) (0);
_lb_apps.Initialize(ba,"");
_panapp.AddView((android.view.View)(_lb_apps.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lb_apps.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)));
_lb_apps.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_apps.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb_apps.setTextSize((float) (14));
_lb_apps.setText(BA.ObjectToCharSequence(func._gland(ba,(int) (420))));
// The recycler is created without a layout; the pager below gives it a horizontal layout with up
// to 3 visible items and snaps the centered item. Its event prefix routes the carousel's count,
// create, bind and page callbacks further down.
_rv.Initializer(ba,"Amir").NoLayout();
_panapp.AddView((android.view.View)(_rv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37),ba));
_rv.setTag((Object)("recycler"));
_pager.Initializer(ba,"Amir",_rv.getObject()).MaxVisibleItemCount((int) (3)).Horizontal().Build();
_pager.CenterSnapHelper();
_rv.DefaultAdapter();
_p_fehrest.Initialize(ba,"p_Fehrest");
// The index panel goes on _content itself, not inside the drawer, so when shown it covers the
// whole screen including the drawer's content panel.
_content.AddView((android.view.View)(_p_fehrest.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_content.getHeight());
_p_fehrest.setVisible(anywheresoftware.b4a.keywords.Common.False);
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_fehrest.getObject()))),(int) (-262657),(int) (0));
// The scroll panel ends 5dip under the carousel, replacing the 10000dip starting height.
_sv.getPanel().setHeight((int) (_panapp.getTop()+_panapp.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// Language code with default 1: 1 selects book.db and table seyrelalah2, 3 book_eng.db and
// seyrelalah2_en, 2 book_arabi.db and seyrelalah2_ar, and anything else falls back to 1's files.
_lan = func._readnis(ba,"lan2FaEn",BA.NumberToString(1));
try { 
anywheresoftware.b4a.sql.SQL _sqlbook = new anywheresoftware.b4a.sql.SQL();
anywheresoftware.b4a.sql.SQL _sqlquran = new anywheresoftware.b4a.sql.SQL();
String _tablename = "seyrelalah2";
String _dbname = "";
if (_lan.equals(BA.NumberToString(1))) { 
_dbname = "book.db";
 }else if(_lan.equals(BA.NumberToString(3))) { 
_dbname = "book_eng.db";
_tablename = "seyrelalah2_en";
 }else if(_lan.equals(BA.NumberToString(2))) { 
_dbname = "book_arabi.db";
_tablename = "seyrelalah2_ar";
 }else {
_dbname = "book.db";
 };
// A stored -1 is read as book row 1, so a first start still loads a book.
String _lastjbook = func._readpfm(ba,"lastJBook");
// The table name is saved before the lookup, so it is stored even if the lookup fails.
func._savepfm(ba,"ennameBook",_tablename);
if (_lastjbook.equals(BA.NumberToString(-1))) { 
_lastjbook = BA.NumberToString(1);
 };
if (_sqlbook.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sqlbook.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_dbname,anywheresoftware.b4a.keywords.Common.True);
 };
String _idbook = "";
String _page = "";
try { 
// _bookfound is set before the lookup and cleared only if the lookup throws, for example when no row
// has that id and setPosition(0) fails. While it is false, _show_hide and _startact refuse to
// navigate and show a toast.
_bookfound = anywheresoftware.b4a.keywords.Common.True;
// Reads the book id and the saved page for that row; only the first row is used.
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sqlbook.ExecQuery2("SELECT idBook,page from '"+_tablename+"' where id=?",new String[]{_lastjbook})));
_rs.setPosition((int) (0));
_idbook = BA.NumberToString(_rs.GetInt("idBook"));
_page = BA.NumberToString(_rs.GetInt("page"));
_rs.Close();
 } 
       catch (Exception e1) {
			ba.setLastException(e1);
_bookfound = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("31114823",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
// Saved even when the lookup failed, in which case idBook becomes an empty string; _fehrestclick
// and _lb_search_click later query by this value.
func._savepfm(ba,"idBook",_idbook);
_sqlbook.Close();
if (_sqlquran.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sqlquran.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"quransooreh.db",anywheresoftware.b4a.keywords.Common.True);
 };
// Book details come from a second file, matched by the language code and the book id. The loop
// keeps the last matching row's values, and with no match the name, intro and time stay empty and
// the page count stays 0.
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rsbook = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sqlquran.ExecQuery2("SELECT name,page,time,intro,ta_tgh FROM book  where lang = '"+func._readnis(ba,"lan2FaEn",BA.NumberToString(1))+"' and idindex=?",new String[]{_idbook})));
String _time = "";
String _name = "";
String _intro = "";
int _pages = 0;
int _tahghigh = 0;
while (_rsbook.NextRow()) {
_name = _rsbook.GetString("name");
_intro = _rsbook.GetString("intro");
_pages = _rsbook.GetInt("page");
_tahghigh = _rsbook.GetInt("ta_tgh");
_time = _rsbook.GetString("time");
 }
;
_rsbook.Close();
_sqlquran.Close();
// Reading progress as a whole percentage: page 42 of 200 gives 42/200*100 = 21. If the first
// lookup failed, _page is empty, so parseDouble throws and the outer catch skips every step from
// here to the end of the block.
double _progress = anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(_page)/(double)_pages*100);
_arc.setProgress((int) (_progress));
_lb_percent.setText(BA.ObjectToCharSequence(BA.NumberToString(_progress)+"%"));
_lb_page.setText(BA.ObjectToCharSequence(func._gland(ba,(int) (65))+": "+func._gland(ba,(int) (121))+" "+_page));
_l_pages.setText(BA.ObjectToCharSequence(_pages));
_l_time.setText(BA.ObjectToCharSequence(_time.replace("/",":")));
_lb_name.setText(BA.ObjectToCharSequence(_name));
_lb_item2.setText(BA.ObjectToCharSequence(_name));
_lb_title.setText(BA.ObjectToCharSequence(func._gland(ba,(int) (115))+" "+_name));
func._minimomfontlabel(ba,_lb_name,(int) (40));
func._minimomfontlabel(ba,_lb_item2,(int) (14));
func._minimomfontlabel(ba,_lb_title,(int) (20));
// Both branches set the same text, so ta_tgh has no effect on what is shown.
if (_tahghigh==1) { 
_lb_tahghigh.setText(BA.ObjectToCharSequence(func._gland(ba,(int) (112))));
 }else {
_lb_tahghigh.setText(BA.ObjectToCharSequence(func._gland(ba,(int) (112))));
 };
// The intro file is written only if it does not exist yet, so it keeps the first intro ever
// loaded, while introBook below is replaced on every load.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"moarefitxt"))) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"moarefitxt",_intro);
 };
// _panshare_click builds its share text from these two saved values.
func._savepfm(ba,"NameBook",_name);
func._savepfm(ba,"introBook",_intro);
 } 
       catch (Exception e2) {
			ba.setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("31114876",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
// The badges start hidden and stay so until _send3_onnext reports nonzero counts.
_badge1.setTextSize((float) (14));
_badge2.setTextSize((float) (14));
_badge4.setTextSize((float) (14));
_labbdg.setVisible(anywheresoftware.b4a.keywords.Common.False);
_badge1.Hide();
_badge4.Hide();
_badge2.Hide();
func._savepfm(ba,"typesSerchBk",BA.NumberToString(-1));
// Popup anchored at the language button; item ids 1, 3 and 2 are listed in that order and are
// mapped to languages in _popup2_itemclicked.
_popup2.Initialize(ba,"popup2",(android.view.View)(_lren.getObject()));
_popup2.AddMenuItem((int) (1),BA.ObjectToCharSequence("\u0641\u0627\u0631\u0633\u06cc"),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
_popup2.AddMenuItem((int) (3),BA.ObjectToCharSequence("\u0627\u0644\u0639\u0631\u0628\u06cc\u0629"),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
_popup2.AddMenuItem((int) (2),BA.ObjectToCharSequence("English"),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
// The marker file is written before the popup opens, so the language choice pops up by itself only
// on a start that finds no popup2d file in the internal folder.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"popup2d")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"popup2d",BA.NumberToString(1));
_lab_lan_click();
 };
// Overlay added after _p_fehrest and given 10dip elevation so it covers everything else when
// shown. It starts hidden until a server message arrives.
_ptar.Initialize(ba,"pTar");
_content.AddView((android.view.View)(_ptar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_content.getHeight());
_ptar.setColor((int) (-856756498));
func._setgrv2(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ptar.getObject()))),(int) (-856756498));
_ptar.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_ptar.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Needs _content. _warning later shows its dialog through this object.
_customdialog._initialize(ba,_content,this);
return "";
}
/**
 * The carousel's item count follows the names list; the image and link lists must be at least as
 * long.
 */
public int  _amir_getitemcount() throws Exception{
if (true) return _listnameapp.getSize();
return 0;
}
/**
 * Finds the views by child index, so it depends on the order used in _amir_oncreateviewholder:
 * panel 0 of the holder, then image 0, name 1 and share label 2. Both the panel and the share
 * label get the position as their tag, which _panapp_click and _lab_share_click read.
 */
public String  _amir_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pans = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _g = null;
_pans = new anywheresoftware.b4a.objects.PanelWrapper();
_pans.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.setObject((android.widget.ImageView)(_pans.GetView((int) (0)).getObject()));
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(_pans.GetView((int) (1)).getObject()));
_lb2.setObject((android.widget.TextView)(_pans.GetView((int) (2)).getObject()));
_g = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_g.Initialize((int) (-1427968547),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_pans.setBackground((android.graphics.drawable.Drawable)(_g.getObject()));
_pans.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_pans.setTag((Object)(_position));
_lb2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59405))));
_lb2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_lb2.setTextSize((float) (20));
_lb2.setTextColor((int) (-1436984999));
_lb2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb2.getObject()))),(int) (5020283),(int) (-11756933),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_lb2.setTag((Object)(_position));
// Image i is the asset named at index i of _listpicapp, for example position 0 loads 1.png.
_iv.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_listpicapp.Get(_position))).getObject());
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_lb.setText(BA.ObjectToCharSequence(_listnameapp.Get(_position)));
_lb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)));
_lb.setTextSize((float) (12));
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The holder is sized from the card's right and bottom edges plus 15dip, so the card's 5dip left
// and 10dip top offsets are kept.
_holder.setWidth((int) (_pans.getLeft()+_pans.getWidth()));
_holder.setHeight((int) (_pans.getTop()+_pans.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
return "";
}
/**
 * Creates the card layout without data. Children are added in the order image, name, share label,
 * which the bind callback uses as indexes 0, 1 and 2. panApp and lab_share set the click handlers
 * for the card and the label.
 */
public String  _amir_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pans = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
_pans = new anywheresoftware.b4a.objects.PanelWrapper();
_pans.Initialize(ba,"panApp");
_holder.AddView((android.view.View)(_pans.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36),ba));
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(ba,"");
_pans.AddView((android.view.View)(_iv.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),ba));
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(ba,"");
_pans.AddView((android.view.View)(_lb.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba));
_lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb2.Initialize(ba,"lab_share");
_pans.AddView((android.view.View)(_lb2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
return "";
}
/**
 * Keeps the auto-scroll index in step with manual swipes, then asks actbook to run startT.
 */
public String  _amir_onpageselected(int _position) throws Exception{
_iscroll = _position;
_startt();
return "";
}
/**
 * Run from innerInitialize; gives every field a fresh wrapper. The lists are not initialized here:
 * _addview initializes the three carousel lists, and onCreateView initializes _list_title and
 * _list_page.
 */
public String  _class_globals() throws Exception{
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_ah = new de.amberhome.navdrawer.NavigationDrawer();
_timr = new anywheresoftware.b4a.objects.Timer();
_ti = new anywheresoftware.b4a.objects.Timer();
_i1 = 0f;
_tt = "";
_sql2 = new anywheresoftware.b4a.sql.SQL();
_rs2 = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_sql = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_customdialog = new custommaterialdialog();
_boolwarning = false;
_retrofit = new aghajari.retrofit.Retrofit();
_manager_add = new aghajari.retrofit.Amir_RetrofitManager();
_builder_add = new aghajari.retrofit.Builder();
_ptar = new anywheresoftware.b4a.objects.PanelWrapper();
_popup2 = new de.amberhome.objects.appcompat.ACPopupMenuWrapper();
_panapp = new anywheresoftware.b4a.objects.PanelWrapper();
_iscroll = 0;
_iscroll2 = 0;
_listnameapp = new anywheresoftware.b4a.objects.collections.List();
_listpicapp = new anywheresoftware.b4a.objects.collections.List();
_listshareapp = new anywheresoftware.b4a.objects.collections.List();
_badge1 = new de.donmanfred.Badger();
_badge4 = new de.donmanfred.Badger();
_badge2 = new de.donmanfred.Badger();
_labbdg = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_item2 = new anywheresoftware.b4a.objects.LabelWrapper();
_bookfound = anywheresoftware.b4a.keywords.Common.False;
_list_title = new anywheresoftware.b4a.objects.collections.List();
_list_page = new anywheresoftware.b4a.objects.collections.List();
_ime = new anywheresoftware.b4a.objects.IME();
_ed_search = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_bool_visible = false;
_bool_recycler = false;
_p_fehrest = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Resets the score to 0 and restarts both timers; each call reinitializes them with the same event
 * names and intervals.
 */
public String  _close(String _tt1) throws Exception{
_i1 = (float) (0);
_ti.Initialize(ba,"Ti",(long) (1000));
_ti.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timr.Initialize(ba,"Timr",(long) (400));
_timr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_tt = _tt1;
return "";
}
/**
 * Back handling runs in priority order: hide the index panel, then close the drawer, and only when
 * neither is open count a press toward leaving.
 */
public String  _close1() throws Exception{
if (_bool_visible==anywheresoftware.b4a.keywords.Common.True) { 
_bool_visible = anywheresoftware.b4a.keywords.Common.False;
_p_fehrest.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
 }else 
{ if (_ah.IsDrawerOpen2(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT)==anywheresoftware.b4a.keywords.Common.True) { 
_ah.CloseDrawer2(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
 }else {
_taptoclose();
 };
 };
return "";
}
/**
 * Cancels all pending Retrofit calls before asking actbook to run finishAct2, so no reply handler
 * runs after that request.
 */
public String  _dialog_negative() throws Exception{
_manager_add.CancelAll(ba);
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(actbook.getObject()),"finishAct2");
return "";
}
/**
 * Stores 12 so that _warning never shows the dialog again, then opens the store page.
 */
public String  _dialog_positive() throws Exception{
func._savepfm(ba,"nasar3D",BA.NumberToString(12));
_nazar();
return "";
}
/**
 * Opens the app's store details page in a browser using this app's package name; any exception is
 * only logged.
 */
public String  _downloadapp() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _i = null;
try { 
_i = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_i.OpenBrowser("https://play.google.com/store/apps/details?id="+anywheresoftware.b4a.keywords.B4AApplication.getPackageName())));
 } 
       catch (Exception e5) {
			ba.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("32883589",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Opens the index panel. The search box and list are built only on the first call, guarded by
 * _bool_recycler. Every call clears the search text, reloads all topics of the saved idBook,
 * schedules a list refresh and animates the panel in. idPosBook is set to -1 so no row is
 * highlighted.
 */
public String  _fehrestclick() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb_search = null;
anywheresoftware.b4a.objects.PanelWrapper _panboxsearch = null;
com.aghajari.rv.Amir_RecyclerView _rv = null;
_bool_visible = anywheresoftware.b4a.keywords.Common.True;
func._savepfm(ba,"idPosBook",BA.NumberToString(-1));
if (_bool_recycler==anywheresoftware.b4a.keywords.Common.False) { 
_ime.Initialize("ime");
_lb_search = new anywheresoftware.b4a.objects.LabelWrapper();
_panboxsearch = new anywheresoftware.b4a.objects.PanelWrapper();
_panboxsearch.Initialize(ba,"boxSearch");
_p_fehrest.AddView((android.view.View)(_panboxsearch.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panboxsearch.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (100));
_panboxsearch.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_ed_search.Initialize(ba,"ed_Search");
_panboxsearch.AddView((android.view.View)(_ed_search.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)));
_ed_search.setHint(func._gland(ba,(int) (64)));
_ed_search.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_ed_search.setHintColor((int) (-8617162));
_ed_search.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)));
_ed_search.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_ed_search.setText(BA.ObjectToCharSequence(""));
_ed_search.RequestFocus();
_ed_search.setTextColor((int) (-8617162));
_ed_search.setTextSize((float) (14));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ed_search.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (16));
_lb_search.Initialize(ba,"lb_Search");
_panboxsearch.AddView((android.view.View)(_lb_search.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_lb_search.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_lb_search.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59574))));
_lb_search.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lb_search.setTextSize((float) (25));
_lb_search.setTextColor((int) (-8617162));
_lb_search.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb_search.getObject()))),(int) (847238065),(int) (100));
_rv = new com.aghajari.rv.Amir_RecyclerView();
_rv.SetRecyclerViewStyle(ba,"VerticalScrollbarRecyclerView");
_rv.Initializer(ba,"RV").ListView().Build();
// The list fills the panel below the search box, leaving 1% of the height as a gap above and at
// the bottom. With a 1600 px panel, 1% = 16 and 1dip = 1px: the box ends at 32+55 = 87, the list
// starts at 103 and is 1600-103-16 = 1481 tall.
_p_fehrest.AddView((android.view.View)(_rv.getObject()),(int) (0),(int) (_panboxsearch.getTop()+_panboxsearch.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (_p_fehrest.getHeight()-(_panboxsearch.getTop()+_panboxsearch.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba))-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba)));
_rv.getScrollSettings().setScrollBarSize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_rv.getScrollSettings().setVerticalFadingEdgeEnabled(anywheresoftware.b4a.keywords.Common.True);
_rv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_rv.DefaultAdapter().getObject()));
// This tag is what _refrecbook looks for when it searches _p_fehrest for the list to refresh.
_rv.setTag((Object)("Recycler"));
_bool_recycler = anywheresoftware.b4a.keywords.Common.True;
// Registers the edit text so the keyboard's action key raises _ime_handleaction, which runs the
// same search as the search button.
_ime.AddHandleActionEvent((android.widget.EditText)(_ed_search.getObject()),ba);
 };
_ed_search.setText(BA.ObjectToCharSequence(""));
_list_page.Clear();
_list_title.Clear();
// Topics are ordered by id and selected by the book id stored in _addview. The id is joined into
// the SQL text rather than passed as a parameter.
_cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sql.ExecQuery("SELECT matn,page FROM mozooat_book where id_index = '"+func._readpfm(ba,"idBook")+"' order by id asc")));
while (_cursor.NextRow()) {
_list_title.Add((Object)(_cursor.GetString("matn")));
_list_page.Add((Object)(_cursor.GetInt("page")));
 }
;
_cursor.Close();
// CallSubDelayed queues refRecBook to run after this event finishes, so the refresh finds the list
// built above and the reloaded data.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"refRecBook");
_p_fehrest.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _hidekey() throws Exception{
_ime.HideKeyboard(ba);
return "";
}
/**
 * Maps the keyboard's action key to the search button.
 */
public boolean  _ime_handleaction() throws Exception{
_lb_search_click();
return true;
}
/**
 * Sends {"request_params":{"id2":id}} to urls._increase under the event name send4, so the reply
 * goes to _send4_onnext or _send4_onerror.
 */
public String  _increase(int _id1) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
anywheresoftware.b4a.objects.collections.Map _mn = null;
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mn = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
_mn.Initialize();
_mp.Put((Object)("id2"),(Object)(_id1));
_mn.Put((Object)("request_params"),(Object)(_mp.getObject()));
_retrofit.Json("send4",urls._increase(ba),_retrofit.toJson(_mn.getObject()));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
return "";
}
public String  _lab_lan_click() throws Exception{
_popup2.Show();
return "";
}
public String  _lab_menu_click() throws Exception{
_ah.OpenDrawer2(_ah.GRAVITY_RIGHT);
return "";
}
public String  _lab_share_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
int _pos = 0;
String _share = "";
String _name = "";
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_pos = (int)(BA.ObjectToNumber(_lb.getTag()));
_share = BA.ObjectToString(_listshareapp.Get(_pos));
_name = BA.ObjectToString(_listnameapp.Get(_pos));
func._textshare(ba,"\u200c\n"+_name+"\n\n"+_share);
return "";
}
/**
 * Hides the overlay card without further action; labconf2 below does the same.
 */
public String  _labcancel_click() throws Exception{
_ptar.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Hides the overlay card, then opens the app's store page.
 */
public String  _labconf1_click() throws Exception{
_ptar.setVisible(anywheresoftware.b4a.keywords.Common.False);
_downloadapp();
return "";
}
public String  _labconf2_click() throws Exception{
_ptar.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Filters the index rows by the typed text with a LIKE '%text%' match on matn inside the saved
 * book. The values are bound as parameters, and an empty box matches every row with a non-null
 * title. The check skips the search when the lists were never initialized.
 */
public String  _lb_search_click() throws Exception{
_hidekey();
if (_list_page.IsInitialized()) { 
_list_page.Clear();
_list_title.Clear();
_cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sql.ExecQuery2("SELECT matn,page FROM mozooat_book where id_index = ? and matn LIKE ? order by id asc",new String[]{func._readpfm(ba,"idBook"),"%"+_ed_search.getText()+"%"})));
while (_cursor.NextRow()) {
_list_title.Add((Object)(_cursor.GetString("matn")));
_list_page.Add((Object)(_cursor.GetInt("page")));
 }
;
_cursor.Close();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"refRecBook");
 };
return "";
}
/**
 * The tag is the row index set in _slide_menu, so the cases follow that row order. Rows 0, 5 and 6
 * start activities through _startact, row 1 opens the store page, row 3 shares the store link, and
 * rows 2 and 4 ask actbook for screens 4 and 32 after resetT; row 2 also stores setting=Book1.
 */
public String  _morepnl_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _pos = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_pos = (int)(BA.ObjectToNumber(_p.getTag()));
anywheresoftware.b4a.keywords.Common.LogImpl("32555910",BA.NumberToString(_pos),0);
switch (_pos) {
case 0: {
_startact((Object)(actnotific.getObject()));
 break; }
case 1: {
_downloadapp();
 break; }
case 2: {
func._savepfm(ba,"setting","Book1");
_resett();
_show_hide((int) (4));
 break; }
case 3: {
_popup1();
 break; }
case 4: {
_resett();
_show_hide((int) (32));
 break; }
case 5: {
_startact((Object)(actapps.getObject()));
 break; }
case 6: {
_startact((Object)(support.getObject()));
 break; }
}
;
return "";
}
/**
 * Same store page as _downloadapp. An exception is only logged.
 */
public String  _nazar() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _i = null;
try { 
_i = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_i.OpenBrowser("https://play.google.com/store/apps/details?id="+anywheresoftware.b4a.keywords.B4AApplication.getPackageName())));
 } 
       catch (Exception e5) {
			ba.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("33014661",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Starts the resumable sub, which runs synchronously up to its first Sleep and continues later
 * from the message loop.
 */
public void  _oncreateview(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_parent);
rsub.resume(ba, null);
}
/**
 * Each case is one step and this.state names the next one. The Sleep sets state 27 and returns,
 * and resume is called again when the sleep ends.
 */
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(fragmenubook parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
fragmenubook parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;
String _bookdbpae = "";
String _lan2faen = "";

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// _content must be set here because _addview and _slide_menu read its size.
parent._content = _parent;
parent._content.setColor((int) (-16695996));
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
_l2n.Initialize(ba,"");
// Loading label centered vertically: its top is half the screen height minus 30dip, and it is
// 60dip tall.
_parent.AddView((android.view.View)(_l2n.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_l2n.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(func._gland(ba,(int) (54))));
_l2n.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Sleep hands control back to the message loop for 5 ms, so the loading label can be drawn before
// the long _addview call runs.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (5));
this.state = 27;
return;
case 27:
this.state = 1;
parent._addview();
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Arms the back-press timers with the func._gland(ba, 5) text as the toast message.
parent._close(func._gland(ba,(int) (5)));
if (true) break;

case 1:
this.state = 4;
if (parent._sql2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._sql2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fav.db",anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 4:
this.state = 7;
// Three settings get defaults only when they read as -1: what_ghari_sot becomes 3, what_ghari_tar
// 2 and int_type 0. Existing values are kept.
if (func._readpfm(ba,"what_ghari_sot").equals("-1")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
func._savepfm(ba,"what_ghari_sot","3");
 if (true) break;

case 7:
this.state = 10;
if (func._readpfm(ba,"what_ghari_tar").equals("-1")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
func._savepfm(ba,"what_ghari_tar","2");
 if (true) break;

case 10:
this.state = 13;
if (func._readpfm(ba,"int_type").equals("-1")) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
func._savepfm(ba,"int_type",BA.NumberToString(0));
 if (true) break;

case 13:
this.state = 14;
parent._bool_visible = anywheresoftware.b4a.keywords.Common.False;
parent._bool_recycler = anywheresoftware.b4a.keywords.Common.False;
// The index lists are initialized only here, after _addview; _lb_search_click checks IsInitialized
// because of this order.
parent._list_title.Initialize();
parent._list_page.Initialize();
_bookdbpae = "";
_lan2faen = func._readnis(ba,"lan2FaEn",BA.NumberToString(1));
if (true) break;

case 14:
this.state = 23;
// Same language-to-file mapping as in _addview, without the table name.
if (_lan2faen.equals(BA.NumberToString(1))) { 
this.state = 16;
}else if(_lan2faen.equals(BA.NumberToString(3))) { 
this.state = 18;
}else if(_lan2faen.equals(BA.NumberToString(2))) { 
this.state = 20;
}else {
this.state = 22;
}if (true) break;

case 16:
this.state = 23;
_bookdbpae = "book.db";
if (true) break;

case 18:
this.state = 23;
_bookdbpae = "book_eng.db";
if (true) break;

case 20:
this.state = 23;
_bookdbpae = "book_arabi.db";
if (true) break;

case 22:
this.state = 23;
_bookdbpae = "book.db";
if (true) break;

case 23:
this.state = 26;
// Opened only if not yet initialized, so a later language change does not switch this handle to a
// different file.
if (parent._sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
parent._sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_bookdbpae,anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 26:
this.state = -1;
parent._boolwarning = anywheresoftware.b4a.keywords.Common.False;
// Builds the client with the base URL from urls, a Gson converter and a JSON content-type header,
// then takes its manager for later CancelAll calls.
parent._builder_add.Initialize(ba);
parent._builder_add.baseUrl(urls._baseurl(ba)).WithManager();
parent._builder_add.addGsonConverterFactory();
parent._builder_add.addHeader((java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Content-Type"),(Object)("application/json")}).getObject()));
parent._retrofit.Initialize(ba,parent._builder_add);
parent._manager_add = parent._retrofit.getUtils().GetRetrofitManager(parent._retrofit);
// The device report is sent last, after _addview has created the badges and overlay that its reply
// updates.
parent._tsetupdate2();
if (true) break;

default:
if (true) break;
            }
        }
    }
}
/**
 * Only the back key is handled; every other key code is ignored here.
 */
public String  _onkey(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_close1();
 };
return "";
}
public String  _p_fehrest_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * The panel's tag is the carousel position, set while binding, and it selects the store link
 * opened in the browser.
 */
public String  _panapp_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pses = null;
int _pos = 0;
anywheresoftware.b4a.phone.Phone.PhoneIntents _i = null;
_pses = new anywheresoftware.b4a.objects.PanelWrapper();
_pses.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_pos = (int)(BA.ObjectToNumber(_pses.getTag()));
_i = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_i.OpenBrowser(BA.ObjectToString(_listshareapp.Get(_pos)))));
return "";
}
/**
 * Asks actbook to reset (resetT), then requests screen 32.
 */
public String  _panbardasht_click() throws Exception{
_resett();
_show_hide((int) (32));
return "";
}
/**
 * Stores entry code 1 and requests screen 16 without calling resetT first.
 */
public String  _pancont_click() throws Exception{
func._savepfm(ba,"sooreh_Last_NeshanBook",BA.NumberToString(1));
_show_hide((int) (16));
return "";
}
/**
 * Stores entry code 7, resets, and requests screen 26.
 */
public String  _pandownload_click() throws Exception{
func._savepfm(ba,"sooreh_Last_NeshanBook",BA.NumberToString(7));
_resett();
_show_hide((int) (26));
return "";
}
public String  _panfehrest_click() throws Exception{
_fehrestclick();
return "";
}
/**
 * Cover row: reset, then screen 36.
 */
public String  _panimgbook_click() throws Exception{
_resett();
_show_hide((int) (36));
return "";
}
/**
 * Intro button: reset, then screen 35.
 */
public String  _panintro_click() throws Exception{
_resett();
_show_hide((int) (35));
return "";
}
/**
 * Goes to the last-read place only when lastSeenBook holds something other than -1;
 * _popup2_itemclicked sets it to -1, so after a language change this button shows the
 * func._gland(ba, 69) error until a value is stored again.
 */
public String  _panlast_click() throws Exception{
String _lastseen = "";
_lastseen = func._readpfm(ba,"lastSeenBook");
anywheresoftware.b4a.keywords.Common.LogImpl("34194307",_lastseen,anywheresoftware.b4a.keywords.Common.Colors.Blue);
if (_lastseen.equals(BA.NumberToString(-1))==anywheresoftware.b4a.keywords.Common.False) { 
func._savepfm(ba,"sooreh_Last_NeshanBook",BA.NumberToString(2));
_resett();
_show_hide((int) (16));
 }else {
func._toasterror(ba,func._gland(ba,(int) (69)));
 };
return "";
}
/**
 * Continues only when fav.db has at least one favebook row for the current language; otherwise it
 * shows the same error text as _panlast_click. The result set is closed in both branches.
 */
public String  _panneshan_click() throws Exception{
_rs2 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sql2.ExecQuery("SELECT id FROM favebook where lang = '"+func._readnis(ba,"lan2FaEn",BA.NumberToString(1))+"'")));
if (_rs2.getRowCount()>0) { 
_rs2.Close();
func._savepfm(ba,"sooreh_Last_NeshanBook",BA.NumberToString(3));
func._savepfm(ba,"booklAs","1");
_resett();
_show_hide((int) (18));
 }else {
_rs2.Close();
func._toasterror(ba,func._gland(ba,(int) (69)));
 };
return "";
}
/**
 * Clears idPosBookY and backNOB to -1 and requests screen 27 without calling resetT.
 */
public String  _pannote_click() throws Exception{
func._savepfm(ba,"idPosBookY",BA.NumberToString(-1));
func._savepfm(ba,"backNOB",BA.NumberToString(-1));
_show_hide((int) (27));
return "";
}
/**
 * A row's tag is its position in _list_page, so the page saved for the tapped row comes from the
 * list the index is currently showing, whether full or filtered. The row is stored as idPosBook
 * and highlighted by the queued refresh before screen 16 is requested.
 */
public String  _pans_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
anywheresoftware.b4a.keywords.Common.LogImpl("32359299",BA.ObjectToString(_p.getTag()),0);
func._savepfm(ba,"sooreh_Last_NeshanBook",BA.NumberToString(5));
func._savepfm(ba,"lastSeenBook1_d",BA.ObjectToString(_list_page.Get((int)(BA.ObjectToNumber(_p.getTag())))));
func._savepfm(ba,"idPosBook",BA.ObjectToString(_p.getTag()));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"refRecBook");
_show_hide((int) (16));
return "";
}
/**
 * Search row: stores entry code 4, resets, and requests screen 20.
 */
public String  _pansearch_click() throws Exception{
func._savepfm(ba,"sooreh_Last_NeshanBook",BA.NumberToString(4));
_resett();
_show_hide((int) (20));
return "";
}
/**
 * Builds share text from the name and intro saved by _addview. Six specific characters are removed
 * from both, two of which are the ones this class passes to func._setthing0 and func._setthing1.
 * func._persiannumbers is applied only to the body; the link part _md is appended afterwards, so
 * the book id in it keeps its original digits.
 */
public String  _panshare_click() throws Exception{
String _n = "";
String _i = "";
String _n44 = "";
String _i44 = "";
String _md = "";
_n = func._readpfm(ba,"NameBook");
_i = func._readpfm(ba,"introBook");
_n44 = _n.replace("\ua784","").replace("\ua76d","").replace("\ua7b4","").replace("\u2c79","").replace("\uab38","").replace("\u00cf","");
_i44 = _i.replace("\ua784","").replace("\ua76d","").replace("\ua7b4","").replace("\u2c79","").replace("\uab38","").replace("\u00cf","");
_n = func._gland(ba,(int) (115))+" "+_n44+"\n"+func._gland(ba,(int) (114));
_md = "\n\n"+func._gland(ba,(int) (330))+" :"+"\n"+"https://books.example/appref?moarefi="+func._readpfm(ba,"idBook");
func._textshare(ba,func._persiannumbers(ba,"\u200c\n"+_i44+"\n"+_n)+_md);
return "";
}
/**
 * Shares the app's store link as text; an exception is only logged.
 */
public String  _popup1() throws Exception{
try { 
func._textshare(ba,"https://play.google.com/store/apps/details?id="+anywheresoftware.b4a.keywords.B4AApplication.getPackageName());
 } 
       catch (Exception e5) {
			ba.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("32949124",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Item 1 stores persian with code 1, item 2 stores english with code 3, and item 3 stores arabic
 * with code 2, matching the file mapping in _addview. Any other id stores no language but still
 * resets the settings, clears lastSeenBook and asks actbook to run close3.
 */
public String  _popup2_itemclicked(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
if (_item.getId()==1) { 
func._savepfm(ba,"lanFaEn","persian");
func._savepfm(ba,"lan2FaEn",BA.NumberToString(1));
 }else 
{ if (_item.getId()==2) { 
func._savepfm(ba,"lanFaEn","english");
func._savepfm(ba,"lan2FaEn",BA.NumberToString(3));
 }else 
{ if (_item.getId()==3) { 
func._savepfm(ba,"lanFaEn","arabic");
func._savepfm(ba,"lan2FaEn",BA.NumberToString(2));
 }}}
;
func._resetsettings(ba);
func._savepfm(ba,"idBookSearch",BA.NumberToString(9999));
func._savepfm(ba,"lastSeenBook",BA.NumberToString(-1));
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(actbook.getObject()),"close3");
return "";
}
/**
 * Any touch that reaches the dimmed overlay hides it. Touches on the card's button labels go to
 * their click handlers instead.
 */
public String  _ptar_touch(int _action,float _x,float _y) throws Exception{
_ptar.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Walks every view under _p_fehrest and refreshes the one RecyclerView tagged Recycler. The
 * carousel, tagged recycler in lower case, sits in another panel and is not touched.
 */
public String  _refrecbook() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
anywheresoftware.b4a.BA.IterableList _c = null;
int _size = 0;
int _i = 0;
com.aghajari.rv.Amir_RecyclerView _rv = null;
_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_c = _p_fehrest.GetAllViewsRecursive();
_size = _c.getSize();
for (_i = 0; _i < _size; _i++) {
_view = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_c.Get(_i))));
if (_view.getObjectOrNull() instanceof androidx.recyclerview.widget.RecyclerView) { 
_rv = (com.aghajari.rv.Amir_RecyclerView)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new com.aghajari.rv.Amir_RecyclerView(), (androidx.recyclerview.widget.RecyclerView)(_view.getObject())));
if (_rv.getTag().equals("Recycler")) { 
_rv.getAdapter2().NotifyDataSetChanged();
_rv.getAdapter2().NotifyItemRemoved((int) (0));
 };
 };
 }
;
return "";
}
public String  _resett() throws Exception{
// Asks actbook to run its resetT sub; the navigation handlers call this before requesting most
// screens.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(actbook.getObject()),"resetT");
return "";
}
/**
 * The index list's item count follows _list_page, which is filled together with _list_title.
 */
public int  _rv_getitemcount() throws Exception{
if (true) return _list_page.getSize();
return 0;
}
/**
 * Children are read by index in the order created in _rv_oncreateviewholder: panel 0, title 0,
 * page icon 1. The row whose position matches the saved idPosBook gets a different base color.
 * Rows are numbered from 1, so position 0 is shown as 1- followed by its title.
 */
public String  _rv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pans = null;
anywheresoftware.b4a.objects.LabelWrapper _lbtit = null;
anywheresoftware.b4a.objects.LabelWrapper _lbpage = null;
_pans = new anywheresoftware.b4a.objects.PanelWrapper();
_pans.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_lbtit = new anywheresoftware.b4a.objects.LabelWrapper();
_lbpage = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtit.setObject((android.widget.TextView)(_pans.GetView((int) (0)).getObject()));
_lbpage.setObject((android.widget.TextView)(_pans.GetView((int) (1)).getObject()));
if (func._readpfm(ba,"idPosBook").equals(BA.NumberToString(_position))) { 
func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pans.getObject()))),(int) (-3276839),(int) (-1427181842),(float) (20));
 }else {
func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pans.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (-1427181842),(float) (20));
 };
_pans.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_pans.setTag((Object)(_position));
_lbtit.setText(BA.ObjectToCharSequence(func._setthing1(ba,BA.NumberToString(_position+1)+"- "+BA.ObjectToString(_list_title.Get(_position)),"\uab38").getObject()));
_lbtit.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)));
_lbtit.setTextSize((float) (14));
_lbtit.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbtit.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Height is the measured text height plus 10dip, with a minimum of 50dip. At 1dip = 1px, a 30 px
// measure becomes 40 and is raised to 50; the panel is then 5+50+5 = 60, the 40dip icon's top is
// 60/2-20 = 10, and the holder is 5+60+8 = 73.
_lbtit.setHeight((int) (new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_lbtit.getObject()),BA.ObjectToCharSequence(_lbtit.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
if (_lbtit.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))) { 
_lbtit.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));};
_lbpage.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58132))));
_lbpage.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_lbpage.setTextSize((float) (25));
_lbpage.setTextColor((int) (-11756933));
_lbpage.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbpage.getObject()))),(int) (864015281),(int) (20));
_pans.setHeight((int) (_lbtit.getTop()+_lbtit.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_lbpage.setTop((int) ((_pans.getHeight()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
_holder.setHeight((int) (_pans.getTop()+_pans.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
return "";
}
/**
 * Creates a row card 90% wide with the title label first and the page icon second, the order the
 * bind callback relies on. The pans event name sends taps to _pans_click.
 */
public String  _rv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pans = null;
anywheresoftware.b4a.objects.LabelWrapper _lbtit = null;
anywheresoftware.b4a.objects.LabelWrapper _lbpage = null;
_pans = new anywheresoftware.b4a.objects.PanelWrapper();
_pans.Initialize(ba,"pans");
_holder.AddView((android.view.View)(_pans.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lbtit = new anywheresoftware.b4a.objects.LabelWrapper();
_lbpage = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtit.Initialize(ba,"");
_pans.AddView((android.view.View)(_lbtit.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lbpage.Initialize(ba,"");
_pans.AddView((android.view.View)(_lbpage.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
return "";
}
/**
 * A failed report is only logged, so the badges and the dot stay hidden as set in _addview.
 */
public String  _send3_onerror(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("33211265",_error,0);
return "";
}
/**
 * Expects {"response":{"code":200,"message":{...}}}. notifi, support and update drive badge1,
 * badge2 and badge4, and speech is only logged. The outer try drops the whole reply on any parse
 * error. The inner try covers msg_update alone, so a reply without it still updates the badges.
 */
public String  _send3_onnext(aghajari.retrofit.Amir_ResponseBody _body) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
anywheresoftware.b4a.objects.collections.Map _msg = null;
int _speech = 0;
int _notifi = 0;
int _supportcount = 0;
int _version = 0;
anywheresoftware.b4a.objects.collections.Map _msgupdate = null;
String _id = "";
String _tit = "";
String _tex = "";
String _types = "";
try { 
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_p.Initialize(_body.getString());
_mp = _p.NextObject();
_mp = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mp.Get((Object)("response")))));
if ((int)(BA.ObjectToNumber(_mp.Get((Object)("code"))))==200) { 
_msg = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mp.Get((Object)("message")))));
_speech = (int)(BA.ObjectToNumber(_msg.Get((Object)("speech"))));
_notifi = (int)(BA.ObjectToNumber(_msg.Get((Object)("notifi"))));
_supportcount = (int)(BA.ObjectToNumber(_msg.Get((Object)("support"))));
_version = (int)(BA.ObjectToNumber(_msg.Get((Object)("update"))));
anywheresoftware.b4a.keywords.Common.LogImpl("33145747","speech: "+BA.NumberToString(_speech),0);
anywheresoftware.b4a.keywords.Common.LogImpl("33145748","notifi: "+BA.NumberToString(_notifi),0);
anywheresoftware.b4a.keywords.Common.LogImpl("33145749","support: "+BA.NumberToString(_supportcount),0);
anywheresoftware.b4a.keywords.Common.LogImpl("33145750","version: "+BA.NumberToString(_version),0);
if (_notifi>0) { 
_badge1.Show();
_badge1.setText(func._persiannumbers(ba,BA.NumberToString(_notifi)));
 }else {
_badge1.Hide();
 };
if (_supportcount>0) { 
_badge2.Show();
_badge2.setText(func._persiannumbers(ba,BA.NumberToString(_supportcount)));
 }else {
_badge2.Hide();
 };
// _version is reused as a 0 or 1 flag: a newer server version code shows badge4 with 1 and counts
// 1 toward the total dot.
if (_version>anywheresoftware.b4a.keywords.B4AApplication.getVersionCode()) { 
_badge4.Show();
_badge4.setText(func._persiannumbers(ba,BA.NumberToString(1)));
_version = (int) (1);
 }else {
_badge4.Hide();
_version = (int) (0);
 };
// Example: notifi 2, support 0 and a newer version give a dot showing 3 in the
// func._persiannumbers form.
_labbdg.setText(BA.ObjectToCharSequence(func._persiannumbers(ba,BA.NumberToString(_notifi+_supportcount+_version))));
func._minimomfontlabel(ba,_labbdg,(int) (18));
if (_supportcount>0 || _notifi>0 || _version==1) { 
_labbdg.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_labbdg.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
try { 
_msgupdate = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_msg.Get((Object)("msg_update")))));
_id = BA.ObjectToString(_msgupdate.Get((Object)("id")));
_tex = BA.ObjectToString(_msgupdate.Get((Object)("mtn")));
_tit = BA.ObjectToString(_msgupdate.Get((Object)("title")));
_types = BA.ObjectToString(_msgupdate.Get((Object)("types")));
anywheresoftware.b4a.keywords.Common.LogImpl("33145792",func._readpfm(ba,"idm")+" || "+_id,0);
// On the first reply ever, idm is -1 and is set to the server id, so the comparison below finds
// them equal and that message is not shown; later messages show only when their id is larger than
// the stored one.
if (func._readpfm(ba,"idm").equals(BA.NumberToString(-1))) { 
func._savepfm(ba,"idm",_id);
 };
if ((double)(Double.parseDouble(func._readpfm(ba,"idm")))<(double)(Double.parseDouble(_id))) { 
func._savepfm(ba,"idm",_id);
// The overlay is made visible before _addpant fills it. A types value of 1 gives the two-button
// card, and the parsed id is reported back through _increase.
_ptar.setVisible(anywheresoftware.b4a.keywords.Common.True);
_addpant(_tit,_tex,(int) (Double.parseDouble(_types)),(int) (Double.parseDouble(_id)));
 }else {
_ptar.RemoveAllViews();
_ptar.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e110) {
			ba.setLastException(e110);
anywheresoftware.b4a.keywords.Common.LogImpl("33145807",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
 };
 } 
       catch (Exception e139) {
			ba.setLastException(e139);
anywheresoftware.b4a.keywords.Common.LogImpl("33145813",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
public String  _send4_onerror(String _error) throws Exception{
return "";
}
/**
 * The reply to _increase is only logged.
 */
public String  _send4_onnext(aghajari.retrofit.Amir_ResponseBody _body) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("33407873",_body.getString(),0);
return "";
}
/**
 * Forwards the screen number to actbook's show_hide_frag, wrapped in the list that
 * func._listinitialize builds with this instance and an empty string.
 */
public String  _show_hide(int _what) throws Exception{
if (_bookfound==anywheresoftware.b4a.keywords.Common.False) { 
func._toasterror(ba,func._gland(ba,(int) (433)));
if (true) return "";
 };
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",func._listinitialize(ba,_what,this,""));
return "";
}
/**
 * Builds the drawer: a header with the cover image and _lb_item2, then a rounded panel with a
 * scroll list of seven rows, a 2dip strip on the left edge and a version label at the bottom. It
 * also creates the three badges, so it must run before anything shows or sizes them.
 */
public String  _slide_menu() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p_menu = null;
anywheresoftware.b4a.objects.PanelWrapper _pan_header = null;
anywheresoftware.b4a.objects.PanelWrapper _pan_back = null;
anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.collections.List _list_lab_nav = null;
anywheresoftware.b4a.objects.collections.List _list_pic = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imag2 = null;
int _y = 0;
int _i5 = 0;
anywheresoftware.b4a.objects.PanelWrapper _pans = null;
anywheresoftware.b4a.objects.LabelWrapper _icon = null;
anywheresoftware.b4a.objects.ImageViewWrapper _icon2 = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_p_menu = new anywheresoftware.b4a.objects.PanelWrapper();
_pan_back = new anywheresoftware.b4a.objects.PanelWrapper();
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_p_menu.Initialize(ba,"p_menu");
_ah.getNavigationPanel().AddView((android.view.View)(_p_menu.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),ba),_content.getHeight());
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p_menu.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0));
_p_menu.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
_pan_header = new anywheresoftware.b4a.objects.PanelWrapper();
_pan_header.Initialize(ba,"");
_p_menu.AddView((android.view.View)(_pan_header.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),ba));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan_header.getObject()))),(int) (-11756933),(int) (0));
_imag2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imag2.Initialize(ba,"");
// The image is centered in the 70%-wide header: its left is 35% of the width minus 5.3% of the
// height and it is 10.6% of the height wide, so it spans equally on both sides of the 35% line.
_pan_header.AddView((android.view.View)(_imag2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),ba)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.3),ba)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.6),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16),ba));
try { 
_imag2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),func._choosepic(ba)).getObject());
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("32490391",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
_imag2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"main_pic_book.png").getObject());
 };
_imag2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_lb_item2.Initialize(ba,"");
_pan_header.AddView((android.view.View)(_lb_item2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (68),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),ba));
_lb_item2.setText(BA.ObjectToCharSequence("\u0645\u0644\u0627\u0642\u0627\u062a \u0628\u0627 \u0627\u0645\u0627\u0645 \u0632\u0645\u0627\u0646"));
_lb_item2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb_item2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_lb_item2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)));
_pan_back.Initialize(ba,"");
_p_menu.AddView((android.view.View)(_pan_back.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),ba),(int) (_content.getHeight()-(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))));
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan_back.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_sv.Initialize2(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)),"sv_menu_nav");
_pan_back.AddView((android.view.View)(_sv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),ba),(int) (_content.getHeight()-(_pan_header.getTop()+_pan_header.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_sv.getObject());
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
_r.RunMethod2("setOverScrollMode",BA.NumberToString(android.view.View.OVER_SCROLL_NEVER),"java.lang.int");
_list_lab_nav = new anywheresoftware.b4a.objects.collections.List();
_list_pic = new anywheresoftware.b4a.objects.collections.List();
_list_lab_nav.Initialize();
// Seven labels and seven icon files in matching order; a row's index here is the tag that
// _morepnl_click switches on.
_list_lab_nav.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{func._gland(ba,(int) (425)),func._gland(ba,(int) (10)),func._gland(ba,(int) (8)),func._gland(ba,(int) (11)),func._gland(ba,(int) (119)),func._gland(ba,(int) (420)),func._gland(ba,(int) (325))}));
_list_pic.Initialize();
_list_pic.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"m2.png","m4.png","m5.png","m3.png","m8.png","m10.png","m9.png"}));
// Rows start 15dip down and each one advances 60dip for a 50dip row, leaving 10dip gaps; after
// seven rows y is 435dip and the scroll panel is 445dip tall.
_y = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15));
{
final int step27 = 1;
final int limit27 = (int) (_list_lab_nav.getSize()-1);
_i5 = (int) (0) ;
for (;_i5 <= limit27 ;_i5 = _i5 + step27 ) {
_pans = new anywheresoftware.b4a.objects.PanelWrapper();
_pans.Initialize(ba,"morepnl");
_sv.getPanel().AddView((android.view.View)(_pans.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.5),ba),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (64),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_pans.setTag((Object)(_i5));
func._setripple(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pans.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (-1427181842),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_icon = new anywheresoftware.b4a.objects.LabelWrapper();
_icon.Initialize(ba,"lb_item");
_pans.AddView((android.view.View)(_icon.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (59),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_icon.setText(BA.ObjectToCharSequence(_list_lab_nav.Get(_i5)));
_icon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_icon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)));
func._minimomfontlabel(ba,_icon,(int) (14));
// Badges hang on the labels of rows 6, 0 and 1: badge2, badge1 and badge4. _send3_onnext fills
// them from support, notifi and update, so moving a row moves its badge too.
if (_i5==6) { 
_badge2.Initialize(ba,"",(android.view.View)(_icon.getObject()),"",anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.False);
 }else if(_i5==0) { 
_badge1.Initialize(ba,"",(android.view.View)(_icon.getObject()),"",anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.False);
 }else if(_i5==1) { 
_badge4.Initialize(ba,"",(android.view.View)(_icon.getObject()),"",anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.False);
 };
_icon2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_icon2.Initialize(ba,"lb_icon1");
_pans.AddView((android.view.View)(_icon2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_icon2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_list_pic.Get(_i5))).getObject());
_icon2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_y = (int) (_y+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
 }
};
_sv.getPanel().setHeight((int) (_y+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_p_menu.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_content.getHeight());
func._color_border(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject()))),(int) (-11756933),(int) (0));
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(ba,"lb_icon");
_p_menu.AddView((android.view.View)(_lb.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),(int) (_content.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (64),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lb.setText(BA.ObjectToCharSequence("\u0646\u0633\u062e\u0647 "+anywheresoftware.b4a.keywords.B4AApplication.getVersionName()));
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_lb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._font3(ba)));
func._minimomfontlabel(ba,_lb,(int) (12));
return "";
}
/**
 * Refuses while _bookfound is false. Otherwise it clears typesSerchBk and cancels pending Retrofit
 * calls before starting the given activity.
 */
public String  _startact(Object _activity) throws Exception{
if (_bookfound==anywheresoftware.b4a.keywords.Common.False) { 
func._toasterror(ba,func._gland(ba,(int) (433)));
if (true) return "";
 };
func._savepfm(ba,"typesSerchBk",BA.NumberToString(-1));
_manager_add.CancelAll(ba);
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_activity);
return "";
}
public String  _startt() throws Exception{
// Asks actbook to run its startT sub; called whenever the carousel settles on a page.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(actbook.getObject()),"startT");
return "";
}
/**
 * A counted press shows the toast and adds 1.3. Two quick presses give 0 to 1.3 and 1.3 to 2.6,
 * both under 2 when checked, so both toast. If the second press comes after two _ti ticks, the
 * score is 1.3-0.98 = 0.32 and reaches only 1.62. Once the warning dialog is showing, the next
 * press ends through _dialog_negative.
 */
public String  _taptoclose() throws Exception{
if (_boolwarning==anywheresoftware.b4a.keywords.Common.True) { 
_dialog_negative();
 }else if(_i1<2) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_tt),anywheresoftware.b4a.keywords.Common.False);
_i1 = (float) (_i1+1.3);
 };
return "";
}
public String  _ti_tick() throws Exception{
// Lowers the score by 0.49 each second, about 2.7 seconds to clear one press of 1.3.
if (_i1>0) { 
_i1 = (float) (_i1-0.49);};
return "";
}
/**
 * Looks for the carousel's RecyclerView under _panapp and smooth-scrolls it one step. At the last
 * index of 30 the step turns to -1, and at 0 it turns to +1, so the position runs 0, 1, ... 30,
 * 29, ... and back.
 */
public String  _timerr_tick() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
anywheresoftware.b4a.BA.IterableList _c = null;
int _size = 0;
int _i = 0;
com.aghajari.rv.Amir_RecyclerView _rv = null;
_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_c = _panapp.GetAllViewsRecursive();
_size = _c.getSize();
for (_i = 0; _i < _size; _i++) {
_view = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_c.Get(_i))));
if (_view.getObjectOrNull() instanceof androidx.recyclerview.widget.RecyclerView) { 
if (_iscroll==_listnameapp.getSize()-1) { 
_iscroll2 = (int) (-1);}
else if(_iscroll==0) { 
_iscroll2 = (int) (1);};
_iscroll = (int) (_iscroll+_iscroll2);
_rv = (com.aghajari.rv.Amir_RecyclerView)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new com.aghajari.rv.Amir_RecyclerView(), (androidx.recyclerview.widget.RecyclerView)(_view.getObject())));
_rv.SmoothScrollToPosition(_iscroll);
 };
 }
;
return "";
}
/**
 * Polls every 400 ms and hands over to _warning when the back-press score reaches 2 or more. The
 * score is cleared first, so one burst of presses shows the warning once.
 */
public String  _timr_tick() throws Exception{
if (_i1>=2) { 
_i1 = (float) (0);
_warning();
 };
return "";
}
/**
 * The first run stores the current date and time as yyyy-MM-dd H:mm after func._enumbers, and
 * later runs resend that saved value. The DateTime formats set here stay in effect after this
 * method. The request carries the Android id, that stamp and kkktypes, and its reply goes to the
 * send3 subs.
 */
public String  _tsetupdate2() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m2 = null;
anywheresoftware.b4a.objects.collections.Map _m3 = null;
String _num = "";
_num = func._readpfm(ba,"num2Notific");
if ((_num).equals(BA.NumberToString(-1))) { 
anywheresoftware.b4a.keywords.DateTime.setDateFormat("yyyy-MM-dd");
anywheresoftware.b4a.keywords.DateTime.setTimeFormat("H:mm");
_num = anywheresoftware.b4a.keywords.DateTime.Date(anywheresoftware.b4a.keywords.DateTime.getNow())+" "+anywheresoftware.b4a.keywords.DateTime.Time(anywheresoftware.b4a.keywords.DateTime.getNow());
func._savepfm(ba,"num2Notific",func._enumbers(ba,_num));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("33080211",func._enumbers(ba,_num),0);
_m2 = new anywheresoftware.b4a.objects.collections.Map();
_m3 = new anywheresoftware.b4a.objects.collections.Map();
_m2.Initialize();
_m3.Initialize();
_m2.Put((Object)("id3"),(Object)(func._android_id(ba)));
_m2.Put((Object)("id2"),(Object)(func._enumbers(ba,_num)));
_m2.Put((Object)("types"),(Object)(func._readpfm(ba,"kkktypes")));
_m3.Put((Object)("request_params"),(Object)(_m2.getObject()));
_retrofit.Json("send3",urls._get_numds(ba),_retrofit.toJson(_m3.getObject()));
return "";
}
/**
 * nasar3D counts shown warnings from a default of 0: values 0 to 10 increment it and open the
 * dialog, so it appears at most 11 times. After that, or once _dialog_positive has stored 12, a
 * double press ends directly through _dialog_negative.
 */
public String  _warning() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("34849666",func._readnis(ba,"nasar3D",BA.NumberToString(0)),0);
if ((double)(Double.parseDouble(func._readnis(ba,"nasar3D",BA.NumberToString(0))))<11) { 
func._savepfm(ba,"nasar3D",BA.NumberToString(Double.parseDouble(func._readnis(ba,"nasar3D",BA.NumberToString(0)))+1));
_boolwarning = anywheresoftware.b4a.keywords.Common.True;
_customdialog._adddialog(func._gland(ba,(int) (421)),func._gland(ba,(int) (422)),func._gland(ba,(int) (423)),func._gland(ba,(int) (424)),"");
 }else {
_dialog_negative();
 };
return "";
}
/**
 * Sets the sender before dispatch so Sender works inside the called sub. Only REFRECBOOK, RESETT
 * and STARTT are matched here, and any other name returns SubDelegator.SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "REFRECBOOK"))
	return _refrecbook();
if (BA.fastSubCompare(sub, "RESETT"))
	return _resett();
if (BA.fastSubCompare(sub, "STARTT"))
	return _startt();
return BA.SubDelegator.SubNotFound;
}
}
