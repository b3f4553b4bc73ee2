/*
 * Mirrors colour ids from the recharge module's R class under unchanged names for app.recharge.
 * common_card_FFFFFFFF and common_FFFA3123_FFE55749 also appear in app.marker.ColorRes, which
 * reads the store module's R instead.
 */
package app.recharge;

import com.dz.business.recharge.R;

/** Colours the recharge screens use, read from the R class that aapt makes. */
public final class ColorResources {
    /**
     * Private, so the holder is never instantiated and only carries static ids.
     */
    private ColorResources() {
    }

    /**
     * Names keep R's spelling, suffixes included, so a search for a colour name finds both the
     * resource and this field.
     */
    public static final int common_E55749_B45244 = R.color.common_E55749_B45244;
    public static final int common_FF222222 = R.color.common_FF222222;
    public static final int common_FF2E1307 = R.color.common_FF2E1307;
    public static final int common_FF766969 = R.color.common_FF766969;
    public static final int common_FF7A4800 = R.color.common_FF7A4800;
    public static final int common_FF7A7B7F = R.color.common_FF7A7B7F;
    public static final int common_FF989AA4_FF666666 = R.color.common_FF989AA4_FF666666;
    public static final int common_FF989AA4_FF8A8A8A = R.color.common_FF989AA4_FF8A8A8A;
    public static final int common_FFB2B2B2 = R.color.common_FFB2B2B2;
    public static final int common_FFD19846 = R.color.common_FFD19846;
    public static final int common_FFFA3123 = R.color.common_FFFA3123;
    public static final int common_FFFA3123_FFE55749 = R.color.common_FFFA3123_FFE55749;
    public static final int common_FFFF4B00 = R.color.common_FFFF4B00;
    public static final int common_FFFF6600 = R.color.common_FFFF6600;
    public static final int common_FFFFFFFF_FF454545 = R.color.common_FFFFFFFF_FF454545;
    public static final int common_FFFFFF_FFFFFF = R.color.common_FFFFFF_FFFFFF;
    public static final int common_bg_FFFFFFFF = R.color.common_bg_FFFFFFFF;
    public static final int common_card_FFFFFFFF = R.color.common_card_FFFFFFFF;
    /**
     * The two common_only_* colours are separate resources from the other common_* ones listed
     * above.
     */
    public static final int common_only_FF000000 = R.color.common_only_FF000000;
    public static final int common_only_FFFFEAC1 = R.color.common_only_FFFFEAC1;
    /**
     * The only recharge_-prefixed colour; every other field here carries the common_ prefix.
     */
    public static final int recharge_color_FF7A4800 = R.color.recharge_color_FF7A4800;
}
