package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import app.common.AppSession
import com.dz.business.base.data.bean.RuleBean
import com.dz.business.recharge.data.bean.RechargeVipBean
import com.dz.business.recharge.databinding.RechargeVipUserInfoCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * Head of the VIP page: the user's icon and id, and whether the user is a VIP (until when).
 */
class RechargeVipUserInfoComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipUserInfoCompBinding, RechargeVipBean>(context, attrs, defStyleAttr) {

    /** The VIP rules the page loaded (1522), kept with the head. */
    var vipRule: RuleBean? = null
        private set

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
        mViewBinding.imgUserIcon.setImageResource(AppSession.logoRes())
        showUser(null)
    }

    override fun bindData(data: RechargeVipBean?) {
        super.bindData(data)
        showUser(data)
    }

    fun setVipRuleData(rule: RuleBean?) {
        vipRule = rule
    }

    private fun showUser(data: RechargeVipBean?) {
        mViewBinding.tvUserId.text = AppSession.getUserIdLabel()
        // The page's own answer wins; without it the stored VIP state is shown.
        val isVip = data?.vipStatus?.let { it == 1 } ?: AppSession.isVip()
        mViewBinding.tvVipState.text = when {
            !isVip -> "未开通会员"
            data?.vipEndDate.isNullOrEmpty() -> "会员生效中"
            else -> "会员有效期至${data?.vipEndDate}"
        }
    }
}
