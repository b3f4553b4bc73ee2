package com.dz.business.shelf;

/**
 * color ids, taken from the R class that aapt makes.
 */
public final class ShelfColors {
    private ShelfColors() {
    }

    public static final int common_btn_FF7873FF = com.dz.business.shelf.R.color.common_btn_FF7873FF;
    public static final int common_transparent = com.dz.business.shelf.R.color.common_transparent;
}
