/*
 * A reader-menu font size control that shows the current size between a reduce button and an
 * increase button, and changes it in steps of 2 within 12 to 60. A tap changes fontSize on mData,
 * tells mActionListener, refreshes the label and records the new size as the button's tracking
 * property. Touch handlers dim each button while it is held, and the colors follow the reader's
 * night or light mode. The theme is applied once in initView and again on each ttsEvent emission.
 */
package com.dz.business.reader.ui.component.menu

import action.ActionListener
import app.action.ActionListenerOwner
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dz.business.reader.databinding.ReaderMenuFontSizeCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.DimenUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtils
import reader.R
import app.reader.event.ReaderEvents
import app.ui.shape.applyShapeBackground
import track.buildTrackPropertiesDefaults

class MenuFontSizeComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<ReaderMenuFontSizeCompBinding, MenuFontSizeComp.FontSizeBean>(
        context,
        attrs,
        defStyleAttr
    ),
    ActionListenerOwner<MenuFontSizeComp.FontSizeListener> {

    /**
     * Tracks whether the increase button is currently dimmed, so DOWN and UP each change its alpha
     * at most once per press.
     */
    var increasePressed: Boolean = false
    var reducePressed: Boolean = false

    /**
     * When null, size changes still update the label but reach no one else.
     */
    override var mActionListener: FontSizeListener? = null

    /**
     * A new bean with no argument starts at ReaderConfigHelper.getDefaultFontSize().
     */
    data class FontSizeBean(
        var fontSize: Int = ReaderConfigHelper.getDefaultFontSize(),
    )

    /**
     * Null data leaves the label showing whatever it showed before.
     */
    override fun bindData(data: FontSizeBean?) {
        super.bindData(data)
        data?.run {
            setViewData(this)
        }
    }

    private fun increaseFontSize() {
        mData?.run {
            // The limit is checked before the step, so 58 becomes 60 and the next tap only shows
            // the toast; nothing happens at all when mData is null.
            if (fontSize >= 60) {
                ToastUtils.showNonEmpty("已是最大字号")
                return
            }
            // 每次增大字号，增加2个字号
            fontSize += 2
            // The listener is told first and the label refreshed after, both with the value
            // already written into the bean.
            setFontSize(fontSize)
            setViewData(this)
            // The button's tracking property is updated on each successful step, so it always
            // carries the latest size.
            mViewBinding.llIncrease.buildTrackPropertiesDefaults(videoPosition = fontSize)
        }
    }

    private fun onIncreaseClick(v: View) {
        increaseFontSize()
    }


    // 按下时降低透明度，抬起时恢复
    private fun onReduceTouch(
        view: View?,
        motionEvent: MotionEvent?
    ): Boolean {
        // Only DOWN and UP or CANCEL change the alpha. The flag keeps a repeated DOWN from reapplying
        // it and an UP without a DOWN from resetting it.
        when (motionEvent?.action) {
            MotionEvent.ACTION_DOWN -> {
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
        // Returning false leaves the event to the view's own handling, which is what still lets
        // the click registered on llReduce fire.
        return false
    }


    private fun onReduceClick(v: View) {
        decreaseFontSize()
    }

    // 按下时降低透明度，抬起时恢复
    private fun onIncreaseTouch(
        view: View?,
        motionEvent: MotionEvent?
    ): Boolean {
        // Same as the reduce button: the flag stops a repeated DOWN from dimming again and an UP
        // without a DOWN from resetting the alpha.
        when (motionEvent?.action) {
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
        // False keeps the event flowing to the view so the increase click action still runs.
        return false
    }


    private fun decreaseFontSize() {
        mData?.run {
            // Mirrors the upper bound: 14 becomes 12 and the next tap only shows the toast.
            if (fontSize <= 12) {
                ToastUtils.showNonEmpty("已是最小字号")
                return
            }
            // 每次减小字号，减少2个字号
            fontSize -= 2
            setFontSize(fontSize)
            setViewData(this)
            mViewBinding.llReduce.buildTrackPropertiesDefaults(videoPosition = fontSize)
        }
    }


    /**
     * The background comes from the current color style in both modes, and only the text and
     * button colors depend on night mode.
     */
    private fun applyTheme() {
        val themeStyle = ReaderConfigHelper.getColorStyle()
        setBackgroundColor(themeStyle.bgColor)
        if (ReaderConfigHelper.isNightMode()) {
            applyDarkTheme()
        } else {
            applyLightTheme()
        }
    }

    private fun applyLightTheme() {
        val mViewBinding = this.mViewBinding
        val lightTextColor = getColor(R.color.reader_color_FF1D242E)
        mViewBinding.tvFontSizeTitle.setTextColor(lightTextColor)
        mViewBinding.tvReduce.setTextColor(lightTextColor)
        mViewBinding.tvFontSize.setTextColor(lightTextColor)
        mViewBinding.tvIncrease.setTextColor(lightTextColor)
        // Both buttons get the same translucent fill and the same 18 dp value, converted to pixels
        // for the current screen.
        mViewBinding.llReduce.applyShapeBackground(
            getColor(R.color.reader_color_0D000000),
            DimenUtils.dpToPxInt(18)
        )
        mViewBinding.llIncrease.applyShapeBackground(
            getColor(R.color.reader_color_0D000000),
            DimenUtils.dpToPxInt(18)
        )
    }

    private fun applyDarkTheme() {
        val mViewBinding = this.mViewBinding
        // Night mode uses fixed ARGB colors rather than resources, so they stay the same across
        // resource qualifiers.
        val darkTextColor = Color.parseColor("#CC8A8A8A")
        val darkBtnBackgroundColor = Color.parseColor("#14FFFFFF")
        mViewBinding.tvFontSizeTitle.setTextColor(darkTextColor)
        mViewBinding.llReduce.applyShapeBackground(
            darkBtnBackgroundColor,
            DimenUtils.dpToPxInt(18)
        )
        mViewBinding.tvReduce.setTextColor(darkTextColor)
        mViewBinding.tvFontSize.setTextColor(darkTextColor)
        mViewBinding.llIncrease.applyShapeBackground(
            darkBtnBackgroundColor,
            DimenUtils.dpToPxInt(18)
        )
        mViewBinding.tvIncrease.setTextColor(darkTextColor)
    }


    /**
     * The emitted value is ignored, and every call rereads the mode and style from
     * ReaderConfigHelper.
     */
    private fun onThemeChanged(themeChange: Any?) {
        applyTheme()
    }

    override fun initData() {}

    override fun initListener() {
        registerClickAction(mViewBinding.llReduce) {
            onReduceClick(
                it
            )
        }
        // Click and touch listeners are both set on the same view; the touch listener only changes
        // alpha and passes the event on.
        mViewBinding.llReduce.setOnTouchListener { view: View?, motionEvent: MotionEvent? ->
            onReduceTouch(
                view,
                motionEvent
            )
        }
        registerClickAction(mViewBinding.llIncrease) {
            onIncreaseClick(
                it
            )
        }
        mViewBinding.llIncrease.setOnTouchListener { view: View?, motionEvent: MotionEvent? ->
            onIncreaseTouch(
                view,
                motionEvent
            )
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Each value from ttsEvent, whatever it holds, reruns applyTheme for as long as the
        // owner's lifecycle allows.
        ReaderEvents.instance.ttsEvent.observeNamed(
            lifecycleOwner,
            lifecycleTag,
            Observer { themeChange ->
                onThemeChanged(
                    themeChange
                )
            })
    }

    /**
     * The theme is applied here before any data is bound, so the colors are correct even before
     * bindData runs.
     */
    override fun initView() {
        applyTheme()
        initButtons()
    }

    private fun initButtons() {
        // Both buttons get their default tracking properties once, and later taps only change
        // videoPosition.
        mViewBinding.llReduce.buildTrackPropertiesDefaults(eventCode = true)

        mViewBinding.llIncrease.buildTrackPropertiesDefaults(eventCode = true)
    }

    private fun setFontSize(fontSize: Int) {
        mActionListener?.setFontSize(fontSize)
    }

    private fun setViewData(data: FontSizeBean) {
        // The label shows the raw integer with no unit.
        mViewBinding.tvFontSize.text = data.fontSize.toString()
    }

    interface FontSizeListener : ActionListener {
        fun setFontSize(fontSize: Int)
    }

}
