/*
 * Shows a book's chapter catalogue as a panel that slides in from the left over a fading
 * background, with a book header, a total chapter count, a sort toggle, a batch download button
 * and a list driven by a scroll bar. initData plays the enter animation, writes theme colours into
 * the shared ReaderCatalogColors fields, then asks the view model for the catalogue around the
 * chapter index or id from the intent. Results come back through the LiveData observers in
 * subscribeObserver, which either rebuild every cell or patch a range of them. finish is
 * intercepted so the exit animation runs first, and the closing flag lets the second call reach
 * super.finish. The entry point (book detail or not) decides the bar style, which dark-mode source
 * the theme follows, and whether tapping a chapter slides the panel out before opening the reader.
 */
package com.dz.business.reader.ui.page

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderCatalogActivityBinding
import com.dz.business.reader.ui.component.CatalogItemComp
import com.dz.business.reader.utils.ReaderCatalogColors
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.utils.ReaderMenuUtils
import com.dz.business.reader.vm.ReaderCatalogVM
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.toast.ToastUtils
import com.gyf.immersionbar.BarHide
import reader.catalog.CatalogTopBean
import reader.catalog.ChapterItemBean
import kotlin.math.abs

/**
 * 目录页
 */
class ReaderCatalogActivity : BaseActivity<ReaderCatalogActivityBinding, ReaderCatalogVM>() {
    // 定位用章节下标
    private var chapterIndex: Int? = 0
    // 定位用章节id
    private var chapterId: String? = ""
    //是否是书籍详情页入口
    private var fromBookDetail: Boolean = false

    override fun createStatusComponent() = mViewBinding.statusCom


    /**
     * fromBookDetail is assigned only here, yet applyTheme, applyDayTheme, applyColors, the
     * chapter click listener and the header bean all read it, so they see false until this has
     * run.
     */
    override fun setupStatusBar() {
        //是否从书籍详情进来
        fromBookDetail = mViewModel.intent?.isFromBookDetail ?: false
        applyBarStyle()
    }

    /**
     * The book-detail entry gets a white navigation bar, dark status font, visible bars and a
     * view-model page size of 1. Any other entry gets transparent bars plus ReaderMenuUtils'
     * window style. onResume calls this again, so the style is restored after returning to the
     * page.
     */
    private fun applyBarStyle() {
        if (fromBookDetail) {
            immersionBar.navigationBarColor(R.color.common_card_FFFFFFFF)
                .navigationBarDarkIcon(!DeviceUtils.isDarkMode(this))
                .statusBarDarkFont(true, 0f)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init()
            mViewModel.setPageSize(1)
        } else {
            immersionBar.transparentBar().init()
            ReaderMenuUtils.applyWindowStyle(this, 1, false)
        }
    }

    /**
     * The first call starts the exit animation and returns without finishing. Its end callback
     * sets closing and calls finish again, and that second call reaches super.finish. Every close
     * goes through this, including the background tap. setBatchEnabled(true) runs on both calls.
     */
    override fun finish() {
        mViewModel.setBatchEnabled(true)
        if (!closing) {
            animateExit {
                closing = true
                finish()
            }
            return
        }
        super.finish()
    }

