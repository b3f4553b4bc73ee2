/*
 * Places a text view at a given point, then plays one 800 ms animation on it. The view shrinks to
 * half size, fades to 30% opacity and shifts, and then removes itself from its parent.
 * setStartPosition must be called before startAnimation, or startAnimation returns without doing
 * anything. All five property animators run together in one AnimatorSet with linear timing.
 */
package com.dz.business.reader.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.dpToPxInt

/**
 * @des 推荐动画：缩小、淡出并位移后从父布局中移除
 */
class PushMoreAnimView : AppCompatTextView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    private var startPosition: Point? = null

    fun initViewData() {

    }

    fun setStartPosition(sPosition: Point) {
        startPosition = sPosition
    }

    fun startAnimation() {
        if (startPosition == null) return
        this.x = startPosition!!.x.toFloat()
        this.y = startPosition!!.y.toFloat()
        Logger.log("anim_location", "startAnimation X $x Y $y")
        // This animator and the next drive scaleX and scaleY, shrinking the view to half size.
        val scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.5f)
        val scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.5f)
        val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.3f)
        // Only end values are given, so this animator and the next start from the current
        // translation, which was just set through x and y.
        val translationYAnimator = ObjectAnimator.ofFloat(this, "translationY", y - dpToPxInt(5))
        val translationXAnimator = ObjectAnimator.ofFloat(this, "translationX", x + dpToPxInt(20))
        // Removal is tied to scaleY's end; the set gives every child the same duration, so this
        // fires as the whole animation finishes.
        scaleYAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The cast throws if the view no longer has a ViewGroup parent when the animation
                // ends.
                val viewGroup = this@PushMoreAnimView.parent as ViewGroup
                viewGroup.removeView(this@PushMoreAnimView)
            }
        })
        val animatorSet = AnimatorSet()
        // An interpolator set on the AnimatorSet is applied to every child animator.
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.play(scaleXAnimator).with(scaleYAnimator).with(alphaAnimator).with(translationYAnimator).with(translationXAnimator)
        // A duration on the set overrides each child's own duration.
        animatorSet.duration =  800
        animatorSet.start()
    }
}
