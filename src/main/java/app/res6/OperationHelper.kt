/*
 * Implements the marketing operation module by handing view creation, coupon claiming, local push
 * display, popups and sharing to concrete UI components and overlay singletons. Coupon claims go
 * through a request chain: requestCoupon builds the query in getNetBuilder, attaches response and
 * error handlers, and then sends it. The caller learns the outcome only through its callback.
 * Sharing runs only when no login is needed. The viewModel and controller getters build a new
 * object on every read.
 */
package app.res6

import query.QueryParamBuilder
import android.content.Context
import android.view.View
import app.common.AppSession
import app.common.NullSafeUtils
import app.marketing.MarketingController
import app.marketing.MarketingLauncher
import app.marketing.OperationModule
import app.marketing.ShareCallback
import app.operation.OperationApi
import com.dz.business.base.elvotec.data.Opera1030Bean
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.elvotec.data.OperationCouponBean
import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.base.data.bean.LocalPushInfoData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.elvotec.ui.OpenPushPermissionComp
import com.dz.business.elvotec.ui.OperationAdTimePendantComp
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.platform.common.toast.ToastUtils
import login.LoginManager
import home.overlay.HomeOverlayPresenter
import home.overlay.LocalPushHandler
import home.overlay.OperationOverlay
import home.overlay.OperationViewModel
import home.overlay.ShareHelper

class OperationHelper : OperationModule {
    /**
     * The untyped data, which may be null, is bound right away, so the returned view is already
     * populated.
     */
    override fun createView(context: Context, data: Any?): View {
        return OperationAdTimePendantComp(context).apply {
            bindData(data)
        }
    }

    override fun createItemView(context: Context, data: OperationBean): View {
        return OpenPushPermissionComp(context).apply {
            bindData(data)
        }
    }

    override fun requestCoupon(
        optId: String,
        activityId: String,
        stuckCount: Int,
        stuckScene: String,
        callback: (Boolean) -> Unit
    ) {
        // Both handlers are attached before doRequest, which comes last in the chain. Only a
        // response whose data code is exactly 1 counts as success. Missing data or any other code
        // reports false and shows the server message, or fallback text if that message is null. A
        // network error also reports false. On each path the callback runs once, before the toast.
        getNetBuilder(optId, activityId, stuckCount, stuckScene)
            .onResponse { model: HttpResponseModel<OperationCouponBean> ->
                if (model.data?.code == 1) {
                    callback?.invoke(true)
                    ToastUtils.showNonEmpty(model.data?.msg ?: "领取成功")
                } else {
                    callback?.invoke(false)
                    ToastUtils.showNonEmpty(model.data?.msg ?: "领取失败，请稍后重试")
                }
            }
            .onError {
                callback?.invoke(false)
                ToastUtils.showNonEmpty("网络异常，请稍后重试")
            }
            .doRequest()
    }

    /**
     * Both ids pass through NullSafeUtils.nonNullString before they are set. stuckCount and
     * stuckScene are set unchanged.
     */
    private fun getNetBuilder(optId: String, activityId: String, stuckCount: Int, stuckScene: String) =
        OperationApi.instance().queryCoupon()
            .withActivityId(NullSafeUtils.nonNullString(activityId))
            .withOptId(NullSafeUtils.nonNullString(optId))
            .withStuckCount(stuckCount)
            .withStuckScene(stuckScene)

    override fun showPushInfo(originData: LocalPushInfoData) {
        LocalPushHandler.handle(originData)
    }

    /**
     * Reads straight through to OperationOverlay on each access, with nothing cached here.
     */
    override val operation: OperationBean?
        get() = OperationOverlay.getOperation()

    override fun refresh() {
        OperationOverlay.refresh()
    }

    override fun showPopup(param1030: QueryParamBuilder, callback: (Opera1030Bean?) -> Unit) {
        OperationOverlay.showPopup(param1030, callback)
    }

    override fun share(shareInfo: ShareInfoBean, callback: ShareCallback?) {
        val needLogin = AppSession.helper.needsLogin()
        // When login is required, only the login request is made. The share does not happen and
        // the callback is never invoked, so the user has to share again after logging in.
        if (needLogin) {
            LoginManager.getInstance()?.requestLogin()
        } else {
            ShareHelper.share(shareInfo, callback)
        }
    }

    /**
     * Each read creates a fresh OperationViewModel, so a caller that needs one consistent instance
     * must keep the reference itself.
     */
    override val viewModel: MarketingLauncher?
        get() = OperationViewModel()

    /**
     * This getter also builds a new HomeOverlayPresenter on every read.
     */
    override val controller: MarketingController?
        get() = HomeOverlayPresenter()
}
