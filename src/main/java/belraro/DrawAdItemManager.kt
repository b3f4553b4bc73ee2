/*
 * Inserts Draw ad pages into the video list held by mVideoPlayerComp once enough episodes have
 * been validly watched, and removes the previous ad page when scrolling settles. setConfig
 * registers this object as a player event observer and a ViewPager2 page callback; clearConfig
 * undoes both, and refreshConfig clears first and then re-applies whatever config the request
 * returns. Tick events build up watch time for the current page. When a page reaches
 * validDuration, its chapter is added to AdInsertState, and a posted checkToInsertDrawAdItem
 * inserts an ad item whose DrawAdData is bound to the manager's DrawAdSlot. The ad inserted before
 * it goes into PendingItemQueue and is deleted on the next flush.
 */
package belraro

import android.app.Activity
import android.os.SystemClock
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import ad.countdown.AdPageHost
import app.network.video.VideoApi
import app.res3.PlayerEvent
import app.res3.PlayerEventListener
import app.ui.shape.findActivity
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.data.bean.AdInfo
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.video.data.DrawAdvertConf
import com.dz.business.base.video.data.VideoListShareInfo
import com.dz.business.video.data.PageItem
import com.dz.business.video.feed.detail.data.Resp1703
import com.dz.business.video.feed.ui.view.DrawAdContainerView
import com.dz.business.video.ui.component.comp.VideoPlayerComp
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.attach
import drawad.DrawAdData
import view.holder.ViewHolderFactory

/**
 * 视频列表中 Draw 广告条目的插入管理器
 * <p>
 * 按有效观看的剧集数决定何时在列表中插入广告条目，并在滑动空闲时移除不再需要的广告条目。
 *
 * @param sourceType  来源类型：为 0 时请求主页的 Draw 广告配置；为 1 时按 Activity 内容区尺寸请求广告并携带当前剧的 bookId
 * @param bookId      非主页请求广告配置时携带的书籍ID，默认为 null
 */
