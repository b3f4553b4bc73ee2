/*
 * Decides when to open a paid-order dialog for a video chapter and applies each chapter load
 * result to the pager's page items. handleLoadResult is the entry point: a failed result goes to
 * handleLoadFailure, and a successful one is dispatched by its code. Code 5 calls
 * checkToShowOrderDialog, which is also triggered by the page callback once scrolling settles.
 * That check opens showOrderDialog, which records a pending chapter, its data and a request ID.
 * Later results for that chapter may close or reopen the dialog, and each dialog's dismiss
 * callback clears the pending fields. registerPageCallback must be called for scroll-driven checks
 * to happen, and unregisterPageCallback detaches the callback again.
 */
package app.video.refresh

import android.text.TextUtils
import androidx.viewpager2.widget.ViewPager2
import app.common.AppSession
import dialog.setDismissCallback
import com.dz.business.base.reader.ReaderMR
import com.dz.business.video.data.PageItem
import com.dz.business.video.data.PullOrderScene
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.data.VideoOrderPageVo
import com.dz.business.video.feed.databinding.VideoFeedPlayDetailActivityBinding
import com.dz.business.video.feed.detail.data.LoadChapterResult
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity
import com.dz.business.video.feed.detail.vm.PlayDetailActivityVM
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger
import com.dz.platform.common.toast.ToastUtils
import feed.FeedSource
import app.reader.holder.ReaderViewModelHolder
import unnamed.PreviewChecker
import kotlin.math.min

/**
 * Keeps no reference beyond the activity, its view model and its binding, so all page lookups go
 * through mViewModel and all UI refreshes go through videoPlayerComp.
 */
