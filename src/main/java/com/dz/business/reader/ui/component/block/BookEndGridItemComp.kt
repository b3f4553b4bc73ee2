/*
 * Renders one recommended book in the reader's book-end grid. bindData fills the cover, title,
 * read count and cover tag from the bean's recommendBookInfo, then colors the text for the
 * reader's night mode. Clicks and exposures report the book together with the bean's sourceNode
 * through TrackUtil. The recycler hooks pass straight to RecyclerViewHelper. Click and expose
 * tracking read mData, so they act only after a bean has been bound.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.reader.event.DrawableRes
import com.dz.business.bridge.util.TrackUtil
import com.dz.business.reader.data.ReadEndBooksBean
import com.dz.business.reader.databinding.ReaderBookEndGridItemBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.DensityUtils
import com.dz.foundation.imageloader.load
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerCellItem
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 书末阅读结束网格内项
 */
class BookEndGridItemComp @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    UIConstraintComponent<ReaderBookEndGridItemBinding, ReadEndBooksBean>(context, attrs, defStyleAttr),
    RecyclerCellItem<ReadEndBooksBean> {

    override fun initView() {}

    override fun initListener() {
        // mData is read when the click happens, so the book tracked is the one most recently
        // bound; with no bean or no recommendBookInfo, nothing is sent.
        registerClickAction(this) {
            mData?.recommendBookInfo?.let {
                TrackUtil.onBookClick(
                    bookId = it.bookId,
                    shortTag = it.shortTag,
                    sourceNode = mData?.sourceNode,
                )
            }
        }
    }

    override fun initData() {}

    override fun bindData(bean: ReadEndBooksBean?) {
        super.bindData(bean)
        // A null bean or missing recommendBookInfo changes no view, so a reused cell keeps
        // whatever its previous binding showed.
        bean?.recommendBookInfo?.let {
            mViewBinding.ivCover.load(
                url = it.coverWap,
                radius = DensityUtils.dpToPxInt(4),
                defaultDrawableRes = DrawableRes.dz_default_book_shelf,
                errorDrawableRes = DrawableRes.dz_default_book_shelf
            )
            mViewBinding.tvName.text = it.bookName
            // A null readUv is shown as an empty string, which blanks any count left from an
            // earlier binding.
            mViewBinding.tvHot.text = it.readUv ?: ""
            // Colors are set again on every bind, so a reused cell follows the current night-mode
            // setting rather than the one in force when it was first drawn.
            applyTextColors()
            // Only a tag value of 3 shows tvCoverTag; every other value, null included, hides it.
            mViewBinding.tvCoverTag.visibility =
                if(it.bookCoverTag == 3) VISIBLE else GONE

        }
    }

    /**
     * 为书名与阅读数应用当前阅读配色
     */
    fun applyTextColors() {
        if (ReaderConfigHelper.isNightMode()) {
            mViewBinding.tvName.setTextColor(Color.parseColor("#D0D0D0"))
            mViewBinding.tvHot.setTextColor(Color.parseColor("#AEAEAE"))
        } else {
            mViewBinding.tvName.setTextColor(Color.parseColor("#0F0F24"))
            mViewBinding.tvHot.setTextColor(Color.parseColor("#555555"))
        }
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        // Wrap-content in both directions lets the item take its size from its own layout rather
        // than from the list.
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    override fun getNestRecyclerView(parent: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, parent)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun decideExposeView(){
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun nestExpose(
        recyclerView: DzRecyclerView,
    ) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun onExpose(expose: Boolean) {
        // Only the change to visible is tracked, and expose=false is ignored. If recommendBookInfo
        // is missing, the event is still sent, with a null bookId.
        if (expose) {
            mData?.let {
                TrackUtil.onBookExpose(
                    bookId = it.recommendBookInfo?.bookId,
                    sourceNode = mData?.sourceNode,
                )

            }
        }
    }
}
