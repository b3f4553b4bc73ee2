package res;

import com.dz.business.store.R;

/**
 * Color resource ids of the res part, taken from the R class that aapt makes.
 */
public final class CommonColor {

    private CommonColor() {}

    public static final int common_card_FFFFFFFF = R.color.common_card_FFFFFFFF;
}
