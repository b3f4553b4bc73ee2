/*
 * Shows a shelf header row with no views, data or listeners of its own to set up, and its exposure
 * callback does nothing.
 */
package com.dz.business.styles.style1.shelf.component

import android.content.Context
import android.util.AttributeSet

import com.dz.business.shelf.ui.component.ShelfComponentMarker
import com.dz.business.styles.style1.databinding.Style1ShelfBookHeaderCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ShelfBookHeaderCompStyle1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<Style1ShelfBookHeaderCompBinding, String>(
    context, attrs, defStyle
), ShelfComponentMarker {

    override fun initView() {}

    override fun initData() {}

    override fun initListener() {}

    // The header reports no exposure
    override fun onExpose(isExposed: Boolean) {}

    /**
     * The string data goes to the base component unchanged.
     */
    override fun bindData(data: String?) {
        super.bindData(data)
    }
}