    /**
     * Set only in the exit-animation callback. While it is false, each finish call starts another
     * exit animation instead of finishing.
     */
    private var closing = false
    override fun initData() {
        // 初始状态
        mViewBinding.viewBg.alpha = 0f
        // Starts the panel off screen by the screen width minus 75dp. For example, 1080px minus
        // 225px (75dp at 3x density) gives -855px. animateExit slides back to the same value, so
        // entry and exit mirror each other.
        mViewBinding.rootLayout.translationX = -BarUtils.getScreenWidth()
            .toFloat() + DimenUtils.dpToPxInt(75)
        mViewBinding.rootLayout.visibility = View.VISIBLE

        // 只播放进入动画
        mViewBinding.viewBg.animate()
            .alpha(1f)
            .setDuration(400)
            .start()
        mViewBinding.rootLayout.animate()
            .translationX(0f)
            .setDuration(400)
            .start()
        applyTheme()
        // Either value may be null. Both are the locate target for the first catalogue request,
        // and chapterId is also the batch download start.
        chapterIndex = mViewModel.intent?.chapterIndex
        chapterId = mViewModel.intent?.chapterId
        // The header, count and sort button stay hidden until the bookInfoData observer fills them
        // in.
        setTopViewsVisibility(View.INVISIBLE)
        // 首次进入，请求目录
        mViewModel.requestCatalog(chapterIndex, chapterId)
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {

        // 点击空白区域：关闭页面（finish 中播放退场动画）
        setClickListener(mViewBinding.llBg) {
            finish()
        }
        // 停止滑动时同步定位
        mViewBinding.scrollBar.setStopScrollListener {
            syncChapterPosition()
        }
        // 批量下载按钮
        setClickListener(mViewBinding.llBatchLoad) {
            // Taps are ignored while a download is in progress, so a second batch cannot start on
            // top of the first.
            if (mViewBinding.loadProgress.isLoading()) {
                return@setClickListener
            }
            // The elvis fallback to the first chapter id applies only when chapterId is null. If
            // the resulting id is null or empty, the download is skipped, but autoAddShelfIfNeeded
            // still runs.
            val startChapterId = chapterId ?: mViewModel.getFirstChapterId()
            if (!startChapterId.isNullOrEmpty()) {
                mViewModel.startBatchDownload(startChapterId)
            }
            mViewModel.autoAddShelfIfNeeded()
        }
        // 正序/倒序按钮
        setClickListener(mViewBinding.tvSort) {
            // The label names the order the next tap will switch to, so it shows the opposite of
            // the current order.
            mViewModel.toggleAscending()
            mViewBinding.tvSort.text = if (mViewModel.isAscending()) "倒序" else "正序"
            mViewBinding.tvSort.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(this, getSortIcon()),
                null,
                null
            )
            // 切换排序后，请求目录
            val startPosition =
                if (mViewModel.isAscending()) 0 else mViewBinding.rv.adapter!!.getItemCount() - 1
            // Ascending requests from index 0, descending from the last adapter index. For
            // example, with 500 items the request starts at 499. The null id makes the view model
            // locate by position only.
            mViewModel.requestCatalog(startPosition, null)
        }
    }


    override fun initView() {
        // With no item animator, cell updates and data-set changes redraw immediately, without
        // item animations.
        mViewBinding.rv.itemAnimator = null
        // 绑定滚动条
        mViewBinding.scrollBar.setRecyclerView(mViewBinding.rv)
        setActivityTitle("目录")

    }

