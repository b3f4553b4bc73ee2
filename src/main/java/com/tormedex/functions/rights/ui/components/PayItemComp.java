/*
 * Renders one pay-method row: a remote icon, name, optional tip, check mark and divider, with a
 * rounded bottom on the last row. The recycler binds rows through onBindRecyclerViewItem, which
 * goes to bindData and then setViewData. Tapping a row reports its PayItem through the view
 * listener proxy unless that row is already checked. The row never changes its own checked state;
 * the new state appears only when the owner binds updated data again.
 */
package com.tormedex.functions.rights.ui.components;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.module.base.utils.DimensionPixelUtil;
import com.dz.module.base.utils.imageloader.ImageLoader;
import com.dz.module.base.utils.mc.AppMessage;
import com.dz.module.common.base.component.UiFrameComponent;
import com.dz.module.ui.view.custom.ViewListener;
import com.dz.module.ui.view.custom.ViewListenerOwner;
import com.dz.module.ui.view.recycler.DzRecyclerViewItem;
import com.tormedex.functions.rights.model.PayItem;
import com.scly.rmxsdq.R;

import databinding.PayItemBinding;

public class PayItemComp extends UiFrameComponent<PayItemBinding, PayItem> implements DzRecyclerViewItem<PayItem>, ViewListenerOwner {
    public PayItemComp(@NonNull Context context) {
        super(context);
    }

    public PayItemComp(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PayItemComp(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Registers the component itself rather than a child view, so a tap anywhere on the row
        // reaches onClick with v == this.
        registerOnClickView(this);
    }

    @Override
    public void loadView() {
        setUiContentView(R.layout.rights_center_pay_item_comp);
    }

    private void setViewData(PayItem mData) {
        ImageLoader.loadImage(getContext(), mData.getIcon(), mContentViewBinding.ivIcon);
        // The icon depends on both the item's rights type and its checked flag, so a rebind after
        // selection changes is enough to update it.
        int iconRes = getCheckIcon(mData.getRightsType(), mData.isChecked());
        mContentViewBinding.ivCheck.setImageResource(iconRes);
        mContentViewBinding.tvName.setText(mData.getName());
        boolean isLastPayType = mData.isLastPayType();
        // The last row hides its divider, so there is no line under the final item.
        mContentViewBinding.divider.setVisibility(isLastPayType ? GONE : VISIBLE);
        String typeTips = mData.getTypeTips();
        // A null or empty tip hides tvTips entirely. It is not left showing with blank or stale
        // text.
        if (!TextUtils.isEmpty(typeTips)) {
            mContentViewBinding.tvTips.setText(typeTips);
            mContentViewBinding.tvTips.setVisibility(VISIBLE);
        } else {
            mContentViewBinding.tvTips.setVisibility(GONE);
        }

        // only the last item gets rounded bottom corners
        String bgColor = "#FFFFFFFF";
        // The bottom radius is 12dp for the last row and 0dp otherwise. For example, at a density
        // of 2 the last row gets 24px and the other rows get 0px.
        int bottomDp = 0;
        if (isLastPayType) {
            bottomDp += 12;
        }
        int bottomPx = DimensionPixelUtil.dip2px(getContext(), bottomDp);
        if (isLastPayType) {
            // The last two values receive bottomPx here. The other branch passes 0 in the same
            // positions.
            mContentViewBinding.layoutRoot.setShapeBg(Color.parseColor(bgColor),
                    0x0,
                    0,
                    0,
                    0,
                    bottomPx,
                    bottomPx
            );
        } else {
            mContentViewBinding.layoutRoot.setShapeBg(Color.parseColor(bgColor),
                    0x0,
                    0,
                    0,
                    0,
                    0,
                    0
            );
        }
    }

    /**
     * The unchecked icon is shared by all types. Unmatched types reuse the sqk checked icon.
     */
    public final int getCheckIcon(String type, boolean isCheck) {
        boolean isSvip = TextUtils.equals(type, "svip");
        if (isSvip) {
            if (isCheck) {
                return R.drawable.ic_rights_center_checked;
            } else {
                return R.drawable.ic_rights_center_unchecked;
            }
        } else if (TextUtils.equals(type, "sqk")) {
            if (isCheck) {
                return R.drawable.ic_rights_center_sqk_checked;
            } else {
                return R.drawable.ic_rights_center_unchecked;
            }
        } else if (TextUtils.equals(type, "mgk")) {
            if (isCheck) {
                return R.drawable.ic_rights_center_mgk_checked;
            } else {
                return R.drawable.ic_rights_center_unchecked;
            }
        } else {
            if (isCheck) {
                return R.drawable.ic_rights_center_sqk_checked;
            } else {
                return R.drawable.ic_rights_center_unchecked;
            }
        }
    }

    @Override
    public void receiveMessage(AppMessage msg) {

    }

    @Override
    public void bindData(PayItem data) {
        super.bindData(data);
        setViewData(data);
    }

    @Override
    public void onBindRecyclerViewItem(PayItem item, int position) {
        // The position is not used; the row's look comes only from the item.
        bindData(item);
    }

    @Override
    public void onClick(View v) {
        if (v == this) {
            PayItem data = getData();
            // Tapping the already checked row returns early, so the listener only hears about real
            // selection changes.
            if (data.isChecked()) {
                return;
            }
            ((PayItemListener) getViewListenerProxy()).onPayItemSelected(data);
        }
    }

    /**
     * getViewListenerProxy is cast to this interface in onClick, so any listener set on a
     * PayItemComp must implement it.
     */
    public interface PayItemListener extends ViewListener {
        void onPayItemSelected(PayItem payType);
    }
}
