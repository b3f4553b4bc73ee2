/*
 * Top piece of a rounded store group whose look comes entirely from its binding layout; it sets no
 * listeners or padding, and bindData discards whatever it receives.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.store.databinding.StoreRoundTopCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RoundTopComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<StoreRoundTopCompBinding, Any>(context, attrs, defStyleAttr) {
    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun bindData(data: Any?) {
    }
}
