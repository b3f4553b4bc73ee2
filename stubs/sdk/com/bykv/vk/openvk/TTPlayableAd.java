// Stand-in for the playable-ad SDK's ad type: no playable ad is ever shown.
package com.bykv.vk.openvk;

public interface TTPlayableAd {

    /** Collects a playable ad's settings. */
    interface Builder {
    }
}
