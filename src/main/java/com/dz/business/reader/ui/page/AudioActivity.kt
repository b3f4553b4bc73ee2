/*
 * Hosts the listen-to-book page as a full-screen bottom sheet that closes the activity once it is
 * swiped hidden, and fills in the book title, cover and TTS menu as data arrives. Routing goes
 * through the shared AudioOpener. initData attaches this activity and passes it the route intent,
 * onNewIntent passes the intent again, and releaseResources detaches the activity. Book data comes
 * from the reader view model's book and open-result streams and from the shelf data source, and it
 * ends in bindBookInfo or onBookOpened. onStart closes the floating audio window, and onStop shows
 * it unless a ReaderActivity is on top.
 */
package com.dz.business.reader.ui.page

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.databinding.ReaderAudioActivityBinding
import com.dz.business.reader.presenter.AudioMenuPresenter
import com.dz.business.reader.presenter.OperationAdPresenter
import com.dz.business.reader.vm.AudioVM
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.imageloader.loadImage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.marketing.UserStateStore
import ad.countdown.AdOperationSource
import app.reader.event.DrawableRes as ReaderRes
import app.reader.event.ResAnim
import app.shelf.ShelfDataSource
import app.track.TrackEvents

/**
 * 音频页
 */
class AudioActivity :
    BaseActivity<ReaderAudioActivityBinding, AudioVM>() {
    /**
     * Holds the add_to_shelf flag from the last bindBookInfo call; openCatalog treats only the
     * value 1 as on the shelf, so null or any other value passes false.
     */
    var addToShelf: Int? = null //是否已加书架
    private val opener = AudioOpener.instance
    /**
     * Read from the opener once, when the activity is constructed, so the observers, the catalog
     * and the menu presenter all share this one view model.
     */
    var readerVm = opener.readerVM

    /**
     * Set from UserStateStore's callback stream in onCallbackReceived; the shown code only stores
     * it.
     */
    private var callback: (() -> Unit)? = null

    val actionPresenter: AudioMenuPresenter by lazy { createActionPresenter() }
    private val offlineEnabled: Boolean by lazy { isOfflineEnabled() }
    val presenter: OperationAdPresenter by lazy { createPresenter() }

    private fun createPresenter(): OperationAdPresenter {
        return OperationAdPresenter(opener)
    }

    private fun bindBookInfo(book: BookEntity) {
        containerProps.apply {
            // The id comes from the page's view model, not from the book entity being bound.
            bookId = mViewModel.bookId
            bookName = book.book_name
        }
        loadCover(book.coverurl)
        mViewBinding.menuTtsComp.bindBookInfoData(book)
        addToShelf = book.add_to_shelf
    }

    private fun reloadReader() {
        readerVm.updateBookShelfIndex()
    }

    private fun isOfflineEnabled(): Boolean {
        return mViewModel.isShortBook()
    }

    fun showCatalog() {
        // Stops the catalog from opening once the activity is finishing, for example after the
        // sheet was swiped hidden.
        if (isFinishing) {
            return
        }
        readerVm.queryCurrentChapterInfo {
            openCatalog(it)
        }
    }

    private fun openCatalog(data: ChapterEntity?) {
        // The current chapter's chapter_num is passed as chapterIndex; it stays null when no
        // chapter info comes back.
        val chapterCount = data?.chapter_num
        val intent = ReaderMR.get().readerTTSCatalog()
        intent.bookId = readerVm.bookId
        intent.chapterId = readerVm.chapterId
        intent.chapterIndex = chapterCount

        intent.isAddShelf = addToShelf == 1
        intent.shortTag = mViewModel.intent?.shortTag
        intent.routeSource = mViewModel.getRouteSource()
        intent.referrer = mViewModel.intent?.action

        // Opens the catalog with no transition animation in either direction.
        intent.overridePendingTransition(ResAnim.common_ac_none, ResAnim.common_ac_none)
            .start()
    }


    private fun createActionPresenter(): AudioMenuPresenter {
        return AudioMenuPresenter(this, readerVm)
    }


    override fun createStatusComponent(): StatusComponent {
        return mViewBinding.compReaderStatus.mViewBinding.compStatus
    }

    override fun observeStatus() {

    }

    override fun initView() {
        // The shelf index update runs 300 ms after initView instead of inline.
        TaskManager.delayTask(300L) {
            reloadReader()
        }


        val mBottomSheetBehavior = BottomSheetBehavior.from(mViewBinding.clRoot)
        // Because the collapsed state is skipped, a downward drag goes straight from expanded to
        // hidden, and the callback below turns that into finish.
        mBottomSheetBehavior.skipCollapsed = true
        mBottomSheetBehavior.isHideable = true
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        mBottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    finish()
                    // Zero resources mean no window transition, since the sheet has already slid
                    // out of view.
                    overridePendingTransition(0, 0)
                }
            }
        })


        reportPageShow()
    }


    override fun setupStatusBar() {
        immersionBar.init()
    }


    /**
     * 加载封面
     */
    fun loadCover(coverUrl: String?) {
        mViewBinding.ivBg.loadImage(
            coverUrl,
            ReaderRes.dz_default_book_shelf,
            ReaderRes.dz_default_book_shelf,
        )
    }

    override fun overrideStartTransition(intent: Intent?) {
        // The page slides in from the bottom, and the page underneath gets no exit animation.
        overridePendingTransition(ResAnim.common_bottom_in, 0)
    }

    override fun overrideFinishTransition() {
        overridePendingTransition(0, ResAnim.common_bottom_out)
    }

    override fun initListener() {
        mViewBinding.menuTtsComp.setActionListener(actionPresenter)

    }

    override fun isRouteReportSkipped(): Boolean {
        return true
    }


    override fun initData() {
        // The opener gets this activity before handleIntent runs, and releaseResources detaches it
        // again.
        opener.attachActivity(this)
        setActivityTitle("听书")
        // With no route intent, nothing is passed to the opener.
        val readerIntent = mViewModel.intent ?: return
        handleIntent(readerIntent)
    }

    override fun releaseResources() {
        super.releaseResources()
        presenter.onDestroy()
        opener.detachActivity()
    }
    /**
     * Reads the book from the AudioOpener singleton, so bookId and bookName are sent as null while
     * it holds no book entity.
     */
    fun reportPageShow() {
        TrackEvents.pushAction().pageShow()
            .ptype("audio")
            .title(title.toString())
            .bookId(AudioOpener.instance.getBookEntity()?.bid)
            .bookName(AudioOpener.instance.getBookEntity()?.book_name)
            .track()
    }


    /***
     * 该intent会更新
     */
    fun submitIntent(openIntent: ReaderIntent) {
        // Stores the intent in the view model without passing it to the opener; onNewIntent later
        // forwards mViewModel.intent.
        mViewModel.setRouteIntent(openIntent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Forwards the view model's intent rather than the Intent argument, and stops here if the
        // view model holds none.
        handleIntent(mViewModel.intent ?: return)
    }


    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        readerVm.bookEntityLiveData.observe(lifecycleOwner) {
            // Because of !!, a null book posted to this LiveData throws.
            onBookLoaded(it!!)
        }
        readerVm.bookOpenLiveData.observe(lifecycleOwner) {
            onBookOpened(it!!)
        }
        UserStateStore.instance.callback.observe(lifecycleOwner) {
            onCallbackReceived(it)
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Every shelf book change arrives here, and onBookInfoChanged keeps only this page's book.
        ShelfDataSource.getInstance().observeBookEntity()
            .observeNamed(lifecycleOwner, lifecycleTag) {
                onBookInfoChanged(it!!)
            }
        AdOperationSource.getInstance().getBeanOperations().observe(lifecycleOwner) {
            onOperationChanged(it!!)
        }
    }

    private fun onBookInfoChanged(book: BookEntity) {
        // TextUtils.equals treats two nulls as equal, so a book with a null bid is still bound
        // when the page's bookId is also null.
        if (TextUtils.equals(book.bid, mViewModel.bookId)) {
            bindBookInfo(book)
        }
    }

    private fun onOperationChanged(bean: OperationBean) {
        // Only operations tagged with this page's activityPageId reach the presenter; all others
        // are ignored.
        if (TextUtils.equals(bean.tag, this.activityPageId)) {
            presenter.onOperationShow(bean)
        }
    }

    private fun onBookLoaded(book: BookEntity) {
        bindBookInfo(book)
    }

    private fun onBookOpened(bookInfo: BookOpenBean) {
        // The open result's coverWap replaces whichever cover bindBookInfo loaded last.
        loadCover(bookInfo.bookInfo?.coverWap)
        mViewBinding.menuTtsComp.bindBookConfig(bookInfo)
    }

    private fun onCallbackReceived(callback: (() -> Unit)?) {
        this.callback = callback
    }

    //转换跳转对象
    fun handleIntent(routerIntent: ReaderIntent) {
        opener.handleRouteIntent(routerIntent)
    }


    fun handleOperation(operationBean: OperationBean) {
        presenter.onOperationClick(operationBean)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        //状态保存
        mViewModel.intent?.chapterId = null
        mViewModel.intent?.currentPos = null
        super.onSaveInstanceState(outState)
    }


    override fun onStart() {
        super.onStart()
        //关闭悬浮
        AudioOpener.instance.closeAudioWindow()
    }

    override fun onStop() {
        super.onStop()
        // The floating window comes back when another page covers this one, except when the reader
        // page is on top.
        if (ActivityStack.topActivity() !is ReaderActivity) {
            AudioOpener.instance.showAudioWindow()
        }
    }

    fun finishActivity() {
        // Goes through the base back handling instead of calling finish directly.
        handleBackPressed()
    }

}
