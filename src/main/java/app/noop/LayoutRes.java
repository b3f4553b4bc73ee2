/*
 * Gathers layout ids from the search module's R class under the names R gives them, for inflation
 * from code in app.noop. Each field equals its R field, so a layout removed or renamed in the
 * module breaks compilation here.
 */
package app.noop;

import com.dz.business.search.R;

/**
 * Layout resource ids of the app.noop part, taken from the R class that aapt makes.
 */
public final class LayoutRes {

    /**
     * Private, so the holder is never instantiated.
     */
    private LayoutRes() {}

    /**
     * Fields are sorted by name, keeping each search_home_* and search_result* family together.
     */
    public static final int search_activity = R.layout.search_activity;
    public static final int search_associate_comp = R.layout.search_associate_comp;
    public static final int search_author_item = R.layout.search_author_item;
    public static final int search_author_page_activity = R.layout.search_author_page_activity;
    public static final int search_author_page_item = R.layout.search_author_page_item;
    public static final int search_empty_item = R.layout.search_empty_item;
    public static final int search_flayout_hot = R.layout.search_flayout_hot;
    public static final int search_history_textview = R.layout.search_history_textview;
    public static final int search_home_comp = R.layout.search_home_comp;
    public static final int search_home_history_comp = R.layout.search_home_history_comp;
    public static final int search_home_hot_comp = R.layout.search_home_hot_comp;
    /**
     * search_home_rank_book_item through search_home_rec_book_item are also declared in Layouts.
     * Both read the same R fields, so the two classes always hold the same values.
     */
    public static final int search_home_rank_book_item = R.layout.search_home_rank_book_item;
    public static final int search_home_rank_channel_comp = R.layout.search_home_rank_channel_comp;
    public static final int search_home_rank_row_comp = R.layout.search_home_rank_row_comp;
    public static final int search_home_rec_book_comp = R.layout.search_home_rec_book_comp;
    public static final int search_home_rec_book_item = R.layout.search_home_rec_book_item;
    public static final int search_result = R.layout.search_result;
    /**
     * Each search_result_list_* id names a different layout resource, so the one passed to an
     * inflater decides which item view is built.
     */
    public static final int search_result_list_item = R.layout.search_result_list_item;
    public static final int search_result_list_item_new_func = R.layout.search_result_list_item_new_func;
    public static final int search_result_list_koc_item = R.layout.search_result_list_koc_item;
    public static final int search_result_list_new_item = R.layout.search_result_list_new_item;
    public static final int search_result_list_video_item = R.layout.search_result_list_video_item;
}
