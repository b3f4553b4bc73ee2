package res;

/** drawable ids from the R class that aapt makes. */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int dz_default_book_search = R.drawable.dz_default_book_search;
    public static final int store_arrow_down = R.drawable.store_arrow_down;
    public static final int store_arrow_up = R.drawable.store_arrow_up;
}
