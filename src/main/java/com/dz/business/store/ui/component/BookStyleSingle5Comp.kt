/*
 * Renders one entry of a ranked book list counted in groups of three, from a ColumnItem. It shows
 * a cover, a colored rank number, a title and a description, plus an optional cover tag, a comment
 * score and a line with a tag and the word size. onBindRecyclerViewItem also sizes the entry
 * itself. Entries get a fixed 289dp width with a trailing spacer, except those in the final group,
 * which take the full width without it. Clicks and exposures report through BookClicks.TRACKER,
 * with lastExposeId filtering repeat reports, and RecyclerView hooks go to RecyclerViewHelper.
 */
package com.dz.business.store.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.column.BookClicks
import app.model2.CoverData
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBookStyleSingle5CompBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import ui.fragments.ColorRes

class BookStyleSingle5Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<StoreBookStyleSingle5CompBinding, ColumnItem>(
    context,
    attrs,
    defStyleAttr
) {


    /**
     * Holds the id of the item last reported, compared in onExpose. It is set to empty when mData
     * or its id is null.
     */
    var lastExposeId = ""

    override fun initView() {
        registerClickAction(this) { view: View ->
            BookClicks.TRACKER.trackColumnItemWithView(
                mData,
                this@BookStyleSingle5Comp
            )
        }

    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun nestExpose(view: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, view)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getNestRecyclerView(targetView: View?): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, targetView)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView?,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, parent, itemView)
    }

    // Skips a repeated exposure of the same item unless the RecyclerView itself reports it
    override fun onExpose(isRecyclerViewExpose: Boolean) {
        if (isRecyclerViewExpose || lastExposeId != mData?.id) {
            lastExposeId =  mData?.id ?: ""
            Logger.log("recyclerView曝光(上报)","排行榜书籍${mData?.sourceNode?.contentName}")
            BookClicks.TRACKER.trackColumnItem(mData)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindRecyclerViewItem(item: ColumnItem?, position: Int) {
        super.onBindRecyclerViewItem(item, position)
        if (item == null) {
            return
        }
        val layoutParams: RecyclerView.LayoutParams
        // outItemCount is treated as the size of the whole list. The last group holds the leftover
        // items, or a full three when the count divides evenly.
        val remainder = item.outItemCount % 3
        // For 7 items, remainder 1 gives a last group of 1, so only position 6 is in it. For 9
        // items, remainder 0 gives 3, covering positions 6 to 8. A count of 0 makes the threshold
        // -3, so every position passes.
        val lastGroupSize = if (remainder == 0) 3 else remainder

        // Items of the last group fill the width and have no trailing space
        if (position >= item.outItemCount - lastGroupSize) {
            mViewBinding.vSpace.visibility = View.GONE
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        } else {
            mViewBinding.vSpace.visibility = View.VISIBLE
            layoutParams = RecyclerView.LayoutParams(DimenUtils.dpToPxInt(289), RecyclerView.LayoutParams.WRAP_CONTENT)
        }
        // Applied on every bind, and both branches build new params. As a result, a recycled view
        // never keeps the width chosen for its previous position.
        setLayoutParams(layoutParams)


        mViewBinding.ivBookCover.bindData(CoverData(item.img))

        val rank = position + 1
        // The first three positions each get their own color, and the rest share one common color.
        when (rank) {
            1 -> mViewBinding.tvRank.setTextColor(getColor(ColorRes.store_D69E35))

            2 -> mViewBinding.tvRank.setTextColor(getColor(ColorRes.store_7296AA))

            3 -> mViewBinding.tvRank.setTextColor(getColor(ColorRes.store_A17763))

            else -> mViewBinding.tvRank.setTextColor(getColor(ColorRes.common_7A7B7F_8A8A8A))
        }
        mViewBinding.tvRank.text = rank.toString()

        mViewBinding.tvBookName.text = item.title
        mViewBinding.tvDesc.text = item.desc
        // The cover tag view is shown only when bookCoverTag equals 3; any other value hides it.
        mViewBinding.tvBookCoverTag.visibility = if (item.bookCoverTag == 3) View.VISIBLE else View.GONE
        // TextUtils.isEmpty treats null and empty the same way, so both hide the score view.
        if (TextUtils.isEmpty(item.commentScore)) {
            mViewBinding.tvCommentScore.visibility = View.GONE
        } else {
            mViewBinding.tvCommentScore.visibility = View.VISIBLE
            mViewBinding.tvCommentScore.text = item.commentScore
        }

        // Only the first bookMark entry is used. A null or empty list leaves tags null, and the
        // line shows the word size alone; otherwise it reads "first tag · word size".
        val tags = item.bookMark?.getOrNull(0)
        if (tags != null){
            mViewBinding.tvTotalWordSize.text = "$tags · ${item.totalWordSize}"
        }else{
            mViewBinding.tvTotalWordSize.text = item.totalWordSize
        }
    }

}
