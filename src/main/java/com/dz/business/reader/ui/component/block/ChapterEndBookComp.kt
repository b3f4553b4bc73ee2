/*
 * Renders one recommended book at a chapter end and reports when it is shown or clicked. bindData
 * passes non-null RecommendBookInfo to setViewData, which fills the title, cover, name,
 * introduction and tags, then applies day or night colors. applyTheme runs again on every
 * ReaderEvents ttsEvent. reportExpose and onContentClick follow one pattern: a BridgeUtil track
 * call with a SourceNode built from mData, then reportBookEvent and reportAction with 1 for
 * exposure or 2 for click. All of these read mData, so they carry book details only after bindData
 * has stored data.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.common.BookTitleHelper
import app.reader.event.ColorRes
import app.reader.event.ReaderEvents
import app.service3.ReadingService
import app.track.TrackEvents
import app.ui.shape.applyShapeBackground
import com.dz.business.bridge.util.BridgeUtil
import com.dz.business.reader.data.RecommendBookInfo
import com.dz.business.reader.databinding.ReaderChapterEndBookCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ChapterEndBookComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderChapterEndBookCompBinding, RecommendBookInfo>(
    context, attrs, defStyleAttr
) {
    /**
     * This override and the other recycler and exposure overrides down to onExpose hand this
     * component to RecyclerViewHelper. List lookup, layout params and exposure decisions therefore
     * follow the shared helper.
     */
    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, itemView)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView?, viewItem: View?
    ): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, viewItem)
    }

    override fun initData() {

    }

    override fun initView() {

    }

    /**
     * The whole card root is the click target, so a tap anywhere on it runs the same reporting as
     * calling onContentClick directly.
     */
    override fun initListener() {
        registerClickAction(mViewBinding.clRoot) {
            onContentClick()
        }
    }

    override fun nestExpose(itemView: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, itemView)
    }

    override fun onExpose(isParentExpose: Boolean) {
        RecyclerViewHelper.exposeView(this, isParentExpose)
    }

    /**
     * Returns null when no data is bound. The column fields describe the book being read
     * (currentBookId/Name), and the content fields describe the recommended book. Missing values,
     * including an absent bigDataDotInfoVo, become empty strings rather than null.
     */
    private fun getSourceNode() = mData?.run {
        SourceNode().apply {
            origin = "ydq"
            channelId = "zmtj"
            channelName = "章末推荐"
            columnId = this@run.currentBookId.orEmpty()
            columnName = this@run.currentBookName.orEmpty()
            contentId = this@run.bookId.orEmpty()
            contentName = this@run.bookName.orEmpty()
            logId = this@run.bigDataDotInfoVo?.logId.orEmpty()
            expId = this@run.bigDataDotInfoVo?.expId.orEmpty()
            strategyId = this@run.bigDataDotInfoVo?.strategyId.orEmpty()
            strategyName = this@run.bigDataDotInfoVo?.strategyName.orEmpty()
        }
    }

    /**
     * Null currentBookName and title become empty strings before they reach BookTitleHelper, while
     * titlePlaceHolder is passed as it is. applyTheme runs last so colors match the current mode
     * after every rebind.
     */
    private fun setViewData(recommendBookInfo: RecommendBookInfo) {
        val currentBookName = recommendBookInfo.currentBookName ?: ""
        val placeholder = recommendBookInfo.titlePlaceHolder
        val title = recommendBookInfo.title ?: ""
        BookTitleHelper.setHighlightedTitle(currentBookName, placeholder, title,
            mViewBinding.tvTitle)

        // 图片
        mViewBinding.ivBookCover.loadRoundImg(
            recommendBookInfo.coverWap,
            DimenUtils.dpToPxInt(4)
        )

        mViewBinding.tvBookName.text = recommendBookInfo.bookName

        mViewBinding.tvDes.text = recommendBookInfo.introduction

        mViewBinding.tfTag.bindData(recommendBookInfo.tags)
        applyTheme()
    }

    /**
     * Click order is the bridge click event, then reportBookEvent(2), then reportAction(2). With
     * no data bound, the bridge call still runs with null ids and a null source node, while the
     * other two return early.
     */
    fun onContentClick() {
        val bookId = mData?.bookId
        BridgeUtil.trackClick(
            contentId = bookId,
            shortPlayTag = mData?.shortTag,
            sourceNode = getSourceNode(),
        )
        reportBookEvent(2)
        reportAction(2)
    }

    fun onBlockShow() {
        reportExpose()
    }

    /**
     * Same order as onContentClick but with position 1. onBlockShow is only another entry point to
     * this method.
     */
    fun reportExpose() {
        val bookId = mData?.bookId
        BridgeUtil.trackExpose(
            contentId = bookId,
            shortPlayTag = mData?.shortTag,
            sourceNode = getSourceNode(),
        )
        reportBookEvent(1)
        reportAction(1)
    }

    /**
     * position goes straight into setAction; callers in this class pass 1 for exposure and 2 for
     * click. Nothing is tracked when no data is bound. The event uses id as the otype id, the
     * current book as the book, and the recommended book as the content.
     */
    fun reportBookEvent(position: Int) {
        val data = mData
        data ?: return
        TrackEvents.pushAction().positionAction().setAction(position).setBookId(data.currentBookId)
            .setBookName(data.currentBookName).setOtypeId(data.id).applyTactic(data.userTacticInfo)
            .setTitle(data.title)
            .setContentId(data.bookId)
            .setContentName(data.bookName)
            .setContentType("reader").track()
    }

    fun reportAction(position: Int) {
        val data = mData
        data ?: return
        // Only 2 is treated as a click and records progress with 0. Position 1, or any other
        // value, records 1. If getInstance() returns null, nothing is recorded.
        when (position) {
            2 -> {
                // 点击
                ReadingService.getInstance()?.recordProgress(data.id.orEmpty(),
                    "",
                    0)
            }

            else -> {
                ReadingService.getInstance()?.recordProgress(data.id.orEmpty(),
                    "",
                    1)
            }
        }
    }

    /**
     * Each ttsEvent re-runs applyTheme, which reads the night-mode flag again. The observer is
     * registered under lifecycleTag for lifecycleOwner.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderEvents.get().ttsEvent.observeNamed(lifecycleOwner, lifecycleTag) { applyTheme() }
    }

    /**
     * super.bindData runs first even for null, and a null then leaves the previously shown views
     * unchanged.
     */
    override fun bindData(data: RecommendBookInfo?) {
        super.bindData(data)
        data ?: return
        setViewData(data)
    }

    /**
     * Both branches style the same four views and give the root an 8dp rounded background; only
     * the colors differ. A view added to this styling needs a color in both branches, or it keeps
     * the color from the other mode.
     */
    fun applyTheme() {
        if (ReaderConfigHelper.isNightMode()) {
            mViewBinding.clRoot.applyShapeBackground(
                getColor(ColorRes.reader_color_242424),
                DimenUtils.dpToPxValue(8F))
            mViewBinding.tvTitle.setTextColor(getColor(ColorRes.reader_color_60_ffffff))
            mViewBinding.tvBookName.setTextColor(getColor(ColorRes.reader_color_FFD0D0D0))
            mViewBinding.tvDes.setTextColor(getColor(ColorRes.reader_color_8A8A8A))
        } else {
            mViewBinding.clRoot.applyShapeBackground(
                getColor(ColorRes.reader_color_30_ffffff),
                DimenUtils.dpToPxValue(8F))
            mViewBinding.tvTitle.setTextColor(getColor(ColorRes.reader_color_60_000000))
            mViewBinding.tvBookName.setTextColor(getColor(ColorRes.reader_color_FF222222))
            mViewBinding.tvDes.setTextColor(getColor(ColorRes.reader_color_60_000000))
        }
    }

}
