/*
 * Holds the parameters for one ad request: book and chapter context, placement and reporting
 * fields, feed-ad sizes, night mode, timeout and background colour. Callers fill in the mutable
 * fields, then call onLoadStart when loading begins to attach a new AdSession.
 */
package com.dz.business.base.ad.data

import resource.IdRes
import android.os.SystemClock
import androidx.core.content.ContextCompat
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.foundation.base.module.AppModule
import prefs.AppPrefs
import java.io.Serializable
import java.util.UUID
import toggle.ToggleState

/**
 * 封装广告请求接口所需的参数
 */
class AdLoadParam(
    val adId: String
) : Serializable {
    /**
     * 基础信息内容
     */
    var bookId: String? = null
    var chapterId: String? = null
    var chapterName: String? = null
    var chapterIndex: Int? = null
    var splashAdScene: Int? = null//开屏广告在不同的页面展示不同的开屏，例如：login、preload
    var adPosition: String? = null//不同广告位上报位置
    var adShowPosition: String? = null//取消解锁方案上报参数
    var adShowParam: ToggleState? = null//取消解锁方案上报参数
    var userTacticsVo: UserTacticInfoBean? = null//取消解锁方案上报参数
    var adType: String? = null // 广告类型

    //信息流相关参数
    var width: Int = 0
    var height: Int = 0
    var imageWidth: Int? = null
    var imageHeight: Int? = null
    var isBottomBannerAd: Boolean = false
    var isDrawAd: Boolean = false

    /**
     * 夜间模式
     */
    var nightMode: Boolean = false

    /**
     * 加载超时
     */
    var loadTimeOut: Long? = 10000

    /**
     * 加载过程中的曝光背景色
     */
    var adBackgroundColor =
        ContextCompat.getColor(AppModule.getApplication(), IdRes.common_transparent)
    var adReqSeq: Int = 0
    var adSession: AdSession? = null

    /**
     * Replaces any earlier session, so each load attempt gets its own id and start time.
     */
    fun onLoadStart() {
        adSession = AdSession().apply {
            start()
        }
    }

    class AdSession {
        @JvmField
        var sessionId: String? = null

        @JvmField
        var startTime: Long? = null
        fun start() {
            // The id is the device id, an underscore, then a random UUID.
            sessionId = AppPrefs.getDeviceId() + "_" + UUID.randomUUID()
            // elapsedRealtime counts from boot and is not moved by wall-clock changes.
            startTime = SystemClock.elapsedRealtime()
        }
    }
}
