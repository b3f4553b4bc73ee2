package com.dz.business.base.elvotec

import android.content.Context
import android.view.View
import app.service.ServiceManager
import com.dz.business.base.data.bean.LocalPushInfoData
import com.dz.business.base.elvotec.data.Opera1030Bean
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.elvotec.data.ShareInfoBean
import request.OpenerRequestBuilder

/**
 * What other modules ask of the operation (elvotec) module: sharing, the operation config and
 * views, free-reading reward, local push and coupons. The module registers its implementation
 * with ServiceManager; [get] is null when none is registered.
 */
interface OperationRepository {

    fun share(shareInfo: ShareInfoBean, listener: ShareListener?)

    fun fetchConfigInfo()

    fun createOpenPushPermissionView(context: Context, bean: OperationBean?): View

    fun createAdTimePendantView(context: Context, data: Any?): View

    fun getLoginGuideVo(): OperationBean?

    fun fetchOpera1030Info(
        param1030: OpenerRequestBuilder,
        callback: ((Opera1030Bean?) -> Unit)?
    )

    fun createFreeReadTimeRewardManager(): FreeReadTimeRewardManager

    fun showLocalPush(originData: LocalPushInfoData)

    fun receiveCoupon(
        optId: String,
        activityId: String,
        num: Int,
        stuckScene: String,
        callback: ((Boolean) -> Unit)?
    )

    /** The 1030 operations; [callback] runs only when the response has data. */
    fun requestOpera1030(param1030: OpenerRequestBuilder, callback: ((Opera1030Bean) -> Unit)?) {
        fetchOpera1030Info(param1030) { bean ->
            if (bean != null) {
                callback?.invoke(bean)
            }
        }
    }

    /** The login guide operation (same as [getLoginGuideVo]). */
    fun getLoginGuideOperation(): OperationBean? = getLoginGuideVo()

    /** The view of the personal page's operation slot (the open-push-permission card). */
    fun createOperationView(context: Context, bean: OperationBean?): View =
        createOpenPushPermissionView(context, bean)

    /** The personal tab was selected; an implementation may refresh its operations then. */
    fun onPersonalTabShow() {}

    companion object {
        /** The registered implementation, looked up on each call; null when none is registered. */
        fun get(): OperationRepository? = ServiceManager.getService<OperationRepository?>(OperationRepository::class.java)
    }
}
