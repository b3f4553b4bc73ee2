/*
 * Backs the full recharge page. It reads source and trace data from the page intent, loads
 * recharge data from the server, and implements RechargeContract by delegating selection, list
 * cells, clicks and stuck data work to RechargeHelper. A successful, valid response goes to
 * applyRechargeData, which stores the lists and popType, lets the helper choose defaults, and then
 * pushes data, agreement and coupon state. The trace builders copy getSource(), which stays null
 * until applyIntentSource or setSource runs. shouldShowExitRetain answers true at most once per
 * VM.
 */
package com.dz.business.recharge.vm

import android.content.Context
import android.text.TextUtils
import app.recharge3.RechargeApi
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeExitRetainBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.data.StuckData
import com.dz.business.base.recharge.intent.RechargeIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.recharge.utils.RechargeMoneySource
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.TraceNodeResolver
import com.dz.foundation.network.onEnd
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.network.withRoute
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.toast.ToastUtils
import recharge.ui.RechargeMoneyListener
import recharge.ui.RechargePayWayListener
import app.recharge4.RechargeContract
import app.recharge4.RechargeHelper
import app.recharge4.StuckCache
import state.ObservableState

class RechargeVM : PageVM<RechargeIntent>(), RechargeContract {

    /**
     * Written by setSortOrder and returned by getPageMode.
     */
    private var gearPosition = 0

    /**
     * Written by setCurrentTab and returned by getCurrentTab.
     */
    private var payWayPosition = 0

    private var zcText: String? = null

    /**
     * Set to true by shouldShowExitRetain the first time it answers true, and never reset in this
     * class.
     */
    private var hasShownExitRetain = false

    private var payWayList: ArrayList<RechargePayWayBean>? = null

    /**
     * Stays -1 until applyRechargeData stores the server's zcNum.
     */
    private var zcNum: Int = -1

    /**
     * One StuckCache per VM; getStuckCache always returns this instance.
     */
    private var uiState: StuckCache = StuckCache()

    private var gearList: ArrayList<RechargeMoneyBean>? = null

    override fun getCouponList(): ObservableState<RechargeCouponItemBean> {
        return couponResult
    }

    override fun getSourceType(): Int {
        return sourceType
    }

    override fun getSelectedPayWay(): RechargePayWayBean? {
        return currentPayWay
    }

    override fun getSource(): SourceNode? {
        return source
    }

    override fun getCountdownSeconds(): Int {
        return countdownSeconds
    }

    override fun refresh() {
        RechargeHelper.clearStuckData(this)
    }

    override fun setCurrentTab(i: Int) {
        this.payWayPosition = i
    }

    override fun getCurrentTab(): Int {
        return payWayPosition
    }

    fun getZcNum(): Int {
        return zcNum
    }

    override fun getPageMode(): Int {
        return gearPosition
    }

    fun getDataResult(): ObservableState<RechargeDataBean> {
        return dataResult
    }

    override fun hideLoading() {
        RechargeHelper.refreshStuckAmount(this)
    }

    override fun showPayWay(bean: RechargePayWayBean?) {
        this.selectedPayWay = bean
    }

    override fun getShownPayWay(): RechargePayWayBean? {
        return selectedPayWay
    }

    // Fills empty trace fields with the recharge page defaults
    fun fillSourceDefaults(node: SourceNode?): SourceNode {
        // The given node is changed in place and returned. For example, an empty origin, a
        // non-empty channelId and an empty columnId give origin "grzx" and columnId "recharge"
        // plus the column name, and the channel is kept. If channelId is empty, the channel fields
        // are filled and the column fields are left untouched.
        if (node != null) {
            if (TextUtils.isEmpty(node.origin)) {
                node.origin = "grzx"
            }
            if (TextUtils.isEmpty(node.channelId)) {
                node.channelId = "recharge"
                node.channelName = "\u5145\u503c\u9875"
            } else if (TextUtils.isEmpty(node.columnId)) {
                node.columnId = "recharge"
                node.columnName = "\u5145\u503c\u9875"
            }
            return node
        }
        // With no node, a new one is built with origin and channel defaults only; no column fields
        // are set.
        val result = SourceNode()
        result.origin = "grzx"
        result.channelId = "recharge"
        result.channelName = "\u5145\u503c\u9875"
        return result
    }

    fun initialize(context: Context) {
        // Hands this VM and the context to RechargeHelper.startPay.
        RechargeHelper.startPay(this, context)
    }

    private var source: SourceNode? = null

    override fun getSelectedMoney(): RechargeMoneyBean? {
        return selectedGear
    }

    /**
     * Backs showPayWay and getShownPayWay, separate from currentPayWay, which getSelectedPayWay
     * reads.
     */
    private var selectedPayWay: RechargePayWayBean? = null

    fun getZcText(): String? = zcText

    override fun setSortOrder(i: Int) {
        this.gearPosition = i
    }

