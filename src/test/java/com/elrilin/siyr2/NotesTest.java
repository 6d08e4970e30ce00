/*
 * Robolectric tests for book notes (list 27, form 28, view 29) and page notes (grid 32, form 30,
 * export 33), driven by taps and the back key from the app's start. Results are checked against
 * note_book.db and prv_note_book.db. Expected labels and toasts are read from string resources
 * named gland_<n>, so the assertions follow the app's own resources. Here find matches the whole
 * text exactly, unlike the substring match in ListsTest. tap climbs to the nearest clickable
 * ancestor and then runs 500. The database helpers open the app's files-dir databases read-write
 * on each call.
 */
package com.elrilin.siyr2;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** J12 book notes (panels 27/28/29) and J13 page notes (32/30/33), from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    /**
     * The fill colour the grid gives a page that has a note. Pages without a note read 0xffffffff.
     */
    private static final int MARKED = 0xffcdffd9;

    @Test
    public void bookNotesAddListReadEditDelete() {
        Activity a = openNoteForm();
        assertEquals(gland(138), text("lbtn"));
        type("edphon", "Title one");
        type("edmsg", "Text one");
        Host.click("lbtn");
        // The first save shows a toast and keeps the form open. The second click updates the same
        // note rather than adding one, so notes() holds a single row.
        assertEquals(gland(144), ShadowToast.getTextOfLatestToast());
        type("edmsg", "Text one, longer");
        Host.click("lbtn");
        assertEquals(List.of("Title one|Text one, longer"), notes());
        back();
        assertEquals(27, actbook._numback);
        // The control labelled with character 0xE145 opens an empty form.
        tap(String.valueOf((char) 0xE145));
        type("edphon", "Title two");
        type("edmsg", "Text two");
        Host.click("lbtn");
        back();
        List<String> shown = Host.texts(a);
        // The newer note is listed above the older one.
        assertTrue(shown.toString(), shown.indexOf("Title two") >= 0 && shown.indexOf("Title two") < shown.indexOf("Title one"));

        tap("Title one");
        assertEquals(29, actbook._numback);
        TextView note = actbook.mostCurrent._zero29._l_showmtn.getObject();
        // The view shows the title and the text, each set off by newlines.
        assertEquals("\nTitle one\n\nText one, longer\n", note.getText().toString());
        float size = note.getTextSize();
        int day = note.getCurrentTextColor();
        String was = func._readpfm(null, "sizeFarsi");
        // If "sizeFarsi" is "-1", the test starts from 16; otherwise it uses the stored number,
        // truncated. For example, "18.0" gives an expected 19 after l_plus.
        int step = (was.equals("-1") ? 16 : (int) Double.parseDouble(was)) + 1;
        Host.click("l_plus");
        Host.click("l_background");
        assertTrue(note.getTextSize() > size);
        assertEquals(String.valueOf(step), func._readpfm(null, "sizeFarsi"));
        // l_background switches the note's text colour.
        assertNotEquals(day, note.getCurrentTextColor());

        // From the view, lbtn opens form 28 filled in for editing, with the gland(139) label.
        Host.click("lbtn");
        assertEquals(28, actbook._numback);
        assertEquals("Title one", text("edphon"));
        assertEquals(gland(139), text("lbtn"));
        type("edmsg", "Text edited");
        Host.click("lbtn");
        back();
        assertTrue(notes().contains("Title one|Text edited"));
        View title2 = find(Host.top().getWindow().getDecorView(), "Title two");
        ((ViewGroup) title2.getParent().getParent()).getChildAt(1).performClick();
        Host.run(500);
        assertEquals(List.of("Title one|Text edited"), notes());
        assertFalse(Host.texts(a).contains("Title two"));
    }

    @Test
    public void noteFormRefusesAnEmptyField() {
        openNoteForm();
        type("edphon", "Only a title");
        Host.click("lbtn");
        assertEquals(gland(140), ShadowToast.getTextOfLatestToast());
        type("edphon", "");
        type("edmsg", "Only a text");
        Host.click("lbtn");
        assertEquals(gland(140), ShadowToast.getTextOfLatestToast());
        // A note needs both a title and a text. Either one alone is refused with the gland(140)
        // toast and nothing is stored.
        assertEquals(List.of(), notes());
    }

    @Test
    public void noteFormAsksBeforeLeavingUnsavedChanges() {
        openNoteForm();
        back();
        assertEquals("an untouched form closes at once", 27, actbook._numback);
        tap(String.valueOf((char) 0xE145));
        type("edphon", "Kept");
        type("edmsg", "Not kept");
        back();
        // The leave dialog's root view, searched for its buttons.
        View dialog = (View) actbook.mostCurrent._zero28._customdialog._pback.getObject();
        assertTrue(Host.texts(Host.top()).contains(gland(340)));
        // The gland(341) choice closes the dialog and keeps the form.
        tap(dialog, gland(341));
        assertEquals("cancel stays on the form", 28, actbook._numback);
        back();
        // The gland(27) choice leaves without saving.
        tap((View) actbook.mostCurrent._zero28._customdialog._pback.getObject(), gland(27));
        assertEquals("after a visit an empty list stays", 27, actbook._numback);
        assertEquals(List.of(), notes());

        tap(String.valueOf((char) 0xE145));
        type("edphon", "Kept");
        type("edmsg", "");
        back();
        // The gland(26) choice saves before leaving, so it goes through the same empty-field
        // check.
        tap((View) actbook.mostCurrent._zero28._customdialog._pback.getObject(), gland(26));
        assertEquals(gland(140), ShadowToast.getTextOfLatestToast());
        assertEquals("a refused save keeps the form", 28, actbook._numback);
        type("edmsg", "Kept text");
        back();
        tap((View) actbook.mostCurrent._zero28._customdialog._pback.getObject(), gland(26));
        assertEquals(27, actbook._numback);
        assertEquals(List.of("Kept|Kept text"), notes());
        tap("Kept");
        Host.click("lbtn");
        type("edmsg", "Saved first");
        Host.click("lbtn");
        back();
        // Once every change is saved, back closes the form without the dialog.
        assertEquals("a saved form closes without asking", 27, actbook._numback);
        assertEquals(List.of("Kept|Saved first"), notes());
    }

    @Test
    public void pageNotesGridFormAndShare() throws Exception {
        Activity a = openGrid();
        // The grid's heading is gland(145) followed by the first lang-1 book's name.
        assertTrue(Host.texts(a).contains(gland(145) + " " + bookName()));
        tap(gland(121) + " 2");
        assertEquals(30, actbook._numback);
        EditText ed = (EditText) Host.view("edmsg");
        // The form is pre-filled with a header naming the book and the page, which ends in a
        // comma, one character and a newline.
        String header = gland(115) + " " + bookName() + " " + gland(121) + " ,\u06f2\n";
        assertTrue(ed.getText().toString(), ed.getText().toString().startsWith(header));
        ed.requestFocus();
        // Text is appended after the header. Two saves on the same page still leave one row.
        ed.append("first");
        Host.click("lbtn");
        ed.append(" and more");
        Host.click("lbtn");
        List<String> rows = pageNotes(1);
        assertEquals(1, rows.size());
        // The row stores the page number and the full text, header included.
        assertTrue(rows.get(0), rows.get(0).startsWith("2|" + header) && rows.get(0).endsWith("first and more"));
        back();
        assertEquals(32, actbook._numback);
        // Only the page that has a note gets the marked fill.
        assertEquals(MARKED, marks().get(2).intValue());
        assertEquals(0xffffffff, marks().get(1).intValue());
        tap(gland(121) + " 2");
        assertTrue(text("edmsg").endsWith("first and more"));
        back();

        View share = Host.view("lab_share");
        share.performClick();
        Intent sent = Shadows.shadowOf(a.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The note is shared as a file behind a content URI, not as inline text.
        assertEquals("content", uri.getScheme());
        // read through the provider (not closed: Robolectric's close needs java.io opened on Java 17)
        String file = new String(a.getContentResolver().openInputStream(uri).readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(file, file.contains(header) && file.endsWith("first and more"));
        // Lets any work left after the share finish before the test ends.
        Host.run(300);
    }

    @Test
    public void pageNoteFromTheReaderReturnsToTheReader() {
        Host.start();
        tap("Start reading");
        Host.run(1500);
        assertEquals(16, actbook._numback);
        // The control labelled with character 58836 opens the reader's page menu.
        tap(String.valueOf((char) 58836));
        Host.run(500);
        Host.click("p_bardasht");
        assertEquals(30, actbook._numback);
        EditText ed = (EditText) Host.view("edmsg");
        ed.requestFocus();
        ed.append("from the reader");
        back();
        // Saving from the leave dialog returns to reader panel 16 and stores the note under page
        // 1.
        tap((View) actbook.mostCurrent._zero30._customdialog._pback.getObject(), gland(26));
        assertEquals(16, actbook._numback);
        List<String> rows = pageNotes(1);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("1|") && rows.get(0).endsWith("from the reader"));
    }

    @Test
    public void gridMarksExactlyThePagesWithNotes() {
        Host.start();
        exec("prv_note_book.db", "INSERT INTO bardasht_1 VALUES (1, 'a'), (5, 'b'), (16, 'c')");
        openGridFromHome();
        Map<Integer, Integer> m = marks();
        // The grid lays out six cells, so the row for page 16 has no cell here.
        assertEquals(6, m.size());
        for (int p = 1; p <= 6; p++) {
            assertEquals("page " + p, p == 1 || p == 5 ? MARKED : 0xffffffff, m.get(p).intValue());
        }
        exec("prv_note_book.db", "DELETE FROM bardasht_1 WHERE ayeh = 1");
        // Saves page 3's form with only its pre-filled header. After the return, page 1 is
        // unmarked and page 3 is marked, so the grid reflects the table as it then stands.
        tap(gland(121) + " 3");
        Host.view("edmsg").requestFocus();
        Host.click("lbtn");
        back();
        m = marks();
        for (int p = 1; p <= 6; p++) {
            assertEquals("page " + p, p == 3 || p == 5 ? MARKED : 0xffffffff, m.get(p).intValue());
        }
    }

    @Test
    public void exportWritesOneFileForEachBookWithNotes() throws Exception {
        Host.start();
        exec("quransooreh.db", "INSERT INTO book VALUES (9, 2, 'Second', 'second', 1, 1, 3, '', '', 1)");
        exec("prv_note_book.db", "CREATE TABLE bardasht_2 (ayeh INTEGER, bar TEXT)");
        exec("prv_note_book.db", "INSERT INTO bardasht_1 VALUES (4, 'note four'), (2, 'note two')");
        // Opens export panel 33 directly, as the other tests do for panels without a home tile.
        actbook._show_hide_frag(func._listinitialize(actbook.mostCurrent.activityBA, 33, null, ""));
        Host.run(500);
        assertEquals(33, actbook._numback);
        tap(gland(151));
        Host.run(500);
        assertEquals(gland(153), ShadowToast.getTextOfLatestToast());
        File dir = new File(func._choose2dir(null), "anvarvahy2/all_note_book");
        String[] files = dir.list();
        // Book 2's table exists but is empty, so only book 1 gets a file.
        assertEquals(1, files.length);
        assertEquals(gland(147) + " " + bookName() + ".txt", files[0]);
        String sep = "\n\n\u2727-\u2727-\u2727-\u2727-\u2727-\u2727-\u2727\u2022\u2743\u2022\u2727-\u2727-\u2727-\u2727-\u2727-\u2727-\u2727\n\n";
        String text = new String(Files.readAllBytes(new File(dir, files[0]).toPath()), StandardCharsets.UTF_8);
        // Notes appear in stored order, each preceded by the separator, with nothing after the
        // last one.
        assertEquals(sep + "note four" + sep + "note two", text);
    }

    // ---- user actions and what they leave

    private static Activity openNoteForm() {
        Host.start();
        tap(gland(137));
        Activity a = Host.run(500);
        assertEquals("no note and no earlier visit: the form opens", 28, actbook._numback);
        return a;
    }

    private static Activity openGrid() {
        Host.start();
        return openGridFromHome();
    }

    private static Activity openGridFromHome() {
        View nav = (View) actbook.mostCurrent._zero14._ah.getNavigationPanel().getObject();
        ((View) find(nav, gland(119), false).getParent()).performClick();
        Activity a = Host.run(1000);
        assertEquals(32, actbook._numback);
        return a;
    }

    private static String gland(int n) {
        Activity a = Host.top();
        // Resolves the resource named gland_<n> at run time. A missing name yields id 0, and
        // getString then throws Resources.NotFoundException.
        return a.getString(a.getResources().getIdentifier("gland_" + n, "string", a.getPackageName()));
    }

    private static String text(String id) {
        return ((TextView) Host.view(id)).getText().toString();
    }

    private static void type(String id, String s) {
        EditText e = (EditText) Host.view(id);
        e.requestFocus();
        // Focus is taken before the text changes, as a user typing would.
        e.setText(s);
    }

    private static Activity back() {
        Host.top().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        return Host.run(500);
    }

    private static Activity tap(String s) {
        return tap(Host.top().getWindow().getDecorView(), s);
    }

    /** Taps the shown text as a user would: the nearest view holding it that takes clicks. */
    private static Activity tap(View root, String s) {
        View v = find(root, s, true);
        assertNotNull("no shown " + s + " in " + Host.texts(Host.top()), v);
        // Climbs from the text to the first view with a click listener.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        return Host.run(500);
    }

    private static View find(View v, String s) {
        return find(v, s, true);
    }

    private static View find(View v, String s, boolean shown) {
        // With shown set to false, hidden subtrees are searched as well.
        if (shown && !v.isShown()) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(s)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), s, shown);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** Page -> fill colour of its cell in the grid of panel 32. */
    private static Map<Integer, Integer> marks() {
        RecyclerView rv = actbook.mostCurrent._zero32._recneshan.getObject();
        Map<Integer, Integer> m = new HashMap<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            ViewGroup cell = (ViewGroup) ((ViewGroup) rv.getChildAt(i)).getChildAt(0);
            String label = ((TextView) cell.getChildAt(0)).getText().toString();
            GradientDrawable fill = (GradientDrawable) ((RippleDrawable) cell.getBackground()).getDrawable(0);
            // Each grid child's first child is the cell. The last word of its label is parsed as
            // the page number, and layer 0 of its ripple background is the GradientDrawable whose
            // colour is read. Only laid-out children are counted.
            m.put(Integer.parseInt(label.substring(label.lastIndexOf(' ') + 1)), fill.getColor().getDefaultColor());
        }
        return m;
    }

    private static String bookName() {
        // The first lang-1 book by idindex, which the grid heading and the export file name use.
        return query("quransooreh.db", "SELECT name FROM book WHERE lang = 1 ORDER BY idindex").get(0);
    }

    private static List<String> notes() {
        return query("note_book.db", "SELECT title || '|' || matn FROM ybook ORDER BY id");
    }

    private static List<String> pageNotes(int book) {
        // No ORDER BY clause, so the tests that call this check a single row.
        return query("prv_note_book.db", "SELECT ayeh || '|' || bar FROM bardasht_" + book);
    }

    private static List<String> query(String db, String sql) {
        List<String> out = new ArrayList<>();
        // Both the database and the cursor are closed through try-with-resources. Each row
        // contributes its first column as a string.
        try (SQLiteDatabase d = open(db); Cursor c = d.rawQuery(sql, null)) {
            while (c.moveToNext()) {
                out.add(c.getString(0));
            }
        }
        return out;
    }

    private static void exec(String db, String sql) {
        try (SQLiteDatabase d = open(db)) {
            d.execSQL(sql);
        }
    }

    private static SQLiteDatabase open(String db) {
        // Resolves the file under the top activity's files dir, the same place sql() uses in
        // ListsTest.
        return SQLiteDatabase.openDatabase(new File(Host.top().getFilesDir(), db).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }
}
