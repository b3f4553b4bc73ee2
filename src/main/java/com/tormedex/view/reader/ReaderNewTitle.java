/*
 * Top bar of the reader screen, with back, download and comment buttons and a more button that
 * opens a popup. The popup offers book detail, a bookmark toggle, feedback and content correction.
 * Clicks from both the bar and the popup go through the single onClick and are dispatched by view
 * id. Each action reaches the ReaderPresenter through the ReaderActivity context and reads the
 * current DzFile, returning quietly when the presenter is null. Several actions also close the
 * popup or ask the activity to hide the menu panel before opening another screen or dialog.
 */
package com.tormedex.view.reader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;

import com.tormedex.activity.comment.BookCommentMoreActivity;
import com.tormedex.activity.detail.BookDetailActivity;
import com.tormedex.activity.reader.ReaderActivity;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.BookMark;
import com.tormedex.reader.model.DzFile;
import com.tormedex.view.TopBtnView;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import config.AppConfig;

import dialog.FeedbackDialog;

import java.util.HashMap;

import presenter.ReaderPresenter;

import readmode.ReadModeManager;

import screen.DimenUtils;
import screen.NotchUtils;

import stats.ReadStatistics;
import stats.StatAgent;

import toast.ToastUtils;

import utils.BookDbHelper;
import utils.ConfigStore;
import utils.DeviceUtils;
import utils.EventLog;

public class ReaderNewTitle extends LinearLayout implements View.OnClickListener {

    public ImageView backButton;
    
    public TopBtnView downloadButton;
    public TopBtnView commentButton;
    public TopBtnView moreButton;
    
    /**
     * Created by initPopup on first use and then reused; markToggle is the bookmark switch inside
     * it and stays null until the popup is first built.
     */
    public PopupWindow morePopup;
    public ToggleButton markToggle;

    /**
     * Instantiates a new reader new title.
     *
     * @param context the context
     */
    public ReaderNewTitle(Context context) {
        this(context, null);
    }

    /**
     * Instantiates a new reader new title.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public ReaderNewTitle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 初始化界面状态
     */
    public void updateIcons() {
        // Night mode selects white icons and day mode black ones; the text colour of the three
        // TopBtnViews follows the same flag.
        boolean nightMode = ReadModeManager.getInstance(getContext()).isNightMode();
        backButton.setImageResource(nightMode ? R.drawable.ic_reader_menu_back_white : R.drawable.ic_reader_menu_back_black);
        moreButton.setImageDrawable(nightMode ? R.drawable.ic_reader_menu_more_white : R.drawable.ic_reader_menu_more_black);
        downloadButton.setImageDrawable(nightMode ? R.drawable.ic_reader_menu_buy_white : R.drawable.ic_reader_menu_buy_black);
        commentButton.setImageDrawable(nightMode ? R.drawable.ic_reader_menu_comment_white : R.drawable.ic_reader_menu_comment_black);
        setButtonTextColor(moreButton, nightMode);
        setButtonTextColor(downloadButton, nightMode);
        setButtonTextColor(commentButton, nightMode);
    }

    /**
     * 跳转到书籍详情
     */
    public final void openBookDetail() {
        // The popup and menu panel close first, so they are gone even when no presenter or
        // document exists and no detail screen opens.
        dismissPopup();
        ((ReaderActivity) getContext()).hideMenuPanel(true);
        ReaderPresenter mPresenter = getPresenter();
        if (mPresenter == null) {
            return;
        }
        DzFile mDzFile = mPresenter.getDocument();
        if (mDzFile == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getContext(), BookDetailActivity.class);
        intent.putExtra("bookId", mDzFile.bookId);
        getContext().startActivity(intent);
    }

    /**
     * Open comment.
     *
     */
    public final void openComment() {
        ReaderPresenter mPresenter = getPresenter();
        if (mPresenter == null) {
            return;
        }
        DzFile mDzFile = mPresenter.getDocument();
        if (mDzFile != null) {
            // A comment action carrying the chapter id is logged first; the comment screen opens
            // only when the book is found in the local database.
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("action_type", "action_comment");
            map.put("cid", mDzFile.chapterId);
            StatAgent.getInstance().logEvent("ydq", "ydcz", mDzFile.bookId, map, null);
            BookInfo mBookInfo = BookDbHelper.findBookInfo(getContext(), mDzFile.bookId);
            if (mBookInfo != null) {
                BookCommentMoreActivity.launch(getContext(), mBookInfo.bookid, mBookInfo.bookname, mBookInfo.coverurl);
            }
        }
    }

