/*
 * Holds the state of the VIP recharge page and implements RechargeContract, so RechargeHelper can
 * read and write gear, pay-way, coupon, countdown and source state through this object's getters
 * and setters. loadVipInfo fetches the page data and, on a usable response, applyVipInfo copies
 * its fields in, has RechargeHelper pick a default gear and pay way, and then publishes the VIP,
 * agreement and coupon states. Click handlers, list builders and pay calls pass this VM to
 * RechargeHelper along with their arguments. The rule and cancel-order requests run separately and
 * each publishes only to its own state.
 */
package com.dz.business.recharge.vm

import android.content.Context
import android.text.TextUtils
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.data.bean.RuleBean
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.data.StuckData
import com.dz.business.base.recharge.intent.RechargeVipIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.recharge.data.bean.RechargeVipBean
import com.dz.business.recharge.utils.RechargeMoneySource
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.TraceNodeResolver
import com.dz.foundation.network.newRequest
import com.dz.foundation.network.onEnd
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.toast.ToastUtils
import app.recharge3.RechargeApi
import app.recharge4.RechargeContract
import app.recharge4.RechargeHelper
import app.recharge4.StuckCache
import recharge.ui.RechargeMoneyListener
import recharge.ui.RechargePayWayListener
import state.ObservableState

class RechargeVipVM : PageVM<RechargeVipIntent>(), RechargeContract {

    val vipBeanLiveData = ObservableState<RechargeVipBean>()
    val ruleLiveData = ObservableState<RuleBean>()

    /**
     * Nullable and starts at 0 until applyVipInfo copies the bean's pop.
     */
    var pop: Int? = 0
    var zcText: String? = null

    /**
     * Stays -1 until applyVipInfo sets it from zcNum. getPageMode reads this field and
     * setSortOrder writes it, so RechargeHelper works on this same index.
     */
    var selectedGearIndex: Int = -1
    var gearList: ArrayList<RechargeMoneyBean>? = null
    private var selectedGear: RechargeMoneyBean? = null
    private var allPayWays: ArrayList<RechargePayWayBean>? = null
    var currentPayWay: RechargePayWayBean? = null
    var countdownStartTime: Int = 0
    var countdownExpired: Boolean = false
    private var shownPayWay: RechargePayWayBean? = null
    /**
     * Exposed to RechargeHelper through getCurrentTab and setCurrentTab.
     */
    var selectedCouponIndex: Int = 0
    var payState: Int = 0
    var buttonText: String? = null
    val payResultLiveData = ObservableState<RechargePayResultBean>()
    val couponListLiveData = ObservableState<RechargeCouponItemBean>()
    val agreementLiveData = ObservableState<RechargeAgreementBean>()
    private val toastLiveData = ObservableState<String>()
    private val checkedLiveData = ObservableState<Boolean>()

    /** 透传参数 */
    private var sourceInfoText: String = ""
    private var sourceNode: SourceNode? = null
    var sourceExtend: Map<String, Any>? = null
    /**
     * Same default of 4 that initSourceFromIntent uses when the intent carries no sourceType.
     */
    private var sourceTypeValue: Int = 4
    /**
     * Returned by getStuckCache, so every RechargeHelper call that goes through this VM shares
     * this one cache.
     */
    private val trackHelper = StuckCache()

    val cancelStatusLiveData = ObservableState<Int>()


    override fun getStuckCache(): StuckCache = trackHelper

    override fun getPayResult(): ObservableState<RechargePayResultBean> = payResultLiveData

    override fun getAgreement(): ObservableState<RechargeAgreementBean> = agreementLiveData
    /**
     * Reads checkAgreement from whatever bean vipBeanLiveData currently holds and gearLx from the
     * selected gear; either can be null before data loads.
     */
    override fun getAgreementBean(): RechargeAgreementBean {
        return RechargeAgreementBean(
            vipBeanLiveData.value?.checkAgreement,
            selectedMoney?.gearLx
        )
    }

    /**
     * Computed on every read by RechargeHelper from this VM's current state, so its value follows
     * the gear and pay-way selection.
     */
    val couponItem: RechargeCouponItemBean?
        get() = RechargeHelper.currentStuck(this)

    override fun getCouponList(): ObservableState<RechargeCouponItemBean> = couponListLiveData

    override fun getToastMessage(): ObservableState<String> = toastLiveData

