// Stand-in for B4A's objects.Timer: raises <event>_tick every interval on the main looper while enabled (not while its activity is paused).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String eventName;
    private long interval;
    private boolean enabled;
    private Runnable tick;

    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = interval;
    }

    public boolean IsInitialized() {
        return ba != null;
    }

    public boolean getEnabled() {
        return enabled;
    }

    /** Starts (a full interval from now) or stops the ticks. */
    public void setEnabled(boolean on) {
        if (tick != null) BA.handler.removeCallbacks(tick);
        tick = null;
        enabled = on;
        if (!on) return;
        final Runnable r = new Runnable() {
            public void run() {
                if (tick != this) return;
                BA.handler.postDelayed(this, interval);
                // B4A drops the ticks of an activity's timer while that activity is paused.
                if (ba.activity != null && ba.sharedProcessBA.isActivityPaused) return;
                ba.raiseEvent(Timer.this, eventName);
            }
        };
        tick = r;
        BA.handler.postDelayed(r, interval);
    }

    public void setInterval(long interval) {
        this.interval = interval;
        if (enabled) setEnabled(true);
    }
}
