/*
 * Provides a blank view whose width and height come from the bound SpaceSize, for use as a spacer
 * cell in recycler lists. The companion object builds RecyclerCell objects that point at this
 * class and carry a size: one with a default 16 dp square, and one that spans the parent's width.
 * When the list binds that data, the view rewrites its layoutParams.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.dz.business.base.databinding.BbaseCompSpaceBinding
import com.dz.foundation.base.utils.DensityUtils
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 公共スペースコンポーネント
 */
class SpaceComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = 0
) : UIConstraintComponent<BbaseCompSpaceBinding, SpaceComp.SpaceSize>(
    context, attrs, defStyleAttr!!
) {

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun bindData(data: SpaceSize?) {
        super.bindData(data)
        // Null data leaves the current size in place.
        data?.let {
            layoutParams.apply {
                width = it.width
                height = it.height
            }
            // Assigning layoutParams back to itself makes the view request a new layout, which
            // changing the fields alone does not do.
            layoutParams = layoutParams
        }
    }

    /**
     * The width is fixed once the object is created, while the height can still be changed on the
     * data.
     */
    data class SpaceSize(val width: Int, var height: Int)
    companion object {
        fun createCell(
            width: Int = DensityUtils.dp(16),
            height: Int = DensityUtils.dp(16)
        ): RecyclerCell<SpaceSize> {
            val cell = RecyclerCell<SpaceSize>()
            cell.cellClass = SpaceComp::class.java
            cell.data = SpaceSize(width, height)
            return cell
        }

        fun createMatchWidthCell(
            height: Int
        ): RecyclerCell<SpaceSize> {
            val cell = RecyclerCell<SpaceSize>()
            cell.cellClass = SpaceComp::class.java
            // MATCH_PARENT is a negative constant that the parent reads as "fill my width", not as
            // a pixel size.
            cell.data = SpaceSize(ViewGroup.LayoutParams.MATCH_PARENT, height)
            return cell
        }
    }

}
