/*
 * Shows a book's score, read count and word count, each as a value with a unit, beside labels,
 * filled from a BookDetail. bindData writes the texts. updateViewColor and updateDesViewColor let
 * the host tint the values and the labels separately. The recycler hooks delegate to
 * RecyclerViewHelper, and the init and listener hooks are empty.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.elvotec.data.BookDetail
import com.dz.business.reader.databinding.ReaderCompBookCoverInfoBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import common.nonNullString

class ReaderBookCoverInfoComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderCompBookCoverInfoBinding, BookDetail>(
    context,
    attrs,
    defStyleAttr
) {

    override fun initView() {
    }

    override fun initData() {

    }

    /**
     * Each recycler hook passes this view, with its arguments unchanged, to RecyclerViewHelper.
     */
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

    override fun initListener() {

    }

    override fun nestExpose(p0: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, p0)
    }

    override fun onCreateRecyclerViewItem(
        p0: DzRecyclerView?,
        p1: View?
    ): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.createLayoutParams(this, p0, p1)
    }

    override fun onExpose(p0: Boolean) {
        RecyclerViewHelper.exposeView(this, p0)
    }

    /**
     * update currentInfo desc color
     */
    fun updateDesViewColor(color: Int) {
        // tvWordsLabel is tinted here as a label, even though bindData fills it with statusTips.
        mViewBinding.tvScoreLabel.setTextColor(color)
        mViewBinding.tvReadCountLabel.setTextColor(color)
        mViewBinding.tvWordsLabel.setTextColor(color)
    }

    /**
     * update currentInfo color
     */
    fun updateViewColor(color: Int) {
        // The unit views take the value color, not the label color.
        mViewBinding.tvScore.setTextColor(color)
        mViewBinding.tvScoreUnit.setTextColor(color)
        mViewBinding.tvReadCount.setTextColor(color)
        mViewBinding.tvReadCountUnit.setTextColor(color)
        mViewBinding.tvWords.setTextColor(color)
        mViewBinding.tvWordsUnit.setTextColor(color)
    }

    override fun bindData(data: BookDetail?) {
        super.bindData(data)
        // A null BookDetail leaves the previous values on screen.
        data?.let {
            mViewBinding.tvScore.text = it.comScore.nonNullString()
            // The unit shows one of two fixed texts, one when comScore is null or empty and the
            // other otherwise, so the score row is never left blank.
            mViewBinding.tvScoreUnit.text =
                if (TextUtils.isEmpty(data.comScore)) "暂无评分" else "分"
            mViewBinding.tvReadCount.text = data.readNumTips
            mViewBinding.tvReadCountUnit.text = data.readNumUnit
            mViewBinding.tvWords.text = data.totalWordSizeTips
            mViewBinding.tvWordsUnit.text = data.totalWordSizeUnit
            // The words label is replaced by the book's status text rather than a fixed label.
            mViewBinding.tvWordsLabel.text = data.statusTips
        }
    }

}
