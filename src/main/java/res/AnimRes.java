/*
 * Copies R.anim ids into constants of this class, so code in res can name these animations without
 * naming R. Each field takes the R field of the same name.
 */
package res;

/** anim ids from the R class that aapt makes. */
public final class AnimRes {
    /**
     * The private constructor keeps this holder of constants from being instantiated.
     */
    private AnimRes() {
    }

    /**
     * Renaming or deleting an anim resource means changing the matching line here, or this class
     * stops compiling.
     */
    public static final int common_ac_in_from_left = R.anim.common_ac_in_from_left;
    public static final int common_ac_in_from_right = R.anim.common_ac_in_from_right;
    public static final int common_ac_out_from_left = R.anim.common_ac_out_from_left;
    public static final int common_ac_out_from_right = R.anim.common_ac_out_from_right;
    public static final int common_ac_out_keep = R.anim.common_ac_out_keep;
    public static final int common_bottom_in = R.anim.common_bottom_in;
    public static final int common_bottom_out = R.anim.common_bottom_out;
    public static final int elvotec_anim_scale_operation_coupon = R.anim.elvotec_anim_scale_operation_coupon;
}
