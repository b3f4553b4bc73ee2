/*
 * Carries a description and an optional color int into a dialog route. The JvmName renames keep
 * each property's own setter from clashing on the JVM with the chaining setter that takes the same
 * parameter type.
 */
package com.dz.business.base.reader.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 封面简介弹窗：简介文字和文字颜色。
 */
class BookCoverDescIntent : DialogRouteIntent() {
    @set:JvmName("assignDesc")
    var desc: String? = null

    @set:JvmName("assignTextColor")
    var textColor: Int? = null

    fun setDesc(desc: String?): BookCoverDescIntent = apply { this.desc = desc }

    fun setTextColor(color: Int?): BookCoverDescIntent = apply { textColor = color }
}
