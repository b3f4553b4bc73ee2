/*
 * Builds the activity click report request from two ids and an integer type, and returns the same
 * request for chaining.
 */
package app.home.api

import params.putInt
import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.main.data.ActivityClickBean

/**
 * Request for activity click report (1523).
 */
class ActivityClickRequest : BaseRequest<HttpResponseModel<ActivityClickBean>>() {

    fun setActivityParams(operateId: String?, activityId: String?, type: Int): ActivityClickRequest {
        // operateId is dropped only when null, so an empty string is still sent; activityId also
        // drops empty values; type is always sent.
        operateId?.let { putString("operateId", it) }
        if (!activityId.isNullOrEmpty()) {
            putString("activityId", activityId)
        }
        putInt("type", type)
        return this
    }
}
