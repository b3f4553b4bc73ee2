/*
 * Hosts one ReaderBlockComp inside a reader AppendBlockView and forwards block data and style
 * changes to it. addBlock attaches the component at full size, and bindData then decides whether
 * to rebind it. For chapter-open blocks, a tag in the companion, shared by all instances, stops
 * the same data under the same page animation from being bound again. Empty blocks are always
 * forwarded. Color, font size and layout changes call super first and then reach the component.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dz.business.reader.data.ChapterOpenBean
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.ObjectUtils
import reader.xo.base.XoFile
import reader.xo.block.AppendBlockView
import reader.xo.block.Block
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

class ReaderAppendBlockView @JvmOverloads constructor(context: Context, attrs: Int, attributeSet: AttributeSet? = null) : AppendBlockView(context, attrs, attributeSet) {

    /**
     * File id from this view's last chapter-open bind. While it is empty, the next chapter-open
     * bind always runs.
     */
    private var fid: String? = null
    private var blockComponent: ReaderBlockComp? = null

    fun addBlock(blockComp: ReaderBlockComp): ReaderAppendBlockView {
        this.blockComponent = blockComp
        // A component that is not a View is kept for callbacks but is never added to the layout.
        val component = blockComp as? View
        if (component != null) {
            // The component is detached first because a ViewGroup rejects a child that already has
            // a parent.
            if (component.parent != null) {
                (component.parent as ViewGroup).removeView(component)
            }
            // -1 is MATCH_PARENT for both width and height.
            addView(component, ConstraintLayout.LayoutParams(-1, -1))
        }
        return this
    }

    override fun bindData(file: XoFile, block: Block) {
        super.bindData(file, block)
        val data = block.tag
        if (data is ChapterOpenBean) {
            Logger.log("chapterEnd", ObjectUtils.describe(this) + " bindData= " + data.dataId + " chapterId" + data.currentChatperId)
            val animType = ReaderConfigHelper.getCurrentAnimType().name
            // Example: dataId c12 under an animation type named A gives c12_A. Changing the
            // animation changes the tag and forces a rebind.
            val tag = data.dataId + "_" + animType
            // Rebinds when this view has never bound, or when the tag differs from the last one
            // bound by any instance.
            if (TextUtils.isEmpty(this.fid) || !TextUtils.equals(tag, currentTag)) {
                // Cleared on every fresh bind, before the component receives the block.
                data.hasShownMarketingItem = false
                currentTag = tag
                currentFid = file.fid
                this.fid = file.fid
                val comp = this.blockComponent
                if (comp != null) {
                    comp.bindViewData(file.fid, block)
                    return
                }
                return
            }
            Logger.log("chapterEnd", "tag equal return =" + tag + " currentTag=" + currentTag)
            return
        }
        if (data is EmptyBlockInfo) {
            val comp = this.blockComponent
            if (comp != null) {
                comp.bindViewData(file.fid, block)
            }
        }
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        super.setColorStyle(colorStyle)
        val comp = this.blockComponent
        if (comp != null) {
            comp.setColorStyle(colorStyle)
        }
    }

    override fun setFontSize(size: Int) {
        super.setFontSize(size)
        val comp = this.blockComponent
        if (comp != null) {
            comp.setFontSize(size)
        }
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
        super.setLayoutStyle(layoutStyle)
        val comp = this.blockComponent
        if (comp != null) {
            comp.setLayoutStyle(layoutStyle)
        }
    }

    companion object {
        const val TYPE_CHAPTER_AD = 3
        const val TYPE_CHAPTER_END = 1
        const val TYPE_CHAPTER_ORDER = 4
        const val TYPE_CHAPTER_REC = 2

        /**
         * Shared by all instances. setCurrentTag(null) makes the next chapter-open bind run.
         */
        private var currentTag: String? = null

        internal var currentFid: String? = null

        fun getCurrentFid(): String? {
            return currentFid
        }

        fun setCurrentFid(fid: String?) {
            currentFid = fid
        }

        fun setCurrentTag(tag: String?) {
            currentTag = tag
        }
    }
}
