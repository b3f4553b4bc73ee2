/*
 * Renders one row of the video tab in the search results from a SearchBookInfo.
 * onBindRecyclerViewItem stores the row index and sets padding. bindData then fills the cover, the
 * highlighted title and introduction and the episode line, and builds a SourceNode on the data
 * item. The click and exposure handlers send that node to TrackBridge with the tab name "video".
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import resource.ColorIds
import app.noop.DrawableIds
import viewext.findActivity
import com.dz.business.bridge.util.TrackBridge
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchResultListVideoItemBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.HighlightUtils
import com.dz.foundation.base.utils.KeyboardUtils
import com.dz.foundation.imageloader.load
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 影视的搜索
 */
class SearchResultListVideoItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<SearchResultListVideoItemBinding, SearchBookInfo>(
    context, attrs, defStyleAttr
) {
    /**
     * Row index set in onBindRecyclerViewItem and reported as contentPos.
     */
    @JvmField
    var position = 0

    /**
     * Fills the same node fields as the book row, except that contentType is "play_detail" and no
     * extTags are set. Missing values become empty strings, and a null mData leaves the item
     * untouched.
     */
    private fun buildSourceNode() {
        mData?.let { data ->
            val sourceNode = SourceNode()
            sourceNode.origin = "ssym"
            sourceNode.channelId = "ssjgy"
            sourceNode.channelName = "搜索结果页"
            sourceNode.columnId = "gjc"
            sourceNode.columnName = data.keyWord ?: ""
            sourceNode.columnPos = "0"
            sourceNode.contentId = data.bookId ?: ""
            sourceNode.contentName = data.bookName ?: ""
            sourceNode.contentPos = position.toString()
            sourceNode.contentType = "play_detail"
            sourceNode.logId = data.bigDataDotInfoVo?.logId ?: ""
            sourceNode.expId = data.bigDataDotInfoVo?.expId ?: ""
            sourceNode.strategyId = data.bigDataDotInfoVo?.strategyId ?: ""
            sourceNode.strategyName = data.bigDataDotInfoVo?.strategyName ?: ""


            data.sourceNode = sourceNode
        }
    }

    /**
     * Index is saved before super so later binding sees it. Padding gives the first row 20dp on
     * top and 0 on the others, with 20dp at the bottom of every row.
     */
    override fun onBindRecyclerViewItem(info: SearchBookInfo?, position: Int) {
        this.position = position
        super.onBindRecyclerViewItem(info, position)
        if (position == 0) {
            mViewBinding.clRoot.setPadding(
                DimenUtils.dpToPxInt(16),
                DimenUtils.dpToPxInt(20),
                DimenUtils.dpToPxInt(16),
                DimenUtils.dpToPxInt(20)
            )
        }else{
            mViewBinding.clRoot.setPadding(
                DimenUtils.dpToPxInt(16),
                DimenUtils.dpToPxInt(0),
                DimenUtils.dpToPxInt(16),
                DimenUtils.dpToPxInt(20)
            )

        }
    }

    override fun initListener() {
        // When data is bound, a tap hides the keyboard and reports a click tagged with the video
        // tab name.
        registerClickAction(mViewBinding.clRoot) { view ->
            if (null != mData) {
                KeyboardUtils.hideKeyboard(findActivity())
                TrackBridge.clickTrack(
                    bookId = mData?.bookId,
                    shortDramaTag = mData?.shortTag,
                    sourceNode = mData?.sourceNode,
                    tabName = "video"
                )
            }
        }
    }

    override fun bindData(data: SearchBookInfo?) {
        super.bindData(data)
        data?.let {
            // The cover always goes to the plain image view with 4dp corners, using the search
            // placeholder while loading and on error.
            mViewBinding.ivBook.load(
                it.coverWap,
                DimenUtils.dpToPxInt(4),
                DrawableIds.dz_default_book_search,
                DrawableIds.dz_default_book_search
            )
            mViewBinding.tvBookName.text = HighlightUtils.highlight(
                it.bookName,
                it.keyWord,
                getColor(ColorIds.common_FFFA3123)
            )

            // Hidden when the introduction is null or empty, highlighted against the keyword
            // otherwise.
            mViewBinding.tvIntroduction.apply {
                isGone = TextUtils.isEmpty(it.introduction)
                if (visibility == View.VISIBLE) {
                    text = HighlightUtils.highlight(
                        it.introduction,
                        it.keyWord,
                        getColor(ColorIds.common_FFFA3123)
                    )
                }
            }

            // At most three book marks are joined with " · " and appended to the episode text.
            // Example: totalChapterStr "30" with marks [a, b, c, d] gives "30 · a · b · c". A null
            // or empty mark list yields an empty join, so only "30" is shown.
            val bookMark = it.bookMark?.take(3)?.joinToString(" · ")
            mViewBinding.tvTotalChapter.text = it.totalChapterStr +
                    if (TextUtils.isEmpty(bookMark)) "" else " · $bookMark"

            // Rebuilt on every bind so the node carries the current position and keyword.
            buildSourceNode()
        }
    }

    /**
     * Sends an exposure only when the row becomes exposed, with the video tab name and the node
     * from the last bindData.
     */
    override fun onExpose(isExposure: Boolean) {
        if (isExposure) {
            TrackBridge.exposeTrack(
                bookId = mData?.bookId,
                shortDramaTag = mData?.shortTag,
                sourceNode = mData?.sourceNode,
                tabName = "video"
            )
        }
    }

    override fun initData() {

    }

    override fun initView() {

    }

    /**
     * These overrides delegate recycler lookups, exposure checks and layout params to
     * RecyclerViewHelper with this item.
     */
    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(parent: View): DzRecyclerView? {
       return RecyclerViewHelper.findNestRecyclerView(this, parent)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun nestExpose(parent: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, parent)
    }

    override fun onCreateRecyclerViewItem(parent: DzRecyclerView, view: View): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.createLayoutParams(this, parent, view)
    }
}
