/*
 * Lays out a single row of reading-duration cells with a progress bar. Data does not come through
 * bindData, whose type here is Any. Instead setData supplies the sub-items and the two reading
 * counts, and it defers all work with post so the component's width can be used. The cells come
 * from a WelfareReadDurationVM built in initData, and the recycler hooks forward to
 * RecyclerViewHelper.
 */
package com.dz.business.welfare.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.welfare.data.DailySubItem
import com.dz.business.welfare.databinding.WelfareReadDurationBinding
import com.dz.business.welfare.vm.WelfareReadDurationVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import viewmodel.ViewModelFactory

/**
 * 阅读时长组件
 */
class WelfareReadDurationComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<WelfareReadDurationBinding, Any>(context, attrs, defStyleAttr) {
    /**
     * Created in initData; setData builds cells through it with a safe call.
     */
    private var viewModel: WelfareReadDurationVM? = null

    override fun initListener() {}

    override fun initData() {
        viewModel = ViewModelFactory.createViewModel(this, WelfareReadDurationVM::class.java)
    }

    override fun initView() {}

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(parentRecyclerView: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, parentRecyclerView)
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

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView)
    }

    override fun onExpose(exposeState: Boolean) {
        RecyclerViewHelper.exposeView(this, exposeState)
    }

    fun setData(items: List<DailySubItem>, readingConduion: Long, readingCount: Long) {
        // The block runs later on the main thread, when width normally holds the measured size
        // used for the margins. Example: width 900 with 5 items gives 180 per item and a margin of
        // 60 on the left and right, all in integer division.
        post {
            // 左右边距为每项宽度的三分之一
            val margin = width / items.size / 3
            (mViewBinding.rvReadDuration.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                margin,
                0,
                margin,
                0
            )
            // One span per item puts every cell in a single row.
            mViewBinding.rvReadDuration.setGridSpanCount(items.size)
            val cellList = viewModel?.buildItems(items)
            // Cells are replaced on each call rather than appended.
            mViewBinding.rvReadDuration.removeAllCells()
            mViewBinding.rvReadDuration.addCells(cellList)
            // The bar's max is the reading condition and its progress is the reading count, both
            // narrowed from Long to Int.
            mViewBinding.pb.max = readingConduion.toInt()
            mViewBinding.pb.progress = readingCount.toInt()
        }
    }
}
