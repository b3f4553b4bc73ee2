/*
 * Shows a policy prompt whose message, title and button labels come from PolicyTipsVM when its
 * intent is present, styles the buttons from the theme, and records a popup-show event. Both
 * buttons dismiss the dialog and send a tracking event, but only the confirm button runs the
 * intent's sureListener. Enter and exit animations follow the intent's needAnimation flag. The
 * recycler and exposure hooks all delegate to RecyclerViewHelper.
 */
package com.dz.business.elvotec.ui

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.elvotec.databinding.ElvotecPolicyTipsCompBinding
import com.dz.business.elvotec.vm.PolicyTipsVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import app.track.TrackEvents
import app.common.CompositeThemeProvider
import app.common.commonNegativeBtnDrawable
import app.common.commonPositiveBtnDrawable
import track.buildTrackPropertiesDefaults

/**
 * 协议引导弹窗
 */
class PolicyTipsDialogComp(context: Context) : BaseDialogComp<ElvotecPolicyTipsCompBinding, PolicyTipsVM>(context) {

    override fun initData() {
        // setCancelableAll(false) runs first and setCancelable(true) second, so the narrower flag
        // is set after the blanket one.
        dialogSetting.setCancelableAll(false)
        dialogSetting.setCancelable(true)
        mViewModel.initButtonTexts()
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnCancel) {
            dismiss()
            buildTrackPropertiesDefaults(
                it,
                elementName = mViewBinding.btnCancel.text.toString(),
                elementParam = mViewModel.intent?.pType
            )
        }
        registerClickAction(mViewBinding.btnOk) {
            dismiss()
            // The confirm path calls sureListener after dismiss; the cancel path never calls it,
            // and a null intent or listener skips the call.
            mViewModel.intent?.sureListener?.invoke()
            buildTrackPropertiesDefaults(
                it,
                elementName = mViewBinding.btnOk.text.toString(),
                elementParam = mViewModel.intent?.pType
            )
        }
    }

    override fun initView() {
        CompositeThemeProvider.commonPositiveBtnDrawable()?.let { mViewBinding.btnOk.background = it }
        CompositeThemeProvider.positiveBtnTextColor?.let { mViewBinding.btnOk.setTextColor(it) }
        CompositeThemeProvider.commonNegativeBtnDrawable()?.let { mViewBinding.btnCancel.background = it }
        CompositeThemeProvider.negativeBtnTextColor?.let { mViewBinding.btnCancel.setTextColor(it) }
        // With a null intent the content, title and button texts stay as inflated; only theme
        // styling and the show event still apply.
        mViewModel.intent?.let { intent ->
            // 设置内容，支持点击链接
            mViewBinding.tvContent.apply {
                text = mViewModel.buildPolicyMessage(context)
                // LinkMovementMethod lets clickable spans in the built message receive taps;
                // without it, links would render but do nothing.
                movementMethod = LinkMovementMethod.getInstance()
                // 去掉点击链接时的高亮背景
                highlightColor = android.graphics.Color.TRANSPARENT
            }
            
            mViewBinding.tvTitle.text = mViewModel.titleText
            mViewBinding.btnCancel.text = mViewModel.cancelText
            mViewBinding.btnOk.text = mViewModel.confirmText
        }
        trackShow()
    }

    private fun trackShow() {
        // Example: a policyType of 3 or 4 gives the recharge title, while 2 or a missing intent
        // (which falls back to 0) gives the login title.
        val pType = mViewModel.intent?.policyType ?: 0
        val pageName = if (pType >= 3) {
            "充值协议勾选弹窗"
        } else {
            "登录协议勾选弹窗"
        }
        TrackEvents.get().popupShow().title(pageName).track()
    }

    override fun getEnterAnim(): Int {
        // Returns -1 instead of the base animation whenever needAnimation is false or null, or the
        // intent is missing.
        return if (mViewModel.intent?.needAnimation == true) super.getEnterAnim() else -1
    }

    override fun getExitAnim(): Int {
        return if (mViewModel.intent?.needAnimation == true) super.getExitAnim() else -1
    }

    override fun getRecyclerView(): DzRecyclerView = RecyclerViewHelper.getRecyclerView(this)

    override fun getNestRecyclerView(parent: View): DzRecyclerView? =
        RecyclerViewHelper.findNestRecyclerView(this, parent)

    override fun getRecyclerViewItemPosition(): Int = RecyclerViewHelper.getRecyclerViewItemPosition(this)

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerViewHelper.getRecyclerCell(this)

    override fun isRouteReportSkipped(): Boolean = true

    override fun onExpose(isExpose: Boolean) = RecyclerViewHelper.exposeView(this, isExpose)

    override fun decideExposeView() = RecyclerViewHelper.decideExposeView(this)

    override fun nestExpose(nestRecyclerView: DzRecyclerView) =
        RecyclerViewHelper.nestExpose(this, nestRecyclerView)

    override fun onCreateRecyclerViewItem(recyclerView: DzRecyclerView, child: View) = RecyclerViewHelper.createLayoutParams(this, recyclerView, child)
}
