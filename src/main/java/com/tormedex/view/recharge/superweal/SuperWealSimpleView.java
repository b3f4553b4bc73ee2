/*
 * Renders one welfare item in compact form: the simple title plus the current price followed by 元,
 * with the price text passed to FontUtils.applyTypeface.
 */
package com.tormedex.view.recharge.superweal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tormedex.bean.recharge.RechargeWealInfo;
import com.scly.rmxsdq.R;

import support.FontUtils;

public class SuperWealSimpleView extends LinearLayout {

    public Context context;
    public TextView titleView;
    public TextView numView;

    public SuperWealSimpleView(Context context) {
        this(context, null);
    }

    public SuperWealSimpleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        initView();

        initData();

        initListener();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_wealsimpleview, this);
        titleView = view.findViewById(R.id.textview_title);
        numView = view.findViewById(R.id.textview_num);
        // Only the price text is passed to FontUtils.applyTypeface here; the title is left as
        // inflated.
        FontUtils.applyTypeface(numView);
    }

    public final void initData() {

    }

    public final void initListener() {

    }

    public void bindData(RechargeWealInfo wealInfo) {
        // Unlike the detail view, this uses titleSimple and no yen sign; the price is appended
        // with 元 and no formatting.
        titleView.setText(wealInfo.titleSimple);
        numView.setText(wealInfo.currentPrice + "元");
    }
}
