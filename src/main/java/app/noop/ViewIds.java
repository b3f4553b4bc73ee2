/*
 * Holds a second set of view ids from the search module's R class. Four of them (fl_tag, iv_book,
 * tv_book_name, tv_hot_num) also appear in IdRes and read the same R fields.
 */
package app.noop;

import com.dz.business.search.R;

/**
 * Id resource ids of the app.noop part, taken from the R class that aapt makes.
 */
public final class ViewIds {

    private ViewIds() {}

    public static final int fl_tag = R.id.fl_tag;
    public static final int iv_book = R.id.iv_book;
    public static final int iv_hot_icon = R.id.iv_hot_icon;
    public static final int iv_top_bg = R.id.iv_top_bg;
    public static final int rl_rec_book = R.id.rl_rec_book;
    public static final int rl_title = R.id.rl_title;
    public static final int tvRank = R.id.tvRank;
    public static final int tv_all = R.id.tv_all;
    public static final int tv_book_name = R.id.tv_book_name;
    public static final int tv_hot_num = R.id.tv_hot_num;
    public static final int tv_title = R.id.tv_title;
    public static final int v_all = R.id.v_all;
}
