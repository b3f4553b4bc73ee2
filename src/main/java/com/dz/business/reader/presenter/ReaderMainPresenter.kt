/*
 * Handles the reading page's main menu actions, mapping each one to a view model load, an activity
 * call, a stored setting or an event. Setting changes write to ReaderConfigKv first, then refresh
 * ReaderConfigs or the colour style, then post on ReaderEvents. The page list returned for a
 * chapter is kept so a later seek can jump by index. Shelf requests share one
 * ReaderAddShelfCallback, which also rebinds the menu's book info.
 */
package com.dz.business.reader.presenter

import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.ui.component.menu.MenuMainComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.utils.ReaderConfigKv
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtils
import app.reader.event.ReaderEvents
import reader.xo.base.PageInfo
import reader.xo.config.AnimType
import reader.xo.config.ReaderConfigs
import app.shelf.ShelfCallback
import app.shelf.ShelfView

/**
 * 阅读主页面
 */
class ReaderMainPresenter(
    readerActivity: ReaderActivity, mViewModel: ReaderVM, mViewBinding: ReaderActivityBinding
) : ReaderBasePresenter(readerActivity, mViewModel, mViewBinding), MenuMainComp.ActionListener2 {

    /**
     * 阅读页添加书架回调
     */
    class ReaderAddShelfCallback(
        private val binding: ReaderActivityBinding,
    ) : ShelfCallback() {

        override fun onBookSelected(bookInfo: BookEntity) {
            ToastUtils.showNonEmpty("已成功加入书架")
            // On success the menu is bound to the returned book entity.
            binding.menuComp.bindBookInfoData(bookInfo)
        }

        override fun onStart() {

        }

        override fun onError(e: RequestException) {
            ToastUtils.showNonEmpty("加入书架失败，请稍后重试")
        }

    }

    private val callback: ReaderAddShelfCallback = ReaderAddShelfCallback(mViewBinding)

    /**
     * Set only by getContentPages, so onSeekProgress does nothing until that has run.
     */
    private var pageList: List<PageInfo>? = null

    override fun onThemeChanged(isNight: Boolean) {
        // The isNight argument is ignored: the stored night flag is flipped, so two calls in a row
        // return to the starting mode.
        toggleNightMode()
    }

    override fun onSettingChanged(isUser: Boolean) {
    }

    override fun onCatalogClick() {
        activity.showCatalog()
    }

    override fun onNextChapterClick() {
        viewModel.loadNextChapter()
    }

    override fun onPreChapterClick() {
        viewModel.loadPreChapter()
    }

    override fun onAudioClick(): Boolean {
        return activity.openAudioPage()
    }

    override fun batchOrder() {
        activity.openBatchOrder()
    }

    override fun onBgSelected(index: Int) {
        // Picking a background also turns night mode off before the colour style is refreshed.
        ReaderConfigKv.nightEnable = false
        ReaderConfigKv.colorStyleIndex = index
        ReaderConfigHelper.refreshColorStyle()
        ReaderEvents.get().ttsEvent.setValue(null)
    }

    override fun onAnimSelected(animType: AnimType) {
        // Saved first, then applied, so the chosen animation is kept and takes effect at once; the
        // animType event then informs the other listeners.
        ReaderConfigHelper.saveAnimType(animType)
        ReaderConfigs.setAnimType(animType)
        ReaderEvents.get().animType.setValue(animType)
    }

    override fun getContentPages(fid: String): List<PageInfo> {
        // A null list from the layout is stored as null but returned as an empty list, so a seek
        // after it does nothing.
        val list = activity.readerLayout.getContentPages(fid)
        pageList = list
        return list ?: emptyList()
    }

    override fun getCurrentPageInfo(): List<PageInfo> {
        return activity.readerLayout.currentPage
    }

    override fun getCurrentFid(): String {
        return viewModel.currentFid
    }

    override fun onAddShelfClicked() {
        ShelfView.get()?.requestBookAction(
            viewModel.bookId,
            viewModel.chapterId.orEmpty(),
            viewModel.bookRouteSource,
            "阅读器加入",
            callback
        )
    }

    override fun onBackClick() {
        activity.handleBackPressed()
    }

    override fun setFontSize(progress: Int) {
        ReaderConfigKv.fontSize = progress
        ReaderConfigs.setFontSize(progress)
    }

    override fun toggleNightMode() {
        ReaderConfigKv.nightEnable = !ReaderConfigKv.nightEnable
        ReaderConfigHelper.refreshColorStyle()
        ReaderEvents.get().ttsEvent.setValue(null)
    }

    override fun onShare(shareInfoBean: ShareInfoBean) {

    }

    /**
     * Example: with 12 stored pages, index 3 turns to the fourth page and updates progress, while
     * index 12 or -1 finds no page and changes nothing.
     */
    override fun onSeekProgress(index: Int) {
        pageList?.let {
            it.getOrNull(index)?.let { page ->
                activity.readerLayout.turnToPage(page)
                activity.callbackPresenter.updateReaderProgress()
            }
        }
    }
}
