/*
 * Wraps a ReaderBlockComp inside a content block of the reader engine, as the extension-page views
 * do but without capture hooks. addBlock sets the component, and bindData forwards the file id and
 * block to it once for each distinct tag, after the base class has bound. Style changes reach the
 * engine base first and then the component.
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
import reader.xo.block.ExtContentBlockView
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

class ReaderPageBlockView @JvmOverloads constructor(context: Context, defStyleAttr: Int, attrs: AttributeSet? = null) : ExtContentBlockView(context, defStyleAttr, attrs) {

    companion object {
        const val TYPE_BOOK_END = 1
        const val TYPE_BOOK_COVER = 3
    }

    /**
     * Holds the class name and hex hash of the last tag; a matching key makes bindData return
     * before anything is bound.
     */
    private var boundTagKey: String? = null
    private var blockComponent: ReaderBlockComp? = null

    fun addBlock(blockComp: ReaderBlockComp): ReaderPageBlockView {
        this.blockComponent = blockComp
        if (blockComp is View) {
            // Detaching first keeps addView from failing on a view that already has a parent.
            if (blockComp.parent != null) {
                (blockComp.parent as ViewGroup).removeView(blockComp as View)
            }
            addView(blockComp as View,
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT))
        }
        return this
    }

    /**
     * A block without a tag is never bound and leaves the previous key in place.
     */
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
