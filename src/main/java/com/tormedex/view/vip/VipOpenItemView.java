/*
 * Renders the super VIP purchase option: term, price, price description, a struck-through original
 * price and an optional discount badge. bindData fills the views from a SuperMoneyBean, sets the
 * bound flag and hides the view when there is no bean. Once a VipOpenUI is set, a click does one
 * of two things. If bindData has run, it asks the VipOpenUI to select this position; otherwise it
 * passes openItem on. Either way it logs a "vipitem" event.
 */
package com.tormedex.view.vip;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tormedex.bean.SuperMoneyBean;
import com.tormedex.bean.VipOpenListBeanInfo;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import stat.StatAgent;

import java.util.HashMap;

import ui.VipOpenUI;

import util.FontUtils;

public class VipOpenItemView extends RelativeLayout {

    public Context context;

    public RelativeLayout rootLayout;

    public TextView deadlineView;
    public TextView payMoneyView;
    public TextView payTipsView;
    public TextView markView;
    public TextView sourceView;

    public VipOpenUI vipOpenUI;
    /**
     * bindData sets this to true even for a null bean, and it decides which branch the click
     * handler takes.
     */
    public boolean bound = false;
    public String itemType;
    public int position;
    public VipOpenListBeanInfo.VipOpenListBean openItem;

    public VipOpenItemView(Context context) {
        this(context, null);
    }

    /**
     * 使用默认样式，控件初始化
     *
     * @param context context
     * @param attrs   attrs
     */
    public VipOpenItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        setListener();
    }

    /**
     * 控件初始化
     */
    public final void initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_open_vip, this);
        deadlineView = rootView.findViewById(R.id.tv_deadline);
        payMoneyView = rootView.findViewById(R.id.tv_pay_money);
        payTipsView = rootView.findViewById(R.id.tv_pay_tips);
        markView = rootView.findViewById(R.id.tv_mark);
        rootLayout = rootView.findViewById(R.id.relative_root);
        sourceView = rootView.findViewById(R.id.textview_source);
        // setFlags replaces every paint flag, so anti-aliasing is set along with the
        // strike-through.
        sourceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        FontUtils.applyFont(payMoneyView);

    }

    /**
     * 供外部调用，进行数据绑定
     *
     * @param itemBean itemBean
     * @param position position
     * @param isVip    isVip
     */
    public void bindData(SuperMoneyBean itemBean, int position, boolean isVip) {
        bound = true;
        if (itemBean == null) {
            setVisibility(GONE);//超级vip没有商品时，不显示此项
            return;
        }
        this.position = position;
        itemType = "svip";
        deadlineView.setText(itemBean.getDeadline());
        payMoneyView.setText(itemBean.getPrice());
        payTipsView.setText(itemBean.getPrice_des());
        // The badge needs a discount that is non-empty after trimming. The shown text is trimmed
        // as well, so " 20% off " appears as "20% off", and a whitespace-only discount hides the
        // badge.
        if (!TextUtils.isEmpty(itemBean.getDiscount()) && !TextUtils.isEmpty(itemBean.getDiscount().trim())) {
            markView.setText(itemBean.getDiscount().trim());
            markView.setVisibility(VISIBLE);
        } else {
            markView.setVisibility(GONE);
        }

        //设置选中状态
        rootLayout.setSelected(itemBean.isSelected);

    }

    public final void setListener() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Without a VipOpenUI only tracking happens. After bindData, the click selects by
                // position and logs without extra parameters. Otherwise it needs openItem and logs
                // itemtype "2" when isAutoKf() is true and "1" when not.
                if (vipOpenUI != null) {
                    if (bound) {
                        // position is the value given to the most recent bindData call that had a
                        // bean.
                        vipOpenUI.setSelection(position);

                        StatAgent.getInstance().logEvent("vipitem", itemType, position + "", null, null);
                    } else {
                        if (openItem != null) {
                            vipOpenUI.onVipItemSelected(openItem);

                            HashMap<String, String> vipMap = new HashMap<>();
                            vipMap.put("itemtype", "" + (openItem.isAutoKf() ? "2" : "1"));
                            StatAgent.getInstance().logEvent("vipitem", itemType, position + "", vipMap, null);
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setVipOpenUI(VipOpenUI vipOpenUI) {
        this.vipOpenUI = vipOpenUI;
    }

}
