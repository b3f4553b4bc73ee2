/*
 * Turns the result of loading an audio chapter into what the player screen does next. onLoadResult
 * is the entry point: on success it refreshes the player's document, and on failure
 * dispatchLoadResult branches on the result code. Depending on the code, a failure shows a toast,
 * deletes the removed book, opens an end-of-book recommendation or opens an order page. When the
 * reader was opened from OCPC, every result is then also reported to OCPCManager. The screen, view
 * model and page id all come from the AudioOpener given to the constructor.
 */
package com.dz.business.reader.presenter

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.ConfirmPayIntent
import com.dz.business.base.utils.OCPCManager
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.BookOrderPageVo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.data.ReadEndResponse
import com.dz.business.reader.load.LoadResult
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.ui.page.ReaderTTSCatalogActivity
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.Logger
import com.dz.platform.common.toast.ToastUtils
import data.migration.MigrationRepository
import app.reader.event.ReaderEvents
import reader.ReaderKv
import com.dz.platform.common.router.onDismiss
import app.shelf.ShelfDataSource

class AudioLoadResultPresenter(private val audioOpener: AudioOpener) {

    fun onLoadResult(loadResult: LoadResult) {
        if (loadResult.isSuccess) {
            // Clears playEvent before the new document is handed to the opener; a success with no
            // result bean or no document only does this clearing.
            ReaderEvents.get().playEvent.setValue(null)
            val loadBean = loadResult.result
            if (loadBean != null) {
                val doc = loadBean.xoFile
                if (doc != null) {
                    Logger.d("loadResult", "loadResult: ${doc.fid}_${doc.chapterName}")
                    audioOpener.refreshDoc(doc)
                }
            }
        } else {
            // Any result that is not a success goes through the code dispatch, including results
            // that carry no bean.
            dispatchLoadResult(loadResult)
        }
        // Runs after both branches, so OCPC hears about successes as well as failures.
        if (audioOpener.getReaderVM().isFromOcpc()) {
            handleOcpcResult(loadResult)
        }
    }

    private fun dispatchLoadResult(result: LoadResult) {
        // React to the failure code of the load result
        when (result.code) {
            // Codes 2 and 5 and any unlisted code end up with the same toast; 5 goes through
            // showToast, which does nothing more.
            2 -> {
                ToastUtils.showNonEmpty(result.errorMessage)
            }
            4 -> {
                // Codes 3 and 4 do nothing when the result has no loadOneChapterBean.
                result.result?.loadOneChapterBean?.let { showBookFinishedRecommend(it) }
            }
            3 -> {
                result.result?.loadOneChapterBean?.let { onChapterLoaded(it) }
            }
            5 -> {
                showToast(result.errorMessage)
            }
            6 -> {
                onBookRemoved(result.errorMessage)
            }
            else -> {
                ToastUtils.showNonEmpty(result.errorMessage)
            }
        }
        // The failure is also passed to an active TTS player, with a missing chapter name or id
        // sent as an empty string.
        if (TtsPlayer.instance.isActive()) {
            TtsPlayer.instance.chapterPresenter.onChapterLoadFailed(
                result.code,
                result.result?.chapterName ?: "",
                result.result?.chapterId ?: "",
            )
        }
    }

    private fun onBookRemoved(errorMessage: String?) {
        ToastUtils.showNonEmpty(errorMessage)
        // Drop the local book and its chapters in the background
        TaskManager.launchTask {
            // bookId is read when the task runs, and the same id is used for both the book rows
            // and the chapter rows.
            val bookId = audioOpener.getReaderVM().bookId
            MigrationRepository.getBookDao().deleteByBids(bookId)
            MigrationRepository.getChapterDao().deleteByBids(bookId)
        }
        // The exit and the shelf sort-order update are called right after the deletion task is
        // launched; neither is made to wait for it.
        audioOpener.exitWithoutAlert()
        ShelfDataSource.get().observeSortOrder().setValue(null)
    }

    private fun onChapterLoaded(data: LoadOneChapterBean) {
        val readerVM = audioOpener.getReaderVM()
        val xoFile = readerVM.getXoFileFromLoadBean(data)
        audioOpener.refreshDoc(xoFile)
        showAdUnlockOperate(data.orderPageVo)
        val audioActivity = audioOpener.audioActivity
        // The ad-unlock offer is shown whatever the screen state, but the order page only opens
        // while the audio activity is at least RESUMED.
        if (audioActivity != null && audioActivity.lifecycle.currentState
                .isAtLeast(Lifecycle.State.RESUMED)
        ) {
            showOrderPage(data)
        }
    }

