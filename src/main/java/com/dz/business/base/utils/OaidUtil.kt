/*
 * Supplies the OAID and starts the network certificate fetch. getOaid returns an empty string when
 * config disables OAID; otherwise it serves the AppPrefs cache and fetches only when that cache is
 * blank. initCert configures GetCertHelper with app, device and channel details, then requests a
 * certificate through CertCallback, which saves a valid reply.
 */
package com.dz.business.base.utils

import com.dz.foundation.base.module.AppModule
import com.dz.platform.dzcert.GetCertHelper
import prefs.AppPrefs
import store.CertStore
import store.OaidFetcher

class OaidUtil {
    companion object {

        // 获取OAID，本地缓存为空时重新获取并保存
        fun getOaid(): String {
            if (!ConfigUtil.isOaidEnabled()) {
                return ""
            }
            var result = AppPrefs.oaid
            if (result.isBlank()) {
                OaidFetcher.fetch {
                    result = it
                }
                // Whatever result holds once fetch returns is cached, so a later call skips
                // fetching unless the saved value is blank.
                AppPrefs.oaid = result
            }
            return result
        }

        /**
         * 启动app获取网络证书
         */
        fun initCert() {
            GetCertHelper.let {
                it.init(
                    1,
                    1,
                    AppModule.getApplication().packageName,
                    AppModule.appVersionName,
                    AppPrefs.getDeviceId(),
                    ConfigUtil.getChannelCode()
                )
                // The stored certificate goes with the request; CertCallback replaces it only when
                // both the certificate and its MD5 come back non-empty.
                it.getDzCert(
                    CertStore.getCert(), CertCallback()
                )
            }
        }
    }
}
