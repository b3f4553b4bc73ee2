/*
 * Shows a VIP recharge offer taken from a marketing operation. It reads the operation from the
 * view model intent, loads its image and rights list, and embeds a payment view from
 * RechargeProvider. It can also count down to close itself. A pay tap runs startPay, which first
 * checks that the user agreement is accepted, through a policy-tips dialog or a toast, before
 * startPayInner starts the payment. The dialog closes on the close button, a successful pay
 * result, a completed recharge, the end of the timer, or any emission from PayResultSource.
 * notifyDismissed then releases the timer and any open policy dialog.
 */
package com.dz.business.elvotec.ui

import recharge.RechargePayCallback
import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.common.NullSafeUtils
import app.recharge5.PayResultSource
import app.recharge5.RechargeProvider
import app.recharge6.RechargeView
import app.recharge6.RechargeViewUtils
import res.AnimRes
import app.res6.DrawableIds
import app.route.setDismissCallback
import app.route.setShowCallback
import app.track.TrackEvents
import com.dz.business.base.elvotec.ElvoTecMR
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperaPageVo
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.elvotec.databinding.ElvotecRechargeVipDialogCompBinding
import com.dz.business.elvotec.vm.OperationDialogVM
import com.dz.foundation.imageloader.ImageLoader
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.dz.platform.common.toast.ToastUtils

