/*
 * Menu panel with night-mode, system-settings and contact entries. The constructor inflates a
 * theme-dependent layout, applies the font and the current mode icon, then binds clicks; in audit
 * mode the contact entry gets no listener. Clicks are debounced to 500 ms. Settings and contact go
 * to mainPresenter, while night mode flips ReadModeManager and sends an event. onMeasure always
 * forces a fixed size regardless of what the parent offers.
 */
package com.tormedex.view.shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.lib.utils.DimenUtils;
import com.tormedex.event.EventBusUtils;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import g1.StatAgent;

import l1.ShelfMenuListener;

import q1.ReadModeManager;

import u.AppConfig;

import z1.ConfigStore;
import z1.FontUtils;
import z1.ScreenUtils;
import z1.EventLog;
import z1.ThemeStyle;

/**
 * ShelfMenuBottomView
 *
 */
public class ShelfMenuBottomView extends LinearLayout implements View.OnClickListener {
    public Context context;
    public ImageView nightIcon;
    public TextView nightView;
    public TextView systemView;
    public TextView contactView;
    /**
     * Must be set through setMainPresenter before settings or contact is tapped, since onClick
     * calls it without a null check.
     */
    public ShelfMenuListener mainPresenter;
    public long lastClickTime = 0;
    public ShelfMenuBottomView(Context context) {
        this(context, null);
    }

    public ShelfMenuBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        bindClickListeners();
    }

    /**
     * Empty, so the constructor's init order matters only for initView and bindClickListeners.
     */
    public final void initData() {
    }

    /**
     * 绑定点击事件（把点击事件监听添加到对应的控件中）
     */
    public final void bindClickListeners() {
        // 夜间模式
        if (nightView != null) {
            nightView.setOnClickListener(this);
        }

        // 系统设置
        if (systemView != null) {
            systemView.setOnClickListener(this);
        }

        // 联系客服
        if (contactView != null) {
            // In audit mode no listener is attached, so tapping contact does nothing.
            if (!ConfigStore.getInstance(getContext()).isAuditMode()) {
                contactView.setOnClickListener(this);
            }
        }
    }

    /**
     * 点击处理，500ms 内的重复点击忽略
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long clickTime = System.currentTimeMillis();
        // Example: accepted taps at 1000 ms and 1400 ms are 400 ms apart, so the second is
        // ignored. lastClickTime moves only on accepted taps, while tracking runs for every tap.
        if ((clickTime - lastClickTime) > 500) {
            int id = v.getId();
            if (id == R.id.textView_system) {
                EventLog.onEvent(getContext(), "p_center_menu",
                        "person_center_systemset_value", 1);
                StatAgent.getInstance().onEvent("wd", "xtsz", "", null, null);
                mainPresenter.openSystemSettings();

            } else if (id == R.id.textView_contact) {
                EventLog.onEvent(getContext(), "p_center_menu",
                        "person_center_contact_value", 1);
                StatAgent.getInstance().onEvent("wd", "lxkf", "", null, null);
                mainPresenter.openContact();

            } else if (id == R.id.textView_night) {
                toggleNightMode();
            }
            lastClickTime = clickTime;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 切换夜间模式
     */
    public final void toggleNightMode() {
        // Reads the current mode and applies the opposite one below. Example: true sets the sun
        // icon, sends event value "2" and calls setNightMode(false).
        boolean changeTo = AppConfig.isNightMode();
        if (changeTo) { // 白天
            EventLog.onEvent(getContext(), "p_center_menu",
                    "person_center_readmode_open_value", 1);
            StatAgent.getInstance().onEvent("wd", "yjms", "2", null, null);
            if (nightIcon != null) {
                nightIcon.setBackgroundResource(R.drawable.ic_sun_style19);
            }
        } else { // 夜间
            EventLog.onEvent(getContext(), "p_center_menu",
                    "person_center_readmode_closed_value", 1);
            StatAgent.getInstance().onEvent("wd", "yjms", "1", null, null);
            if (nightIcon != null) {
                nightIcon.setBackgroundResource(R.drawable.ic_night_style19);
            }
        }
        ReadModeManager.getInstance(getContext()).setNightMode(!changeTo);
        // Sends event 110017 through EventBusUtils after the mode is saved.
        EventBusUtils.sendMessage(110017);
    }

    /**
     * 初始ShelfMenuBottomView
     */
    public final void initView() {
        View view;
        // Overridden in practice by onMeasure, which ignores the parent's specs.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The style-19 layout lays its entries out horizontally, and every other theme uses the
        // vertical style-2 layout. Views missing from a layout stay null, hence the checks below.
        if (ThemeStyle.isStyle19()) {
            // 样式19
            view = LayoutInflater.from(context).inflate(R.layout.view_shelfmenu_style19, this);
            setOrientation(HORIZONTAL);
        } else {
            // 样式2
            view = LayoutInflater.from(context).inflate(R.layout.view_shelfmenu_style2, this);
            setOrientation(VERTICAL);
        }
        systemView = view.findViewById(R.id.textView_system);
        contactView = view.findViewById(R.id.textView_contact);
        nightView = view.findViewById(R.id.textView_night);
        nightIcon = view.findViewById(R.id.img_night_mode);
        // 设置字体（用于统一更改字体）
        if (nightView != null) {
            FontUtils.applyFont(nightView);
        }
        if (systemView != null) {
            FontUtils.applyFont(systemView);
        }
        if (contactView != null) {
            FontUtils.applyFont(contactView);
        }
        // Sets the icon from the mode at construction, matching what toggleNightMode sets after a
        // change.
        if (AppConfig.isNightMode()) {
            if (nightIcon != null) {
                nightIcon.setBackgroundResource(R.drawable.ic_night_style19);
            }
        } else {
            if (nightIcon != null) {
                nightIcon.setBackgroundResource(R.drawable.ic_sun_style19);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: on a 1080 px wide screen the width becomes 900 px exactly, and the height is 86
        // dp converted to pixels.
        super.onMeasure(MeasureSpec.makeMeasureSpec(
                ScreenUtils.getScreenWidth(getContext()) * 5 / 6, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(DimenUtils.dip2px(context, 86), MeasureSpec.EXACTLY)
        );
    }

    public void setMainPresenter(ShelfMenuListener mainPresenter) {
        this.mainPresenter = mainPresenter;
    }

}
