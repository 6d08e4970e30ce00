// Stand-in for B4A's MediaPlayerStreamWrapper: plays audio from a URL; raises `<event>_streamready`, `_streambuffer(percent)`, `_streamerror(error, extra)` and `_complete`.
package anywheresoftware.b4a.audio;

import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;

public class MediaPlayerStreamWrapper extends MediaPlayerWrapper {
    public void Initialize(final BA ba, String eventName) {
        mp = new MediaPlayer();
        final String ev = eventName.toLowerCase(BA.cul);
        mp.setOnPreparedListener(m -> {
            prepared = true;
            ba.raiseEvent(this, ev + "_streamready");
        });
        mp.setOnBufferingUpdateListener((m, percent) -> ba.raiseEvent(this, ev + "_streambuffer", percent));
        mp.setOnErrorListener((m, what, extra) -> {
            ba.raiseEvent(this, ev + "_streamerror", String.valueOf(what), extra);
            return true;
        });
        mp.setOnCompletionListener(m -> ba.raiseEvent(this, ev + "_complete"));
    }

    /** Starts preparing the stream at `url`; `_streamready` follows. */
    public void Load(BA ba, String url) throws Exception {
        mp.reset();
        prepared = false;
        mp.setDataSource(url);
        mp.prepareAsync();
    }
}
