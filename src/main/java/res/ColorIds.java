package res;

import com.dz.business.search.R;

/**
 * Color resource ids of the res part, taken from the R class that aapt makes.
 */
public final class ColorIds {

    private ColorIds() {}

    public static final int common_FF4C8FE4 = R.color.common_FF4C8FE4;
    public static final int common_FFE55749 = R.color.common_FFE55749;
    public static final int common_transparent = R.color.common_transparent;
    public static final int search_99000000 = R.color.search_99000000;
    public static final int search_FFFD3F0D = R.color.search_FFFD3F0D;
    public static final int search_FFFF762B = R.color.search_FFFF762B;
    public static final int search_FFFFA322 = R.color.search_FFFFA322;
}
