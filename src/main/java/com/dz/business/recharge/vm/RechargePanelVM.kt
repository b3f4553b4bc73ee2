/*
 * Holds the state of a recharge panel component and implements RechargeContract. It passes itself
 * to RechargeHelper for default selection, list cells, click handling and stuck data work. Server
 * data enters through applyRechargeData. That method stores the gear and pay way lists, has the
 * helper pick defaults, and then pushes data and coupon state to observers. The build and click
 * methods turn nullable UI arguments into helper calls and return early when a required argument
 * is null. The observable states for data, pay result, coupon, toast text, login and agreement are
 * created once here and handed out by the getters.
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
import com.dz.foundation.ui.view.recycler.RecyclerCellItem
import recharge.ui.RechargeMoneyListener
import recharge.ui.RechargePayWayListener
import app.recharge4.RechargeContract
import app.recharge4.RechargeHelper
import app.recharge4.StuckCache
import state.ObservableState

class RechargePanelVM : ComponentVM(), RechargeContract {

    /**
     * Each ObservableState is created with the VM and never reassigned in this class, so observers
     * that attach early keep receiving later values.
     */
    private var dataResult = ObservableState<RechargeDataBean>()
    private var payResult = ObservableState<RechargePayResultBean>()
    private var couponResult = ObservableState<RechargeCouponItemBean>()
    private var msgResult = ObservableState<String>()
    private var loginState = ObservableState<Boolean>()
    private var zcText: String? = null
    private var agreementResult = ObservableState<RechargeAgreementBean>()
    /**
     * Stored by reference as given to setPayWayList; no copy is made here.
     */
    private var payWayList: ArrayList<RechargePayWayBean>? = null
    /**
     * Stays -1 until applyRechargeData stores the server's zcNum.
     */
    private var zcNum: Int = -1
    /**
     * payWayPosition backs setCurrentTab and getCurrentTab, while gearPosition is written by
     * setSortOrder and is the value getPageMode returns.
     */
    private var payWayPosition = 0
    private var gearPosition = 0
    private var sourceInfo = ""
    /**
     * One StuckCache per VM, and getStuckCache returns this same instance on every call.
     */
    private var uiState: StuckCache = StuckCache()
    private var gearList: ArrayList<RechargeMoneyBean>? = null
    private var source: SourceNode? = null
    /**
     * Backs showPayWay and getShownPayWay; getSelectedPayWay reads currentPayWay instead, and the
     * two fields are set independently.
     */
    private var selectedPayWay: RechargePayWayBean? = null
    private var sourceExtend: Map<String, Any>? = null

    fun getDataResult(): ObservableState<RechargeDataBean> {
        return dataResult
    }

    override fun setCurrentTab(i: Int) {
        this.payWayPosition = i
    }

    override fun getCurrentTab(): Int {
        return payWayPosition
    }

    override fun setSortOrder(i: Int) {
        this.gearPosition = i
    }

    override fun getSelectedPayWay(): RechargePayWayBean? {
        return currentPayWay
    }

    override fun onPayWaySelected(bean: RechargePayWayBean?) {
        currentPayWay = bean
    }

    fun setZcText(zcText: String?) {
        this.zcText = zcText
    }

    override fun getSelectedMoney(): RechargeMoneyBean? {
        return selectedGear
    }

    override fun getSourceType(): Int {
        return sourceType
    }

    fun setSourceType(i: Int) {
        this.sourceType = i
    }

    override fun isLogin(): ObservableState<Boolean> {
        return loginState
    }

    override fun refresh() {
        RechargeHelper.clearStuckData(this)
    }

    override fun hideLoading() {
        RechargeHelper.refreshStuckAmount(this)
    }

    /**
     * Written only through onPayWaySelected and read by getSelectedPayWay.
     */
    private var currentPayWay: RechargePayWayBean? = null

    override fun getAgreement(): ObservableState<RechargeAgreementBean> {
        return agreementResult
    }

    override fun getPayResult(): ObservableState<RechargePayResultBean> {
        return payResult
    }

    private var countdownSeconds: Int = 0

    private var selectedGear: RechargeMoneyBean? = null

    override fun showPayWay(bean: RechargePayWayBean?) {
        this.selectedPayWay = bean
    }

    override fun getShownPayWay(): RechargePayWayBean? {
        return selectedPayWay
    }

    fun buildPayWayOptionsWithType(
        list: List<RechargePayWayBean>?,
        listener: RechargePayWayListener?,
        itemClass: Class<out RecyclerCellItem<*>>?,
    ): List<RecyclerCell<*>>? {
        // Returns null without calling the helper when listener or itemClass is null; a null list
        // is passed through unchanged.
        return RechargeHelper.createPayWayItemsWithType(this, list, listener ?: return null, itemClass ?: return null)
    }

    fun buildMoneyOptions(
        sourceLabel: RechargeMoneySource?,
        list: List<RechargeMoneyBean>?,
        listener: RechargeMoneyListener?
    ): List<RecyclerCell<*>>? {
        // A null sourceLabel falls back to RechargeMoneySource.DEFAULT, while a null listener
        // makes the method return null.
        return RechargeHelper.createMoneyItems(this, sourceLabel ?: RechargeMoneySource.DEFAULT, list, listener ?: return null)
    }

    private var sourceType = 0

    override fun getSource(): SourceNode? {
        return source
    }

    override fun getCountdownSeconds(): Int {
        return countdownSeconds
    }

    fun setCountdownSeconds(countdownSeconds: Int) {
        this.countdownSeconds = countdownSeconds
    }

    fun setZcNum(zcNum: Int) {
        this.zcNum = zcNum
    }

    override fun getStuckCache(): StuckCache {
        return uiState
    }

    override fun getSourceInfo(): String {
        return sourceInfo
    }

    fun setSourceInfo(sourceInfo: String) {
        this.sourceInfo = sourceInfo
    }

    override fun getAgreementBean(): RechargeAgreementBean {
        // Builds a fresh bean on each call from the current data's checkAgreement and the selected
        // gear's gearLx; either can be null before data arrives or before a gear is chosen.
        return RechargeAgreementBean(
            this@RechargePanelVM.dataResult.value?.checkAgreement,
            getSelectedMoney()?.gearLx,
        )
    }

    override fun getMoneyList(): ArrayList<RechargeMoneyBean>? {
        return gearList
    }

    override fun showStuckDialog(data: StuckData?, msg: String?) {
        // A null message reaches the helper as an empty string.
        RechargeHelper.applyStuckData(this, data, msg ?: "")
    }

    override fun getPayWayList(): ArrayList<RechargePayWayBean>? {
        return payWayList
    }

    fun applyRechargeData(data: RechargeDataBean?) {
        // Null data leaves every field and state unchanged.
        data?.let {
            // Clears the shown pay way before the new lists replace the old ones.
            this@RechargePanelVM.showPayWay(null)
            // Copies the bean's list into a new ArrayList, so adding or removing items in gearList
            // does not change the list held by the data bean.
            this@RechargePanelVM.setGearList(it.gearList?.let { list -> ArrayList(list) })
            this@RechargePanelVM.setPayWayList(it.allZcList)
            this@RechargePanelVM.setZcNum(it.zcNum)
            this@RechargePanelVM.setZcText(it.zcText)
            // A missing countdownStartTime is stored as 0.
            this@RechargePanelVM.setCountdownSeconds(it.countdownStartTime ?: 0)
            // refreshCountdown and resetState run after the lists are stored, so helper calls that
            // read getMoneyList or getPayWayList see the new data.
            this@RechargePanelVM.refreshCountdown()
            resetState()
            // Data is published after the default selections are made; the coupon pushed next
            // comes from getCoupon, which asks the helper for the current stuck item.
            getDataResult().setValueOnMain(it)
            getCouponList().setValueOnMain(getCoupon())
            // hideLoading only delegates to RechargeHelper.refreshStuckAmount.
            hideLoading()
        }
    }

    fun getCoupon(): RechargeCouponItemBean? {
        return RechargeHelper.currentStuck(this)
    }

    fun getZcNum(): Int {
        return zcNum
    }

    override fun getToastMessage(): ObservableState<String> {
        return msgResult
    }

    fun setPayWayList(list: ArrayList<RechargePayWayBean>?) {
        payWayList = list
    }

    override fun getExtraParams(): Map<String, Any>? {
        return sourceExtend
    }

    fun onPayWayClick(
        currLabel: DzRecyclerView?,
        lastLabel: DzRecyclerView?,
        position: Int,
        data: RechargePayWayBean?
    ) {
        // If either view or the data is null, the method returns without calling the helper.
        RechargeHelper.onPayWayClick(this, currLabel ?: return, lastLabel ?: return, position, data ?: return)
    }

    override fun startCreatePay(s: String?, amount: Double?, gearId: String?) {
        // A null gearId is sent to the helper as an empty string.
        RechargeHelper.requestStuck(this, s, amount, gearId ?: "")
    }

    fun setGearList(list: ArrayList<RechargeMoneyBean>?) {
        gearList = list
    }

    fun onMoneyClick(
        currLabel: DzRecyclerView?,
        lastLabel: DzRecyclerView?,
        position: Int,
        data: RechargeMoneyBean?
    ) {
        RechargeHelper.onMoneyClick(this, currLabel ?: return, lastLabel ?: return, position, data ?: return)
    }

    override fun updatePayWay(bean: RechargePayWayBean?) {
        // A null bean is ignored.
        bean?.let { RechargeHelper.selectPayWay(this, it) }
    }

    override fun recordPay(s: String?, amount: Double?, gearId: String?) {
        RechargeHelper.loadStuckData(this, s, amount, gearId ?: "")
    }

    override fun setSelectedMoney(bean: RechargeMoneyBean?) {
        selectedGear = bean
    }

    /**
     * Only delegates to RechargeHelper.selectDefaultMoney.
     */
    fun refreshCountdown() {
        RechargeHelper.selectDefaultMoney(this)
    }

    fun getZcText(): String? {
        return zcText
    }

    fun setSourceExtend(map: Map<String, Any>?) {
        sourceExtend = map
    }

    override fun resetState() {
        RechargeHelper.selectDefaultPayWay(this)
    }

    fun buildPayWayOptions(
        list: List<RechargePayWayBean>?,
        listener: RechargePayWayListener?
    ): List<RecyclerCell<*>>? {
        return RechargeHelper.createPayWayItems(this, list, listener ?: return null)
    }

    override fun getPageMode(): Int {
        // Returns the value last given to setSortOrder, which is 0 by default.
        return gearPosition
    }

    fun setSource(node: SourceNode?) {
        source = node
    }

    override fun getCouponList(): ObservableState<RechargeCouponItemBean> {
        return couponResult
    }

}
