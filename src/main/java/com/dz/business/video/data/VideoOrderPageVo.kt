package com.dz.business.video.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.recharge.data.RechargeDataBean

/**
 * 付费卡点（订购页）信息
 */
class VideoOrderPageVo : BaseBean() {
    var bookId: String? = null
    var chapterId: String? = null
    /** 本集价格 / 账户余额 */
    var totalAmount: Int? = null
    var bookAmount: Int? = null
    var buttonTips: String? = null
    /** 1 为包年样式 */
    var style: Int? = null
    /** 1 展示自动购买勾选 / 1 默认勾选 */
    var showWatch: Int? = null
    var selectWatch: Int? = null
    /** 1 拉起支付面板 */
    var pullMiDesk: Int? = null
    var counterScene: String? = null
    var cgeInfo: RechargeDataBean? = null
    var cgeTabs: List<CgeTabBean>? = null
    var unlockOperate: OperationBean? = null
    var unlockOperatePop: OperationBean? = null
    var iaaPageShowInfoVo: IaaPageShowInfoVo? = null
    var singleOrderDialogShowing: Boolean = false
}
