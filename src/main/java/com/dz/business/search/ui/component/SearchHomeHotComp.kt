/*
 * Shows the hot-search words as a flow of tags and lets the user page through them in batches that
 * fit the container. bindData always starts at the first word. Each "change" click calls
 * refreshTags, which starts from the stored startIndex. bindTags adds one tag view per titled
 * word, then posts a pass that runs after layout: it finds which tags actually got a width, builds
 * exposure source nodes only for those, and moves startIndex past the last visible word. Clicking
 * a tag opens a book, routes the word's action, or pushes the title to the subtitle provider,
 * depending on the word type.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.noop.DrawableIds
import app.provider.DataProvider
import viewext.findActivity
import com.dz.business.bridge.util.BookActionUtil
import com.dz.business.search.data.Word
import com.dz.business.search.databinding.SearchFlayoutHotBinding
import com.dz.business.search.databinding.SearchHomeHotCompBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.KeyboardUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import app.track.source.SourceTracker

/**
 * des：搜索页热门搜索
 */
class SearchHomeHotComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<SearchHomeHotCompBinding, List<Word>>(context, attrs, defStyleAttr),
    RecyclerViewItem {

    /**
     * Index into the full word list where the next batch starts; updated only inside the posted
     * layout pass of bindTags.
     */
    private var startIndex = 0

    override fun initData() {
    }

    override fun initListener() {
        mViewBinding.llChange.registerClickAction {
            // Uses the list kept by the base component, so nothing happens before data has been
            // bound.
            refreshTags()
        }
    }

    override fun initView() {
    }

    override fun bindData(data: List<Word>?) {
        super.bindData(data)
        if (data != null) {
            // A fresh list always restarts paging at the first word.
            bindTags(0, data)
        }
    }

    private fun refreshTags() {
        mData?.let {
            bindTags(startIndex, it)
        }
    }

    /**
     * Shows words from startIndex onward, then records how far the visible tags reached. Example
     * with 10 titled words: the first call shows 6, so startIndex becomes 0+5+1=6. The next call
     * shows the remaining 4, so startIndex becomes 6+3+1=10. The call after that wraps to 0.
     */
    private fun bindTags(
        startIndex: Int,
        data: List<Word>,
    ) {
        var eachIndex = startIndex
        // Wraps past the end back to the first word. For an empty list, size-1 is -1, so eachIndex
        // becomes 0 and subList(0,0) is empty.
        if (eachIndex > data.size - 1) {
            eachIndex = 0
        }
        mViewBinding.flTag.removeAllViews()
        val subWords = data.subList(eachIndex, data.size)
        // addTagView skips untitled words, so child i of flTag corresponds to
        // subWords[shownIndices[i]]; this mapping must stay in step with that skip.
        val shownIndices = subWords.indices.filterNot { TextUtils.isEmpty(subWords[it].title) }
        subWords.forEach {
            addTagView(it)
        }

        // Posted so that widths are measured after layout; read synchronously, every child would
        // still report zero width.
        mViewBinding.flTag.post {
            //处理sourceNode
            var count = 0
            var lastShown = -1
            repeat(mViewBinding.flTag.childCount) {
                //获取该元素的宽高，屏幕显示了的tag才有宽高，0表示未展示
                if (mViewBinding.flTag.getChildAt(it).width > 0) {
                    count++
                    val wordIndex = shownIndices.getOrNull(it) ?: return@repeat
                    lastShown = wordIndex
                    //有宽高的才传递sourceNode曝光
                    subWords.getOrNull(wordIndex)?.fillSourceNode()
                }
            }

            // If no tag got a width, lastShown stays -1 and the next batch starts at the same
            // word.
            this@SearchHomeHotComp.startIndex = eachIndex + lastShown + 1
            // The change button is decided only on the first batch: it shows when some titled word
            // did not fit, and its state is kept for later batches.
            if (eachIndex == 0) {
                mViewBinding.llChange.visibility = if (count < shownIndices.size) VISIBLE else GONE
            }
        }
    }

    /**
     * Builds the exposure source node for a visible word and stores it on the word, where the
     * click handler reads it. Type 1 also reports a book exposure. Type 2 takes its content type
     * from the word's action scheme. Other types keep whatever sourceNode they already had.
     */
    private fun Word.fillSourceNode() {
        when {
            type == 1 -> {
                val sourceNode = SourceNode().apply {
                    origin = "ssym"
                    channelId = "hot"
                    channelName = "热门搜索"
                    columnId = ""
                    columnName = ""
                    contentId = cornerVo?.bookId.orEmpty()
                    contentName = title
                    contentType = "reader"
                    logId = bigDataDotInfoVo?.logId.orEmpty()
                    expId = bigDataDotInfoVo?.expId.orEmpty()
                    strategyId = bigDataDotInfoVo?.strategyId.orEmpty()
                    strategyName = bigDataDotInfoVo?.strategyName.orEmpty()
                }
                this.sourceNode = sourceNode
                BookActionUtil.trackBookExpose(
                    bookId = cornerVo?.bookId,
                    isAudiobook = cornerVo?.shortTag,
                    sourceNode = sourceNode
                )
            }

            type == 2 -> {
                this.sourceNode = SourceNode().apply {
                    origin = "ssym"
                    channelId = "hot"
                    channelName = "热门搜索"
                    columnId = ""
                    columnName = ""
                    logId = bigDataDotInfoVo?.logId.orEmpty()
                    expId = bigDataDotInfoVo?.expId.orEmpty()
                    strategyId = bigDataDotInfoVo?.strategyId.orEmpty()
                    strategyName = bigDataDotInfoVo?.strategyName.orEmpty()
                    contentType = SchemeRouter.extractAction(action.orEmpty()).orEmpty()
                }
            }
        }
    }

    private fun addTagView(item: Word) {
        // Untitled words get no view; bindTags relies on this when it maps children to words.
        if (TextUtils.isEmpty(item.title)) {
            return
        }
        val tagViewBinding = SearchFlayoutHotBinding.inflate(LayoutInflater.from(context))
        tagViewBinding.tvName.text = item.title
        // The corner type picks the badge icon; unknown or missing types hide the icon.
        when (item.cornerVo?.type) {
            1 -> {
                tagViewBinding.ivIcon.setImageResource(
                    DrawableIds.bbase_hot_ic_hot
                )
            }

            2 -> {
                tagViewBinding.ivIcon.setImageResource(
                    DrawableIds.bbase_hot_ic_rec
                )
            }

            3 -> {
                tagViewBinding.ivIcon.setImageResource(
                    DrawableIds.bbase_hot_ic_new
                )
            }

            4 -> {
                tagViewBinding.ivIcon.setImageResource(
                    DrawableIds.bbase_hot_ic_bao
                )
            }

            else -> {
                tagViewBinding.ivIcon.visibility = View.GONE
            }
        }

        registerClickAction(tagViewBinding.root) {
            // Hides the keyboard before any navigation or text change.
            KeyboardUtils.hideIme(findActivity())
            if (item.type == 1) {
                BookActionUtil.openBook(
                    bookId = item.cornerVo?.bookId,
                    isAudiobook = item.cornerVo?.shortTag,
                    sourceNode = item.sourceNode
                )
            } else if (item.type == 3) {
                item.sourceNode?.let { SourceTracker.record(it) }
                SchemeRouter.routeUrl(item.action)
            } else {
                // Types other than 1 and 3 only set the word's title as the value of the subtitle
                // provider.
                DataProvider.createProvider().loadSubtitle()
                    ?.setValue(item.title)
            }
        }
        mViewBinding.flTag.addView(tagViewBinding.root)
    }

    //region 数据代理
    override fun decideExposeView() {
        // The members in this region delegate to RecyclerViewHelper with this component as the
        // item.
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(child: View) =
        RecyclerViewHelper.findNestRecyclerView(this, child)


    override fun getRecyclerCell() = RecyclerViewHelper.getRecyclerCell(this)


    override fun getRecyclerView() = RecyclerViewHelper.getRecyclerView(this)


    override fun getRecyclerViewItemPosition() =
        RecyclerViewHelper.getRecyclerViewItemPosition(this)


    override fun nestExpose(recyclerView: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }


    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView?,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerViewHelper.exposeView(this, expose)
    }

    //endregion
}
