/*
 * Drives a video play-detail screen: loadEnterInfo fetches the book's enter data, and
 * applyEnterBean spreads it into the shared VideoListShareInfo, the observable enterData and a
 * page list with one item per chapter plus a trailing end page. The bound PlayDetailView is
 * reached through EventCallbacks and is told about the page list, loading states and chapter
 * results. Every chapter request goes through one ChapterLoader, and updateLoadedInfo merges a
 * loaded VideoLoadInfo into the matching page item. switchPageItem makes an item current, writes
 * its chapter and book IDs into the intent and requests it when needed. Resume position moves from
 * the current chapter to the intent and back through saveCurrentProgress and buildPageItems.
 */
package com.dz.business.video.feed.detail.vm

import android.os.SystemClock
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.utils.OCPCManager
import com.dz.business.base.video.data.VideoChapterInfo
import com.dz.business.base.video.data.VideoListShareInfo
import com.dz.business.base.video_feed.intent.PlayDetailIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.track.trace.SourceNode
import com.dz.business.video.data.OpenRechargeFromEnum
import com.dz.business.video.data.PageItem
import com.dz.business.video.data.PageItem.PageType
import com.dz.business.video.data.ReadEndResponse
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.detail.data.LoadChapterResult
import com.dz.business.video.feed.detail.data.UnlockInfo
import com.dz.business.video.feed.detail.data.VideoEnterBean
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.onEnd
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.onStart
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.router.SchemeRouter
import app.drawables.DrawableRes
import app.drawables.VideoDetailService
import app.event.vm.BaseListener
import app.event.vm.EventCallbacks
import app.event.vm.EventHost
import feed.PlaybackConfig
import app.video.refresh.OrderDialogPresenter
import app.shelf.ShelfDataSource
import state.ObservableState
import app.network.video.VideoApi
import app.network.video.VideoPreloadRequest

/**
 * 视频播放详情页面ViewModel
 * 
 * 核心功能：
 * 1. 管理视频数据和页面列表
 * 2. 处理视频加载和解锁逻辑
 * 3. 维护页面状态和交互事件
 * 4. 集成统计和OCPC功能
 * 
 * @constructor 创建播放详情ViewModel
 */
class PlayDetailActivityVM : PageVM<PlayDetailIntent>(), EventHost<PlayDetailActivityVM.PlayDetailView> {

    /** 章节加载器实例，负责章节数据加载 */
    private val chapterLoader = ChapterLoader()

    /** 视频进入数据，包含书籍基本信息和章节列表 */
    val enterData = ObservableState<VideoEnterBean>()

    /** 页面项列表，包含所有视频和结束页面 */
    val pageItems = mutableListOf<PageItem>()

    /** 播放开始时间戳 */
    var playStartTime = 0L

    /** 总章节数 */
    private var totalChapterNum: Int? = null

    /** 自动播放开关 */
    var autoPlay: Boolean = true

    /** 当前页面项 */
    var currentPageItem: PageItem? = null
        private set

    /** 书籍来源 */
    var source: String? = null

    /** 书籍名称 */
    private var bookName: String? = null

    /** 上一个视频是否已加载成功 */
    var lastVideoLoaded: Boolean = false
        private set

    /** 执行运营操作 */
    private var exPlayerOperation: OperationBean? = null

    private var loading: Boolean = false

    /** 分享信息 */
    val shareInfo: VideoListShareInfo = VideoListShareInfo().apply {
        // The speed is read from PlaybackConfig once, at construction. This same instance is
        // passed to every PageItem created in this class.
        playSpeed = PlaybackConfig.speed
    }

    /**
     * The view is looked up on every access rather than stored. The type is nullable, so every
     * view call in this class goes through a null-safe call.
     */
    val playView: PlayDetailView?
        get() = EventCallbacks.getEventCallback(this)

    /**
     * 设置书籍来源
     * @param newSource 来源标识
     */
    fun updateSource(newSource: String) {
        // The field and the loader's source are kept in step. resolveSource reads this field
        // before any other source.
        this.source = newSource
        chapterLoader.setSourceFrom(newSource)
    }

