/*
 * Displays one DailySubItem as an award amount, a minute label and a rounded progress block whose
 * color depends on the item's status. It needs no setup, so initListener, initData and initView
 * are empty. bindData writes straight into the binding's views each time. The recycler and
 * exposure hooks forward this component to RecyclerViewHelper.
 */
package com.dz.business.welfare.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import res.Colors
import app.ui.shape.applyShapeBackground
import com.dz.business.welfare.data.DailySubItem
import com.dz.business.welfare.databinding.WelfareReadDurationItemBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 阅读时长组件item
 */
class WelfareReadDurationItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<WelfareReadDurationItemBinding, DailySubItem>(
        context,
        attrs,
        defStyleAttr
    ) {

    override fun initListener() {}

    override fun initData() {}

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

    /**
     * All three views are set on every call, including a null value, so a rebind overwrites
     * whatever was shown.
     */
    override fun bindData(value: DailySubItem?) {
        super.bindData(value)
        mViewBinding.apply {
            // The award is shown as its toString text, and the time label appends the unit 分钟 to
            // the minute value.
            tvAward.text = value?.award.toString()
            tvTime.text = "${value?.minute}分钟"
            // Status 0 paints the block with common_FFEEEEEE. Any other status paints it with
            // common_FFFE9107, and so does a null item, because the safe call then yields null.
            // Both use a 6dp corner radius.
            if(value?.status == 0){
                ivProgressCenter.applyShapeBackground(
                    solidColor = getColor(Colors.common_FFEEEEEE),
                    radius = DimenUtils.dpToPx(6f)
                )
            }else{
                ivProgressCenter.applyShapeBackground(
                    solidColor = getColor(Colors.common_FFFE9107),
                    radius = DimenUtils.dpToPx(6f)
                )
            }
        }
    }
}