    override fun getSource(): SourceNode? = sourceNode
    fun setSource(node: SourceNode?) {
        sourceNode = node
    }
    override fun getSourceInfo(): String = sourceInfoText
    fun setSourceInfo(info: String) {
        sourceInfoText = info
    }
    override fun getSourceType(): Int = sourceTypeValue
    fun setSourceType(type: Int) {
        sourceTypeValue = type
    }
    override fun getExtraParams(): Map<String, Any>? = sourceExtend
    override fun getPageMode(): Int = selectedGearIndex
    override fun setSortOrder(order: Int) {
        selectedGearIndex = order
    }
    override fun getCurrentTab(): Int = selectedCouponIndex
    override fun setCurrentTab(index: Int) {
        selectedCouponIndex = index
    }
    override fun getCountdownSeconds(): Int = countdownStartTime
    override fun getMoneyList(): ArrayList<RechargeMoneyBean>? = gearList
    override fun getSelectedMoney(): RechargeMoneyBean? = selectedGear
    override fun setSelectedMoney(bean: RechargeMoneyBean?) {
        selectedGear = bean
    }
    override fun getPayWayList(): ArrayList<RechargePayWayBean>? = allPayWays
    fun setPayWayList(list: ArrayList<RechargePayWayBean>?) {
        allPayWays = list
    }
    override fun getSelectedPayWay(): RechargePayWayBean? = currentPayWay
    override fun onPayWaySelected(payWay: RechargePayWayBean?) {
        currentPayWay = payWay
    }
    override fun getShownPayWay(): RechargePayWayBean? = shownPayWay
    override fun showPayWay(payWay: RechargePayWayBean?) {
        shownPayWay = payWay
    }

    override fun isLogin(): ObservableState<Boolean> = checkedLiveData

    override fun refresh() {
        RechargeHelper.clearStuckData(this)
    }

    override fun hideLoading() {
        RechargeHelper.refreshStuckAmount(this)
    }


    override fun resetState() {
        RechargeHelper.selectDefaultPayWay(this)
    }

    override fun updatePayWay(bean: RechargePayWayBean?) {
        // A null bean returns early, leaving the current pay way unchanged.
        RechargeHelper.selectPayWay(this, bean ?: return)
    }

    override fun startCreatePay(key: String?, money: Double?, payWay: String?) {
        // A null pay-way string is passed on as an empty string.
        RechargeHelper.requestStuck(this, key, money, payWay ?: "")
    }

    override fun showStuckDialog(bean: StuckData?, key: String?) {
        // A null key is passed on as an empty string, as in recordPay below.
        RechargeHelper.applyStuckData(this, bean, key ?: "")
    }

    override fun recordPay(payWay: String?, money: Double?, key: String?) {
        RechargeHelper.loadStuckData(this, payWay, money, key ?: "")
    }

    /**
     * Rebuilds a node from the JSON of the current source and overwrites four of its fields for
     * this entry point. Returns null when there is no source or when fromJson yields none.
     */
    fun buildSourceNode(operationBean: OperationBean): SourceNode? {
        val rechargeSource = source

        val node = SourceNode.fromJson(rechargeSource?.toJson())
        node?.let { n ->
            n.channelId = "VIP会员页"
            n.columnId = "czjrtc"
            n.columnName = "充值进入弹窗"
            // The content type comes from the action of the clicked operation, parsed as a deep
            // link.
            n.contentType = SchemeRouter.getActionFromDeepLink(operationBean.action)
        }
        return node
    }

    fun loadRechargeRule() {
        // Only a successful response that carries data updates ruleLiveData; failures and errors
        // leave it untouched and show nothing.
        newRequest(RechargeApi.provider.get().queryPayInfo(), routeName)
            .setRuleParams(3, 0)
            .onSuccess(
                onSuccess = { bean ->
                    if (bean.isSuccess && bean.data != null) {
                        ruleLiveData.setValue(bean.data)
                    }
                }
            ).fetch()

    }

    fun initSourceFromIntent() {
        // Does nothing when the page has no intent, so the source fields keep their defaults.
        intent?.let { intent ->
            setSource(applyDefaultSource(TraceNodeResolver.resolve(intent)))
            @Suppress("UNCHECKED_CAST")
            sourceExtend = intent.sourceExtend as Map<String, Any>?
            setSourceInfo(intent.sourceInfo ?: "")
            // Falls back to 4, matching the field's initial value.
            setSourceType(intent.sourceType ?: 4)
        }
    }

    /**
     * Fills origin, channelId and channelName only where they are null or empty, and keeps any
     * values already set. A null input produces a new node that carries just those three defaults.
     */
    private fun applyDefaultSource(rechargeSource: SourceNode?): SourceNode {
        return rechargeSource?.apply {
            if (TextUtils.isEmpty(origin)) {
                origin = "grzx"
            }
            if (TextUtils.isEmpty(channelId)) {
                channelId = "open_vip"
            }
            if (TextUtils.isEmpty(channelName)) {
                channelName = "超级会员页"
            }
        } ?: run {
            SourceNode().apply {
                origin = "grzx"
                channelId = "open_vip"
                channelName = "超级会员页"
            }
        }
    }


    fun onMoneyClick(
        firstRecyclerView: DzRecyclerView,
        secondRecyclerView: DzRecyclerView,
        goldCoin: Int,
        bean: RechargeMoneyBean?
    ) {
        // A null bean returns before RechargeHelper is called.
        RechargeHelper.onMoneyClick(this, firstRecyclerView, secondRecyclerView, goldCoin, bean ?: return)
    }