    /**
     * 处理路由来源参数
     * 
     * 功能：
     * 1. contentId为空时填充当前bookId
     * 2. 检查路由传递的contentId是否与当前bookId一致
     * 3. 如果不一致则清空路由来源参数
     */
    fun resolveRouteSource() {
        // A missing or empty routeSource goes to the onEmptyRouteSource hook. Otherwise the JSON
        // is parsed and checked against the intent's book ID.
        if (this.intent?.routeSource.isNullOrEmpty()) {
            onEmptyRouteSource()
        } else {
            val sourceNode =
                SourceNode.fromJson(this.intent?.routeSource)
            // A routeSource that does not parse to a node is left as it is.
            if (sourceNode != null) {
                if (sourceNode.contentId.isEmpty()) {
                    // A node with an empty content ID is claimed for the current book: the ID is
                    // filled in, the name is blanked, and the re-serialized JSON is written back
                    // to the intent.
                    sourceNode.contentId = this.intent?.bookId ?: ""
                    sourceNode.contentName = ""
                    this.intent?.routeSource = sourceNode.toJson()
                } else if (sourceNode.contentId != this.intent?.bookId) {
                    // A node naming another book is reported to the hook and dropped, so later
                    // enter requests send no routeSource. For example, contentId "A" with intent
                    // bookId "B" clears it.
                    onContentMismatch(sourceNode.contentId, this.intent?.bookId)
                    this.intent?.routeSource = null
                }
            }
        }
    }

    fun onEmptyRouteSource() {

    }

    fun onContentMismatch(contentId: String, bookId: String?) {

    }

    /**
     * 解析书籍来源
     * @return 优先使用传入的source，其次使用enterData中的source，最后使用路由来源
     */
    fun resolveSource(): String? {
        // The local shadows the field. An empty field falls back to the enter data's bookInfo
        // source. If both are empty, the raw routeSource JSON from the intent is returned, and
        // that may itself be null.
        var source = source
        if (source.isNullOrEmpty()) {
            source = enterData.getValue()?.bookInfo?.source
        }
        if (!source.isNullOrEmpty()) return source

        return this.intent?.routeSource
    }

    /**
     * 创建结束页面项
     * @param readEndResponse 阅读结束信息
     * @return 结束页面项
     */
    fun createEndPageItem(readEndResponse: ReadEndResponse?): PageItem {
        // End pages hold only the read-end response inside an otherwise fresh VideoLoadInfo, and
        // they get the same shareInfo as the video pages.
        return PageItem(shareInfo).apply {
            data = VideoLoadInfo().apply {
                this.readEndResponse = readEndResponse
            }
            type = PageType.END
        }
    }

    /**
     * 加载章节数据
     * @param bookId 书籍ID
     * @param chapterId 章节ID
     */
    fun loadChapter(bookId: String, chapterId: String) {
        // Both the loading callback and the result callback mark this request as a preload (true),
        // while confirmPay and loadChapterForItem pass false.
        chapterLoader.loadChapter(bookId, chapterId, object : ChapterLoader.LoadCallback {
            override fun onStart() {
                playView?.showChapterLoading(true, bookId, chapterId)
            }

            override fun onResult(result: LoadChapterResult) {
                playView?.onChapterLoaded(true, result)
            }
        })
    }

    /**
     * 获取页面项数量
     * @return 页面项列表大小
     */
    fun getPageCount() = pageItems.size

