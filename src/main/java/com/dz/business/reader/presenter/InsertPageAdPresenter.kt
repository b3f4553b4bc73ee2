/*
 * Decides when to insert a draw-style ad page between the content pages of a chapter and tracks
 * what has been shown. The reader host calls onPageShow with the visible pages, and onPageChanged
 * runs the rest once per distinct page: it reloads the ad configuration when the chapter's charge
 * changes or a free-of-ads period ends, counts distinct content pages read, and calls
 * checkToInsert. The configuration arrives asynchronously through OperationModule into
 * setOperation, and until then operationSet stays false. Shown ad pages reset the page counter,
 * switch later periods to the next-show word count, and may lock scrolling for a countdown.
 */
package com.dz.business.reader.presenter

import com.dz.business.reader.ui.page.BookOpener
import ad.countdown.AdPageHost
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ad.data.AdLoadParam
import com.dz.business.base.elvotec.data.Opera1030Bean
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.personal.PersonalME
import com.dz.business.reader.ui.component.block.ChapterInsertPageAdComp
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.KeyUtils
import com.dz.foundation.base.utils.Logger
import app.common.NullSafeUtils
import reader.ReaderKv
import app.marketing.OperationModule
import query.QueryParamBuilder
import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.PageType
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.config.ReaderConfigs
import kotlin.math.ceil

class InsertPageAdPresenter(private val bookOpener: BookOpener) {

    companion object {
        private const val TAG = "InsertPageAdPresenter"
    }

    /**
     * Chapter fid last seen by onPageChanged; a change marks a chapter switch for the free-time
     * check.
     */
    private var currentFid: String? = null

    /**
     * Position of the one ad page inserted last, so it can be removed before inserting another or
     * when configuration is dropped.
     */
    private var extAfterPageFid: String? = null
    private var extAfterPageIndex: Int? = null
    private var charge: Int? = null

    private var operationSet: Boolean = false
    private var operationBean: OperationBean? = null
    private var noAdConfig: Boolean = false   // 当前书籍无广告配置
    private var bookId: String? = null        // 当前书籍ID

    private var adCompInstance: ChapterInsertPageAdComp? = null

    // 内容广告组件，用于展示 chapter_insert_page_ad_* 页
    val adComp: ChapterInsertPageAdComp?
        get() {
            // Creation is retried on every access while the host activity is missing, so this can
            // stay null.
            if (adCompInstance == null) {
                bookOpener.getHostActivity()?.let {
                    adCompInstance = ChapterInsertPageAdComp(it)
                }
            }
            return adCompInstance
        }

    /** 当前章节总内容页数 */
    private var curTotalPageCount: Int? = null

    /** 当前章节总字数 */
    private var curTotalWords: Int? = null

    /** 当前内容页索引 */
    private var curContentIndex: Int? = null

    /** 当前章节ID */
    private var curCid: String? = null
    private var periodShowCount: Int? = null
    private var pageType: PageType? = null
    private var pageAction: PageAction? = null

    // 周期内已展示的内容页唯一键
    private var shownPageKeys = mutableSetOf<String>()

    // 记录已展示广告页
    private var shownAdKeys = mutableListOf<String>()

    /** 插入广告的周期页数 */
    private var periodPageCount = 5
    private var isFirstShow: Boolean = true

    // 当前可见页列表
    private var visiblePages: List<PageInfo> = emptyList()


    init {
        // Only a host activity that is a LifecycleOwner gets the user-change observer, so the ad
        // configuration reloads for the new user.
        bookOpener.getHostActivity()?.let {
            if (it is LifecycleOwner) observeUserChange(it, bookOpener.getActivityPageId())
        }
    }

    // 用户信息变化时重新加载广告配置
    fun observeUserChange(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        PersonalME.get().userChanged().observe(
            lifecycleOwner,
            lifecycleTag,
            FunctionObserver<PersonalME.ChangeCause> { loadAdIfReady() }
        )
    }

    private fun updatePeriodPageCount() {
        val totalPage = curTotalPageCount ?: return
        val totalWords = curTotalWords ?: return
        // Integer division gives the average words per page, e.g. 3000 words over 10 pages gives
        // 300.
        val perWords = totalWords / totalPage
        val defCount = getDrawShowCount() ?: return
        periodShowCount = defCount
        // With a period of 1000 words and 300 words per page, ceil(1000 / 300.0) is 4; a
        // drawMinPageInterval of 5 then raises the period to 5 pages.
        val defPage = ceil(defCount / (perWords * 1.0)).toInt()
        val minCount = operationBean?.drawMinPageInterval ?: 5
        periodPageCount = if (defPage < minCount) minCount else defPage
        Logger.log(
            TAG,
            "setPeriodPageCount curTotalPageCount =$curTotalPageCount curTotalWords=$curTotalWords " +
                    "periodWords=$defCount minPeriodPageCount=${operationBean?.drawMinPageInterval} realPeriodPageCount=${defPage} " +
                    "periodPageCount=$periodPageCount perPageWords=$perWords"
        )
    }

