/*
 * Route intent for the teenager password page; type picks one of four flows and defaults to
 * setting a password, and password starts empty.
 */
package com.dz.business.base.teenager.intent

import com.dz.foundation.router.RouteIntent

class TeenagerPasswordIntent : RouteIntent() {

    var type: TeenagerPasswordType = TeenagerPasswordType.TYPE_SET_PASSWORD

    var password: String = ""

    enum class TeenagerPasswordType {
        TYPE_SET_PASSWORD, // 进入当前页需要完成设置密码流程
        TYPE_CONFIRM_PASSWORD, // 进入当前页需要完成二次密码验证流程
        TYPE_TURN_OFF_TEEN_MODE, // 进入当前页需要完成关闭青少年模式流程
        TYPE_VERIFY_PASSWORD // 进入当前页需要完成密码校验流程
    }
}
