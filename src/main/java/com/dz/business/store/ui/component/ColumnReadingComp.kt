/*
 * Shows the last book opened in the reader, decoded from a JSON string stored in CommonKV, and
 * opens the reader at that book's saved chapter on tap. bindData stores the decoded book in the
 * book field, which openReader reads later. The bound ReadingPositionBean is not used for display;
 * it only fills the channel and column fields of the route source when the reader opens.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.model2.CoverData
import app.store.ReadingPositionBean
import com.dz.business.base.reader.ReaderMR
import com.dz.business.repository.entity.BookEntity
import com.dz.business.store.databinding.StoreColumnReadingCompBinding
import com.dz.business.store.vm.StoreColumnCells
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.JsonUtil
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import commonkv.CommonKV

/**
 * "最近阅读"栏目：显示阅读器最后保存的书（CommonKV.lastReadBookInfo），点击从上次的章节继续阅读。
 * 没有阅读记录时整栏隐藏。
 */
class ColumnReadingComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreColumnReadingCompBinding, ReadingPositionBean>(context, attrs, defStyleAttr) {

    /**
     * Reset on every bind. It is null when nothing is stored or the JSON does not parse, and
     * openReader does nothing while it is null.
     */
    private var book: BookEntity? = null

    override fun initData() {
    }

    override fun initView() {
        setPadding(StoreColumnCells.itemSpacing, 0, StoreColumnCells.itemSpacing, 0)
    }

    override fun initListener() {
        registerClickAction(mViewBinding.clReading) { openReader() }
        registerClickAction(mViewBinding.tvContinue) { openReader() }
    }

    override fun bindData(data: ReadingPositionBean?) {
        super.bindData(data)
        // The stored value is read again on every bind, so a rebind picks up a book that was read
        // after the previous bind.
        val json = CommonKV.lastReadBookInfo
        book = if (json.isNullOrEmpty()) null else JsonUtil.jsonToBeanOrNull<BookEntity>(json)
        val lastBook = book
        // A decoded book without a bid counts as no record and hides the whole card.
        if (lastBook == null || lastBook.bid.isNullOrEmpty()) {
            mViewBinding.clReading.visibility = View.GONE
            return
        }
        mViewBinding.clReading.visibility = View.VISIBLE
        mViewBinding.ivBookCover.bindData(CoverData(lastBook.coverurl))
        mViewBinding.tvBookName.text = lastBook.book_name
        mViewBinding.tvChapterName.text = lastBook.read_progress ?: ""
    }

    private fun openReader() {
        val lastBook = book ?: return
        val position = mData
        ReaderMR.get().reader().apply {
            bookId = lastBook.bid.orEmpty()
            chapterId = lastBook.cur_cid
            routeSource = SourceNode().apply {
                origin = "nsc"
                channelId = position?.channelId.orEmpty()
                channelPos = position?.channelPos.orEmpty()
                channelName = position?.channelName.orEmpty()
                columnPos = position?.columnPos.orEmpty()
                // Prefers dotColumnId when it is non-empty and otherwise falls back to columnId;
                // for example, an empty dotColumnId with columnId 12 gives 12.
                columnId = if (position?.dotColumnId.isNullOrEmpty()) position?.columnId.orEmpty() else position?.dotColumnId.orEmpty()
                columnName = position?.columnName.orEmpty()
                contentId = lastBook.bid.orEmpty()
                contentName = lastBook.book_name.orEmpty()
                contentType = "reader"
            }.toJson()
        }.start()
    }
}
