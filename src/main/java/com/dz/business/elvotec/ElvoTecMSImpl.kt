/*
 * Implements OperationRepository by passing each call to a helper in this module, covering
 * sharing, config fetches, view builders, local pushes and coupon claims. Most methods are
 * one-line forwards. The view creators build a component and bind the given data before returning
 * it. Only the coupon claim has its own logic: it sends a request built from its arguments and
 * reports the result through both the callback and a toast.
 */
package com.dz.business.elvotec

import android.content.Context
import android.view.View
import com.dz.business.base.elvotec.FreeReadTimeRewardManager
import com.dz.business.base.elvotec.OperationRepository
import com.dz.business.base.elvotec.ShareListener
import com.dz.business.base.elvotec.data.Opera1030Bean
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.base.data.bean.LocalPushInfoData
import com.dz.business.base.utils.ConfigUtil
import com.dz.business.base.utils.IntUtils
import com.dz.business.elvotec.network.ElvoTecNetWork
import com.dz.business.elvotec.ui.OpenPushPermissionComp
import com.dz.business.elvotec.ui.OperationAdTimePendantComp
import com.dz.business.elvotec.utils.ConfigInfoUtil
import com.dz.business.elvotec.utils.FreeReadTimeRewardManagerImpl
import com.dz.business.elvotec.utils.LocalPushHelper
import com.dz.business.elvotec.utils.ShareUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.platform.common.toast.ToastManager
import request.OpenerRequestBuilder
import service.RestrictModeMS

/**
 * Forwards each OperationRepository call to the elvotec module's helpers.
 */
class ElvoTecMSImpl : OperationRepository {

    override fun share(shareInfo: ShareInfoBean, listener: ShareListener?) {
        // When sharing is restricted, the restriction service is notified and no share happens. If
        // get returns null, nothing runs at all.
        if(ConfigUtil.isShareRestricted()){
            RestrictModeMS.get()?.onShareRestricted()
        }else{
            ShareUtil.share(shareInfo, listener)
        }
    }

    override fun fetchConfigInfo() {
        ConfigInfoUtil.getConfig1020Info()
    }

    /**
     * A new view is built on each call; a null bean is passed to bindData unchanged.
     */
    override fun createOpenPushPermissionView(context: Context, bean: OperationBean?): View {
        return OpenPushPermissionComp(context).apply { bindData(bean) }
    }

    override fun createAdTimePendantView(context: Context, data: Any?) : View {
        return OperationAdTimePendantComp(context).apply { bindData(data) }
    }

    override fun getLoginGuideVo(): OperationBean? {
        return ConfigInfoUtil.getLoginGuideVo()
    }

    override fun fetchOpera1030Info(
        param1030: OpenerRequestBuilder,
        callback: ((Opera1030Bean?) -> Unit)?
    ) {
        ConfigInfoUtil.getConfig1030Info(param1030, callback)
    }

    /**
     * Returns a new manager on every call; nothing is cached here.
     */
    override fun createFreeReadTimeRewardManager(): FreeReadTimeRewardManager {
        return FreeReadTimeRewardManagerImpl()
    }

    override fun showLocalPush(originData: LocalPushInfoData) {
        LocalPushHelper.showLocalPush(originData)
    }

    override fun receiveCoupon(
        optId: String,
        activityId: String,
        num: Int,
        stuckScene: String,
        callback: ((Boolean) -> Unit)?
    ) {
        // The string ids are converted with IntUtils.parseInt before being set on the request.
        ElvoTecNetWork.get()
            .request1409()
            .setActivityId(IntUtils.parseInt(activityId))
            .setOptId(IntUtils.parseInt(optId))
            .setNum(num)
            .setStuckScene(stuckScene)
            .onResponse { httpResponseModel ->
                var isAddScore: Boolean = false
                // Only a code of exactly 1 counts as success; code 0, a null code or null data
                // leaves it false.
                httpResponseModel.data?.code?.let { isAddScore = it == 1 }
                // The callback fires before the toast, and the server's msg replaces the default
                // text whenever it is present.
                var text: String? = if (isAddScore) {
                    callback?.invoke(true)
                    httpResponseModel.data?.msg ?: "领取成功"
                } else {
                    callback?.invoke(false)
                    httpResponseModel.data?.msg ?: "领取失败，请稍后重试"
                }
                ToastManager.showToast(text)
            }
            .onError {
                // A failed request also reports false, so the callback sees the same result for a
                // rejected claim and a network error.
                callback?.invoke(false)
                ToastManager.showToast("网络异常，请稍后重试")
            }
            .doRequest()
    }
}
