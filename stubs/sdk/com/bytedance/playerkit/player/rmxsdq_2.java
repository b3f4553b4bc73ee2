// Stand-in for the playerkit SDK (video player): names of codec ids and decoder types.
package com.bytedance.playerkit.player;

public class rmxsdq_2 {
    /** Codec id to name: 0 h264, 1 h265. */
    public static String rmxsdq(int codecId) {
        switch (codecId) {
            case 0:
                return "h264";
            case 1:
                return "h265";
            default:
                return "Unknown";
        }
    }

    /** Decoder type to name: 1 hardware, 2 software. */
    public static String u(int decoderType) {
        switch (decoderType) {
            case 1:
                return "hardware";
            case 2:
                return "software";
            default:
                return "Unknown";
        }
    }
}
