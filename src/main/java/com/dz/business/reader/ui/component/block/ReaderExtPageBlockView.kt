/*
 * Wraps a caller-supplied ReaderBlockComp inside an extension page of the reader engine. addBlock
 * has to run before bindData, because bindData only forwards the file id and block to the
 * component already held, and it ignores a repeated tag. Capture hooks and color, font-size and
 * layout changes go to the engine base first and then to the component.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.block.ExtPageBlockView
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

class ReaderExtPageBlockView @JvmOverloads constructor(context: Context, defStyleAttr: Int, attrs: AttributeSet? = null) : ExtPageBlockView(context, defStyleAttr, attrs) {

    private var boundTagKey: String? = null
    private var blockComponent: ReaderBlockComp? = null

    /**
     * Returns this, so a caller can create, fill and hand over the view in one expression.
     */
    fun addBlock(blockComp: ReaderBlockComp): ReaderExtPageBlockView {
        this.blockComponent = blockComp
        if (blockComp is View) {
            // A view can have only one parent, so the component is detached from its current
            // holder before addView; a component that is not a View is only stored.
            if (blockComp.parent != null) {
                (blockComp.parent as ViewGroup).removeView(blockComp as View)
            }
            addView(blockComp as View, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT))
        }
        return this
    }

    override fun afterCapture() {
        blockComponent?.afterCapture()
    }

    override fun beforeCapture() {
        blockComponent?.beforeCapture()
    }

    override fun bindData(file: XoFile, block: Block) {
        val tag = block.tag ?: return
        // 同一个tag只绑定一次
        val tagKey = "${tag.javaClass.name}@${Integer.toHexString(tag.hashCode())}"
        if (TextUtils.equals(tagKey, boundTagKey)) return
        boundTagKey = tagKey

        super.bindData(file, block)
        blockComponent?.bindViewData(file.fid, block)
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        super.setColorStyle(colorStyle)
        blockComponent?.setColorStyle(colorStyle)
    }

    override fun setFontSize(fontSize: Int) {
        super.setFontSize(fontSize)
        blockComponent?.setFontSize(fontSize)
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
        super.setLayoutStyle(layoutStyle)
        blockComponent?.setLayoutStyle(layoutStyle)
    }
}
