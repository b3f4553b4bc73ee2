package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.recharge.data.bean.RightItem
import com.dz.business.recharge.databinding.RechargeVipRightsVipItemCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * Row of the rights comparison: what a normal user and what a VIP gets for one right.
 */
class RechargeVipRightsVipItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipRightsVipItemCompBinding, RightItem>(context, attrs, defStyleAttr) {
    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun bindData(data: RightItem?) {
        super.bindData(data)
        data ?: return
        // A right a user does not get has no text: its icon stands in for it.
        mViewBinding.tvName.text = data.name
        mViewBinding.tvRights1.text = data.normal
        mViewBinding.ivIcon1.visibility = if (data.normal.isNullOrEmpty()) View.VISIBLE else View.GONE
        mViewBinding.tvRights2.text = data.vip
        mViewBinding.ivIcon2.visibility = if (data.vip.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
