// Stand-in for the playerkit SDK (video player): player event 3012.
package com.bytedance.playerkit.player.event;

import com.bytedance.playerkit.utils.event.Event;

public class InfoProgressUpdate extends Event {
    public static final int CODE = 3012;
    private final long currentPosition;
    private final long duration;

    public InfoProgressUpdate(long currentPosition, long duration) {
        super(CODE);
        this.currentPosition = currentPosition;
        this.duration = duration;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public long getDuration() {
        return duration;
    }
}
