/*
 * Module entry that, when created, ties each teenager-mode route to the activity or dialog class
 * that shows it, then registers the fragment navigation service. The route ids come from
 * TeenagerMR.router; the two other lifecycle hooks do nothing.
 */
package com.dz.business.teenager

import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.teenager.ui.compoment.OvertimeDialogComp
import com.dz.business.teenager.ui.compoment.TeenagerModeDialogComp
import com.dz.business.teenager.ui.compoment.TransfiniteDialogComp
import com.dz.business.teenager.ui.page.EnterTeenModeActivity
import com.dz.business.teenager.ui.page.TeenagerModeActivity
import com.dz.business.teenager.ui.page.TeenagerPasswordActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.Router
import app.navigation.FragmentNavigationApi
import app.navigation.TeenagerFragmentNavigation
import app.service.ServiceManager

/**
 * 青少年模式模块：注册青少年模式首页、开启页、设置密码页及提示/超限弹窗路由。
 */
class TeenagerModule : LibModule() {

    override fun onCreate() {
        // with makes each route call below resolve on TeenagerMR.router, so every registration
        // uses an id produced by that object.
        with(TeenagerMR.router) {
            //青少年模式首页
            Router.register(teenagerMode(), TeenagerModeActivity::class.java)
            //开启/关闭青少年模式
            Router.register(enterTeenager(), EnterTeenModeActivity::class.java)
            //青少年模式提示弹窗
            Router.register(teenagerModeDialog(), TeenagerModeDialogComp::class.java)
            //当日使用时长用完弹窗
            Router.register(overtimeDialog(), OvertimeDialogComp::class.java)
            //使用时长超限弹窗
            Router.register(transfiniteDialog(), TransfiniteDialogComp::class.java)
            //设置/输入密码
            Router.register(teenagerSetPassword(), TeenagerPasswordActivity::class.java)
        }
        //青少年模式首页的书架页与“我的”页
        ServiceManager.register(FragmentNavigationApi::class.java, TeenagerFragmentNavigation::class.java)
    }

    /**
     * Empty: this module reacts neither to the protocol answer nor, below, to app exit.
     */
    override fun onAgreeProtocol(agree: Boolean) {
    }

    override fun onAppExit() {
    }
}
