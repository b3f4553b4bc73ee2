package resources;

/** Colour ids from the R class that aapt makes. */
public final class CommonColors {
    private CommonColors() {
    }

    public static final int common_FFF8F8F8_FF000000 = R.color.common_FFF8F8F8_FF000000;
    public static final int common_FFF8F8F8 = R.color.common_FFF8F8F8;
    public static final int common_99FFFFFF = R.color.common_99FFFFFF;
    public static final int common_FFFFFF_FFFFFF = R.color.common_FFFFFF_FFFFFF;
}
