package res;

/**
 * String ids of the welfare widgets, taken from the R class that aapt makes.
 */
public final class StringIds {

    private StringIds() {}

    public static final int welfare_add_widget_failed = R.string.welfare_add_widget_failed;
    public static final int welfare_read_more = R.string.welfare_read_more;
    public static final int welfare_widget_subtitle = R.string.welfare_widget_subtitle;
}
