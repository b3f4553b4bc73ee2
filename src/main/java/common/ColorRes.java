/*
 * Repeats colour resource ids from the module's R class as static fields of one holder, so callers
 * in this package can use ColorRes.x in place of R.color.x.
 */
package common;

/** Colour ids from the R class that aapt makes. */
public final class ColorRes {
    /**
     * Holds only static ids and is never instantiated.
     */
    private ColorRes() {
    }

    /**
     * Each field holds the same id as the R.color entry of the same name.
     */
    public static final int common_FF222222 = R.color.common_FF222222;
    public static final int common_FF9C9C9C = R.color.common_FF9C9C9C;
    public static final int common_FFF8F8F8 = R.color.common_FFF8F8F8;
    public static final int video_feed_FF0C1917 = R.color.video_feed_FF0C1917;
    public static final int video_feed_FF2C3535 = R.color.video_feed_FF2C3535;
    public static final int video_feed_FF39BBC0 = R.color.video_feed_FF39BBC0;
    public static final int video_feed_FF50CF97 = R.color.video_feed_FF50CF97;
    public static final int video_feed_FF5500 = R.color.video_feed_FF5500;
    public static final int video_feed_FF9EFFCF = R.color.video_feed_FF9EFFCF;
    public static final int video_feed_FFE12842 = R.color.video_feed_FFE12842;
    public static final int video_feed_FFFFFFFF = R.color.video_feed_FFFFFFFF;
}
