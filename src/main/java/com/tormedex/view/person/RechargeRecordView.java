/*
 * A list item that shows one recharge record. It inflates its item layout into itself and copies a
 * record's description, time and amount into three text views when bindRecord is called.
 */
package com.tormedex.view.person;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormedex.bean.NewRechargeRecordBean;
import com.scly.rmxsdq.R;

public class RechargeRecordView extends RelativeLayout {
    public TextView contentText;
    public TextView timeText;
    public TextView titleText;

    public RechargeRecordView(Context context) {
        this(context, null);
    }

    public RechargeRecordView(Context context, AttributeSet attrs) {
        // initViews runs first so the text fields exist before anything can bind a record.
        super(context, attrs);
        initViews();
        initListeners();
        initExtras();
    }

    public final void initListeners() {
    }

    public final void initExtras() {

    }

    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_rechargerecord_item, this);
        contentText = view.findViewById(R.id.textview_content);
        timeText = view.findViewById(R.id.textView_time);
        titleText = view.findViewById(R.id.textview_title);
    }

    /**
     * Copies the record's des, reTime and amount into the title, time and content views. Calling
     * it again on a reused item simply overwrites the earlier values.
     */
    public void bindRecord(NewRechargeRecordBean newRechargeRecordBean) {
        titleText.setText(newRechargeRecordBean.des);
        timeText.setText(newRechargeRecordBean.reTime);
        contentText.setText(newRechargeRecordBean.amount);
    }
}
