/*
 * Holds the state of a detail page: it fetches the detail data for the intent's book and chapter,
 * splits the chapter list into range pages of 30 for the episode tabs, and toggles the shelf
 * favourite with toast feedback. Results reach the view through ObservableState fields set on the
 * main thread. Page-scene start, change and error notices go to the KvProvider callback that
 * bindView registers and bindEvents removes. The subChapters getter pages over the chapters stored
 * by updateChapters, which start as null.
 */
package com.dz.business.detail.vm

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.detail.intent.VideoDetailIntent
import com.dz.business.base.video_feed.data.CatalogChapterInfo
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.PageSceneEnum
import com.dz.business.detail.data.ReadDetailBookVo
import com.dz.business.detail.data.Rep1304
import com.dz.business.detail.data.VideoSubChapter
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.withError
import com.dz.foundation.network.withStart
import com.dz.foundation.network.withSuccess
import com.dz.platform.common.toast.ToastUtils
import app.common.NullSafeUtils
import app.event.vm.BaseListener
import app.event.vm.EventCallbacks
import app.event.vm.EventHost
import kotlin.math.roundToInt
import app.kvstore.KvProvider
import app.network.NetworkConfigApi
import app.shelf.ShelfView
import state.ObservableState
import app.track.TrackEvents

class VideoDetailVM : PageVM<VideoDetailIntent>(), EventHost<KvProvider> {

    companion object {
        /**
         * Number of chapters in each range page built by buildSubChapters.
         */
        private const val SUB_CHAPTER_SIZE = 30
    }

    /**
     * Chooses the branch in toggleFavorite: true removes the book from the shelf, false adds it.
     */
    var isFavorite = false
    var currentChapterIndex = 0
    var chapters : List<CatalogChapterInfo>? = null

    val detailLiveData = ObservableState<Rep1304>()
    /**
     * Set only when loadDetailPage runs with page 1, and without source nodes attached.
     */
    val initialDetailLiveData = ObservableState<Rep1304>()// 首次加载的详情数据

    val subChaptersLiveData = ObservableState<List<VideoSubChapter>>()
    val chaptersLiveData = ObservableState<List<CatalogChapterInfo>>()
    var chapterPositionLiveData = ObservableState<Int>()
    /**
     * Shared backing list for subChaptersLiveData and the subChapters getter; updateChapters
     * clears and refills it in place, so the same list instance is published each time.
     */
    private val subChapterCache = mutableListOf<VideoSubChapter>()

    val itemSize = DimenUtils.dpToPx(57)
    /**
     * Five item widths, which is 285 dp converted to pixels and rounded.
     */
    val itemMargin = (itemSize * 5).roundToInt()

    fun getUiInterface(): BaseListener? {
        return uiInterface2
    }

    /**
     * Looks up the registered callback on each read; it is null before bindView and after
     * bindEvents clears it, so the safe calls in loadDetailPage then send nothing.
     */
    private val uiInterface2: KvProvider?
        get() = EventCallbacks.getEventCallback(this) as KvProvider?


    fun loadDetailPage(page: Int = 0) {
        // Any page other than 1 attaches source nodes and publishes to detailLiveData, so the two
        // fields can hold different responses.
        NetworkConfigApi.get().getConfig().withBookAndChapter(intent?.bookId, intent?.currentChapterId)
            .withStart {
                (getUiInterface() as KvProvider?)?.onPageSceneLoaded(PageSceneEnum.CREATE)
            }
            .withSuccess {
                // A null data skips both stores but still reports the scene as changed, with true
                // as the second argument.
                it.data?.let { data ->
                    if (page == 1) {
                        // 只缓存首次数据
                        initialDetailLiveData.setValueOnMain(data)
                    } else {
                        //设置来源节点
                        data.readDetailBookVos?.let { list ->
                            attachSourceNodes(list)
                        }
                        // 每次都更新详情数据
                        detailLiveData.setValueOnMain(data)
                    }
                }
                (getUiInterface() as KvProvider?)?.onPageSceneChanged(
                    PageSceneEnum.CREATE,
                    it.data == null
                )
            }
            .withError {
                (getUiInterface() as KvProvider?)?.onPageSceneError(PageSceneEnum.CREATE, it)
            }
            .fetch()
    }

    /**
     * 更新章节信息
     */
    fun updateChapters(currentPosition: Int, chapters: List<CatalogChapterInfo>) {
        // Stores the position and list, rebuilds the range pages with the current one flagged,
        // then publishes the chapter list.
        val chapterSize = chapters.size
        currentChapterIndex = currentPosition
        this.chapters = chapters

        //刷新子集剧集
        subChapterCache.clear()
        subChapterCache.addAll(buildSubChapters(chapterSize, currentPosition))
        subChaptersLiveData.setValueOnMain(subChapterCache)

        //更新剧集列表
        chapters.forEach {
            // Items are changed in place in the caller's list, and the selected flag follows the
            // intent's chapter id, not currentPosition.
            it.bookId = intent?.bookId
            it.isCurrentSelected = it.chapterId == intent?.currentChapterId
        }
        chaptersLiveData.setValueOnMain(chapters)
    }

