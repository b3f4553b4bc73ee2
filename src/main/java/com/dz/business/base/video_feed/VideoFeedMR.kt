/*
 * Declares the video feed module's routes. Each method is tagged with a route key and returns an
 * intent object for that page or dialog. RouterCore builds the implementation from this interface
 * the first time router is read. get, navigator, router() and getRouterInstance all return that
 * one lazily created instance.
 */
package com.dz.business.base.video_feed

import app.router.Route
import com.dz.business.base.elvotec.intent.OperationIntent
import com.dz.business.base.video_feed.intent.DefinitionDialogIntent
import com.dz.business.base.video_feed.intent.PlayDetailIntent
import com.dz.business.base.video_feed.intent.SpeedDialogIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouterCore

interface VideoFeedMR : IModuleRouter {
    companion object {
        /* Other names callers reach the same router by. */
        fun get(): VideoFeedMR = router
        fun navigator(): VideoFeedMR = router
        fun router(): VideoFeedMR = router

        const val PLAY_DETAIL = "play_detail"
        const val SPEED_DIALOG = "speed_dialog"
        const val DEFINITION_DIALOG = "definition_dialog"
        const val AD_CONTINUE_UNLOCK = "ad_continue_unlock"

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still produce a single
         * instance.
         */
        val router: VideoFeedMR by lazy {
            RouterCore.getInstance().of(VideoFeedMR::class.java)
        }

        fun getRouterInstance(): VideoFeedMR {
            return router
        }

    }

    @Route(PLAY_DETAIL)
    fun playDetail(): PlayDetailIntent

    @Route(SPEED_DIALOG)
    fun speedDialog(): SpeedDialogIntent

    @Route(DEFINITION_DIALOG)
    fun definitionDialog(): DefinitionDialogIntent

    @Route(AD_CONTINUE_UNLOCK)
    fun adContinueUnlock(): OperationIntent
}