    /**
     * 应用进入数据
     * @param enterBean 进入页数据
     */
    fun applyEnterBean(enterBean: VideoEnterBean) {
        // 播放器Hint运营位仅在尚未设置时写入
        if (enterBean.playerHintOpera != null) {
            // The hint operation from the enter data is taken only when shareInfo has none yet, so
            // a later enter response never replaces an earlier one.
            val hintOperation =
                if (shareInfo.recHintOpera == null) enterBean.playerHintOpera else null
            if (hintOperation != null) {
                shareInfo.recHintOpera = hintOperation
            }
        }
        // The hint is overwritten on every call, with null when bookInfo is missing.
        shareInfo.hint = enterBean.bookInfo?.hint
        // 使用网络请求中的数据
        shareInfo.supportHD = enterBean.supportHD ?: 0

        // The same HD level, 0 when absent, is also pushed to the preload request settings.
        VideoPreloadRequest.setSupportHdLevel(enterBean.supportHD ?: 0)

        // The read-end response records the book it belongs to before the end page is built from
        // it below.
        enterBean.bookInfo?.readEndResponse?.apply {
            originBookName = enterBean.bookInfo?.bookName
            originBookId = enterBean.bookInfo?.bookId
        }

        // enterData is set before the page list is rebuilt. hasPreload, resolveSource and
        // updateLoadedInfo read it later.
        enterData.setValue(enterBean)
        chapterLoader.setSourceFrom(enterBean.bookInfo?.source)
        buildPageItems(enterBean)

        // The enter response already holds the current chapter's load info, so it is reported to
        // the view as a successful non-preload load with isBookEnterInfo true, with no separate
        // chapter request. The IDs go through toString(), so a null ID becomes the text "null".
        if (enterBean.bookInfo != null) {
            val result =
                LoadChapterResult(
                    enterBean.bookInfo?.bookId.toString(),
                    enterBean.bookInfo?.chapterInfo?.chapterId.toString()
                ).apply {
                    this.loadInfo = enterBean.bookInfo
                    this.resultCode = LoadChapterResult.ResultCode.SUCCESS
                }
            playView?.onChapterLoaded(false, result, true)
        }

        // A second result is built for OCPC with the intent's book ID instead of bookInfo's. It is
        // marked SUCCESS even when bookInfo is null.
        val result =
            LoadChapterResult(
                intentBookId,
                enterBean.bookInfo?.chapterInfo?.chapterId
            ).apply {
                this.loadInfo = enterBean.bookInfo
                this.resultCode = LoadChapterResult.ResultCode.SUCCESS
            }
        handleOcpc(result)

        // With an order page present, a hint-type recharge VideoLoadInfo is attached to shareInfo.
        // It is also published to VideoDetailService, but only when the intent carries a
        // playDetailHint and bookInfo's code is neither 4 nor 5.
        if (enterBean.orderPageVo != null) {
            val videoLoadInfo = VideoLoadInfo().apply {
                bookId = enterBean.bookInfo?.bookId
                bookName = enterBean.bookInfo?.bookName
                source = enterBean.bookInfo?.source
                orderPageVo = enterBean.orderPageVo
                openRechargeFrom = OpenRechargeFromEnum.TYPE_HINT
            }
            shareInfo.videoLoadInfo = videoLoadInfo
            if (!TextUtils.isEmpty(this.intent?.playDetailHint) &&
                enterBean.bookInfo?.code != 4 &&
                enterBean.bookInfo?.code != 5
            ) {
                VideoDetailService.instance().loadInfo.setValue(videoLoadInfo)
            }
        }

        // bookName is kept for showHomeOverlay's source node. A player operation, when present, is
        // shown right away.
        exPlayerOperation = enterBean.exPlayerOpera
        bookName = enterBean.bookInfo?.bookName
        totalChapterNum = enterBean.bookInfo?.totalChapterNum
        exPlayerOperation?.apply { showPlayerOperation(this) }

        // 处理首页浮层逻辑
        enterBean.homePageOverlay?.apply { showHomeOverlay(this) }

        // 处理toast
        enterBean.toast?.run {
            // An empty toast string shows nothing.
            if (this.isNotEmpty()) {
                playView?.showToast(this)
            }
        }

        // Later chapter requests carry the source the enter request returned for the book.
        chapterLoader.setPageSource(
            enterBean.bookInfo?.source
        )
        // This value is overwritten on every enter response, with null when absent.
        shareInfo.tryOut1080Info = enterBean.player1080pSwitchVo
    }

