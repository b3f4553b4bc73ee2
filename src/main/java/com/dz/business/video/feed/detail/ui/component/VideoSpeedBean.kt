/*
 * The speed is fixed at construction; only selected changes, starting false.
 */
package com.dz.business.video.feed.detail.ui.component

import com.dz.business.base.data.bean.BaseBean

/**
 * 倍速弹窗的一项：倍速值与是否当前选中
 */
class VideoSpeedBean(val speed: Float) : BaseBean() {
    var selected: Boolean = false
}
