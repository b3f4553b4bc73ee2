/*
 * Drives a VIP order dialog: it fills the recharge, agreement and countdown components from the
 * view model's order page data, starts payment, and shows marketing dialogs when the dialog opens
 * and when it closes. Events from login success, playback and payment success, plus the recharge
 * component's close callback, set flags that dismiss the dialog and stop the exit-retain dialog
 * from showing. The expected order is: observeOrderEvents and bindRechargeView while the dialog is
 * set up, handleDismiss to schedule the entry popup, and onUiDestroyed to try the exit-retain
 * dialog. The first exit-retain dialog's onShow sets exitRetainEnabled, and its onDismiss shows
 * the second operation only when that flag is set.
 */
package com.dz.business.reader.ui.component.order

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.elvotec.ElvoTecMR
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.reader.data.OrderPageInfo
import com.dz.business.base.recharge.component.RechargeAgreementCompB
import com.dz.business.base.recharge.component.RechargeCountdownComp
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCountdownBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.reader.vm.VipOrderVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.widget.DzButton
import com.dz.foundation.ui.widget.DzImageView
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.dz.platform.common.toast.ToastUtils
import app.coupon.CouponFlyAnimator
import app.reader.holder.ReaderViewModelHolder
import app.common.ReadModeSwitcher
import app.reader.event.ReaderEvents
import app.reader.event.ResAnim
import app.recharge.view.RechargeListener
import app.track.TrackEvents
import viewext.findActivity
/**
 * Each instance keeps its own one-shot flags, but reads order data from vm on every access rather
 * than caching it.
 */
