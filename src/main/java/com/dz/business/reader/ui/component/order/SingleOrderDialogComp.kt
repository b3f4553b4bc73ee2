/*
 * Shows a bottom-sheet order dialog for buying a chapter or book: price and total texts, a
 * recharge gear and pay-way picker, an optional auto-pay check and an agreement row. Order data
 * comes from SingleOrderVM.getOrderPageInfo(). setViewData wires the recharge callback, fills the
 * views, binds the gears, pushes pay parameters, caps the picker height and preloads the
 * exit-retain marketing dialog. Closing passes through dismiss and notifyDismissed. A set of
 * private flags decides whether an exit-retain marketing dialog is shown, and each OperationBean's
 * hasUsed limits it to one showing. The companion fields are shared by all instances and record
 * whether one is open.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.elvotec.ElvoTecMR
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.reader.data.OrderPageInfo
import com.dz.business.base.reader.intent.SingleOrderIntent
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.databinding.ReaderSingleOrderDialogCompBinding
import com.dz.business.reader.vm.SingleOrderVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.toast.ToastUtils
import app.recharge.view.RechargeView
import app.track.TrackEvents
import app.common.ReadModeSwitcher
import app.reader.event.ReaderEvents
import app.reader.event.ResAnim
import app.reader.holder.ReaderViewModelHolder
import app.ui.shape.findActivity
import reader.xo.ext.dp2px

/**
 * description:单章购买Comp
 */
