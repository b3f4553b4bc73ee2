/*
 * Declares the personal-centre network API as an interface that NetworkFactory turns into an
 * implementation. The companion keeps that implementation in a lazy holder, so it is built on
 * first access and shared after that. Each method takes no arguments and returns a request object
 * for one endpoint. An ApiCode annotation carries the code tied to each call, except for the
 * config call, which uses ApiConfig instead. Some methods declare nullable request types and
 * others declare non-null ones, so callers must handle each as declared.
 */
package com.dz.business.personal.network

import com.dz.foundation.network.NetworkApi
import com.dz.foundation.network.NetworkFactory

import api.ApiCode
import api.ApiConfig

import request.AboutInfoRequest
import request.AddressListRequest
import request.AgreementRequest
import request.BindingInfoRequest
import request.CoinRecordsRequest
import request.ConfigRequest
import request.ConsumeRecordsRequest
import request.CouponsRequest
import request.FeedbackRequest
import request.FollowListRequest
import request.HelpCenterRequest
import request.HistoryRequest
import request.LoginRequest
import request.LogoutRequest
import request.MyFavoritesRequest
import request.MyInfoRequest
import request.OrderListRequest
import request.PointRecordsRequest
import request.SettingsRequest
import request.SortedListRequest
import request.UserCollectionRequest
import request.UserInfoRequest
import request.VersionInfoRequest

import commonrequest.OrderDetailRequest

/**
 * Description: 个人中心-网络层
 */
interface PersonalNetwork : NetworkApi {
    /**
     * 创建网络请求实例
     */
    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first callers still get one
         * shared instance from NetworkFactory.create.
         */
        private val instanceLazy = lazy { NetworkFactory.create(PersonalNetwork::class.java) }

        /**
         * Reading this property triggers creation on first use. Every later read returns that same
         * object.
         */
        val instance get() = instanceLazy.value

        /**
         * Same object as instance, offered as a function for callers that prefer a call.
         */
        fun get(): PersonalNetwork = instance
    }

    /**
     * Only this method uses ApiConfig rather than an ApiCode value.
     */
    @ApiConfig
    fun getConfig(): ConfigRequest?

    /** 排行榜 */
    @ApiCode("1114")
    fun getSortedList(): SortedListRequest?

    /** 我的观看历史 */
    @ApiCode("1009")
    fun getHistory(): HistoryRequest?

    /** 我的追剧列表-分页 */
    @ApiCode("1010")
    fun getFollowList(): FollowListRequest?

    /** 我的详细信息 */
    @ApiCode("1012")
    fun getMyInfo(): MyInfoRequest?

    /** 我的消费记录 */
    @ApiCode("1011")
    fun kdConsumeRecords(): ConsumeRecordsRequest?

    /** 我的余额充值记录 */
    @ApiCode("1014")
    fun getCoinRecords(): CoinRecordsRequest?

    /** 我的积分奖励记录 -分页*/
    @ApiCode("1013")
    fun getPointRecords(): PointRecordsRequest?

    // 收藏
    @ApiCode("1007")
    fun getUserCollection(): UserCollectionRequest

    /**
     * From the collection call through feedback, the declared return types are non-null.
     */
    @ApiCode("1008")
    fun logout(): LogoutRequest

    @ApiCode("1022")
    fun getVersionInfo(): VersionInfoRequest

    // 《用户协议与隐私请求》
    @ApiCode("1113")
    fun getAgreement(): AgreementRequest

    @ApiCode("1704")
    fun getAboutInfo(): AboutInfoRequest

    @ApiCode("1016")
    fun feedback(): FeedbackRequest

    /**
     * The help-centre and settings calls return nullable requests, like the listing calls near the
     * top.
     */
    @ApiCode("1018")
    fun getHelpCenter(): HelpCenterRequest?

    @ApiCode("1017")
    fun getSettings(): SettingsRequest?

    @ApiCode("1531")
    fun getMyFavorites(): MyFavoritesRequest

    @ApiCode("1532")
    fun getCoupons(): CouponsRequest

    @ApiCode("1521")
    fun getOrderList(): OrderListRequest

    /**
     * OrderDetailRequest is imported from commonrequest, while every other request type here comes
     * from the request package.
     */
    @ApiCode("1522")
    fun getOrderDetail(): OrderDetailRequest

    @ApiCode("1005")
    fun getAddressList(): AddressListRequest

    @ApiCode("1004")
    fun getBindingInfo(): BindingInfoRequest

    @ApiCode("1003")
    fun getUserInfo(): UserInfoRequest

    @ApiCode("1002")
    fun login(): LoginRequest
}
