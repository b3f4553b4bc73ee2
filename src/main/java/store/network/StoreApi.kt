/*
 * Declares store endpoints whose return types are the request builders in this package, each bound
 * to an interface number through ApiTag. The companion creates the implementation with
 * NetworkManager.createApi on the first getApi, get or getDefaultApi call and reuses that one
 * instance afterwards. Callers obtain a builder from it, chain its setters, and the builder's
 * BaseRequest type fixes the response model.
 */
package store.network

import app.net.annotation.ApiTag
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.NetworkManager

/**
 * 书城接口，每个方法通过 [ApiTag] 注解标明接口号。
 */
interface StoreApi : ApiService {

    /** 首页默认内容（1103） */
    @ApiTag("1103")
    fun getStoreDefault(): StoreDefaultRequest

    /** 首页排行（1110） */
    @ApiTag("1110")
    fun getStoreRank(): StoreRankRequest

    /** 个性化首页（1119） */
    @ApiTag("1119")
    fun getPersonalStore(): StoreRequestPersonalized

    /** 首页模块列表（1106） */
    @ApiTag("1106")
    fun getCommonList(): CommonListRequest

    /** 标准请求（1118） */
    @ApiTag("1118")
    fun commonChannel(): CommonChannelRequest

    /** 书库筛选条件（1120） */
    @ApiTag("1120")
    fun getBookFilter(): BookFilterRequest

    /** 频道标题（1121） */
    @ApiTag("1121")
    fun getStoreTitle(): StoreTitleRequest

    /** 排行-标签（1122） */
    @ApiTag("1122")
    fun getTagRankRequest(): TagRankRequest

    /** 书城频道（1105） */
    @ApiTag("1105")
    fun getStoreChannel(): StoreChannelRequest

    /** 标签名查询（1116） */
    @ApiTag("1116")
    fun tagRank(): TagRankNameRequest

    /** 1125 栏目 */
    @ApiTag("1125")
    fun getRequest1125(): StoreRequest1125

    /** 1126 栏目 */
    @ApiTag("1126")
    fun getRequest1126(): StoreRequest1126

    /** VIP 专区（1131） */
    @ApiTag("1131")
    fun getVipZone(): VipZoneRequest

    /** 任务上报（1502） */
    @ApiTag("1502")
    fun getUpReportTask(): UpReportTaskRequest

    companion object ApiHolder {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still end up with a
         * single created instance.
         */
        private val lazyApi = lazy { NetworkManager.instance.createApi(StoreApi::class.java) }

        fun getApi(): StoreApi = lazyApi.value

        /**
         * An alias of getApi that returns the same cached instance.
         */
        fun get(): StoreApi = getApi()

        /**
         * Another alias of getApi; it creates nothing new.
         */
        fun getDefaultApi(): StoreApi = getApi()
    }
}
