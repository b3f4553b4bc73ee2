/*
 * Mutable holder for a menu layout's position, size and enabled flag.
 */
package com.dz.business.reader.ui.component.menu

class MenuLayoutState {
    var position: Int = 0
    var size: Int = 0
    var isEnabled: Boolean = false
}
