/*
 * Shows the coupon row on a recharge screen. The caller pushes the available coupons and a state
 * through updateCoupon, which sets the label, colours, arrow and discount amount and decides
 * whether the row is clickable. A tap, throttled to one per 500 ms, opens the coupon picker with
 * the stored map and the current selection. The chosen coupon is read back through getSelectCoupon
 * or getSelectCouponId.
 */
package com.tormedex.view.recharge;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.recharge.CouponBean;
import com.tormedex.recharge.ui.RechargeCouponActivity;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Map;

public class RechargeCouponView extends LinearLayout {
    public long lastClickTime = 0;
    public TextView couponTextView;
    public ImageView arrowImageView;
    public Context context;
    public Map<String, List<CouponBean>> couponMap;
    public CouponBean selectedCoupon;
    public int selectedColor, unselectedColor;
    public TextView moneyTextView;

    public RechargeCouponView(Context context) {
        this(context, null);
    }

    /**
     * initView must run before updateCoupon is called, because it looks up the three child views
     * that updateCoupon writes to.
     */
    public RechargeCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initColors();
        initClickListener();
    }

    /**
     * The map is stored for every state, even an unknown one, so the picker always receives the
     * latest list. State 3 selects a coupon, 1 disables the row with the unsupported-payment text,
     * and 2 keeps the row tappable but shows msg with no selection. Other values change nothing
     * else.
     */
    public void updateCoupon(Map<String, List<CouponBean>> map, CouponBean coupon, int state, String msg) {
        this.couponMap = map;
        if (state == 3) {
            // With state 3 and a null coupon, the previous selection and display are left as they
            // were.
            if (coupon != null) {
                this.setClickable(true);
                selectedCoupon = coupon;
                couponTextView.setTextColor(selectedColor);
                couponTextView.setText(selectedCoupon.getCouponDes());
                // Only type 0 shows the deduction; for example, price 5 gives "-5元". Other types
                // leave moneyTextView's visibility unchanged.
                if (selectedCoupon.type == 0) {
                    moneyTextView.setVisibility(VISIBLE);
                    moneyTextView.setText("-" + selectedCoupon.price + "元");
                }
                arrowImageView.setVisibility(View.VISIBLE);
            }
        } else if (state == 1) {
            this.setClickable(false);
            selectedCoupon = null;
            couponTextView.setTextColor(unselectedColor);
            couponTextView.setText(getResources().getString(R.string.str_recharge_nosupport_payway));
            arrowImageView.setVisibility(View.GONE);
            moneyTextView.setVisibility(View.GONE);
        } else if (state == 2) {
            this.setClickable(true);
            selectedCoupon = null;
            couponTextView.setTextColor(unselectedColor);
            couponTextView.setText(msg);
            arrowImageView.setVisibility(View.VISIBLE);
            moneyTextView.setVisibility(View.GONE);
        }
    }

    public final void initColors() {
        selectedColor = getResources().getColor(R.color.color_D74F51);
        unselectedColor = getResources().getColor(R.color.color_100_b3b3b3);
    }

    public final void initView() {
        setOrientation(LinearLayout.VERTICAL);
        int padding = DimenUtils.dp2px(context, 15);
        setPadding(padding, 0, padding, 0);
        View view = LayoutInflater.from(context).inflate(R.layout.view_recharge_coupon, this);
        couponTextView = view.findViewById(R.id.textview_coupon);
        arrowImageView = view.findViewById(R.id.imageview_jt);
        moneyTextView = view.findViewById(R.id.tv_money);
    }

    public CouponBean getSelectCoupon() {
        return selectedCoupon;
    }

    /**
     * Returns an empty string, never null, when nothing is selected.
     */
    public String getSelectCouponId() {
        CouponBean couponBean = selectedCoupon;
        if (couponBean != null) {
            return couponBean.id;
        }
        return "";
    }

    public final void initClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long currentTimeMillis = System.currentTimeMillis();
                // Clicks within 500 ms of the last accepted one are ignored, but they are still
                // reported to the tracker below.
                if (currentTimeMillis - lastClickTime > 500) {
                    lastClickTime = currentTimeMillis;
                    // The cast requires the view to be created with an Activity context. The
                    // current map and selection are passed along with 1001.
                    RechargeCouponActivity.launch((Activity) context, couponMap, selectedCoupon, 1001);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
