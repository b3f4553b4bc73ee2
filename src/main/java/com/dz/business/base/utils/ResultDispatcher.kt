/*
 * Fans out result events to registered listeners and exposes an optional foreground-check service
 * located through ServiceManager. The compensation loop in OCPCManager dispatches an event after
 * each successful response. Listeners sit in a copy-on-write set, so adding or removing them
 * during dispatch is allowed.
 */
package com.dz.business.base.utils

import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.data.bean.OCPCInfo
import app.contract2.ContractMarker
import app.service.ServiceManager
import java.util.concurrent.CopyOnWriteArraySet

object ResultDispatcher {
    class ResultEvent(
        var type: Int,
        var operation: BaseOperationBean?,
        var secondOperation: BaseOperationBean?,
        var ocpcInfo: OCPCInfo?
    )

    /**
     * 监听处理接口
     */
    interface ResultListener {
        fun onResult(event: ResultEvent)
    }

    /**
     * 注册监听
     */
    fun register(listener: ResultListener) {
        // Because this is a set, registering the same listener twice still delivers each event
        // once.
        listeners.add(listener)
    }

    fun unregister(listener: ResultListener) {
        listeners.remove(listener)
    }

    /**
     * 通知结果
     */
    fun dispatch(event: ResultEvent) {
        // 使用 CopyOnWriteArraySet 来避免在 for 循环中并发修改
        listeners.iterator().forEach {
            // Iterates a snapshot, so a listener added or removed inside onResult does not change
            // the current pass; an exception from one listener stops the rest.
            it.onResult(event)
        }
    }

    private val listeners: CopyOnWriteArraySet<ResultListener> = CopyOnWriteArraySet()

    interface ForegroundService : ContractMarker {

        fun isExpired(lastForegroundTime: Long): Boolean
        fun resetCounter()

        companion object {
            // Looked up once when the companion is first used; with no registered implementation
            // it stays null, and the foreground check in OCPCManager yields false.
            val service: ForegroundService? =
                ServiceManager.getService(ForegroundService::class.java)
        }
    }
}
