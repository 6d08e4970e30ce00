/*
 * Drives the reader's book audio end to end under Robolectric. Each test calls openReader, which
 * writes a 200000-byte file into a temporary folder, serves it with server.Server, optionally
 * copies it into the app's files folder, starts the app and taps into the reader. The tests then
 * press the reader's controls through Host helpers. They check the MediaPlayer from
 * playservicebook (_playbook for the local file, _play2book for the stream), the highlighted rows,
 * the labels and the notification. RatePlayer is registered as the MediaPlayer shadow and keeps
 * the last speed set, so speed() can read it back.
 */
package com.elrilin.siyr2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * J5 (book audio in the reader: local file or stream, row highlight, seek bar, +-10 s, lock, speed,
 * the activity's pause, the notification's buttons) and J6 (download the audio, then play it).
 * The placeholder book's rows start at 0, 5000, ... 25000 ms; every media source lasts 60 s.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ReaderAudioTest.RatePlayer.class)
public class ReaderAudioTest {
    /** The device's player keeps the playback speed it is given (Robolectric's has no such state). */
    @Implements(MediaPlayer.class)
    public static class RatePlayer extends ShadowMediaPlayer {
        /**
         * Starts at speed 1, so a test that never sets a speed reads the normal rate;
         * setPlaybackParams replaces the whole object, so the last call wins.
         */
        private PlaybackParams params = new PlaybackParams().setSpeed(1f);

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams p) {
            params = p;
        }
    }

    /**
     * Set by openReader; stays null in a test that never opens the reader, which is why stopServer
     * checks it before stopping.
     */
    private server.Server srv;
    /**
     * The same bytes are served and, when asked, written to the device, so assertArrayEquals can
     * compare what the app streamed or saved against this array.
     */
    private final byte[] audio = new byte[200000];

    @After
    public void stopServer() {
        if (srv != null) {
            srv.stop();
        }
        // Cleared even when no server ran, so no later test inherits this test's address.
        System.clearProperty("siyr2.server");
    }

    /** Serves the book's audio, starts the app (with the audio on the device or not) and opens the reader. */
    private fragmatnbook openReader(boolean fileOnDevice) throws Exception {
        // A fresh temporary root per call, so each openReader pass serves its own copy at the path
        // the app requests.
        File root = Files.createTempDirectory("srv").toFile();
        File served = new File(root, "bookQuran/Book/1/1.mp3");
        served.getParentFile().mkdirs();
        // Makes the buffer not all zeros, so the byte comparisons can tell the real contents from
        // a zero-filled array of the same length.
        audio[7] = 42;
        Files.write(served.toPath(), audio);
        srv = new server.Server(root.getPath(), 0);
        System.setProperty("siyr2.server", srv.getBaseUrl());
        Activity a = Host.start();
        // Written only after Host.start, because the path comes from the started activity's files
        // folder; without this file the reader has to stream.
        if (fileOnDevice) {
            File mp3 = localFile(a);
            mp3.getParentFile().mkdirs();
            Files.write(mp3.toPath(), audio);
        }
        // Opens the reader through the shown text that func._gland(null, 431) returns; the extra
        // second lets the screen switch settle before actbook._numback is checked for 16.
        tap(a, func._gland(null, 431));
        Host.run(1000);
        assertEquals(16, actbook._numback);
        return actbook.mostCurrent._zero16;
    }

    private static File localFile(Activity a) {
        return new File(a.getFilesDir(), "abtahi/Book/1/1.mp3");
    }

    /** Taps the first shown text that a user can tap (the view or a panel around it listens). */
    private static void tap(Activity a, String text) {
        // Searches the activity window from its decor view; the failure message lists every text
        // that is shown, to help when the tap target is not found.
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull(text + " not in " + Host.texts(a), v);
        v.performClick();
        Host.run(500);
    }

    private static View find(View v, String text) {
        // A hidden view and its whole subtree are skipped, so a hidden copy of the same text is
        // never tapped.
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            // Climbs from the matching text to the first ancestor with a click listener; if none
            // has one, this match yields nothing and the search goes on to later views.
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.hasOnClickListeners()) {
                    return p;
                }
            }
        }
        // Depth-first in child order, so the first match in layout order wins.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    private static String text(String id) {
        return ((TextView) Host.view(id)).getText().toString();
    }

    /** Rows whose item panel (tag "panel,<row>") shows a coloured highlight. */
    private static List<Integer> highlighted(fragmatnbook f) {
        List<Integer> rows = new ArrayList<>();
        // Walks only the RecyclerView's laid-out children, so rows scrolled off screen never
        // count.
        collect(f._recbook._rec_quran.getObject(), rows);
        return rows;
    }

    private static void collect(View v, List<Integer> rows) {
        Drawable d = v.getBackground();
        // A panel counts when its background is a GradientDrawable whose colour is set and has a
        // default other than 0; e.g. tag "panel,3" adds row 3, substring(6) dropping the "panel,"
        // prefix.
        if (v.getTag() != null && v.getTag().toString().startsWith("panel,") && d instanceof GradientDrawable
                && ((GradientDrawable) d).getColor() != null && ((GradientDrawable) d).getColor().getDefaultColor() != 0) {
            rows.add(Integer.parseInt(v.getTag().toString().substring(6)));
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), rows);
        }
    }

    private static int firstShownRow(fragmatnbook f) {
        RecyclerView rv = (RecyclerView) f._recbook._rec_quran.getObject();
        // The index of the first row at least partly on screen; used to check that the list
        // scrolled to the row being read.
        return ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
    }

    /** Drags the seek bar to `percent` as a finger would, then waits for the next tick of the reader. */
    private static void drag(String id, int percent) {
        SeekBar bar = (SeekBar) Host.view(id);
        // Maps the percent onto the track between the paddings; e.g. width 1000 with 20 px padding
        // on each side at 25 % gives x = 20 + 0.25 * 960 = 260.
        float x = bar.getPaddingLeft() + percent / 100f * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same x, 50 ms apart, make a tap on the track, and the SeekBar
        // treats it as a user change to that spot.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        // The wait lets the reader's timer move the row and labels to the new place; the player
        // also runs for that second, so the expected positions add about 1000 ms.
        Host.run(1000);
    }

    /** Presses the notification's button i (0 pause, 1 play); tells whether the book's audio then plays. */
    private static boolean press(Notification n, int i) throws Exception {
        // Fires the action's PendingIntent the way a tap on the notification button would.
        n.actions[i].actionIntent.send();
        Host.run(1000);
        return local().isPlaying();
    }

    private static MediaPlayer local() {
        return playservicebook._playbook.mp;
    }

    private static float speed(MediaPlayer mp) {
        return ((RatePlayer) Shadow.extract(mp)).params.getSpeed();
    }

    @Test
    public void j5PlaysTheLocalFileWithTheRowReadHighlightedAndItsTimes() throws Exception {
        fragmatnbook f = openReader(true);
        Activity a = Host.click("l_play");
        // The local player must be given the file's absolute path, not the server URL.
        assertEquals(DataSource.toDataSource(localFile(a).getAbsolutePath()), shadowOf(local()).getDataSource());
        // About 11 s in, row 2 (start 10000) is the last row started, and the labels read 00:11 of
        // 01:00. The bar sits near 11.5 / 60, about 19 %, with 1 of slack.
        Host.run(11000);
        assertTrue(local().isPlaying());
        assertEquals("[2]", highlighted(f).toString());
        assertEquals("00:11", text("lb_monde"));
        assertEquals("01:00", text("lb_kol"));
        assertEquals(19, ((SeekBar) Host.view("seek_play")).getProgress(), 1);
    }

    /** The row read is the last one whose start is at or before the position; skips stay inside the track. */
    @Test
    public void seekBarSkipsAndLockMoveThePlayerAndTheRowFollows() throws Exception {
        fragmatnbook f = openReader(true);
        Host.click("l_play");
        // On the 60 s track, 25 % is 15000 ms, inside row 3 (start 15000); 20 % is 12000 ms, which
        // falls back to row 2 (start 10000).
        drag("seek_play", 25);
        assertEquals("[3]", highlighted(f).toString());
        drag("seek_play", 20);
        assertEquals("[2]", highlighted(f).toString());
        // 50 % is 30000 ms, plus the drag's wait gives about 31000, inside row 5 (start 25000, the
        // last).
        drag("seek_play", 50);
        assertEquals(31000, local().getCurrentPosition(), 300);
        assertEquals("[5]", highlighted(f).toString());
        // Plus adds 10 s: 31000 + 10000, plus the 500 ms that pass during the click, gives 41500.
        Host.click("l_plus");
        assertEquals(41500, local().getCurrentPosition(), 300);
        // Two minus presses give 41500 - 20000 + 2 * 500 = 22500; one more second gives 23500,
        // inside row 4 (start 20000).
        Host.click("l_mine");
        Host.click("l_mine");
        assertEquals(22500, local().getCurrentPosition(), 300);
        Host.run(1000);
        assertEquals("[4]", highlighted(f).toString());
        // 10 % is about 7000 ms after the wait; a minus skip would land before 0, so the player
        // only moves on by the click's 500 ms, to 7500.
        drag("seek_play", 10);
        Host.click("l_mine");
        assertEquals(7500, local().getCurrentPosition(), 300);
        // 90 % is about 55000 ms; plus would pass the 60 s end, so again only the click's 500 ms
        // are added.
        drag("seek_play", 90);
        Host.click("l_plus");
        assertEquals(55500, local().getCurrentPosition(), 300);
        // Lock disables the seek bar, and the check below expects plus to do nothing but let 500
        // ms pass.
        Host.click("l_lock");
        assertFalse(Host.view("seek_play").isEnabled());
        int at = local().getCurrentPosition();
        Host.click("l_plus");
        assertEquals(at + 500, local().getCurrentPosition(), 100);
    }

    /** A tap on a last row with no start time plays nothing, from the stream or the file; a tap on a row before it plays. */
    @Test
    public void aLastRowWithoutAStartPlaysNothing() throws Exception {
        // One pass streams and one plays from the file; each pass opens its own server and app.
        for (boolean fileOnDevice : new boolean[]{false, true}) {
            openReader(fileOnDevice);
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(Host.top().getFilesDir(), "book.db").getPath(), null, 0)) {
                // Clears the start time of page 6, the last row (list position 5), in the app's
                // database while the reader is open.
                db.execSQL("UPDATE seyrelalah2 SET start = NULL WHERE page = 6");
            }
            // Leaving and opening the reader again makes it load its rows after the change.
            ReaderTest.back();
            ReaderTest.open();
            ReaderTest.jumpTo("6");
            // The player that would take the tap: the stream's when no file is on the device.
            MediaPlayer mp = fileOnDevice ? local() : playservicebook._play2book.mp;
            ReaderTest.row(5).performClick();
            Host.run(1000);
            assertFalse(mp.isPlaying());
            assertFalse("the loading sign goes", ((View) actbook.mostCurrent._zero16._p_loading.getObject()).isShown());
            ReaderTest.row(4).performClick();
            // Row 4 still has its start time, so after the tap and six seconds it is expected to
            // play.
            Host.run(6000);
            assertTrue((fileOnDevice ? local() : playservicebook._play2book.mp).isPlaying());
            // Stops this pass's server and clears the property before the next pass starts
            // another.
            stopServer();
        }
    }

    @Test
    public void j5StreamsFromTheServerWithoutTheFile() throws Exception {
        fragmatnbook f = openReader(false);
        Host.click("l_play");
        MediaPlayer stream = playservicebook._play2book.mp;
        // The expected URL puts ch2li/ before the served path; reading it back proves that this
        // URL returns the file's bytes.
        String url = srv.getBaseUrl() + "ch2li/bookQuran/Book/1/1.mp3";
        assertEquals(DataSource.toDataSource(url), shadowOf(stream).getDataSource());
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(audio, in.readAllBytes());
        }
        // About 6 s in, row 1 (start 5000) is read from the stream, while the local player stays
        // idle and no copy is written to the device.
        Host.run(6000);
        assertTrue(stream.isPlaying());
        assertFalse(local().isPlaying());
        assertEquals("[1]", highlighted(f).toString());
        assertFalse(localFile(Host.top()).exists());
    }

    @Test
    public void j5NotificationButtonsPauseAndPlayThePlayer() throws Exception {
        openReader(true);
        Activity a = Host.click("l_play");
        Host.run(6000);
        // Reads the posted notification with id 2 from the shadow NotificationManager.
        Notification n = shadowOf(a.getSystemService(NotificationManager.class)).getNotification(2);
        String says = n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // The text names the book and ends with " 2" while row 1, whose label is 2, is being read.
        assertTrue(says, says.contains(func._readpfm(null, "NameBook")) && says.endsWith(" 2"));
        assertEquals(2, n.actions.length);
        // The glyphs l_play shows: play while paused, pause while playing.
        String play = String.valueOf((char) 57399), pause = String.valueOf((char) 57396);
        // the reader shows: the buttons go through its play button, whose glyph follows the player
        assertFalse(press(n, 0));
        // A pause from the notification also flips the reader's button to the play glyph.
        assertEquals(play, text("l_play"));
        Host.click("l_play");
        assertTrue("one tap plays again", local().isPlaying());
        assertEquals(pause, text("l_play"));
        Host.click("l_play");
        // The reader's button pauses here; the notification's play then resumes, and press's
        // second moves the position on by about 1000 ms.
        int at = local().getCurrentPosition();
        assertTrue(press(n, 1));
        assertEquals(pause, text("l_play"));
        assertEquals(at + 1000, local().getCurrentPosition(), 150);
        // the app in the background, then home shown: the buttons pause and play the player itself
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        // With the activity paused, the notification still pauses and resumes the player.
        assertFalse(press(n, 0));
        assertTrue(press(n, 1));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        // Back leaves the reader, actbook._numback is expected to read 14, and playback stops.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.run(1000);
        assertEquals(14, actbook._numback);
        assertFalse("leaving the reader pauses", local().isPlaying());
        // Away from the reader, the notification buttons still drive the player directly.
        assertTrue(press(n, 1));
        assertFalse(press(n, 0));
    }

    @Test
    public void j5PlayingGoesOnWhileTheActivityIsPausedAndTheRowCatchesUpOnResume() throws Exception {
        fragmatnbook f = openReader(true);
        Activity a = Host.click("l_play");
        Host.run(6000);
        assertEquals("[1]", highlighted(f).toString());
        // While the activity is paused, the player runs 10 s more but the highlight stays on row
        // 1. After resume, a 300 ms tick moves it to row 3 (about 16.5 s, start 15000) and scrolls
        // row 3 to the top.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        Host.run(10000);
        assertTrue(local().isPlaying());
        assertEquals("[1]", highlighted(f).toString());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        Host.run(300);
        assertEquals("[3]", highlighted(f).toString());
        assertEquals(3, firstShownRow(f));
        assertEquals(String.valueOf((char) 57396), text("l_play"));
    }

    @Test
    public void speedCycleAndPanelSetThePlayersRate() throws Exception {
        fragmatnbook f = openReader(true);
        Host.click("l_play");
        // The steps l_speed takes from 1X, paired by index with the rate each step sets; the
        // seventh press comes back to 1X.
        String[] labels = {"1.15X", "1.25X", "1.5X", "1.75X", "2X", "0.75X", "1X"};
        float[] speeds = {1.125f, 1.25f, 1.5f, 1.75f, 2f, 0.75f, 1f};
        for (int i = 0; i < labels.length; i++) {
            Host.click("l_speed");
            assertEquals(labels[i], text("l_speed"));
            assertEquals(speeds[i], speed(local()), 0);
            assertTrue(local().isPlaying());
            // Each step is also saved as the speedQuran preference, which must parse back to the
            // same float.
            assertEquals(speeds[i], Float.parseFloat(func._readpfm(null, "speedQuran")), 0);
        }
        // The speed panel, shown after the presses; a choice in it sets the rate directly instead
        // of stepping.
        View panel = (View) f._panspeed.getObject();
        assertTrue(panel.isShown());
        TextView choice = (TextView) find(panel, "1.75X");
        choice.performClick();
        Host.run(500);
        assertEquals("1.75X", text("l_speed"));
        assertEquals(1.75f, speed(local()), 0);
        // The chosen entry turns white, another entry shows the unselected colour the test
        // expects, and the panel hides within 3 s.
        assertEquals(android.graphics.Color.WHITE, choice.getCurrentTextColor());
        assertEquals(-3947582, ((TextView) find(panel, "1X")).getCurrentTextColor());
        Host.run(3000);
        assertFalse(panel.isShown());
    }

    @Test
    public void j6DownloadsTheAudioIntoTheBookFolderThenPlaysIt() throws Exception {
        openReader(false);
        // lab_dl asks first, and the tap on the text func._gland(null, 31) confirms.
        Activity a = Host.click("lab_dl");
        tap(a, func._gland(null, 31));
        // The download runs on real threads, so real time is polled for up to 20 s, with the
        // looper run between sleeps.
        long end = System.currentTimeMillis() + 20000;
        while (!local().isPlaying() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            Host.run(100);
        }
        // The saved file matches the served bytes, and the local player is given its path.
        assertArrayEquals(audio, Files.readAllBytes(localFile(a).toPath()));
        assertEquals(DataSource.toDataSource(localFile(a).getAbsolutePath()), shadowOf(local()).getDataSource());
        assertTrue(local().isPlaying());
        assertEquals(String.valueOf((char) 58826), text("lab_dl"));
        // Once the file is there, a second tap shows the toast func._gland(null, 250).
        Host.click("lab_dl");
        assertEquals(func._gland(null, 250), ShadowToast.getTextOfLatestToast());
    }
}
