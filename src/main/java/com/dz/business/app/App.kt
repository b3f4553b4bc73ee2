/*
 * Runs once per process at start. AppModule is first initialised with the application. Each class
 * name in MODULES is then loaded by reflection and instantiated with its no-argument constructor.
 * The instances go to ModuleManager.start as one list in MODULES order. Names whose class is
 * absent are dropped. A stored privacy agreement is passed on only after the modules have started.
 */
package com.dz.business.app

import android.app.Application
import app.splash.data.SplashKV
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.module.ModuleManager

/** The Application: sets AppModule up, then creates every LibModule of the build and starts them in priority order. */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        AppModule.init(this)
        // mapNotNull keeps list order and skips failed lookups: with all 34 names present the list
        // holds 34 modules, and with one class absent it holds 33.
        ModuleManager.start(MODULES.mapNotNull { name ->
            try {
                // Only ClassNotFoundException is caught. A class without an accessible no-argument
                // constructor, or one that is not a LibModule, throws out of onCreate.
                Class.forName(name).getDeclaredConstructor().newInstance() as LibModule
            } catch (e: ClassNotFoundException) {
                null // that module is not in the build yet (see build-excluded.txt)
            }
        })
        // A user who agreed to the privacy protocol on an earlier launch is not asked again: the modules hear it now.
        if (SplashKV.agreePrivacyPolicy) {
            AppModule.onAgreeProtocol(true)
        }
    }

    companion object {
        /**
         * Classes are found by these strings alone. Moving or renaming a module class without
         * editing its name here drops that module without any error.
         */
        val MODULES = listOf(
            "com.dz.foundation.base.BaseModule",
            "com.dz.platform.common.CommonModule",
            "com.dz.platform.dusdk.DuModule",
            "com.dz.platform.push.huawei.HwModule",
            "com.dz.platform.push.honor.HonorModule",
            "com.dz.platform.push.xiaomi.MiModule",
            "com.dz.platform.push.vivo.VivoModule",
            "com.dz.platform.push.oppo.OppoModule",
            "com.dz.platform.pay.paycore.PayCoreModule",
            "com.dz.business.recharge.RechargeModule",
            "com.dz.platform.pay.wxpay.WxPayModule",
            "com.dz.platform.pay.wxwap.WxWapPayModule",
            "com.dz.business.base.BBaseModule",
            "com.dz.business.splash.SplashModule",
            "com.dz.business.main.MainModule",
            "com.dz.business.store.StoreModule",
            "com.dz.business.bookdetail.BookDetailModule",
            "com.dz.business.search.SearchModule",
            "com.dz.business.category.CategoryModule",
            "com.dz.business.migrate.MigrateModule",
            "com.dz.business.personal.PersonalModule",
            "com.dz.business.reader.ReaderModule",
            "com.dz.business.shelf.ShelfModule",
            "com.dz.business.styles.common.StyleCommonModule",
            "com.dz.business.styles.style1.Style1Module",
            "com.dz.business.track.TrackModule",
            "com.dz.business.video.VideoModule",
            "com.dz.business.video.feed.VideoFeedModule",
            "com.dz.business.detail.DetailModule",
            "com.dz.business.vipchannel.VipChannelModule",
            "com.dz.business.teenager.TeenagerModule",
            "com.dz.business.web.WebModule",
            "com.dz.business.welfare.WelfareModule",
            "com.dz.business.elvotec.ElvoTecModule",
        )
    }
}
