/*
 * Copies six view ids from com.dz.business.app.R into static ints with the same names, read once
 * when IdRes is initialized.
 */
package app.res3;

/**
 * id ids, taken from the R class that aapt makes.
 */
public final class IdRes {
    /**
     * Private, so only the constants are used.
     */
    private IdRes() {
    }

    public static final int lottieView = com.dz.business.app.R.id.lottieView;
    public static final int refreshFooter = com.dz.business.app.R.id.refreshFooter;
    public static final int refreshHeader = com.dz.business.app.R.id.refreshHeader;
    public static final int scene_view = com.dz.business.app.R.id.scene_view;
    public static final int seekBar = com.dz.business.app.R.id.seekBar;
    public static final int tvLoading = com.dz.business.app.R.id.tvLoading;
}
