package resource;

import com.dz.business.search.R;

/**
 * Color resource ids of the resource part, taken from the R class that aapt makes.
 */
public final class ColorIds {

    private ColorIds() {}

    public static final int common_FFFA3123 = R.color.common_FFFA3123;
    public static final int common_btn_FF7873FF = R.color.common_btn_FF7873FF;
}
