// Stand-in for the playerkit SDK (video player): the player switched from track pre to current (3015).
package com.bytedance.playerkit.player.event;

import com.bytedance.playerkit.player.source.Track;
import com.bytedance.playerkit.utils.event.Event;

public class InfoTrackChanged extends Event {
    public static final int CODE = 3015;
    private final Track pre;
    private final Track current;

    public InfoTrackChanged(Track pre, Track current) {
        super(CODE);
        this.pre = pre;
        this.current = current;
    }

    public Track getPre() {
        return pre;
    }

    public Track getCurrent() {
        return current;
    }
}