    /**
     * 构建页面项列表
     * @param enterBean 进入页数据
     */
    fun buildPageItems(enterBean: VideoEnterBean) {
        // The list is rebuilt from scratch. With no chapterList it stays empty and no end page is
        // added, and the view still gets the empty list with index 0.
        pageItems.clear()
        var currentScrollIndex = 0
        val mutablePageList = mutableListOf<PageItem>()
        // 构建初始页面项
        enterBean.chapterList?.let { chapterList ->
            val currentChapterId = enterBean.bookInfo?.currentChapterId
            // Each chapter takes its book ID from bookInfo. The current chapter reuses bookInfo
            // itself as its load info. Every other chapter gets a fresh VideoLoadInfo holding the
            // chapter plus fields copied from bookInfo.
            chapterList.forEachIndexed { index, chapterInfo ->
                //填充数据
                var videoLoadInfo = VideoLoadInfo()
                chapterInfo.bookId = enterBean.bookInfo?.bookId
                if (chapterInfo.chapterId == currentChapterId) {
                    // 选中章节：从intent读取续播进度，读取后清空
                    enterBean.bookInfo?.let { bookInfo ->
                        if (intent?.chapterId == currentChapterId && (intent?.position
                                ?: 0L) > 0L
                        ) {
                            // A resume position saved in the intent applies only once: when the
                            // intent points at this same chapter with a position above 0, it is
                            // copied and then zeroed, so a later rebuild does not seek again. For
                            // example, intent chapterId "c3" with position 42000, and current
                            // chapter "c3", copies 42000 into the chapter and resets the intent to
                            // 0.
                            bookInfo.chapterInfo?.continueStartPosition = intent?.position
                            bookInfo.chapterInfo?.totalDuration = intent?.totalDuration
                            intent?.position = 0L
                            intent?.totalDuration = 0L
                        }
                        videoLoadInfo = bookInfo
                    }
                    // If no chapter matches currentChapterId, the scroll index stays 0.
                    currentScrollIndex = index
                } else {
                    videoLoadInfo.chapterInfo = chapterInfo
                    enterBean.bookInfo?.let { bookInfo ->
                        videoLoadInfo.copyInfo(bookInfo)
                    }
                }
                val pageItem = PageItem(shareInfo).apply {
                    scene = 1
                    data = videoLoadInfo
                    // A page is VIDEO when its URL has loaded or OrderCoordinator allows a
                    // preview. Otherwise it is UNKNOWN, which loadPageItem treats as needing a
                    // chapter request.
                    type = if (videoLoadInfo.loadVideoUrlSuccess() || OrderCoordinator.canPreview(this)) {
                        PageType.VIDEO
                    } else {
                        PageType.UNKNOWN
                    }
                }
                mutablePageList.add(pageItem)
            }
            // The end page always goes last, and updateEndPage relies on that.
            val endPageItem = createEndPageItem(enterBean.bookInfo?.readEndResponse)
            mutablePageList.add(endPageItem)
        }
        // Items are collected in a separate list and added in one step, so pageItems is never
        // partly filled when the view is notified.
        pageItems.addAll(mutablePageList)
        // 通知页面列表更新
        playView?.updatePageList(pageItems, currentScrollIndex)
    }

