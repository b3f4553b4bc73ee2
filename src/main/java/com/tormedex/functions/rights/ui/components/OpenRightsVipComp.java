/*
 * Shows the user's VIP status: a nested rights component bound with the rights bean, a content
 * line, and an action link. When is_vip_autopay equals 1, the link reads as cancel-monthly and
 * opens CancelAutoBuyVipActivity. Otherwise it asks the hosting RightsCenterActivity to switch to
 * the "sqk" rights type.
 */
package com.tormedex.functions.rights.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.module.base.utils.mc.AppMessage;
import com.dz.module.common.base.component.UiFrameComponent;
import com.tormedex.activity.CancelAutoBuyVipActivity;
import com.tormedex.functions.rights.model.VipData;
import com.tormedex.functions.rights.ui.RightsCenterActivity;
import com.scly.rmxsdq.R;

import databinding.OpenRightsVipBinding;

public class OpenRightsVipComp extends UiFrameComponent<OpenRightsVipBinding, VipData> {
    public OpenRightsVipComp(@NonNull Context context) {
        super(context);
    }

    public OpenRightsVipComp(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OpenRightsVipComp(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        initListener();
    }

    public void initListener() {
        // Only tvAction is registered, so it is the only view onClick reacts to.
        registerOnClickView(mContentViewBinding.tvAction);
    }

    @Override
    public void loadView() {
        setUiContentView(R.layout.comp_rights_center_vip);
    }

    @Override
    public void onClick(View v) {
        if (v == mContentViewBinding.tvAction) {
            handleVipAction();
        }
    }

    @Override
    public void bindData(VipData data) {
        super.bindData(data);
        bindVipInfo(data);
    }

    public final void bindVipInfo(VipData data) {
        // Hands the nested rights data to compRights, which binds and renders it on its own.
        mContentViewBinding.compRights.bindData(data.getRightsBean());
        mContentViewBinding.tvVipContent.setText(data.getVipContent());
        // Only the value 1 counts as auto pay. ivVip is changed only in that branch; otherwise it
        // keeps whatever image it already has.
        if (data.getIs_vip_autopay() == 1) {
            mContentViewBinding.tvAction.setText("取消包月 >");
            mContentViewBinding.ivVip.setImageResource(R.drawable.icon_vip_img);
        } else {
            mContentViewBinding.tvAction.setText("我要省钱 >");
        }
    }

    public final void handleVipAction() {
        VipData vipData = getData();
        // Reads the same flag bindVipInfo used for the label, so the action always matches the
        // text shown.
        if (vipData.getIs_vip_autopay() == 1) {
            CancelAutoBuyVipActivity.launch(getActivity());
        } else {
            // With any other host activity the click does nothing.
            if (getActivity() instanceof RightsCenterActivity) {
                ((RightsCenterActivity) getActivity()).selectRightsType("sqk");
            }
        }
    }

    @Override
    public void receiveMessage(AppMessage msg) {

    }
}
