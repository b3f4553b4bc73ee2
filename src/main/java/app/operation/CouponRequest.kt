/*
 * Builds the parameters for a coupon request whose response wraps OperationCouponBean. Each setter
 * writes at most one key into the request's parameters and returns the same instance, so calls can
 * be chained. The with-prefixed methods add no logic of their own and only forward to a setter.
 */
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
        // A null or empty scene leaves the stuckScene key out entirely instead of sending an empty
        // value.
        if (!stuckScene.isNullOrEmpty()) {
            putString("stuckScene", stuckScene)
        }
    }

    /**
     * 设置充值列表
     */
    fun setRcgList(rcgList: List<String>?): CouponRequest = apply {
        // A null list adds nothing, but an empty list is still passed on to putList.
        rcgList?.let { putList("rcgList", it) }
    }

    /** The same request as the operation pop-ups send it when a coupon is received. */
    fun setActivityId(activityId: Int): CouponRequest = apply { putInt("activityId", activityId) }

    /**
     * Writes the operateId key as an Int, the same key setOperateId writes as a String, so using
     * both targets one key twice.
     */
    fun setOptId(optId: Int): CouponRequest = apply { putInt("operateId", optId) }

    /**
     * The num key is the one withStuckCount fills, not stuckId.
     */
    fun setNum(num: Int): CouponRequest = apply { putInt("num", num) }

    fun withActivityId(activityId: String): CouponRequest = setActivityId(activityId)

    /**
     * Forwards to the String setter, so the value is sent under operateId.
     */
    fun withOptId(optId: String): CouponRequest = setOperateId(optId)

    fun withStuckCount(stuckCount: Int): CouponRequest = setNum(stuckCount)

    fun withStuckScene(stuckScene: String?): CouponRequest = setStuckScene(stuckScene)
}
