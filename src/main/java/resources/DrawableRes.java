package resources;

import com.dz.business.store.R;

/**
 * Drawable resource ids of the resources part, taken from the R class that aapt makes.
 */
public final class DrawableRes {

    private DrawableRes() {}

    public static final int bbase_ic_net_error_small = R.drawable.bbase_ic_net_error_small;
}
