/*
 * Turns the outcome of a chapter load into what the reader shows. onLoadResult is the entry point:
 * a success loads the returned document into the activity, and a failure goes to handleLoadResult,
 * which branches on the numeric code to a toast, an order page, a chapter built from cache or
 * local data, a status view, or removal of the book. Every branch ends in activity.loadDocument, a
 * toast or a status view. When the ViewModel reports an OCPC entry, the same result is then passed
 * to OCPCManager.
 */
package com.dz.business.reader.presenter

import com.dz.business.base.ui.component.status.StatusState
import com.dz.business.base.utils.OCPCManager
import com.dz.business.reader.data.BookOrderPageVo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.load.LoadResult
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ChapterPreviewManager
import com.dz.business.reader.vm.ReaderVM
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.platform.common.toast.ToastUtils
import app.reader.event.ReaderEvents
import app.shelf.ShelfDataSource
import data.migration.MigrationRepository

/**
 * Description : 章节加载结果 + 解锁弹窗 + 订单页展示 + OCPC 上报
 */
class LoadResultPresenter (
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding,

) : ReaderBasePresenter(readerActivity, mViewModel, mViewBinding) {

    /** 展示 ViewModel 为该章节生成的文件 */
    fun openChapterFromLocal(chapterBean: LoadOneChapterBean) {
        viewModel.getPreloadXoFile(chapterBean)?.let { activity.loadDocument(it) }
    }

    /** 展示 ViewModel 为该章节生成的文件 */
    fun openChapterFromCache(chapterBean: LoadOneChapterBean) {
        viewModel.buildXoFileFromBean(chapterBean)?.let { activity.loadDocument(it) }
    }

    /** 收费章节：展示订单页，若之前订单弹窗已展示则延迟后重新弹出 */
    fun onChapterLoaded(loadOneChapterBean: LoadOneChapterBean) {
        // Read before the new document loads, so the delayed check below can tell whether a
        // single-order dialog that was open beforehand has since closed.
        val hadShown = activity.adPresenter.isSingleOrderShowing()
        // When no refresh is needed, the method returns before touching the document, the
        // operation or the dialog.
        if (!ChapterPreviewManager.shouldRefreshOrder(loadOneChapterBean)) {
            return
        }
        loadOneChapterBean.orderPageVo?.apply {
            // Each operation present is tagged with this activity's page id. Null parts of the
            // chain are skipped.
            unlockOperate?.tag = activity.activityPageId
            cgeInfo?.exitRetainOperate?.tag = activity.activityPageId
            cgeInfo?.exitRetainOperate2?.tag = activity.activityPageId
            iaaTaskConfigVo?.advertOperate?.tag = activity.activityPageId
        }

        val file=viewModel.getXoFileFromLoadBean(loadOneChapterBean)
        activity.loadDocument(file)

        showUnlockOperate(loadOneChapterBean.orderPageVo)
        // After 400 ms, the dialog is reopened only if it was showing at entry and is not showing
        // now.
        activity.readerLayout.postDelayed({
            val isShowing = activity.adPresenter.isSingleOrderShowing()
            if (hadShown && !isShowing) {
                activity.adPresenter.showOrderDialog(
                    chapterBean = loadOneChapterBean
                )

            }
        }, 400)
    }
    fun showUnlockOperate(vo: BookOrderPageVo?) {
        // The order of preference is unlockOperate, then cgeInfo.exitRetainOperate. Each is used
        // only if isAdUnlock() is true. If neither qualifies, or vo is null, nothing is shown.
        var operation = vo?.unlockOperate?.takeIf { vo.unlockOperate?.isAdUnlock() ?: false }
        if (operation == null) {
            operation = vo?.cgeInfo?.exitRetainOperate?.takeIf { vo.cgeInfo?.exitRetainOperate?.isAdUnlock() ?: false }
        }
        operation?.let { activity.showOperation(it) }

    }

    /** 加载结果分发 */
    fun onLoadResult(loadResult: LoadResult) {
        if (loadResult.isSuccess) {
            // playEvent is cleared before the new document loads.
            ReaderEvents.get().playEvent.setValue(null)
            loadResult.result?.xoFile?.let { activity.loadDocument(it) }
        } else {
            handleLoadResult(loadResult)
        }
        // The OCPC report runs after the result has been handled, on success and on failure alike.
        if (viewModel.isFromOcpc()) {
            reportOcpcResult(loadResult)
        }
    }

    /** 按加载结果码处理失败情况 */
    fun handleLoadResult(loadResult: LoadResult) {
        when (loadResult.code) {
            2 -> ToastUtils.showNonEmpty(loadResult.errorMessage)
            3 -> loadResult.result?.loadOneChapterBean?.let { onChapterLoaded(it) }
            4 -> loadResult.result?.loadOneChapterBean?.let { openChapterFromCache(it) }
            5 -> showLoadError(loadResult.errorMessage)
            6 -> onChapterRemoved(loadResult.errorMessage)
            7 -> loadResult.result?.loadOneChapterBean?.let { openChapterFromLocal(it) }
            else -> {
                // The else branch covers code 0 and any code not listed. If a document is already
                // on screen (non-empty fid), only a toast appears and the page stays. Otherwise a
                // full-screen error with a retry action is shown.
                val docList = binding.readerLayout.currentDocInfo
                if (!docList.fid.isNullOrEmpty()) {
                    ToastUtils.showNonEmpty(loadResult.errorMessage)
                    return
                }
                viewModel.statusComponent.error(null)
                    .message(loadResult.errorMessage)
                    .setActionListener { retryLoad(this@LoadResultPresenter) }
                    .show()
            }
        }
    }

    fun showLoadError(message: String?) {
        val docList = binding.readerLayout.currentDocInfo
        // Same rule as the else branch: toast when a document is open. The empty view shown
        // otherwise has no retry action.
        if (!docList.fid.isNullOrEmpty()) {
            ToastUtils.showNonEmpty(message)
            return
        }

        viewModel.statusComponent
            .empty()
            .imageRes(StatusState.defaultEmptyIcon)
            .message(message)
            .show()

    }

    fun onChapterRemoved(message: String?) {
        ToastUtils.showNonEmpty(message)
        // The book and chapter rows for this bookId are deleted on an IO task. The activity
        // finishes 1500 ms later. The shelf sort-order value is set right away, possibly before
        // the deletes finish.
        TaskManager.ioTask {
            val id = viewModel.bookId
            MigrationRepository.getBookDao().deleteByBids(id)
            MigrationRepository.getChapterDao().deleteByBids(id)
        }
        TaskManager.delayTask(1500) { activity.finish() }
        ShelfDataSource.get().observeSortOrder().setValue(null)
    }

    fun reportOcpcResult(loadResult: LoadResult) {
        val ocpc = OCPCManager.instance
        // Reporting happens only when the last OCPC result belongs to the book in this reader.
        if (ocpc.lastResult == null) return
        if (ocpc.lastResult?.bookInfo?.bookId != viewModel.bookId) return

        when {
            loadResult.isSuccess -> ocpc.notifyDismissed()
            // For code 0, an exception from the response code reports cancelled, any other
            // exception reports timeout, and no exception reports nothing. Failure codes other
            // than 0, 5 and 6 report nothing.
            loadResult.code == 0 -> {
                val ex = loadResult.requestException
                if (ex != null) {
                    if (ex.isResponseCodeException()) ocpc.notifyCancelled()
                    else ocpc.notifyTimeout()
                }
            }
            loadResult.code == 5 ||
                    loadResult.code == 6 -> ocpc.notifyError()
        }
    }

    companion object {
        private fun retryLoad(presenter: LoadResultPresenter) {
            // Without a network the retry does nothing. Otherwise the book is opened first if
            // needed, then the current chapter is reloaded.
            if (!NetworkUtils.isNetworkAvailable(AppModule.getApplication())) return
            if (!presenter.viewModel.isBookOpened()) {
                presenter.viewModel.requestBookOpen()
            }
            presenter.viewModel.reloadCurrentChapter()
        }
    }
}
