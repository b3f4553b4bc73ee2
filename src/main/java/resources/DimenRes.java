package resources;

import com.dz.business.store.R;

/**
 * Dimen resource ids of the resources part, taken from the R class that aapt makes.
 */
public final class DimenRes {

    private DimenRes() {}

    public static final int common_dp315 = R.dimen.common_dp315;
    public static final int common_dp337 = R.dimen.common_dp337;
}
