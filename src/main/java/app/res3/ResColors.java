package app.res3;

/**
 * color ids, taken from the R class that aapt makes.
 */
public final class ResColors {
    private ResColors() {
    }

    public static final int vevod_black = com.dz.business.app.R.color.vevod_black;
}
