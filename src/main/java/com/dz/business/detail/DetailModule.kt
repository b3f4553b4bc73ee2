/*
 * When created, the module maps the path from DetailMR.get().videoDetailDialog() to
 * VideoDetailDialog in Router; its protocol-agreement and app-exit hooks do nothing.
 */
package com.dz.business.detail

import com.dz.business.base.detail.DetailMR
import com.dz.business.detail.ui.dialog.VideoDetailDialog
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.Router

/**
 * 剧集详情模块：注册剧集详情弹窗（简介与选集）路由。
 */
class DetailModule : LibModule() {

    override fun onCreate() {
        //剧集详情弹窗
        Router.register(DetailMR.get().videoDetailDialog(), VideoDetailDialog::class.java)
    }

    override fun onAgreeProtocol(agree: Boolean) {
    }

    override fun onAppExit() {
    }
}
