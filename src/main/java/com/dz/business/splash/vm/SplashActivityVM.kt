/*
 * Runs the splash start-up request and then the push registration that follows it.
 * initAndUploadPush calls InitUtil.requestInit. On success, it publishes the InitBean, triggers
 * uploadPushToken, resets Bugly parameters and dispatches the open-screen data. uploadPushToken
 * registers with PushRegistrar and reports the registration id with a numeric platform code from
 * mapPushTypeCode. Failures in either step are ignored.
 */
package com.dz.business.splash.vm

import com.dz.business.base.splash.data.InitBean
import com.dz.business.base.utils.ResultDispatcher
import com.dz.business.base.vm.PageVM
import com.dz.business.splash.data.HoldPopSwitchBean
import com.dz.business.splash.utils.InitUtil
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogHelper
import com.dz.foundation.network.execute
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent
import app.init.api.InitApi
import listener.InitCallback
import state.ObservableState
import app.common.AppSession
import push.channel.RegisterCallback
import push.register.PushRegistrar
import com.dz.platform.bugly.BuglyUtil

class SplashActivityVM : PageVM<RouteIntent>() {
    /**
     * Receives the InitBean only when the response carries a userId.
     */
    val initBeanLiveData = ObservableState<InitBean>()
    val holdPopSwitchLiveData = ObservableState<HoldPopSwitchBean>()

    /**
     * An unrecognised push vendor maps to an empty code, which is still sent to the server.
     */
    fun mapPushTypeCode(pushType: String): String = when (pushType) {
        "huawei" -> "2"
        "xiaomi" -> "5"
        "oppo" -> "3"
        "vivo" -> "4"
        "honor" -> "6"
        else -> ""
    }

    fun initAndUploadPush() {
        InitUtil.requestInit(object : InitCallback {
            override fun onSuccess(initBean: InitBean) {
                // 处理 init 数据
                if (initBean.userId != null) {
                    initBeanLiveData.postValue(initBean)
                }
                LogHelper.log("上报push信息", "用户注册成功，开始上报")
                uploadPushToken()
                // A null userId resets Bugly with an empty string.
                BuglyUtil.resetParams(initBean.userId ?: "")
                LogHelper.log("SplashActivityVM", "advert=${initBean.advert}")
                // Sends event code 18 carrying the open-screen operation, the advert and the OCPC
                // info from the init response.
                ResultDispatcher.dispatch(
                    ResultDispatcher.ResultEvent(
                        18,
                        initBean.openScreenOpera,
                        initBean.advert,
                        initBean.ocpcInfoVo
                    )
                )
            }

            // An init failure is ignored, so no push upload or dispatch happens.
            override fun onError(e: RequestException) {
            }
        })
    }

    fun uploadPushToken() {
        // The upload runs only while the session is not logged in.
        if (AppSession.helper.isLogin()) return
        val app = AppModule.getApplication()
        PushRegistrar.instance.register(
            app,
            object : RegisterCallback {
                override fun onSuccess(pushType: String, registerId: String) {
                    LogHelper.log("上报push信息", "读取本地push信息：pushType=$pushType  cid = $registerId")
                    // The server's reply status of 1 is logged as success, and nothing else
                    // depends on it.
                    InitApi.getApi().fetchCidInfo().setCidAndPlatform(
                        registerId,
                        mapPushTypeCode(pushType)
                    ).onResponse { model ->
                        model.data?.let { d ->
                            val ok = (d.status == 1)
                            LogHelper.log("上报push信息", "上报结果成功 $ok")
                        }
                    }
                        .execute()
                }

                // A registration failure is ignored, and no retry is made.
                override fun onError(pushType: String, msg: String) {
                }
            }
        )
    }


}
