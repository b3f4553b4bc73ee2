/*
 * Hosts a second-level vertical video player for one book and connects it to the ViewModel,
 * presenters and app-wide event streams. initData configures the tracker and unlock presenter,
 * binds the ViewModel callbacks and then calls loadEnterInfo. When the ViewModel later delivers a
 * page list through updatePageList, initPlayer builds the player once and registers a listener
 * that sends player events to page switching, completion, expired-URL refresh and preview-end
 * handling. The activity and the ViewModel share mViewModel.currentPageItem and pageItems. Code
 * here mutates fields on those items, such as type, onTheShelf and tryOut1080Info, and then pushes
 * the changed items back into videoPlayerComp through updatePageItem or refreshItemsAround.
 */
package com.dz.business.video.feed.detail.ui.page

import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.data.bean.BaseChapterInfo
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.detail.intent.VideoDetailSceneEnum
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.intent.RechargeVipIntent
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.bridge.util.BridgeUtil
import com.dz.business.track.trace.SourceNode
import com.dz.business.video.data.PageItem
import com.dz.business.video.data.PullOrderScene
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.data.VideoPlayerInfo
import com.dz.business.video.feed.databinding.VideoFeedPlayDetailActivityBinding
import com.dz.business.video.feed.detail.data.LoadChapterResult
import com.dz.business.video.feed.detail.data.UnlockInfo
import com.dz.business.video.feed.detail.ui.component.BisLayerComp
import com.dz.business.video.feed.detail.ui.component.VideoTitleBarComp
import com.dz.business.video.feed.detail.vm.PlayDetailActivityVM
import com.dz.business.video.ui.component.comp.VideoPlayerComp
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.StatusBarHelper
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastManager
import com.gyf.immersionbar.BarHide
import com.dz.business.video.feed.detail.ui.component.DefinitionItemBean
import app.video.layer.LayerCompFactory
import belraro.DrawAdItemManager
import belraro.BelraRoTracker
import ui.dialog.getDialogManager
import video.layer.LayerContainer
import operation.OperationEvents
import operation.OperationPageManager
import app.page.PageStatus
import app.page.PageStatusSource
import payment.RechargeEvents
import pendant.AdEvents
import pendant.PendantAdManager
import app.res3.PlayerEvent
import app.res3.PlayerEventListener
import playitem.PlayItemHelper
import scene.SceneType
import playpage.PlayPageEvents
import app.video.refresh.OperationAdPresenter
import app.video.refresh.OrderDialogPresenter
import app.video.refresh.OrderRefreshCheckPresenter
import resume.ResumeChecker
import app.common.AppSession
import settings.ReadSettings
import app.drawables.VideoDetailService
import app.shelf.ShelfDataSource
import app.track.source.SourceTracker
import videofeed.R
import feed.PlaybackConfig
import feed.FeedSource

/**
 * 二级播放页 Activity。
 */
