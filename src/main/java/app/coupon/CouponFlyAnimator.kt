/*
 * Spawns six coupon icons in the container and flies each along a curve to a target point,
 * shrinking and fading it before removing it. startFly stores the target and adds the icons; a
 * posted animateAllOut takes the first icon's laid-out position as the start, then flyOut runs one
 * AnimatorSet per icon. Every running animation reads the shared start and target fields.
 */
package app.coupon

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.DrawableIds

class CouponFlyAnimator(private val containerView: ConstraintLayout) {
    private var startX = 0f
    private var startY = 0f
    private var targetX = 0f
    private var targetY = 0f

    /**
     * Fractions of the start-to-target distance at which flyOut places the curve's control point.
     */
    private var easeX = 0.8f
    private var easeY = 0.3f

    fun createFlyViews() {
        val views = mutableListOf<ImageView>()
        // All six icons get the same constraints, so they stack centered horizontally at 70% of
        // the container's height.
        repeat(6) {
            val view = ImageView(containerView.context).apply {
                setBackgroundResource(DrawableIds.bbase_ic_coupon)
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID

                    horizontalBias = 0.5f
                    verticalBias = 0.7f
                }
            }
            containerView.addView(view)
            views.add(view)
        }

        // Posting waits for layout, so the first icon's x and y reflect its placed position.
        containerView.post {
            animateAllOut(views)
        }
    }

    fun setTarget(x: Float, y: Float) {
        targetX = x
        targetY = y
    }

    fun setStart(x: Float, y: Float) {
        startX = x
        startY = y
    }

    private fun animateAllOut(views: List<ImageView>) {
        // 以第一个视图的当前位置为起点
        val first = views[0]
        this.setStart(first.x, first.y)

        views.forEachIndexed { i, v ->
            val duration = 1000L - i * 100
            // Durations fall from 1000 ms for the first icon to 500 ms for the sixth; the other
            // icons also wait 80 ms and begin at 0.6 alpha.
            val startDelay = if (i == 0) 0L else 80L
            val startAlpha = if (i == 0) 1f else 0.6f

            flyOut(v, duration, startDelay, startAlpha)
        }
    }

    // --- 三次贝塞尔曲线插值（第二个控制点与终点重合） ---
    fun cubicBezier(t: Float, p0: Float, p1: Float, p2: Float): Float {
        // For example, t = 0.5 gives 0.125*p0 + 0.375*p1 + 0.5*p2.
        val u = 1 - t
        return (u * u * u * p0) + (3 * u * u * t * p1) + (3 * u * t * t * p2) + (t * t * t * p2)
    }

    fun flyOut(v: View, duration: Long, startDelay: Long, startAlpha: Float) {
        // 缩小 + 飞行 + 淡出动画
        val scaleX = ObjectAnimator.ofPropertyValuesHolder(
            v,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 0.2f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 0.2f)
        )
        val fadeOut = ObjectAnimator.ofFloat(v, "alpha", startAlpha, 0f)

        // 控制点（让曲线弯一点）—— Y 方向更贴近起点
        val ctrlX = startX + (targetX - startX) * easeX
        // For example, start (100, 800) and target (600, 100) give a control point of (500, 590).
        val ctrlY = startY + (targetY - startY) * easeY

        // 用 ValueAnimator 驱动每帧位置
        val positionAnim = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animator ->
                val t = animator.animatedValue as Float

                // 计算贝塞尔轨迹坐标
                val centerX = cubicBezier(t, startX, ctrlX, targetX) - v.width * 0.2f
                val centerY = cubicBezier(t, startY, ctrlY, targetY) - v.height * 0.2f

                v.x = centerX
                v.y = centerY
            }
        }

        // The duration, delay and interpolator set here apply to all three animators, which keeps
        // scale, fade and position in step.
        AnimatorSet().apply {
            playTogether(scaleX, fadeOut, positionAnim)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // 动画结束后移除视图（避免残留）
                    containerView.removeView(v)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            this.duration = duration
            interpolator = DecelerateInterpolator()
            this.startDelay = startDelay
        }.start()
    }

    /**
     * The target is set first because the posted animation reads it.
     */
    fun startFly(x: Float, y: Float) {
        setTarget(x, y)
        createFlyViews()
    }
}
