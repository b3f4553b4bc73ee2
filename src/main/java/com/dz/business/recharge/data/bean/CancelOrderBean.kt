package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean

/**
 * Answer to cancelling the order waiting for pay (1534): the status and the message to show.
 */
class CancelOrderBean : BaseBean() {
    var cancelWaitZfOrderStatus: Int? = null
    var cancelWaitZfOrderMsg: String? = null
}
