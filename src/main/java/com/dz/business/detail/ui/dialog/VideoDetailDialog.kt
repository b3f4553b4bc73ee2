/*
 * Shows a program's detail (cover, name, episode count, favorite toggle and a catalog pager) in a
 * bottom sheet, and reports its sheet height and page status to shared event sources. initView
 * attaches a BottomSheetBehavior with a 406dp peek and starts it collapsed or expanded depending
 * on the source scene, and initData starts the detail request. Detail data is bound only after the
 * enter animation ends: onEnterAnimationEnd takes a value that is already loaded, and the LiveData
 * observer handles later ones. Sliding drives the header look and height reports, reaching the
 * hidden state dismisses, and pay, shelf and feed events reload, update the favorite state or
 * dismiss.
 */
package com.dz.business.detail.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dz.business.base.detail.intent.VideoDetailSceneEnum
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.ui.component.status.StatusState
import com.dz.business.base.vm.event.PageSceneEnum
import com.dz.business.detail.data.Rep1304
import com.dz.business.detail.databinding.DetailDialogVideoDetailBinding
import com.dz.business.detail.vm.VideoDetailVM
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.ImageRule
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.widget.DzConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.coupon.VideoCoverData
import app.detail.ui.CatalogFragment
import app.detail.ui.IntroFragment
import ext.nullToEmpty
import ext.nullToZero
import ext.setLeftDrawableWithIntrinsicBounds
import feed.FeedSource
import app.viewpager.FragmentTagAdapter
import app.page.PageStatus
import app.page.PageStatusChangedParam
import app.page.PageStatusSource
import app.recharge5.PayResultSource
import app.ui.shape.findActivity
import app.kvstore.KvProvider
import res.AnimRes
import app.res5.ColorRes
import app.res5.DrawableRes
import res.StringRes
import scene.EventCenter
import scene.SceneEvent
import scene.SourceScene
import user.account.Expandable
import app.shelf.ShelfDataSource
import track.setTrackText
import app.ui.base.BaseFragment

