/*
 * A route intent that carries the PayPresenter task handler into PayCoreActivity.
 */
package com.dz.platform.pay.paycore.intent

import com.dz.foundation.router.RouteIntent
import pay.PayPresenter

class PayCoreIntent : RouteIntent() {
    var payTaskHandler: PayPresenter ?= null//任务接口
}
