package res;

/** string ids from the R class that aapt makes. */
public final class StringRes {
    private StringRes() {
    }

    public static final int detail_name_catalog = R.string.detail_name_catalog;
    public static final int detail_name_intro = R.string.detail_name_intro;
    public static final int main_keep_read = R.string.main_keep_read;
}
