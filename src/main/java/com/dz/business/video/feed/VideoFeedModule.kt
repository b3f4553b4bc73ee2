/*
 * Registers this module's route targets and service implementations when the module is created;
 * the protocol and exit callbacks do nothing.
 */
package com.dz.business.video.feed

import ad.AdManager
import ad.RewardAdStandIn
import app.drawables.VideoPageFactory
import app.service.ServiceManager
import com.dz.business.base.ad.AdMR
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.video.feed.detail.ui.component.AdUnlockContinueDialog
import com.dz.business.video.feed.detail.ui.component.DefinitionDialog
import com.dz.business.video.feed.detail.ui.component.SpeedDialog
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.Router
import feed.FeedTab

/**
 * 短剧播放模块：注册播放详情页、倍速/清晰度弹窗、广告解锁弹窗路由和短剧 Tab。
 */
class VideoFeedModule : LibModule() {

    /**
     * Each VideoFeedMR route is registered only when its getter returns a non-null value, so a
     * missing route skips that page instead of registering null.
     */
    override fun onCreate() {
        with(VideoFeedMR.router) {
            //剧集播放页
            playDetail()?.let { Router.register(it, PlayDetailActivity::class.java) }
            //倍速弹窗
            speedDialog()?.let { Router.register(it, SpeedDialog::class.java) }
            //清晰度弹窗
            definitionDialog()?.let { Router.register(it, DefinitionDialog::class.java) }
            //广告继续解锁弹窗
            adContinueUnlock()?.let { Router.register(it, AdUnlockContinueDialog::class.java) }
        }
        // The two AdMR routes are registered without a null check, and both open
        // AdUnlockContinueDialog, the same class as adContinueUnlock.
        with(AdMR.getInstance()) {
            //广告解锁弹窗（含免广告时长样式）
            Router.register(adUnlock(), AdUnlockContinueDialog::class.java)
            Router.register(adUnlockTime(), AdUnlockContinueDialog::class.java)
        }
        // FeedTab is registered with VideoPageFactory, and AdManager with RewardAdStandIn, as
        // their implementations.
        ServiceManager.register(FeedTab::class.java, VideoPageFactory::class.java)
        // 激励视频广告（广告 SDK 的替身）
        ServiceManager.register(AdManager::class.java, RewardAdStandIn::class.java)
    }

    override fun onAgreeProtocol(agree: Boolean) {
    }

    override fun onAppExit() {
    }
}
