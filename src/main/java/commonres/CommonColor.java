package commonres;

/** color resource ids, from the R class aapt makes. */
public final class CommonColor {
    private CommonColor() {
    }

    public static final int common_bg_FFFFFFFF = resource.R.color.common_bg_FFFFFFFF;
}
