/*
 * Copies seven video layout ids from com.dz.business.app.R into static ints of the same names,
 * fixed on first use of the class.
 */
package app.res3;

/**
 * layout ids, taken from the R class that aapt makes.
 */
public final class LayoutIds {
    /**
     * Private; the class only carries constants.
     */
    private LayoutIds() {
    }

    /**
     * Names copy their R fields exactly, so each must exist there or compilation fails.
     */
    public static final int video_filing_layer = com.dz.business.app.R.layout.video_filing_layer;
    public static final int video_info_background_layer = com.dz.business.app.R.layout.video_info_background_layer;
    public static final int video_load_footer = com.dz.business.app.R.layout.video_load_footer;
    public static final int video_player_comp = com.dz.business.app.R.layout.video_player_comp;
    public static final int video_progress_bar_comp = com.dz.business.app.R.layout.video_progress_bar_comp;
    public static final int video_single_player_comp = com.dz.business.app.R.layout.video_single_player_comp;
    public static final int video_speed_layer = com.dz.business.app.R.layout.video_speed_layer;
}
