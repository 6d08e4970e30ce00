/*
 * Drives the home screen, settings and intro only by taps, back presses, search typing and picker
 * choices, the way a user would. After each action the helpers run the looper through Host, then
 * read the results from shown views, saved preferences (func._readpfm) and the app's databases.
 * actbook._numback tells which screen is open, and 14 means home. The helpers find views by their
 * shown text or layout id and skip hidden subtrees. Activities the app starts are read from the
 * shadow application's queue and closed again, so each test goes on inside actbook.
 */
package com.elrilin.siyr2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.Layout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** J2 home, J14 settings, J15 intro: from main, by taps on what the screens show. */
@RunWith(RobolectricTestRunner.class)
public class HomeSettingsIntroTest {

    // ---- J2 home ----

    @Test
    public void homeCardTilesContentsAndLastRead() throws Exception {
        Activity a = Host.start();
        // Every test starts from Host.start, so this run is a first launch and the language popup
        // is already showing.
        assertTrue("the language picker opens by itself on first launch", shadowOf(ShadowPopupMenu.getLatestPopupMenu()).isShowing());
        String[] book = query("quransooreh.db", "SELECT name, page FROM book WHERE lang = 1 AND idindex = 1");
        assertTrue(Host.texts(a).contains(book[0]));
        assertTrue(Host.texts(a).contains(book[1]));
        // Clearing the toasts means the next assertion can only see a toast raised by this tap.
        ShadowToast.reset();
        tap(func._gland(null, 98));
        assertEquals("no bookmarks: bookmarks refuse", 14, actbook._numback);
        assertEquals(func._gland(null, 69), ShadowToast.getTextOfLatestToast());
        // Flag 0 opens fav.db read-write, so the app finds one favebook row when the same label is
        // tapped again.
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(new File(a.getFilesDir(), "fav.db").getPath(), null, 0)) {
            d.execSQL("INSERT INTO favebook (position, name, mattn, number, enname, page, lang) VALUES (0, 'n', 'm', 1, 'seyrelalah2', 1, 1)");
        }
        tap(func._gland(null, 98));
        assertEquals("a bookmark: bookmarks open", 18, actbook._numback);
        home();
        // Each pair is a label number for func._gland and the _numback value that tile must lead
        // to; the label text doubles as the failure message.
        int[][] tiles = {{431, 16}, {430, 35}, {73, 20}, {31, 26}, {427, 36}};
        for (int[] t : tiles) {
            tap(func._gland(null, t[0]));
            assertEquals(func._gland(null, t[0]), t[1], actbook._numback);
            home();
        }
        tap(func._gland(null, 137));
        // The notes tile may land on either of two screen numbers, so both are accepted.
        assertTrue("notes", actbook._numback == 27 || actbook._numback == 28);
        home();
        // contents: every topic of the book, the search narrows them, a tap opens the reader there
        tap(func._gland(null, 117));
        fragmenubook f = actbook.mostCurrent._zero14;
        String[] topics = column("book.db", "SELECT matn FROM mozooat_book WHERE id_index = 1 ORDER BY id");
        for (int i = 0; i < topics.length; i++) {
            // Contents rows read as the 1-based index, a dash and the topic text, so topic 0 must
            // show as "1- " followed by its text.
            assertNotNull(topics[i], find(Host.top(), (i + 1) + "- " + topics[i]));
        }
        search(f, topics[2]);
        // The third topic's full text is searched, and exactly one row is left.
        assertEquals(1, f._list_title.getSize());
        tap("1- " + topics[2]);
        assertEquals(16, actbook._numback);
        String page = query("book.db", "SELECT page FROM mozooat_book WHERE id = 3")[0];
        // Opening a topic saves its page from row id 3 under lastSeenBook1_d, and that page number
        // is shown in the reader.
        assertEquals(page, func._readpfm(null, "lastSeenBook1_d"));
        assertNotNull(find(Host.top(), page));
        back();
        assertEquals(14, actbook._numback);
        // the cover opens the reader at the last row read
        assertFalse(func._readpfm(null, "lastSeenBook").equals("-1"));
        // The last-read key must be set by now, otherwise the cover would have no row to open.
        cover().performClick();
        Host.run(500);
        assertEquals(16, actbook._numback);
    }

    @Test
    public void homeDrawerRowsCarouselAndShare() throws Exception {
        Host.start();
        // share book: the intro, the name and the link of this book
        Intent share = chooser(() -> press(func._gland(null, 11)));
        // The shared text must carry "moarefi=1", the book's parameter in the link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("moarefi=1"));
        // the other-apps carousel moves on actbook's timer; a card opens its store page
        fragmenubook f = actbook.mostCurrent._zero14;
        RecyclerView rv = recycler(f._panapp.getObject());
        assertEquals(0, f._iscroll);
        Host.run(4500);
        // _iscroll starts at 0, and after 4500 ms of looper time one timer tick has moved it to 1.
        assertEquals("the timer moved the carousel on", 1, f._iscroll);
        // The carousel's first child is a card, and its first child holds the click listener that
        // starts the store page.
        Intent card = started(() -> ((ViewGroup) rv.getChildAt(0)).getChildAt(0).performClick());
        assertTrue(card.getDataString(), card.getDataString().startsWith("https://play.google.com/store/apps/details?id=com.elrilin."));
        // drawer rows
        String[][] rows = {{"425", "actnotific"}, {"420", "actapps"}, {"325", "support"}};
        for (String[] r : rows) {
            Intent i = started(() -> row(func._gland(null, Integer.parseInt(r[0]))));
            assertEquals(r[1], i.getComponent().getShortClassName().replace(".", ""));
        }
        assertTrue(started(() -> row(func._gland(null, 10))).getDataString().contains("play.google.com"));
        assertTrue(chooser(() -> row(func._gland(null, 11))).getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com"));
        // Rows 119 and 8 switch fragments inside actbook instead of starting an activity, so the
        // check is on _numback after 600 ms.
        row(func._gland(null, 119));
        Host.run(600);
        assertEquals(32, actbook._numback);
        home();
        row(func._gland(null, 8));
        Host.run(600);
        assertEquals(4, actbook._numback);
    }

    @Test
    public void backClosesContentsThenDrawerThenAsksToRate() throws Exception {
        Activity a = Host.start();
        // home is built again after each screen, and only its last build's timers count the presses
        for (int t : new int[] {430, 31, 73}) {
            tap(func._gland(null, t));
            home();
        }
        fragmenubook f = actbook.mostCurrent._zero14;
        tap(func._gland(null, 117));
        back();
        // The first back only hides the contents panel and leaves home open.
        assertFalse(f._p_fehrest.getVisible());
        openDrawer();
        back();
        assertFalse(f._ah.IsDrawerOpen2(Gravity.RIGHT));
        ShadowToast.reset();
        // onKeyDown is called directly instead of back() so the looper then runs exactly 1000 ms
        // before the score is read.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.run(1000);
        assertEquals(func._gland(null, 5), ShadowToast.getTextOfLatestToast());
        // Worked number: the score starts at 1.3 and one second removes 0.49, which leaves 0.81
        // within 0.001.
        assertEquals("one second takes one step off the score", 1.3 - 0.49, f._i1, 0.001);
        back();
        // The second back press, followed by 2500 ms, brings up the rate prompt instead of closing
        // the app.
        Host.run(2500);
        assertNotNull("rate prompt", find(a, func._gland(null, 421)));
        // The nasar3D counter reads "1" after the prompt, so it was counted once.
        assertEquals("the prompt is counted once", "1", func._readnis(null, "nasar3D", "0"));
        Intent store = started(() -> find(a, func._gland(null, 423)).performClick());
        assertTrue(store.getDataString().contains("play.google.com"));
        // Opening the store from the prompt does not finish actbook; only the next back does.
        assertFalse(a.isFinishing());
        back();
        assertTrue("after the prompt, back leaves", a.isFinishing());
    }

    /** Popup item -> lan2FaEn code -> book database and table, read by the card and the contents. */
    @Test
    public void languageCodesPickTheirDatabases() throws Exception {
        Host.start();
        // Each row holds a popup menu item id, the lan2FaEn code it saves, the database its
        // contents come from and the ennameBook value.
        Object[][] langs = {{3, "2", "book_arabi.db", "seyrelalah2_ar"}, {2, "3", "book_eng.db", "seyrelalah2_en"}, {1, "1", "book.db", "seyrelalah2"}};
        for (Object[] l : langs) {
            // lastSeenBook is set to "4" before each switch so that resetting it to "-1" can be
            // seen.
            func._savepfm(null, "lastSeenBook", "4");
            Activity before = Host.top();
            // Tapping this glyph label opens the popup that the next line reads as the latest one.
            tap("\ue894");
            PopupMenu pm = ShadowPopupMenu.getLatestPopupMenu();
            pm.getMenu().performIdentifierAction((Integer) l[0], 0);
            Activity a = Host.run(1000);
            // The language change finishes the old actbook and builds a new one through main, so
            // the new top must be a different instance.
            assertTrue("restarted through main", a instanceof actbook && a != before && before.isFinishing());
            assertEquals(l[1], func._readpfm(null, "lan2FaEn"));
            assertEquals(l[3], func._readpfm(null, "ennameBook"));
            assertEquals("reading state dropped", "-1", func._readpfm(null, "lastSeenBook"));
            // The card name is looked up with the saved language code in the lang column.
            String name = query("quransooreh.db", "SELECT name FROM book WHERE idindex = 1 AND lang = " + l[1])[0];
            assertNotNull(name, find(a, name));
            tap(func._gland(null, 117));
            String topic = query((String) l[2], "SELECT matn FROM mozooat_book WHERE id = 1")[0];
            assertNotNull(topic, find(a, "1- " + topic));
        }
    }

    /** The search box matches inside the topics of the book; an empty box lists them all again. */
    @Test
    public void contentsFilter() throws Exception {
        Host.start();
        fragmenubook f = actbook.mostCurrent._zero14;
        tap(func._gland(null, 117));
        String[] topics = column("book.db", "SELECT matn FROM mozooat_book WHERE id_index = 1 ORDER BY id");
        // Each case is a query and then the titles it must leave. The last three characters of
        // topic 1 match only that topic, "zzz" matches nothing, and an empty box expects exactly
        // topics 0 to 2, so this holds only while that book has three topics.
        String[][] cases = {{topics[1].substring(topics[1].length() - 3), topics[1]}, {"zzz"}, {"", topics[0], topics[1], topics[2]}};
        for (String[] c : cases) {
            search(f, c[0]);
            List<String> shown = new ArrayList<>();
            // The titles are read from the fragment's list, not from views, so rows that are
            // scrolled off still count.
            for (int i = 0; i < f._list_title.getSize(); i++) shown.add((String) f._list_title.Get(i));
            assertEquals(c[0], java.util.Arrays.asList(c).subList(1, c.length), shown);
        }
        // A search is left in place before closing, to show that reopening the contents clears it.
        search(f, topics[0]);
        back();
        tap(func._gland(null, 117));
        assertEquals("reopening clears the search", "", ((TextView) f._ed_search.getObject()).getText().toString());
        assertEquals(topics.length, f._list_title.getSize());
    }

    // ---- J14 settings ----

    @Test
    public void settingsSavedOnCloseAndShownByReader() throws Exception {
        Host.start();
        row(func._gland(null, 8));
        Host.run(600);
        fragsetting1 s = actbook.mostCurrent._zero4;
        Host.click("p_sleep");
        // p_sleep takes a wake lock and keeps holding it after the tap.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        // Persian size: the seek bar near 30, then one step down; Arabic one step up from 24
        View bar = ((ViewGroup) s._seek_fa._mbase.getObject()).getChildAt(0);
        // The touch lands 30% along the track between margins of a third of the bar height. Worked
        // example: height 30 and width 200 give r = 10 and x = 10 + 180 × 0.3 = 64.
        float r = bar.getHeight() / 3f, x = r + (bar.getWidth() - 2 * r) * 0.3f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        Host.click("lb_minu_fa");
        int size = s._seek_fa._getvalue();
        assertTrue(size > 20 && size < 40);
        // lb_size_fa1 shows the same value the seek bar returns.
        assertEquals(String.valueOf(size), ((TextView) Host.view("lb_size_fa1")).getText().toString());
        Host.click("lb_plus_ar");
        int color = pickColor("p_color_fa", 3);
        int arabic = pickColor("p_color_ar", 7);
        int active = pickColor("p_active_color", 12);
        pickItem("p_font_fa", 0);
        pickItem("p_font_ar", 2);
        Host.click("p_auto2");
        Host.click("p_taraz_right");
        Host.click("p_taraz");
        // Until lab_back is tapped the size keeps its earlier value, "18".
        assertEquals("not saved before close", "18", func._readpfm(null, "sizeFarsi"));
        Host.click("lab_back");
        assertEquals(14, actbook._numback);
        assertEquals(String.valueOf(size), func._readpfm(null, "sizeFarsi"));
        // List item 0 of the Persian font picker is saved as hezareh.ttf, and item 2 of the Arabic
        // picker as hafs.ttf.
        assertEquals("hezareh.ttf", func._readpfm(null, "fontFarsi"));
        assertEquals("1", func._readpfm(null, "tarjome"));
        assertEquals("1", func._readpfm(null, "check_anext"));
        assertEquals("25", func._readpfm(null, "sizeArabi"));
        assertEquals("hafs.ttf", func._readpfm(null, "fontArabi"));
        // The active colour is saved as the decimal text of its int value.
        assertEquals(String.valueOf(active), func._readpfm(null, "colorFaal"));
        tap(func._gland(null, 431));
        TextView text = readerText();
        // The saved size is in sp, so sp() turns it into pixels before it is compared with
        // getTextSize.
        assertEquals(sp(size), text.getTextSize(), 0.01);
        assertEquals(color, text.getCurrentTextColor());
        // Only the horizontal bits of the gravity are compared, since the vertical part is not set
        // here.
        assertEquals(Gravity.RIGHT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // After one tap of p_taraz justy is "1", and the reader shows that as no justification.
        assertEquals(Layout.JUSTIFICATION_MODE_NONE, text.getJustificationMode());
        ForegroundColorSpan[] spans = ((Spanned) text.getText()).getSpans(0, text.length(), ForegroundColorSpan.class);
        // The first colour span in the reader text carries the colour picked for p_color_ar.
        assertEquals("the marked words in the Arabic colour", arabic, spans[0].getForegroundColor());
    }

    /** Justify (row and switch), alignment and night: what each saves and how the reader reads it. */
    @Test
    public void justifyAlignmentAndNightAsTheReaderReadsThem() throws Exception {
        Host.start();
        row(func._gland(null, 8));
        Host.run(600);
        fragsetting1 s = actbook.mostCurrent._zero4;
        assertTrue("unset justy shows on", s._acswitch1._getvalue());
        // Each tap of p_taraz flips justy between "1" and "-1", and the switch shows on only while
        // the value is not "1".
        Host.click("p_taraz");
        assertFalse(s._acswitch1._getvalue());
        assertEquals("1", func._readpfm(null, "justy"));
        Host.click("p_taraz");
        assertEquals("-1", func._readpfm(null, "justy"));
        ((ViewGroup) s._acswitch1._mbase.getObject()).getChildAt(0).performClick();
        Host.run(300);
        // Tapping the switch's child view gives the same result as tapping its row.
        assertEquals("the switch and its row save alike", "1", func._readpfm(null, "justy"));
        // This tap makes justy "-1" again, which the reader shows as inter-word justification.
        Host.click("p_taraz");
        Host.click("p_taraz_center");
        assertEquals("-1", func._readpfm(null, "checkBook"));
        Host.click("p_night");
        assertEquals("1", func._readpfm(null, "Bool_Night"));
        Host.click("lab_back");
        tap(func._gland(null, 431));
        TextView text = readerText();
        assertEquals(Layout.JUSTIFICATION_MODE_INTER_WORD, text.getJustificationMode());
        assertEquals(Gravity.CENTER_HORIZONTAL, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // With Bool_Night at "1", the reader draws opaque white text.
        assertEquals(0xffffffff, text.getCurrentTextColor());
        back();
        row(func._gland(null, 8));
        Host.run(600);
        s = actbook.mostCurrent._zero4;
        // Both switches read on again from the saved preferences after the settings screen is
        // rebuilt.
        assertTrue("reopened as saved", s._acswitch1._getvalue() && s._acswitch4._getvalue());
    }

    // ---- J15 intro ----

    @Test
    public void introTextAudioAndBack() throws Exception {
        Host.start();
        String intro = query("quransooreh.db", "SELECT intro FROM book WHERE lang = 1 AND idindex = 1")[0];
        tap(func._gland(null, 430));
        fragtozih f = actbook.mostCurrent._zero34;
        TextView text = (TextView) f._l_showmtn.getObject();
        assertEquals(intro, text.getText().toString());
        Host.click("l_plus");
        // One tap of l_plus gives 19 sp and saves it under sizeFarsi, the key the settings screen
        // also writes.
        assertEquals(sp(19), text.getTextSize(), 0.01);
        assertEquals("19", func._readpfm(null, "sizeFarsi"));
        Host.click("l_background");
        assertEquals(0xffffffff, text.getCurrentTextColor());
        // A second tap of l_background switches the text back to opaque black.
        Host.click("l_background");
        assertEquals(0xff000000, text.getCurrentTextColor());
        assertTrue(chooser(() -> Host.view("l_share").performClick()).getStringExtra(Intent.EXTRA_TEXT).contains(intro));
        Host.click("l_play");
        Host.run(2000);
        assertTrue(f._plbardasht._isplaying());
        // Host gives every media file a length of 60000 ms, so the duration label reads "01:00".
        assertEquals("01:00", ((TextView) Host.view("l_duration")).getText().toString());
        SeekBar seek = (SeekBar) Host.view("seek_play");
        // fromUser is true, so the listener handles this as a drag by the user and the player
        // seeks.
        shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, 50, true);
        Host.run(1000);
        assertTrue(((TextView) Host.view("l_remain")).getText().toString().startsWith("00:3"));
        // Each tap moves the speed one step; the seventh tap ends on 1X, the value that is saved.
        for (String sp : new String[]{"1.15X", "1.25X", "1.5X", "1.75X", "2X", "0.75X", "1X"}) {
            Host.click("l_speed");
            assertEquals(sp, ((TextView) Host.view("l_speed")).getText().toString());
        }
        assertEquals("1", func._readpfm(null, "speedQuran"));
        Host.click("l_play");
        assertFalse(f._plbardasht._isplaying());
        Host.click("l_play");
        assertTrue(f._plbardasht._isplaying());
        Host.click("lab_back");
        assertEquals(14, actbook._numback);
        // Leaving the intro with lab_back stops the player.
        assertFalse(f._plbardasht._isplaying());
    }

    // ---- helpers: the user's taps and what the screen shows ----

    interface Act {
        /**
         * Lets the lambdas passed to started and chooser throw checked exceptions.
         */
        void run() throws Exception;
    }

    /** Taps the first shown label with this text (its clickable panel) and lets the app react. */
    static void tap(String text) {
        press(text);
        Host.run(600);
    }

    /**
     * Clicks without running the looper, so started can read the intent before Host builds the
     * activity.
     */
    static void press(String text) {
        click(find(Host.top(), text), text);
    }

    static void click(View v, String text) {
        if (v == null) throw new AssertionError("no " + text + " in " + Host.texts(Host.top()));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** Opens the drawer with the menu button and taps one of its rows. */
    static void row(String text) {
        openDrawer();
        // The search covers only the drawer's navigation panel, so a home label with the same text
        // cannot match.
        click(find(actbook.mostCurrent._zero14._ah.getNavigationPanel().getObject(), text), text);
    }

    /** Types into the contents search box and presses the keyboard's search key. */
    static void search(fragmenubook f, String text) {
        android.widget.EditText ed = (android.widget.EditText) f._ed_search.getObject();
        ed.setText(text);
        // The search runs on the IME search action, not on every text change.
        ed.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Host.run(300);
    }

    static TextView find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    static TextView find(View v, String text) {
        // A hidden view is skipped together with its whole subtree, so only text the user can see
        // is matched; the first match in depth-first child order wins.
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Collects every view in pre-order, hidden ones included, into out and returns that same list.
     */
    static List<View> all(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    static View cover() {
        for (View v : all(Host.top().getWindow().getDecorView(), new ArrayList<>())) {
            // The cover is the first shown clickable ImageView in pre-order.
            if (v instanceof android.widget.ImageView && v.hasOnClickListeners() && v.isShown()) return v;
        }
        throw new AssertionError("no cover");
    }

    /** Opens a colour picker, taps its nth swatch and the positive button; returns that colour. */
    static int pickColor(String id, int nth) {
        Host.click(id);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        List<View> swatches = new ArrayList<>();
        for (View v : all(d.getWindow().getDecorView(), new ArrayList<>())) {
            // Swatches are told apart as clickable views with a plain colour background, and nth
            // counts them in pre-order.
            if (v.hasOnClickListeners() && v.getBackground() instanceof ColorDrawable) swatches.add(v);
        }
        swatches.get(nth).performClick();
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.run(300);
        // The colour is read back from the same swatch after the dialog closes.
        return ((ColorDrawable) swatches.get(nth).getBackground()).getColor();
    }

    /** Opens a list dialog and taps its item i. */
    static void pickItem(String id, int i) {
        Host.click(id);
        ListView lv = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The item view is passed as null, and position i doubles as the row id.
        lv.performItemClick(null, i, i);
        Host.run(300);
    }

    static RecyclerView recycler(View root) {
        for (View v : all(root, new ArrayList<>())) if (v instanceof RecyclerView) return (RecyclerView) v;
        throw new AssertionError("no list");
    }

    /** The reader's text of the first page as the reader shows it. */
    static TextView readerText() throws Exception {
        // The reader text is found by the first 20 characters of row 1's farsi column, since
        // styling does not change the text itself.
        String first = query("book.db", "SELECT farsi FROM seyrelalah2 WHERE id = 1")[0].substring(0, 20);
        for (View v : all(Host.top().getWindow().getDecorView(), new ArrayList<>())) {
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().startsWith(first)) return (TextView) v;
        }
        throw new AssertionError("no reader text in " + Host.texts(Host.top()));
    }

    static void openDrawer() {
        tap("\ue5d2");
        // The drawer opens from the right side.
        assertTrue(actbook.mostCurrent._zero14._ah.IsDrawerOpen2(Gravity.RIGHT));
    }

    static void back() {
        Host.top().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.run(600);
    }

    /** Back until home shows (a screen may step back through its own pages first). */
    static void home() throws Exception {
        // At most three back presses are tried; a screen that needs more fails the assertion
        // below.
        for (int i = 0; i < 3 && actbook._numback != 14; i++) back();
        assertEquals(14, actbook._numback);
    }

    /** The activity the action starts (read before the host takes it), then the app runs on. */
    static Intent started(Act act) throws Exception {
        // Clearing the queue first makes sure the intent read below comes from this action.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        act.run();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", i);
        Host.run(300);
        // If some other activity came on top during the run, it is finished so the test goes on in
        // actbook.
        if (!(Host.top() instanceof actbook)) {
            Host.top().finish();
            Host.run(300);
        }
        return i;
    }

    /** The text shared through a chooser by the action. */
    static Intent chooser(Act act) throws Exception {
        Intent i = started(act);
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        // The shared intent is the chooser's EXTRA_INTENT, and that is what the callers check.
        return i.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    static float sp(int n) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, n, RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
    }

    static String[] query(String db, String sql) {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), db);
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = d.rawQuery(sql, null)) {
            // At least one row is required; only the first row is returned, with every column as a
            // string.
            assertTrue(sql, c.moveToFirst());
            String[] out = new String[c.getColumnCount()];
            for (int i = 0; i < out.length; i++) out[i] = c.getString(i);
            return out;
        }
    }

    static String[] column(String db, String sql) {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), db);
        List<String> out = new ArrayList<>();
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = d.rawQuery(sql, null)) {
            while (c.moveToNext()) out.add(c.getString(0));
        }
        return out.toArray(new String[0]);
    }
}