    /**
     * 加载入场信息
     */
    fun loadEnterInfo() {
        // 获取当前阅读书籍和章节相关内容
        val id = this.intent?.bookId
        // Without a book ID in the intent nothing is requested, so no loading state is shown and
        // no OCPC report is made.
        val chapterId = this.intent?.chapterId
        val playDetailHint = this.intent?.playDetailHint
        if (!id.isNullOrEmpty()) {
            // The start time is taken before the request and stored, together with the end time,
            // on the response's bookInfo.
            val startTime = SystemClock.elapsedRealtime()
            VideoApi.getApi()
                .loadVideo()
                .withEnterParams(id, chapterId, this.intent?.routeSource, playDetailHint)
                .onStart {
                    // 请求开始时展示加载状态
                    playView?.dismissLoading()
                    // The view's own loading indicator is dismissed, and the status component
                    // shows its loading state instead.
                    statusComponent.showLoading().setTextRes(1)
                        .submit()
                }
                .onResponse { httpResponseModel ->
                    if (httpResponseModel.isSuccess) {
                        // A response that is not successful is ignored apart from switching the
                        // status to custom content. handleOcpc is not called on that path.
                        httpResponseModel.data?.apply {
                            bookInfo?.loadStartTime = startTime
                            bookInfo?.loadEndTime = SystemClock.elapsedRealtime()
                            applyEnterBean(this)
                        }
                    }
                    statusComponent.showCustom().submit()
                }
                .onError {
                    // 网络错误等其他情况
                    playView?.onRequestError(it)
                    statusComponent.showError(it).setIconOverride(DrawableRes.bbase_ic_net_error).submit()

                    // On a request error, the OCPC result carries the exception and no chapter ID.
                    // handleOcpc then picks cancelled or timeout from the exception type.
                    val result = LoadChapterResult(intentBookId, null).apply {
                        resultCode = LoadChapterResult.ResultCode.ERROR
                        exception = it
                    }
                    // 回调结果
                    handleOcpc(result)
                }
                .onEnd {
                }
                .fetch()
        }
    }

    /**
     * 是否开启预加载
     * 
     * @return Boolean 预加载数量大于0时返回true
     */
    fun hasPreload(): Boolean {
        // A missing enter bean or a missing preloadNum counts as 0, so preloading stays off until
        // enter data arrives.
        return (enterData.getValue()?.preloadNum ?: 0) > 0
    }

    /**
     * 更新货架状态
     * @param origin 原始信息
     * @param current 当前信息
     */
    fun updateShelfStatus(origin: VideoLoadInfo?, current: VideoLoadInfo) {
        // Nothing is broadcast on the first load (origin null) or when the value is unchanged. A
        // value of 1 goes to one ShelfDataSource channel, and any other value goes to the other.
        if (origin != null && origin.onTheShelf != current.onTheShelf) {
            if (current.onTheShelf == 1) {
                ShelfDataSource.instance().observeCurrentFragment().setValue(current.bookId)
            } else {
                ShelfDataSource.instance().observeTitle().setValue(current.bookId)
            }
        }
    }

    /**
     * 绑定播放视图
     * @param lifecycleOwner 生命周期持有者
     * @param playView 播放视图
     */
    fun bindPlayView(lifecycleOwner: LifecycleOwner, playView: PlayDetailView) {
        // The view is registered for this ViewModel against the lifecycle owner, and playView
        // reads it back from there.
        EventCallbacks.observeEvent(this, lifecycleOwner, playView)
    }

    /**
     * 设置加载状态
     * @param loading 是否正在加载
     */
    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    override fun bindEvents() {
        // 清除所有事件回调监听
        EventCallbacks.clearEventCallback(this)
    }

    /**
     * 确认解锁
     * @param it 解锁信息
     */
    fun onUnlockConfirm(it: UnlockInfo) {
        // An unlock without chapter info does nothing.
        it.chapterInfo?.apply {
            confirmPay(this, it.autoPayChecked)
        }
    }

    /**
     * 确认支付后加载章节
     */
    fun confirmPay(info: VideoChapterInfo, isAutoPayCheck: Boolean?) {
        // Missing IDs become empty strings before they reach the loader. The third argument is
        // true here and false in loadChapterForItem. Both callbacks report the load as
        // non-preload.
        val bookId = info.bookId ?: ""
        val chapterId = info.chapterId ?: ""
        chapterLoader.loadChapterOptions(
            bookId,
            chapterId,
            true,
            isAutoPayCheck,
            object : ChapterLoader.LoadCallback {
                override fun onStart() {
                    playView?.showChapterLoading(
                        false,
                        bookId,
                        chapterId
                    )
                }

                override fun onResult(result: LoadChapterResult) {
                    Logger.d("onLoadChapter", "confirmPay onResult ")
                    playView?.onChapterLoaded(false, result)
                }
            })
    }

