/*
 * Builds a share report request, answered with ShareResultBean, from a ShareItemBean and the
 * share's outcome.
 */
package app.operation

import params.putInt
import params.putSerializable
import params.putString
import app.request2.BaseRequest
import com.dz.business.base.elvotec.data.ShareItemBean
import com.dz.business.base.elvotec.data.ShareResultBean
import com.dz.business.base.network.HttpResponseModel

class ShareReportRequest : BaseRequest<HttpResponseModel<ShareResultBean>>() {

    /**
     * 设置分享项目
     */
    fun setShareItem(shareItemBean: ShareItemBean, success: Boolean): ShareReportRequest = apply {
        // Each optional field is added only when non-null, so missing fields are left out of the
        // request rather than sent as null.
        shareItemBean.id?.let { putString("id", it) }
        shareItemBean.link?.let { putString("link", it) }
        // position and shareType go through toInt and are sent as integers.
        shareItemBean.position?.let { putInt("position", it.toInt()) }
        shareItemBean.shareChannelCode?.let { putString("shareChannelCode", it) }
        shareItemBean.shareTitle?.let { putString("shareTitle", it) }
        shareItemBean.shareType?.let { putInt("shareType", it.toInt()) }
        // success is always written, whichever item fields were present.
        putSerializable("success", success)
    }
}
