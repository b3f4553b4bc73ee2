/*
 * Shows a bottom dialog for unlocking chapters in bulk through a recharge. On init it reads the
 * unlock act from the view model and fills the title, the highlighted chapter text, the recharge
 * gear component and the agreement area, then limits the height and reports exposure. The recharge
 * component reports gear and pay-way choices through rechargeListener. The action button needs
 * both choices before startRecharge builds a pay request. The flags dismissedByUserChange and
 * paySucceed decide in notifyDismissed whether the route callback gets onCancel.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.elvotec.ElvoTecMR
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.reader.intent.BatchUnlockIntent
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.data.BatchUnlockAct
import com.dz.business.reader.data.BatchUnlockGear
import com.dz.business.reader.databinding.ReaderBatchUnlockDialogCompBinding
import com.dz.business.reader.vm.BatchUnlockVM
import com.dz.business.track.events.sensor.PositionActionTE
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.Logger
import com.dz.platform.common.toast.ToastUtils
import event.put
import recharge.RechargePayCallback
import reader.xo.ext.dp2px
import app.recharge5.RechargeProvider
import app.reader.event.ColorRes
import app.reader.event.ResAnim
import app.service3.ReadingService
import app.track.TrackEvents

class BatchUnlockDialogComp @JvmOverloads constructor(
    context: Context,
) : BaseDialogComp<ReaderBatchUnlockDialogCompBinding, BatchUnlockVM>(context) {

    /**
     * Stays null until the recharge component reports a gear. Until then, and until selectedPayWay
     * is set, the action button does nothing.
     */
    private var selectedGear: BatchUnlockGear? = null
    private var selectedPayWay: RechargePayWayBean? = null
    /**
     * Set just before dismiss on a user change, so notifyDismissed sends no onCancel for that
     * close.
     */
    private var dismissedByUserChange = false
    /**
     * Set before dismiss after a successful payment, so the route callback gets onSuccess and not
     * also onCancel.
     */
    private var paySucceed = false

    /**
     * Both callbacks rebind the agreement area, but buildAgreementData reads only the parsed act,
     * not the chosen gear or pay way.
     */
    private val rechargeListener = object : BatchUnlockRechargeComp.BatchUnlockListener {
        override fun onGearSelected(gear: BatchUnlockGear?) {
            selectedGear = gear
            // A null gear clears the button text.
            mViewBinding.btnAction.text = gear?.buttonText
            mViewBinding.compAgreementRoot.bindData(buildAgreementData())
        }

        override fun onPayWaySelected(bean: RechargePayWayBean?) {
            selectedPayWay = bean
            mViewBinding.compAgreementRoot.bindData(buildAgreementData())
        }
    }

    override fun initData() {
        dialogSetting.setOutsideDismiss(true)
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) { dismiss() }

        registerClickAction(mViewBinding.btnAction) { onActionClick() }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Each user-info update seen here closes the dialog and flags the close as a user change.
        PersonalME.service().getUserInfo().observeNamed(
            lifecycleOwner, lifecycleTag
        ) {
            Logger.log("onUserChanged", "BatchUnlockDialog dismiss")
            dismissedByUserChange = true
            dismiss()
        }
    }

    override fun initView() {
        // If the act cannot be parsed, no view data, recharge listener or exposure report is set
        // up.
        val unlockAct = mViewModel.parseUnlockAct()
        unlockAct?.let {
            setViewData(it)
        }
    }

    override fun getEnterAnim(): Int = ResAnim.common_bottom_in

    override fun getExitAnim(): Int = ResAnim.common_bottom_out

    private fun onActionClick() {
        val gear = selectedGear ?: return
        val payWay = selectedPayWay ?: return
        // The click is reported even when startRecharge returns early because the agreement is
        // unchecked.
        startRecharge(gear, payWay)
        reportUnlockClick(gear, payWay)
    }

    override fun notifyDismissed() {
        super.notifyDismissed()
        // Closing with the close button or by touching outside before paying leaves both flags
        // false, so onCancel is sent. A close after a user change or after a successful payment
        // skips it.
        if (!dismissedByUserChange && !paySucceed) {
            mViewModel.getIntent()?.routeCallback?.onCancel()
        }
    }

    private fun setViewData(act: BatchUnlockAct) {
        mViewBinding.tvTitle.text = act.title
        mViewBinding.tvStartChapter.text = act.subtitle.orEmpty().createHighlightSpan(
            act.chapterIndex.orEmpty(), ContextCompat.getColor(context, ColorRes.common_FFE55749)
        )
        mViewBinding.compRecharge.setActionListener(rechargeListener)
        mViewBinding.compRecharge.bindData(act)
        // Any value other than 1, null included, hides the gear list. INVISIBLE still keeps its
        // space in the layout.
        if (act.forcGear != 1) {
            //隐藏充值档位
            mViewBinding.compRecharge.visibility = View.INVISIBLE
        }
        mViewBinding.compAgreementRoot.visibility =
            if (act.showAgreement == 1) View.VISIBLE else View.GONE
        // Runs after the views have their data, so the measured heights reflect the bound content.
        observeLayout()
        reportExposure(act)
    }

    fun observeLayout() {
        // The listener stays attached through layout passes until nsRecharge has a nonzero height.
        // It then removes itself, so the clamp runs once.
        mViewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                val clTopHeight = mViewBinding.clTop.height
                val clBottomHeight = mViewBinding.clBottom.height
                val rechargeHeight = mViewBinding.nsRecharge.height
                if (rechargeHeight > 0) {
                    // Shrink the recharge area when it would not fit on the screen
                    val screenHeight = BarUtils.screenHeight()
                    // At a density of 3, with a 2000px screen and a 600px clTop: 2000 - 600 - 384
                    // - 30 = 986. A 1200px recharge area is then cut to 986. The clBottom height
                    // is only logged.
                    val remainHeight = screenHeight - clTopHeight - 128.dp2px() - 10.dp2px()
                    if (rechargeHeight > remainHeight) {
                        setRechargeHeight(remainHeight)
                    }
                    Logger.log(
                        "listenResetHeight",
                        "screenHeight=$screenHeight clTop = $clTopHeight bottomHeight=$clBottomHeight" +
                            " rechargeHeight=$rechargeHeight remainHeight=$remainHeight"
                    )
                    mViewBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    fun setRechargeHeight(remainHeight: Int) {
        mViewBinding.nsRecharge.apply {
            val maxHeightLp = mViewBinding.nsRecharge.layoutParams
            // This sets a fixed height on nsRecharge, not a maximum.
            maxHeightLp.height = remainHeight
            layoutParams = maxHeightLp
        }
    }

    override fun isRouteReportSkipped(): Boolean = true

    fun startRecharge(gear: BatchUnlockGear, payWay: RechargePayWayBean) {
        val unlockAct = mViewModel.parseUnlockAct()
        // A shown but unchecked agreement blocks payment. With pop == 1, a policy tip opens whose
        // confirm checks the agreement and reruns onActionClick, so the click is reported again.
        // Otherwise the agreement text is shown as a toast.
        if (unlockAct?.showAgreement == 1 && !mViewBinding.compAgreementRoot.agreementSelect) {
            if (mViewModel.parseUnlockAct()?.pop == 1) {
                ElvoTecMR.get().policyTips().apply {
                    needAnimation = false
                    pType = mViewModel.getIntent()?.action
                    policyType = 6
                    gearLx = mViewBinding.compAgreementRoot.gearLx
                    sureListener = {
                        mViewBinding.compAgreementRoot.setAgreementPolicy()
                        onActionClick()
                    }
                }.start()
            } else {
                ToastUtils.showToast(mViewBinding.compAgreementRoot.agreementText)
            }
            return
        }
        // A null act or id turns into the text "null" through the string template, not an empty
        // string.
        val bookId = "${mViewModel.parseUnlockAct()?.bookId}"
        val chapterId = "${mViewModel.parseUnlockAct()?.chapterId}"
        val rechargePayInfo = RechargePayInfo().apply {
            id = "${gear.id}"
            descId = payWay.descId
            verifyParam = "${gear.verifyParam}"
            sourceType = 7
            sourceExtend = mapOf(
                "bookId" to bookId,
                "chapterId" to chapterId,
                "bookName" to mViewModel.parseUnlockAct()?.bookName.orEmpty()
            )
            source = mViewModel.parseUnlockAct()?.source.orEmpty()
            sourceInfo = bookId
        }
        // If no recharge provider is returned, no payment starts and no callback arrives.
        RechargeProvider.provider()?.startPay(
            context,
            rechargePayInfo,
            object : RechargePayCallback {
                override fun onPayResult(result: RechargePayResultBean) {
                    // On failure the dialog stays open for another try. The result message is
                    // shown as a toast in both cases.
                    if (result.isPaySucceed) {
                        paySucceed = true
                        mViewModel.getIntent()?.routeCallback?.onSuccess()
                        dismiss()
                    }
                    ToastUtils.showToast(result.message)
                }
            })
    }

    fun reportExposure(act: BatchUnlockAct) {
        // Exposure uses action 1 and records progress with 1. The click report uses action 2 and
        // records 0.
        buildPositionEvent(act).setAction(1).track()
        TrackEvents.instance().hivePageView()
            .withPType("batch_unlock")
            .attachSourceById(mViewModel.parseUnlockAct()?.source)
            .apply {
                put("bid", mViewModel.parseUnlockAct()?.bookId)
                put("cid", mViewModel.parseUnlockAct()?.chapterId)
                // cid_numb is added only when the act has a chapter index.
                mViewModel.parseUnlockAct()?.chapterIndex?.let {
                    put("cid_numb", it)
                }
            }
            .track()

        ReadingService.service()?.recordProgress(act.operateId.orEmpty(), "", 1)

    }

    fun reportUnlockClick(gear: BatchUnlockGear, payWay: RechargePayWayBean) {
        mViewModel.parseUnlockAct()?.let {
            buildPositionEvent(it).setAction(2)
                .setEleContent(gear.buttonText)
                .setEleParamType(payWay.title)
                .setEleParamValue(gear.price)
                .track()
            ReadingService.service()?.recordProgress(it.operateId.orEmpty(), "", 0)
        }
    }

    fun buildPositionEvent(act: BatchUnlockAct): PositionActionTE {
        return TrackEvents.instance().positionAction()
            .setTitle(act.title)
            .setBookId(act.bookId)
            .setBookName(act.bookName)
            .setOtypeId(act.operateId)
            .applyTactic(act.userTacticInfo)
    }

    fun buildAgreementData(): RechargeAgreementBean {
        val act = mViewModel.parseUnlockAct()

        // The second argument is always 1 here. Only the act's checkAgreement varies.
        return RechargeAgreementBean(
            act?.checkAgreement,
            1
        )
    }

    /**
     * Colours only the first occurrence of highlight. An empty highlight matches at index 0 and
     * adds a zero-length span.
     */
    private fun String.createHighlightSpan(
        highlight: String,
        highlightColor: Int,
    ): SpannableString {
        val indexOf = indexOf(highlight)
        val createForegroundColorSpan = ForegroundColorSpan(highlightColor)
        return SpannableString(this).also {
            // Only highlight when the text contains the highlighted part
            if (indexOf >= 0) {
                it.setSpan(
                    createForegroundColorSpan,
                    indexOf,
                    indexOf + highlight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

}
