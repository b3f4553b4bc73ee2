/*
 * Coupon row of the recharge page. setPayInfoData can only hide the row, for a super VIP bean, a
 * bean with a single recharge config, or coupons not all matched. setCouponData shows it and
 * configures it according to payState: 3 coupon applied, 1 pay way unsupported, 2 or 5 coupons
 * available or none, 4 VIP purchase without coupons. Tapping the row opens RechargeCouponActivity
 * with the coupon map, the selected coupon and request code 1001. The chosen coupon's id is then
 * read through getSelectCouponId.
 */
package com.tormedex.view.recharge;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormedex.bean.recharge.CouponBean;
import com.tormedex.bean.recharge.RechargeBuyVipInfo;
import com.tormedex.bean.recharge.RechargeMoneyBean;
import com.tormedex.recharge.ui.RechargeCouponActivity;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Map;

import contract.RechargeListUi;

import presenter.RechargePresenter;

import utils.PriceSpanText;

/**
 * 充值页面 充值优惠券相关操作view
 */
public class RechargePayInfoView extends LinearLayout {

    public Context context;

    public View couponLayout;
    public View couponArrow;
    public View couponUsedLayout;
    public View couponNotUsedLayout;
    public TextView couponPriceText, couponTipText;
    public TextView couponNotUsedText;
    public CouponBean selectedCoupon;
    public RechargeListUi listUi;
    public RechargeMoneyBean moneyBean;

    /**
     * Coupon lists passed unchanged to the coupon page; set by setCouponData.
     */
    public Map<String, List<CouponBean>> couponsByKey;
    /**
     * Taps on the coupon row within 500 ms of the previous tap are ignored; every tap updates this
     * time.
     */
    public long lastClickTime = 0;

    public RechargePayInfoView(Context context) {
        this(context, null);
    }

