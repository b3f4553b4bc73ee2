/*
 * Provides a shelf toolbar with a title, a time label, a sign-in icon with a badge, and search and
 * manage icons, and fades its background with scroll alpha. The children come from XML, so
 * onFinishInflate looks them up, applies the font and search visibility, and only then attaches
 * click listeners. Callers set the MainShelfUi before the manage menu is used, and call
 * updateSignTips, updateSearchVisibility and setTint as state or scroll changes. Taps are
 * debounced at one second and routed by view id to search, the manage drop-down or the sign page.
 */
package com.tormedex.view.shelf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.activity.search.SearchActivity;
import com.tormedex.activity.shelf.DialogShelfMenuManage;
import com.iss.app.IssActivity;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import g1.ReadStatistics;

import java.util.HashMap;

import k1.MainShelfUi;

import m1.SignUrls;

import u.AppConfig;

import z1.ConfigStore;
import z1.EventLog;
import z1.FontUtils;
import z1.ScreenUtils;
import z1.StyleConfig;
import z1.ThemeStyle;

public class ShelfTitleViewStyle3V2 extends Toolbar implements View.OnClickListener {

    public MainShelfUi mainShelfUi;
    public TextView titleText;
    public ImageView signInIcon;
    public ImageView searchIcon;
    public ImageView manageIcon;
    public View titleView;
    public TextView signTipsText;
    public TextView timeText;
    public DialogShelfMenuManage shelfMenuDialog;
    public long lastClickTime = 0;

    /**
     * ShelfTitleViewStyle3V2
     *
     * @param context context
     * @param attrs   attributeSet
     */
    public ShelfTitleViewStyle3V2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * openSignPage
     *
     * @param context 上下文
     */
    public static void openSignPage(Context context) {
        // Builds the sign-in web page intent with the sign URL, title and flags, and a map holding
        // the phone number. It records the shelf as the entrance before starting the activity.
        Intent intent = new Intent(context, CenterDetailActivity.class);
        intent.putExtra("url", SignUrls.getSignUrl());
        intent.putExtra("notiTitle", "签到");
        intent.putExtra("isReload", false);
        intent.putExtra("isSignPage", true);
        intent.putExtra("web", "1041");
        HashMap<String, String> priMap = new HashMap<>();
        priMap.put("phoneNum", ScreenUtils.getPhoneNumber(context));
        intent.putExtra("priMap", priMap);
        ReadStatistics.setEntrance("书架");
        context.startActivity(intent);
        IssActivity.showActivity(context);
    }

    /**
     * 更新搜索按钮显示状态
     */
    public void updateSearchVisibility() {
        // Search is hidden only when the theme allows hiding and the stored config reports sign-in
        // hidden; in every other case it is shown.
        boolean isHideSearch = false;
        if (ThemeStyle.isSearchHideEnabled()) {
            isHideSearch = ConfigStore.getInstance(getContext()).isSignInHidden();
        } else {
            isHideSearch = false;
        }
        if (searchIcon != null) {
            searchIcon.setVisibility(isHideSearch ? View.GONE : View.VISIBLE);
        }
    }

    public final void setClickListeners() {
        signInIcon.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        manageIcon.setOnClickListener(this);
    }

    /**
     * updateSignTips
     */
    public void updateSignTips() {
        String signFlag = ScreenUtils.getSignState(getContext());

        // The hidden sign state always hides the badge. Otherwise the tip state chooses: "1" hides
        // it, "2" shows a red badge with text, and "3" shows the VIP logo with no text. Any other
        // value leaves the badge as it was.
        if (AppConfig.signStateHidden.equals(signFlag)) {
            signTipsText.setVisibility(GONE);
        } else {
            if ("1".equals(AppConfig.signTipState)) {
                signTipsText.setVisibility(GONE);

            } else if ("2".equals(AppConfig.signTipState)) {
                signTipsText.setVisibility(VISIBLE);
                signTipsText.setBackgroundResource(R.drawable.shape_shelf_signinmark_red);
                signTipsText.setText(ScreenUtils.getSignBadgeText());

            } else if ("3".equals(AppConfig.signTipState)) {
                signTipsText.setVisibility(VISIBLE);
                signTipsText.setText("");
                signTipsText.setBackgroundResource(R.drawable.ic_vip_small_logo);
            }
        }
    }

