/*
 * Shows one text label from a LabelBean inside a store list. The init hooks are empty, so bindData
 * is the only place that updates the view. The recycler and exposure hooks all pass this component
 * to RecyclerViewHelper, as BookGroupRankComp does.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.store.LabelBean
import com.dz.business.store.databinding.StoreLabelCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 组件-标签组件
 */
class BookLabelComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<StoreLabelCompBinding, LabelBean>(
    context, attrs, defStyle
) {

    override fun initView() {

    }

    override fun initListener() {
    }

    override fun initData() {

    }

    /**
     * Null data leaves the label's existing text in place. super.bindData is not called here.
     */
    override fun bindData(data: LabelBean?) {
        data?.let {
            mViewBinding.tvLabel.text = it.text
        }
    }

    /**
     * Each exposure and layout hook forwards this component to RecyclerViewHelper, so list
     * position and visibility tracking are handled there rather than in this class.
     */
    override fun getNestRecyclerView(view: View) = RecyclerViewHelper.findNestRecyclerView(this, view)
    override fun getRecyclerView(): DzRecyclerView? = RecyclerViewHelper.getRecyclerView(this)
    override fun getRecyclerViewItemPosition(): Int = RecyclerViewHelper.getRecyclerViewItemPosition(this)
    override fun nestExpose(recyclerView: DzRecyclerView) = RecyclerViewHelper.nestExpose(this, recyclerView)
    override fun onExpose(disPlay: Boolean) = RecyclerViewHelper.exposeView(this, disPlay)
    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerViewHelper.getRecyclerCell(this)
    override fun decideExposeView() = RecyclerViewHelper.decideExposeView(this)
    override fun onCreateRecyclerViewItem(parent: DzRecyclerView, item: View): RecyclerView.LayoutParams? =
        RecyclerViewHelper.createLayoutParams(this, parent, item)
}
