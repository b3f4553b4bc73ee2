/*
 * Wires the reader module into the app when the module is created. onCreate maps each ReaderMR
 * route key to the Activity or dialog component that opens for it. It then binds the
 * ReaderService, ReaderMS and MainModule interfaces to their implementations in ServiceManager, so
 * other modules can look them up by interface. Next it initialises logging and default reader
 * settings, and finally installs the audio route interceptor. The protocol-consent and app-exit
 * hooks do nothing here. Everything this module provides is therefore set up in one place, in a
 * fixed order.
 */
package com.dz.business.reader

import com.dz.business.base.reader.ReaderMR
import com.dz.business.reader.shortstory.dialog.StoryCatalogDialog
import com.dz.business.reader.ui.component.menu.MenuSpeechRateDialog
import com.dz.business.reader.ui.component.menu.MenuTtsMoreDialog
import com.dz.business.reader.ui.component.menu.MenuTtsTimbreDialogComp
import com.dz.business.reader.ui.component.menu.MenuTtsTimerDialog
import com.dz.business.reader.ui.component.order.BatchOrderDialogComp
import com.dz.business.reader.ui.component.order.BatchUnlockDialogComp
import com.dz.business.reader.ui.component.order.ConfirmPayDialogComp
import com.dz.business.reader.ui.component.order.IAATaskPanelDialogComp
import com.dz.business.reader.ui.component.order.SingleOrderDialogComp
import com.dz.business.reader.ui.component.order.VipOrderDialogCompB
import com.dz.business.reader.ui.dialog.ReaderBookCoverDesDialog
import com.dz.business.reader.ui.page.AudioActivity
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.ui.page.ReaderCatalogActivity
import com.dz.business.reader.ui.page.ReaderTTSCatalogActivity
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.router.Router
import app.reader.event.ReaderBridge
import app.reader.service.ReaderService
import app.service.ServiceManager
import readerservice.ReaderMS
import pc.AppLog

/**
 * 阅读模块, 用于实现阅读核心功能的业务
 *
 */
class ReaderModule : LibModule() {

    /**
     * 用户同意协议
     */
    override fun onAgreeProtocol(isAgree: Boolean) {
    }

    /**
     * No cleanup runs on exit. Routes and service bindings stay registered for the life of the
     * process.
     */
    override fun onAppExit() {
    }

    override fun onCreate() {
        // ReaderMR.instance() supplies the route keys, and each Router.register call binds one key
        // to one class. Registering a second class under the same key would depend on how Router
        // handles duplicates.
        with(ReaderMR.instance()) {
            //注册读页页面
            Router.register(reader(), ReaderActivity::class.java)
            //注册目录页
            Router.register(readerCatalog(), ReaderCatalogActivity::class.java)
            //注册听书目录页
            Router.register(readerTTSCatalog(), ReaderTTSCatalogActivity::class.java)
            //注册单章订阅弹窗
            Router.register(singleOrder(), SingleOrderDialogComp::class.java)
            //注册VIP订阅弹窗
            Router.register(vipOrder(), VipOrderDialogCompB::class.java)
            //注册批量订阅弹窗
            Router.register(batchOrder(), BatchOrderDialogComp::class.java)
            // The batch-unlock dialog gets its own route, separate from batch ordering just above.
            Router.register(batchUnlock(), BatchUnlockDialogComp::class.java)
            //注册竖版剧集目录
            Router.register(storyCatalog(), StoryCatalogDialog::class.java)
            //注册听书页
            Router.register(audio(), AudioActivity::class.java)
            //注册听书音色弹窗
            Router.register(audioTimbre(), MenuTtsTimbreDialogComp::class.java)
            //注册听书语速弹窗
            Router.register(speechRate(), MenuSpeechRateDialog::class.java)
            //注册听书更多弹窗
            Router.register(audioMore(), MenuTtsMoreDialog::class.java)
            //注册听书定时弹窗
            Router.register(audioTimer(), MenuTtsTimerDialog::class.java)
            // 确认支付弹窗
            Router.register(confirmPay(), ConfirmPayDialogComp::class.java)
            //注册展示封面信息和简介弹窗页
            Router.register(bookCoverDesc(), ReaderBookCoverDesDialog::class.java)
            //注册IAA任务面板
            Router.register(iaaTaskPanel(), IAATaskPanelDialogComp::class.java)
        }


        //注册阅读器Service总线
        ServiceManager.instance.register(
            ReaderService::class.java,
            ReaderBridge::class.java
        )
        // The reader service the other modules look up (ReaderMS.get()).
        ServiceManager.instance.register(ReaderMS::class.java, ReaderMSImpl::class.java)
        // The main shell's activity, which the listening player binds its receiver to (AudioOpener).
        ServiceManager.instance.register(main.MainModule::class.java, main.MainModuleImpl::class.java)
        // Reader configuration is initialised only after every route and service is registered.
        initReaderConfig()

        // The interceptor is installed last, after the audio route above already points at
        // AudioActivity.
        AudioOpener.instance.registerRouteInterceptor()
    }

    private fun initReaderConfig() {
        // AppLog is given the shared Logger tag before the default reader config is loaded, so it
        // is ready before ReaderConfigHelper runs.
        AppLog.init(Logger.tag(), 3)
        ReaderConfigHelper.initDefaultConfig(application)
    }
}
