/*
 * Shows a store column's title as a header row, padded horizontally by the shared item spacing
 * like the other video column components. It sets up no listeners and no data. All recycler and
 * exposure overrides forward to RecyclerViewHelper with this component, so it takes part in the
 * host list's exposure handling without calling BookClicks itself.
 */
package com.dz.business.store.ui.component.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreVideoColumnTitleCompBinding
import com.dz.business.store.vm.StoreColumnCells
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class VideoColumnTitleComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<StoreVideoColumnTitleCompBinding, StoreColumn?>(
    context, attrs, defStyleAttr
) {

    override fun initData() {

    }

    override fun initView() {
        // Only left and right padding is set; top and bottom are zero, so any vertical gap must
        // come from the layout or the host list.
        setPadding(StoreColumnCells.itemSpacing, 0, StoreColumnCells.itemSpacing, 0)
    }

    override fun initListener() {
        
    }

    override fun onCreateRecyclerViewItem(view: DzRecyclerView, child: View): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.onCreateRecyclerViewItem(this, view, child)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerViewHelper.getNestRecyclerView(this, view)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, view)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerViewHelper.onExpose(this, isExpose)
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

    override fun bindData(data: StoreColumn?) {
        super.bindData(data)
        // With null data the title is left unchanged, so a reused header shows its earlier text
        // until a non-null column is bound.
        data?.let {
            mViewBinding.tvTitle.text = it.title
        }

    }
}