    /**
     * Runs from onFinishInflate, because findViewById returns the children only after XML
     * inflation is done. setClickListeners runs later and needs the three icon ids to be present
     * in the layout.
     */
    public final void initView() {
        signInIcon = (ImageView) findViewById(R.id.iv_top_title_sign_in);
        signTipsText = (TextView) findViewById(R.id.tv_sign_tips);
        searchIcon = (ImageView) findViewById(R.id.iv_top_title_search);
        manageIcon = (ImageView) findViewById(R.id.iv_top_title_manage);
        titleText = (TextView) findViewById(R.id.tv_top_title_title);
        titleView = findViewById(R.id.shelftitleview);
        timeText = (TextView) findViewById(R.id.tv_top_title_time);
        if (!ThemeStyle.isSystemFont()) {
            FontUtils.setMediumFont(timeText);
        }
        if (titleText != null && !ThemeStyle.isSystemFont()) {
            FontUtils.setMediumFont(titleText);
        }
        //更新搜索按钮显示状态
        updateSearchVisibility();
    }

    public final void initData() {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long newTime = System.currentTimeMillis();
        // lastClickTime is stored even for ignored taps, so taps every 800 ms are all ignored
        // after the first.
        if ((newTime - lastClickTime) > 1000) {
            switch (v.getId()) {
                case R.id.iv_top_title_search:
                    //搜索入口点击统计
                    EventLog.onEvent(getContext(), "b_shelf_seach", null, 1);
                    SearchActivity.launch((Activity) getContext());
                    break;
                case R.id.iv_top_title_manage:
                    //更多 书架编辑
                    EventLog.onEvent(getContext(), "b_shelf_top_menu", null, 1);
                    // The drop-down is created once and kept. The current MainShelfUi is passed
                    // again on every show, so a later setMainShelfUI call reaches the existing
                    // dialog. It opens under the manage icon, 10 px lower.
                    if (shelfMenuDialog == null) {
                        shelfMenuDialog = new DialogShelfMenuManage((Activity) getContext(), mainShelfUi);
                    }
                    shelfMenuDialog.setMainShelfUI(mainShelfUi);
                    shelfMenuDialog.showAsDropDown(manageIcon, 0, 10);
                    break;
                case R.id.iv_top_title_sign_in:
                    openSignPage(getContext());
                    break;
                default:
                    break;
            }
        }
        lastClickTime = newTime;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
        initData();
        setClickListeners();
    }

    /**
     * The superclass still handles the event, but returning false tells the parent that the
     * toolbar did not consume the touch.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return false;
    }

    /**
     * setMainShelfUI
     *
     * @param mainShelfUi mainShelfUi
     */
    public void setMainShelfUI(MainShelfUi mainShelfUi) {
        this.mainShelfUi = mainShelfUi;
    }

    /**
     * setTint
     *
     * @param alpha alpha
     */
    public void setTint(float alpha) {
        if (titleText != null) {
            titleText.setAlpha(alpha);
        }
        int alphaInt = (int) (alpha * 255);
        titleView.setBackgroundColor(Color.argb(alphaInt, 255, 255, 255));

        if (StyleConfig.getStyle().equals("style11")) {
            return;
        } else if (StyleConfig.getStyle().equals("style4")) {
            if (alpha > 0.5f) {
                searchIcon.setImageResource(R.drawable.dz_shelf_search_gray);
                manageIcon.setImageResource(R.drawable.dz_shelf_more_gray);
            } else {
                searchIcon.setImageResource(R.drawable.dz_shelf_search);
                manageIcon.setImageResource(R.drawable.dz_shelf_more);
            }
        } else {
            if (alpha > 0.5f) {
                searchIcon.setImageResource(R.drawable.ic_search_pressed);
                manageIcon.setImageResource(R.drawable.ic_manage_normal);
            } else {
                searchIcon.setImageResource(R.drawable.ic_search_white);
                manageIcon.setImageResource(R.drawable.ic_manage_white);
            }
        }
    }
}
