/*
 * Answers the short-story menu's actions for the reader. Navigation goes to the view model, and
 * the catalog and audio pages are opened through the router or the activity. Color, night and font
 * choices are written to ReaderConfigKv before the style is reapplied. Shelf requests report their
 * outcome through ShelfAddCallback, which shows a toast and, on success, refreshes the menu's book
 * info.
 */
package app.reader.session

import app.reader.event.ReaderEvents
import app.shelf.ShelfCallback
import app.shelf.ShelfView
import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.base.reader.ReaderMR
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.presenter.ReaderBasePresenter
import com.dz.business.reader.shortstory.ui.menu.ShortMenuMainComp
import com.dz.business.reader.shortstory.ui.menu.ShortMenuSwitchProgressComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.utils.ReaderConfigKv
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtils
import reader.xo.config.ReaderConfigs

class ShortMenuPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding
) : ReaderBasePresenter(readerActivity, mViewModel, mViewBinding),
    ShortMenuMainComp.ActionListener2 {
    /**
     * One callback instance is reused for every shelf request made from this presenter.
     */
    private val shelfCallback = ShelfAddCallback(mViewBinding)

    override fun onSeekStopped(progressBarState: ShortMenuSwitchProgressComp.ProgressData) {
        activity.onProgressStopTouch(progressBarState)
    }
    override fun onNextChapter() {
        viewModel.goToNextBook()
    }

    override fun onPreviousChapter() {
        viewModel.goToPreBook()
    }
    override fun onAudioRequested(): Boolean {
        return activity.openAudioPage()
    }
    override fun onDismiss() {
        // Opens the story catalog on the current book and passes the route source along.
        val intent = ReaderMR.instance.storyCatalog()
        intent.setCurBookId(viewModel.bookId)
        intent.setBookSource(viewModel.bookRouteSource)
        intent.start()
    }

    override fun onColorStyleSelected(i: Int) {
        // Picking a color style turns night mode off first, so the chosen index is the one
        // applied.
        ReaderConfigKv.shortNightEnable = false
        ReaderConfigKv.shortColorStyleIndex = i
        ReaderConfigHelper.applyColorStyle()
        // Posting null on ttsEvent notifies its observers after the style change.
        ReaderEvents.instance.ttsEvent.setValue(null)
    }
    override fun showLoading() {
        // Requests a shelf action for the current book; a null chapterId is sent as an empty
        // string.
        ShelfView.get()?.requestBookAction(
            viewModel.bookId,
            viewModel.chapterId.orEmpty(),
            viewModel.bookRouteSource,
            "阅读器加入", shelfCallback
        )
    }

    override fun onSeekProgress(progressBarState: ShortMenuSwitchProgressComp.ProgressData) {
    }
    override fun dismiss() {
        activity.exitDelayed()
    }
    override fun setFontSize(i: Int) {
        ReaderConfigKv.shortFontSize = i
        ReaderConfigs.setFontSize(i)
    }
    override fun onNightModeSelected() {
        val config = ReaderConfigKv
        // Toggles night mode. Leaving night mode resets the color style index to 0, so day mode
        // comes back on the first style.
        config.shortNightEnable = !config.shortNightEnable
        if (!config.shortNightEnable) {
            config.shortColorStyleIndex = 0
        }
        ReaderConfigHelper.applyColorStyle()
        ReaderEvents.instance.ttsEvent.setValue(null)
    }

    override fun showShareInfo(shareInfoBean: ShareInfoBean?) {
    }

    class ShelfAddCallback(private val binding: ReaderActivityBinding):ShelfCallback(){
        override fun onStart() {

        }
        override fun onError(e: RequestException) {
            ToastUtils.showNonEmpty("加入书架失败，请稍后重试")
        }
        override fun onBookSelected(bookInfo: BookEntity) {
            ToastUtils.showNonEmpty("已成功加入书架")
            binding.menuComp.bindBookInfoData(bookInfo)
        }
    }
}
