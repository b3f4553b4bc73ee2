package com.dz.business.recharge.vm

import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.vm.ComponentVM
import com.dz.business.track.trace.SourceNode

import app.recharge4.RechargeContract
import app.recharge4.StuckCache
import state.ObservableState

class AvailableToOutsideCompVM : ComponentVM(), RechargeContract {
    override var extraParams: Map<String, Any>? = null
    override var source: SourceNode? = null

    /**
     * Fixed at 0 for this view model.
     */
    override val rechargeType: Int = 0
    override var payWayList: ArrayList<RechargePayWayBean>? = null
    override var defaultPayWay: RechargePayWayBean? = null
    override var currentPayWay: RechargePayWayBean? = null
    override var moneyList: ArrayList<RechargeMoneyBean>? = null
    override var currentMoney: RechargeMoneyBean? = null
    override var currentCouponIndex = 0
    override var currentMoneyIndex = 0
    override var currentPayWayIndex = 0
    /**
     * Stays -1 until recharge data is loaded.
     */
    override var zcNum = -1
    override var zcText: String? = null
    override var payOrderId = ""
    override val cacheStuck = StuckCache()

    val rechargeData = ObservableState<RechargeDataBean>()

    override val rechargePayResult = ObservableState<RechargePayResultBean>()

    override val rechargeCouponItem = ObservableState<RechargeCouponItemBean>()

    override val rechargeLoading = ObservableState<Boolean>()

    override val rechargeToastMessage = ObservableState<String>()

    override val rechargeAgreement = ObservableState<RechargeAgreementBean>()

    /**
     * A null result is ignored and all earlier state is kept.
     */
    fun onRechargeDataLoaded(results: RechargeDataBean?) {
        results?.let {
            // Cleared before the lists are swapped, so no pay way from the previous list survives
            // a reload.
            currentPayWay = null
            moneyList = it.gearList
            payWayList = it.allZcList
            zcNum = it.zcNum
            zcText = it.zcText
            resetSelection()
            resetState()
            // Published after the resets, so observers see the new lists with selection already
            // reset.
            rechargeData.value = it
            rechargeCouponItem.value = pickDefaultCoupon()
            refresh()
        }
    }

    /**
     * Either field is null before data loads or while no gear is selected.
     */
    override fun getAgreementBean(): RechargeAgreementBean {
        return RechargeAgreementBean(
            rechargeData.value?.checkAgreement,
            currentMoney?.gearLx
        )
    }
}
