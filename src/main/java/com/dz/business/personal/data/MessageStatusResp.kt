package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 消息通知开关列表；更新开关时 code 为 0 表示成功。
 */
class MessageStatusResp(
    var code: Int? = null,
    var pushSwitchInfoList: List<PushSwitchInfo>? = null,
) : BaseBean()
