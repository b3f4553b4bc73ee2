/*
 * Draws the "no coupon" entry of the coupon list as a fixed 48 dp row. Its check image mirrors the
 * bound CouponItem's isSelected, and a tap passes that item to the RechargeCouponListener given to
 * the constructor.
 */
package com.tormedex.view.recharge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dz.lib.utils.DimenUtils;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import contract.RechargeCouponListener;

import adapter.CouponAdapter.CouponItem;

/**
 * 优惠券页面的不使用优惠券item
 */
public class RechargeNoCouponItemView extends RelativeLayout {

	public Context context;

	/**
	 * Time of the last accepted tap; taps within 500 ms of it are ignored.
	 */
	public long lastClickTime = 0;
	public CouponItem couponBean;
	public ImageView checkImage;
	public RechargeCouponListener listener;

	public RechargeNoCouponItemView(Context context, RechargeCouponListener listener) {
		super(context);
		this.context = context;
		this.listener = listener;
		initViews();
		initExtras();
		initListeners();
	}

	/**
	 * Until this is called, couponBean is null and a tap is only tracked for analytics.
	 */
	public void bindCoupon(CouponItem couponBean) {
		this.couponBean = couponBean;
		checkImage.setSelected(couponBean.isSelected);
	}

	public final void initViews() {
		setBackgroundResource(R.drawable.com_recharge_all);

		int paddingLeft = DimenUtils.dip2px(context, 15);
		setPadding(paddingLeft, 0, 0, 0);

		LayoutInflater inflater = LayoutInflater.from(context);
		View inflate = inflater.inflate(R.layout.view_nocoupon_item, this);

		checkImage = inflate.findViewById(R.id.imageview);
	}

	public final void initListeners() {
		setOnClickListener(new OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				long currentTimeMillis = System.currentTimeMillis();
				// Only an accepted tap moves lastClickTime, so the 500 ms window counts from the
				// last tap that reached the listener.
				if (currentTimeMillis - lastClickTime > 500) {
					lastClickTime = currentTimeMillis;
					if (couponBean != null) {
						listener.selectCouponBean(couponBean);
					}
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	public final void initExtras() {
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The parent's height request is replaced by an exact 48 dp; the width spec passes through
		// unchanged.
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(DimenUtils.dip2px(context, 48), MeasureSpec.EXACTLY); // 高度固定48
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
