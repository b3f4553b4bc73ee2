/*
 * Turns an Animator listener into a single end-of-animation hook: only onAnimationEnd runs
 * takeFinal, and start, cancel and repeat do nothing.
 */
package com.dz.business.reader.ui.view

import android.animation.Animator

/**
 * @des 用于在动画结束时回调
 */
class AnimationEndCallback(private val takeFinal: () -> Unit) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // no-op
    }

    /**
     * Android also calls this after a cancel, so takeFinal runs then too.
     */
    override fun onAnimationEnd(animation: Animator) {
        takeFinal.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {
        // no-op
    }

    override fun onAnimationRepeat(animation: Animator) {
        // no-op
    }
}
