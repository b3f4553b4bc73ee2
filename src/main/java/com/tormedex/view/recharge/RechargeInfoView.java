/*
 * Renders account information lines on a recharge screen in one of two layouts. setInfo picks the
 * single-order layout when exactly seven entries are given and the seventh is non-empty; it fills
 * that layout by index and wires its VIP prompt. Otherwise it shows the normal list. In both cases
 * the seven numbered text views are filled from the array, with empty or missing entries hidden.
 */
package com.tormedex.view.recharge;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.person.PersonOpenVIpActivity;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppConfig;

import util.ConfigStore;

public class RechargeInfoView extends LinearLayout {
    /**
     * Holds text_info1 to text_info7 in order, so infos[i] maps to textViews[i].
     */
    public TextView[] textViews = new TextView[7];
    public Context context;
    public LinearLayout normalInfoLayout;
    public RelativeLayout singleOrderLayout;

    public RechargeInfoView(Context context) {
        this(context, null);
    }

    public RechargeInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initExtra();
        initData();
    }

    public final void initExtra() {

    }

    /**
     * infos must not be null. For example, a five-element array shows whichever of entries 0 to 4
     * are non-empty and hides textViews 5 and 6.
     */
    public void setInfo(String[] infos) {
        // The length check guarantees that bindSingleOrder can read index 6 without going out of
        // bounds.
        if (infos.length == 7 && !TextUtils.isEmpty(infos[6])) {
            singleOrderLayout.setVisibility(View.VISIBLE);
            bindSingleOrder(singleOrderLayout, infos);
            normalInfoLayout.setVisibility(View.GONE);
        } else {
            normalInfoLayout.setVisibility(View.VISIBLE);
            singleOrderLayout.setVisibility(View.GONE);
        }
        // Runs for both layouts, so the numbered views are updated even when the single-order
        // layout is the one shown.
        for (int i = 0; i < textViews.length; i++) {
            if (i < infos.length) {
                if (TextUtils.isEmpty(infos[i])) {
                    if (textViews[i].getVisibility() != GONE) {
                        textViews[i].setVisibility(GONE);
                    }
                    continue;
                }
                textViews[i].setText(infos[i]);
                if (textViews[i].getVisibility() != VISIBLE) {
                    textViews[i].setVisibility(VISIBLE);
                }
            } else {
                if (textViews[i].getVisibility() != GONE) {
                    textViews[i].setVisibility(GONE);
                }
            }

        }
    }


    public final void initData() {
    }

    public final void initView() {
        setOrientation(LinearLayout.VERTICAL);
        View view = LayoutInflater.from(context).inflate(R.layout.view_rechargeinfo, this);
        int padding = DimenUtils.dp2px(context, 15);
        // Sets 15 dp on both sides, 12 dp above and 8 dp below.
        setPadding(padding, DimenUtils.dp2px(context, 12), padding, DimenUtils.dp2px(context, 8));
        setOrientation(LinearLayout.VERTICAL);
        textViews[0] = view.findViewById(R.id.text_info1);
        textViews[1] = view.findViewById(R.id.text_info2);
        textViews[2] = view.findViewById(R.id.text_info3);
        textViews[3] = view.findViewById(R.id.text_info4);
        textViews[4] = view.findViewById(R.id.text_info5);
        textViews[5] = view.findViewById(R.id.text_info6);
        textViews[6] = view.findViewById(R.id.text_info7);

        normalInfoLayout = findViewById(R.id.normal_info);
        singleOrderLayout = findViewById(R.id.single_order_layout);
    }

    /**
     * Uses entries 0, 1, 2, 5 and 6; entries 3 and 4 have no place in this layout. Each call
     * installs a new click listener on the VIP area, replacing the previous one.
     */
    public final void bindSingleOrder(RelativeLayout singleOrderLayout, String[] infos) {
        TextView user = singleOrderLayout.findViewById(R.id.info1);
        TextView uid = singleOrderLayout.findViewById(R.id.info2);
        TextView lastTime = singleOrderLayout.findViewById(R.id.info3);
        TextView walletText = singleOrderLayout.findViewById(R.id.text_info6);
        TextView walletPointsText = singleOrderLayout.findViewById(R.id.text_info7);
        TextView vipGuide = singleOrderLayout.findViewById(R.id.text_info8);
        TextView vipGuideBtn = singleOrderLayout.findViewById(R.id.text_info9);
        user.setText(infos[0]);
        uid.setText(infos[1]);
        lastTime.setText(infos[2]);
        walletText.setText(infos[5]);
        walletPointsText.setText(infos[6]);
        bindVipTip(vipGuide, vipGuideBtn);
        View vipClickView = singleOrderLayout.findViewById(R.id.view_vip_click);
        vipClickView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PersonOpenVIpActivity.launch(getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void bindVipTip(TextView vipGuide, TextView vipGuideBtn) {
        ConfigStore sp = ConfigStore.getInstance(AppConfig.getAppContext());
        // The guide text comes straight from config, and the button label depends only on whether
        // the stored VIP flag equals 1.
        String vipTip = sp.getString("sp.dz.recharge.open.vip.tip");
        vipGuide.setText(vipTip);
        if (sp.getInt("dz.sp.is.vip") == 1) {
            vipGuideBtn.setText(R.string.renew_now);
        } else {
            vipGuideBtn.setText(R.string.open_now);
        }
    }
}