    /**
     * 加载页面项对应的章节
     */
    fun loadChapterForItem(item: PageItem) {
        // An item without chapter info is requested with two empty strings.
        val bookId = item.data?.chapterInfo?.bookId ?: ""
        val chapterId = item.data?.chapterInfo?.chapterId ?: ""
        chapterLoader.loadChapterOptions(
            bookId, chapterId, false,
            null, object : ChapterLoader.LoadCallback {
                override fun onStart() {
                    playView?.showChapterLoading(false, bookId, chapterId)
                }

                override fun onResult(result: LoadChapterResult) {
                    Logger.d("onLoadChapter", "onResult load isPreload=false")
                    playView?.onChapterLoaded(false, result)
                }
            })
    }


    /**
     * 预加载下一章节
     * 
     * 功能说明：
     * 1. 开启预加载时，获取当前章节的下一章节ID
     * 2. 下一章节的页面项存在且未加载成功时触发预加载
     * 
     * @param currentPageItem 当前播放的页面项
     */
    fun preloadNextChapter(currentPageItem: PageItem) {
        // A request is made only when preloading is on, a next chapter ID exists, and that chapter
        // has a page item whose URL has not loaded yet. A chapter with no page item, or one
        // already loaded, is never requested. The book ID comes from the current item.
        if (hasPreload()) {
            val nextChapterId = currentPageItem.data?.chapterInfo?.nextChapterId
            if (!nextChapterId.isNullOrEmpty()) {
                val pageItem = findPageItemByChapter(nextChapterId)
                if (pageItem != null && pageItem.data?.loadVideoUrlSuccess() != true) {
                    val bookId = currentPageItem.data?.chapterInfo?.bookId ?: ""
                    loadChapter(bookId, nextChapterId)
                }
            }
        }
    }

    /**
     * 根据章节ID查找页面项
     * @param chapterId 章节ID
     * @return 匹配的页面项，未找到返回null
     */
    fun findPageItemByChapter(chapterId: String?): PageItem? {
        // A linear scan in which the first match wins, so duplicate chapter IDs resolve to the
        // earliest page. A null or empty ID always returns null.
        if (!chapterId.isNullOrEmpty()) {
            for (item in pageItems) {
                if (item.data?.chapterInfo?.chapterId == chapterId) {
                    return item
                }
            }
        }
        return null
    }

    /**
     * 重新加载当前页面项
     */
    /** Whether the player fills the page (the detail sheet is not pulled up over it). */
    var playerExpanded: Boolean = true

    /** A payment finished while this page was open. */
    var paySucceeded: Boolean = false

    /**
     * A page swiped out of view keeps its play position when it is the current chapter.
     */
    fun onItemHidden(pageItem: PageItem) {
        // Only the current item saves progress. Hiding any other page leaves the intent untouched.
        if (pageItem == currentPageItem) saveCurrentProgress()
    }

    /**
     * This goes through loadPageItem, so a current VIDEO page that cannot be previewed is not
     * requested again.
     */
    fun reloadCurrentPageItem() {
        currentPageItem?.let { loadPageItem(it) }
    }

    /**
     * 将当前章节的播放进度保存到intent
     */
    fun saveCurrentProgress() {
        // The current chapter's total duration and play position are copied into the intent.
        // buildPageItems picks them up as a one-time resume point on the next rebuild.
        currentPageItem?.data?.chapterInfo?.let { chapterInfo ->
            intent?.totalDuration = chapterInfo.totalDuration
            intent?.position = chapterInfo.currentPlayPosition
        }
    }

    /**
     * 更新结束页面项数据
     * @param readEndResponse 阅读结束信息
     */
    fun updateEndPage(readEndResponse: ReadEndResponse): PageItem? {
        // This relies on buildPageItems putting the END item last. If the list is empty or the
        // last item is another type, nothing changes and null is returned. The item is updated in
        // place, so the caller gets the same instance.
        if (
            pageItems.isNotEmpty() &&
            pageItems[pageItems.size - 1].type == PageType.END
        ) {
            pageItems[pageItems.size - 1].apply {
                data?.readEndResponse = readEndResponse
                return this
            }
        }
        return null
    }

