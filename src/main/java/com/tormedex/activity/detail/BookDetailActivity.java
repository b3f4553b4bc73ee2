/*
 * Runs the book detail screen. onCreate picks a layout by StyleConfig style, initView looks up its
 * views, and setListener wires the clicks. initData then either renders a BookInfoResBean passed
 * in the intent or asks BookDetailPresenter to load one by bookId; the presenter reports back
 * through the DetailView callbacks setPageData, refreshMenu, setBookShelfMenu, showNoNetView and
 * showEmptyPage. initData and the listeners dereference fields that initView fills, so initView
 * has to run first. Taps are forwarded to the presenter. bookId, bookName, coverUrl, score and
 * bookCommentNum are kept as shared state for comment screens and events. Scrolling fades the
 * title bar in, and style branches adjust icons, padding and status-bar font.
 */
package com.tormedex.activity.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dz.ad.config.AdConfig;
import com.dz.ad.listener.AdListener;
import com.dz.ad.view.ad.base.NativeExpressAdView;
import com.dz.lib.utils.ALog;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.AbsTransparencyLoadActivity;
import com.tormedex.activity.comment.BookCommentItemDetailActivity;
import com.tormedex.activity.comment.BookCommentMoreActivity;
import com.tormedex.activity.reader.ReaderUtils;
import com.tormedex.bean.BookDetailInfoResBean;
import com.tormedex.bean.BookInfoResBeanInfo;
import com.tormedex.bean.DoTaskGiveGiftBeanInfo;
import com.tormedex.bean.UserRuleBean;
import com.tormedex.bean.comment.BookCommentInfo;
import com.tormedex.broadcast.MsgBroadcast;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.database.bean.ComicCatalogInfo;
import com.tormedex.event.EventBusUtils;
import com.tormedex.event.EventMessage;
import com.tormedex.pay.mapping.UtilDzpay;
import com.tormedex.view.LanviVioCommonTitle;
import com.tormedex.view.LanvivioDefaultView;
import com.tormedex.view.ScrollListenerScrollView;
import com.tormedex.view.bookdetail.DetailBookIntroView;
import com.tormedex.view.bookdetail.DetailBookIntroViewStyle7;
import com.tormedex.view.bookdetail.DetailCopyRightView;
import com.tormedex.view.bookdetail.DetailHorizonPeopleView;
import com.tormedex.view.bookdetail.DetailOtherBookView;
import com.tormedex.view.bookdetail.DetailPeopleLookView;
import com.tormedex.view.bookdetail.DetailTopView;
import com.tormedex.view.bookdetail.DetailTopViewStyle12;
import com.tormedex.view.bookdetail.DetailTopViewStyle7;
import com.tormedex.view.bookdetail.DetailTopViewStyle8;
import com.tormedex.view.bookdetail.TabAnchorsView;
import com.tormedex.view.comment.CommentBookDetailView;
import com.tormedex.view.comment.CommentItemView;
import com.iss.app.IssActivity;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import shortcut.ShortcutUtils;

import d9.t_2;
import d9.u_2;
import d9.v;
import d9.w;

import thread.ThreadUtils2;

import stat.LogMapHelper;
import stat.ReadStatistics;
import stat.StatAgent;

import g9.b;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import navigation.BackPressHandler;

import ui.DetailView;

import presenter.BookDetailPresenter;
import presenter.CommentEditorLauncher;

import data.BookDbHelper;

import toast.ToastUtils;

import reader.ReaderPageMarker;

import push.PushMessageReceiver;

import config.AppConfig;

import utils.BlurCache;
import utils.ConfigStore;
import utils.EventLog;
import utils.FontUtils;
import utils.ImageLoader;
import utils.ImmersionUtils;
import utils.PageSourceHelper;
import utils.PvTracker;
import utils.ScreenUtils;
import utils.StyleConfig;
import utils.ThemeStyle;

/**
 * 书籍详情页Activity
 *
 */
public class BookDetailActivity extends AbsTransparencyLoadActivity implements View.OnClickListener, DetailView {
    /**
     * TAG_LOG
     */
    public static final String TAG = "BookDetailActivity";
    /**
     * 主控制器
     */
    private BookDetailPresenter mPresenter;
    /**
     * bookId
     */
    private String bookId;
    /**
     * bookAlia
     */
    private String bookAlia;
    /**
     * bookName
     */
    private String bookName;
    /**
     * coverUrl
     */
    private String coverUrl;
    /**
     * 详情页详情View
     */
    private View detailTopView;
    /**
     * 详情页其他View
     */
    private DetailOtherBookView detailOtherBookView;
    /**
     * Vertical list of other books, bound in setPageData from getBookOtherList and hidden when
     * that list is null or empty. Some layouts lack it, so every use is null-checked.
     */
    private DetailPeopleLookView detailPeopleLookView;
    /**
     * Horizontal variant fed from the same other-book list as detailPeopleLookView and shown or
     * hidden under the same condition. It may also be absent from a layout.
     */
    private DetailHorizonPeopleView detailHoriPeopleView;
    /**
     * Divider above the author's other books. It is made visible only when getUserBookOther
     * returns a book, and it may be missing from the layout.
     */
    private View mViewAuthorBookLine;
    /**
     * 详情页简介View
     */
    private View detailBookIntroView;
    /**
     * 版权和免责声明提示信息DetailCopyRightView
     */
    private DetailCopyRightView detailCopyRightView;
    /**
     * 详情页评论View
     */
    private CommentBookDetailView commentView;
    /**
     * 普通用户
     */
    private RelativeLayout mRelativeCommon;
    /**
     * Alternate bottom bar for non-VIP readers. When the book or user counts as free
     * (isFreeBookOrUser) it is shown instead of mRelativeCommon. Layouts without it leave this
     * null, and mRelativeCommon is used instead.
     */
    private RelativeLayout mRelativeCommonV2;
    /**
     * vip用户
     */
    private RelativeLayout mRelativeVip;
    /**
     * 书精彩阅读按钮
     */
    private TextView mTextViewVipReader;
    /**
     * 书加入书架
     */
    private TextView mTextViewVipShelf;

    /**
     * Optional menu button inside the VIP bar. Like tvMenu it calls mPresenter.openMenu, and it
     * gets a font and listener only when the layout has it.
     */
    private TextView mTvVipMenu;

    /**
     * 标题View
     */
    private LanviVioCommonTitle mTitleView;
    /**
     * 详情信息滚动ScrollView
     */
    private ScrollListenerScrollView scrollviewBookdetail;
    /**
     * 详情信息底部菜单View
     */
    private View layoutBottommenu;
    /**
     * 开始阅读个开始收听按钮start reading
     */
    private TextView textviewFreereading;
    /**
     * 开始阅读个开始收听按钮start reading(V2)
     */
    private TextView textviewFreereadingV2;
    /**
     * 加入书架按钮
     */
    private TextView textviewAddshelf;
    /**
     * 加入书架按钮(V2)
     */
    private TextView textviewAddshelfV2;
    /**
     * 菜单后面的全本购买。。。
     */
    private TextView textviewDownload;
    /**
     * 获取菜单或者全本阅读的进度条
     */
    private RelativeLayout relativeProgressbar;
    /**
     * 详情页内容部分LinearLayout
     */
    private LinearLayout llDetailContent;

    /**
     * 评论区域整栏布局
     */
    private LinearLayout mLinerComment;
    /**
     * 全部评论
     */
    private TextView mTvAllComment;
    /**
     * 第一栏评论
     */
    private CommentItemView mCommentItem1;
    /**
     * 第二栏评论
     */
    private CommentItemView mCommentItem2;
    /**
     * 评论集合
     */
    private List<CommentItemView> mCommentList;
    /**
     * 评论
     */
    private TextView tv_sendComment;
    /**
     * 从哪个页面进入信息
     */
    private String readFrom;
    /**
     * 默认错误布局
     */
    private LanvivioDefaultView mDefaultView;
    /**
     * 本地推送message中返回
     */
    private String fromMsg;
    /**
     * 上一个页面的id
     */
    private String prev;
    /**
     * imageLeft
     */
    private ImageView imageLeft;
    /**
     * imageRight
     */
    private ImageView imageRight;
    /**
     * 是否状态欄改变過黑色顏色
     */
    private boolean isStatusBarDark = false;
    /**
     * 标题背景色
     */
    private int titleBgRed = 255, titleBgGreen = 255, titleBgBlue = 255;
    /**
     * logMap
     */
    private HashMap<String, String> logMap;

    /**
     * Background holder for the blurred strip cut from the cover. getImageViewBlurBk returns at
     * once when the layout has no such view.
     */
    private ImageView mImgTop;

    /**
     * Shortcut tip overlay. A tap hides it and restores a status bar color chosen by theme in
     * onClick. setPageData also hides it and records the add_shortcut_tips flag.
     */
    private FrameLayout mShortcutTips;

    /**
     * Anchor tab bar used only when ThemeStyle.isStyle12. It gets bound data, the scroll view and
     * the section views from setListener, and the same scroll offsets as tabAnchorsViewSuspension.
     */
    private TabAnchorsView tabAnchorsViewDetail;
    /**
     * Second anchor bar for style12, driven identically to tabAnchorsViewDetail. The scroll
     * handler passes the measured height of whichever of the two is visible, so both compute
     * offsets with the same bar height.
     */
    private TabAnchorsView tabAnchorsViewSuspension;

    /**
     * Optional menu button in the common bottom bar; a tap calls mPresenter.openMenu.
     */
    private TextView tvMenu;

    /**
     * Like icon used by style13. setLike shows the liked or normal image from isPraise, and
     * clickLike switches it to liked.
     */
    private ImageView mImgLike;
    /**
     * Like button container. clickLike disables it so a book is praised at most once per screen
     * instance.
     */
    private LinearLayout llLike;
    /**
     * Optional container that opens the full comment list through onClick (R.id.ll_comment).
     */
    private LinearLayout llComment;
    /**
     * Optional download container. setPageData hides it for VIP and SVIP users who lack privilege
     * and shows it otherwise.
     */
    private LinearLayout llDownload;

    /**
     * Status bar color resource last returned by getStatusBarColor. The shortcut tip falls back to
     * it for themes with no special color. It stays 0 until getStatusBarColor has run.
     */
    private int mStatusColor;

    /**
     * 广告控件
     */
    private NativeExpressAdView adView;
    /**
     * Container for the native ad. loadAD runs only when it exists and ads are enabled. It becomes
     * visible on onADReady and gone on onAdFail.
     */
    private FrameLayout fl_middle_ad_container;

