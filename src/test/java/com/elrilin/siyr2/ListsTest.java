/*
 * Robolectric tests that drive the app from its home screen through the bookmark list, in-book
 * search, the PDF viewer and the audio download manager. They check the panel number in
 * actbook._numback, the texts on screen and the rows in SQLite. The helpers walk the view tree for
 * shown TextViews that contain a given substring and tap the nearest ancestor that has a click
 * listener. Other helpers seed the app's databases with raw SQL and build a small PDF in memory.
 * Each test calls Host.start() and uses Host.run between actions so pending work can settle. The
 * download tests serve files from a temp directory, pass the server's base URL through the
 * "siyr2.server" system property, and stop the server and clear the property in finally.
 */
package com.elrilin.siyr2;

import static org.junit.Assert.*;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** J8 bookmarks, J9 search, J10 PDF, J11 audio download manager, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    static final String PAGE3 = "\u0635\u0641\u062d\u0647 \u0633\u0648\u0645"; // "page three" in the placeholder book

    /** The shown TextViews under v whose text contains part. */
    static List<TextView> all(View v, String part, List<TextView> out) {
        // A hidden view cuts off its whole subtree, so text inside a gone panel is never
        // collected. Matches are added depth first, a parent before its children.
        if (!v.isShown()) return out;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) out.add((TextView) v);
        // The instanceof check sits in the loop condition, so a leaf view never enters the loop.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), part, out);
        return out;
    }

    static TextView find(View v, String part) {
        List<TextView> l = all(v, part, new ArrayList<>());
        // Returns null when nothing matches, which the tests use with assertNull to prove that a
        // row has gone from the screen.
        return l.isEmpty() ? null : l.get(0);
    }

    /** Taps the text as a user would: the tap lands on the view under it that reacts. */
    static void tap(View root, String part, boolean settle) {
        for (View v : all(root, part, new ArrayList<>())) {
            // Climbs from the matching TextView toward root and clicks the first view with a
            // listener, which may be the text itself. Root is never clicked. If a match has no
            // clickable ancestor, the next match is tried.
            for (View c = v; c != root; c = (View) c.getParent()) {
                if (c.hasOnClickListeners()) {
                    c.performClick();
                    // Callers pass false when they must see the state before queued work runs, for
                    // example the download label right after a tap.
                    if (settle) Host.run(500);
                    return;
                }
            }
        }
        // The failure message lists every text of the top activity, so a missing label is easy to
        // diagnose.
        fail("nothing to tap with " + part + " in " + Host.texts(Host.top()));
    }

    static View panel(int n) throws Exception {
        // Reads the field named "_panel" plus n by reflection, so panel(18) gives the view behind
        // _panel18. Any n without such a field throws.
        return (View) ((anywheresoftware.b4a.objects.PanelWrapper) actbook.class.getField("_panel" + n).get(actbook.mostCurrent)).getObject();
    }

    static void key(int code) {
        // Sends only a key-down event, straight to the top activity's onKeyDown, then lets 500 of
        // pending work run.
        Host.top().onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        Host.run(500);
    }

    static void sql(Activity a, String db, String... statements) {
        // Opens a database file that already exists in the app's files dir, runs the statements in
        // order and closes it through try-with-resources.
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(new File(a.getFilesDir(), db).getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            for (String s : statements) d.execSQL(s);
        }
    }

    /** A bookmark row as the reader's bookmark action writes it. */
    static String fav(int position, String name, String text, int book, String enname, int page, int lang) {
        // Every value is written inside single quotes, numbers too, with no escaping, so no
        // argument may contain a quote.
        return "INSERT INTO favebook (position,name,mattn,number,enname,page,lang) VALUES ('" + position + "','" + name + "','"
                + text + "','" + book + "','" + enname + "','" + page + "','" + lang + "')";
    }

    static String book(int id, String name) {
        // Both idindex and hagm take the id, enname becomes "b" plus the id, and lang and page are
        // 1. For example, book(2, "Second sample") gives enname "b2".
        return "INSERT INTO book (idindex,name,enname,hagm,lang,page) VALUES (" + id + ",'" + name + "','b" + id + "'," + id + ",1,1)";
    }

    static int readerRow() {
        RecyclerView r = (RecyclerView) actbook.mostCurrent._zero16._recbook._rec_quran.getObject();
        // The index of the first visible row in the reader's list. The bookmark and search tests
        // expect 2 for page three.
        return ((LinearLayoutManager) r.getLayoutManager()).findFirstVisibleItemPosition();
    }

    /** Substrings shown with a highlight under v. */
    static List<String> highlighted(View v, List<String> out) {
        // Only a shown TextView adds entries. One entry is added for each BackgroundColorSpan, so
        // a text with two highlights adds two.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText() instanceof Spanned) {
            Spanned s = (Spanned) ((TextView) v).getText();
            for (BackgroundColorSpan b : s.getSpans(0, s.length(), BackgroundColorSpan.class))
                out.add(s.subSequence(s.getSpanStart(b), s.getSpanEnd(b)).toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) highlighted(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    static void waitFor(BooleanSupplier c) throws Exception {
        // Polls up to 400 times. Each round runs 50 of pending work and sleeps 10 ms so background
        // threads can progress. The final assert fails the test on timeout.
        for (int i = 0; i < 400 && !c.getAsBoolean(); i++) {
            Host.run(50);
            Thread.sleep(10);
        }
        assertTrue(c.getAsBoolean());
    }

    static int queued() {
        try {
            // The size of the download queue's select-all result. The checked exception is wrapped
            // so that the call can sit inside a BooleanSupplier lambda.
            return actbook.mostCurrent._zero26._dbsd._selectall().getSize();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a minimal PDF: object 1 is the catalog, object 2 the page tree, and objects 3 to
     * pages+2 the pages. With pages = 2, Kids is "3 0 R 4 0 R " and Count is 2.
     */
    static byte[] pdf(int pages) {
        List<String> obj = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) kids.append(3 + i).append(" 0 R ");
        obj.add("<< /Type /Catalog /Pages 2 0 R >>");
        obj.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        for (int i = 0; i < pages; i++) obj.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] >>");
        // The xref table has obj.size() + 1 entries, the first being free entry 0. For 6 pages
        // that is 9 entries.
        StringBuilder s = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 " + (obj.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < obj.size(); i++) {
            // Records an object's start offset before appending it. Character counts equal byte
            // offsets because all the content is ASCII and is encoded as ISO-8859-1.
            xref.append(String.format("%010d 00000 n \n", s.length()));
            s.append(i + 1).append(" 0 obj\n").append(obj.get(i)).append("\nendobj\n");
        }
        // The offset of the "xref" keyword, which is written after startxref.
        int at = s.length();
        s.append(xref).append("trailer\n<< /Size ").append(obj.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(at).append("\n%%EOF\n");
        return s.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    @Test
    public void bookmarksTileListsTheLanguagesBookmarksOpensOneAndDeletes() throws Exception {
        Activity a = Host.start();
        // Two bookmarks use lang 1 and one uses lang 3. Only the lang-1 rows are expected in the
        // list.
        sql(a, "fav.db", fav(2, "Book one", "third row text", 1, "seyrelalah2", 3, 1),
                fav(0, "Other", "other book text", 2, "b2", 1, 1), fav(1, "English", "english text", 1, "seyrelalah2_en", 2, 3));
        tap(a.getWindow().getDecorView(), "Bookmark", true);
        assertEquals(18, actbook._numback);
        List<String> t = Host.texts(a);
        // Rows are numbered from 1 and labelled with the book name, page and saved text.
        assertTrue(t.toString(), t.contains("1- Book -Book one Page ,3_ third row text") && t.contains("2- Book -Other Page ,1_ other book text"));
        assertNull(find(panel(18), "english text"));

        // Opening a bookmark for page 3 switches to reader panel 16 at row 2. Back then returns to
        // list 18.
        tap(panel(18), "third row text", true);
        assertEquals(16, actbook._numback);
        assertEquals(2, readerRow());
        key(KeyEvent.KEYCODE_BACK);
        assertEquals(18, actbook._numback);

        ShadowToast.reset();
        // The delete control is the second child of the row that sits two levels above the text
        // view.
        ViewGroup row = (ViewGroup) find(panel(18), "other book text").getParent().getParent();
        row.getChildAt(1).performClick();
        Host.run(500);
        assertEquals("Bookmark removed", ShadowToast.getTextOfLatestToast());
        assertNull(find(panel(18), "other book text"));
        assertNotNull(find(panel(18), "third row text"));
    }

    @Test
    public void bookmarksFromTheReaderHoldOnlyThisBookThroughADelete() throws Exception {
        Activity a = Host.start();
        sql(a, "fav.db", fav(0, "Book one", "first mark", 1, "seyrelalah2", 1, 1), fav(3, "Book one", "second mark", 1, "seyrelalah2", 4, 1),
                fav(0, "Other", "other book text", 2, "b2", 1, 1));
        // the reader's return to the list (its origin 3) asks for panel 18 without the home tile's booklAs
        actbook._show_hide_frag(func._listinitialize(actbook.mostCurrent.activityBA, 18, null, ""));
        Host.run(500);
        // Only book 1's marks are listed, because this request carries no booklAs.
        assertNotNull(find(panel(18), "first mark"));
        assertNull(find(panel(18), "other book text"));
        ViewGroup row = (ViewGroup) find(panel(18), "first mark").getParent().getParent();
        row.getChildAt(1).performClick();
        Host.run(500);
        assertNull(find(panel(18), "first mark"));
        // After the delete, the remaining mark is renumbered as row 1.
        assertNotNull(find(panel(18), "1- Book -Book one Page ,4_ second mark"));
        assertNull(find(panel(18), "other book text"));
    }

    @Test
    public void searchRefusesAnEmptyQueryListsHitsAndOpensOne() throws Exception {
        Activity a = Host.start();
        tap(a.getWindow().getDecorView(), "Search in the book", true);
        assertEquals(20, actbook._numback);
        ShadowToast.reset();
        // A click with an empty query only shows a toast and lists no hits.
        Host.click("lab_search");
        assertEquals("Type something to search for", ShadowToast.getTextOfLatestToast());
        assertNull(find(panel(20), "1- Page"));

        ((TextView) Host.view("ed_search")).setText("\u0622\u063a\u0627\u0632"); // "beginning", with madda
        Host.click("lab_search");
        // l_number shows the count of hits.
        assertEquals("3", ((TextView) Host.view("l_number")).getText().toString());
        for (String hit : new String[]{"1- Page 1 - Book", "2- Page 3 - Book", "3- Page 5 - Book"}) assertNotNull(hit, find(panel(20), hit));
        // One highlight for each of the three hits. Each highlight's first letter differs from the
        // typed query's.
        assertEquals(Arrays.asList("\u0627\u063a\u0627\u0632", "\u0627\u063a\u0627\u0632", "\u0627\u063a\u0627\u0632"), highlighted(panel(20), new ArrayList<>()));

        tap(panel(20), "2- Page 3", true);
        // The extra run gives the reader time to open and scroll before the checks.
        Host.run(1000);
        assertEquals(16, actbook._numback);
        assertEquals(2, readerRow());
        // The match stays highlighted inside reader panel 16.
        assertTrue(highlighted(panel(16), new ArrayList<>()).contains("\u0627\u063a\u0627\u0632"));
    }

    @Test
    public void searchMatchesArabicAndPersianSpellingsAlike() throws Exception {
        Activity a = Host.start();
        tap(a.getWindow().getDecorView(), "Search in the book", true);
        // Arabic kaf, Arabic yeh, alef with hamza below, zero-width non-joiner: each query is typed as
        // a user of another keyboard would and must find the rows the Persian spelling finds.
        String[][] cases = {{"\u0643\u062a\u0627\u0628", "2"}, {"\u064a\u06a9", "2"}, {"\u0625\u063a\u0627\u0632", "3"},
                {"\u0635\u0641\u062d\u0647\u200c\u0633\u0648\u0645", "1"}};
        for (String[] c : cases) {
            ((TextView) Host.view("ed_search")).setText(c[0]);
            Host.click("lab_search");
            // The query is used as the assert message, so a failure names the spelling that
            // missed.
            assertEquals(c[0], c[1], ((TextView) Host.view("l_number")).getText().toString());
        }
        // The last case leaves a single hit, which is on page 3.
        assertNotNull(find(panel(20), "1- Page 3 - Book"));
    }

    @Test
    public void pdfOpensAtTheSavedPageTakesVolumeKeysAndGoesBack() throws Exception {
        Activity a = Host.start();
        // A six-page PDF is placed where the app looks for book 1's PDF.
        File pdf = new File(a.getFilesDir(), "abtahi/Book/1.pdf");
        pdf.getParentFile().mkdirs();
        Files.write(pdf.toPath(), pdf(6));
        tap(a.getWindow().getDecorView(), "Start reading", true);
        View v = find(panel(16), PAGE3);
        while (!v.isLongClickable()) v = (View) v.getParent();
        v.performLongClick();
        Host.run(500);
        Host.click("p_pdf");
        Host.run(500);
        assertEquals(22, actbook._numback);
        // The saved PDF page for the book, as stored in the "idPdfbook" preference.
        assertEquals("3", func._readpfm(null, "idPdfbook"));
        // the viewer counts from 0 (as its JumpTo does): saved page 3 shows the 4th PDF page
        assertTrue(Host.texts(a).toString(), Host.texts(a).contains("page 4 of 6"));

        AudioManager am = (AudioManager) a.getSystemService(AudioManager.class);
        int vol = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        key(KeyEvent.KEYCODE_VOLUME_UP);
        // Each volume key moves STREAM_MUSIC by exactly one step while the viewer is shown.
        assertEquals(vol + 1, am.getStreamVolume(AudioManager.STREAM_MUSIC));
        key(KeyEvent.KEYCODE_VOLUME_DOWN);
        assertEquals(vol, am.getStreamVolume(AudioManager.STREAM_MUSIC));
        key(KeyEvent.KEYCODE_BACK);
        assertEquals(16, actbook._numback);
    }

    @Test
    public void downloadManagerDownloadsFiltersOpensAndDeletes() throws Exception {
        File served = Files.createTempDirectory("served").toFile();
        // 300000 bytes from a fixed seed, so each downloaded file can be compared byte for byte
        // with what is served.
        byte[] audio = new byte[300000];
        new java.util.Random(7).nextBytes(audio);
        for (int id = 1; id <= 2; id++) {
            File f = new File(served, "bookQuran/Book/" + id + "/1.mp3");
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), audio);
        }
        server.Server srv = new server.Server(served.getPath(), 0);
        // Set before Host.start() and cleared in finally, so later tests do not pick up this
        // server.
        System.setProperty("siyr2.server", srv.getBaseUrl());
        try {
            Activity a = Host.start();
            // Adds book 2 so that the download list has two rows.
            sql(a, "quransooreh.db", book(2, "Second sample"));
            String name1 = func._readpfm(null, "NameBook");
            tap(a.getWindow().getDecorView(), "Download", true);
            assertEquals(26, actbook._numback);
            List<String> t = Host.texts(a);
            int at = t.indexOf("1- " + name1);
            // at > 0 also rules out a result of -1. The size text must appear within the four
            // texts that start at book 1's label.
            assertTrue(t.toString(), at > 0 && t.subList(at, at + 4).contains("Size: 1 MB"));

            // Not settled, so the label still shows the book being downloaded when it is read.
            tap(panel(26), "1- ", false);
            assertEquals(name1, ((TextView) Host.view("l_file")).getText().toString());
            File f1 = new File(a.getFilesDir(), "abtahi/Book/1/1.mp3"), f2 = new File(a.getFilesDir(), "abtahi/Book/2/1.mp3");
            // The download is complete once the queue is empty and the label has gone back to its
            // idle text.
            waitFor(() -> queued() == 0 && "No download in progress".equals(((TextView) Host.view("l_file")).getText().toString()));
            assertEquals(100, actbook.mostCurrent._zero26._downloaddoaa._i_down);
            assertArrayEquals(audio, Files.readAllBytes(f1.toPath()));

            ((TextView) Host.view("ed_search")).setText("Second");
            Host.run(500);
            // The filter hides book 1. Book 2 keeps its unfiltered number, 2.
            assertNull(find(panel(26), "1- "));
            tap(panel(26), "2- Second sample", true);
            // Waits until book 2's file has its full size.
            waitFor(() -> queued() == 0 && f2.length() == audio.length);

            ((TextView) Host.view("ed_search")).setText("");
            Host.run(500);
            // Tapping a downloaded book opens it in reader panel 16.
            tap(panel(26), "1- " + name1, true);
            assertEquals(16, actbook._numback);
            assertTrue(Host.texts(a).contains(name1));
            key(KeyEvent.KEYCODE_BACK);
            assertEquals(26, actbook._numback);

            ViewGroup row = (ViewGroup) find(panel(26), "2- Second sample").getParent().getParent();
            // The row's second child asks for confirmation first, so the file must still exist
            // until Delete is tapped.
            row.getChildAt(1).performClick();
            Host.run(500);
            assertNotNull(find(panel(26), "Delete the downloaded audio of this book?"));
            assertTrue(f2.exists());
            tap(panel(26), "Delete", true);
            // Delete removes book 2's whole folder and leaves book 1's file alone.
            assertFalse(f2.getParentFile().exists());
            assertTrue(f1.exists());
        } finally {
            srv.stop();
            System.clearProperty("siyr2.server");
        }
    }

    @Test
    public void cancelEmptiesTheQueueAndQueuedBooksFollowInOrderEvenFilteredOut() throws Exception {
        File served = Files.createTempDirectory("served").toFile();
        // Books 2 to 5 are each served as 200000 zero bytes.
        for (int id = 2; id <= 5; id++) {
            File f = new File(served, "bookQuran/Book/" + id + "/1.mp3");
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), new byte[200000]);
        }
        server.Server srv = new server.Server(served.getPath(), 0);
        System.setProperty("siyr2.server", srv.getBaseUrl());
        try {
            Activity a = Host.start();
            sql(a, "quransooreh.db", book(2, "Second sample"), book(3, "Third sample"), book(4, "Fourth sample"), book(5, "Fifth sample"));
            tap(a.getWindow().getDecorView(), "Download", true);
            TextView label = (TextView) Host.view("l_file");
            ((TextView) Host.view("ed_search")).setText("sample");
            Host.run(500);

            // two taps in a row queue both; cancel drops the running one and the waiting one
            tap(panel(26), "4- Fourth", false);
            tap(panel(26), "5- Fifth", false);
            // Two taps in a row give two queue entries: the running download and the one waiting
            // behind it.
            assertEquals(2, queued());
            Host.click("l_cancel");
            assertEquals(0, queued());
            assertEquals("No download in progress", label.getText().toString());
            Host.run(1000);
            Thread.sleep(300);
            Host.run(1000);
            // Any in-flight work gets time to finish, and book 5's file must still never appear.
            assertFalse(new File(a.getFilesDir(), "abtahi/Book/5/1.mp3").exists());

            // third then second; the second is filtered out of the list when its turn comes
            List<String> shown = new ArrayList<>();
            // Records every label text in order, so the test can prove which book ran when.
            label.addTextChangedListener(new android.text.TextWatcher() {
                public void beforeTextChanged(CharSequence s, int st, int c, int af) { }
                public void onTextChanged(CharSequence s, int st, int b, int c) { }
                public void afterTextChanged(android.text.Editable s) { shown.add(s.toString()); }
            });
            tap(panel(26), "3- Third", false);
            tap(panel(26), "2- Second", false);
            ((TextView) Host.view("ed_search")).setText("Third");
            File f2 = new File(a.getFilesDir(), "abtahi/Book/2/1.mp3");
            waitFor(() -> queued() == 0 && f2.length() == 200000);
            Host.run(500);
            assertEquals(Arrays.asList("Third sample", "Second sample", "No download in progress"), shown);
            assertTrue(new File(a.getFilesDir(), "abtahi/Book/3/1.mp3").exists());
        } finally {
            srv.stop();
            System.clearProperty("siyr2.server");
        }
    }
}
