/*
 * Adds pull-to-refresh header and footer views to the vertical story reader; pulling them moves to
 * the previous or next book. The init observes the session config and starts a new global session
 * for each value. It also observes the next-book info, which is stored and then triggers
 * onPageShow as an OPEN on the current page. onPageShow clears old header and footer views on
 * open, or on refresh while TTS is active. It then adds a header on the first chapter and a footer
 * on a loading block or the last chapter.
 */
package app.reader.session

import androidx.lifecycle.Observer
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.NextBookInfo
import com.dz.business.reader.data.StoryReadSessionConfig
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.presenter.ReaderBasePresenter
import com.dz.business.reader.shortstory.component.block.StoryFooterRefreshView
import com.dz.business.reader.shortstory.component.block.StoryHeaderRefreshView
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.vm.ReaderVM
import com.dz.foundation.base.utils.DpToPxInt
import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.story.RefreshAddEnum
import reader.xo.config.ReaderConfigs

class StoryRefreshPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding
) : ReaderBasePresenter(readerActivity, mViewModel, mViewBinding) {

    init {
        mViewModel.sessionConfigLiveData.observe(readerActivity, Observer {
            // Each emitted config releases the old chain and replaces the global session.
            startSession(it!!)
        })
        mViewModel.setVerticalScroll(true)
        mViewModel.nextBookInfoLiveData.observe(readerActivity, Observer<NextBookInfo?> {
            onNextBookLoaded(this, mViewBinding, it)
        })
    }

    private var nextBook: NextBookInfo? = null

    fun bindNextBookInfo(bookInfo: NextBookInfo?) {

    }

    companion object {
        private fun startSession(startConfig: StoryReadSessionConfig) {
            ReaderSessionManager.startSession(startConfig)
        }

        private fun onNextBookLoaded(
            presenter: StoryRefreshPresenter,
            binding: ReaderActivityBinding,
            info: NextBookInfo?
        ) {
            presenter.nextBook = info
            presenter.bindNextBookInfo(info)
            // Handling this as an OPEN removes the old footer, so it is rebuilt with the new
            // next-book info.
            presenter.onPageShow(binding.readerLayout.currentPage, PageAction.OPEN)
        }
    }

    fun onPageShow(pageInfos: List<PageInfo>, pageAction: PageAction) {
        val page = pageInfos.firstOrNull()
        if (page != null) {
            if (pageAction == PageAction.OPEN
                || (pageAction == PageAction.REFRESH && TtsPlayer.instance.isActive())
            ) {
                // 清掉上一章的头尾，再决定要不要添加
                binding.readerLayout.removeExtRefreshView(RefreshAddEnum.REFRESH_HEADER)
                binding.readerLayout.removeExtRefreshView(RefreshAddEnum.REFRESH_FOOTER)
            }

            if (!binding.readerLayout.isExtRefreshViewExist(RefreshAddEnum.REFRESH_HEADER)
                && viewModel.isFirstChapter(page.file)
            ) {
                val headerView = StoryHeaderRefreshView(activity)
                headerView.handleRefreshListener = { this.onHeaderRefresh(this) }
                binding.readerLayout.addExtRefreshView(
                    RefreshAddEnum.REFRESH_HEADER, headerView, 0,
                    329.DpToPxInt()
                )
            }

            // The footer is added at most once until an open or TTS refresh removes it.
            if (!binding.readerLayout.isExtRefreshViewExist(RefreshAddEnum.REFRESH_FOOTER)) {
                val isLoadingBlock = viewModel.isLoadingBlock(page.file)
                val isLastChapter = viewModel.isLastChapter()
                if (isLoadingBlock || isLastChapter) {
                    val nextBookInfo = viewModel.nextBookInfoLiveData.value
                    val prevNode = ReaderSessionManager.session?.currentNode?.prev
                    // The footer offers a book only when the current node has a prev node and
                    // next-book info is loaded; otherwise it uses the no-more-book style. Here
                    // prev is the node for the id after the current one in the contents list.
                    val style = if (prevNode == null || nextBookInfo == null) {
                        StoryFooterRefreshView.RefreshViewStyle.NoMoreBook(isLastChapter)
                    } else {
                        StoryFooterRefreshView.RefreshViewStyle.WithBook(isLastChapter)
                    }

                    val footerView = StoryFooterRefreshView(activity)
                    footerView.setBookInfo(style, nextBookInfo, viewModel.bookId, page.file.bookName)
                    footerView.handleRefreshListener = { this.onFooterRefresh(this) }
                    binding.readerLayout.addExtRefreshView(
                        RefreshAddEnum.REFRESH_FOOTER, footerView, 0,
                        ReaderConfigs.getPageHeight() + (if (isLastChapter) 106 else 40).DpToPxInt()
                    )
                }
            }
        }
    }

    private fun onHeaderRefresh(presenter: StoryRefreshPresenter) {
        // Pulling the header loads the previous book, and pulling the footer loads the next one.
        presenter.viewModel.goToPreBook()
    }

    private fun onFooterRefresh(presenter: StoryRefreshPresenter) {
        presenter.viewModel.goToNextBook()
    }
}
