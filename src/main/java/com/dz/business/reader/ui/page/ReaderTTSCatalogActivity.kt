/*
 * Shows a book's listening catalog as a panel that slides up over a fading backdrop. It lists
 * chapters in a recycler and, on a chapter tap, slides away and opens the audio player at that
 * chapter. The view model owns the data: initData, the sort toggle and scroll stops call
 * requestCatalog, and two LiveData observers render the results. Those observers rebuild all cells
 * on refresh or a size change, and otherwise rebind only the range between the view model's
 * cacheStartIndex and endIndex. Sort order lives in the view model, so index arithmetic here
 * mirrors positions when the order is descending. Closing by the backdrop or the close button goes
 * through the overridden finish, which plays the exit animation before the real finish.
 */
package com.dz.business.reader.ui.page

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import reader.catalog.ChapterItemBean
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.reader.databinding.ReaderTtsCatalogActivityBinding
import com.dz.business.reader.ui.component.CatalogItemTTSComp
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.utils.ReaderTtsIcons
import com.dz.business.reader.vm.ReaderCatalogVM
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.scrollToChapter
import kotlin.math.abs
import app.reader.event.DrawableRes
import app.reader.event.ResAnim
import app.ui2.ShapeDrawables

class ReaderTTSCatalogActivity : BaseActivity<ReaderTtsCatalogActivityBinding, ReaderCatalogVM>(){
    /**
     * This is the chapter the first request is centred on. initData replaces it with the intent's
     * value, which may be null.
     */
    private var chapterIndex: Int? = 0
    private var chapterId: String? = ""
    /**
     * Holds the status from the last bookInfoData value. A value of 1 keeps the chapter-list
     * observer from replacing the finished label, and the field stays null until book info
     * arrives.
     */
    private var bookStatus:Int?=null

    /**
     * Stays false until the exit animation has ended, so the first finish call only animates and
     * the second one really finishes.
     */
    private var finishRequested = false
    override fun createStatusComponent(): StatusComponent = mViewBinding.statusCom
    override fun setupStatusBar() {
        initPresenter()
    }

    private fun initPresenter() {
        immersionBar.init()
    }

    override fun initData() {
        // 初始化时设置背景透明度为 0
        mViewBinding.viewBg.alpha = 0f

        // 启动进场动画
        // 1. 背景渐渐清晰（alpha 渐变）
        // 2. Content 从隐藏在屏幕下方变成显示（translationY 滑动）
        mViewBinding.rootLayout.setTranslationY(BarUtils.instance.getScreenHeight().toFloat() + DimenUtils.dpToPxInt(90))
        mViewBinding.rootLayout.visibility = View.VISIBLE
        // 背景渐渐清晰
        mViewBinding.viewBg.animate()
            .alpha(1f)
            .setDuration(400)
            .start()

        // Content 从隐藏在屏幕下方变成显示
        mViewBinding.rootLayout.animate()
            .translationY(0f)
            .setDuration(400)
            .start()

        //应用主题
        applyTheme()
        chapterIndex = mViewModel.intent?.chapterIndex
        chapterId = mViewModel.intent?.chapterId
        // The header stays hidden until bookInfoData delivers a book, which makes it visible.
        setHeaderVisibility(View.INVISIBLE)
        //设置每页大小
        mViewModel.pageSize = 1
        //请求书籍目录列表数据
        mViewModel.requestCatalog(chapterIndex,chapterId)

    }

    private fun setHeaderVisibility(visibility:Int){
            mViewBinding.llTotalChapter.visibility = visibility
            mViewBinding.tvSort.visibility = visibility

    }

    override fun initView() {
        // With no item animator, cells rebound by the list observer are redrawn without change
        // animations.
        mViewBinding.rv.itemAnimator = null
        mViewBinding.scrollBar.setRecyclerView(mViewBinding.rv)
        setActivityTitle("听书目录")
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        //主体之外背景点击关闭页面
        setClickListener(mViewBinding.llBg) {
            // Calls the overridden finish, which plays the exit animation first.
            finish()
        }
        //点击x关闭页面
        setClickListener(mViewBinding.ivClose) {
            finish()
        }
        //列表滑动停止后同步当前滑动位置，满足一定条件触发接口请求更新index
        mViewBinding.scrollBar.setStopScrollListener {
            syncScrollPosition()
        }
        //点击正序倒序切换
        setClickListener(mViewBinding.tvSort) {
            // The label names the order a tap will switch to, not the current one: ascending shows
            // 倒序.
            mViewModel.toggleAscending()
            // 更新排序显示
            mViewBinding.tvSort.text = if (mViewModel.isAscending()) "倒序" else "正序"
            // 更新前导图标
            mViewBinding.tvSort.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, getSortIconRes()), null, null, null
            )

