/*
 * Builds the 1502 task-report request; setActionType puts actionType with no check, even when
 * empty, and returns this for chaining.
 */
package store.network

import app.request2.BaseRequest
import params.putString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.UpReportTaskData

/**
 * 任务上报请求（1502），单 `actionType` 字段。
 */
class UpReportTaskRequest : BaseRequest<HttpResponseModel<UpReportTaskData>>() {

    fun setActionType(actionType: String) = apply {
        putString("actionType", actionType)
    }
}
