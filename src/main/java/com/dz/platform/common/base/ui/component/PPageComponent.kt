/*
 * Narrows UIConstraintComponent's model type to Any and adds PBaseUi, re-declaring initData,
 * initListener and initView abstract so every concrete page must implement them.
 */
package com.dz.platform.common.base.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import app.base.ui.PBaseUi

abstract class PPageComponent<VB : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VB, Any>(context, attrs, defStyleAttr), PBaseUi {

    abstract override fun initData()

    abstract override fun initListener()

    abstract override fun initView()
}
