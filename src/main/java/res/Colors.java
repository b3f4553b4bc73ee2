/*
 * Copies R.color ids into constants of this class, so code in res can name these colours without
 * R. Each constant takes the R field of exactly the same name.
 */
package res;


/**
 * color ids, taken from the R class that aapt makes.
 */
public final class Colors {
    /**
     * The private constructor means this class only holds constants and is never instantiated.
     */
    private Colors() {
    }

    /**
     * The names are kept exactly as the resource names, so removing or renaming a colour resource
     * means changing its line here or the build fails.
     */
    public static final int common_1AE95F4E_FF2E2E2E = R.color.common_1AE95F4E_FF2E2E2E;
    public static final int common_4C8FE4_4E77BA = R.color.common_4C8FE4_4E77BA;
    public static final int common_66FFFFFF = R.color.common_66FFFFFF;
    public static final int common_B3FFFFFF = R.color.common_B3FFFFFF;
    public static final int common_CCFFFFFF = R.color.common_CCFFFFFF;
    public static final int common_FFB2B2B2 = R.color.common_FFB2B2B2;
    public static final int common_FFE95F4E_FFC45042 = R.color.common_FFE95F4E_FFC45042;
    public static final int common_FFEEEEEE = R.color.common_FFEEEEEE;
    public static final int common_FFFE9107 = R.color.common_FFFE9107;
    public static final int common_card_FFFFFFFF = R.color.common_card_FFFFFFFF;
    public static final int common_only_FF609DE8 = R.color.common_only_FF609DE8;
    public static final int common_transparent = R.color.common_transparent;
}
