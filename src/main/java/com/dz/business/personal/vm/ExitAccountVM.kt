/*
 * Runs logout from a dialog and drives the page status around it. exitAccount shows loading and
 * starts the request through LoginExitHelper, keeping the returned handle so cancelRequest can
 * stop it. Both outcomes restore the custom status.
 */
package com.dz.business.personal.vm

import com.dz.business.base.personal.data.ExitLoginBean
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.util.LoginExitHelper
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.dz.platform.common.router.DialogRouteIntent
import com.dz.platform.common.toast.ToastUtils
import personal.ExitLoginRequest
import app.user.ExitLoginCallback

class ExitAccountVM : PageVM<DialogRouteIntent>() {

    private var request: ExitLoginRequest? = null

    fun exitAccount(dialog: PDialogComponent<*>) {
        statusComponent.showLoading().submit()
        request = LoginExitHelper.exitLogin(object : ExitLoginCallback {
            override fun onSuccess(exitLoginBean: ExitLoginBean) {
                statusComponent.showCustom().submit()
                // The dialog closes only on success; on error it stays open and a network-error
                // toast is shown instead.
                dialog.dismiss()
            }

            override fun onError(e: RequestException) {
                statusComponent.showCustom().submit()
                ToastUtils.showNonEmpty("网络异常，请稍后重试")
            }
        })
    }

    fun cancelRequest() {
        // Does nothing if exitAccount has not been called yet.
        request?.cancel()
    }
}
