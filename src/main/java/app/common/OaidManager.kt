/*
 * Returns an OAID from local preferences; when the stored value is blank, it asks the OAID SDK for
 * one. On success the SDK callback saves the OAID and passes it to the current user service. On
 * failure it reports the error and turns the enabled flag off, so later calls only read
 * preferences. Before the session helper is ready, it returns an empty string.
 */
package app.common

import app.oaid.OaidSdk
import prefs.AppPrefs
import user.account.UserService

/**
 * 封装 OAID SDK 的调用。提供获取 OAID 的简便方法
 * 并处理回调和本机缓存。
 */
class OaidManager {

    companion object {

        /** 是否启用 OAID 获取功能（静态标志） */
        var enabled: Boolean = true

        /**
         * 获取OAID。优先使用本机缓存；缓存为空白时向 OAID SDK 请求，
         * 并将当前值保存到本机。
         *
         * @return OAID 字符串，未就绪时返回空字符串
         */
        fun getOaid(): String {
            if (!AppSession.helper.isReady) {
                return ""
            }
            if (!enabled) {
                return AppPrefs.ReadSettings.readOaid()
            }
            // 检查是否已有缓存值
            var cachedOaid = AppPrefs.ReadSettings.readOaid()
            if (cachedOaid.isBlank()) {
                // 向 OAID SDK 发起请求，成功时回调会更新 cachedOaid
                OaidSdk.requestOaid(object : OaidSdk.Listener {
                    override fun onFail(code: Int, msg: String) {
                        val service = UserService.Instance.current()
                        service?.onError(code, msg)
                        enabled = false
                    }

                    override fun onSuccess(oaid: String) {
                        cachedOaid = oaid
                        // 将 OAID 保存到本机
                        AppPrefs.ReadSettings.saveOaid(oaid)
                        val service = UserService.Instance.current()
                        service?.setNickname(oaid)
                    }
                })
            }
            // If the SDK answers later, this returns the blank stored value. The callback updates
            // cachedOaid in time only when it runs synchronously inside requestOaid.
            return cachedOaid
        }
    }
}
