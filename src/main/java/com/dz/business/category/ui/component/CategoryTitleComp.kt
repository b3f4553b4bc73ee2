/*
 * Renders a category title row in a list. Only the RecyclerView bind hook does work, writing the
 * bean's categoryName into tvTitle; the view, listener and data hooks are empty.
 */
package com.dz.business.category.ui.component

import android.content.Context
import android.util.AttributeSet
import app.category.CategoryTitleBean
import com.dz.business.category.databinding.CategoryTitleCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class CategoryTitleComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<CategoryTitleCompBinding, CategoryTitleBean>(
    context,
    attrs,
    defStyleAttr
) {

    override fun initView() {

    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun onBindRecyclerViewItem(bean: CategoryTitleBean?, position: Int) {
        super.onBindRecyclerViewItem(bean, position)
        // A null bean leaves the earlier text in place, while a null categoryName clears the title
        // to an empty string.
        bean?.run {
            mViewBinding.tvTitle.text = categoryName ?: ""

        }
    }

}
