/*
 * Shows one bookshelf entry as a card with cover, title, author, progress and a serial or finished
 * label, and opens the book or a marketing target when the card is tapped. The two-argument
 * constructor inflates the layout, caches the label's default look, and then attaches the click
 * listener, in that order. A caller must pass in a ShelfPresenter with setShelfPresenter and then
 * call bindBookInfo for each book; binding null hides the card. Each accepted tap first tries
 * handleMarketBook, falls back to the presenter, and leaves a one-shot flag that getBookInfo
 * consumes.
 */
package com.tormedex.view.shelf;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dz.lib.utils.ALog;
import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.activity.store.CommonStorePageActivity;
import com.tormedex.activity.store.CommonTwoLevelActivity;
import com.tormedex.activity.video.listplay.ListPlayActivity;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.router.SchemeRouter;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import e1.ThreadUtils2;

import g1.ReadStatistics;
import g1.StatAgent;

import java.util.HashMap;

import l1.ShelfPresenter;

import m8.ToastUtils;

import z1.BookDbHelper;

/**
 * 书架样式6的书籍布局。
 */
public class ShelfStyle6Views extends LinearLayout {

    public Context context;
    public ShelfPresenter shelfPresenter;

    public RelativeLayout rootLayout;
    public TextView nameText;
    public TextView authorText;
    public TextView progressText;
    public ImageView bookCover;
    public TextView limitText;
    public TextView typeText;
    private CharSequence limitTextDefault;
    private ColorStateList limitColorDefault;
    private Drawable limitBackgroundDefault;
    public BookInfo bookInfo;
    /**
     * Time of the last accepted tap, in milliseconds; it changes only when a tap passes the
     * one-second check.
     */
    public long lastClickTime = 0;

    /**
     * Set by an accepted tap on a bound card and cleared by the next getBookInfo call.
     */
    public boolean clickPending = false;

    /**
     * @param context 上下文
     */
    public ShelfStyle6Views(Context context) {
        this(context, null);
    }

    /**
     * Returns the bound book only once per accepted tap: the first call after the tap clears the
     * flag, and later calls get null until the next tap.
     */
    public BookInfo getBookInfo() {
        if (clickPending) {
            clickPending = false;
            return bookInfo;
        }
        return null;
    }

    /**
     * 返回书封面控件
     */
    public ImageView getImageViewBookCover() {
        return bookCover;
    }

    /**
     * @param bookInfoBean 书籍信息
     */
    public void bindBookInfo(final BookInfo bookInfoBean) {
        // A null book hides the whole card instead of clearing its fields, so the text and cover
        // from an earlier bind stay in the views while hidden.
        if (bookInfoBean != null) {
            this.bookInfo = bookInfoBean;
            nameText.setText(bookInfoBean.bookname);
            // The literal string "null" counts as no author, the same as an empty value.
            if (TextUtils.isEmpty(bookInfoBean.author) || "null".equals(bookInfoBean.author)) {
                authorText.setText("作者：" + "暂无");
            } else {
                authorText.setText("作者：" + bookInfoBean.author);
            }
            // Free-control books keep the label's original text, colour and background from the
            // layout, saved in inflateViews. They must be restored here because the other branch
            // overwrites all three, and a reused card would otherwise keep the serial or finished
            // look.
            if (bookInfoBean.isFreeControl(context)) {
                limitText.setText(limitTextDefault);
                limitText.setTextColor(limitColorDefault);
                limitText.setBackground(limitBackgroundDefault);
                limitText.setVisibility(VISIBLE);
                typeText.setVisibility(VISIBLE);

                // isEnd == 1 selects "连载中" and any other value selects "已完结". The same rule
                // applies to limitText in the branch below.
                if (bookInfoBean.isEnd == 1) {
                    typeText.setText("连载中");
                } else {
                    typeText.setText("已完结");
                }

            } else {
                // For books that are not free-control, the serial or finished state moves into
                // limitText with the style-6 colour and background, and typeText is removed from
                // layout.
                if (bookInfoBean.isEnd == 1) {
                    limitText.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
                    limitText.setText("连载中");
                    limitText.setBackground(getResources().getDrawable(R.drawable.bg_shelf_book_list_type_style6));
                    limitText.setVisibility(VISIBLE);
                    typeText.setVisibility(GONE);
                } else {
                    limitText.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
                    limitText.setText("已完结");
                    limitText.setBackground(getResources().getDrawable(R.drawable.bg_shelf_book_list_type_style6));
                    limitText.setVisibility(VISIBLE);
                    typeText.setVisibility(GONE);
                }
            }

            // The chapter name is looked up by the book id and the saved chapter id. A missing id
            // or a missing chapter record both show the not-yet-read text.
            if (!TextUtils.isEmpty(bookInfoBean.currentCatelogId)) {
                CatelogInfo catelogInfo = BookDbHelper.getCatelog(context, bookInfoBean.bookid, bookInfoBean.currentCatelogId);
                if (catelogInfo != null) {
                    progressText.setText("进度：" + catelogInfo.catelogname);
                } else {
                    progressText.setText("进度：暂未阅读");
                }
            } else {
                progressText.setText("进度：暂未阅读");
            }

            // An empty cover URL skips loading, so the image view keeps whatever it held before.
            if (!TextUtils.isEmpty(bookInfoBean.coverurl)) {
                // Any URL containing ".gif" is first requested as an animated GIF; if that call
                // throws, the same URL is loaded as an ordinary image.
                if (bookInfoBean.coverurl.contains(".gif")) {
                    try {
                        Glide.with(this.getContext()).asGif().load(bookInfoBean.coverurl).into(bookCover);
                    } catch (Exception e) {
                        Glide.with(this.getContext()).load(bookInfoBean.coverurl).into(bookCover);
                    }
                } else {
                    Glide.with(this.getContext()).load(bookInfoBean.coverurl).into(bookCover);
                }
            }
            ALog.d("url：：：" + bookInfoBean.coverurl);
            if (rootLayout.getVisibility() != VISIBLE) {
                rootLayout.setVisibility(VISIBLE);
            }
        } else {
            if (rootLayout.getVisibility() != GONE) {
                rootLayout.setVisibility(GONE);
            }
        }
    }

