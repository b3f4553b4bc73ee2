/*
 * Shows a bottom-sheet dialog that confirms payment for a chapter, filled from the chapter the
 * view model returns. initView writes that chapter's order text and auto-pay checkbox state, then
 * recolors the views from ReaderTtsIcons. Tapping the action button dismisses the dialog and hands
 * the same chapter and the checkbox state to the PayCallback registered for the view model's
 * intent. A user-info or play event also closes it, and onShow records the dialog's uiId and a
 * showing flag in companion fields.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.reader.intent.ConfirmPayIntent
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.data.BookOrderPageVo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.databinding.ReaderConfirmPayDialogCompBinding
import com.dz.business.reader.utils.ReaderTtsIcons
import com.dz.business.reader.vm.ConfirmPayVM
import com.dz.foundation.base.utils.DimenUtils
import app.common.ReadModeSwitcher
import app.ui2.ShapeDrawables
import app.reader.event.ReaderEvents
import app.reader.event.ResAnim

class ConfirmPayDialogComp @JvmOverloads constructor(
    context: Context
) : BaseDialogComp<ReaderConfirmPayDialogCompBinding, ConfirmPayVM>(context) {

    /**
     * These fields are shared by every instance, so after onShow they describe the most recently
     * shown dialog.
     */
    companion object {
        var isShowing: Boolean? = null
        var currentDialogId: String? = null
    }

    override fun initData() {
        // A touch outside the sheet cancels the dialog.
        dialogSetting.setCancelOutside(true)
    }

    override fun initView() {
        (mViewModel?.getChapter())?.let {
            setViewData(it)
            ReadModeSwitcher.onConfirmPayShown()
        }
        applyColors()
    }

    private fun applyColors() {
        mViewBinding.tvTitle.setTextColor(getColor(ReaderTtsIcons.getTtsSecondaryColor()))
        mViewBinding.ivClose.setImageDrawable(getDrawable(ReaderTtsIcons.getDialogCloseIcon()))
        // Only the two top corners are rounded, each 16dp converted to pixels, which suits a sheet
        // that slides in from the bottom.
        mViewBinding.menuBottom.background = ShapeDrawables.createGradientDrawable(
            topLeftCorner = DimenUtils.dpToPxValue(16f),
            topRightCorner = DimenUtils.dpToPxValue(16f),
            color = getColor(ReaderTtsIcons.getTtsTitleColor())
        )
        mViewBinding.tvPriceTitle.setTextColor(getColor(ReaderTtsIcons.getTtsTextColor()))
        mViewBinding.tvPriceUnit.setTextColor(getColor(ReaderTtsIcons.getTtsTextColor()))

        mViewBinding.tvAmountTitle.setTextColor(getColor(ReaderTtsIcons.getTtsTextColor()))
        mViewBinding.tvAmountUnit.setTextColor(getColor(ReaderTtsIcons.getTtsTextColor()))
    }

    private fun getAutoPayChecked(): Boolean? {
        // When the checkbox is hidden this returns null rather than false, so the callback can
        // tell "not offered" from "unchecked".
        return if (mViewBinding.compAutoPayCheck.visibility == View.VISIBLE) {
            mViewBinding.compAutoPayCheck.isAutoPayChecked()
        } else {
            null
        }
    }

    private var userInfoChanged = false
    private var playEventReceived = false

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            dismiss()
        }
        registerClickAction(mViewBinding.btnAction) {
            val oneChapterBean = mViewModel?.getChapter()
            if (oneChapterBean != null) {
                purchaseChapter(oneChapterBean)
            }
        }
    }

    override fun onShow() {
        super.onShow()
        currentDialogId = uiId
        isShowing = true
    }

    override fun getEnterAnim(): Int {
        return ResAnim.common_bottom_in
    }

    override fun getExitAnim(): Int {
        return ResAnim.common_bottom_out
    }

    fun isBottomDialog(): Boolean {
        return true
    }

    private fun setOrderInfo(it: BookOrderPageVo) {
        mViewBinding.tvTitle.text = "自动购买下一章"
        mViewBinding.tvPriceTitle.text = it.bookAmountTitle
        mViewBinding.tvPriceValue.text = "${it.bookAmount}"
        // When the unit is null a fixed fallback text is shown; the titles and button text are
        // written as received.
        mViewBinding.tvPriceUnit.text = it.bookAmountUnit ?: "看点"
        mViewBinding.tvAmountTitle.text = it.totalAmountTitle
        mViewBinding.tvAmountValue.text = "${it.totalAmount}"
        mViewBinding.tvAmountUnit.text = it.totalAmountUnit ?: "看点"
        mViewBinding.btnAction.text = it.buttonTips
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Either event sets its flag and closes the dialog without calling the pay callback.
        PersonalME.get().userInfoEvent().observeNamed(lifecycleOwner, lifecycleTag) {
            userInfoChanged = true
            dismiss()
        }

        ReaderEvents.get().playEvent.observeNamed(lifecycleOwner, lifecycleTag) {
            playEventReceived = true
            dismiss()
        }
    }

    private fun setViewData(it: LoadOneChapterBean) {
        it.orderPageVo?.let { vo ->
            setOrderInfo(vo)
            // Only the value 1 counts as true. For example, showWatch = 0 hides the checkbox and
            // selectWatch = 2 leaves it unchecked.
            val showAutoPay = vo.showWatch == 1
            val defaultChecked = vo.selectWatch == 1
            bindAutoPay(showAutoPay, defaultChecked)
        }
    }

    private fun notifyPayResult(bean: LoadOneChapterBean?, autoPayChecked: Boolean?) {
        // A null bean does nothing. Otherwise the dialog closes first, and if the route callback
        // is missing or is not a PayCallback, no result is delivered.
        bean?.let {
            dismiss()
            (app.route.RouteCallbackHelper.getRouteCallback(mViewModel?.intent) as? ConfirmPayIntent.PayCallback)?.onPayResult(it, autoPayChecked)
        }
    }

    private fun bindAutoPay(show: Boolean, autoPayChecked: Boolean) {
        // GONE also makes getAutoPayChecked return null. The checked state is bound even when the
        // checkbox is hidden.
        mViewBinding.compAutoPayCheck.visibility = if (show) View.VISIBLE else View.GONE
        mViewBinding.compAutoPayCheck.bindData(autoPayChecked)
    }

    fun purchaseChapter(bean: LoadOneChapterBean) {
        // The checkbox is read at the moment of the call, so a toggle made just before the tap is
        // included.
        notifyPayResult(bean, getAutoPayChecked())
    }
}