    /** 接口回调 */
    private val onAdLoadResult: (opera1030: Opera1030Bean?) -> Unit = {
        setOperation(it?.drawAdvertConf)
        ReaderKv.freeAdvertisingDuration = it?.freeAdvertisingDuration ?: 0L
    }

    /**
     * 更新收费状态，置为 isFirstShow = true 并重新加载广告配置
     */
    private fun updateCharge(charge: Int?) {
        this.charge = charge
        // A charge change starts over with the first-show word count.
        isFirstShow = true
        loadAdIfReady()
    }

    private fun loadAdIfReady() {
        val bid = bookId
        val charge = charge
        // Both a book id and a charge are needed for the request; otherwise nothing is reset or
        // requested.
        if (bid.isNullOrEmpty() || charge == null) return
        // State is cleared before the asynchronous request, so until the callback runs
        // operationSet is false and onPageChanged keeps calling updateCharge on each new page with
        // words.
        reset()
        OperationModule.instance?.showPopup(
            QueryParamBuilder().withDraw(bid, charge)
        ) {
            onAdLoadResult(it)
        }
    }

    fun clearExtAfterPage() {
        removeExtAfterPage()
    }

    fun reset() {
        operationSet = false
        operationBean = null
        noAdConfig = false
        shownAdKeys.clear()
        shownPageKeys.clear()
    }

    fun setOperation(opera: OperationBean?) {
        operationSet = true
        operationBean = opera
        // A null configuration means the book has no ads, and onPageChanged then stops after the
        // charge checks.
        noAdConfig = opera == null
        if (operationBean == null) {
            removeExtAfterPage()
        }
    }

    // 移除已插入的广告页
    private fun removeExtAfterPage() {
        val fid = extAfterPageFid ?: return
        val index = extAfterPageIndex ?: return
        // The stored fid and index are kept, so a later insert will try to remove the same page
        // again.
        bookOpener.getReaderView().removeExtAfterPage(fid, index)
    }

    // 提前预加载广告
    private fun loadAd() {
        Logger.log(TAG, "loadAd start adId = ${operationBean?.advertInfoVo?.advertId}")
        // 有还未展示的广告，就不预加载新的广告
        if (adComp?.hasNotShownAd() == true) {
            Logger.log(TAG, "loadAd hasNotShownAd return")
            return
        }
        val advertId = operationBean?.advertInfoVo?.advertId ?: return
        bookOpener.getHostActivity() ?: return
        // The parameters only serve as a check here; creation goes ahead only when an advert id
        // exists.
        buildAdLoadParam(operationBean ?: return) ?: return
        AdPageHost.getInstance()?.createPage(bookOpener.getPageId(), advertId)
    }

    private fun buildAdLoadParam(bean: OperationBean): AdLoadParam? {
        val advertId = bean.advertInfoVo?.advertId
        if (advertId.isNullOrEmpty()) return null
        // This writes into the bean's userTacticInfo, so the caller's configuration object is
        // changed.
        bean.userTacticInfo?.optId = bean.id
        // 宽度取阅读页高度减 64dp，高度与图片高度按 16:9 / 9:16 计算
        val width = ReaderConfigs.pageHeight - DimenUtils.dp2px(64).toInt()
        // 0.5625 is 9/16 and 1.7777… is 16/9: with a page height of 2000 px and 64 dp equal to 192
        // px, width is 1808, imageHeight 1017 and height 3214.
        val imageHeight = (0.5625 * width).toInt()
        val height = (width * 1.7777777777777777).toInt()
        val param = AdLoadParam(advertId)
        param.adPosition = bean.advertInfoVo?.locationId?.toString()
        param.userTacticsVo = bean.userTacticInfo
        param.loadTimeOut = 10000L
        param.width = width
        param.height = height
        param.imageWidth = width
        param.imageHeight = imageHeight
        param.isDrawAd = true
        param.bookId = bookId
        return param
    }

    // 首次展示与后续展示使用不同的周期字数
    private fun getDrawShowCount(): Int? {
        return if (isFirstShow) operationBean?.drawFirstShow else operationBean?.drawNextShow
    }

