// Stand-in for B4A's SimpleExoPlayerWrapper (ExoPlayer library): holds an ExoPlayer 2.14.2 SimpleExoPlayer in its field `player` and raises <event>_Ready, _Error and _Complete.
package anywheresoftware.b4a.objects;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.io.File;

import anywheresoftware.b4a.BA;

public class SimpleExoPlayerWrapper {
    /** Read by name (JavaObject.GetField("player")) by the app. */
    public SimpleExoPlayer player;
    private BA ba;
    private boolean readyRaised;

    public void Initialize(final BA ba, String eventName) {
        this.ba = ba;
        final String ev = eventName.toLowerCase(BA.cul);
        player = new SimpleExoPlayer.Builder(ba.context).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY && !readyRaised) {
                    readyRaised = true;
                    ba.raiseEvent(SimpleExoPlayerWrapper.this, ev + "_ready");
                } else if (state == Player.STATE_ENDED) {
                    ba.raiseEvent(SimpleExoPlayerWrapper.this, ev + "_complete");
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                ba.raiseEvent(SimpleExoPlayerWrapper.this, ev + "_error", String.valueOf(error.getMessage()));
            }
        });
    }

    public Object CreateUriSource(String uri) {
        return new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(ba.context))
                .createMediaSource(MediaItem.fromUri(uri));
    }

    public Object CreateFileSource(String dir, String fileName) {
        return CreateUriSource(Uri.fromFile(new File(dir, fileName)).toString());
    }

    public void Prepare(Object source) {
        readyRaised = false;
        player.setMediaSource((MediaSource) source);
        player.prepare();
    }

    public void Play() {
        player.play();
    }

    public void Pause() {
        player.pause();
    }

    public void Release() {
        player.release();
    }

    public long getPosition() {
        return player.getCurrentPosition();
    }

    public void setPosition(long position) {
        player.seekTo(position);
    }

    public long getDuration() {
        return player.getDuration();
    }

    public boolean getIsPlaying() {
        return player.isPlaying();
    }
}
