/*
 * A single text row in the shelf menu that routes a tap by the row's displayed title. bindData
 * sets the title, plus a left compound icon in style one. The click listener compares the trimmed
 * text against a fixed set of escaped title literals and calls the matching ShelfMenuListener
 * method, logging stats for most entries. Taps are debounced with a 500 ms window kept in
 * lastClickTime, and the row height is fixed at 48 dp.
 */
package com.tormedex.view.shelf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.shelf.ShelfStyleMenuAdapter;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import config.AppConfig;

import stats.StatAgent;

import listener.ShelfMenuListener;

import ui.ToastUtils;

import utils.ConfigStore;
import utils.EventLog;
import utils.FontUtils;
import utils.ThemeStyle;

/**
 * 书架菜单
 *
 */

public class ShelfMenuStyle1View extends LinearLayout {
    public TextView titleView;
    public Context context;
    public ShelfMenuListener menuListener;
    public long lastClickTime = 0;

    public ShelfMenuStyle1View(Context context, ShelfMenuListener menuListener) {
        super(context);
        this.menuListener = menuListener;
        this.context = context;
        initLayout();
        // initLayout must run before bindClickListener, because the listener is attached to
        // titleView, which initLayout looks up.
        initExtra();
        bindClickListener();
    }

    public void bindData(ShelfStyleMenuAdapter.ShelfStyleMenuBean menuBean) {
        titleView.setText(menuBean.itemTitle);

        if (ThemeStyle.isMenuStyleOne()) {
            // mLeftResourcesId must name an existing drawable; it is only read in style one.
            Drawable drawable = context.getResources().getDrawable(menuBean.mLeftResourcesId);
            // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to its
            // minimum size first; without this the icon would be zero-sized.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleView.setCompoundDrawables(drawable, null, null, null);
        }
    }

    public final void initLayout() {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.setOrientation(LinearLayout.VERTICAL);
        View root = LayoutInflater.from(context).inflate(R.layout.view_shelfmenu_style1, this);
        titleView = root.findViewById(R.id.textview_title);
        if (ThemeStyle.isMenuStyleOne()) {
            titleView.setTextColor(getResources().getColor(R.color.color_100_4a4a4a));
        }
        // Style two gets white text and keeps the default typeface. Every other style, style one
        // included, gets the custom typeface from FontUtils.
        if (ThemeStyle.isMenuStyleTwo()) {
            titleView.setTextColor(getResources().getColor(R.color.white));
        } else {
            FontUtils.applyTypeface(titleView);
        }
    }

    public final void initExtra() {
    }

    public final void bindClickListener() {
        titleView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long times = System.currentTimeMillis();
                if (times - lastClickTime > 500) {
                    // Routing depends on the displayed text, so a title in the bean data must
                    // match one of the literals below exactly, after trimming, to do anything.
                    String title = titleView.getText().toString().trim();
                    // An empty title is tracked and ignored, and lastClickTime is not updated.
                    if (TextUtils.isEmpty(title)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    if ("\u6211\u7684\u8d26\u6237".equals(title)) {
                        EventLog.logEvent(getContext(), "p_center_menu", "person_center_myaccount_value", 1L);
                        StatAgent.getInstance().logClick("wd", "wdzh", "", null, null);
                        menuListener.openMyAccount();
                    } else if ("\u6211\u7684VIP".equals(title)) {
                        StatAgent.getInstance().logClick("wd", "wdvip", "", null, null);
                        menuListener.openMyVip();
                    } else if ("\u6210\u957f\u4e2d\u5fc3".equals(title)) {
                        EventLog.logEvent(getContext(), "p_center_menu", "person_center_rule_value", 1L);
                        StatAgent.getInstance().logClick("wd", "dj", "", null, null);
                        menuListener.openGrowthCenter();
                    } else if ("\u7b7e\u5230|\u4efb\u52a1".equals(title)) {
                        // For this entry, ad-free users get a toast instead of the sign task. The
                        // tip comes from AppConfig and falls back to a string resource when null
                        // or empty, since TextUtils.isEmpty covers both.
                        if (ConfigStore.getInstance(context).isAdFreeUser()) {
                            String tip = AppConfig.adFreeUserTip;
                            if (TextUtils.isEmpty(tip)) {
                                tip = context.getString(R.string.str_ad_free_user_tip);
                            }
                            ToastUtils.showToast(tip);
                        } else {
                            menuListener.openSignTask();
                        }
                    } else if ("\u6211\u7684\u4f18\u60e0\u5238".equals(title)) {
                        menuListener.openMyCoupon();
                    } else if ("\u6211\u7684\u6d88\u606f".equals(title)) {

                        menuListener.openMyMessage();
                    } else if ("\u9605\u8bfb\u8bb0\u5f55".equals(title)) {
                        EventLog.logEvent(getContext(), "p_center_menu", "person_center_cloudself_value", 1L);
                        StatAgent.getInstance().logClick("wd", "ysj", "", null, null);
                        menuListener.openReadHistory();
                    } else if ("\u793c\u54c1\u4e2d\u5fc3".equals(title)) {
                        menuListener.openGiftCenter();
                    } else if ("\u8d26\u6237\u4e0e\u5b89\u5168".equals(title)) {
                        EventLog.logEvent(getContext(), "p_center_menu", "person_center_accountsafe_value", 1L);
                        StatAgent.getInstance().logClick("wd", "zhaq", "", null, null);
                        menuListener.openAccountSafe();
                    } else if ("\u8054\u7cfb\u5ba2\u670d".equals(title)) {
                        EventLog.logEvent(getContext(), "p_center_menu", "person_center_contact_value", 1L);
                        StatAgent.getInstance().logClick("wd", "lxkf", "", null, null);
                        menuListener.contactService();
                    } else if ("\u7cfb\u7edf\u8bbe\u7f6e".equals(title)) {
                        EventLog.logEvent(getContext(), "p_center_menu", "person_center_systemset_value", 1L);
                        StatAgent.getInstance().logClick("wd", "xtsz", "", null, null);
                        menuListener.openSystemSetting();
                    }

                    // Any non-empty title starts a new debounce window, even one that matched no
                    // branch.
                    lastClickTime = times;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to exactly 48 dp; the parent's height spec is discarded, while the
        // width spec is kept.
        int itemWidth = DimenUtils.dip2px(context, 48);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY));
    }


}
