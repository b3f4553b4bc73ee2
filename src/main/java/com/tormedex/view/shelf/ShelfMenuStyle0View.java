/*
 * Builds the user header of the shelf menu. The header is a horizontal row with an avatar, name,
 * ID, level and VIP badge. The constructor inflates one of three layouts, picked by the ThemeStyle
 * menu-style flags, and then wires the click listener. refresh() fills the views from ConfigStore
 * and can be called again whenever account state changes. Taps on level, name or sign status are
 * debounced and forwarded to the ShelfMenuListener. The name and sign-status taps go on only for
 * logged-out users.
 */
package com.tormedex.view.shelf;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.lib.utils.DimenUtils;
import com.tormedex.view.SelectableRoundedImageView;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import stats.StatAgent;

import listener.ShelfMenuListener;

import utils.AvatarLoader;
import utils.ConfigStore;
import utils.EventLog;
import utils.FontUtils;
import utils.ThemeStyle;

/**
 * 书架菜单
 *
 */
public class ShelfMenuStyle0View extends LinearLayout implements View.OnClickListener {

    public Context context;
    public TextView nameView;
    public TextView idView;
    public TextView levelView;
    public TextView signStatusView;
    public SelectableRoundedImageView avatarView;
    public ImageView vipBadgeView;
    public ShelfMenuListener menuListener;
    public int itemWidth;
    /**
     * Time of the last accepted click in milliseconds. onClick ignores taps that come 500 ms or
     * less after it.
     */
    public long lastClickTime = 0;

    public ShelfMenuStyle0View(Context context, ShelfMenuListener menuListener) {
        super(context);
        this.context = context;
        this.menuListener = menuListener;
        // initView must run before initListener, because initListener dereferences nameView and
        // levelView, which initView looks up.
        initView();
        initListener();
    }

    /**
     * 刷新用户信息
     */
    public void refresh() {
        // Re-reads every value from ConfigStore, so repeated calls just overwrite the views with
        // the current state.
        initData();
    }

    public final void initListener() {
        nameView.setOnClickListener(this);
        levelView.setOnClickListener(this);
        // findViewById returns null when the inflated layout has no tv_sign_status view, so the
        // listener is attached only when the view exists.
        if (signStatusView != null) {
            signStatusView.setOnClickListener(this);
        }
    }

    public final void initData() {
        ConfigStore configStore = ConfigStore.getInstance(context);

        //ID
        String id = configStore.getUserId();
        // String concatenation turns a null ID into the text "null" instead of failing.
        idView.setText("ID: " + id);

        //level
        String levelOne = configStore.getLevelPrefix();
        String levelTwo = configStore.getLevelSuffix();
        levelView.setText(levelOne + levelTwo);

        // 设置头像
        AvatarLoader.loadAvatar((Activity) getContext(), avatarView);

        boolean isVip = false;
        boolean isSuperVip = false;


        // A flag counts as set only when the stored int is exactly 1; any other value leaves it
        // false.
        int spvip = configStore.getInt("dz.sp.is.vip");

        if (1 == spvip) {
            isVip = true;
        }

        int superSpvip = configStore.getInt("dz.is.super.vip");

        if (1 == superSpvip) {
            isSuperVip = true;
        }


        // Super VIP wins over VIP, and ad-free users never get a badge. Example: both flags are 1
        // and the user is not ad-free, so the svip pendant is shown.
        if (isSuperVip && !configStore.isAdFreeUser()) {
            //超级会员头像角标
            vipBadgeView.setImageResource(R.drawable.ic_svip_pendant);
            vipBadgeView.setVisibility(View.VISIBLE);
        } else if (isVip && !configStore.isAdFreeUser()) {
            //会员头像角标
            vipBadgeView.setImageResource(R.drawable.ic_vip_pendant);
            vipBadgeView.setVisibility(View.VISIBLE);
        } else {
            vipBadgeView.setVisibility(View.GONE);
        }

        //是否已经登录
        if (configStore.isLoggedIn()) {
            String nickName = configStore.getNickName();
            nameView.setText(nickName);
            if (signStatusView != null) {
                signStatusView.setVisibility(View.GONE);
            }

            // In style two the logged-in name is plain white text on a transparent background with
            // a 90 dp minimum width.
            if (ThemeStyle.isMenuStyleTwo()) {
                nameView.setMinimumWidth(DimenUtils.dip2px(getContext(), 90));
                nameView.setBackgroundColor(getResources().getColor(R.color.transparent));
                nameView.setTextColor(getResources().getColor(R.color.white));
                nameView.setPadding(0, 0, 0, 0);
            }

        } else {
            // In style one a logged-out user sees the sign-status view and the name text is left
            // as is. Other styles replace the name with the login string.
            if (ThemeStyle.isMenuStyleOne()) {
                signStatusView.setVisibility(View.VISIBLE);
            } else {
                nameView.setText(context.getString(R.string.str_login));
            }

            if (ThemeStyle.isMenuStyleTwo()) {
                // Since refresh can run again after a login state change, this branch resets the
                // minimum width and padding that the logged-in branch set. It then applies the
                // pill background with 17 dp side padding.
                nameView.setMinimumWidth(DimenUtils.dip2px(getContext(), 0));
                nameView.setBackgroundResource(R.drawable.bg_shape_white);
                nameView.setTextColor(getResources().getColor(R.color.color_100_FF8512));
                int paddingPixel = DimenUtils.dip2px(getContext(), 17);
                nameView.setPadding(paddingPixel, 0, paddingPixel, 0);
            }
        }

    }

