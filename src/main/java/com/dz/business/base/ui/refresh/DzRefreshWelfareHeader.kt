/*
 * Pull-to-refresh header for the SmartRefreshLayout library that shows a Lottie view with a line
 * of status text below. onStateChanged rewrites that text for the pull, release and refreshing
 * states, and onFinish sets a completion text and keeps the header open for a further 500 ms so it
 * can be read. The views are found once in init and held in public fields.
 */
package com.dz.business.base.ui.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import app.resources.LayoutIds
import app.resources.ResIds

class DzRefreshWelfareHeader @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {
    var loadingText: TextView
    var lottieView: LottieAnimationView

    init {
        LayoutInflater.from(context).inflate(LayoutIds.bbase_refresh_dz_header_welfare, this)
        // Both lookups use !!, so a layout missing either id fails when the header is built.
        loadingText = findViewById<TextView>(ResIds.tvLoading)!!
        lottieView = findViewById<LottieAnimationView>(ResIds.lottieView)!!
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Set before returning the delay, so the completion text is the one visible during the 500
        // ms hold.
        loadingText.text = "加载完成"
        return 500//延迟500毫秒之后再弹回
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        super.onStateChanged(refreshLayout, oldState, newState)
        // Pull and release both show the same prompt; every other state leaves the text unchanged,
        // so the completion text stays until the next pull.
        when (newState) {
            RefreshState.PullDownToRefresh -> {loadingText.text = "下拉刷新"}
            RefreshState.ReleaseToRefresh -> {loadingText.text = "下拉刷新"}
            RefreshState.Refreshing -> {loadingText.text = "加载中..."}
            else -> {}
        }
    }

}
