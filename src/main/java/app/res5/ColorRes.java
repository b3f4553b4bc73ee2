/*
 * Copies nine detail colour ids from com.dz.business.app.R into static ints; each is a resource id
 * to resolve through resources, not a colour value to draw with.
 */
package app.res5;

/**
 * color ids, taken from the R class that aapt makes.
 */
public final class ColorRes {
    private ColorRes() {
    }

    /**
     * The hex text in each name is only part of the resource name, and the drawn colour comes from
     * the resource itself.
     */
    public static final int detail_0D000000 = com.dz.business.app.R.color.detail_0D000000;
    public static final int detail_1A000000 = com.dz.business.app.R.color.detail_1A000000;
    public static final int detail_FF121212 = com.dz.business.app.R.color.detail_FF121212;
    public static final int detail_FF7F7F7F = com.dz.business.app.R.color.detail_FF7F7F7F;
    public static final int detail_FF9E9E9E = com.dz.business.app.R.color.detail_FF9E9E9E;
    public static final int detail_FFF6AD1A = com.dz.business.app.R.color.detail_FFF6AD1A;
    public static final int detail_FFFEEFE8 = com.dz.business.app.R.color.detail_FFFEEFE8;
    public static final int detail_FFFF4B00 = com.dz.business.app.R.color.detail_FFFF4B00;
    public static final int detail_FFFFFFFF = com.dz.business.app.R.color.detail_FFFFFFFF;
}
