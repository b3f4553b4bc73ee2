/*
 * Shrinks the activity's first content child so it sits above the soft keyboard. A global-layout
 * listener fires on every layout pass and calls adjustForKeyboard. That method measures the
 * visible window frame and estimates the keyboard height from it. When the keyboard takes more
 * than a quarter of the usable area, the child's height becomes the area left above the keyboard;
 * otherwise it gets the full usable height.
 */
package com.dz.business.personal.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.dz.foundation.base.utils.BarUtils

class KeyboardAdjuster(val activity: Activity) {
    private var contentView: View
    private var lastVisibleHeight = 0
    private var layoutParams: FrameLayout.LayoutParams

    init {
        val content = activity.findViewById<FrameLayout>(android.R.id.content)!!
        content.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.white))

        // Only the first child is resized, and its layout params are cast to
        // FrameLayout.LayoutParams because its parent is the content FrameLayout.
        contentView = content.getChildAt(0)
        contentView.viewTreeObserver?.addOnGlobalLayoutListener {
            onGlobalLayout()
        }
        layoutParams = contentView.layoutParams as FrameLayout.LayoutParams
    }

    private fun onGlobalLayout() {
        adjustForKeyboard(activity)
    }

    fun adjustForKeyboard(activity: Activity) {
        val rect = Rect()
        contentView.getWindowVisibleDisplayFrame(rect)
        val visibleHeight = rect.bottom - rect.top

        // requestLayout below triggers another global layout, so this check stops repeated
        // relayouts; an unfocused pass leaves lastVisibleHeight as it was, so the next focused
        // pass recomputes.
        if (visibleHeight == lastVisibleHeight || !activity.hasWindowFocus()) return

        val screenHeight = contentView.rootView.height
        val navHeight = BarUtils.getNavBarHeight(activity)
        val statusHeight = BarUtils.getStatusBarHeight(activity)
        val keyHeight = screenHeight - navHeight - statusHeight - visibleHeight

        // Example: screen 2400, nav 100, status 80 gives 2220 usable; visible 1320 means key 900 >
        // 555, so height is 1320; visible 2220 means key 0, so height is 2220.
        layoutParams.height = if (keyHeight > (screenHeight - navHeight - statusHeight) / 4) {
            screenHeight - navHeight - statusHeight - keyHeight
        } else {
            screenHeight - navHeight - statusHeight
        }
        contentView.requestLayout()
        lastVisibleHeight = visibleHeight
    }
}
