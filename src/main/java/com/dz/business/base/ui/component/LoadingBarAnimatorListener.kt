/*
 * Hides the web view component's loading bar once its fade-out animation ends, then restores its
 * alpha to 1 so the bar shows fully opaque when the next load begins.
 */
package com.dz.business.base.ui.component

import android.animation.Animator
import android.view.View
import com.dz.business.base.databinding.BbaseCompWebviewBinding

class LoadingBarAnimatorListener(private val webViewComp: WebViewComp) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        webViewComp.mViewBinding.loadingBar.visibility = View.GONE
        webViewComp.mViewBinding.loadingBar.alpha = 1f
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
