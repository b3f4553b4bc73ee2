/*
 * Renders a chapter preview card: a title, the chapter body and a "continue reading" button.
 * setData chooses between the full body, for buy status 1, and a ten-line preview under a shade.
 * It trims the body and wraps it in BottomPaddingSpan, which adds 32dp below every line that ends
 * a paragraph. A tap on the button goes to the ActionListener2 given through setActionListener and
 * then records a tracking event. getTextLength counts the visible characters from the laid-out
 * body.
 */
package com.dz.business.bookdetail.ui.component

import action.ActionListener
import app.action.ActionListenerOwner
import android.content.Context
import android.graphics.Paint
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dz.business.bookdetail.databinding.BookdetailChapterContentBinding
import com.dz.foundation.base.utils.dp
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import common.R
import kotlin.math.max
import kotlin.math.min
import app.ui.shape.applyShapeBackground
import theme.DefaultTheme
import track.buildTrackPropertiesDefaults

/**
 * 章节内容组件
 */
class BookDetailChapterContentComp @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    UIConstraintComponent<BookdetailChapterContentBinding, Any>(context, attrs, defStyleAttr),
    ActionListenerOwner<BookDetailChapterContentComp.ActionListener2> {

    /**
     * Stays null until setActionListener is called. Until then a tap only records tracking.
     */
    override var mActionListener: ActionListener2? = null


    override fun setActionListener(actionListener: BookDetailChapterContentComp.ActionListener2?) {

        mActionListener = actionListener

    }

    override fun initData() {
        setPadding(16.dp, 16.dp, 16.dp, 16.dp)
        applyShapeBackground(
            solidColor = getColor(R.color.common_card_FFFFFFFF),
            cornerRadius = 8.dp.toFloat()
        )
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvReadNextChapter) {
            // The listener is notified before the tracking properties are built.
            mActionListener?.onReadNextClick()
            it.buildTrackPropertiesDefaults(buttonName = "reader")
        }
    }

    override fun initView() {
        // The theme's icon resource goes in the end (right) compound drawable slot, and only when
        // it is non-null.
        DefaultTheme.nextChapterIcon?.let {
            mViewBinding.tvReadNextChapter.setCompoundDrawablesWithIntrinsicBounds(null,
                null,
                ContextCompat.getDrawable(context,
                    it
                ),
                null)
        }
        DefaultTheme.nextChapterTextColor?.let {
            // Passed through getColor, so this theme value is used as a color resource id.
            mViewBinding.tvReadNextChapter.setTextColor(getColor(it))
        }
    }

    /** 可见文本总长（标题 + 内容）。*/
    fun getTextLength(): Int {
        // Capping at maxLines leaves out lines hidden by the ten-line preview. Before layout
        // lineCount is 0, so only the title counts.
        val curLine = min(mViewBinding.tvContent.lineCount, mViewBinding.tvContent.maxLines)
        var length = mViewBinding.tvTitle.text.length
        val layout: Layout? = mViewBinding.tvContent.layout
        for (i in 0..<curLine) {
            val lineStart = layout?.getLineStart(i) ?: 0
            // A null layout makes every line contribute 0.
            val lineEnd = layout?.getLineEnd(i) ?: 0
            // An ellipsized line adds its character span minus the hidden ellipsis count.
            length += (lineEnd - lineStart) - (layout?.getEllipsisCount(i) ?: 0)
        }
        // Subtracts 25 and clamps at zero. For example, a 10-character title plus 30 visible
        // content characters gives 15, while a total of 20 gives 0.
        return max(0, length - 25)
    }

    /**
     * 绑定数据
     * @param chapterName 章节名
     * @param chapterContent 章节内容
     * @param nextChapterName 下一章节名
     * @param isBuyStatus 是否购买
     */
    fun setData(
        chapterName: String,
        chapterContent: String,
        nextChapterName: String?,
        isBuyStatus: Int?,
    ) {
        mViewBinding.apply {
            tvTitle.text = chapterName
            // Only status 1 hides the shade. Any other value, null included, caps the content at
            // ten lines under the shade. The bought branch lifts the line cap.
            if (isBuyStatus == 1) {
                tvContent.maxLines = Int.MAX_VALUE
                ivBottomShade.visibility = View.GONE
                // In the bought branch the button text depends on whether a next chapter name
                // exists.
                if (nextChapterName.isNullOrEmpty()) {
                    tvReadNextChapter.text = "继续阅读"
                } else {
                    tvReadNextChapter.text = "继续阅读下一章"
                }
            } else {
                tvContent.maxLines = 10
                ivBottomShade.visibility = View.VISIBLE
                tvReadNextChapter.text = "继续阅读"
            }
            // Trimming removes trailing newlines, so the last line does not end in '\n' and gets
            // no extra bottom padding.
            val content = chapterContent.trim()
            val spannableString = SpannableStringBuilder(content).apply {
                // A single span covers the whole body, and the span itself picks out the
                // paragraph-ending lines.
                setSpan(BottomPaddingSpan(32.dp), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            tvContent.text = spannableString
        }
    }

    /**
     * 底部固定间距
     */
    class BottomPaddingSpan(private val padding: Int) : LineHeightSpan {

        /**
         * Called for each line. Because end is exclusive, text[end - 1] is the line's last
         * character, and a '\n' there grows descent and bottom by padding pixels.
         */
        override fun chooseHeight(
            text: CharSequence?, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt?,
        ) {
            text?.let {
                try {
                    if (it[end - 1] == '\n') {
                        fm!!.descent = fm.descent + padding
                        fm.bottom = fm.bottom + padding
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Extends the base ActionListener with the single callback for the continue-reading button.
     */
    interface ActionListener2 : ActionListener {
        // 继续阅读按钮
        fun onReadNextClick()
    }
}
