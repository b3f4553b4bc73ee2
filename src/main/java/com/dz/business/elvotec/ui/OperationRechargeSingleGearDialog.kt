/*
 * Shows a marketing recharge dialog with a single gear. It takes the OperationBean from the view
 * model's intent, sets the title and places a pay panel from RechargeProvider into
 * rechargeContent. The action button runs an agreement check before payment starts. Panel
 * callbacks record the selected gear, rebind the agreement component and rewrite the button text
 * on a recharge error. The dialog closes on a successful payment, on any pay-result or user-info
 * emission, or when the panel reports completion, and it takes down any policy-tips dialog it
 * still holds.
 */
package com.dz.business.elvotec.ui

import rechargeview.setTrackSource
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.elvotec.ElvoTecMR
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperaPageVo
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.elvotec.databinding.ElvotecRechargeSingleGearDialogCompBinding
import com.dz.business.elvotec.vm.OperationDialogVM
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.dz.platform.common.toast.ToastUtils
import app.common.NullSafeUtils
import recharge.RechargePayCallback
import app.recharge5.PayResultSource
import app.recharge5.RechargeProvider
import app.recharge6.RechargeView
import res.R
import app.route.setDismissCallback
import app.route.setShowCallback
import app.track.TrackEvents

/**
 * 营销充值单档弹窗
 *
 * 展示单一充值档位，含充值视图、操作按钮和关闭按钮，支持营销数据埋点。
 */
