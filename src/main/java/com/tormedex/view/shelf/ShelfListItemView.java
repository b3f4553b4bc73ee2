/*
 * Builds one row of the shelf's compact list. Unlike a plain badge, the row can show a live
 * countdown while bookInfo.freeReadingTime lies in the future. bindBook fills the texts and
 * chooses the badge, and then it does one of two things: it starts a one-second CountDownTimer and
 * stretches the badge over the cover, or it stops the timer and restores the badge's normal place
 * and font size. onDetachedFromWindow cancels and drops the timer, and onAttachedToWindow rebuilds
 * it from the remaining time. Taps are debounced at 200 ms and, depending on manageMode, either
 * open the book or toggle its checkbox.
 */
package com.tormedex.view.shelf;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dz.lib.utils.DimenUtils;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;
import com.scly.rmxsdq.R;

import util.BookDbHelper;
import util.DrawableBuilder;
import util.StyleConfig;
import util.ThemeStyle;
import util.TimeFormatUtil;

/**
 * 书架精简列表item的view
 *
 */
public class ShelfListItemView extends BaseShelfView {

    public TextView bookNameText;
    public TextView authorText;
    public TextView bookStatusText;
    public TextView readProgressText;
    public TextView readTimeText;

    /**
     * bindBook checks this for null before use, so layouts may leave it out.
     */
    public ShelfUnLockView unlockView;
    public boolean manageMode;

    /**
     * These three pixel sizes come from 3, 30 and 38 dp in initView. Only updateStatusLayout reads
     * them.
     */
    public int leftMarginPx;
    public int narrowWidthPx;
    public int wideWidthPx;
    /**
     * At most one timer per row. setFreeReadCountDownTimer cancels any existing timer before
     * replacing it, and detaching the row sets this to null.
     */
    public CountDownTimer freeReadCountDownTimer;


    /**
     * 构造方法
     *
     * @param context          上下文
     */
    public ShelfListItemView(Context context) {
        super(context);
        initView();
        setClickListeners();
    }

    /**
     * Returns a size in dp, because setStatusFontSize uses COMPLEX_UNIT_DIP. The condition matches
     * getViewLayoutRes, so the restored size fits the layout in use: 10 for the little layout, 11
     * for style1, otherwise 8.
     */
    private int getOriginalStatusFontSize() {
        if (TextUtils.equals(StyleConfig.getShelfStyle(), "style11") || ThemeStyle.isCompactStyle() || ThemeStyle.isLittleStyle()) {
            return 10;
        } else if (ThemeStyle.isStyle1()) {
            return 11;
        }
        return 8;
    }

    /**
     * Three layouts are possible, and the first condition matches the one used for font size and
     * badge width.
     */
    private int getViewLayoutRes() {
        if (TextUtils.equals(StyleConfig.getShelfStyle(), "style11") || ThemeStyle.isCompactStyle() || ThemeStyle.isLittleStyle()) {
            return R.layout.main_shelf_recyclerview_list_item_little;
        } else if (ThemeStyle.isStyle1()) {
            return R.layout.main_shelf_recyclerview_list_item_style1;
        } else {
            return R.layout.main_shelf_recyclerview_list_item;
        }
    }

