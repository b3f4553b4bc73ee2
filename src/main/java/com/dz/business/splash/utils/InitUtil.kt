/*
 * Runs app startup initialization: requestInit sends an init request, and on success applyInitBean
 * writes the returned InitBean into stored preferences, user info, reader turnover settings, OCPC
 * launch tracking, landing config and main tabs before the callback is told. The companion's
 * initializing flag is the shared state; requestInit sets it, and both the success and error
 * handlers clear it so a later call can go out. initUtdid derives a stored utdid from the OAID,
 * and initLocalConfig seeds preferences from a ListHolder controller, each guarded by a stored
 * flag.
 */
package com.dz.business.splash.utils

import android.text.TextUtils
import app.init.api.InitApi
import com.dz.business.base.data.bean.ConfigInfo
import com.dz.business.base.data.bean.OCPCInfo
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.splash.data.InitBean
import com.dz.business.base.splash.data.LandingConfig
import com.dz.business.base.utils.OCPCManager
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.ChannelParent
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.MapParamUtils
import com.dz.foundation.base.utils.ServerTime
import com.dz.foundation.network.execute
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.network.requester.RequestException
import common.BBaseKV
import app.common.OaidManager
import kotlinx.coroutines.delay
import listener.InitCallback
import app.marketing.OperationModule
import data.migration.MigrationRepository
import app.model3.ListHolder
import prefs.AppPrefs
import settings.ReadSettings
import reader.ReaderManager
import app.splash.data.SplashKV

class InitUtil private constructor() {

