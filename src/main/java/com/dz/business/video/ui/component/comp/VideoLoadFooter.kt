/*
 * A SmartRefreshLayout footer that inflates the video load-footer layout into itself at
 * construction. It keeps references to the Lottie loading animation and the loading text.
 */
package com.dz.business.video.ui.component.comp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import app.res3.IdRes
import app.res3.LayoutIds
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.scwang.smart.refresh.layout.api.RefreshFooter

class VideoLoadFooter @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
    , defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshFooter {

    private var loadingAnimation: LottieAnimationView
    private var loadingText: TextView

    init {
        LayoutInflater.from(context).inflate(LayoutIds.video_load_footer, this)
        // The !! makes construction throw a NullPointerException if the inflated layout lacks
        // either id.
        loadingAnimation = findViewById<LottieAnimationView>(IdRes.lottieView)!!
        loadingText = findViewById<TextView>(IdRes.tvLoading)!!
    }
}
