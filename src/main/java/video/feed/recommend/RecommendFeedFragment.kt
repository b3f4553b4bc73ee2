/*
 * Runs the home recommend feed. The view model loads pages of PageItem and answers through the
 * RecommendView callbacks. A refresh binds its page to the player component and any other load
 * appends it. Pull-to-refresh calls loadRecommend(true), while load-more and nearing the end call
 * loadRecommend(false); nearing the end only does so while the view model's hasMore is true.
 * Selecting a page reports that item's source. Play-state and chapter events both lead to
 * openPlayDetail, which starts the play page for a drama and episode.
 */
package video.feed.recommend

import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.drawables.VideoDetailService
import app.ui.base.BaseFragment
import app.video.layer.LayerCompFactory
import com.dz.business.video.feed.detail.ui.component.BisLayerComp
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.video.data.PageItem
import com.dz.business.video.data.VideoPlayerInfo
import com.dz.business.video.feed.databinding.VideoFeedRecommendFragmentBinding
import com.dz.business.video.feed.recommend.vm.RecommendVM
import com.dz.business.video.ui.component.comp.VideoPlayerComp
import com.dz.foundation.network.requester.RequestException
import feed.FeedSource
import scene.SceneType
import video.layer.LayerContainer

/**
 * 首页短剧推荐流：上下滑动逐集播放推荐短剧，下拉刷新，滑到末尾加载更多。
 */
class RecommendFeedFragment : BaseFragment<VideoFeedRecommendFragmentBinding, RecommendVM>(),
    RecommendVM.RecommendView {

    private val playerComp: VideoPlayerComp
        get() = mViewBinding.videoPlayerComp

    override fun initData() {
        mViewModel.loadRecommend(true)
    }

    override fun initView() {
        playerComp.setLifecycleOwner(this)
        // each page carries the drama's info, functions and unlock layer, as on the play page
        val layers = LayerCompFactory()
        layers.addLayerItem(LayerContainer.LayerItem(BisLayerComp::class.java))
        playerComp.initVideoSceneView(layers)
        // Pull-down refresh is on from the start, and load-more stays off until onPageLoaded
        // reports that more pages exist.
        playerComp.setRefreshEnable(true)
        playerComp.setLoadMoreEnable(false)
    }

    override fun initListener() {
        playerComp.setActionListener(object : VideoPlayerComp.ActionListener2 {
            override fun onRefresh() {
                mViewModel.loadRecommend(true)
            }

            override fun onLoadMore() {
                mViewModel.loadRecommend(false)
            }

            override fun onApproachingEnd() {
                // Loads the next page ahead of the last episode so swiping does not stop.
                if (mViewModel.hasMore) mViewModel.loadRecommend(false)
            }
        })
        playerComp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // getPageItem is nullable, so a position with no item reports nothing.
                playerComp.getPageItem(position)?.let { mViewModel.reportPageItemSource(it, position) }
            }
        })
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.bindUiState(lifecycleOwner, this)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // 观看完整短剧 on a feed page: the play page opens at the drama and its episode
        VideoDetailService.instance.playState.observeNamed(lifecycleOwner, lifecycleTag) { state ->
            val info = state?.loadInfo ?: return@observeNamed
            // A state without chapter info opens the play page with a null chapterId, and bookId
            // is passed as it is.
            openPlayDetail(info.bookId, info.chapterInfo?.chapterId)
        }
        // an episode picked in the drama dialog that the feed opened (scene Home) plays on the play page
        FeedSource.get().getChapterInfo().observeNamed(lifecycleOwner, lifecycleTag) { chapter ->
            if (chapter.scene == SceneType.Home) {
                openPlayDetail(chapter.bookId, chapter.chapterId)
            }
        }
    }

    private fun openPlayDetail(bookId: String?, chapterId: String?) {
        VideoFeedMR.get().playDetail().setBookId(bookId).setChapterId(chapterId).start()
    }

    override fun onRefreshStart(isRefresh: Boolean) {
    }

    override fun onListLoaded(isRefresh: Boolean, data: List<PageItem>) {
        if (isRefresh) {
            // A refresh replaces the player's list with this page, and any other load adds its
            // items after the current ones.
            playerComp.bindData(VideoPlayerInfo(data.toMutableList()))
        } else {
            playerComp.appendPlayerData(VideoPlayerInfo(data.toMutableList()))
        }
    }

    override fun onError(isRefresh: Boolean, exception: RequestException) {
        // A failed first load leaves an empty feed that can be pulled down to retry.
        if (isRefresh) playerComp.setRefreshEnable(true)
    }

    override fun onPageLoaded(isRefresh: Boolean, hasMore: Boolean) {
        // When hasMore is false, load-more is switched off, so pulling at the last page stops
        // requesting more.
        playerComp.setLoadMoreEnable(hasMore)
    }

    override fun setLoading(isRefresh: Boolean) {
        // Ends the spinner that matches the request: the refresh one for a refresh and the
        // load-more one otherwise.
        if (isRefresh) playerComp.dismissRefreshing() else playerComp.dismissLoadingMore()
    }
}