    /**
     * Cancelling first stops an old timer from also writing into the same badge. The timer ticks
     * every 1000 ms for timeMs in total. For example, timeMs = 90000 updates the text about once a
     * second for 90 s, and then onFinish hides the badge.
     */
    private void setFreeReadCountDownTimer(long timeMs) {
        if (freeReadCountDownTimer != null) {
            freeReadCountDownTimer.cancel();
        }
        freeReadCountDownTimer = new CountDownTimer(timeMs, 1000) {

            @Override
            public void onTick(long timeRest) {
                if(bookStatusText!=null){
                    bookStatusText.setText(String.format("限时 %s", TimeFormatUtil.formatCountDown(timeRest)));
                }
            }

            @Override
            public void onFinish() {
               if(bookStatusText!=null){
                   // When the countdown ends the badge becomes GONE, and it stays gone until the
                   // next bindBook chooses a badge again.
                   bookStatusText.setVisibility(GONE);
               }
            }
        };
        freeReadCountDownTimer.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A timer is rebuilt only if none exists and a book is bound. The remaining time is
        // recomputed from the wall clock, so time spent detached still counts. For example, a row
        // detached with 60 s left and reattached 20 s later resumes at about 40 s; past the
        // deadline, nothing starts.
        if (freeReadCountDownTimer == null && bookInfo != null) {
            long timeLeft = bookInfo.freeReadingTime - System.currentTimeMillis();
            if (timeLeft > 0) {
                setFreeReadCountDownTimer(timeLeft);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Setting the field to null after cancelling is what lets onAttachedToWindow start a fresh
        // timer later.
        if (freeReadCountDownTimer != null) {
            freeReadCountDownTimer.cancel();
            freeReadCountDownTimer = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Runs on every reuse of the row, so each view is set for both outcomes. The later badge
     * checks deliberately overwrite earlier ones.
     */
    public void bindBook(BookInfo bookInfo, boolean manageMode, int position) {
        this.manageMode = manageMode;
        this.bookInfo = bookInfo;
        this.position = position;

        // The read-time line appears only in some layouts, and only when manageMode is true. Its
        // text is set either way, and an empty time shows 未知.
        if (readTimeText != null) {
            if (!manageMode) {
                readTimeText.setVisibility(View.GONE);
            } else {
                readTimeText.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(bookInfo.time)) {
                readTimeText.setText(TimeFormatUtil.formatReadTime(bookInfo.time));
            } else {
                readTimeText.setText("未知");
            }
        }
        if (unlockView != null && (this.bookInfo.unlockStatus == 1 || this.bookInfo.unlockStatus == 2)) {
            unlockView.bindBookInfo(this.bookInfo);
            unlockView.setVisibility(VISIBLE);
        } else if (unlockView != null) {
            unlockView.setVisibility(GONE);
        }
        if (!manageMode) {
            checkBox.setVisibility(VISIBLE);
            checkBox.setChecked(bookInfo.blnIsChecked);
        } else {
            checkBox.setVisibility(GONE);
        }

        // The first passing test picks the base badge, in the same order as the detailed row. One
        // difference is that limited free (限免) applies here only when freeReadingTime is exactly
        // 0.
        if (bookInfo.isShowOffShelf(getContext(), false)) {
            bookStatusText.setText("下架");
            bookStatusText.setTextColor(getResources().getColor(R.color.color_868686));
            bookStatusText.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookdownflag);
            bookStatusText.setVisibility(VISIBLE);
        } else if (bookInfo.isShowFreeStatus(getContext(), false) && this.bookInfo.freeReadingTime ==0) {
            bookStatusText.setText("限免");
            bookStatusText.setTextColor(Color.WHITE);
            bookStatusText.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookfreeflag);
            bookStatusText.setVisibility(VISIBLE);
        } else if (this.bookInfo.isLongTimeFree()) {
            bookStatusText.setText("免费");
            bookStatusText.setTextColor(Color.WHITE);
            bookStatusText.setBackgroundResource(R.drawable.bg_shelf_bookitem_booklongtimefreeflag);
            bookStatusText.setVisibility(VISIBLE);
        } else if (this.bookInfo.isFreeBookOrUser()) {
            bookStatusText.setText("免费");
            bookStatusText.setTextColor(Color.WHITE);
            bookStatusText.setBackground(DrawableBuilder.getInstance().createRoundDrawable(getContext(),0, 0,  3, 3, "#52b972"));
            bookStatusText.setVisibility(VISIBLE);
        } else if (bookInfo.isUpdate == 2) {
            bookStatusText.setText("更新");
            bookStatusText.setTextColor(Color.WHITE);
            bookStatusText.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookupdateflag);
            bookStatusText.setVisibility(VISIBLE);
        } else if (this.bookInfo.isVipBook()) {
            bookStatusText.setText("VIP");
            bookStatusText.setTextColor(Color.WHITE);
            bookStatusText.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookvipflag);
            bookStatusText.setVisibility(VISIBLE);
        } else {
            bookStatusText.setVisibility(INVISIBLE);
        }

        // These two checks run after the chain and override its result. A recommended book shows
        // 精选, and a video market type shows 视频; the video check runs last, so it wins when both
        // hold.
        if (this.bookInfo.isRecommendBook()) {
            bookStatusText.setText("精选");
            bookStatusText.setTextColor(Color.WHITE);
            bookStatusText.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookfreeflag);
            bookStatusText.setVisibility(VISIBLE);
        }