    /**
     * Comment count from the detail data, set in setPageData and passed to every
     * commentView.bindData call, including the rebinds in onEventMainThread. It is null until data
     * arrives.
     */
    private String bookCommentNum;
    /**
     * Book score from the detail data. It is passed to comment views and as tag_book_score to the
     * comment list screen, and is null before setPageData runs.
     */
    private String score;

    /**
     * Last value passed to setBookShelfMenu. setPageData reports it through
     * ReadStatistics.logBookDetail, so the report reflects whatever the presenter set before that
     * point, or false if it set nothing.
     */
    private boolean isAddShelf;

    /**
     * Time in milliseconds of the last accepted tap on the title's right action, with 0 meaning
     * none yet. Taps within 500 ms of it are dropped.
     */
    private long shareOnClickTime;

    /**
     * 跳转到指定的书籍详情页面
     *
     * @param activity activity
     * @param bookId   bookId
     */
    public static void launch(Activity activity, String bookId) {
        // Only bookId is passed, so initData finds no bookInfoBean extra and builds the presenter
        // from the id, loading details asynchronously.
        Intent intent = new Intent(activity, BookDetailActivity.class);
        intent.putExtra("bookId", bookId);
        activity.startActivity(intent);
        IssActivity.showActivity(activity);
    }

    /**
     * 跳转到指定的书籍详情页面(同上)
     *
     * @param context context
     * @param bookId  bookId
     */
    public static void launch(Context context, String bookId) {
        // Same extras as the Activity overload, started through the given Context.
        Intent intent = new Intent(context, BookDetailActivity.class);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
        IssActivity.showActivity(context);
    }

