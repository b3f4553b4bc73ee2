/*
 * Shows a book's detail page. initData asks the view model for the detail, and the detailLiveData
 * observer stores the result, reports a page view, and then either shows the removed-book
 * placeholder or fills the cover, info, grade, introduction, catalogue, read bar and chapter
 * preview. The last received detail is kept in bookDetailData, which the share, catalogue, shelf
 * and read handlers read later, so they fall back to empty or null values before data arrives.
 * Reading, the catalogue and shelf adds all carry a route source built from the stored book id and
 * name. Scrolling the content drives the title bar's alpha.
 */
package com.dz.business.bookdetail.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.common.NullSafeUtils
import app.marketing.OperationModule
import resources.R
import app.shelf.ShelfCallback
import app.ui.click.ClickInterceptor
import app.shelf.ShelfDataSource
import app.shelf.ShelfView
import app.track.TrackEvents
import com.dz.business.base.elvotec.data.BookDetailData
import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.bookdetail.databinding.BookdetailActivityBinding
import com.dz.business.bookdetail.ui.component.BookDetailChapterContentComp
import com.dz.business.bookdetail.ui.component.BookDetailReadLayoutComp
import com.dz.business.bookdetail.ui.component.BookDetailTitleBarComp
import com.dz.business.bookdetail.vm.BookDetailVM
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtils
import kotlinx.coroutines.launch
import trackview.buildTrackProperties

class BookDetailActivity : BaseActivity<BookdetailActivityBinding, BookDetailVM>() {
    /**
     * Set only by the detailLiveData observer and null until its first emission, so every reader
     * uses safe calls with empty-string or null fallbacks.
     */
    private var bookDetailData: BookDetailData? = null

