/*
 * Shows a marketing operation either as a clickable image or as a web page in a WebViewComp from
 * MarketingDialogManager, chosen by isWebDialog. initData takes the bean from the intent and
 * applies the background or cancel settings, and initView then follows the image path or the web
 * path. On the web path the dialog stays invisible until the page reports it is ready, and a 3 s
 * task dismisses it if that never happens. The page can close the dialog through dismissWebDialog,
 * and it learns of show and back-press events through JsNotifier.
 */
package com.dz.business.elvotec.ui

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.base.ui.web.jsinterface.JsNotifier
import com.dz.business.elvotec.databinding.ElvotecMarketingDialogBinding
import com.dz.business.elvotec.vm.OperationDialogVM
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.imageloader.loadImage
import com.dz.platform.common.router.SchemeRouter
import viewext.findActivity
import res.ColorIds
import app.res6.DrawableIds
import app.service3.ReadingService
import app.track.source.SourceTracker
import app.webview.WebDialogListener

class OperationDialog(
    context: Context,
) : BaseDialogComp<ElvotecMarketingDialogBinding, OperationDialogVM>(context), WebDialogListener {

    var mOperationBean: OperationBean? = null
    /**
     * Stays null on the image path; onBackPress uses it to forward back presses to a ready page.
     */
    private var webComp: WebViewComp? = null
    /**
     * Kept so that both onReady and notifyDismissed can cancel the 3 s dismissal.
     */
    private var timeoutTask: TaskHandle? = null

    override fun notifyDismissed() {
        // Cancelled before super, so the scheduled dismiss cannot fire once dismissal has begun.
        timeoutTask?.cancel()
        super.notifyDismissed()
    }

    override fun initData() {
        mViewModel.intent?.apply {
            mOperationBean = operationBean
        }

        mOperationBean?.let {
            // Web dialogs only get a transparent background. Image dialogs get the two cancel
            // settings, in the order shown.
            if (it.isWebDialog) {
                dialogSetting.setBackgroundColor(getColor(ColorIds.common_transparent))
            } else {
                dialogSetting.setCancelableAll(false)
                dialogSetting.setCancelable(true)
            }
        }
    }

    override fun initView() {
        mOperationBean?.let {
            if (it.isWebDialog) {
                showWebDialog(it)
            } else {
                showImage(it)
            }
        }
    }

    private fun showImage(bean: OperationBean) {
        mViewBinding.ivImage.visibility = VISIBLE
        mViewBinding.ivClose.visibility = VISIBLE
        mViewBinding.ivImage.loadImage(
            url = bean.image, radius = DimenUtils.dp2px(8),
            placeHolder = DrawableIds.dz_default_operation_dialog,
            errorHolder = DrawableIds.dz_default_operation_dialog
        )

        // The exposure report (type 1) and progress value 1 are recorded as soon as the image view
        // is set up.
        reportOperation(bean, 1)
        ReadingService.get()?.recordProgress(bean.id, bean.activityId, 1)
    }

    private fun reportOperation(bean: OperationBean, type: Int) {
        MarketingDialogManager.reportOperation(bean, type)
    }

    private fun showWebDialog(bean: OperationBean) {
        mViewBinding.ivImage.visibility = GONE
        mViewBinding.ivClose.visibility = GONE
        Logger.log("OperationDialog", "doWebInitView")

        // If this returns null, nothing more happens, and the dialog stays with both the image and
        // the close button hidden.
        val web = MarketingDialogManager.obtainWebViewComp(context, bean)
        webComp = web
        web?.let { webViewComp ->
            webViewComp.webManager.attach(this)

            // A color of 0 is fully transparent, so the dialog's own background shows through the
            // page.
            webViewComp.webView.setBackgroundColor(0)

            // A page that is already ready is shown at once, and no timeout is scheduled.
            if (webViewComp.hasReadyToShow()) {
                showWebView(webViewComp)
            } else { // hidden until the page is ready; dismissed if that takes longer than 3s
                visibility = INVISIBLE

                timeoutTask = TaskManager.schedule(3000L) {
                    Logger.log("OperationDialog", "showTimeOut")
                    dismiss()
                }

                // onReady makes the dialog visible, cancels the timeout and attaches the page; a
                // ready signal that comes after 3 s arrives after dismiss has already been called.
                webViewComp.setWebLoadCallback(object : WebViewComp.WebLoadCallback {
                    override fun onReady() {
                        this@OperationDialog.visibility = VISIBLE
                        timeoutTask?.cancel()

                        showWebView(webViewComp)
                    }
                })
            }
        }
    }

    private fun showWebView(webViewComp: WebViewComp) {
        // Attaching is skipped for a finishing or destroyed activity; when no activity is found,
        // the method carries on.
        findActivity()?.let {
            if (it.isDestroyed || it.isFinishing) {
                return
            }
        }

        Logger.log("OperationDialog", "doWebShow")
        // Clearing first leaves the web comp as the container's only child, filling it edge to
        // edge.
        mViewBinding.container.removeAllViews()
        val layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID

        mViewBinding.container.addView(webViewComp, layoutParams)

        // Sent only after the view is attached, so the page is told it is on screen.
        JsNotifier.notify(webViewComp.webView, "Common", "onDialogShow", "")
    }

    override fun initListener() {
        mViewBinding.ivClose.registerClickAction {
            mViewModel.intent?.onClose()
            dismiss()
        }
        // onJump and dismiss run on every tap. Progress 0, click report type 2, source tracking
        // and routing run only when action is non-empty, because return@apply skips just the rest
        // of the apply block.
        mViewBinding.ivImage.registerClickAction {
            mViewModel.intent?.onJump()
            mOperationBean?.apply {
                if (this.action.isNullOrEmpty()) return@apply
                ReadingService.get()?.recordProgress(id, activityId, 0)
                reportOperation(this, 2)
                mViewModel.intent?.sourceNode?.let {
                    SourceTracker.record(it)
                }
                SchemeRouter.routeUrl(this.action)
            }
            dismiss()
        }
    }

    /**
     * With a web comp, a back press is consumed and forwarded to the page only when the page is
     * ready; otherwise false is returned without calling super. Without a web comp, the press
     * falls through to super.
     */
    override fun onBackPress(): Boolean {
        webComp?.let { webViewComp ->
            return if (webViewComp.hasReadyToShow()) {
                JsNotifier.notify(
                    webViewComp.webView,
                    "Common", "onBackPress", ""
                )
                true
            } else {
                false
            }
        }

        return super.onBackPress()
    }

    /**
     * Types 1 and 2 both call onClose; any other type dismisses without calling it.
     */
    override fun dismissWebDialog(type: Int) {
        val vm = mViewModel
        when (type) {
            1 -> {
                vm.intent?.onClose()
            }
            2 -> {
                vm.intent?.onClose()
            }
        }

        dismiss()
    }

    override val source: String
        get() = mViewModel.intent?.sourceNode?.toJson().orEmpty()
}
