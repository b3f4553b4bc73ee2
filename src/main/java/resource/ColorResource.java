package resource;

/** color resource ids, from the R class aapt makes. */
public final class ColorResource {
    private ColorResource() {
    }

    public static final int common_bg_FFFFFFFF = resource.R.color.common_bg_FFFFFFFF;
    public static final int common_card_FFFFFFFF = resource.R.color.common_card_FFFFFFFF;
}
