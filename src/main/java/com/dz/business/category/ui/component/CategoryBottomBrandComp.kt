/*
 * Renders a fixed brand footer below the category list from CategoryBottomBrandBinding alone; none
 * of its hooks read data or attach listeners, and a bound string leaves the view unchanged.
 */
package com.dz.business.category.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.category.databinding.CategoryBottomBrandBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 分类列表底部的品牌栏，只显示布局。
 */
class CategoryBottomBrandComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<CategoryBottomBrandBinding, String>(context, attrs, defStyleAttr) {
    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun bindData(data: String?) {
    }
}
