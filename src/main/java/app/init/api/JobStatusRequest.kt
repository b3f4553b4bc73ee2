/*
 * Builds the job status request from a job id and a type, both sent as given with no empty checks.
 */
package app.init.api

import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel

/**
 * API: 1019
 */
class JobStatusRequest : BaseRequest<HttpResponseModel<Any>>() {

    fun setJobAndType(jobId: String, type: String): JobStatusRequest {
        putString("jobId", jobId)
        putString("type", type)
        return this
    }

}
