/*
 * Empty bottom piece of a rounded store group that ignores any bound data and only insets its
 * content horizontally by the shared column item spacing.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.store.databinding.StoreGroupBottomCompBinding
import com.dz.business.store.vm.StoreColumnCells
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RoundBottomComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<StoreGroupBottomCompBinding, Any>(context, attrs, defStyleAttr) {
    override fun initData() {
    }

    override fun initListener() {

    }

    override fun initView() {
        val builder = StoreColumnCells
        // Left and right padding both equal StoreColumnCells.itemSpacing; top and bottom stay
        // zero.
        setPadding(builder.itemSpacing, 0, builder.itemSpacing, 0)
    }

    override fun bindData(data: Any?) {
    }
}
