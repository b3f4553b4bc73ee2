/*
 * Runs the book reader screen: a reader layout plus either the normal menu or the short-story
 * menu, picked once from the view model and kept for the activity's lifetime. initData opens the
 * book through the view model, and initListener wires the layout callbacks, the menu listeners and
 * an audio listener. The subscribe methods turn app-wide events and view-model LiveData into
 * chapter reloads, presenter calls and UI binding. The audio listener keeps the layout's TTS mode
 * and the "back to current" button in step with the audio player, but only for the book open here.
 * Leaving goes through the view model's exitReader, then finish, which hides a visible menu first
 * and may post exit-animation data for the shelf.
 */
package com.dz.business.reader.ui.page

import ad.countdown.AdOperationSource
import ad.ReaderAdManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.event.callback.ConfirmCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.data.ExitReaderAnimationInfo
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.component.status.StatusState
import com.dz.business.bridge.util.BridgeInitializer
import com.dz.business.reader.ad.ReaderBottomAdComp
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.ReadEndResponse
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.presenter.BatchOrderPresenter
import com.dz.business.reader.presenter.ChapterOpenPresenter
import com.dz.business.reader.presenter.ChapterOrderPresenter
import com.dz.business.reader.presenter.InsertPageAdPresenter
import com.dz.business.reader.presenter.LoadResultPresenter
import com.dz.business.reader.presenter.OperationAdPresenter
import com.dz.business.reader.presenter.ReaderCallbackPresenter
import com.dz.business.reader.presenter.ReaderMainPresenter
import com.dz.business.reader.shortstory.ui.menu.ShortMenuSwitchProgressComp
import com.dz.business.reader.ui.component.block.ReaderBlockViewProvider
import com.dz.business.reader.utils.DocLoadTracker
import com.dz.business.reader.utils.ReadBehaviourManager
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.utils.ReaderMenuUtils
import com.dz.business.reader.utils.ReloadGuard
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.DensityUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.ScreenshotUtils
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.toast.ToastManager
import operation.OperationEvents
import prefs.AppPrefs
import app.reader.event.ReaderEvents
import app.reader.event.ResAnim
import app.recharge5.PayResultSource
import pendant.AdPageHostHolder
import pendant.PendantEvents
import reader.xo.base.TextSection
import reader.xo.base.XoFile
import reader.xo.config.AnimType
import record.UserInfoRecord
import app.reader.session.ReaderSessionManager
import app.reader.session.ShortMenuPresenter
import app.reader.session.StoryRefreshPresenter
import app.shelf.ShelfDataSource
import app.reader.holder.ReaderViewModelHolder
import reader.ReaderKv

class ReaderActivity: BaseActivity<ReaderActivityBinding, ReaderVM>() {

    /**
     * Each of these presenters is created lazily on first use and shares this activity, the view
     * model and the view binding, so they only work after the binding and view model exist.
     */
    val callbackPresenter by lazy { ReaderCallbackPresenter(this, mViewModel, mViewBinding) }
    /**
     * First access also creates readerProxy, because the manager is built around it.
     */
    val behaviourManager by lazy { ReadBehaviourManager(readerProxy) }
    val loadResultPresenter by lazy { LoadResultPresenter(this, mViewModel, mViewBinding) }
    val menuPresenter by lazy { ReaderMainPresenter(this, mViewModel, mViewBinding) }
    val shortMenuPresenter by lazy { ShortMenuPresenter(this, mViewModel, mViewBinding) }
    val chapterOpenPresenter by lazy { ChapterOpenPresenter(this, mViewModel, mViewBinding) }
    val ttsPresenter by lazy { BatchOrderPresenter(this, mViewModel, mViewBinding) }
    val adPresenter by lazy { ChapterOrderPresenter(this, mViewModel, mViewBinding) }
    val blockViewProvider by lazy { ReaderBlockViewProvider(this) }

    /**
     * This and bookStatePresenter wrap readerProxy rather than the binding; releaseResources calls
     * onDestroy on this one.
     */
    private val ttsControlPresenter by lazy { OperationAdPresenter(readerProxy) }
    val bookStatePresenter by lazy { InsertPageAdPresenter(readerProxy) }

    /**
     * Null until bindBookInfo runs; finishInternal and openCatalog treat only the value 1 as
     * "added to shelf".
     */
    private var addToShelf: Int? = null
    /**
     * Read from the launch intent in initData; finishInternal and overrideFinishTransition branch
     * on "shelf" and "store_reading".
     */
    private var fromType: String? = null
    internal var bookId: String? = null

