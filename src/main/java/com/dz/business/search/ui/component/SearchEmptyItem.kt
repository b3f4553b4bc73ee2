/*
 * Shows the empty-result placeholder icon, with its image chosen from the theme provider and
 * dimmed in night mode. All of the work happens in initView. It takes the icon resource from
 * CompositeThemeProvider when one is set and chooses the alpha from the night-mode check. The
 * recycler hooks are forwarded to RecyclerViewHelper. No listeners or item data are bound.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.CompositeThemeProvider
import com.dz.business.search.databinding.SearchEmptyItemBinding
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 无结果空视图
 *
 * @param context 上下文
 * @param attrs 属性集
 * @param defStyleAttr 样式属性
 */
class SearchEmptyItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<SearchEmptyItemBinding, String>(
    context,
    attrs,
    defStyleAttr
) {

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun onExpose(isExposed: Boolean) {
        RecyclerViewHelper.exposeView(this, isExposed)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, itemView)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View,
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView)
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun initView() {
        // When strokeColor is null, the icon from the layout stays in place; otherwise the value
        // is passed as an image resource.
        CompositeThemeProvider.strokeColor?.let {
            mViewBinding.ivIcon.setImageResource(it)
        }

        // Both branches set alpha: 0.5 in night mode and 1 otherwise. The icon therefore never
        // keeps a value from an earlier setting.
        if (DeviceUtils.isNightMode(context)) {
            mViewBinding.ivIcon.alpha = 0.5F
        } else {
            mViewBinding.ivIcon.alpha = 1F
        }
    }

}
