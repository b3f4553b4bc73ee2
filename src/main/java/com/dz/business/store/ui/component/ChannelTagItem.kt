package com.dz.business.store.ui.component

/**
 * 频道标签筛选弹窗中的一项：标签文字、位置、是否选中。
 */
data class ChannelTagItem(
    val name: String,
    val index: Int,
    var isSelected: Boolean
)