class OperationRechargeVipDialog(
    context: Context,
) : BaseDialogComp<ElvotecRechargeVipDialogCompBinding, OperationDialogVM>(context) {

    /**
     * Last tier reported by the embedded recharge view through onMoneySelected. It is null until
     * then, and its gearLx goes into the agreement bean.
     */
    private var selectedMoneyBean: RechargeMoneyBean? = null

    /**
     * Read from the intent in initData. When it is null, the listeners and initView do nothing
     * with it.
     */
    private var operationBean: OperationBean? = null

    private var countDownTimer: CountDownTimer? = null

    private var rechargeView: RechargeView? = null

    /**
     * The policy-tips dialog that is open now. Its show and dismiss callbacks set and clear it, so
     * notifyDismissed can close it together with this dialog.
     */
    private var dialogComponent: PDialogComponent<*>? = null

    override fun initData() {
        mViewModel.intent?.let {
            operationBean = it.operationBean
        }
        // 默认不可以取消
        dialogSetting.isCancelable = false
        // With back and outside taps turned off, the dialog closes only through the close button,
        // the timer or the payment paths.
        dialogSetting.isCanceledOnTouchOutside = false
    }

    override fun initListener() {
        // Reports the close with the flag true, notifies the intent, then dismisses, in that
        // order.
        registerClickAction(mViewBinding.ivClose) {
            operationBean?.let {
                MarketingDialogManager.instance.onDialogCloseClicked(it, true)
            }
            mViewModel.intent?.onClose()
            dismiss()
        }

        registerClickAction(mViewBinding.btnAction) {
            // 支付按钮
            operationBean?.let {
                // Reported on every pay tap, including taps that stop at the agreement check and
                // leave the dialog open.
                MarketingDialogManager.instance.onDialogDismissed(
                    it,
                    "去支付",
                )
            }
            startPay()
        }
    }

    override fun initView() {
        operationBean?.let {
            MarketingDialogManager.instance.onDialogShown(it)
            ImageLoader.loadNetwork(
                mViewBinding.ivTopBg,
                it.getImage(),
                DrawableIds.elvotec_recharge_channel_bg,
                DrawableIds.elvotec_recharge_channel_bg
            )
            val operaPageVo = it.getOperaPageVo()
            operaPageVo?.let {
                mViewBinding.rightsComp.bindData(operaPageVo.rightList)
                // The rights list is bound before the payment view, and the timer starts only
                // after the view is built.
                setRechargeViewData(operaPageVo)
                // A missing or zero countDown starts no timer, so the dialog stays open.
                val countDown = (operaPageVo.countDown ?: 0).toLong()
                if (countDown > 0) {
                    startCountDown(countDown)
                }
            }
        }
    }

    private fun setRechargeViewData(operaPageVo: OperaPageVo) {
        // 支付控件
        if (rechargeView != null) {
            mViewBinding.rechargeContent.removeAllViews()
        }
        // Either getInstance or createVipPage may yield null. Then no view is added, and later pay
        // and tracking calls skip it.
        rechargeView = RechargeProvider.getInstance()?.createVipPage(
            context,
            object : RechargeView.RechargeCallback {

                // Stores the tier first so that buildAgreementBean picks up its gearLx.
                override fun onMoneySelected(moneyBean: RechargeMoneyBean) {
                    this@OperationRechargeVipDialog.selectedMoneyBean = moneyBean
                    mViewBinding.compAgreementRoot.bindData(
                        buildAgreementBean(
                            operaPageVo.cgeInfo,
                        )
                    )
                }

                override fun onPayWaySelected(payWayBean: RechargePayWayBean) {
                    // A pay-way change rebuilds the agreement with the tier already stored, which
                    // may still be null.
                    mViewBinding.compAgreementRoot.bindData(
                        buildAgreementBean(
                            operaPageVo.cgeInfo,
                        )
                    )
                }

                override fun onRechargeError(money: String?) {
                    // A null amount becomes an empty string before the button text is rebuilt.
                    setActionText(operaPageVo.buttonText, money.orEmpty())
                }

                override fun onRechargeCompleted() {
                    dismiss()
                }

                override fun onRechargeClosed() {
                }

                override fun onMoneyPosSelected(moneyPosArray: IntArray) {
                }

                override fun onCouponSelected(couponBean: RechargeCouponItemBean) {
                }
            }, operaPageVo.cgeInfo
        )
        rechargeView?.let {
            // The cast requires the returned RechargeView to be a View; any other type throws
            // here.
            mViewBinding.rechargeContent.addView(
                it as View, ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
        // Runs even when cgeInfo is null, and then reports empty strings.
        trackCashierShow(operaPageVo.cgeInfo)
        operaPageVo.cgeInfo?.apply {
            trackRechargeView()
            // 判断是否显示用户协议
            mViewBinding.compAgreementRoot.visibility =
                if (this.showAgreement == 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * Takes checkAgreement from the cashier data and gearLx from the selected tier. Either one
     * stays null when its source is missing.
     */
    private fun buildAgreementBean(cgeInfoVo: RechargeDataBean?): RechargeAgreementBean {
        return RechargeAgreementBean(
            cgeInfoVo?.checkAgreement,
            selectedMoneyBean?.gearLx
        )
    }

    /**
     * 开始支付处理函数
     * 执行支付流程，支持协议和政策提示跳转
     */
    private fun startPay() {
        // 检查是否需要显示用户协议并处理相关逻辑
        if (operationBean?.getOperaPageVo()?.cgeInfo?.showAgreement == 1
            && !mViewBinding.compAgreementRoot.getAgreementSelect()
        ) {
            // 如果需要弹出政策提示框
            if (operationBean?.getOperaPageVo()?.cgeInfo?.pop == 1) {
                // Reached only when showAgreement is 1 and the box is unticked, and pop is 1 picks
                // this branch. The tips dialog is built without animation and carries the intent
                // action and the current gearLx.
                ElvoTecMR.getInstance().policyTips().apply {
                    needAnimation = false
                    pType = mViewModel.intent?.getAction()
                    policyType = 7
                    gearLx = mViewBinding.compAgreementRoot.gearLx
                    // Confirming marks the agreement and re-enters startPay, so the agreement
                    // check runs again before any payment.
                    sureListener = {
                        // 设置用户已同意协议
                        mViewBinding.compAgreementRoot.setAgreementPolicy()
                        // 继续执行支付
                        startPay()
                    }
                }.setShowCallback {
                    dialogComponent = it
                }.setDismissCallback {
                    dialogComponent = null
                }.start()
            } else {
                // With pop not 1, only the agreement text is shown as a toast.
                ToastUtils.showNonEmpty(mViewBinding.compAgreementRoot.getAgreementText())
            }
            // Stops here, so no payment starts while the agreement is required and unticked.
            return
        }
        // 执行支付操作
        startPayInner()
    }

    /**
     * 内部支付执行函数
     * 上报埋点并发起支付请求
     */
    private fun startPayInner() {
        // Tracked on every pay attempt, separately from the tracking done when the view was built.
        trackRechargeView()
        // 获取支付请求参数并发起支付
        rechargeView?.getPayRequestParam()?.let {
            // Nothing happens when the view gives no request params or the provider is null.
            RechargeProvider.getInstance()
                ?.startPay(context, it, object : RechargePayCallback {
                    override fun onPayResult(result: RechargePayResultBean) {
                        // Only a successful result closes the dialog; the result message is passed
                        // to the toast in both cases.
                        if (result.isPaySucceed()) {
                            dismiss()
                        }
                        ToastUtils.showNonEmpty(result.message)
                    }
                })
        }
    }

    /**
     * 上报充值控件埋点，携带来源节点
     */
    private fun trackRechargeView() {
        // The source node goes to tracking as is, even when null.
        val sourceNode = mViewModel.intent?.sourceNode
        rechargeView?.let {
            RechargeViewUtils.track(it, sourceNode, scene = 20)
        }
    }

    private fun trackCashierShow(cgeInfoVo: RechargeDataBean?) {
        // Missing tracking info becomes a non-null string through NullSafeUtils before it is sent.
        val gearInfo = cgeInfoVo?.trackGearInfo
        val payWayInfo = cgeInfoVo?.trackPayWayInfo
        TrackEvents.pushAction().popupShow().title("冷起收银台")
            .payContent(NullSafeUtils.nonNullString(gearInfo))
            .payWayContent(NullSafeUtils.nonNullString(payWayInfo)).track()
    }

    private fun startCountDown(countDown: Long) {
        // Cancels any earlier timer so that a repeat call never leaves two timers running.
        countDownTimer?.cancel()
        // The total is countDown seconds in milliseconds, with one tick per second. For example,
        // countDown 90 gives 90000 ms and about 90 ticks.
        countDownTimer =
            object : CountDownTimer(countDown * DateUtils.SECOND_IN_MILLIS, DateUtils.SECOND_IN_MILLIS) {
                override fun onTick(millisUntilFinished: Long) {
                    updateCountDownText(millisUntilFinished)
                }

                override fun onFinish() {
                    // Sets the display to 00:00:00 before closing.
                    updateCountDownText(0)
                    this@OperationRechargeVipDialog.dismiss()
                }
            }
        countDownTimer?.start()
    }

    /**
     * 更新倒计时显示文本
     * @param millisUntilFinished 剩余毫秒数
     */
    @SuppressLint("DefaultLocale")
    fun updateCountDownText(millisUntilFinished: Long) {
        // Hours are not wrapped at 24. For example, 3725000 ms gives hours 1; minutes (3725000 %
        // 3600000) / 60000 = 2; seconds 3725 % 60 = 5, which shows 01:02:05.
        val hours = millisUntilFinished / (DateUtils.HOUR_IN_MILLIS)
        val minutes = millisUntilFinished % (DateUtils.HOUR_IN_MILLIS) / DateUtils.MINUTE_IN_MILLIS
        val seconds = millisUntilFinished / DateUtils.SECOND_IN_MILLIS % 60
        // %02d pads to at least two digits, so 5 shows as 05 and 100 stays 100.
        mViewBinding.tvHours.text = String.format("%02d", hours)
        mViewBinding.tvMinutes.text = String.format("%02d", minutes)
        mViewBinding.tvSeconds.text = String.format("%02d", seconds)
    }

    @SuppressLint("SetTextI18n")
    private fun setActionText(buttonText: String?, money: String) {
        // 优先使用运营配置的buttonText（其中的Q替换为金额），未配置时使用默认文案
        if (buttonText.isNullOrEmpty()) {
            mViewBinding.btnAction.text = "立即充值：${money}元"
        } else {
            // Every Q is replaced. For example, "Pay Q" with money "30" becomes "Pay 30"; with an
            // empty amount it becomes "Pay ".
            mViewBinding.btnAction.text = buttonText.replace("Q", money)
        }
    }

    override fun notifyDismissed() {
        super.notifyDismissed()
        // Closes the policy dialog and cancels the timer, so a pending onFinish cannot call
        // dismiss again after the dialog is gone.
        dialogComponent?.dismiss()
        dialogComponent = null
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Any emitted result closes the dialog, not just a successful one. If resultFlow is null,
        // no observer is registered.
        PayResultSource.getInstance().resultFlow?.observeNamed(
            lifecycleOwner,
            lifecycleTag
        ) {
            dismiss()
        }
    }

    override fun getRecyclerView(): DzRecyclerView? {
        // This and the recycler and expose overrides below all forward to RecyclerViewHelper,
        // passing this dialog.
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        rv: DzRecyclerView,
        shell: View,
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, rv, shell)
    }

    override fun getEnterAnim(): Int {
        // Returns 0 here, while the exit uses common_bottom_out.
        return 0
    }

    override fun getExitAnim(): Int {
        return AnimRes.common_bottom_out
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun nestExpose(rv: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, rv)
    }

    override fun onExpose(viewExposedInScreen: Boolean) {
        RecyclerViewHelper.exposeView(this, viewExposedInScreen)
    }

    override fun getNestRecyclerView(shell: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, shell)
    }
}
