/*
 * Inflates a fixed spacer layout placed between columns; bindData is empty and skips
 * super.bindData, so any data passed in is ignored.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.store.databinding.StoreDividerColumnCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 栏目之间的间隔，只显示布局，不绑定数据。
 */
class ListDividerColumnComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<StoreDividerColumnCompBinding, Any>(context, attrs, defStyleAttr) {
    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun bindData(data: Any?) {
    }
}
