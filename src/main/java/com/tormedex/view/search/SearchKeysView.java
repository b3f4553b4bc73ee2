/*
 * Renders one row of the search screen's list from one of three bean kinds: a stored BookInfo, an
 * AutoSearchLenovoBean suggestion or a SearchSystemRecBean recommendation. bindSearchItem chooses
 * the texts and visibilities for the bean's kind. bindIconAndStyle loads the cover or a
 * placeholder icon and calls setViewStyle, which sets the icon size, row height and author margin
 * for one of three styles. The view keeps state across binds: contentType and some visibilities
 * change only in the branches that set them. setShowViewLine and setSearchPresenter must be called
 * before bindSearchItem when header rows or keyword formatting need them.
 */
package com.tormedex.view.search;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormedex.activity.search.SearchSystemRecBean;
import com.tormedex.bean.AutoSearchLenovoBeanInfo;
import com.tormedex.bean.BookDetailInfoResBean;
import com.tormedex.database.bean.BookInfo;
import com.iss.bean.BaseBean;
import com.scly.rmxsdq.R;

import stat.StatAgent;

import java.util.HashMap;

import presenter.SearchPresenter;

import util.FontUtils;
import util.ImageLoader;
import util.ScreenUtils;
import util.TimeFormatUtil;
import util.KeywordHighlighter;

public class SearchKeysView extends LinearLayout {
    private TextView titleView;
    private TextView readView;
    private TextView authorView;
    private TextView tipView;
    private ImageView markView;
    private LinearLayout dividerLine;
    private TextView allBooksView;

    private TextView bigTitleView;
    private LinearLayout bigTitleLayout;

    private LinearLayout contentLayout;
    private View lineView;
    private FrameLayout kocBgView;

    private Context context;
    /**
     * Kind of the last bound row: 0 recommendation without detail, 1 stored book or isKocBook
     * suggestion, 2 other book suggestion or recommended book, 3 author or tag suggestion, 4
     * suggestion with empty type, 5 recommendation header. Branches that do not assign it keep the
     * previous value.
     */
    public int contentType = 0;

    /**
     * Whether a recommendation header row shows lineView; only that branch of bindSearchItem reads
     * it.
     */
    private boolean showLine = true;

    private SearchPresenter searchPresenter;

    public void setSearchPresenter(SearchPresenter searchPresenter) {
        this.searchPresenter = searchPresenter;
    }

    public SearchKeysView(Context context) {
        this(context, null);
    }

    public SearchKeysView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        View root = LayoutInflater.from(context).inflate(R.layout.view_searchkeys, this);
        titleView = root.findViewById(R.id.textview_title);
        readView = root.findViewById(R.id.textview_read);
        FontUtils.applyFont(readView);
        authorView = root.findViewById(R.id.textview_author);
        tipView = root.findViewById(R.id.textview_tip);
        markView = root.findViewById(R.id.imageview_mark);

        dividerLine = root.findViewById(R.id.view_divider_line);
        allBooksView = root.findViewById(R.id.tv_all_books);


        bigTitleLayout = root.findViewById(R.id.linearlayout_bigtitle);
        bigTitleView = root.findViewById(R.id.textview_bigtitle);
        FontUtils.applyFont(bigTitleView);

