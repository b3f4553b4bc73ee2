/*
 * Repeats the drawables module's colour ids as static fields of one holder.
 * ColorRes.video_feed_transparent, for example, holds the same id as
 * drawables.R.color.video_feed_transparent.
 */
package drawables;

/**
 * color ids, taken from the R class that aapt makes.
 */
public final class ColorRes {
    /**
     * Holds only static ids and is never instantiated.
     */
    private ColorRes() {
    }

    /**
     * Each field holds the same id as the drawables.R.color entry of the same name. An entry
     * renamed in the resources must also be renamed here, or this class no longer compiles.
     */
    public static final int video_feed_14FFFFFF = drawables.R.color.video_feed_14FFFFFF;
    public static final int video_feed_26EEB27E = drawables.R.color.video_feed_26EEB27E;
    public static final int video_feed_26FFDBAD = drawables.R.color.video_feed_26FFDBAD;
    public static final int video_feed_F2FFDEB4 = drawables.R.color.video_feed_F2FFDEB4;
    public static final int video_feed_FF693E07 = drawables.R.color.video_feed_FF693E07;
    public static final int video_feed_FFFFBB6B = drawables.R.color.video_feed_FFFFBB6B;
    public static final int video_feed_FFFFDCB0 = drawables.R.color.video_feed_FFFFDCB0;
    public static final int video_feed_definition_item_text_normal = drawables.R.color.video_feed_definition_item_text_normal;
    public static final int video_feed_definition_item_text_selected = drawables.R.color.video_feed_definition_item_text_selected;
    public static final int video_feed_transparent = drawables.R.color.video_feed_transparent;
}
