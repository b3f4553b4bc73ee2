/*
 * The caller sets the fields before routing. onTagSelected receives an index and stays null unless
 * set.
 */
package com.dz.business.base.store.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 频道标签筛选弹层：标签名、选中位置、追加的"更多"标签和选择回调。
 */
class ChannelTagFilterIntent : DialogRouteIntent() {
    var tagNames: List<String>? = null
    /**
     * Defaults to -1, below any valid list index, when the caller sets none.
     */
    var selectedIndex: Int = -1
    var tabMoreBean: Any? = null
    var channelName: String? = null
    var onTagSelected: ((Int) -> Unit)? = null
}
