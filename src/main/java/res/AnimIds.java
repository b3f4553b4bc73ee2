package res;

/**
 * Anim ids of the elvotec dialogs, taken from the R class that aapt makes.
 */
public final class AnimIds {

    private AnimIds() {}

    public static final int elvotec_anim_scale_operation_coupon = R.anim.elvotec_anim_scale_operation_coupon;
}
