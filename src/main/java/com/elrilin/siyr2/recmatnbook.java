/*
 * Shows one book's text from a local SQLite database in a vertical recycler list, with bookmarks,
 * footnote checks, search highlighting, copy, share and audio playback that follows the text.
 * _initialize must run first: it stores the host callback and event prefix and starts the playback
 * service. _addparent then opens the databases, loads every row into five parallel lists indexed
 * by list position, builds the list inside a new panel and restores the saved scroll position.
 * Recycler events build and fill item views from those lists, and clicks and player events go back
 * to the host through subs named with the event prefix. During playback each timer tick matches
 * the player position to the items' start times to move the highlight, while preferences read and
 * written through func hold last-seen positions, colors, fonts and mode flags.
 */
package com.elrilin.siyr2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;
import b4a.util.BClipboard;

import com.aghajari.rv.Amir_RecyclerView;
import com.nineoldandroids_b4a.animation.AnimatorSet;
import com.nineoldandroids_b4a.animation.ValueAnimator;

import de.amberhome.objects.appcompat.ACSeekBarWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class recmatnbook extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Shared by all instances: loadHtSubs fills it once through reflection, and every later BA
     * reuses the same map.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public Object _mcallback = null;
    public String _meventname = "";
    public Amir_RecyclerView _rec_quran = null;
    public boolean _bool_night = false;
    public boolean _bool_lock = false;
    /**
     * _list_page, _list_farsi, _list_farsi1, _list_start and _list_id are filled together row by
     * row, so one index addresses the same database row in all five; the recycler position is that
     * index.
     */
    public List _list_page = null;
    public List _list_farsi = null;
    public List _list_farsi1 = null;
    /**
     * Start time of each row in playback milliseconds, kept as text; an empty string means the row
     * has no audio and the play methods skip to the next row.
     */
    public List _list_start = null;
    public List _list_id = null;
    public SQL _sql = null;
    public SQL.ResultSetWrapper _rs = null;
    public String _ennamebook = "";
    /**
     * Id of the open book, read from the "idBook" preference; it keys bookmarks, footnotes,
     * per-book last-seen positions and the audio folder.
     */
    public int _idsure = 0;
    /**
     * Page number of the last loaded row, while _numaye1 holds the row count.
     */
    public int _numaye = 0;
    public int _numaye1 = 0;
    public String _colorfarsi = "";
    public String _colorfaal = "";
    public String _sizefarsi = "";
    public String _fontfarsi = "";
    public String _play_text = "";
    /**
     * True once a playback session is running for this list; bind and the seek/skip methods only
     * touch the player while it is set.
     */
    public boolean _boolplay = false;
    /**
     * Index of the row currently being played, which bind gives a colored border.
     */
    public int _positionplay = 0;
    public ValueAnimator _noa_pan_up = null;
    public ValueAnimator _noa_pan_up1 = null;
    public ValueAnimator _noa_pan_down = null;
    public ValueAnimator _noa_pan_down1 = null;
    public AnimatorSet _noa_as = null;
    public AnimatorSet _noa_as1 = null;
    public SQL _sql2 = null;
    public SQL.ResultSetWrapper _rs2 = null;
    public PanelWrapper _content = null;
    public PanelWrapper _pkol = null;
    public int _top1 = 0;
    /**
     * Last row jumped to by _setpositiond; starting at -1 makes the first tick always jump.
     */
    public int _jumpto1 = 0;
    public int _bottom1 = 0;
    public String _qjh = "";
    public downloadmatnbook _downloadbook = null;
    public playmatnbook _playbook = null;
    /**
     * Restore mode read from "sooreh_Last_NeshanBook" and used by _a4 to choose which stored
     * position to scroll to.
     */
    public String _sooreh_last_neshan = "";
    public String _namebook = "";
    public String _txtsearch = "";
    /**
     * Row index that play buttons start from, set by restore, by a tapped item or by search.
     */
    public int _iplay = 0;
    public String _lan2faen = "";
    /**
     * Auto-scroll speed last given to _scrols, reused when the list becomes idle so the
     * auto-scroll continues.
     */
    public int _iscrol = 0;
    public dateutils _dateutils = null;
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

    private void innerInitialize(BA ba) throws Exception {
        // Creates the BA only once per instance, so repeated initialization keeps the same event
        // wiring.
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.elrilin.siyr2.recmatnbook");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode the globals sub is called through reflection; otherwise the event
        // "class_globals" runs _class_globals, which must happen before any field is used.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", recmatnbook.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    // Scrolls to the stored position that matches the way the book was opened.
    public String _a4() throws Exception {
        // Cleared first so that if no branch sets a position, playback starts from the first row.
        _iplay = 0;
        try {
            // Mode "4" or a "typesSerchBk" preference of "1" means the book was opened from a
            // search, handled in the else branch below.
            if (!_sooreh_last_neshan.equals(BA.NumberToString(4))
                    && !func._readpfm(ba, "typesSerchBk").equals(BA.NumberToString(1))) {
                // Mode "2" uses the global last-seen index, written by the item-offset callback
                // whenever the list scrolls.
                if (_sooreh_last_neshan.equals(BA.NumberToString(2))) {
                    int position = (int) Double.parseDouble(func._readpfm(ba, "lastSeenBook"));
                    _jumprecycler(position);
                    _iplay = position;
                } else if (_sooreh_last_neshan.equals(BA.NumberToString(3))) {
                    int position = (int) Double.parseDouble(func._readpfm(ba, "neshan"));
                    _jumprecycler(position);
                    _iplay = position;
                } else if (_sooreh_last_neshan.equals(BA.NumberToString(1))) {
                    String lastSeen = func._readpfm(ba, "lastSeenBook_" + BA.NumberToString(_idsure));
                    if (!lastSeen.equals(BA.NumberToString(-1))) {
                        int position = (int) Double.parseDouble(lastSeen);
                        _jumprecycler(position);
                        _iplay = position;
                    }
                } else if (_sooreh_last_neshan.equals(BA.NumberToString(5))) {
                    String page = func._readpfm(ba, "lastSeenBook1_d");
                    int position = _list_page.IndexOf(func._sint(ba, page));
                    func._savepfm(ba, "lastSeenBook_" + BA.NumberToString(_idsure), BA.NumberToString(position));
                    _jumprecycler(position);
                    _iplay = position;
                }
            } else {
                // The search preference holds a page number; IndexOf turns it into a row index,
                // and the search text is kept so bind can highlight matches.
                int page = (int) Double.parseDouble(func._readpfm(ba, "search"));
                int position = _list_page.IndexOf(page);
                _txtsearch = func._readpfm(ba, "txtSearchbd");
                _iplay = position;
                _jumprecycler(position);
            }
        } catch (Exception e) {
            ba.setLastException(e);
            _iplay = 0;
            _jumprecycler(0);
            Common.LogImpl("352691006", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _addneshan(int position) throws Exception {
        // The bookmark is toggled first and the list is rebound afterwards, so the bookmark icon
        // reflects the new database state.
        _neshan(position);
        Common.CallSubDelayed(ba, this, "ref_rec");
        return "";
    }

    /**
     * Builds the whole view and must follow _initialize; top and bottom are the margins left free
     * in the parent, kept for the restore animation.
     */
    public String _addparent(PanelWrapper parent, int top, int bottom) throws Exception {
        _top1 = top;
        _bottom1 = bottom;
        // Lists are reinitialized so that calling this again reloads the book instead of appending
        // to old rows.
        _list_page.Initialize();
        _list_farsi.Initialize();
        _list_start.Initialize();
        _list_id.Initialize();
        _list_farsi1.Initialize();
        _content = parent;
        // "lan2FaEn" selects the database: "1" (the default) opens book.db, "3" opens book_eng.db,
        // "2" opens book_arabi.db, and any other value keeps book.db.
        _lan2faen = func._readnis(ba, "lan2FaEn", BA.NumberToString(1));
        boolean isDefaultLanguage = _lan2faen.equals(BA.NumberToString(1));
        String dbName = "book.db";
        if (!isDefaultLanguage) {
            if (_lan2faen.equals(BA.NumberToString(3))) {
                dbName = "book_eng.db";
            } else if (_lan2faen.equals(BA.NumberToString(2))) {
                dbName = "book_arabi.db";
            }
        }
        // Each database is opened only once per instance; a later call keeps the first file even
        // if the language preference has changed since.
        if (!_sql.IsInitialized()) {
            _sql.Initialize(File.getDirInternal(), dbName, true);
        }
        if (!_sql2.IsInitialized()) {
            _sql2.Initialize(File.getDirInternal(), "fav.db", true);
        }
        _sooreh_last_neshan = func._readpfm(ba, "sooreh_Last_NeshanBook");
        _namebook = func._readpfm(ba, "NameBook");
        _idsure = (int) Double.parseDouble(func._readpfm(ba, "idBook"));
        _ennamebook = func._readpfm(ba, "ennameBook");
        Common.LogImpl("352625449", _ennamebook, 0);
        // The table name comes from the "ennameBook" preference; rows with type 1 are left out and
        // pages come in ascending order, which IndexOf lookups by page rely on.
        _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _sql.ExecQuery("SELECT  page,farsi,start,farsi2,id from '" + _ennamebook
                + "' where type != 1 order by page asc"));
        // All five lists get one entry per row in the same order, keeping them index-aligned.
        while (_rs.NextRow()) {
            _list_page.Add(_rs.GetInt("page"));
            _list_id.Add(_rs.GetInt("id"));
            _list_farsi.Add(_rs.GetString("farsi"));
            _list_farsi1.Add(_rs.GetString("farsi2"));
            _list_start.Add(_rs.GetString("start"));
        }
        _rs.Close();
        _numaye = (int) BA.ObjectToNumber(_list_page.Get(_list_page.getSize() - 1));
        _numaye1 = _list_page.getSize();
        _colorfarsi = func._readpfm(ba, "colorFarsi");
        _colorfaal = func._readpfm(ba, "colorFaal");
        _sizefarsi = func._readpfm(ba, "sizeFarsi");
        _fontfarsi = func._readpfm(ba, "fontFarsi");
        _pkol.Initialize(ba, "");
        // The list panel starts at top and fills the parent height minus both margins; for a 1000
        // px parent with top 100 and bottom 50 it is 850 px tall.
        parent.AddView(_pkol.getObject(), 0, top, Common.PerXToCurrent(100.0F, ba), _content.getHeight() - top - bottom);
        _rec_quran.SetRecyclerViewStyle(ba, "VerticalScrollbarRecyclerView");
        _rec_quran.Initializer(ba, "rec_Quran").ListView().Vertical().Build();
        _pkol.AddView(_rec_quran.getObject(), 0, 0, _pkol.getWidth(), _pkol.getHeight());
        _rec_quran.getScrollSettings().setScrollBarSize(Common.DipToCurrent(5));
        _rec_quran.getScrollSettings().setVerticalFadingEdgeEnabled(true);
        _rec_quran.DefaultAdapter();
        // Animations that expand the list to full screen and restore it.
        _noa_pan_up.InitializeInt(ba, top, 0, "NoA_pan_up");
        // Expanding slides the top from the margin to 0 while growing the height to the full
        // parent; with top 100 and bottom 50 in a 1000 px parent the top goes 100 to 0 and the
        // height 850 to 1000. The down animators run the same ranges backwards.
        _noa_pan_up1.InitializeInt(ba, _content.getHeight() - top - bottom, _content.getHeight(), "NoA_pan_up1");
        _noa_pan_down.InitializeInt(ba, 0, top, "NoA_pan_down");
        _noa_pan_down1.InitializeInt(ba, _content.getHeight(), _content.getHeight() - top - bottom, "NoA_pan_down1");
        _noa_as.PlayTogether(_noa_pan_up, _noa_pan_up1);
        _noa_as.setDuration(500L);
        _noa_as.setInterpolator(AnimatorSet.INTERPOLATOR_LINEAR());
        _noa_as1.setDuration(500L);
        _noa_as1.PlayTogether(_noa_pan_down, _noa_pan_down1);
        _noa_as1.setInterpolator(AnimatorSet.INTERPOLATOR_LINEAR());
        // _a4 runs right here while the arguments are evaluated, so the saved position is restored
        // as part of this call.
        Common.CallSubDelayed(ba, this, _a4());
        return "";
    }

    public String _addspeed(float speed) throws Exception {
        // The speed is saved under "speedQuran" before it is passed to the player, so it is kept
        // for later sessions.
        func._savepfm(ba, "speedQuran", BA.NumberToString(speed));
        _playbook._addspeed(speed);
        return "";
    }

    public int _centeritemposition() throws Exception {
        // Index of the row at the list's center, used by _positionbook.
        return _rec_quran.getCenterItemPosition();
    }

    public String _changebackground(int color) throws Exception {
        _rec_quran.setColor(color);
        return "";
    }

    public String _changechr() throws Exception {
        // Asks the host, through its "<event>_rec" sub, to refresh play controls; it is skipped
        // when the host has no such sub.
        if (Common.SubExists(ba, _mcallback, _meventname + "_rec")) {
            Common.CallSubDelayed(ba, _mcallback, _meventname + "_rec");
        }
        return "";
    }

    /**
     * Rereads the look preferences and queues a rebind so every visible item takes the new color,
     * size and font.
     */
    public String _changecolor() throws Exception {
        _colorfarsi = func._readpfm(ba, "colorFarsi");
        _colorfaal = func._readpfm(ba, "colorFaal");
        _sizefarsi = func._readpfm(ba, "sizeFarsi");
        _fontfarsi = func._readpfm(ba, "fontFarsi");
        Common.CallSubDelayed(ba, this, "ref_rec");
        return "";
    }

    // Returns the item title, the bookmark count and whether the page has a footnote.
    public List _checkneshan(int position) throws Exception {
        // Filled as [title text, bookmark row count, footnote flag]; callers read the entries by
        // these indexes.
        List result = new List();
        result.Initialize();
        String page = BA.ObjectToString(_list_page.Get(position));
        // A bookmark matches only when position, book id and language all match, so the same row
        // can be bookmarked separately per language.
        _rs2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _sql2.ExecQuery2("SELECT id FROM favebook where position = ? and  number = ? and lang = ? ",
                new String[]{BA.NumberToString(position), BA.NumberToString(_idsure), _lan2faen}));
        // The title joins localized text from func._gland with the page number and the book name.
        result.Add(func._gland(ba, 121) + " " + page + " " + func._gland(ba, 115) + " " + _namebook);
        result.Add(_rs2.getRowCount());
        _rs2.Close();
        // The footnote query reuses _rs, so it replaces whatever result set that field held
        // before.
        if ((_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _sql.ExecQuery2("SELECT id FROM pavaragh_book where book= ? and page=?",
                new String[]{BA.NumberToString(_idsure), BA.ObjectToString(_list_page.Get(position))}))).getRowCount() > 0) {
            _rs.Close();
            result.Add(true);
            return result;
        }
        _rs.Close();
        result.Add(false);
        return result;
    }

    public String _checkplaydownload(int position) throws Exception {
        // Playback always goes through the download check, so a book whose audio is missing is
        // downloaded instead of played.
        _downloadsooreh(position);
        return "";
    }

    /**
     * Sets every field to its default; it runs from innerInitialize before _initialize stores the
     * callback.
     */
    public String _class_globals() throws Exception {
        _mcallback = new Object();
        _meventname = "";
        _rec_quran = new Amir_RecyclerView();
        _bool_night = false;
        _bool_lock = false;
        _list_page = new List();
        _list_farsi = new List();
        _list_farsi1 = new List();
        _list_start = new List();
        _list_id = new List();
        _sql = new SQL();
        _rs = new SQL.ResultSetWrapper();
        _ennamebook = "";
        _idsure = 0;
        _numaye = 0;
        _numaye1 = 0;
        _colorfarsi = "";
        _colorfaal = "";
        _sizefarsi = "";
        _fontfarsi = "";
        _play_text = "";
        _boolplay = false;
        _positionplay = 0;
        _noa_pan_up = new ValueAnimator();
        _noa_pan_up1 = new ValueAnimator();
        _noa_pan_down = new ValueAnimator();
        _noa_pan_down1 = new ValueAnimator();
        _noa_as = new AnimatorSet();
        _noa_as1 = new AnimatorSet();
        _sql2 = new SQL();
        _rs2 = new SQL.ResultSetWrapper();
        _content = new PanelWrapper();
        _pkol = new PanelWrapper();
        _top1 = 0;
        _jumpto1 = -1;
        _bottom1 = 0;
        _qjh = "";
        _downloadbook = new downloadmatnbook();
        _playbook = new playmatnbook();
        _sooreh_last_neshan = "";
        _namebook = "";
        _txtsearch = "";
        _iplay = 0;
        _lan2faen = "";
        _iscrol = 0;
        return "";
    }

    public String _close() throws Exception {
        // Each helper is closed only if it was created, since both are made lazily on first play
        // or download.
        if (_downloadbook._isinitialized) {
            _downloadbook._close();
        }
        if (_playbook.IsInitialized()) {
            _playbook._close();
        }
        return "";
    }

    public String _close2() throws Exception {
        // Sets "psbook" to "1" before stopping the playback service started by _initialize.
        func._savepfm(ba, "psbook", BA.NumberToString(1));
        Common.StopService(ba, playservicebook.getObject());
        return "";
    }

    // Highlights the item panel whose tag matches the given position.
    public String _color_lab(String position) throws Exception {
        // A "playBBook" preference of "-1" turns off all highlighting and list jumps driven by
        // playback.
        if (func._readpfm(ba, "playBBook").equals(BA.NumberToString(-1))) {
            return "";
        }
        // Walks every view under the list panel, including nested ones, because item panels sit
        // inside the recycler's holders.
        BA.IterableList views = _pkol.GetAllViewsRecursive();
        int count = views.getSize();
        for (int index = 0; index < count; index++) {
            ConcreteViewWrapper view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) views.Get(index));
            if (view.getObjectOrNull() instanceof ViewGroup) {
                PanelWrapper panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                        (ViewGroup) view.getObject());
                if (panel.getTag() != null) {
                    // Item panels are tagged "panel,<index>" during bind; the matching one gets a
                    // 4 dip border in the "colorFaal" color and every other tagged panel is
                    // cleared to color 0.
                    if (BA.ObjectToString(panel.getTag()).equals("panel," + position)) {
                        func._color_border(ba,
                                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) panel.getObject()), (int) Double.parseDouble(_colorfaal),
                                Common.DipToCurrent(4));
                    } else {
                        panel.setColor(Common.Colors.Transparent);
                    }
                }
            }
        }
        // A rebind is queued as well, because bind also sets the border from _positionplay for
        // items drawn later.
        Common.CallSubDelayed(ba, this, "ref_rec");
        return "";
    }

    public String _copys(int position) throws Exception {
        // Removes the marker characters from the row text and turns each ZZZnZZZ token into " (n)"
        // for digits 1 to 9; for example "a ZZZ2ZZZ" becomes "a  (2)".
        String text = BA.ObjectToString(_list_farsi.Get(position)).replace("\ua76d", "").replace("\ua7b4", "")
                .replace("\u2c79", "").replace("\uab38", "").replace("\u00cf", "").replace("\ua784", "")
                .replace("ZZZ1ZZZ", " (1)").replace("ZZZ2ZZZ", " (2)").replace("ZZZ3ZZZ", " (3)")
                .replace("ZZZ4ZZZ", " (4)").replace("ZZZ5ZZZ", " (5)").replace("ZZZ6ZZZ", " (6)")
                .replace("ZZZ7ZZZ", " (7)").replace("ZZZ8ZZZ", " (8)").replace("ZZZ9ZZZ", " (9)");
        // Digits are converted with func._persiannumbers before the text goes to the clipboard.
        BClipboard.setText(ba, func._persiannumbers(ba, text));
        return "";
    }

    // Plays from the first item at or after the position that has a start time.
    public String _download_pakhsh(int position) throws Exception {
        _boolplay = true;
        // The host is told through "<event>_recDl" before playback begins, if it has that sub.
        if (Common.SubExists(ba, _mcallback, _meventname + "_recDl")) {
            Common.CallSubDelayed(ba, _mcallback, _meventname + "_recDl");
        }
        String start = BA.ObjectToString(_list_start.Get(position));
        if (_list_start.Get(position) != null && !_list_start.Get(position).equals("")) {
            // The player takes a 1-based row number, so index 0 is sent as 1 together with the
            // row's start time.
            int number = position + 1;
            // The player is created on first use with event prefix "play", so its stream events
            // arrive at the _play_stream* subs here.
            if (Common.Not(_playbook.IsInitialized())) {
                _playbook._initialize(ba, this, "play");
            }
            // Controls are refreshed through _changechr only when nothing is playing yet, that is,
            // when a session starts.
            if (Common.Not(_playbook._isplaying())) {
                _changechr();
            }
            _playbook._play(_idsure, number, start, false);
            return "";
        }
        // A row with no start time is skipped by retrying with the next index; the recursion stops
        // at the first row that has one, or after the last row.
        if (position + 1 < _list_start.getSize()) {
            _download_pakhsh(position + 1);
        }
        return "";
    }

    public String _downloadplay(int position) throws Exception {
        // Shows the host's loading indicator; _play_streamready or _play_streamerror hides it
        // again.
        _loadingvis(true);
        String start = BA.ObjectToString(_list_start.Get(position));
        if (_list_start.Get(position) != null && !_list_start.Get(position).equals("")) {
            int number = position + 1;
            if (Common.Not(_playbook.IsInitialized())) {
                _playbook._initialize(ba, this, "play");
            }
            if (Common.Not(_playbook._isplaying())) {
                _changechr();
            }
            // Same path as _download_pakhsh but with the last argument true, and without the
            // "_recDl" notice.
            _playbook._play(_idsure, number, start, true);
            return "";
        }
        if (position + 1 < _list_start.getSize()) {
            _downloadplay(position + 1);
        } else {
            _loadingvis(false);
        }
        return "";
    }

    public String _downloadsooreh(int position) throws Exception {
        // The first audio file of the book in internal storage is taken as proof that the whole
        // book is already downloaded.
        boolean downloaded = File.Exists(File.getDirInternal(), "abtahi/Book/" + BA.NumberToString(_idsure) + "/1.mp3");
        if (Common.Not(_downloadbook._isinitialized)) {
            // The downloader is created on first use, with the parent panel passed to it.
            _downloadbook._initialize(ba, this, "download", _content);
        }
        if (downloaded) {
            _download_pakhsh(position);
        } else {
            _downloadbook._download(_idsure, position);
        }
        return "";
    }

    public int _getposition() throws Exception {
        return _playbook._getposition();
    }

    public String _im_bardasht(int position) throws Exception {
        // Stores "kodamPrvB" as "1" and the row's page as "ipageBook" before asking the book
        // activity to show or hide its fragment.
        func._savepfm(ba, "kodamPrvB", BA.NumberToString(1));
        func._savepfm(ba, "ipageBook", BA.ObjectToString(_list_page.Get(position)));
        Common.CallSubNew2(ba, actbook.getObject(), "show_hide_frag", func._listinitialize(ba, 30, this, ""));
        return "";
    }

    public String _initialize(BA ba, Object callback, String eventName) throws Exception {
        innerInitialize(ba);
        // Starts the playback service as soon as the class is set up, before the list is built.
        Common.StartService(this.ba, playservicebook.getObject());
        // Callback and event prefix form the sub names, such as "<event>_seClick", used for every
        // notice sent to the host.
        _mcallback = callback;
        _meventname = eventName;
        _bool_night = false;
        _bool_lock = false;
        _boolplay = false;
        _positionplay = 0;
        return "";
    }

    /**
     * Gives false when the player was never created or the call throws, so callers never see an
     * exception from this check.
     */
    public boolean _isplaying() throws Exception {
        try {
            if (_playbook.IsInitialized()) {
                return _playbook._isplaying();
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("356098822", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return false;
    }

    public String _jumprecycler(int position) throws Exception {
        if (func._readpfm(ba, "playBBook").equals(BA.NumberToString(-1))) {
            return "";
        }
        // Offset 0 places the row at the top of the list instead of just scrolling it into view.
        _rec_quran.ScrollToPositionWithOffset(position, 0);
        return "";
    }

    public String _l_more_click() throws Exception {
        // The sender is the "more" label, whose tag bind sets to the row index, so the host
        // receives the index.
        String tag = BA.ObjectToString(((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) Common.Sender(ba))).getTag());
        if (Common.SubExists(ba, _mcallback, _meventname + "_seClick")) {
            Common.CallSubNew2(ba, _mcallback, _meventname + "_seClick", tag);
        }
        return "";
    }

    public String _loadingvis(boolean visible) throws Exception {
        // The loading indicator is shown or hidden by the host's "<event>_svis" sub, queued so it
        // runs after the current event.
        if (Common.SubExists(ba, _mcallback, _meventname + "_svis")) {
            Common.CallSubDelayed2(ba, _mcallback, _meventname + "_svis", visible);
        }
        return "";
    }

    /**
     * Acts on the displayed glyph: with the play glyph it resumes a running session or starts one
     * from _iplay; otherwise it pauses a running session or starts one.
     */
    public String _lplayclick() throws Exception {
        // 57399 is the play icon glyph.
        if (_play_text.equals(BA.ObjectToString(Common.Chr(57399)))) {
            if (_boolplay) {
                _changechr();
                _playbook._plays();
            } else {
                _checkplaydownload(_iplay);
            }
        } else if (_boolplay) {
            _changechr();
            _playbook._pause();
        } else {
            _checkplaydownload(_iplay);
        }
        return "";
    }

    /**
     * Same choices as _lplayclick but starting through _downloadplay; when the play glyph shows, a
     * failed connection test gives an error toast and does nothing else.
     */
    public String _lplayclick2() throws Exception {
        ARIAlib ariaLib = new ARIAlib();
        if (_play_text.equals(BA.ObjectToString(Common.Chr(57399)))) {
            if (!ariaLib.TestInterntConnection()) {
                func._toasterror(ba, func._gland(ba, 22));
                return "";
            }
            if (_boolplay) {
                _changechr();
                _playbook._plays();
            } else {
                _downloadplay(_iplay);
            }
        } else if (_boolplay) {
            _changechr();
            _playbook._pause();
        } else {
            _downloadplay(_iplay);
        }
        return "";
    }

    public String _lzoomclick() throws Exception {
        // Runs the expand animations together, moving the list to the top and growing it to the
        // full parent height over 500 ms.
        _noa_as.Start();
        return "";
    }

    // Rewinds playback by 10 seconds.
    public String _mineclick() throws Exception {
        // While locked the skip buttons do nothing.
        if (_bool_lock) {
            return "";
        }
        if (_boolplay && _playbook._isplaying()) {
            // Near the start it does not clamp to 0; at 8000 ms, 8000 - 10000 is negative, so the
            // position is left as it is.
            if (_playbook._getposition() - 10000 < 0) {
                return "";
            }
            _playbook._setposition(_playbook._getposition() - 10000);
        }
        return "";
    }

    // Toggles the bookmark of the given item.
    public String _neshan(int position) throws Exception {
        // The toggle is keyed on position, book id and language, matching the query bind uses to
        // show the bookmark icon.
        String text = BA.ObjectToString(_list_farsi.Get(position));
        String page = BA.ObjectToString(_list_page.Get(position));
        // The saved text is cleaned the same way as in _copys, so bookmarks keep readable text
        // without markers.
        String cleanText = text.replace("\ua784", "").replace("\u2c79", "").replace("\uab38", "").replace("\ua7b4", "")
                .replace("\ua76d", "").replace("\u00cf", "").replace("ZZZ1ZZZ", " (1)").replace("ZZZ2ZZZ", " (2)")
                .replace("ZZZ3ZZZ", " (3)").replace("ZZZ4ZZZ", " (4)").replace("ZZZ5ZZZ", " (5)")
                .replace("ZZZ6ZZZ", " (6)").replace("ZZZ7ZZZ", " (7)").replace("ZZZ8ZZZ", " (8)")
                .replace("ZZZ9ZZZ", " (9)");
        if ((_rs2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _sql2.ExecQuery2("SELECT id FROM favebook where position = ? and  number = ? and lang = ? ",
                new String[]{BA.NumberToString(position), BA.NumberToString(_idsure), _lan2faen})))
                .getRowCount() > 0) {
            // An existing bookmark is deleted and confirmed with localized message 99; otherwise a
            // new row with names, text, page and language is inserted and message 100 is shown.
            _sql2.ExecNonQuery2("DELETE FROM favebook where position = ? and  number = ? and lang = ? ",
                    Common.ArrayToList(new Object[]{BA.NumberToString(position), BA.NumberToString(_idsure), _lan2faen}));
            func._toastsuccess(ba, func._gland(ba, 99));
        } else {
            _sql2.ExecNonQuery2("INSERT INTO favebook (position , name , mattn , number , enname , page , lang) VALUES (?,?,?,?,?,?,?) ",
                    Common.ArrayToList(new Object[]{BA.NumberToString(position), _namebook, cleanText,
                    BA.NumberToString(_idsure), _ennamebook, page, _lan2faen}));
            func._toastsuccess(ba, func._gland(ba, 100));
        }
        _rs2.Close();
        return "";
    }

    public String _noa_pan_down_update() throws Exception {
        // Moves the list panel's top as the restore animation runs.
        _pkol.setTop((int) BA.ObjectToNumber(_noa_pan_down.getAnimatedValue()));
        return "";
    }

    public String _noa_pan_down1_update() throws Exception {
        _pkol.setHeight((int) BA.ObjectToNumber(_noa_pan_down1.getAnimatedValue()));
        // The recycler goes back to the height it had at build time, parent height minus both
        // saved margins.
        _rec_quran.setHeight(_content.getHeight() - _top1 - _bottom1);
        return "";
    }

    public String _noa_pan_up_update() throws Exception {
        // Moves the list panel's top toward 0 as the expand animation runs.
        _pkol.setTop((int) BA.ObjectToNumber(_noa_pan_up.getAnimatedValue()));
        return "";
    }

    public String _noa_pan_up1_update() throws Exception {
        _pkol.setHeight((int) BA.ObjectToNumber(_noa_pan_up1.getAnimatedValue()));
        // The recycler is made as tall as the parent right away, while the panel around it grows
        // with the animation.
        _rec_quran.setHeight(_content.getHeight());
        return "";
    }

    public String _p_play_click() throws Exception {
        // A "dlBookH" preference of "-1" blocks playing from a tapped row and shows localized
        // error 110.
        if (func._readpfm(ba, "dlBookH").equals(BA.NumberToString(-1))) {
            func._toasterror(ba, func._gland(ba, 110));
        } else {
            if (_bool_lock) {
                return "";
            }
            // The tapped item panel's tag "panel,<index>" is stripped down to the index; for
            // "panel,12" _iplay becomes 12.
            String position = BA.ObjectToString(((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) Common.Sender(ba))).getTag()).replace("panel,", "");
            // _boolplay is cleared so the next play click starts a new session at the tapped row
            // instead of resuming.
            _boolplay = false;
            _iplay = (int) Double.parseDouble(position);
            // The host's "<event>_plys" sub is called at once rather than queued.
            Common.CallSubNew(ba, _mcallback, _meventname + "_plys");
        }
        return "";
    }

    public String _p_play_longclick() throws Exception {
        // A long press sends the row index as text to the same "<event>_seClick" sub the "more"
        // label uses.
        String position = BA.ObjectToString(((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) Common.Sender(ba))).getTag()).replace("panel,", "");
        if (Common.SubExists(ba, _mcallback, _meventname + "_seClick")) {
            Common.CallSubNew2(ba, _mcallback, _meventname + "_seClick", position);
        }
        return "";
    }

    public String _panexitclick() throws Exception {
        // Runs the restore animations together over 500 ms, bringing the list back to its margins.
        _noa_as1.Start();
        return "";
    }

    public boolean _pavar(int position) throws Exception {
        // Checks the footnote table for this book and the row's page; when found, the page is
        // stored under "idPageBook" and true is returned.
        if ((_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _sql.ExecQuery2("SELECT id FROM pavaragh_book where book= ? and page=?",
                new String[]{BA.NumberToString(_idsure), BA.ObjectToString(_list_page.Get(position))}))).getRowCount() > 0) {
            _rs.Close();
            func._savepfm(ba, "idPageBook", BA.ObjectToString(_list_page.Get(position)));
            return true;
        }
        _rs.Close();
        return false;
    }

    public String _play_jump(int position) throws Exception {
        try {
            String page = BA.ObjectToString(_list_page.Get(position));
            // The playback service gets the page number; a failure here is logged and the list
            // still moves to the row.
            _playbook._playservices(page);
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("355181318", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        // Recorded before the list is redrawn so bind borders the new row.
        _positionplay = position;
        _jumprecycler(position);
        _color_lab(BA.NumberToString(position));
        return "";
    }

    public String _play_nextclick() throws Exception {
        _changechr();
        return "";
    }

    public String _play_streambuffer(int percent) throws Exception {
        if (func._readpfm(ba, "playBBook").equals(BA.NumberToString(-1))) {
            return "";
        }
        // Buffer progress is passed as a percentage to the host's "<event>_strb" sub, if there is
        // one.
        if (Common.SubExists(ba, _mcallback, _meventname + "_strb")) {
            Common.CallSubDelayed2(ba, _mcallback, _meventname + "_strb", percent);
        }
        return "";
    }

    public String _play_streamerror() throws Exception {
        // Hides the loading indicator and shows localized error 3 when the stream fails.
        _loadingvis(false);
        func._toasterror(ba, func._gland(ba, 3));
        return "";
    }

    public String _play_streamready() throws Exception {
        // Marks the session as running once the stream is ready, which lets the seek and skip
        // methods act.
        _boolplay = true;
        _loadingvis(false);
        return "";
    }

    // Skips playback forward by 10 seconds.
    public String _plusclick() throws Exception {
        if (_bool_lock) {
            return "";
        }
        if (_boolplay && _playbook._isplaying()) {
            // A skip that would pass the end is dropped; at 115000 ms of 120000, 125000 exceeds
            // the duration, so nothing changes.
            if (_playbook._getposition() + 10000 > _playbook._getduration()) {
                return "";
            }
            _playbook._setposition(_playbook._getposition() + 10000);
        }
        return "";
    }

    public int _positionbook() throws Exception {
        Common.LogImpl("352756481", BA.NumberToString(_centeritemposition()), 0);
        Common.LogImpl("352756482", BA.ObjectToString(_list_page.Get(_centeritemposition())), 0);
        // Page number of the row at the center of the list; the two log calls only trace that row
        // and its page.
        return (int) BA.ObjectToNumber(_list_page.Get(_centeritemposition()));
    }

    public int _positionbook1(int position) throws Exception {
        return (int) BA.ObjectToNumber(_list_page.Get(position));
    }

    public int _rec_quran_getitemcount() throws Exception {
        // Items match the loaded rows, so the count stays right only while all five lists keep the
        // same size.
        return _list_page.getSize();
    }

    // Stores the first visible item as the last seen position.
    public String _rec_quran_getitemoffsets(CanvasWrapper.RectWrapper outRect, Object item, int position) throws Exception {
        int visiblePosition = 0;
        // When the first query returns -1 the second form is tried, and if both fail index 0 is
        // stored.
        int firstVisible = _rec_quran.GetVisibleItemPosition(true, false);
        if (firstVisible == -1) {
            firstVisible = _rec_quran.GetVisibleItemPosition(true, true);
        }
        if (firstVisible != -1) {
            visiblePosition = firstVisible;
        }
        // Runs whenever the recycler asks for offsets, so during scrolling these preferences keep
        // tracking the list; _a4 reads "lastSeenBook" in mode "2" and the per-book key in mode
        // "1".
        func._savepfm(ba, "lastSeenBook", BA.NumberToString(visiblePosition));
        func._savepfm(ba, "lastSeenBook_" + BA.NumberToString(_idsure), BA.NumberToString(visiblePosition));
        func._savepfm(ba, "lastJBook", BA.ObjectToString(_list_id.Get(visiblePosition)));
        return "";
    }

    /**
     * Child indexes must match the order in which oncreateviewholder adds the views: divider 0,
     * bookmark 1, more 2, search 3, text 4, footer 5, and page label 0 and image 1 inside the
     * footer.
     */
    public String _rec_quran_onbindviewholder(PanelWrapper holder, int position) throws Exception {
        PanelWrapper itemPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) holder.GetView(0).getObject());
        LabelWrapper dividerLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) itemPanel.GetView(0).getObject());
        LabelWrapper bookmarkLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) itemPanel.GetView(1).getObject());
        LabelWrapper moreLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) itemPanel.GetView(2).getObject());
        LabelWrapper searchLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) itemPanel.GetView(3).getObject());
        LabelWrapper textLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) itemPanel.GetView(4).getObject());
        PanelWrapper footerPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) itemPanel.GetView(5).getObject());
        LabelWrapper pageLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) footerPanel.GetView(0).getObject());
        ImageViewWrapper pageImage = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                (ImageView) footerPanel.GetView(1).getObject());
        // The tag lets _color_lab and the item click handlers find this row's index again after
        // the holder is reused.
        itemPanel.setTag("panel," + BA.NumberToString(position));
        // Reused holders may carry an old border, so every item not being played is reset to color
        // 0.
        if (_boolplay) {
            if (position == _positionplay) {
                func._color_border(ba,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) itemPanel.getObject()), (int) Double.parseDouble(_colorfaal), Common.DipToCurrent(4));
            } else {
                itemPanel.setColor(Common.Colors.Transparent);
            }
        } else {
            itemPanel.setColor(Common.Colors.Transparent);
        }
        func._color_border(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) dividerLabel.getObject()), -1429759145, 1000);
        moreLabel.setTypeface(TypefaceWrapper.getMATERIALICONS());
        moreLabel.setText(BA.ObjectToCharSequence(Common.Chr(58836)));
        moreLabel.setGravity(Bit.Or(Common.Gravity.CENTER, Common.Gravity.CENTER_VERTICAL));
        // The "more" label carries the index so _l_more_click can pass it to the host.
        moreLabel.setTag(position);
        moreLabel.setTextSize(26.0F);
        pageImage.setGravity(Common.Gravity.FILL);
        pageImage.setBitmap(Common.LoadBitmap(File.getDirAssets(), "cap1.png").getObject());
        bookmarkLabel.setTypeface(TypefaceWrapper.getMATERIALICONS());
        bookmarkLabel.setText(BA.ObjectToCharSequence(Common.Chr(59448)));
        bookmarkLabel.setGravity(Bit.Or(Common.Gravity.CENTER, Common.Gravity.CENTER_VERTICAL));
        bookmarkLabel.setTextColor(-21760);
        bookmarkLabel.setTag(position);
        bookmarkLabel.setTextSize(25.0F);
        // The bookmark icon is shown only when a favorite row exists for this position, book and
        // language.
        if ((_rs2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                _sql2.ExecQuery2("SELECT id FROM favebook where position = ? and  number = ? and lang = ? ",
                new String[]{BA.NumberToString(position), BA.NumberToString(_idsure), _lan2faen})))
                .getRowCount() > 0) {
            bookmarkLabel.setVisible(true);
        } else {
            bookmarkLabel.setVisible(false);
        }
        _rs2.Close();
        pageLabel.setText(BA.ObjectToCharSequence(_list_page.Get(position)));
        pageLabel.setTypeface(TypefaceWrapper.LoadFromAssets(func._font3(ba)));
        pageLabel.setGravity(Bit.Or(Common.Gravity.CENTER, Common.Gravity.BOTTOM));
        pageLabel.setTextSize(18.0F);
        // Night mode uses fixed colors for text, page and "more" labels; otherwise the text color
        // comes from the "colorFarsi" preference.
        if (_bool_night) {
            textLabel.setTextColor(Common.Colors.White);
            pageLabel.setTextColor(Common.Colors.White);
            moreLabel.setTextColor(Common.Colors.White);
        } else {
            textLabel.setTextColor((int) Double.parseDouble(_colorfarsi));
            pageLabel.setTextColor(Common.Colors.Black);
            moreLabel.setTextColor(Common.Colors.Black);
        }
        String text = BA.ObjectToString(_list_farsi.Get(position));
        textLabel.setTypeface(TypefaceWrapper.LoadFromAssets(_fontfarsi));
        textLabel.setGravity(func._setgravity1(ba, "checkBook"));
        // Size comes from the "sizeFarsi" preference, stored as text and parsed here on every
        // bind.
        textLabel.setTextSize((float) Double.parseDouble(_sizefarsi));
        String displayText = text.replace("ZZZ1ZZZ", " (1)").replace("ZZZ2ZZZ", " (2)").replace("ZZZ3ZZZ", " (3)")
                .replace("ZZZ4ZZZ", " (4)").replace("ZZZ5ZZZ", " (5)").replace("ZZZ6ZZZ", " (6)")
                .replace("ZZZ7ZZZ", " (7)").replace("ZZZ8ZZZ", " (8)").replace("ZZZ9ZZZ", " (9)");
        // The text starts 1% of the screen height below the bookmark icon.
        textLabel.setTop(bookmarkLabel.getTop() + bookmarkLabel.getHeight() + Common.PerYToCurrent(1.0F, ba));
        textLabel.setText(BA.ObjectToCharSequence(func._setthing0(ba, displayText, "\ua784").getObject()));
        func._setjustificationmode(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) textLabel.getObject()));
        // func._heightview sets the label height from the text, and the layout below is derived
        // from that height.
        func._heightview(ba, textLabel, displayText, Common.DipToCurrent(5));
        // A transparent copy of the text is laid over it to show the search highlights.
        if (_txtsearch.trim().length() > 0) {
            String searchText = BA.ObjectToString(_list_farsi1.Get(position)).replace("\ua76d", "").replace("\ua7b4", "")
                    .replace("\u2c79", "").replace("\uab38", "").replace("\u00cf", "").replace("ZZZ1ZZZ", " (1)")
                    .replace("ZZZ2ZZZ", " (2)").replace("ZZZ3ZZZ", " (3)").replace("ZZZ4ZZZ", " (4)")
                    .replace("ZZZ5ZZZ", " (5)").replace("ZZZ6ZZZ", " (6)").replace("ZZZ7ZZZ", " (7)")
                    .replace("ZZZ8ZZZ", " (8)").replace("ZZZ9ZZZ", " (9)");
            String plainSearchText = func._setthing00(ba, searchText, "\ua784").replace("\ua784", "");
            searchLabel.setText(BA.ObjectToCharSequence(func._searchhighlight(ba, plainSearchText, _txtsearch).getObject()));
            searchLabel.setTop(textLabel.getTop());
            searchLabel.setTypeface(TypefaceWrapper.LoadFromAssets(_fontfarsi));
            searchLabel.setGravity(func._setgravity1(ba, "checkBook"));
            searchLabel.setTextSize((float) Double.parseDouble(_sizefarsi));
            searchLabel.setTextColor(Common.Colors.Transparent);
            func._setjustificationmode(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) searchLabel.getObject()));
            // The overlay takes the text label's top, font, size and height so the highlights line
            // up with the visible words.
            searchLabel.setHeight(textLabel.getHeight());
            searchLabel.setVisible(true);
        } else {
            searchLabel.setVisible(false);
        }
        // Heights are derived bottom-up: the footer sits under the text, the item panel ends 5 dip
        // below the footer, and the holder ends 5 dip below the item panel.
        footerPanel.setTop(textLabel.getTop() + textLabel.getHeight());
        itemPanel.setHeight(footerPanel.getHeight() + footerPanel.getTop() + Common.DipToCurrent(5));
        holder.setHeight(itemPanel.getHeight() + itemPanel.getTop() + Common.DipToCurrent(5));
        return "";
    }

    public String _rec_quran_oncreateviewholder(PanelWrapper holder, int viewType) throws Exception {
        PanelWrapper itemPanel = new PanelWrapper();
        LabelWrapper textLabel = new LabelWrapper();
        LabelWrapper pageLabel = new LabelWrapper();
        LabelWrapper bookmarkLabel = new LabelWrapper();
        LabelWrapper searchLabel = new LabelWrapper();
        LabelWrapper dividerLabel = new LabelWrapper();
        LabelWrapper moreLabel = new LabelWrapper();
        ImageViewWrapper pageImage = new ImageViewWrapper();
        PanelWrapper footerPanel = new PanelWrapper();
        // The item panel's event name "P_play" routes its clicks to _p_play_click and
        // _p_play_longclick; the "more" label's "L_More" routes to _l_more_click.
        itemPanel.Initialize(ba, "P_play");
        textLabel.Initialize(ba, "");
        pageLabel.Initialize(ba, "");
        bookmarkLabel.Initialize(ba, "");
        searchLabel.Initialize(ba, "");
        dividerLabel.Initialize(ba, "");
        moreLabel.Initialize(ba, "L_More");
        pageImage.Initialize(ba, "");
        footerPanel.Initialize(ba, "");
        // The item panel spans 96% of the screen width from a 2% margin; the 38 dip height is only
        // a start, since bind sets the final height.
        holder.AddView(itemPanel.getObject(), Common.PerXToCurrent(2.0F, ba), 0, Common.PerXToCurrent(96.0F, ba),
                Common.DipToCurrent(38));
        itemPanel.AddView(dividerLabel.getObject(), Common.PerXToCurrent(10.0F, ba), Common.DipToCurrent(5),
                Common.PerXToCurrent(80.0F, ba), Common.DipToCurrent(1));
        itemPanel.AddView(bookmarkLabel.getObject(), Common.DipToCurrent(5), Common.DipToCurrent(15), Common.DipToCurrent(45),
                Common.DipToCurrent(45));
        itemPanel.AddView(moreLabel.getObject(), Common.PerXToCurrent(96.0F, ba) - Common.DipToCurrent(40),
                Common.DipToCurrent(15), Common.DipToCurrent(45), Common.DipToCurrent(45));
        itemPanel.AddView(searchLabel.getObject(), Common.PerXToCurrent(0.0F, ba),
                bookmarkLabel.getTop() + bookmarkLabel.getHeight() + Common.DipToCurrent(5), Common.PerXToCurrent(96.0F, ba),
                Common.DipToCurrent(30));
        itemPanel.AddView(textLabel.getObject(), Common.PerXToCurrent(0.0F, ba),
                bookmarkLabel.getTop() + bookmarkLabel.getHeight() + Common.DipToCurrent(5), Common.PerXToCurrent(96.0F, ba),
                Common.DipToCurrent(30));
        // Centers the footer in the item panel: its center is at 48% and half of its 82 dip width
        // is 41 dip.
        itemPanel.AddView(footerPanel.getObject(), Common.PerXToCurrent(48.0F, ba) - Common.DipToCurrent(41),
                textLabel.getTop() + textLabel.getHeight(), Common.DipToCurrent(82), Common.DipToCurrent(30));
        footerPanel.AddView(pageLabel.getObject(), 0, 0, Common.DipToCurrent(52), Common.DipToCurrent(30));
        footerPanel.AddView(pageImage.getObject(), Common.DipToCurrent(52), Common.DipToCurrent(5), Common.DipToCurrent(28),
                Common.DipToCurrent(20));
        return "";
    }

    public String _rec_quran_onscrollstatechanged(int state) throws Exception {
        // When a scroll ends, auto-scroll resumes at the last speed.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            _scrols(_iscrol);
        }
        return "";
    }

    public String _ref_rec() throws Exception {
        // Rebinds every item so bookmark, highlight and look changes appear on screen.
        _rec_quran.getAdapter2().NotifyDataSetChanged();
        _rec_quran.getAdapter2().NotifyItemRemoved(0);
        return "";
    }

    // Auto-scrolls towards the end of the list; a higher speed scrolls faster, zero stops.
    public boolean _scrols(int speed) throws Exception {
        _iscrol = speed;
        try {
            if (speed == 0) {
                _rec_quran.StopScroll();
                return true;
            }
            // Higher speeds give shorter smooth-scroll durations: speed 1 gives 400 ms and speed 4
            // gives 100 ms; speed 5 or more gives 0 or less, so nothing scrolls and false is
            // returned.
            int duration = 500 - speed * 100;
            if (duration > 0) {
                // Aims at the index equal to the list size, one past the last row, so the scroll
                // runs on to the end.
                _rec_quran.SmoothScrollToPosition3(ba, _list_id.getSize(), duration);
                return true;
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("355050255", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return false;
    }

    public String _seek_play_valuechanged(int value, boolean userChanged, ACSeekBarWrapper seekBar, LabelWrapper positionLabel,
            LabelWrapper durationLabel) throws Exception {
        // Only seeks when a session is running and the user moved the bar; value is a percentage,
        // so 25 on a 200000 ms track seeks to 50000 ms.
        if (_boolplay) {
            if (!userChanged) {
                return "";
            }
            double percent = value;
            double duration = _playbook._getduration();
            _playbook._setposition((int) (percent / 100.0 * duration));
            // The tick runs at once so the labels and the matching row follow the seek.
            _timerofline_tick(seekBar, positionLabel, durationLabel);
        }
        return "";
    }

    // Finds the item whose start time contains the playback position and jumps to it.
    public String _setpositiond(String position) throws Exception {
        try {
            // Walks rows from 0 and stops at the first row whose non-empty start is at or below
            // the position and whose next start is empty or above it; for starts
            // "0","5000","12000" and position 7000 it stops at 1. The last row is taken whenever
            // no earlier row matches, and an empty list gives 0.
            int last = _list_start.getSize() - 1;
            int index = 0;
            while (true) {
                if (index > last) {
                    index = 0;
                    break;
                }
                if (index == _list_start.getSize() - 1) {
                    break;
                }
                String start = BA.ObjectToString(_list_start.Get(index));
                int next = index + 1;
                String nextStart = BA.ObjectToString(_list_start.Get(next));
                if (!start.equals("") && Double.parseDouble(position) >= Double.parseDouble(start)
                        && (nextStart.equals("") || Double.parseDouble(position) < Double.parseDouble(nextStart))) {
                    break;
                }
                index = next;
            }
            // The list only jumps when the row changes, so ticks inside one row do not scroll or
            // redraw again.
            if (_jumpto1 != index) {
                _play_jump(index);
            }
            _jumpto1 = index;
            return "";
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("355902253", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _sharequran(int position) throws Exception {
        String text = BA.ObjectToString(_list_farsi.Get(position));
        String page = BA.ObjectToString(_list_page.Get(position));
        String cleanText = text.replace("\ua784", "").replace("\u2c79", "").replace("\uab38", "").replace("\ua7b4", "")
                .replace("\ua76d", "").replace("\u00cf", "").replace("ZZZ1ZZZ", " (1)").replace("ZZZ2ZZZ", " (2)")
                .replace("ZZZ3ZZZ", " (3)").replace("ZZZ4ZZZ", " (4)").replace("ZZZ5ZZZ", " (5)")
                .replace("ZZZ6ZZZ", " (6)").replace("ZZZ7ZZZ", " (7)").replace("ZZZ8ZZZ", " (8)")
                .replace("ZZZ9ZZZ", " (9)");
        // Adds a source line built from localized strings, the book name and the page, then a link
        // carrying the book id and the row index.
        String source = "(" + func._gland(ba, 115) + " " + _namebook + " " + func._gland(ba, 121) + " ," + page + ")\n"
                + func._gland(ba, 114);
        String link = "\n\nhttps://books.example/appref?book=" + BA.NumberToString(_idsure) + "&page="
                + BA.NumberToString(position);
        // Persian digits are applied to the text and source line but not to the link.
        func._textshare(ba, func._persiannumbers(ba, "\u200c\n" + cleanText + "\n" + source) + link);
        return "";
    }

    public String _stopscroll() throws Exception {
        // Stops scrolling but, unlike _scrols(0), leaves _iscrol as it is.
        _rec_quran.StopScroll();
        return "";
    }

    public String _timerofline_tick(ACSeekBarWrapper seekBar, LabelWrapper positionLabel, LabelWrapper durationLabel)
            throws Exception {
        // Every tick reports the visible index to the host's "setPage" sub, even when nothing is
        // playing.
        Common.CallSubNew2(ba, _mcallback, "setPage", _rec_quran.GetVisibleItemPosition(true, false));
        if (_boolplay && _playbook._isplaying()) {
            double current = _playbook._getposition();
            double duration = _playbook._getduration();
            // The seek bar shows progress as a percentage; at 30000 ms of 120000 it is set to 25.
            seekBar.setValue((int) (current / duration * 100.0));
            // Moves the highlight and list to the row whose time range contains the current
            // position.
            _setpositiond(BA.NumberToString(_playbook._getposition()));
            positionLabel.setText(BA.ObjectToCharSequence(func._convertmillisecondstostring(ba, _playbook._getposition())));
            durationLabel.setText(BA.ObjectToCharSequence(func._convertmillisecondstostring(ba, _playbook._getduration())));
        }
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // The sender is stored so Common.Sender works inside the called sub.
        BA.senderHolder.set(sender);
        // Only "ref_rec" is handled directly, which is the name the queued CallSubDelayed calls in
        // this class use; any other name returns SubNotFound.
        if (BA.fastSubCompare(sub, "REF_REC")) {
            return _ref_rec();
        }
        return BA.SubDelegator.SubNotFound;
    }
}