    public final void initView() {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);
        if (ThemeStyle.isMenuStyleOne()) {
            this.setBackgroundResource(R.drawable.ic_person_center_bg_style14);
        }

        // 20 dp horizontal padding on both sides of the row, none vertically.
        int padding = DimenUtils.dip2px(context, 20);
        setPadding(padding, 0, padding, 0);

        View view;

        // Style two is checked before style one, so if both flags were true the style-two layout
        // would be used.
        if (ThemeStyle.isMenuStyleTwo()) {
            view = LayoutInflater.from(context).inflate(R.layout.view_shelfmenu_style0_2, this);
        } else if (ThemeStyle.isMenuStyleOne()) {
            view = LayoutInflater.from(context).inflate(R.layout.view_shelfmenu_style0_1, this);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.view_shelfmenu_style0, this);
        }


        // inflate with a non-null root attaches the layout to this view and returns it, so these
        // lookups search the inflated layout.
        signStatusView = view.findViewById(R.id.tv_sign_status);

        // name
        nameView = view.findViewById(R.id.textview_name);
        FontUtils.applyTypeface(nameView);

        // id
        idView = view.findViewById(R.id.textview_id);

        // level
        levelView = view.findViewById(R.id.textview_level);

        // Level visibility is set only here at construction; refresh does not change it later.
        if (ConfigStore.getInstance(getContext()).isAdFreeUser()) {
            levelView.setVisibility(View.GONE);
        } else {
            levelView.setVisibility(View.VISIBLE);
        }

        // 头像
        avatarView = view.findViewById(R.id.circleview_photo);

        // vip角标
        vipBadgeView = view.findViewById(R.id.imageview_vip);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long times = System.currentTimeMillis();
        // Only taps more than 500 ms after the last accepted one are handled. Every tap is still
        // reported to SensorsData below.
        if (times - lastClickTime > 500) {
            int id = v.getId();
            if (id == R.id.textview_level) {
                EventLog.logEvent(getContext(), "p_center_menu", "person_center_rule_value", 1L);
                StatAgent.getInstance().logClick("wd", "dj", "", null, null);
                menuListener.openGrowthCenter();
            } else if (id == R.id.textview_name || id == R.id.tv_sign_status) {
                if (ConfigStore.getInstance(context).isLoggedIn()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    // Logged-in name and sign-status taps do nothing. Returning here skips the
                    // lastClickTime update, so they start no debounce window.
                    return;
                } else {
                    menuListener.login();
                }
            }

            lastClickTime = times;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The style-dependent value (140, 160 or 98 dp) is passed as an EXACTLY height spec, so
        // the row's height is fixed whatever the parent offers.
        if (ThemeStyle.isMenuStyleTwo()) {
            itemWidth = DimenUtils.dip2px(context, 140);
        } else if (ThemeStyle.isMenuStyleOne()) {
            itemWidth = DimenUtils.dip2px(context, 160);
        } else {
            itemWidth = DimenUtils.dip2px(context, 98);
        }

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY));
    }


}
