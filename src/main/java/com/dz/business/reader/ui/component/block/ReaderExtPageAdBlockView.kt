/*
 * Hosts the reader's interstitial ad component inside an extension page of the reader engine. When
 * the engine binds a block, bindData skips a repeated tag, takes the ad component from the hosting
 * ReaderActivity's presenter, moves it into this view and passes it the file id and block.
 * Capture, color, font-size and layout calls are then forwarded to whichever component this view
 * holds at that moment.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.shape.findActivity
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.foundation.base.utils.Logger
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.block.ExtPageBlockView
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

class ReaderExtPageAdBlockView @JvmOverloads constructor(context: Context, defStyleAttr: Int, attrs: AttributeSet? = null) : ExtPageBlockView(context, defStyleAttr, attrs) {

    private var boundTagKey: String? = null
    private var blockComponent: ReaderBlockComp? = null

    fun addBlock(blockComp: ReaderBlockComp) {
        Logger.i("ReaderExtPageBlockView", "addBlock type=" + blockComp.javaClass.name)
        blockComponent = blockComp
        val child = if (blockComp is View) blockComp as View else null
        // Re-adding is skipped when the view is already a child here; a component that is not a
        // View is only stored.
        if (child?.parent != this && blockComp is View) {
            (blockComp.parent as? ReaderExtPageAdBlockView)?.removeBlockView(blockComp)
            addView(blockComp, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
        }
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
        // 从阅读页取出插页广告组件
        val activity = findActivity() as? ReaderActivity
        activity?.bookStatePresenter?.adComp?.let { addBlock(it) }
        blockComponent?.bindViewData(file.fid, block)
    }

    /**
     * Does not reset boundTagKey, so the same tag bound here again returns early and does not
     * fetch the component again.
     */
    fun removeBlockView(child: View) {
        removeView(child)
        blockComponent = null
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
