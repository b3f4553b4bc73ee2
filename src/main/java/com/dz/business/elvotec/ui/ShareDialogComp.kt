/*
 * Lists the share channels from the intent's ShareInfoBean as cells rendered by ShareItemComp, and
 * relays the user's choice to the intent's route callback. initData builds the cells through
 * createShareItems, which attaches one shared listener. That listener forwards click, success and
 * failure, and dismisses the dialog on success or failure. The cancel button marks the dismissal
 * as user-made, so notifyDismissed first reports onShareInfo with true and then delays the base
 * notification. When the dialog is opened from "reader", initView adds the navigation bar height
 * to the content's bottom padding.
 */
package com.dz.business.elvotec.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.base.elvotec.data.ShareItemBean
import com.dz.business.base.elvotec.data.ShareResultBean
import com.dz.business.base.elvotec.intent.ShareIntent
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.elvotec.databinding.ElvotecShareDialogCompBinding
import com.dz.business.elvotec.vm.ShareVM
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.foundation.ui.widget.DzConstraintLayout
import res.R
import track.buildTrackPropertiesDefaults
import viewext.findActivity
/**
 * 分享弹窗
 * <p>
 * 职责：
 * 1. 展示分享渠道；
 * 2. 监听用户选择并触发路由回调。
 */
class ShareDialogComp(context: Context) : BaseDialogComp<ElvotecShareDialogCompBinding, ShareVM>(context) {

    /**
     * Created on the first createShareItem call and then reused, so every share cell in this
     * dialog reports through the same object.
     */
    private var itemListener: ShareItemComp.ShareActionListener? = null


    // ================= 生命周期 =================

    override fun initData() {
        mViewModel.intent?.shareInfoBean?.let { data ->
            setData(data)
        }
    }


    /**
     * Set only by the cancel button; dismissals after a share success or failure leave it false.
     */
    private var cancelledByUser = false

    override fun notifyDismissed() {
        if (cancelledByUser) {
            // routeCallback must be a ShareRouteCallback or null, because any other type makes
            // this nullable cast throw. The true flag is passed only on this user-cancel path.
            mViewModel.intent?.shareInfoBean?.let { shareInfo ->
                (mViewModel.intent?.routeCallback as ShareIntent.ShareRouteCallback?)?.onShareInfo(
                    shareInfo,
                    true
                )
            }
            // On a user cancel, the base dismiss notification runs 100 ms later, after onShareInfo
            // has been delivered; other dismissals notify at once.
            TaskManager.delayTask(100) {
                super.notifyDismissed()
            }
        } else {
            super.notifyDismissed()
        }
    }


    override fun initListener() {
        registerClickAction(mViewBinding.tvCancel) {
            cancelledByUser = true
            dismiss()
            it.buildTrackPropertiesDefaults(
                positionName = ShareInfoBean.getPositionName(mViewModel.intent?.shareInfoBean?.from),
                elementContent = "取消分享"
            )
        }
    }

    override fun initView() {
        mViewModel.intent?.shareInfoBean?.let { shareInfoBean ->
            shareInfoBean.from?.let { from ->
                when(from) {
                    "reader" -> {
                        // post defers the padding to a later run on the view's message queue, and
                        // only a from value of "reader" gets the extra bottom space.
                        mViewBinding.clContent.run { post { applyBottomPadding() } }
                    }
                }
            }
        }
    }

    /**
     * 在内容容器原有的 paddingBottom 上追加导航栏高度的留白。
     */
    private fun DzConstraintLayout.applyBottomPadding() {
        val activity = findActivity()
        // A missing activity adds 0. Example: a paddingBottom of 16 px with a 48 px navigation bar
        // becomes 64 px; the sum builds on the current value, so each call grows it again.
        val bottomInset = activity?.let { BarUtils.getNavigationBarHeight(it) } ?: 0

        setPadding(
            paddingLeft,
            paddingTop,
            paddingRight,
            paddingBottom + bottomInset
        )
    }


    private fun setData(data: ShareInfoBean) {
        val cells = createShareItems(data)
        mViewBinding.rv.addCells(cells)
    }

    fun createShareItem(data: ShareItemBean): RecyclerCell<ShareItemBean> {
        val itemCell = RecyclerCell<ShareItemBean>().apply {
            setCellClass(ShareItemComp::class.java)
            setData(data)
        }
        
        // 如果还没有 listener，创建一个共享的 listener（同一对话框内的所有项共享）
        if (itemListener == null) {
            itemListener = object : ShareItemComp.ShareActionListener {
                override fun onShareClick(shareItemBean: ShareItemBean) {
                    (mViewModel.intent?.routeCallback as ShareIntent.ShareRouteCallback?)?.onShareStart(
                        shareItemBean
                    )
                }

                override fun onShareSuccess(
                    shareItemBean: ShareItemBean,
                    shareResultBean: ShareResultBean
                ) {
                    (mViewModel.intent?.routeCallback as ShareIntent.ShareRouteCallback?)?.onShareSuccess(
                        shareItemBean,
                        shareResultBean
                    )
                    // Success and failure both close the dialog after forwarding, with
                    // cancelledByUser still false.
                    dismiss()
                }

                override fun onShareFailed(
                    shareItemBean: ShareItemBean,
                    shareResultBean: ShareResultBean?
                ) {
                    (mViewModel.intent?.routeCallback as ShareIntent.ShareRouteCallback?)?.onShareFailure(
                        shareItemBean,
                        shareResultBean
                    )
                    dismiss()
                }
            }
        }
        
        itemCell.setActionListener(itemListener)

        return itemCell
    }

    fun createShareItems(data: ShareInfoBean): List<RecyclerCell<ShareItemBean>> {
        val list = mutableListOf<RecyclerCell<ShareItemBean>>()
        // Null channel entries are skipped and a null list yields no cells, so four entries with
        // one null give three cells.
        data.shareConfInfoVos?.forEachIndexed { index, itemData ->
            itemData?.let {
                // Copies the parent's appId onto each item in place, so the items in the
                // ShareInfoBean's own list change too.
                itemData.appId = data.appId
                list.add(createShareItem(it))
            }
        }
        return list
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getNestRecyclerView(parent: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, parent)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerViewHelper.exposeView(this, isExpose)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, nestRecyclerView)
    }

    /**
     * Unlike the policy dialog, this one always slides in and out from the bottom.
     */
    override fun getEnterAnim(): Int {
        return R.anim.common_bottom_in
    }

    override fun getExitAnim(): Int {
        return R.anim.common_bottom_out
    }

    override fun onCreateRecyclerViewItem(recyclerView: DzRecyclerView, child: View): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, child)
    }
}