            // Requests the catalog around the new first row, which is 0 when ascending and the
            // last adapter position when descending; 300 items in descending order give 299. The
            // adapter must already be set because of the !!.
            val scrollIndex = if (mViewModel.isAscending()) {
                0
            } else {
                mViewBinding.rv.adapter!!.itemCount - 1
            }
            mViewModel.requestCatalog(scrollIndex, null)
        }

    }

    @SuppressLint("SetTextI18n")
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        //订阅图书信息
        mViewModel.bookInfoData.observe(lifecycleOwner){bookInfo ->
            //展示书名章节信息
            mViewBinding.tvTitle.text = bookInfo.bookName
            //章节更新信息文案
            this.bookStatus = bookInfo.status
            // Status 1 shows the finished label; any other status shows the total chapter count,
            // or 0 when that count is null.
            if(bookInfo.status == 1) {
                mViewBinding.tvChapterDesc.text  = "已完结"
            }else{
                mViewBinding.tvChapterDesc.text = "更新至${bookInfo.totalChapterNum?:0}章"
            }
            setHeaderVisibility(View.VISIBLE)

        }
        //订阅列表数据
            mViewModel.chapterListData.observe(lifecycleOwner){ list->
                //先获取当前已经装填的数据
                val cells = mViewBinding.rv.allCells
                //首次装载或者刷新进行数据覆盖适配器上的Cell
                if (mViewModel.isRefreshFlag()|| cells.size != list.size){
                    //先清空
                    mViewBinding.rv.removeAllCells()
                    //然后再一个个添加
                    val chapterCells = list.map { item ->
                        RecyclerCell<ChapterItemBean>().apply {
                            setCellClass(CatalogItemTTSComp::class.java)
                            setData(item)
                            setActionListener2(catalogItemListener)
                        }
                    }
                    // The full rebuild runs when the refresh flag is set or the list size differs
                    // from the current cell count. Every cell gets CatalogItemTTSComp and the
                    // shared click listener.
                    mViewBinding.rv.addCells(chapterCells)
                    // After a refresh, such as a sort toggle, the list goes back to the top;
                    // otherwise it jumps to the view model's current chapter, or 0 when that is
                    // null.
                    if (mViewModel.isRefreshFlag()){
                        mViewBinding.rv.scrollToPosition(0)
                    }else{
                        mViewBinding.rv.scrollToChapter(mViewModel.getCurrentChapterIndex()?:0)
                    }
                    //更新章节数文案
                    val count = cells.size

                    // Parsed as (bookStatus ?: 0) != 1, because elvis binds tighter than !=. A
                    // null status counts as not finished, so the label is replaced by the count.
                    if(bookStatus?:0 !=1){
                        mViewBinding.tvChapterDesc.text = "更新至${count}章"
                    }
                    //刷新标志置为false
                    mViewModel.setRefreshFlag(false)
                }else{
                    //局部刷新只需替换数据,刷新时直接更新bindData数据
                    if (mViewModel.isAscending()){
                        // In ascending order, cell positions match view model indexes, so cells
                        // cacheStartIndex..endIndex inclusive are rebound from the same positions
                        // of the list. When start is not below end, nothing is rebound.
                        val start = mViewModel.cacheStartIndex
                        val end = mViewModel.endIndex
                        if (start >= end) {
                        }else{
                            for (i in start..end){
                                val cell = cells[i] as RecyclerCell<ChapterItemBean>?
                                cell?.setData(list[i])
                            }
                            mViewBinding.rv.notifyDataSetChanged()
                        }
                    }else{
                        //倒序时下标从列表末尾换算
                        val len = mViewBinding.rv.allCells.size-1
                        // In descending order, positions are mirrored from the end: with 100 cells
                        // (len 99), cacheStartIndex 10 and endIndex 30 give cells 69..89. Both
                        // bounds are then clamped to 0..len.
                        var start = len-mViewModel.endIndex
                        var end = len-mViewModel.cacheStartIndex
                        if (start<0){
                            start =0
                        }
                        if (end>len){
                            end = len
                        }
                        if (start >= end) {
                        }else{
                            for (i in start..end){
                                val cell = cells[i] as RecyclerCell<ChapterItemBean>?
                                cell?.setData(list[i])
                            }
                            mViewBinding.rv.notifyDataSetChanged()
                        }
                    }

                }




            }

    }

    //章节点击事件
    private val catalogItemListener = object : CatalogItemTTSComp.TtsChapterClickListener {
        // Plays the exit animation, then opens the audio player; this path does not finish the
        // activity.
        override fun onChapterClick(readChapterId: String) {
            animateOut {
                openAudioPlayer(readChapterId)
            }
        }
    }

    //通过目录跳转出去
    fun openAudioPlayer(chapterId: String?) {
        // The intent's bookId must not be null because of the !!.
        ReaderMR.getInstance().audio().apply {
            bookId = mViewModel.intent?.bookId!!
            this.chapterId = chapterId
            routeSource = mViewModel.intent?.routeSource
            //从听书页进入时复用已有页面
            if (TextUtils.equals(mViewModel.intent?.referrer, "audio")) {
                // When the catalog was reached from the audio page, SINGLE_TOP with CLEAR_TOP
                // clears anything above an existing instance of the target activity and brings it
                // back, instead of stacking a new one.
                intentFlags =
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            shortTag = mViewModel.intent?.shortTag
        }.start()
    }

    override fun finish() {

        // The first call only starts the exit animation. Its end callback sets finishRequested and
        // calls finish again, which then reaches super.finish.
        if (!finishRequested) {
            animateOut {
                finishRequested = true
                finish()
            }
            return
        }
        super.finish()
    }

    /**
     * Reverses the enter animation over 400ms. onEnd is tied to the end of the panel's slide, not
     * to the backdrop fade.
     */
    private fun animateOut(onEnd: () -> Unit) {
        mViewBinding.viewBg.animate()
            .alpha(0f)
            .setDuration(400)
            .start()

        mViewBinding.rootLayout.animate()
            .translationY(BarUtils.instance.getScreenHeight().toFloat() + DimenUtils.dpToPxInt(90))
            .setDuration(400)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    onEnd()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            .start()
    }

    /**
     * 获取排序图标资源（根据当前排序状态和主题）
     */
    private fun getSortIconRes(): Int {

        // Ascending order picks the d icons and descending the z icons, each with a night variant
        // when ReaderConfigHelper reports night mode.
        return if (mViewModel.isAscending()) {
            if (ReaderConfigHelper.isNightMode()) {
                DrawableRes.reader_ic_sort_d_night
            } else {
                DrawableRes.reader_ic_sort_d
            }
        } else {
            if (ReaderConfigHelper.isNightMode()) {
                DrawableRes.reader_ic_sort_z_night
            } else {
                DrawableRes.reader_ic_sort_z
            }
        }
    }
    fun getColorValue(@androidx.annotation.ColorRes color: Int): Int =
        ContextCompat.getColor(this, color)

    fun getDrawableValue(@androidx.annotation.DrawableRes id: Int): Drawable? {
        return ContextCompat.getDrawable(this, id)
    }

    /**
     * Reads night mode and the ReaderTtsIcons colors at the time of the call. In this class it is
     * called only from initData, while the sort click rebuilds just the sort icon through
     * getSortIconRes.
     */
    private fun applyTheme() {
        // 应用滚动条皮肤（根据主题切换）
        mViewBinding.scrollBar.setBarIsNightStyle(ReaderConfigHelper.isNightMode())
        // 应用主题颜色
            // 标题文字颜色
            mViewBinding.tvTitle.setTextColor(getColorValue(ReaderTtsIcons.getTtsSecondaryColor()))
            // 关闭图标
            mViewBinding.ivClose.setImageDrawable(getDrawableValue(ReaderTtsIcons.getDialogCloseIcon()))
            // 分隔线颜色
            mViewBinding.divider1.setBackgroundColor(getColorValue(ReaderTtsIcons.getTtsDividerColor()))
            mViewBinding.divider2.setBackgroundColor(getColorValue(ReaderTtsIcons.getTtsDividerColor()))
            // 主体区域背景色
            mViewBinding.rootLayout.background = ShapeDrawables.createGradientDrawable(
                topRightCorner = DimenUtils.dpToPxValue(16f),
                bottomRightCorner = DimenUtils.dpToPxValue(16f),
                color = getColorValue(ReaderTtsIcons.getTtsTitleColor()),
            )
            // 目录文字颜色
            mViewBinding.tvCatalog.setTextColor(getColorValue(ReaderTtsIcons.getTtsSecondaryColor()))
            //总章节
            mViewBinding.tvChapterDesc.setTextColor(getColorValue(ReaderTtsIcons.getTtsDisabledColor()))
            // 正序/倒序文字颜色
            mViewBinding.tvSort.setTextColor(getColorValue(ReaderTtsIcons.getTtsDisabledColor()))
            // 应用正序/倒序前导图标（根据主题和状态）
            mViewBinding.tvSort.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, getSortIconRes()),
                null, null, null
            )

    }

    private fun syncScrollPosition() {
        val rv = mViewBinding.rv
        val first = rv.firstVisibleItemPosition
        // Takes the middle visible row: first 40 and last 50 give 45.
        var currentPos = first + (rv.lastVisibleItemPosition - first) / 2
        if (!mViewModel.isAscending()) {
            // Converts the on-screen position to ascending order by subtracting it from the item
            // count; with 200 items, 45 becomes 155.
            currentPos = rv.adapter!!.itemCount - currentPos
        }
        // Requests only when the centre has moved more than 20 from the view model's startIndex.
        // For example, startIndex 10 and a centre of 45 differ by 35, which triggers a request.
        if (abs(mViewModel.startIndex - currentPos) > 20) {
            mViewModel.requestCatalog(currentPos, null)
        }
    }
    /**
     * Turns off the window transition, since the views already animate entry and exit.
     */
    override fun overrideFinishTransition() {
        overridePendingTransition(ResAnim.common_ac_none, ResAnim.common_ac_none)
    }

}
