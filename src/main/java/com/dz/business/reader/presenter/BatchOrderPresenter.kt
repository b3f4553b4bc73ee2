/*
 * Opens the batch-order panel on the reading page. It requests batch-order data for a book and
 * chapter, shows loading while the request runs, and on success adds the book name and starts the
 * panel route. The panel reports chapter changes back through a ChapterChangeCallback registered
 * under the activity's UI id.
 */
package com.dz.business.reader.presenter

import app.reader.request.ReaderApi
import app.event.callback.MessageCallback
import com.dz.business.base.reader.ReaderMR
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.BatchOrderBean
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.load.DBHelper
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.vm.ReaderVM
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinally
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.platform.common.toast.ToastUtils

/**
 * 批量订阅功能
 */
class BatchOrderPresenter(
    activity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding
) :
    ReaderBasePresenter(activity, mViewModel, mViewBinding) {

    //监听章节变化
    private val callback = ChapterChangeCallback(mViewModel, mViewBinding)

    fun fetchBatchOrder(bookId: String, chapterId: String) {
        ReaderApi.getApi().getBatchOrder().setBatchOrderParams(bookId, chapterId).onStart {
            // Loading is shown on start and replaced by the custom status in onFinally, so it ends
            // on both success and error.
            viewModel.statusComponent.showLoading().submit()
        }.onSuccess {
            // A response without data shows no panel and no toast.
            it.data?.let { data ->
                data.bookName = viewModel.bookEntityLiveData.value?.book_name
                startBatchOrder(data)
            }
        }.onError {
            ToastUtils.showNonEmpty(it.message)
        }.onFinally {
            viewModel.statusComponent.showCustom().submit()
        }.execute()
    }

    /**
     * 打开面板
     */
    fun startBatchOrder(bean: BatchOrderBean) {
        ReaderMR.getInstance().batchOrder().apply {
            this.activityPageId = activity.getUiId()
            this.data = bean
            this.bookId = viewModel.bookId
            this.chapterId = viewModel.chapterId
            this.bookSource = viewModel.bookRouteSource
            this.setRouteCallback(activity.getUiId(), callback)
        }.start()
    }

    fun requestBatchOrder() {
        // A null chapter id is sent as an empty string.
        fetchBatchOrder(viewModel.bookId, viewModel.chapterId ?: "")
    }

    class ChapterChangeCallback(
        private val viewModel: ReaderVM,
        private val binding: ReaderActivityBinding
    ) : MessageCallback {
        override fun onMessage(chapterId: String) {
            DBHelper.checkBookAddToShelf(viewModel.bookId)
            // The chapter reloads when the current doc has no text or TTS is inactive, and stays
            // as is when text is shown during playback. The shelf check always runs first.
            if(binding.readerLayout.currentDocInfo.charCount == 0 || !TtsPlayer.instance.isActive()) {
                viewModel.loadChapterById(chapterId)
            }
        }
    }
}
