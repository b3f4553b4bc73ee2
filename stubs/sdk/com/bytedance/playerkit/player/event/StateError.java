// Stand-in for the playerkit SDK (video player): the player failed (2009).
package com.bytedance.playerkit.player.event;

import com.bytedance.playerkit.player.PlayerException;
import com.bytedance.playerkit.utils.event.Event;

public class StateError extends Event {
    public static final int CODE = 2009;
    private final PlayerException e;

    public StateError(PlayerException e) {
        super(CODE);
        this.e = e;
    }

    public PlayerException getE() {
        return e;
    }
}