    /**
     * 下载本书
     */
    public final void downloadBook() {
        ((ReaderActivity) getContext()).hideMenuPanel(true);
        ReaderPresenter mPresenter = getPresenter();
        if (mPresenter == null) {
            return;
        }
        DzFile mDzFile = mPresenter.getDocument();
        if (mDzFile == null) {
            return;
        }
        // Books whose stored bookfrom equals 2 are refused with a toast; a book missing from the
        // database passes this check.
        BookInfo bookInfo = BookDbHelper.findBookInfo(getContext(), mDzFile.bookId);
        if (bookInfo != null && bookInfo.bookfrom == 2) {
            ToastUtils.showToast(R.string.reader_download_local);
            return;
        }
        // A shown VIP tip ends the action, so the download starts only when neither VIP rule
        // applies.
        if (showVipTipIfNeeded(mPresenter)) {
            return;
        }
        
        // The download request starts from the chapter id of the currently open document.
        mPresenter.downloadBook(mDzFile.bookId, mDzFile.chapterId);
    }

    /**
     * 反馈错误
     */
    public final void openFeedback() {
        ReaderPresenter mPresenter = getPresenter();
        if (mPresenter == null) {
            return;
        }
        // Both analytics events are logged before the document check, so a tap is counted even
        // when feedback then fails with a toast.
        EventLog.onEvent(getContext(), "d105");
        EventLog.onEventValue(getContext(), "reader_page", "report_errors_value", 1L);
        if (morePopup != null && morePopup.isShowing()) {
            morePopup.dismiss();
        }
        ((ReaderActivity) getContext()).hideMenuPanel(true);
        DzFile mDzFile = mPresenter.getDocument();
        if (mDzFile != null) {
            // The message quotes the book and chapter names, and the dialog also receives the book
            // and chapter ids.
            String msg = "您确定反馈《 " + mDzFile.bookName + "》" + mDzFile.chapterName + " 出现的错误吗？";
            new FeedbackDialog(getContext(), mDzFile.bookId, mDzFile.chapterId, msg, mDzFile.chapterName).show();
        } else {
            ToastUtils.showToast("抱歉,反馈失败");
        }
    }

    /**
     * 返回
     */
    public final void onBackClick() {
        ReaderPresenter mPresenter = getPresenter();
        if (mPresenter == null) {
            return;
        }
        mPresenter.exit(true);
    }

    /**
     * dismiss popup.
     */
    public final void dismissPopup() {
        if (morePopup != null && morePopup.isShowing()) {
            morePopup.dismiss();
        }
    }
    
    /**
     * 是否加入书签
     *
     * @return the boolean
     */
    public final boolean isBookmarked(DzFile akDocInfo) {
        // The probe bookmark sets only path and startPos, so those two fields are all the lookup
        // gets from the current page.
        if (akDocInfo == null) {
            return false;
        }
        BookMark mark = new BookMark();
        mark.path = akDocInfo.path;
        mark.startPos = akDocInfo.startPos;
        return BookDbHelper.hasBookMark(getContext(), mark);
    }

    
    /**
     * Show vip tips.
     */
    public final boolean showVipTipIfNeeded(ReaderPresenter presenter) {
        // Super VIP is checked first: a super VIP book while config key dz.is.super.vip is 1 shows
        // the super tip and returns true. Otherwise, dz.sp.is.vip equal to 1 with a VIP book shows
        // the normal tip and returns true. Missing book info or any other combination returns
        // false without a toast.
        BookInfo iVip = presenter.getBookInfo();
        boolean sVip = true;
        if (iVip != null) {
            if (iVip.isSvipBook() && ConfigStore.getInstance(getContext())
                    .getInt("dz.is.super.vip") == 1) {
                ToastUtils.showIconToast(ConfigStore.getInstance(getContext()).getSuperVipTip(), R.drawable.ic_reader_vip_tip_icon);
                return sVip;
            } else if (ConfigStore.getInstance(getContext())
                    .getInt("dz.sp.is.vip") == 1 && iVip.isVipBook()) {
                ToastUtils.showIconToast(ConfigStore.getInstance(getContext()).getVipTip(), R.drawable.ic_reader_vip_tip_icon);
                return sVip;
            }
        }
        return false;
    }

