package teenres;

/** color resource ids, from the R class aapt makes. */
public final class TeenColor {
    private TeenColor() {
    }

    public static final int common_card_FFFFFFFF = resource.R.color.common_card_FFFFFFFF;
}
