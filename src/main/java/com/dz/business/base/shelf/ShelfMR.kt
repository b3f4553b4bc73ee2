/*
 * Route table for the shelf module, with each method bound to its RouteAction key by the
 * RouterCore proxy. Two routes return typed dialog intents, while readRecord returns a bare
 * RouteIntent with no page fields.
 */
package com.dz.business.base.shelf

import com.dz.business.base.intent.AlertDialogIntent
import com.dz.business.base.shelf.intent.ShelfDeleteDialogIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouterCore
import routing.RouteAction

/**
 * 书架模块路由：阅读记录页和删除确认弹窗。
 */
interface ShelfMR : IModuleRouter {

    companion object {
        const val READ_RECORD = "read_record"
        const val SHELF_DELETE_DIALOG = "shelf_delete_dialog"
        const val READ_RECORD_DELETE_DIALOG = "read_record_delete_dialog"

        /**
         * Created on the first call to get(); Kotlin's default lazy is synchronized, so one proxy
         * is shared.
         */
        private val lazyRouter: Lazy<ShelfMR> = lazy {
            RouterCore.getInstance().createModuleProxy(ShelfMR::class.java)
        }

        fun get(): ShelfMR = lazyRouter.value

        /**
         * getInstance and router are aliases of get and return the same lazily built proxy.
         */
        fun getInstance(): ShelfMR = get()

        fun router(): ShelfMR = get()
    }

    /* 阅读记录 */
    @RouteAction(READ_RECORD)
    fun readRecord(): RouteIntent

    /* 书架删除确认弹窗 */
    @RouteAction(SHELF_DELETE_DIALOG)
    fun shelfDeleteDialog(): ShelfDeleteDialogIntent

    /* 阅读记录删除确认弹窗 */
    @RouteAction(READ_RECORD_DELETE_DIALOG)
    fun readRecordDeleteDialog(): AlertDialogIntent
}
