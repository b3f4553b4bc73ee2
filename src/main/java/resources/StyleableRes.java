package resources;

import com.dz.business.app.R;

/**
 * Attribute arrays and indexes of the DzTitleBar styleable, taken from the R class that aapt makes.
 */
public final class StyleableRes {
    private StyleableRes() {
    }

    public static final int[] DzTitleBar = R.styleable.DzTitleBar;
    public static final int DzTitleBar_backIcon = R.styleable.DzTitleBar_backIcon;
    public static final int DzTitleBar_bgColor = R.styleable.DzTitleBar_bgColor;
    public static final int DzTitleBar_hasBack = R.styleable.DzTitleBar_hasBack;
    public static final int DzTitleBar_title = R.styleable.DzTitleBar_title;
    public static final int DzTitleBar_titleColor = R.styleable.DzTitleBar_titleColor;
}
