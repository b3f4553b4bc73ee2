/*
 * Bottom recharge bar that shows the current price and the pay button, in one of two layouts
 * chosen by ThemeStyle.isStyle18(). In style 18 the clickable view is commonRechargeText, and its
 * label is built from the price and the selected bean. Otherwise the clickable view is
 * rechargeLayout, and a rights description is shown from the bean's award info. The button
 * background is chosen once at construction from the VIP flag in ConfigStore. Callers drive the
 * bar through setPriceData and setRechargeClickListener.
 */
package com.tormedex.view.recharge;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.RechargeAwardInfo;
import com.tormedex.bean.recharge.RechargeMoneyBean;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import presenter.RechargePresenter;

import app.AppConfig;

import utils.ConfigStore;
import utils.ThemeStyle;

/**
 * 立即充值，操作View
 */
public class RechargeOperView extends RelativeLayout implements View.OnClickListener {

	public Context context;
	public RelativeLayout rechargeLayout;
	public TextView priceText;
	public TextView rightsDescText;
	public TextView commonRechargeText;

	public RechargeOperView(Context context) {
		this(context, null);
	}

	public RechargeOperView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
		initData();
		initExtras();
	}

	public void setPresenter(RechargePresenter presenter) {
	}

	public final void initData() {
		updateRechargeBackground();
	}

	/**
	 * 更新充值按钮背景
	 */
	public final void updateRechargeBackground() {
		// A stored value of 1 selects the VIP background; any other value selects the non-VIP one.
		int vipState = ConfigStore.getInstance((AppConfig.getAppContext()))
			      .getInt("dz.sp.is.vip");
		if (vipState == 1) {
			getRechargeView().setBackgroundResource(R.drawable.selector_now_chongzhi_vip);
		} else {
			getRechargeView().setBackgroundResource(R.drawable.selector_now_chongzhi_unvip);
		}
	}

	public final void initView() {
		setBackgroundColor(Color.WHITE);

		LayoutInflater inflater = LayoutInflater.from(context);
		// getLayoutRes and getRechargeView test the same style flag, so the view given a
		// background and listener belongs to the inflated layout.
		View view = inflater.inflate(getLayoutRes(), this);
		rechargeLayout = (RelativeLayout) view.findViewById(R.id.relative_recharge);
		priceText = (TextView) view.findViewById(R.id.textview_price);
		commonRechargeText = view.findViewById(R.id.textview_common_recharge);
		rightsDescText = view.findViewById(R.id.tv_rights_des);
	}

	public final void initExtras() {
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(DimenUtils.dip2px(context, 64), MeasureSpec.EXACTLY); // 高度固定64
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	private int getLayoutRes() {
		if (ThemeStyle.isStyle18()) {
			return R.layout.view_rechargeoper_style18;
		}
		return R.layout.view_rechargeoper;
	}

	private View getRechargeView() {
		if (ThemeStyle.isStyle18()) {
			return commonRechargeText;
		} else {
			return rechargeLayout;
		}
	}

	/**
	 * Without a bean the plain pay-now text is returned. In style 18 the formatted money is
	 * appended in parentheses. A super VIP bean uses the pay-now text; any other bean uses the
	 * recharge text.
	 */
	public String buildRechargeText(double money, RechargeMoneyBean moneyBean) {
		if (moneyBean != null) {
			String appendDa = "";
			if (ThemeStyle.isStyle18()) {
				appendDa = "(" + String.format(context.getString(R.string.str_vip_dkkd),
				      String.valueOf(money)) + ")";
			}

			if (moneyBean.isSuperVip()) {
				return getContext().getResources().getString(R.string.str_pay_now) + appendDa;
			}
			return getContext().getResources().getString(R.string.str_recharge_lk) + appendDa;
		}
		return getContext().getResources().getString(R.string.str_pay_now);
	}


	public void setPriceData(double money, RechargeMoneyBean moneyBean) {
		// Double concatenation gives Java's double text, so 30 shows as "30.0".
		priceText.setText(money + "");

		if (ThemeStyle.isStyle18()) {
			this.commonRechargeText.setText(buildRechargeText(money, moneyBean));
		}

		// 更新权益描述文案
		if (rightsDescText != null && !ThemeStyle.isStyle18()) {
			if (moneyBean != null && moneyBean.rechargeAwardInfo != null && !TextUtils.isEmpty(moneyBean.rechargeAwardInfo.giveDesc)) {
				rightsDescText.setText(moneyBean.rechargeAwardInfo.giveDesc);
				rightsDescText.setVisibility(VISIBLE);
			} else {
				rightsDescText.setVisibility(GONE);
			}
		}
	}

	public void setRechargeClickListener(OnClickListener listener) {
		// Stores whatever commonRechargeText shows at this moment, so calling setPriceData first
		// stores the built label.
		ConfigStore.getInstance().setRechargeButtonText(commonRechargeText.getText().toString());
		getRechargeView().setOnClickListener(listener);
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		// Only reports the click to analytics.
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
