/*
 * Puts a status component into the reader engine's status area and relays page info and color
 * changes to it. The component is laid out at full width with its own height, and it only receives
 * calls after addBlock has stored it.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import reader.xo.base.PageInfo
import reader.xo.block.StatusBlockView
import reader.xo.config.ColorStyle

class ReaderStatusBlockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : StatusBlockView(context, attrs) {

    private var statusComponent: BlockStatusListener? = null

    fun addBlock(blockComp: BlockStatusListener): ReaderStatusBlockView {
        this.statusComponent = blockComp
        if (blockComp is View) {
            if (blockComp.parent != null) {
                (blockComp.parent as ViewGroup).removeView(blockComp as View)
            }
            addView(blockComp as View,
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT))
        }
        return this
    }

    /**
     * The base is not called here, so the colors come only from the component.
     */
    override fun setColorStyle(colorStyle: ColorStyle) {
        statusComponent?.setColorStyle(colorStyle)
    }

    override fun setStatusInfo(info: PageInfo?, needRefresh: Boolean) {
        super.setStatusInfo(info, needRefresh)
        // The base and the component both get the same info and refresh flag.
        statusComponent?.setStatusInfo(info, needRefresh)
    }
}
