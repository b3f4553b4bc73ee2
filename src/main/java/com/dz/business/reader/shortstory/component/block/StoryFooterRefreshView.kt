/*
 * Draws the pull-up footer under a short story, which shows either a recommended next book (an
 * intro card plus a text preview) or a "no more books" message. setBookInfo picks the mode,
 * records it in hasBook, lays out the matching views, and then calls setColorStyle. setViewColor,
 * updatePreviewTextStyle and refreshProcess all branch on hasBook, so it has to be set before they
 * run. As the pull state changes, refreshProcess swaps the arrow icon for a hint text and sends a
 * one-time exposure report for the recommended book. The damping fields inherited from
 * StoryRefreshView are given different values in each mode.
 */
package com.dz.business.reader.shortstory.component.block

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dz.business.reader.data.NextBookInfo
import com.dz.business.reader.databinding.ReaderStoryRefreshFooterBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.DimenUtils
import reader.xo.block.StoryRefreshView
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.xo.ext.dp2px
import reader.xo.widgets.refresh.StoryRefreshStateEnum
import app.reader.event.ColorRes
import app.reader.event.DrawableRes
import app.reader.event.ReaderStrings
import app.reader.event.ViewIds
import app.track.TrackEvents
import kotlin.math.roundToInt

/**
 * 短篇小说底部刷新的区域
 */
