/*
 * Only isSelected can change after construction; it starts false.
 */
package com.dz.business.video.feed.detail.ui.component

import com.dz.business.base.data.bean.BaseBean

/**
 * 清晰度弹窗的一项：清晰度（如 "720p"）、说明文案、是否有播放地址，以及是否当前选中
 */
class DefinitionItemBean(
    val definition: String,
    val description: String,
    val enable: Boolean
) : BaseBean() {
    var isSelected: Boolean = false
}
