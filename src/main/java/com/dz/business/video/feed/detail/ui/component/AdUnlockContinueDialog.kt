/*
 * Shows a non-cancelable dialog with an operation bean's four texts, offering to keep unlocking by
 * watching an ad or to follow the bean's scheme link as the VIP entry. The bean comes from the
 * view model's operation intent in initData or from a caller; initView and every action skip their
 * bean work while it is null. Any emission of the shared ad operation list closes the dialog. The
 * recycler and exposure hooks at the end all forward to RecyclerViewHelper, passing this dialog.
 */
package com.dz.business.video.feed.detail.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ad.countdown.AdOperationSource
import viewext.findActivity
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.video.feed.databinding.VideoFeedAdUnlockContinueDialogCompBinding
import com.dz.business.video.feed.detail.vm.AdUnlockDialogVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.PBaseActivity
import com.dz.platform.common.router.SchemeRouter
import app.track.source.SourceTracker

/**
 * 广告继续解锁弹窗
 */
class AdUnlockContinueDialog(context: Context) : BaseDialogComp<VideoFeedAdUnlockContinueDialogCompBinding,
        AdUnlockDialogVM>(context) {

    /**
     * Stays null until initData or a caller assigns it; with null, initView shows no texts and the
     * click actions do nothing bean-related.
     */
    var operationBean: OperationBean? = null

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // With cancelling turned off, the dialog closes through the explicit dismiss() calls in
        // initListener and subscribeEvent.
        dialogSetting.setCancelableAll(false)

        operationBean?.let {
            // A bean's exposure is reported only once: if hasUsed is already true (the reader's
            // order page reports it as its button shows), onDialogShown is skipped. The flag is
            // set on the shared bean itself.
            if (!it.hasUsed) {
                it.hasUsed = true
                MarketingDialogManager.onDialogShown(it)
            }
            setViewData(it)
        }
    }

    private fun setViewData(bean: OperationBean) {
        // A null or empty tag is filled with the hosting activity's page id; if that activity is
        // not a PBaseActivity, the tag becomes null. This writes into the shared bean.
        if (bean.tag.isNullOrEmpty()) {
            bean.tag = (findActivity() as? PBaseActivity)?.activityPageId
        }
        mViewBinding.tvTitle.text = bean.text1
        mViewBinding.tvDes.text = bean.text2
        mViewBinding.tvUnlock.text = bean.text3
        mViewBinding.tvOpenVip.text = bean.text4
    }

    override fun initData() {
        setTitle("广告继续解锁弹窗")
        // A null intent leaves any bean assigned earlier in place.
        mViewModel.getOperationIntent()?.let {
            operationBean = it.operationBean
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // The emitted value is ignored, so any new value of the list closes the dialog, not only
        // one related to this bean.
        AdOperationSource.getInstance().getOperationList().observeForeverNamed(lifecycleTag) {
            dismiss()
        }
    }

    override fun initListener() {
        // 关闭
        registerClickAction(mViewBinding.ivClose) {
            dismiss()
        }

        // 激励文案
        registerClickAction(mViewBinding.tvUnlock) {
            onUnlockClicked()
        }

        // 开通vip入口
        registerClickAction(mViewBinding.tvOpenVipBg) {
            // Routing runs before dismiss, so it reads the bean while the dialog is still live.
            navigateToScheme()
            dismiss()
        }
    }

    private fun onUnlockClicked() {
        openAd()
    }

    fun openAd() {
        // The show report goes out on every tap, unlike the one-time onDialogShown in initView;
        // the dialog is not dismissed here.
        trackAdExpose()
        operationBean?.let {
            MarketingDialogManager.startAdUnlock(it)
        }
    }

    fun navigateToScheme() {
        operationBean?.let {
            it.action?.let { url ->
                val sourceNode = mViewModel.getOperationIntent()?.sourceNode
                // The source node is recorded before routing, so the tracker already holds it when
                // the target opens; without a node, routing still happens.
                sourceNode?.let { node ->
                    SourceTracker.record(node)
                }
                SchemeRouter.routeUrl(url)
            }
        }
    }

    fun trackAdExpose() {
        operationBean?.let {
            // Goes through OperationManager rather than MarketingDialogManager, unlike the other
            // bean calls in this class.
            com.dz.business.base.elvotec.OperationManager.reportOperationShow(it)
        }
    }

    override fun notifyDismissed() {
        // Only defers to the base class.
        super.notifyDismissed()
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getNestRecyclerView(childView: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, childView)
    }

    override fun onCreateRecyclerViewItem(parent: DzRecyclerView, itemView: View): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, parent, itemView)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, nestRecyclerView)
    }

    override fun onExpose(exposeState: Boolean) {
        RecyclerViewHelper.exposeView(this, exposeState)
    }
}
