/*
 * Tests the reader screen reached from the home screen: page order and jumps, search, the
 * long-press action sheet, footnotes, the PDF, the favourites drawer, auto-scroll, full screen and
 * the place kept per book. The static helpers are also used by ReaderAudioTest. open taps the home
 * tile, rd returns actbook's current reader fragment and row finds a laid-out item panel by its
 * "panel,<pos>" tag. tap, click and back each act and then let Host.run pass a second so the UI
 * settles. Preferences are set and read through func._savepfm and func._readpfm, and
 * actbook._numback is checked after screen changes.
 */
package com.elrilin.siyr2;

import static org.junit.Assert.*;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import anywheresoftware.b4a.objects.ViewWrapper;

/** The reader (J4, J7, J8's drawer, its settings button), reached from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    static fragmatnbook rd() {
        // Read afresh on each call, so after a restart the current activity's fragment is used.
        return actbook.mostCurrent._zero16;
    }

    /** Taps the shown view with this text (a tappable one first, else its tappable parent). */
    static void tap(String text) {
        // Tries a text view with its own listener first, so a plain label with the same text
        // cannot shadow a button.
        View root = Host.top().getWindow().getDecorView(), v = find(root, text, true);
        v = v != null ? v : find(root, text, false);
        assertNotNull(text + " not in " + Host.texts(Host.top()), v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        Host.run(1000);
    }

    static View find(View v, String text, boolean tappable) {
        // A hidden view and its subtree are skipped.
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)
                && (v.hasOnClickListeners() || !tappable)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text, tappable);
            if (f != null) return f;
        }
        return null;
    }

    /** The home screen's "Start reading" tile; the page label follows the list on the next tick. */
    static void open() {
        tap("Start reading");
        Host.run(1000);
    }

    static void click(ViewWrapper<?> w) {
        ((View) w.getObject()).performClick();
        Host.run(1000);
    }

    static void back() {
        // Sends a back key down to actbook's current activity; open dialogs and panels close
        // before the reader does, as readsPagesInOrder checks.
        actbook.mostCurrent.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.run(1000);
    }

    /** The reader's item panel of list position pos (must be laid out). */
    static ViewGroup row(int pos) {
        ViewGroup rv = (ViewGroup) rd()._recbook._rec_quran.getObject();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Each RecyclerView child wraps the panel as its first child; only laid-out rows can
            // be found, and any other position fails the test.
            View item = ((ViewGroup) rv.getChildAt(i)).getChildAt(0);
            if (("panel," + pos).equals(item.getTag())) return (ViewGroup) item;
        }
        throw new AssertionError("row " + pos + " not shown");
    }

    static String page() {
        return rd()._lab_page2.getText();
    }

    static void jumpTo(String page) {
        // Opens the jump dialog, types the page and confirms with OK; a refused page leaves the
        // dialog open.
        Host.click("im_boroayeh");
        rd()._ed_aye.setText(page);
        tap("OK");
        Host.run(1000);
    }

    static int listColor() {
        // The list's background colour: 0 in day mode and 0xff3f473b in night mode in these tests.
        return ((ColorDrawable) ((View) rd()._recbook._rec_quran.getObject()).getBackground()).getColor();
    }

    static String sharedText() {
        // The share goes out as a chooser, so the text is in the wrapped EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void readsPagesInOrderJumpsAndKeepsThePlace() {
        Host.start();
        open();
        assertEquals("1", page());
        for (int i = 0; i < 3; i++) {
            // Row i's label is child 0 of panel child 5 and reads i + 1.
            TextView label = (TextView) ((ViewGroup) row(i).getChildAt(5)).getChildAt(0);
            assertEquals(String.valueOf(i + 1), label.getText().toString());
        }
        jumpTo("4");
        assertEquals("4", page());
        jumpTo("9");
        // Page 9 is past the book's pages, so the toast func._gland(null, 158) shows and the page
        // stays 4.
        assertEquals("a page the book lacks is refused", func._gland(null, 158), ShadowToast.getTextOfLatestToast());
        assertTrue("the dialog stays open", ((View) rd()._ed_aye.getObject()).isShown());
        assertEquals("4", page());
        back();
        assertFalse("back closes the dialog first", ((View) rd()._ed_aye.getObject()).isShown());
        // The second back leaves the reader; home then shows the last page read, and open returns
        // to it.
        back();
        assertEquals(14, actbook._numback);
        assertTrue(Host.texts(Host.top()).contains("Last read: Page 4"));
        open();
        assertEquals("4", page());
    }

    @Test
    public void aStoredPlayRequestOpensTheReaderAtItsRow() {
        Host.start();
        // A stored request with playQuranN3 "1" and jumpDeepQuran "3" is read on the next start.
        // It opens the reader at page 4, the label of row 3, and resets playQuranN3 to "-1".
        func._savepfm(null, "playQuranN3", "1");
        func._savepfm(null, "jumpDeepQuran", "3");
        Host.start();
        assertEquals(16, actbook._numback);
        Host.run(1000);
        assertEquals("4", page());
        assertEquals("the request is taken once", "-1", func._readpfm(null, "playQuranN3"));
    }

    @Test
    public void fullScreenAndAutoScrollWithItsSpeeds() {
        // Frames follow the clock, so the auto-scroll, which starts again each time the list comes
        // to rest at its end, runs frame by frame instead of within one idle pass.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Host.start();
        open();
        View list = (View) rd()._recbook._rec_quran.getObject();
        // Height noted before full screen, so leaving it can be checked against this value.
        int height = list.getHeight();
        Host.click("l_zoom");
        assertNull(Host.view("p_play"));
        // Full screen removes p_play and gives the list the whole content height.
        assertEquals(rd()._content.getHeight(), list.getHeight());
        Host.click("lab_exit");
        assertNotNull(Host.view("p_play"));
        assertEquals(height, list.getHeight());

        Host.click("l_background");
        // Auto-scroll starts at speed 1, and within 1.5 s the first shown row is past 0.
        assertEquals("1", rd()._labas.getText());
        Host.run(1500);
        assertTrue(rd()._recbook._rec_quran.GetVisibleItemPosition(true, false) > 0);
        for (int i = 0; i < 4; i++) Host.click("labap");
        assertEquals("4", rd()._labas.getText());  // speed 5 would give no scroll time: refused
        Host.click("labam");
        assertEquals("3", rd()._labas.getText());
        // The panel's top before it hides; hiding moves it down.
        int open = ((View) rd()._panscr.getObject()).getTop();
        Host.run(4000);  // the speed panel hides 3 s after the last press
        assertTrue(((View) rd()._panscr.getObject()).getTop() > open);
    }

    @Test
    public void searchStepsUpAndDownThroughTheHits() {
        Host.start();
        open();
        Host.click("l_search");
        ((EditText) rd()._ed_search.getObject()).setText("آغاز");  // pages 1, 3 and 5
        // Box child 1 starts the search; arrows child 0 steps up and child 2 steps down.
        ViewGroup box = (ViewGroup) rd()._boxsearch.getObject(), arrows = (ViewGroup) rd()._box2search.getObject();
        box.getChildAt(1).performClick();
        Host.run(1000);
        // The search opens on page 1, the first hit, index 0.
        assertEquals("1", page());
        View up = arrows.getChildAt(0), down = arrows.getChildAt(2);
        int[] steps = {1, 2, 2};  // hit index after each down: it stops at the last hit
        for (int hit : steps) {
            down.performClick();
            Host.run(1000);
            assertEquals(hit, rd()._isearchp);
        }
        // After the last down the reader shows row 4 (page 5), the third hit.
        assertTrue(row(4).isShown());
        up.performClick();
        Host.run(1000);
        // Up from hit 2 goes back to hit 1, on page 3.
        assertEquals("3", page());
        assertTrue(row(2).getChildAt(3).isShown());  // the overlay that highlights the query
        back();
        assertFalse(row(2).getChildAt(3).isShown());
    }

    @Test
    public void actionSheetBookmarksCopiesSharesAndOpensThePageNote() {
        Host.start();
        open();
        row(1).performLongClick();
        Host.run(1000);
        // A long press on row 1 opens the sheet titled with page 2 and the book's name.
        assertEquals("Page 2 Book " + func._readpfm(null, "NameBook"), rd()._labshowa.getText());
        assertEquals("Bookmark", rd()._l_neshan1.getText());
        // Bookmark shows the marker (child 1) on that row only; a second long press offers
        // removal, which hides it.
        click(rd()._p_neshan);
        assertTrue(row(1).getChildAt(1).isShown());
        assertFalse(row(0).getChildAt(1).isShown());
        row(1).performLongClick();
        Host.run(1000);
        assertEquals("Remove bookmark", rd()._l_neshan1.getText());
        click(rd()._p_neshan);
        assertFalse(row(1).getChildAt(1).isShown());

        row(1).performLongClick();
        Host.run(1000);
        ((View) rd()._p_copy.getObject()).performClick();
        ClipboardManager cm = (ClipboardManager) Host.top().getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = cm.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.contains("پاورقی (۱)."));  // marker ZZZ1ZZZ as (1), Persian digits
        ((View) rd()._p_share.getObject()).performClick();
        String shared = sharedText();
        // The share sends the copied text, followed by a link ending in book=1&page=1 for this
        // row.
        assertTrue(shared, shared.contains(copied) && shared.endsWith("book=1&page=1"));
        Host.run(500);
        click(rd()._p_bardasht);
        // p_bardasht moves actbook._numback to 30 and saves "2" as ipageBook.
        assertEquals(30, actbook._numback);
        assertEquals("2", func._readpfm(null, "ipageBook"));
    }

    @Test
    public void footnotesPanelWithItsSizeThemeAndShare() {
        Host.start();
        open();
        row(0).performLongClick();
        Host.run(1000);
        click(rd()._p_pavar);  // page 1 has no footnotes
        // Page 1 has nothing to show, so the footnotes flag stays false.
        assertFalse(rd()._boolpavar);
        row(1).performLongClick();
        Host.run(1000);
        click(rd()._p_pavar);
        assertTrue(rd()._l_showmtn.getText().contains("1) پاورقی جایگزین صفحه دوم."));
        float size = ((TextView) rd()._l_showmtn.getObject()).getTextSize();
        click(rd()._l_pluspv);
        // Each plus adds 1 to the text size and saves it as an integer in sizeFarsi; e.g. 18.0
        // becomes 19.0 and "19".
        assertEquals(size + 1, ((TextView) rd()._l_showmtn.getObject()).getTextSize(), 0.01);
        assertEquals(String.valueOf((int) size + 1), func._readpfm(null, "sizeFarsi"));
        // The theme button toggles Bool_Night between "1" and "-1", and the list colour changes
        // with it.
        click(rd()._l_backgroundpv);
        assertEquals("1", func._readpfm(null, "Bool_Night"));
        assertEquals(0xff3f473b, listColor());
        click(rd()._l_backgroundpv);
        assertEquals("-1", func._readpfm(null, "Bool_Night"));
        assertEquals(0, listColor());
        ((View) rd()._l_sharepv.getObject()).performClick();
        assertTrue(sharedText().contains("Footnotes of " + func._readpfm(null, "NameBook") + " Page 2"));
        back();
        // Back closes the footnotes panel.
        assertFalse(rd()._boolpavar);
    }

    @Test
    public void pdfIsDownloadedThenOpenedAtThatPage() throws Exception {
        File dir = Files.createTempDirectory("srv").toFile(), served = new File(dir, "bookQuran/Book/1.pdf");
        served.getParentFile().mkdirs();
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        // A minimal PDF text with five page objects, served at the path the reader fetches for
        // book 1.
        for (int i = 0; i < 5; i++) pdf.append(i + 1).append(" 0 obj << /Type /Page >> endobj\n");
        Files.write(served.toPath(), pdf.toString().getBytes());
        server.Server srv = new server.Server(dir.getPath(), 0);
        System.setProperty("siyr2.server", srv.getBaseUrl());
        try {
            Host.start();
            open();
            row(1).performLongClick();
            Host.run(1000);
            Host.click("p_pdf");
            tap("Download");
            // Polls at most 100 rounds, each with 100 ms of looper time and 50 ms of real sleep,
            // until actbook._numback reads 22.
            for (int i = 0; i < 100 && actbook._numback != 22; i++) {
                Host.run(100);
                Thread.sleep(50);
            }
            Host.run(1000);
            // The download lands under abtahi/Book in the files folder with the served bytes.
            File got = new File(Host.top().getFilesDir(), "abtahi/Book/1.pdf");
            assertArrayEquals(Files.readAllBytes(served.toPath()), Files.readAllBytes(got.toPath()));
            // the row's page (2) goes to the viewer, whose JumpTo takes a 0-based index
            assertTrue(Host.texts(Host.top()).toString(), Host.texts(Host.top()).contains("page 3 of 5"));
        } finally {
            // This class has no @After, so the server and the property are cleaned up here.
            srv.stop();
            System.clearProperty("siyr2.server");
        }
    }

    @Test
    public void favouritesDrawerListsJumpsAndDeletes() {
        Host.start();
        open();
        // Bookmarks rows 1 and 2; the drawer then lists the newest first.
        for (int pos : new int[]{1, 2}) {
            row(pos).performLongClick();
            Host.run(500);
            click(rd()._p_neshan);
        }
        Host.click("im_boroayeh2");
        assertTrue(rd()._ah.IsDrawerOpen2(5));
        ViewGroup list = (ViewGroup) rd()._recycler.getObject();
        assertEquals(2, list.getChildCount());
        ViewGroup newest = (ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        String label = ((TextView) newest.getChildAt(0)).getText().toString();
        // The newest entry, for row 2, starts with "2- " and contains "Page ,3_".
        assertTrue(label, label.startsWith("2- ") && label.contains("Page ,3_"));
        newest.performClick();
        Host.run(1000);
        assertFalse(rd()._ah.IsDrawerOpen2(5));
        assertEquals("3", page());
        Host.click("im_boroayeh2");
        ((ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getChildAt(1).performClick();
        Host.run(1000);
        assertEquals(1, list.getChildCount());
        assertFalse(row(2).getChildAt(1).isShown());
        back();
        assertFalse(rd()._ah.IsDrawerOpen2(5));
    }

    @Test
    public void settingsButtonOpensSettingsAndTheReaderShowsThem() {
        Host.start();
        open();
        // The size of row 0's text view (child 4) before settings change it.
        float size = ((TextView) row(0).getChildAt(4)).getTextSize();
        Host.click("im_set");
        // im_set moves to 4. One plus and night mode there, then lab_back returns to 16, where row
        // 0's text is 1 larger and white on the night colour.
        assertEquals(4, actbook._numback);
        Host.click("lb_plus_fa");
        Host.click("p_night");
        Host.click("lab_back");
        assertEquals(16, actbook._numback);
        TextView text = (TextView) row(0).getChildAt(4);
        assertEquals(size + 1, text.getTextSize(), 0.01);
        assertEquals(0xffffffff, text.getCurrentTextColor());
        assertEquals(0xff3f473b, listColor());
    }

    /** Start reading opens each book at its own place, not at the last place read in another one. */
    @Test
    public void positionIsKeptPerBook() {
        Host.start();
        open();
        jumpTo("4");
        back();
        func._savepfm(null, "idBook", "2");  // another book is current
        open();
        // Book 2 has no saved place, so it opens at page 1.
        assertEquals("1", page());
        jumpTo("2");
        back();  // home makes book 1 (the book of the last row read) current again
        open();
        assertEquals("4", page());
    }

    /** A saved search whose hit is gone restores no index: down goes to the first hit, up to the last. */
    @Test
    public void restoredSearchStepsFromOutsideTheHits() throws Exception {
        Host.start();
        int[][] cases = {{2, 0}, {0, 2}};  // arrow (child 2 down, 0 up), hit reached: first, last
        for (int[] c : cases) {
            // Saves a search state whose index row, 4, is not a hit. Hiding and reshowing the
            // reader (14, then 16) makes it restore from these values.
            func._savepfm(null, "sooreh_Last_NeshanBook", "4");
            func._savepfm(null, "txtSearchbd", "آغاز");
            func._savepfm(null, "search", "4");
            func._savepfm(null, "searchID", "4");  // row 4 is no hit
            actbook._show_hide_frag(func._listinitialize(null, 14, null, ""));
            actbook._show_hide_frag(func._listinitialize(null, 16, null, ""));
            Host.run(2000);
            assertEquals("4", page());
            // No hit index is restored, so it reads -1; down then goes to 0 and up to the last
            // hit, 2.
            assertEquals(-1, rd()._isearchp);
            ((ViewGroup) rd()._box2search.getObject()).getChildAt(c[0]).performClick();
            Host.run(1000);
            assertEquals(c[1], rd()._isearchp);
        }
    }
}