class VipOrderPresenter(
    private val vm: VipOrderVM,
    private val views: OrderVipViews
) {
    /**
     * The presenter touches the dialog's widgets only through these properties, so any host that
     * supplies them can reuse it.
     */
    interface OrderVipViews {
        val dialog: PDialogComponent<*>
        val rootView: View
        val containerView: View
        val titleView: TextView
        val rechargeButton: DzButton
        val breatheImage: DzImageView
        val marketingView: View
        val agreementComp: RechargeAgreementCompB
        val rechargeComp: OrderVipRechargeComp
        val countdownComp: RechargeCountdownComp
    }

    companion object {
        /**
         * Lives in the companion, so one value is shared by every presenter in the process;
         * setLastUiId writes it and onUiDestroyed compares against it.
         */
        var lastUiId: String? = null
        /**
         * Set to true by setLastUiId and to false by onUiDestroyed when the destroyed id equals
         * lastUiId.
         */
        private var hasLastUiId: Boolean? = null
    }

    /**
     * Re-read from the view model on each access, so it is null until orderPageInfo and its
     * cgeInfo exist.
     */
    private val rechargeData: RechargeDataBean?
        get() = vm.orderPageInfo?.cgeInfo

    /**
     * Becomes true only in the first exit-retain dialog's onShow callback; showExitRetain checks
     * it before showing the second operation.
     */
    private var exitRetainEnabled = false
    /**
     * Stays false until the host calls setExitRetainReady(true); while false, tryShowExitRetain
     * returns false.
     */
    private var exitRetainReady = false
    /**
     * This flag and the next two are never reset, so once any is true the exit-retain dialog
     * cannot show for this instance.
     */
    private var loginSucceeded = false
    private var rechargeClosed = false
    private var paymentDismissed = false
    /**
     * Makes trackPopupShow report at most once per presenter, even though coupon changes can fire
     * many times.
     */
    private var popupTracked = false
    /**
     * Read by toAgreementBean, so it must be updated before the agreement component is rebound.
     */
    private var selectedGear: RechargeMoneyBean? = null

    /**
     * All three observers share the same tag and lifecycle. Each handler sets a blocking flag and
     * then dismisses the dialog; the playback event also sets paymentDismissed.
     */
    fun observeOrderEvents(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        PersonalME.get().loginSuccess().observeNamed(lifecycleOwner, lifecycleTag) {
            onUserInfoLoaded(it)
        }
        ReaderEvents.get().playEvent.observeNamed(lifecycleOwner, lifecycleTag) {
            onRechargeDismissed(it)
        }
        ReaderViewModelHolder.get().paySuccessEvent.observeNamed(lifecycleOwner, lifecycleTag) {
            onPaymentDismissed(it)
        }
    }

    /**
     * Installs a one-shot layout listener. It waits until rootView has a positive height, caps
     * that height at 590dp, and writes the result back as a fixed height. For example, a measured
     * height above 590dp becomes exactly 590dp, while a smaller height is kept as it is.
     */
    fun observeLayoutHeight() {
        views.containerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val rechargeHeight = views.rootView.height
                Logger.d("rechargeHeight", "rechargeHeight:" + rechargeHeight + " : "+ DimenUtils.dpToPxInt(441))
                if (rechargeHeight > 0) {
                    // Cap the panel height once it has been laid out
                    val maxHeight = DimenUtils.dpToPxInt(590)
                    if (rechargeHeight > maxHeight) {
                        setContainerHeight(maxHeight)
                    } else {
                        setContainerHeight(rechargeHeight)
                    }
                    // Removing the listener here matters: setting layoutParams triggers another
                    // layout pass, which would otherwise run this code again.
                    views.containerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    /**
     * Without an entry popup, the dialog becomes cancelable at once. Otherwise it stays as it is
     * until the popup is dismissed, or until showRechargePopup finds the popup already used.
     */
    fun handleDismiss() {
        val rechargeData = rechargeData
        if (rechargeData?.recgPagePopOperate == null) {
            views.dialog.dialogSetting.setCancelable(true)
        } else {
            scheduleRechargePopup()
        }
    }

    /**
     * Needs an exitRetainOperate and at least one of the two operations to be a coupon dialog.
     * Only then is tryShowExitRetain called, and that call also shows the dialog.
     */
    fun canShowExitRetain(): Boolean {
        val hasExitRetain = rechargeData?.exitRetainOperate != null
        val exitRetainIsCoupon = rechargeData?.exitRetainOperate?.isCouponDialog == true
        val exitRetainIsCoupon2 = rechargeData?.exitRetainOperate2?.isCouponDialog == true
        return hasExitRetain && (exitRetainIsCoupon || exitRetainIsCoupon2) && tryShowExitRetain()
    }

    fun bindOrderInfo(orderPageInfo: OrderPageInfo) {
        views.titleView.text = orderPageInfo.title
        startHeartBeatAnimation(orderPageInfo)
    }

    fun bindRechargeView() {
        // Does nothing when orderPageInfo is still null.
        vm.orderPageInfo?.let { orderPageInfo ->
            bindRechargeCallbacks(orderPageInfo)
            ReadModeSwitcher.refresh()
        }
    }

    /**
     * If the agreement is shown and not ticked, payment is blocked. With pop == 1, a policy dialog
     * opens and its confirm action ticks the agreement and runs this method again; otherwise the
     * agreement text is shown as a toast. If orderPageInfo is null, payment starts with empty pay
     * params.
     */
    fun checkAgreementThenPay() {
        vm.orderPageInfo?.let { orderPageInfo ->
            val showAgreement = orderPageInfo.cgeInfo?.let { cgeInfo ->
                cgeInfo.showAgreement == 1 && !views.agreementComp.agreementSelect
            } ?: false
            if (showAgreement) {
                if (vm.orderPageInfo?.cgeInfo?.pop == 1) {
                    ElvoTecMR.get().policyTips().apply {
                        needAnimation = false
                        pType = vm.intent?.action
                        policyType = 7
                        gearLx = views.agreementComp.gearLx
                        sureListener = { onAgreementConfirmed() }
                    }.start()
                    return
                }
                ToastUtils.showNonEmpty(views.agreementComp.agreementText)
                return
            }
        }
        // Pay params are rebuilt just before paying, so they reflect the gear selected at that
        // moment.
        setPayParams()
        views.rechargeComp.statPay()
    }

    fun setExitRetainReady(ready: Boolean) {
        exitRetainReady = ready
    }

    fun scheduleRechargePopup() {
        // Waits 300 ms before showing the entry popup.
        TaskManager.instance.delayTask(300) {
            showRechargePopup()
        }
    }

    fun setRechargeClosed(closed: Boolean) {
        rechargeClosed = closed
    }

    fun setSelectedGear(gear: RechargeMoneyBean?) {
        selectedGear = gear
    }

    /**
     * Stops both looping animations first. The exit-retain attempt also runs when rechargeData is
     * null, but in that case tryShowExitRetain finds no operation and returns false.
     */
    fun onUiDestroyed(uiId: String) {
        views.rechargeButton.clearAnimation()
        views.breatheImage.clearAnimation()
        val exitRetainOperate = rechargeData?.exitRetainOperate
        if (rechargeData == null || exitRetainOperate == null || !exitRetainOperate.hasUsed) {
            tryShowExitRetain()
        }
        // Only the presenter whose id matches the shared lastUiId clears hasLastUiId.
        if (TextUtils.equals(lastUiId, uiId)) {
            hasLastUiId = false
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateButtonText(template: String?, money: String) {
        if (template.isNullOrEmpty()) {
            views.rechargeButton.text = "立即充值：" + money + "元"
        } else {
            views.rechargeButton.text = template.replace("Q", money)
        }
    }

    /**
     * Called from onCouponChanged. Missing book, gear, pay-way or coupon values are sent as empty
     * strings, and a missing gearAni is sent as false.
     */
    fun trackPopupShow(orderPageInfo: OrderPageInfo) {
        if (popupTracked) {
            return
        }
        popupTracked = true
        val payContent = orderPageInfo.cgeInfo?.trackGearInfo
        val orderPageVipInfo = orderPageInfo.cgeInfo
        val payWayInfo = orderPageVipInfo?.trackPayWayInfo
        val couponInfo = views.rechargeComp.couponContentInfo
        TrackEvents.instance.popupShow()
            .title("会员页弹窗")
            .bookId(orderPageInfo.bookId ?: "")
            .bookName(orderPageInfo.bookName ?: "")
            .payContent(payContent ?: "")
            .payWayContent(payWayInfo ?: "")
            .payCouponContent(couponInfo ?: "")
            .gearAni(orderPageVipInfo?.recgPagePopOperate?.isGearPriceDialog ?: false)
            .track()
    }

    // Shows the exit-retain dialog once, unless the user logged in, paid or closed the page
    private fun tryShowExitRetain(): Boolean {
        // Returns false if the user logged in, paid or closed the recharge, or if the host has not
        // yet set exitRetainReady to true.
        if (loginSucceeded || paymentDismissed || rechargeClosed || !exitRetainReady) {
            return false
        }
        vm.orderPageInfo?.let { orderPageInfo ->
            orderPageInfo.cgeInfo?.let { cgeInfo ->
                cgeInfo.exitRetainOperate?.let { operation ->
                    val retainDialog = operation
                    // The hasUsed flag on the operation bean limits this to one showing per bean,
                    // across every path that reads that bean.
                    if (retainDialog.hasUsed) {
                        return false
                    }
                    retainDialog.fromPosition = "from_pos_single_order_vip"
                    fillLocalGearIds(retainDialog)
                    // onShow sets exitRetainEnabled, so the onDismiss chain to the second
                    // operation only continues if this first dialog was actually shown.
                    MarketingDialogManager.instance.showDialogByType(
                        findActivity(views.dialog),
                        operation.toMarketingBean(),
                        vm.buildExitRetainNode(operation),
                        onShow = { onExitRetainEnabled() },
                        onDismiss = { showExitRetain(orderPageInfo) }
                    )
                    // The operation is marked used right after the show request, whatever the
                    // outcome of that request.
                    operation.hasUsed = true
                    return true
                }
            }
        }
        return false
    }

    private fun showRechargePopup() {
        // If there is no popup, this returns without changing cancelability; handleDismiss already
        // covers that case.
        val info = rechargeData?.recgPagePopOperate ?: return
        if (info.hasUsed) {
            views.dialog.dialogSetting.setCancelable(true)
            return
        }
        info.fromPosition = "from_pos_single_order_vip"
        fillLocalGearIds(info)
        MarketingDialogManager.instance.showDialogByType(
            findActivity(views.dialog),
            info,
            vm.buildEnterRetainNode(info),
            onDismiss = { showDialogSettings() }
        )
        info.hasUsed = true
    }

    /**
     * Runs from the first exit-retain dialog's onDismiss. The second operation has no hasUsed
     * check here.
     */
    private fun showExitRetain(orderPageInfo: OrderPageInfo) {
        if (!exitRetainEnabled) {
            return
        }
        orderPageInfo.cgeInfo?.exitRetainOperate2?.let { operation ->
            showExitRetainOperate(operation)
        }
    }

    private fun showExitRetainOperate(operation: OperationBean) {
        operation.fromPosition = "from_pos_single_order_vip"
        fillLocalGearIds(operation)
        MarketingDialogManager.instance.showDialogByType(
            findActivity(views.dialog),
            operation,
            vm.buildOperationExitNode(operation)
        )
    }

    private fun showDialogSettings() {
        views.dialog.dialogSetting.setCancelable(true)
    }

    // Coupon dialogs need the ids of the gears shown on this page
    private fun fillLocalGearIds(operation: OperationBean) {
        // Non-coupon operations are left untouched.
        if (!operation.isCouponDialog) {
            return
        }
        val rechargeData = rechargeData ?: return
        // Collects the ids of every gear on this page. For example, two gears give a list of their
        // two ids, which is written into stuckInfo.localRcgList.
        val gearIds = ArrayList<String>(rechargeData.gearList?.size ?: 0)
        rechargeData.gearList?.forEach { item ->
            gearIds.add(item.id)
        }
        // If the list is empty or there is no gearList, this returns without touching stuckInfo.
        val localGearIds = gearIds.ifEmpty { null } ?: return
        operation.stuckInfo?.localRcgList = localGearIds
    }

    private fun onAgreementConfirmed() {
        // Ticks the agreement first, so the re-run of checkAgreementThenPay passes the agreement
        // check and goes on to pay.
        views.agreementComp.setAgreementPolicy()
        checkAgreementThenPay()
    }

    /**
     * Null order fields are sent as empty strings, and gearAni defaults to 0 when no gear is
     * selected. A missing source is parsed from an empty string.
     */
    private fun setPayParams() {
        val orderPageInfo = vm.orderPageInfo
        val params: MutableMap<String, Any> = HashMap()
        params["bookId"] = orderPageInfo?.bookId ?: ""
        params["bookName"] = orderPageInfo?.bookName ?: ""
        params["chapterId"] = orderPageInfo?.chapterId ?: ""
        params["sourceScene"] = orderPageInfo?.sourceScene ?: ""
        params["preview"] = orderPageInfo?.preview ?: ""
        params["gearAni"] = views.rechargeComp.rechargeView?.getPayRechargeMoneyBean()?.gearAni ?: 0
        views.rechargeComp.setPayParam(SourceNode.fromJson(orderPageInfo?.source ?: ""), params, orderPageInfo?.bookId ?: "", 12)
    }

    private fun onExitRetainEnabled() {
        exitRetainEnabled = true
    }

    /**
     * The user info itself is ignored; only the login success matters here.
     */
    private fun onUserInfoLoaded(userInfo: UserInfo) {
        loginSucceeded = true
        views.dialog.dismiss()
    }

    private fun onRechargeDismissed(any: Any?) {
        paymentDismissed = true
        views.dialog.dismiss()
    }

    private fun onPaymentDismissed(any: Any?) {
        paymentDismissed = true
        views.dialog.dismiss()
    }

    /**
     * Installs the callback before binding the recharge component. Equity, VIP-benefit style and
     * iap text are copied from orderPageInfo into cgeInfo before that bind. The countdown
     * visibility listener is set before the countdown data is bound.
     */
    private fun bindRechargeCallbacks(orderPageInfo: OrderPageInfo) {
        views.rechargeComp.rechargeCallback = object : RechargeListener {
            override fun onLoadingChanged() {
                // Closing the recharge blocks exit-retain before the dismissal, so onUiDestroyed
                // will not show it.
                setRechargeClosed(true)
                views.dialog.dismiss()
            }

            override fun onMoneyChanged(bean: RechargeMoneyBean?) {
                // The selection is stored first because toAgreementBean reads selectedGear.
                setSelectedGear(bean)
                views.agreementComp.bindData(toAgreementBean(orderPageInfo))
            }

            override fun onCouponChanged(info: RechargeCouponItemBean?) {
                trackPopupShow(orderPageInfo)
            }

            override fun onMessage(money: String?) {
                updateButtonText(orderPageInfo.buttonText, money.orEmpty())
            }

            override fun onPayWayUpdated(payWayBean: RechargePayWayBean?) {
                views.agreementComp.bindData(toAgreementBean(orderPageInfo))
            }

            override fun onSelectionChanged(moneyPosArray: IntArray?) {
                // Needs exactly two coordinates, both positive. For example, [120, 800] starts the
                // fly animation from (120f, 800f), while [0, 800] is ignored.
                if (moneyPosArray?.size == 2) {
                    val startX = moneyPosArray[0]
                    val startY = moneyPosArray[1]
                    if (startX <= 0 || startY <= 0) {
                        return
                    }
                    CouponFlyAnimator(views.dialog).startFly(startX.toFloat(), startY.toFloat())
                }
            }

            override fun onRefresh() {
                // A refresh from the component rebuilds pay params with the current gear.
                setPayParams()
            }
        }
        bindOrderInfo(orderPageInfo)
        orderPageInfo.cgeInfo?.let { rechargeData ->
            rechargeData.equityInfo = orderPageInfo.equityInfo
            rechargeData.vipBenefitStyleInfo = orderPageInfo.vipBenefitStyleInfo
            rechargeData.iapText = orderPageInfo.iapText
            views.rechargeComp.bindData(rechargeData)
            setPayParams()
            views.agreementComp.visibility = if (rechargeData.showAgreement == 1) View.VISIBLE else View.GONE
        }
        observeLayoutHeight()
        openMarketing()
        // While the countdown is visible the marketing view is hidden, and it is shown again when
        // the countdown is hidden.
        views.countdownComp.onVisibleChanged = { visible ->
            setViewHidden(visible)
        }
        views.countdownComp.bindData(
            RechargeCountdownBean().apply {
                showCountdown = orderPageInfo.showCountdown
                countdownExpireTime = orderPageInfo.countdownExpireTime
                countdownDesc = orderPageInfo.countdownDesc
            }
        )
    }

    /**
     * If no gear is selected, the gearLx passed in is null.
     */
    private fun toAgreementBean(orderPageInfo: OrderPageInfo): RechargeAgreementBean {
        return RechargeAgreementBean(
            orderPageInfo.cgeInfo?.checkAgreement,
            selectedGear?.gearLx
        )
    }

    /**
     * Clears existing animations first, so rebinding does not stack them. The button pulses only
     * when breatheType is 1. The hand image is shown and animated only when handType is 1, and
     * hidden otherwise.
     */
    fun startHeartBeatAnimation(orderPageVo: OrderPageInfo) {
        views.rechargeButton.clearAnimation()
        views.breatheImage.clearAnimation()
        val breatheType = orderPageVo.breatheType
        if (breatheType != null && breatheType == 1) {
            val heartBeatAnimation = AnimationUtils.loadAnimation(views.rechargeButton.context, ResAnim.reader_vip_btn_heart_beat)
            views.rechargeButton.startAnimation(heartBeatAnimation)
        }
        val handType = orderPageVo.handType
        if (handType == null || handType != 1) {
            views.breatheImage.visibility = View.GONE
            return
        }
        views.breatheImage.visibility = View.VISIBLE
        val handHeartBeatAnimation = AnimationUtils.loadAnimation(views.breatheImage.context, ResAnim.reader_vip_hand_heart_beat)
        views.breatheImage.startAnimation(handHeartBeatAnimation)
    }

    private fun setViewHidden(visible: Boolean) {
        views.marketingView.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * Writes any height, not only the cap, and reassigns layoutParams so the view lays itself out
     * again.
     */
    private fun setContainerHeight(maxHeight: Int) {
        val layoutParams: ViewGroup.LayoutParams = views.rootView.layoutParams
        layoutParams.height = maxHeight
        views.rootView.layoutParams = layoutParams
    }

    /**
     * Only the first exit-retain operation is preloaded, and only when an activity can be found
     * from the dialog.
     */
    fun openMarketing() {
        vm.orderPageInfo?.cgeInfo?.exitRetainOperate?.let { operation ->
            findActivity(views.dialog)?.also { activity ->
                MarketingDialogManager.instance.preloadMarketing(activity, operation.toMarketingBean())
            }
        }
    }

    fun setLastUiId(uiId: String) {
        lastUiId = uiId
        hasLastUiId = true
    }
}
