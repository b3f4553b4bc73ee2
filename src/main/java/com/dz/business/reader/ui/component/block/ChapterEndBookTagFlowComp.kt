/*
 * Lays out a list of tag strings as ChapterEndBookTagComp labels in a flow layout and hides itself
 * when there are none. bindData clears the flow, builds one label per string in list order, and
 * shows the component. The recycler and exposure hooks delegate to RecyclerViewHelper.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.databinding.BbaseTagFlowLayoutCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ChapterEndBookTagFlowComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UIConstraintComponent<BbaseTagFlowLayoutCompBinding, List<String>>(
    context, attrs
) {
    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, itemView)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView?, viewItem: View?
    ): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, viewItem)
    }

    override fun initData() {

    }

    override fun initView() {

    }

    override fun initListener() {

    }

    override fun nestExpose(itemView: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, itemView)
    }

    override fun onExpose(isParentExpose: Boolean) {
        RecyclerViewHelper.exposeView(this, isParentExpose)
    }

    /**
     * A null list and an empty list both set GONE and leave any old labels in place, because
     * removeAllViews runs only on the non-empty path. For ["a", "b", "c"], the flow is cleared,
     * gets three new labels in that order, and becomes VISIBLE. Duplicate strings each get their
     * own label.
     */
    override fun bindData(data: List<String>?) {
        super.bindData(data)
        if (data.isNullOrEmpty()) {
            visibility = GONE
        } else {
            mViewBinding.flowLayout.removeAllViews()
            data.forEach {
                // A new label is created for each tag on every bind. The old labels are dropped by
                // removeAllViews above rather than reused.
                val tagView = ChapterEndBookTagComp(context)
                tagView.bindData(it)
                mViewBinding.flowLayout.addView(tagView)
            }
            visibility = VISIBLE
        }
    }
}