    /**
     * Needs bookInfo to be non-null, which the click listener checks. For any marketing book it
     * returns true whatever branch runs, including the unknown-type toast, so the caller skips the
     * normal presenter click. The Activity casts require the view's context to be an Activity.
     */
    public final boolean handleMarketBook() {
        if (bookInfo.isMarketBook()) {
            HashMap<String, String> kv = bookInfo.getMarketingBookInfo();

            StatAgent.getInstance().trackEvent("sj", "sjmarketing", null, kv, null);
            // The book is opened through the presenter first. A background task then writes
            // marketingType -1 for this book id, using a new BookInfo that sets only those two
            // fields.
            if (bookInfo.isMarketTypeOpenBook()) {
                shelfPresenter.handleBookClick(bookInfo, bookCover);
                //异步执行，更新数据库
                ThreadUtils2.execute(new Runnable() {
                    @Override
                    public void run() {
                        BookInfo b = new BookInfo();
                        b.marketingType = -1;
                        b.bookid = bookInfo.bookid;
                        BookDbHelper.updateBook(getContext(), b);
                    }
                });

            } else if (bookInfo.isMarketTypeJumpUrl()) {
                ReadStatistics.setEntrance("书架营销书籍");
                CenterDetailActivity.show(getContext(), bookInfo.marketJumpUrl);

            } else if (bookInfo.isMarketTypeColum()) {
                CommonTwoLevelActivity.launch((Activity) getContext(), bookInfo.bookname, bookInfo.marketTabId);

            } else if (bookInfo.isMarketTypeChannel()) {
                CommonStorePageActivity.launch((Activity) getContext(), "1", bookInfo.marketChannelId, bookInfo.bookname);

            } else if (bookInfo.isMarketTypeVideos()) {
                ListPlayActivity.launch((Activity) getContext());

            } else if (bookInfo.isMarketTypeDeepLink()) {
                SchemeRouter.open((Activity) getContext(), bookInfo.marketJumpUrl);

            } else {
                // 未知类型
                ToastUtils.show("未知错误: typeCode=" + bookInfo.marketingType);
            }
            return true;
        }
        return false;
    }

    /**
     * Inflating with this view as the root attaches the layout as children. The label's default
     * text, colours and background are captured here, before any bind, so bindBookInfo can restore
     * them later.
     */
    public final void inflateViews() {
        View mView = LayoutInflater.from(context).inflate(R.layout.view_shelf_style6, this);
        nameText = (TextView) mView.findViewById(R.id.textview_name);
        authorText = (TextView) mView.findViewById(R.id.textview_author);
        progressText = (TextView) mView.findViewById(R.id.textview_progress);
        bookCover = (ImageView) mView.findViewById(R.id.imageView);
        limitText = (TextView) mView.findViewById(R.id.textview_limit);
        limitTextDefault = limitText.getText();
        limitColorDefault = limitText.getTextColors();
        limitBackgroundDefault = limitText.getBackground();
        typeText = (TextView) mView.findViewById(R.id.textview_type);
        rootLayout = (RelativeLayout) mView.findViewById(R.id.relativelayout_root);
    }

    /**
     * @param context 上下文
     * @param attrs   attrs
     */
    public ShelfStyle6Views(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // inflateViews must run before initListeners, because the listener is attached to the root
        // layout found in the inflated views.
        inflateViews();
        initData();
        initListeners();
    }

    public final void initData() {

    }

    public final void initListeners() {
        // Taps are debounced at one second. With accepted taps at 0 ms, a tap at 800 ms is ignored
        // and one at 1200 ms is accepted, since only accepted taps move lastClickTime.
        findViewById(R.id.relativelayout_root).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long newTime = System.currentTimeMillis();
                if ((newTime - lastClickTime) > 1000) {
                    if (bookInfo != null) {
                        // 标记已点击，getBookInfo 取用一次后清除
                        clickPending = true;
                        // shelfPresenter must already be set here for any book that is not a
                        // marketing book.
                        if (!handleMarketBook()) {
                            shelfPresenter.handleBookClick(bookInfo, bookCover);
                        }
                    }
                    lastClickTime = newTime;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setShelfPresenter(ShelfPresenter shelfPresenter) {
        this.shelfPresenter = shelfPresenter;
    }
}
