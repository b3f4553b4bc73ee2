/*
 * Holds the recharge panel's selection state (gear list, pay ways, selected gear and pay way,
 * coupon tab and sort order) and exposes it through RechargeContract. Every call into
 * RechargeHelper passes this VM, so the helper reads and changes that state through the contract.
 * updateRechargeData is the entry point: it loads gears and pay ways from a RechargeDataBean, lets
 * the helper pick defaults, then publishes the data and the current coupon. Click handlers and
 * cell factories pass straight through to RechargeHelper. Several contract getters are backed by
 * fields with different names, noted where each field is declared.
 */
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
    /**
     * Returned by getSource and written only through setSource.
     */
    private var sourceNode: SourceNode? = null

    var orderId: String = ""

    var zcText: String? = null

    /**
     * Stays -1 until updateRechargeData copies data.zcNum.
     */
    var zcNum = -1

    private var extras: Map<String, Any>? = null

    /**
     * Written only through setCurrentTab and read back by getCurrentTab.
     */
    var selectedCouponIndex = 0 // tab当前选中下标
        private set

    /**
     * Written by setSortOrder; getPageMode returns this value.
     */
    private var sortOrder = 0 //排序方式

    /**
     * getSelectedPayWay reports this field, and onPayWaySelected replaces it.
     */
    private var selectedWay: RechargePayWayBean? = null // 排序方式选中的支付方式

    /**
     * getShownPayWay reports this field; showPayWay sets it, and each updateRechargeData call
     * first clears it to null.
     */
    var defaultPayWay: RechargePayWayBean? = null // 默认支付方式
        private set

    private var payWays: ArrayList<RechargePayWayBean>? = null

    /**
     * Replaced in updateRechargeData by a new ArrayList copied from data.gearList, or null when
     * the data has no gear list.
     */
    private var gears: ArrayList<RechargeMoneyBean>? = null //档位列表

    private var selectedGear: RechargeMoneyBean? = null //当前选中档位

    /**
     * getSourceType returns this index.
     */
    var selectedMoneyIndex = 0 // 当前选中档位的下标

    /**
     * Holds data.countdownStartTime, or 0 when that is null; getCountdownSeconds returns it.
     */
    var rechargeType: Int = 0

    private val payResultState = ObservableState<RechargePayResultBean>()

    private val couponState = ObservableState<RechargeCouponItemBean>()

    private val agreementState = ObservableState<RechargeAgreementBean>()

    private val loginState = ObservableState<Boolean>()

    private val toastState = ObservableState<String>()

    private val stuck = StuckCache()

    override fun getSource(): SourceNode? = sourceNode
    fun setSource(node: SourceNode?) {
        sourceNode = node
    }
    /**
     * Returns orderId, which starts empty and is assigned nowhere in this class.
     */
    override fun getSourceInfo(): String = orderId
    override fun getSourceType(): Int = selectedMoneyIndex
    override fun getCountdownSeconds(): Int = rechargeType
    override fun getExtraParams(): Map<String, Any>? = extras
    fun setExtraParams(map: Map<String, Any>?) {
        extras = map
    }
    override fun getPageMode(): Int = sortOrder
    override fun getCurrentTab(): Int = selectedCouponIndex
    override fun getPayWayList(): ArrayList<RechargePayWayBean>? = payWays
    fun setPayWayList(list: ArrayList<RechargePayWayBean>?) {
        payWays = list
    }
    override fun getMoneyList(): ArrayList<RechargeMoneyBean>? = gears
    override fun getSelectedMoney(): RechargeMoneyBean? = selectedGear
    override fun setSelectedMoney(bean: RechargeMoneyBean?) {
        selectedGear = bean
    }
    override fun getSelectedPayWay(): RechargePayWayBean? = selectedWay
    override fun getShownPayWay(): RechargePayWayBean? = defaultPayWay
    override fun getStuckCache(): StuckCache = stuck
    override fun isLogin(): ObservableState<Boolean> = loginState
    override fun getAgreement(): ObservableState<RechargeAgreementBean> = agreementState
    override fun getCouponList(): ObservableState<RechargeCouponItemBean> = couponState
    override fun getPayResult(): ObservableState<RechargePayResultBean> = payResultState
    override fun getToastMessage(): ObservableState<String> = toastState

    /**
     * Built fresh on each call from the current rechargeData's checkAgreement (null before any
     * data arrives) and the selected gear's gearLx (null when no gear is selected).
     */
    override fun getAgreementBean(): RechargeAgreementBean =
        RechargeAgreementBean(rechargeData.value?.checkAgreement, selectedMoney?.gearLx)

    override fun setCurrentTab(position: Int){
        selectedCouponIndex = position
    }

    override fun setSortOrder(position: Int) {
        sortOrder = position
    }

    override fun onPayWaySelected(item: RechargePayWayBean?){
        selectedWay = item
    }

    override fun showPayWay(item: RechargePayWayBean?){
        defaultPayWay = item
    }

    override fun showStuckDialog(stuckData: StuckData?, trackParam: String?) {
        // A null trackParam is passed as an empty string; the pay methods below treat a null lx
        // the same way.
        RechargeHelper.applyStuckData(this, stuckData, trackParam ?: "")
    }

    override fun startCreatePay(id: String?, price: Double?, lx: String?){
        RechargeHelper.requestStuck(this, id, price, lx ?: "")
    }

    override fun updatePayWay(item: RechargePayWayBean?){
        // A null item returns here without calling the helper.
        RechargeHelper.selectPayWay(this, item ?: return)
    }

    override fun recordPay(id: String?, price: Double?, lx: String?){
        RechargeHelper.loadStuckData(this, id, price, lx ?: "")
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

    fun createPayWayItems(list: List<RechargePayWayBean>?, listener: RechargePayWayListener): List<RecyclerCell<*>>{
        return RechargeHelper.createPayWayItems(this, list, listener)
    }

    fun createMoneyItems(source: RechargeMoneySource, list: List<RechargeMoneyBean>?, listener: RechargeMoneyListener): List<RecyclerCell<*>>{
        return RechargeHelper.createMoneyItems(this, source, list, listener)
    }

    fun onMoneyClick(
        view: DzRecyclerView?,
        view1: DzRecyclerView?,
        position: Int,
        item: RechargeMoneyBean?,
    ){
        // If either recycler view or the item is null, the click is dropped; position is passed
        // through unchecked.
        RechargeHelper.onMoneyClick(this, view ?: return, view1 ?: return, position, item ?: return)
    }

    fun onPayWayClick(
        view: DzRecyclerView?,
        view1: DzRecyclerView?,
        position: Int,
        item: RechargePayWayBean?,
    ){
        RechargeHelper.onPayWayClick(this, view ?: return, view1 ?: return, position, item ?: return)
    }

    fun selectedCoupon(): RechargeCouponItemBean? {
        return RechargeHelper.currentStuck(this)
    }

    fun selectDefaultMoney(){
        RechargeHelper.selectDefaultMoney(this)
    }

    fun updateRechargeData(data: RechargeDataBean?) {
        // Null data leaves every field as it was.
        data ?: return
        // Cleared first so getShownPayWay no longer returns a pay way from the previous data while
        // defaults are chosen for the new data.
        showPayWay(null)
        gears = data.gearList?.let { list -> ArrayList(list) }
        setPayWayList(data.allZcList)
        zcNum = data.zcNum
        zcText = data.zcText
        rechargeType = data.countdownStartTime ?: 0
        // Gears and pay ways are assigned above, so when the helper gets this VM here,
        // getMoneyList and getPayWayList already return the new lists.
        selectDefaultMoney()
        resetState()
        // Assigned only after the defaults are chosen, so when it holds the new data the gear and
        // pay-way selections for it are already in place.
        rechargeData.value = data
        // Runs after selectDefaultMoney, so currentStuck sees the newly selected gear.
        couponList.value = selectedCoupon()
        hideLoading()
    }
}