    /** The chapter on screen, for the reader services. */
    val chapterId: String? get() = mViewModel.chapterId
    /**
     * Set from PendantEvents.pendingActionEvent and run at most once, on the next onResume, which
     * then clears it.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * Holds only the home-overlay task from showHomeOverlayDelayed so releaseResources can cancel
     * it.
     */
    private var delayedTask: TaskHandle? = null

    /**
     * Evaluated once, so an onNewIntent for a different kind of book still uses the first mode's
     * menus.
     */
    private val shortStoryMode by lazy { mViewModel.isShortStory() }
    val readerLayout get() = mViewBinding.readerLayout

    /**
     * Registered with AudioOpener in initListener and removed in releaseResources; every callback
     * that takes a bookId ignores other books by comparing it with the view model's book id.
     */
    private val audioListener = object : AudioOpener.AudioListener {
        override fun onAudioPageShow() {
            hideMenu()
        }

        override fun onPlayStatusChanged(status: Int) {

        }

        override fun onBookClose(bookId: String) {
            // Closing the audio for this book leaves TTS mode and hides the back button through
            // resetTtsState.
            if (TextUtils.equals(bookId, mViewModel.bookId)) {
                resetTtsState()
            }
        }

        override fun onSeekToParagraph(bookId: String, position: Int) {
            // Page jumps follow the player only while the back button is hidden, so a reader who
            // has scrolled away is not pulled back; the chapter must also match the audio chapter.
            if (TextUtils.equals(bookId, mViewModel.bookId) && !isTtsBackVisible()) {
                if (TextUtils.equals(mViewModel.chapterId, AudioOpener.instance.getChapterEntity()?.cid)) {
                    readerLayout.goToParagraph(position)
                }
            }
        }

        override fun onParagraphProgress(position: Long, duration: Long, section: TextSection) {

        }

        override fun onTextSectionSelected(
            bookId: String,
            chapterId: String,
            textSection: TextSection?
        ) {
            // A null section returns early unless the view model's chapter id is also null, since
            // TextUtils.equals treats two nulls as equal.
            if (!TextUtils.equals(bookId, mViewModel.bookId)
                || !TextUtils.equals(mViewModel.chapterId, textSection?.fid)) {
                return
            }

            readerLayout.syncTextSection(chapterId, textSection)
        }

        override fun onStartTtsMode(bookId: String, fid: String) {
            if (!TextUtils.equals(bookId, mViewModel.bookId)) {
                return
            }
            // TTS mode is started only once; a repeat call still refreshes the menu's TTS view
            // below.
            if (!readerLayout.isTtsMode) {
                readerLayout.startTtsMode(fid)
                bookStatePresenter.clearExtAfterPage()
            }
            if (shortStoryMode) {
                mViewBinding.menuShortComp.ttsViewVisible()
            } else {
                mViewBinding.menuComp.ttsViewVisible()
            }
        }

        override fun onStopTtsMode(bookId: String) {
            if (!TextUtils.equals(bookId, mViewModel.bookId)) {
                return
            }
            resetTtsState()
        }

        override fun onChapterOpen(bookId: String, currentChapterEntity: ChapterEntity) {
            if (TextUtils.equals(bookId, mViewModel.bookId) && !isTtsBackVisible()) {
                // Reloads when the audio moved to another chapter, or when the current document is
                // empty (charCount 0 or less), so the screen shows the chapter being spoken.
                if (!TextUtils.equals(mViewModel.chapterId, currentChapterEntity.cid)
                    || readerLayout.currentDocInfo.charCount <= 0) {
                    mViewModel.loadChapterById(currentChapterEntity.cid)
                }
            }
        }

        override fun onCheckTextSectionInCurrentPage(
            bookId: String,
            currentTextSection: TextSection
        ) {
            if (!TextUtils.equals(bookId, mViewModel.bookId)) {
                return
            }

            // Shows the back button when the spoken section is not on the current page.
            updateTtsBackButtonVisibility(currentTextSection)
        }
    }

    override fun createStatusComponent(): StatusComponent {
        return mViewBinding.compReaderStatus.mViewBinding.compStatus
    }

    /**
     * Shared by behaviourManager, ttsControlPresenter and bookStatePresenter; created on first
     * access of any of them.
     */
    val readerProxy by lazy { BookOpener(mViewModel, this) }

    /**
     * Time in milliseconds of the last back press, used by onBackClick to drop quick repeats.
     */
    private var lastBackTime: Long = 0L

    override fun handleBackPressed() {
        // Back goes through the view model's exitReader before the debounced back handling runs.
        runOnViewModel {
            onBackClick()
        }
    }

