package com.dz.business.video.data

import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.reader.data.BookOrderPageVo

/**
 * 付费卡点（订购页）信息
 *
 * The shared order-page fields (bookId, chapterId, bookName, totalAmount / bookAmount with their
 * titles and units, buttonTips, guideWords, style (1 = 包年样式), showWatch / selectWatch,
 * preview, source, sourceScene, cgeInfo, unlockOperate, singleOrderDialogShowing) come from the
 * reader's [BookOrderPageVo], so the same object can be handed to the reader's order dialogs.
 */
class VideoOrderPageVo : BookOrderPageVo() {
    /** 1 = the user is an SVIP reader (SVIP tag shown) */
    var readBookType: Int? = null
    /** 1 拉起支付面板 */
    var pullMiDesk: Int? = null
    /** 1 = pop before the trial, 2 = after it, 3 = both */
    var counterScene: Int? = null
    var cgeTabs: List<CgeTabBean>? = null
    var unlockOperatePop: OperationBean? = null
    var iaaPageShowInfoVo: IaaPageShowInfoVo? = null
}
