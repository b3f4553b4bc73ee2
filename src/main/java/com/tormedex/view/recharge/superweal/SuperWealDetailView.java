/*
 * Renders one welfare item in detailed form: its detail title, its mark text, and the original and
 * current prices each prefixed with a yen sign, with the original price struck through.
 */
package com.tormedex.view.recharge.superweal;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormedex.bean.recharge.RechargeWealInfo;
import com.scly.rmxsdq.R;

public class SuperWealDetailView extends RelativeLayout {

    public Context context;
    public TextView titleView;
    public TextView sourcePriceView;
    public TextView currentPriceView;
    public TextView markView;

    public SuperWealDetailView(Context context) {
        this(context, null);
    }

    public SuperWealDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        initView();

        initData();

        initListener();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_superweal_detail, this);
        markView = view.findViewById(R.id.textview_mark);
        currentPriceView = view.findViewById(R.id.textview_currentprice);
        sourcePriceView = view.findViewById(R.id.textview_sourceprice);
        // setFlags replaces every paint flag with strike-through plus anti-aliasing, so the
        // original price appears crossed out and smoothed.
        sourcePriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        titleView = view.findViewById(R.id.textview_title);
    }

    public final void initData() {

    }

    public final void initListener() {

    }

    public void bindData(RechargeWealInfo wealInfo) {
        // A null item is skipped, leaving the previous texts shown.
        if (wealInfo == null) {
            return;
        }

        titleView.setText(wealInfo.titleDetail);
        // Prices are concatenated as stored, without the MoneyFormatUtils formatting used for VIP
        // prices.
        sourcePriceView.setText("￥" + wealInfo.sourcePrice);
        currentPriceView.setText("￥" + wealInfo.currentPrice);
        markView.setText(wealInfo.wealMark);
    }
}