    fun onPayWayClick(
        firstRecyclerView: DzRecyclerView,
        secondRecyclerView: DzRecyclerView,
        goldCoin: Int,
        bean: RechargePayWayBean?
    ) {
        RechargeHelper.onPayWayClick(this, firstRecyclerView, secondRecyclerView, goldCoin, bean ?: return)
    }

    fun buildPayWayItems(
        list: List<RechargePayWayBean>?,
        listener: RechargePayWayListener
    ): List<RecyclerCell<*>> {
        return RechargeHelper.createPayWayItems(this, list, listener)
    }

    fun buildMoneyItems(
        pageType: RechargeMoneySource,
        list: List<RechargeMoneyBean>?,
        listener: RechargeMoneyListener
    ): List<RecyclerCell<*>> {
        return RechargeHelper.createMoneyItems(this, pageType, list, listener)
    }

    fun pay(context: Context) {
        RechargeHelper.startPay(this, context)
    }


    /**
     * Asks RechargeHelper to choose the default gear. applyVipInfo calls this before building the
     * agreement, which reads the selected gear.
     */
    fun refreshPayInfo() {
        RechargeHelper.selectDefaultMoney(this)
    }


    fun loadCancelOrder() {
        // Status and message are applied only when the response succeeds and has data. The toast
        // is skipped when the message is null or empty.
        RechargeApi.provider.get().cancelOrder()
            .setCancelWaitZfOrder("1")
            .onSuccess(onSuccess = { bean ->
                if (bean.isSuccess) {
                    bean.data?.let {
                        if (!it.cancelWaitZfOrderMsg.isNullOrEmpty()) {
                            ToastUtils.showNonEmpty(it.cancelWaitZfOrderMsg)
                        }
                        cancelStatusLiveData.setValue(it.cancelWaitZfOrderStatus)
                    }
                }
            }).fetch()
    }


    /**
     * * 查询用户的充值信息（如档位列表、支付方式等）的异步请求方法
     */

    fun loadVipInfo(isSilent: Boolean, taskId: String? = null) {
        // isSilent and taskId go to setWaitAndStuck, and the coupon key comes from the intent.
        newRequest(RechargeApi.provider.get().queryRechargeVip(),routeName)
            .setWaitAndStuck(isSilent, taskId)
            .setKey(intent?.couKey)
            .onStart {
                statusComponent.showLoading().submit()
            }.onSuccess(
                onSuccess = { data ->
                    statusComponent.showCustom().submit()
                    if (!data.isSuccess) {
                        statusComponent.showEmpty().submit()
                        return@onSuccess
                    }

                    val vipBean = data.data

                    if (vipBean == null) {
                        statusComponent.showEmpty().submit()
                        return@onSuccess
                    }
                    if (!vipBean.isValid && !isSilent) {
                        statusComponent.showEmpty().submit()
                    } else {
                        // True unless showCountdown is 1 and an expire time exists. For example,
                        // showCountdown 1 with a non-null expire time gives false, and
                        // showCountdown 0 gives true.
                        countdownExpired = vipBean.showCountdown != 1 || vipBean.countdownExpireTime == null
                        applyVipInfo(vipBean)
                        if (!TextUtils.isEmpty(vipBean.msg)) {
                            ToastUtils.showNonEmpty(vipBean.msg)
                        }
                    }
                }
            )
            .onError(
                onError = { error ->
                    statusComponent.showCustom().submit()
                    statusComponent.showError(error).submit()
                }
            )
            .onEnd(
                block = {

                }
            ).fetch()


    }

    /**
     * A null bean changes nothing. Steps are ordered so that values copied from the bean exist
     * before RechargeHelper reads them.
     */
    fun applyVipInfo(vipBean: RechargeVipBean?) {
        vipBean?.let {
            // Clears the previous pay way before resetState picks a default from the new list.
            currentPayWay = null

            gearList = it.gearList?.let { list -> ArrayList(list) }
            setPayWayList(it.allZcList)
            selectedGearIndex = it.zcNum
            zcText = it.zcText
            pop = it.pop
            buttonText = it.buttonText
            countdownStartTime = it.countdownStartTime ?: 0

            refreshPayInfo()

            // Runs after refreshPayInfo, so the default pay way is picked with the new gear
            // already selected.
            resetState()

            // 触发页面刷新
            vipBeanLiveData.setValue(it)
            // Comes after vipBeanLiveData is set and after the default gear is chosen, because
            // getAgreementBean reads from both.
            agreementLiveData.setValue(getAgreementBean())
            // 触发优惠券刷新
            couponListLiveData.setValue(couponItem)
            // Final step: RechargeHelper refreshes the amount once the gear and pay way are in
            // place.
            hideLoading()
        }
    }

}
