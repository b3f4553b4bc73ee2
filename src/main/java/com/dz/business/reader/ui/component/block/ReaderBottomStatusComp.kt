/*
 * Shows a one-line operation text link at the bottom of the reader and decides, chapter by
 * chapter, whether it is visible. A book open event binds the BookOpenBean, which sets the title
 * text and color. Each file event then runs a chapter lookup on the IO dispatcher. It shows the
 * link only on chapters that match the start chapter and interval, and a newer event cancels the
 * previous check. A tap notifies MarketingDialogManager, records a SourceNode and routes to the
 * operation action.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.databinding.ReaderCompBottomStatusBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import app.common.NullSafeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import readerbase.R
import app.reader.event.ReaderEvents
import reader.xo.base.PageInfo
import reader.xo.base.XoFile
import reader.xo.config.ColorStyle
import data.migration.MigrationRepository
import app.track.source.SourceTracker

/**
 * 阅读器底部文字链运营位组件
 */
class ReaderBottomStatusComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderCompBottomStatusBinding, BookOpenBean>(
    context,
    attrs,
    defStyleAttr
), BlockStatusListener {

    /**
     * Holds the running visibility check, so that only the latest file event can change
     * visibility.
     */
    private var dataJob: Job? = null

    override fun initData() {
    }

    override fun initListener() {
        // With no operation entry bound, onBottomOperaClick returns at once and a tap does
        // nothing.
        registerClickAction(mViewBinding.clRoot) {
            onBottomOperaClick(it)
        }
    }

    override fun initView() {
    }

    override fun setColorStyle(style: ColorStyle) {
        // The style argument is not read; the color comes from ReaderConfigHelper and the bound
        // book.
        updateTitleColor()
    }

    override fun setStatusInfo(mPageInfo: PageInfo?, controlPanelIsShow: Boolean) {
    }

    private fun onBottomOperaClick(v: View?) {
        val readerBottomOpera = mData?.readerBottomOpera ?: return
        // Order of steps: the marketing manager is notified, the click is recorded, then the
        // action is routed.
        MarketingDialogManager.onOperaClick(readerBottomOpera)
        reportOperationClick(readerBottomOpera)
        SchemeRouter.routeUrl(readerBottomOpera.action)
    }

    override fun subscribeEvent(owner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(owner, lifecycleTag)

        ReaderEvents.get().also {
            // Each file event re-evaluates visibility, while bookOpen events rebind text and
            // color.
            it.xoFile.observe(owner) { xoFile -> onFileEvent(owner, xoFile) }
            it.bookOpen.observe(owner, ::onBookDataEvent)
        }
    }

    private fun onFileEvent(owner: LifecycleOwner, xoFile: XoFile) {
        // Without an operation entry, visibility is left as it is and no job starts.
        if (mData?.readerBottomOpera == null) {
            return
        }
        dataJob?.cancel()

        dataJob = owner.lifecycleScope.launch {
            val needShow = withContext(Dispatchers.IO) {

                // Returning null here makes needShow false through the elvis operator, which hides
                // the component.
                val bookId = mData?.bookInfo?.bookId ?: return@withContext null
                val readerBottomOpera = mData?.readerBottomOpera ?: return@withContext null
                // Missing or unparsable values count as zero.
                val startChapterId = NullSafeUtils.intOrZero(readerBottomOpera.startChapterId)
                val intervalChapter = NullSafeUtils.intOrZero(readerBottomOpera.intervalChapter)

                // 获取章节信息
                val chapterEntity = MigrationRepository.getChapterDao().findChapter(
                    bookId, xoFile.fid
                )


                if (chapterEntity != null && chapterEntity.contentAvailable()) {

                    chapterEntity.chapter_num?.let {
                        // Adds one to chapter_num before comparing it with startChapterId; a null
                        // chapter_num yields null and so hides the link.
                        val chapterNumber = it.toInt() + 1
                        val diff = chapterNumber - startChapterId

                        // The link shows on the start chapter and then on every (intervalChapter +
                        // 1)th chapter. For example, with start 3 and interval 2, chapter_num 5
                        // gives 6, diff 3, and 3 % 3 == 0, so it shows; chapter_num 6 gives diff
                        // 4, so it does not.
                        val flag = diff >= 0 && diff % (intervalChapter + 1) == 0

                        // The first-show mark and onDialogShown fire on the first readable
                        // numbered chapter, even when flag turns out false.
                        if (mData?.readerBottomOperaFirstShow == false) {
                            mData?.readerBottomOperaFirstShow = true
                            // 首次展示时标记并通知
                            mData?.readerBottomOpera?.let { it1 ->
                                MarketingDialogManager.onDialogShown(
                                    it1
                                )
                            }
                        }

                        flag
                    }

                } else {
                    return@withContext null
                }
            } ?: false

            // 仅对非 end_ 开头的文件更新显隐
            if (!xoFile.fid.startsWith("end_")) {
                // Files whose fid starts with "end_" keep whatever visibility the last check set.
                this@ReaderBottomStatusComp.visibility = if (needShow) View.VISIBLE else View.GONE
            }
        }
    }

    private fun onBookDataEvent(data: BookOpenBean) {
        bindData(data)
    }


    override fun bindData(data: BookOpenBean?) {
        super.bindData(data)
        // Text and color are only updated when an operation entry exists; otherwise the previous
        // text stays.
        data?.readerBottomOpera?.let {
            updateTitleColor()
            mViewBinding.tvTitle.text = NullSafeUtils.nonNullString(it.showText)
        }
    }

    private fun updateTitleColor() {
        // Books with shortTag "1" follow the animation night mode, and others follow the night
        // theme. Both night cases use the light color.
        val color =
            if (mData?.bookInfo?.shortTag == "1" && ReaderConfigHelper.isAnimNightMode()) {
                getColor(R.color.reader_80FFFFFF)
            } else if (mData?.bookInfo?.shortTag != "1" && ReaderConfigHelper.isNightTheme()) {
                getColor(R.color.reader_80FFFFFF)
            } else {
                getColor(R.color.reader_80000000)
            }
        mViewBinding.tvTitle.setTextColor(color)
    }

    /**
     * Fields missing from the book or the bean become empty strings.
     */
    fun reportOperationClick(bean: OperationBean) {
        val sourceNode = SourceNode()
        sourceNode.origin = "ydq"
        sourceNode.channelId = "dbwzl"
        sourceNode.channelName = "底部文字链"
        sourceNode.columnId = NullSafeUtils.nonNullString(mData?.bookInfo?.bookId)
        sourceNode.columnName = NullSafeUtils.nonNullString(mData?.bookInfo?.bookName)

        sourceNode.logId = mData?.bookInfo?.bigDataDotInfoVo?.logId ?: ""
        sourceNode.expId = mData?.bookInfo?.bigDataDotInfoVo?.expId ?: ""
        sourceNode.strategyId = mData?.bookInfo?.bigDataDotInfoVo?.strategyId ?: ""
        sourceNode.strategyName = mData?.bookInfo?.bigDataDotInfoVo?.strategyName ?: ""

        sourceNode.otypeId = bean.id ?: ""
        sourceNode.otypeName = bean.userTacticInfo?.optName ?: ""
        // The content type is derived from the same action that onBottomOperaClick routes.
        sourceNode.contentType = SchemeRouter.getActionFromDeepLink(bean.action)
        SourceTracker.record(sourceNode)
    }
}
