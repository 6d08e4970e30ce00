/*
 * Checks home-screen status, the video list and its player, and the intro archive download, all
 * against server.Server serving a fresh temporary folder. up fixes the device id to dev7, so the
 * support chat is read from chats/dev7.jsonl, and points the app at the server through
 * siyr2.server. put, wav and zip write the files a test wants served. The app's network work runs
 * on other threads, so until polls real time while Host.run moves the looper. DeviceAudio paces
 * AudioTrack by the clock so player positions advance as time passes, and Caller receives the
 * finish call from downloadmoarefi.
 */
package com.elrilin.siyr2;

import static org.junit.Assert.*;

import android.app.Activity;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** J3 home status, J16 videos and player, J18 intro archive: against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    private server.Server srv;
    private File dir;

    @Before
    public void up() throws Exception {
        dir = Files.createTempDirectory("srv").toFile();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "dev7");
        srv = new server.Server(dir.getPath(), 0);
        System.setProperty("siyr2.server", srv.getBaseUrl());
    }

    @After
    public void down() {
        srv.stop();
    }

    /** The device's audio output plays what it was given at the clock's pace (Robolectric's counts it played at once). */
    @Implements(AudioTrack.class)
    public static class DeviceAudio extends ShadowAudioTrack {
        @RealObject
        AudioTrack track;
        /**
         * played counts the frames up to the last pause; since is the uptime at which the current
         * run began, or -1 while paused.
         */
        private long played, since = -1;

        private long now() {
            // Frames played so far; e.g. at 8000 Hz, 250 ms after play() with played 0 gives 2000.
            return since < 0 ? played : played + (SystemClock.uptimeMillis() - since) * track.getSampleRate() / 1000;
        }

        @Implementation
        @Override
        protected int getPlaybackHeadPosition() {
            // Never past the frames actually written (the super count), so the head waits for
            // data.
            return (int) Math.min(super.getPlaybackHeadPosition(), now());
        }

        @Implementation
        @Override
        protected void play() {
            super.play();
            // Starts the clock when playback starts.
            since = SystemClock.uptimeMillis();
        }

        @Implementation
        protected void native_pause() {
            // Read while since still holds the run's start, then the clock stops with the count
            // frozen there.
            played = getPlaybackHeadPosition();
            since = -1;
        }

        @Implementation
        @Override
        protected void flush() {
            super.flush();
            // A flush restarts the count at 0, and restarts the clock only if it was running.
            played = 0;
            since = since < 0 ? -1 : SystemClock.uptimeMillis();
        }
    }

    private void put(String path, String text, boolean append) throws Exception {
        File f = new File(dir, path);
        f.getParentFile().mkdirs();
        // Append adds to the file; otherwise the file is truncated first, so a shorter text leaves
        // no old tail.
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE,
                append ? StandardOpenOption.APPEND : StandardOpenOption.TRUNCATE_EXISTING);
    }

    private static void until(BooleanSupplier done) throws Exception {
        // At most 15 s of real time; each round sleeps 50 ms and runs the looper 100 ms so posted
        // results are handled.
        for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
            Host.run(100);
        }
    }

    private static View find(View v, Predicate<View> p) {
        // Depth-first, hidden views included; the first match in child order wins.
        if (p.test(v)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), p);
            if (f != null) return f;
        }
        return null;
    }

    private static TextView label(View root, String text) {
        return (TextView) find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    private static String pref(String key) {
        // Reads the app's siyr2 preferences; a missing key reads "-1".
        return RuntimeEnvironment.getApplication().getSharedPreferences("siyr2", 0).getString(key, "-1");
    }

    /** A badge is drawn in its row's overlay. */
    private static boolean badged(View row) throws Exception {
        // The overlay's isEmpty is not public, so it is called by reflection; a non-empty overlay
        // means a badge was drawn.
        java.lang.reflect.Method m = row.getOverlay().getClass().getDeclaredMethod("isEmpty");
        m.setAccessible(true);
        return !(Boolean) m.invoke(row.getOverlay());
    }

    private fragmenubook home() {
        return actbook.mostCurrent._zero14;
    }

    @Test
    public void homeShowsServerBadgesAndTheNewMessageOnce() throws Exception {
        // On the first start the message file already holds one message; the test waits for idm to
        // be written, and the card stays hidden.
        put("data/messages.jsonl", "{\"title\":\"Old\",\"mtn\":\"seen before\",\"types\":2}\n", false);
        Host.start();
        until(() -> !pref("idm").equals("-1"));
        assertFalse(home()._ptar.getVisible());
        String since = pref("num2Notific");
        // num2Notific holds the saved date. Two notifications carry that date and one is from
        // 2000, and the badge of two leaves the old one out.
        put("data/notifications.jsonl", "{\"date\":\"2000-01-01 0:00\"}\n{\"date\":\"" + since + "\"}\n{\"date\":\"" + since + "\"}\n", false);
        put("chats/dev7.jsonl", "{\"text_or_file\":3,\"type\":2,\"matn\":\"answer\",\"date_fa\":\"x\"}\n", false);
        int code = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionCode;
        // The served version is one above the installed versionCode.
        put("data/version.txt", String.valueOf(code + 1), false);
        // Appends a second message, the one the card must show on the next start.
        put("data/messages.jsonl", "{\"title\":\"News\",\"mtn\":\"A new edition\",\"types\":2}\n", true);
        Host.start();
        until(() -> home()._ptar.getVisible());
        View nav = (View) home()._ah.getNavigationPanel().getObject();
        assertTrue(badged(label(nav, "Support")));
        assertFalse(badged(label(nav, "Other apps")));
        assertTrue(badged(label(nav, "Notifications")));
        assertTrue(badged(label(nav, "Rate us")));
        // Persian digits: two on the notifications badge, one on the support badge and four on
        // labbdg.
        assertEquals("\u06f2", home()._badge1.getText());
        assertEquals("\u06f1", home()._badge2.getText());
        assertEquals("\u06f4", home()._labbdg.getText());
        View card = (View) home()._ptar.getObject();
        assertNotNull(label(card, "News"));
        assertNotNull(label(card, "A new edition"));
        // the server counts the view on its own thread: wait for the written count
        until(() -> views().contains("2=1"));
        // OK hides the card; after another start it stays hidden and the count is still 2=1, so
        // the message is shown once.
        label(card, "OK").performClick();
        assertFalse(home()._ptar.getVisible());
        Host.start();
        until(() -> home()._labbdg.getVisible());
        assertFalse(home()._ptar.getVisible());
        assertTrue(views().contains("2=1"));
    }

    private String views() {
        try {
            return new String(Files.readAllBytes(new File(dir, "data/views.properties").toPath()), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            // A file not yet written reads as empty, so until can poll before the server writes
            // it.
            return "";
        }
    }

    /** A 30 s mono 8 kHz 16-bit PCM WAV file of silence. */
    private void wav(String path) throws Exception {
        // A 44-byte header plus 480000 data bytes: 30 s × 8000 samples/s × 2 bytes.
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + 480000).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // RIFF size is 36 + data; fmt gives PCM (1), one channel, 8000 Hz, 16000 bytes/s, 2-byte
        // frames of 16 bits.
        b.put("RIFF".getBytes()).putInt(36 + 480000).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(480000);
        File f = new File(dir, path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), b.array());
    }

    /** Home tile "Videos" -> panel 36, whose list the server's name.json fills; returns it. */
    private fragpicbook videos(String json) throws Exception {
        Host.start();
        String id = pref("idBook");
        wav("book_pic/" + id + "/talk.wav");
        // "$" in the JSON becomes the served folder's URL, so the links point at this server; only
        // talk.wav is written.
        put("book_pic/" + id + "/name.json", json.replace("$", srv.getBaseUrl() + "book_pic/" + id + "/"), false);
        ((View) label((View) home()._content.getObject(), "Videos").getParent()).performClick();
        Host.run(500);
        // The videos fragment that the tile shows.
        return actbook.mostCurrent._zero35;
    }

    /** Taps the play button of the list row named name. */
    private static Activity play(fragpicbook pics, String name) {
        ((ViewGroup) label((View) pics._recneshan.getObject(), name).getParent().getParent()).getChildAt(1).performClick();
        // The row's play button is child 1 of the label's grandparent; after a second the activity
        // in front is returned.
        return Host.run(1000);
    }

    @Test
    @Config(shadows = DeviceAudio.class)
    public void videoListPlaysAndThePlayerControlsWork() throws Exception {
        fragpicbook pics = videos("[{\"link\":\"$talk.wav\",\"name\":\"First talk\"},{\"link\":\"$more.wav\",\"name\":\"Second talk\"}]");
        // The list fills in the background, so the test waits for the second name.
        until(() -> Host.texts(Host.top()).contains("Second talk"));
        Activity p = play(pics, "First talk");
        assertTrue(p instanceof playsrds);
        com.google.android.exoplayer2.SimpleExoPlayer x = playsrds._player1.player;
        // The player reports ready once the WAV has loaded, and its 30 s show as 00:30.
        until(() -> x.getPlaybackState() == com.google.android.exoplayer2.Player.STATE_READY);
        assertEquals(srv.getBaseUrl() + "book_pic/" + pref("idBook") + "/talk.wav", x.getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(Host.texts(p).containsAll(java.util.Arrays.asList("First talk", "00:30")));
        playsrds ps = playsrds.mostCurrent;
        Host.run(300);
        assertTrue(x.getPlayWhenReady());
        assertTrue(ps._img_pause.getVisible());
        ((View) ps._p_play.getObject()).performClick();
        Host.run(300);
        assertFalse(x.getPlayWhenReady());
        assertTrue(ps._img_play.getVisible());
        ((View) ps._p_play.getObject()).performClick();
        Host.run(300);
        assertTrue(x.getPlayWhenReady());
        assertTrue(ps._img_pause.getVisible());
        ((View) ps._l_speed2.getObject()).performClick();
        ((View) ps._l_speed2.getObject()).performClick();
        // Two presses of l_speed reach 1.25X, and the player's rate follows.
        Host.run(300);
        assertEquals("1.25X", ps._l_speed2.getText());
        assertEquals(1.25f, x.getPlaybackParameters().speed, 0);
        ((View) ps._labshare.getObject()).performClick();
        // Item 1 of the share dialog sends a text with an appref?day= link, and playback is
        // paused.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        android.content.Intent share = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertTrue(((android.content.Intent) share.getParcelableExtra(android.content.Intent.EXTRA_INTENT)).getStringExtra(android.content.Intent.EXTRA_TEXT).contains("appref?day="));
        assertFalse(x.getPlayWhenReady());
        Host.run(300);
        ((View) ps._lb_lock.getObject()).performClick();
        // While locked, the action bar hides and close is ignored; after release, close finishes
        // the player and actbook is in front again.
        assertFalse(ps._actionbar.getVisible());
        ((View) ps._lb_close.getObject()).performClick();
        assertFalse(ps.isFinishing());
        ((View) ps._lb_lock_release.getObject()).performClick();
        assertTrue(ps._actionbar.getVisible());
        ((View) ps._lb_close.getObject()).performClick();
        assertTrue(ps.isFinishing());
        assertTrue(Host.run(300) instanceof actbook);
    }

    /** Sends one finger's path (x,y pairs) as MotionEvents 20 ms apart from time t, without running the looper. */
    private static long touch(View v, long t, float... xy) {
        for (int i = 0; i < xy.length; i += 2) {
            // The first point is DOWN, the last is UP and the points between are MOVE; times run
            // t, t+20, t+40… since i steps by 2.
            int a = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == xy.length - 2 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t + i * 10, a, xy[i], xy[i + 1], 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        // Returns 200 ms after the path ends; e.g. two points from t give DOWN at t, UP at t+20
        // and a return of t+240.
        return t + xy.length * 10 + 200;
    }

    @Test
    @Config(shadows = DeviceAudio.class)
    public void playerGesturesSeekAndSetVolumeBrightnessAndScrubPreview() throws Exception {
        // Seeds the system brightness that the gesture adjusts from.
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "screen_brightness", 100);
        fragpicbook pics = videos("[{\"link\":\"$talk.wav\",\"name\":\"First talk\"}]");
        until(() -> Host.texts(Host.top()).contains("First talk"));
        playsrds ps = (playsrds) play(pics, "First talk");
        com.google.android.exoplayer2.SimpleExoPlayer x = playsrds._player1.player;
        until(() -> x.getPlaybackState() == com.google.android.exoplayer2.Player.STATE_READY);
        ((View) ps._p_play.getObject()).performClick();
        Host.run(300);
        View v = (View) ps._simpleexoplayerview1.getObject();
        float w = v.getWidth(), h = v.getHeight();
        long p0 = x.getCurrentPosition(), t = SystemClock.uptimeMillis();
        // Two taps at 90 % of the width, the second starting 100 ms before the first call's return
        // (140 ms after its DOWN), make a right-side double tap: +10 s.
        t = touch(v, touch(v, t, w * .9f, h / 2, w * .9f, h / 2) - 100, w * .9f, h / 2, w * .9f, h / 2);
        assertEquals(p0 + 10000, x.getCurrentPosition(), 50);
        // A drag from 30 % to 60 % of the width seeks on by 3 s more.
        t = touch(v, t, w * .3f, h / 2, w * .4f, h / 2, w * .5f, h / 2, w * .6f, h / 2, w * .6f, h / 2);
        assertEquals(p0 + 13000, x.getCurrentPosition(), 50);
        Host.run(1000);
        // A double tap at 10 % goes back 10 s: p0 + 13000 - 10000.
        t = touch(v, touch(v, SystemClock.uptimeMillis(), w * .1f, h / 2, w * .1f, h / 2) - 100, w * .1f, h / 2, w * .1f, h / 2);
        assertEquals(p0 + 3000, x.getCurrentPosition(), 50);
        android.media.AudioManager am = (android.media.AudioManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.AUDIO_SERVICE);
        int vol = am.getStreamVolume(3);
        // An upward swipe on the left, from half height to 0.35 of it, raises stream 3's volume by
        // three steps.
        t = touch(v, t + 1000, w * .2f, h * .5f, w * .2f, h * .45f, w * .2f, h * .4f, w * .2f, h * .35f, w * .2f, h * .35f);
        assertEquals(vol + 3, am.getStreamVolume(3));
        // The same swipe on the right sets the window brightness to 0.48.
        touch(v, t, w * .8f, h * .35f, w * .8f, h * .3f, w * .8f, h * .25f, w * .8f, h * .25f);
        assertEquals(0.48f, ps.getWindow().getAttributes().screenBrightness, 0.001f);
        // The controller and its timeBar are private fields of the player view, reached by
        // reflection.
        java.lang.reflect.Field f = v.getClass().getDeclaredField("controller");
        f.setAccessible(true);
        Object c = f.get(v);
        f = c.getClass().getDeclaredField("timeBar");
        f.setAccessible(true);
        View bar = (View) f.get(c);
        float bw = bar.getWidth(), bh = bar.getHeight() / 2f;
        t = SystemClock.uptimeMillis();
        // Scrub from a quarter to three quarters of the bar. The preview shows right of the view's
        // middle; on UP it hides, and the player lands between 15 and 30 s.
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, bw / 4, bh, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, bw * .75f, bh, 0));
        Host.run(100);
        assertTrue(ps._p_preview.getVisible());
        assertTrue(ps._p_preview.getLeft() > w / 2);
        String shown = ps._lb_time.getText();
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, android.view.MotionEvent.ACTION_UP, bw * .75f, bh, 0));
        Host.run(100);
        assertFalse(ps._p_preview.getVisible());
        long s = x.getCurrentPosition() / 1000;
        assertTrue(s > 15 && s < 30);
        // The label held during the scrub must match the final second as mm:ss; e.g. 22 s gives
        // "00:22".
        assertEquals(String.format("%02d:%02d", s / 60, s % 60), shown);
    }

    @Test
    public void videoMissingOnTheServerClosesThePlayer() throws Exception {
        // gone.wav is listed but never written, so loading it fails.
        fragpicbook pics = videos("[{\"link\":\"$gone.wav\",\"name\":\"Lost talk\"}]");
        until(() -> Host.texts(Host.top()).contains("Lost talk"));
        assertTrue(play(pics, "Lost talk") instanceof playsrds);
        until(() -> "The video could not be played".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(playsrds.mostCurrent.isFinishing());
        assertTrue(Host.run(300) instanceof actbook);
    }

    /** A caller of downloadmoarefi (no screen calls it yet): it receives <event>_pakhsh. */
    public static class Caller extends anywheresoftware.b4a.B4AClass.ImplB4AClass {
        /**
         * The id passed to _intro_pakhsh; null until downloadmoarefi finishes.
         */
        String got;

        Caller(anywheresoftware.b4a.BA parent) {
            ba = new anywheresoftware.b4a.BA(parent, this, null, "com.elrilin.siyr2.caller");
            // loadHtSubs registers this class's subs on the new BA, so a raised intro_pakhsh
            // reaches the method below.
            ba.loadHtSubs(getClass());
        }

        public String _intro_pakhsh(String id) {
            got = id;
            return "";
        }
    }

    private static TextView button(View root, String text) {
        // Only clickable text views, so the dialog's button is picked rather than a label with the
        // same text.
        return (TextView) find(root, v -> v instanceof TextView && v.isClickable() && text.contentEquals(((TextView) v).getText()));
    }

    private static void zip(File f, String... entries) throws Exception {
        f.getParentFile().mkdirs();
        try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(f))) {
            for (String e : entries) {
                z.putNextEntry(new java.util.zip.ZipEntry(e));
                // Each entry's content is "data of " plus its name, which the unzip test reads
                // back.
                z.write(("data of " + e).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /** Starts downloadmoarefi's download as its caller would and confirms its dialog; returns the caller. */
    private Caller downloadIntro() throws Exception {
        Host.start();
        Caller c = new Caller(actbook.mostCurrent.activityBA);
        downloadmoarefi d = new downloadmoarefi();
        // The event prefix "intro" makes the finish call land in Caller._intro_pakhsh; the confirm
        // dialog is then looked for in the home content panel.
        d._initialize(actbook.mostCurrent.activityBA, c, "intro", home()._content);
        d._download("5");
        button((View) home()._content.getObject(), "Download").performClick();
        Host.run(300);
        return c;
    }

    @Test
    public void introArchiveIsDownloadedAndUnzipped() throws Exception {
        // The archive is served at the path the download fetches, with one nested entry.
        zip(new File(dir, "bookQuran/Book/moaerfi/mm.zip"), "intro.txt", "audio/1.mp3");
        Caller c = downloadIntro();
        until(() -> c.got != null);
        assertEquals("5", c.got);
        File into = new File(RuntimeEnvironment.getApplication().getFilesDir(), "appdata/moarefi");
        // Entries land under appdata/moarefi with their folders, and no moabpa remains afterwards.
        assertEquals("data of audio/1.mp3", new String(Files.readAllBytes(new File(into, "audio/1.mp3").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(into, "intro.txt").isFile());
        assertFalse(new File(into, "moabpa").exists());
    }

    @Test
    public void introArchiveReachingOutsideItsFolderIsRefused() throws Exception {
        // An entry named ../escaped.txt would land beside the target folder; the whole download is
        // expected to fail.
        zip(new File(dir, "bookQuran/Book/moaerfi/mm.zip"), "intro.txt", "../escaped.txt");
        Caller c = downloadIntro();
        File into = new File(RuntimeEnvironment.getApplication().getFilesDir(), "appdata/moarefi");
        until(() -> "Download failed".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        Host.run(300);
        assertNull(c.got);
        assertFalse(new File(into, "moabpa").exists());
        assertFalse(new File(into, "intro.txt").exists());
        // Nothing was written, inside the folder or one level up, and the caller was never called.
        assertFalse(new File(into.getParentFile(), "escaped.txt").exists());
    }

    private static boolean logged(String text) {
        // Reads Robolectric's captured log lines under the B4A tag.
        return ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void emptyServerGivesNoCardAndAnEmptyVideoList() throws Exception {
        Host.start();
        // Waits for "support: 0" in the log; then no card, no badge and no saved message id are
        // expected.
        until(() -> logged("support: 0"));
        Host.run(300);
        assertFalse(home()._ptar.getVisible());
        assertFalse(home()._labbdg.getVisible());
        assertEquals("-1", pref("idm"));
        ((View) label((View) home()._content.getObject(), "Videos").getParent()).performClick();
        // The list load shows a progress dialog; once it closes the load is over, here with no
        // links and no toast.
        until(() -> ShadowProgressDialog.getLatestDialog() != null && !ShadowProgressDialog.getLatestDialog().isShowing());
        Host.run(300);
        assertEquals(0, actbook.mostCurrent._zero35._list_link.getSize());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverUnreachable() throws Exception {
        // Stopped before the app starts, so every request fails to connect.
        srv.stop();
        Host.start();
        until(() -> logged("Failed to connect"));
        Host.run(300);
        assertFalse(home()._ptar.getVisible());
        assertFalse(home()._labbdg.getVisible());
        ((View) label((View) home()._content.getObject(), "Videos").getParent()).performClick();
        // The video list reports the failure by toast and closes its progress dialog.
        until(() -> "Could not load the video list".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
        assertEquals(0, actbook.mostCurrent._zero35._list_link.getSize());
        // The intro download fails too, without calling the caller or leaving moabpa behind.
        Caller c = downloadIntro();
        until(() -> "Download failed".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        Host.run(300);
        assertNull(c.got);
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "appdata/moarefi/moabpa").exists());
    }
}
