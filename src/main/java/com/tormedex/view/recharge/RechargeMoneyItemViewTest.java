/*
 * Shows one recharge amount option in a list, filling an inflated 78 dp layout from a
 * RechargeMoneyBean: name, subtitle, optional discount badge and a countdown for offers that end
 * within 99 hours. The host list is given as a RechargeListUi through setListUI, and the item
 * calls back into it. With displayMode 0 a tap asks the list to select this amount; with any other
 * displayMode a tap starts recharge for it. A finished countdown asks the list to remove the bean.
 * bindData also receives the neighbouring beans, so that items at positions 2k and 2k+1 can
 * reserve the same countdown space when only one of them is time limited.
 */
package com.tormedex.view.recharge;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.recharge.RechargeMoneyBean;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import contract.RechargeListUi;

import utils.ConfigStore;

/**
 * 充值金额ItemView
 */
public class RechargeMoneyItemViewTest extends RelativeLayout implements RechargeSelectMoneyView.MoneyItemView {

	public Context context;

	/**
	 * Time in milliseconds of the previous tap; a tap within 200 ms of it does nothing except the
	 * analytics call.
	 */
	public long lastClickTime = 0;
	public RelativeLayout rootLayout;
	public RechargeLimitTimeTextView limitTimeView;
	public TextView priceTextView;
	public TextView subtitleTextView;
	public TextView discountTextView;
	public RechargeListUi listUi;
	public RechargeMoneyBean moneyBean;
	/**
	 * 0 means selection mode, where taps select an amount and the selected state is drawn; any
	 * other value makes a tap recharge directly.
	 */
	public int displayMode;

	/**
	 * initViews must run before initListeners, because the countdown listener is attached to
	 * limitTimeView, which initViews finds.
	 */
	public RechargeMoneyItemViewTest(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
		checkVipState();
		initListeners();
	}

	public final void checkVipState() {
		ConfigStore configStore = ConfigStore.getInstance(context);
		int isVip = configStore.getInt("dz.sp.is.vip");
	}

	public final void initViews() {
		// The layout is inflated into this view, so the returned view is this layout and each
		// lookup searches its children.
		View inflate = LayoutInflater.from(context).inflate(R.layout.view_recharge_money_itemview_test,this);
		// 设置宽高
		int height = DimenUtils.dip2px(getContext(), 78);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
		setLayoutParams(params);
		rootLayout = this;

		priceTextView = inflate.findViewById(R.id.textview_je);
		subtitleTextView = inflate.findViewById(R.id.textview_kd);
		limitTimeView = inflate.findViewById(R.id.textview_limittime);
		TextView des = inflate.findViewById(R.id.textview_des);
		discountTextView = inflate.findViewById(R.id.viewjb);
	}