    /**
     * Passes only the vertical offset to the title bar's updateAlpha; the horizontal and old
     * offsets are ignored.
     */
    private val scrollChangeListener =
        NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            mViewBinding.titleBar.updateAlpha(scrollY)
        }

    /**
     * onStart does nothing, and a failed request only shows a toast, leaving the read bar's shelf
     * state unchanged.
     */
    private val shelfActionCallback: ShelfCallback = object : ShelfCallback() {

        override fun onStart() {
        }

        override fun onError(e: RequestException) {
            ToastUtils.showNonEmpty(getString(R.string.bookdetail_add_shelf_failed))
        }

        override fun onBookSelected(bookInfo: BookEntity) {
            ToastUtils.showNonEmpty(getString(R.string.bookdetail_add_shelf_success))
            // A null add_to_shelf in the returned entity is treated as 1.
            mViewBinding.readLayout.updateAddShelfStatus(bookInfo.add_to_shelf ?: 1)
            TrackEvents.get().hiveClick().withModule("sjxq").withZone("jrsj")
                .withAdid(bookDetailData?.bookDetail?.bookId ?: "").send()
        }
    }

    /**
     * The status component is placed with bellow(titleBar), so loading and error states sit under
     * the title bar rather than over it.
     */
    override fun createStatusComponent() =
        StatusComponent.create(this).bellow(mViewBinding.titleBar)

    /**
     * Returns "" when no detail is loaded yet or when the view model returns null; a null id or
     * name is turned into a non-null string first.
     */
    private fun computeRouteSource(): String {
        val detail = bookDetailData ?: return ""
        return mViewModel.buildContentJson(
            NullSafeUtils.nonNullString(detail.bookDetail?.bookId),
            NullSafeUtils.nonNullString(detail.bookDetail?.bookName)
        ) ?: ""
    }

    /**
     * Two exclusive states. Content shows the scroll area and read bar, hides the removed view and
     * resets the title bar alpha to 0. The placeholder does the reverse and sets alpha to 255,
     * since there is no scroll area left to drive it.
     */
    private fun setContentVisible(toVisible: Boolean) {
        if (toVisible) {
            mViewBinding.titleBar.updateAlpha(0)
            mViewBinding.bookRemove.setVisibility(View.GONE)
            mViewBinding.nsvLayout.setVisibility(View.VISIBLE)
            mViewBinding.readLayout.setVisibility(View.VISIBLE)
        } else {
            mViewBinding.titleBar.updateAlpha(255)
            mViewBinding.nsvLayout.setVisibility(View.GONE)
            mViewBinding.readLayout.setVisibility(View.GONE)
            mViewBinding.bookRemove.setVisibility(View.VISIBLE)
        }
    }

    override fun setupStatusBar() {
        // Navigation bar icons are dark only outside night mode. After the initial true, the
        // status bar font is set again in the same chain from the same night-mode check.
        immersionBar.statusBarDarkFont(true, 0f)
            .navigationBarColor(R.color.common_FFF8F8F8).navigationBarDarkIcon(
                !DeviceUtils.isNightMode(this)
            )
            .statusBarDarkFont(!DeviceUtils.isNightMode(this))
            .init()
    }

    /**
     * Reports a cap of 2 to the base activity.
     */
    override fun getMaxInstanceSize(): Int = 2

    fun isLimitInstance(): Boolean = true

    /**
     * Runs in the view model scope. The book id comes from the intent, not the loaded detail, so
     * reading works before the detail arrives. A null cid leaves the chapter choice to the reader,
     * and currentPos is set only when contentPosition is given.
     */
    private fun openReader(cid: String? = null, contentPosition: Int? = null) {
        mViewModel.viewModelScope.launch(block = {
            ReaderMR.get().reader().apply {
                bookId = mViewModel.getIntent()?.bookId ?: ""
                chapterId = cid
                routeSource = computeRouteSource()
                contentPosition?.let {
                    currentPos = it
                }
                collectionDotInfoVo = mViewModel.getIntent()?.collectionDotInfoVo
                tagDotInfoVo = mViewModel.getIntent()?.tagDotInfoVo
                shortTag = bookDetailData?.bookDetail?.shortTag
            }.start()
        })
    }

    override fun initData() {
        title = "书籍详情"
        // Only starts the request; the result arrives through detailLiveData in subscribeObserver.
        mViewModel.getBookDetailInfo(bookId = mViewModel.getIntent()?.bookId ?: "")
    }

    @SuppressLint("NewApi")
    override fun initListener() {
        mViewBinding.titleBar.mActionListener = object :
            BookDetailTitleBarComp.Listener {
            override fun onShare(view: View) {
                // Does nothing until a detail with shareInfos has loaded. from is written into the
                // stored shareInfos before sharing, so both the share and the tracked share type
                // use it.
                bookDetailData?.shareInfos?.let {
                    it.from = "book_detail"
                    OperationModule.holder?.share(it)
                    view.buildTrackProperties(
                        content = ShareInfoBean.shareType(it.from),
                        source = "分享"
                    )
                }
            }

            override fun onClose() {
                if (!isDestroyed) {
                    finish()
                }
            }
        }

        // Opens the catalogue only once a detail is loaded, positioned at the preview chapter's id
        // and index and flagged as coming from the detail page.
        mViewBinding.bookCatalogue.registerClickAction {
            bookDetailData?.let {
                ReaderMR.get().readerCatalog().apply {
                    bookId = NullSafeUtils.nonNullString(it.bookDetail?.bookId)
                    chapterId = it.chapterInfo?.chapterId
                    chapterIndex = it.chapterInfo?.index
                    shortTag = it.bookDetail?.shortTag
                    routeSource = computeRouteSource()
                    isFromBookDetail = true
                }.overridePendingTransition(
                    R.anim.common_ac_out_keep,
                    R.anim.common_ac_out_keep
                )
                    .start()
            }
            // Tracked on every click, even when no detail is loaded and nothing opens.
            it.buildTrackProperties(content = "目录")
        }

        mViewBinding.readLayout.mActionListener = object : BookDetailReadLayoutComp.Listener {
            override fun onRead() {
                openReader()
            }

            override fun onAddShelf() {
                // Uses the intent's book id; the outcome is delivered to shelfActionCallback.
                ShelfView.get()?.requestBookAction(
                    mViewModel.getIntent()?.bookId ?: "",
                    "",
                    computeRouteSource(),
                    "书籍详情页",
                    shelfActionCallback
                )
            }

            override fun onCountDownFinish() {
                // Reloads the detail when the read bar's countdown ends; the new emission runs the
                // observer again and refreshes every section.
                mViewModel.getBookDetailInfo(bookId = mViewModel.getIntent()?.bookId ?: "")
            }

        }

        mViewBinding.bookChapterContent.mActionListener =
            object : BookDetailChapterContentComp.ActionListener2 {
                override fun onReadNextClick() {
                    // When showFullChapter is 1, this opens the next chapter if it has an id.
                    // Otherwise it reopens the current chapter at the full content length, e.g.
                    // 3000 for a 3000-character preview. For any other value, the position is the
                    // text length the preview component reports.
                    val noFull = bookDetailData?.bookDetail?.showFullChapter == 1
                    if (noFull) {
                        val nextChapterId = bookDetailData?.chapterInfo?.nextChapterId
                        if(nextChapterId.isNullOrEmpty()){
                            openReader(
                                bookDetailData?.chapterInfo?.chapterId,
                                bookDetailData?.chapterInfo?.content?.length
                            )
                        } else {
                            openReader(bookDetailData?.chapterInfo?.nextChapterId)
                        }

                    } else {
                        openReader(
                            bookDetailData?.chapterInfo?.chapterId,
                            mViewBinding.bookChapterContent.getTextLength()
                        )
                    }
                }
            }

        mViewBinding.nsvLayout.setOnScrollChangeListener(scrollChangeListener)

        getClickEventHandler().addInterceptor(object : ClickInterceptor {
            // Returns false for every view, so no click is blocked.
            override fun shouldIntercept(view: View): Boolean =
            false
        })

        // Reports the colour that topBg delivers, together with the intent's book id and a fixed
        // "FF" transparency.
        mViewBinding.topBg.onMutedColorListener = { hexColor ->
            Logger.log("书封mutedColor", "上报hexColor = ${hexColor}")
            mViewModel.sendDetailRequest(bookId = mViewModel.getIntent()?.bookId, bgColor = hexColor, transparency = "FF")
        }
    }

    override fun initView() {
        // Pads the title bar by the status bar height, so its content sits below the status bar.
        mViewBinding.titleBar.setPadding(0, BarUtils.getStatusBarHeight(this), 0, 0)

        // Posted so the title bar has been measured; before layout its height is 0, and bookInfo
        // would get no top margin.
        mViewBinding.titleBar.post {
            val layoutParams =
                mViewBinding.bookInfo.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = mViewBinding.titleBar.height
            mViewBinding.bookInfo.layoutParams = layoutParams
        }
    }

    private fun reportBookDetailPv() {
        // Sent on every detail emission, including ones that end in the removed-book placeholder.
        TrackEvents.get()
            .hiveBookDetailPageView()
            .withBookId(mViewModel.getIntent()?.bookId.toString()).withChapterId(
                bookDetailData?.chapterInfo?.chapterId
            )
            .withCollection(mViewModel.getIntent()?.collectionDotInfoVo).withTag(
                mViewModel.getIntent()?.tagDotInfoVo
            ).attachSource(mViewModel.getIntent()?.routeSource)
            .withPType("book_detail").send()
    }

    override fun subscribeEvent(
        lifecycleOwner: LifecycleOwner,
        lifecycleTag: String
    ) {
        // Shelf changes made elsewhere update the button only when the entity's bid matches the
        // intent's book id; a null add_to_shelf counts as 1.
        ShelfDataSource.get().observeBookEntity().observeNamed(
            lifecycleOwner, lifecycleTag
        ) {
            if (TextUtils.equals(it.bid, mViewModel.getIntent()?.bookId)) {
                mViewBinding.readLayout.updateAddShelfStatus(it.add_to_shelf ?: 1)
            }
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // The data and container props are stored first, so the share button, page view and later
        // handlers all see the latest emission. A null or non-showable detail switches to the
        // placeholder and returns, leaving the section views as they were.
        mViewModel.detailLiveData.observe(lifecycleOwner) {
            bookDetailData = it
            containerProps.bookId = bookDetailData?.bookDetail?.bookId
            containerProps.bookName = bookDetailData?.bookDetail?.bookName

            if (it?.shareInfos != null) {
                mViewBinding.titleBar.showShare()
            }

            reportBookDetailPv()
            if (it == null || it.bookDetail?.canShow() != true) {
                setContentVisible(false)
                return@observe
            }

            val rankInfo = it.rankInfo
            setContentVisible(true)
            it.bookDetail?.apply {
                //更新顶图颜色
                if (!hexColor.isNullOrEmpty()) {
                    Logger.log("书封mutedColor", "使用下发" + hexColor)
                    mViewBinding.topBg.setBackgroundByMutedColor(Color.parseColor(hexColor))
                } else {
                    Logger.log("书封mutedColor", "需要取书封颜色")
                    mViewBinding.topBg.setGradualChangeBg(coverWap)
                }
                mViewBinding.titleBar.bindData(bookName)
                mViewBinding.bookInfo.setData(
                    NullSafeUtils.nonNullString(coverWap),
                    NullSafeUtils.intOrZero(bookCoverTag),
                    NullSafeUtils.nonNullString(bookName),
                    author,
                    NullSafeUtils.nonNullString(totalWordSize),
                    NullSafeUtils.nonNullString(statusTips),
                    rankInfo?.tagName ?: "",
                    rankInfo?.rankName ?: "",
                    rankInfo?.index ?: "",
                    rankInfo?.tagId ?: "",
                    NullSafeUtils.intOrZero(rankInfo?.tagSort)
                )
                // Runs once the title is laid out: a two-line title with a rank needs a taller info area
                mViewBinding.bookInfo.getBookNameView().post(Runnable {
                    val layoutParams = mViewBinding.bookInfo.layoutParams
                    // A two-line title gets 143dp only when both tagId and rankName are non-empty,
                    // e.g. tagId "5" with a rank name. Every other case gets 135dp.
                    layoutParams.height =
                        if (mViewBinding.bookInfo.getBookNameView().lineCount == 2) {
                            if (TextUtils.isEmpty(rankInfo?.tagId ?: "")) {
                                DimenUtils.dpToPxInt(135)
                            } else {
                                if (TextUtils.isEmpty(rankInfo?.rankName ?: "")) {
                                    DimenUtils.dpToPxInt(135)
                                } else {
                                    DimenUtils.dpToPxInt(143)
                                }
                            }
                        } else {
                            DimenUtils.dpToPxInt(135)
                        }

                    // The grade, introduction, catalogue and read bar are filled in the same
                    // posted block, so they appear only after the title has been laid out.
                    mViewBinding.bookGrade.setData(
                        bookScoreVo,
                        readNumTips,
                        readNumUnit
                    )

                    mViewBinding.bookGrade.setVisibility(View.VISIBLE)

                    mViewBinding.bookBriefIntroduction.setData(introduction, tags)
                    mViewBinding.bookBriefIntroduction.setVisibility(View.VISIBLE)
                    // The catalogue is shown only when shortTag is not "1". Nothing here hides it
                    // again, so once shown it stays visible across reloads.
                    if (shortTag != "1") {
                        mViewBinding.bookCatalogue.setData(newest,lastChapterName, lastChapterUtime)
                        mViewBinding.bookCatalogue.setVisibility(View.VISIBLE)
                    }
                    // Null values default to 0 for the shelf flag, an empty tip and a countdown of
                    // 0.
                    mViewBinding.readLayout.setData(
                        NullSafeUtils.intOrZero(isAddBookShelf),
                        NullSafeUtils.nonNullString(readButtonTips),
                        limitCountTime ?: 0L
                    )
                })
            }

            val chapterInfo = it.chapterInfo
            // Without chapter info, the preview is hidden; the posted block above still runs
            // afterwards.
            if (chapterInfo == null) {
                mViewBinding.bookChapterContent.setVisibility(View.GONE)
                return@observe
            }
            // showFullChapter is passed through, and the text length the component reports is
            // later used by onReadNextClick as the reading position.
            mViewBinding.bookChapterContent.setData(
                NullSafeUtils.nonNullString(
                    chapterInfo.chapterName
                ),
                NullSafeUtils.nonNullString(chapterInfo.content),
                chapterInfo.nextChapterId,
                it.bookDetail?.showFullChapter
            )
            mViewBinding.bookChapterContent.setVisibility(View.VISIBLE)
        }
    }
}
