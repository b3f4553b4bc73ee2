/*
 * Builds and runs the bookshelf's top operation slot. initView picks a layout and width for the
 * active theme style, finds the child views, sizes the activity image, sets up paints for rounded
 * corners, refreshes the sign-in state and wires click listeners. bind then fills the slot from a
 * BookShelfOperation, either as a book card beside a sign card or as a single image or banner, and
 * a successful image download reports exposure. onLayout stores the bounds that draw uses to clip
 * children to a rounded rectangle, and clicks lead to the sign-in flow, the left operation target
 * or the right sign action, each logged to statistics.
 */
package com.tormedex.view.shelf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.activity.detail.BookDetailActivity;
import com.tormedex.activity.video.listplay.ListPlayActivity;
import com.tormedex.bean.AppStatusBean;
import com.tormedex.bean.BookShelfOperation;
import com.tormedex.bean.ShelfTopSignBean;
import com.tormedex.functions.bonus.ui.ShareBonusActivity;
import com.tormedex.functions.step.ui.StepActivity;
import com.tormedex.router.SchemeRouter;
import com.scly.rmxsdq.R;

import signin.StatHelper;

import stat.ReadStatistics;
import stat.StatAgent;

import reader.ReaderLauncher;

import java.util.HashMap;

import toast.ToastUtils;

import config.AppConfig;

import utils.ConfigStore;
import utils.ImageLoader;
import utils.ScreenUtils;
import utils.StyleConfig;
import utils.ThemeStyle;
import utils.TimeFormatUtil;
import utils.ViewAnimator;
import utils.VisibilityHelper;

/**
 * 书架顶部运营位视图，实现四个圆角显示
 * 原理：绘制一个圆角RectF，再以mode(PorterDuff.Mode.SRC_IN)绘制内容，得到与圆角区域相交的图象
 */
public class ShelfTopViewLayout extends LinearLayout implements View.OnClickListener {

    public ImageView activityImage;
    public ShelfMarqueeView marqueeView;
    public RelativeLayout signLayout;
    public TextView signStatusView;
    public ImageView signImage;
    public TextView signTips;
    public ShelfBannerView bannerView;
    /**
     * Width in pixels chosen per style in initView; it sets both this view's LayoutParams width
     * and the activity image height in adjustActivityImage.
     */
    public int layoutWidth;
    /**
     * Read from AppConfig.shelfTopSignBean only in the style1/style18 branch of initView; it stays
     * null in other styles, so bind and the right-side click skip sign content.
     */
    public ShelfTopSignBean signBean;
    public ImageView bookCover;
    public TextView bookTitle;
    public TextView bookDesc;
    public TextView signTitle;
    public TextView signDesc;
    public TextView signButton;
    public ImageView signCover;
    public View leftView;
    public View rightView;
    /**
     * 0 when there is no sign bean; 2 and 3 pick alternative style1 layouts. It is also sent, as a
     * string, with exposure and click statistics.
     */
    public int signStyle;
    /**
     * Last non-null operation given to bind; click handling and exposure logging read it.
     */
    public BookShelfOperation operation;
    //是否可见
    public boolean shelfVisible;
    /**
     * Filled in reportOperationShow: the operation id for type 3 (H5 page), the action for other
     * types.
     */
    public String operationId;

    /**
     * Set to the view's full size in onLayout; draw uses it as both the layer bounds and the
     * rounded rectangle.
     */
    public final RectF contentRect = new RectF();
    public final Paint maskPaint = new Paint();
    public final Paint fillPaint = new Paint();
    /**
     * Holds dp until initPaint multiplies it by density, for example 4 at density 3 gives 12 px;
     * styles that set it to 0 in initView before initPaint get square corners.
     */
    public float cornerRadius = 4f;


    public ShelfTopViewLayout(Context context) {
        super(context);
        // Each constructor runs initView, so the inflated layout and size are fixed by the theme
        // style active at construction.
        initView();
    }

