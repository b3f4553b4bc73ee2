/*
 * Contract for reader views that take a color style and page status updates.
 */
package com.dz.business.reader.ui.component.block

import reader.xo.base.PageInfo
import reader.xo.config.ColorStyle

interface BlockStatusListener {
    fun setColorStyle(colorStyle: ColorStyle)

    fun setStatusInfo(pageInfo: PageInfo?, flag: Boolean)
}
