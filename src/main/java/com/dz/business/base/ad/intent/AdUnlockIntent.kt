package com.dz.business.base.ad.intent

import com.dz.business.base.elvotec.intent.OperationIntent

/**
 * 广告解锁弹窗：运营位数据与关闭回调（见 [OperationIntent]）。
 */
class AdUnlockIntent : OperationIntent()
