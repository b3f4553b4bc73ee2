/*
 * Renders a book's cover page inside the reader: cover image, title, author, detail info,
 * introduction, a rank badge, up to three tags and an optional limited-time countdown. The reader
 * hands it data through bindViewData, which takes the book from the block's tag, binds it and then
 * applies the current color theme. Colors come from a fixed table of five palettes, with index 4
 * kept for night mode. The palette is applied again when the color style or the page-turn
 * animation changes, because the "start reading" hint and its arrow depend on the animation type.
 * One CountDownTimer lives in a field; starting a new countdown or detaching from the window
 * cancels the old one.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.elvotec.data.BookDetailData
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.store.StoreMR
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.databinding.ReaderCompBookCoverBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.DimenUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.model2.CoverData
import prefs.AppPrefs
import app.reader.event.DrawableRes
import app.reader.event.ReaderEvents
import reader.xo.block.Block
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import app.ui.shape.applyShapeBackground
import utils.nonNullString

/**
 * 阅读器 - 封面信息组件
 */
class ReaderBookCoverComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderCompBookCoverBinding, BookDetailData>(context, attrs, defStyleAttr),
    ReaderBlockComp {

    /**
     * Holds the only running countdown; startCountDown and onDetachedFromWindow both clear it
     * through cancelCountDown, so no more than one timer updates tvTime.
     */
    private var countDownTimer: CountDownTimer? = null

    // 颜色列表
    private val colorBeans = mutableMapOf<Int, ReaderBookDetailColorBean>().also {
        it[0] = ReaderBookDetailColorBean("#FF493913", "#FF856D3E", "#33BF9F57")
        it[1] = ReaderBookDetailColorBean("#FF3A4830", "#FF738268", "#338F9B86")
        it[2] = ReaderBookDetailColorBean("#FF393F47", "#FF666C73", "#33919CAB")
        it[3] = ReaderBookDetailColorBean("#FF472F34", "#FF826369", "#33C08F83")
        it[4] = ReaderBookDetailColorBean("#CC8A8A8A", "#FF737373", "#33545454") // 夜间
    }

    override fun initView() {
    }

    private fun cancelCountDown() {
        countDownTimer?.cancel()
        // Nulling the field after cancel lets a later call see that no timer is running.
        countDownTimer = null
    }

    override fun initListener() {
        // This handler returns a Boolean, and onDescClick returns true on every path.
        mViewBinding.tvDesc.interceptOnClickListener = {
            this.onDescClick()
        }
        registerClickAction(mViewBinding.tvRank) { this.onRankClick(it) }
        registerClickAction(mViewBinding.vDescMore) { this.onDescMoreClick(it) }
    }

    override fun initData() {
    }

    // 绑定封面详情
    fun bindBookDetail(data: BookDetailData) {
        // If bookDetail is null, everything in this block is skipped, including the countdown, so
        // tvTime keeps whatever visibility it had before.
        data.bookDetail?.let { d ->
            mViewBinding.compCover.bindData(
                CoverData(
                    d.coverWap,
                    d.bookCoverTag,
                    false,
                    DimenUtils.dpToPxValue(8f),
                )
            )
            mViewBinding.tvBookName.text = d.bookName
            mViewBinding.tvAuthor.text = "作者：${d.author}"

            mViewBinding.compBookDetailInfo.bindData(d)

            // TextUtils.isEmpty treats both null and "" as empty, so a missing introduction hides
            // the title and the text together.
            if (TextUtils.isEmpty(d.introduction)) {
                mViewBinding.tvDescTitle.isVisible = false
                mViewBinding.tvDesc.isVisible = false
            } else {
                mViewBinding.tvDescTitle.isVisible = true
                mViewBinding.tvDesc.isVisible = true

                // 绑定简介
                mViewBinding.tvDesc.bindData(d.introduction)
            }

            (data.bookDetail?.limitCountTime)?.takeIf { it > 0 }?.let { limitTime ->
                startCountDown(limitTime)
                // The countdown only runs and the label only shows when limitCountTime is
                // positive; null, zero or a negative value hides tvTime.
                mViewBinding.tvTime.isVisible = true
            } ?: run { mViewBinding.tvTime.isVisible = false }
        }

        // 绑定标签/排行
        bindRankAndTags(data)
    }

    fun startCountDown(limitTimeSeconds: Long) {
        // Cancelling first keeps a rebind from leaving two timers writing to the same label.
        cancelCountDown()
        // The input is in seconds, so 3600 becomes 3,600,000 ms, and each tick arrives about once
        // a second.
        val millis = limitTimeSeconds * 1000
        try {
            countDownTimer = object : CountDownTimer(millis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val t = millisUntilFinished / 1000
                    // Splits the remaining seconds into days, hours, minutes and seconds. For
                    // example, 90061 s gives 1 day, 1 hour (3661/3600), 1 minute (61/60) and 1
                    // second, shown as "01天01:01:01".
                    val day = t / (24 * 3600)
                    val hour = (t % (24 * 3600)) / 3600
                    val minute = (t % 3600) / 60
                    val sec = t % 60
                    mViewBinding.tvTime.text = String.format("%02d天%02d:%02d:%02d", day, hour, minute, sec)
                }

                override fun onFinish() {
                    // onTick is not called once the time has run out, so the zero text is written
                    // here.
                    mViewBinding.tvTime.text = "00天00:00:00"
                }
            }
            countDownTimer?.start()
        } catch (_: Exception) {
            // If building or starting the timer throws, the field is cleared so later cancels have
            // nothing stale to act on.
            cancelCountDown()
        }
    }

    // 展示标签、榜单相关数据
    fun bindRankAndTags(data: BookDetailData) {
        // Keeps at most the first three tags; a null or empty tag list becomes null, and the tag
        // layout is then hidden.
        val tagList = data.bookDetail?.tags?.take(3)?.takeIf { it.isNotEmpty() }

        // 设置排行榜
        data.rankInfo?.let { rank ->
            mViewBinding.tvRank.isVisible = true
            // Both names are joined with no separator, and the position follows after two spaces,
            // e.g. "XY" + "Z" + "  " + 3 gives "XYZ  3".
            val text = rank.tagName + rank.rankName + "  " + rank.index
            mViewBinding.tvRank.text = text

            // 设置排行榜文字颜色
            when (rank.tagSort) {
                // tagSort 1, 2 and 3 each get their own color; any other value, including 0 or
                // negative, uses the fallback red.
                1 -> mViewBinding.tvRank.setTextColor(Color.parseColor("#FFC57D00"))
                2 -> mViewBinding.tvRank.setTextColor(Color.parseColor("#FF717B88"))
                3 -> mViewBinding.tvRank.setTextColor(Color.parseColor("#FF9F5B40"))
                else -> mViewBinding.tvRank.setTextColor(Color.parseColor("#FFD55D51"))
            }
        } ?: run { mViewBinding.tvRank.isVisible = false }

        // set标签
        if (tagList != null) {
            mViewBinding.flTag.isVisible = true
            mViewBinding.flTag.bindData(tagList)
            mViewBinding.flTag.setMinItemHeight(DimenUtils.dpToPxInt(20))
            mViewBinding.flTag.setFlowLayoutChildSpacing(DimenUtils.dpToPxInt(4))
        } else {
            mViewBinding.flTag.isVisible = false
        }
    }

    private fun onDescClick(): Boolean {
        // Returns true even when there is no data or no introduction, so the click counts as
        // handled on every path.
        val data = mData ?: return true
        val desc = data.bookDetail?.introduction?.takeIf { it.isNotEmpty() } ?: return true
        val module = ReaderMR.get().bookCoverDesc()
        // Chooses the palette the same way applyColorStyle does, so the description page's text
        // color matches the cover.
        val colorIndex = if (ReaderConfigHelper.isNightMode()) 4 else ReaderConfigHelper.getColorIndex()
        val bean = colorBeans[colorIndex] ?: colorBeans.values.first()
        module.setTextColor(Color.parseColor(bean.titleTextColor))
        module.setDesc(desc)
        module.start()
        return true
    }

    override fun onDetachedFromWindow() {
        // Stops the timer so it does not keep ticking against a view that is no longer on screen.
        super.onDetachedFromWindow()
        (cancelCountDown())
    }

    private fun onRankClick(view: View) {
        // 模式为 1 时不跳转榜单
        val mode = AppPrefs.appMode
        // When appMode is 1 the rank click does nothing, and the rank page does not open.
        if (mode == 1) {
            return
        }
        val data = mData ?: return
        val rankInfo = data.rankInfo ?: return

        val tagRank = StoreMR.get().tagRank()
        // The title is the tag name and rank name joined together; nonNullString turns a null rank
        // name or tag id into a non-null value before it is passed on.
        tagRank.setTitle((rankInfo.tagName + rankInfo.rankName))
        tagRank.setRankName(rankInfo.rankName.nonNullString())
        tagRank.setTagId(rankInfo.tagId.nonNullString())
        tagRank.start()
    }

    private fun onDescMoreClick(it: View) {
        // Only works when hosted directly in a ReaderActivity; in any other context the tap is
        // ignored.
        val activity = context as? ReaderActivity ?: return
        activity.readerLayout?.turnNextPage(false)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Observes animation-type changes under the given lifecycle owner and tag, because the
        // hint text and arrow chosen in applyColorStyle depend on ReaderConfigs.animType.
        ReaderEvents.get().animType.observeNamed(
            lifecycleOwner,
            lifecycleTag
        ) { onAnimTypeChanged(it) }
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        // The colorStyle argument is not used; the palette is read again from ReaderConfigHelper.
        applyColorStyle()
    }

    private fun onAnimTypeChanged(animType: AnimType) {
        // Skips restyling until book data has been bound.
        if (mData != null) {
            applyColorStyle()
        }
    }

    private fun applyColorStyle() {
        // Any Throwable, such as a bad color string, is swallowed here, so a failure partway
        // leaves the earlier views restyled and the later ones unchanged.
        try {
            val colorIndex = if (ReaderConfigHelper.isNightMode()) 4 else ReaderConfigHelper.getColorIndex()
            val bean = colorBeans[colorIndex] ?: colorBeans.values.first()

            mViewBinding.tvBookName.setTextColor(Color.parseColor(bean.titleTextColor))
            mViewBinding.tvAuthor.setTextColor(Color.parseColor(bean.titleTextColor))
            mViewBinding.compBookDetailInfo.updateViewColor(Color.parseColor(bean.titleTextColor))
            mViewBinding.tvRank.applyShapeBackground(
                solidColor = Color.parseColor(bean.labelBgColor),
                cornerRadius = DimenUtils.dpToPxValue(4f)
            )
            mViewBinding.flTag.setItemTextColor(Color.parseColor(bean.labelTextColor))
            mViewBinding.flTag.setItemBackgroundColor(Color.parseColor(bean.labelBgColor))

            mViewBinding.tvDescTitle.setTextColor(Color.parseColor(bean.titleTextColor))
            mViewBinding.tvDesc.setTextColor(Color.parseColor(bean.titleTextColor))

            // Index 4 is the night palette, so this branch uses the night background and night
            // arrow images and lighter, semi-transparent text.
            if (colorIndex == 4) {
                mViewBinding.compBookDetailInfo.updateDesViewColor(Color.parseColor("#66FFFFFF"))
                mViewBinding.vDescMore.applyShapeBackground(
                    cornerRadius = DimenUtils.dpToPxValue(16.5f),
                    strokeWidth = DimenUtils.dpToPxValue(0.5f),
                    strokeColor = Color.parseColor("#CC8A8A8A")
                )
                mViewBinding.ivCoverBg.setImageResource(DrawableRes.reader_cover_bg_night)
                mViewBinding.tvDescMore.setTextColor(Color.parseColor("#E68A8A8A"))

                var drawableLeft: Drawable? = null
                when (ReaderConfigs.animType) {
                    // Vertical modes (SCROLL, STORY) show "swipe up" with an up arrow; every other
                    // animation type shows "swipe left" with a left arrow.
                    AnimType.SCROLL, AnimType.STORY -> {
                        mViewBinding.tvDescMore.text = "上滑开始阅读"
                        drawableLeft =
                            ContextCompat.getDrawable(context, DrawableRes.reader_cover_arrows_up_night)
                    }

                    else -> {
                        mViewBinding.tvDescMore.text = "左滑开始阅读"
                        drawableLeft =
                            ContextCompat.getDrawable(context, DrawableRes.reader_cover_arrows_left_night)
                    }
                }
                // Sets the drawable at its own intrinsic size on the left of the text.
                mViewBinding.tvDescMore.setCompoundDrawablesWithIntrinsicBounds(
                    drawableLeft, null, null, null
                )
            } else {
                mViewBinding.compBookDetailInfo.updateDesViewColor(Color.parseColor("#66000000"))
                mViewBinding.vDescMore.applyShapeBackground(
                    cornerRadius = DimenUtils.dpToPxValue(16.5f),
                    strokeWidth = DimenUtils.dpToPxValue(0.5f),
                    strokeColor = Color.parseColor("#80000000")
                )
                mViewBinding.tvDescMore.setTextColor(Color.parseColor("#CC000000"))
                mViewBinding.ivCoverBg.setImageResource(DrawableRes.reader_cover_bg)

                var drawableLeft: Drawable? = null
                when (ReaderConfigs.animType) {
                    AnimType.SCROLL, AnimType.STORY -> {
                        mViewBinding.tvDescMore.text = "上滑开始阅读"
                        drawableLeft =
                            ContextCompat.getDrawable(context, DrawableRes.reader_cover_arrows_up)
                    }

                    else -> {
                        mViewBinding.tvDescMore.text = "左滑开始阅读"
                        drawableLeft =
                            ContextCompat.getDrawable(context, DrawableRes.reader_cover_arrows_left)
                    }
                }
                mViewBinding.tvDescMore.setCompoundDrawablesWithIntrinsicBounds(
                    drawableLeft, null, null, null
                )
            }
        } catch (_: Throwable) {
        }
    }

    override fun setFontSize(fontSize: Int) {
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
    }

    override fun bindViewData(fid: String, block: Block) {
        // Only blocks whose tag is an EmptyBlockInfo that carries a LoadOneChapterBean with a
        // non-null bookInfo are bound; anything else returns and leaves the view as it was.
        val r = (block.tag as? EmptyBlockInfo)?.blockData as? LoadOneChapterBean
        val data = r?.bookInfo ?: return
        // The base component's bindData runs first, then this class binds the cover fields, and
        // colors are applied last so the newly bound rank and tag views get the current palette.
        bindData(data)
        bindBookDetail(data)
        applyColorStyle()
    }
}
