/*
 * Builds the image upload: withPaths puts the path list under uploadFile, shouldEncrypt returns
 * false, and defaultUrl reads AgreementUrls.uploadFileUrl on each access.
 */
package personal

import params.putList
import app.request2.AgreementUrls
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.UploadImgBean

class UploadRequest : BaseRequest<HttpResponseModel<UploadImgBean>>() {
    override fun shouldEncrypt(): Boolean {
        return false
    }

    override val defaultUrl: String
        get() = AgreementUrls.uploadFileUrl

    fun withPaths(path: List<String>): UploadRequest {
        putList("uploadFile", path)
        return this
    }
}
