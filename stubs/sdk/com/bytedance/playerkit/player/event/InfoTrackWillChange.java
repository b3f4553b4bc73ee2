// Stand-in for the playerkit SDK (video player): the player is about to switch from current to target (3014).
package com.bytedance.playerkit.player.event;

import com.bytedance.playerkit.player.source.Track;
import com.bytedance.playerkit.utils.event.Event;

public class InfoTrackWillChange extends Event {
    public static final int CODE = 3014;
    private final Track current;
    private final Track target;

    public InfoTrackWillChange(Track current, Track target) {
        super(CODE);
        this.current = current;
        this.target = target;
    }

    public Track getCurrent() {
        return current;
    }

    public Track getTarget() {
        return target;
    }
}
