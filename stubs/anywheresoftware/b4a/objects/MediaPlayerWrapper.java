// Stand-in for B4A's MediaPlayerWrapper: plays an audio file (or asset) with android.media.MediaPlayer, kept in the public field `mp`; raises `<event>_complete`.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.File;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class MediaPlayerWrapper {
    public MediaPlayer mp;
    protected boolean prepared;

    public boolean IsInitialized() {
        return mp != null;
    }

    public void Initialize2(final BA ba, String eventName) {
        mp = new MediaPlayer();
        final String ev = eventName.toLowerCase(BA.cul);
        mp.setOnCompletionListener(m -> ba.raiseEvent(this, ev + "_complete"));
    }

    /** Loads and prepares `file` of folder `dir` (File.DirAssets for an asset). */
    public void Load(String dir, String file) throws Exception {
        mp.reset();
        prepared = false;
        if (dir.equals(Common.File.getDirAssets())) {
            AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(file);
            mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
        } else {
            mp.setDataSource(new File(dir, file).getAbsolutePath());
        }
        mp.prepare();
        prepared = true;
    }

    public void Play() {
        mp.start();
    }

    public void Pause() {
        if (mp.isPlaying()) mp.pause();
    }

    public void Stop() {
        if (prepared) mp.stop();
        prepared = false;
    }

    public boolean IsPlaying() {
        return mp.isPlaying();
    }

    public int getPosition() {
        return mp.getCurrentPosition();
    }

    public void setPosition(int ms) {
        mp.seekTo(ms);
    }

    public int getDuration() {
        return mp.getDuration();
    }
}