class OperationRechargeSingleGearDialog(context: Context) :
    BaseDialogComp<ElvotecRechargeSingleGearDialogCompBinding, OperationDialogVM>(context) {

    /**
     * Set in initData. When it stays null, initView fills nothing and no pay panel is created, so
     * the action button reaches no payment.
     */
    private var operationBean: OperationBean? = null
    /**
     * Created in setRechargeViewData and null when RechargeProvider has no instance. In that case
     * checkAgreementAndPay returns without paying.
     */
    private var rechargeView: RechargeView? = null
    /**
     * The gear last picked in the panel. Its gearLx goes into each agreement bean built after
     * that.
     */
    private var selectedGear: RechargeMoneyBean? = null
    /**
     * Holds the policy-tips dialog only while it is shown, set by its show callback and cleared by
     * its dismiss callback, so notifyDismissed can close it together with this dialog.
     */
    private var dialogComponent: PDialogComponent<*>? = null

    /**
     * 出现动画：无进入动画（直接出现）
     */
    override fun getEnterAnim(): Int {
        return 0
    }

    /**
     * 退出动画：从底部退出
     */
    override fun getExitAnim(): Int {
        return R.anim.common_bottom_out
    }

    override fun initData() {
        mViewModel.intent?.let {
            operationBean = it.operationBean
        }
        // With both turned off, back press and outside taps cannot close the dialog. It closes
        // only through the close button or the dismiss paths below.
        dialogSetting.setCancelable(false)
        dialogSetting.setCanceledOnTouchOutside(false)
    }

    override fun initView() {
        operationBean?.let { bean ->
            MarketingDialogManager.onDialogShown(bean)
            mViewBinding.tvTitle.text = bean.text1
            bean.operaPageVo?.let { setRechargeViewData(it) }
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            // The intent's onClose runs before dismiss, so the caller hears of the close before
            // the dialog tears down.
            mViewModel.intent?.onClose()
            dismiss()
        }
        registerClickAction(mViewBinding.btnAction) {
            // This is reported on every tap, before the agreement check, so it also fires when
            // payment is then blocked.
            operationBean?.let { MarketingDialogManager.onDialogDismissed(it, "去支付") }
            checkAgreementAndPay()
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Any emission closes the dialog, whether it is a success or a failure, and so does any
        // user-info update.
        PayResultSource.getInstance().resultFlow?.observeNamed(lifecycleOwner, lifecycleTag) { dismiss() }
        PersonalME.getInstance().userInfoLiveData.observeNamed(lifecycleOwner, lifecycleTag) { dismiss() }
    }

    override fun notifyDismissed() {
        super.notifyDismissed()
        dialogComponent?.dismiss()
        dialogComponent = null
    }

    @SuppressLint("SetTextI18n")
    private fun setActionButtonText(text: String?, money: String) {
        // For example, with money "6" an empty text gives "立即充值：6元", and "支付Q元" gives "支付6元".
        // Every Q in the text is replaced.
        if (text.isNullOrEmpty()) {
            mViewBinding.btnAction.text = "立即充值：${money}元"
        } else {
            // 按钮文案中的 Q 替换为金额
            mViewBinding.btnAction.text = text.replace("Q", money)
        }
    }

    private fun trackRechargeView() {
        val sourceNode = mViewModel.intent?.sourceNode
        // Tracking is skipped when no pay panel exists.
        val view = rechargeView ?: return
        view.setTrackSource(sourceNode, scene = 21)
    }

    private fun checkAgreementAndPay() {
        val cge = operationBean?.operaPageVo?.cgeInfo
        // Payment is blocked when an agreement is required (showAgreement == 1) but not ticked.
        // With pop == 1 a policy-tips dialog opens; otherwise the agreement text is toasted. Both
        // paths return without paying.
        if (cge?.showAgreement == 1 && !mViewBinding.compAgreementRoot.agreementSelect) {
            if (operationBean?.operaPageVo?.cgeInfo?.pop == 1) {
                val intent = ElvoTecMR.getInstance().policyTips()
                intent.needAnimation = false
                intent.pType = mViewModel.intent?.action
                intent.policyType = 7
                intent.gearLx = mViewBinding.compAgreementRoot.gearLx
                // Confirming runs acceptPolicyAndPay, which ticks the agreement and calls this
                // method again, so the second pass gets past the check and pays.
                intent.sureListener = { acceptPolicyAndPay() }
                intent.setShowCallback { dialogComponent = it }
                    .setDismissCallback { dialogComponent = null }
                    .start()
                return
            }
            ToastUtils.showNonEmpty(mViewBinding.compAgreementRoot.agreementText)
            return
        }
        trackRechargeView()
        // A null request parameter ends the attempt silently.
        val payInfo = rechargeView?.getPayRequestParam() ?: return
        RechargeProvider.getInstance()?.startPay(context, payInfo, object : RechargePayCallback {
            override fun onPayResult(result: RechargePayResultBean) {
                // The message is toasted on success and failure alike, but only success closes the
                // dialog.
                if (result.isPaySucceed) dismiss()
                ToastUtils.showNonEmpty(result.message)
            }
        })
    }

    private fun acceptPolicyAndPay() {
        mViewBinding.compAgreementRoot.setAgreementPolicy()
        checkAgreementAndPay()
    }

    private fun setRechargeViewData(opa: OperaPageVo) {
        // Clears any earlier panel so that repeated calls do not stack panels in rechargeContent.
        if (rechargeView != null) {
            mViewBinding.rechargeContent.removeAllViews()
        }
        rechargeView = RechargeProvider.getInstance()?.createPayPanel(
            context,
            object : RechargeView.RechargeCallback {
                override fun onMoneySelected(bean: RechargeMoneyBean) {
                    selectedGear = bean
                    // The agreement is rebound on every gear change, and also on every pay-way
                    // change, so it carries the current gear's gearLx.
                    mViewBinding.compAgreementRoot.bindData(buildAgreementBean(opa.cgeInfo))
                }

                override fun onMoneyPosSelected(moneyPosArray: IntArray) {}
                override fun onCouponSelected(coupon: RechargeCouponItemBean) {}

                override fun onPayWaySelected(payWay: RechargePayWayBean) {
                    mViewBinding.compAgreementRoot.bindData(buildAgreementBean(opa.cgeInfo))
                }

                override fun onRechargeError(money: String?) {
                    // A null money becomes an empty string, so with empty button text the label
                    // reads "立即充值：元".
                    setActionButtonText(opa.buttonText, money.orEmpty())
                }

                override fun onRechargeClosed() {}
                override fun onRechargeCompleted() {
                    dismiss()
                }
            },
            opa.cgeInfo
        )
        rechargeView?.let { view ->
            mViewBinding.rechargeContent.addView(
                view as View,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
        // The popup-show event is tracked even when cgeInfo is null, then with strings from
        // NullSafeUtils.
        trackGearAndPayWay(opa.cgeInfo)
        opa.cgeInfo?.let { cge ->
            trackRechargeView()
            // The agreement area is shown only when showAgreement is 1. With no cgeInfo its
            // visibility is left untouched.
            mViewBinding.compAgreementRoot.visibility = if (cge.showAgreement == 1) View.VISIBLE else View.GONE
        }
    }

    private fun buildAgreementBean(cgeInfo: RechargeDataBean?): RechargeAgreementBean {
        // Before any gear is selected, gearLx is null. checkAgreement is null whenever cgeInfo is
        // null.
        return RechargeAgreementBean(
            cgeInfo?.checkAgreement,
            selectedGear?.gearLx
        )
    }

    fun trackGearAndPayWay(recharge: RechargeDataBean?) {
        // Sends the gear and pay-way tracking strings from cgeInfo under the title "支付卡弹窗", each
        // passed through NullSafeUtils.nonNullString.
        TrackEvents.get()
            .popupShow()
            .title("支付卡弹窗")
            .payContent(NullSafeUtils.nonNullString(recharge?.trackGearInfo))
            .payWayContent(NullSafeUtils.nonNullString(recharge?.trackPayWayInfo))
            .track()
    }

}
