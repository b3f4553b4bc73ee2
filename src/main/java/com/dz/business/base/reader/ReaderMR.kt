/*
 * Declares the reader module's navigation targets as an interface. Each method is tagged with
 * @RouteAction naming a companion constant and returns the intent class for that page or dialog.
 * The companion obtains a proxy of this interface from RouterCore on first use and returns that
 * proxy from every accessor.
 */
package com.dz.business.base.reader

import com.dz.business.base.reader.intent.BatchOrderIntent
import com.dz.business.base.reader.intent.BatchUnlockIntent
import com.dz.business.base.reader.intent.BookCoverDescIntent
import com.dz.business.base.reader.intent.ConfirmPayIntent
import com.dz.business.base.reader.intent.IAATaskPanelIntent
import com.dz.business.base.reader.intent.ReaderCatalogIntent
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.reader.intent.SingleOrderIntent
import com.dz.business.base.reader.intent.StoryCatalogIntent
import com.dz.business.base.reader.intent.TimbreListIntent
import com.dz.business.base.reader.intent.TimerIntent
import com.dz.business.base.reader.intent.TtsMoreIntent
import com.dz.business.base.reader.intent.VipOrderIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouterCore
import routing.RouteAction

/**
 * 阅读模块路由：阅读器、目录、订阅弹窗和听书。
 */
interface ReaderMR : IModuleRouter {

    companion object {
        const val READER = "reader"
        const val READER_CATALOG = "reader_catalog"
        /**
         * Opens with the same ReaderCatalogIntent as the normal catalog; only the key tells them
         * apart.
         */
        const val READER_TTS_CATALOG = "reader_tts_catalog"
        const val SINGLE_ORDER = "single_order"
        const val VIP_ORDER = "vip_order"
        const val BATCH_ORDER = "batch_order"
        const val BATCH_UNLOCK = "batch_unlock"
        const val STORY_CATALOG = "story_catalog"
        /**
         * Audio reuses ReaderIntent, the reader's own intent type.
         */
        const val AUDIO = "audio"
        const val AUDIO_TIMBRE = "audio_timbre"
        /**
         * Speech rate reuses TimbreListIntent, the same type as the timbre dialog.
         */
        const val SPEECH_RATE = "speech_rate"
        const val AUDIO_MORE = "audio_more"
        const val AUDIO_TIMER = "audio_timer"
        const val CONFIRM_PAY = "confirm_pay"
        const val BOOK_COVER_DESC = "book_cover_desc"
        const val IAA_TASK_PANEL = "iaa_task_panel"

        /**
         * Built once on first use and shared by every accessor below.
         */
        private val lazyRouter: Lazy<ReaderMR> = lazy {
            // Builds the proxy from this interface's class object.
            RouterCore.getInstance().createModuleProxy(ReaderMR::class.java)
        }

        /**
         * Runs the initializer once; later calls return the same proxy.
         */
        fun get(): ReaderMR = lazyRouter.value

        fun getInstance(): ReaderMR = get()

        fun instance(): ReaderMR = get()

        fun router(): ReaderMR = get()

        fun navigator(): ReaderMR = get()

        /**
         * Named instanceValue on the JVM so this getter does not clash with getInstance above.
         */
        @get:JvmName("instanceValue")
        val instance: ReaderMR
            get() = get()
    }

    /* 阅读器 */
    @RouteAction(READER)
    fun reader(): ReaderIntent

    /* 目录 */
    @RouteAction(READER_CATALOG)
    fun readerCatalog(): ReaderCatalogIntent

    /* 听书目录 */
    @RouteAction(READER_TTS_CATALOG)
    fun readerTTSCatalog(): ReaderCatalogIntent

    /* 单章订阅弹窗 */
    @RouteAction(SINGLE_ORDER)
    fun singleOrder(): SingleOrderIntent

    /* VIP 订阅弹窗 */
    @RouteAction(VIP_ORDER)
    fun vipOrder(): VipOrderIntent

    /* 批量订阅弹窗 */
    @RouteAction(BATCH_ORDER)
    fun batchOrder(): BatchOrderIntent

    /* 批量解锁弹窗 */
    @RouteAction(BATCH_UNLOCK)
    fun batchUnlock(): BatchUnlockIntent

    /* 竖版剧集目录 */
    @RouteAction(STORY_CATALOG)
    fun storyCatalog(): StoryCatalogIntent

    /* 听书 */
    @RouteAction(AUDIO)
    fun audio(): ReaderIntent

    /* 听书音色弹窗 */
    @RouteAction(AUDIO_TIMBRE)
    fun audioTimbre(): TimbreListIntent

    /* 听书语速弹窗 */
    @RouteAction(SPEECH_RATE)
    fun speechRate(): TimbreListIntent

    /* 听书更多弹窗 */
    @RouteAction(AUDIO_MORE)
    fun audioMore(): TtsMoreIntent

    /* 听书定时弹窗 */
    @RouteAction(AUDIO_TIMER)
    fun audioTimer(): TimerIntent

    /* 确认支付弹窗 */
    @RouteAction(CONFIRM_PAY)
    fun confirmPay(): ConfirmPayIntent

    /* 封面简介弹窗 */
    @RouteAction(BOOK_COVER_DESC)
    fun bookCoverDesc(): BookCoverDescIntent

    /* IAA 任务面板 */
    @RouteAction(IAA_TASK_PANEL)
    fun iaaTaskPanel(): IAATaskPanelIntent
}
