/*
 * Receives the result of the certificate request started by OaidUtil.initCert and logs it. It
 * saves the certificate and its MD5 to CertStore only when both are non-empty. Errors are ignored.
 */
package com.dz.business.base.utils

import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.dzcert.GetCertHelper
import store.CertStore

class CertCallback : GetCertHelper.OnRequestCallback {
    override fun onSuccess(certStr: String?, md5: String?) {
        LogUtil.d(
            "OaidHelper",
            "启动app获取网络证书 \n certStr：$certStr \n md5：$md5"
        )
        if (certStr.isNullOrEmpty() || md5.isNullOrEmpty()) {
            return
        }
        CertStore.run {
            setCert(certStr)
            setCertMd5(md5)
        }
    }

    override fun onError(code: Int, errorMsg: String) {
        // 获取证书失败
    }
}
