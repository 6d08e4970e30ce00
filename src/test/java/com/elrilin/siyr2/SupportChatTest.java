/*
 * Drives the app's support chat screen under Robolectric against a local server process rooted in
 * a temporary folder. Before each test, the folder gets a three-message history file and a
 * downloadable upload, and the server's base URL is published as a system property; after each
 * test, the server is stopped and the property cleared. Each test reaches the screen through the
 * drawer with open, then acts on the chat list's views. It checks the chat file on disk, the list
 * size, toasts, started intents and the clipboard, polling with waitFor because network work
 * finishes off the main thread.
 */
package com.elrilin.siyr2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** J17: the support chat (drawer row "Support") against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SupportChatTest {
    /**
     * Device id put into Settings.Secure.ANDROID_ID; the chat history file is named after it, so
     * the server pairs this device with that file.
     */
    private static final String ME = "dev42";
    private final Application app = RuntimeEnvironment.getApplication();
    private server.Server srv;
    private File dir;
    private File chat;

    @Before
    public void up() throws Exception {
        // Fresh folder per test, so messages appended by one test never show up in another's
        // history.
        dir = Files.createTempDirectory("chat").toFile();
        chat = new File(dir, "chats/" + ME + ".jsonl");
        chat.getParentFile().mkdirs();
        // Three history lines: the user's own text (type 1), a reply holding a link (type 2), and
        // a reply naming a file (text_or_file 4) that lives in uploads.
        Files.write(chat.toPath(), ("{\"text_or_file\":3,\"type\":1,\"matn\":\"hello support\",\"date_fa\":\"2024-01-01 10:00\"}\n"
                + "{\"text_or_file\":3,\"type\":2,\"matn\":\"Read \uA7B4https://example.org/help\uA7B4\",\"date_fa\":\"2024-01-01 11:00\"}\n"
                + "{\"text_or_file\":4,\"type\":2,\"matn\":\"answer.png\",\"date_fa\":\"2024-01-01 12:00\"}\n").getBytes(StandardCharsets.UTF_8));
        new File(dir, "uploads").mkdirs();
        Files.write(new File(dir, "uploads/answer.png").toPath(), "PNG answer bytes".getBytes(StandardCharsets.UTF_8));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, ME);
        // The URL is read from the server after it is built, so the app is pointed at whatever
        // address it actually bound.
        srv = new server.Server(dir.getPath(), 0);
        System.setProperty("siyr2.server", srv.getBaseUrl());
    }

    @After
    public void down() {
        srv.stop();
        // Cleared so a later test class does not reach a stopped server.
        System.clearProperty("siyr2.server");
    }

    @Test
    public void historyIsShownAndATextIsSent() throws Exception {
        List<String> seen = Host.texts(open(3));
        assertTrue(seen.toString(), seen.contains("hello support") && seen.contains("2024-01-01 12:00") && seen.contains("answer.png"));
        support.mostCurrent._ed_chat.setText("my question");
        ((View) support.mostCurrent._l_send.getObject()).performClick();
        // Four means the three history messages plus the one just sent.
        waitFor(() -> support.mostCurrent._listtype_c.getSize() == 4);
        assertTrue(Host.texts(Host.top()).contains("my question"));
        assertEquals("", support.mostCurrent._ed_chat.getText());
        // Index 3 is the fourth line, the one the send appended; its fields must mark it as the
        // user's own text, like the first history line.
        String last = lines().get(3);
        assertTrue(last, last.contains("\"matn\":\"my question\"") && last.contains("\"text_or_file\":3") && last.contains("\"type\":1"));
    }

    @Test
    public void aPictureFromTheChooserIsUploadedWithProgress() throws Exception {
        open(3);
        File pic = new File(app.getCacheDir(), "photo.jpg");
        Files.write(pic.toPath(), "a small photo".getBytes(StandardCharsets.UTF_8));
        // Set before the provider is registered, since query and openFile both read this static
        // file.
        Gallery.file = pic;
        Robolectric.setupContentProvider(Gallery.class, "media");
        ((View) support.mostCurrent._l_peyvast.getObject()).performClick();
        Host.run(200);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Menu item id 1 picks the picture entry, which makes the screen start a chooser for
        // result.
        menu.getMenu().performIdentifierAction(1, 0); // "Picture"
        Host.run(200);
        ShadowActivity sa = shadowOf(support.mostCurrent);
        ShadowActivity.IntentForResult chooser = sa.getNextStartedActivityForResult();
        // The chooser wraps the real pick intent in EXTRA_INTENT, and that intent must ask for
        // images.
        assertEquals("image/*", ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        sa.receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        waitFor(() -> support.mostCurrent._listtype_c.getSize() == 4);
        String name = support._picname;
        assertTrue(name, name.startsWith("picture_") && name.endsWith("_3.jpeg"));
        assertTrue(Host.texts(Host.top()).contains(name));
        // The server's copy must match the picked file byte for byte, proving the whole content
        // was uploaded.
        assertArrayEquals(Files.readAllBytes(pic.toPath()), Files.readAllBytes(new File(dir, "uploads/" + name).toPath()));
        assertTrue(lines().get(3).contains("\"text_or_file\":4") && lines().get(3).contains(name));
        ProgressDialog bar = (ProgressDialog) ShadowDialog.getLatestDialog();
        // A finished upload leaves the dialog at 100 and already dismissed.
        assertEquals(100, bar.getProgress());
        assertFalse(bar.isShowing());
    }

    @Test
    public void tapOpensTheLinkAndTheDownloadedFileLongPressCopies() throws Exception {
        open(3);
        // Message 1 holds the link; tapping it should start a browser view of exactly that URL.
        item(1).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://example.org/help", web.getDataString());

        File local = new File(app.getFilesDir(), "abtahi/support/answer.png");
        // Checked first so the later content check proves that tapping the message downloaded the
        // file.
        assertFalse(local.exists());
        item(2).performClick();
        Intent open = null;
        // The download runs in the background, so the main looper is idled in steps for up to 20
        // seconds until an opening intent appears.
        for (long end = System.currentTimeMillis() + 20000; open == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            open = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("no file opened", open);
        // As with the picture chooser, the view intent sits inside the started intent's
        // EXTRA_INTENT.
        Intent view = open.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("PNG answer bytes", new String(Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8));
        // Reading through the view intent's URI must give the downloaded bytes, so the URI points
        // at the local copy.
        InputStream in = app.getContentResolver().openInputStream(view.getData()); // (closing needs java.io opened)
        assertEquals("PNG answer bytes", new String(in.readAllBytes(), StandardCharsets.UTF_8));

        item(0).performLongClick();
        ClipboardManager cm = app.getSystemService(ClipboardManager.class);
        assertEquals("hello support", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anUnreachableServerShowsTheErrorAndKeepsTheText() throws Exception {
        // Stopped before the screen opens, so loading the history fails as well; open(-1)
        // therefore does not wait for messages.
        srv.stop();
        open(-1);
        waitFor(() -> "No internet connection".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, support.mostCurrent._listtype_c.getSize());
        ShadowToast.reset();
        support.mostCurrent._ed_chat.setText("are you there?");
        ((View) support.mostCurrent._l_send.getObject()).performClick();
        waitFor(() -> "No internet connection".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A failed send must leave the typed text in place, hide the cover panel and add nothing
        // to the list.
        assertEquals("are you there?", support.mostCurrent._ed_chat.getText());
        assertFalse(support.mostCurrent._pancover.getVisible());
        assertEquals(0, support.mostCurrent._listtype_c.getSize());
    }

    @Test
    public void anEmptyMessageIsRefused() throws Exception {
        open(3);
        support.mostCurrent._ed_chat.setText("  \n ");
        ((View) support.mostCurrent._l_send.getObject()).performClick();
        // The real sleep gives any background send time to run before the looper is drained, so an
        // accepted blank message would show up in the checks below.
        Thread.sleep(300);
        Host.run(300);
        assertEquals("Type a message first", ShadowToast.getTextOfLatestToast());
        assertEquals(3, lines().size());
        assertEquals(3, support.mostCurrent._listtype_c.getSize());
    }

    /** From the start, the drawer's support row; waits for the history (n messages; -1: no wait). */
    private Activity open(int n) throws Exception {
        // Starts the app from its launch screen, which owns the navigation drawer.
        Host.start();
        View nav = (View) actbook.mostCurrent._zero14._ah.getNavigationPanel().getObject();
        // The text view itself is not the clickable part; its parent row is what gets the click.
        View row = find(nav, v -> v instanceof TextView && "Support".contentEquals(((TextView) v).getText()));
        ((View) row.getParent()).performClick();
        Activity a = Host.run(500);
        assertTrue(String.valueOf(a), a instanceof support);
        // With n = 3, this waits until the whole history has loaded.
        if (n >= 0) waitFor(() -> support.mostCurrent._listtype_c.getSize() == n);
        return Host.run(300);
    }

    /** The bubble (green panel) of message i, as laid out by the list. */
    private View item(int i) {
        RecyclerView rv = support.mostCurrent._rcver.getObject();
        // Scrolling first makes the list bind a holder for position i; otherwise
        // findViewHolderForAdapterPosition can return null.
        rv.scrollToPosition(i);
        Host.run(100);
        return ((ViewGroup) rv.findViewHolderForAdapterPosition(i).itemView).getChildAt(0);
    }

    private List<String> lines() throws Exception {
        return Files.readAllLines(chat.toPath(), StandardCharsets.UTF_8);
    }

    private static void waitFor(BooleanSupplier ok) throws Exception {
        // Polls every 20 ms, draining the looper each turn, and fails after 20 seconds with the
        // latest toast to show why.
        for (long end = System.currentTimeMillis() + 20000; !ok.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; toast: " + ShadowToast.getTextOfLatestToast());
            Host.run(100);
        }
        // One more drain lets the UI settle after the condition holds.
        Host.run(100);
    }

    private static View find(View v, java.util.function.Predicate<View> p) {
        // Depth-first, parent before children; returns the first match in child order, or null if
        // none matches.
        if (p.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), p);
            if (f != null) return f;
        }
        return null;
    }

    /** The device's gallery (media store) the chooser answers from. */
    public static class Gallery extends ContentProvider {
        static File file;

        public boolean onCreate() { return true; }

        public Cursor query(Uri u, String[] p, String sel, String[] args, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "_display_name", "mime_type"});
            if (args != null && args[0].equals(u.getLastPathSegment())) c.addRow(new Object[]{args[0], file.getName(), "image/jpeg"});
            return c;
        }

        public String getType(Uri u) { return "image/jpeg"; }

        public Uri insert(Uri u, ContentValues v) { return null; }

        public int delete(Uri u, String s, String[] a) { return 0; }

        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }

        public ParcelFileDescriptor openFile(Uri u, String mode) throws java.io.FileNotFoundException {
            // Every URI opens the same file read-only, so whatever the app reads is the test's
            // photo.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }
}
