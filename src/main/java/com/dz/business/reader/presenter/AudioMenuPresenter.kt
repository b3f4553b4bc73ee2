/*
 * Handles taps on the listening page's text-to-speech menu, turning each tap into a routed page
 * launch, a call on the owning AudioActivity or a shelf request. Reading, more, speed, voice and
 * timer taps get a ReaderMR route, fill in its fields and start it. Adding to the shelf sends the
 * view model's book, chapter and route source, plus a fixed source label, to ShelfView. The result
 * comes back through the one shared AudioAddShelfCallback.
 */
package com.dz.business.reader.presenter

import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.base.reader.ReaderMR
import com.dz.business.reader.ui.component.menu.MenuTtsMainComp
import com.dz.business.reader.ui.page.AudioActivity
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtils
import app.shelf.ShelfCallback
import app.shelf.ShelfView

/**
 * @Description: 听书-菜单点击事件处理
 */
class AudioMenuPresenter(
    private val activity: AudioActivity,
    private val viewModel: ReaderVM,
) : MenuTtsMainComp.MenuTtsMainActionListener {

    /**
     * 阅读文字
     */
    override fun onReadTextClick() {
        // Without a current chapter in the AudioOpener singleton the tap does nothing, so the
        // reader route is built only once a chapter is open.
        val chapter = AudioOpener.instance.chapterEntity ?: return
        ReaderMR.getInstance().reader().apply {
            // A null book id becomes an empty string. Dot info stays null when the view model has
            // no intent.
            bookId = chapter.bid.orEmpty()
            chapterId = chapter.cid
            routeSource = viewModel.bookRouteSource
            collectionDotInfoVo = viewModel.getIntent()?.collectionDotInfoVo
            tagDotInfoVo = viewModel.getIntent()?.tagDotInfoVo
            // A null short_tag, or a missing book entity, leaves shortTag null.
            shortTag = AudioOpener.instance.getBookEntity()?.short_tag?.toString()
            start()
        }
    }

    /**
     * 目录
     */
    override fun onCatalogClicked() {
        activity.showCatalog()
    }

    /**
     * 更多
     */
    override fun onMoreClicked(bookName: String, bookCover: String) {
        ReaderMR.getInstance().audioMore().apply {
            setBookName(bookName)
            setBookCover(bookCover)
        }.start()
    }

    /**
     * 加入书架
     */
    override fun onAddShelfClicked() {
        // If ShelfView.get() returns null, no request is made and no toast appears. A null chapter
        // id is sent as an empty string.
        ShelfView.get()?.requestBookAction(
            viewModel.bookId,
            viewModel.chapterId.orEmpty(),
            viewModel.bookRouteSource,
            "听书页加入",
            shelfCallback
        )
    }

    /**
     * 播放速度
     */
    override fun onSpeedClicked() {
        ReaderMR.getInstance().speechRate().start()
    }

    /**
     * 返回
     */
    override fun onBackClick() {
        activity.finishActivity()
    }

    /**
     * 音色
     */
    override fun onSwitchClick() {
        ReaderMR.getInstance().audioTimbre().start()
    }

    /**
     * 分享
     */
    override fun onShare(shareInfoBean: ShareInfoBean) {

    }

    /**
     * 定时
     */
    override fun onTimerClicked() {
        ReaderMR.getInstance().audioTimer().start()
    }

    /**
     * Built once per presenter and reused for every shelf request; the callback class has no
     * fields, so requests share no state through it.
     */
    private val shelfCallback: AudioAddShelfCallback = AudioAddShelfCallback()

    class AudioAddShelfCallback() : ShelfCallback() {

        // Any selected book counts as success and shows a fixed confirmation toast; the book
        // itself is not used.
        override fun onBookSelected(bookInfo: BookEntity) {
            ToastUtils.showNonEmpty("已成功加入书架")
        }

        override fun onStart() {

        }

        override fun onError(e: RequestException) {
            ToastUtils.showNonEmpty("加入书架失败，请稍后重试")
        }

    }

}
