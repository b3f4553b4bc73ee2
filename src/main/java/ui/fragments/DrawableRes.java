package ui.fragments;

import com.dz.business.store.R;

/**
 * Drawable resource ids of the ui.fragments part, taken from the R class that aapt makes.
 */
public final class DrawableRes {

    private DrawableRes() {}

    public static final int dz_default_pendant = R.drawable.dz_default_pendant;
    public static final int store_banner_default = R.drawable.store_banner_default;
    public static final int store_rank_bg_hot_read = R.drawable.store_rank_bg_hot_read;
    public static final int store_rank_bg_hot_score = R.drawable.store_rank_bg_hot_score;
    public static final int store_rank_bg_hot_search = R.drawable.store_rank_bg_hot_search;
}