    companion object {

        // Guards against concurrent init requests
        private var initializing = false

        /**
         * Called from onStart, so the launch time is marked just before the request goes out.
         */
        private fun resetOcpcState() {
            OCPCManager.markLaunchTime()
        }

        private fun onInitSuccess(
            callback: InitCallback,
            model: HttpResponseModel<InitBean>
        ) {
            // When data is null, nothing is applied and the callback gets neither onSuccess nor
            // onError, but init is still marked done and the flag is cleared.
            val data = model.data
            if (data != null) {
                // Applying the bean before callback.onSuccess means the callback already sees the
                // updated stored values.
                applyInitBean(data)
                callback.onSuccess(data)
                // With freeReadTime equal to 1, setLoading(false) is not called here; any other
                // value, including null, turns loading off.
                if (data.freeReadTime != 1) {
                    OperationModule.holder?.controller?.setLoading(false)
                }
            }
            AppPrefs.setInitDone(true)
            ServerTime.saveTimestamp(model.timestamp)
            initializing = false
        }

        private fun onInitError(
            callback: InitCallback,
            err: RequestException
        ) {
            // A failed request is reported to OCPCManager the same way as a successful response
            // without ocpcInfoVo.
            OCPCManager.onLaunchOcpcFail()
            callback.onError(err)
            initializing = false
        }

        fun saveUserInfo(info: UserInfo) {
            val kv = BBaseKV
            Logger.i(
                "InitUtil",
                "saveUserInfo BBaseKV.isSvip=${kv.isSvip} userInfo.isSvip=${info.vipStatus}"
            )
            // This reads the old stored flag, so it must run before kv.saveUserInfo overwrites it.
            // The cache is cleared only on a downgrade: stored isSvip true with vipStatus 0 clears
            // it, while vipStatus 1 or a stored non-svip user leaves it.
            if (kv.isSvip) {
                if (info.vipStatus != 1) {
                    Logger.i("InitUtil", "saveUserInfo clearChapterCache ")
                    clearChapterCache()
                }
            }
            kv.saveUserInfo(info)
        }

        suspend fun initUtdid() {
            // Waits 100 ms and, if the OAID is still empty, another 1000 ms, so the OAID may be
            // read as late as about 1.1 s after the call.
            delay(100)
            var oaid = OaidManager.getOaid()
            Logger.i("initUtdid", "oaid=$oaid")
            if (TextUtils.isEmpty(oaid)) {
                Logger.i("initUtdid", "延时1000毫秒获取oiad")
                delay(1000)
                oaid = OaidManager.getOaid()
                Logger.i("initUtdid", "延时1000毫秒后 oiad=$oaid")
            }

            val kv = AppPrefs
            // The saved flag is set even when oaid is still empty, so in that case no utdid is
            // stored and later calls do not retry.
            if (!kv.isUtdidSaved) {
                kv.setUtdidSaved(true)
                if (!TextUtils.isEmpty(oaid)) {
                    kv.setUtdid(ChannelParent.getMD5Str(oaid, ""))
                }
            }
        }

        suspend fun ensureUtdid() {
            initUtdid()
        }

        fun applyInitBean(bean: InitBean) {
            val blackUtdid = bean.blackUtdid
            // Only a value of 1 clears the stored utdid; null or any other value keeps it.
            if (blackUtdid != null && blackUtdid == 1) {
                clearUtdid()
            }

            bean.userInfoVo?.let { userInfo ->
                saveUserInfo(userInfo)
            }

            bean.configVo?.let { configInfo ->
                val kv = AppPrefs
                // The server turnover type is used only while the stored value is negative, so a
                // stored non-negative value is never replaced, and the reader is notified only
                // when a value is written.
                if (kv.getTurnoverType() < 0) {
                    val turnoverType = configInfo.readerTurnoverType
                    if (turnoverType != null) {
                        kv.setTurnoverType(turnoverType)
                        val manager = ReaderManager.getInstance()
                        manager?.onReaderTurnoverChanged()
                    }
                }
                saveConfigInfo(configInfo)
            }

            bean.ocpcInfoVo?.let { ocpcInfo ->
                OCPCManager.onLaunchOcpcResult(ocpcInfo)
            }
            // For each bean exactly one of onLaunchOcpcResult or onLaunchOcpcFail is called.
            if (bean.ocpcInfoVo == null) {
                OCPCManager.onLaunchOcpcFail()
            }

            bean.landingConfInfoVo?.let { landingConfig ->
                saveLandingConfig(landingConfig)
            }

            bean.showBottomBarList?.let { bottomBarList ->
                try {
                    // Any failure while converting bottomBarList is swallowed, leaving
                    // mainTabsJson unchanged.
                    ReadSettings.mainTabsJson = MapParamUtils.toParam(bottomBarList)
                } catch (e: Throwable) {
                }
            }

            bean.homeDelay?.let { homeDelay ->
                AppPrefs.setHomeDelay(homeDelay.toInt())
            }
        }

        fun requestInit(callback: InitCallback) {
            // A call made while a request is in flight returns at once without ever invoking its
            // callback.
            if (initializing) {
                return
            }
            initializing = true
            InitApi.getApi().fetchInitConfig().fillInitParams()
                .onStart {
                    resetOcpcState()
                }
                .onSuccess { model ->
                    onInitSuccess(callback, model)
                }
                .onError { err ->
                    onInitError(callback, err)
                }.execute()
        }

        fun saveConfigInfo(info: ConfigInfo) {
            BBaseKV.applyConfigInfo(info)
        }

        fun saveLandingConfig(config: LandingConfig) {
            InitBean.save(config)
        }

        fun clearUtdid() {
            AppPrefs.setUtdid("")
        }

        fun clearChapterCache() {
            // Runs as an IO task, so saveUserInfo returns before the cache is actually cleared.
            TaskManager.ioTask {
                MigrationRepository.getChapterDao().clearCache()
            }
        }

        fun initLocalConfig() {
            val kv = AppPrefs
            if (kv.isLocalConfigInited) {
                return
            }
            // The flag is set before the controller check, so when no controller is available the
            // seeding is skipped and never retried.
            kv.setLocalConfigInited(true)
            val holder: ListHolder? = ListHolder.api
            val controller = holder?.getController()
            if (controller != null) {
                kv.setMarketingReady(true)
                val token = controller.token
                if (token != null) {
                    kv.setToken(token)
                }
                // Whenever a controller exists, privacy agreement, login and init done are marked
                // true, whatever its token, code or message hold.
                SplashKV.agreePrivacyPolicy = true
                kv.setUserLoggedIn(true)
                kv.setInitDone(true)
                val code = controller.code
                if (code != null) {
                    kv.setStatusCode(code)
                }
                val message = controller.message
                if (message != null && message.isNotEmpty()) {
                    kv.setStatusMessage(message)
                }
                val timestamp = controller.timestamp
                if (timestamp != null) {
                    // Only positive timestamps are stored; null or 0 keeps the previous value.
                    if (timestamp > 0L) {
                        kv.setServerTimestamp(timestamp)
                    }
                }
            }
        }
    }
}
