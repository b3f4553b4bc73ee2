/*
 * Displays the no-results state of the filtered book list purely from the layout in
 * CategoryBookEmptyCompBinding; its setup hooks and bindData change nothing, so a bound string has
 * no effect on the view.
 */
package com.dz.business.category.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.category.databinding.CategoryBookEmptyCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 分类详情筛选无结果时的空状态。
 */
class CategoryBookEmptyComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<CategoryBookEmptyCompBinding, String>(context, attrs, defStyleAttr) {
    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun bindData(data: String?) {
    }
}
