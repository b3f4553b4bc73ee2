/*
 * Declares the reader module's network API as an interface whose one shared implementation is
 * created on first use by NetworkFactory.create. Callers reach it through get() or instance, then
 * read a property to obtain a request object, and each property getter carries an ApiCode string.
 */
package com.dz.business.reader.network

import com.dz.foundation.network.NetworkApi
import com.dz.foundation.network.NetworkFactory

import api.ApiCode

import request.AudioRequest
import request.BatchOrderRequest
import request.BookInfoRequest
import request.BookshelfRequest
import request.ChapterBuyRequest
import request.ChapterRequest
import request.CommentRequest
import request.ConfigRequest
import request.DownloadRequest
import request.MarkRequest
import request.OrderRequest
import request.PayRequest
import request.RankRequest
import request.ReadRequest
import request.RecommendRequest
import request.RewardRequest
import request.SubscribeRequest
import request.TtsRequest
import request.UserRequest

interface ReaderNetwork : NetworkApi {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses still create only
         * one instance.
         */
        private val lazyInstance =
            lazy { NetworkFactory.create(ReaderNetwork::class.java) }

        /**
         * Returns the same object as instance, since both read lazyInstance.
         */
        fun get(): ReaderNetwork = instance

        val instance: ReaderNetwork
            get() = lazyInstance.value
    }

    /**
     * The get: target puts ApiCode on the getter because an interface property has no backing
     * field; codes 1301 to 1317 run in sequence.
     */
    @get:ApiCode("1301")
    val configApi: ConfigRequest

    @get:ApiCode("1302")
    val bookInfoApi: BookInfoRequest

    @get:ApiCode("1303")
    val orderApi: OrderRequest

    @get:ApiCode("1304")
    val markApi: MarkRequest

    @get:ApiCode("1305")
    val bookshelfApi: BookshelfRequest

    @get:ApiCode("1306")
    val readApi: ReadRequest

    @get:ApiCode("1307")
    val batchOrderApi: BatchOrderRequest

    @get:ApiCode("1308")
    val payApi: PayRequest

    @get:ApiCode("1309")
    val downloadApi: DownloadRequest

    @get:ApiCode("1310")
    val recommendApi: RecommendRequest

    @get:ApiCode("1311")
    val chapterBuyApi: ChapterBuyRequest

    @get:ApiCode("1312")
    val chapterApi: ChapterRequest
    
    @get:ApiCode("1313")
    val subscribeApi: SubscribeRequest

    @get:ApiCode("1314")
    val ttsApi: TtsRequest

    @get:ApiCode("1315")
    val audioApi: AudioRequest

    @get:ApiCode("1316")
    val rewardApi: RewardRequest

    @get:ApiCode("1317")
    val userApi: UserRequest

    /**
     * The comment and rank codes fall outside the 13xx sequence used above.
     */
    @get:ApiCode("1123")
    val commentApi: CommentRequest

    @get:ApiCode("1502")
    val rankApi: RankRequest

}
