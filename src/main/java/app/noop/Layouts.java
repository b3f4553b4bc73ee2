package app.noop;

import com.dz.business.search.R;

/**
 * Layout resource ids of the app.noop part, taken from the R class that aapt makes.
 */
public final class Layouts {

    private Layouts() {}

    public static final int search_home_rank_book_item = R.layout.search_home_rank_book_item;
    public static final int search_home_rank_channel_comp = R.layout.search_home_rank_channel_comp;
    public static final int search_home_rank_row_comp = R.layout.search_home_rank_row_comp;
    public static final int search_home_rec_book_comp = R.layout.search_home_rec_book_comp;
    public static final int search_home_rec_book_item = R.layout.search_home_rec_book_item;
}
