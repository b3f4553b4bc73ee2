package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.recharge.data.bean.RightItem
import com.dz.business.recharge.data.bean.VipRightVo
import com.dz.business.recharge.databinding.RechargeVipRightsNewCompBinding
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * VIP rights comparison: the rights' names in one column and, per right, what a normal user and
 * what a VIP gets. Hidden when there are no rights.
 */
class RechargeVipRightsNewComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipRightsNewCompBinding, VipRightVo>(context, attrs, defStyleAttr) {
    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun bindData(data: VipRightVo?) {
        super.bindData(data)
        val list = data?.rightList
        if (data == null || list.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        mViewBinding.tvTitle.text = data.title
        mViewBinding.tvNormalTitle.text = data.subTitle
        mViewBinding.tvCorner.visibility = View.GONE
        mViewBinding.rvNormal.removeAllCells()
        mViewBinding.rvNormal.addCells(list.map {
            RecyclerCell<RightItem>().setData(it).setCellClass(RechargeVipRightsNormalItemComp::class.java)
        })
        mViewBinding.rvVip.removeAllCells()
        mViewBinding.rvVip.addCells(list.map {
            RecyclerCell<RightItem>().setData(it).setCellClass(RechargeVipRightsVipItemComp::class.java)
        })
    }

    /** Names the block for exposure tracking; blank while it is not shown. */
    fun getComponentDesc(): String {
        return if (visibility == View.VISIBLE && mData != null) "VIP权益对比" else ""
    }
}
