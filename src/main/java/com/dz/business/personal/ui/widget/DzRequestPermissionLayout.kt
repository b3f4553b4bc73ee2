/*
 * Draws a full-screen translucent black overlay holding a white card with 10dp rounded corners,
 * placed 40dp from the top and 15dp from each side, which shows a description text. show() sets
 * that text, attaches the overlay to the activity's decor view and plays a short slide-down. The
 * permission variant also starts a request through PermissionDispatcher. When either result
 * arrives, it removes the overlay and then passes the result to the caller's callback. The other
 * show() leaves removal to the caller through dismiss().
 */
package com.dz.business.personal.ui.widget

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.dz.business.personal.R
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.PermissionDispatcher

class DzRequestPermissionLayout @SuppressLint("NewApi") constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(context, attrs, defStyleAttr, 0)

    var contentView: View? = null

    init {
        init(context)
    }

    fun init(context: Context) {
        setBackgroundColor(Color.parseColor("#55000000"))
        inflateContent(context)
    }

    fun inflateContent(context: Context) {
        // Inflating with a null root ignores the layout's own root params, so the params built
        // below set the card's size and margins.
        contentView = LayoutInflater.from(context)
            .inflate(R.layout.personal_request_permission_comp, null, false)
        val contentViewParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        contentViewParams.topMargin = DimenUtils.dpToPxInt(40)
        contentViewParams.leftMargin = DimenUtils.dpToPxInt(15)
        contentViewParams.rightMargin = DimenUtils.dpToPxInt(15)
        val gradientDrawable = createRoundedDrawable(
            DimenUtils.dpToPxInt(10),
            Color.parseColor("#ffffffff")
        )
        contentView!!.setBackground(gradientDrawable)
        addView(contentView, contentViewParams)
    }


    fun show(activity: Activity?, requestCode: Int, permissions: Array<String>, des: String, callbackC: PermissionDispatcher.Callback) {
        setDesText(des)
        // activity must be non-null here, or the !! throws before anything is shown. The request
        // starts before the overlay is attached.
        PermissionDispatcher.requestPermissions(activity!!, requestCode, permissions, object : PermissionDispatcher.Callback {
            override fun onGranted() {
                dismiss()
                callbackC.onGranted()
            }

            override fun onDenied(strings: ArrayList<String>) {
                dismiss()
                callbackC.onDenied(strings)
            }
        })
        attachToWindow()
    }

    /**
     * Returns this so a caller can keep the overlay and later call dismiss().
     */
    fun show(des: String): DzRequestPermissionLayout {
        setDesText(des)
        attachToWindow()
        return this
    }

    private fun setDesText(s: String) {
        findViewById<TextView>(R.id.tv_des)?.text = s
    }

    fun attachToWindow() {
        // The view's context must be an Activity whose decor view is a FrameLayout, or the casts
        // throw. The overlay fills that decor view.
        val decorView = (context as Activity).window.decorView as FrameLayout
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        decorView.addView(this, layoutParams)
        animateEnter()
    }

    fun animateEnter() {
        // Animates translationY from minus 50dp up to 0 over 200 ms. For
        // example, at density 2 it runs from -100px to 0.
        val location = IntArray(2)
        contentView!!.getLocationInWindow(location)
        val locationY = location[1]
        val objectAnimator =
            ObjectAnimator.ofFloat(
                contentView,
                "translationY",
                (-DimenUtils.dpToPxInt(50)).toFloat(),
                0f
            )
        objectAnimator.setDuration(200)
        objectAnimator.start()
    }

    fun dismiss() {
        // The view is removed from whatever parent holds it, so a repeated call, or a call before
        // attaching, does nothing.
        val parent = parent
        if (parent is ViewGroup) {
            parent.removeView(this)
        }
    }

    companion object {
        fun createRoundedDrawable(radius: Int, color: Int): GradientDrawable {
            val gradientDrawable = GradientDrawable()
            // A negative radius returns a drawable with neither radius nor color set. Zero gives
            // square corners filled with the color.
            if (radius < 0) return gradientDrawable
            gradientDrawable.cornerRadius = radius.toFloat()
            gradientDrawable.setColor(color)
            return gradientDrawable
        }
    }
}
