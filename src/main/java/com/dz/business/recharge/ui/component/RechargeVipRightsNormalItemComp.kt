/*
 * Shows a right's name; RechargeVipRightsNewComp builds one of these per RightItem in its rvNormal
 * list, beside a RechargeVipRightsVipItemComp list built from the same items.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.recharge.data.bean.RightItem
import com.dz.business.recharge.databinding.RechargeVipRightsNormalItemCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * Name cell of the rights comparison's first column.
 */
class RechargeVipRightsNormalItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipRightsNormalItemCompBinding, RightItem>(context, attrs, defStyleAttr) {
    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun bindData(data: RightItem?) {
        super.bindData(data)
        // With null data the name keeps the text of the previous bind.
        data ?: return
        mViewBinding.tvName.text = data.name
    }
}