    /**
     * 判断是否需要重算周期
     * @return true 需要重算周期, false 不需要重算周期
     */
    private fun needRecalcPeriod(pageInfo: PageInfo): Boolean {
        val chapterEntity = pageInfo.file.tag as? ChapterEntity
        // Without configuration the cached period is kept as it is.
        if (operationBean == null) return false
        val isCountSame = curTotalPageCount == pageInfo.contentPageCount
        val totalWords = curTotalWords
        val chapterWords = chapterEntity?.content?.length
        val isWordsSame = totalWords == chapterWords
        // 字数和内容条数与当前章节一致，且预期展示的周期一致 - 不需要进行周期重算
        return !(isCountSame && isWordsSame && periodShowCount == getDrawShowCount())
    }

    private fun isExtAfterPage(pageInfo: PageInfo): Boolean {
        // Type 3 is the block type that insertAdPage gives to ad blocks.
        return pageInfo.type == PageType.EXT_AFTER_PAGE && pageInfo.block?.type == 3
    }

    fun isAdPageVisible(): Boolean = visiblePages.any { isExtAfterPage(it) }

    private fun onPageChanged(pageInfo: PageInfo, action: PageAction) {
        pageType = pageInfo.type
        pageAction = action
        val chapterInfo = pageInfo.file

        // 不在广告后页面，需要关闭滚动锁定
        if (!isExtAfterPage(pageInfo)) adCompInstance?.releaseScrollLock()

        val newCharge = (chapterInfo.tag as? ChapterEntity)?.charge
        val wordNum = NullSafeUtils.intOrZero((chapterInfo.tag as? ChapterEntity)?.word_num)
        // 免看广告到期时，重新加载广告配置
        var freeTimeExpired = false
        // Expiry is checked only on a chapter switch, and freeAdvertisingDuration is compared as a
        // millisecond timestamp.
        if (wordNum > 0 && currentFid != pageInfo.fid) {
            val freeTime = ReaderKv.freeAdvertisingDuration
            if (freeTime > 0 && System.currentTimeMillis() > freeTime) {
                updateCharge(newCharge)
                ReaderKv.freeAdvertisingDuration = 0L
                freeTimeExpired = true
            }
        }
        // 收费状态变动或尚未加载广告配置
        if (!freeTimeExpired && wordNum > 0 && (charge != newCharge || !operationSet)) {
            updateCharge(newCharge)
        }


        if (noAdConfig) {
            Logger.log(TAG, "onPageShow  \u65e0\u5e7f\u544a\u914d\u7f6e\u4e0d\u5904\u7406")
            // Returning here also leaves currentFid unchanged while there is no configuration.
            return
        }


        if (currentFid != pageInfo.fid) updateFid(pageInfo.fid, pageInfo.type, chapterInfo)
        if (pageType == PageType.CONTENT) {
            val cid = pageInfo.file.tag as? ChapterEntity ?: return
            charge = cid.charge
            // Only the first content chapter seen is kept in curCid.
            if (curCid == null) curCid = cid.cid
            curContentIndex = pageInfo.contentIndex
            val isCurrentPeriodOk = needRecalcPeriod(pageInfo)
            curTotalPageCount = pageInfo.contentPageCount
            curTotalWords = cid.content?.length
            if (isCurrentPeriodOk) updatePeriodPageCount()
            // Keys use fid and content index, so paging back and forth over the same page counts
            // it once toward the period.
            shownPageKeys.add("${pageInfo.fid}_${pageInfo.contentIndex}")
            checkToInsert(pageInfo.fid, pageInfo.contentIndex, action)
        } else if (isExtAfterPage(pageInfo)) {
            onAdPageShow(pageInfo, action)
        }
    }

    /**
     * 检查是否需要插入新的广告页
     */
    fun checkToInsert(fid: String, prevIndex: Int, action: PageAction) {
        // 仅向前翻页时检查
        if (action != PageAction.FORWARD) return
        // 非内容页不插入
        if (pageType != PageType.CONTENT) return
        // 内容未到达可展示周期
        val contentCount = shownPageKeys.size
        // With a period of 5, the fourth distinct page preloads an ad and the fifth can insert
        // one.
        if (contentCount < periodPageCount) {
            if (contentCount == periodPageCount - 1) {
                // 提前1页阅读预加载广告
                loadAd()
            }
            Logger.log(TAG, "checkToInsert \u9605\u8bfb\u9875\u6570\u4e0d\u8db3 $contentCount/$periodPageCount")
            return
        }
        val lastPage = (curTotalPageCount ?: 0) - 1
        // No ad is placed after the last page of a chapter.
        if (prevIndex == lastPage) {
            Logger.log(TAG, "checkToInsert \u6700\u540e\u4e00\u9875\u4e0d\u63d2\u5165")
            return
        }
        val isExt =
            bookOpener.getReaderView().getExtPage(fid, prevIndex)?.first()?.let { isExtAfterPage(it) }
                ?: false
        if (isExt) {
            Logger.log(TAG, "checkToInsert \u5df2\u63d2\u5165\u8fc7\u5e7f\u544ablock")
            return
        }
        val hasRenderAd = adComp?.hasRendAd() == true
        if (hasRenderAd) {
            insertAdPage(fid, prevIndex)
        } else {
            Logger.log(TAG, "checkToInsert \u65e0\u5e7f\u544a\u586b\u5145")
            // 提前未找到可展示广告, 重新加载广告
            loadAd()
        }
    }