        contentLayout = root.findViewById(R.id.ll_search_content);
        lineView = root.findViewById(R.id.view_line);
        kocBgView = root.findViewById(R.id.fl_koc_bg);

    }

    /*** @param showDivider 底部分割线的显示
     *@param allBooksCount   同需求本书的个数
     *@param showAllBooks 是否显示所有同需求书籍
     */
    public void bindSearchItem(String searchKey, BaseBean searchResultBean, boolean showDivider, boolean showAllBooks, int allBooksCount, int position) {
        // Each bind starts from the normal content row with kocBgView hidden; the branches below
        // change this where they need to.
        contentLayout.setVisibility(View.VISIBLE);
        kocBgView.setVisibility(View.GONE);


        // Stored book: shows name and author, highlights the search key in the author, and labels
        // the action according to isSing(). Passing "0" to bindIconAndStyle gives style 1.
        if (searchResultBean instanceof BookInfo) {
            BookInfo book = (BookInfo) searchResultBean;
            titleView.setText(book.bookname);
            titleView.setVisibility(VISIBLE);
            authorView.setText(book.author);
            bindIconAndStyle("0", book.coverurl, showDivider, showAllBooks, allBooksCount);

            authorView.setVisibility(VISIBLE);

            KeywordHighlighter.highlight(authorView, searchKey, getResources().getColor(R.color.color_100_ff5213));
            if (book.isSing()) {
                readView.setText("收听");
            } else {
                readView.setText("阅读");
            }
            readView.setVisibility(VISIBLE);
            tipView.setVisibility(GONE);

            bigTitleLayout.setVisibility(GONE);
            contentType = 1;
        } else if (searchResultBean instanceof AutoSearchLenovoBeanInfo.AutoSearchLenovoBean) {
            readView.setVisibility(GONE);
            AutoSearchLenovoBeanInfo.AutoSearchLenovoBean lenovoBean = (AutoSearchLenovoBeanInfo.AutoSearchLenovoBean) searchResultBean;

            //第一行标题
            if (!TextUtils.isEmpty(lenovoBean.title)) {
                if (!TextUtils.isEmpty(lenovoBean.book_alia)) {
                    titleView.setText(lenovoBean.book_alia);
                } else {
                    titleView.setText(lenovoBean.title);
                }

                titleView.setVisibility(VISIBLE);
            } else {
                titleView.setText("");
                titleView.setVisibility(VISIBLE);
            }

            // This gets the raw suggestion type.
            bindIconAndStyle(lenovoBean.type, lenovoBean.cover_wap, showDivider, showAllBooks, allBooksCount);

            //第二行类容
            if ("1".equals(lenovoBean.type) || "4".equals(lenovoBean.type) || "5".equals(lenovoBean.type) || lenovoBean.isKocBook()) {
                // Book-like suggestions are logged as shown on every bind, so binding the same row
                // again logs it again.
                StatAgent.getInstance().logItemWithExtras("ssym", "1", "lxcsssj", "联想词搜索书籍", "0", "sjss", searchKey,
                        "0", lenovoBean.book_id, lenovoBean.title, String.valueOf(position), "3", TimeFormatUtil.getCurrentTime(), buildLogMap(lenovoBean));
                // A role name takes precedence over the author and is itself highlighted;
                // otherwise the author is shown, or hidden when empty, and the search key is
                // highlighted in it.
                if (!TextUtils.isEmpty(lenovoBean.roleName)) {
                    authorView.setVisibility(VISIBLE);
                    authorView.setText("角色名：" + lenovoBean.roleName);
                    KeywordHighlighter.highlight(authorView, lenovoBean.roleName, getResources().getColor(R.color.color_100_fb761f));
                } else {
                    if (!TextUtils.isEmpty(lenovoBean.author_name)) {
                        authorView.setVisibility(VISIBLE);
                        authorView.setText(lenovoBean.author_name);
                    } else {
                        authorView.setVisibility(GONE);
                    }
                    KeywordHighlighter.highlight(authorView, searchKey, getResources().getColor(R.color.color_100_ff5213));
                }
                tipView.setVisibility(VISIBLE);
                // contentType changes only when book_id is present; without one the row keeps the
                // previous kind.
                if (!TextUtils.isEmpty(lenovoBean.book_id)) {
                    if (lenovoBean.isKocBook()) {
                        contentType = 1;
                    } else {
                        contentType = 2;
                    }
                }
                // Type "4" gets its own label; every other book-like suggestion, including
                // isKocBook ones, gets the book label.
                String tip = "4".equals(lenovoBean.type) ? "「漫画」" : "「书籍」";
                tipView.setText(tip);

                kocBgView.setVisibility(lenovoBean.isKocBook() ? VISIBLE : GONE);
                // The channel is saved when the row is bound, not when it is clicked.
                if (lenovoBean.isKocBook() && !TextUtils.isEmpty(lenovoBean.kocChannel)) {
                    ScreenUtils.saveKocChannel(getContext(), lenovoBean.kocChannel);
                }

            } else if ("2".equals(lenovoBean.type) || "3".equals(lenovoBean.type)) {
                authorView.setVisibility(GONE);
                tipView.setVisibility(VISIBLE);
                String tip = "2".equals(lenovoBean.type) ? "「作者」" : "「标签」";
                tipView.setText(tip);
                contentType = 3;
            } else if ("".equals(lenovoBean.type)) { //没有类型
                tipView.setVisibility(GONE);
                authorView.setVisibility(GONE);
                contentType = 4;
            }

            // Suggestions that match none of the branches above, such as a non-KOC type "6", keep
            // the previous row's tip, author visibility and contentType.
            bigTitleLayout.setVisibility(GONE);
        } else if (searchResultBean instanceof SearchSystemRecBean) {
            SearchSystemRecBean bean = (SearchSystemRecBean) searchResultBean;
            // itemType 1 is a section header: the content row is hidden, and only the big title
            // (with the input filled in by formatKeyword) and, if showLine is set, lineView are
            // shown.
            if (bean.itemType == 1) {
                contentLayout.setVisibility(GONE);
                titleView.setText(bean.itemTitle);
                titleView.setVisibility(GONE);
                markView.setVisibility(GONE);
                authorView.setVisibility(GONE);
                readView.setVisibility(GONE);
                tipView.setVisibility(GONE);
                dividerLine.setVisibility(GONE);
                bigTitleView.setText(formatKeyword(bean.itemTitle));

                if (showLine) {
                    lineView.setVisibility(VISIBLE);
                } else {
                    lineView.setVisibility(GONE);
                }

                bigTitleLayout.setVisibility(VISIBLE);
                contentType = 5;
            } else {
                // Any other itemType is a recommended book; without detail data the row collapses
                // and the method returns before the title highlight at the end.
                BookDetailInfoResBean bookInfo = bean.detailInfoResBean;
                if (bookInfo == null) {
                    contentLayout.setVisibility(GONE);
                    bigTitleLayout.setVisibility(GONE);
                    dividerLine.setVisibility(GONE);
                    contentType = 0;
                    return;
                }

                StatAgent.getInstance().logItem("ssym", "1", "lxctjsj", "联想词推荐书籍", "0", "sjss", searchKey,
                        "0", bookInfo.bookId, bookInfo.bookName, String.valueOf(position), "3", TimeFormatUtil.getCurrentTime());

                titleView.setText(bookInfo.bookName);
                titleView.setVisibility(VISIBLE);
                authorView.setText(bookInfo.author);
                // Shown with style 1; the author text is set but then hidden, and the divider that
                // bindIconAndStyle may show is hidden again just after.
                bindIconAndStyle("0", bookInfo.coverWap, showDivider, showAllBooks, allBooksCount);

                String tip = "「书籍」";
                tipView.setText(tip);
                readView.setVisibility(GONE);
                authorView.setVisibility(GONE);

                //底部分割线的显示
                dividerLine.setVisibility(GONE);
                bigTitleLayout.setVisibility(GONE);

                markView.setVisibility(VISIBLE);
                tipView.setVisibility(VISIBLE);
                contentType = 2;
            }
        }

        // Runs for every row except the early return above; on a header row the title is hidden,
        // so the highlight does not show.
        KeywordHighlighter.highlight(titleView, searchKey, getResources().getColor(R.color.color_100_ff5213));
    }

    /**
     * Replaces each %1$s with the presenter's current input, e.g. "More like %1$s" with input
     * "sea" becomes "More like sea". itemTitle must be non-null, and when it holds the
     * placeholder, setSearchPresenter must already have been called.
     */
    private String formatKeyword(String itemTitle) {
        if (itemTitle.contains("%1$s")) {
            return String.format(itemTitle, searchPresenter.getInputKey());
        } else {
            return itemTitle;
        }
    }

    /**
     * The values are dimension resource IDs, resolved to pixels and truncated to int below. Style
     * 1 uses dz_dp_30 wide by dz_dp_39 high, style 2 uses dz_dp_45 by dz_dp_61, and any other
     * style uses dz_dp_30 for both sides.
     */
    private void setImgSize(int contentType) {
        ViewGroup.LayoutParams layoutParams = markView.getLayoutParams();
        int imageHeight;
        int imageWidth;
        if (contentType == 1) {
            imageHeight = R.dimen.dz_dp_39;
            imageWidth = R.dimen.dz_dp_30;
        } else if (contentType == 2) {
            imageHeight = R.dimen.dz_dp_61;
            imageWidth = R.dimen.dz_dp_45;
        } else {
            imageHeight = R.dimen.dz_dp_30;
            imageWidth = R.dimen.dz_dp_30;
        }
        layoutParams.height = (int) getResources().getDimension(imageHeight);
        layoutParams.width = (int) getResources().getDimension(imageWidth);
        markView.setLayoutParams(layoutParams);
    }

    /**
     * Content row height: dz_dp_59 for style 1, dz_dp_91 for style 2 and dz_dp_50 for anything
     * else.
     */
    private void setViewHeight(int contentType) {
        ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
        int viewHeight;
        if (contentType == 1) {
            viewHeight = R.dimen.dz_dp_59;
        } else if (contentType == 2) {
            viewHeight = R.dimen.dz_dp_91;
        } else {
            viewHeight = R.dimen.dz_dp_50;
        }
        layoutParams.height = (int) getResources().getDimension(viewHeight);
        contentLayout.setLayoutParams(layoutParams);
    }

    /**
     * Style 2 gets a bold title and the dz_dp_10 author margin; every other style resets both, so
     * a reused row does not keep a bold title. The cast needs authorView's parent to be a
     * LinearLayout.
     */
    private void setTextStyle(int contentType) {
        LayoutParams layoutParams = (LayoutParams) authorView.getLayoutParams();
        int authorMarginTop;
        if (contentType == 2) {
            authorMarginTop = R.dimen.dz_dp_10;
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            authorMarginTop = R.dimen.dz_dp_4;
            titleView.setTypeface(Typeface.DEFAULT);
        }
        layoutParams.topMargin = (int) getResources().getDimension(authorMarginTop);
        authorView.setLayoutParams(layoutParams);
    }

    /**
     * Applies one style to the icon, the row height and the text together; callers pass 0, 1 or 2.
     */
    private void setViewStyle(int contentType) {
        setImgSize(contentType);
        setViewHeight(contentType);
        setTextStyle(contentType);
    }

    /**
     * Types "0", "1", "4" and "5" use style 1, and "6" uses the larger style 2. Types "2", "3" and ""
     * use style 0, each with its own placeholder icon. Any other type keeps stylerResID at -10 and
     * leaves the size and divider untouched.
     */
    public void bindIconAndStyle(String type, String coverUrl, boolean showFlag, boolean showAll, int allBooksCount) {
        boolean isNewStyle = "6".equals(type);
        // Passed to ImageLoader as the placeholder when no type matches.
        int stylerResID = -10;
        if (("1".equals(type) || "4".equals(type) || "5".equals(type) || "0".equals(type) || isNewStyle)) {
            stylerResID = R.drawable.aa_default_icon;
            setViewStyle(isNewStyle ? 2 : 1);
            // The divider and the all-books label apply only to book styles. Example: showFlag
            // true, allBooksCount 5 and showAll true show the expand string followed by "(5)";
            // with showAll false the label shows the collapse string; a count of 2 or less hides
            // it.
            if (showFlag) {
                dividerLine.setVisibility(VISIBLE);
                //底部分割线的显示
                if (allBooksCount <= 2) {
                    allBooksView.setVisibility(GONE);
                } else {
                    allBooksView.setVisibility(VISIBLE);
                    if (showAll) {
                        allBooksView.setText(getResources().getString(R.string.str_all_native_books) + "(" + allBooksCount + ")");
                    } else {
                        allBooksView.setText(getResources().getString(R.string.str_collapse));
                    }
                }

            } else {
                dividerLine.setVisibility(GONE);
            }
        } else if ("2".equals(type)) {
            stylerResID = R.drawable.ic_newstyle_author;
            setViewStyle(0);
            dividerLine.setVisibility(GONE);
        } else if ("3".equals(type)) {
            stylerResID = R.drawable.ic_newstyle_tag;
            setViewStyle(0);
            dividerLine.setVisibility(GONE);
        } else if ("".equals(type)) {
            stylerResID = R.drawable.ic_search_keys;
            setViewStyle(0);
            dividerLine.setVisibility(GONE);
        }

        // The circle background and the image load run for every type, unmatched ones included,
        // and the icon is always made visible.
        markView.setBackgroundResource(R.drawable.shape_newstyle_circle_search);
        ImageLoader.getInstance().loadImage(getContext(), markView, coverUrl, stylerResID);

        markView.setVisibility(VISIBLE);
    }

    /**
     * Lets a caller change the divider after binding; returns null only if the layout has no view
     * with that id.
     */
    public View getDivideView() {
        if (dividerLine != null) {
            return dividerLine;
        } else {
            return null;
        }
    }

    public void setShowViewLine(boolean showLineView) {
        this.showLine = showLineView;
    }

    /**
     * Extra fields for the suggestion show log; null ids go into the HashMap as they are.
     */
    private HashMap<String, String> buildLogMap(AutoSearchLenovoBeanInfo.AutoSearchLenovoBean lenovoBean) {
        HashMap<String, String> logMap = new HashMap<>();
        logMap.put("logId", lenovoBean.logId);
        logMap.put("expId", lenovoBean.expId);
        logMap.put("strategyId", lenovoBean.strategyId);
        return logMap;
    }
}
