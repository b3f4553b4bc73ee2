/*
 * Drives a purchase panel for one kind of rights: a recycler list of goods cells, a pay button, an
 * agreement check icon and protocol links. bindData creates a RightsCellBuilder from the data and
 * passes this component to it as the AutoPayListener. bindCells then fills the list and
 * refreshViews styles the button and links for the data's rights type. Pay clicks go through only
 * while ivAgree is selected, and then hand the builder's selected goods to startPay. Colours,
 * icons and labels are chosen by matching the type string against "svip", "sqk" and "mgk", with a
 * fallback for anything else.
 */
package com.tormedex.functions.rights.ui.components;

import model.RightsData;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.lib.utils.ALog;
import com.dz.module.base.utils.DimensionPixelUtil;
import com.dz.module.base.utils.mc.AppMessage;
import com.dz.module.common.base.component.UiFrameComponent;
import com.dz.module.ui.utils.DrawableUtils;
import com.dz.module.ui.view.recycler.DzRecyclerView;
import com.dz.module.ui.view.recycler.DzRecyclerViewCell;
import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.functions.rights.model.GoodsItem;
import com.iss.app.IssActivity;
import com.scly.rmxsdq.R;

import listener.AutoPayListener;

import presenter.RightsCellBuilder;

import channel.ChannelInfo;

import java.net.URLEncoder;
import java.util.ArrayList;

import url.UrlParams;

import app.AppInfo;

import databinding.OpenRightsBinding;

import utils.ToastUtils;

public class OpenRightsComp extends UiFrameComponent<OpenRightsBinding, RightsData> implements AutoPayListener {
    /**
     * Replaced on every bindData and read by onClick when paying, so bindData must run before the
     * pay button is used.
     */
    public RightsCellBuilder cellBuilder;

    public OpenRightsComp(@NonNull Context context) {
        super(context);
    }

