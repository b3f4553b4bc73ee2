/*
 * Exposes the store module's color resource ids as static final ints named exactly like their
 * R.color fields, so they can be reached through ColorRes. Each field is filled from R once, when
 * the class is first initialized. The class holds no other state and no logic.
 */
package ui.fragments;

import com.dz.business.store.R;

/**
 * Color resource ids of the ui.fragments part, taken from the R class that aapt makes.
 */
public final class ColorRes {

    /**
     * No instances: the class only holds constants.
     */
    private ColorRes() {}

    /**
     * Each value is a resource id, not an ARGB color. Turn it into a color with
     * ContextCompat.getColor(context, id) or Resources.getColor before passing it to setTextColor
     * or setBackgroundColor; otherwise those calls read the id number as a color.
     */
    public static final int common_5C000000_FF8A8A8A = R.color.common_5C000000_FF8A8A8A;
    public static final int common_7A7B7F_8A8A8A = R.color.common_7A7B7F_8A8A8A;
    public static final int common_F8F8F8_2E2E2E = R.color.common_F8F8F8_2E2E2E;
    public static final int common_FF000000_FFD0D0D0 = R.color.common_FF000000_FFD0D0D0;
    public static final int common_FF062E7B_FF7CA3ED = R.color.common_FF062E7B_FF7CA3ED;
    public static final int common_FF222222 = R.color.common_FF222222;
    public static final int common_FF222222_FF666666 = R.color.common_FF222222_FF666666;
    public static final int common_FF333333_FF8A8A8A = R.color.common_FF333333_FF8A8A8A;
    public static final int common_FF5C8CCA = R.color.common_FF5C8CCA;
    public static final int common_FF623C3B_FFD0D0D0 = R.color.common_FF623C3B_FFD0D0D0;
    public static final int common_FF6F0404_FFF25C46 = R.color.common_FF6F0404_FFF25C46;
    public static final int common_FF6F3204_FFE5C543 = R.color.common_FF6F3204_FFE5C543;
    /**
     * A field's name must match its R.color name, so renaming or deleting the color resource makes
     * the matching line fail to compile.
     */
    public static final int common_FF7A7B7F_FFAEAEAE = R.color.common_FF7A7B7F_FFAEAEAE;
    public static final int common_FF816969_FF8A8A8A = R.color.common_FF816969_FF8A8A8A;
    public static final int common_FF82838F_FF8A8A8A = R.color.common_FF82838F_FF8A8A8A;
    public static final int common_FF888888_FF8A8A8A = R.color.common_FF888888_FF8A8A8A;
    public static final int common_FF9C9C9C = R.color.common_FF9C9C9C;
    public static final int common_FF9C9C9C_FF8A8A8A = R.color.common_FF9C9C9C_FF8A8A8A;
    public static final int common_FFD9D9D9_FF666666 = R.color.common_FFD9D9D9_FF666666;
    public static final int common_FFE55749 = R.color.common_FFE55749;
    public static final int common_FFE78777_FFC47365 = R.color.common_FFE78777_FFC47365;
    public static final int common_FFEBEBEB_FF242424 = R.color.common_FFEBEBEB_FF242424;
    /**
     * The color an id yields is looked up against the current configuration each time it is
     * resolved, so a resolved int kept across a configuration change such as night mode may no
     * longer match.
     */
    public static final int common_FFEEEEEE_1AFFFFFF = R.color.common_FFEEEEEE_1AFFFFFF;
    public static final int common_FFEEEEEE_FF171717 = R.color.common_FFEEEEEE_FF171717;
    public static final int common_FFF6F8FA_FF242424 = R.color.common_FFF6F8FA_FF242424;
    public static final int common_FFF8F8F8 = R.color.common_FFF8F8F8;
    public static final int common_FFF8F8F8_FF000000 = R.color.common_FFF8F8F8_FF000000;
    public static final int common_FFF8F8F8_FF2E2E2E = R.color.common_FFF8F8F8_FF2E2E2E;
    public static final int common_FFF8F8F8_FF404040 = R.color.common_FFF8F8F8_FF404040;
    public static final int common_FFFA3123 = R.color.common_FFFA3123;
    public static final int common_FFFD3F0D = R.color.common_FFFD3F0D;
    public static final int common_FFFF6600 = R.color.common_FFFF6600;
    public static final int common_FFFF690C = R.color.common_FFFF690C;
    public static final int common_FFFF762B = R.color.common_FFFF762B;
    public static final int common_FFFFA322 = R.color.common_FFFFA322;
    public static final int common_FFFFE4D3 = R.color.common_FFFFE4D3;
    public static final int common_FFFFF1E8 = R.color.common_FFFFF1E8;
    /**
     * Resource ids are assigned at build time and can differ between builds, so anything persisted
     * should keep the names rather than these numbers.
     */
    public static final int common_FFFFFFFF = R.color.common_FFFFFFFF;
    public static final int common_FFFFFFFF_FF000000 = R.color.common_FFFFFFFF_FF000000;
    public static final int common_FFFFFFFF_FF242424 = R.color.common_FFFFFFFF_FF242424;
    public static final int common_card_FFFFFFFF = R.color.common_card_FFFFFFFF;
    public static final int common_only_FF9C9C9C = R.color.common_only_FF9C9C9C;
    public static final int common_transparent = R.color.common_transparent;
    /**
     * The store_ entries come from the same R class as the common_ ones; the prefix is part of
     * each resource name.
     */
    public static final int store_7296AA = R.color.store_7296AA;
    public static final int store_A17763 = R.color.store_A17763;
    public static final int store_D69E35 = R.color.store_D69E35;
    public static final int store_FF9C9C9C = R.color.store_FF9C9C9C;
    public static final int store_FFFD3F0D = R.color.store_FFFD3F0D;
    public static final int store_FFFF762B = R.color.store_FFFF762B;
    public static final int store_FFFFA322 = R.color.store_FFFFA322;
    /**
     * These four common_ entries come after the store_ ones; field order has no effect on the
     * values.
     */
    public static final int common_66FFFFFF = R.color.common_66FFFFFF;
    public static final int common_B3FFFFFF = R.color.common_B3FFFFFF;
    public static final int common_26FFFFFF = R.color.common_26FFFFFF;
    public static final int common_CCFFFFFF = R.color.common_CCFFFFFF;
}
