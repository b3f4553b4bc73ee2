/*
 * Copies R.id ids from the store module's R into constants, for the category, filter and book-cell
 * views of that module. The import fixes which module's R is read, so these ids have to exist in
 * that module's resources.
 */
package resources;

import com.dz.business.store.R;

/**
 * Id resource ids of the resources part, taken from the R class that aapt makes.
 */
public final class IdRes {

    /**
     * The private constructor means this class only holds constants and is never instantiated.
     */
    private IdRes() {}

    /**
     * Each id is found with findViewById in the inflated layout; if that layout lacks the id, the
     * lookup returns null.
     */
    public static final int cl_top_layer = R.id.cl_top_layer;
    public static final int comp_filter = R.id.comp_filter;
    public static final int fl_sort = R.id.fl_sort;
    public static final int fl_status = R.id.fl_status;
    public static final int fl_word_count = R.id.fl_word_count;
    public static final int iv_book = R.id.iv_book;
    public static final int ll_top = R.id.ll_top;
    /**
     * refreshLayout and refresh_layout are two separate ids; a layout using one will not be found
     * through the other.
     */
    public static final int refreshLayout = R.id.refreshLayout;
    public static final int refresh_layout = R.id.refresh_layout;
    public static final int rv = R.id.rv;
    public static final int rv_category_detail = R.id.rv_category_detail;
    public static final int tabView = R.id.tabView;
    public static final int title_bar = R.id.title_bar;
    public static final int tv_book_name = R.id.tv_book_name;
    public static final int tv_dec = R.id.tv_dec;
    public static final int tv_read_num = R.id.tv_read_num;
    public static final int tv_score = R.id.tv_score;
    public static final int tv_selected = R.id.tv_selected;
    public static final int tv_status = R.id.tv_status;
    public static final int tv_word_num = R.id.tv_word_num;
    public static final int view_cover = R.id.view_cover;
}
