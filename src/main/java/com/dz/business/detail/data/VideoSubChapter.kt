/*
 * Models one episode-range tab with its bounds, list position and selected flag.
 */
package com.dz.business.detail.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 选集分段标签（如 1-30 集）：isDefault 为 1 表示当前选中段，chapterBegin 从 0 起，chapterEnd 不含
 */
class VideoSubChapter(
    isDefault: Int,
    var chapterBegin: Int,
    var chapterEnd: Int,
    var position: Int
) : BaseBean() {

    /**
     * Renamed JVM accessors stop the property's isDefault() and setDefault(int) from clashing with
     * the explicit functions below.
     */
    @get:JvmName("isDefaultValue")
    @set:JvmName("setDefaultValue")
    var isDefault: Int = isDefault

    fun isDefault(): Int = isDefault

    fun setDefault(value: Int) {
        isDefault = value
    }
}
