// Stand-in for the playerkit SDK (video player): player event 3016.
package com.bytedance.playerkit.player.event;

import com.bytedance.playerkit.utils.event.Event;

public class InfoCacheUpdate extends Event {
    public static final int CODE = 3016;
    private final long cachedBytes;

    public InfoCacheUpdate(long cachedBytes) {
        super(CODE);
        this.cachedBytes = cachedBytes;
    }

    public long getCachedBytes() {
        return cachedBytes;
    }
}
