package welfare;

import com.dz.business.welfare.R;

/**
 * Colour ids of the welfare dialogs, taken from the R class that aapt makes.
 */
public final class WelfareColorRes {

    private WelfareColorRes() {}

    public static final int common_75_000000_60_000000 = R.color.common_75_000000_60_000000;
}