class OrderDialogPresenter(
    private val playActivity: PlayDetailActivity,
    private val mViewModel: PlayDetailActivityVM,
    private val mViewBinding: VideoFeedPlayDetailActivityBinding
) {

    // 当前滑动状态
    private var scrollState = ViewPager2.SCROLL_STATE_IDLE

    // 当前弹出订单弹窗的章节 ID 及数据
    private var pendingChapterId: String? = null
    /**
     * The data of the dialog opened last. isOrderInfoChanged compares incoming results against it,
     * and null means any result counts as changed.
     */
    private var pendingLoadInfo: VideoLoadInfo? = null
    // 请求计数器，用于在弹窗关闭回调中判断是否为最新请求
    private var requestCounter = 0

    // 缓存已弹出过弹窗的章节 ID
    companion object ChapterIdCache {
        /** support1080p of the last loaded chapter's videoUrlVo (记录拉取视频时的 Support1080p参数). */
        @JvmStatic
        var lastSupport1080p: Int = 0

        /**
         * Lives in the companion object, so it is shared by every presenter instance in the
         * process. It keeps one chapter ID per key (before-preview, after-preview, ad unlock),
         * which means only the most recently recorded chapter per scene is suppressed.
         */
        val lastShownChapterIds = mutableMapOf<String, String?>()

        private const val TAG = "LoadResultPresenter"
        private const val LAST_ORDER_PREVIEW_BEFORE_CHAPTER_ID = "LAST_ORDER_PREVIEW_BEFORE_CHAPTER_ID"
        private const val AST_ORDER_PREVIEW_AFTER_CHAPTER_ID = "AST_ORDER_PREVIEW_AFTER_CHAPTER_ID"
        private const val LAST_AD_DIALOG_CHAPTER_ID = "LAST_AD_DIALOG_CHAPTER_ID"
    }

    /**
     * Only state changes matter here; per-frame scroll offsets are ignored.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageScrollStateChanged(state: Int) {
            scrollState = state
            // 当页面静止（IDLE）时，触发订单弹窗检查
            if (scrollState == ViewPager2.SCROLL_STATE_IDLE) {
                // 延迟 500ms 检查
                mViewModel.currentPageItem?.data?.let {
                    // The item is captured when IDLE is reached. If the user scrolls again within
                    // the 500 ms, the delayed check still runs, but checkToShowOrderDialog rejects
                    // it when the state is no longer idle or the item is no longer the current
                    // chapter.
                    mViewBinding.videoPlayerComp.postDelayed({
                        showPreviewBefore(it)
                    }, 500)
                }
            }
        }

        private fun showPreviewBefore(it: VideoLoadInfo) {
            checkToShowOrderDialog(it, PullOrderScene.PREVIEW_BEFORE)
        }
    }

    ///  订单弹窗关闭后清理弹窗状态
    private fun clearPendingOrderOnClose(info: VideoLoadInfo, requestId: Int) {
        // The showing flag is cleared on this info object even for a stale request; only the
        // shared pending fields are protected by the ID match. Example: dialog A gets ID 1 and is
        // replaced by dialog B with ID 2, so A's dismiss sees 1 != 2 and leaves B's pending
        // chapter intact.
        info.orderPageVo?.singleOrderDialogShowing = false
        if (requestId == requestCounter) {
            pendingChapterId = null
            pendingLoadInfo = null
        }
    }

    ///  订单弹窗关闭后，同样清理请求标记
    private fun clearPendingOrderState(info: VideoLoadInfo, requestId: Int) {
        // Same body as clearPendingOrderOnClose; showOrderDialog wires this one to the checkout
        // style and the other one to the yearly style.
        info.orderPageVo?.singleOrderDialogShowing = false
        if (requestId == requestCounter) {
            pendingChapterId = null
            pendingLoadInfo = null
        }
    }

    /**
     * 根据场景检查是否展示订单弹窗
     */
    fun checkToShowOrderDialog(videoLoadBean: VideoLoadInfo, scene: PullOrderScene): Boolean {
        Logger.log(TAG, "checkToShowOrderDialog start scene=$scene")

        if (!mViewModel.lastVideoLoaded) {
            Logger.log(TAG, "checkToShowOrderDialog return false curChapterAutoShowOrderDialog=false ")
            return false
        }
        if (videoLoadBean.code != 5) {
            Logger.log(TAG, "checkToShowOrderDialog not orderInfo")
            return false
        }

        if (videoLoadBean.isIAAMode) {
            return false
        }

        if (scrollState != ViewPager2.SCROLL_STATE_IDLE) {
            Logger.log(TAG, "checkToShowOrderDialog return false SCROLL_STATE NOT IDLE")
            return false
        }
        var currentPageItem = mViewModel.currentPageItem
        var curChapter = currentPageItem?.data?.chapterInfo?.chapterName
        Logger.log(TAG, "checkToShowOrderDialog curChapter=$curChapter chapterName=${videoLoadBean.chapterInfo?.chapterName} start")

        if (currentPageItem?.data?.chapterInfo?.chapterId != videoLoadBean.chapterInfo?.chapterId) {
            Logger.log(TAG, "checkToShowOrderDialog return false not current chapter")
            return false
        }

        if (videoLoadBean.orderPageVo?.pullMiDesk == 1) {
            if (!matchScene(
                    scene,
                    videoLoadBean.orderPageVo?.counterScene,
                    videoLoadBean.recordProgress
                )
            ) {
                Logger.log(TAG, "checkToShowOrderDialog return false scene $scene not match ")
                return false
            }
            // TextUtils.equals treats two nulls as equal, so a missing chapter ID matches an empty
            // map entry and the dialog is suppressed.
            if (scene == PullOrderScene.PREVIEW_BEFORE
                && TextUtils.equals(
                    videoLoadBean.orderPageVo?.chapterId,
                    lastShownChapterIds[LAST_ORDER_PREVIEW_BEFORE_CHAPTER_ID]
                )
            ) {
                Logger.log(TAG, "checkToShowOrderDialog return false scene PREVIEW_BEFORE 该场景已弹出过")
                return false
            }
            if (scene == PullOrderScene.PREVIEW_AFTER && TextUtils.equals(
                    videoLoadBean.orderPageVo?.chapterId,
                    lastShownChapterIds[AST_ORDER_PREVIEW_AFTER_CHAPTER_ID]
                )
            ) {
                Logger.log(TAG, "checkToShowOrderDialog return false scene PREVIEW_AFTER 该场景已弹出过")
                return false
            }
            if (playActivity.isFinishing || playActivity.isDestroyed) {
                Logger.log(TAG, "checkToShowOrderDialog return false playActivity.isFinishing || playActivity.isDestroyed")
                return false
            }

            // The chapter is recorded before the dialog is shown, so a second trigger arriving
            // while the dialog is open is already deduplicated.
            if (scene == PullOrderScene.PREVIEW_BEFORE) {
                lastShownChapterIds[LAST_ORDER_PREVIEW_BEFORE_CHAPTER_ID] =
                    videoLoadBean.chapterInfo?.chapterId
            } else if (scene == PullOrderScene.PREVIEW_AFTER) {
                lastShownChapterIds[AST_ORDER_PREVIEW_AFTER_CHAPTER_ID] =
                    videoLoadBean.chapterInfo?.chapterId
            }
            // fromAutoPop = true forces preview to 0 inside showOrderDialog.
            showOrderDialog(videoLoadBean, true)
            Logger.log(TAG, "checkToShowOrderDialog return true  ")
            return true
        } else {
            if (TextUtils.equals(
                    videoLoadBean.orderPageVo?.chapterId,
                    lastShownChapterIds[LAST_AD_DIALOG_CHAPTER_ID]
                )
            ) {
                Logger.log(TAG, "checkToShowOrderDialog return false 已弹解锁广告")
                return false
            }
            // The ad chapter is recorded only when the view model reports that it showed the
            // popup, so a refused attempt can be retried on a later check.
            if (mViewModel.showUnlockOrderPop(videoLoadBean)) {
                lastShownChapterIds[LAST_AD_DIALOG_CHAPTER_ID] = videoLoadBean.chapterInfo?.chapterId
                Logger.log(TAG, "checkToShowOrderDialog return false 弹出解锁广告 ")
            }
            Logger.log(TAG, "checkToShowOrderDialog return false doNothing 未弹出收银台 也未弹出解锁广告 ")
            return false
        }
    }

    /**
     * counterScene 1 matches only PREVIEW_BEFORE and 2 matches only PREVIEW_AFTER. For 3,
     * PREVIEW_AFTER always matches, while PREVIEW_BEFORE matches only when recordProgress is below
     * 1000 (800 passes, 1500 fails). A null or any other value never matches.
     */
    private fun matchScene(
        scene: PullOrderScene, counterScene: Int?, recordProgress: Long
    ): Boolean {
        Logger.log(
            TAG,
            "checkToShowOrderDialog matchScene " + " scene $scene" + " counterScene=$counterScene" + " recordProgress=$recordProgress" + " "
        )
        if (counterScene == 1 && scene == PullOrderScene.PREVIEW_BEFORE) {
            return true
        }

        if (counterScene == 2 && scene == PullOrderScene.PREVIEW_AFTER) {
            return true
        }

        if (counterScene == 3) {
            if (scene == PullOrderScene.PREVIEW_AFTER) return true
            if (scene == PullOrderScene.PREVIEW_BEFORE && recordProgress < 1000) {
                return true
            }
        }
        return false
    }

    /**
     * 处理续播跳转逻辑
     * 计算继续播放位置并更新 UI
     */
    private fun applyContinuePosition(info: VideoLoadInfo) {
        // Does nothing if the chapter has no page item in the pager.
        val item = mViewModel.findPageItemByChapter(info.chapterInfo?.chapterId)
            ?: return
        // A try-play chapter caps the resume point at the trial length. Example: position 45000
        // and seconds 30 give min(45000, 30000) = 30000. If seconds is null the cap becomes 0.
        if (item.data?.tryPlayInfoVo != null) {
            val continuePosition =
                min(
                    (item.data?.chapterInfo?.currentPlayPosition ?: 0),
                    (item.data?.tryPlayInfoVo?.seconds ?: 0) * 1000L
                )
            item.data?.chapterInfo?.continueStartPosition = continuePosition
        } else {
            item.data?.chapterInfo?.continueStartPosition =
                item.data?.chapterInfo?.currentPlayPosition
        }
        // 记录续播进度
        mViewBinding.videoPlayerComp.recordItemProgress(item)
    }


    /**
     * Call this once the pager exists; without it scrollState stays IDLE and settle-triggered
     * checks never run.
     */
    fun registerPageCallback() {
        mViewBinding.videoPlayerComp.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Prefers unlockOperatePop when it is an ad unlock, then falls back to unlockOperate. If
     * neither is an ad unlock, nothing is shown.
     */
    fun showAdUnlockPopup(vo: VideoOrderPageVo?) {
        val unlockVo =
            (vo?.unlockOperatePop?.takeIf { it.isAdUnlock } ?: vo?.unlockOperate?.takeIf { it.isAdUnlock })
        unlockVo?.let { playActivity.updateOperation(it) }
    }

    /** 提示不可观看并延迟关闭页面 */
    private fun showUnavailableAndExit(bookId: String?, msg: String?) {
        // The toast appears immediately while finishing is deferred by 1500 ms, so the message is
        // visible before the page closes.
        FeedSource.get().getTitle().setValue(bookId)
        TaskManager.schedule(1500) {
            finishActivity()
        }
        ToastUtils.showNonEmpty(msg)
    }

    /** 关闭页面 */
    private fun finishActivity() {
        playActivity.finish()
    }

    /**
     * 重新尝试显示订单弹窗
     * 用于重新拉起收银台时的补偿逻辑
     */
    private fun retryShowOrderDialog(info: VideoLoadInfo) {
        // Needed because this runs 300 ms after being posted, and the activity may be closing by
        // then.
        if (!playActivity.isFinishing && !playActivity.isDestroyed) {
            showOrderDialog(info)
        }
    }

    /**
     * 判断订单信息是否发生实质变化
     * 如章节 ID、包价 ID 或价格发生变化则返回 true
     */
    private fun isOrderInfoChanged(
        newInfo: VideoLoadInfo
    ): Boolean {
        // With no pending dialog, any result counts as a change.
        val old = pendingLoadInfo ?: return true
        if (newInfo.chapterInfo?.chapterId != old.chapterInfo?.chapterId) return true

        val newGears = newInfo.orderPageVo?.cgeInfo?.gearList
        val oldGears = old.orderPageVo?.cgeInfo?.gearList
        // Gear lists are compared item by item only when both are non-empty; if either is empty or
        // null, the decision falls through to the code and amount checks. Example: same IDs but a
        // different mon on one gear returns true.
        if (newGears?.isNotEmpty() == true && oldGears?.isNotEmpty() == true) {
            if (newGears.size != oldGears.size) return true
            if (oldGears.zip(newGears).any { (o, n) ->
                    o.id != n.id || o.mon != n.mon || o.useStuckMon != n.useStuckMon
                }) return true
        }

        return newInfo.code != old.code ||
                newInfo.orderPageVo?.totalAmount != old.orderPageVo?.totalAmount ||
                newInfo.orderPageVo?.bookAmount != old.orderPageVo?.bookAmount
    }

    /**
     * 更新当前章节及剧末页的 PageItem
     */
    private fun updatePageItems(
        info: VideoLoadInfo
    ) {
        // The view model returns the refreshed item or null, and only a non-null item is pushed to
        // the player component; the end page is refreshed only when readEndResponse is present.
        val newItem = mViewModel.updateLoadedInfo(info)
        newItem?.let { mViewBinding.videoPlayerComp.updatePageItem(it) }

        info.readEndResponse?.let {
            val endItem = mViewModel.updateEndPage(it)
            endItem?.let { mViewBinding.videoPlayerComp.updatePageItem(it) }
        }
    }

    /**
     * 核心加载结果处理函数
     * 根据返回码处理加载结果
     */
    fun handleLoadResult(
        silent: Boolean,
        result: LoadChapterResult,
        preloaded: Boolean
    ) {
        // A failed result never reaches the dispatch below, so lastSupport1080p is kept only from
        // successful loads.
        if (!result.isSuccess) {
            handleLoadFailure(silent, result)
            return
        }

        val info = result.loadInfo ?: return

        // 记录拉取视频时的 Support1080p参数
        info.chapterInfo?.videoUrlVo?.let {
            lastSupport1080p = it.support1080p
        }

        // Silent loads only offer the ad-unlock popup; they skip the pending-dialog reconciliation
        // and the failure UI.
        if (silent) {
            showAdUnlockPopup(info.orderPageVo)
        }

        if (!silent) {
            // Applies only when the result is for the chapter whose dialog is pending. A code
            // other than 5 closes it. A code of 5 with changed prices or gears closes it and
            // reopens it 300 ms later with the new info as a manual open, which bypasses
            // lastShownChapterIds.
            if (pendingChapterId != null && pendingChapterId == info.chapterInfo?.chapterId) {
                if (info.code != 5) {
                    // 通知关闭收银台
                    ReaderViewModelHolder.get().closeDialogEvent.setValue(Any())
                } else if (isOrderInfoChanged(info)) {
                    ReaderViewModelHolder.get().closeDialogEvent.setValue(Any())
                    mViewBinding.videoPlayerComp.postDelayed({
                        retryShowOrderDialog(info)
                    }, 300)
                }
            }
        }

        // Marked as loaded before dispatch; unrecognised codes still end up in handleLoadFailure
        // below, even though the result succeeded.
        info.loadStatus = 1
        when (info.code) {
            9, 10 -> {
                showUnavailableAndExit(info.bookId, "当前剧不可观看")
            }
            1, 2, 3 -> {
                // Preloaded results do not touch page items or resume positions, but code 5 still
                // runs the dialog check, which rejects chapters that are not current.
                if (!preloaded) {
                    applyContinuePosition(info)
                    updatePageItems(info)
                }
            }
            4 -> {
                if (!preloaded) {
                    updatePageItems(info)
                }
            }
            5 -> {
                checkToShowOrderDialog(
                    info, PullOrderScene.PREVIEW_BEFORE
                )
                if (!preloaded) {
                    updatePageItems(info)
                }
            }
            else -> {
                handleLoadFailure(silent, result)
            }
        }
    }

    fun unregisterPageCallback() {
        mViewBinding.videoPlayerComp.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * 处理加载失败逻辑
     * 解锁页提示错误信息，其他页标记为加载失败
     */
    private fun handleLoadFailure(
        silent: Boolean,
        result: LoadChapterResult
    ) {
        // Silent failures change nothing and are not even logged.
        if (silent) return
        mViewModel.findPageItemByChapter(result.chapterId)
            ?.let {
                // Unlock pages keep loadStatus 1 and show the server message. Other pages become
                // UNKNOWN with loadStatus 2. If the chapter has no page item, only the log line
                // runs.
                if (it.type == PageItem.PageType.UNLOCK) {
                    it.data?.loadStatus = 1
                    ToastUtils.showNonEmpty(result.message)
                } else {
                    it.type = PageItem.PageType.UNKNOWN
                    it.data?.loadStatus = 2
                }
                mViewBinding.videoPlayerComp.updatePageItem(it)
            }
        com.dz.foundation.base.utils.Logger.d(
            "OrderDialogPresenter", "chapter ${result.chapterId} load failed: ${result.exception?.message}"
        )
    }

    /**
     * 将章节状态重置为加载中并刷新 VideoPlayerComp
     */
    fun resetLoadStatus(silent: Boolean, bookId: String, chapterId: String) {
        // Silent reloads leave the page UI untouched.
        if (silent) return
        val holderItem = mViewModel.findPageItemByChapter(chapterId)
        if (holderItem != null) {
            holderItem.data?.loadStatus = 0
            mViewBinding.videoPlayerComp.updatePageItem(holderItem)
        }
    }

    /**
     * 展示订单弹窗（包年或收银台样式），并记录当前请求
     */
    fun showOrderDialog(videoLoadInfo: VideoLoadInfo, fromAutoPop: Boolean = false) {

        // Skipped when orderPageVo is null, in which case the router receives null data.
        videoLoadInfo.orderPageVo?.apply {
            sourceScene = "video"
            // Preview is 1 only for manual opens on a free or try-play current page; auto pops
            // always send 0.
            preview = if (!fromAutoPop
                && (PreviewChecker.isFreeChapter(mViewModel.currentPageItem)
                        || PreviewChecker.isTryPlay(mViewModel.currentPageItem))) 1 else 0
            singleOrderDialogShowing = true
            unlockOperate?.tag = playActivity.uiId
            cgeInfo?.exitRetainOperate?.tag = playActivity.uiId
            cgeInfo?.exitRetainOperate2?.tag = playActivity.uiId
            source = videoLoadInfo.source
            bookName = videoLoadInfo.bookName
            bookId = videoLoadInfo.bookId
        }

        // 更新请求标记并绑定章节 ID 和数据
        requestCounter++
        val currentRequestId = requestCounter
        pendingChapterId = videoLoadInfo.chapterInfo?.chapterId
        pendingLoadInfo = videoLoadInfo

        // Style 1 opens the yearly VIP order, and every other style opens the single checkout.
        // Each dismiss callback captures currentRequestId, so only the latest dialog's dismissal
        // clears the pending fields.
        if (videoLoadInfo.orderPageVo?.style == 1) {// 包年样式
            ReaderMR.router().vipOrder().apply {
                activityPageId = playActivity.activityPageId
                data = videoLoadInfo.orderPageVo
                // 注册关闭回调，用于重置关闭时的状态
                setDismissCallback { clearPendingOrderOnClose(videoLoadInfo, currentRequestId) }
            }.start()
        } else {// 收银台样式
            ReaderMR.router().singleOrder().apply {
                activityPageId = playActivity.activityPageId
                data = videoLoadInfo.orderPageVo
                // 注册关闭回调，用于重置
                setDismissCallback { clearPendingOrderState(videoLoadInfo, currentRequestId) }
            }.start()
        }
    }

}
