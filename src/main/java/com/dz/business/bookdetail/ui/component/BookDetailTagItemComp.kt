/*
 * Shows a single text tag as a recycler item. bindData copies the string into tvTag, and
 * onCreateRecyclerViewItem sizes the item to wrap its content in both directions. The remaining
 * overrides either do nothing or forward to RecyclerViewHelper.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.bookdetail.databinding.BookdetailTagItemBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookDetailTagItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : UIConstraintComponent<BookdetailTagItemBinding, String>(context, attrs) {


    override fun bindData(data: String?) {
        super.bindData(data)
        // Null or empty data returns early, so tvTag keeps whatever text it already shows,
        // including text from an earlier bind of a reused view.
        if (data.isNullOrEmpty()) return
        mViewBinding.tvTag.text = data.toString()

    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initView() {

    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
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

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, view)
    }

    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView, view1: View
    ): RecyclerView.LayoutParams {
        // Unlike the sibling components, this does not use the helper's layout params, so each tag
        // is only as wide and tall as its text.
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onExpose(z: Boolean) {
        RecyclerViewHelper.exposeView(this, z)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }
}