    public OpenRightsComp(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OpenRightsComp(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Routes all four clickable views to onClick through this component.
        initListener();
    }

    /**
     * TextUtils.equals accepts null, so a null or unmatched rights type falls through to the
     * generic purchase label instead of throwing.
     */
    private String getPayText() {
        String type = getData().getRightsType();
        if (TextUtils.equals(type, "svip")) {
            return "立即开通超级VIP";
        } else if (TextUtils.equals(type, "sqk")) {
            return "立即购买省钱卡";
        } else if (TextUtils.equals(type, "mgk")) {
            return "立即购买免广告卡";
        } else {
            return "立即购买";
        }
    }

    /**
     * The selected state of ivAgree is the only record of agreement, and onClick reads it. The
     * icon is derived from that state and the type, so both are set together here.
     */
    private void setAgreeCheck(boolean check) {
        String type = getData().getRightsType();
        mContentViewBinding.ivAgree.setSelected(check);
        mContentViewBinding.ivAgree.setImageResource(getAgreeCheckIcon(type, check));
    }

    private void setPayBg(String type) {

        // Builds a fresh horizontal two-colour gradient on each call, so a type change fully
        // replaces the previous background.
        GradientDrawable drawable = DrawableUtils.ShapeBuilder().build();
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        String startColor = getPayBgStartColor(type);
        String endColor = getPayBgEndColor(type);
        // Converts 12dp to pixels for the current screen. For example, at a density of 3 this
        // gives 36px.
        int pxRadius = DimensionPixelUtil.dip2px(getContext(), 12);
        // The array holds eight values, an x and y radius for each of the four corners, so every
        // corner gets the same rounding.
        drawable.setCornerRadii(new float[]{pxRadius, pxRadius, pxRadius, pxRadius, pxRadius, pxRadius, pxRadius, pxRadius});
        // The start and end strings are in #AARRGGBB form, which Color.parseColor accepts.
        drawable.setColors(new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
        mContentViewBinding.tvPay.setBackgroundDrawable(drawable);
    }

    public void initListener() {
        // Registers this component as the click listener for all four views, so each of them lands
        // in onClick.
        mContentViewBinding.tvPay.setOnClickListener(this);
        mContentViewBinding.ivAgree.setOnClickListener(this);
        mContentViewBinding.tvProtocol.setOnClickListener(this);
        mContentViewBinding.tvAutoPayProtocol.setOnClickListener(this);
    }

    @Override
    public void loadView() {
        setUiContentView(R.layout.comp_rights_center_open_rights);
    }

    @Override
    public void onClick(View v) {
        // Compares views by identity to decide which one was tapped.
        if (v == mContentViewBinding.tvPay) {
            // paying requires the protocol to be accepted first
            if (!mContentViewBinding.ivAgree.isSelected()) {
                ToastUtils.show("请阅读并同意服务协议");
                return;
            }

            // The builder tracks which goods cell is selected. That item and the hosting activity
            // are handed back to the builder to start the payment.
            GoodsItem currentSku = cellBuilder.getSelectedGoods();
            cellBuilder.startPay(getActivity(), currentSku);
        } else if (v == mContentViewBinding.ivAgree) {
            // Toggles agreement by flipping the current selected state. The icon follows through
            // setAgreeCheck.
            setAgreeCheck(!mContentViewBinding.ivAgree.isSelected());
        } else if (v == mContentViewBinding.tvProtocol) {
            openMemberProtocol(getActivity());
        }

        // This is a separate if rather than another else branch. tvAutoPayProtocol is a distinct
        // view, so at most one branch acts on any click.
        if (v == mContentViewBinding.tvAutoPayProtocol) {
            openAutoRenewProtocol(getActivity());
        }
    }

    /**
     * The unchecked icon is the same for every type; only the checked icon varies. Unmatched types
     * get the svip checked icon.
     */
    public final int getAgreeCheckIcon(String type, boolean check) {
        boolean isSvip = TextUtils.equals(type, "svip");
        if (isSvip) {
            if (!check) {
                return R.drawable.ic_rights_center_protocol_unchecked;
            } else {
                return R.drawable.ic_rights_center_svip_protocol_checked;
            }
        } else if (TextUtils.equals(type, "sqk")) {
            if (check) {
                return R.drawable.ic_rights_center_sqk_protocol_checked;
            } else {
                return R.drawable.ic_rights_center_protocol_unchecked;
            }

        } else if (TextUtils.equals(type, "mgk")) {
            if (check) {
                return R.drawable.ic_rights_center_mgk_protocol_checked;
            } else {
                return R.drawable.ic_rights_center_protocol_unchecked;
            }
        } else {
            if (!check) {
                return R.drawable.ic_rights_center_protocol_unchecked;
            } else {
                return R.drawable.ic_rights_center_svip_protocol_checked;
            }
        }
    }

    /**
     * Left colour of the pay button gradient. Each known type has its own value, and anything else
     * gets the last default.
     */
    public final String getPayBgStartColor(String type) {
        if (TextUtils.equals(type, "svip")) {
            return "#FFD8931C";
        } else if (TextUtils.equals(type, "sqk")) {
            return "#FFD35F30";
        } else if (TextUtils.equals(type, "mgk")) {
            return "#FFFB761F";
        } else {
            return "#FFE8C17C";
        }
    }

    /**
     * Right colour of the gradient, chosen the same way as the start colour so the two always form
     * a pair for one type.
     */
    public final String getPayBgEndColor(String type) {
        if (TextUtils.equals(type, "svip")) {
            return "#FFF1B03E";
        } else if (TextUtils.equals(type, "sqk")) {
            return "#FFE58D58";
        } else if (TextUtils.equals(type, "mgk")) {
            return "#FFFF5639";
        } else {
            return "#FFF6D499";
        }
    }

    /**
     * Starts from a dark default and overwrites it on a match. The type can equal at most one
     * literal, so at most one override applies.
     */
    public final int getPayTextColor(String type) {
        String colorStr = "#FF3A3435";
        if (TextUtils.equals(type, "svip")) {
            colorStr = "#FFFFFAEF";
        }
        if (TextUtils.equals(type, "sqk")) {
            colorStr = "#FFFFF2EA";
        }
        if (TextUtils.equals(type, "mgk")) {
            colorStr = "#FFFFFFFF";
        }
        return Color.parseColor(colorStr);
    }

    /**
     * Shared by tvProtocol and tvAutoPayProtocol so both links match. For svip the default colour
     * is kept.
     */
    public final int getProtocolTextColor(String type) {
        String colorStr = "#FFDF9E2D";
        if (TextUtils.equals(type, "svip")) {
            colorStr = colorStr;
        }
        if (TextUtils.equals(type, "sqk")) {
            colorStr = "#FFE47043";
        }
        if (TextUtils.equals(type, "mgk")) {
            colorStr = "#FFFB761F";
        }
        return Color.parseColor(colorStr);
    }

    @Override
    public DzRecyclerView getRecyclerView() {
        return mContentViewBinding.recyclerView;
    }

    /**
     * Called with a goods item. The auto-renew link is shown only when is_auto_pay equals 1, and
     * any other value hides it.
     */
    @Override
    public void setAutoPayVisible(GoodsItem sku) {
        if (sku.getIs_auto_pay() == 1) {
            mContentViewBinding.tvAutoPayProtocol.setVisibility(VISIBLE);
        } else {
            mContentViewBinding.tvAutoPayProtocol.setVisibility(GONE);
        }
    }

    @Override
    public void bindData(RightsData data) {
        super.bindData(data);
        // A new builder per bind means any earlier selection state is dropped with the old
        // builder.
        cellBuilder = new RightsCellBuilder(data, this);
        bindCells(data);
    }

    public final void bindCells(RightsData data) {
        ArrayList<DzRecyclerViewCell> skuCells = cellBuilder.createCells(data);
        // Clears the existing cells before adding, so binding again replaces the list instead of
        // appending duplicates.
        mContentViewBinding.recyclerView.removeAllCells();
        mContentViewBinding.recyclerView.addCells(skuCells);
        refreshViews();
    }

    public final void refreshViews() {
        RightsData data = getData();
        String type = data.getRightsType();
        setPayBg(type);
        mContentViewBinding.tvPay.setText(getPayText());
        mContentViewBinding.tvPay.setTextColor(getPayTextColor(type));
        mContentViewBinding.tvProtocol.setTextColor(getProtocolTextColor(type));
        // Wraps the protocol name in 《》. A null name would show as "null" through string
        // concatenation.
        mContentViewBinding.tvProtocol.setText("《" + data.getProtocolName() + "》");
        // The label starts with "、" so it reads as a continuation of the tvProtocol text shown
        // before it.
        mContentViewBinding.tvAutoPayProtocol.setText("、《自动续费协议》");
        mContentViewBinding.tvAutoPayProtocol.setTextColor(getProtocolTextColor(type));

        // Every refresh resets agreement to unchecked, so after any rebind the user has to agree
        // again before paying.
        setAgreeCheck(false);
    }

    /**
     * Opens the member protocol page in CenterDetailActivity. It appends URL-encoded UTF-8 values
     * for appname, company and companyl, then the current time in milliseconds.
     */
    public final void openMemberProtocol(Activity activity) {
        RightsData data = getData();
        Intent intentProtocol = new Intent(activity, CenterDetailActivity.class);
        String url = data.getProtocolAddress();
        // If any step throws, the remaining parameters are skipped. The URL built up to that point
        // is still sent, because url is reassigned one step at a time.
        try {
            url = UrlParams.appendParam(url, "appname", URLEncoder.encode(AppInfo.getAppName(activity), "utf-8"));
            url = UrlParams.appendParam(url, "company", URLEncoder.encode(ChannelInfo.getCompany(activity), "utf-8"));
            url = UrlParams.appendParam(url, "companyl", URLEncoder.encode(ChannelInfo.getCompanyL(activity), "utf-8"));
            url = UrlParams.appendParam(url, "time", "" + System.currentTimeMillis());
        } catch (Exception e) {
            ALog.I(e);
        }
        intentProtocol.putExtra("url", url);
        intentProtocol.putExtra("notiTitle", "会员协议");
        activity.startActivity(intentProtocol);
        IssActivity.showActivity(activity);
    }

    /**
     * Same flow as openMemberProtocol, but it starts from the auto-renew address and uses a
     * different page title.
     */
    public final void openAutoRenewProtocol(Activity activity) {
        RightsData data = getData();
        Intent intentProtocol = new Intent(activity, CenterDetailActivity.class);
        String url = data.getAutoKfAddress();
        try {
            url = UrlParams.appendParam(url, "appname", URLEncoder.encode(AppInfo.getAppName(activity), "utf-8"));
            url = UrlParams.appendParam(url, "company", URLEncoder.encode(ChannelInfo.getCompany(activity), "utf-8"));
            url = UrlParams.appendParam(url, "companyl", URLEncoder.encode(ChannelInfo.getCompanyL(activity), "utf-8"));
            url = UrlParams.appendParam(url, "time", "" + System.currentTimeMillis());
        } catch (Exception e) {
            ALog.I(e);
        }
        intentProtocol.putExtra("url", url);
        intentProtocol.putExtra("notiTitle", "自动续费协议");
        activity.startActivity(intentProtocol);
        IssActivity.showActivity(activity);
    }

    @Override
    public void receiveMessage(AppMessage msg) {

    }
}
