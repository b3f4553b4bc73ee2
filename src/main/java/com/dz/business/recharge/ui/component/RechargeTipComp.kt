/*
 * Shows a recharge tip's title and content, and hides itself when there is no tip or its content
 * is null or empty.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.recharge.data.RechargeTipBean
import com.dz.business.recharge.databinding.RechargeTipCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * Recharge tips at the foot of the coins page: a title and the text. Hidden when there is no tip.
 */
class RechargeTipComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeTipCompBinding, RechargeTipBean>(context, attrs, defStyleAttr) {
    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun bindData(data: RechargeTipBean?) {
        super.bindData(data)
        // Only content is checked: a tip with a title but empty content is hidden, while an empty
        // title with content is shown.
        if (data == null || data.content.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        // Set back explicitly so a component hidden by an earlier bind reappears.
        visibility = View.VISIBLE
        mViewBinding.tvTipTitle.text = data.title
        mViewBinding.tvTipContent.text = data.content
    }
}