class SingleOrderDialogComp(context: Context) :
    BaseDialogComp<ReaderSingleOrderDialogCompBinding, SingleOrderVM>(context) {
    /**
     * Set when the recharge view reports loading, just before the dialog closes itself;
     * tryShowExitRetain then returns false, so starting a payment never triggers retention.
     */
    private var rechargeDismissed = false

    companion object {
        /**
         * Null until any instance has shown, true after onShow, and false once the instance whose
         * id matches currentDialogId is dismissed.
         */
        var showing: Boolean? = null
        /**
         * Holds the UI id of the most recently shown instance, so an older instance closing late
         * cannot set showing to false while a newer one is open.
         */
        var currentDialogId: String? = null
    }

    /**
     * Makes trackPopupShow report at most once per instance, however many coupon selections
     * follow.
     */
    private var popupTracked = false
    /**
     * Set by the first callback passed to showDialogByType; the last callback shows
     * exitRetainOperate2 only when this is already true.
     */
    private var exitRetainReady = false
    /**
     * Last gear reported by the recharge view; its gearLx goes into the agreement bean and stays
     * null until a gear is selected.
     */
    private var selectedGear: RechargeMoneyBean? = null

    /** 用户是否点击关闭按钮（退出挽留弹窗只在主动关闭时展示） */
    private var closeClicked = false
    /** 收到相关事件后不再展示退出挽留弹窗 */
    private var dismissOnEvent = false
    /**
     * Set when the user-info event fires, so the dismiss it triggers skips exit retention.
     */
    private var userChanged = false
    /** 选中档位非 VIP 且为会员免费书 */
    private var vipOrFreeBook = false

    /**
     * With no order page info, no view is bound and the dialog stays empty.
     */
    override fun initView() {
        mViewModel.getOrderPageInfo()?.let { info ->
            setViewData(info)
            ReadModeSwitcher.check()
        }
    }

    /**
     * Runs once the enter animation finishes, so the delayed recharge popup starts counting only
     * after the sheet is in place.
     */
    override fun onEnterAnimationEnd() {
        // 订单页充值弹窗延迟显示
        scheduleRechargePopup()
    }

    override fun initData() {
        dialogSetting.setCancelable(true)
    }

    /**
     * Registers the recharge callback before compRecharge.bindData, so the component already holds
     * it when the gears are bound. The agreement bean is rebuilt on both gear and pay-way changes,
     * because it carries the selected gearLx.
     */
    private fun setViewData(u: OrderPageInfo) {
        mViewBinding.compRecharge.setRechargeCallback(object : RechargeView {
            override fun onMoneySelected(bean: RechargeMoneyBean?) {
                selectedGear = bean
                // 档位选中后更新协议文案和 VIP 状态
                mViewBinding.compAgreementRoot.bindData(buildAgreementBean(u))
                bean?.let { updateVipFlag(it) }
            }
            override fun onPayWayChanged(bean: RechargePayWayBean?) {
                mViewBinding.compAgreementRoot.bindData(buildAgreementBean(u))
            }
            override fun onCouponSelected(bean: RechargeCouponItemBean?) {
                trackPopupShow(u)
            }
            override fun onClose() {
                sendPayParams()
            }
            override fun onError(money: String?) {
                // A null amount gives the text "立即充值：元".
                setButtonText(money.orEmpty())
            }
            override fun onLoading() {
                // The flag has to be set before dismiss(), because dismiss and notifyDismissed
                // both consult tryShowExitRetain.
                rechargeDismissed = true
                dismiss()
            }
        })
        setBookName(u)
        setOrderInfo(u)
        // Only the value 1 counts as true for either field; any other value, including 0, hides or
        // unchecks the auto-pay box.
        bindAutoPayCheck(u.showWatch == 1, u.selectWatch == 1)
        // Without cgeInfo, no gears are bound, no pay params are sent, and the agreement row keeps
        // its layout visibility.
        u.cgeInfo?.let { info ->
            // 1.绑定数据
            mViewBinding.compRecharge.bindData(info)
            // 2.发送支付参数
            sendPayParams()
            mViewBinding.compAgreementRoot.visibility = if (info.showAgreement == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        observeLayoutHeight()
        showExitRetainMarketing()
    }

    /**
     * 布局完成后按屏幕剩余高度限制 nsRecharge 的高度
     */
    private fun observeLayoutHeight() {
        // The listener stays attached until nsRecharge has a non-zero height, then measures once
        // and removes itself. Example at 3 px/dp: a 2000 px screen with clTop at 400 gives
        // 2000-400-384-30 = 1186, so a 1500 px picker is cut to 1186 and a 900 px one stays.
        // clBottom's height is only logged.
        mViewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 计算最终高度
                val top = mViewBinding.clTop.height
                val bottom = mViewBinding.clBottom.height
                val rechargeHeight = mViewBinding.nsRecharge.height
                if (rechargeHeight > 0) {
                    val screenHeight = BarUtils.getScreenHeight()
                    val remainHeight = screenHeight - top - 128.dp2px() - 10.dp2px()
                    setRechargeHeight(rechargeHeight.coerceAtMost(remainHeight))
                    Logger.d("listenResetHeight", "screenHeight=$screenHeight clTop = $top bottomHeight=$bottom rechargeHeight=$rechargeHeight remainHeight=$remainHeight")
                    mViewBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    /**
     * Assigning layoutParams back to the view is what makes the new height take effect on the next
     * layout.
     */
    private fun setRechargeHeight(rechargeHeight: Int) {
        mViewBinding.nsRecharge.let { view ->
            val layoutParams = mViewBinding.nsRecharge.layoutParams
            layoutParams.height = rechargeHeight
            view.layoutParams = layoutParams
        }
    }

    /** 自动购买勾选 */
    private fun bindAutoPayCheck(showWatch: Boolean, selectWatch: Boolean) {
        mViewBinding.compAutoPayCheck.visibility = if (showWatch) View.VISIBLE else View.GONE
        mViewBinding.compAutoPayCheck.setContainerType("single_order")
        mViewBinding.compAutoPayCheck.bindData(selectWatch)
    }

    /** 发送支付参数到 RechargeComp */
    private fun sendPayParams() {
        // Any missing field becomes an empty string. auWatch is added only while the auto-pay box
        // is visible. payType is 8 when unit is 1 and 1 otherwise, including when info is null.
        val info = mViewModel.getOrderPageInfo()
        val extParam = hashMapOf<String, Any>()
        extParam["bookId"] = info?.bookId ?: ""
        extParam["bookName"] = info?.bookName ?: ""
        extParam["chapterId"] = info?.chapterId ?: ""
        extParam["sourceScene"] = info?.sourceScene ?: ""
        extParam["preview"] = info?.preview ?: ""
        Logger.i("king_gearLx", "getAutoPayChecked ${getAutoPayChecked()}  isVipOrVipFreeBook $vipOrFreeBook")
        getAutoPayChecked()?.let {
            extParam["auWatch"] = if (it) 1 else 0
        }
        val payType = if (info?.unit == 1) 8 else 1
        mViewBinding.compRecharge.setPayParam(SourceNode.parse(info?.source ?: ""), extParam, info?.bookId ?: "", payType)
    }

    /** 获取自动购买勾选状态 */
    private fun getAutoPayChecked(): Boolean? {
        // Null means the auto-pay choice does not apply, as opposed to being unchecked.
        return if (mViewBinding.compAutoPayCheck.visibility == View.VISIBLE) {
            mViewBinding.compAutoPayCheck.isAutoPayChecked()
        } else {
            null
        }
    }

    /** 获取充值档位数据 */
    private fun getCgeInfo(): RechargeDataBean? {
        return mViewModel.getOrderPageInfo()?.cgeInfo
    }

    private fun setBookName(info: OrderPageInfo) {
        // Uses the same unit == 1 test that makes sendPayParams choose payType 8.
        val showBookName = info.unit == 1
        mViewBinding.tvBookName.visibility = if (showBookName) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (showBookName) {
            mViewBinding.tvBookName.text = "书籍名称：${info.bookName}"
        }
    }

    private fun setButtonText(money: String) {
        mViewBinding.btnAction.text = "立即充值：${money}元"
    }

    private fun setOrderInfo(info: OrderPageInfo) {
        mViewBinding.tvTitle.text = info.title
        mViewBinding.tvPriceTitle.text = info.bookAmountTitle
        mViewBinding.tvPriceValue.text = info.bookAmount.toString()
        // Falls back to "看点" when the server sends no unit text; the total row does the same.
        mViewBinding.tvPriceUnit.text = info.bookAmountUnit ?: "看点"
        mViewBinding.tvAmountTitle.text = info.totalAmountTitle
        mViewBinding.tvAmountValue.text = info.totalAmount.toString()
        mViewBinding.tvAmountUnit.text = info.totalAmountUnit ?: "看点"
    }

    /**
     * The guards are checked in order, and the method returns true only when a dialog was actually
     * requested. All four flags must be clear, and closeClicked must be set, so only the close
     * button can lead here. hasUsed is set after the request, so each bean is shown at most once.
     */
    private fun tryShowExitRetain(): Boolean {
        if (userChanged) return false
        if (dismissOnEvent) return false
        if (rechargeDismissed) return false  // 充值回调发起的关闭，不走退出挽留弹窗
        if (!closeClicked) return false  // 只在主动点击关闭时才走弹窗挽留
        val info = mViewModel.getOrderPageInfo() ?: return false
        val exitRetainBean = info.cgeInfo?.exitRetainOperate ?: return false
        if (exitRetainBean.hasUsed) return false
        // Coupon beans also receive the current gear ids before being shown.
        exitRetainBean.fromPosition = "from_pos_single_order_recharge"
        setGearListIdInStuck(exitRetainBean)
        MarketingDialogManager.showDialogByType(
            findActivity(),
            exitRetainBean.toMarketingBean(),
            mViewModel.getExitRetainParams(exitRetainBean),
            null,
            null,
            {
                exitRetainReady = true
            },
            {
                if (exitRetainReady) {
                    // Returns without showing anything when no second retention bean exists.
                    val secondBean = info.cgeInfo?.exitRetainOperate2 ?: return@showDialogByType
                    showOperateBean(secondBean)
                }
            }
        )
        exitRetainBean.hasUsed = true
        return true
    }

    private fun buildAgreementBean(info: OrderPageInfo): RechargeAgreementBean {
        return RechargeAgreementBean(info.cgeInfo?.checkAgreement, selectedGear?.gearLx)
    }

    /** 根据选中档位更新 VIP 状态，并同步自动购买按钮的可点击性 */
    private fun updateVipFlag(bean: RechargeMoneyBean) {
        // While the auto-pay box is hidden, vipOrFreeBook keeps its previous value.
        if (mViewBinding.compAutoPayCheck.visibility == View.GONE) return
        val info = mViewModel.getOrderPageInfo() ?: return
        // Example: gearLx 2 with isSssVvvFreeBook 1 gives true, so the auto-pay agreement is not
        // clickable. gearLx 1 gives false whatever the book flag is.
        vipOrFreeBook = bean.gearLx != 1 && info.isSssVvvFreeBook == 1
        Logger.i("king_gearLx", "gearLx ${bean.gearLx} orderPageVo?.isSssVvvFreeBook ${info.isSssVvvFreeBook} isVipOrVipFreeBook $vipOrFreeBook")
        mViewBinding.compAutoPayCheck.setAgreementClickable(!vipOrFreeBook)
    }

    /**
     * Payment is blocked while the agreement row is shown (showAgreement 1) and not selected. With
     * pop 1, a policy tips dialog opens, and its confirm handler selects the policy and calls this
     * method again. Otherwise the agreement text is shown as a toast. Once the check passes, pay
     * params are resent with the current auto-pay state before statPay.
     */
    private fun onAgreementCheck() {
        val info = mViewModel.getOrderPageInfo()
        val cgeInfo = info?.cgeInfo
        if (cgeInfo != null
            && cgeInfo.showAgreement == 1
            && !mViewBinding.compAgreementRoot.agreementSelect
        ) {
            val cgeInfo = mViewModel.getOrderPageInfo()?.cgeInfo
            if (cgeInfo?.pop == 1) {
                val policyTipsDialogIntent = ElvoTecMR.get().policyTips()
                policyTipsDialogIntent.needAnimation = false
                val singleOrderIntent = mViewModel.getRouteIntent() as SingleOrderIntent?
                policyTipsDialogIntent.pType = singleOrderIntent?.action
                policyTipsDialogIntent.policyType = 7
                policyTipsDialogIntent.gearLx = mViewBinding.compAgreementRoot.getGearLx()
                policyTipsDialogIntent.sureListener = {
                    mViewBinding.compAgreementRoot.setAgreementPolicy()
                    onAgreementCheck()
                }
                policyTipsDialogIntent.start()
            } else {
                ToastUtils.showNonEmpty(mViewBinding.compAgreementRoot.getAgreementText())
            }
            return
        }
        sendPayParams()
        mViewBinding.compRecharge.statPay()
    }

    override fun onShow() {
        super.onShow()
        // Records this instance as current before marking the dialog as showing.
        currentDialogId = getUiId()
        showing = true
    }

    override fun notifyDismissed() {
        val hasExitRetain = getCgeInfo()?.exitRetainOperate != null
        // The condition holds when cgeInfo is missing, when there is no retention bean, or when
        // the bean is unused. tryShowExitRetain rejects the first two cases itself, so in effect
        // only an unused bean can be shown here.
        if (getCgeInfo() == null || !hasExitRetain || !getCgeInfo()!!.exitRetainOperate!!.hasUsed) {
            tryShowExitRetain()
        }
        super.notifyDismissed()
        // Only the instance that last called onShow clears showing.
        if (TextUtils.equals(currentDialogId, getUiId())) {
            showing = false
        }
    }

    /**
     * Only a coupon-type retention, in either slot, can keep the dialog open: when
     * tryShowExitRetain returns true, super.dismiss is skipped. Other retention beans are tried in
     * notifyDismissed, after the dialog has closed.
     */
    override fun dismiss() {
        val hasExitRetain = getCgeInfo()?.exitRetainOperate != null
        val isCoupon = getCgeInfo()?.exitRetainOperate?.isCouponDialog ?: false
        val isCoupon2 = getCgeInfo()?.exitRetainOperate2?.isCouponDialog ?: false
        if (hasExitRetain && (isCoupon || isCoupon2)) {
            if (tryShowExitRetain()) {
                return
            }
        }
        super.dismiss()
    }

    /**
     * 预加载退出挽留弹窗
     */
    private fun showExitRetainMarketing() {
        // Preloads exitRetainOperate only; the second retention bean is not preloaded.
        mViewModel.getOrderPageInfo()?.cgeInfo?.exitRetainOperate?.let {
            findActivity()?.let { activity ->
                MarketingDialogManager.preloadMarketing(activity, it.toMarketingBean())
            }
        }
    }

    override fun isRouteReportSkipped(): Boolean = true

    /**
     * 订单页充值引导弹窗，延迟显示
     */
    private fun scheduleRechargePopup() {
        // Runs 300 ms later; hasUsed keeps the popup from appearing twice even if the entry
        // animation ends again.
        TaskManager.delayTask(300L) {
            getCgeInfo()?.recgPagePopOperate?.let { popOperate ->
                if (popOperate.hasUsed) return@let
                popOperate.fromPosition = "from_pos_single_order_recharge"
                setGearListIdInStuck(popOperate)
                MarketingDialogManager.showDialogByType(findActivity(), popOperate, mViewModel.getRechargePopParams(popOperate))
                popOperate.hasUsed = true
            }
        }
    }

    /**
     * 注入当前可选档位ID到 stuckInfo.localRcgList
     */
    private fun setGearListIdInStuck(bean: OperationBean) {
        // Does nothing for non-coupon beans, when gearList is null or empty, or when stuckInfo is
        // null.
        if (!bean.isCouponDialog) return
        val list = getCgeInfo()?.gearList?.map { it.id } ?: return
        list.takeIf { it.isNotEmpty() }?.let { bean.stuckInfo?.localRcgList = it }
    }

    /**
     * 展示第二个挽留弹窗
     */
    private fun showOperateBean(bean: OperationBean) {
        // Unlike the first retention, this one sets no hasUsed flag.
        bean.fromPosition = "from_pos_single_order_recharge"
        setGearListIdInStuck(bean)
        MarketingDialogManager.showDialogByType(findActivity(), bean, mViewModel.getSecondRetainParams(bean))
    }

    private fun trackPopupShow(info: OrderPageInfo) {
        if (popupTracked) return
        popupTracked = true
        // A hidden auto-pay box is reported as auto-pay on.
        val isAutoPay = if (mViewBinding.compAutoPayCheck.visibility == View.VISIBLE) {
            mViewBinding.compAutoPayCheck.isAutoPayChecked()
        } else {
            true
        }
        TrackEvents.get().popupShow()
            .title("订购页弹窗")
            .bookId(info.bookId ?: "")
            .bookName(info.bookName ?: "")
            .payContent(info.cgeInfo?.trackGearInfo ?: "")
            .payWayContent(info.cgeInfo?.trackPayWayInfo ?: "")
            .payCouponContent(mViewBinding.compRecharge.couponContentInfo ?: "")
            .isAutoPay(isAutoPay)
            .track()
    }

    override fun getEnterAnim(): Int = ResAnim.common_bottom_in
    override fun getExitAnim(): Int = ResAnim.common_bottom_out

    /**
     * These recycler-item and exposure hooks all delegate to RecyclerViewHelper, passing this
     * component.
     */
    override fun onCreateRecyclerViewItem(parent: DzRecyclerView, itemView: View): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.createLayoutParams(this, parent, itemView)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, itemView)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerViewHelper.exposeView(this, expose)
    }

    override fun nestExpose(parent: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, parent)
    }

    /**
     * Each handler sets its flag before calling dismiss, so closes caused by a user change, a play
     * event or a reader close request never show exit retention.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        //订阅用户信息的变化
        PersonalME.get().userInfoChanged().observeNamed(lifecycleOwner, lifecycleTag) {
            userChanged = true
            dismiss()
        }
        ReaderEvents.get().playEvent.observeNamed(lifecycleOwner, lifecycleTag) {
            dismissOnEvent = true
            dismiss()
        }
        ReaderViewModelHolder.get().closeDialogEvent.observeNamed(lifecycleOwner, lifecycleTag) {
            dismissOnEvent = true
            dismiss()
        }
    }

    override fun initListener() {
        // The close button is the only place that sets closeClicked, which is the one route that
        // lets tryShowExitRetain go ahead.
        registerClickAction(mViewBinding.ivClose) {
            closeClicked = true
            dismiss()
        }
        // The action button goes through the agreement check instead of starting payment directly.
        registerClickAction(mViewBinding.btnAction) {
            onAgreementCheck()
        }

    }
}
