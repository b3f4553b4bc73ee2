/*
 * Shows a chapter picker: a horizontal strip of range tabs (rvTopTab) above a vertically scrolling
 * chapter list (drv), both fed by LiveData on a VideoDetailVM shared through the activity under
 * the "param_uid" key. initData fetches the view model and a detail snapshot, setupRecyclerViews
 * asks the view model to build chapters from it, and the observers add, rebind or rebuild each
 * list. Scrolling drv adds up an offset that picks the highlighted tab. Tapping a tab posts its
 * position, which centers the tab and scrolls drv. ignoreScroll stops a tap-driven scroll from
 * recomputing the selection.
 */
package app.detail.ui

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.NullSafeUtils
import app.common.getViewModel
import app.ui.base.BaseFragment
import com.dz.business.base.detail.intent.VideoDetailSceneEnum
import com.dz.business.base.video_feed.data.CatalogChapterInfo
import com.dz.business.detail.data.Rep1304
import com.dz.business.detail.data.VideoSubChapter
import com.dz.business.detail.databinding.DetailFragmentVideoDetailCatalogBinding
import com.dz.business.detail.ui.component.CatalogItemComp
import com.dz.business.detail.ui.component.CatalogTabComp
import com.dz.business.detail.ui.view.CenterLayoutManager
import com.dz.business.detail.vm.VideoDetailVM
import com.dz.foundation.ui.view.recycler.RecyclerCell
import app.scene.ChapterScene
import kotlin.math.roundToInt

/**
 * 本剧选集Fragment,视频详情页选集
 */
class CatalogFragment : BaseFragment<DetailFragmentVideoDetailCatalogBinding, VideoDetailVM>() {
    /**
     * Created in setupRecyclerViews; smoothScrollTo reads it, so it must not run before initView.
     */
    private lateinit var mCenterLayoutManager: CenterLayoutManager
    /**
     * Running sum of every dy reported by onScrolled, i.e. how far drv has scrolled; scroll
     * helpers subtract it to turn an absolute target into a relative scrollBy distance.
     */
    private var scrollOffset = 0
    /**
     * Index of the highlighted tab; updateSelection refreshes tabs only when its computed index
     * differs from this.
     */
    private var currentIndex = 0
    /**
     * Detail snapshot taken from detailLiveData in initData or from initialDetailLiveData in
     * refreshCurrentChapters; when null, an empty chapter list is passed on.
     */
    private var rep:Rep1304 ?=null
    /**
     * Cleared by the next updateSelection call, so only one scroll callback is skipped.
     */
    private var ignoreScroll = false // 忽略点击引起的滚动监听


    /** 更新顶部剧集导航 */
    private fun updateTopTabs(chapters: List<VideoSubChapter>) {
        viewBinding.rvTopTab.apply {
            // First fill adds cells; an equal count rebinds the existing cells in place from index
            // 0; any other count rebuilds them all, so the cell count always equals the list size,
            // which refreshTabCells relies on when indexing by cell.
            if (allCells.isNullOrEmpty()) {
                addCells(buildTabCells(chapters))
            } else if (allCells.size == chapters.size) {
                updateCells(
                    0,
                    ArrayList<Any>(chapters)
                )
            } else {
                removeAllCells()
                addCells(buildTabCells(chapters))
            }

        }
        }

    /** 更新剧集列表 */
    private fun updateChapters(chapters: List<CatalogChapterInfo>) {
        // Same add, rebind or rebuild choice as for the tabs.
        viewBinding.drv.apply {
            if (allCells.isNullOrEmpty()) {
                addCells(buildChapterCells(chapters))
            } else if (allCells.size == chapters.size) {
                updateCells(
                    0,
                    ArrayList<Any>(chapters)
                )
            } else {
                removeAllCells()
                addCells(buildChapterCells(chapters))
            }
        }

        // Integer division by 6, e.g. chapter index 13 gives 2.
        currentIndex = viewModel.currentChapterIndex / 6
        // Copied to a local so the posted lambda uses this value even if currentIndex changes
        // before it runs.
        val reIndex=currentIndex
        // Posted so the scroll runs after the new cells are laid out; scrollToCurrent moves by
        // round(itemSize * index) - scrollOffset, e.g. itemSize 100.4, index 2, offset 50 scrolls
        // 151, ending at 201.
        viewBinding.drv.post{scrollToCurrent(reIndex)}

    }

    /** 滚动到当前剧集 */
    private fun scrollToCurrent(index:Int) {
        (viewBinding.drv.scrollBy(0, (viewModel.itemSize * index).roundToInt() - scrollOffset))
    }

    /** 滚动到指定索引 */
    private fun scrollToIndex(index: Int) {
        // Centers the tapped tab in the top strip.
        smoothScrollTo(index)
        // Set before scrollBy so the onScrolled it triggers keeps the tapped tab selected instead
        // of recomputing it.
        ignoreScroll = true
        currentIndex = index
        // Scrolls to the absolute offset index * itemMargin, e.g. index 3, itemMargin 200, offset
        // 150 scrolls 450.
        viewBinding.drv.scrollBy(
            0,
            (currentIndex * viewModel.itemMargin - scrollOffset)
        )

    }

    /** 构建剧集标签列表 */
    private fun buildTabCells(list: List<VideoSubChapter>): List<RecyclerCell<VideoSubChapter>> {
        return mutableListOf<RecyclerCell<VideoSubChapter>>().apply {
            list.forEach { tabBean ->
                add(
                    RecyclerCell<VideoSubChapter>().apply {
                        cellClass = CatalogTabComp::class.java
                        data = tabBean
                        actionListener = object : CatalogTabComp.TabActionListener {
                            override fun onTabSelected(tabBean: VideoSubChapter) {
                                // Tab taps post the tab's position; the chapterPositionLiveData
                                // observer then calls scrollToIndex.
                                viewModel.chapterPositionLiveData.setValueOnMain(tabBean.position)
                            }
                        }
                    }

                )
            }
        }

    }

