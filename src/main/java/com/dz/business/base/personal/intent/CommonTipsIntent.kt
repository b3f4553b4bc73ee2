/*
 * Carries the texts and content layout of the tips dialog. Fluent setters for title, content,
 * button text and gravity return the intent so calls chain.
 */
package com.dz.business.base.personal.intent

import android.view.Gravity
import com.dz.platform.common.router.DialogRouteIntent

/**
 * 通用提示弹窗（也用于客服电话弹窗）：标题、内容、确认按钮文字和内容排版。
 */
class CommonTipsIntent : DialogRouteIntent() {
    @set:JvmName("assignTitle")
    var title: String? = null

    @set:JvmName("assignContent")
    var content: String? = null

    @set:JvmName("assignSureText")
    var sureText: String? = null

    /**
     * Each padding and text-size field starts at zero and has no fluent setter, so callers assign
     * it directly.
     */
    var contentIsSelectable: Boolean? = false
    var desPaddingLeft: Int? = 0
    var desPaddingTop: Int? = 0
    var desPaddingRight: Int? = 0
    var desPaddingBottom: Int? = 0
    var desTextSize: Float? = 0F

    /**
     * Starts as Gravity.CENTER.
     */
    @set:JvmName("assignGravity")
    var gravity: Int? = Gravity.CENTER

    fun setTitle(title: String?): CommonTipsIntent = apply { this.title = title }

    fun setContent(content: String?): CommonTipsIntent = apply { this.content = content }

    fun setSureText(sureText: String?): CommonTipsIntent = apply { this.sureText = sureText }

    fun setGravity(gravity: Int): CommonTipsIntent = apply { this.gravity = gravity }
}
