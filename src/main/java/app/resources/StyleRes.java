package app.resources;

import com.dz.business.app.R;

/**
 * Attribute arrays and indexes of the CoverComp styleable, taken from the R class that aapt makes.
 */
public final class StyleRes {
    private StyleRes() {
    }

    public static final int[] CoverComp = R.styleable.CoverComp;
    public static final int CoverComp_cover_bottom_left_radius = R.styleable.CoverComp_cover_bottom_left_radius;
    public static final int CoverComp_cover_bottom_right_radius = R.styleable.CoverComp_cover_bottom_right_radius;
    public static final int CoverComp_cover_radius = R.styleable.CoverComp_cover_radius;
    public static final int CoverComp_cover_top_left_radius = R.styleable.CoverComp_cover_top_left_radius;
    public static final int CoverComp_cover_top_right_radius = R.styleable.CoverComp_cover_top_right_radius;
}
