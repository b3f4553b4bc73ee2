/*
 * Builds tracking source nodes for the recharge exit-retain and entry pop-ups. Each builder starts
 * from the source in the intent's page data and returns null whenever SourceNode.fromSource gives
 * none. It then stamps a fixed column id and name, plus a content type derived from the
 * operation's deep-link action.
 */
package com.dz.business.reader.vm

import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.reader.data.OrderPageInfo
import com.dz.business.base.reader.intent.VipOrderIntent
import com.dz.business.base.recharge.data.RechargeExitRetainBean
import com.dz.business.base.vm.PageVM
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.router.SchemeRouter

class VipOrderVM : PageVM<VipOrderIntent>() {
    /**
     * Read lazily, so the intent's data is captured on first use and not read again afterwards.
     */
    private val pageInfo by lazy { intent?.data }
    fun buildExitRetainNode(exitRetainAct: OperationBean): SourceNode? {
        return SourceNode.fromSource(pageInfo?.source)?.apply {
            setColumnId("czwltc")
            setColumnName("充值挽留弹窗")
            setContentType(SchemeRouter.getActionFromDeepLink(exitRetainAct.action))
        }
    }
    /**
     * Uses the same column id as buildExitRetainNode; only the column name differs.
     */
    fun buildOperationExitNode(exitRetainAct: OperationBean): SourceNode? {
        return SourceNode.fromSource(pageInfo?.source)?.apply {
            setColumnId("czwltc")
            setColumnName("充值挽留弹窗2")
            setContentType(SchemeRouter.getActionFromDeepLink(exitRetainAct.action))
        }
    }
    fun buildEnterRetainNode(enterRetainAct: OperationBean): SourceNode? {
        return SourceNode.fromSource(orderPageInfo?.source)?.apply {
            setColumnId("czjrtc")
            setColumnName("充值进入弹窗")
            setContentType(SchemeRouter.getActionFromDeepLink(enterRetainAct.action))
        }
    }

    /**
     * Returns the same lazily read page data, so the entry builder and the exit builders share one
     * source.
     */
    val orderPageInfo: OrderPageInfo?
        get() = pageInfo
}
