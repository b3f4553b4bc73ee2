/*
 * Mutable holder for a menu's shown flag, animation type and container type.
 */
package com.dz.business.reader.ui.component.menu

import reader.xo.config.AnimType

class MenuAnimState {
    var isShown: Boolean = false
    /** 当前动画类型 */
    var animType: AnimType = AnimType.COVER
    var containerType: String = ""
}
