/*
 * Renders one selectable VIP purchase option: term, current price, price description, a
 * struck-through original price and an optional discount badge. bindData fills the views from a
 * VipOpenListBean and remembers the bean and its position. A click then hands that bean to the
 * VipOpenUI given through setVipOpenUI and logs a "vipitem" event. Until both the bean and the
 * VipOpenUI are present, a click only reaches the tracking call.
 */
package com.tormedex.view.vip;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tormedex.bean.VipOpenListBeanInfo;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import stat.StatAgent;

import java.util.HashMap;

import ui.VipOpenUI;

public class NewVipOpenItemView extends ConstraintLayout {

    public Context context;

    public View itemRootView;

    public TextView deadlineView;
    public TextView payMoneyView;
    public TextView payTipsView;
    public TextView markView;
    public TextView sourceView;
    public View shadowView;

    public VipOpenUI vipOpenUI;
    public String itemType;
    public int position;
    public VipOpenListBeanInfo.VipOpenListBean openItem;

    public NewVipOpenItemView(Context context) {
        this(context, null);
    }

    /**
     * 使用默认样式，控件初始化
     *
     * @param context context
     * @param attrs   attrs
     */
    public NewVipOpenItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        setListener();
    }

    /**
     * 控件初始化
     */
    public final void initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_open_newvip, this);
        itemRootView = rootView.findViewById(R.id.view_item);
        deadlineView = rootView.findViewById(R.id.tv_deadline);
        payMoneyView = rootView.findViewById(R.id.tv_pay_money);
        payTipsView = rootView.findViewById(R.id.tv_pay_tips);
        markView = rootView.findViewById(R.id.tv_mark);
        shadowView = rootView.findViewById(R.id.bg_shadow);
        sourceView = rootView.findViewById(R.id.textview_source);
        // Paint.setFlags replaces every flag, so anti-aliasing is set together with the
        // strike-through.
        sourceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * 供外部调用，进行数据绑定
     *
     * @param itemBean itemBean
     * @param position position
     */
    public void bindData(VipOpenListBeanInfo.VipOpenListBean itemBean, int position) {
        this.openItem = itemBean;
        this.position = position;
        // Every option bound by this view is logged under the item type "vip".
        itemType = "vip";

        deadlineView.setText(itemBean.deadline);
        payMoneyView.setText(itemBean.price_cur);
        payTipsView.setText(itemBean.priceDes);

        // The original price is wrapped in the str_vip_pricesource format. An empty value clears
        // the text, so the previous bind's price does not stay visible.
        if (!TextUtils.isEmpty(itemBean.price_source)) {
            sourceView.setText(String.format(context.getString(R.string.str_vip_pricesource), itemBean.price_source));
        } else {
            sourceView.setText("");
        }

        // A discount that is null, empty or only whitespace hides the badge. The shadow becomes
        // INVISIBLE and keeps its space, while the mark becomes GONE and gives its space up.
        if (!TextUtils.isEmpty(itemBean.discount) && !TextUtils.isEmpty(itemBean.discount.trim())) {
            markView.setText(itemBean.discount);
            markView.setVisibility(VISIBLE);
            shadowView.setVisibility(VISIBLE);
        } else {
            shadowView.setVisibility(View.INVISIBLE);
            markView.setVisibility(GONE);
        }
        //设置选中状态
        itemRootView.setSelected(itemBean.isSelected);
        // Deadline and price take the inverse of isSelected, while the root, tips and source views
        // take it unchanged. These two views are therefore always in the opposite selected state
        // from the rest.
        deadlineView.setSelected(!itemBean.isSelected);
        payMoneyView.setSelected(!itemBean.isSelected);
        payTipsView.setSelected(itemBean.isSelected);
        sourceView.setSelected(itemBean.isSelected);
    }

    public final void setListener() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // This needs both a VipOpenUI and a bound bean. Before bindData or setVipOpenUI, a
                // click does nothing here.
                if (vipOpenUI != null && NewVipOpenItemView.this.openItem != null) {
                    vipOpenUI.onVipItemSelected(NewVipOpenItemView.this.openItem);
                    HashMap<String, String> vipMap = new HashMap<>();
                    // itemtype is "2" when isAutoKf() is true and "1" otherwise.
                    vipMap.put("itemtype", "" + (openItem.isAutoKf() ? "2" : "1"));
                    StatAgent.getInstance().logEvent("vipitem", itemType, position + "", vipMap, null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public void setVipOpenUI(VipOpenUI vipOpenUI) {
        this.vipOpenUI = vipOpenUI;
    }

}