class VideoDetailDialog(context: Context) :
    BaseDialogComp<DetailDialogVideoDetailBinding, VideoDetailVM>(context),
    Expandable {
    /**
     * Holds the catalog tab only, so TabAdapter builds a CatalogFragment and setupPager sets
     * offscreenPageLimit to 1.
     */
    private val tabList: List<String> by lazy { listOf(context.getString(StringRes.detail_name_catalog)) }
    /**
     * Read once; applySheetOffset scales it by the slide offset to push the header bar down as the
     * sheet rises.
     */
    private val statusBarHeight: Int by lazy { BarUtils.getStatusBarHeight(context) }
    /**
     * Assigned only at the end of initView, so it is still null while initView runs its own steps.
     */
    private var sheetBehavior: BottomSheetBehavior<DzConstraintLayout>? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Stays false until the enter animation ends; until then both LiveData observers ignore
     * emissions.
     */
    private var isReady = false

    companion object {
        /**
         * Scene value passed to loadDetailPage when a pay result arrives.
         */
        const val REFRESH_PAY_SUCCESS_SCENE = 1
    }

    /**
     * Maps tab titles to fragments; each fragment receives the dialog's uiId under "param_uid".
     */
    class TabAdapter(
        activity: FragmentActivity,
        private val pager: ViewPager2,
        private val dialog: VideoDetailDialog,
        tabs: List<String>,
    ) : FragmentTagAdapter<String>(activity, tabs) {

        /**
         * Tags are compared with localized strings, so a tag matching neither string yields no
         * fragment.
         */
        override fun createFragmentForTag(tag: String): BaseFragment<*, *>? {
            val aContext = pager.context
            return when (tag) {
                aContext.getString(StringRes.detail_name_intro) -> {
                    val fragment = IntroFragment()
                    val args = Bundle()
                    args.putString("param_uid", dialog.uiId)
                    fragment.arguments = args
                    fragment
                }
                aContext.getString(StringRes.detail_name_catalog) -> {
                    val fragment = CatalogFragment()
                    val args = Bundle()
                    args.putString("param_uid", dialog.uiId)
                    fragment.arguments = args
                    fragment
                }
                else -> null
            }
        }
    }

    private val sheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, state: Int) {
                when (state) {
                    // Setting skipCollapsed makes a later downward drag go straight to hidden
                    // instead of stopping at the peek height, and the Content status is published
                    // for the current scene.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        sheetBehavior?.skipCollapsed = true
                        scheduleIntroAdjust()
                        PageStatusSource
                            .instance
                            .observePageStatus()
                            .setValue(PageStatusChangedParam(PageStatus.Content, getScene()))
                    }
                    // Dismissing here also removes this callback, because dismiss() unregisters
                    // it.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        this@VideoDetailDialog.dismiss()
                    }
                }
            }

            // Each slide frame restyles the header and may report the visible height.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                applySheetOffset(slideOffset)
                updateSheetHeight()
            }
        }

    override fun getEnterAnim() = AnimRes.common_bottom_in

    override fun getExitAnim() = AnimRes.common_bottom_out

    /**
     * Offset 1 (expanded) gives handle alpha 0, up icon fully shown, top margin equal to the
     * status bar height and a 34+14 = 48dp bar. Offset 0 (collapsed) gives handle alpha 1, icon
     * gone and a 34dp bar. The icon is hidden at or below 0.1, and negative offsets (sliding below
     * the peek) are clamped to 0 for the margin and height.
     */
    private fun applySheetOffset(slideOffset: Float) {
        mViewBinding.vDialogDrag.alpha = 1 - slideOffset
        mViewBinding.ivDialogUp.alpha = slideOffset
        if (slideOffset <= 0.1f) {
            mViewBinding.ivDialogUp.visibility = View.GONE
        } else {
            mViewBinding.ivDialogUp.visibility = View.VISIBLE
        }

        mViewBinding.vBarHeight.run {
            layoutParams = (mViewBinding.vBarHeight.layoutParams as? ConstraintLayout.LayoutParams)?.run {
                topMargin = (statusBarHeight * slideOffset.coerceAtLeast(0f)).toInt()
                height = (DimenUtils.dp2px(34) + slideOffset.coerceAtLeast(0f) * DimenUtils.dp2px(14)).toInt()
                this
            }
        }
    }

    /**
     * Visible height is root.height minus root.top unless an override is given. It is published
     * only when it is at most the peek height (406dp if there is no behavior yet), so drags above
     * the peek report nothing.
     */
    private fun updateSheetHeight(heightOverride: Int? = null) {
        val root = mViewBinding.clRoot
        val actualHeight = heightOverride ?: (root.height - root.top)
        if (actualHeight <= (sheetBehavior?.peekHeight?.toFloat() ?: DimenUtils.dp2px(406).toFloat())) {
            PageStatusSource.instance.sheetHeightEvent().setValue(actualHeight)
        }
    }

    /**
     * An override of 0 always passes the peek check, so the zero height is always published.
     */
    override fun onExitAnimationStart() {
        super.onExitAnimationStart()
        // Report a sheet height of zero
        updateSheetHeight(0)
    }

    /**
     * Publishes Loading for the current scene once the dialog is dismissed.
     */
    override fun notifyDismissed() {
        super.notifyDismissed()
        PageStatusSource
            .instance
            .observePageStatus()
            .setValue(PageStatusChangedParam(PageStatus.Loading, getScene()))
    }

    /**
     * Publishes the peek height 100ms after the enter animation starts; nothing is sent if the
     * behavior was never set up.
     */
    override fun onEnterAnimationStart() {
        super.onEnterAnimationStart()
        val targetHeight = sheetBehavior?.peekHeight
        if (targetHeight != null) {
            TaskManager.delayTask(100) {
                PageStatusSource.instance.sheetHeightEvent().setValue(targetHeight)
            }
        }
    }

    /**
     * Covers data that arrived before isReady was set, which the detailLiveData observer skipped.
     */
    override fun onEnterAnimationEnd() {
        super.onEnterAnimationEnd()
        isReady = true
        mViewModel.detailLiveData.value?.let {
            bindDetail(it)
            setupPager()
        }
    }

    override fun onExitAnimationEnd() {
        super.onExitAnimationEnd()
    }

    override fun decideExposeView() {
        super.decideExposeView()
    }

    /**
     * Only the HOME source maps to Home; any other scene, or a missing intent, gives Other.
     */
    private fun getScene(): SourceScene =
        if (mViewModel.intent?.sourceScene == VideoDetailSceneEnum.HOME) {
            SourceScene.Home
        } else {
            SourceScene.Other
        }

    fun reportScene() {
        EventCenter
            .instance
            .sceneEvent()
            .setValue(SceneEvent(getScene()))
    }

    /**
     * Cleanup runs after super.dismiss(): the sheet callback is removed so no further state
     * changes reach this dialog.
     */
    override fun dismiss() {
        super.dismiss()
        sheetBehavior?.removeBottomSheetCallback(sheetCallback)
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun getRecyclerViewItemPosition() = super.getRecyclerViewItemPosition()

    override fun getRecyclerView(): DzRecyclerView? {
        return super.getRecyclerView()
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return super.getRecyclerCell()
    }

    override fun onExpose(isList: Boolean) {
        super.onExpose(isList)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        super.nestExpose(recyclerView)
    }

    /**
     * observeStatus is bound before loadDetailPage so the status view receives this request's
     * callbacks.
     */
    override fun initData() {
        setTitle("节目详情页")
        mViewModel.reportPageTitle(getTitle().nullToEmpty())
        observeStatus()
        mViewModel.loadDetailPage()
    }

    override fun initListener() {
        registerClickAction(mViewBinding.vSpar) {
            val behavior = sheetBehavior
            // A tap on this view dismisses when the sheet rests (collapsed, or expanded: the sheet is
            // as high as its peek, so an expanded sheet leaves this view shown); while it moves the
            // tap is ignored.
            if (behavior != null && (behavior.state == BottomSheetBehavior.STATE_COLLAPSED
                        || behavior.state == BottomSheetBehavior.STATE_EXPANDED)) {
                dismiss()
            }
        }
        registerClickAction(mViewBinding.ivDialogUp) {
            dismiss()
        }
        // After dismissing, a HOME source posts an empty continue-play event; any other source
        // reports its scene instead.
        registerClickAction(mViewBinding.vVideoPlay) {
            it.setTrackText("详情页继续播放")
            dismiss()
            if (mViewModel.intent?.sourceScene == VideoDetailSceneEnum.HOME) {
                EventCenter
                    .instance
                    .continuePlayEvent()
                    .setValue("")
            } else {
                reportScene()
            }
        }
    }

    /**
     * Publishes Error first; the direct onStateChanged call below replaces it with Content only
     * when the sheet starts expanded.
     */
    override fun initView() {
        dialogSetting.backgroundColor = 0

        PageStatusSource
            .instance
            .observePageStatus()
            .setValue(PageStatusChangedParam(PageStatus.Error, getScene()))

        // BottomSheetBehavior.from requires clRoot to be a CoordinatorLayout child with a
        // bottom-sheet behavior, and throws otherwise.
        val bottomBar =
            BottomSheetBehavior
                .from(mViewBinding.clRoot)
        bottomBar.run {
            addBottomSheetCallback(sheetCallback)
            peekHeight = DimenUtils.dp2px(406)
            isHideable = true
        }
        val sourceScene = mViewModel.intent?.sourceScene
        // Sources other than HOME and VIDEO_FULL start collapsed at the peek, including when the
        // intent is null.
        val shouldCollapse =
            sourceScene != VideoDetailSceneEnum.HOME &&
                    mViewModel.intent?.sourceScene != VideoDetailSceneEnum.VIDEO_FULL
        if (shouldCollapse) {
            bottomBar.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            bottomBar.state = BottomSheetBehavior.STATE_EXPANDED
            // Applies the fully expanded header look at once instead of waiting for a slide
            // callback.
            applySheetOffset(1f)
            // Posted because sheetBehavior is still null here; the runnable runs after the
            // assignment below.
            post {
                sheetBehavior?.skipCollapsed = true
            }
        }
        // Called directly so that an expanded start publishes Content and schedules the padding
        // adjustment. sheetBehavior is still null, so the skipCollapsed line inside has no effect
        // on this call.
        sheetCallback.onStateChanged(mViewBinding.clRoot, bottomBar.state)
        sheetBehavior = bottomBar
    }

    @SuppressLint("DefaultLocale")
    private fun scheduleIntroAdjust() {
        mViewBinding.root.post {
            adjustIntroHeight()
        }
    }

    /**
     * When collapsed, the catalog gets bottom padding equal to the hidden part of the sheet. For
     * example, an 800px root with a 406px peek gives 394px, so the list's end can still be
     * scrolled into view. Any other state uses 10dp.
     */
    private fun adjustIntroHeight() {
        (mViewBinding.vp.adapter as? FragmentTagAdapter<*>)?.findFragmentForItem(0)?.let {
            if (it is CatalogFragment) {
                val behavior = sheetBehavior
                if (behavior != null && behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    val parentHeight = mViewBinding.clRoot.height
                    it.setBottomPadding(parentHeight - sheetBehavior?.peekHeight.nullToZero())
                } else {
                    it.setBottomPadding(DimenUtils.dp2px(10))
                }
            }
        }
    }

    /**
     * Counts as expanded only in STATE_EXPANDED; a null behavior returns false.
     */
    override fun isExpanded(): Boolean {
        return sheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Detaching clears the adapter so the pager releases its fragments.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mViewBinding.vp.adapter = null
    }

    /**
     * Sets the label, colour, icon and the view model's isFavorite flag, and re-registers the
     * click on every call. The click only asks the view model to toggle; the visible state changes
     * later through the shelf events in subscribeEvent.
     */
    fun setCollectState(isCollected: Boolean) {
        mViewBinding.tvCollect.run {
            isSelected = isCollected
            if (isCollected) {
                mViewModel.isFavorite = true
                text = "已追"
                setTextColor(getColor(ColorRes.detail_FFF6AD1A))
                setLeftDrawableWithIntrinsicBounds(DrawableRes.detail_ic_collect_check)
            } else {
                mViewModel.isFavorite = false
                text = "收藏"
                setTextColor(getColor(ColorRes.detail_FFFFFFFF))
                setLeftDrawableWithIntrinsicBounds(DrawableRes.detail_ic_collect_uncheck)
            }
            registerClickAction(this) {
                mViewModel.toggleFavorite()
            }
        }
    }

    /**
     * The item counts as collected only when onTheShelf is exactly 1; null or any other value
     * shows it uncollected.
     */
    fun bindDetail(element: Rep1304) {
        mViewBinding.compCover.bindData(
            VideoCoverData(
                element.coverWap,
                ImageRule.Style.COVER,
                element.corner,
            ),
        )
        mViewBinding.compCover.setCornerViewSize(DimenUtils.dp2pxFloat(10f), DimenUtils.dp2px(14), DimenUtils.dp2px(3))
        mViewBinding.tvBookName.text = element.bookName.nullToEmpty()
        mViewBinding.tvChapterNum.text = "共${element.totalChapterNum.nullToZero()}集"
        mViewBinding.compHint.bindData(Pair(element.hint, null))
        setCollectState(element.onTheShelf == 1)
    }

    /**
     * Runs for every detail emission after isReady, so each one installs a new TabAdapter; no
     * adapter is set if the pager's activity is not a FragmentActivity.
     */
    fun setupPager() {
        val pager = mViewBinding.vp
        pager.offscreenPageLimit = tabList.size
        (pager.findActivity() as? androidx.fragment.app.FragmentActivity)?.let { activity ->
            pager.adapter = TabAdapter(activity, pager, this, tabList)
        }
        if (mViewModel.intent?.sourceScene == VideoDetailSceneEnum.VIDEO_CATALOG) {
            mViewBinding.vp.setCurrentItem(1, false)
        } else {
            mViewBinding.vp.setCurrentItem(0, false)
        }
        scheduleIntroAdjust()
    }

    /**
     * Both observers are tied to owner; emissions that arrive before the enter animation ends are
     * dropped, and onEnterAnimationEnd binds any detail value already loaded.
     */
    override fun subscribeObserver(owner: LifecycleOwner) {
        super.subscribeObserver(owner)
        mViewModel.detailLiveData.observe(owner) { tagData ->
            if (isReady) {
                bindDetail(tagData)
                setupPager()
            }
        }
        mViewModel.initialDetailLiveData.observe(owner) { tagData ->
            if (isReady) {
                pauseIntro()
            }
        }
    }

    /**
     * When a pay result flow exists, each result reloads the page with REFRESH_PAY_SUCCESS_SCENE;
     * if resultFlow is null, nothing is subscribed.
     */
    override fun subscribeEvent(owner: LifecycleOwner, tag: String) {
        PayResultSource
            .settings
            .resultFlow
            ?.observeNamed(owner, tag) { _ ->
                mViewModel.loadDetailPage(REFRESH_PAY_SUCCESS_SCENE)
            }

        ShelfDataSource
            .instance()
            .run {
                // These two use forever-observers keyed by tag, so they are not bound to owner.
                // They react only to events whose id equals the intent's bookId.
                observeCurrentFragment().observeForeverNamed(tag) { id ->
                    if (id == mViewModel.intent?.bookId) {
                        setCollectState(true)
                    }
                }
                observeTitle().observeForeverNamed(tag) { id ->
                    if (id == mViewModel.intent?.bookId) {
                        setCollectState(false)
                    }
                }
            }

        // Any chapter-info change or selected-index change in the feed closes the dialog.
        FeedSource.get()
            .getChapterInfo()
            .observeNamed(owner, tag) { info ->
                dismiss()
            }

        FeedSource.get()
            .selectedIndex()
            .observeNamed(owner, tag) { id ->
                dismiss()
            }
    }

    /**
     * Binds only when a UI lifecycle owner exists. The empty and error results use status types 1
     * and 2 with image 150, a non-empty scene change uses 4, and a completed load uses 3.
     */
    fun observeStatus() {
        getUILifecycleOwner()?.let {
            mViewModel.bindView(it, object : KvProvider {
            override fun onPageSceneChanged(pScene: PageSceneEnum, isEmpty: Boolean) {
                if (isEmpty) {
                    mViewBinding.compStatus.bindData(StatusState().setStatusType(1)
                        .setImageRes(150),)
                } else {
                    mViewBinding.compStatus.bindData(StatusState().setStatusType(4),)
                }
            }

            override fun onPageSceneLoaded(pScene: PageSceneEnum) {
                mViewBinding.compStatus.bindData(StatusState().setStatusType(3),)
            }

            override fun onPageSceneError(pScene: PageSceneEnum, error: RequestException) {
                mViewBinding.compStatus.bindData(StatusState()
                    .setStatusType(2)
                    .setError(error)
                    .setImageRes(150),)
            }
        },)
        }
    }

    /**
     * Asks the catalog fragment at item 0 to refresh its chapters; any exception thrown is
     * discarded.
     */
    private fun pauseIntro() {
        try {
            (mViewBinding.vp.adapter as? FragmentTagAdapter<*>)?.findFragmentForItem(0)?.let {
                (it as? CatalogFragment)?.refreshCurrentChapters()
            }
        } catch (e: Exception) {
        }
    }
}
