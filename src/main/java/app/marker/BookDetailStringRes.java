package app.marker;

import com.dz.business.store.R;

/**
 * String resource ids of the app.marker part, taken from the R class that aapt makes.
 */
public final class BookDetailStringRes {

    private BookDetailStringRes() {}

    public static final int bookdetail_add_shelf = R.string.bookdetail_add_shelf;
    public static final int bookdetail_added_shelf = R.string.bookdetail_added_shelf;
}
