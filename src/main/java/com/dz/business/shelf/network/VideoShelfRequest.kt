/*
 * Sets the optional paging flag for the video shelf request and returns the same instance for
 * chaining.
 */
package com.dz.business.shelf.network

import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.shelf.data.VideoShelfBean

class VideoShelfRequest : BaseRequest<HttpResponseModel<VideoShelfBean>>() {

    /**
     * @param pageFlag 分页标识（为空时不上传）
     */
    fun setPageFlag(pageFlag: String?): VideoShelfRequest {
        // The key is added only when the flag is non-null and non-empty, so "" and null both leave
        // it out.
        if (null != pageFlag && pageFlag.isNotEmpty()) {
            putString("pageFlag", pageFlag)
        }
        return this
    }
}
