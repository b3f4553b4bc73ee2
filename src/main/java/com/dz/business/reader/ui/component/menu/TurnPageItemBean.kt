package com.dz.business.reader.ui.component.menu

import reader.xo.config.AnimType

/** One page-turn mode in the settings panel: its name, the mode, and whether it is the chosen one. */
class TurnPageItemBean {
    var containerType: String = ""
    var animType: AnimType = AnimType.SLIDE
    internal var shown = false

    fun isShown(): Boolean = shown

    fun setShown(shown: Boolean) {
        this.shown = shown
    }
}
