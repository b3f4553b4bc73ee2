/*
 * Displays one read record as a cover-and-title card and sends tracking events for it. On binding,
 * it stores the adapter position and builds a SourceNode from the record and that position. It
 * keeps the node on the record itself. Exposure events and clicks both read that node back when
 * they report to BridgeUtil.Tracker, so they carry the position from the latest bind.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.NullSafeUtils
import app.res2.DrawableResources
import com.dz.business.base.data.bean.UserReadRecordVo
import com.dz.business.bridge.util.BridgeUtil
import com.dz.business.personal.databinding.PersonalCompRecordCardBookBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.load
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * Card for one read record; clicking it reports the click and opens the book.
 */
class RecordCardBookComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<PersonalCompRecordCardBookBinding, UserReadRecordVo>(context, attrs, defStyleAttr) {

    /**
     * The adapter position from the latest bind, read by updateSourceNode.
     */
    var position = 0

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(view: View?): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, view)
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

    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(this) { view ->
            openBook()
        }
    }

    override fun initView() {

    }

    override fun nestExpose(view: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, view)
    }

    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView?,
        cell: View?
    ): RecyclerView.LayoutParams {
        // Sizes the card to its content instead of using the helper-built layout params.
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onExpose(expose: Boolean) {
        super.onExpose(expose)
        // Reports only when the card becomes exposed, not when it is hidden.
        if (expose) {
            BridgeUtil.Tracker.trackExpose(
                bookId = mData?.bookId,
                tags = mData?.shortTag,
                sourceNode = getSourceNode(),
                isAutoPlay = false
            )
        }
    }

    override fun onBindRecyclerViewItem(data: UserReadRecordVo?, position: Int) {
        super.onBindRecyclerViewItem(data, position)
        // Must be set before updateSourceNode, which reads this field into contentPos.
        this.position = position
        mViewBinding.ivBookCover.load(
            data?.coverWap,
            cornerRadius = DimenUtils.dpToPxInt(4),
            errorRes = DrawableResources.dz_default_book_search
        )
        mViewBinding.tvBookName.text = data?.bookName ?: ""
        updateSourceNode()
    }

    fun updateSourceNode() {
        // Does nothing when no record is bound.
        mData?.let {
            val sourceNode = SourceNode().apply {
                origin = "grzx"
                channelId = "fkjlkp"
                channelName = "观看记录卡片"
                contentType = "reader"
                // Null book fields are turned into strings by NullSafeUtils.nonNullString, so the
                // node never holds null for them.
                contentId = NullSafeUtils.nonNullString(it.bookId)
                contentName = NullSafeUtils.nonNullString(it.bookName)
                // For example, position 3 is stored as "3".
                contentPos = position.toString()
            }
            // Stores the node on the record, so later exposure and click tracking read it through
            // getSourceNode.
            it.sourceNode = sourceNode
        }
    }

    private fun getSourceNode(): SourceNode? {
        // The safe cast gives null if the stored value is missing or is not a SourceNode.
        return mData?.sourceNode as? SourceNode
    }

    fun openBook() {
        // Reports only when a record is bound. The report carries the source node built at the
        // last bind.
        mData?.apply {
            BridgeUtil.Tracker.trackOpenBook(
                bookId = bookId,
                tags = shortTag,
                sourceNode = getSourceNode()
            )
        }
    }
}
