package listener

import com.dz.business.base.splash.data.InitBean
import com.dz.foundation.network.requester.RequestException

/** Hears the result of the init request (InitUtil.requestInit). */
interface InitCallback {
    fun onSuccess(initBean: InitBean)

    fun onError(e: RequestException)
}