    public ShelfTopViewLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ShelfTopViewLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void draw(Canvas canvas) {
        // Style1 never configures the paints in initPaint, so it draws normally without the
        // rounded mask.
        if (ThemeStyle.isStyle1()) {
            super.draw(canvas);
            return;
        }
        // 绘制圆角蒙版的bitmap
        canvas.saveLayer(contentRect, fillPaint, Canvas.ALL_SAVE_FLAG);
        // The white rounded rectangle in the outer layer becomes the destination that the content
        // is blended against.
        canvas.drawRoundRect(contentRect, cornerRadius, cornerRadius, fillPaint);
        // 绘制下一layer的bitmap
        canvas.saveLayer(contentRect, maskPaint, Canvas.ALL_SAVE_FLAG);

        // Children draw into the inner layer, which was saved with maskPaint and its SRC_IN mode.
        super.draw(canvas);

        // 混合
        canvas.restore();
        // The two restores pair with the two saveLayer calls: the first blends the content layer
        // into the mask layer and keeps only pixels inside the rounded rectangle; the second
        // writes that clipped result to the canvas.
        canvas.restore();
    }

    /**
     * 设置banner内容
     *
     * @param operation      运营位数据
     * @param isFirstRequest 是否初次获取数据
     */
    public void bind(BookShelfOperation operation, boolean isFirstRequest) {
        // A null operation leaves the current content and the stored operation unchanged.
        if (operation == null) {
            return;
        }
        this.operation = operation;
        // The sign state carried by the operation is saved through ScreenUtils only on later
        // refreshes, not on the first request.
        if (!isFirstRequest) {
            ScreenUtils.saveSignStatus(operation.isSign(), operation.sign_days);
        }
        // Operation style shows a book card on the left and, when a sign bean exists, a sign card
        // on the right.
        if (isOperationStyle()) {
            loadImage(bookCover, operation.ad_img_url_small, operation);
            bookTitle.setText(operation.name);
            // Types 1 and 2 open book detail or the reader in handleOperationClick, so the author
            // fits as a subtitle; other types show the description.
            if (operation.type == 1 || operation.type == 2) {
                bookDesc.setText(operation.author);
            } else {
                bookDesc.setText(operation.desc);
            }
            // The sign side is filled only when AppConfig.shelfTopSignBean was set in initView.
            if (signBean != null) {
                signTitle.setText(signBean.title);
                signDesc.setText(signBean.subTitle);
                // Style 2 adds a cover image and style 3 a button label; any other style shows
                // only the title and subtitle.
                int style = signBean.style;
                if (style == 2) {
                    ImageLoader.getInstance().loadImage(getContext(), signCover, signBean.img);
                } else if (style == 3) {
                    signButton.setText(signBean.buttonWord);
                }
            }
        } else {
            // Single-image path, taken unless the theme is style1 and ad_img1_url is non-empty.
            if (!ThemeStyle.isStyle1() || TextUtils.isEmpty(operation.ad_img1_url)) {
                // The image is hidden when there is no small image URL, and always in style8 and
                // style10.
                if (TextUtils.isEmpty(operation.ad_img_url_small) || TextUtils.equals(StyleConfig.getStyleName(), "style8") || TextUtils.equals(StyleConfig.getStyleName(), "style10")) {
                    activityImage.setVisibility(GONE);
                    // Reached in style1 only when ad_img1_url is empty; a 76dp top padding
                    // replaces the missing image.
                    if (ThemeStyle.isStyle1()) {
                        int paddingTop = DimenUtils.dip2px(getContext(), 76);
                        setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), getPaddingBottom());
                    }
                } else {
                    // The image turns visible only after a successful download, in loadImage's
                    // callback.
                    loadImage(activityImage, operation.ad_img_url_small, operation);
                }
            } else {
                // Style1 with a large image prefers the banner when the view exists and the banner
                // list is non-empty, otherwise it loads ad_img1_url into the single image.
                if (bannerView != null && operation.bookShelfBannerBeans != null && operation.bookShelfBannerBeans.size() > 0) {
                    bannerView.setVisibility(VISIBLE);
                    bindBanner(operation);
                } else {
                    loadImage(activityImage, operation.ad_img1_url, operation);
                }
                // Both style1 large-image cases take their top padding from
                // ScreenUtils.getTopPadding.
                int paddingTop = ScreenUtils.getTopPadding(getContext());
                setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), getPaddingBottom());
            }
        }
    }

    public final void initView() {
        // These defaults end up as this view's margins (see the setMargins call below), not its
        // padding; some style branches override them.
        int paddingTop = DimenUtils.dip2px(getContext(), 7);
        int paddingLeft = DimenUtils.dip2px(getContext(), 8);
        int paddingRight = DimenUtils.dip2px(getContext(), 8);
        int paddingBottom = DimenUtils.getBaseSpacing(getContext()) + DimenUtils.getItemSpacing(getContext()) * 4;

        View view;
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        // Outside portrait the smaller of screen and window width is used, for example a 2400 px
        // screen with a 1200 px window gives 1200.
        if (!StyleConfig.isPortrait(getContext())) {
            // 取两者中较小的宽度
            int screenWidth2 = ScreenUtils.getWindowWidth(getContext());
            screenWidth = Math.min(screenWidth, screenWidth2);
        }

        // The style checks run in order and the first match wins, so a style matching several
        // checks takes the earliest branch.
        if (ThemeStyle.isStyle6() || ThemeStyle.isStyle6Variant()) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.view_mainshelf_topview_style6, this);
            // Leaves 32dp of side space, for example 1080 px at density 3 gives 1080 - 96 = 984
            // px.
            layoutWidth = screenWidth - DimenUtils.dip2px(getContext(), 32);
        } else if (TextUtils.equals(StyleConfig.getStyleName(), "style7") || TextUtils.equals(StyleConfig.getStyleName(), "style8")) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.view_mainshelf_topview_style7, this);
            layoutWidth = screenWidth - DimenUtils.dip2px(getContext(), 32);
            paddingTop = DimenUtils.dip2px(getContext(), 12);
            // Style7 and style8 share the style7 layout with a 12dp top margin and no bottom
            // margin.
            paddingBottom = 0;
        } else if (ThemeStyle.isStyle7FullWidth()) {
            // 去掉间距
            view = LayoutInflater.from(getContext()).inflate(R.layout.view_mainshelf_topview_style7, this);
            // Full width with square corners and no margins at all.
            layoutWidth = screenWidth;
            cornerRadius = 0;
            paddingLeft = 0;
            paddingTop = 0;
            paddingRight = 0;
            paddingBottom = 0;
        } else if (ThemeStyle.isNarrowTopStyle()) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.view_mainshelf_topview, this);
            layoutWidth = screenWidth - DimenUtils.dip2px(getContext(), 32);
        } else if (ThemeStyle.isStyle7Enhanced()) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.view_mainshelf_topview_style7, this);
            layoutWidth = screenWidth - DimenUtils.dip2px(getContext(), 32);
            // This left margin is a raw pixel value, not converted from dp.
            paddingLeft = 6;
            paddingRight = 0;
        } else if (ThemeStyle.isStyle19()) {
            //style19
            view = LayoutInflater.from(getContext()).inflate(R.layout.view_mainshelf_topview_style19, this);
            layoutWidth = screenWidth;
            cornerRadius = 0;
            paddingTop = DimenUtils.dip2px(getContext(), 15);
            paddingRight = 0;
            paddingBottom = 0;
            // A negative left margin pulls the view 8dp leftward.
            paddingLeft = DimenUtils.dip2px(getContext(), -8);
        } else if (ThemeStyle.isStyle1() || ThemeStyle.isStyle18()) {
            // style1
            signBean = AppConfig.shelfTopSignBean;
            // Without a sign bean the style is 0, which falls through to the plain style1 or
            // style18 layout.
            signStyle = signBean != null ? signBean.style : 0;
            if (signStyle == 2) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.view_mainshelf_topviewstyle1_2, this);
                layoutWidth = screenWidth - DimenUtils.dip2px(getContext(), 24);
            } else if (signStyle == 3) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.view_mainshelf_topviewstyle1_3, this);
                layoutWidth = screenWidth - DimenUtils.dip2px(getContext(), 24);
            } else if (ThemeStyle.isStyle1()) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.view_mainshelf_topviewstyle1, this);
                layoutWidth = screenWidth;
            } else if (ThemeStyle.isStyle18()) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.view_mainshelf_topview_style18, this);
                layoutWidth = screenWidth;
            } else {
                view = null;
            }
            // Every style1/style18 layout gets square corners.
            cornerRadius = 0;
            // Non-operation style18 keeps the default margins with a -12dp left margin; every
            // other case here drops all margins.
            if (!isOperationStyle() && ThemeStyle.isStyle18()) {
                paddingLeft = DimenUtils.dip2px(getContext(), -12);
            } else {
                paddingLeft = 0;
                paddingTop = 0;
                paddingRight = 0;
                paddingBottom = 0;
            }
        } else {
            // 正常样式
            view = LayoutInflater.from(getContext()).inflate(R.layout.view_mainshelf_topview, this);
            layoutWidth = screenWidth - DimenUtils.dip2px(getContext(), 40);
        }
        // LinearLayout.LayoutParams, because the nested name resolves to the superclass's type;
        // the chosen width is fixed and the height wraps content.
        LayoutParams params = new LayoutParams(layoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(paddingLeft, paddingTop, paddingRight, paddingBottom);
        setLayoutParams(params);
        setOrientation(VERTICAL);

        // Each layout contains only some of these ids, so any of these fields may be null, and
        // later code checks before use.
        RelativeLayout linear = view.findViewById(R.id.linearlayout_activity);
        marqueeView = view.findViewById(R.id.shelfmarqueeview);
        signStatusView = view.findViewById(R.id.tv_sign_status);
        activityImage = view.findViewById(R.id.imageView_activity);
        signImage = view.findViewById(R.id.imageview_sign);
        signTips = view.findViewById(R.id.tv_sign_tips);
        signLayout = view.findViewById(R.id.relate_sign);
        bannerView = view.findViewById(R.id.shelf_banner_view);
        bookCover = view.findViewById(R.id.iv_book_cover);
        bookTitle = view.findViewById(R.id.tv_book_title);
        bookDesc = view.findViewById(R.id.tv_book_desc);
        signTitle = view.findViewById(R.id.tv_sign_title);
        signDesc = view.findViewById(R.id.tv_sign_desc);
        signButton = view.findViewById(R.id.tv_sign_btn);
        signCover = view.findViewById(R.id.iv_sign_cover);
        leftView = view.findViewById(R.id.view_left);
        rightView = view.findViewById(R.id.view_right);

        // The activity container is hidden in the full-width style7, enhanced style7 and style6
        // variant layouts.
        if (linear != null && (ThemeStyle.isStyle7FullWidth() || ThemeStyle.isStyle6Variant() || ThemeStyle.isStyle7Enhanced())) {
            linear.setVisibility(GONE);
        }
        if (ThemeStyle.isStyle1()) {
            if (marqueeView != null) {
                marqueeView.setStyle(signStyle);
            }
        }

        // Order matters: adjustActivityImage needs layoutWidth from above, and initPaint must run
        // after the branches have set cornerRadius so the density scaling applies to the final
        // value.
        adjustActivityImage();
        initPaint();
        updateSignStatus();
        bindClickListeners();
        updateTextSize();
    }

    public final void initPaint() {
        if (ThemeStyle.isStyle1()) {
            // 无需圆角处理，下面代码不用执行
            return;
        }

        maskPaint.setAntiAlias(true);
        // SRC_IN keeps source pixels only where the destination layer already has pixels, which is
        // how the rounded mask in draw works.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.WHITE);

        float density = getResources().getDisplayMetrics().density;
        // Converts the radius from dp to pixels; calling initPaint twice would scale it twice.
        cornerRadius *= density;
        // 背景色设置透明，以显示圆角效果
        setBackgroundColor(Color.TRANSPARENT);
    }

    public final void adjustActivityImage() {
        if (ThemeStyle.isStyle1()) {
            return;
        }
        // Keeps a 79:360 height-to-width ratio with integer division, for example a width of 984
        // gives 79 * 984 / 360 = 215.
        int height = 79 * layoutWidth / 360;
        if (ThemeStyle.isStyle19()) {
            // Style19 derives the height from the width minus 32dp, while the image width stays at
            // layoutWidth.
            height = 79 * (layoutWidth - DimenUtils.dip2px(getContext(), 32)) / 360;
        }
        LayoutParams params = new LayoutParams(layoutWidth, height);
        // Centers the image horizontally inside this vertical LinearLayout.
        params.gravity = Gravity.CENTER_HORIZONTAL;
        if (activityImage != null) {
            activityImage.setLayoutParams(params);
        }
    }

    /**
     * Registers this view only on children that the inflated layout actually has; onClick
     * dispatches by view id.
     */
    public final void bindClickListeners() {
        if (signStatusView != null) {
            signStatusView.setOnClickListener(this);
        }
        if (signButton != null) {
            signButton.setOnClickListener(this);
        }
        if (activityImage != null) {
            activityImage.setOnClickListener(this);
        }
        if (leftView != null) {
            leftView.setOnClickListener(this);
        }
        if (rightView != null) {
            rightView.setOnClickListener(this);
        }
    }

    public final boolean isOperationStyle() {
        return ThemeStyle.isOperationStyle();
    }

    public final void bindBanner(BookShelfOperation operation) {
        if (bannerView != null) {
            bannerView.bindData(operation.bookShelfBannerBeans);
        }
    }

    public final void loadImage(ImageView imageView, String url, BookShelfOperation operation) {
        // The context is cast to Activity, so this view must be created with an Activity context.
        ImageLoader.getInstance().downloadBitmap((Activity) getContext(), url, new ImageLoader.DownloadCallback() {
            @Override
            public void downloadFailed() {

            }

            @Override
            public void downloadSuccess(Bitmap bitmap) {
                imageView.setVisibility(VISIBLE);
                imageView.setImageBitmap(bitmap);
                // Exposure is reported only once a bitmap is actually shown.
                reportOperationShow(operation);
            }
        }, false);
    }


    public final void reportOperationShow(BookShelfOperation operation) {
        // This first log uses the operation passed in, while the rest of the method reads the
        // stored field.
        StatAgent.getInstance().logOperation("sj", operation.id, "" + operation.type, operation.action, "书架运营位", "", null);
        if (this.operation != null) {
            operationId = (3 == this.operation.type) ? this.operation.id : this.operation.action;
        } else {
            operationId = "";
        }
        // When an exposure switch is set and exposure counts on show or half-show, logging is
        // deferred: the observer only toggles shelfVisible, and onWindowVisibilityChanged logs
        // later.
        if (!TextUtils.isEmpty(ConfigStore.getInstance().getExposureSwitch()) && (ConfigStore.getInstance().isExposureByShow() || ConfigStore.getInstance().isExposureByHalf())) {
            VisibilityHelper.observe(this, new VisibilityHelper.VisibilityListener() {
                @Override
                public void onHide() {
                    shelfVisible = false;
                }

                @Override
                public void onShow() {
                    shelfVisible = true;
                }
            });
        } else {
            // Without deferred exposure, the show event is logged right away.
            ReadStatistics.logTopOperationShow(signStyle + "");
            HashMap<String, String> map = null;
            // Book operations add their action as bid_recommend; other operations send a null map.
            if (this.operation.isBook()) {
                map = new HashMap<>();
                map.put("bid_recommend", this.operation.action);
            }
            StatAgent.getInstance().logEventWithMap("sj", "1", "sj", "书架", "0", "dbyy",
                    "书架顶部运营位", "0", operationId,
                    "", "0", this.operation.getCommenActionType(), TimeFormatUtil.getCurrentTime(), map);
        }
    }

    public final void updateTextSize() {
        if (marqueeView != null) {
            // Operation style uses 12, style1 uses 14, and every other style keeps the layout's
            // size.
            if (isOperationStyle()) {
                marqueeView.setTextSize(12);
            } else if (ThemeStyle.isStyle1()) {
                marqueeView.setTextSize(14);
            }
        }
    }

    public void playSignAnimation() {
        if (signLayout != null) {
            // Does nothing in layouts without a sign area.
            ViewAnimator.startScaleAnimation(signLayout, 1f, 1f, 2f, 1500L);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sign_status:
                // Ad-free users get a toast instead of the sign flow; an empty AppConfig tip falls
                // back to the string resource.
                if (ConfigStore.getInstance(getContext()).isAdFreeUser()) {
                    String message = AppConfig.adFreeUserTip;
                    if (TextUtils.isEmpty(message)) {
                        message = getContext().getString(R.string.str_ad_free_user_tip);
                    }
                    ToastUtils.showToast(message);
                } else {
                    // Hides the badge and tip before handing off to the sign flow, so they stay
                    // hidden until updateSignStatus runs again.
                    if (signImage != null) {
                        signImage.setVisibility(GONE);
                    }
                    if (signTips != null) {
                        signTips.setVisibility(GONE);
                    }
                    StatHelper.getInstance().onSignClick("sj", "书架", getContext());
                }
                break;
            // The left card and the single activity image share one handler.
            case R.id.view_left:
            case R.id.imageView_activity:
                handleOperationClick();
                break;
            case R.id.view_right:
            case R.id.tv_sign_btn:
                // Only acts when the sign bean has an action; since signBean is null outside
                // style1/style18, those styles ignore right-side clicks.
                if (signBean != null && !TextUtils.isEmpty(signBean.action)) {
                    SchemeRouter.open((Activity) getContext(), signBean.action);
                    String name = SchemeRouter.getPageName((Activity) getContext(), signBean.action);
                    ReadStatistics.logTopOperationClick(signStyle + "", name, "右边运营位");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Style1 skips the mask in draw, so it does not need the bounds.
        if (ThemeStyle.isStyle1()) {
            return;
        }
        // Updating the rectangle on every layout keeps the mask matched to the current size after
        // a resize.
        int sw = getWidth();
        int sh = getHeight();
        // 绘制内容大小
        contentRect.set(0, 0, sw, sh);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        // Re-logs exposure when the window becomes visible while the observer last reported the
        // slot as shown.
        if (visibility == View.VISIBLE && shelfVisible) {
            // Handler() binds to the calling thread's Looper, which here is the UI thread running
            // this callback.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ReadStatistics.logTopOperationShow(signStyle + "");
                    StatAgent.getInstance().logEvent("sj", "1", "sj", "书架"
                            , "0", "dbyy", "书架顶部运营位",
                            "0", operationId, "",
                            "0", operation.getCommenActionType(), TimeFormatUtil.getCurrentTime());
                }
            }, 600);
        }
        // The parent call comes after posting; it does not affect the delayed log.
        super.onWindowVisibilityChanged(visibility);
    }

    public final void handleOperationClick() {
        // With no bound operation a click logs nothing and opens nothing.
        if (operation != null) {
            StatAgent.getInstance().logClick("sj", "dbyy", operation.id, null, "");
            // Same rule as operationId: the id for type 3 H5 pages, the action for other types.
            String operationAction = (3 == operation.type) ? operation.id : operation.action;
            StatAgent.getInstance().logEvent("sj", "2", "sj", "书架", "0", "dbyy",
                    "书架顶部运营位", "0", operationAction, "",
                    "0", operation.getCommenActionType(), TimeFormatUtil.getCurrentTime());
            String name = "";
            // operation.type picks the destination and the page name reported below; an unknown
            // type opens nothing and reports an empty name.
            switch (operation.type) {
                case 1:
                    name = "书籍详情";
                    BookDetailActivity.launch((Activity) getContext(), operation.action);
                    break;
                case 4:
                    name = "走路看书";
                    StepActivity.launch(getContext(), operation.action);
                    break;
                case 5:
                    name = "抢红包活动";
                    ShareBonusActivity.launch(getContext());
                    break;
                case 2:
                    name = "阅读器";
                    // Opens the book whose id is in action; the other arguments are passed exactly
                    // as shown.
                    ReaderLauncher.openBook((Activity) getContext(), 1, -1, operation.action, null, 0L, false);
                    break;
                case 3:
                    ReadStatistics.setH5Source("书架顶部运营位");
                    // The H5 source is set before the page opens so the page's statistics are
                    // tagged with the shelf slot.
                    CenterDetailActivity.show(getContext(), operation.action, "1041");
                    name = "H5活动页";
                    break;
                case 6:
                    name = "视频流剧集";
                    ListPlayActivity.launch((Activity) getContext());
                    break;
                case 99:
                    if (!TextUtils.isEmpty(operation.action)) {
                        SchemeRouter.open((Activity) getContext(), operation.action);
                    }
                    // For type 99 the page name is looked up even when the action is empty and
                    // nothing opened.
                    name = SchemeRouter.getPageName((Activity) getContext(), operation.action);
                    break;
                default:
                    break;
            }
            // Logged for every non-null operation, including unknown types.
            ReadStatistics.logTopOperationClick(signStyle + "", name, "左边运营位");
        }
    }

    /**
     * 更新签到状态
     */
    public void updateSignStatus() {
        if (signStatusView != null) {
            // The label text always comes from ScreenUtils; the rest of the method only decides
            // which badge shows.
            String string = ScreenUtils.getSignStatusText(getContext());
            signStatusView.setText(string);
            // Outside red-dot mode, signTipsType chooses the tip: "1" hides it, "2" shows red
            // text, "3" shows a VIP logo with no text, and any other value leaves the tip visible
            // as it is.
            if (!ConfigStore.getInstance().isSignRedDotMode()) {
                if (signImage != null) {
                    signImage.setVisibility(VISIBLE);
                }
                if (signTips != null) {
                    signTips.setVisibility(VISIBLE);
                    // When the tip view exists, the sign image is hidden again so only the tip
                    // shows.
                    signImage.setVisibility(View.GONE);
                    if ("1".equals(AppConfig.signTipsType)) {
                        signTips.setVisibility(View.GONE);
                    } else if ("2".equals(AppConfig.signTipsType)) {
                        signTips.setBackgroundResource(R.drawable.shape_shelf_signinmark_red);
                        signTips.setText(ScreenUtils.getSignTipsText());
                    } else if ("3".equals(AppConfig.signTipsType)) {
                        signTips.setText("");
                        signTips.setBackgroundResource(R.drawable.ic_vip_small_logo);
                    }
                }
            } else {
                // In red-dot mode the image shows only when there are rewards left to receive
                // (toReceiveNum > 0), and the tip is always hidden.
                if (AppStatusBean.instance != null
                        && AppStatusBean.instance.signRedDot != null
                        && AppStatusBean.instance.signRedDot.toReceiveNum > 0) {
                    if (signImage != null) {
                        signImage.setVisibility(VISIBLE);
                    }
                    if (signTips != null) {
                        signTips.setVisibility(GONE);
                    }
                } else {
                    if (signImage != null) {
                        signImage.setVisibility(GONE);
                    }
                    if (signTips != null) {
                        signTips.setVisibility(GONE);
                    }
                }
            }
        }
    }
}
