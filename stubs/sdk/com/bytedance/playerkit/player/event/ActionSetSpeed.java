// Stand-in for the playerkit SDK (video player): player event 1009.
package com.bytedance.playerkit.player.event;

import com.bytedance.playerkit.utils.event.Event;

public class ActionSetSpeed extends Event {
    public static final int CODE = 1009;
    private final float speed;

    public ActionSetSpeed(float speed) {
        super(CODE);
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }
}
