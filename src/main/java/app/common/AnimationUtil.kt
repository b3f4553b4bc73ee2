/*
 * Scales a view about its centre and can run it as an endless pulse: pulseView first resets the
 * view to full size, then chains ScaleAnimations through listeners. playPulse runs the grow step
 * through playScaleWithListener, and when that ends it starts the shrink back through playScale,
 * handing the caller's listener to the shrink only. The listener in pulseView starts playPulse
 * again each time, so grow and shrink repeat with the same values. Every step sets fillAfter, so
 * the view holds its last scale between steps.
 */
package app.common

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/**
 * 封装常用缩放动画
 */
class AnimationUtil {

    companion object {

        /**
         * 对指定 View 单次放大或缩小，启动后挂上 animationListener。
         */
        private fun playScale(target: View, durationMs: Long,scaleFrom: Float, scaleTo: Float,animationListener: Animation.AnimationListener?) {

            // pivot=RELATIVE_TO_SELF，中心(0.5f,0.5f)
            val anim = ScaleAnimation(
                scaleFrom, scaleTo, scaleFrom, scaleTo,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = durationMs
                fillAfter = true          // 动画结束停在最后一帧
            }
            target.startAnimation(anim)
            anim.setAnimationListener(animationListener)
        }

        /**
         * 脉冲：半个周期放大，半个周期缩回，缩回动画挂上 animationListener
         */
        private fun playPulse(
            target: View,
            period: Long,
            scaleFrom: Float, scaleTo: Float,
            animationListener: Animation.AnimationListener?
        ) {
            // 总周期拆半：半个周期放大，半个周期缩小
            val half = period / 2
            // Grow step. Its own listener starts the shrink from onAnimationEnd, so the two halves
            // run back to back and the caller hears only about the end of the shrink.
            playScaleWithListener(target, half, scaleFrom, scaleTo, object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                // The shrink swaps scaleFrom and scaleTo, so the view returns to the size the grow
                // started from.
                override fun onAnimationEnd(animation: Animation) {
                    // 放大结束 → 立即倒放缩小
                    playScale(target, half, scaleTo, scaleFrom, animationListener)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })

        }

        /**
         * 内部：带监听器的缩放，外部用来编排链式逻辑
         */
        private fun playScaleWithListener( target: View,durationMs: Long,scaleFrom: Float,scaleTo: Float,animationListener: Animation.AnimationListener?)
        {
            val anim = ScaleAnimation(
                scaleFrom, scaleTo, scaleFrom, scaleTo,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = durationMs
                fillAfter = true
                setAnimationListener(animationListener)
            }
            target.startAnimation(anim)

        }

        /**
         * 将 View 复位到原始大小（1.0）。
         */
        private fun resetScale(target: View) {
            val anim = ScaleAnimation(
                1.0f, 1.0f, 1.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                // A 1.0-to-1.0 animation lasting 10 ms with fillAfter replaces any animation held
                // from before, leaving the view at its original size.
                duration = 10
                fillAfter = true
                setAnimationListener(null)// 彻底解绑监听器，防止回调残留
            }
            target.startAnimation(anim)
        }

        fun resetView(view: View) {
            resetScale(view)
        }

        /**
         * 循环脉冲
         * @param duration 时长基数，折半后交给 playPulse
         * @param zoomFrom 缩放起始值
         * @param zoomTo 缩放目标值
         */
        fun pulseView(
            itemView: View,
            duration: Long,
            zoomFrom: Float,
            zoomTo: Float
        ) {
            // 0. 先回到原始大小，避免上次动画 fillAfter 残留
            resetView(itemView)

            // duration 折半后交给 playPulse
            val singleDuration = duration / 2

            // 每次脉冲结束后以同样参数再次播放，形成循环
            playPulse(itemView, singleDuration, zoomFrom, zoomTo, object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    // Passes itself as the listener, so the end of every pulse starts the next.
                    // With duration 1000, singleDuration is 500 and half in playPulse is 250, so
                    // each grow and each shrink lasts 250 ms and one full pulse 500 ms.
                    playPulse(itemView, singleDuration, zoomFrom, zoomTo, this)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }


    }

}