    private fun setTopViewsVisibility(visibility: Int) {
        with(mViewBinding) {
            compTop.visibility = visibility
            llTotalChapter.visibility = visibility
            tvSort.visibility = visibility
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // If a download is still running when the page is destroyed, the toast reports how many
        // chapters were downloaded so far, or that the download stopped when none were.
        if (mViewBinding.loadProgress.isLoading()) {
            if (mViewModel.downloadedCount > 0) {
                ToastUtils.showNonEmpty("本次下载${mViewModel.downloadedCount}章")
            } else {
                ToastUtils.showNonEmpty("下载已中止")
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun subscribeObserver(owner: LifecycleOwner) {
        mViewModel.bookInfoData.observe(owner, ReaderCatalogObserver {
            // 填充顶部组件
            mViewBinding.compTop.bindData(
                CatalogTopBean(it.coverWap, it.bookName, it.author, it.bookId, fromBookDetail)
            )
            // Missing values count as 0. For example, totalChapterNum 120 with offset 20 shows
            // 100.
            mViewBinding.tvTotalChapter.text = ((it.totalChapterNum ?: 0) - (it.offset ?: 0)).toString()
            setTopViewsVisibility(View.VISIBLE)
        })
        // 下载进度
        mViewModel.downloadStateData.observe(owner, ReaderCatalogObserver {
            // A single cell is replaced only when both the position and the bean are present. The
            // progress view is updated on every emission.
            if (it.bean != null && it.updatePosition != null) {
                mViewBinding.rv.updateCell(it.updatePosition!!, it.bean)
            }
            mViewBinding.loadProgress.setDownloadProgress(it.totalCount, it.downLoadSize)
            // Reaching the total swaps the progress view back to the button and toasts completion.
            // A total of 0 with 0 downloaded also lands in this completion branch.
            if (it.totalCount <= it.downLoadSize) {
                mViewBinding.tvBatchLoad.visibility = View.VISIBLE
                mViewBinding.loadProgress.visibility = View.GONE
                ToastUtils.showNonEmpty("下载完成")

            } else {
                mViewBinding.tvBatchLoad.visibility = View.GONE
                mViewBinding.loadProgress.visibility = View.VISIBLE
            }
        })
        // 章节列表
        mViewModel.chapterListData.observe(owner, ReaderCatalogObserver { chapters ->
            val cells = mViewBinding.rv.getAllCells() as ArrayList<RecyclerCell<Any?>>
            val refreshFlag = mViewModel.refreshFlag
            // A full rebuild happens when the view model sets refreshFlag or the chapter count no
            // longer matches the cell count. Otherwise only a range of existing cells gets new
            // data.
            val shouldUpdateData = refreshFlag || cells.size != chapters.size
            // 判断是否需要全量刷新，不是则只需更新局部数据
            if (shouldUpdateData) {
                mViewBinding.rv.removeAllCells()
                val newCells = ArrayList<RecyclerCell<ChapterItemBean>>()
                for (item in chapters) {
                    val cell = RecyclerCell<ChapterItemBean>()
                    cell.setCellClass(CatalogItemComp::class.java)
                    cell.setData(item)
                    cell.setActionListener2(chapterItemListener)
                    newCells.add(cell)
                }
                mViewBinding.rv.addCells(newCells)
                // After a refresh the list scrolls to the top. Otherwise it places the view
                // model's current chapter at the top of the list, using index 0 when that chapter
                // is null.
                if (mViewModel.refreshFlag) {
                    mViewBinding.rv.scrollToPosition(0)
                } else {
                    // 定位到当前章节
                    (mViewBinding.rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        mViewModel.getCurrentChapterIndex() ?: 0,
                        0
                    )
                }
                mViewBinding.tvTotalChapter.text =
                    (cells.size - mViewModel.chapterOffset).toString()
                // Clearing the flag means later emissions of the same size take the patch path.
                mViewModel.refreshFlag = false
            } else {
                // Ascending order uses the cached window as is. Descending order mirrors it
                // against the last index. For example, with last index 499, cache start 100 and
                // end 149, cells 350 to 399 are updated. Since cell and chapter counts are equal
                // here, both lists share the index. When begin is not below end, nothing is
                // changed.
                val allCellsLastIndex = mViewBinding.rv.getAllCells().size - 1
                // 计算需要刷新的区间，倒序时按下标反向换算并限制在列表范围内
                val beginIndex =
                    (if (mViewModel.isAscending()) mViewModel.getCacheStartIndex() else (allCellsLastIndex - mViewModel.getEndIndex()).coerceAtLeast(0))
                val endIndex =
                    if (mViewModel.isAscending()) mViewModel.getEndIndex() else (allCellsLastIndex - mViewModel.getCacheStartIndex()).coerceAtMost(allCellsLastIndex)
                if (beginIndex < endIndex) {
                    (beginIndex..endIndex).forEach { index ->
                        val cell = cells[index]
                        cell?.data = chapters[index]
                    }
                    mViewBinding.rv.notifyDataSetChanged()
                }
            }
        })

        // 批量下载按钮是否展示
        mViewModel.pageInfoData.observe(owner, ReaderCatalogObserver { batchBean ->
            if (mViewBinding.loadProgress.isLoading()) return@ReaderCatalogObserver
            val btnText = batchBean.btnText
            if (batchBean.supportBatch && !btnText.isNullOrEmpty()) {
                mViewBinding.llBatchLoad.visibility = View.VISIBLE
                mViewBinding.tvBatchLoad.visibility = View.VISIBLE
                mViewBinding.tvBatchLoad.text = batchBean.btnText
                mViewBinding.loadProgress.visibility = View.GONE
            } else {
                mViewBinding.llBatchLoad.visibility = View.GONE
            }
        })
    }

    /**
     * No window transition is used, because the slide and fade are done on the views themselves.
     */
    override fun overrideFinishTransition() {
        overridePendingTransition(R.anim.common_ac_none, R.anim.common_ac_none)
    }

    /**
     * From book detail the reader opens at once. From any other entry the panel slides out first.
     * Neither path calls finish here.
     */
    private val chapterItemListener = object : CatalogItemComp.ChapterClickListener {
        override fun onChapterClick(readChapterId: String) {
            if (fromBookDetail) {
                openReader(readChapterId)
            } else {
                animateExit {
                    openReader(readChapterId)
                }
            }

        }
    }

    private fun openReader(chapterId: String) {
        ReaderMR.getInstance().reader().apply {
            // The intent must carry a bookId, or the !! throws.
            bookId = mViewModel.intent?.bookId!!
            this.chapterId = chapterId
            routeSource = mViewModel.intent?.routeSource
            referrer = mViewModel.intent?.action
            // When the catalogue was opened from the reader, CLEAR_TOP with SINGLE_TOP brings the
            // existing reader instance forward instead of stacking a new one.
            if (TextUtils.equals(mViewModel.intent?.referrer, "reader")) {
                intentFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            shortTag = mViewModel.intent?.shortTag
        }.start()
    }

    /**
     * Runs when the scroll bar stops. It takes the middle visible position: for example, first 40
     * and last 52 give 46. In descending order it mirrors that against the item count, so 500
     * items give 454. A new window is requested only when that point is more than 20 positions
     * from the view model's start index, so small scrolls do not refetch.
     */
    private fun syncChapterPosition() {
        val first = mViewBinding.rv.getFirstVisibleItemPosition()
        val last = mViewBinding.rv.getLastVisibleItemPosition()
        var middleIndex = first + (last - first) / 2
        if (!mViewModel.isAscending()) { //倒序（与下标方向相反）
            middleIndex = mViewBinding.rv.adapter!!.getItemCount() - middleIndex
        }
        if (abs(mViewModel.getStartIndex() - middleIndex) > 20) {
            mViewModel.requestCatalog(middleIndex, null)
        }
    }

    /**
     * The listener is attached only to the panel's animator, so onEnd fires once that 400ms slide
     * completes.
     */
    private fun animateExit(onEnd: () -> Unit) {
        // 退场：背景渐隐，面板向左滑出
        mViewBinding.viewBg.animate()
            .alpha(0f)
            .setDuration(400)
            .start()
        mViewBinding.rootLayout.animate()
            .translationX(
                -BarUtils.getScreenWidth()
                    .toFloat() + DimenUtils.dpToPxInt(75)
            )
            .setDuration(400)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd.invoke()
                }
            })
            .start()
    }

    /**
     * The book-detail entry follows the system dark mode, and any other entry follows the reader's
     * night setting. The shared colour fields are written first, because applyColors reads them.
     */
    private fun applyTheme() { // 根据入口选择日间或夜间主题
        if (fromBookDetail) {
            if (DeviceUtils.isDarkMode(this)) {
                this.applyNightTheme()
            } else {
                applyDayTheme()
            }
        } else if (ReaderConfigHelper.isNightMode()) {
            this.applyNightTheme()
        } else {
            applyDayTheme()
        }
        applyColors()
    }

    // 日间主题颜色映射
    private fun applyDayTheme() {
        // Fields named night* also hold day colours here. Outside book detail, the reader colour
        // index 1 to 3 picks a background pair, and any other index falls back to set 0.
        if (fromBookDetail) {
            ReaderCatalogColors.nightBgRoot = R.color.reader_catalog_bg_root_detail
            ReaderCatalogColors.nightBgList = R.color.reader_catalog_bg_list_detail
        } else {
            when (ReaderConfigHelper.getColorIndex()) {
                1 -> {
                    ReaderCatalogColors.nightBgRoot = R.color.reader_catalog_bg_root_1
                    ReaderCatalogColors.nightBgList = R.color.reader_catalog_bg_list_1
                }

                2 -> {
                    ReaderCatalogColors.nightBgRoot = R.color.reader_catalog_bg_root_2
                    ReaderCatalogColors.nightBgList = R.color.reader_catalog_bg_list_2
                }

                3 -> {
                    ReaderCatalogColors.nightBgRoot = R.color.reader_catalog_bg_root_3
                    ReaderCatalogColors.nightBgList = R.color.reader_catalog_bg_list_3
                }

                else -> {
                    ReaderCatalogColors.nightBgRoot = R.color.reader_catalog_bg_root_0
                    ReaderCatalogColors.nightBgList = R.color.reader_catalog_bg_list_0
                }
            }
        }
        // 日间通用颜色
        ReaderCatalogColors.lockTextColor = R.color.reader_catalog_bg_common_text
        ReaderCatalogColors.titleTextColor = R.color.reader_catalog_book_name_text
        ReaderCatalogColors.subtitleTextColor = R.color.reader_catalog_author_text
        ReaderCatalogColors.chapterTextColor = R.color.reader_catalog_sort_text
        ReaderCatalogColors.dividerColor = R.color.reader_catalog_divider_color
        // 阅读状态颜色
        ReaderCatalogColors.readingTextColor = R.color.reader_catalog_chapter_reading_text
        ReaderCatalogColors.loadedTextColor = R.color.reader_catalog_chapter_loaded_text
        ReaderCatalogColors.unloadTextColor = R.color.reader_catalog_chapter_unload_text
        // 图标
        ReaderCatalogColors.arrowRightIcon = R.drawable.reader_ic_arrow_right2
        ReaderCatalogColors.lockIcon = R.drawable.reader_ic_lock
        ReaderCatalogColors.downloadIcon = R.drawable.reader_ic_download
    }

    // 夜间主题颜色映射
    private fun applyNightTheme() {
        // 根布局背景
        ReaderCatalogColors.nightBgRoot = R.color.reader_catalog_night_bg_root
        // 列表背景色
        ReaderCatalogColors.nightBgList = R.color.reader_catalog_night_bg_list
        // 书名/作者文字
        ReaderCatalogColors.titleTextColor = R.color.reader_catalog_night_bg_common_text
        ReaderCatalogColors.subtitleTextColor = R.color.reader_catalog_night_bg_common_text
        ReaderCatalogColors.chapterTextColor = R.color.reader_catalog_night_sort_text
        ReaderCatalogColors.dividerColor = R.color.reader_catalog_night_divider_color
        ReaderCatalogColors.lockTextColor = R.color.reader_catalog_night_bg_common_text
        // 阅读状态颜色
        ReaderCatalogColors.readingTextColor = R.color.reader_catalog_night_chapter_reading_text
        ReaderCatalogColors.loadedTextColor = R.color.reader_catalog_night_chapter_loaded_text
        ReaderCatalogColors.unloadTextColor = R.color.reader_catalog_night_chapter_unload_text
        // 图标
        ReaderCatalogColors.arrowRightIcon = R.drawable.reader_ic_arrow_right2_night
        ReaderCatalogColors.lockIcon = R.drawable.reader_ic_lock_night
        ReaderCatalogColors.downloadIcon = R.drawable.reader_ic_download_night
    }

    /**
     * A night icon is chosen if either the reader night mode or the system dark mode is on. This
     * differs from applyTheme, which uses only one source per entry.
     */
    private fun getSortIcon(): Int {
        if (mViewModel.isAscending()) {
            return if (ReaderConfigHelper.isNightMode() || DeviceUtils.isDarkMode(this))
                R.drawable.reader_ic_sort_d_night
            else R.drawable.reader_ic_sort_d
        } else {
            return if (ReaderConfigHelper.isNightMode() || DeviceUtils.isDarkMode(this))
                R.drawable.reader_ic_sort_z_night
            else R.drawable.reader_ic_sort_z
        }
    }

    /**
     * 应用所有颜色
     */
    private fun applyColors() {
        // The scroll bar follows the same dark-mode source that applyTheme used for this entry.
        if (fromBookDetail) {
            mViewBinding.scrollBar.setBarIsNightStyle(DeviceUtils.isDarkMode(this))
        } else {
            mViewBinding.scrollBar.setBarIsNightStyle(ReaderConfigHelper.isNightMode())
        }
        // 主背景
        mViewBinding.rootLayout.setBackgroundColor(
            ContextCompat.getColor(
                this, ReaderCatalogColors.nightBgRoot
            )
        )
        mViewBinding.rv.setBackgroundColor(
            ContextCompat.getColor(
                this, ReaderCatalogColors.nightBgList
            )
        )
        // CompTop 重置颜色
        mViewBinding.compTop.resetColor()

        // 共/总章数/章 文字
        val titleColor = ContextCompat.getColor(this, ReaderCatalogColors.titleTextColor)
        mViewBinding.tvGong.setTextColor(titleColor)
        mViewBinding.tvTotalChapter.setTextColor(titleColor)
        mViewBinding.tvZhang.setTextColor(titleColor)
        mViewBinding.tvSort.setTextColor(
            ContextCompat.getColor(
                this,
                ReaderCatalogColors.chapterTextColor
            )
        )
        mViewBinding.tvBatchLoad.setTextColor(titleColor)
        // 排序按钮图标
        mViewBinding.tvSort.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(this, getSortIcon()),
            null,
            null
        )

        // 批量下载图标
        mViewBinding.tvBatchLoad.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(this, ReaderCatalogColors.downloadIcon),
            null
        )
    }


    override fun onResume() {
        super.onResume()
        applyBarStyle()
    }

    /**
     * 目录监听
     */
    class ReaderCatalogObserver<T>(private val block: (t: T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            block(value)
        }
    }

}
