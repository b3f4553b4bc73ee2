/*
 * Backs the recharge panel of a VIP column: it keeps the gears, pay ways, selected gear and
 * observable coupon, agreement, pay-result and message states, and exposes them through
 * RechargeContract so RechargeHelper can read and change them. Almost every action, from building
 * list cells and handling clicks to starting payment and the stuck-data calls, is forwarded to
 * RechargeHelper with this instance. bindColumnData is the entry point: it copies a VipColumnData
 * into the fields, picks the selected gear, calls RechargeHelper.selectDefaultPayWay, then
 * publishes vipData, the agreement and the coupon before refreshing the amount.
 */
package com.dz.business.vipchannel.vm

import android.content.Context
import android.text.TextUtils
import com.dz.business.base.recharge.data.EquityInfoBean
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.data.StuckData
import com.dz.business.base.vm.ComponentVM
import com.dz.business.recharge.data.bean.RechargeVipBean
import com.dz.business.recharge.utils.RechargeMoneySource
import com.dz.business.track.trace.SourceNode
import com.dz.business.vipchannel.data.VipColumnData
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.toast.ToastUtils
import app.recharge4.RechargeContract
import app.recharge4.RechargeHelper
import app.recharge4.StuckCache
import recharge.ui.RechargeMoneyListener
import recharge.ui.RechargePayWayListener
import state.ObservableState

/**
 * VIP栏目的充值组件VM
 */