    override fun loadView() {
        super.loadView()
        if (shortStoryMode) {
            //页面回调方法注册
            val storyPresenter = StoryRefreshPresenter(this, mViewModel, mViewBinding)
            // Only in short-story mode are page-show events passed to a StoryRefreshPresenter,
            // which is held only by this lambda.
            callbackPresenter.setOnPageShowListener { page, relink ->
                storyPresenter.onPageShow(page, relink)
            }
        }
    }

    override fun initData() {
        BridgeInitializer.init()
        // Stored in seconds, not milliseconds.
        mViewModel.lastExitTimestamp = System.currentTimeMillis() / 1000
        setActivityTitle("阅读")
        if (shortStoryMode) {
            //小故事会话开始
            ReaderSessionManager.selectBook(mViewModel.bookId, mViewModel.intent?.shortTagPush)
        }
        // Chapter content is set up before the book-open request is sent; onNewIntent repeats the
        // same two calls in the same order.
        mViewModel.initChapterContent(true)
        mViewModel.requestBookOpen()

        bookId = mViewModel.intent?.bookId
        fromType = mViewModel.intent?.fromType
        if (fromType == "widget") {
            // The widget start is reported at most once, as tracked by ReaderKv.isReportWidgetStart.
            if (ReaderKv.isReportWidgetStart.not()) {
                // The code 21 is passed through as given; whether the report is counted as done is
                // left to the view model and ReaderKv.
                mViewModel.requestWidgetReport(21)
            }
        }
    }

    override fun initView() {
        // Chapter preloading waits 300 ms so it does not compete with the first load.
        TaskManager.postDelayed(300) {
            mViewModel.preloadChapters()
        }
        mViewBinding.compReaderBottomAd.bookId = mViewModel.bookId
    }

