/*
 * Lists user comments on VIP under a title, one RechargeVipCommentItemComp cell per comment, and
 * hides itself when the comment list is null or empty. getComponentDesc reports the block's label
 * only while the block is visible with data bound.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.recharge.data.bean.VipEvaluateItem
import com.dz.business.recharge.data.bean.VipEvaluateVo
import com.dz.business.recharge.databinding.RechargeVipCommentCompBinding
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * Users' comments on VIP: a title and one cell per comment. Hidden when there are none.
 */
class RechargeVipCommentComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipCommentCompBinding, VipEvaluateVo>(context, attrs, defStyleAttr) {
    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun bindData(data: VipEvaluateVo?) {
        super.bindData(data)
        val list = data?.evaluateList
        if (list.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        mViewBinding.tvTitle.text = data.title
        // Cleared before adding so a second bind replaces the cells; for example, three comments
        // bound after five leave three cells, not eight.
        mViewBinding.rvComment.removeAllCells()
        mViewBinding.rvComment.addCells(list.map {
            RecyclerCell<VipEvaluateItem>().setData(it).setCellClass(RechargeVipCommentItemComp::class.java)
        })
    }

    /** Names the block for exposure tracking; blank while it is not shown. */
    fun getComponentDesc(): String {
        // Both checks matter: a hidden block gives an empty string even when data is held.
        return if (visibility == View.VISIBLE && mData != null) "用户评价" else ""
    }
}
