package com.dz.business.teenager.data

import com.dz.business.base.data.bean.BaseBean

/** Answer to a password request (set, verify or turn off): status 1 = accepted, else msg says why. */
class PasswordBean : BaseBean() {
    var status: Int? = null
    var msg: String? = null
}