class DrawAdItemManager(
    private val sourceType: Int,
    private val activityPageId: String,
    private val mVideoListShareInfo: VideoListShareInfo,
    private val mVideoPlayerComp: VideoPlayerComp,
    val bookId: String? = null
) : PlayerEventListener {

    /**
     * 插入状态记录。管理：
     * - pageCount    累计插入广告页数量（用于判断是否达到必看广告间隔）
     * - firstShowCount        首次插入广告所需的观看集数（drawFirstShow，默认1）
     * - intervalCount         后续插入广告所需的观看集数（drawInterval，默认1）
     * - watchedChapterIds    已观看有效时长的剧集ID集合，防止重复计数
     * - pendingAd    最近一次插入列表的广告条目
     */
    private class AdInsertState {
        /** 累计已插入的广告页数量，用于判断是否到必看广告间隔 */
        var pageCount = 0
        /** 首次插入广告所需的观看集数，配置值 drawFirstShow，默认1 */
        var firstShowCount = 1
        /** 后续插入广告所需的观看集数，配置值 drawInterval，默认1 */
        var intervalCount = 1
        /** 已达到有效观看时长的剧集ID集合，每个剧集只计数一次防重 */
        private val watchedChapterIds = mutableSetOf<String>()
        /** 最近一次插入列表的广告条目，移除时经由 [pendingItems] 处理 */
        var pendingAd: PageItem? = null

        /** 清空已观看剧集记录 */
        fun clearWatchedChapters() {
            watchedChapterIds.clear()
        }

        /** 判断剧集是否已达到有效观看时长 */
        fun hasWatchedChapter(chapterId: String): Boolean {
            return watchedChapterIds.contains(chapterId)
        }

        /** 标记剧集已达到有效观看时长 */
        fun addWatchedChapter(chapterId: String): Boolean {
            // Set semantics make a repeat add of the same chapterId return false and leave the
            // count unchanged, so replaying a chapter never counts twice.
            return watchedChapterIds.add(chapterId)
        }

        /** 清空观看记录并将插入计数归零 */
        fun reset() {
            clearWatchedChapters()
            pageCount = 0
        }

        /**
         * 判断是否可以立即插入广告。
         * 已观看剧集数已达到当前间隔要求。
         */
        fun canInsertAd(): Boolean {
            val requiredInterval = getInterval()
            // Only the number of distinct watched chapters matters, not their order. For example,
            // with firstShowCount 2 and pageCount 0, the second distinct chapter makes this true.
            val canInsert = watchedChapterIds.size >= requiredInterval
            Logger.log(LOG_TAG, " canInsertAd=$canInsert   size=${watchedChapterIds.size} interval=${requiredInterval}")
            return canInsert
        }

        /**
         * 设置首次插入和后续插入所需的观看集数，未配置时为 1
         */
        fun setIntervals(firstShowInterval: Int?, postAdInterval: Int?) {
            // A missing config value falls back to 1, so one watched chapter is enough.
            this.firstShowCount = firstShowInterval ?: 1
            this.intervalCount = postAdInterval ?: 1
        }

        /**
         * 获取当前应使用的间隔值：
         * - 首次（pageCount==0）：使用 drawFirstShow
         * - 非首次：使用 drawInterval
         */
        fun getInterval(): Int {
            // pageCount rises in insertDrawAdItem and returns to 0 only in reset. The first-show
            // value therefore applies until the first insertion after each config clear.
            return if (pageCount <= 0) firstShowCount else intervalCount
        }
    }

    /**
     * 待移除的广告条目队列。
     * 调用方通过 [flushAll] 触发批量移除。
     */
    private inner class PendingItemQueue {
        /**
         * Holds ad items waiting for deletion. Items are kept by reference, not by index, because
         * other insertions and deletions shift positions.
         */
        private val items = mutableListOf<PageItem>()

        /** 返回当前待处理的条目数 */
        fun size(): Int = items.size

        /** 添加一条待移除条目 */
        fun add(pageItem: PageItem) {
            items.add(pageItem)
        }

        /** 逐条移除队列中所有广告条目 */
        fun flushAll() {
            // Each item's index is looked up again inside delete, so removing one item cannot make
            // the next removal hit the wrong position. An item no longer in the list is still
            // dropped from the queue.
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                delete(item)
                iterator.remove()
            }
        }
    }

    /**
     * 广告条目槽位：持有广告数据和容器视图，
     * 负责计算请求尺寸、构建加载参数，并在展示/隐藏/绑定时检查是否刷新广告。
     */
    inner class DrawAdSlot {
        /** 广告数据，包含id、广告位等信息 (set through setAdInfo) */
        private var currentAdInfo: AdInfo? = null

        /**
         * Read-only view of the ad data; only setAdInfo changes it.
         */
        val adInfo: AdInfo?
            get() = currentAdInfo
        /** 广告容器视图，懒加载创建 */
        var containerView: DrawAdContainerView? = null
        /** 广告宽度，用于广告请求尺寸参数 */
        private var adWidth = 0
        /** 广告高度，用于广告请求尺寸参数 */
        private var adHeight = 0

        /**
         * The refresh check runs before the container is told it is shown, so a refreshed ad is
         * already in place when it becomes visible.
         */
        fun onShow() {
            refreshAdIfNeeded()
            containerView?.onViewShow()
        }

        /**
         * The container is marked hidden before the refresh check, so the check sees the hidden
         * state.
         */
        fun onHide() {
            containerView?.onViewHidden()
            refreshAdIfNeeded()
        }

        fun onRelease() {
            // 回收时无操作，containerView 保留
        }

        /**
         * 设置广告数据，广告位id存在时通知 [AdPageHost]。
         */
        fun setAdInfo(adInfo: AdInfo) {
            // The info is stored even without an advertId. In that case hasCachedAd and
            // loadAdIfNeeded later treat the slot as having no usable ad.
            this.currentAdInfo = adInfo
            val advertId = adInfo.advertId
            if (advertId != null) {
                // runCatching turns a throwing getInstance into null, so a failed host lookup just
                // skips createPage instead of breaking setConfig.
                runCatching { AdPageHost.getInstance() }.getOrNull()?.createPage(
                    activityPageId,
                    advertId
                )
            }
        }

        /**
         * 首次调用时创建 [DrawAdContainerView]，将其绑定到父布局，随后检查是否需要刷新广告。
         *
         * @param parent 广告内容的父布局
         */
        fun bindToParent(parent: FrameLayout) {
            // One container is created per slot and reused. Every ad item shares this slot, so
            // each bind re-attaches the same view to the new parent.
            if (containerView == null) {
                containerView = DrawAdContainerView(parent.context)
            }
            containerView?.onBindToPageItemView(parent)
            refreshAdIfNeeded()
        }

        /**
         * 获取已加载的广告视图工厂，目前始终返回 null。
         */
        private fun getLoadedAd(): ViewHolderFactory? {
            val adId = adInfo?.advertId ?: return null
            return null
        }

        /**
         * 检查容器是否可以刷新广告，可刷新时尝试获取已加载的广告。
         */
        fun refreshAdIfNeeded() {
            // These two values are read only for the log line below; the decision calls
            // canRefreshAd again.
            val canRefresh = containerView?.canRefreshAd()
            val status = containerView?.mStatus
            Logger.log(LOG_TAG, " checkToRefreshViewAd=  $canRefresh adViewStatus=$status  ")
            if (containerView?.canRefreshAd() == true) {
                drawAdSlot.getLoadedAd()
            }
        }

        /**
         * 有广告数据、容器无缓存且加载参数有效时，以当前页面id和广告位id通知 [AdPageHost] 创建广告页。
         */
        fun loadAdIfNeeded() {
            // Without ad data nothing is requested. This happens before setConfig supplies
            // advertInfoVo, or when the config has none.
            val adInfo = adInfo ?: return
            // When the container already holds a cached ad, no new page is created.
            if (hasCachedAd()) {
                return
            }
            val param = buildLoadParam(adInfo) ?: return
            // Only the ad id from the built param is passed on. buildLoadParam still matters here
            // because it returns null for an empty id, and that stops the call.
            runCatching { AdPageHost.getInstance() }.getOrNull()?.createPage(activityPageId, param.adId)
        }

        /**
         * 判断当前是否可以展示缓存广告。
         * 需同时满足：adInfo != null、广告ID非空、且容器视图有缓存。
         * @return 若有可用缓存广告返回 true
         */
        fun hasCachedAd(): Boolean {
            // The id is checked only for presence. Whether an ad can be shown is decided by the
            // container's cache, and there is none before bindToParent has created a container.
            val adInfo = adInfo ?: return false
            val adId = adInfo.advertId ?: return false
            return containerView?.hasCache() == true
        }

        /**
         * 构建广告加载参数。
         * 设置广告位、超时时间、宽高和 draw 标记；sourceType 为 1 时带上当前剧的 bookId。
         * @param adInfo 广告数据
         * @return 构建好的 [AdLoadParam]，广告id为空时返回 null
         */
        private fun buildLoadParam(adInfo: AdInfo): AdLoadParam? {
            val adId = adInfo.advertId
            // Both null and "" are rejected, so loadAdIfNeeded never asks for a page without a
            // usable id.
            if (adId.isNullOrEmpty()) {
                return null
            }
            // The size is recomputed on every build, because the player or content view may have
            // been laid out or resized since the last request.
            updateAdSize()
            val param = com.dz.business.base.ad.data.AdLoadParam(adId)
            param.adPosition = adInfo.locationId?.toString()
            param.loadTimeOut = 10000L
            param.width = adWidth
            param.height = adHeight
            param.imageWidth = adWidth
            param.imageHeight = adHeight
            param.isDrawAd = true
            // Only the per-book source attaches the bookId of the item currently shown, so an ad
            // request made while on an ad page carries no bookId.
            if (sourceType == 1) {
                currentItem?.data?.bookId?.let { param.bookId = it }
            }
            return param
        }

        /**
         * 更新广告请求尺寸：sourceType 为 1 时取 Activity 内容区尺寸，否则取 mVideoPlayerComp 的尺寸，
         * 高度再减去底部预留高度。尺寸无效时不更新。
         */
        private fun updateAdSize() {
            // Both values start at 0. A missing content view, or a view not laid out yet, falls
            // through to the size check and keeps the previous adWidth and adHeight.
            var compWidth = 0
            var compHeight = 0
            if (sourceType == 1) {
                // sourceType 1 sizes the ad to the whole Activity content area rather than the
                // player component.
                val findActivity:Activity? = mVideoPlayerComp.findActivity
                val findActivityParent:ViewGroup? = findActivity?.findViewById(android.R.id.content)
                if (findActivityParent != null) {
                    compWidth = findActivityParent.width
                    compHeight = findActivityParent.height
                }
            }else{
                compWidth = mVideoPlayerComp.width
                compHeight = mVideoPlayerComp.height
            }
            // A zero size means the view has not been measured. Returning keeps the last good
            // size, or 0 before any measurement.
            if (compWidth <= 0 || compHeight <= 0) {
                return
            }
            // 有按钮文字时底部预留 60dp，否则预留 30dp
            val insertPointHeight = (if (!drawAdConf?.buttonText.isNullOrEmpty()) DimenUtils.dpToPx(60) else DimenUtils.dpToPx(30)).toInt()
            adWidth = compWidth
            // Width is used unchanged; only the height loses the bottom reserve. The same values
            // are also sent as image width and height.
            adHeight = compHeight.minus(insertPointHeight)
        }
    }
    /**
     * 从列表中删除指定条目。
     * 先定位条目在列表中的索引，再通过 [delete] 实际移除。
     *
     * @param pageItem 要删除的页面条目
     */
    private fun delete(pageItem: PageItem) {
        // A negative index means the item is no longer in the list, and it is skipped instead of
        // being passed to deleteItem.
        val index = mVideoPlayerComp.findItemIndex(pageItem)
        if (index >= 0) {
            delete(index)
        }
    }

    /**
     * 当前正在展示的条目（可为广告条目或视频条目）。
     * 用于判断当前位是否为广告，以及判断滑动方向。
     */
    private var currentItem: PageItem? = null

    /**
     * 从指定索引移除条目。
     *
     * @param index 要移除的条目在列表中的索引
     */
    private fun delete(index: Int) {
        Logger.log(LOG_TAG, "delete index=$index ")
        mVideoPlayerComp.deleteItem(index)
    }

    /**
     * 广告插入状态，记录插入次数、已观看的剧集集合等。
     */
    private val insertState = AdInsertState()

    /**
     * 广告配置信息，包含插入间隔、有效播放时长、必看广告间隔等。
     * null 表示无有效配置或已清除。
     */
    private var drawAdConf: DrawAdvertConf? = null

    /**
     * 当前条目的累计观看时长（毫秒），与 [validDuration] 对比。
     * 当累计值达到时调用 [onValidWatchedOneChapter] 记录已观看剧集。
     */
    private var accumulatedWatchTime = 0L

    /**
     * 有效观看时长阈值，整数形式。
     * 从 [DrawAdvertConf.drawValidPlayTime] 转换。
     * 当累计观看时长达到此阈值时，判定为有效观看一集。
     */
    private var validDuration: Int = 0

    /**
     * 广告插入方向，1=向下滑动（插入下一个位置），0=向上滑动（插入当前位置）。
     * 由 [onPageEnter] 根据新旧页面索引自动判定。
     */
    private var insertDirection = 1

    /**
     * 页面切换回调，监听滑动状态。
     * 当滑动空闲(SCROLL_STATE_IDLE)时，触发广告检查和待移除队列刷新。
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        // lastScrollState starts at 0, which equals ViewPager2.SCROLL_STATE_IDLE, so checks before
        // any scroll are treated as idle.
        override fun onPageScrollStateChanged(state: Int) {
            lastScrollState = state
            // 空闲时在下一帧检查插入广告并批量移除待移除条目
            if (lastScrollState == ViewPager2.SCROLL_STATE_IDLE) {
                // Posting delays insertion and deletion until the current callback has returned,
                // so the list is not changed while ViewPager2 is still handling the state change.
                mVideoPlayerComp.post {
                    checkToInsertDrawAdItem()
                    flushPendingItems()
                }
            }
        }
    }

    /**
     * 最后一次记录时间戳，用于计算 tick 间隔。
     * 初始值 -1 表示尚未记录。
     */
    private var lastTickTime = -1L

    /**
     * 反注册 ViewPager2 的页面切换回调。
     */
    fun unregisterPageCallback() {
        mVideoPlayerComp.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * 页面停稳事件，暂无处理。
     */
    internal fun onPageSettled() {
    }

    /**
     * 条目移除事件，暂无处理。
     */
    private fun onPageRemoved(pageItem: PageItem) {
    }

    /**
     * 检查并在目标位置插入广告条目。
     * 条件：滑动空闲、当前为剧集视频条目、观看集数达标、目标位置不在首尾且没有广告、有广告缓存。
     */
    private fun checkToInsertDrawAdItem() {
        // The state is read again because the posted check can run after a new drag has started.
        // Inserting mid-scroll would shift the pages under the finger.
        if (lastScrollState != ViewPager2.SCROLL_STATE_IDLE) {
            Logger.log(LOG_TAG, "checkToInsertDrawAdItem not SCROLL_STATE_IDLE")
            return
        }
        // Ads are inserted only next to a video item, never next to another ad page or when no
        // page has been entered.
        if (!(currentItem?.type == PageItem.PageType.VIDEO)) {
            Logger.log(LOG_TAG, "checkToInsertDrawAdItem \u5f53\u524d\u6761\u76ee\u4e0d\u662f\u5267\u96c6\u89c6\u9891\u6761\u76ee")
            return
        }
        if (insertState.canInsertAd() == false) {
            Logger.log(LOG_TAG, "checkToInsertDrawAdItem \u672a\u8fbe\u5230\u89c2\u770b\u5267\u96c6\u6570")
            return
        }
        // Direction 1 inserts after the current item; direction 0 inserts at the current index,
        // which puts the ad in front of it in list order.
        val currentIndex = mVideoPlayerComp.findItemIndex(currentItem)
        val insertIndex = if (insertDirection == 1) currentIndex + 1 else currentIndex
        val listSize = mVideoPlayerComp.getItemSize()
        // Example: with listSize 5 and currentIndex 4 scrolling down, insertIndex 5 is rejected;
        // currentIndex 0 scrolling up gives 0 and is rejected too. An ad is never the first item
        // or appended at the end.
        if (insertIndex <= 0 || insertIndex >= listSize) {
            Logger.log(LOG_TAG, "checkToInsertDrawAdItem \u7b2c\u4e00\u4e2a\u4f4d\u7f6e \u548c\u6700\u540e\u4e00\u4e2a\u4f4d\u7f6e\u4e0d\u63d2\u5e7f\u544a currentIndex=$currentIndex insertIndex=$insertIndex listSize=${mVideoPlayerComp.getItemSize()}")
            return
        }
        // 若目标位置已有广告条目，跳过本次插入避免重复
        val existingItem = mVideoPlayerComp.getPageItem(insertIndex)
        // Inserting again at a position already holding an ad would put two ad pages next to each
        // other.
        if (existingItem?.type == PageItem.PageType.AD) {
            Logger.log(LOG_TAG, "checkToInsertDrawAdItem \u8981\u63d2\u5165\u7684\u4f4d\u7f6e\u5df2\u6709\u5e7f\u544a\u5360\u4f4d insertIndex=$insertIndex")
            return
        }
        // 若无可用广告缓存，跳过本次插入
        if (!drawAdSlot.hasCachedAd()) {
            Logger.log(LOG_TAG, "checkToInsertDrawAdItem \u65e0\u5e7f\u544a\u7f13\u5b58")
            return
        }

        // 之前插入的广告条目记入待移除队列
        insertState.pendingAd?.let { pendingItems.add(it) }
        Logger.log(LOG_TAG, "insertDrawAdItem index=$insertIndex")
        val insertedItem = insertDrawAdItem(insertIndex)
        // 创建广告条目后 清除已观看剧集记录
        insertState.pendingAd = insertedItem
        // Clearing after insertion restarts the count; since pageCount is now above 0, the next
        // insertion waits for intervalCount chapters.
        insertState.clearWatchedChapters()
    }

    /**
     * 在指定索引处插入新的广告条目。
     * 递增插入计数，判断是否为必看广告，创建绑定了广告槽的广告条目，
     * 然后通过 [mVideoPlayerComp] 插入列表。
     *
     * @param insertIndex 插入位置索引
     */
    private fun insertDrawAdItem(insertIndex: Int): PageItem {
        // The count rises before the lock check, so the first ad is checked as pageCount 1.
        insertState.pageCount++
        val isLockType = if ((drawAdConf?.drawFlowTime ?: -1) > 0 && (drawAdConf?.drawMustShowInterval
                ?: -1) > 0
        ) {
            // Example: with drawMustShowInterval 2, pageCount 3, 6, 9 give remainder 0 and are
            // lock type, while 1, 2, 4 and 5 are not. Both drawFlowTime and the interval must be
            // positive, or no ad is lock type.
            insertState.pageCount % (drawAdConf?.drawMustShowInterval!! + 1) == 0
        } else {
            false
        }
        Logger.log(LOG_TAG, "insertDrawAdItem isLockType=$isLockType insertDrawAdManager.insertPageCount=${insertState.pageCount} lockInterval=${drawAdConf?.drawMustShowInterval}")
        val adPageItem = PageItem(mVideoListShareInfo).apply {
            type = PageItem.PageType.AD
        }
        // Every inserted ad binds the same drawAdSlot, so all ad items share one container view
        // and one set of ad data.
        val drawAdData = DrawAdData(sourceType, isLockType, drawAdConf)
        drawAdData.bindSlot(drawAdSlot)
        adPageItem.drawAdData = drawAdData
        // Inserting shifts the indices of later items, and pending deletions look up their index
        // again for that reason.
        mVideoPlayerComp.insertItem(insertIndex, adPageItem)
        return adPageItem
    }

    /** 广告槽实例，管理当前广告的获取、展示和回收生命周期 */
    private var drawAdSlot = DrawAdSlot()

    /**
     * 事件回调，处理播放器事件。
     *
     *     <p>监听以下事件以驱动广告管理：
     *     - 3012 播放计时：累加有效观看时长
     *     - 4002 页面进入：更新当前条目和滑动方向
     *     - 4003 首次支付：尝试加载广告
     *     - 4004 / 4005 / 4006：暂无处理
     *     - 4007 页面回收：通知广告槽
     */
    override fun onEvent(event: PlayerEvent) {
        // Codes not listed are ignored. The handler for 4003 is the only path in this class that
        // calls loadAdIfNeeded.
        when (event.code) {
            // 播放计时
            3012 -> {
                onWatchTick(event)
            }
            // 页面进入
            4002 -> {
                Logger.log(
                    LOG_TAG,
                    "Page.ENTER type = ${event.pageItem?.type} chapterName=${event.pageItem?.data?.chapterInfo?.chapterName} "
                )
                event.pageItem?.let { onPageEnter(it) }
            }
            4003 -> {
                event.pageItem?.let { onEpisodeFirstPay(it) }
            }
            4004 -> {
                event.pageItem?.let { onPageHidden(it) }
            }
            4005 ->{
                onPageSettled()
            }
            4006 ->{
                event.pageItem?.let { onPageRemoved(it) }
            }
            4007 ->{
                event.pageItem?.let { onPageReleased(it) }
            }
        }
    }

    /**
     * 待移除条目的队列，批量删除。
     */
    private val pendingItems = PendingItemQueue()

    /**
     * 刷新待移除的广告条目队列。
     * 仅当队列非空时执行 [PendingItemQueue.flushAll] 逐条移除。
     */
    private fun flushPendingItems() {
        // The empty check skips the flush when nothing has been queued.
        if (pendingItems.size() > 0) {
            pendingItems.flushAll()
        }
    }

    /**
     * 最近一次记录的 ViewPager2 滑动状态。
     */
    private var lastScrollState = 0
    /**
     * 页面回收时通知广告槽。
     *
     * @param pageItem 被回收的页面条目
     */
    private fun onPageReleased(pageItem: PageItem) {
        // Every release goes to the one shared slot, whichever ad item was released.
        drawAdSlot.onRelease()
    }
    /**
     * 页面进入处理。
     * <p>流程：
     * 1. 条目未变化时不处理
     * 2. 根据新旧条目索引判定滑动方向（向下/向上）
     * 3. 更新当前条目并清零累计观看时长
     * 4. 若新条目为广告条目，清空观看记录并准备移除旧广告条目
     *
     * @param pageItem 新进入展示的页面条目
     */
    private fun onPageEnter(pageItem: PageItem) {
        // The same page may be entered again; returning keeps its accumulated watch time and
        // direction.
        if (currentItem === pageItem) return
        val oldIndex = mVideoPlayerComp.findItemIndex(currentItem)
        val newIndex = mVideoPlayerComp.findItemIndex(pageItem)
        // 根据新旧索引判断滑动方向，1=向下(插入下一个位置)，0=向上(插入当前位置)
        insertDirection = if (newIndex < oldIndex) 0 else 1
        currentItem = pageItem
        // Watch time is counted per page entry, so leaving an episode and returning starts its
        // threshold from zero again.
        accumulatedWatchTime = 0

        // When the user reaches an ad page, the chapter count restarts and the earlier ad, if it
        // is not this page, is removed.
        if (pageItem.type == PageItem.PageType.AD) {
            resetAndPrepare()
        }
    }

    /**
     * 剧集首次支付时记录日志并尝试加载广告。
     *
     * @param pageItem 首次支付触发的剧集条目
     */
    private fun onEpisodeFirstPay(pageItem: PageItem) {
        Logger.log(LOG_TAG, "onEpisodeFirstPay type = ${pageItem.type} chapterName=${pageItem.data?.chapterInfo?.chapterName}")
        // Loading starts only here, so there is no cached ad for insertion until this event has
        // arrived at least once.
        drawAdSlot.loadAdIfNeeded()
    }

    /**
     * 应用已获取的配置到管理器。
     *
     * @param config 配置信息，null 表示清空配置
     */
    internal fun applyMainPageConfig(config: DrawAdvertConf?) {
        Logger.log(LOG_TAG, "resetConfig config==null ${config == null} ")

        // A null config, for example a response with no data, turns the manager off instead of
        // keeping the old settings.
        if (config == null) {
            clearConfig()
        } else {
            setConfig(config)
        }
    }

    /**
     * 清除广告配置，重置相关状态。
     *
     */
    private fun clearConfig() {
        Logger.log(LOG_TAG, "clearConf ")
        // reset clears chapters and pageCount but not pendingAd, so the next line can still queue
        // the last inserted ad.
        insertState.reset()
        // On this path the current ad item is queued too, unlike in prepareAdInsertion, because
        // without a config no ad page should stay.
        insertState.pendingAd?.let { pendingItems.add(it) }

        // When the user is on the ad being removed, its index is kept so that position can be
        // selected again after the deletion, provided it is not the last item.
        val needMoveItemIndex = if (currentItem === insertState.pendingAd) {
            val index = mVideoPlayerComp.findItemIndex(currentItem)
            // The last index is excluded, because after the ad is removed nothing would follow it
            // at that position.
            if (index >= 0 && index < mVideoPlayerComp.getItemSize() - 1) {
                index
            } else {
                null
            }
        } else {
            null
        }
        // Deletion runs at once here rather than on a posted block, so the list is already changed
        // when the selection is posted below.
        flushPendingItems()
        // Removing the observer and the page callback stops ticks and scroll checks from inserting
        // ads while no config is set.
        mVideoPlayerComp.getVideoPlayerManager()?.eventDispatcher?.removeObserver(this)
        unregisterPageCallback()
        drawAdConf = null
        // The selection is posted so it runs after the deletion has reached mVideoPlayerComp.
        if (needMoveItemIndex != null) {
            mVideoPlayerComp.post {
                mVideoPlayerComp.selectItem(needMoveItemIndex, false)
            }
        }
    }
    /**
     * 设置广告配置：已有配置时先清除，注册事件与页面回调，
     * 再设置广告数据、插入间隔和有效观看时长。
     *
     * @param drawAdvertConf 广告配置
     */
    fun setConfig(drawAdvertConf: DrawAdvertConf) {
        Logger.log(LOG_TAG, "setConfig drawAdvertConf==null ${drawAdvertConf == null} ")
        // An existing config is cleared first, so the observer and page callback are not
        // registered twice and the old ad is removed.
        if (this.drawAdConf != null) {
            clearConfig()
        }
        this.drawAdConf = drawAdvertConf
        // The observer is added only when getVideoPlayerManager and its dispatcher are non-null;
        // otherwise no player events arrive.
        mVideoPlayerComp.getVideoPlayerManager()?.eventDispatcher?.addObserver(this)
        registerPageCallback()

        // A missing advertInfoVo keeps the slot's earlier ad info.
        drawAdvertConf.advertInfoVo?.let { drawAdSlot.setAdInfo(it) }
        insertState.setIntervals(
            drawAdvertConf.drawFirstShow,
            drawAdvertConf.drawInterval
        )

        // A missing drawValidPlayTime keeps the previous threshold, which starts at 0. It is
        // compared with milliseconds summed from SystemClock.elapsedRealtime.
        drawAdvertConf.drawValidPlayTime?.let { validDuration = it.toInt() }
    }

    /**
     * 注册监听 即vp注册回调
     */
    internal fun registerPageCallback() {
        // Paired with unregisterPageCallback in clearConfig; setConfig calls this after clearing,
        // so it is registered once per config.
        mVideoPlayerComp.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * 清空观看记录并准备移除旧的广告条目。
     * 在页面切换到广告条目后调用。
     */
    private  fun resetAndPrepare() {
        // Clearing here means chapters watched before the ad page do not count toward the next
        // insertion.
        insertState.clearWatchedChapters()
        prepareAdInsertion()
    }
    /**
     * 将不是当前条目的已插入广告条目登记到待移除队列，并在下一帧批量移除。
     * 当前没有条目时不处理。
     */
    private fun prepareAdInsertion() {
        if (currentItem == null) {
            return
        }
        val pendingAd = insertState.pendingAd
        // The ad now shown is not queued; it stays until the user moves on and a later insertion
        // or config clear queues it.
        if (pendingAd != null && pendingAd !== currentItem) {
            pendingItems.add(pendingAd)
        }
        // The flush is posted so the deletion does not run inside the page-enter event dispatch.
        mVideoPlayerComp.post {
            flushPendingItems()
        }
    }
    /**
     * 记录当前剧集为有效观看，并在下一帧检查插入广告。
     * 收费章节在 drawChapterPro 不为 1 时不参与计数，同一剧集只记录一次。
     */
    private fun onValidWatchedOneChapter() {
        val item = currentItem
        if (item != null) {
            // A chapter whose watchCge is 1 counts only when the config's drawChapterPro is also
            // 1.
            val isChargeChapter = item.data?.chapterInfo?.watchCge == 1
            val countChargeChapter = drawAdConf?.drawChapterPro == 1
            if (isChargeChapter && !countChargeChapter) {
                Logger.log(LOG_TAG, " onValidWatchedOneChapter validDuration=$validDuration \u6536\u8d39\u7ae0\u8282\u4e0d\u53c2\u4e0e\u8ba1\u6570 config=${drawAdConf?.drawChapterPro}")
                return
            }
            // A chapter without an id is never counted, so it cannot help reach the interval.
            val chapterId = currentItem?.data?.chapterInfo?.chapterId
            // This runs on every tick once the threshold is reached, but only the first call per
            // chapter gets past this check and posts an insertion attempt.
            if (chapterId != null && !insertState.hasWatchedChapter(chapterId )) {
                Logger.log(LOG_TAG, " onValidWatchedOneChapter validDuration=$validDuration")
                insertState.addWatchedChapter(chapterId )
                // The insertion check is posted so it runs after this tick event has been handled,
                // and it still needs an idle scroll state.
                mVideoPlayerComp.post {
                    checkToInsertDrawAdItem()
                    flushPendingItems()
                }
            }
        }
    }


    /**
     * 处理播放 tick 事件。
     * <p>交给 [accumulateWatchTime] 累加观看时长。
     *
     * @param event 播放事件
     */
    private fun onWatchTick(event: PlayerEvent) {
        accumulateWatchTime()
    }

    /**
     * 页面隐藏事件，暂无处理。
     *
     * @param pageItem 被隐藏的页面条目
     */
    private fun onPageHidden(pageItem: PageItem) {

    }

    /**
     * 清除现有配置，并请求最新的广告配置：
     * sourceType 为 0 时取主页配置，否则携带 bookId 请求。
     */
    internal fun refreshConfig() {
        clearConfig()

        // clearConfig ran above, so ads stay off until the response is applied through
        // applyMainPageConfig.
        val request = VideoApi.getApi().feedVideos()
        // sourceType 0 reads mainPageDrawAdvertConf from the response; any other value sends
        // bookId and reads drawAdvertConf.
        if (sourceType == 0) {
            request.withPageParams(
                1,
                0,
                adType = "draw"
            ).attach {
                this.onMainPageConfigLoaded(it)
            }
        } else {
            request.withPageParams(
                0,
                1,
                bookId,
                "draw"
            ).attach {
                this.onDrawAdConfigLoaded(it)
            }
        }
        // The handlers are attached before fetch, so the response cannot arrive before the
        // callback exists.
        request.fetch()
    }

    /**
     * 处理主页广告配置接口响应，取出 mainPageDrawAdvertConf 后调用 [applyMainPageConfig]。
     *
     * @param resp 接口响应数据
     */
    private fun onMainPageConfigLoaded(resp: HttpResponseModel<Resp1703>) {
        val data = resp.data
        Logger.log(LOG_TAG,"refreshConfig mainPageDrawAdvertConf= ${data?.mainPageDrawAdvertConf} ")

        // A missing data object or config gives null, which clears the config.
        applyMainPageConfig(data?.mainPageDrawAdvertConf)
    }

    /**
     * 处理广告配置接口响应，取出 drawAdvertConf 后调用 [applyMainPageConfig]。
     *
     * @param resp 接口响应数据
     */
    private fun onDrawAdConfigLoaded(resp: HttpResponseModel<Resp1703>) {
        val data = resp.data
        Logger.log(LOG_TAG,"refreshConfig drawAdvertConf= ${data?.drawAdvertConf} ")
        // The same apply path is used as for the main page, so a null drawAdvertConf clears the
        // config here too.
        applyMainPageConfig(data?.drawAdvertConf)
    }

    /**
     * 累加观看时长，判定是否达到有效观看阈值。
     * <p>
     *     流程：计算 tick 间隔，忽略超过 2000ms 的间隔，累加到 [accumulatedWatchTime]，
     *     达到 [validDuration] 时调用 [onValidWatchedOneChapter]。
     */
    private fun accumulateWatchTime() {
        // On the first tick lastTickTime is -1, so the interval is about the whole uptime and is
        // dropped below; that tick only records the timestamp.
        val interval = SystemClock.elapsedRealtime() - lastTickTime
        lastTickTime = SystemClock.elapsedRealtime()
        // Gaps over 2000 ms, such as a pause between ticks, are not added. Example: ticks 1000 ms
        // apart with validDuration 5000 reach the threshold on the fifth counted tick.
        if (interval <= 2000) {
            accumulatedWatchTime += interval
            // 达到有效观看时长阈值 判定为有效观看一集
            if (accumulatedWatchTime >= validDuration) {
                onValidWatchedOneChapter()
            }
        }
    }

    companion object {
        /**
         * Tag used for every Logger.log call in this class.
         */
        private const val LOG_TAG = "DrawAdItemManager"
    }
}
