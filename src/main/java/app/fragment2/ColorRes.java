package app.fragment2;

import com.dz.business.store.R;

/**
 * Color resource ids of the app.fragment2 part, taken from the R class that aapt makes.
 */
public final class ColorRes {

    private ColorRes() {}

    public static final int common_FF222222 = R.color.common_FF222222;
    public static final int common_FF7A7B7F = R.color.common_FF7A7B7F;
    public static final int common_FFF8F8F8 = R.color.common_FFF8F8F8;
    public static final int common_FFFA3123 = R.color.common_FFFA3123;
    public static final int common_FFFF6600 = R.color.common_FFFF6600;
    public static final int common_FFFFFFFF = R.color.common_FFFFFFFF;
    public static final int common_card_FFF8F8F8 = R.color.common_card_FFF8F8F8;
    public static final int common_transparent = R.color.common_transparent;
}
