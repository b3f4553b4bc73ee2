package com.dz.business.store.vm

import com.dz.business.base.store.intent.ChannelTagFilterIntent
import com.dz.business.base.vm.PageVM

/**
 * 频道标签筛选弹窗的 VM：只持有打开弹窗时传入的标签、选中位置和回调（ChannelTagFilterIntent）。
 */
class ChannelTagFilterVM : PageVM<ChannelTagFilterIntent>()