    /**
     * Show the more popup with the current bookmark state.
     */
    public final void showMorePopup() {
        // initPopup displays the popup before the presenter check, and only then is the toggle
        // synced with the database; with no presenter, the toggle keeps its previous state.
        initPopup();
        ReaderPresenter mPresenter = getPresenter();
        if (mPresenter == null) {
            return;
        }
        boolean isBookmarked = isBookmarked(mPresenter.getDocument());
        markToggle.setChecked(isBookmarked);
    }

    /**
     * Sets ad free.
     */
    public void setAdFree(boolean adFree) {
    }

    /**
     * Updates the visibility of the download and comment buttons.
     */
    public void updateButtonVisibility(DzFile akDocInfo) {
        // When download is hidden, comment stays visible; a store book shows both buttons; any
        // other book hides both. akDocInfo is dereferenced unless download is hidden, so it must
        // be non-null in that case. hideComment then overrides all cases with GONE.
        ReaderPresenter mPresenter = getPresenter();
        if (mPresenter != null && mPresenter.isDownloadHidden()) {
            downloadButton.setVisibility(View.INVISIBLE);
            commentButton.setVisibility(View.VISIBLE);
        } else if (akDocInfo.isStoreBook) {
            downloadButton.setVisibility(View.VISIBLE);
            commentButton.setVisibility(VISIBLE);
        } else {
            downloadButton.setVisibility(View.INVISIBLE);
            commentButton.setVisibility(INVISIBLE);
        }
        if (AppConfig.hideComment) {
            commentButton.setVisibility(View.GONE);
        }
    }

    /**
     * 标记开关书签
     */
    public final void toggleBookmark() {
        dismissPopup();
        ReaderPresenter mRPresenter = getPresenter();
        if (mRPresenter == null) {
            return;
        }
        DzFile akDocInfo = mRPresenter.getDocument();
        if (akDocInfo == null) {
            return;
        }
        BookMark bookmark = BookMark.createBookMark(akDocInfo);
        if (bookmark == null) {
            return;
        }
        // ToggleButton flips its checked state before the click listener runs, so isChecked here
        // is the state the user just chose.
        if (markToggle.isChecked()) {
            // Adding an existing bookmark is skipped together with its logs and toast, so
            // duplicates are never stored.
            if (!BookDbHelper.hasBookMark(getContext(), bookmark)) {
                BookDbHelper.addBookMark(getContext(), bookmark);
                ReadStatistics.logBookmark("添加", mRPresenter.getBookId(), mRPresenter.getBookName(), mRPresenter.getChapterId(), mRPresenter.getChapterName());
                EventLog.onEventValue(getContext(), "reader_page", "add_bookmark_value", 1L);
                ToastUtils.showToast("添加书签成功");
            }
        } else {
            // Unchecking deletes the bookmark without checking that it exists, and logs the
            // deletion without a toast.
            EventLog.onEventValue(getContext(), "reader_page", "delete_bookmark_value", 1L);
            BookDbHelper.deleteBookMark(getContext(), bookmark);
            ReadStatistics.logBookmark("删除", mRPresenter.getBookId(), mRPresenter.getBookName(), mRPresenter.getChapterId(), mRPresenter.getChapterName());
        }
    }
    
    public final void setButtonTextColor(TopBtnView button, boolean nightMode) {
        button.setTextColor(nightMode ? R.color.reader_menu_text_color_dark : R.color.reader_menu_text_color_light);
    }

