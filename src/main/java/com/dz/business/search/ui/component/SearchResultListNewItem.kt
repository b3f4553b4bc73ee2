/*
 * Renders one row of the unified search result list from a SearchBookInfo. The list calls
 * onBindRecyclerViewItem, which records the row index and sets padding, and bindData, which fills
 * the cover, highlighted texts, rank hint and function area. The stored position decides whether
 * this is the first row with styleType 2, which both shows extra views and adds extra tags.
 * bindData ends by building a SourceNode and storing it on the data item, and the click and
 * exposure handlers later send that same node to TrackBridge.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import app.common.NullSafeUtils
import app.coupon.RankHintBean
import app.model2.CoverData
import resource.ColorIds
import app.noop.DrawableIds
import app.ui.shape.applyShapeBackground
import viewext.findActivity
import com.dz.business.base.ui.component.BookCoverComp
import com.dz.business.bridge.util.TrackBridge
import com.dz.business.repository.bean.CornerTipBean
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchResultListNewItemBinding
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
 * 统一搜索结果列表item
 */
class SearchResultListNewItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<SearchResultListNewItemBinding, SearchBookInfo>(
    context, attrs, defStyleAttr
) {
    /**
     * Row index written by onBindRecyclerViewItem; it feeds isFirstStyleTwo and the node's
     * contentPos.
     */
    @JvmField
    var position = 0


    /**
     * Shows the corner label only when the tip has a non-empty title, drawn on a solid background
     * with 2dp corners. TextUtils.isEmpty is true for null as well, so a null title also hides the
     * label.
     */
    private fun setShortCorner(bean: CornerTipBean?) {
        if (bean == null || TextUtils.isEmpty(bean.title)) {
            mViewBinding.tvCorner.visibility = View.GONE
        } else {
            mViewBinding.tvCorner.visibility = View.VISIBLE
            mViewBinding.tvCorner.text = bean.title
            mViewBinding.tvCorner
                .applyShapeBackground(solidColor = getColor(ColorIds.common_btn_FF7873FF),
                    radius = DimenUtils.dpToPxInt(2))
        }
    }

    /**
     * Builds the tracking node from mData and attaches it to the data item, so clicks and
     * exposures report the same node. Does nothing when mData is null. A missing keyword, id, name
     * or bigDataDotInfoVo field becomes an empty string.
     */
    fun buildSourceNode() {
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
            sourceNode.contentType = "reader"
            sourceNode.logId = data.bigDataDotInfoVo?.logId ?: ""
            sourceNode.expId = data.bigDataDotInfoVo?.expId ?: ""
            sourceNode.strategyId = data.bigDataDotInfoVo?.strategyId ?: ""
            sourceNode.strategyName = data.bigDataDotInfoVo?.strategyName ?: ""

            // Collects the cover tag text when bookCoverTag (null read as 0) has an entry in
            // BookCoverComp.tagTextMap, plus the function-area labels for the first styleType 2
            // row. Example: position 0, styleType 2, ttsEnable 1 and a mapped cover tag give four
            // tags, the cover text followed by the three labels; with ttsEnable 0 the listen label
            // is dropped.
            val tags = mutableListOf<String>()
            BookCoverComp.tagTextMap[NullSafeUtils.intOrZero(data.bookCoverTag)]?.let {
                tags.add(it)
            }
            
            if (isFirstStyleTwo()) {
                tags.add("加入书架")
                if (data.ttsEnable == 1) {
                    tags.add("听书")
                }
                tags.add("开始阅读")
            }
            // extTags is set only when at least one tag was collected, so an untagged row leaves
            // the node's default value.
            if (tags.isNotEmpty()) {
                sourceNode.extTags = tags
            }
            
            data.sourceNode = sourceNode
        }
    }

    /**
     * 是否为第一个item且styleType为2
     */
    fun isFirstStyleTwo(): Boolean {
        // Uses the position saved at the last bind; a null mData gives false.
        return position == 0 && mData?.styleType == 2
    }

    /**
     * shortTag "1" loads coverWap into the plain image view with 4dp corners and the search
     * placeholder for loading and error, and shows the corner tip. Any other value hands the URL
     * and cover tag to the cover component and hides the tip. The unused view is INVISIBLE rather
     * than GONE, so it keeps its space in the layout.
     */
    fun bindCover() {
        mData?.let {
            if (it.shortTag == "1") {
                mViewBinding.compBookCover.visibility = View.INVISIBLE
                mViewBinding.ivBook.visibility = View.VISIBLE
                mViewBinding.ivBook.load(it.coverWap, DimenUtils.dpToPxInt(4),
                    DrawableIds.dz_default_book_search, DrawableIds.dz_default_book_search
                )
                setShortCorner(it.cornerTips)
            } else {
                mViewBinding.ivBook.visibility = View.INVISIBLE
                mViewBinding.compBookCover.visibility = View.VISIBLE
                mViewBinding.compBookCover.bindData(
                    CoverData(
                        coverUrl = it.coverWap,
                        bookCoverTag = it.bookCoverTag
                    )
                )
                mViewBinding.tvCorner.visibility = View.GONE
            }
        }
    }

    /**
     * Position is stored before super so anything bound from there sees the new index. The first
     * row gets 20dp top padding and the rest 0, and every row gets 20dp at the bottom, so rows sit
     * 20dp apart.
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
        // A tap hides the soft keyboard and reports a click with the node built in bindData;
        // nothing happens while mData is null.
        registerClickAction(mViewBinding.clRoot) { view ->
            if (null != mData) {
                KeyboardUtils.hideKeyboard(findActivity())
                TrackBridge.clickTrack(
                    bookId = mData?.bookId,
                    shortDramaTag = mData?.shortTag,
                    sourceNode = mData?.sourceNode
                )
            }
        }
    }

    /**
     * bindCover and buildSourceNode read mData rather than the argument, so they run after
     * super.bindData. Each optional text view is hidden when its source is null or empty, and its
     * text is set only when it is shown.
     */
    override fun bindData(data: SearchBookInfo?) {
        super.bindData(data)
        data?.let {
            bindCover()
            mViewBinding.tvBookName.text = HighlightUtils.highlight(
                mContent = it.bookName,
                mKeyword = it.keyWord,
                mHighlightColor = getColor(ColorIds.common_FFFA3123)
            )
            
            mViewBinding.tvScore.apply {
                isGone = TextUtils.isEmpty(it.commentScore)
                if (visibility == VISIBLE) {
                    text = it.commentScore
                }
            }
            
            mViewBinding.tvAlias.apply {
                isGone = TextUtils.isEmpty(it.bookAlias)
                if (visibility == VISIBLE) {
                    text = SpannableStringBuilder("别名: ").append(
                        HighlightUtils.highlight(it.bookAlias, it.keyWord, getColor(ColorIds.common_FFFA3123))
                    )
                }
            }
            
            // Joins the non-empty values among author, first book mark, status tips and word count
            // with " · " before highlighting. Example: author "A", bookMark ["B", "C"], null
            // statusTips and totalWordSize "D" give "A · B · D".
            mViewBinding.tvAuthor.text = HighlightUtils.highlight(
                listOf(it.author, it.bookMark?.firstOrNull(), it.statusTips, it.totalWordSize)
                    .filter { item -> !TextUtils.isEmpty(item) }
                    .joinToString(" · "),
                it.keyWord,
                getColor(ColorIds.common_FFFA3123)
            )
            
            mViewBinding.tvDesc.apply {
                isGone = TextUtils.isEmpty(it.introduction)
                if (visibility == VISIBLE) {
                    text = HighlightUtils.highlight(
                        it.introduction,
                        it.keyWord,
                        getColor(ColorIds.common_FFFA3123)
                    )
                }
            }
            
            // Shown only when rankVo is present; each field goes through NullSafeUtils before
            // RankHintBean is built.
            mViewBinding.compRankHint.apply {
                isGone = it.rankVo == null
                if(visibility == View.VISIBLE){
                    bindData(RankHintBean(
                        NullSafeUtils.stringOrEmpty(it.rankVo?.tagName),
                        NullSafeUtils.stringOrEmpty(it.rankVo?.rankName),
                        NullSafeUtils.stringOrEmpty(it.rankVo?.index),
                        NullSafeUtils.intOrZero(it.rankVo?.tagSort)
                    ))
                }
            }
            
            // The function area and the divider appear only on the first styleType 2 row, matching
            // the extra tags in buildSourceNode.
            mViewBinding.compFunc.apply {
                isGone = !isFirstStyleTwo()
                if(visibility == View.VISIBLE){
                    bindData(it)
                }
            }
            
            mViewBinding.vLine.apply {
                isGone = !isFirstStyleTwo()
            }

            buildSourceNode()
        }
    }

    /**
     * Reports only when the row becomes exposed, using the node from the last bindData.
     */
    override fun onExpose(isExposure: Boolean) {
        if (isExposure) {
            TrackBridge.exposeTrack(
                bookId= mData?.bookId,
                shortDramaTag = mData?.shortTag,
                sourceNode = mData?.sourceNode
            )
        }
    }

    override fun initData() {

    }

    override fun initView() {

    }

    /**
     * These overrides pass this item to RecyclerViewHelper for exposure checks, nested list
     * lookup, cell, position and layout params.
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