    /**
     * 根据加载结果填充章节的播放信息。
     * @param videoLoadInfo 视频加载信息
     */
    fun updateLoadedInfo(videoLoadInfo: VideoLoadInfo): PageItem? {
        // The local shadows the shareInfo field and holds the share configuration from the enter
        // data. It is copied onto every loaded result.
        val shareInfo = enterData.getValue()?.bookInfo?.shareConfInfosVo
        videoLoadInfo.shareConfInfosVo = shareInfo
        // A result for a chapter with no page item is dropped, and null is returned.
        val pageItem = findPageItemByChapter(videoLoadInfo.chapterInfo?.chapterId)
        pageItem?.apply {
            // The shelf state is compared against the old data before that data is replaced.
            updateShelfStatus(data, videoLoadInfo)
            data = videoLoadInfo
            // A loaded URL makes the item VIDEO. Otherwise, when an order is needed, a previewable
            // item stays VIDEO and any other item loses its URL and becomes UNLOCK. When neither
            // holds, the type is left as it was. A found item is always returned.
            if (videoLoadInfo.loadVideoUrlSuccess()) {
                type = PageType.VIDEO
                return this
            }
            if (videoLoadInfo.needShowOrder()) {
                // 可预览时仍按视频展示，否则清除播放地址并展示解锁视图
                type = if (OrderCoordinator.canPreview(this)) {
                    PageType.VIDEO
                } else {
                    data?.chapterInfo?.videoUrlVo = null
                    PageType.UNLOCK
                }
            }
            return this
        }
        return null
    }


    /**
     * 显示解锁预弹窗内容
     * @param videoLoadInfo 视频加载信息
     * @return 是否成功显示解锁预弹窗
     */
    fun showUnlockOrderPop(videoLoadInfo: VideoLoadInfo): Boolean {
        // Each unlock popup is shown at most once: hasUsed is checked and then set, so a second
        // call with the same bean returns false.
        val unlockOperatePopupBean = videoLoadInfo.orderPageVo?.unlockOperatePop
        if (unlockOperatePopupBean != null && !unlockOperatePopupBean.hasUsed) {
            unlockOperatePopupBean.tag = pageTag
            val activity = activity
            // The source node is parsed from resolveSource's JSON and retagged with this popup's
            // column. If that JSON does not parse, the dialog gets a null node.
            val sourceNode = SourceNode.fromJson(resolveSource())?.apply {
                columnId = "jjggjstc"
                columnName = "剧集广告解锁弹窗"
                contentType = SchemeRouter.getActionFromDeepLink(unlockOperatePopupBean.action)
            }
            MarketingDialogManager.showMarketingDialog(
                activity,
                unlockOperatePopupBean,
                sourceNode
            )
            unlockOperatePopupBean.hasUsed = true
            return true
        }
        return false
    }

    /**
     * 加载或者切换选中的page item
     * @param pageItem 目标页面项
     */
    fun switchPageItem(pageItem: PageItem) {
        // Moving to a different item clears the shared set of chapters whose order dialog was
        // shown. Selecting the same item again keeps the set.
        if (currentPageItem != pageItem) {
            OrderDialogPresenter.lastShownChapterIds.clear()
        }
        // 保存前一个视频是否已经加载成功
        val previousItem = currentPageItem
        // This is read before currentPageItem changes. An END or UNKNOWN previous page leaves
        // lastVideoLoaded as it was.
        if (previousItem != null && (previousItem.type == PageType.VIDEO || previousItem.type == PageType.UNLOCK)) {
            lastVideoLoaded = previousItem.data?.loadVideoUrlSuccess() == true
        }
        // 切换当前选中page
        currentPageItem = pageItem
        // An item without a source gets resolveSource's value, which may be the raw routeSource
        // JSON.
        if (pageItem.data?.source.isNullOrEmpty()) {
            currentPageItem?.data?.source = resolveSource()
        }
        // The intent follows the selection, so intentBookId, handleOcpc and resolveRouteSource
        // later work on the book now shown.
        pageItem.data?.chapterInfo?.apply {
            intent?.chapterId = chapterId
            intent?.bookId = bookId
        }
        loadPageItem(pageItem)
    }