    /**
     * Init popup.
     */
    public final void initPopup() {
        // The popup is built once, and the book detail row's visibility is decided from the
        // document at that first creation and not re-evaluated on later opens.
        if (morePopup == null) {
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_reader_more, null);
            morePopup = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            // Focusable, with a background drawable and outside touch enabled, so tapping outside
            // the popup or pressing back dismisses it.
            morePopup.setBackgroundDrawable(new ColorDrawable());
            morePopup.setOutsideTouchable(true);
            morePopup.setAnimationStyle(R.style.PopupReaderAnimation);
            markToggle = (ToggleButton) contentView.findViewById(R.id.toggleButton_mark);
            View tvBookDetail = contentView.findViewById(R.id.textView_bookDetail);
            View line = contentView.findViewById(R.id.detail_line);
            contentView.findViewById(R.id.textView_bookDetail).setOnClickListener(this);
            contentView.findViewById(R.id.textView_feedback).setOnClickListener(this);
            contentView.findViewById(R.id.tvContentCorrection).setOnClickListener(this);//内容纠错按钮点击
            markToggle.setOnClickListener(this);
            DzFile akDocInfo = getAkDocInfo();
            if (akDocInfo != null && akDocInfo.isStoreBook) {
                tvBookDetail.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            } else {
                tvBookDetail.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }

        }
        // The popup is placed below the bar, 16dp from the right edge. Example: if the bar spans 0
        // to 150px in the window and dp2px of 4 returns 12, then y is 162.
        int[] location = new int[2];
        getLocationInWindow(location);
        int x = DimenUtils.dp2px(getContext(), 16.0F);
        int dy = DimenUtils.dp2px(getContext(), 4.0F);
        int y = location[1] + getHeight();
        morePopup.showAtLocation(ReaderNewTitle.this, Gravity.TOP | Gravity.RIGHT, x, y + dy);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Ids from the bar and from the popup share this handler; the tracking call runs after
        // every branch, including unmatched ids.
        int id = v.getId();
        if (id == R.id.imageView_back) {
            onBackClick();
        } else if (id == R.id.imageView_download) {
            downloadBook();
        } else if (id == R.id.imageView_comment) {
            openComment();
        } else if (id == R.id.imageView_more) {
            showMorePopup();
        } else if (id == R.id.textView_bookDetail) {
            openBookDetail();
        } else if (id == R.id.toggleButton_mark) {
            toggleBookmark();
        } else if (id == R.id.textView_feedback) {
            openFeedback();
        } else if (id == R.id.tvContentCorrection) {
            openContentCorrection();
        }
        
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 点击内容纠错
     */
    public void openContentCorrection() {
        ReaderPresenter mPresenter = getPresenter();
        if (mPresenter == null) {
            return;
        }
        mPresenter.openContentCorrection();
    }
    
    public ReaderPresenter getPresenter() {
        return ((ReaderActivity) getContext()).getPresenter();
    }

    /**
     * Null-safe document lookup, used while building the popup to decide whether the book detail
     * row shows.
     */
    private DzFile getAkDocInfo() {
        ReaderPresenter readerPresenter = getPresenter();
        if (readerPresenter == null) {
            return null;
        }
        DzFile akDocInfo = readerPresenter.getDocument();
        return akDocInfo;
    }

    /**
     * Init view.
     */
    public final void initView(Context mContext) {
        LayoutInflater.from(mContext).inflate(R.layout.view_reader_new_title, this,
                true);
        // isInMultiWindowMode exists only from API 24, hence the version guard. In a multi-window
        // split, or when DeviceUtils disables it, no status bar top padding is added.
        boolean smallWindow = Build.VERSION.SDK_INT >= 24 && ((Activity) getContext()).isInMultiWindowMode();
        
        if (!smallWindow && !DeviceUtils.isStatusBarPaddingDisabled()) {
            setPadding(0, NotchUtils.getStatusBarHeight(mContext), 0, 0);
        }

        setOrientation(LinearLayout.VERTICAL);
        findViewById(R.id.imageView_back).setOnClickListener(this);
        backButton = (ImageView) findViewById(R.id.imageView_back);
        downloadButton = (TopBtnView) findViewById(R.id.imageView_download);
        downloadButton.setOnClickListener(this);
        commentButton = (TopBtnView) findViewById(R.id.imageView_comment);
        commentButton.setOnClickListener(this);

        moreButton = (TopBtnView) findViewById(R.id.imageView_more);
        moreButton.setOnClickListener(this);
    }
}
