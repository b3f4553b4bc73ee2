/*
 * Renders one payment method row: name, logo, a selected marker and optional type tips. bindData
 * fills it from a SuperPayWayBean and asks the VipOpenUI set through setListUI whether the tips
 * should show. A click on a row that is not already selected is forwarded to that same VipOpenUI.
 */
package com.tormedex.view.vip;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.SuperPayWayBean;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import ui.VipOpenUI;

import util.ImageLoader;

public class VipPayWayItemView extends LinearLayout {

    public Context context;
    public VipOpenUI listUI;
    public SuperPayWayBean payWay;

    public TextView nameView;
    public ImageView logoView;
    public ImageView selectView;
    public TextView typeTipsView;

    public long lastClickTime = 0;

    public VipPayWayItemView(Context context) {
        this(context, null);
    }

    /**
     * 使用默认样式，控件初始化
     *
     * @param context context
     * @param attrs   attrs
     */
    public VipPayWayItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        setListener();
    }

    /**
     * 初始化数据
     */
    public final void initData() {

    }

    /**
     * 控件初始化
     */
    public final void initView() {
        // The row sets its own layout params, at full width and a fixed 54dp height, and adds 20dp
        // horizontal padding.
        int height = DimenUtils.dip2px(getContext(), 54);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height);
        setLayoutParams(params);

        View rootView = LayoutInflater.from(context).inflate(R.layout.view_svip_payway, this);
        int padding = DimenUtils.dip2px(context, 20);
        setPadding(padding, 0, padding, 0);
        nameView = rootView.findViewById(R.id.textview_payway);
        logoView = rootView.findViewById(R.id.imageview_logo);
        selectView = rootView.findViewById(R.id.imageview_select);
        typeTipsView = rootView.findViewById(R.id.textview_typeTips);
    }

    /**
     * 供外部调用，进行数据绑定
     *
     * @param itemBean itemBean
     * @param position position
     */
    public void bindData(SuperPayWayBean itemBean, int position) {
        // payWay is stored before the null check. A null bean therefore replaces the bean the
        // click handler forwards, while the views stay as they were.
        payWay = itemBean;
        if (payWay == null) {
            return;
        }
        nameView.setText(itemBean.getName());

        selectView.setSelected(itemBean.isSelected);

        //显示logo
        ImageLoader.getInstance().loadLogo((Activity) context, logoView, itemBean.getIcon());

        // setListUI must be called before bindData, because listUI is used here without a null
        // check. The context must also be an Activity, or the logo load above throws
        // ClassCastException. Tips are hidden when they are empty or when the selected VIP item is
        // an auto-pay one.
        boolean autoPay = (listUI.getSelectedVipItem() != null && listUI.getSelectedVipItem().isSVipAutoPay());
        if (TextUtils.isEmpty(itemBean.getTypeTips()) || autoPay) {
            typeTipsView.setVisibility(GONE);
        } else {
            typeTipsView.setVisibility(VISIBLE);
            typeTipsView.setText(itemBean.getTypeTips());
        }
    }

    public final void setListener() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long pressTime = System.currentTimeMillis();
                long timeDiff = pressTime - lastClickTime;
                // Taps within 200 ms of the previous tap are ignored, and lastClickTime moves on
                // every such tap. For example, taps at 1000, 1150 and 1300 ms leave gaps of 150
                // ms, so only the first is handled. A tap on the already selected method only
                // tracks and returns.
                if (timeDiff > 200) {
                    if (payWay != null && payWay.isSelected) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (listUI != null) {
                        listUI.onPayWayClick(payWay);
                    }
                }
                lastClickTime = pressTime;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setListUI(VipOpenUI listUI) {
        this.listUI = listUI;
    }

}
