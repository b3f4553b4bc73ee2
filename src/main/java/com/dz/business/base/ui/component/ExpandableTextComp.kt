/*
 * Shows a CharSequence in tvContent, limited to a collapsed line count, with a tvSwitch label that
 * expands it to expandedLines and, when isShowCollapsed is set, collapses it again. The styling
 * values are read from XML attributes in init and pushed to both views by applyTextStyle. bindData
 * sets the text and posts a layout check that shows the switch and sets hasOverflow only when the
 * text needs more lines than the current maxLines. Taps change isSwitch, and on each real change
 * its SwitchObserver rewrites the switch label, its visibility and maxLines, then sets the bound
 * text again.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.dz.business.base.databinding.BbaseCompExpandableTextBinding
import com.dz.foundation.base.utils.DensityUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.resources.ColorRes
import resources.styleable

/**
 * 展開・折りたたみ可能なテキストコンポーネント
 */
class ExpandableTextComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BbaseCompExpandableTextBinding, CharSequence>(
    context, attrs, defStyleAttr
) {

    // 展開状態
    @set:JvmName("assignSwitch")
    private var isSwitch by SwitchObserver(false, this)
    /**
     * Only postOverflowCheck writes this, and it does so after a posted layout pass, so a read
     * right after bindData still returns the previous result.
     */
    var hasOverflow = false     //行の数が設定された最大行数を超えるかどうかのチェック
    /**
     * Runs first on every switch tap; returning true consumes the tap and leaves the expansion
     * state unchanged.
     */
    var interceptOnClickListener: (() -> Boolean)? = null //クリックイベント
    /**
     * When false, expanding the text hides the switch, so the text cannot be collapsed again by a
     * tap.
     */
    private var isShowCollapsed: Boolean = true     //閉じたステートが表示されているかどうか
    private var lineSpacingExtra: Float = DensityUtils.dpToPxValue(0f)     //行間の余白
    private var textSize: Float = DensityUtils.dpToPxValue(14f)     //テキストサイズ
    private var textColor: Int = ContextCompat.getColor(
        context,
        ColorRes.common_FF121212
    )       //テキストカラー
    private var expandedTextColor: Int = ContextCompat.getColor(
        context,
        ColorRes.common_FF9E9E9E
    )       //展開ボタンのテキストカラー
    private var expandedTextSize: Float = DensityUtils.dpToPxValue(14f)      //展開ボタンのテキストサイズ
    private var collapsedLines: Int = 2      // 折りたたみ時の最大行数
    /**
     * The Int.MAX_VALUE default lets expanded text show every line.
     */
    private var expandedLines: Int = Int.MAX_VALUE       //展開時の最大行数

    /**
     * Each attribute falls back to the same default as its field initializer, recycle must follow
     * the last read, and applyTextStyle then pushes the values to the views.
     */
    init {
        val a =
            context.obtainStyledAttributes(attrs, styleable.ExpandableTextComp, defStyleAttr, 0)
        isShowCollapsed = a.getBoolean(styleable.ExpandableTextComp_et_isShowCollapsed, true)
        lineSpacingExtra = a.getDimension(styleable.ExpandableTextComp_et_lineSpacingExtra, DensityUtils.dpToPxValue(0f))
        textSize = a.getDimension(styleable.ExpandableTextComp_et_textSize, DensityUtils.dpToPxValue(14f))

        textColor = a.getColor(
            styleable.ExpandableTextComp_et_textColor,
            ContextCompat.getColor(context, ColorRes.common_FF121212))
        expandedTextColor = a.getColor(
            styleable.ExpandableTextComp_et_expandedTextColor,
            ContextCompat.getColor(context, ColorRes.common_FF9E9E9E))
        expandedTextSize = a.getDimension(styleable.ExpandableTextComp_et_expandedTextSize, DensityUtils.dpToPxValue(14f))

        collapsedLines = a.getInt(styleable.ExpandableTextComp_et_collapsedLines, 2)
        expandedLines = a.getInt(styleable.ExpandableTextComp_et_expandedLines, Int.MAX_VALUE)

        a.recycle()

        applyTextStyle()
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvSwitch) {
            interceptOnClickListener?.apply {
                if (invoke()) return@registerClickAction
            }
            // While expanded, a tap collapses the text only if isShowCollapsed is set; otherwise
            // the tap does nothing.
            if (isExpanded()) {
                if (isShowCollapsed) {
                    setSwitch(false)
                }
            } else {
                setSwitch(true)
            }
        }
    }

    private fun setSwitch(value: Boolean) {
        isSwitch = value
    }

    fun isExpanded(): Boolean {
        return isSwitch
    }

    /**
     * Delegate behind isSwitch that applies each state change directly to the component's views.
     */
    private class SwitchObserver(initialValue: Boolean, val comp: ExpandableTextComp) : ObservableProperty<Boolean>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            // Assigning the current value again is ignored, so the label and maxLines are not
            // rewritten.
            if (oldValue == newValue) return
            if (newValue) {
                if (!comp.isShowCollapsed) {
                    comp.mViewBinding.tvSwitch.visibility = View.GONE
                }
                comp.mViewBinding.tvSwitch.text = "收起"
                comp.mViewBinding.tvContent.maxLines = comp.expandedLines
            } else {
                if (comp.isShowCollapsed) {
                    comp.mViewBinding.tvSwitch.visibility = View.VISIBLE
                }
                comp.mViewBinding.tvSwitch.text = "更多"
                comp.mViewBinding.tvContent.maxLines = comp.collapsedLines
            }
            // Setting the text again makes tvContent lay out with its new maxLines; if mData is
            // null, the displayed text stays as it is.
            val data = comp.mData
            if (data != null) {
                comp.mViewBinding.tvContent.text = data
            }
        }
    }

    fun applyTextStyle() {
        // A spacing of zero or less leaves the view's own line spacing unchanged.
        if (lineSpacingExtra > 0f) {
            mViewBinding.tvContent.setLineSpacing(lineSpacingExtra, 1f)
        }
        // The sizes are already in pixels, from getDimension or dpToPxValue, which is why
        // COMPLEX_UNIT_PX is used rather than a scaled unit.
        mViewBinding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        mViewBinding.tvContent.setTextColor(textColor)
        mViewBinding.tvSwitch.setTextColor(expandedTextColor)
        mViewBinding.tvSwitch.setTextSize(TypedValue.COMPLEX_UNIT_PX, expandedTextSize)
        // Starts with the collapsed line count, which matches the initial isSwitch value of false.
        mViewBinding.tvContent.maxLines = collapsedLines
    }

    fun setTextColor(textColor: Int) {
        this.textColor = textColor
        mViewBinding.tvContent.setTextColor(this.textColor)
    }

    /**
     * The expansion state is not reset here, so new text keeps whatever maxLines is currently in
     * effect; null data hides the whole component.
     */
    override fun bindData(data: CharSequence?) {
        super.bindData(data)
        if (data != null) {
            mViewBinding.tvContent.text = data
            postOverflowCheck(data)
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }


    /**
     * Posting the check waits until tvContent has a measured width. For example, with maxLines at
     * 2, text that wraps to 3 lines shows the switch and sets hasOverflow to true, while 2 lines
     * hides it. While the text is expanded to Int.MAX_VALUE lines, the line count can never be
     * above maxLines.
     */
    fun postOverflowCheck(data: CharSequence) {
        mViewBinding.tvContent.post {
            // 実際の幅でテキストをレイアウトし、最大行数を超えるかを判定する
            val layout = StaticLayout(
                data, mViewBinding.tvContent.paint,
                mViewBinding.tvContent.width, Layout.Alignment.ALIGN_NORMAL,
                mViewBinding.tvContent.lineSpacingMultiplier, mViewBinding.tvContent.lineSpacingExtra,
                false
            )
            if (layout.lineCount > mViewBinding.tvContent.maxLines) {
                mViewBinding.tvSwitch.visibility = View.VISIBLE
                hasOverflow = true
            } else {
                mViewBinding.tvSwitch.visibility = View.GONE
                hasOverflow = false
            }
        }

    }
}
