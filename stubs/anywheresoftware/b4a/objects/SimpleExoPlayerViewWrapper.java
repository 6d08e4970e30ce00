// Stand-in for B4A's SimpleExoPlayerViewWrapper (ExoPlayer library): wraps ExoPlayer 2.14.2's own ui.PlayerView (whose private `controller` field the app reads by name).
package anywheresoftware.b4a.objects;

import com.google.android.exoplayer2.ui.PlayerView;

import anywheresoftware.b4a.BA;

public class SimpleExoPlayerViewWrapper extends ViewWrapper<PlayerView> {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || getObjectOrNull() == null) setObject(new PlayerView(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    public void setPlayer(SimpleExoPlayerWrapper player) {
        getObject().setPlayer(player.player);
    }

    public void setUseController(boolean use) {
        getObject().setUseController(use);
    }
}
