/*
 * A bottom dialog for buying a batch of chapters from the book being read, filled from the view
 * model's BatchOrderBean. setViewData binds the texts and the gear list and hands gearListener to
 * compRecharge. Its callbacks store the chosen gear and pay way in selectedGear and
 * rechargePayWay. Pressing the action button runs submitOrder, which records a click and passes
 * the agreement check. It then either confirms the order against the balance or starts a recharge
 * payment. Success sends the chapter id back through the route callback and closes the dialog. Any
 * user-info emission, or a reader file whose fid differs from the order's chapterId, also closes
 * it.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.elvotec.ElvoTecMR
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.data.BatchOrderBean
import com.dz.business.reader.data.BatchOrderConfirmBean
import com.dz.business.reader.data.BatchOrderGear
import com.dz.business.reader.databinding.ReaderBatchOrderDialogCompBinding
import com.dz.business.reader.vm.BatchOrderVM
import com.dz.business.track.events.sensor.PositionActionTE
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.setErrorCallback
import com.dz.foundation.network.setStartCallback
import com.dz.foundation.network.setSuccessCallback
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.toast.ToastUtils
import listener.RechargeActionListener
import app.recharge5.RechargeProvider
import app.reader.event.ColorRes
import app.reader.event.ReaderEvents
import app.reader.event.ReaderStrings
import app.reader.event.ResAnim
import app.reader.request.ReaderApi
import app.event.callback.MessageCallback
import app.track.TrackEvents
import app.service3.ReadingService
import event.put
import reader.xo.base.XoFile
import reader.xo.ext.dp2px
import recharge.RechargePayCallback

class BatchOrderDialogComp(
    context: Context
) : BaseDialogComp<ReaderBatchOrderDialogCompBinding, BatchOrderVM>(context) {
    /**
     * One instance serves the whole dialog. setViewData gives it to compRecharge, and its
     * callbacks are the only writers of selectedGear and rechargePayWay.
     */
    private val gearListener = GearSelectListener()
    /**
     * Stays null until compRecharge reports a gear, and submitOrder does nothing while it is null.
     */
    private var selectedGear: BatchOrderGear? = null
    /**
     * Required by submitOrder even for gears paid from balance, because trackOrderClick reads it.
     * Only startRechargePay uses it to pay.
     */
    private var rechargePayWay: RechargePayWayBean? = null

    private inner class GearSelectListener : RechargeActionListener {
        /**
         * If a gear is already chosen, the agreement row is rebuilt for it. Before any gear is
         * chosen, only the pay way is stored.
         */
        override fun onPayWayClicked(bean: RechargePayWayBean) {
            rechargePayWay = bean
            selectedGear?.let {
                setAgreement(it)
            }
        }

        override fun onBatchGearSelected(gear: BatchOrderGear) {
            // Adds a fresh layout listener, so the recharge list height is checked again after the
            // selection changes the content.
            observeLayoutHeight()
            this@BatchOrderDialogComp.selectedGear = gear
            mViewBinding.btnAction.text = gear.buttonText
            // isEnough == 1 means the balance covers the gear, so the remaining-amount line is
            // shown. Any other value, including 0, swaps it for the not-enough alert.
            when (gear.isEnough) {
                1 -> {
                    mViewBinding.tvNotEnoughAlert.visibility = GONE
                    mViewBinding.tvAmountTitle.visibility = VISIBLE
                    mViewBinding.tvAmountValue.visibility = VISIBLE
                }

                else -> {
                    mViewBinding.tvAmountTitle.visibility = GONE
                    mViewBinding.tvAmountValue.visibility = GONE
                    mViewBinding.tvNotEnoughAlert.visibility = VISIBLE
                }
            }
            setAgreement(gear)
        }
    }

    override fun isRouteReportSkipped(): Boolean {
        return true
    }

    /**
     * Both observers end in dismiss(). The user-info value itself is ignored, so any emission
     * closes the dialog.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        PersonalME.instance().userInfoLiveData().observeNamed(lifecycleOwner, lifecycleTag) { bean ->
            onUserInfoChanged(bean)
        }
        ReaderEvents.get().xoFile.observeNamed(lifecycleOwner, lifecycleTag) { xoFile ->
            dismissIfChapterChanged(xoFile)
        }
    }

    override fun initData() {
        // Tapping outside the dialog cancels it.
        dialogSetting.setCancelOnTouchOutside(true)
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) { onCloseClicked(it) }
        registerClickAction(mViewBinding.btnAction) { onActionClicked(it) }
    }

    override fun initView() {
        // With no bean, nothing is bound, no listener reaches compRecharge, and the layout keeps
        // its defaults.
        mViewModel.batchOrderBean?.let {
            setViewData(it)
        }
    }

    private fun showLoading() {
        mViewBinding.loading.show(2)
    }

    /**
     * Only status 1 counts as success. Any other status, or null data, leaves the dialog open with
     * the server message so the user can try again.
     */
    private fun handleOrderResponse(chapterId: String, response: HttpResponseModel<BatchOrderConfirmBean>) {
        mViewBinding.loading.dismiss()
        if (response.data?.status == 1) {
            finishWithResult(chapterId)
        } else {
            ToastUtils.showNonEmpty(response.data?.msg)
        }
    }

    /**
     * On a request failure the loading view is hidden and the exception message is shown. The
     * dialog stays open.
     */
    private fun handleOrderError(throwable: RequestException) {
        mViewBinding.loading.dismiss()
        ToastUtils.showNonEmpty(throwable.message)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onActionClicked(view: View) {
        submitOrder()
    }

    private fun onUserInfoChanged(bean: UserInfo?) {
        dismiss()
    }

    /**
     * TextUtils.equals treats two nulls as equal, so the dialog stays when both ids are null. For
     * example, chapterId "100" with fid "101" closes it.
     */
    private fun dismissIfChapterChanged(xoFile: XoFile) {
        val orderBean = mViewModel.batchOrderBean
        if (TextUtils.equals(orderBean?.chapterId, xoFile.fid)) return
        dismiss()
    }

    /**
     * Runs from the policy tips sure listener. It updates the agreement component, then calls
     * submitOrder again, which repeats the click tracking and the agreement check.
     */
    private fun onPolicyAgreed() {
        mViewBinding.compAgreementRoot.setAgreementPolicy()
        submitOrder()
    }

    /**
     * The agreement row is visible only when showAgreement is 1 and the gear is not covered by the
     * balance, that is, only for real payments. It is bound with checkAgreement and the constant 1
     * whether or not it is visible.
     */
    private fun setAgreement(bean: BatchOrderGear) {
        val isAgreementShow = mViewModel.batchOrderBean.showAgreement == 1
        mViewBinding.compAgreementRoot.visibility = if (isAgreementShow && bean.isEnough != 1) {
            VISIBLE
        } else {
            GONE
        }
        mViewBinding.compAgreementRoot.bindData(
            RechargeAgreementBean(
                mViewModel.batchOrderBean.checkAgreement,
                1
            )
        )
    }

    /**
     * When explainTxt is empty, the alert is hidden but gets the default not-enough text, ready
     * for a later gear with isEnough != 1. When explainTxt is set, the alert shows it at once and
     * tvNoBatchOrder takes buttonTxt.
     */
    private fun setViewData(bean: BatchOrderBean) {
        mViewBinding.tvTitle.text = bean.title
        val explainTxt = bean.explainTxt
        if (explainTxt.isNullOrEmpty()) {
            mViewBinding.tvNotEnoughAlert.visibility = GONE
            mViewBinding.tvNotEnoughAlert.text = context.getString(ReaderStrings.reader_amount_not_enough)
        } else {
            mViewBinding.tvNotEnoughAlert.visibility = VISIBLE
            mViewBinding.tvNotEnoughAlert.text = bean.explainTxt
        }
        if (bean.buttonTxt?.isNotEmpty() == true) {
            mViewBinding.btnAction.text = bean.buttonTxt
        }

        // The first match of chapterIndex inside subtitle is colored. For example, in "Start at
        // chapter 12" with "12", the span covers indices 17 to 19.
        val color = ContextCompat.getColor(context, ColorRes.common_FFE55749)
        mViewBinding.tvStartChapter.text =
            highlightText(bean.subtitle ?: "", bean.chapterIndex ?: "", color)
        mViewBinding.tvAmountValue.text =
            highlightText(bean.remainAmountText ?: "", bean.remainAmount ?: "", color)
        mViewBinding.compRecharge.setActionListener(gearListener)
        mViewBinding.compRecharge.bindData(bean)

        // The empty-state text stays visible unless the request succeeded and at least one gear
        // exists.
        mViewBinding.tvNoBatchOrder.visibility =
            if (bean.isSuccess && !bean.batchOrderGearInfo.isNullOrEmpty()) {
                GONE
            } else {
                VISIBLE
            }
        if (!explainTxt.isNullOrEmpty()) {
            mViewBinding.tvNoBatchOrder.text = bean.buttonTxt
        }
        // Without gears the bottom bar is hidden. With invalid gears it is dimmed to 0.3 but still
        // clickable, and submitOrder then does nothing.
        if (bean.batchOrderGearInfo.isNullOrEmpty()) {
            mViewBinding.clBottom.visibility = GONE
        } else {
            if (!bean.isValidBatchOrderGear) {
                mViewBinding.clBottom.alpha = 0.3f
            } else {
                mViewBinding.clBottom.alpha = 1f
            }
        }
        observeLayoutHeight()
        // Exposure is reported every time the data is bound.
        trackExposure(bean)
    }

    // Once laid out, limits the recharge list height so the dialog fits on screen.
    private fun observeLayoutHeight() {
        // Passes where the list height is still 0 leave the listener attached. It is removed only
        // after a pass with a positive height is handled.
        mViewBinding.nsRecharge.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val clTop = mViewBinding.clTop.height
                val clBottom = mViewBinding.clBottom.height
                val rechargeHeight = mViewBinding.nsRecharge.height
                if (rechargeHeight > 0) {
                    val screenHeight = BarUtils.getScreenHeight()
                    // The available height is the screen minus the top section minus 138dp
                    // reserved for the rest. clBottom is read only for the log. For example, at
                    // density 3 with a 2000px screen and a 500px top: 2000 - 500 - 384 - 30 =
                    // 1086.
                    val remainHeight =
                        screenHeight - clTop - dp2px(128) - dp2px(10)
                    // While pinned at the cap the list cannot show its natural height, so it goes
                    // back to WRAP_CONTENT and is measured again on the next pass.
                    if (mViewBinding.nsRecharge.layoutParams.height == remainHeight) {
                        setRechargeHeight(0, remainHeight)
                        return
                    }
                    // A list taller than the limit is capped. With a 1086 limit, 1300 becomes 1086
                    // and 900 goes back to WRAP_CONTENT.
                    setRechargeHeight(rechargeHeight, remainHeight)
                    Logger.log(
                        "listenResetHeight",
                        "screenHeight=" + screenHeight + " clTop = " + clTop + " bottomHeight=" + clBottom
                            + " rechargeHeight=" + rechargeHeight + " remainHeight=" + remainHeight
                    )
                    mViewBinding.nsRecharge.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    /**
     * Confirms the order against the existing balance. Null gear id, verifyParam and source are
     * sent as empty strings. Loading shows when the request starts, and the result goes to
     * handleOrderResponse or handleOrderError.
     */
    private fun orderWithBalance(
        bookId: String,
        chapterId: String,
        data: BatchOrderGear
    ) {
        ReaderApi.getApi().getBatchOrderConfirm()
            .setBatchOrderConfirmParams(
                bookId, chapterId, data.id ?: "", data.verifyParam ?: "", mViewModel.batchOrderBean.source
                    ?: ""
            )
            .setStartCallback { showLoading() }
            .setSuccessCallback { response ->
                handleOrderResponse(chapterId, response)
            }
            .setErrorCallback { response ->
                handleOrderError(response)
            }
            .fetch()
    }

    /**
     * The path for gears the balance does not cover. It builds a RechargePayInfo from the gear and
     * the chosen pay way, plus the book and chapter details, and hands it to the recharge
     * provider.
     */
    private fun startRechargePay(
        bookId: String,
        chapterId: String,
        data: BatchOrderGear,
        selectData: RechargePayWayBean,
        bookName: String,
        source: String
    ) {
        val payInfo = RechargePayInfo()
        payInfo.id = data.id.toString()
        payInfo.descId = selectData.descId
        payInfo.verifyParam = data.verifyParam.toString()
        payInfo.sourceType = 0x6
        payInfo.sourceExtend =
            mapOf(
                "bookId" to bookId, "chapterId" to chapterId,
                "bookName" to bookName
            )
        payInfo.source = source
        payInfo.sourceInfo = bookId
        // When no provider instance exists, nothing happens and the user gets no message. On
        // success the dialog finishes first; the result message is shown in every case, and on
        // failure the dialog stays open.
        RechargeProvider.instance()?.startPay(context, payInfo, object : RechargePayCallback {
            override fun onPayResult(result: RechargePayResultBean) {
                if (result.isPaySucceed) {
                    finishWithResult(chapterId)
                }
                ToastUtils.showNonEmpty(result.message)
            }
        })
    }

    /**
     * Only the first occurrence is colored. When highlightStr is not found, the plain text is
     * returned unchanged.
     */
    private fun highlightText(content: String, highlightStr: String, color: Int): SpannableString {
        val indexStart = content.indexOf(highlightStr)
        val indexEnd = indexStart + highlightStr.length
        val colorSpan = ForegroundColorSpan(color)
        val ssAmount = SpannableString(content)
        if (indexStart < 0) return ssAmount
        ssAmount.setSpan(colorSpan, indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssAmount
    }

    /**
     * Shared base for the exposure event (action 1) and the click event (action 2). Both carry the
     * title, book, operate id and tactic info.
     */
    private fun buildPositionEvent(orderBean: BatchOrderBean): PositionActionTE {
        return TrackEvents.instance().positionAction()
            .setTitle(orderBean.title)
            .setBookId(orderBean.bookId)
            .setBookName(orderBean.bookName)
            .setOtypeId(orderBean.operateId)
            .applyTactic(orderBean.userTacticInfo)
    }

    /**
     * The chapter id reaches the caller only when the route intent and its callback are present.
     * The dialog still closes and shows the fixed success text either way.
     */
    private fun finishWithResult(chapterId: String) {
        (mViewModel.intent?.routeCallback as MessageCallback?)?.onMessage(chapterId)
        dismiss()
        ToastUtils.showNonEmpty("订购成功！")
    }

    private fun setRechargeHeight(rechargeHeight: Int, remainHeight: Int) {
        // An equal height is not capped, so it keeps WRAP_CONTENT. The layout params are set again
        // so the change is applied.
        if (rechargeHeight > remainHeight) {
            mViewBinding.nsRecharge.layoutParams =
                mViewBinding.nsRecharge.layoutParams.apply {
                    height = remainHeight
                }
        } else {
            mViewBinding.nsRecharge.layoutParams =
                mViewBinding.nsRecharge.layoutParams.apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
        }
    }

    /**
     * Does nothing when the gears are invalid or either selection is missing. Tracking runs before
     * the agreement check, so an attempt stopped by the agreement is still recorded.
     */
    private fun submitOrder() {
        if (mViewModel.batchOrderBean.isValidBatchOrderGear) {
            selectedGear?.let { gear ->
                rechargePayWay?.let { payWay ->
                    trackOrderClick(gear, payWay)
                    checkAgreementAndPay(gear, payWay)
                }
            }
        }
    }

    /**
     * The agreement blocks payment only when showAgreement is 1, the row is visible, and its box
     * is unchecked. With pop 1 the policy tips page opens, and its sure button comes back through
     * onPolicyAgreed. Otherwise the agreement text is shown. Either way this attempt ends here.
     */
    private fun checkAgreementAndPay(
        gear: BatchOrderGear,
        payWay: RechargePayWayBean
    ) {
        if (mViewModel.batchOrderBean != null) {
            if (mViewModel.batchOrderBean.showAgreement == 1) {
                if (mViewBinding.compAgreementRoot.isVisible &&
                    !mViewBinding.compAgreementRoot.getAgreementSelect()
                ) {
                    if (mViewModel.batchOrderBean.pop == 1) {
                        val policyIntent = ElvoTecMR.instance().policyTips()
                        policyIntent.needAnimation = false
                        policyIntent.pType = mViewModel.intent?.action
                        policyIntent.policyType = 5
                        policyIntent.gearLx = mViewBinding.compAgreementRoot.getGearLx()
                        policyIntent.sureListener = {
                            onPolicyAgreed()
                        }
                        policyIntent.start()
                        return
                    } else {
                        ToastUtils.showNonEmpty(mViewBinding.compAgreementRoot.getAgreementText())
                        return
                    }
                }
            }
        }
        // Null or empty bean fields become empty strings before they are sent.
        val bookId = if (!mViewModel.batchOrderBean.bookId.isNullOrEmpty()) mViewModel.batchOrderBean.bookId else ""
        val chapterId = if (!mViewModel.batchOrderBean.chapterId.isNullOrEmpty()) mViewModel.batchOrderBean.chapterId else ""
        val bookName = if (!mViewModel.batchOrderBean.bookName.isNullOrEmpty()) mViewModel.batchOrderBean.bookName else ""
        val source = if (!mViewModel.batchOrderBean.source.isNullOrEmpty()) mViewModel.batchOrderBean.source else ""

        // Same isEnough rule as the gear listener: 1 pays from balance, and anything else goes
        // through recharge.
        if (gear.isEnough == 1) {
            orderWithBalance(bookId.toString(), chapterId.toString(), gear)
        } else {
            startRechargePay(bookId.toString(), chapterId.toString(), gear, payWay, bookName.toString(), source.toString())
        }
    }

    /**
     * The payment label is fixed for balance orders and is the pay way title for recharge orders.
     * Progress is recorded with 0 here and with 1 on exposure.
     */
    private fun trackOrderClick(
        gear: BatchOrderGear,
        payWay: RechargePayWayBean
    ) {
        mViewModel.batchOrderBean?.let { orderBean ->
            buildPositionEvent(orderBean)
                .setAction(2)
                .setEleContent(gear.buttonText)
                .setEleParamType(if (gear.isEnough == 1) "看点支付" else payWay.title)
                .setEleParamValue(gear.price)
                .track()
            ReadingService.instance()?.recordProgress(
                orderBean.operateId ?: "",
                "",
                0
            )
        }
    }

    /**
     * Sends the position exposure plus a page view of type batch_order carrying the book id,
     * chapter id and chapter index.
     */
    private fun trackExposure(bean: BatchOrderBean) {
        buildPositionEvent(bean).setAction(1).track()
        TrackEvents.instance()
            .hivePageView()
            .withPType("batch_order")
            .attachSourceById(mViewModel.batchOrderBean?.source)
            .apply {
                put("bid", mViewModel.batchOrderBean?.bookId)
                put("cid", mViewModel.batchOrderBean?.chapterId)
                put("cid_numb", mViewModel.batchOrderBean?.chapterIndex)
            }
            .track()
        ReadingService.instance()?.recordProgress(
            bean.operateId ?: "",
            "",
            1
        )
    }

    /**
     * Enter and exit use the shared bottom animations.
     */
    override fun getEnterAnim(): Int {
        return ResAnim.common_bottom_in
    }

    override fun getExitAnim(): Int {
        return ResAnim.common_bottom_out
    }

    /**
     * All the recycler-related overrides below delegate to RecyclerViewHelper, passing this
     * component.
     */
    override fun onExpose(visible: Boolean) = RecyclerViewHelper.exposeView(this, visible)

    override fun nestExpose(nestRecyclerView: DzRecyclerView) =
        RecyclerViewHelper.nestExpose(this, nestRecyclerView)

    override fun getRecyclerViewItemPosition(): Int =
        RecyclerViewHelper.getRecyclerViewItemPosition(this)

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerViewHelper.getRecyclerCell(this)

    override fun getNestRecyclerView(view: View): DzRecyclerView? =
        RecyclerViewHelper.findNestRecyclerView(this, view)

    override fun getRecyclerView(): DzRecyclerView? = RecyclerViewHelper.getRecyclerView(this)

    override fun onCreateRecyclerViewItem(
        cellView: DzRecyclerView,
        layoutView: View
    ): RecyclerView.LayoutParams =
        RecyclerViewHelper.createLayoutParams(this, cellView, layoutView)

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }
}
