/*
 * Builds the request that reports a cid and its platform.
 */
package app.init.api

import params.putString
import app.request2.BaseRequest
import app.splash.data.PushUploadData
import com.dz.business.base.network.HttpResponseModel

/**
 * CidRequest.
 * API: 1006
 */
class CidRequest : BaseRequest<HttpResponseModel<PushUploadData>>() {


    /**
     * Both values are put as given, with no empty check.
     */
    fun setCidAndPlatform(cid: String, platform: String): CidRequest {
        putString("cid", cid)
        putString("platform", platform)
        return this
    }
}