    fun buildExitRetainNode(exitRetainAct: OperationBean): SourceNode? {
        // Works on the node parsed from the current source's JSON, not on the stored source
        // object; if fromJson yields null, this method returns null.
        return SourceNode.fromJson(getSource()?.toJson())?.apply {
            columnId = "czwltc"
            columnName = "\u5145\u503c\u633d\u7559\u5f39\u7a97"
            contentType = SchemeRouter.getActionFromDeepLink(exitRetainAct.action)
        }
    }

    /**
     * Uses the same columnId as buildExitRetainNode and differs only in the column name string.
     */
    fun buildExitRetainOperationNode(exitRetainAct: OperationBean): SourceNode? {
        return SourceNode.fromJson(getSource()?.toJson())?.apply {
            columnId = "czwltc"
            columnName = "\u5145\u503c\u633d\u7559\u5f39\u7a972"
            contentType = SchemeRouter.getActionFromDeepLink(exitRetainAct.action)
        }
    }

    fun setZcNum(zcNum: Int) {
        this.zcNum = zcNum
    }

    private var sourceExtend: Map<String, Any>? = null

    /**
     * Defaults to 2, the same value applyIntentSource uses when the intent gives no sourceType.
     */
    private var sourceType = 2

    private var sourceInfo = ""

    override fun getStuckCache(): StuckCache {
        return uiState
    }

    fun buildEntryOperationNode(operationBean: OperationBean): SourceNode? {
        // Same JSON-based copy as the exit-retain builders, but tagged with the entry pop-up
        // column id and name.
        return SourceNode.fromJson(getSource()?.toJson())?.apply {
            columnId = "czjrtc"
            columnName = "\u5145\u503c\u8fdb\u5165\u5f39\u7a97"
            contentType = SchemeRouter.getActionFromDeepLink(operationBean.action)
        }
    }

    fun applyIntentSource() {
        // Does nothing when there is no intent.
        getIntent()?.let {
            // The resolved trace node goes through fillSourceDefaults, so the stored source is
            // non-null after this call.
            setSource(fillSourceDefaults(TraceNodeResolver.resolve(it)))
            @Suppress("UNCHECKED_CAST")
            setSourceExtend(it.sourceExtend as Map<String, Any>?)
            setSourceInfo(it.sourceInfo ?: "")
            val sourceType = it.sourceType
            setSourceType(sourceType ?: 2)
        }
    }

    private var payResult = ObservableState<RechargePayResultBean>()

    override fun getPayResult(): ObservableState<RechargePayResultBean> {
        return payResult
    }

    fun applyRechargeData(data: RechargeDataBean?) {
        data?.let {
            this@RechargeVM.showPayWay(null)
            // popType takes the response's pop as is, so it can become null.
            this@RechargeVM.popType = it.pop
            // Copies the bean's list into a new ArrayList before storing it.
            this@RechargeVM.gearList = it.gearList?.let { list -> ArrayList(list) }
            this@RechargeVM.setPayWayList(it.allZcList)
            this@RechargeVM.setZcNum(it.zcNum)
            this@RechargeVM.setZcText(it.zcText)
            // refreshCountdown and resetState run after the lists are stored, so the helper's
            // default gear and pay way choices see the new data.
            this@RechargeVM.refreshCountdown()
            resetState()
            dataResult.setValueOnMain(it)
            // The agreement bean is built at this point from the data's checkAgreement and the
            // gear selected by the steps above.
            getAgreement().setValueOnMain(getAgreementBean())
            getCouponList().setValueOnMain(getCoupon())
            hideLoading()
        }
    }

    fun getPopType(): Int? {
        return popType
    }

    private var countdownSeconds: Int = 0

    /**
     * Holds 0 until applyRechargeData replaces it with the response's pop.
     */
    private var popType: Int? = 0

    override fun updatePayWay(bean: RechargePayWayBean?) {
        bean?.let { RechargeHelper.selectPayWay(this, it) }
    }

    fun setZcText(zcText: String?) {
        this.zcText = zcText
    }

    override fun getToastMessage(): ObservableState<String> {
        return msgResult
    }

    private var selectedGear: RechargeMoneyBean? = null

    fun setSourceType(i: Int) {
        this.sourceType = i
    }

    fun isDirectRecharge(): Boolean {
        val intent = getIntent()
        // Reads the intent directly, not the sourceType field. Only a sourceType of exactly 1
        // counts, and a missing intent gives false.
        return intent?.sourceType == 1
    }

    private var couponResult = ObservableState<RechargeCouponItemBean>()

    fun shouldShowExitRetain(): Boolean {
        // Example: on a non-direct page the first call returns true and sets the flag, and every
        // later call returns false. On a direct page it returns false and the flag stays unset.
        val show = !isDirectRecharge() && !hasShownExitRetain
        if (show) {
            hasShownExitRetain = true
        }
        return show
    }

    override fun getSourceInfo(): String {
        return sourceInfo
    }

    override fun onPayWaySelected(bean: RechargePayWayBean?) {
        currentPayWay = bean
    }