    private fun handleOcpcResult(result: LoadResult) {
        val ocpcManager = OCPCManager
        val lastResult = ocpcManager.lastResult
        // TextUtils.equals treats two nulls as equal, so a saved result with no book id still
        // matches a view model whose bookId is null.
        if (lastResult == null || !TextUtils.equals(
                lastResult.bookInfo?.bookId,
                audioOpener.getReaderVM().bookId
            )
        ) {
            return
        }
        when {
            result.isSuccess -> ocpcManager.notifyDismissed()
            // Code 0 with a response-code exception reports cancelled, and any other exception
            // reports timeout. Code 0 with no exception reports nothing, and codes other than 0, 5
            // and 6 are also ignored.
            result.code == 0 -> {
                val requestException = result.requestException
                if (requestException != null) {
                    if (requestException.isResponseCodeException()) {
                        ocpcManager.notifyCancelled()
                    } else {
                        ocpcManager.notifyTimeout()
                    }
                }
            }
            result.code == 5 || result.code == 6 -> {
                ocpcManager.notifyError()
            }
        }
    }

    private fun showAdUnlockOperate(vo: BookOrderPageVo?) {
        var adUnlock: OperationBean? = null
        // The order page's unlockOperate wins if it is an ad unlock. Otherwise the exit-retain
        // operate is used, but only if it is an ad unlock too; exitRetainOperate2 is never looked
        // at here.
        if (vo != null && vo.unlockOperate?.isAdUnlock == true) {
            adUnlock = vo.unlockOperate
        }
        if (adUnlock == null && vo != null && vo.cgeInfo?.exitRetainOperate?.isAdUnlock == true) {
            adUnlock = vo.cgeInfo?.exitRetainOperate
        }
        if (adUnlock != null) {
            audioOpener.showAdUnlock(adUnlock)
        }
    }

    private fun showBookFinishedRecommend(data: LoadOneChapterBean) {
        // With auto-play-next turned off, no recommendation is tried: the fixed toast is shown and
        // playback seeks back to position 0.
        if (!ReaderKv.audioAutoPlayNext) {
            ToastUtils.showNonEmpty("当前书已播完")
            audioOpener.seekTo(0, false)
            return
        }
        val recommendBookInfo = getRecommendBook(data)
        if (recommendBookInfo != null) {
            val json = buildSourceNode(
                recommendBookInfo,
                data.readEndResponse
            ).toJson()
            // The recommended book opens together with a tracking SourceNode, serialised to JSON.
            audioOpener.openBook(recommendBookInfo, json)
        } else {
            ToastUtils.showNonEmpty("当前书已播完")
            audioOpener.seekTo(0, false)
        }
    }

    private fun getRecommendBook(data: LoadOneChapterBean): BaseBookInfo? {
        // When shortTag is 1 the only source is the next book held by the view model's open bean.
        // This path returns null rather than falling back to readEndBooks.
        if (data.shortTag != null && data.shortTag == 1) {
            val openBean = audioOpener.getReaderVM().bookOpenLiveData.value
            val nextBookInfo = openBean?.nextBookInfo
            if (nextBookInfo != null) {
                // Writes the chapter id into the shared recommendBookInfo object itself, so the
                // caller gets the book with chapterId already set.
                nextBookInfo.recommendBookInfo
                    ?.chapterId = nextBookInfo.chapterInfo
                    ?.chapterId
                return nextBookInfo.recommendBookInfo
            }
            return null
        }
        // Only the first read-end book is used; a null first element leads to the null return
        // below.
        if (!data.readEndResponse?.readEndBooks.isNullOrEmpty()) {
            data.readEndResponse
                ?.readEndBooks
                ?.getOrNull(0)
                ?.let {
                    it.recommendBookInfo?.chapterId = it.chapterInfo?.chapterId
                    return it.recommendBookInfo
                }
        }
        return null
    }

