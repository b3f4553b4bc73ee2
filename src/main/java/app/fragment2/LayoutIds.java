/*
 * Re-exports the category_ layout ids from the imported R class as static constants, so code in
 * this package can inflate those layouts by name.
 */
package app.fragment2;

import com.dz.business.store.R;

/**
 * Layout resource ids of the app.fragment2 part, taken from the R class that aapt makes.
 */
public final class LayoutIds {

    private LayoutIds() {}

    /**
     * Listed in ASCII order by name. Renaming or deleting a layout file removes its R field and
     * stops this class from compiling.
     */
    public static final int category_activity = R.layout.category_activity;
    public static final int category_book_empty_comp = R.layout.category_book_empty_comp;
    public static final int category_book_net_error_comp = R.layout.category_book_net_error_comp;
    public static final int category_bottom_brand = R.layout.category_bottom_brand;
    public static final int category_channel_fragment = R.layout.category_channel_fragment;
    public static final int category_detail_activity = R.layout.category_detail_activity;
    public static final int category_detail_book_item = R.layout.category_detail_book_item;
    public static final int category_filter_comp = R.layout.category_filter_comp;
    /**
     * category_filter_comp and category_filter_textview are separate layouts with separate ids.
     */
    public static final int category_filter_textview = R.layout.category_filter_textview;
    public static final int category_fragment = R.layout.category_fragment;
    public static final int category_hot_item_comp = R.layout.category_hot_item_comp;
    public static final int category_item_comp = R.layout.category_item_comp;
    public static final int category_title_comp = R.layout.category_title_comp;
}
