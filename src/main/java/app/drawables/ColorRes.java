/*
 * Exposes color resource ids as static constants read from the generated R class.
 */
package app.drawables;

/**
 * color ids, taken from the R class that aapt makes.
 */
public final class ColorRes {
    private ColorRes() {
    }

    /**
     * These are resource ids, not colors; turn them into colors with ContextCompat.getColor or
     * Resources.
     */
    public static final int video_feed_14FFFFFF = app.drawables.R.color.video_feed_14FFFFFF;
    public static final int video_feed_definition_item_text_normal = app.drawables.R.color.video_feed_definition_item_text_normal;
    public static final int video_feed_definition_item_text_selected = app.drawables.R.color.video_feed_definition_item_text_selected;
    public static final int video_feed_transparent = app.drawables.R.color.video_feed_transparent;
}