    private fun insertAdPage(prevFid: String, prevIndex: Int) {
        val mustLookDuration: Int? = operationBean?.drawFlowTime
        val mustLookInterval: Int = operationBean?.drawMustShowInterval ?: -1 //间隔
        // Every (interval + 1)-th ad is must-look: with an interval of 2, the third ad (two shown,
        // plus one) gives 3 % 3 == 0.
        val mustLook = (mustLookDuration ?: 0) > 0 && mustLookInterval > 0 && onAdPageCountPlusOne() % (mustLookInterval + 1) == 0

        val readerView = bookOpener.getReaderView()
        try {
            // The earlier ad page is removed first, so at most one tracked ad page exists.
            extAfterPageFid?.let {
                extAfterPageIndex?.let { index ->
                    readerView.removeExtAfterPage(it, index)
                }
            }
            val adArgs = ChapterInsertPageAdComp.InsertPageAdData()
            adArgs.adId = operationBean?.advertInfoVo?.advertId
            adArgs.mustLook = mustLook
            adArgs.mustLookTime = mustLookDuration
            adArgs.nextDrawAdvertConfigVo = operationBean?.nextDrawAdvertConfigVo
            val block = Block(
                "chapter_insert_page_ad_" + onAdPageCountPlusOne(),
                type = 3
            )
            block.tag = adArgs
            readerView.addExtAfterPage(prevFid, prevIndex, block)
            extAfterPageFid = prevFid
            extAfterPageIndex = prevIndex
            Logger.log(TAG, "checkToInsert \u6ee1\u8db3\u5e7f\u544a\u63d2\u5165\u6761\u4ef6,\u63d2\u5165\u5e7f\u544a")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onAdPageCountPlusOne() = shownAdKeys.size + 1

    /**
     * 当前页为广告页时触发（ExtAfterPage 的 block 为广告），记录已展示广告页并在翻页时锁定到广告页
     */
    private fun onAdPageShow(pageInfo: PageInfo, action: PageAction) {
        Logger.log(TAG, "onAdPageShow hasShowAdPageCount =${shownAdKeys.size}")
        // After the first ad page, periods use drawNextShow.
        isFirstShow = false

        val adData = pageInfo.block?.tag as? ChapterInsertPageAdComp.InsertPageAdData ?: return
        val key = KeyUtils.keyOf(adData)
        // Clearing the content keys starts a new counting period from this ad.
        shownPageKeys.clear()
        // The same ad seen again right after itself, e.g. on repeated callbacks, is not recorded
        // twice.
        if (shownAdKeys.isEmpty() || shownAdKeys.last() != key) {
            shownAdKeys += key
            adComp?.onPageSelected()
            // hasLocked is stored on the block's tag, so each ad page snaps into view at most
            // once. Posting delays the turn until the reader view handles its queue.
            if (!adData.hasLocked && (action == PageAction.FORWARD || action == PageAction.BACKWARD)) {
                adData.hasLocked = true
                bookOpener.getReaderView().post {
                    Logger.log(TAG, "onPageShow isInsertPageAdPage goToPage fid=${pageInfo.fid}")
                    bookOpener.getReaderView().turnToPage(pageInfo)
                    if (adData.mustLook) {
                        adComp?.disableScrollAndShowCountDown()
                    }
                }
            }
        }
    }

    /**
     * A null bookId skips all processing, though visiblePages is still updated.
     */
    fun onPageShow(bookId: String?, visibleList: List<PageInfo>, action: PageAction) {
        Logger.log(TAG, "onPageShow  pageList =${visibleList.joinToString { it.contentIndex.toString() }} action=$action ")

        visiblePages = visibleList
        if (bookId != null) {
            this.bookId = bookId
            // 音频打开的是同一本书时不处理
            if (!AudioOpener.instance.isSameBook(bookId)) {
                // Only the first visible page drives the logic, so visibleList must not be empty
                // here.
                val cur = visibleList.first()
                // Including the type keeps a content page and an ad page at the same index apart,
                // and repeated calls for one page are ignored.
                val key = "${cur.fid}_${cur.contentIndex}_${cur.type}"
                if (lastPageKey != key) {
                    lastPageKey = key
                    onPageChanged(cur, action)
                }
            }
        }
    }

    private var lastPageKey: String? = null

    private fun updateFid(curFid: String, pageType: PageType, chapterInfo: XoFile) {
        currentFid = curFid
    }

}
