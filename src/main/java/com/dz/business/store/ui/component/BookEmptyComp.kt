/*
 * Shows a fixed layout with no listeners and no data handling.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.store.databinding.StoreBookEmptyCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 书库筛选无结果时的空状态。
 */
class BookEmptyComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<StoreBookEmptyCompBinding, Any>(context, attrs, defStyleAttr) {
    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    /**
     * Ignores whatever it receives, including null, so the view never changes after inflation.
     */
    override fun bindData(data: Any?) {
    }
}
