package app.res6;

import com.dz.business.elvotec.R;

/**
 * Colour ids of the elvotec components, taken from the R class that aapt makes.
 */
public final class ColorIds {

    private ColorIds() {}

    public static final int common_FF5C8CCA = R.color.common_FF5C8CCA;
}
