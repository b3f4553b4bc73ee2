/*
 * Decides, for each loaded chapter in the reader, when to show an unlock dialog (single chapter,
 * VIP, batch unlock or IAA task panel) and when to lay a full-screen preview overlay over the
 * reader layout. onChapterLoaded resets the per-chapter flags, appends an end block and may arm
 * needsOrderCheck. onPagesChanged then calls showOrderDialog at most once for the first page and
 * once for the last page per load, depending on pullUpCashRegisterSwitch. showOrderDialog stores
 * chapterBean and forceBatchUnlock, which routeCallback later reads to reload the chapter. Each
 * dismiss handler clears its showing flag and calls checkPreviewOverlay(1).
 */
package com.dz.business.reader.presenter

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import app.event.callback.CancelableCallback
import com.dz.business.base.reader.ReaderMR
import com.dz.business.reader.data.BatchUnlockAct
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.ui.component.order.ChapterPreviewOverlayComp
import com.dz.business.reader.ui.component.order.SingleOrderDialogComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.repository.entity.ChapterEntity
import app.reader.event.ReaderEvents
import reader.xo.base.PageInfo
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.config.ReaderConfigs
import com.dz.platform.common.router.onDismiss

/**
 * 章节订单展示管理器
 * 负责管理章节订单相关的展示逻辑:
 * 1. 订单弹窗展示
 * 2. 订单状态刷新
 * 3. 批量解锁
 * 4. IAA任务面板
 * 5. 预览态遮罩
 *
 * 相关 Intent:
 * - SingleOrderIntent: 单章解锁弹窗
 * - VipOrderIntent: VIP 订阅弹窗
 * - BatchUnlockIntent: 批量解锁弹窗
 * - IAATaskPanelIntent: 广告任务解锁面板
 */
class ChapterOrderPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding
) : ReaderBasePresenter(readerActivity, mViewModel, mViewBinding) {

    // 当前章节状态
    /** 当前阅读章节文件 */
    var currentFile: XoFile? = null

    /** 最近一次加载的章节ID */
    var chapterId: String? = null

    /** 当前章节是否按预览态显示遮罩 */
    var previewState: Pair<String, Boolean>? = null

    /** 当前章节解锁数据 */
    var chapterBean: LoadOneChapterBean? = null

    // 订单状态
    /** 外部指定的 watch 选中状态，为空时取订单页配置 */
    var forceBatchUnlock: Boolean? = null

    /** 本章是否需要在翻页时弹出订单弹窗 */
    var needsOrderCheck: Boolean = false

    /** 标记: 最近一次加载的章节是否已有正文内容 */
    var contentAvailable: Boolean = false

    /** 标记: 本章首页订单弹窗已展示 */
    var firstPageOrderShown: Boolean = false

    /** 标记: 本章末页订单弹窗已展示 */
    var lastPageOrderShown: Boolean = false

    // UI 组件
    /** 章节预览遮罩组件 */
    val previewOverlay by lazy { createPreviewOverlay(readerActivity) }

    // 路由回调相关
    /** 批量解锁页面的路由回调 */
    val routeCallback = object : CancelableCallback {
        /**
         * 购买完成回调
         * 根据 watch 选中状态重新加载章节
         */
        override fun onSuccess() {
            // Reloads the chapter stored by the latest showOrderDialog call, passing the watch
            // choice. Nothing happens if chapterBean is still null.
            refreshOrderState(chapterBean, isSelectWatchOn())
        }

        /**
         * 取消回调
         */
        override fun onCancel() {
            //NO-OP
        }
    }

    /**
     * 处理章节切换时重置状态
     */
    fun onChapterLoaded(xoFile: XoFile) {
        // Per-chapter flags are cleared first so that flags left over from the previous chapter
        // cannot suppress this chapter's dialogs or overlay.
        currentFile = xoFile
        needsOrderCheck = false
        firstPageOrderShown = false
        lastPageOrderShown = false
        previewState = null
        removePreviewOverlay()

        // Only files that the view model reports as loading blocks get the end block, the order
        // check and the overlay check.
        if (viewModel.isLoadingBlock(xoFile)) {
            addEndBlockIfNeeded(xoFile)

            // contentAvailable and chapterId still hold the previous load's values here, because
            // they are only updated after this block. The check is armed in two cases: the
            // previous chapter had content and this one does not (short stories excluded), or the
            // chapter id changed and the order page carries an IAA task config.
            if ((contentAvailable && (xoFile.tag as? ChapterEntity)?.contentAvailable() != true && !viewModel.isShortStory())
                || (chapterId != getChapterBeanOf(xoFile)?.chapterInfo?.chapterId && getChapterBeanOf(
                    xoFile
                )?.orderPageVo?.iaaTaskConfigVo != null)
            ) {
                needsOrderCheck = true
            }
            // Type 0 marks a call made during chapter load.
            checkPreviewOverlay(0)
        }
        // Stored after the checks so that the next load compares against this chapter.
        contentAvailable = (xoFile.tag as? ChapterEntity)?.contentAvailable() ?: false
        chapterId = getChapterBeanOf(xoFile)?.chapterInfo?.chapterId
    }

    /**
     * 处理页面变化，检查是否需要展示订单弹窗
     */
    fun onPagesChanged(list: List<PageInfo>) {
        // Picks the first visible page of the current chapter. Pages belonging to neighbouring
        // chapters are ignored.
        val firstOrNull = list.firstOrNull { it.file.fid == currentFile?.fid }
        if (firstOrNull != null && viewModel.isLoadingBlock(firstOrNull.file)) {

            // Uses the current chapter's last visible page.
            reportLastPageOrder(list.last { it.file.fid == currentFile?.fid })

            if (needsOrderCheck) {
                val chapterBean = getChapterBeanOf(firstOrNull.file)
                if (chapterBean != null) {
                    // With switch 1 only the last page triggers a dialog, and with 2 both the
                    // first page (contentIndex 0) and the last page do. Any other value triggers
                    // it on the first page only.
                    if (chapterBean.pullUpCashRegisterSwitch != 1) {
                        if (chapterBean.pullUpCashRegisterSwitch == 2) {
                            if (firstOrNull.contentIndex == 0) {
                                if (!firstPageOrderShown) {
                                    showOrderDialog(chapterBean)
                                }
                                // The flag is set even when the dialog was already shown, so each
                                // page position fires at most once until the next onChapterLoaded.
                                firstPageOrderShown = true
                            } else if (isLastContentPage(firstOrNull)) {
                                if (!lastPageOrderShown) {
                                    showOrderDialog(chapterBean)
                                }
                                lastPageOrderShown = true
                                // Returning here ends handling for this page change once the last
                                // page has been handled.
                                return
                            }
                        } else if (firstOrNull.contentIndex == 0 && !firstPageOrderShown) {
                            showOrderDialog(chapterBean)
                            firstPageOrderShown = true
                        }
                    } else if (isLastContentPage(firstOrNull)) {
                        if (!lastPageOrderShown) {
                            showOrderDialog(chapterBean)
                        }
                        lastPageOrderShown = true
                        return
                    }
                }
            }
        }
    }

    /**
     * 预览章节停留在首页时展示预览遮罩
     */
    fun checkPreviewOverlay(type: Int) {
        // Type 0 comes from a chapter load, and any other value comes from a dialog or panel
        // closing.
        val chapterFile = currentFile ?: return
        // Skips the call if the overlay was already added for this chapter, so it is never added
        // twice.
        if (previewState?.first == chapterFile.fid && previewState?.second == true) return
        if (viewModel.isShortStory()) return
        val bean = getChapterBeanOf(chapterFile) ?: return
        if (bean.preview == 1) {
            val pageInfo =
                activity.readerLayout.currentPage.firstOrNull { it.file.fid == chapterFile.fid }
            if (pageInfo != null && pageInfo.contentIndex == 0) {

                // changed is true when the call source and switch 1 disagree. With a load and
                // switch 2, changed is true, so while an order check is armed the overlay waits
                // for the dialog. After a dismiss with switch 2, changed is false, so the overlay
                // is added.
                val isLoad = if (type == 0) 1 else 0
                val switchOn = bean.pullUpCashRegisterSwitch == 1

                val changed = (isLoad == 1) != switchOn
                if (!needsOrderCheck || !changed) {
                    // Recording the fid makes the guard above stop repeated adds.
                    previewState = Pair(chapterFile.fid, true)
                    activity.readerLayout.addView(
                        previewOverlay,
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                }
            }
        }
    }

    /**
     * 章节末页还不是类型 4 的块时，在章节末尾追加该块
     */
    fun addEndBlockIfNeeded(chapterFile: XoFile) {
        // Only the last content page of the chapter is inspected. A missing page also counts as
        // lacking the type 4 block.
        val pageInfo = activity.readerLayout.getContentPages(chapterFile.fid).lastOrNull()
        if (pageInfo?.block?.type != 4) {
            // The add is deferred with post, so it runs on a later pass of the UI thread rather
            // than inside this call.
            activity.readerLayout.post {
                activity.readerLayout.addEndBlock(
                    chapterFile.fid, Block(
                        chapterFile.fid,
                        0,
                        ReaderConfigs.getPageHeight(),
                        4,
                        chapterFile.tag,
                        2
                    )
                )
            }
        }
    }

    /**
     * 获取当前章节解锁数据
     */
    fun getChapterBeanOf(xoFile: XoFile?): LoadOneChapterBean? {
        // Null when getLoadingBlockInfo yields nothing or its data is not a LoadOneChapterBean.
        return (xoFile?.let { viewModel.getLoadingBlockInfo(it) }?.blockData) as? LoadOneChapterBean
    }

    /**
     * 移除预览遮罩
     */
    fun removePreviewOverlay() {
        // This runs on every chapter load even when the overlay is not attached.
        // ViewGroup.removeView ignores views that are not its children.
        activity.readerLayout.removeView(previewOverlay)
    }

    /**
     * 章节末页时发送订单页事件
     */
    fun reportLastPageOrder(pageInfo: PageInfo) {
        // This fires on every page change that lands on the last page, with no shown flag guarding
        // it, so the event can be posted more than once per chapter.
        if (isLastContentPage(pageInfo)) {
            getChapterBeanOf(pageInfo.file)?.orderPageVo?.let {
                ReaderEvents.get().bookOrderPage.setValue(
                    it
                )
            }
        }
    }

    /**
     * 是否是章节最后一页
     */
    fun isLastContentPage(pageInfo: PageInfo): Boolean {
        // contentIndex is zero-based. For example, with a contentPageCount of 5, index 4 is the
        // last page.
        return pageInfo.contentIndex == pageInfo.contentPageCount - 1
    }

    /**
     * 单章订单弹窗是否展示
     */
    fun isSingleOrderShowing(): Boolean {
        // Comparing with true treats a null value as not showing.
        return SingleOrderDialogComp.showing == true
    }

    /**
     * 展示对应订单弹窗
     */
    fun showOrderDialog(
        chapterBean: LoadOneChapterBean,
        preview: Boolean? = null,
        forcePullTaskScheme: Boolean? = false,
        taskShown: Boolean = false
    ) {
        // Both values are kept for the later batch-unlock callback and for isSelectWatchOn.
        this.chapterBean = chapterBean
        forceBatchUnlock = preview

        val orderPageVo = chapterBean.orderPageVo
        // The order page object is filled in here because it is passed as data to whichever dialog
        // opens.
        orderPageVo?.let {
            it.sourceScene = "reader"
            it.preview = chapterBean.preview
            it.singleOrderDialogShowing = true
            it.bookName = chapterBean.bookName
            it.bookId = chapterBean.bookId
            it.source = chapterBean.source
        }
        // Only status 5 opens anything. For any other status this call only records chapterBean
        // and forceBatchUnlock.
        if (chapterBean.status == 5) {
            // The IAA panel takes priority when a task config exists, the scheme is not forced and
            // the task is not marked as shown. If the activity is not resumed, the call falls
            // through to batch unlock or the single dialog.
            if (forcePullTaskScheme != true && orderPageVo?.iaaTaskConfigVo != null && !taskShown) {
                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    ReaderMR.get().iaaTaskPanel().apply {
                        activityPageId = activity.uiId
                        orderPageInfo = chapterBean.orderPageVo
                        onTaskFinishListener = {
                            afterIaaTaskFinished()
                        }
                        onDismiss {
                            afterIaaTaskCancel()
                        }
                    }.start()
                    // Returning here stops a second dialog from stacking on top of the panel.
                    return
                }
            }
            if (forcePullTaskScheme != true && orderPageVo != null) {
                val batchUnlockAct = orderPageVo.batchUnlockAct
                if (batchUnlockAct != null && batchUnlockAct.isPriorityPop == 1) {
                    orderPageVo.batchUnlockAct?.let { showBatchUnlock(it) }
                    return
                }
            }
            // Without a priority batch-unlock action, the single or VIP dialog opens. That call
            // also does nothing unless the activity is resumed.
            showSingleOrder(chapterBean)
        }
    }

    /**
     * IAA任务结束后，加载章节
     */
    private fun afterIaaTaskFinished() {
        // The current chapter is reloaded once the IAA task finishes.
        viewModel.reloadCurrentChapter(true)
    }

    /**
     * IAA任务面板关闭后，检查预览遮罩
     */
    private fun afterIaaTaskCancel() {
        checkPreviewOverlay(1)
    }

    /**
     * 页面处于前台时展示单章或 VIP 订单弹窗
     */
    fun showSingleOrder(bean: LoadOneChapterBean) {
        // When the activity is not in the foreground the dialog is skipped, with no retry.
        if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        // Style 1 opens the VIP subscription dialog, and any other style opens the single-chapter
        // dialog.
        if (bean.orderPageVo?.style == 1) {
            ReaderMR.get().vipOrder().apply {
                activityPageId = activity.uiId
                data = bean.orderPageVo
                onDismiss {
                    dismissVipOrder(bean)
                }
            }.start()
            return
        }
        ReaderMR.get().singleOrder().apply {
            activityPageId = activity.uiId
            data = bean.orderPageVo
            onDismiss {
                dismissSingleOrder(bean)
            }
        }.start()
    }

    /**
     * 显示批量解锁弹窗
     */
    fun showBatchUnlock(batchUnlockAct: BatchUnlockAct, preview: Boolean? = null) {
        // When called from showOrderDialog, preview defaults to null. This clears any forced
        // value, so isSelectWatchOn falls back to the order page flags.
        forceBatchUnlock = preview
        chapterBean?.orderPageVo?.let {
            it.batchUnLockDialogShowing = true
        }
        ReaderMR.get().batchUnlock().apply {
            activityPageId = activity.uiId
            jsonData = batchUnlockAct.toJson()
            onDismiss {
                dismissBatchUnlock()
            }
            // The callback's onSuccess reloads the chapter through refreshOrderState after a
            // purchase.
            setRouteCallback(activity.uiId, this@ChapterOrderPresenter.routeCallback)
        }.start()
    }

    /**
     * 重新加载订单对应的章节
     */
    private fun refreshOrderState(chapterBean: LoadOneChapterBean?, selectWatch: Boolean?) {
        // Missing ids are passed as empty strings.
        chapterBean?.let {
            activity.loadChapterByIds(
                it.bookId ?: "",
                it.orderPageVo?.chapterId ?: "",
                selectWatch
            )
        }
    }

    /**
     * watch 选项是否选中
     */
    fun isSelectWatchOn(): Boolean {
        // A non-null forceBatchUnlock wins. Otherwise both showWatch and selectWatch must be 1;
        // for example, showWatch 1 with selectWatch 0 gives false.
        return forceBatchUnlock ?: (chapterBean?.orderPageVo?.showWatch == 1 && chapterBean?.orderPageVo?.selectWatch == 1)
    }

    /**
     * 单章订单弹窗被关闭时，重置展示状态并检查预览遮罩
     */
    private fun dismissSingleOrder(it: LoadOneChapterBean) {
        // Type 1 is passed so the overlay can appear now that the dialog has closed.
        it.orderPageVo?.let { vo -> vo.singleOrderDialogShowing = false }
        checkPreviewOverlay(1)
    }

    /**
     * VIP 订阅弹窗被关闭时，重置展示状态并检查预览遮罩
     */
    private fun dismissVipOrder(it: LoadOneChapterBean) {
        it.orderPageVo?.let { vo -> vo.singleOrderDialogShowing = false }
        checkPreviewOverlay(1)
    }

    /**
     * 批量解锁弹窗被关闭时，重置展示状态并检查预览遮罩
     */
    private fun dismissBatchUnlock() {
        // The flag lives on the stored chapterBean, not on a parameter, so it follows the latest
        // showOrderDialog call.
        chapterBean?.let {
            it.orderPageVo?.let { bean -> bean.batchUnLockDialogShowing = false }
        }
        checkPreviewOverlay(1)
    }

    // ======================== UI 组件 ========================

    /**
     * 创建预览遮罩组件
     * @return 预览遮罩组件实例
     */
    private fun createPreviewOverlay(activity: ReaderActivity): ChapterPreviewOverlayComp {
        // It is created only once, through the lazy previewOverlay, so add and remove always act
        // on the same view instance.
        return ChapterPreviewOverlayComp(activity)
    }

}
