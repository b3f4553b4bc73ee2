/*
 * Fetches a coupon for an operation and keeps the result in memory, so later calls can republish
 * it without another request. loadCoupon either republishes the cached coupon or queries the
 * server. With preload the response is only stored, and postCachedCoupon later pushes it to
 * couponData. couponData is always set through setValueOnMain, for observers on the main thread.
 */
package com.dz.business.elvotec.vm

import app.common.NullSafeUtils
import app.operation.OperationApi
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.elvotec.data.OperationCouponBean
import com.dz.business.base.elvotec.intent.OperationIntent
import com.dz.business.base.vm.PageVM
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.platform.common.toast.ToastUtils
import state.ObservableState

class OperationDialogVM : PageVM<OperationIntent>() {
    val couponData = ObservableState<OperationCouponBean?>()

    /**
     * Only a preload response is stored here. A non-preload response goes straight to couponData
     * and is not cached, so the next loadCoupon sends another request.
     */
    private var couponBean: OperationCouponBean? = null

    fun postCachedCoupon() {
        // Publishes null if no preload response has arrived yet.
        this.couponData.setValueOnMain(this.couponBean)
    }

    /**
     * preload为true时只缓存结果，不下发给观察者
     */
    fun loadCoupon(operationBean: OperationBean, preload: Boolean) {
        // When a coupon is cached, it is published even if preload is true.
        val cachedCoupon = this.couponBean
        if (cachedCoupon != null) {
            this.couponData.setValueOnMain(cachedCoupon)
        } else {
            OperationApi.get().queryCoupon()
                .setActivityId(NullSafeUtils.nonNullString(operationBean.activityId))
                .setOperateId(NullSafeUtils.nonNullString(operationBean.id))
                .setRcgList(operationBean.stuckInfo?.localRcgList)
                .setStuckId(NullSafeUtils.intOrZero(operationBean.stuckInfo?.id?.toIntOrNull()))
                .setStuckScene(operationBean.stuckInfo?.stuckScene)
                .onResponse { httpResponseModel ->
                    val data = httpResponseModel.data
                    // A response whose data is null is dropped: nothing is cached or published,
                    // and no toast is shown.
                    data?.let { operationCouponBean ->
                        if (preload) {
                            this.couponBean = operationCouponBean
                        } else {
                            this.couponData.setValueOnMain(operationCouponBean)
                        }
                    }
                }
                .onError {
                    // Only a failed request shows this toast; an empty response does not.
                    ToastUtils.showNonEmpty("网络异常，请稍后重试")
                }
                .fetch()
        }
    }
}
