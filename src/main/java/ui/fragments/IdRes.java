package ui.fragments;

import com.dz.business.store.R;

/**
 * Id resource ids of the ui.fragments part, taken from the R class that aapt makes.
 */
public final class IdRes {

    private IdRes() {}

    public static final int store_rank1 = R.id.store_rank1;
    public static final int store_rank2 = R.id.store_rank2;
    public static final int store_rank3 = R.id.store_rank3;
}
