package com.dz.business.reader.vm

import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.reader.data.OrderPageInfo
import com.dz.business.base.reader.intent.SingleOrderIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.router.SchemeRouter

/**
 * The single-chapter order dialog's model: the order page from the route and the track sources of
 * the retain and recharge pop-ups it may open.
 */
class SingleOrderVM : PageVM<SingleOrderIntent>() {
    private val pageInfo by lazy { intent?.data }

    fun getOrderPageInfo(): OrderPageInfo? = pageInfo

    private fun node(columnId: String, columnName: String, bean: OperationBean): SourceNode? =
        SourceNode.fromSource(pageInfo?.source)?.apply {
            setColumnId(columnId)
            setColumnName(columnName)
            setContentType(SchemeRouter.getActionFromDeepLink(bean.action))
        }

    fun getExitRetainParams(bean: OperationBean): SourceNode? = node("czwltc", "充值挽留弹窗", bean)

    fun getSecondRetainParams(bean: OperationBean): SourceNode? = node("czwltc", "充值挽留弹窗2", bean)

    fun getRechargePopParams(bean: OperationBean): SourceNode? = node("czjrtc", "充值进入弹窗", bean)
}