class ColumnVipVM : ComponentVM(),
    RechargeContract {

    var equityInfo: EquityInfoBean? = null
        private set
    private var payWay: RechargePayWayBean? = null
    private var shownPayWay: RechargePayWayBean? = null
    var zcText: String? = null
    private var extras: Map<String, Any>? = null
    var buttonText: String? = null
        private set
    private var source: SourceNode? = null


    /**
     * Written by refreshMoneySelection and setSortOrder, and read back through both
     * selectedMoneyIndex and getPageMode.
     */
    private var selectedIndex = 0
    var countdownStartTime = 0
    private var gears: ArrayList<RechargeMoneyBean>? = null
    var vipBenefitStyleInfo: EquityInfoBean? = null
        private set
    private var payWays: ArrayList<RechargePayWayBean>? = null
    private var selectedGear: RechargeMoneyBean? = null

    val vipData = ObservableState<RechargeVipBean>()

    private val payResultState = ObservableState<RechargePayResultBean>()
    private val couponItem = ObservableState<RechargeCouponItemBean>()
    private val agreementData = ObservableState<RechargeAgreementBean>()
    private val messageData = ObservableState<String>()
    private val checkedData = ObservableState<Boolean>()

    private var tag = ""
    var pop: Int? = 0
        private set
    /**
     * Stays -1 until bindColumnData copies zcNum from the bound data.
     */
    var zcNum = -1
    private val pageStatus = StuckCache()
    private var pageSize = 15
    private var pageIndex = 0

    /** Index of the selected gear in the money list. */
    val selectedMoneyIndex: Int
        get() = selectedIndex

    override fun getSource(): SourceNode? = source

    fun setSource(source: SourceNode?) {
        this.source = source
    }

    /**
     * tag is never reassigned in this class, so this always returns its initial value.
     */
    override fun getSourceInfo(): String = tag

    /**
     * pageSize is never reassigned in this class, so this always returns 15.
     */
    override fun getSourceType(): Int = pageSize

    override fun getCountdownSeconds(): Int = countdownStartTime

    /**
     * extras is never assigned in this class, so this always returns null.
     */
    override fun getExtraParams(): Map<String, Any>? = extras

    /** Index of the selected gear (RechargeHelper clears that cell when another gear is picked). */
    override fun getPageMode(): Int = selectedIndex

    override fun getCurrentTab(): Int = pageIndex

    override fun setCurrentTab(index: Int) {
        pageIndex = index
    }

    override fun setSortOrder(order: Int) {
        selectedIndex = order
    }

    override fun getPayWayList(): ArrayList<RechargePayWayBean>? = payWays

    override fun getMoneyList(): ArrayList<RechargeMoneyBean>? = gears

    override fun getSelectedMoney(): RechargeMoneyBean? = selectedGear

    override fun setSelectedMoney(bean: RechargeMoneyBean?) {
        selectedGear = bean
    }

    override fun getSelectedPayWay(): RechargePayWayBean? = payWay

    override fun getShownPayWay(): RechargePayWayBean? = shownPayWay

    override fun getStuckCache(): StuckCache = pageStatus

    /** Raised when the pay-way list changed (stuck data applied or cleared). */
    override fun isLogin(): ObservableState<Boolean> = checkedData

    override fun getCouponList(): ObservableState<RechargeCouponItemBean> = couponItem

    override fun onPayWaySelected(payWay: RechargePayWayBean?) {
        this.payWay = payWay
    }

    override fun showPayWay(payWay: RechargePayWayBean?) {
        shownPayWay = payWay
    }

    override fun updatePayWay(payWay: RechargePayWayBean?) {
        // A null pay way returns before RechargeHelper is called, so nothing changes.
        RechargeHelper.selectPayWay(this, payWay ?: return)
    }

    override fun getAgreement(): ObservableState<RechargeAgreementBean> = agreementData

    /** The price to pay (gear price less the chosen coupon), as text. */
    override fun getToastMessage(): ObservableState<String> = messageData

    override fun getAgreementBean(): RechargeAgreementBean {
        // Both parts may be null: checkAgreement before any vipData is set, gearLx when no gear is
        // selected.
        val defaultCheck = vipData.value?.checkAgreement
        val gearType = selectedMoney?.gearLx
        return RechargeAgreementBean(defaultCheck, gearType)
    }

    override fun getPayResult(): ObservableState<RechargePayResultBean> = payResultState

    override fun refresh() {
        RechargeHelper.clearStuckData(this)
    }

    override fun hideLoading() {
        RechargeHelper.refreshStuckAmount(this)
    }

    override fun resetState() {
        RechargeHelper.selectDefaultPayWay(this)
    }

    override fun showStuckDialog(result: StuckData?, payWayStuck: String?) {
        // A null payWayStuck is passed on as an empty string; startCreatePay and recordPay map a
        // null payWay the same way.
        RechargeHelper.applyStuckData(this, result, payWayStuck ?: "")
    }

    override fun startCreatePay(source: String?, pageMode: Double?, payWay: String?) {
        RechargeHelper.requestStuck(this, source, pageMode, payWay ?: "")
    }

    override fun recordPay(source: String?, pageMode: Double?, payWay: String?) {
        RechargeHelper.loadStuckData(this, source, pageMode, payWay ?: "")
    }

    /**
     * Uses the gears copied in bindColumnData; before any bind, gears is null and that null is
     * handed to the helper.
     */
    fun buildMoneyItems(
        source: RechargeMoneySource,
        actionListener: RechargeMoneyListener
    ): List<RecyclerCell<*>> = RechargeHelper.createMoneyItems(this, source, gears, actionListener)

    /**
     * Unlike buildMoneyItems, the pay-way list comes from the caller rather than from payWays,
     * together with the cell class to build.
     */
    fun buildPayWayItems(
        items: List<RechargePayWayBean>?,
        listener: RechargePayWayListener,
        cellClass: Class<*>
    ): List<RecyclerCell<*>> = RechargeHelper.createPayWayItemsWithType(this, items, listener, cellClass)

    fun onMoneyItemClick(rvMoney: DzRecyclerView, rvPayWay: DzRecyclerView, position: Int, item: RechargeMoneyBean) {
        RechargeHelper.onMoneyClick(this, rvMoney, rvPayWay, position, item)
    }

    fun onPayWayItemClick(rvMoney: DzRecyclerView, rvPayWay: DzRecyclerView, position: Int, item: RechargePayWayBean) {
        RechargeHelper.onPayWayClick(this, rvMoney, rvPayWay, position, item)
    }

    /** A coupon was chosen: the price to pay is computed again. */
    fun onCouponChanged() {
        // Goes through hideLoading, which hands this VM to RechargeHelper.refreshStuckAmount.
        hideLoading()
    }

    /** Starts buying the selected gear with the selected pay way. */
    fun initPayment(context: Context) {
        RechargeHelper.startPay(this, context)
    }

    /** The coupon to preselect for the selected gear. */
    private fun getSelection(): RechargeCouponItemBean? = RechargeHelper.currentStuck(this)

    fun setSourceChannel(channelId: String?, channelName: String?) {
        // Null channel id or name becomes an empty string in the source node.
        setSource(SourceNode().apply {
            origin = "mainvip"
            this.channelId = channelId ?: ""
            this.channelName = channelName ?: ""
        })
    }

    fun bindColumnData(data: VipColumnData?) {
        // Null or invalid data returns at once, so every field keeps the values of the previous
        // bind.
        if (data == null || !data.isValid()) return
        // With a null channelData both values are null, and setSourceChannel turns them into empty
        // strings.
        val collid = data.channelData?.channelId
        val channelid = data.channelData?.channelName
        setSourceChannel(collid, channelid)
        // Clearing the gear first lets refreshMoneySelection pick again from the new gears' flags
        // instead of keeping the previous bean.
        selectedMoney=null

        // New ArrayLists separate the VM's lists from the bean's, but the gear and pay-way beans
        // are shared, and refreshMoneySelection writes isSelected on them.
        gears = data.gearList?.let { ArrayList(it) }
        payWays = data.allZcList?.let { ArrayList(it) }
        zcNum = data.zcNum
        zcText = data.zcText
        pop = data.pop
        buttonText = data.buttonText
        equityInfo = data.equityInfo
        vipBenefitStyleInfo = data.vipBenefitStyleInfo
        // A missing countdown start becomes 0.
        countdownStartTime = data.countdownStartTime ?: 0

        // Selection runs before the agreement is built, because getAgreementBean reads the
        // selected gear's gearLx.
        refreshMoneySelection()
        resetState()
        // By the time vipData changes, gears, pay ways, texts and the selected gear already hold
        // the new values.
        vipData.value = data
        // Set after vipData so the agreement bean reads the new checkAgreement.
        getAgreement().value = this.agreementBean
        // Fresh data always replaces the coupon with the helper's choice; for data bound before,
        // an existing coupon value is kept and the helper's choice is used only when none is set.
        // getSelection may return null, leaving the coupon empty.
        if (data.isNewData) {
            couponList.value = getSelection()
        } else {
            couponList.value ?: couponList.setValue(getSelection())
        }
        // Runs after the coupon is set, so refreshStuckAmount sees the coupon just chosen.
        hideLoading()


        // A non-empty message is shown as a toast on every successful bind that carries it.
        if (!TextUtils.isEmpty(data.msg)) {
            ToastUtils.showNonEmpty(data.msg)
        }
        // Clearing the flag makes a later bind of the same object keep the current coupon instead
        // of replacing it.
        data.isNewData = false
    }

    /** 优先沿用已选中的档位，其次选check为1的档位，都没有时默认选第一个 */
    fun refreshMoneySelection() {
        // First pass: a gear already flagged isSelected wins; if several are flagged, the last one
        // found sets selectedMoney and selectedIndex.
        gears?.let {
            it.forEachIndexed { index, bean ->
                if (bean.isSelected) {
                    selectedMoney = bean
                    selectedIndex = index
                } else {
                    bean.isSelected = false
                }
            }
        }
        // Runs only when selectedMoney is still null: every gear with check 1 is flagged selected
        // and the last of them is recorded, e.g. checks [0, 1, 0] with no flagged gear select
        // index 1. If a caller left selectedMoney set, this step and the fallback are skipped and
        // that gear stays.
        if (selectedMoney == null) {
            gears?.let {
                it.forEachIndexed { index, bean ->
                    if (bean.check == 1) {
                        bean.isSelected = true
                        selectedMoney = bean
                        selectedIndex = index
                    } else {
                        bean.isSelected = false
                    }
                }
            }
        }
        val size = gears?.size ?:0
        // Fallback to the first gear; with a null or empty list nothing is selected and
        // selectedIndex keeps its earlier value.
        if (selectedMoney == null && size > 0) {
            val bean = gears?.get(0)
            bean?.isSelected = true
            selectedMoney = bean
            selectedIndex = 0
        }
    }




}
