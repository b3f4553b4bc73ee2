/*
 * A card component that takes a WelfareItem and shows its DailyItem entries in a nested recycler
 * list. initData gets a WelfareAchievementVM, and bindData asks it to turn the entries into cells,
 * which replace the cells shown before. The remaining overrides pass the recycler and exposure
 * callbacks on to RecyclerViewHelper. This lets the card sit as a cell inside an outer list.
 */
package com.dz.business.welfare.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.foundation.base.utils.DensityUtils
import res.R
import app.ui.shape.applyShapeBackground
import viewmodel.ViewModelFactory
import com.dz.business.welfare.data.WelfareItem
import com.dz.business.welfare.databinding.WelfareAchievementTaskBinding
import com.dz.business.welfare.vm.WelfareAchievementVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class WelfareAchievementTaskComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<WelfareAchievementTaskBinding, WelfareItem>(
        context,
        attrs,
        defStyleAttr
    ) {

    /**
     * Set in initData. If it is still null when bindData runs, the safe call makes dataCells null.
     */
    private var viewModel: WelfareAchievementVM? = null
    override fun initData() {
        viewModel = ViewModelFactory.get(this, WelfareAchievementVM::class.java)
    }

    override fun initView() {
        applyShapeBackground(
            solidColor = getColor(R.color.common_card_FFFFFFFF),
            radius = DensityUtils.dp2px(8f),
        )
        // The inner list takes no part in nested scrolling, so scroll gestures are left to the
        // container that holds this card.
        mViewBinding.rvAchievementTask.isNestedScrollingEnabled = false
        // No item animator, so the full clear-and-refill on each bind shows no change animations.
        mViewBinding.rvAchievementTask.itemAnimator = null
    }

    override fun initListener() {}

    /**
     * A null item leaves the cells already shown in place.
     */
    override fun bindData(data: WelfareItem?) {
        super.bindData(data)
        if (data != null) {
            val dataCells = viewModel?.buildItems(data.items)
            // Cells are cleared before new ones are added, so rebinding the same view replaces the
            // list instead of appending to it.
            mViewBinding.rvAchievementTask.removeAllCells()
            mViewBinding.rvAchievementTask.addCells(dataCells)
        }
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(v: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, v)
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

    override fun nestExpose(childRv: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, childRv)
    }

    override fun onCreateRecyclerViewItem(
        rv: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.createLayoutParams(this, rv, itemView)
    }

    override fun onExpose(exposed: Boolean) {
        RecyclerViewHelper.exposeView(this, exposed)
    }
}
