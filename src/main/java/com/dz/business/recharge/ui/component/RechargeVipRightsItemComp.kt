/*
 * Shows one right's icon, name and description in a cell that RechargeVipRightsComp creates for
 * each Equity.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.recharge.data.Equity
import com.dz.foundation.imageloader.load
import com.dz.business.recharge.databinding.RechargeVipRightsItemCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * One right of the VIP rights block: its icon, name and description.
 */
class RechargeVipRightsItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipRightsItemCompBinding, Equity>(context, attrs, defStyleAttr) {
    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun bindData(data: Equity?) {
        super.bindData(data)
        // A null right leaves the icon and texts as the previous bind set them.
        data ?: return
        // The icon goes through the imageloader load extension with the right's icon value as
        // given.
        mViewBinding.ivIcon.load(data.icon)
        mViewBinding.tvTitle.text = data.name
        mViewBinding.tvDesc.text = data.desc
    }
}
