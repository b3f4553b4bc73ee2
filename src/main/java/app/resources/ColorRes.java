/*
 * Holds colour resource ids from the app module's R.color, under a bbase_ group and a common_
 * group. These fields are resource ids, not colour values. Resolve one first with
 * ContextCompat.getColor or Resources.getColor, then pass the resulting int to setTextColor or
 * setBackgroundColor. Passing the id itself where a @ColorInt is expected paints the id's bits as
 * an ARGB colour.
 */
package app.resources;

import com.dz.business.app.R;

/**
 * color ids, taken from the R class that aapt makes.
 */
public final class ColorRes {
    /**
     * The private constructor keeps the class a static holder only.
     */
    private ColorRes() {
    }

    /**
     * The bbase_ fields start here. Each name carries hex digits, but the colour actually drawn
     * comes from the resource definition, so check the resource rather than the name.
     */
    public static final int bbase_FF0C1917 = R.color.bbase_FF0C1917;
    public static final int bbase_FF2C3535 = R.color.bbase_FF2C3535;
    public static final int bbase_FF39BBC0 = R.color.bbase_FF39BBC0;
    public static final int bbase_FF50CF97 = R.color.bbase_FF50CF97;
    public static final int bbase_FF5500 = R.color.bbase_FF5500;
    /**
     * Names with two hex groups, such as bbase_FF8596AD_FF8596AD, still refer to a single resource
     * with a single id. One getColor call resolves one value.
     */
    public static final int bbase_FF8596AD_FF8596AD = R.color.bbase_FF8596AD_FF8596AD;
    public static final int bbase_FF9EFFCF = R.color.bbase_FF9EFFCF;
    public static final int bbase_FFD67D5A_FFD67D5A = R.color.bbase_FFD67D5A_FFD67D5A;
    public static final int bbase_FFE12842 = R.color.bbase_FFE12842;
    public static final int bbase_FFE55749_FFE55749 = R.color.bbase_FFE55749_FFE55749;
    public static final int bbase_FFE5A91F_FFDEAC36 = R.color.bbase_FFE5A91F_FFDEAC36;
    public static final int bbase_FFECF4FD_FF343D46 = R.color.bbase_FFECF4FD_FF343D46;
    public static final int bbase_FFF6FAFE_662A3441 = R.color.bbase_FFF6FAFE_662A3441;
    public static final int bbase_FFFFEFE6_FF40312B = R.color.bbase_FFFFEFE6_FF40312B;
    public static final int bbase_FFFFF0EF_FF413534 = R.color.bbase_FFFFF0EF_FF413534;
    public static final int bbase_FFFFF3D2_FF483F2A = R.color.bbase_FFFFF3D2_FF483F2A;
    public static final int bbase_FFFFF5F4_663A2A28 = R.color.bbase_FFFFF5F4_663A2A28;
    public static final int bbase_FFFFF8F4_6634231C = R.color.bbase_FFFFF8F4_6634231C;
    public static final int bbase_FFFFFCED_66493E24 = R.color.bbase_FFFFFCED_66493E24;
    /**
     * The common_ fields start here. They are ids from the same R class as the bbase_ ones, just
     * with another prefix.
     */
    public static final int common_1A000000 = R.color.common_1A000000;
    public static final int common_75_000000_60_000000 = R.color.common_75_000000_60_000000;
    public static final int common_99000000 = R.color.common_99000000;
    public static final int common_FF121212 = R.color.common_FF121212;
    public static final int common_FF1DCD84 = R.color.common_FF1DCD84;
    public static final int common_FF222222 = R.color.common_FF222222;
    public static final int common_FF2E2E2E = R.color.common_FF2E2E2E;
    public static final int common_FF59B745 = R.color.common_FF59B745;
    public static final int common_FF8A8A8A = R.color.common_FF8A8A8A;
    public static final int common_FF9E9E9E = R.color.common_FF9E9E9E;
    public static final int common_FFD0D0D0_FFD0D0D0 = R.color.common_FFD0D0D0_FFD0D0D0;
    public static final int common_FFD6D6D6 = R.color.common_FFD6D6D6;
    public static final int common_FFEC8935 = R.color.common_FFEC8935;
    public static final int common_FFECECED = R.color.common_FFECECED;
    public static final int common_FFF06230 = R.color.common_FFF06230;
    public static final int common_FFF6F6F6 = R.color.common_FFF6F6F6;
    public static final int common_FFF8F8F8_FF242424 = R.color.common_FFF8F8F8_FF242424;
    public static final int common_FFFF6200 = R.color.common_FFFF6200;
    public static final int common_FFFF6500 = R.color.common_FFFF6500;
    public static final int common_FFFF690C = R.color.common_FFFF690C;
    /**
     * common_FFFFFFFF_FFFFFFFF and common_FFFFFF_FFFFFF are two separate resources with two
     * different ids. Swapping one for the other changes which resource is resolved, even if both
     * look alike.
     */
    public static final int common_FFFFFFFF_FFFFFFFF = R.color.common_FFFFFFFF_FFFFFFFF;
    public static final int common_FFFFFF_FFFFFF = R.color.common_FFFFFF_FFFFFF;
    /**
     * common_btn_, common_card_ and common_only_ are also plain colour ids. The middle word in the
     * name does not restrict where they may be used.
     */
    public static final int common_btn_FF3E3E3E = R.color.common_btn_FF3E3E3E;
    public static final int common_card_FFFFFFFF = R.color.common_card_FFFFFFFF;
    public static final int common_only_FF555555 = R.color.common_only_FF555555;
}
