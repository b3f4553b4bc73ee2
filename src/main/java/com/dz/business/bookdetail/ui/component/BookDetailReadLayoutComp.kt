/*
 * Renders a bottom bar with an add-to-shelf button, a read button and an optional countdown label.
 * The host calls setData, which does three things: it sets the shelf state through
 * updateAddShelfStatus, sets the read button text, and either starts a CountDownTimer or hides the
 * label. While the timer runs, setTime writes the remaining time into tvCountDown every second,
 * and when the timer ends the listener's onCountDownFinish is called. Clicks on the two buttons go
 * to Listener and attach tracking properties. DefaultTheme values replace the layout's default
 * colors and drawables only when they are non-null.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import app.marker.BookDetailStringRes
import app.marker.ColorRes
import app.marker.DrawableIds
import app.ui.shape.applyShapeBackground
import com.dz.business.bookdetail.databinding.BookdetailReadLayoutBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import theme.DefaultTheme
import track.buildTrackPropertiesDefaults

class BookDetailReadLayoutComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailReadLayoutBinding, Any>(context, attrs, defStyleAttr), ActionListenerOwner<BookDetailReadLayoutComp.Listener> {

    /**
     * Records whether the shelf button is currently dimmed, so the alpha changes only once per
     * press and is restored once on up or cancel.
     */
    var addShelfPressed = false

    override fun setActionListener(listener: Listener?) {
        ActionListenerUtils.setActionListener(this, listener)
    }

    /**
     * Each recycler and exposure override below forwards to RecyclerViewHelper with this view as
     * the target.
     */
    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, view)
    }

    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView, view1: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, view, view1)
    }

    override fun onExpose(z: Boolean) {
        RecyclerViewHelper.exposeView(this, z)
    }

    override fun getActionListener(): Listener? {
        return ActionListenerUtils.getActionListener(this)
    }

    /**
     * The click handlers and the timer call this with a safe call, so while it is null those
     * events are dropped.
     */
    override var mActionListener: Listener? = null

    /**
     * onAddShelf and onRead fire on clicks of the matching buttons, and onCountDownFinish fires
     * when the timer started by startCountDown finishes.
     */
    interface Listener : ActionListener2 {
        fun onAddShelf()

        fun onRead()

        fun onCountDownFinish()
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun initData() {
        // Replaces any layout params from the parent with full width and a fixed height of 66dp.
        layoutParams = ConstraintLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, DimenUtils.dpToPxInt(66)
        )
        applyShapeBackground(getColor(ColorRes.common_FFF8F8F8))
    }

    override fun initListener() {
        mViewBinding.apply {
            // The handler only dims clAddShelf to half opacity while it is pressed. Returning
            // false leaves the event unconsumed, so the click action registered below still
            // receives it.
            clAddShelf.setOnTouchListener { view, event ->
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (!addShelfPressed) {
                            addShelfPressed = true
                            clAddShelf.alpha = 0.5f
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        if (addShelfPressed) {
                            addShelfPressed = false
                            clAddShelf.alpha = 1f
                        }
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        if (addShelfPressed) {
                            addShelfPressed = false
                            clAddShelf.alpha = 1f
                        }
                    }
                    else -> {
                    }
                }
                false
            }
            registerClickAction(clAddShelf) {
                mActionListener?.onAddShelf()
                // Notifies the listener first, then attaches a tracking element name to the
                // clicked view.
                it.buildTrackPropertiesDefaults(elementName = "加入书架")
            }
            registerClickAction(clRead) {
                mActionListener?.onRead()
                // The tracking title is read from tvRead at click time, so it reflects whatever
                // text setData last set.
                it.buildTrackPropertiesDefaults(title = tvRead.text.toString(), elementName = "reader")
            }
        }
    }

    override fun initView() {
        // A null theme value leaves the background and text color defined by the layout.
        val readButtonBackground = DefaultTheme.readButtonBackground
        if (readButtonBackground != null) {
            mViewBinding.clRead.setBackground(readButtonBackground)
        }
        val readButtonTextColor = DefaultTheme.readButtonTextColor
        if (readButtonTextColor != null) {
            mViewBinding.tvRead.setTextColor(getColor(readButtonTextColor))
        }
    }

    /**
     * Status 0 shows the "not added" icon, text and color and keeps the button enabled. Any other
     * value shows the added state and disables clAddShelf. Each theme override falls back to a
     * bundled resource when it is null.
     */
    fun updateAddShelfStatus(status: Int) {
        mViewBinding.apply {
            if (status == 0) { //未添加
                ivAddShelf.setImageResource(
                    DefaultTheme.addShelfIcon ?: DrawableIds.bookdetail_add_shelf_ic
                )
                tvAddShelf.text = context.getString(BookDetailStringRes.bookdetail_add_shelf)
                tvAddShelf.setTextColor(
                    getColor(
                        DefaultTheme.addShelfTextColor ?: ColorRes.common_FFFA3123_FFE55749
                    )
                )
                clAddShelf.isEnabled = true
            } else {
                ivAddShelf.setImageResource(
                    DefaultTheme.addedShelfIcon ?: DrawableIds.bookdetail_added_shelf_ic
                )
                tvAddShelf.text = context.getString(BookDetailStringRes.bookdetail_added_shelf)
                tvAddShelf.setTextColor(
                    getColor(
                        DefaultTheme.addedShelfTextColor ?: ColorRes.common_FF9C9C9C
                    )
                )
                clAddShelf.isEnabled = false
            }
        }
    }

    /**
     * countDown is in seconds, because startCountDown multiplies it by 1000. Zero or a negative
     * value only hides the label.
     */
    fun setData(addShelfStatus: Int, readButtonTips: String, countDown: Long) {
        mViewBinding.apply {
            updateAddShelfStatus(addShelfStatus)
            tvRead.text = readButtonTips
            if (countDown > 0) {
                // Two extra seconds are added before the timer starts. For example, countDown 60
                // runs a timer of 62,000 ms that ticks every 1,000 ms.
                startCountDown(countDown + 2)
                val countDownTextColor = DefaultTheme.readButtonTextColor
                if (countDownTextColor != null) {
                    tvCountDown.setTextColor(getColor(countDownTextColor))
                }
                val alpha = DefaultTheme.alpha
                if (alpha != null) {
                    tvCountDown.alpha = alpha
                }
                tvCountDown.visibility = VISIBLE
            } else {
                tvCountDown.visibility = GONE
            }
        }
    }

    /**
     * Only one timer is held per view. It is replaced by startCountDown and cleared on detach.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * timePoint is in seconds. Any running timer is cancelled first, so only one timer writes to
     * tvCountDown.
     */
    fun startCountDown(timePoint: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(timePoint * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                setTime(millisUntilFinished);
            }

            override fun onFinish() {
                // The label is not updated at finish, so it keeps the text from the last tick.
                mActionListener?.onCountDownFinish()
            }
        }.start();
    }

    /**
     * Splits the remaining milliseconds into days, hours, minutes and seconds by integer division
     * of what each larger unit leaves over, which truncates partial seconds. For example,
     * 90,061,000 ms gives 1 day, then 3,661,000 ms left gives 1 hour, then 61,000 ms gives 1
     * minute, then 1,000 ms gives 1 second.
     */
    private fun setTime(times: Long) {
        val day = times / (24 * 60 * 60 * 1000)
        val hour = (times - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000)
        val minute = (times - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)) / (60 * 1000)
        val second =
            (times - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000) - minute * (60 * 1000)) / 1000
        mViewBinding.tvCountDown.text = "限时：" + day + "天" + hour + "小时" + minute + "分" + second + "秒"
    }

    /**
     * Cancelling here stops the timer from updating the label or calling the listener after the
     * view has left the window. Setting the field to null lets a later setData start a fresh
     * timer.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }
}
