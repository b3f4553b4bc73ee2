/*
 * Pull-to-refresh header for the SmartRefreshLayout library: it inflates a layout holding one
 * Lottie view and sets that view's animation, and optionally its size, from the theme provider.
 * All of this runs once in init, so a theme change does not reach a header that already exists.
 * The methods here never start or stop the animation and do not react to refresh states.
 */
package com.dz.business.base.ui.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import app.common.CompositeThemeProvider
import app.resources.LayoutIds
import resources.RawIds
import app.resources.ResIds

class DzRefreshHeader @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    var lottieView: LottieAnimationView

    init {
        LayoutInflater.from(context).inflate(LayoutIds.bbase_refresh_dz_header, this)
        // The !! throws at construction if the inflated layout lacks the lottieView id.
        lottieView = findViewById<LottieAnimationView>(ResIds.lottieView)!!
        // The theme's refreshHeaderAnimationSize, when present, sets both the width and the height,
        // giving a square animation. Without it the layout's own size is kept.
        CompositeThemeProvider.refreshHeaderAnimationSize?.let {
            // Replaces the view's layout params outright, so margins or gravity from the XML are
            // dropped when the theme size is applied.
            lottieView.layoutParams = LinearLayout.LayoutParams(it, it)
        }
        // A theme animation takes precedence; the bundled raw animation is used only when none is
        // supplied.
        lottieView.setAnimation(CompositeThemeProvider.refreshHeaderAnimation ?: RawIds.refresh_header)
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Returning 0 lets the refresh layout close the header at once, with no delay after the
        // refresh ends.
        return 0
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Only forwards to SimpleComponent and adds nothing.
        super.onStateChanged(refreshLayout, oldState, newState)
    }
}
