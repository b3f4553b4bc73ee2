package res;

import com.dz.business.store.R;

/**
 * Drawable resource ids of the res part, taken from the R class that aapt makes.
 */
public final class DrawableRes {

    private DrawableRes() {}

    public static final int store_banner_default = R.drawable.store_banner_default;
    public static final int store_channel_red_dot = R.drawable.store_channel_red_dot;
    public static final int store_transform_default = R.drawable.store_transform_default;
    public static final int store_vip_group_tag = R.drawable.store_vip_group_tag;
}
