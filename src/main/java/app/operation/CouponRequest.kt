package app.operation

import params.putInt
import params.putList
import params.putString
import app.request2.BaseRequest
import com.dz.business.base.elvotec.data.OperationCouponBean
import com.dz.business.base.network.HttpResponseModel

class CouponRequest : BaseRequest<HttpResponseModel<OperationCouponBean>>() {

    /**
     * 设置活动ID
     */
    fun setActivityId(activityId: String): CouponRequest = apply {
        putString("activityId", activityId)
    }

    /**
     * 设置操作ID
     */
    fun setOperateId(operateId: String): CouponRequest = apply {
        putString("operateId", operateId)
    }

    /**
     * 设置搁浅ID
     */
    fun setStuckId(stuckId: Int): CouponRequest = apply {
        putInt("stuckId", stuckId)
    }

    /**
     * 设置搁浅场景
     */
    fun setStuckScene(stuckScene: String?): CouponRequest = apply {
        // A null or empty scene adds no key, rather than sending an empty string.
        if (!stuckScene.isNullOrEmpty()) {
            putString("stuckScene", stuckScene)
        }
    }

    /**
     * 设置充值列表
     */
    fun setRcgList(rcgList: List<String>?): CouponRequest = apply {
        // A null list adds nothing, but an empty list is still sent under this key.
        rcgList?.let { putList("rcgList", it) }
    }
}