    /** 构建剧集列表 */
    private fun buildChapterCells(chapters:List<CatalogChapterInfo>): List<RecyclerCell<CatalogChapterInfo>> {
        // HOME source maps to ChapterScene.Home; any other source, or a null intent, maps to
        // Other.
        val scene =
            if (viewModel.intent?.sourceScene == VideoDetailSceneEnum.HOME) ChapterScene.Home else ChapterScene.Other

        return mutableListOf<RecyclerCell<CatalogChapterInfo>>().apply {
            chapters.forEach { bean ->
                bean.scene = scene
                add(
                    RecyclerCell<CatalogChapterInfo>().apply {
                        cellClass = CatalogItemComp::class.java
                        data = bean
                    }
                )
            }
        }
    }

    /** 初始化 RecyclerView */
    private fun setupRecyclerViews() {
        // Turning off item animations lets updateCells and notifyDataSetChanged rebind without
        // change animations.
        viewBinding.rvTopTab.itemAnimator = null
        viewBinding.drv.itemAnimator = null
        mCenterLayoutManager = CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvTopTab.setLayoutManager(mCenterLayoutManager)
        // Uses the intent's chapter index, or 0 when absent, and rep's chapter list, or an empty
        // one.
        viewModel.updateChapters(NullSafeUtils.intOrZero(viewModel.intent?.currentChapterIndex), rep?.chapterList ?: mutableListOf())


    }

    /** 是否滚动到底部 */
    private fun isAtBottom(): Boolean {
        // True when drv cannot scroll any further down.
        return !viewBinding.drv.canScrollVertically(1)
    }

    /** 设置底部填充 */
    fun setBottomPadding(bottom: Int) {
        // Left, top and right padding are reset to 0.
        viewBinding.drv.setPadding(0, 0, 0, bottom)
    }

    /** 平滑滚动到指定位置 */
    private fun smoothScrollTo(position: Int) {
        // Passes a new RecyclerView.State rather than rvTopTab's own.
        mCenterLayoutManager.smoothScrollToPosition(viewBinding.rvTopTab, RecyclerView.State(), position)
    }

    /** 更新选中状态 */
    private fun updateSelection(dy: Int) {
        // Added before the early return so skipped callbacks still keep the offset in step.
        scrollOffset += dy
        // A zero itemMargin skips the division below.
        if (ignoreScroll || viewModel.itemMargin == 0) {
            ignoreScroll = false
            return
        }

        // E.g. offset 450 with itemMargin 200 gives 2.25, rounded to 2.
        var index = (scrollOffset / viewModel.itemMargin.toFloat()).roundToInt()
        // With fewer than 60 chapters, reaching the bottom sets index 1 before the clamp below.
        if (viewModel.chapters.orEmpty().size < 60 && isAtBottom()) {
            index = 1
        }
        val subChapters = viewModel.subChapters
        // Clamps to the last tab when past the end or at the bottom, but only when there is at
        // least one tab.
        if (subChapters.isNotEmpty() && (index >= subChapters.size || isAtBottom())) {
            index = subChapters.size - 1
        }
        // On a change, marks only the chosen tab with isDefault 1, others 0, then rebinds the
        // strip.
        if (currentIndex != index) {
            subChapters.forEachIndexed { idx, tab ->
                tab.isDefault = if (idx == index) 1 else 0
            }
            currentIndex = index
            refreshTabCells(subChapters)
        }
    }

    /** 刷新 Tab 选中状态 */
    private fun refreshTabCells(tabList: List<VideoSubChapter>) {
        // Indexes tabList by cell position, so tabList must have at least as many entries as there
        // are cells.
        viewBinding.rvTopTab.getAllCells().forEachIndexed { index, cell ->
            cell.data = tabList[index]
            if (tabList[index].isDefault==1) {
                smoothScrollTo(index)
            }
        }
        // Full rebind repaints every tab's selected state.
        viewBinding.rvTopTab.notifyDataSetChanged()
    }

    override fun onFirstResume() {
        super.onFirstResume()
        viewModel.reportPageTitle(NullSafeUtils.nonNullString(pageTitle))

    }

    override fun initData() {
        pageTitle="选集"
        arguments?.let{
            // Keyed lookup shares one view model with other screens using the same param_uid.
            viewModel=requireActivity().getViewModel(it.getString("param_uid", ""),VideoDetailVM::class.java)
            rep= viewModel.detailLiveData.value
        }
    }

    override fun initListener() {
        viewBinding.drv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateSelection(dy)
            }

        })
    }

    override fun initView() {
        setupRecyclerViews()
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        //顶部剧集导航
        viewModel.subChaptersLiveData.observe(lifecycleOwner) { chapters ->
            updateTopTabs(chapters)
        }
        //剧集列表
        viewModel.chaptersLiveData.observe(lifecycleOwner) { chapters ->
            updateChapters(chapters)
        }
        //选中剧集
        viewModel.chapterPositionLiveData.observe(lifecycleOwner) { position ->
            scrollToIndex(position)
        }
    }

    fun refreshCurrentChapters() {
        // Unlike setupRecyclerViews, reads initialDetailLiveData and keeps the view model's
        // current chapter index.
        rep=viewModel.initialDetailLiveData.value
        viewModel.updateChapters(viewModel.currentChapterIndex ,rep?.chapterList ?: mutableListOf())
    }

    companion object {

    }
}
