/*
 * Contract for views inside a reader block: they take font size, layout and color styles, bind a
 * block by fid, and may hook around capture.
 */
package com.dz.business.reader.ui.component.block

import reader.xo.block.Block
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

interface ReaderBlockComp {
    fun setFontSize(fontSize: Int)
    fun bindViewData(fid: String, block: Block)
    fun setLayoutStyle(layoutStyle: LayoutStyle)
    fun setColorStyle(colorStyle: ColorStyle)
    fun beforeCapture() {}
    fun afterCapture() {}
}
