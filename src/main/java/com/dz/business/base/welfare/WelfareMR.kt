/*
 * Declares the welfare routes: each string constant is a route key, and the matching
 * @RouteAnnotation binds it to a method that returns the intent type for that page or dialog. The
 * companion holds one lazily created RouterCore proxy that getInstance, instance, get, intents and
 * router all return.
 */
package com.dz.business.base.welfare

import com.dz.business.base.welfare.intent.AddWidgetIntent
import com.dz.business.base.welfare.intent.GuideShareIntent
import com.dz.business.base.welfare.intent.ShareFailIntent
import com.dz.business.base.welfare.intent.ShareSuccessIntent
import com.dz.business.base.welfare.intent.WelfareDialogIntent
import com.dz.business.base.welfare.intent.WelfareIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouterCore
import route.RouteAnnotation

interface WelfareMR : IModuleRouter {

    companion object {
        /* Other names callers reach the same router by. */
        fun get(): WelfareMR = getInstance()
        fun intents(): WelfareMR = getInstance()
        fun router(): WelfareMR = getInstance()

        const val WELFARE = "welfare"//福利页
        /**
         * ADD_WIDGET is the page route add_widget, which is distinct from SHOW_ADD_WIDGET, whose
         * key is welfare_add_widget.
         */
        const val ADD_WIDGET = "add_widget"//添加桌面挂件
        /**
         * Four dialog routes (ADD_SHELF, SHOW_ADD_WIDGET, ADD_OPEN_PUSH, RECEIVE_SUCCESS) share
         * WelfareDialogIntent, so it is the route key, not the intent type, that tells these
         * dialogs apart.
         */
        const val ADD_SHELF = "welfare_add_shelf"//加到书架弹窗
        const val SHOW_ADD_WIDGET = "welfare_add_widget"//加到桌面弹窗
        const val ADD_OPEN_PUSH = "welfare_open_push"//开启推送弹窗
        const val RECEIVE_SUCCESS = "welfare_receive_success"//领取成功弹窗
        const val SHARE_SUCCESS = "share_success"//分享成功弹窗
        const val SHARE_FAIL = "share_fail"//分享失败弹窗
        const val GUIDE_SHARE = "guide_share"//指导分享弹窗

        /**
         * Created on the first call to any accessor and reused after that; the accessors above can
         * come before this declaration because they are functions that read it only when called.
         */
        private val lazyInstance = lazy { createInstance() }

        private fun createInstance(): WelfareMR {
            return RouterCore.getInstance().createModuleProxy(WelfareMR::class.java)
        }

        @Suppress("UNCHECKED_CAST")
        fun getInstance(): WelfareMR {
            return lazyInstance.value
        }

        fun instance() = getInstance()
    }


    //福利页
    @RouteAnnotation(WELFARE)
    fun welfare(): WelfareIntent

    //添加桌面挂件
    @RouteAnnotation(ADD_WIDGET)
    fun addWidget(): AddWidgetIntent

    //加到书架弹窗
    @RouteAnnotation(ADD_SHELF)
    fun addShelf(): WelfareDialogIntent

    //引导桌面挂件
    @RouteAnnotation(SHOW_ADD_WIDGET)
    fun showWidgetDialog(): WelfareDialogIntent

    //开启推送弹窗
    @RouteAnnotation(ADD_OPEN_PUSH)
    fun openPush(): WelfareDialogIntent

    //领取成功弹窗
    @RouteAnnotation(RECEIVE_SUCCESS)
    fun receiveSuccess(): WelfareDialogIntent

    //分享成功弹窗
    @RouteAnnotation(SHARE_SUCCESS)
    fun shareSuccess(): ShareSuccessIntent

    //分享失败弹窗
    @RouteAnnotation(SHARE_FAIL)
    fun shareFail(): ShareFailIntent

    //引导分享弹窗
    @RouteAnnotation(GUIDE_SHARE)
    fun guideShare(): GuideShareIntent

}
