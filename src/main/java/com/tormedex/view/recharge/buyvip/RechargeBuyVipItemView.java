/*
 * Renders one VIP purchase option row. The constructor inflates the row layout into this view and
 * keeps its text and check views. bindData later fills them from a RechargeBuyVipInfo: the content
 * text, a yen-prefixed formatted price, and a check mark whose selected state mirrors the item.
 */
package com.tormedex.view.recharge.buyvip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormedex.bean.recharge.RechargeBuyVipInfo;
import com.scly.rmxsdq.R;

import format.MoneyFormatUtils;

public class RechargeBuyVipItemView extends RelativeLayout {

    public Context context;
    public TextView contentView;
    public TextView priceView;
    public ImageView checkView;

    public RechargeBuyVipItemView(Context context) {
        this(context, null);
    }

    public RechargeBuyVipItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        initView();

        initData();

        initListener();
    }

    public final void initView() {
        // Inflating with this as root attaches the layout directly to the view, so the three
        // lookups below must run after it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recharge_buy_vip, this);
        contentView = view.findViewById(R.id.tv_buy_vip_content);
        priceView = view.findViewById(R.id.tv_buy_vip_price);
        checkView = view.findViewById(R.id.iv_buy_vip_check);
    }

    public final void initData() {

    }

    public final void initListener() {

    }

    public void bindData(RechargeBuyVipInfo vipInfo) {
        // A null item leaves the previous texts and check state in place.
        if (vipInfo == null) {
            return;
        }

        contentView.setText(vipInfo.content);
        priceView.setText("￥" + MoneyFormatUtils.format(vipInfo.price));
        checkView.setSelected(vipInfo.isSelect());
    }
}