    /**
     * 显示运营位
     * @param bean 运营位信息
     */
    fun showPlayerOperation(bean: OperationBean) {
        // No dialog is shown when there is no activity.
        activity?.let { MarketingDialogManager.showOperationDialog(it, bean) }
    }

    /**
     * 显示首页浮层
     * @param operationBean 浮层操作信息
     */
    fun showHomeOverlay(operationBean: OperationBean) {
        MarketingDialogManager.showMarketingDialog(
            activity,
            operationBean,
            SourceNode().apply {
                origin = "bfq"
                channelId = "播放器浮层_领取"
                // columnId holds the intent's book ID. columnName holds the name saved by
                // applyEnterBean, or an empty string if none has arrived.
                columnId = intentBookId
                columnName = this@PlayDetailActivityVM.bookName ?: ""
                contentType = SchemeRouter.getActionFromDeepLink(operationBean.action)
            }
        )
    }

    /**
     * UNKNOWN and UNLOCK items are always requested. An item of any other type is requested only
     * while OrderCoordinator.canPreview is true for it.
     */
    fun loadPageItem(pageItem: PageItem) {
        // 仅未知、待解锁或可预览的页面项需要加载章节
        if (pageItem.type != PageType.UNKNOWN && pageItem.type != PageType.UNLOCK &&
            !OrderCoordinator.canPreview(pageItem)
        ) {
            return
        }
        Logger.d(
            "LoadResultPresenter",
            "toLoadPageItem preview=${OrderCoordinator.canPreview(pageItem)} "
        )
        loadChapterForItem(pageItem)
    }

    /**
     * 获取当前加载的bookId，从PlayDetailIntent中获取
     * @return 书籍ID
     */
    val intentBookId: String
        get() = this.intent?.bookId ?: ""

    /**
     * 处理OCPC逻辑
     * @param result 章节加载结果
     */
    fun handleOcpc(result: LoadChapterResult) {
        // Reports only when the last OCPC result belongs to the book in the intent. intentBookId is
        // never null, so a missing book ID on that result never matches.
        if (OCPCManager.lastResult != null && OCPCManager.lastResult?.bookInfo?.bookId.equals(
                intentBookId
            )
        ) {
            // A success reports dismissed. A failure with an exception reports cancelled for a
            // response-code exception and timeout for anything else. A failure without an
            // exception reports an error only for loadInfo code 9 or 10, and any other code
            // reports nothing.
            if (result.isSuccess) {
                OCPCManager.notifyDismissed()
            } else if (result.exception != null) {
                if (result.exception?.isResponseCodeException() == true) {
                    OCPCManager.notifyCancelled()
                } else {
                    OCPCManager.notifyTimeout()
                }
            } else if (result.loadInfo?.code == 9 || result.loadInfo?.code == 10) {
                OCPCManager.notifyError()
            }
        }
    }

    /**
     * 播放页面逻辑 View 代理
     *
     */
    interface PlayDetailView : BaseListener {
        /**
         * 更新页面列表
         *
         * @param mutablePageList 页面列表
         * @param curIndex 当前索引
         */
        fun updatePageList(mutablePageList: MutableList<PageItem>, curIndex: Int)

        /**
         * 加载错误
         *
         * @param ex 异常信息
         */
        fun onRequestError(ex: RequestException)

        /**
         * 显示Toast
         *
         * @param it 提示文本
         */
        fun showToast(it: String)

        /**
         * 预加载章节页面的Loading状态
         *
         * @param isPreload 是否预加载
         * @param bookId 书籍ID
         * @param chapterId 章节ID
         */
        fun showChapterLoading(isPreload: Boolean, bookId: String, chapterId: String)

        /**
         * 展示加载结果
         *
         * @param isPreload 是否预加载
         * @param loadResult 加载结果
         * @param isBookEnterInfo 是否书籍进入信息
         */
        fun onChapterLoaded(
            isPreload: Boolean,
            loadResult: LoadChapterResult,
            isBookEnterInfo: Boolean = false
        )

        /**
         * 关闭Loading
         */
        fun dismissLoading()
    }

}
