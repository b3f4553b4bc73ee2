/*
 * Cycles a list of short tip strings through a two-view switcher. binData stores the list and
 * resets the cursor. startScroll either shows the only tip once or starts a timer that advances
 * the cursor every 3000 ms and pushes the next tip through showTip. stopScroll cancels that timer.
 * The list, cursor and timer are shared between UI calls and the timer's tick, which hops back
 * onto the UI thread before it touches them.
 */
package com.dz.business.video.feed.detail.ui.component.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import app.drawables.ViewIdRes
import app.ui.shape.ShapeView
import com.dz.business.video.feed.databinding.VideoFeedOrderTipCompBinding
import java.util.Timer
import java.util.TimerTask
import app.common.NullSafeUtils
import android.view.ViewGroup.LayoutParams

class OrderTipsSwitcherComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewSwitcher(context, attrs), ShapeView {
    /**
     * Current tips. binData may replace them while a timer runs, and the next tick then reads the
     * new list.
     */
    private var tipList: List<String>? = null
    /**
     * Cursor into tipList, -1 before the first tick. It only grows and is reduced modulo the list
     * size when read.
     */
    private var currentIndex: Int
    private var scrollTimer: Timer? = null

    init {
        initFromAttributes(context, attrs, defStyleAttr)
        // The factory supplies both child views of the switcher, each inflated from the tip
        // layout.
        setFactory {
            createTipView(context)
        }
        currentIndex = -1
    }

    private fun createTipView(context: Context): View {
        return VideoFeedOrderTipCompBinding.inflate(
            LayoutInflater.from(context)
        ).root
    }

    override fun addView(child: View?, index: Int, params: android.view.ViewGroup.LayoutParams?) {
        (params as? FrameLayout.LayoutParams)?.apply { gravity = Gravity.CENTER_VERTICAL }
        super.addView(child, index, params)
    }

    fun binData(tips: List<String>?) {
        // Resetting to -1 makes the next tick show index 0 of the new list.
        currentIndex = -1
        tipList = tips
    }

    fun getCurrentItem(): String? {
        val list = tipList?.takeIf { it.isNotEmpty() } ?: return null
        // With currentIndex at -1, -1 % size is -1 in Kotlin and getOrNull returns null, so
        // nothing is current until the first tick.
        val index = currentIndex % list.size
        return list.getOrNull(index)
    }

    fun showTip(show: String?) {
        try {
            // Text goes into the hidden view first, then showNext brings it on screen. With no
            // next view, nothing happens.
            val nextView = nextView ?: return
            nextView.findViewById<TextView>(ViewIdRes.tvTitle)?.text =
                NullSafeUtils.nonNullString(show)
            showNext()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startScroll() {
        // A second call while scrolling is ignored, so at most one timer exists.
        if (scrollTimer != null) {
            return
        }
        if (tipList.isNullOrEmpty()) {
            return
        }
        // A single tip is shown once with no timer. scrollTimer stays null, so a later call shows
        // it again.
        if ((tipList?.size ?: 0) <= 1) {
            tipList?.getOrNull(0)?.let { str ->
                showTip(str)
            }
            return
        }
        // Non-daemon timer whose first run is immediate, then every 3000 ms. Ticks reach the UI
        // thread only when the context is an Activity; otherwise they do nothing.
        val timer = Timer("orderTipTimer", false)
        timer.schedule(object : TimerTask() {
            override fun run() {
                (context as? Activity)?.runOnUiThread {
                    tipList?.takeIf { it.isNotEmpty() }?.let {
                        // With 3 tips, successive ticks show indexes 0, 1, 2, 0, because the
                        // growing cursor is taken modulo the size.
                        currentIndex++
                        showTip(it[currentIndex % it.size])
                    }
                }
            }
        }, 0, 3000)
        scrollTimer = timer
    }

    fun stopScroll() {
        // Cancels future ticks and clears the field so that startScroll can begin again.
        scrollTimer?.cancel()
        scrollTimer = null
    }


}
