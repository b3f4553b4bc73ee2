package app.resource;

/** color resource ids, from the R class aapt makes. */
public final class ColorIds {
    private ColorIds() {
    }

    public static final int common_FF555555 = app.resource.R.color.common_FF555555;
    public static final int common_FFD53003 = app.resource.R.color.common_FFD53003;
}
