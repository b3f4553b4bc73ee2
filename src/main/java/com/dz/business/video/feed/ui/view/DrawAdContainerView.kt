/*
 * Tracks an ad container view through three states (waiting for ad data, bound and waiting to
 * show, shown) and moves the view into the page item container it is bound to. onBindAdData,
 * onViewShow and onViewHidden set the state, and canRefreshAd and hasCache read it.
 */
package com.dz.business.video.feed.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dz.foundation.ui.widget.DzFrameLayout

class DrawAdContainerView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DzFrameLayout(context, attr, defStyleAttr) {

    // 当前状态
    var mStatus = STATUS_WAITING_BIND_AD

    fun onBindToPageItemView(flAdContainer: FrameLayout) {
        // Nothing changes when the view is already in this container; otherwise it is detached
        // from its old parent first, because a view may have only one parent.
        if (parent != flAdContainer) {
            (parent as? ViewGroup)?.removeView(this)

            val layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
            )
            layoutParams.gravity = Gravity.CENTER
            flAdContainer.addView(this, layoutParams)
        }
    }

    /**
     * True at start and after onViewHidden, the only times the state is -1.
     */
    fun canRefreshAd() = mStatus == STATUS_WAITING_BIND_AD

    fun hasCache() = mStatus == STATUS_WAITING_TO_SHOW

    /**
     * 表示view 正在显示
     * */
    fun onViewShow() {
        mStatus = STATUS_SHOWN
    }

    /**
     * 表示view 正在隐藏
     * */
    fun onViewHidden() {
        mStatus = STATUS_WAITING_BIND_AD
    }

    /**
     * 表示已绑定新的广告数据，等待显示
     * */
    fun onBindAdData() {
        mStatus = STATUS_WAITING_TO_SHOW
    }

    companion object {
        const val STATUS_WAITING_BIND_AD = -1
        const val STATUS_WAITING_TO_SHOW = 0
        const val STATUS_SHOWN = 1
    }
}