    public RechargePayInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        initExtras();
        initListeners();
    }

    public void setPresenter(RechargePresenter presenter) {
    }

    public final void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View inflate = inflater.inflate(R.layout.view_rechargepayinfo, this);
        couponPriceText = inflate.findViewById(R.id.tv_coupon_price);
        couponTipText = inflate.findViewById(R.id.tv_coupon_tip);
        couponArrow = inflate.findViewById(R.id.tv_coupon_arrow);
        couponLayout = inflate.findViewById(R.id.ll_coupon);
        couponUsedLayout = inflate.findViewById(R.id.ll_coupon_used);
        couponNotUsedLayout = inflate.findViewById(R.id.ll_coupon_not_used);
        couponNotUsedText = inflate.findViewById(R.id.tv_coupon_not_used);
    }

    public final void initExtras() {

    }

    public final void initListeners() {
        couponLayout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - lastClickTime > 500) {
                    // The context is cast to Activity, so this view must be created with an
                    // Activity context.
                    RechargeCouponActivity.launch((Activity) context, couponsByKey, selectedCoupon, 1001);
                }
                lastClickTime = currentTimeMillis;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setListUI(RechargeListUi listUI) {
        listUi = listUI;
    }

    /**
     * 优惠券标识id
     */
    public String getSelectCouponId() {
        // Empty when no coupon is applied; payStates 1, 2, 4 and 5 all clear selectedCoupon.
        if (selectedCoupon != null) {
            return selectedCoupon.id;
        }
        return "";
    }

    public void setMoneyBean(RechargeMoneyBean selectMoneyBean) {
        moneyBean = selectMoneyBean;
    }

    public void setPayInfoData(RechargeMoneyBean moneyBean, RechargeBuyVipInfo rechargeBuyVipInfo) {
        this.moneyBean = moneyBean;
        // This method never makes the row visible. Calling it after setCouponData hides the row in
        // the cases below, and calling it before leaves the decision to setCouponData.
        if (moneyBean.isSuperVip()) { // 超级会员，隐藏优惠券
            couponLayout.setVisibility(GONE);
            return;
        }
        // 有单个充值配置，或优惠券没有全部匹配时隐藏
        if (moneyBean.cellRechargeBean != null || !moneyBean.isAllCouponsHasMatched) {
            couponLayout.setVisibility(GONE);
        }
    }

    public void setCouponData(Map<String, List<CouponBean>> coupons, CouponBean selectCouponBean, int payState, String noCoupTips) {
        couponsByKey = coupons;

        // Shown first; states 2 and 5 may hide it again below.
        couponLayout.setVisibility(VISIBLE);
        // With state 3 and a null coupon, only the coupon map and row visibility change.
        if (payState == 3) { // 支持兑换
            if (selectCouponBean != null) { // 有满减券
                setClickable(true);
                selectedCoupon = selectCouponBean;
                couponTipText.setText("");
                // Only a type 0 coupon fills the price line; for other types the used and not-used
                // layouts keep their earlier visibility.
                if (selectCouponBean.type == 0) {
                    couponNotUsedLayout.setVisibility(GONE);
                    couponUsedLayout.setVisibility(VISIBLE);
                    couponPriceText.setVisibility(VISIBLE);
                    String priceTipText = null;
                    // A limitPrice of zero or less gives the immediate-reduction wording. With
                    // limitPrice 30 and price 5, the threshold wording with 30 and 5 is followed
                    // by a highlighted " -￥5".
                    if (selectCouponBean.limitPrice <= 0) { // 立减
                        priceTipText = "[充值立减" + selectCouponBean.price + "元满减券]";
                    } else { // 充值满减
                        priceTipText = "[充值满" + selectCouponBean.limitPrice + "减" + selectCouponBean.price + "元满减券]";
                    }
                    PriceSpanText priceSpanText = new PriceSpanText(priceTipText);
                    priceSpanText.appendHighlight(" -￥" + selectedCoupon.price);
                    couponPriceText.setText(priceSpanText);
                }
                // The arrow is hidden while a coupon is applied.
                couponArrow.setVisibility(GONE);
            }
        } else if (payState == 1) { // 该支付方式不支持
            setClickable(false);
            selectedCoupon = null;
            couponTipText.setText(getResources().getString(R.string.str_recharge_nosupport_payway));
            couponArrow.setVisibility(GONE);
            couponPriceText.setVisibility(GONE);
            couponUsedLayout.setVisibility(GONE);
            couponNotUsedLayout.setVisibility(GONE);
        } else if (payState == 5 || payState == 2) { // 有可用满减券/ 无满减券
            setClickable(true);
            selectedCoupon = null;
            couponTipText.setText("");
            couponArrow.setVisibility(VISIBLE);
            couponPriceText.setVisibility(GONE);
            couponUsedLayout.setVisibility(GONE);
            // moneyBean must already be set, by setPayInfoData or setMoneyBean, because its coupon
            // counts are read here. A count of 1 uses the single-coupon wording. A count of 3 with
            // max price 10 reads "你有3张券待使用，最高直减10元". A count of 0 puts noCoupTips in the tip text.
            if (listUi != null && listUi.showCouponTip()) {
                if (moneyBean.allCouponSize > 0) { // 展示所有满减券的描述
                    couponNotUsedLayout.setVisibility(VISIBLE);
                    String tipText = null;
                    if (moneyBean.allCouponSize == 1) {
                        tipText = "你有1张券待使用，下单直减" + moneyBean.allCouponMaxPrice + "元";
                    } else {
                        tipText = "你有" + moneyBean.allCouponSize + "张券待使用，最高直减" + moneyBean.allCouponMaxPrice + "元";
                    }
                    couponNotUsedText.setText(tipText);
                } else {
                    couponTipText.setText(noCoupTips);
                    couponNotUsedLayout.setVisibility(GONE);
                }
            } else {
                couponNotUsedLayout.setVisibility(GONE);
            }
            // In these states the row stays visible only when allCouponSize is above zero, which
            // overrides the VISIBLE set at the top.
            if (moneyBean.allCouponSize > 0) {
                couponLayout.setVisibility(VISIBLE);
            } else {
                couponLayout.setVisibility(GONE);
            }
        } else if (payState == 4) { // 会员不支持优惠券兑换
            // A VIP purchase clears the applied coupon and explains with a fixed string that
            // coupons cannot be used.
            setClickable(false);
            selectedCoupon = null;
            couponTipText.setText(getResources().getString(R.string.str_recharge_open_vip_nosupport_coupon));
            couponArrow.setVisibility(GONE);
            couponPriceText.setVisibility(GONE);
            couponUsedLayout.setVisibility(GONE);
            couponNotUsedLayout.setVisibility(GONE);
        }
    }
}
