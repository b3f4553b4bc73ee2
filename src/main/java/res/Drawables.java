package res;

import com.dz.business.store.R;

/**
 * Drawable resource ids of the res part, taken from the R class that aapt makes.
 */
public final class Drawables {

    private Drawables() {}

    public static final int store_ic_book_list_detail_shelf = R.drawable.store_ic_book_list_detail_shelf;
    public static final int store_ic_book_list_detail_shelf_default = R.drawable.store_ic_book_list_detail_shelf_default;
}
