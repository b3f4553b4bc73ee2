/*
 * Request whose response model carries Any; its only setter writes the next task date and the
 * operation ID together, as two string keys.
 */
package app.operation

import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel

class NextTaskRequest : BaseRequest<HttpResponseModel<Any>>() {

    /**
     * 设置下一个任务时间和操作ID
     */
    fun setNextTaskDateAndOperId(nextTaskDate: String, operId: String): NextTaskRequest = apply {
        putString("nextTaskDate", nextTaskDate)
        putString("operId", operId)
    }
}
