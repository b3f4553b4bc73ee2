/*
 * Holds process-wide settings for fetching a certificate and starts each fetch. init must run
 * first: it fills the fields, sets initialized and may replace CertRequest.url. getDzCert then
 * builds a parameter map from DeviceInfo plus these fields and sends it encrypted from a new
 * thread. Results arrive through OnRequestCallback on the main thread.
 */
package com.dz.platform.dzcert

import kotlin.concurrent.thread

object GetCertHelper{
    var initialized = false
    var productLine:Int? = null
    var certType = 1
    var appVersion:String? = null
    var userId:String? = null
    var utdid:String? = null
    var productName:String? = null
    /**
     * 获取证书
     * @ appCert  本地已经有的证书md5值  null 或者 "" 表示 本地没有证书
     * @ callListener  回调监听
     */
    fun getDzCert(appCert:String?, callListener: OnRequestCallback) {
        // Without init the call returns silently and the listener is never invoked.
        if (!initialized) {
            DzLog.log("dzcert","未调用初始化init()方法")
            return
        }
        val params = DeviceInfo.getDeviceInfo()
        params["pline"] = productLine
        params["type"] = certType
        params["pname"] = productName
        params["appVersion"] = appVersion
        // Optional values are added only when non-empty, while pline, type, pname and appVersion
        // are always sent, even when null.
        if (!userId.isNullOrEmpty()) {
            params["userId"] = userId
        }
        if (!utdid.isNullOrEmpty()) {
            params["utdidTmp"] = utdid
        }
        if (!appCert.isNullOrEmpty()) {
            params["md5"] = appCert
        }
        // A new thread per call keeps the blocking HTTP work off the caller's thread.
        thread {
            CertRequest().sendRequest(params, callListener, true)
        }
    }

    /**
     * 必须先初始化，才能获取证书
     * @ productLine  产品线
     * @ certType  证书类型
     * @ productName  产品名称
     * @ appVersion  版本号
     * @ userId  用户id  （选填）
     * @ utdid  umid  （选填）
     * @ url   请求地址  （选填）
     */
    fun init(productLine:Int,certType:Int,pName:String,appVersion:String,userId: String? = null, utdid: String? = null, url:String? = null) {
        this.productLine = productLine
        this.certType = certType
        this.productName = pName
        this.appVersion = appVersion
        this.userId = userId
        this.utdid = utdid
        initialized = true
        if (!url.isNullOrEmpty()) {
            CertRequest.url = url
        }
    }

    /**
     * 设置调试模式
     * @ debug 是否调试   false: 不打印日志  true：打印
     */
    fun setDebugMode(debug:Boolean) {
        DzLog.enabled = debug
    }

    interface OnRequestCallback {
        fun onSuccess(cont: String?, md5:String?)
        fun onError(code:Int,msg:String)
    }
}