    override fun initListener() {
        // All reader layout callbacks go through the proxy made by callbackPresenter.
        mViewBinding.readerLayout.setCallback(callbackPresenter.createCallbackProxy())
        mViewBinding.readerLayout.setBlockViewProvider(blockViewProvider)
        if (shortStoryMode) {
            mViewBinding.menuShortComp.setActionListener(shortMenuPresenter)
        } else {
            mViewBinding.menuComp.setActionListener(menuPresenter)
        }
        registerClickAction(mViewBinding.layoutTtsBackToCurrent) {
            // With no active player the button has nothing to go back to, so it just hides.
            if (!TtsPlayer.instance.isActive()) {
                setTtsBackVisibility(View.GONE)
                return@registerClickAction
            }
            // Same chapter: jump within the page to the spoken paragraph; other chapter: load the
            // audio chapter first.
            if (TextUtils.equals(mViewModel.currentFid, AudioOpener.instance.getChapterEntity()?.cid)) {
                backToPlayPosition()
            } else {
                mViewModel.loadChapterById(AudioOpener.instance.getChapterEntity()?.cid)
            }
        }
        AudioOpener.instance.let {
            it.addAudioListener(audioListener)
        }

        mViewBinding.compReaderBottomAd.setActionListener(object: ReaderBottomAdComp.VisibilityListener {
            override fun onVisibilityChange(visibility: Int) {
                // 广告隐藏时缩小底部状态区域
                var tempHeight = DensityUtils.dpToPx(56).toInt()
                var tempMargin = DensityUtils.dpToPx(8).toInt()
                if (visibility == View.GONE) {
                    tempHeight = DensityUtils.dpToPx(20).toInt()
                    tempMargin = DensityUtils.dpToPx(15).toInt()
                }
                val layoutParams = mViewBinding.layoutTtsBackToCurrent.layoutParams
                (layoutParams as? FrameLayout.LayoutParams)?.bottomMargin = if (visibility == View.GONE) {
                    DensityUtils.dpToPx(30).toInt()
                } else {
                    DensityUtils.dpToPx(70).toInt()
                }
                mViewBinding.layoutTtsBackToCurrent.layoutParams = layoutParams
                ReaderConfigHelper.setBottomStatusSize(tempHeight, tempMargin)
                Logger.d("ReaderActivity", "ReaderBottomAdComp onVisibilityChange: $visibility  height=$tempHeight spacing=$tempMargin")
            }
        })
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // A change in user info may change what can be read, so the current chapter and the book
        // info are both reloaded.
        PersonalME.instance.userInfoLiveData.observe(lifecycleOwner) {
            mViewModel.reloadCurrentChapter()
            mViewModel.refreshBookInfo()
        }

        // Shelf updates arrive for every book; only the open book is rebound.
        ShelfDataSource.instance().observeBookEntity().observeNamed(
            lifecycleOwner,
            lifecycleTag
        ) {
            if (TextUtils.equals(it.bid, mViewModel.bookId)) {
                bindBookInfo(it)
            }
        }
        ReaderEvents.instance.reloadChapter.observe(lifecycleOwner) {
            // Reloads are dropped while ReloadGuard blocks them or the view model says to skip;
            // otherwise only a last load result with code 3 leads to a reload.
            if (ReloadGuard.isBlocked()) {
                return@observe
            }
            if (mViewModel.isSkipReload()) {
                return@observe
            }
            if (mViewModel.loadResultLiveData.value?.code == 3) {
                mViewModel.reloadCurrentChapter(true)
            }
        }
        //监听tts 更新状态
        ReaderEvents.instance.ttsEvent.observeNamed(
            lifecycleOwner,
            lifecycleTag
        ) {
            refreshStatusBar()
        }
        // Any pay result marks the pay preview as shown; a chapter is reloaded only when the last
        // result has code 3 and carries a loadOneChapterBean, with missing ids passed on as empty
        // strings.
        PayResultSource.instance.resultFlow?.observe(lifecycleOwner) {
            mViewModel.setPayPreviewShown(true)
            if (mViewModel.loadResultLiveData.value?.code == 3) {
                val loadOneChapterBean = mViewModel.loadResultLiveData.value?.result?.loadOneChapterBean
                if (loadOneChapterBean != null) {
                    val bookId = loadOneChapterBean.bookId ?: ""
                    val chapterId = loadOneChapterBean.orderPageVo?.chapterId ?: ""
                    mViewModel.loadChapterByIds(bookId, chapterId, it?.success)
                }
            }
        }

        // Both operation streams are shared across pages, so only items tagged with this
        // activity's page id are handled.
        AdOperationSource.getInstance().getBeanOperations().observe(lifecycleOwner) {
            if (TextUtils.equals(it.tag, activityPageId)) {
                ttsControlPresenter.onOperationShow(it)
            }
        }
        // The ad-unlock dialog's watch-video (MarketingDialogManager.startAdUnlock), for this page's operations
        OperationEvents.get().operationLoaded().observe(lifecycleOwner) {
            if (TextUtils.equals(it.tag, activityPageId)) {
                ttsControlPresenter.onOperationClick(it)
            }
        }

        ReaderEvents.instance.refreshXoFile.observe(lifecycleOwner) {
            // On a document refresh for the same book, a playing player on the shown chapter pulls
            // the view back to the spoken paragraph, and the back button is then re-evaluated from
            // the current section.
            val result = AudioOpener.instance
            if (result.isSameBook(mViewModel.bookId)) {
                if (result.isPlaying()
                    && TextUtils.equals(mViewModel.currentFid,
                        result.getChapterEntity()?.cid)
                ) {
                    backToPlayPosition()
                }
                result.getCurrentTextSection()?.let {
                    updateTtsBackButtonVisibility(it)
                }
            }
        }

        PendantEvents.instance.pendantRefresh.observeNamed(
            lifecycleOwner,
            lifecycleTag
        ) {
            // The pendant is updated on every refresh; the reload below follows the same rule as
            // reloadChapter but does not consult ReloadGuard.
            updatePendant()
            if (mViewModel.isSkipReload()) {
                return@observeNamed
            }
            if (mViewModel.loadResultLiveData.value?.code == 3) {
                mViewModel.reloadCurrentChapter(true)
            }
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.bookEntityLiveData.observe(lifecycleOwner) {
            bindBookInfo(it)
        }
        // Book-open data feeds the behaviour manager and block provider, then optionally the
        // bottom ad and a home overlay delayed by 500 ms.
        mViewModel.bookOpenLiveData.observe(lifecycleOwner) { bean ->
            behaviourManager.onBookOpened(bean)
            blockViewProvider.setBookOpenBean(bean)
            bean.bottomAdvertOperate?.let {
                mViewBinding.compReaderBottomAd.setAdLoadData(it, shortStoryMode)
            }
            bean.homePageOverlay?.let {
                showHomeOverlayDelayed(it)
            }
        }
        // All chapter load results, including code 3, are handled by loadResultPresenter.
        mViewModel.loadResultLiveData.observe(lifecycleOwner) {
            loadResultPresenter.onLoadResult(it)
        }
        // The TTS switch goes to whichever menu this mode uses.
        mViewModel.ttsEnableLiveData.observe(lifecycleOwner) {
            if (shortStoryMode) {
                mViewBinding.menuShortComp.ttsEnable = it
            } else {
                mViewBinding.menuComp.setTtsEnable(it)
            }
        }
        PendantEvents.instance.pendingActionEvent.observe(lifecycleOwner) {
            pendingAction = it
        }
    }

    fun onBackClick() {
        // lastBackTime is updated on every press, so a run of presses each under 600 ms apart
        // keeps being ignored until a pause longer than 600 ms.
        val currentTimeMillis = System.currentTimeMillis()
        // 600ms 内重复的返回操作不处理
        if (currentTimeMillis - lastBackTime > 600L) {
            super.handleBackPressed()
        }
        lastBackTime = currentTimeMillis
    }

    /**
     * 绑定 book 相关 ui
     */
    private fun bindBookInfo(bookEntity: BookEntity) {
        // Container props get the view model's book id, not the entity's bid.
        containerProps.setBookId(mViewModel.bookId)
        containerProps.setBookName(bookEntity.book_name)

        if (shortStoryMode) {
            mViewBinding.menuShortComp.bindBookInfoData(bookEntity)
        } else {
            mViewBinding.menuComp.bindBookInfoData(bookEntity)
        }

        addToShelf = bookEntity.add_to_shelf

        // The cover is decoded at 96 x 127 dp, centre-cropped with 4 dp corners, and kept in the
        // view model; finishInternal later reads it from there for the shelf exit animation.
        Glide.with(this).asBitmap().load(bookEntity.coverurl)
            .transform(
                CenterCrop(),
                RoundedCorners(DensityUtils.dpToPxInt(4))
            )
            .into(object :
                CustomTarget<Bitmap?>(
                    DensityUtils.dpToPxInt(96),
                    DensityUtils.dpToPxInt(127)
                ) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    mViewModel.setCoverBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    override fun setupStatusBar() {
        // Short stories follow the night theme, other books the night mode; a light status bar
        // font is used at night.
        val status = if (shortStoryMode) ReaderConfigHelper.isNightTheme() else ReaderConfigHelper.isNightMode()
        immersionBar.transparentBar().statusBarDarkFont(!status).init()
        ReaderMenuUtils.tintStatus(this)
        ReaderMenuUtils.tintNavigation(this, urePaddingHeight = 1, isDark = !status)
        // Reader config is initialised for the mode after the bars are tinted.
        if (shortStoryMode) {
            ReaderConfigHelper.initStoryConfig(application)
        } else {
            ReaderConfigHelper.initDefaultConfig(application)
        }
    }

    override fun finish() {
        // Set on every finish, whether or not the menu was open.
        UserInfoRecord.setChapterReaded(true)
        if (shortStoryMode) {
            // A visible menu is hidden first and finishInternal runs from the hide callback; the
            // early return stops a second finish from running at once.
            if (mViewBinding.menuShortComp.visibility == View.VISIBLE) {
                mViewBinding.menuShortComp.hide {
                    finishInternal()
                }
                return
            }
            finishInternal()
        } else {
            if (mViewBinding.menuComp.visibility == View.VISIBLE) {
                mViewBinding.menuComp.hide {
                    finishInternal()
                }
                return
            }
            finishInternal()
        }
    }

    private fun finishInternal() {
        // The activity is finished before the callback and the screenshot; the reader layout is
        // still attached, so it can be captured.
        super.finish()
        (mViewModel.intent?.routeCallback as ConfirmCallback?)?.onConfirm()
        if (fromType == "shelf") {
            val readerLayout = mViewBinding.readerLayout
            val reBitmap = ScreenshotUtils.capture(readerLayout)
            // Coming from the shelf, the exit event carries the cover bitmap, a screenshot of the
            // page, the book id and whether the book is on the shelf.
            ReaderViewModelHolder.instance.exitReaderEvent.setValue(
                ExitReaderAnimationInfo(
                mViewModel.coverBitmap,
                reBitmap,
                mViewModel.bookId,
                addToShelf==1)
            )
        } else if (fromType == "store_reading") {
            if (addToShelf == 1) {
                // Setting null only notifies the sort-order observers that the shelf changed.
                ShelfDataSource.instance().observeSortOrder().setValue(null)
            }
        }
        // TTS is turned off in the menu so nothing offers it after the screen closes.
        if (shortStoryMode) {
            mViewBinding.menuShortComp.ttsEnable = false
        } else {
            mViewBinding.menuComp.setTtsEnable(false)
        }
    }

    fun exitDelayed() {
        // Finishing waits for the view model's exitReader, which runs the action.
        runOnViewModel {
            finish()
        }
    }

    fun runOnViewModel(action: () -> Unit) {
        mViewModel.exitReader(action)
    }

    override fun observeStatus() {
        mViewModel.statusComponent
            .observe(this) {
                observeStatusInternal(it)
            }
    }

    private fun observeStatusInternal(it: StatusState) {
        mViewBinding.compReaderStatus.bindData(it)
    }

    override fun releaseResources() {
        super.releaseResources()
        // The read-exit record is sent as a task, off this call.
        TaskManager.launchTask {
            behaviourManager.readExit()
        }
        ttsControlPresenter.onDestroy()
        AudioOpener.instance.removeAudioListener(audioListener)
        ReaderAdManager.instance?.onReaderDestroy(this)
        // Cancels a home overlay that has not been shown yet, so it does not run after
        // destruction.
        delayedTask?.cancel()
        delayedTask = null
    }

    fun showCatalog() {
        // Skipped while finishing so the catalogue is not opened over a closing screen.
        if (isFinishing) {
            return
        }
        // openCatalog takes a chapter that is not stored (the catalogue opens at the chapter id)
        mViewModel.queryCurrentChapterInfoOrNull { chapterEntity ->
            openCatalog(chapterEntity)
        }
    }

    private fun openCatalog(chapterEntity: ChapterEntity?) {
        //目录
        val bookId = mViewModel.bookId
        val chapterId = mViewModel.chapterId
        // With no chapter found, the catalogue gets a null index but still gets the chapter id.
        val chapterIndex = chapterEntity?.chapter_num
        val catalog = ReaderMR.instance.readerCatalog()
        catalog.bookId = bookId
        catalog.chapterId = chapterId
        catalog.chapterIndex = chapterIndex
        catalog.isAddShelf = addToShelf == 1
        catalog.shortTag = mViewModel.intent?.shortTag
        catalog.routeSource = mViewModel.bookRouteSource
        catalog.referrer = (mViewModel.intent as? RouteIntent)?.action
        catalog.overridePendingTransition(ResAnim.common_ac_none, ResAnim.common_ac_none).start()
    }

    fun onProgressStopTouch(state: ShortMenuSwitchProgressComp.ProgressData) {
        // Worked example: startProgress 2000 at progress 50 gives 2000 * 50 / 100f = 1000 words;
        // at progress 100 it gives 2000 + 10 = 2010, a little past the end.
        val readWords =
            if (state.progress == 100) {
                state.startProgress + 10
            } else {
                state.startProgress * state.progress / 100f
            }
        Logger.d("progressBarStopTouch", "readWords = $readWords\"  progressCanReadNum = ${state.startProgress} ")
        // The callback runs backToOldProgress, putting the short menu's progress back to the given
        // state.
        mViewModel.getProgressChapterContent(readWords.toInt()) {
            backToOldProgress(state)
        }
    }

    private fun backToOldProgress(state: ShortMenuSwitchProgressComp.ProgressData) {
        mViewBinding.menuShortComp.onBackToOldProgress(state)
    }

    fun didCallFinish(): Boolean {
        return true
    }

    private fun updateTtsBackButtonVisibility(currentTextSection: TextSection) {
        // The button is shown only when the spoken section is not on the current page.
        val isShow = readerLayout.checkCurrentPageContainsTextSection(currentTextSection)
        setTtsBackVisibility(if (isShow) View.GONE else View.VISIBLE)
    }

    fun loadChapterByIds(bookId: String, chapterId: String, success: Boolean?, autoPay: Boolean? = null) {
        mViewModel.loadChapterByIds(bookId, chapterId, success, autoPay)
    }

    fun loadDocument(doc: XoFile) {
        DocLoadTracker.onDocLoaded()
        // Looks up the file now shown for the current chapter id; if the new doc matches it, the
        // layout reloads in place after the callback presenter is reset, otherwise it loads as a
        // new document.
        val file = readerLayout.findXoFileByFid(mViewModel.currentFid)
        if (file != null && mViewModel.isSameFile(file, doc)) {
            callbackPresenter.reset()
            mViewBinding.readerLayout.reloadDocument(doc)
            return
        }
        mViewBinding.readerLayout.loadDocument(doc)
    }

    fun refreshStatusBar() {
        // Only the status bar font is refreshed here; setupStatusBar also tints the bars and
        // initialises config.
        val status = if (shortStoryMode) ReaderConfigHelper.isNightTheme() else ReaderConfigHelper.isNightMode()
        immersionBar.transparentBar().statusBarDarkFont(!status).init()
    }

    fun refreshBookState() {
        mViewModel.saveLastReaderBookInfo()
    }

    fun refreshCurrentPage() {
        callbackPresenter.updateReaderProgress()
    }

    fun recordReadProgress(value: Int) {
        behaviourManager.recordProgress(value)
    }

    /** The score the reader last gave in a chapter-end score block (ChapterEndScoreComp sets it). */
    var playSpeed: Int = 0

    fun onChapterEnd() {
        behaviourManager.reportChapterEnd()
    }

    fun showOperation(operationBean: OperationBean) {
        ttsControlPresenter.onOperationShow(operationBean)
    }

    private fun showHomeOverlayDelayed(bean: OperationBean) {
        // The handle is kept so releaseResources can cancel it; the overlay is shown through the
        // view model after 500 ms.
        delayedTask = TaskManager.postDelayed(500) {
            mViewModel.showOperation(bean)
        }
    }

    fun openBatchOrder() {
        if (isFinishing) {
            return
        }
        // The menu is hidden before the batch order is requested.
        hideMenu()
        ttsPresenter.requestBatchOrder()
    }

    fun onReadEnd(readEndResponse: ReadEndResponse) {
        mViewModel.onReadEndShown(readEndResponse, null)
    }

    fun currentBookId() = mViewModel.bookId

    fun currentBookName() = mViewModel.getOpenBookName()

    fun setTtsBackVisibility(visibility: Int) {
        mViewBinding.layoutTtsBackToCurrent.visibility = visibility
    }

    fun isTtsBackVisible(): Boolean {
        return mViewBinding.layoutTtsBackToCurrent.visibility == View.VISIBLE
    }

    /**
     * 跳转到当前朗读的段落位置
     */
    fun backToPlayPosition() {
        // The position comes from the TTS player's presenter, and the text section to sync comes
        // from AudioOpener for the audio chapter.
        val ttsPlayer = TtsPlayer.instance.playerPresenter
        Logger.d("TTS_BackToPlaying", "点击返回到播放位置")
        readerLayout.goToParagraph(ttsPlayer.getParagraphIndex())
        AudioOpener.instance.getChapterEntity()?.let {
            readerLayout.syncTextSection(it.cid, AudioOpener.instance.getCurrentTextSection())
        }
        // 上下滑动和连续模式延迟检查后再隐藏返回定位按钮，其他模式直接隐藏
        if (ReaderConfigHelper.getAnimType() == AnimType.SCROLL
            || ReaderConfigHelper.getAnimType() == AnimType.STORY) {
            //因为跳转之后页面还没有及时获取到内容，需要延迟一秒查询一次
            TaskManager.postDelayed(1000) {
                val checkCurrentPageContainsTextSection = readerLayout.checkCurrentPageContainsTextSection(ttsPlayer.getCurrentSection())
                Logger.d("TTS_BackToPlaying", "上下模式，是否已返回播放页：$checkCurrentPageContainsTextSection")
                if (checkCurrentPageContainsTextSection) {
                    setTtsBackVisibility(View.GONE)
                }
            }
        } else {
            setTtsBackVisibility(View.GONE)
            // In page modes the button is hidden without waiting, and the result of this check is
            // not used.
            readerLayout.checkCurrentPageContainsTextSection(ttsPlayer.getCurrentSection())
        }
    }

    override fun onResume() {
        super.onResume()
        val chapterId = mViewModel.chapterId
        // Resuming reports the chapter switch only when a chapter is known.
        if (chapterId != null) {
            behaviourManager.onChapterSwitch(mViewModel.bookId, chapterId)
        }
        if (pendingAction != null) {
            // The action runs before it is cleared.
            pendingAction!!()
            pendingAction = null
        }
        updatePendant()
    }

    override fun onPause() {
        super.onPause()
        // A missing chapter id is reported as an empty string.
        behaviourManager.onChapterPaused(mViewModel.bookId, mViewModel.chapterId ?: "")
    }

    private fun updatePendant() {
        val flPendant = mViewBinding.flPendant
        // The pendant is shown only outside reader mode 1 and while its controller reports
        // visible; each show replaces the old view with a new one, and every other case clears and
        // hides the container.
        if (AppPrefs.ReadSettings.readerMode != 1) {
            if (AdPageHostHolder.instance?.getController()?.isVisible() == true) {
                flPendant.visibility = View.VISIBLE
                flPendant.removeAllViews()
                flPendant.addView(AdPageHostHolder.instance?.createView(flPendant.context, ""))
                return
            }
        }

        flPendant.removeAllViews()
        flPendant.visibility = View.GONE
    }

    fun isMenuVisible(): Boolean {
        return if (shortStoryMode) {
            mViewBinding.menuShortComp.visibility == View.VISIBLE
        } else {
            mViewBinding.menuComp.visibility == View.VISIBLE
        }
    }

    private fun hideMenu() {
        if (shortStoryMode) {
            mViewBinding.menuShortComp.hide()
        } else {
            mViewBinding.menuComp.hide()
        }
    }

    fun showMenu() {
        // The menu is never shown while the ad page is visible.
        if (bookStatePresenter.isAdPageVisible()) {
            return
        }
        if (shortStoryMode) {
            mViewBinding.menuShortComp.show()
        } else {
            mViewBinding.menuComp.show()
        }
    }

    fun queryCurrentPage(receiver: (ShortMenuSwitchProgressComp.ProgressData) -> Unit) {
        val docInfo = mViewBinding.readerLayout.currentDocInfo
        // The page list is copied; an empty page gives a null page info, and otherwise the last
        // entry is used for the progress count.
        val pageInfoList = mViewBinding.readerLayout.currentPage.let {
            if (it.isEmpty()) null else it.toList()
        }
        val pageInfo = pageInfoList?.lastOrNull()
        mViewModel.countMenuProgress(docInfo, pageInfo, receiver)
    }

    private fun resetTtsState() {
        // Leaves TTS mode in the layout, hides the back button and refreshes the menu's TTS view.
        readerLayout.stopTtsMode()
        setTtsBackVisibility(View.GONE)
        if (shortStoryMode) {
            mViewBinding.menuShortComp.ttsViewVisible()
        } else {
            mViewBinding.menuComp.ttsViewVisible()
        }
    }

    fun openAudioPage(): Boolean {
        val paragraphInfo = readerLayout.firstParagraphInScreen
        var textParagraph = paragraphInfo?.paragraphIndex
        var chapterId = mViewModel.chapterId
        val pageInfo = readerLayout.currentPage.firstOrNull()
        val blockType = pageInfo?.block?.type

        // Block type 2 starts audio from the last text section of the current chapter; type 3
        // takes the chapter from the first paragraph on screen and fails with a toast if that
        // paragraph or its fid is missing; any other type keeps the current chapter and on-screen
        // paragraph, which may be null.
        if (blockType != 2) {
            if (blockType == 3) {
                if (paragraphInfo == null) {
                    ToastManager.show("当前章节内容加载中，请稍后再试")
                    return false
                }
                chapterId = paragraphInfo.fid
                if (chapterId == null) {
                    ToastManager.show("当前章节内容加载中，请稍后再试")
                    return false
                }
            }
        } else {
            // 从当前章节最后一个段落开始
            val currentChapterId = mViewModel.chapterId
            if (currentChapterId != null) {
                val textSectionList = readerLayout.getTextSectionList(currentChapterId)
                if (textSectionList != null) {
                    textParagraph = textSectionList.lastIndex
                }
            }
        }
        val mRouteIntent = ReaderMR.instance.audio()

        mRouteIntent.bookId = mViewModel.bookId
        mRouteIntent.chapterId = chapterId
        mRouteIntent.shortTag = mViewModel.intent?.shortTag
        // The character position of the current document is passed along with the paragraph index.
        mRouteIntent.currentPos = readerLayout.currentDocInfo.charIndex
        mRouteIntent.currentParagraphIndex = textParagraph
        mRouteIntent.bookOpenBean = mViewModel.bookOpenLiveData.value

        mRouteIntent.routeSource = mViewModel.bookRouteSource
        mRouteIntent.overridePendingTransition(
            ResAnim.common_bottom_in,
            0
        ).start()
        // True means the audio page was started; false only comes from the two loading cases
        // above.
        return true
    }

    override fun overrideFinishTransition() {
        if (fromType == "shelf") {
            // 从书架打开时退出不使用过渡动画
            overridePendingTransition(0, 0)
        } else {
            super.overrideFinishTransition()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Both menus are checked whatever the mode; with neither visible the navigation bar is
        // tinted dark when focus returns.
        if (hasFocus && mViewBinding.menuComp.visibility != View.VISIBLE && mViewBinding.menuShortComp.visibility != View.VISIBLE) {
            ReaderMenuUtils.tintNavigation(this, urePaddingHeight = 1, isDark = true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Clearing these means a recreated activity does not take its position from the launch
        // chapter and offset.
        mViewModel.intent?.chapterId = null
        mViewModel.intent?.currentPos = null
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // The floating audio window is closed when the reader comes to the front without its menu
        // open.
        if (isMenuVisible().not()) {
            AudioOpener.instance.closeAudioWindow()
        }
    }

    override fun onStop() {
        super.onStop()
        // The window is shown again only when the top activity is not a ReaderActivity, so
        // switching between readers does not show it.
        val top = ActivityStack.top() is ReaderActivity
        if (top.not()) {
            AudioOpener.instance.showAudioWindow()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The reload guard is reset before reopening, so reload events for the new book are not
        // blocked. The book reopens as initData opens it: at the new intent's chapter.
        ReloadGuard.reset()
        mViewModel.initChapterContent(true)
        mViewModel.requestBookOpen()
    }
}
