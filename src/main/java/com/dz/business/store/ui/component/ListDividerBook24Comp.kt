/*
 * Inflates a fixed divider layout for use as a list cell; bindData is empty and does not call
 * super.bindData, so any data handed to the cell is ignored.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.store.databinding.StoreDividerBook24CompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 书籍之间的分隔线（左右留 24dp），只显示布局，不绑定数据。
 */
class ListDividerBook24Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<StoreDividerBook24CompBinding, Any>(context, attrs, defStyleAttr) {
    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun bindData(data: Any?) {
    }
}