    /**
     * 跳转到指定的书籍详情页面(多了参数readFrom)
     *
     * @param activity activity
     * @param bookId   bookId
     * @param readFrom readFrom
     */
    public static void launch(Activity activity, String bookId, String readFrom) {
        // readFrom is read back in initData and handed to the presenter with setReadFrom.
        Intent intent = new Intent(activity, BookDetailActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("readFrom", readFrom);
        activity.startActivity(intent);
        ALog.d("readFrom   " + readFrom);
        IssActivity.showActivity(activity);
    }

    /**
     * 跳转到指定的书籍详情页面(多了参数bookAlia)
     *
     * @param context context
     * @param bookId  bookId
     */
    public static void launch(Context context, String bookId, String bookAlia, String readFrom) {
        Intent intent = new Intent(context, BookDetailActivity.class);
        // Starting an activity from a non-Activity context (for example an application context)
        // requires FLAG_ACTIVITY_NEW_TASK, because there is no calling task to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("bookId", bookId);
        intent.putExtra("readFrom", readFrom);
        // bookAlia is used only in setPageData's default style branch, and only when it is
        // non-empty, where it goes to DetailTopView.setBookAlia.
        intent.putExtra("bookAlia", bookAlia);
        context.startActivity(intent);
        ALog.d("readFrom   " + readFrom);
        IssActivity.showActivity(context);
    }

    /**
     * checkRule
     */
    private void checkRule() {
        // Called once from onCreate. With no rule object configured nothing happens; otherwise "3"
        // is appended to the client list only when shouldWriteObj("3") says so.
        UserRuleBean userRuleBean = AppConfig.userRule;
        if (userRuleBean == null) {
            return;
        }
        if (userRuleBean.shouldWriteObj("3")) {
            AppConfig.userRule.getClientList().add("3");
        }
    }

    /**
     * Shows the liked icon at once, before the background praiseBook call completes. A failure
     * there is only logged and leaves the icon and the disabled state in place. Click statistics
     * and two analytics events are sent on every call.
     */
    private void clickLike() {
        if (llLike != null) {
            llLike.setEnabled(false); // 防止多次点击
        }
        if (mImgLike != null) {
            mImgLike.setImageResource(R.drawable.ic_like_sytle13);
        }
        // The database or network praise runs off the main thread, and any exception is caught and
        // logged so it cannot crash the click.
        ThreadUtils2.runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    BookDbHelper.getInstance(getContext()).praiseBook(bookId);
                } catch (Exception e) {
                    ALog.printException(e);
                }
            }
        });
        StatAgent.getInstance().logClick("sjxq", "dz", bookId, null, "");
        EventLog.onEvent(getContext(), "d006");
        EventLog.onEventValue(getContext(), "b_detail", "book_detail_zan_value", 1);
    }

    /**
     * Pushes content below a status bar the layout draws under. The title gets the status bar
     * height as top padding, and detailTopView gets that plus 48 dp for the title bar. Example: a
     * 72 px status bar at density 3 gives the title 72 px and the top view 72 + 144 = 216 px.
     * Before API 19 nothing changes.
     */
    private void detailTopViewPaddingV2() {
        if (Build.VERSION.SDK_INT >= 19) {
            int hight = ScreenUtils.getStatusBarHeight(getContext());
            mTitleView.setPadding(0, hight, 0, 0);
            if (detailTopView != null) {
                detailTopView.setPadding(0, hight + DimenUtils.dp2px(this, 48), 0, 0);
            }
        }
    }

    /**
     * Sets a blurred cover strip as mImgTop's background. The cache key is built from bookId, so a
     * book's blurred image is computed once and reused while BlurCache keeps it.
     */
    private void getImageViewBlurBk(final BitmapDrawable bitmaps) {
        if (mImgTop == null) {
            return;
        }
        final String memoryKey = BlurCache.getInstance(getContext()).getKey(bookId, 0, 0);
        final Bitmap cacheBitmaps = BlurCache.getInstance(getContext()).getBitmap(memoryKey);
        // Cache hit: the stored bitmap is wrapped and applied synchronously, and no blur work is
        // started.
        if (cacheBitmaps != null) {
            mImgTop.setBackground(new BitmapDrawable(getResources(), cacheBitmaps));
        } else {
            // Cache miss: subscribe builds the bitmap, and onSuccess stores it under memoryKey and
            // applies it, so the next visit takes the cache path.
            t_2
                    .c(new w<Bitmap>() {
                        @Override
                        public void subscribe(u_2<Bitmap> emitter) {
                            try {
                                // getBlurBitmap crops, scales and darkens the cover, then
                                // BlurCache.blur is applied with 25. A cover shorter than 40 dp
                                // makes createBitmap throw; that reaches the catch below.
                                Bitmap bitmap = getBlurBitmap(bitmaps);
                                BlurCache.getInstance(getContext()).blur(bitmap, 25);
                                emitter.onSuccess(bitmap);
                            } catch (Exception e) {
                                // Any failure goes to onError, which does nothing, so the
                                // background keeps whatever it had.
                                emitter.onError(e);
                            }
                        }
                    })
                    .i(ba.a.b())
                    .d(f9.a.a())
                    .a(new v<Bitmap>() {
                        @Override
                        public void onSubscribe(b d) {

                        }

                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            // A null result is ignored, so nothing is cached or drawn for it.
                            if (bitmap != null) {
                                BlurCache.getInstance(getContext()).putBitmap(memoryKey, bitmap);
                                mImgTop.setBackground(new BitmapDrawable(getResources(), bitmap));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }

    /**
     * Loads a drawable and sizes it from dp to pixels. setCompoundDrawables draws with the
     * drawable's bounds, so they must be set first. Example: 20 × 20 dp at density 3 gives bounds
     * 0,0,60,60.
     */
    private Drawable getMenuDrawable(int drawable, int width, int height) {
        Drawable drawableView = getResources().getDrawable(drawable);
        drawableView.setBounds(0, 0, DimenUtils.dp2px(getActivity(), width), DimenUtils.dp2px(getActivity(), height));
        return drawableView;
    }

    /**
     * Statistics parameters for comment clicks. bookName is null until setPageData has run, and
     * then the map holds a null value.
     */
    private HashMap<String, String> getUploadMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("bid", bookId);
        map.put("book_name", bookName);
        return map;
    }

    /**
     * Gate for both intoReader callbacks. When UtilDzpay reports false, the reader is not opened.
     */
    private boolean isFirstActiivty() {
        return UtilDzpay.getDefault().isFirstActicity(this);
    }

    /**
     * Applies style-specific title icons and padding once, at the end of initView, after the views
     * exist. Styles 9, 10, 11 and 18 pad llDetailContent. Styles 1, 2, 3, 5 and the default pad
     * detailTopView through detailTopViewPaddingV2. The remaining listed styles add no padding
     * here.
     */
    private void modifyMjStyleView() {
        switch (StyleConfig.getStyle()) {
            case "style10":
                mTitleView.setLeftBackImage(R.drawable.ic_back_style10);
                if (Build.VERSION.SDK_INT >= 19) {
                    int hight = ScreenUtils.getStatusBarHeight(getContext());
                    mTitleView.setPadding(0, hight, 0, 0);
                    if (llDetailContent != null) {
                        llDetailContent.setPadding(0, hight + DimenUtils.dp2px(this, 48), 0, 0);
                    }
                }
                break;
            case "style11":
            case "style18":
            case "style9":
                mTitleView.setLeftBackImage(R.drawable.ab_com_common_back_white_style_selector);
                if (Build.VERSION.SDK_INT >= 19) {
                    int hight = ScreenUtils.getStatusBarHeight(getContext());
                    mTitleView.setPadding(0, hight, 0, 0);
                    if (llDetailContent != null) {
                        llDetailContent.setPadding(0, hight + DimenUtils.dp2px(this, 48), 0, 0);
                    }
                }
                break;
            case "style12":
                mTitleView.setLeftBackImage(R.drawable.ic_detail_back_style12);
                break;
            case "style14":
                mTitleView.setLeftBackImage(R.drawable.ic_back_style10);
                break;
            case "style19":
                mTitleView.setRightOperTitle(getString(R.string.add_bookshelf));
                break;
            case "style1":
                mTitleView.setLeftBackImage(R.drawable.ic_back_style1_v2);
                mTitleView.setRightOperDrawable(R.drawable.ic_back_style1_right_v2);
                // Style1 starts with a fully transparent title background in the configured white
                // components; setTitleBg raises its alpha as the page scrolls.
                int resColorBarStyle1 = Color.argb(0, titleBgRed, titleBgGreen, titleBgBlue);
                mTitleView.setBackgroundColor(resColorBarStyle1);
                detailTopViewPaddingV2();
                break;
            case "style7":
                break;
            case "style2":
            case "style3":
                mTitleView.setRightOperDrawable(R.drawable.ic_detail_share_selector_style);
                detailTopViewPaddingV2();
                break;
            case "style5":
                // textviewFreereading is present in every layout, while the V2 button is optional
                // and checked.
                textviewFreereading.setBackgroundResource(R.drawable.bookdetail_reader_selector_style5);
                if (textviewFreereadingV2 != null) {
                    textviewFreereadingV2.setBackgroundResource(R.drawable.bookdetail_reader_selector_style5);
                }
                detailTopViewPaddingV2();
                break;
            case "style8":
                // In style8 the right icon opens the comment list, as the right-click handler in
                // setListener shows. In restricted mode the icon is left unset, and that handler
                // skips the comment branch as well.
                if (!AppConfig.restrictedMode) {
                    mTitleView.setRightOperDrawable(R.drawable.ic_message_detail_style8);
                }
                break;
            case "style13":
            case "style15":
            case "style16":
                break;
            default:
                detailTopViewPaddingV2();
                break;
        }
    }

    /**
     * 设置标题渐变色
     *
     * @param scrollY scrollY
     */
    private void setAlphaTitle(int scrollY) {
        // Picks the title text color: white (255,255,255) for styles 2, 3 and 12, and grey
        // (51,51,51) otherwise. The alpha then comes from the scroll position.
        int resColorMjStyle1 = 0, resColorMjStyle = 0, resColorMjStyle2 = 0;
        switch (StyleConfig.getStyle()) {
            case "style2":
            case "style3":
            case "style12":
                resColorMjStyle = 255;
                resColorMjStyle1 = 255;
                resColorMjStyle2 = 255;
                break;
            default:
                resColorMjStyle = 51;
                resColorMjStyle1 = 51;
                resColorMjStyle2 = 51;
                break;
        }
        // Past the combined height of the top view and the intro view, the title is fully opaque.
        if (scrollY > detailTopView.getMeasuredHeight() + detailBookIntroView.getMeasuredHeight()) {
            int resColor = Color.argb(0xff, resColorMjStyle, resColorMjStyle1, resColorMjStyle2);
            mTitleView.setTitleTextColor(resColor);
            setTitleBg(255);
        } else if (scrollY < 0) {
            int resColor = Color.argb(0xff, 255, 255, 255);
            mTitleView.setTitleTextColor(resColor);
            setTitleBg(0);
        } else {
            // Alpha grows in proportion to scroll over the top view's height and is clamped to
            // 0..255. Example: height 600 and scrollY 300 give 300*255/600 = 127. scrollY 700
            // gives 297, clamped to 255.
            int alpha = scrollY * 255 / detailTopView.getMeasuredHeight();
            if (alpha < 0) {
                alpha = 0;
            }
            if (alpha > 255) {
                alpha = 255;
            }
            int resColor = Color.argb(alpha, resColorMjStyle, resColorMjStyle1, resColorMjStyle2);
            mTitleView.setTitleTextColor(resColor);
            setTitleBg(alpha);
        }
    }

    /**
     * Sets the download button label and state. For privileged users the button is disabled even
     * when enable is true, and dim styles also drop it to half alpha. Enabled text is dark, or the
     * shelf-title color; disabled text is 50% grey.
     */
    private void setBookDownloadMenu(boolean enable, int str) {
        if (enable && ConfigStore.getInstance(getContext()).isPrivilege()) {
            enable = false;
            if (ThemeStyle.isDimDownloadStyle()) {
                textviewDownload.setAlpha(0.5f);
            }
        }
        textviewDownload.setEnabled(enable);
        textviewDownload.setText(str);
        if (enable) {
            if (ThemeStyle.isShelfTitleStyle()) {
                textviewDownload.setTextColor(getResources().getColor(R.color.color_100_908B87));
            } else {
                textviewDownload.setTextColor(getResources().getColor(R.color.color_100_222222));
            }
        } else {
            textviewDownload.setTextColor(getResources().getColor(R.color.color_50_222222));
        }
    }

    /**
     * Applies only in style13 with a like icon present. isPraise equal to 1 shows the liked image,
     * and any other value shows the normal one.
     */
    private void setLike(BookDetailInfoResBean detailInfoResBean) {
        if (ThemeStyle.isStyle13() && mImgLike != null) {
            if (detailInfoResBean.isPraise == 1) {
                mImgLike.setImageResource(R.drawable.ic_like_sytle13);
            } else {
                mImgLike.setImageResource(R.drawable.ic_like_nomarl_sytle13);
            }
        }
    }

    /**
     * setTitleBg
     *
     * @param alpha alpha
     */
    private void setTitleBg(float alpha) {
        // Only style1 and styles 9, 10, 11 and 18 react; the float alpha is truncated to int.
        // Example for style1: alpha 40 gives a bar at 40/255 opacity with dark icons drawn at
        // alpha 40, and alpha 0 restores light icons at full opacity.
        switch (StyleConfig.getStyle()) {
            case "style1":
                int resColorBarStyle1 = Color.argb((int) alpha, titleBgRed, titleBgGreen, titleBgBlue);
                mTitleView.setBackgroundColor(resColorBarStyle1);
                if ((int) alpha > 0) {
                    // isStatusBarDark limits the icon swap and status-font change to the first
                    // frame that crosses into or out of zero, so scroll events don't reset images
                    // every frame.
                    if (!isStatusBarDark) {
                        isStatusBarDark = true;
                        ImmersionUtils.setDarkFont(immersionBar, true);
                        mTitleView.setLeftBackImage(R.drawable.ic_back_style1_v2_black);
                        mTitleView.setRightOperDrawable(R.drawable.ic_back_style1_right_v2_black);
                    }
                    // The title's image views are fetched once and cached, then reused for each
                    // later alpha change.
                    if (imageLeft == null) {
                        imageLeft = mTitleView.getLeftBackImage();
                    }
                    if (imageRight == null) {
                        imageRight = mTitleView.getRightOperDrawable();
                    }

                    imageLeft.setImageAlpha((int) alpha);
                    imageRight.setImageAlpha((int) alpha);
                } else {
                    if (isStatusBarDark) {
                        isStatusBarDark = false;
                        ImmersionUtils.setDarkFont(immersionBar, false);
                        mTitleView.setLeftBackImage(R.drawable.ic_back_style1_v2);
                        mTitleView.setRightOperDrawable(R.drawable.ic_back_style1_right_v2);
                    }
                    if (imageLeft == null) {
                        imageLeft = mTitleView.getLeftBackImage();
                    }
                    if (imageRight == null) {
                        imageRight = mTitleView.getRightOperDrawable();
                    }
                    imageLeft.setImageAlpha(255);
                    imageRight.setImageAlpha(255);
                }
                break;
            case "style10":
            case "style11":
            case "style18":
            case "style9":
                int resColorBarStyle = Color.argb((int) alpha, 255, 255, 255);
                mTitleView.setBackgroundColor(resColorBarStyle);

                // Without an immersion bar only the background is updated; icons and status-bar
                // font are left alone.
                if (immersionBar == null) {
                    break;
                }
                // The switch happens only above 150 and back only below 150, so an alpha of
                // exactly 150 keeps the current state. Example: 160 goes dark, 150 stays dark, 140
                // goes light.
                if (!isStatusBarDark && alpha > 150) {
                    isStatusBarDark = true;
                    mTitleView.setLeftBackImage(R.drawable.ab_com_common_back_selector);
                    ImmersionUtils.setDarkFont(immersionBar, true);
                    if (ThemeStyle.isBuyIconStyle()) {
                        textviewDownload.setBackgroundResource(R.drawable.ic_detail_buy_black);
                    }
                } else if (isStatusBarDark && alpha < 150) {
                    isStatusBarDark = false;
                    mTitleView.setLeftBackImage(R.drawable.ab_com_common_back_white_style_selector);
                    ImmersionUtils.setDarkFont(immersionBar, false);
                    if (ThemeStyle.isBuyIconStyle()) {
                        textviewDownload.setBackgroundResource(R.drawable.ic_detail_buy_white);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void dismissLoadDataDialog() {
        // The visibility change is posted to the main thread, so the presenter can call this from
        // any thread.
        ThreadUtils2.runOnMain(new Runnable() {
            @Override
            public void run() {
                relativeProgressbar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * doTaskShareAward
     *
     * @param activity1 activity
     * @param type      type
     */
    public void doTaskShareAward(final Context activity1, final String type) {
        // The reward request runs in the background and its result is only logged. Both
        // qqShareComplete and wxShareComplete call it with type "13".
        ThreadUtils2.runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    DoTaskGiveGiftBeanInfo doTaskGiveGiftBeanInfo = BookDbHelper.getInstance(activity1).doTaskGiveGift(type);
                    if (doTaskGiveGiftBeanInfo != null) {
                        ALog.log("doTaskShareAward tips:" + doTaskGiveGiftBeanInfo.tips);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void finish() {
        // Only delegates; callers such as the back buttons call BackPressHandler.onBack before
        // this.
        super.finish();
    }

    public Bitmap getBlurBitmap(BitmapDrawable bitmap) {
        // Crops a strip 40 dp tall at full width from the top of the cover and scales it to 20% of
        // screen width and 10% of screen height. It then fills it with black at 0x33 alpha, about
        // 20%. Example: on a 1080×2340 screen the result is 216×234.
        Bitmap bit = bitmap.getBitmap();
        bit = Bitmap.createBitmap(bit, 0, 0, bit.getWidth(), DimenUtils.dp2px(this, 40), null, false);
        bit = Bitmap.createScaledBitmap(bit, (int) (ScreenUtils.getScreenWidth(this) * 0.2), (int) (ScreenUtils.getScreenHeight(this) * 0.1), false);
        new Canvas(bit).drawColor(0x33000000);
        return bit;
    }

    @Override
    public Context getContext() {
        // Returns the host activity from getActivity, which the presenter and helper calls here
        // use as their Context.
        return getActivity();
    }

    @Override
    public String getPI() {
        // Delegates to the presenter, so it needs initData to have created one.
        return mPresenter.getPI();
    }

    @Override
    public String getPS() {
        // No override behavior; it returns the base page source unchanged.
        return super.getPS();
    }

    /**
     * 获取Presenter
     *
     * @return BookDetailPresenter BookDetailPresenter
     */
    public BookDetailPresenter getPresenter() {
        // May return null when initData finished early, or before initData has run.
        return mPresenter;
    }

    /**
     * 获取状态栏颜色
     *
     * @return int int
     */
    @Override
    public int getStatusBarColor() {
        // Styles 1, 9, 10, 11, 12, 14 and 18 draw under a transparent status bar. The chosen color
        // is also stored in mStatusColor for the shortcut tip in onClick.
        switch (StyleConfig.getStyle()) {
            case "style1":
            case "style10":
            case "style11":
            case "style12":
            case "style14":
            case "style18":
            case "style9":
                mStatusColor = R.color.transparent;
                return mStatusColor;
            default:
                mStatusColor = super.getStatusBarColor();
                return super.getStatusBarColor();
        }
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Without an intent there is neither a bookId nor a bean to show, so the screen closes.
        if (intent == null) {
            finish();
            return;
        }

        mTitleView.setViewLineVisible(View.GONE);
        // The title text starts fully transparent; setAlphaTitle fades it in as the user scrolls.
        mTitleView.getTitleText().setTextColor(Color.argb(0, 0, 0, 0));
        mTitleView.setTitleBarGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        readFrom = intent.getStringExtra("readFrom");
        String gt002 = "gt002";
        fromMsg = intent.getStringExtra("from_msg");
        // The gt002 event is logged only when from_msg equals MsgBroadcast's class name.
        if (!TextUtils.isEmpty(fromMsg) && MsgBroadcast.class.getName().equals(fromMsg)) {
            EventLog.onEvent(this, gt002);
        }
        BookInfoResBeanInfo.BookInfoResBean tempBookBeanInfo = (BookInfoResBeanInfo.BookInfoResBean) intent.getSerializableExtra("bookInfoBean");
        bookId = intent.getStringExtra("bookId");
        bookAlia = intent.getStringExtra("bookAlia");
        // A caller-supplied bean that carries detail info is rendered immediately with no load.
        // Otherwise a bookId is required: when it is empty the screen finishes, and when it is
        // present the presenter loads the details and later calls setPageData.
        if (tempBookBeanInfo == null || tempBookBeanInfo.getBookDetailInfoResBean() == null) {
            if (TextUtils.isEmpty(bookId)) {
                finish();
                return;
            } else {
                mPresenter = new BookDetailPresenter(this, bookId);
                mPresenter.loadBookDetail(bookId);
            }
        } else {
            mPresenter = new BookDetailPresenter(this, tempBookBeanInfo);
            setPageData(tempBookBeanInfo);
        }
        // Every path that reaches this point has assigned mPresenter, so it is non-null here.
        mPresenter.setReadFrom(readFrom);
        // The cast must match the layout chosen in onCreate. Style7 uses DetailTopViewStyle7,
        // style8 and the inline-comment and shelf-title themes share DetailTopViewStyle8, style12
        // uses DetailTopViewStyle12, and the rest use DetailTopView.
        if (TextUtils.equals(StyleConfig.getStyle(), "style7")) {
            ((DetailTopViewStyle7) detailTopView).setPresenter(mPresenter);
        } else if (TextUtils.equals(StyleConfig.getStyle(), "style8") || ThemeStyle.isInlineCommentStyle() || ThemeStyle.isShelfTitleStyle()) {
            ((DetailTopViewStyle8) detailTopView).setPresenter(mPresenter);
        } else if (ThemeStyle.isStyle12()) {
            ((DetailTopViewStyle12) detailTopView).setPresenter(mPresenter);
        } else {
            ((DetailTopView) detailTopView).setPresenter(mPresenter);
        }
        // Only a DetailBookIntroView instance gets the presenter; other intro view types are left
        // without it.
        if (detailBookIntroView != null && detailBookIntroView instanceof DetailBookIntroView) {
            ((DetailBookIntroView) detailBookIntroView).setPresenter(mPresenter);
        }
        // The ad loads only when ads are enabled and the layout has the middle container.
        if (AdConfig.isAdEnabled() && fl_middle_ad_container != null) {
            loadAD();
        }
        // Restricted mode hides the comment section. setPageData also strips VIP tips, tags and
        // the other-book list in that mode.
        if (AppConfig.restrictedMode && commentView != null) {
            commentView.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化标题栏颜色状态
     *
     * @param resColor the resColor
     */
    @Override
    public void initTitleColor(int resColor) {
        // resColor is ignored; the method only resets the status bar to light font, and only when
        // both the title and the immersion bar exist.
        if (mTitleView != null && immersionBar != null) {
            immersionBar.statusBarDarkFont(false).init();
        }
    }

    @Override
    public void initView() {
        // Swipe-back follows the global setting.
        if (!AppConfig.isSwipeBackEnabled()) {
            setSwipeBackEnable(false);
        } else {
            setSwipeBackEnable(true);
        }
        // Views that are null-checked later, such as the V2 buttons, mTvVipMenu, the like, comment
        // and download containers and tvMenu, may be absent in some layouts. The rest are
        // dereferenced directly, so each layout variant must contain them.
        detailTopView = findViewById(R.id.detailTopView);
        detailOtherBookView = findViewById(R.id.detailOtherBookView);
        mViewAuthorBookLine = findViewById(R.id.view_line_other_book);
        detailPeopleLookView = findViewById(R.id.detailPeopleLookView);
        detailHoriPeopleView = findViewById(R.id.detailPeopleHoriView);
        detailBookIntroView = findViewById(R.id.detailBookIntroView);
        detailCopyRightView = findViewById(R.id.detailcopyrightview);
        commentView = findViewById(R.id.commentView);
        mRelativeCommon = findViewById(R.id.relative_common);
        mRelativeCommonV2 = findViewById(R.id.relative_common_v2);
        mRelativeVip = findViewById(R.id.relative_vip);
        mTextViewVipReader = findViewById(R.id.textview_vipreader);
        mTextViewVipShelf = findViewById(R.id.textview_vipshelf);
        mTvVipMenu = findViewById(R.id.textview_menu_vip);
        FontUtils.applyFont(mTextViewVipShelf);
        if (mTvVipMenu != null) {
            FontUtils.applyFont(mTvVipMenu);
        }
        mTitleView = findViewById(R.id.commontitle);
        scrollviewBookdetail = findViewById(R.id.scrollView_bookDetail);
        layoutBottommenu = findViewById(R.id.layout_bottomMenu);
        relativeProgressbar = findViewById(R.id.relative_progressBar);
        llDetailContent = findViewById(R.id.ll_detail_content);
        textviewDownload = findViewById(R.id.textView_download);
        textviewAddshelf = findViewById(R.id.textView_addShelf);
        textviewAddshelfV2 = findViewById(R.id.textView_addShelf_v2);
        mImgTop = findViewById(R.id.img_book_detail_blur);
        textviewFreereading = findViewById(R.id.textView_freeReading);
        textviewFreereadingV2 = findViewById(R.id.textView_freeReading_v2);
        // Most styles get the custom font on the download label; the shelf-title and
        // default-menu-font styles are skipped.
        if (!ThemeStyle.isShelfTitleStyle() && !ThemeStyle.isDefaultMenuFontStyle()) {
            FontUtils.applyFont(textviewDownload);
        }
        if (!ThemeStyle.isEmptyMenuTextStyle() && !ThemeStyle.isDefaultMenuFontStyle()) {
            FontUtils.applyFont(textviewAddshelf);
        }

        mLinerComment = findViewById(R.id.liner_comment_title);
        mTvAllComment = findViewById(R.id.tv_all_comment_title);
        mDefaultView = findViewById(R.id.defaultview_nonet);
        mShortcutTips = findViewById(R.id.add_shortcut_tips);
        mCommentItem1 = findViewById(R.id.comment_style8);
        mCommentItem2 = findViewById(R.id.comment2_style8);
        mImgLike = findViewById(R.id.img_like);
        llLike = findViewById(R.id.ll_like);
        llComment = findViewById(R.id.ll_comment);
        llDownload = findViewById(R.id.ll_download);
        // The two comment item views are kept in a list so setCompoundDrawables-free code in
        // setCommentData can bound its loop by the number of views.
        mCommentList = new ArrayList<>();
        mCommentList.add(mCommentItem1);
        mCommentList.add(mCommentItem2);
        tv_sendComment = findViewById(R.id.tv_sendComment);

        tabAnchorsViewSuspension = findViewById(R.id.float_view_suspension);
        tabAnchorsViewDetail = findViewById(R.id.float_view);

        tvMenu = findViewById(R.id.textView_menu);
        fl_middle_ad_container = findViewById(R.id.fl_middle_ad_container);
        // Style adjustments run last because they use mTitleView, llDetailContent and the reading
        // buttons found above.
        modifyMjStyleView();
    }

    @Override
    public void intoReaderCatelogInfo(CatelogInfo catlogInfo) {
        // Tags the catalog with a "书籍详情" open source and opens the reader at its saved currentPos.
        // A null catalog, or a false first-activity check, does nothing.
        if (isFirstActiivty() && catlogInfo != null) {
            catlogInfo.openFrom = "书籍详情";
            ReaderUtils.intoReader(this, catlogInfo, catlogInfo.currentPos);
        }
    }

    @Override
    public void intoReaderComicCatelogInfo(ComicCatalogInfo catlogInfo) {
        // Comic variant, under the same first-activity gate.
        if (isFirstActiivty()) {
            ReaderUtils.intoReader(this, catlogInfo);
        }
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // Styles with a dark or image header ask for light status-bar text. Style1 is not listed
        // because setTitleBg switches its font at runtime as the bar fades.
        switch (StyleConfig.getStyle()) {
            case "style10":
            case "style11":
            case "style12":
            case "style14":
            case "style18":
            case "style9":
                return false;
            default:
                return super.isStatusBarDarkFont();
        }
    }

    public void loadAD() {
        // Each call creates a new ad view and adds it to the container at full size. The container
        // stays hidden until onADReady.
        adView = new NativeExpressAdView(BookDetailActivity.this);
        FrameLayout.LayoutParams
                layoutParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        fl_middle_ad_container.addView(adView, layoutParams);
        adView.setPadding(0, 0, 0, 0);
        adView.setOnAdListener(new AdListener() {
            @Override
            public void onADReady(boolean isVideo) {
                fl_middle_ad_container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoad(String s) {
                // Ad events are logged through logAdEvent with a type code per callback: "0" on
                // load, "1" on show, "2" on click and "9" on loaded.
                logAdEvent(s, "0");
            }

            @Override
            public void onAdFail(String s, String e) {
                // A failed load hides the container, so no empty ad gap stays on the page.
                fl_middle_ad_container.setVisibility(View.GONE);
            }

            @Override
            public void onAdShow(String s, boolean isAllin) {
                logAdEvent(s, "1");
            }

            @Override
            public void onAdClick(String s) {
                logAdEvent(s, "2");
            }

            public void onAdShowFail(String s, String e) {

            }

            @Override
            public void onClose(String adId) {

            }

            @Override
            public void onLoaded(String adId) {
                logAdEvent(adId, "9");
            }
        });
        // Screen width is converted from pixels to dp. It is passed with the other fixed numbers
        // and bookId to loadAd unchanged.
        int width = DimenUtils.px2dp(BookDetailActivity.this, ScreenUtils.getScreenWidth(BookDetailActivity.this));
        adView.loadAd(5, width, 168, 375, 168, bookId, "");
    }

    public void logAdEvent(String adId, String ntype) {
        // Every ad callback reports under the same ad_sjxq page with the same trailing "4"; only
        // the type and ad id vary.
        StatAgent.getInstance().logAd("ad_sjxq", ntype, adId, "4");
    }

    @Override
    public void onBackPressed() {
        // BackPressHandler runs before super so it sees the activity before it finishes.
        BackPressHandler.onBack(this);
        super.onBackPressed();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Handles the views registered with this in setListener, and tv_sendComment registered in
        // setPageData. Sensors tracking runs after every branch, including the default.
        switch (view.getId()) {
            case R.id.btn_back:
                EventLog.onEventValue(getActivity(), "b_detail", "book_detail_back_value", 1);
                BackPressHandler.onBack(this);
                finish();
                break;
            case R.id.textView_download:
            case R.id.ll_download:
                // The presenter gets the label refreshMenu last set on the download button,
                // trimmed. When the style hides the label it is whatever str_null holds.
                mPresenter.onDownloadClick(textviewDownload.getText().toString().trim());
                break;
            case R.id.add_shortcut_tips:
                // Closing the tip restores a theme-specific status bar color. Otherwise the color
                // cached by getStatusBarColor is used.
                mShortcutTips.setVisibility(View.GONE);
                if (immersionBar != null) {
                    if (ThemeStyle.isStyle2()) {
                        ImmersionUtils.setStatusBarColor(immersionBar, R.color.color_mjpstyle2);
                    } else if (ThemeStyle.isStyle3()) {
                        ImmersionUtils.setStatusBarColor(immersionBar, R.color.color_mjpstyle3);
                    } else if (ThemeStyle.isDayBackgroundStyle() || ThemeStyle.isStyle13() || ThemeStyle.isInlineCommentStyle() || ThemeStyle.isBuyIconStyle()) {
                        ImmersionUtils.setStatusBarColor(immersionBar, R.color.common_backgroud_day_color);
                    } else {
                        ImmersionUtils.setStatusBarColor(immersionBar, mStatusColor);
                    }
                }
                break;
            case R.id.textView_freeReading:
            case R.id.textView_freeReading_v2:
                mPresenter.startReading();
                break;
            case R.id.textView_addShelf:
            case R.id.textView_addShelf_v2:
                mPresenter.addToShelf(logMap);
                break;
            case R.id.ll_like:
                clickLike();
                break;
            case R.id.ll_comment:
                // The comment list needs a bookId; without one a toast appears. The "" + bookName
                // concatenation passes the text "null" when no name has loaded yet.
                if (!TextUtils.isEmpty(bookId)) {
                    Intent intent = new Intent(getContext(), BookCommentMoreActivity.class);
                    intent.putExtra("tag_book_name", "" + bookName);
                    intent.putExtra("tag_book_id", bookId);
                    intent.putExtra("tag_book_cover", coverUrl);
                    intent.putExtra("tag_book_score", score);
                    startActivity(intent);
                    IssActivity.showActivity(this);
                } else {
                    ToastUtils.showMessage(R.string.comment_error);
                }
                HashMap<String, String> map = getUploadMap();
                StatAgent.getInstance().logClick("sjxq", "qbpl", "", map, null);
                break;
            case R.id.textview_vipshelf:
                // The VIP shelf and read buttons act only for VIP or SVIP users; other taps are
                // ignored.
                if (mPresenter.isSvip() || mPresenter.isVip()) {
                    mPresenter.addToShelf(logMap);
                }
                break;
            case R.id.textview_vipreader:
                if (mPresenter.isSvip() || mPresenter.isVip()) {
                    mPresenter.startReading();
                }
                break;
            case R.id.textview_menu_vip:
                mPresenter.openMenu();
                break;
            case R.id.textView_menu:
                mPresenter.openMenu();
                break;
            case R.id.tv_sendComment:
                if (!TextUtils.isEmpty(bookId)) {
                    CommentEditorLauncher.launch(getContext(), bookId, "" + bookName, 1);
                } else {
                    ToastUtils.showMessage(R.string.comment_send_comment_error);
                }
                // The fspl click is logged whether or not the editor could open.
                HashMap<String, String> map1 = getUploadMap();
                StatAgent.getInstance().logClick("sjxq", "fspl", "", map1, null);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The entry animation is set before the layout. The layout picked here fixes which view
        // classes initData and setPageData may cast to, so the two switches must stay in step.
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.ac_in_from_right, R.anim.ac_out_keep);

        switch (StyleConfig.getStyle()) {
            case "style7":
                setContentView(R.layout.ac_book_detail_style7);
                break;
            case "style8":
                setContentView(R.layout.ac_book_detail_style8);
                break;
            case "style9":
                setContentView(R.layout.ac_book_detail_style9);
                break;
            case "style10":
                setContentView(R.layout.ac_book_detail_style10);
                break;
            case "style11":
                setContentView(R.layout.ac_book_detail_style11);
                break;
            case "style12":
                setContentView(R.layout.ac_book_detail_style12);
                break;
            case "style13":
                setContentView(R.layout.ac_book_detail_style13);
                break;
            case "style14":
                setContentView(R.layout.ac_book_detail_style14);
                break;
            case "style15":
                setContentView(R.layout.ac_book_detail_style15);
                break;
            case "style18":
                setContentView(R.layout.ac_book_detail_style18);
                break;
            case "style19":
                setContentView(R.layout.ac_book_detail_style19);
                break;
            default:
                setContentView(R.layout.ac_book_detail);
                break;
        }
        EventLog.onEvent(getActivity(), "d001");
        // One second after creation, event 10020 is sent, addressed to "LogoActivity".
        ThreadUtils2.runOnMainDelayed(new Runnable() {
            @Override
            public void run() {
                EventBusUtils.sendMessage(10020, "LogoActivity", null);
            }
        }, 1000);
        // Called after the content is set; it only touches AppConfig.userRule.
        checkRule();
    }

    @Override
    public void onDestroy() {
        // Either field may be null when initData finished early or ads were off, hence the checks.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onEventMainThread(EventMessage message) {
        super.onEventMainThread(message);
        // 30031 with success true grants the share reward. 30033 rebinds the comment view with a
        // null list. 30034 rebinds with the bundled list only when it is non-empty and its bookId
        // matches this page, so lists for other books are ignored.
        int eventCode = message.getRequestCode();
        Bundle bundle = message.getBundle();
        switch (eventCode) {
            case 30031: {
                if (bundle != null && bundle.getBoolean("success")) {
                    wxShareComplete();
                }
            }
            break;
            case 30033:
                if (commentView == null || TextUtils.isEmpty(bookId)) {
                    break;
                }
                commentView.bindData(null, bookId, bookName, score, coverUrl, bookCommentNum);
                break;
            case 30034: {
                if (commentView == null || bundle == null || TextUtils.isEmpty(bookId)) {
                    break;
                }
                ArrayList<BookCommentInfo> bookCommentList = (ArrayList<BookCommentInfo>) bundle.getSerializable("commentList");
                String tempBookId = bundle.getString("bookId");
                if (bookCommentList != null && bookCommentList.size() > 0 && TextUtils.equals(tempBookId, bookId)) {
                    commentView.bindData(bookCommentList, bookId, bookName, score, coverUrl, bookCommentNum);
                }
                break;
            }
            default:
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // prev and logMap are captured on the first resume only, so later resumes keep the page
        // the user originally came from.
        if (TextUtils.isEmpty(prev)) {
            prev = StatAgent.getInstance().getPrevPage();
        }
        if (logMap == null) {
            logMap = LogMapHelper.getLogMap();
        }
        // Runs after prev and logMap are set, since it reads both.
        resetBookSourceFrom();
        PvTracker.getInstance().track(this, null);

        if (mPresenter != null) {
            // Logs a page view on every resume, with a flag true when the current page source is
            // "6"; then lets the presenter refresh.
            mPresenter.logPv("6".equals(PageSourceHelper.getSource()), fromMsg);
            mPresenter.onResume();
        }
        hideSoftKeyboard();
    }

    public void pvLog() {
        // Same page-view log as onResume, for callers outside the lifecycle; it does nothing
        // before the presenter exists.
        if (mPresenter != null) {
            mPresenter.logPv("6".equals(PageSourceHelper.getSource()), fromMsg);
        }
    }

    @Override
    public void qqShareComplete() {
        // QQ and WeChat shares request the same reward type.
        doTaskShareAward(this, "13");
    }

    @Override
    public void refreshMenu(BookDetailInfoResBean bookDetailInfoResBean, int confirmStatus, BookInfo info, boolean isFreeReadBook,
                            boolean isAllanoPurchase) {
        // First chooses the download label for the non-"1" unit path from style and audio
        // (isSingBook). Example: style9 with a text book gives str_book_detail_menu_download, and
        // style10 gives str_null.
        int downTitleRes;
        if (TextUtils.equals(StyleConfig.getStyle(), "style9") || TextUtils.equals(StyleConfig.getStyle(), "style11") || ThemeStyle.isShelfTitleStyle()) {
            if (bookDetailInfoResBean.isSingBook()) {
                downTitleRes = R.string.str_book_detail_menu_pay;
            } else {
                downTitleRes = R.string.str_book_detail_menu_download;
            }
        } else if (TextUtils.equals(StyleConfig.getStyle(), "style10") || ThemeStyle.isStyle12() || ThemeStyle.isEmptyMenuTextStyle()) {
            downTitleRes = R.string.str_null;
        } else if (bookDetailInfoResBean.isSingBook()) {
            downTitleRes = R.string.str_book_detail_menu_pldg;
        } else {
            downTitleRes = R.string.str_book_detail_menu_plxz;
        }
        // Unit "1": a book with info.isAddBook 2 gets a disabled shelf button and an enabled
        // continue-reading or continue-listening label.
        if (TextUtils.equals(bookDetailInfoResBean.getUnit(), "1")) {
            if (info != null && info.isAddBook == 2) {
                setBookShelfMenu(false);
                if (bookDetailInfoResBean.isSingBook()) {
                    setBookDownloadMenu(true, R.string.str_book_detail_menu_jxsq);
                } else {
                    setBookDownloadMenu(true, R.string.str_book_detail_menu_jxyd);
                }
            } else {
                setBookShelfMenu(true);
                // These six confirmStatus values disable the whole-book download. Any other value
                // enables it and makes the button clickable.
                if (confirmStatus == 3 || confirmStatus == 103 || confirmStatus == 5 || confirmStatus == 6 || confirmStatus == 105
                        || confirmStatus == 106) {
                    if (TextUtils.equals(StyleConfig.getStyle(), "style10") || ThemeStyle.isStyle12() || ThemeStyle.isEmptyMenuTextStyle()) {
                        setBookDownloadMenu(false, R.string.str_null);
                    } else {
                        if (bookDetailInfoResBean.isSingBook()) {
                            setBookDownloadMenu(false, R.string.str_book_detail_menu_qbdg);
                        } else {
                            setBookDownloadMenu(false, R.string.str_book_detail_menu_qbxz);
                        }
                    }
                } else {
                    if (TextUtils.equals(StyleConfig.getStyle(), "style10") || ThemeStyle.isStyle12() || ThemeStyle.isEmptyMenuTextStyle()) {
                        setBookDownloadMenu(true, R.string.str_null);
                    } else {
                        if (bookDetailInfoResBean.isSingBook()) {
                            setBookDownloadMenu(true, R.string.str_book_detail_menu_qbdg);
                        } else {
                            setBookDownloadMenu(true, R.string.str_book_detail_menu_qbxz);
                        }

                    }
                    textviewDownload.setClickable(true);
                }
            }
        } else {
            // Other units reuse downTitleRes. With isAddBook 2, download is enabled when
            // info.confirmStatus is 2; otherwise it is disabled for free-read or fully purchased
            // books and enabled when payment is still possible.
            if (info != null && info.isAddBook == 2) {
                setBookShelfMenu(false);
                if (info.confirmStatus == 2) {
                    setBookDownloadMenu(true, downTitleRes);
                } else {
                    if (isFreeReadBook || isAllanoPurchase) {//Vip会员或者已购
                        setBookDownloadMenu(false, downTitleRes);
                    } else {//可支付
                        setBookDownloadMenu(true, downTitleRes);
                    }
                }
            } else {
                setBookShelfMenu(true);
                // Same six confirmStatus values as the unit "1" branch, here with the
                // style-derived label.
                if (confirmStatus == 3 || confirmStatus == 103 || confirmStatus == 5 || confirmStatus == 6 || confirmStatus == 105
                        || confirmStatus == 106) {
                    setBookDownloadMenu(false, downTitleRes);
                } else {
                    setBookDownloadMenu(true, downTitleRes);
                    textviewDownload.setClickable(true);
                }
            }
        }
    }

    public void resetBookSourceFrom() {
        // When the previous page is this same activity, its pn, pi, ps and gh_dt entries are
        // copied under gh_ keys as the page source. Entry from a push sets "get_tui", and in any
        // other case no source is set.
        if (BookDetailActivity.class.getSimpleName().equals(prev)) {
            HashMap<String, String> tempMap = new HashMap<>();
            // Map reads are guarded, and any exception is printed; the source is still set with
            // whatever was copied.
            try {
                if (logMap != null) {
                    if (logMap.containsKey("pn")) {
                        tempMap.put("gh_pn", logMap.get("pn"));
                    }
                    if (logMap.containsKey("pi")) {
                        tempMap.put("gh_pi", logMap.get("pi"));
                    }
                    if (logMap.containsKey("ps")) {
                        tempMap.put("gh_ps", logMap.get("ps"));
                    }
                    if (logMap.containsKey("gh_dt")) {
                        tempMap.put("gh_dt", logMap.get("gh_dt"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            PageSourceHelper.setSource(getClass().getSimpleName(), tempMap, this);
        } else if (PushMessageReceiver.class.getName().equals(fromMsg)) {
            PageSourceHelper.setSource("get_tui", null, null);
        } else {
            ReaderPageMarker.class.getSimpleName().equals(prev);
        }
    }

    public void setAddShelfDrawable(int res, TextView textView) {
        // Bounds come from the drawable's minimum size, because setCompoundDrawables draws nothing
        // without bounds. The icon replaces any top, right or bottom drawables.
        Drawable drawable = getResources().getDrawable(res);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void setBookShelfMenu(boolean addShelfEnable) {
        // Stores the state for the statistics call in setPageData. Styles 9 and 11 use a shorter
        // "add" label.
        isAddShelf = addShelfEnable;
        int addShelf;
        if (TextUtils.equals(StyleConfig.getStyle(), "style9") || TextUtils.equals(StyleConfig.getStyle(), "style11")) {
            addShelf = R.string.str_book_detail_menu_add;
        } else {
            addShelf = R.string.str_book_detail_menu_jrsj;
        }
        // Enabled state is applied to each shelf control present, including the title action in
        // shelf-title style.
        textviewAddshelf.setEnabled(addShelfEnable);
        if (textviewAddshelfV2 != null) {
            textviewAddshelfV2.setEnabled(addShelfEnable);
        }
        if (ThemeStyle.isShelfTitleStyle()) {
            mTitleView.setRightOperClickable(addShelfEnable);
        }
        mTextViewVipShelf.setEnabled(addShelfEnable);
        boolean isPrivilege = ConfigStore.getInstance(this).isPrivilege();
        // Privileged users are treated as non-VIP. This needs mPresenter, which the presenter's
        // own callback guarantees.
        boolean isVip = (mPresenter.isSvip() || mPresenter.isVip()) && !isPrivilege;
        if (addShelfEnable) {
            // For VIP users the VIP shelf button changes, except in style10, where
            // textviewAddshelf gets the icon in both branches.
            if (isVip) {
                if (TextUtils.equals(StyleConfig.getStyle(), "style10")) {
                    setAddShelfDrawable(R.drawable.ic_add_to_shelf_style10, textviewAddshelf);
                } else if (ThemeStyle.isStyle12()) {
                    setAddShelfDrawable(R.drawable.ic_add_shelf_style12, mTextViewVipShelf);
                } else {
                    mTextViewVipShelf.setText(addShelf);
                    mTextViewVipShelf.setTextColor(getResources().getColor(R.color.color_6a7a8a));
                }
            } else {
                if (TextUtils.equals(StyleConfig.getStyle(), "style10")) {
                    setAddShelfDrawable(R.drawable.ic_add_to_shelf_style10, textviewAddshelf);
                } else if (ThemeStyle.isStyle12()) {
                    setAddShelfDrawable(R.drawable.ic_add_shelf_style12, textviewAddshelf);
                } else {
                    textviewAddshelf.setText(addShelf);
                    if (textviewAddshelfV2 != null) {
                        textviewAddshelfV2.setText(addShelf);
                    }
                    if (!ThemeStyle.isEmptyMenuTextStyle()) {
                        textviewAddshelf.setTextColor(getResources().getColor(R.color.color_100_222222));
                    }
                    if (!ThemeStyle.isEmptyMenuTextStyle() && textviewAddshelfV2 != null) {
                        textviewAddshelfV2.setTextColor(getResources().getColor(R.color.color_100_222222));
                    }
                }
            }
            if (ThemeStyle.isShelfTitleStyle()) {
                mTitleView.setRightOperTitle(getString(addShelf));
            }
        } else {
            if (isVip) {
                if (TextUtils.equals(StyleConfig.getStyle(), "style10")) {
                    setAddShelfDrawable(R.drawable.ic_aleardy_add_to_shelf_style10, textviewAddshelf);
                } else if (ThemeStyle.isStyle12()) {
                    setAddShelfDrawable(R.drawable.ic_already_add_shelf_style12, mTextViewVipShelf);
                } else {
                    mTextViewVipShelf.setText(R.string.str_book_detail_menu_ytj);
                    mTextViewVipShelf.setTextColor(getResources().getColor(R.color.color_50_313335));
                }
            } else {
                if (TextUtils.equals(StyleConfig.getStyle(), "style10")) {
                    setAddShelfDrawable(R.drawable.ic_aleardy_add_to_shelf_style10, textviewAddshelf);
                } else if (ThemeStyle.isStyle12()) {
                    setAddShelfDrawable(R.drawable.ic_already_add_shelf_style12, textviewAddshelf);
                } else {
                    textviewAddshelf.setText(R.string.str_book_detail_menu_ytj);
                    textviewAddshelf.setTextColor(getResources().getColor(R.color.color_50_222222));
                    if (textviewAddshelfV2 != null) {
                        textviewAddshelfV2.setText(R.string.str_book_detail_menu_ytj);
                        textviewAddshelfV2.setTextColor(getResources().getColor(R.color.color_50_222222));
                    }
                }
            }
            if (ThemeStyle.isShelfTitleStyle()) {
                mTitleView.setRightOperTitle(getString(R.string.str_book_detail_menu_ytj));
            }
        }
        // Style13 forces white text last, overriding any color set above.
        if (ThemeStyle.isStyle13()) {
            textviewAddshelf.setTextColor(getResources().getColor(R.color.white));
        }
    }

    public void setCommentData(final BookInfoResBeanInfo.BookInfoResBean bookInfoResBean) {
        // Nothing changes when the list is null or empty, so the comment area keeps its layout
        // default.
        if (bookInfoResBean.getBookCommentList() != null && bookInfoResBean.getBookCommentList().size() > 0) {
            mLinerComment.setVisibility(View.VISIBLE);
            mTvAllComment.setVisibility(View.VISIBLE);
            mTvAllComment.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(bookId)) {
                        Intent intent = new Intent(getContext(), BookCommentMoreActivity.class);
                        intent.putExtra("tag_book_name", "" + bookName);
                        intent.putExtra("tag_book_id", bookId);
                        intent.putExtra("tag_book_cover", coverUrl);
                        intent.putExtra("tag_book_score", score);
                        getContext().startActivity(intent);
                        IssActivity.showActivity(getContext());
                    } else {
                        ToastUtils.showMessage(R.string.comment_error);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The first comment is always bound here. The second item view is shown only when
            // there are at least two comments.
            mCommentItem1.setVisibility(View.VISIBLE);
            mCommentItem1.bindData(bookInfoResBean.getBookCommentList().get(0));
            // only as many comments as there are comment item views
            for (int i = 0; i < bookInfoResBean.getBookCommentList().size() && i < mCommentList.size(); i++) {
                mCommentList.get(i).setFrom("BookDetailActivity");
                // The index is copied into a final local so each listener opens its own comment
                // from the bean at click time.
                final int index = i;
                mCommentList.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {

                        Intent intent = new Intent(getContext(), BookCommentItemDetailActivity.class);
                        intent.putExtra("tag_comment_bean", bookInfoResBean.getBookCommentList().get(index));
                        intent.putExtra("tag_book_name", bookName);
                        getContext().startActivity(intent);
                        IssActivity.showActivity(getContext());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            if (bookInfoResBean.getBookCommentList().size() > 1) {
                mCommentItem2.setVisibility(View.VISIBLE);
                mCommentItem2.bindData(bookInfoResBean.getBookCommentList().get(1));
            }
        }
    }

    @Override
    public void setListener() {
        // Required views get listeners directly; optional ones are null-checked first.
        textviewDownload.setOnClickListener(this);
        textviewFreereading.setOnClickListener(this);
        if (textviewFreereadingV2 != null) {
            textviewFreereadingV2.setOnClickListener(this);
        }
        mTextViewVipShelf.setOnClickListener(this);
        if (mTvVipMenu != null) {
            mTvVipMenu.setOnClickListener(this);
        }
        mTextViewVipReader.setOnClickListener(this);
        textviewAddshelf.setOnClickListener(this);
        if (textviewAddshelfV2 != null) {
            textviewAddshelfV2.setOnClickListener(this);
        }
        if (llComment != null) {
            llComment.setOnClickListener(this);
        }
        if (llDownload != null) {
            llDownload.setOnClickListener(this);
        }
        if (llLike != null) {
            llLike.setOnClickListener(this);
        }
        if (tvMenu != null) {
            tvMenu.setOnClickListener(this);
        }
        // The title back arrow does the same as btn_back in onClick: log, notify BackPressHandler,
        // then finish.
        mTitleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                EventLog.onEventValue(getActivity(), "b_detail", "book_detail_back_value", 1);
                BackPressHandler.onBack(BookDetailActivity.this);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Style12 anchors get the scroll view and the intro, comment and recommendation sections
        // so they can map tabs to positions.
        if (ThemeStyle.isStyle12()) {
            tabAnchorsViewDetail.setScrollView(scrollviewBookdetail, detailBookIntroView, tabAnchorsViewDetail, mLinerComment,
                    detailPeopleLookView);
            tabAnchorsViewSuspension.setScrollView(scrollviewBookdetail, detailBookIntroView, tabAnchorsViewDetail, mLinerComment,
                    detailPeopleLookView);
        }
        scrollviewBookdetail.setListener(new ScrollListenerScrollView.ScrollListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // The visible anchor bar's height is passed so both bars measure section positions
                // below it.
                if (ThemeStyle.isStyle12()) {
                    int height = 0;
                    if (tabAnchorsViewDetail.getVisibility() == View.VISIBLE) {
                        height = tabAnchorsViewDetail.getMeasuredHeight();
                    } else if (tabAnchorsViewSuspension.getVisibility() == View.VISIBLE) {
                        height = tabAnchorsViewSuspension.getMeasuredHeight();
                    }
                    tabAnchorsViewDetail.onScroll(l, t, height);
                    tabAnchorsViewSuspension.onScroll(l, t, height);
                }
                // The title fade is updated on each scroll change in every style.
                setAlphaTitle(t);
            }
        });
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Debounce: with taps at 1000 ms and 1300 ms the second is dropped; a tap at 1600
                // ms is accepted (600 ≥ 500). Dropped taps do not move the timestamp.
                long time = System.currentTimeMillis();
                if (shareOnClickTime != 0 && time - shareOnClickTime < 500) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                shareOnClickTime = time;
                // The right action depends on style: style8 outside restricted mode opens the
                // comment list, the shelf-title style adds to shelf, and other styles share.
                if (StyleConfig.getStyle().equals("style8") && !AppConfig.restrictedMode) {
                    if (!TextUtils.isEmpty(bookId)) {
                        Intent intent = new Intent(getContext(), BookCommentMoreActivity.class);
                        intent.putExtra("tag_book_name", "" + bookName);
                        intent.putExtra("tag_book_id", bookId);
                        intent.putExtra("tag_book_cover", coverUrl);
                        intent.putExtra("tag_book_score", score);
                        getContext().startActivity(intent);
                        IssActivity.showActivity(getContext());
                    } else {
                        ToastUtils.showMessage(R.string.comment_error);
                    }
                } else if (ThemeStyle.isShelfTitleStyle()) {
                    mPresenter.addToShelf(logMap);
                } else {
                    mPresenter.share();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mDefaultView.setOperClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Retry reloads with the current bookId. After a successful load that is the id
                // returned by the server.
                mPresenter.loadBookDetail(bookId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mShortcutTips.setOnClickListener(this);
    }

    @Override
    public void setPageData(final BookInfoResBeanInfo.BookInfoResBean bookInfoResBean) {
        // A null bean hides the content and menu but keeps them laid out (INVISIBLE).
        if (bookInfoResBean == null) {
            scrollviewBookdetail.setVisibility(View.INVISIBLE);
            layoutBottommenu.setVisibility(View.INVISIBLE);
            return;
        }
        BookDetailInfoResBean bookDetailInfoResBean = bookInfoResBean.getBookDetailInfoResBean();

        // Restricted mode strips fields before binding. With a null other-book list, both
        // recommendation views end up GONE below.
        if (AppConfig.restrictedMode) {
            bookDetailInfoResBean.vipTips = "";
            bookDetailInfoResBean.tag_list = null;
            bookInfoResBean.setBookOtherList(null);
        }

        // The reading button reads "开始收听" for audio books and "开始阅读" otherwise.
        if (bookDetailInfoResBean.isSingBook()) {
            textviewFreereading.setText("开始收听");
            if (textviewFreereadingV2 != null) {
                textviewFreereadingV2.setText("开始收听");
            }
        } else {
            textviewFreereading.setText("开始阅读");
            if (textviewFreereadingV2 != null) {
                textviewFreereadingV2.setText("开始阅读");
            }
        }
        if (bookDetailInfoResBean != null) {
            // Market status 2 or 10 shows the book_down_shelf toast and closes the screen before
            // anything is bound.
            if (bookDetailInfoResBean.getMarketStatus() == 2 || bookDetailInfoResBean.getMarketStatus() == 10) {
                ToastUtils.showText(getString(R.string.book_down_shelf));
                finish();
                return;
            }
            if (ALog.isDebug()) {
                ALog.i(getTagName() + "-->bookId=" + bookId);
                ALog.i(getTagName() + "-->coverWap=" + bookDetailInfoResBean.coverWap);
                ALog.i(getTagName() + "-->author=" + bookDetailInfoResBean.author);
                ALog.i(getTagName() + "-->price=" + bookDetailInfoResBean.price);
                ALog.i(getTagName() + "-->bookName=" + bookDetailInfoResBean.bookName);
            }

            // A successful load replaces any error view with the content and bottom menu.
            if (mDefaultView != null && mDefaultView.getVisibility() != View.GONE) {
                mDefaultView.setVisibility(View.GONE);
            }
            scrollviewBookdetail.setVisibility(View.VISIBLE);
            layoutBottommenu.setVisibility(View.VISIBLE);
            // The presenter receives the detail bean before the views bind, so clicks during
            // binding act on current data.
            mPresenter.setBookDetailInfo(bookDetailInfoResBean);
            EventLog.onEventValue(this, "dz_b_detail_total", null, 1);
            // Shared fields are replaced with the server's values, and later intents and events
            // use them.
            bookName = bookDetailInfoResBean.getBookName();
            coverUrl = bookDetailInfoResBean.getCoverWap();
            // Style12, or an empty name, shows the generic "书籍详情" title.
            if (!TextUtils.isEmpty(bookName) && !ThemeStyle.isStyle12()) {
                mTitleView.setTitle(bookName);
            } else {
                mTitleView.setTitle("书籍详情");
            }
            bookId = bookDetailInfoResBean.getBookId();
            score = bookDetailInfoResBean.score;
            bookCommentNum = bookDetailInfoResBean.bookCommentNum;
            // The binding branch must match the layout and casts chosen in onCreate and initData.
            // Styles 7 and 8 share DetailBookIntroViewStyle7.
            if (ThemeStyle.isStyle7()) {
                ((DetailTopViewStyle7) detailTopView).bindData(bookDetailInfoResBean);
                ((DetailBookIntroViewStyle7) detailBookIntroView).bindData(bookDetailInfoResBean, bookInfoResBean.getBookLatestChapterBean(), this);
            } else if (ThemeStyle.isStyle8() || ThemeStyle.isInlineCommentStyle() || ThemeStyle.isCompactTopStyle() || ThemeStyle.isShelfTitleStyle()) {
                ((DetailTopViewStyle8) detailTopView).bindData(bookDetailInfoResBean);
                ((DetailBookIntroViewStyle7) detailBookIntroView).bindData(bookDetailInfoResBean, bookInfoResBean.getBookLatestChapterBean(), this);
                // Inline-comment and shelf-title styles always show the comment header and enable
                // sending; setCommentData fills the items.
                if (ThemeStyle.isInlineCommentStyle() || ThemeStyle.isShelfTitleStyle()) {
                    mLinerComment.setVisibility(View.VISIBLE);
                    tv_sendComment.setOnClickListener(this);
                }
                setCommentData(bookInfoResBean);
            } else if (ThemeStyle.isStyle12()) {
                tabAnchorsViewDetail.bindData(bookDetailInfoResBean);
                tabAnchorsViewSuspension.bindData(bookDetailInfoResBean);
                ((DetailTopViewStyle12) detailTopView).bindData(bookDetailInfoResBean);
                ((DetailBookIntroView) detailBookIntroView).bindData(bookDetailInfoResBean, bookInfoResBean, this);
                // Style12 shows the comment area unless restricted mode is on, and binds comments
                // the same way.
                if (AppConfig.restrictedMode) {
                    mLinerComment.setVisibility(View.GONE);
                } else {
                    mLinerComment.setVisibility(View.VISIBLE);
                }
                tv_sendComment.setOnClickListener(this);
                setCommentData(bookInfoResBean);
            } else {
                DetailTopView detailTopViewStyle = (DetailTopView) detailTopView;
                // bookAlia from the intent reaches only this default top view, and only when it is
                // non-empty.
                if (!TextUtils.isEmpty(bookAlia)) {
                    detailTopViewStyle.setBookAlia(bookAlia);
                }
                detailTopViewStyle.bindData(bookDetailInfoResBean);
                ((DetailBookIntroView) detailBookIntroView).bindData(bookDetailInfoResBean, bookInfoResBean, this);
                if (commentView != null) {
                    commentView.bindData(bookInfoResBean.getBookCommentList(), bookId, bookName, score, coverUrl, bookCommentNum);
                }
                ImageView bookCover = ((DetailTopView) detailTopView).getBookCover();
                // Blur-capable themes load the cover with a listener. Returning false lets Glide
                // still put the image into bookCover, while the drawable is reused for the blurred
                // background.
                if (ThemeStyle.isDayBackgroundStyle() || ThemeStyle.isBlurCoverStyle() || ThemeStyle.isDimDownloadStyle() || ThemeStyle.isBuyIconStyle()) {
                    ImageLoader.getInstance().loadWithListener(
                            this, bookCover, coverUrl, R.drawable.aa_default_icon,
                            new RequestListener<BitmapDrawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<BitmapDrawable> target, boolean b) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(BitmapDrawable bitmapDrawable,
                                                               Object o,
                                                               Target<BitmapDrawable> target,
                                                               DataSource dataSource,
                                                               boolean b) {
                                    getImageViewBlurBk(bitmapDrawable);
                                    return false;
                                }
                            });
                }
            }
            // The author's other book is shown with its divider when present and hidden otherwise;
            // the divider is not hidden again here.
            BookInfoResBeanInfo.OtherBook userBookOther = bookInfoResBean.getUserBookOther();
            if (detailOtherBookView != null) {
                if (userBookOther != null) {
                    if (mViewAuthorBookLine != null) {
                        mViewAuthorBookLine.setVisibility(View.VISIBLE);
                    }
                    detailOtherBookView.setVisibility(View.VISIBLE);
                    detailOtherBookView.bindData(bookDetailInfoResBean.getAuthor(), userBookOther);
                } else {
                    detailOtherBookView.setVisibility(View.GONE);
                }
            }

            // One list feeds both recommendation views, so they are shown or hidden together.
            List<BookInfoResBeanInfo.OtherBook> other = bookInfoResBean.getBookOtherList();
            if (detailPeopleLookView != null) {
                if (other != null && other.size() > 0) {
                    detailPeopleLookView.setVisibility(View.VISIBLE);
                    detailPeopleLookView.bindData(other, bookInfoResBean.getBookDetailInfoResBean());
                } else {
                    detailPeopleLookView.setVisibility(View.GONE);
                }
            }
            if (detailHoriPeopleView != null) {
                if (other != null && other.size() > 0) {
                    detailHoriPeopleView.setVisibility(View.VISIBLE);
                    detailHoriPeopleView.bindData(other, bookInfoResBean.getBookDetailInfoResBean());
                } else {
                    detailHoriPeopleView.setVisibility(View.GONE);
                }
            }
            ConfigStore mPlatformSwitch = ConfigStore.getDefault();
            if (mPlatformSwitch.isCopyrightTipEnabled()) {
                if (TextUtils.isEmpty(bookDetailInfoResBean.bookCopyright) && TextUtils.isEmpty(bookDetailInfoResBean.bookDisclaimer)) {
                    detailCopyRightView.setVisibility(View.GONE);
                } else {
                    detailCopyRightView.bindData(bookDetailInfoResBean);
                    detailCopyRightView.setVisibility(View.VISIBLE);
                }
            }
            // Bottom bar choice: SVIP first, then VIP, then common, with privileged users always
            // treated as common. Example: a privileged SVIP user gets the common bar and a visible
            // download container.
            boolean isPrivilege = ConfigStore.getInstance(this).isPrivilege();
            if (mPresenter.isSvip() && !isPrivilege) {
                mRelativeCommon.setVisibility(View.GONE);
                mRelativeVip.setVisibility(View.VISIBLE);
                if (mRelativeCommonV2 != null) {
                    mRelativeCommonV2.setVisibility(View.GONE);
                }
                if (bookDetailInfoResBean.isSingBook()) {
                    mTextViewVipReader.setText(getText(R.string.str_svip_free_sing));
                } else {
                    mTextViewVipReader.setText(getText(R.string.str_svip_free_read));
                }
                if (llDownload != null) {
                    llDownload.setVisibility(View.GONE);
                }
                if (ThemeStyle.isBuyIconStyle()) {
                    textviewDownload.setVisibility(View.GONE);
                }
            } else if (mPresenter.isVip() && !isPrivilege) {
                mRelativeCommon.setVisibility(View.GONE);
                mRelativeVip.setVisibility(View.VISIBLE);
                if (mRelativeCommonV2 != null) {
                    mRelativeCommonV2.setVisibility(View.GONE);
                }
                if (bookDetailInfoResBean.isSingBook()) {
                    mTextViewVipReader.setText(getText(R.string.vip_free_sing));
                } else {
                    mTextViewVipReader.setText(getText(R.string.vip_free_read));
                }
                if (llDownload != null) {
                    llDownload.setVisibility(View.GONE);
                }
                if (ThemeStyle.isBuyIconStyle()) {
                    textviewDownload.setVisibility(View.GONE);
                }
            } else {
                mRelativeVip.setVisibility(View.GONE);
                // Free books or users use the V2 common bar when the layout has one, and
                // mRelativeCommon otherwise.
                if (bookDetailInfoResBean.isFreeBookOrUser()) {
                    if (mRelativeCommonV2 != null) {
                        mRelativeCommonV2.setVisibility(View.VISIBLE);
                        if (mRelativeCommon != null) {
                            mRelativeCommon.setVisibility(View.GONE);
                        }
                    } else {
                        if (mRelativeCommon != null) {
                            mRelativeCommon.setVisibility(View.VISIBLE);
                        }
                        if (mRelativeCommonV2 != null) {
                            mRelativeCommonV2.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (mRelativeCommonV2 != null) {
                        mRelativeCommonV2.setVisibility(View.GONE);
                    }
                    if (mRelativeCommon != null) {
                        mRelativeCommon.setVisibility(View.VISIBLE);
                    }
                }
                if (llDownload != null) {
                    llDownload.setVisibility(View.VISIBLE);
                }
                if (ThemeStyle.isBuyIconStyle()) {
                    textviewDownload.setVisibility(View.VISIBLE);
                }
            }
        }
        // Free books hide the download button after the branches above, overriding their
        // visibility choice.
        if (bookDetailInfoResBean.isFreeBookOrUser()) {
            if (textviewDownload != null) {
                textviewDownload.setVisibility(View.GONE);
            }
        }
        ConfigStore mCtrl = ConfigStore.getInstance(this);
        // The add_shortcut_tips flag records that the tip was handled, and it is set in both
        // branches below.
        boolean showMinsAlert = mCtrl.getBoolean("add_shortcut_tips", false);
        String shareurlMark = bookInfoResBean.getShareUrl();
        // When there is no share URL or ShortcutUtils.canShare is false (outside style8), the
        // title's right action gets 0 and the flag is recorded. With sharing available, text books
        // get 2 and audio books 0.
        if ((TextUtils.isEmpty(shareurlMark) || !ShortcutUtils.canShare(this)) && !TextUtils.equals(StyleConfig.getStyle(), "style8")) {
            mTitleView.setRightOperVisible(0);
            if (!showMinsAlert) {
                mCtrl.putBoolean("add_shortcut_tips", true);
                showMinsAlert = true;
            }
        } else {
            if (!bookDetailInfoResBean.isSingBook()) {
                mTitleView.setRightOperVisible(2);
            } else {
                mTitleView.setRightOperVisible(0);
            }
        }
        // The first time sharing is available, the tip is hidden, the status bar is made
        // transparent, and the flag is stored so this runs once.
        if (!TextUtils.isEmpty(shareurlMark) && ShortcutUtils.canShare(this) && !showMinsAlert && !TextUtils.equals(StyleConfig.getStyle(), "style8")) {
            mShortcutTips.setVisibility(View.GONE);
            if (immersionBar != null) {
                ImmersionUtils.setStatusBarColor(immersionBar, R.color.transparent);
            }
            mCtrl.putBoolean("add_shortcut_tips", true);
        }

        setLike(bookDetailInfoResBean);
        // Logs the detail view with the shelf state set by setBookShelfMenu before this point.
        ReadStatistics.logBookDetail(bookId, bookName, isAddShelf, bookDetailInfoResBean.statusShow);
    }

    @Override
    public void showEmptyPage() {
        // Same structure as showNoNetView with empty-state art and text; the retry button reloads
        // through setListener.
        mDefaultView.setImageviewMark(R.drawable.ic_default_empty);
        mDefaultView.settextViewTitle(getActivity().getString(R.string.string_store_empty));
        mDefaultView.setTextviewOper(getActivity().getString(R.string.string_store_oper));
        if (scrollviewBookdetail != null && scrollviewBookdetail.getVisibility() != View.GONE) {
            scrollviewBookdetail.setVisibility(View.GONE);
        }

        if (layoutBottommenu != null && layoutBottommenu.getVisibility() != View.GONE) {
            layoutBottommenu.setVisibility(View.GONE);
        }
        if (mDefaultView != null && mDefaultView.getVisibility() != View.VISIBLE) {
            mDefaultView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoadDataDialog() {
        // Posted to the main thread like its dismiss counterpart.
        ThreadUtils2.runOnMain(new Runnable() {
            @Override
            public void run() {
                relativeProgressbar.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void showNoNetView() {
        // Hides content and menu and shows the no-network view; its action button calls
        // loadBookDetail again.
        mDefaultView.setImageviewMark(R.drawable.ic_default_nonet);
        mDefaultView.settextViewTitle(getActivity().getString(R.string.string_nonetconnect));
        mDefaultView.setTextviewOper(getActivity().getString(R.string.string_reference));
        if (scrollviewBookdetail != null && scrollviewBookdetail.getVisibility() != View.GONE) {
            scrollviewBookdetail.setVisibility(View.GONE);
        }

        if (layoutBottommenu != null && layoutBottommenu.getVisibility() != View.GONE) {
            layoutBottommenu.setVisibility(View.GONE);
        }
        if (mDefaultView != null && mDefaultView.getVisibility() != View.VISIBLE) {
            mDefaultView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void skipToCommentList() {
        // Does nothing when the layout has no comment view.
        if (commentView != null) {
            // The scroll target is the comment view's top within its parent.
            int top = commentView.getTop();
            scrollviewBookdetail.smoothScrollTo(0, top);
        }
    }

    /**
     * Intentionally empty; page-source bookkeeping is done in resetBookSourceFrom on each resume.
     */
    @Override
    public void setBookSourceFrom() {

    }

    public void wxShareComplete() {
        // Reached from onEventMainThread when event 30031 reports success.
        doTaskShareAward(this, "13");
    }

    @Override
    public IssActivity getHostActivity() {
        // Lets the presenter treat this activity as its host.
        return this;
    }

    @Override
    public String getTagName() {
        // TAG prefixes the debug log lines in setPageData.
        return TAG;
    }

    @Override
    public boolean isCustomPv() {
        // Returns true; page views are logged explicitly through mPresenter.logPv in onResume and
        // pvLog.
        return true;
    }

    @Override
    public boolean isTargetPage() {
        // Always true for this screen.
        return true;
    }

}