	public final void initListeners() {
		setOnClickListener(new OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				long currentTimeMillis = System.currentTimeMillis();
				// lastClickTime is updated for every tap, including ignored ones, so a fast series
				// of taps keeps extending the 200 ms window.
				if (currentTimeMillis - lastClickTime > 200) {
					if (displayMode == 0) {
						// Tapping the amount that is already selected returns before lastClickTime
						// is updated and only records the analytics click.
						if (moneyBean != null && moneyBean.isSelected) {
							SensorsDataAutoTrackHelper.trackViewOnClick(v);
							return;
						}
						if (listUi != null) {
							// The list decides what selection means; moneyBean is still null if
							// bindData has not run yet.
							listUi.referenceSelectMoneyView(moneyBean);
						}
					} else if (moneyBean != null) {
						listUi.buttonRecharge(moneyBean);
					}
				}
				lastClickTime = currentTimeMillis;
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		// When the countdown reaches zero the list drops this bean, so expired offers leave the
		// list.
		limitTimeView.setCountDownListener(new RechargeLimitTimeTextView.CountDownListener() {

			@Override
			public void onCountDownFinish() {
				// 列表删除倒计时结束的itemView
				listUi.removeMoneyBean(moneyBean);
			}
		});
	}

	@Override
	public void bindData(RechargeMoneyBean moneyBean, int position, RechargeMoneyBean preMoneyBean, RechargeMoneyBean nextMoneyBean) {
		this.moneyBean = moneyBean;
		priceTextView.setText(moneyBean.getName());
		subtitleTextView.setText(moneyBean.getSubTitle());

		if (!TextUtils.isEmpty(moneyBean.getDiscount())) {
			discountTextView.setText(moneyBean.getDiscount());
			if (discountTextView.getVisibility() != View.VISIBLE) {
				discountTextView.setVisibility(View.VISIBLE);
			}
		} else {
			if (discountTextView.getVisibility() != View.GONE) {
				discountTextView.setVisibility(View.GONE);
			}
		}
		// Stores the SVIP detail and the price text just shown on the bean itself.
		moneyBean.pay_mxtitletips = moneyBean.getSvipDetail();
		moneyBean.pay_mxpricetips = priceTextView.getText().toString();

		// 列表中再次判断一次是否限时(99个小时内)
		long endSeconds = moneyBean.getLimit_time() - System.currentTimeMillis() / 1000;
		// getLimit_time is in seconds and is compared with the current epoch seconds. A bean
		// ending 3600 s from now is limited and counts down 3600; one ending 360000 s away is past
		// 99*3600 = 356400 and is treated as not limited.
		if (endSeconds > 0 && endSeconds <= 99 * 60 * 60) {// 限时优惠
			if (displayMode == 0 && moneyBean.backgroudRes != 0) {
				rootLayout.setBackgroundResource(moneyBean.backgroudRes);
			}
			limitTimeView.startCountDown(endSeconds);
			if (limitTimeView.getVisibility() != View.VISIBLE) {
				limitTimeView.setVisibility(View.VISIBLE);
			}
		} else {// 非限时优惠
			// 取消padding
			setPadding(0, 0, 0, 0);

			// A previous bindData may have started a countdown on this view, so it is stopped
			// here.
			limitTimeView.stopCountDown();

			// Even positions check the next bean and odd positions check the previous one. If that
			// partner is time limited, the countdown stays INVISIBLE so it keeps its space;
			// otherwise it is GONE. Example: position 4 is not limited and the bean at 5 ends in 2
			// hours, so fillBlank is true.
			boolean fillBlank = false;
			if (position % 2 == 0) {
				if (nextMoneyBean != null) {
					long endSecondNext = nextMoneyBean.getLimit_time() - System.currentTimeMillis() / 1000;
					if (endSecondNext > 0 && endSecondNext <= 99 * 60 * 60) {
						fillBlank = true;
					}
				}
			} else {
				// 判断上个是否限时
				if (preMoneyBean != null) {
					long endSecondPrev = preMoneyBean.getLimit_time() - System.currentTimeMillis() / 1000;
					if (endSecondPrev > 0 && endSecondPrev <= 99 * 60 * 60) {
						fillBlank = true;
					}
				}
			}

			// 设置占位空白
			if (fillBlank) {
				if (limitTimeView.getVisibility() != View.INVISIBLE) {
					limitTimeView.setVisibility(View.INVISIBLE);
				}
			} else {
				limitTimeView.setVisibility(View.GONE);
			}

			if (displayMode == 0 && moneyBean.backgroudRes != 0) {
				rootLayout.setBackgroundResource(moneyBean.backgroudRes);
			}
		}

		// Selected state is shown only in selection mode.
		if (displayMode == 0) {
			rootLayout.setSelected(moneyBean.isSelected);
			setSelected(moneyBean.isSelected);
			limitTimeView.setSelected(moneyBean.isSelected);
		}
	}

	@Override
	public void refreshSelectState() {
		// Updates only the selected state, without rebinding. The countdown view is updated only
		// while it is visible.
		if (rootLayout != null && moneyBean != null) {
			setSelected(moneyBean.isSelected);
			rootLayout.setSelected(moneyBean.isSelected);
			if (limitTimeView != null && limitTimeView.getVisibility() == View.VISIBLE) {
				limitTimeView.setSelected(moneyBean.isSelected);
			}
		}
	}

	@Override
	public void setListUI(RechargeListUi listUi) {
		this.listUi = listUi;
	}
}
