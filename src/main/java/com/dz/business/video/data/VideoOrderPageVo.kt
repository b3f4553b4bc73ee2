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
    var totalAmountTitle: String? = null
    var totalAmountUnit: String? = null
    var bookAmountTitle: String? = null
    var bookAmountUnit: String? = null
    var buttonTips: String? = null
    /** 1 = the user is an SVIP reader (SVIP tag shown) */
    var readBookType: Int? = null
    /** Guide text above the pay button */
    var guideWords: String? = null
    /** 1 为包年样式 */
    var style: Int? = null
    /** 1 展示自动购买勾选 / 1 默认勾选 */
    var showWatch: Int? = null
    var selectWatch: Int? = null
    /** 1 拉起支付面板 */
    var pullMiDesk: Int? = null
    /** 1 = pop before the trial, 2 = after it, 3 = both */
    var counterScene: Int? = null
    var sourceScene: String? = null
    /** 1 = opened by hand on a free or trial episode */
    var preview: Int? = null
    var source: String? = null
    var bookName: String? = null
    var cgeInfo: RechargeDataBean? = null
    var cgeTabs: List<CgeTabBean>? = null
    var unlockOperate: OperationBean? = null
    var unlockOperatePop: OperationBean? = null
    var iaaPageShowInfoVo: IaaPageShowInfoVo? = null
    var singleOrderDialogShowing: Boolean = false
}
