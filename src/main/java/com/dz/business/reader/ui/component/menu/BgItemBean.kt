package com.dz.business.reader.ui.component.menu

/**
 * 阅读器菜单数据模型
 * 
 * 用于表示阅读器底部菜单中的数据项，主要用于背景颜色选择组件
 * 
 * @property size 背景颜色值
 * @property enabled 是否被选中，true表示当前选中状态
 * @property position 菜单项位置索引，用于标识菜单项的顺序
 */
class BgItemBean {
    /** 背景颜色值 */
    var size: Int = 0
    /** 是否被选中 */
    var enabled: Boolean = false
    /** 菜单项位置索引 */
    var position: Int = 0
}