    /**
     * 为章节来源添加SourceNode
     */
    fun attachSourceNodes(list: List<ReadDetailBookVo>) {
        // Every item gets a new SourceNode with fixed channel fields; contentPos is the item's
        // index in this list, so the first item gets "0".
        list.forEachIndexed { index, item ->
            //添加信息流为 简介 节点
            item.sourceNode = SourceNode().apply {
                //简介:0
                origin = "jmxqy"
                channelId = "jj"
                channelName = "简介"
                channelPos = "0"
                contentId = NullSafeUtils.nonNullString(item.bookId)
                contentName = NullSafeUtils.nonNullString(item.bookName)
                contentPos = index.toString()
                contentType = "play_detail"
            }
        }
    }

    /**
     * x~y集
     */
    val subChapters: List<VideoSubChapter>
        get() {
            // Built only when empty; an empty or null chapters list gives no pages, so the build
            // is tried again on the next read.
            if (subChapterCache.isEmpty()) {
                // currentChapterIndex stays 0 until updateChapters sets it.
                val chapterSize = chapters?.size ?: 0
                subChapterCache.addAll(buildSubChapters(chapterSize, currentChapterIndex))
            }
            return subChapterCache
        }

    /**
     *
     * 订阅消息
     *
     * @param owner [LifecycleOwner] 生命周期持有者
     * @param callback [KvProvider] 事件回调
     */
    override fun bindView(owner: LifecycleOwner, listener: KvProvider) {
        EventCallbacks.observeEvent(this, owner, listener)
    }

    /**
     * 清除事件回调
     */
    override fun bindEvents() {
        EventCallbacks.clearEventCallback(this)
    }

    /**
     * 构建剧集列表
     */
    private fun buildSubChapters(chapterSize: Int, currentPosition: Int) : List<VideoSubChapter>{
        val subBuilder = mutableListOf<VideoSubChapter>()
        // Ceiling division: 61 chapters give 3 pages, 60 give 2, and 0 gives none.
        val pages = (chapterSize + SUB_CHAPTER_SIZE - 1) / SUB_CHAPTER_SIZE
        for (i in 0 until pages) {
            val from = i * SUB_CHAPTER_SIZE
            val to = (1 + i) * SUB_CHAPTER_SIZE
            val page = i
            // Clamps the last page to the chapter count; for 61 chapters page 2 runs from 60 to
            // 61, with the end exclusive.
            val toSize = to.coerceAtMost(chapterSize)
            // With 61 chapters, position 45 flags only page 1 (30 to 60); a position outside every
            // page, such as -1, flags none.
            subBuilder.add(
                //如果from <=  当前章节索引 < to  current = 1
                VideoSubChapter(
                    if (currentPosition in from until toSize) 1 else 0,
                    from,
                    toSize,
                    page
                )
            )
        }
        return subBuilder
    }

    // region 业务逻辑

    /**
     * 收藏/取消收藏
     */
    fun toggleFavorite() {
        // When ShelfView.get() returns null, no request is sent and no callback toast appears.
        if (isFavorite) {
            //取消收藏
            ShelfView.get()?.loadBooks(
                NullSafeUtils.nonNullString(intent?.bookId),
                RemoveFavoriteCallback()
            )
        } else {
            //添加收藏
            ShelfView.get()?.requestShelfData(
                intent?.bookId ?: "",
                intent?.routeSource ?: "",
                "节目详情页",
                AddFavoriteCallback()
            )
        }
    }

    /**
     * 添加收藏回调
     */
    private class AddFavoriteCallback : ShelfView.Callback() {
        override fun onResult(bookId: String) {
            ToastUtils.showNonEmpty("收藏成功，可在书架追剧列表查看")
        }

        /**
         * A response-code error shows its cause's message and returns early; any other error,
         * including a null exception, shows the generic failure text.
         */
        override fun onError(exception: RequestException?, msg: String) {
            super.onError(exception, msg)
            if (exception?.isResponseCodeException() == true) {
                ToastUtils.showNonEmpty(exception.cause?.message.toString())
                return
            }
            ToastUtils.showNonEmpty("添加收藏失败")
        }
    }

    /**
     * 取消收藏回调
     */
    private class RemoveFavoriteCallback : ShelfView.Callback() {
        override fun onResult(bookId: String) {
            ToastUtils.showNonEmpty("取消收藏成功！")
        }

        /**
         * Same split as AddFavoriteCallback.onError, with the removal failure text.
         */
        override fun onError(exception: RequestException?, msg: String) {
            super.onError(exception, msg)
            if (exception?.isResponseCodeException() == true) {
                ToastUtils.showNonEmpty(exception.cause?.message.toString())
                return
            }
            ToastUtils.showNonEmpty("取消收藏失败")
        }
    }

    // endregion

    //页面打点
    fun reportPageTitle(title: String) {
        // Sends a page-show event that carries only the given title.
        TrackEvents.get().pageShow().title(title).send()
    }
}