class StoryFooterRefreshView(
    context: Context,
    attrs: AttributeSet? = null
) : StoryRefreshView(context, attrs) {
    /**
     * attachToRoot is true, so every view in the binding is a child of this view, and findViewById
     * on this view can reach the intro card's children.
     */
    private val binding = ReaderStoryRefreshFooterBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Called by onRefreshListener on every refresh, with no hasBook check.
     */
    var handleRefreshListener: (() -> Unit)? = null

    private var bookId: String? = null
    private var bookName: String? = null
    /**
     * Starts as true, so until setBookInfo runs, the recommended-book branches are the ones taken.
     */
    private var hasBook: Boolean = true

    init {
        mDamping = 0.3f
    }

    /**
     * Used only to measure title font metrics in updatePreviewTextStyle.
     */
    private val paint by lazy { Paint() }

    /**
     * 推荐书籍信息
     */
    private var bookInfo: NextBookInfo? = null



    /**
     * "全书终于"标签
     */
    private fun setDocEndLabel(show: Boolean) {
        val params = binding.tvDocEndLabel.layoutParams as? ConstraintLayout.LayoutParams
        // Lines the label up with the reader's left text padding.
        params?.marginStart = ReaderConfigs.paddingLeft

        binding.tvDocEndLabel.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 设置推荐书籍简介样式
     */
    private fun setIntroduce(show: Boolean) {
        val view = binding.includeIntroduce.root
        // If the intro card is hidden, it keeps whatever colors it had before.
        if (view.visibility == View.GONE) {
            return
        }

        // setViewColor passes the night-mode flag as show, so true gives light text on a
        // translucent white background, and false gives dark text on a translucent black one.
        if (show) {
            //背景
            binding.includeIntroduce.groupView.referencedIds.forEach {
                findViewById<View>(it)?.setBackgroundColor(getColor(ColorRes.reader_1AFFFFFF))
            }

            //文字颜色
            binding.includeIntroduce.groupTextView.referencedIds.forEach {
                // The book name gets a stronger alpha than the other text in the group.
                val color = if (it == ViewIds.tvBookName) {
                    getColor(ColorRes.reader_color_CCFFFFFF)
                } else {
                    getColor(ColorRes.reader_color_99FFFFFF)
                }
                findViewById<TextView>(it)?.setTextColor(color)
            }
        } else {
            //背景
            binding.includeIntroduce.groupView.referencedIds.forEach {
                findViewById<View>(it)?.setBackgroundColor(getColor(ColorRes.reader_color_14000000))
            }

            //文字颜色
            binding.includeIntroduce.groupTextView.referencedIds.forEach {
                val color = if (it == ViewIds.tvBookName) {
                    getColor(ColorRes.reader_color_CC000000)
                } else {
                    getColor(ColorRes.reader_color_66000000)
                }
                findViewById<TextView>(it)?.setTextColor(color)
            }
        }
    }

    /**
     * 无更多添加功能展示View
     */
    private fun setNoMoreBookView(show: Boolean) {
        // When the doc-end label is shown, the damping location is 100dp; otherwise it is 40dp.
        mDampingLocation = if(show) {
            DimenUtils.dpToPxInt(100)
        } else {
            DimenUtils.dpToPxInt(40)
        }
        // A raw 1000, not converted from dp, unlike the 40dp used in bindBookInfo.
        mDampingSpace = 1000
        //全书终于
        setDocEndLabel(show)
        //书籍简介
        binding.groupHaveBook.visibility = View.GONE
        binding.tvFooterState.text = "暂无更多书籍"
        binding.tvFooterState.visibility = View.VISIBLE
        binding.ivFooterState.visibility = View.GONE
    }



    /**
     * 设置View的background颜色
     */
    private fun setViewColor(style: ColorStyle) {
        // Four combinations: night or day, and with or without a book.
        val isDarkMode = ReaderConfigHelper.isNightMode()
        if (isDarkMode) {
            //夜间模式
            if (!hasBook) {
                //暂无推荐阅读样式
                binding.viewRefreshState.background = null
                // With no book, the whole root gets the tint and the state view's own background
                // is cleared.
                binding.root.setBackgroundColor(getColor(ColorRes.reader_1AFFFFFF))
                binding.tvDocEndLabel.setTextColor(getColor(ColorRes.reader_color_66FFFFFF))
                binding.tvFooterState.setTextColor(getColor(ColorRes.reader_color_66FFFFFF))
            } else {
                //有推荐阅读样式
                binding.viewRefreshState.setBackgroundColor(getColor(ColorRes.reader_1AFFFFFF))
                binding.root.setBackgroundColor(style.bgColor)
                binding.tvDocEndLabel.setTextColor(getColor(ColorRes.reader_color_66FFFFFF))
                // With a book, the state text uses the red accent that matches the red arrow
                // drawables.
                binding.tvFooterState.setTextColor(getColor(ColorRes.reader_color_FFE55749))
            }
        } else {
            //日间模式
            if (!hasBook) {
                //暂无推荐阅读样式
                binding.viewRefreshState.background = null
                binding.root.setBackgroundColor(getColor(ColorRes.reader_0D000000))
                binding.tvDocEndLabel.setTextColor(getColor(ColorRes.reader_color_66000000))
                binding.tvFooterState.setTextColor(getColor(ColorRes.reader_color_66000000))
            } else {
                //有推荐阅读样式
                binding.viewRefreshState.setBackgroundColor(getColor(ColorRes.reader_0D000000))
                binding.root.setBackgroundColor(style.bgColor)
                binding.tvDocEndLabel.setTextColor(getColor(ColorRes.reader_color_66000000))
                binding.tvFooterState.setTextColor(getColor(ColorRes.reader_color_FFE55749))
            }
        }
        // Passes the night-mode flag, not hasBook, as setIntroduce's show argument.
        setIntroduce(isDarkMode)
    }

    /**
     * Set once per view instance and never reset, so each footer reports at most once.
     */
    private var tracked = false

    /**
     * Sends an endRecommendBook action with the current and recommended book ids and names, using
     * empty strings for nulls.
     */
    fun reportEndRecommendTrack() {
        if (!tracked) {
            // Set after the bookInfo check, so a call with no recommendation leaves the single
            // report for a later call.
            // 上报结尾推荐书籍曝光
            val recommendBookInfo = bookInfo?.recommendBookInfo ?: return
            tracked = true
            TrackEvents.pushAction().endRecommendBook()
                .bookId(bookId ?: "")
                .bookName(bookName ?: "")
                .exposureBookId(recommendBookInfo.bookId ?: "")
                .exposureBookName(recommendBookInfo.bookName ?: "")
                .positionName("短篇小说终章推荐")
                .track()
        }
    }

    /**
     * Resolves the color against this view's context.
     */
    fun getColor(resId: Int): Int {
        return ContextCompat.getColor(context, resId)
    }

    /**
     * Forwards to the owner whether or not a book is shown.
     */
    override fun onRefreshListener() {
        handleRefreshListener?.invoke()
    }

    /**
     *  ------------------------- 刷新状态的处理逻辑 -------------------------
     */

    override fun refreshProcess(refreshStateEnum: StoryRefreshStateEnum) {
        // Runs on every state change; only the first call with a recommendation reports.
        reportEndRecommendTrack()

        // Without a book, the text and visibility set by setNoMoreBookView stay untouched.
        if (hasBook) {
            // In START only the icon shows; in any other state only the text shows.
            binding.ivFooterState.visibility = if (refreshStateEnum != StoryRefreshStateEnum.START){
                View.GONE
            } else {
                View.VISIBLE
            }

            binding.tvFooterState.visibility = if (refreshStateEnum != StoryRefreshStateEnum.START){
                View.VISIBLE
            } else {
                View.GONE
            }

            // REFRESH shows the pull-down hint with a down arrow, and READY shows the release hint
            // with an up arrow; other states keep the last text.
            when(refreshStateEnum){

                StoryRefreshStateEnum.REFRESH ->  {
                    binding.tvFooterState.text = getString(ReaderStrings.reader_story_refresh_down_look)
                    setEndDrawable(binding.tvFooterState, DrawableRes.reader_ic_arrow_btm_red)
                }

                StoryRefreshStateEnum.READY -> {
                    binding.tvFooterState.text = getString(ReaderStrings.reader_story_refresh_up_look)
                    setEndDrawable(binding.tvFooterState, DrawableRes.reader_ic_arrow_top_red)
                }
                else -> {}
            }
        }
    }

    fun setEndDrawable(view: TextView, drawableRes: Int) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes, 0)
    }


    fun getString(resId: Int): String {
        return context.getString(resId)
    }

    /**
     * ------------------------- 刷新绑定数据的处理逻辑 -------------------------
     */

    fun setBookInfo(refreshViewStyle: RefreshViewStyle, info: NextBookInfo?, bookId: String, bookName: String) {
        // A WithBook style with null info falls through to the last branch, which shows "no more
        // books" without the doc-end label.
        if (refreshViewStyle is RefreshViewStyle.WithBook && info != null) {
            //显示推荐书籍
            hasBook = true
            bindBookInfo(refreshViewStyle.docEnd, info, bookId, bookName)
        } else if (refreshViewStyle is RefreshViewStyle.NoMoreBook) {
            //显示暂无书籍
            hasBook = false
            setNoMoreBookView(refreshViewStyle.docEnd)
        } else {
            hasBook = false
            setNoMoreBookView(false)
        }
        // Runs after hasBook is updated, because setViewColor branches on it.
        setColorStyle(ReaderConfigs.colorStyle)
    }

    /**
     * Does not set hasBook itself; setBookInfo sets it to true before calling.
     */
    fun bindBookInfo(docEnd: Boolean, info: NextBookInfo, bookId: String, bookName: String) {
        this.bookInfo = info
        this.bookId = bookId
        this.bookName = bookName
        // The book card needs a deeper pull: 300dp, with a 40dp damping space.
        this.mDampingLocation = DimenUtils.dpToPxInt(300)
        this.mDampingSpace = DimenUtils.dpToPxInt(40)
        setDocEndLabel(docEnd)
        binding.groupHaveBook.visibility = View.VISIBLE

        // 设置推荐书籍简介的样式
        val paddingParams = binding.includeIntroduce.root.layoutParams as? ConstraintLayout.LayoutParams
        paddingParams?.marginStart = ReaderConfigs.paddingLeft
        paddingParams?.marginEnd = ReaderConfigs.paddingRight

        //设置预览文字的样式
        updatePreviewTextStyle()
        // 绑定数据
        binding.tvTextPreview.setContainsTitle(true)
        // Missing recommendation fields show as "--".
        binding.includeIntroduce.tvBookName.text = info.recommendBookInfo?.bookName ?: "--"
        binding.includeIntroduce.tvBookType.text = info.recommendBookInfo?.tag ?: "--"
        binding.includeIntroduce.tvBookScore.text = info.recommendBookInfo?.comScore ?: "--"
        binding.includeIntroduce.tvBookStudy.text = info.recommendBookInfo?.readUv ?: "--"

        // With no chapter info, the preview is empty.
        binding.tvTextPreview.text = info.chapterInfo?.content ?: ""
    }

    /**
     * Font and layout changes move the title baseline, so the preview's top margin is recomputed
     * before the reload.
     */
    override fun setFontSize(fontSize: Int) {
        updatePreviewTextStyle()
        binding.tvTextPreview.reload()
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
        updatePreviewTextStyle()
        binding.tvTextPreview.reload()
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        // The preview reloads first, and then the colors are reapplied for the current mode.
        binding.tvTextPreview.reload()
        setViewColor(colorStyle)
    }

    fun updatePreviewTextStyle() {
        // Only the book preview uses this margin.
        if (!hasBook) {
            return
        }
        paint.apply {
            typeface = ReaderConfigs.fontType
            // Title size is the font size after dp2px multiplied by titleTextRate; for example, 36
            // × 1.2 gives 43.2 px.
            textSize = ReaderConfigs.fontSize.dp2px() * ReaderConfigs.layoutStyle.titleTextRate
            isFakeBoldText = true
            isAntiAlias = true
        }
        val fontMetrics = paint.fontMetrics
        // Line height is descent minus ascent; ascent is negative, so the result is positive.
        val totalHeight = fontMetrics.descent - fontMetrics.ascent
        // The margin is half the paragraph spacing plus half the title line spacing, both scaled
        // by line height; for example, 50 × 1.0 / 2 + 50 × 0.4 / 2 = 35.
        val top = totalHeight * ReaderConfigs.layoutStyle.paragraphSpacingRate / 2f +
                totalHeight * ReaderConfigs.layoutStyle.titleLineSpacingRate / 2f
        val topParams = binding.tvTextPreview.layoutParams  as? ConstraintLayout.LayoutParams
        // Rounded to whole pixels; for example, 35.4 becomes 35.
        topParams?.topMargin = top.roundToInt()
    }


    /**
     * Selects the footer mode in setBookInfo; docEnd controls whether the doc-end label is shown.
     */
    sealed class RefreshViewStyle {
        class WithBook(val docEnd: Boolean): RefreshViewStyle()

        class NoMoreBook(val docEnd: Boolean): RefreshViewStyle()
    }
}
