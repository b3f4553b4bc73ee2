/*
 * Route table for the store module, with each RouteAction key bound by the RouterCore proxy that
 * is built on first access. Several routes share an intent type: COMMON_LIST, LIMIT_FREE and
 * LIMIT_FREE_SF all take CommonListIntent, and BOOK_LIST and BOOK_LIST_DETAIL both take
 * BookListIntent. The route key, not the intent type, decides which page opens, so adding a route
 * means a new key and method even when an existing intent fits.
 */
package com.dz.business.base.store

import com.dz.business.base.store.intent.BookFilterIntent
import com.dz.business.base.store.intent.BookListIntent
import com.dz.business.base.store.intent.ChannelTagFilterIntent
import com.dz.business.base.store.intent.CommonListIntent
import com.dz.business.base.store.intent.RankIntent
import com.dz.business.base.store.intent.StoreCommonChannelIntent
import com.dz.business.base.store.intent.TagRankIntent
import com.dz.business.base.store.intent.VipZoneBookListIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouterCore
import routing.RouteAction

/**
 * 书城模块路由：排行榜、标签榜、栏目列表、筛选、书单、频道页和限时免费专区。
 */
interface StoreMR : IModuleRouter {

    companion object {
        const val RANK = "rank"
        const val TAG_RANK = "tag_rank"
        const val COMMON_LIST = "common_list"
        const val CHANNEL_TAG_FILTER = "channel_tag_filter"
        const val BOOK_FILTER = "book_filter"
        const val BOOK_LIST = "book_list"
        const val COMMON_CHANNEL = "common_channel"
        const val VIP_ZONE_BOOK_LIST = "vip_zone_book_list"
        const val LIMIT_FREE = "limit_free"
        const val LIMIT_FREE_SF = "limit_free_sf"
        const val BOOK_LIST_DETAIL = "book_list_detail"

        /**
         * Created on the first call to get() and shared afterwards; Kotlin's default lazy is
         * synchronized.
         */
        private val lazyRouter: Lazy<StoreMR> = lazy {
            RouterCore.getInstance().createModuleProxy(StoreMR::class.java)
        }

        fun get(): StoreMR = lazyRouter.value

        /**
         * navigator() and the instance property are aliases of get() and all return the one proxy.
         */
        fun navigator(): StoreMR = get()

        /**
         * The getter is renamed instanceValue on the JVM, so Java calls
         * StoreMR.Companion.instanceValue() rather than getInstance().
         */
        @get:JvmName("instanceValue")
        val instance: StoreMR
            get() = get()
    }

    /* 排行榜 */
    @RouteAction(RANK)
    fun rank(): RankIntent

    /* 标签榜单 */
    @RouteAction(TAG_RANK)
    fun tagRank(): TagRankIntent

    /* 栏目更多列表 */
    @RouteAction(COMMON_LIST)
    fun commonList(): CommonListIntent

    /* 频道标签筛选弹层 */
    @RouteAction(CHANNEL_TAG_FILTER)
    fun channelTagFilter(): ChannelTagFilterIntent

    /* 书籍筛选 */
    @RouteAction(BOOK_FILTER)
    fun bookFilter(): BookFilterIntent

    /* 书单 */
    @RouteAction(BOOK_LIST)
    fun bookList(): BookListIntent

    /* 通用频道 */
    @RouteAction(COMMON_CHANNEL)
    fun commonChannel(): StoreCommonChannelIntent

    /* 会员专区书籍列表 */
    @RouteAction(VIP_ZONE_BOOK_LIST)
    fun vipZoneBookList(): VipZoneBookListIntent

    /* 限时免费专区 */
    @RouteAction(LIMIT_FREE)
    fun limitFree(): CommonListIntent

    /* 限时免费专区（用户信息变化时刷新） */
    @RouteAction(LIMIT_FREE_SF)
    fun limitFreeSf(): CommonListIntent

    /* 书单详情 */
    @RouteAction(BOOK_LIST_DETAIL)
    fun bookListDetail(): BookListIntent
}
