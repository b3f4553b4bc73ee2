/*
 * Mirrors view ids from the search module's R class as fields of the same names for code in
 * app.noop. camelCase names (clInfo, tvAuthor) and snake_case names (iv_book, tv_author) sit side
 * by side. They are different resources even where the words match, such as tvAlias and tv_alias
 * or ivIcon and iv_icon.
 */
package app.noop;

import com.dz.business.search.R;

/**
 * Id resource ids of the app.noop part, taken from the R class that aapt makes.
 */
public final class IdRes {

    /**
     * Private, so the class only holds static ids and is never instantiated.
     */
    private IdRes() {}

    /**
     * Fields are in character order of name, where capitals sort before the underscore. That is
     * why ivIcon and ivLabel come before iv_book.
     */
    public static final int clInfo = R.id.clInfo;
    public static final int compBookCover = R.id.compBookCover;
    public static final int compFunc = R.id.compFunc;
    public static final int compRankHint = R.id.compRankHint;
    /**
     * fl_tag, iv_book, tv_book_name and tv_hot_num also appear in ViewIds. Both classes read the
     * same R fields, so the values always agree.
     */
    public static final int fl_tag = R.id.fl_tag;
    public static final int ivIcon = R.id.ivIcon;
    public static final int ivLabel = R.id.ivLabel;
    public static final int iv_book = R.id.iv_book;
    public static final int iv_icon = R.id.iv_icon;
    public static final int iv_sort = R.id.iv_sort;
    public static final int ll_change = R.id.ll_change;
    public static final int ll_delete = R.id.ll_delete;
    public static final int rl_num = R.id.rl_num;
    public static final int rv_search_result = R.id.rv_search_result;
    /**
     * The camelCase tv* run ends at tvTotalChapter, and the snake_case tv_* run starts after it.
     */
    public static final int tvAlias = R.id.tvAlias;
    public static final int tvAuthor = R.id.tvAuthor;
    public static final int tvBookName = R.id.tvBookName;
    public static final int tvDesc = R.id.tvDesc;
    public static final int tvIntroduction = R.id.tvIntroduction;
    public static final int tvKoc = R.id.tvKoc;
    public static final int tvName = R.id.tvName;
    public static final int tvScore = R.id.tvScore;
    public static final int tvTotalChapter = R.id.tvTotalChapter;
    public static final int tv_alias = R.id.tv_alias;
    public static final int tv_author = R.id.tv_author;
    public static final int tv_book_name = R.id.tv_book_name;
    public static final int tv_corner = R.id.tv_corner;
    public static final int tv_hot_num = R.id.tv_hot_num;
    public static final int tv_role = R.id.tv_role;
    public static final int tv_sort = R.id.tv_sort;
    public static final int tv_status = R.id.tv_status;
    public static final int tv_tag = R.id.tv_tag;
    public static final int vLine = R.id.vLine;
    public static final int vShape = R.id.vShape;
    public static final int vSpace = R.id.vSpace;
    public static final int view_cover = R.id.view_cover;
}