        if (this.bookInfo.isMarketTypeVideos()) {
            bookStatusText.setText("视频");
            bookStatusText.setTextColor(Color.WHITE);
            bookStatusText.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookupdateflag);
            bookStatusText.setVisibility(VISIBLE);
        }

        // The countdown runs last and overrides every badge above. For example, freeReadingTime
        // five minutes ahead gives timeLeft of about 300000 ms. The badge then reads 限时 plus the
        // formatted time, a timer starts, the badge is stretched over the cover, and the font
        // drops to 8 dp. A freeReadingTime of 0 or in the past gives timeLeft ≤ 0.
        long timeLeft = this.bookInfo.freeReadingTime - System.currentTimeMillis();
        if (timeLeft > 0) {
            bookStatusText.setText(String.format("限时 %s", TimeFormatUtil.formatCountDown(timeLeft)));
            bookStatusText.setTextColor(Color.WHITE);
            bookStatusText.setBackgroundResource(R.drawable.bg_shelf_bookitem_bookfreeflag2);
            bookStatusText.setVisibility(VISIBLE);
            setFreeReadCountDownTimer(timeLeft);
            updateStatusLayout(true);
            setStatusFontSize(8);
        } else {
            // 复用时停止上一本书的倒计时
            if (freeReadCountDownTimer != null) {
                freeReadCountDownTimer.cancel();
            }
            // Undoes the wider layout and the 8 dp font that a previous countdown bind on this
            // reused row may have left behind.
            updateStatusLayout(false);
            setStatusFontSize(getOriginalStatusFontSize());
        }

        if (!TextUtils.isEmpty(bookInfo.bookname)) {
            bookNameText.setText(bookInfo.bookname);
            bookNameText.setVisibility(VISIBLE);
        } else {
            bookNameText.setVisibility(GONE);
        }

        if (authorText != null) {
            if (!TextUtils.isEmpty(bookInfo.author)) {
                authorText.setText(bookInfo.author);
                authorText.setVisibility(VISIBLE);
            } else {
                authorText.setVisibility(GONE);
            }
        }

        // Looks up the current chapter through BookDbHelper on every bind, by book id and chapter
        // id. An empty id or a missing record both show 进度：未知.
        if (!TextUtils.isEmpty(bookInfo.currentCatelogId)) {
            CatelogInfo catelogInfo = BookDbHelper.findCatelogInfo(getContext(), bookInfo.bookid, bookInfo.currentCatelogId);
            String catelogName;
            if (catelogInfo != null) {
                catelogName = catelogInfo.catelogname;
                readProgressText.setText("进度：" + catelogName);
            } else {
                readProgressText.setText("进度：未知");
            }
        } else {
            readProgressText.setText("进度：未知");
        }
        // Video, jump-URL and deep-link market types hide the progress line but keep its space
        // (INVISIBLE), so the row height stays the same.
        if (this.bookInfo.isMarketTypeVideos() || bookInfo.isMarketTypeJumpUrl() || bookInfo.isMarketTypeDeepLink()) {
            readProgressText.setVisibility(INVISIBLE);
        } else {
            readProgressText.setVisibility(VISIBLE);
        }

        bookImageView.setSingBook(this.bookInfo.isSing());
        setBookCoverImage(bookInfo.coverurl);
    }

    /**
     * Uses the same padding rules as the detailed row, and it also converts the badge margins and
     * widths to pixels once, for updateStatusLayout.
     */
    public final void initView() {
        setBackgroundResource(R.drawable.com_common_item_selector);
        int paddingBottom = DimenUtils.dip2px(getContext(), 5);
        int paddingTop = DimenUtils.dip2px(getContext(), 15);
        int paddingHorizontal = DimenUtils.dip2px(getContext(), 10);
        if (ThemeStyle.isStyle1()) {
            paddingHorizontal = DimenUtils.dip2px(getContext(), 16);
            paddingTop = DimenUtils.dip2px(getContext(), 12);
            paddingBottom = DimenUtils.dip2px(getContext(), 12);
        } else if (ThemeStyle.isCompactStyle()) {
            paddingHorizontal = DimenUtils.dip2px(getContext(), 2);
        }
        setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom);
        // inflate with a non-null root attaches the layout and returns this row, so the lookups
        // below search its children.
        View view = LayoutInflater.from(getContext()).inflate(getViewLayoutRes(), this);

        unlockView = view.findViewById(R.id.shelfunlockview);
        bookImageView = view.findViewById(R.id.imageview_book);
        ImageView img_edge_style5 = view.findViewById(R.id.img_edge_style5);
        bookStatusText = view.findViewById(R.id.tv_shelf_bookitem_bookstatus);

        bookNameText = view.findViewById(R.id.tv_shelf_bookitem_bookname);
        authorText = view.findViewById(R.id.tv_shelf_bookitem_author);
        readProgressText = view.findViewById(R.id.tv_shelf_bookitem_read_progress);
        readTimeText = view.findViewById(R.id.tv_shelf_bookitem_readtime);

        checkBox = view.findViewById(R.id.cb_shelf_bookitem_manage);
        if (manageMode) {
            checkBox.setVisibility(View.GONE);
        } else {
            checkBox.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals(StyleConfig.getShelfStyle(), "style5")) {
            img_edge_style5.setVisibility(VISIBLE);
        }

        leftMarginPx = DimenUtils.dip2px(getContext(), 3);
        narrowWidthPx = DimenUtils.dip2px(getContext(), 30);
        wideWidthPx = DimenUtils.dip2px(getContext(), 38);
    }

    public final void setStatusFontSize(int size) {
        bookStatusText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    /**
     * When isLeft is true, the badge is aligned to both edges of relative_book, so it spans the
     * cover width with a 3 dp inset on each side. When it is false, one of those rules is cleared
     * by passing anchor 0: the little layouts drop ALIGN_LEFT and use a fixed 38 dp width, and the
     * others drop ALIGN_RIGHT and use 30 dp. In that case only the left margin is kept. The cast
     * requires the badge's parent to be a RelativeLayout in every layout.
     */
    public final void updateStatusLayout(boolean isLeft) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bookStatusText.getLayoutParams();
        if (isLeft) {
            lp.addRule(RelativeLayout.ALIGN_RIGHT, R.id.relative_book);
            lp.addRule(RelativeLayout.ALIGN_LEFT, R.id.relative_book);
            lp.leftMargin = (lp.rightMargin = leftMarginPx);
        } else {
            if (TextUtils.equals(StyleConfig.getShelfStyle(), "style11") || ThemeStyle.isCompactStyle() || ThemeStyle.isLittleStyle()) {
                lp.addRule(RelativeLayout.ALIGN_LEFT, 0);
                lp.width = wideWidthPx;
            } else {
                lp.addRule(RelativeLayout.ALIGN_RIGHT, 0);
                lp.width = narrowWidthPx;
            }
            lp.leftMargin = leftMarginPx;
            lp.rightMargin = 0;
        }
        // The params are reassigned so that the changed rules and margins take effect in the next
        // layout pass.
        bookStatusText.setLayoutParams(lp);
    }

    public final void setClickListeners() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                // 200ms 内的重复点击不处理
                if (currentTime - lastClickTime > 200) {
                    if (manageMode) {
                        if (!interceptOpen()) {
                            shelfListener.openBook(bookInfo, bookImageView);
                        }
                    } else {
                        toggleChecked();
                    }
                }
                lastClickTime = currentTime;
            }
        });

        setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                long currentTime = System.currentTimeMillis();
                // Long presses have their own timestamp and the same 200 ms window. In manage mode
                // they report the book id; otherwise they toggle selection.
                if (currentTime - lastLongClickTime > 200) {
                    if (manageMode) {
                        shelfListener.onBookLongClick(bookInfo.bookid);
                    } else {
                        toggleChecked();
                    }
                }
                lastLongClickTime = currentTime;
                // Returning true consumes the long press, so no ordinary click fires after it.
                return true;
            }
        });

        // Checkbox taps toggle selection directly, with no debounce.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleChecked();
            }
        });
    }
}
