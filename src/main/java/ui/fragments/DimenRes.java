package ui.fragments;

import com.dz.business.store.R;

/**
 * Dimen resource ids of the ui.fragments part, taken from the R class that aapt makes.
 */
public final class DimenRes {

    private DimenRes() {}

    public static final int common_dp14 = R.dimen.common_dp14;
}
