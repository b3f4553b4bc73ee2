/*
 * Fills one comment cell, made by RechargeVipCommentComp for each VipEvaluateItem, with the
 * commenter's nick name and the comment text.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.recharge.data.bean.VipEvaluateItem
import com.dz.business.recharge.databinding.RechargeVipCommentItemCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * One user comment on the VIP page.
 */
class RechargeVipCommentItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipCommentItemCompBinding, VipEvaluateItem>(context, attrs, defStyleAttr) {
    /**
     * No setup is needed before binding, so the three init hooks stay empty.
     */
    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun bindData(data: VipEvaluateItem?) {
        super.bindData(data)
        // On null data the views keep the text of their previous bind.
        data ?: return
        mViewBinding.tvName.text = data.nickName
        mViewBinding.tvContent.text = data.content
    }
}
