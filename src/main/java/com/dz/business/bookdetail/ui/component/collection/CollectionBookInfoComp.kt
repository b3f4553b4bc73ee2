/*
 * Renders one collection book card. bindData copies the cover, corner tag, title, author, word
 * count and status, score, rating count and reader count from a BookCollectionDetailData into the
 * bound views. It hides the tag and the author row when their text is empty. initView runs first
 * and gives the info panel rounded corners and a shadow. The recycler and exposure overrides all
 * hand this view to RecyclerViewHelper, so list position and exposure tracking are worked out
 * there rather than here.
 */
package com.dz.business.bookdetail.ui.component.collection

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.bookdetail.data.BookCollectionDetailData
import com.dz.business.bookdetail.databinding.BookdetailCollectionInfoBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.ImageLoader
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.common.RoundedOutlineProvider
import app.marker.DrawableIds

class CollectionBookInfoComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailCollectionInfoBinding, BookCollectionDetailData>(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Each recycler and exposure override below passes this view to RecyclerViewHelper and returns
     * or applies its result unchanged.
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

    override fun getNestRecyclerView(toChild: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, toChild)
    }

    override fun onCreateRecyclerViewItem(parent: DzRecyclerView, view: View): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, parent, view)
    }

    override fun onExpose(isExposure: Boolean) {
        RecyclerViewHelper.exposeView(this, isExposure)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, nestRecyclerView)
    }

    override fun initView() {
        // Turning off child clipping lets the elevated clInfo draw its shadow past its own bounds
        // instead of having it cut off by this layout.
        clipChildren = false
        val clipConstraint = mViewBinding.clInfo
        //给clInfo圆角和阴影
        clipConstraint.outlineProvider = RoundedOutlineProvider(DimenUtils.dpToPxValue(8f), 0.3f)
        //给clInfo设置阴影
        clipConstraint.elevation = DimenUtils.dpToPxValue(3f)

    }

    override fun initData() {
    }

    override fun initListener() {
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(bookItemInfo: BookCollectionDetailData?) {
        super.bindData(bookItemInfo)
        // A null item changes nothing, so the views keep whatever an earlier bind put into them.
        if (bookItemInfo != null) {
            mViewBinding.ivCover.apply {
                // The cover is drawn with 4dp rounded corners, and the same default cover drawable
                // is passed for both fallback image arguments.
                ImageLoader.loadRoundImage(
                    this,
                    bookItemInfo.coverWap,
                    DimenUtils.dpToPxInt(4),
                    DrawableIds.bookdetail_default_book_cover,
                    DrawableIds.bookdetail_default_book_cover
                )
            }

            // An empty tag hides tvCoverCorner, so it does not keep an earlier state.
            if (!bookItemInfo.tag.isNullOrEmpty()) {
                mViewBinding.tvCoverCorner.text = bookItemInfo.tag
                mViewBinding.tvCoverCorner.visibility = View.VISIBLE
            } else {
                mViewBinding.tvCoverCorner.visibility = View.GONE
            }

            mViewBinding.tvBookName.text = bookItemInfo.name

            // The label and the author name are hidden or shown together, so an empty author never
            // leaves a label with nothing after it.
            if (bookItemInfo.author.isNullOrEmpty()) {
                mViewBinding.tvAuthor.visibility = View.GONE
                mViewBinding.tvBookAuthor.visibility = View.GONE
            } else {
                mViewBinding.tvAuthor.visibility = View.VISIBLE
                mViewBinding.tvBookAuthor.visibility = View.VISIBLE
                mViewBinding.tvBookAuthor.text = bookItemInfo.author
            }
            //结更状态、字数
            mViewBinding.tvBookStatus.text = "${bookItemInfo.totalWordSize} · ${bookItemInfo.statusTips}"
            //评分、人数
            if (TextUtils.isEmpty(bookItemInfo.bookScoreVo?.comScore)) {
                // The fallback is written back into bookScoreVo itself, so later readers of this
                // data object also see "0". When bookScoreVo is null, nothing is written.
                bookItemInfo.bookScoreVo?.comScore = "0"
            }
            mViewBinding.tvGradeNumber.text = bookItemInfo.bookScoreVo?.comScore
            if (TextUtils.isEmpty(bookItemInfo.bookScoreVo?.commentTips)) {
                bookItemInfo.bookScoreVo?.commentTips = "0人评分"
            }
            // When bookScoreVo is null, the step above cannot store a default, so the elvis
            // operator supplies the same text here.
            mViewBinding.tvGradePeople.text = bookItemInfo.bookScoreVo?.commentTips ?: "0人评分"
            if (!TextUtils.isEmpty(bookItemInfo.readNumTips)) {
                mViewBinding.tvPeopleNumber.text = bookItemInfo.readNumTips
            } else {
                mViewBinding.tvPeopleNumber.text = "0"
            }
            // The unit is set even when the count fell back to "0", so a null or empty readNumUnit
            // leaves only the number on screen.
            mViewBinding.tvPeopleUnit.text = bookItemInfo.readNumUnit

        }
    }
}
