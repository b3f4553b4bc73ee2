package com.dz.business.recharge.vm

import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.data.StuckData
import com.dz.business.base.vm.ComponentVM
import com.dz.business.recharge.utils.RechargeMoneySource
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import app.recharge4.RechargeContract
import app.recharge4.RechargeHelper
import app.recharge4.StuckCache
import recharge.ui.RechargeMoneyListener
import recharge.ui.RechargePayWayListener
import state.ObservableState

class AvailableVipToOutsideCompVM(): ComponentVM(), RechargeContract {

    // 充值的原始数据
    val rechargeData = ObservableState<RechargeDataBean>()
    override var source: SourceNode? = null

    override var orderId: String = ""

    var zcText: String? = null

    /**
     * Stays -1 until the first non-null data arrives.
     */
    var zcNum = -1

    override var extraParams: Map<String, Any?>? = null

    override var selectedCouponIndex = 0 // tab当前选中下标
        private set

    override var pageMode = 0 //排序方式
        private set

    override var selectedPayWay: RechargePayWayBean? = null // 排序方式选中的支付方式
        private set

    override var defaultPayWay: RechargePayWayBean? = null // 默认支付方式
        private set

    override var payWayList: ArrayList<RechargePayWayBean>? = null

    override var moneyList: ArrayList<RechargeMoneyBean>? = null //档位列表

    override var selectedMoney: RechargeMoneyBean? = null //当前选中档位

    override var selectedMoneyIndex = 0 // 当前选中档位的下标

    override var rechargeType: Int = 0

    override val payResult = ObservableState<RechargePayResultBean>()

    override val couponList = ObservableState<RechargeCouponItemBean>()

    override val agreement = ObservableState<RechargeAgreementBean>()

    override val isLogin = ObservableState<Boolean>()

    override val toastMessage = ObservableState<String>()

    override val stuckCache = StuckCache()

    /**
     * Rebuilt on every read from the current data and selected tier, so it follows later selection
     * changes; either field is null when its source is unset.
     */
    override val agreementBean: RechargeAgreementBean
        get() = RechargeAgreementBean(rechargeData.value?.checkAgreement, selectedMoney?.gearLx)

    override fun setCurrentTab(position: Int){
        selectedCouponIndex = position
    }

    override fun setSortOrder(position: Int) {
        pageMode = position
    }

    override fun onPayWaySelected(item: RechargePayWayBean?){
        selectedPayWay = item
    }

    override fun showPayWay(item: RechargePayWayBean?){
        defaultPayWay = item
    }

    override fun showStuckDialog(stuckData: StuckData?, trackParam: String?) {
        RechargeHelper.applyStuckData(this, stuckData, trackParam)
    }

    override fun recordStuck(id: String?, price: Double?, lx: String?){
        RechargeHelper.requestStuck(this, id, price, lx)
    }

    override fun updatePayWay(item: RechargePayWayBean?){
        RechargeHelper.selectPayWay(this, item)
    }

    override fun recordPay(id: String?, price: Double?, lx: String?){
        RechargeHelper.loadStuckData(this, id, price, lx)
    }

    override fun refresh() {
        RechargeHelper.clearStuckData(this)
    }

    override fun hideLoading() {
        RechargeHelper.refreshStuckAmount(this)
    }

    override fun resetState(){
        RechargeHelper.selectDefaultPayWay(this)
    }

    fun createPayWayItems(list: List<RechargePayWayBean>?, listener: RechargePayWayListener): List<RecyclerCell<RechargePayWayBean>>{
        return RechargeHelper.createPayWayItems(this, list, listener)
    }

    fun createMoneyItems(source: RechargeMoneySource, list: List<RechargeMoneyBean>?, listener: RechargeMoneyListener): List<RecyclerCell<RechargeMoneyBean>>{
        return RechargeHelper.createMoneyItems(this, source, list, listener)
    }

    fun onMoneyClick(
        view: DzRecyclerView?,
        view1: DzRecyclerView?,
        position: Int,
        item: RechargeMoneyBean?,
    ){
        RechargeHelper.onMoneyClick(this, view, view1, position, item)
    }

    fun onPayWayClick(
        view: DzRecyclerView?,
        view1: DzRecyclerView?,
        position: Int,
        item: RechargePayWayBean?,
    ){
        RechargeHelper.onPayWayClick(this, view, view1, position, item)
    }

    fun selectedCoupon(): RechargeCouponItemBean? {
        return RechargeHelper.getSelectedCoupon(this)
    }

    fun selectDefaultMoney(){
        RechargeHelper.selectDefaultMoney(this)
    }

    fun updateRechargeData(data: RechargeDataBean?) {
        // A null payload returns early and leaves all previous lists and selections as they were.
        data ?: return
        // Clears the previous default pay way before the new lists are assigned and resetState
        // picks one for this data.
        showPayWay(null)
        moneyList = data.gearList
        payWayList = data.allZcList
        zcNum = data.zcNum
        zcText = data.zcText
        // A missing countdownStartTime becomes 0.
        rechargeType = data.countdownStartTime ?: 0
        // The tier and pay-way lists are assigned before the default selections run, and
        // rechargeData is set only after them.
        selectDefaultMoney()
        resetState()
        rechargeData.value = data
        // Read after the selections above, so the coupon reflects the new default tier.
        couponList.value = selectedCoupon()
        hideLoading()
    }
}