    private fun buildSourceNode(
        book: BaseBookInfo,
        readEndResponse: ReadEndResponse?,
    ): SourceNode {
        val autoTraceBean = SourceNode()
        autoTraceBean.origin = "ts"
        autoTraceBean.channelId = "zztj"
        autoTraceBean.channelName = "终章推荐"
        // The column fields describe the book being left, and the content fields describe the
        // recommended book. Every missing value becomes an empty string.
        autoTraceBean.columnId = audioOpener.getBookEntity()?.bid ?: ""
        autoTraceBean.columnName = audioOpener.getBookEntity()?.book_name ?: ""
        autoTraceBean.contentId = book.bookId ?: ""
        autoTraceBean.contentName = book.bookName ?: ""
        autoTraceBean.logId = book.bigDataDotInfoVo?.logId ?: ""
        autoTraceBean.expId = book.bigDataDotInfoVo?.expId ?: ""
        autoTraceBean.strategyId = book.bigDataDotInfoVo?.strategyId ?: ""
        autoTraceBean.strategyName = book.bigDataDotInfoVo?.strategyName ?: ""
        autoTraceBean.otypeId = readEndResponse?.operateId ?: ""
        autoTraceBean.otypeName = readEndResponse?.userTacticInfo?.optName ?: ""
        return autoTraceBean
    }

    private fun showToast(message: String?) {
        ToastUtils.showNonEmpty(message)
    }

    private fun showOrderPage(loadOneChapterBean: LoadOneChapterBean) {
        val orderPageVo = loadOneChapterBean.orderPageVo
        if (orderPageVo != null) {
            // Marks the dialog as showing before any route starts; each branch's onDismiss sets
            // the flag back to false.
            orderPageVo.sourceScene = "audio"
            orderPageVo.preview = loadOneChapterBean.preview
            orderPageVo.singleOrderDialogShowing = true
            // The unlock, exit-retain and IAA operates are all tagged with this page's id.
            orderPageVo.unlockOperate?.tag = audioOpener.getPageId()
            orderPageVo.cgeInfo?.exitRetainOperate?.tag = audioOpener.getPageId()
            orderPageVo.cgeInfo?.exitRetainOperate2?.tag = audioOpener.getPageId()
            orderPageVo.iaaTaskConfigVo?.advertOperate?.tag = audioOpener.getPageId()
            orderPageVo.bookName = loadOneChapterBean.bookName
            orderPageVo.bookId = loadOneChapterBean.bookId
            orderPageVo.source = loadOneChapterBean.source
        }
        val catalogActivity =
            ActivityStack.findActivity(ReaderTTSCatalogActivity::class.java.name)
        // Closes the TTS catalog if it is open, so the order page is not opened behind it.
        catalogActivity?.finish()
        // Status 4 takes priority and opens the confirm-pay page; it is the only route that gets
        // payCallback.
        if (loadOneChapterBean.status != null && loadOneChapterBean.status == 4
        ) {
            ReaderMR.get().confirmPay().apply {
                activityPageId = audioOpener.getPageId()
                data = loadOneChapterBean
                onDismiss {
                    loadOneChapterBean.orderPageVo?.singleOrderDialogShowing = false
                }
                setRouteCallback(audioOpener.getPageId(), payCallback)
                start()
            }
        } else if (loadOneChapterBean.orderPageVo?.iaaTaskConfigVo != null) {
            ReaderMR.get().iaaTaskPanel().apply {
                activityPageId = audioOpener.getPageId()
                orderPageInfo = loadOneChapterBean.orderPageVo
                // A finished IAA task is treated as a successful ad unlock.
                onTaskFinishListener = {
                    audioOpener.onAdUnlockSuccess()
                }
                onDismiss {
                    loadOneChapterBean.orderPageVo?.singleOrderDialogShowing = false
                }
                start()
            }
        } else {
            if (loadOneChapterBean.orderPageVo?.style == 1) {
                ReaderMR.get().vipOrder().also {
                    it.activityPageId = audioOpener.getPageId()
                    it.data = loadOneChapterBean.orderPageVo
                    it.onDismiss {
                        loadOneChapterBean.orderPageVo?.singleOrderDialogShowing = false
                    }
                    it.start()
                }
            } else {
                ReaderMR.get().singleOrder().also {
                    it.activityPageId = audioOpener.getPageId()
                    it.data = loadOneChapterBean.orderPageVo
                    it.onDismiss {
                        loadOneChapterBean.orderPageVo?.singleOrderDialogShowing = false
                    }
                    it.start()
                }
            }
        }
    }


    /**
     * Registered only on the confirm-pay route, under this page's id. The bookId argument is
     * ignored, and isSuccess is passed on as is, null included.
     */
    val payCallback: ConfirmPayIntent.PayCallback = object : ConfirmPayIntent.PayCallback {
        override fun onPayResult(bookId: Any?, isSuccess: Boolean?) {
            audioOpener.updateAdUnlock(isSuccess)
        }
    }

}
