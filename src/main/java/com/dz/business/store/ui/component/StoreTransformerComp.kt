/*
 * Builds one row of IconTextComp entries, one per item, added directly to a LinearLayout rather
 * than a recycler. Each entry gets weight 1 with zero width, so the row is split equally among the
 * entries. A tap hides that entry's red dot and hands the item to ColumnClickTracker, and exposure
 * reports every item.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.column.ColumnClickTracker
import app.store.TransformerBean
import com.dz.business.store.databinding.StoreTransfoCompBinding
import com.dz.business.store.vm.StoreColumnCells
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 金刚位（classify 栏目）：4 到 5 个图标入口平分一行，点击按入口的 action 跳转并去掉红点。
 */
class StoreTransformerComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreTransfoCompBinding, TransformerBean>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
        setPadding(StoreColumnCells.itemSpacing, 0, StoreColumnCells.itemSpacing, 0)
    }

    override fun initListener() {
    }

    override fun bindData(data: TransformerBean?) {
        // 同一份数据不重复创建入口
        if (data != null && data == mData) {
            return
        }
        // Runs only after the equality check, so an equal bean neither rebuilds the entries nor
        // changes mData; equality is whatever == means for TransformerBean.
        super.bindData(data)
        val items = data?.list ?: return
        // Old entries are removed, so a new bean replaces the row instead of extending it.
        mViewBinding.llContent.removeAllViews()
        items.forEach { item ->
            val comp = IconTextComp(context)
            comp.bindData(item)
            registerClickAction(comp) {
                comp.hideRedDot()
                ColumnClickTracker.handleColumnClick(item, comp)
            }
            mViewBinding.llContent.addView(
                comp,
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            )
        }
    }

    override fun onExpose(isExpose: Boolean) {
        if (isExpose) {
            mData?.list?.forEach { ColumnClickTracker.trackColumnExposure(it) }
        }
    }
}
