/*
 * Routing interface for the detail dialog. A synchronized lazy keeps one RouterCore proxy, built
 * on first use and returned by both get() and the instance property. The instance getter calls
 * get() each time, so both paths yield the same object. videoDetailDialog is tagged with
 * VIDEO_DETAIL_DIALOG.
 */
package com.dz.business.base.detail

import com.dz.business.base.detail.intent.VideoDetailIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouterCore
import routing.RouteAction

/**
 * 剧集详情模块路由：剧集详情弹窗（简介与选集）。
 */
interface DetailMR : IModuleRouter {

    companion object {
        const val VIDEO_DETAIL_DIALOG = "video_detail_dialog"

        private val lazyRouter: Lazy<DetailMR> = lazy {
            RouterCore.getInstance().createModuleProxy(DetailMR::class.java)
        }

        fun get(): DetailMR = lazyRouter.value

        val instance: DetailMR
            get() = get()
    }

    /* 剧集详情弹窗 */
    @RouteAction(VIDEO_DETAIL_DIALOG)
    fun videoDetailDialog(): VideoDetailIntent
}
