/*
 * One row of the other-payment-method dialog. It shows a RechargeListBean's name, icon and
 * selection check, plus a divider that is hidden on the last row. The row is 48 dp tall with 16 dp
 * horizontal padding.
 */
package com.tormedex.view.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.recharge.RechargeListBean;
import com.scly.rmxsdq.R;

import utils.ImageLoader;

public class RechargeOtherPayDialogItemView extends RelativeLayout {

    public Context context;

    public ImageView selectImage;
    public ImageView logoImage;
    public TextView payWayText;
    public View lineView;

    public RechargeOtherPayDialogItemView(Context context) {
        this(context, null);
    }

    public RechargeOtherPayDialogItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * A null bean leaves the row as it was. The pos == 0 check comes first, so with count 1 the
     * single row keeps its divider. With count 3 only pos 2 hides it.
     */
    public void bindData(RechargeListBean rechargeListBean, int pos, int count) {
        if (rechargeListBean == null) {
            return;
        }

        if (pos == 0) { // 第1个
            lineView.setVisibility(VISIBLE);
        } else if (pos == count - 1) { // 最后一个
            lineView.setVisibility(GONE);
        } else {
            lineView.setVisibility(VISIBLE);
        }

        payWayText.setText(rechargeListBean.getName());
        selectImage.setSelected(rechargeListBean.isSelected);
        // The icon is loaded by ImageLoader from the bean's getIcon value.
        ImageLoader.getInstance().loadImage(context, logoImage, rechargeListBean.getIcon());
    }


    public final void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View inflate = inflater.inflate(R.layout.item_recharge_other_pay_dialog, this);

        int padding = DimenUtils.dip2px(context, 16);
        setPadding(padding, 0, padding, 0);

        payWayText = inflate.findViewById(R.id.textview_payway);
        logoImage = inflate.findViewById(R.id.imageview_logo);
        selectImage = inflate.findViewById(R.id.imageview_select);
        lineView = inflate.findViewById(R.id.imageview_line);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is fixed at 48 dp whatever the parent asks; the width spec passes through.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(DimenUtils.dip2px(context, 48), MeasureSpec.EXACTLY); // 高度固定48
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
