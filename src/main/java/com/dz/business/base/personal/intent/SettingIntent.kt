/*
 * Carries the cancellation entry text and push-switch state shared by the settings-type pages. Its
 * fluent setters return the intent so calls chain.
 */
package com.dz.business.base.personal.intent

import com.dz.foundation.router.RouteIntent

/**
 * 设置类页面：注销入口文案与推送开关状态（1 为已开启）。
 */
open class SettingIntent : RouteIntent() {
    @set:JvmName("assignCancelText")
    var cancelText: String? = null

    /**
     * Null until set, so an unknown state differs from any number.
     */
    @set:JvmName("assignPushSwitch")
    var pushSwitch: Int? = null

    fun setCancelText(cancelText: String?): SettingIntent = apply { this.cancelText = cancelText }

    fun setPushSwitch(pushSwitch: Int?): SettingIntent = apply { this.pushSwitch = pushSwitch }
}
