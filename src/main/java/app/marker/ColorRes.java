/*
 * Copies eight colour ids from the store module's R class into fields of the same names, so
 * app.marker code can refer to them here.
 */
package app.marker;

import com.dz.business.store.R;

/**
 * Color resource ids of the app.marker part, taken from the R class that aapt makes.
 */
public final class ColorRes {

    private ColorRes() {}

    /**
     * Names are kept exactly as in R, so a colour renamed there must be renamed here too.
     */
    public static final int common_FF222222_FFD0D0D0 = R.color.common_FF222222_FFD0D0D0;
    public static final int common_FF796B6A = R.color.common_FF796B6A;
    public static final int common_FF9C9C9C = R.color.common_FF9C9C9C;
    public static final int common_FF9F8F8F = R.color.common_FF9F8F8F;
    public static final int common_FFF8F8F8 = R.color.common_FFF8F8F8;
    public static final int common_FFFA3123_FFE55749 = R.color.common_FFFA3123_FFE55749;
    public static final int common_FFFFFFFF_FFFFFFFF = R.color.common_FFFFFFFF_FFFFFFFF;
    public static final int common_card_FFFFFFFF = R.color.common_card_FFFFFFFF;
}
