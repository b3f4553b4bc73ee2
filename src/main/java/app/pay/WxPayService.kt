/*
 * Exposes the WeChat pay result as a nullable observable, reached through a companion that builds
 * a LiveDataProxyFactory proxy.
 */
package app.pay

import app.livedata.DataSource2
import app.livedata.LiveDataProxyFactory
import app.livedata.ObservableLiveDataApi
import com.dz.platform.pay.paycore.bean.WxPayOnRespBean

interface WxPayService : DataSource2 {
    val payResult: ObservableLiveDataApi<WxPayOnRespBean?>

    companion object WxPayServiceLocator {
        // The getter runs on every read, so each access calls createProxy again.
        val service: WxPayService
            get() {
                return LiveDataProxyFactory.createProxy(
                    WxPayService::class.java
                )
            }
    }
}
