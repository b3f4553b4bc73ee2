package res;

/**
 * Colour ids that the operation book dialog reads under this name, taken from the R class that
 * aapt makes.
 */
public final class ToastUtils {

    private ToastUtils() {}

    public static final int common_transparent = R.color.common_transparent;
    public static final int common_FFE55749_FFE55749 = R.color.common_FFE55749_FFE55749;
    public static final int common_FFFFECDB_FFFFECDB = R.color.common_FFFFECDB_FFFFECDB;
}
