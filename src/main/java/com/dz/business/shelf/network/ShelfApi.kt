/*
 * Declares the shelf endpoints, where each method is tagged with an ApiTag code and returns a
 * fresh request builder for the caller to fill. The companion object holds one shared service
 * instance, which is made through NetworkManager.createApi.
 */
package com.dz.business.shelf.network

import com.dz.foundation.network.ApiService
import com.dz.foundation.network.NetworkManager
import app.net.annotation.ApiTag

/**
 *    desc   : 书架
 */
interface ShelfApi : ApiService {

    companion object {
        /**
         * Calls NetworkManager.createApi on every call, so it bypasses the shared lazy instance
         * below.
         */
        fun create(): ShelfApi {
            return NetworkManager.createApi(ShelfApi::class.java)
        }

        /**
         * Kotlin's default lazy runs create() once, under synchronization, on first access.
         */
        private val api: ShelfApi by lazy { create() }

        /** The shared api under the names callers reach it by. */
        fun get(): ShelfApi = api

        fun getInstance(): ShelfApi = api

        /**
         * The JvmName is needed because this property's default Java getter would be
         * getInstance(), which clashes with the function above.
         */
        @get:JvmName("instanceValue")
        val instance: ShelfApi
            get() = api
    }

    /**
     * 获取书架
     */
    @ApiTag(value = "1101")
    fun getShelfBooks(): ShelfRequest1101

    /**
     * 追书接口
     */
    @ApiTag(value = "1102")
    fun addShelfBooks(): AddShelfRequest

    /**
     * 获取最近观看记录
     */
    @ApiTag(value = "1107")
    fun readRecord(): ReadRecordRequest

    /**
     * 删除阅读记录
     */
    @ApiTag(value = "1115")
    fun deleteReadRecords(): DeleteReadRecordRequest

    /**
     * 获取视频最近观看记录
     */
    @ApiTag(value = "1152")
    fun getRecordVideo(): RecordVideoRequest

    /**
     * 获取视频书架
     */
    @ApiTag(value = "1153")
    fun getVideoShelf(): VideoShelfRequest

    /**
     * 视频追书
     */
    @ApiTag(value = "1154")
    fun addVideoShelfBooks(): AddVideoShelfRequest
}