    /**
     * autoRefresh skips the loading state so a background refresh does not replace the page view.
     * stuckId is sent with the request, and the key comes from the intent's couKey.
     */
    fun loadRechargeData(autoRefresh: Boolean, stuckId: String? = null) {
        // Sends stuckId and the intent's couKey with the query, and the callbacks drive
        // statusComponent through the loading, custom, empty and error views.
        RechargeApi.get().queryRechargeData().withRoute(routeName)
            .setStuckId(stuckId)
            .setKey(getIntent()?.couKey)
            .onStart {
                // A refresh with autoRefresh set does not show the loading view.
                if (!autoRefresh) {
                    statusComponent.showLoading().submit()
                }
            }
            .onSuccess { data ->
                statusComponent.showCustom().submit()
                // The custom view is submitted first; a failed response, or a body that is null or
                // not valid, then switches the view to empty.
                if (data.isSuccess) {
                    val resp: RechargeDataBean? = data.data
                    // A null response makes this comparison false, so it is handled as invalid.
                    if (resp?.isValid() == true) {
                        applyRechargeData(resp)
                        // The server message is shown as a toast only after the data has been
                        // applied.
                        resp.msg?.let {
                            ToastUtils.showNonEmpty(it)
                        }
                    } else {
                        statusComponent.showEmpty().submit()
                    }
                } else {
                    statusComponent.showEmpty().submit()
                }
            }
            .onError {
                // Switches to the custom view and then submits the error view with the failure.
                statusComponent.showCustom().submit()
                statusComponent.showError(it).submit()
            }
            .onEnd {
            }
            .fetch()
    }

    private val dataResult = ObservableState<RechargeDataBean>()

    private val agreementResult = ObservableState<RechargeAgreementBean>()

    override fun getMoneyList(): ArrayList<RechargeMoneyBean>? {
        return gearList
    }

    fun setPayWayList(list: ArrayList<RechargePayWayBean>?) {
        this.payWayList = list
    }

    override fun getPayWayList(): ArrayList<RechargePayWayBean>? {
        return payWayList
    }

    fun setSource(node: SourceNode?) {
        this.source = node
    }

    fun setSourceInfo(sourceInfo: String) {
        this.sourceInfo = sourceInfo
    }

    override fun getExtraParams(): Map<String, Any>? {
        return sourceExtend
    }

    override fun getAgreement(): ObservableState<RechargeAgreementBean> {
        return agreementResult
    }

    override fun setSelectedMoney(bean: RechargeMoneyBean?) {
        this.selectedGear = bean
    }

    fun setSourceExtend(map: Map<String, Any>?) {
        this.sourceExtend = map
    }

    fun refreshCountdown() {
        RechargeHelper.selectDefaultMoney(this)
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

    fun getCoupon(): RechargeCouponItemBean? {
        return RechargeHelper.currentStuck(this)
    }

    fun onMoneyClick(
        currLabel: DzRecyclerView?,
        lastLabel: DzRecyclerView?,
        position: Int,
        data: RechargeMoneyBean?
    ) {
        RechargeHelper.onMoneyClick(this, currLabel ?: return, lastLabel ?: return, position, data ?: return)
    }

    private val loginState = ObservableState<Boolean>()

    override fun isLogin(): ObservableState<Boolean> {
        return loginState
    }

    override fun showStuckDialog(data: StuckData?, msg: String?) {
        RechargeHelper.applyStuckData(this, data, msg ?: "")
    }

    override fun recordPay(s: String?, amount: Double?, gearId: String?) {
        // A null gearId reaches the helper as an empty string.
        RechargeHelper.loadStuckData(this, s, amount, gearId ?: "")
    }

    override fun startCreatePay(s: String?, amount: Double?, gearId: String?) {
        RechargeHelper.requestStuck(this, s, amount, gearId ?: "")
    }

    override fun resetState() {
        RechargeHelper.selectDefaultPayWay(this)
    }

    private var currentPayWay: RechargePayWayBean? = null

    private val msgResult = ObservableState<String>()

    fun buildMoneyOptions(
        sourceLabel: RechargeMoneySource?,
        list: List<RechargeMoneyBean>?,
        listener: RechargeMoneyListener?
    ): List<RecyclerCell<*>>? {
        // A null sourceLabel becomes RechargeMoneySource.DEFAULT, and a null listener makes the
        // method return null.
        return RechargeHelper.createMoneyItems(this, sourceLabel ?: RechargeMoneySource.DEFAULT, list, listener ?: return null)
    }

    fun buildPayWayOptions(
        list: List<RechargePayWayBean>?,
        listener: RechargePayWayListener?
    ): List<RecyclerCell<*>>? {
        return RechargeHelper.createPayWayItems(this, list, listener ?: return null)
    }

    override fun getAgreementBean(): RechargeAgreementBean {
        // Built fresh on each call from the published data's checkAgreement and the selected
        // gear's gearLx; either can be null.
        return RechargeAgreementBean(
            this@RechargeVM.getDataResult().value?.checkAgreement,
            getSelectedMoney()?.gearLx
        )
    }
}