class PlayDetailActivity :
    BaseActivity<VideoFeedPlayDetailActivityBinding, PlayDetailActivityVM>() {

    /* ==================== 运营位 ==================== */
    val adBridge: OperationAdPresenter by lazy {
        // Created on first access. Operation events from the bus whose tag matches this page go
        // through handleOperationDirect, while updateOperation uses handleOperation. onDestroy
        // releases it.
        OperationAdPresenter(mViewModel, mViewBinding)
    }

    /* ==================== 解锁 ==================== */
    val unlockHelper: OrderRefreshCheckPresenter by lazy {
        // Started in initData. On a pay success its recordTime is called right before an unlock is
        // confirmed for a page whose video URL has not loaded.
        OrderRefreshCheckPresenter(this, mViewModel, mViewBinding)
    }

    /* ==================== 拉单弹窗 ==================== */
    val recommendHelper: OrderDialogPresenter by lazy {
        // Registered in startFeedLoad and unregistered in releaseFeed. It receives the ViewModel's
        // chapter loading and load results, order-dialog requests and the unlock popup shown at
        // preview end.
        OrderDialogPresenter(this, mViewModel, mViewBinding)
    }

    /* ==================== 播放行为追踪 ==================== */
    val progressTracker = BelraRoTracker()

    /* ==================== 信息流广告 ==================== */
    val adDataManager: DrawAdItemManager by lazy {
        // Built on first access from the ViewModel's share info, the player component and the
        // intent book id. enterData supplies its config, and a VIP change refreshes it only when
        // pageItems is non-empty.
        DrawAdItemManager(
            1,
            getUiId(),
            mViewModel.shareInfo,
            mViewBinding.videoPlayerComp,
            mViewModel.intentBookId
        )
    }

    /* ==================== 内部状态 ==================== */
    var pendingTask: TaskHandle? = null
    /**
     * Cleared by the first recordEnterPlay call, so the enter-mode session count can be raised at
     * most once per activity instance.
     */
    var isFirstPlay = true
    /**
     * Guards initPlayer. updatePageList calls initPlayer on every list update, but layers and
     * event observers must be attached only once.
     */
    var initialized = false
    /**
     * Holds the elapsedRealtime value of the last refresh that an expired URL triggered. Starting
     * at 0 lets the first expired error refresh once the device has been up for at least 60 s.
     */
    var lastRefreshTime = 0L
    /**
     * Makes sure speedGuideComp.bindLifecycle runs once, even though the guide's bookId is
     * overwritten on every qualifying player event.
     */
    var speedGuideShown = false

    /**
     * Success and failure results both schedule the delayed 1080p switch. That switch still
     * applies only when AppSession.isLaunchOnce() is true. Cancelling does nothing.
     */
    val rechargeCallback = object : RechargeVipIntent.Callback {
        override fun onResult(isSuccess: Boolean) {
            // Goes through scheduleDefinitionSwitch, so a pay-success event arriving within the
            // same 500 ms collapses into a single switch attempt.
            scheduleDefinitionSwitch()
        }
        override fun onCancel() {}
    }

    /**
     * 获取当前书籍 ID。
     */
    fun getCurrentBookId(): String = mViewModel.intentBookId

    /**
     * 业务层重写的状态栏配置，覆盖父类默认实现。
     */
    override fun setupStatusBar() {
        // Keeps a transparent status bar with light icons. The page-status observer later turns
        // the dark font on only while content is shown.
        immersionBar
            .transparentStatusBar()
            .navigationBarColor(R.color.video_feed_FF0F0F0F)
            .navigationBarDarkIcon(false)
            .statusBarDarkFont(false)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

    override fun handleBackPressed() {
        // If the player consumes the back press, the activity stays open. recordEnterPlay is still
        // called on this path so the first-exit statistic is taken on the first back press.
        if (mViewBinding.videoPlayerComp.onBackPress()) {
            if (recordEnterPlay()) return
            return
        }
        if (recordEnterPlay()) return
        super.handleBackPressed()
    }

    override fun initView() {
        // The status bar is transparent, so the title bar and the top line are pushed down by its
        // height to stay below it.
        val statusHeight = StatusBarHelper.getStatusBarHeight(this)
        mViewBinding.titleBar.layoutParams = (mViewBinding.titleBar.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = statusHeight
        }
        mViewBinding.vTopLine.layoutParams = (mViewBinding.vTopLine.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = statusHeight
        }
    }

    override fun initData() {
        // Order matters here. The start time must be set before any back press reads it, and the
        // ViewModel callback must be bound before loadEnterInfo so the first load results reach
        // this activity.
        BridgeUtil.ensureInit()
        mViewModel.shareInfo.bookAlias = mViewModel.getIntent()?.bookAlias
        // Stored in seconds. recordEnterPlay compares it against currentTimeMillis / 1000 for its
        // 5-second window.
        mViewModel.playStartTime = System.currentTimeMillis() / 1000
        title = "二级播放器"
        mViewModel.saveCurrentProgress()
        progressTracker.setSceneCode(1)
        progressTracker.setPlayMode(mViewModel.getIntent()?.enterMode ?: 0)
        // The tracker may change the source later. The listener copies each new value into the
        // ViewModel's source.
        progressTracker.setSource(mViewModel.getIntent()?.routeSource, object : BelraRoTracker.SourceChangeListener {
            override fun onSourceChanged(newSource: String) {
                mViewModel.source = newSource
            }
        })
        progressTracker.setBookId(mViewModel.getIntent()?.bookId)
        unlockHelper.start()
        bindViewModelCallback()
        mViewModel.loadEnterInfo()
    }

    override fun initListener() {
        mViewBinding.titleBar.setActionListener(object : VideoTitleBarComp.VideoTitleBarActionListener {
            override fun onHdClicked() {
                showDefinitionDialog()
            }

            override fun onBackClicked() {
                if (recordEnterPlay()) {
                    return
                }
                finish()
            }
        })
        // Registration here is paired with releaseFeed in releaseResources.
        startFeedLoad()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        val service = VideoDetailService.instance()

        // Each of these service streams is observed under lifecycleTag and forwards its value to a
        // single handler in this activity.
        service.preloadInfo.observeNamed(lifecycleOwner, lifecycleTag) {
            showCatalogDialog(it)
        }
        service.speed.observeNamed(lifecycleOwner, lifecycleTag) {
            setPlaySpeed(it)
        }
        service.unlockInfo.observeNamed(lifecycleOwner, lifecycleTag) {
            mViewModel.onUnlockConfirm(it)
        }
        service.loadInfo.observeNamed(lifecycleOwner, lifecycleTag) {
            recommendHelper.showOrderDialog(it)
        }
        // The tracker session is reset before the ViewModel loads the new item, so playback
        // tracking restarts for that item.
        service.currentPageItem.observeNamed(lifecycleOwner, lifecycleTag) { pageItem ->
            progressTracker.resetSession()
            mViewModel.loadPageItem(pageItem)
        }
        // Values from this stream are treated as a definition choice and go through the same VIP
        // check as a user selection.
        service.chapterInfo.observeNamed(lifecycleOwner, lifecycleTag) {
            onSwitchDefinition(it)
        }

        // ===================== 运营位事件 =====================
        OperationEvents.get().operationLoaded().observe(lifecycleOwner) { operationBean ->
            // 接口返回的 tag 与当前页面一致才处理
            if (TextUtils.equals(operationBean.tag, getActivityPageId())) {
                adBridge.handleOperationDirect(operationBean)
            }
        }

        // ===================== 书架事件 =====================
        val shelfEvents = ShelfDataSource.get()
        // observeCurrentFragment reports a book added to the shelf and observeTitle reports one
        // removed. Both carry a book id that is checked against the current book.
        shelfEvents.observeCurrentFragment().observe(lifecycleOwner) { event ->
            updateShelfStatus(event, true)
        }

        shelfEvents.observeTitle().observe(lifecycleOwner) { event ->
            updateShelfStatus(event, false)
        }

        // titleBarHidden uses observeForever keyed by lifecycleTag, unlike the observers around
        // it, which are bound to lifecycleOwner.
        PlayPageEvents.get().let { events ->
            events.titleBarHidden().observeForever(lifecycleTag) { hide ->
                if (hide) {
                    mViewBinding.titleBar.hide()
                } else {
                    mViewBinding.titleBar.show()
                }
            }

            events.resumePlayRequested().observe(lifecycleOwner, lifecycleTag) {
                mViewBinding.videoPlayerComp.resumePlay()
            }
        }

        // A user-info change resets the item types and reloads the current item through
        // refreshFeed.
        PersonalME.get().userInfoChanged().observe(lifecycleOwner) {
            refreshFeed()
        }

        RechargeEvents.get().paySuccess().observe(lifecycleOwner) { event ->
            mViewModel.paySucceeded = true
            if (mViewModel.currentPageItem?.videoListShareData?.tryOut1080Info != null) {
                mViewModel.currentPageItem?.videoListShareData?.tryOut1080Info = null
                scheduleDefinitionSwitch()
            }
            val data = mViewModel.currentPageItem?.data
            if (data != null && !data.loadVideoUrlSuccess()) {
                val unlockInfo = UnlockInfo()
                unlockInfo.chapterInfo = data.chapterInfo
                unlockInfo.autoPayChecked = event.isAutoPay
                unlockHelper.recordTime()
                mViewModel.onUnlockConfirm(unlockInfo)
            }
        }

        PersonalME.get().vipChanged().observe(lifecycleOwner) {
            // Refreshing ad config is skipped while no pages have been loaded yet.
            if (mViewModel.pageItems.size > 0) {
                adDataManager.refreshConfig()
            }
        }

        val playEvents = FeedSource.get()
        // Only chapter selections raised for the PlayDetail scene are handled, so selections from
        // other scenes sharing FeedSource are ignored.
        playEvents.getChapterInfo().observeNamed(lifecycleOwner, lifecycleTag) { event ->
            if (event.scene == SceneType.PlayDetail) {
                onChapterSelected(event)
            }
        }
        playEvents.catalogChapterIdSelected().observeNamed(lifecycleOwner, lifecycleTag) { event ->
            onCatalogItemClicked(event)
        }

        playEvents.speedTipVisible().observeNamed(lifecycleOwner, lifecycleTag) { event ->
            mViewBinding.llSpeedTip.visibility = if (event) View.VISIBLE else View.GONE
        }

        val pageStatusSource = PageStatusSource.get()
        pageStatusSource.scrollOffset().observe(lifecycleOwner) { event ->
            if (mViewModel.currentPageItem?.type != PageItem.PageType.VIDEO && event > 0) {
                return@observe
            }
            updateVideoScale(event)
        }
        pageStatusSource.observePageStatus().observe(lifecycleOwner) { event ->
            if (event.status == PageStatus.Content) {
                // The status bar font is dark only while the page status is Content and light
                // otherwise.
                immersionBar.statusBarDarkFont(true).init()
            } else {
                immersionBar.statusBarDarkFont(false).init()
            }
        }
        AdEvents.get().adConfigUpdated().observe(lifecycleOwner, lifecycleTag) {
            // The pendant is refreshed first. If the current page has no successfully loaded URL,
            // it is reloaded so the new ad config can take effect.
            refreshAdPendant()
            val current = mViewModel.currentPageItem ?: return@observe
            val data = current.data ?: return@observe
            if (!data.loadVideoUrlSuccess()) {
                // 当前页地址未加载成功时重新加载
                mViewModel.reloadCurrentPageItem()
            }
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.enterData.observe(lifecycleOwner) { bean ->
            bean.drawAdvertConf?.let { adDataManager.setConfig(it) }
            bean.bottomAdvertOperate?.let {
                // 有底部广告运营位时展示底部广告
                mViewBinding.ivBottomSlogan.visibility = View.VISIBLE
                mViewBinding.bottomAdComp.setBookId(mViewModel.intentBookId)
                mViewBinding.bottomAdComp.setAdLoadData(it)
            }
        }
    }

    override fun createStatusComponent(): StatusComponent {
        val statusComp = super.createStatusComponent()
        // The default status component is anchored to the title bar through bellow.
        return statusComp.bellow(mViewBinding.titleBar)
    }

    override fun releaseResources() {
        // Playback is paused and the presenter callback unregistered before the base release.
        mViewBinding.videoPlayerComp.pausePlay()
        // lastShownChapterIds is shared on the OrderDialogPresenter class, so it is cleared here
        // so that a later page starts with no remembered chapters.
        OrderDialogPresenter.lastShownChapterIds.clear()
        releaseFeed()
        // 清理定时任务
        pendingTask?.cancel()
        super.releaseResources()
    }

    override fun onDestroy() {
        // The operation presenter and the page manager are notified before the base onDestroy
        // runs.
        adBridge.release()
        OperationPageManager.get()?.onPageDestroy(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The pendant config may have changed while the page was in the background, so the pendant
        // view is rebuilt on every resume.
        refreshAdPendant()
        ResumeChecker.get()?.check()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        mViewModel.saveCurrentProgress()
        super.onSaveInstanceState(outState)
    }

    /**
     * 延迟 500ms 尝试切换到 1080p，重复调用时取消上一次任务。
     */
    fun scheduleDefinitionSwitch() {
        // Example: two calls 200 ms apart cancel the first task, so switchTo1080p runs once, 500
        // ms after the second call.
        pendingTask?.cancel()
        pendingTask = TaskManager.delayTask(500L) {
            switchTo1080p()
        }
    }

    /**
     * 用户切换清晰度。
     * 如果是 1080p 且不是会员，则拉起开通会员页；否则直接切换并同步本地状态。
     */
    fun onSwitchDefinition(a: DefinitionItemBean) {
        if (a.definition == "1080p" && !AppSession.isVip()) {
            // A non-VIP picking 1080p is recorded as a source node and sent to the VIP page.
            // Returning early leaves the stored definition and the player track unchanged. The
            // recharge callback later schedules the switch.
            val node = SourceNode()
            node.origin = "qxdqhtc"
            node.contentType = "open_vip"
            SourceTracker.record(node)
            val intent = RechargeMR.get().openVip()
            intent.sourceType = 15
            intent.setCallback(getUiId(), rechargeCallback)
            intent.start()
            return
        }

        // The choice is persisted before the player switches track.
        ReadSettings.setDefinition(a.definition)

        // 同步本地 1080p 试用状态：用户主动切换时标记已切换清晰度
        mViewModel.currentPageItem?.videoListShareData?.let { trialInfo ->
            trialInfo.tryOut1080Info?.let {
                // Only trial states 1 and 2 get the user-switched flag. Other states are left
                // untouched.
                if (it.localStatus == 1 || it.localStatus == 2) {
                    it.localUserHasSwitchedDefinition = true
                }
            }
        }

        mViewBinding.videoPlayerComp.selectTrack(a.definition)
    }

    /**
     * 非视频页或 IAA 模式的视频页隐藏超清角标。
     */
    fun updateHdVisibility(item: PageItem) {
        // A video page outside IAA mode returns early and keeps the badge as it is. This method
        // only hides the badge; showHdIfNeeded is the one that shows it.
        if (item.type == PageItem.PageType.VIDEO && item.data?.isIAAMode != true) {
            return
        }
        mViewBinding.titleBar.hideHD()
    }

    /**
     * 释放拉单弹窗控制器。
     */
    fun releaseFeed() {
        recommendHelper.unregisterPageCallback()
    }

    /**
     * 支持超清且非 IAA 模式时展示 HD 角标。
     */
    fun showHdIfNeeded(item: PageItem) {
        // All three conditions must hold: supportHD equals 1, the item has data, and the data is
        // not in IAA mode.
        if(mViewModel.shareInfo.supportHD == 1) {
            item.data?.let {
                if (!it.isIAAMode) {
                    mViewBinding.titleBar.showHD()
                }
            }
        }
    }

    /**
     * 刷新 center 前后 window 范围内的非广告页面数据，skipCenter 为 true 时跳过 center 本身。
     */
    fun refreshItemsAround(center: Int, window: Int, skipCenter: Boolean) {
        // Indexes are clamped to the list. Example: center 1, window 2 and 3 items give start 0
        // and end min(3, 2) = 2, so indexes 0 to 2 are visited. An empty list gives the range
        // 0..-1, so nothing is visited. AD pages are never rebound.
        var start = center - window
        val end = center + window
        if (start < 0) {
            start = 0
        }
        val itemCount = mViewModel.pageItems.size - 1
        val finalEnd = if (end > itemCount) itemCount else end
        for (index in start..finalEnd) {
            if (skipCenter && index == center) continue
            val pageItem = mViewModel.pageItems[index]
            if(pageItem.type != PageItem.PageType.AD) {
                mViewBinding.videoPlayerComp.updatePageItem(pageItem)
            }
        }
    }

    /**
     * 初始化播放器并注册所有事件监听，只执行一次。
     */
    fun initPlayer() {
        // The flag is set before any setup runs, so a second updatePageList only rebinds data.
        if (initialized) return
        initialized = true
        val layerContainer: LayerContainer = LayerCompFactory()
        layerContainer.addLayerItem(LayerContainer.LayerItem(BisLayerComp::class.java))
        val enterInfo = mViewModel.enterData.value
        // 没有底部广告运营位且阅读模式不为 1
        val noBottomAdvert = enterInfo?.bottomAdvertOperate == null && ReadSettings.getReaderMode() != 1
        // 判断是否显示内容区域的选集按钮
        val showChapterSelector = !noBottomAdvert && ReadSettings.getReaderMode() != 1
        // Traced out, the selector is shown exactly when a bottom advert exists and the reader
        // mode is not 1. Mode 1 makes both values false.
        mViewModel.shareInfo.showContentAreaChapterSelector = showChapterSelector
        val playerComp = mViewBinding.videoPlayerComp
        // The lifecycle owner is set before initVideoSceneView builds the scene with the layer
        // container.
        playerComp.setLifecycleOwner(this@PlayDetailActivity)
        playerComp.initVideoSceneView(layerContainer, true, noBottomAdvert)
        // Pull-to-refresh stays enabled only to catch the gesture. Its indicator is hidden and
        // load-more is off.
        playerComp.setRefreshEnable(true)
        // 隐藏下拉刷新指示器
        playerComp.setRefreshDragVisibility(false)
        playerComp.setLoadMoreEnable(false)

        playerComp.setActionListener(object : VideoPlayerComp.ActionListener2 {
            fun onScrollProgress(progress: Float) {}

            fun onReachEnd() {}

            override fun onLoadMore() {}

            // A pull-down only shows a toast saying this is the first episode, then ends the
            // refreshing state.
            override fun onRefresh() {
                // 下拉时提示已是第一集
                ToastManager.showToast("当前是第一集")
                playerComp.dismissRefreshing()
            }
        })

        // If the player manager or its dispatcher is null, no observers are attached, including
        // progressTracker.
        playerComp.getVideoPlayerManager()?.eventDispatcher?.apply {
            addObserver(object : PlayerEventListener {
                override fun onEvent(event: PlayerEvent) {
                    when (event.code) {
                        // This branch runs only while the first-play guide has not been shown. The
                        // guide's bookId follows each event, but the guide is bound once.
                        1003 -> {
                            if (!ReadSettings.isFirstPlayGuideShown()) {
                                mViewBinding.speedGuideComp.bookId = event.pageItem?.data?.bookId
                                if (!speedGuideShown) {
                                    speedGuideShown = true
                                    mViewBinding.speedGuideComp.bindLifecycle()
                                }
                            }
                        }

                        4001 -> {
                            // The bottom ad is told about the shown page before the ViewModel
                            // switches its current item and the HD badge is updated.
                            event.pageItem?.let { pageItem ->
                                // 显示了底部广告时需要底部广告参与管理
                                if (mViewBinding.ivBottomSlogan.visibility == View.VISIBLE) {
                                    mViewBinding.bottomAdComp.onPageShow(pageItem)
                                }
                                mViewModel.switchPageItem(pageItem)
                                updateHdVisibility(pageItem)
                            }
                        }

                        4003 -> {
                            // Hidden non-ad pages are reported to the ViewModel. If any dialog is
                            // open at that moment, playback is paused.
                            event.pageItem?.let { pageItem ->
                                if (!PlayItemHelper.isAd(pageItem)) {
                                    mViewModel.onItemHidden(pageItem)
                                }
                                val dialogManager = this@PlayDetailActivity.getDialogManager()
                                if (dialogManager?.hasDialogs() == true) {
                                    playerComp.pausePlay()
                                }
                            }
                        }

                        4008 -> {
                            // The bottom ad only follows current-page updates while the slogan is
                            // visible.
                            event.pageItem?.let { pageItem ->
                                // 显示了底部广告时需要底部广告参与管理
                                if (mViewBinding.ivBottomSlogan.visibility == View.VISIBLE) {
                                    mViewBinding.bottomAdComp.onCurrentPageItemUpdate(pageItem)
                                }
                            }
                        }

                        2008 -> {
                            onPlayCompleted()
                        }

                        2009 -> {
                            onPlayError(event)
                        }

                        3012 -> {
                            onEndRequested(event)
                        }

                        3013 -> {
                            event.pageItem?.let {
                                showHdIfNeeded(it)
                            }
                        }
                    }
                }
            })
            // The tracker observes the same dispatcher, after the activity's own listener.
            addObserver(progressTracker)
        }
    }

    /**
     * 根据章节 id 跳转到对应的播放位置。
     */
    fun onCatalogItemClicked(chapterId: String) {
        // If the chapter's item is not in the player list, the index is negative and nothing is
        // selected.
        val target = mViewModel.findPageItemByChapter(chapterId)
        val index = mViewBinding.videoPlayerComp.findItemIndex(target)
        LogUtil.d("PlayDetailActivity", "onCatalogItemClicked index=$index")
        if (index >= 0) {
            selectItemAt(index)
        }
    }

    fun startFeedLoad() {
        recommendHelper.registerPageCallback()
    }

    /**
     * 设置当前播放速度并同步到播放器。
     */
    fun setPlaySpeed(speed: Float) {
        // The speed is written to the global playback config, the share info and the player, so
        // each of them holds the same value.
        PlaybackConfig.speed = speed
        mViewModel.shareInfo.playSpeed = speed
        mViewBinding.videoPlayerComp.setSpeed(speed)
    }

    /**
     * 根据滚动距离缩放播放器并更新标题栏透明度。
     */
    fun updateVideoScale(scrollY: Int) {
        // The player counts as expanded only at scroll 0 or less. Example: base 1218 px and bottom
        // 100 px give a height of 1118. scrollY 50 gives current 0 and alpha 1, and scrollY 659
        // gives current 559 and alpha 0.5.
        mViewModel.playerExpanded = scrollY <= 0
        val base = DimenUtils.dp2px(406)
        val bottom = mViewBinding.videoPlayerComp.getVideoBottomViewHeight()
        val height = base - bottom
        val current = (scrollY - bottom).let { if (it < 0) 0 else it }
        mViewBinding.videoPlayerComp.scaleVideoPlayerView(base.toFloat(), current, height.toFloat())
        mViewBinding.titleBar.alpha = 1 - current.toFloat() / height
    }

    /**
     * 打开视频详情弹窗（目录场景）。
     */
    fun showCatalogDialog(info: VideoLoadInfo) {
        // The dialog opens in the catalog scene at the chapter id and index of the loaded info.
        val intent = DetailMR.get().videoDetailDialog()
        intent.setSourceScene(VideoDetailSceneEnum.VIDEO_CATALOG)
        intent.bookId = info.bookId
        intent.currentChapterId = info.chapterInfo?.chapterId
        intent.currentChapterIndex = info.chapterInfo?.index
        intent.routeSource = info.source
        intent.start()
    }

    /**
     * 以 enterMode 1 进入并在 5 秒内首次返回时累加计数，始终返回 false。
     */
    fun recordEnterPlay(): Boolean {
        val intent = mViewModel.getIntent()
        if (intent?.enterMode == 1) {
            if (isFirstPlay) {
                // Example: with playStartTime 100 and a back press at 104 s, 4 < 5, so the session
                // count is saved as the launch count plus one. A press at 105 s saves nothing.
                if (System.currentTimeMillis() / 1000 - mViewModel.playStartTime < 5) {
                    AppSession.saveSessionCount(AppSession.getLaunchCount() + 1)
                }
            }
        }
        isFirstPlay = false
        val videoLoadInfo = mViewModel.currentPageItem?.type == PageItem.PageType.VIDEO
        return false
    }

    /**
     * 处理目录中选中章节时的切换逻辑。
     */
    fun onChapterSelected(info: BaseChapterInfo) {
        // A chapter with no id is ignored.
        onCatalogItemClicked(info.chapterId ?: return)
    }

    /**
     * 播放完成后的处理：广告暂停，自动播放时切到下一集，否则重播。
     */
    fun onPlayCompleted() {
        val pageItem = mViewModel.currentPageItem
        if (pageItem == null) {
            return
        }
        // An ad item is paused through asUserClickPause and is neither advanced nor replayed.
        if (PlayItemHelper.isAd(pageItem)) {
            mViewBinding.videoPlayerComp.asUserClickPause()
            return
        }
        if (mViewModel.autoPlay) {
            scrollToNextItem(pageItem)
            return
        }
        mViewBinding.videoPlayerComp.replayCurrentVideo()
    }

    /**
     * 切换到 item 的下一页。
     */
    fun scrollToNextItem(item: PageItem) {
        // The count comes from the ViewModel while the index comes from the player. On the last
        // item next equals the count and nothing happens, and an item not found in the player is
        // ignored.
        val itemCount = mViewModel.getPageCount()
        val index = mViewBinding.videoPlayerComp.findItemIndex(item)
        if (index >= 0) {
            mViewBinding.videoPlayerComp.checkToResetDisplayViewHeight()
            val next = index + 1
            if (next < itemCount) {
                selectItemAt(next, true)
            }
        }
    }

    /**
     * 播放地址过期时整体刷新，60s 内最多一次。
     */
    fun onPlayError(event: PlayerEvent) {
        val now = SystemClock.elapsedRealtime()

        // This uses elapsedRealtime, so changing the wall clock cannot shorten or lengthen the 60
        // s window. lastRefreshTime is only updated when the error is an expired code, so other
        // errors never use up the window.
        if (now - lastRefreshTime >= 60000L) {
            // Example: a refresh at 100000 ms blocks refreshes until 160000 ms, so an expired
            // error at 130000 ms does nothing.
            if (event.error?.isCodeExpired() == true) {
                lastRefreshTime = now
                refreshFeed()
            }
        }
    }

    /**
     * 试看播放到结束位置时的处理：转为解锁页或标记试看结束，并拉起解锁弹窗。
     */
    fun onEndRequested(i: PlayerEvent) {
        // Nothing happens if there is no item, no positive preview end time, the position is short
        // of that end, or the item is in IAA mode.
        val pageItem = i.pageItem ?: return
        val endTime = PlayItemHelper.getPreviewEndTime(pageItem)
        if (endTime <= 0) {
            return
        }

        if (!PlayItemHelper.isPreviewFinished(i.position, endTime)) {
            return
        }

        // 如果是 IAA 模式，不处理
        if (pageItem.data?.isIAAMode == true) {
            return
        }

        // On Android 12 and later, end types 2 and 3 keep the page type and only mark the preview
        // ended. Any other case turns the page into an UNLOCK page without a URL.
        if (
            (pageItem.data?.tryPlayInfoVo?.endType == 2
            || pageItem.data?.tryPlayInfoVo?.endType == 3)
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        ) {
            // The check makes repeated end events at the same position skip a second extra-data
            // update.
            if (pageItem.data?.tryPlayInfoVo?.previewEnd != true) {
                pageItem.data?.tryPlayInfoVo?.previewEnd = true
                // 只更新这一个 item 的 extraData
                mViewBinding.videoPlayerComp.updatePageItemOnlyExtraData(pageItem)
            }
        } else {
            // 转为 UNLOCK 类型
            pageItem.type = PageItem.PageType.UNLOCK
            pageItem.data?.chapterInfo?.videoUrlVo = null
            pageItem.data?.loadStatus = 1
            pageItem.data?.tryPlayInfoVo?.previewEnd = true
            mViewBinding.videoPlayerComp.updatePageItem(pageItem)
        }
        // 隐藏倍速提示
        mViewBinding.llSpeedTip.visibility = View.GONE
        // The unlock popup is raised with the item's order data in both branches.
        pageItem.data?.let {
            recommendHelper.showAdUnlockPopup(it.orderPageVo)
        }
    }

    /**
     * 处理当前书籍加入/移出书架的通知。
     */
    fun updateShelfStatus(eventBookId: String?, added: Boolean) {
        // Only events for this activity's book, while a current item exists, are handled.
        if (eventBookId.isNullOrEmpty()) return
        if (getCurrentBookId() != eventBookId) return
        val selectedItem = mViewModel.currentPageItem ?: return
        val index = mViewBinding.videoPlayerComp.findItemIndex(selectedItem)
        // Every page gets the new shelf flag. Only pages within two of the current index are
        // rebound, and the current page itself is skipped.
        mViewModel.pageItems.forEach {
            it.data?.onTheShelf = if (added) 1 else 0
        }
        refreshItemsAround(index, 2, true)
    }

    fun updateOperation(operationBean: OperationBean) {
        // Unlike bus events, this call goes through handleOperation with no page-tag check.
        adBridge.handleOperation(operationBean)
    }

    /**
     * 将非 END/AD 的页面重置为 UNKNOWN，刷新当前页前后 2 页并重新加载当前页。
     */
    fun refreshFeed() {
        val current = mViewModel.currentPageItem
        // Without a current item, no types are reset and only the reload runs.
        if (current != null) {
            val index = mViewBinding.videoPlayerComp.findItemIndex(current)
            mViewModel.pageItems.forEach {
                // END, UNKNOWN and AD pages keep their type, and all other pages become UNKNOWN.
                // The current page is rebound too, since skipCenter is false.
                if (it.type != PageItem.PageType.END && it.type != PageItem.PageType.UNKNOWN && it.type != PageItem.PageType.AD) {
                    it.type = PageItem.PageType.UNKNOWN
                }
            }
            refreshItemsAround(index, 2, false)
        }
        mViewModel.reloadCurrentPageItem()
    }

    fun switchTo1080p() {
        // The definition, the badge and the player track change only when
        // AppSession.isLaunchOnce() is true.
        if (AppSession.isLaunchOnce()) {
            ReadSettings.setDefinition("1080p")
            AppSession.setBadge(1)
            mViewBinding.videoPlayerComp.selectTrack("1080p")
        }
    }

    /**
     * 打开清晰度选择弹窗。
     */
    fun showDefinitionDialog() {
        // A page without a videoUrlVo opens no dialog. This includes a page that onEndRequested
        // turned into an UNLOCK page.
        mViewModel.currentPageItem?.data?.chapterInfo?.videoUrlVo?.let {
            val intent = VideoFeedMR.get().definitionDialog()
            intent.videoUrlVo = it
            intent.start()
        }
    }

    private fun selectItemAt(index: Int, smoothScroll: Boolean = false) {
        // The index is also published on FeedSource, so observers of the selected index stay in
        // step with the player.
        mViewBinding.videoPlayerComp.selectItem(index, smoothScroll)
        FeedSource.get().selectedIndex().setValue(index)
    }

    /**
     * 根据配置展示或移除挂件广告。
     */
    private fun refreshAdPendant() {
        val flAdPendant = mViewBinding.flAdPendant
        // Reader mode 1 always removes the pendant. Otherwise an enabled config clears the
        // container and adds a freshly created view on each call.
        if (ReadSettings.getReaderMode() != 1) {
            val config = PendantAdManager.get()?.getConfig()
            if (config != null && config.isEnable()) {
                flAdPendant.visibility = View.VISIBLE
                flAdPendant.removeAllViews()
                val pendantView = PendantAdManager.get()?.createPendantView(flAdPendant.context, "")
                flAdPendant.addView(pendantView)
                return
            }
        }
        flAdPendant.removeAllViews()
        flAdPendant.visibility = View.GONE
    }

    /**
     * 注册 ViewModel 的加载回调。
     */
    private fun bindViewModelCallback() {
        // These callbacks are how ViewModel load results reach the tracker, recommendHelper and
        // the player.
        mViewModel.bindPlayView(this, object : PlayDetailActivityVM.PlayDetailView {
            override fun showToast(msg: String) {
                mViewBinding.enterAlertComp.show(msg)
            }

            override fun dismissLoading() {
                // A finished load is reported to the tracker as a success.
                progressTracker.onLoadSuccess()
            }

            override fun showChapterLoading(isFirstLoad: Boolean, bookId: String, chapterId: String) {
                recommendHelper.resetLoadStatus(isFirstLoad, bookId, chapterId)
            }

            override fun onChapterLoaded(isFirstLoad: Boolean, result: LoadChapterResult, hasMore: Boolean) {
                recommendHelper.handleLoadResult(isFirstLoad, result, hasMore)
            }

            override fun onRequestError(e: RequestException) {
                progressTracker.onRequestError(e)
            }

            override fun updatePageList(pageItems: MutableList<PageItem>, index: Int) {
                // toMutableList gives the player its own list, but the PageItem objects are
                // shared. That is why later field changes are pushed back with updatePageItem.
                initPlayer()
                val info = VideoPlayerInfo()
                info.pageItemList = pageItems.toMutableList()
                mViewBinding.videoPlayerComp.bindData(info)
                // Index 0 needs no selection call, so the player stays on its first item.
                if (index != 0) {
                    selectItemAt(index)
                }
            }
        })
    }
}
