/*
 * A reader menu control with reduce and increase buttons that step a font size by 2, with a floor
 * of 12 and a ceiling of 60. It shows the current value and colors itself for day or night mode.
 * The bound FontSizeBean is mutable, and each accepted tap changes its fontSize in place, passes
 * the new value to the FontSizeListener, refreshes the label and adds tracking parameters to the
 * tapped button. initView applies the theme and turns on tracking, initListener wires up clicks
 * and press feedback, and a night-mode event reapplies the theme. Taps do nothing until a bean has
 * been bound.
 */
package com.dz.business.reader.shortstory.ui.menu

import app.action.ActionListener2
import app.action.ActionListenerOwner
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.R
import app.reader.event.ReaderEvents
import com.dz.business.reader.databinding.ReaderShortMenuFontSizeCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.dp
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtils
import app.ui.shape.applyShapeBackground
import track.withTrackParams

class ShortMenuFontSizeComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderShortMenuFontSizeCompBinding, ShortMenuFontSizeComp.FontSizeBean>(
    context, attrs, defStyleAttr
), ActionListenerOwner<ShortMenuFontSizeComp.FontSizeListener> {

    /**
     * Each button has its own press flag, so its dimmed look is set once per press and cleared
     * only by that button's up or cancel event.
     */
    private var increasePressed = false
    private var reducePressed = false

    /** 应用主题 */
    private fun applyTheme() {
        // The palette is chosen from the current night-mode setting on every call, so calling this
        // again after a mode change repaints all six views.
        if (ReaderConfigHelper.isNightMode()) {
            applyDarkTheme()
        } else {
            applyLightTheme()
        }
    }

    /** 夜间模式 */
    private fun applyDarkTheme() {
        // 标题文字：灰色
        mViewBinding.tvFontSizeTitle.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
        
        // 缩小按钮背景：白色 8%
        mViewBinding.llReduce.applyShapeBackground(
            solidColor = getColor(R.color.reader_color_8_ffffff),
            cornerRadius = 18.dp
        )
        
        // 缩小按钮文字：白色 50%
        mViewBinding.tvReduce.setTextColor(getColor(R.color.reader_80FFFFFF))
        
        // 字号文字：白色 50%
        mViewBinding.tvFontSize.setTextColor(getColor(R.color.reader_80FFFFFF))
        
        // 放大按钮背景：白色 8%
        mViewBinding.llIncrease.applyShapeBackground(
            solidColor = getColor(R.color.reader_color_8_ffffff),
            cornerRadius = 18.dp
        )
        
        // 放大按钮文字：白色 50%
        mViewBinding.tvIncrease.setTextColor(getColor(R.color.reader_80FFFFFF))
    }

    /** 日间模式 - 使用 reader_* */
    private fun applyLightTheme() {
        // 标题文字：深色
        mViewBinding.tvFontSizeTitle.setTextColor(getColor(R.color.reader_FF1D242E))
        
        // 缩小按钮背景：黑色 5%
        mViewBinding.llReduce.applyShapeBackground(
            solidColor = getColor(R.color.reader_0D000000),
            cornerRadius = 18.dp
        )
        
        // 缩小按钮文字：深色
        mViewBinding.tvReduce.setTextColor(getColor(R.color.reader_FF1D242E))
        
        // 字号文字：深色
        mViewBinding.tvFontSize.setTextColor(getColor(R.color.reader_FF1D242E))
        
        // 放大按钮背景：黑色 5%
        mViewBinding.llIncrease.applyShapeBackground(
            solidColor = getColor(R.color.reader_0D000000),
            cornerRadius = 18.dp
        )
        
        // 放大按钮文字：深色
        mViewBinding.tvIncrease.setTextColor(getColor(R.color.reader_FF1D242E))
    }

    override fun initView() {
        applyTheme()
        // Both buttons are marked for tracking once here; the tap handlers later add the new size
        // as position and a title on each change.
        enableTracking()
    }

    /** 埋点 */
    fun enableTracking() {
        mViewBinding.llReduce.withTrackParams(trackEnabled = true)
        mViewBinding.llIncrease.withTrackParams(trackEnabled = true)
    }

    fun increaseFontSize() {
        mData?.let {
            // The bean is changed in place, so the next tap starts from the updated value. For
            // example, 58 becomes 60, and a further tap only shows the maximum-size toast, leaving
            // the bean, label and listener untouched.
            if (it.fontSize >= 60) {
                ToastUtils.showNonEmpty("已是最大字号")
                return
            }
            it.fontSize = it.fontSize.plus(2)
            // The listener gets the new value first, then the label is updated, then the tracking
            // position is set to the new size as text, such as "60".
            setFontSize(it.fontSize)
            setViewData(it)
            mViewBinding.llIncrease.withTrackParams(
                position = it.fontSize.toString(),
                eventTitle = "调整字号"
            )
        }
    }

    fun decreaseFontSize() {
        mData?.let {
            // This mirrors the increase path: at 12 or below only the minimum-size toast is shown,
            // and 14 steps down to 12, after which further taps are refused.
            if (it.fontSize <= 12) {
                ToastUtils.showNonEmpty("已是最小字号")
                return
            }
            it.fontSize = it.fontSize.minus(2)
            setFontSize(it.fontSize)
            setViewData(it)
            mViewBinding.llReduce.withTrackParams(
                position = it.fontSize.toString(),
                eventTitle = "调整字号"
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        registerClickAction(mViewBinding.llReduce) {
            decreaseFontSize()
        }
        // This listener only handles press feedback: while the button is held, its text drops to
        // 0.5 alpha and the button to 0.7.
        mViewBinding.llReduce.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The flag keeps a repeated down event from re-applying the dimmed alpha; only
                    // an up or cancel event restores full opacity.
                    if (!reducePressed) {
                        reducePressed = true
                        mViewBinding.tvReduce.alpha = 0.5f
                        mViewBinding.llReduce.alpha = 0.7f
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (reducePressed) {
                        reducePressed = false
                        mViewBinding.tvReduce.alpha = 1f
                        mViewBinding.llReduce.alpha = 1f
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the view's own handling still
            // receives it and this listener does not block the click action registered above.
            return@setOnTouchListener false
        }
        registerClickAction(mViewBinding.llIncrease) {
            increaseFontSize()
        }
        // This gives the same press feedback as the reduce button, tracked with its own flag.
        mViewBinding.llIncrease.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (!increasePressed) {
                        increasePressed = true
                        mViewBinding.tvIncrease.alpha = 0.5f
                        mViewBinding.llIncrease.alpha = 0.7f
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (increasePressed) {
                        increasePressed = false
                        mViewBinding.tvIncrease.alpha = 1f
                        mViewBinding.llIncrease.alpha = 1f
                    }
                }
            }
            return@setOnTouchListener false
        }
    }

    // 日夜间切换时刷新主题
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // The subscription is scoped by the given lifecycle owner and tag, and each event simply
        // reruns applyTheme.
        ReaderEvents.get().nightModeChanged.observeNamed(lifecycleOwner, lifecycleTag) {
            applyTheme()
        }
    }

    private fun setViewData(data: FontSizeBean) {
        mViewBinding.tvFontSize.text = data.fontSize.toString()
    }

    override fun bindData(data: FontSizeBean?) {
        super.bindData(data)
        // A null bean leaves the label as it was, and the tap handlers read mData and stay
        // inactive while it is null.
        data?.let {
            setViewData(it)
        }
    }

    private fun setFontSize(size: Int) {
        // With no listener set, the safe call skips the notification, so the bean and label still
        // change but nothing else learns the new size.
        mActionListener?.setFontSize(size)
    }

    override fun initData() {}

    override var mActionListener: FontSizeListener? = null

    /**
     * The default is read from ReaderConfigHelper only when a bean is created without an argument;
     * after that the component changes fontSize directly.
     */
    data class FontSizeBean(
        var fontSize: Int = ReaderConfigHelper.getFontSize()
    )

    /**
     * Implementers receive each accepted new size; taps refused at the limits never reach this
     * call.
     */
    interface FontSizeListener : ActionListener2 {
        fun setFontSize(fontSize: Int)
    }
}
