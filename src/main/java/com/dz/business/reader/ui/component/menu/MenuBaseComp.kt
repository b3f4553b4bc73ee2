/*
 * Base class for menu panels that slide up from the bottom of the reader. show() refreshes the
 * content, adjusts the layout, places the view one measured height below its resting position, and
 * then animates it back up. hide() animates the view down and makes it invisible, and
 * animationListener is told when either animation ends. While the view is attached, it watches the
 * URI that initData gets from SystemBarUtils and calls refreshContent on each change. initData has
 * to run before the view is attached; if the URI is still null at that point, no observer is
 * registered.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import com.dz.business.reader.utils.SystemBarUtils
import com.dz.business.reader.utils.ViewVisibilityUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import listener.ActionListener

abstract class MenuBaseComp<VB : ViewDataBinding, M> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VB, M>(context, attrs, defStyleAttr) {

    /**
     * Cache for getNotchSize. Null means the size has not been looked up yet.
     */
    private var notchSize: IntArray? = null
    private var contentUri: Uri? = null
    var navigationBarSize: Int = 0
    /**
     * The setter writes the cache directly and skips the lookup. Setting it to null makes the next
     * getNotchSize call ask SystemBarUtils again.
     */
    var mNotchSize: IntArray?
        get() = notchSize
        set(value) {
            notchSize = value
        }

    interface AnimationListener : ActionListener {
        // 显示
        fun onShowEnd(view: View)
        // 隐藏
        fun onHideEnd(view: View)
    }

    var animationListener: AnimationListener? = null

    /**
     * Ensures unregisterContentObserver only runs after a matching register. This covers the case
     * where contentUri was null when the view was attached.
     */
    private var observerRegistered = false
    /**
     * The handler is bound to the looper of the thread that builds the view, if that thread has
     * one. onChange then calls refreshContent on that thread.
     */
    private val contentObserver = object : ContentObserver(Looper.myLooper()?.let { Handler(it) }) {
        override fun onChange(selfChange: Boolean) {
            refreshContent()
        }
    }

    /** The base runs the init steps before this class's fields exist; they run in init below instead. */
    override fun doInit(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {}

    init {
        super.doInit(context, attrs, defStyleAttr)
    }

    // 是否开启自动隐藏
    abstract fun isAutoHideEnabled(): Boolean

    //刷新
    abstract fun refreshContent()

    abstract fun adjustLayout()

    override fun initData() {
        contentUri = SystemBarUtils.contentUri()
        navigationBarSize = SystemBarUtils.navigationBarHeight(context)
    }

    /**
     * Looks up the size once and caches it. If SystemBarUtils returns null, the fallback of two
     * zeros is cached instead, so later calls never retry and never return null.
     */
    fun getNotchSize(): IntArray {
        if (notchSize == null) {
            notchSize = SystemBarUtils.notchSizes()
        }
        if (notchSize == null) {
            notchSize = IntArray(2).apply {
                this[0] = 0
                this[1] = 0
            }
        }
        return notchSize!!

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val uri = contentUri
        if (uri != null) {
            // The flag is set before registering, and onDetachedFromWindow clears it before
            // unregistering.
            observerRegistered = true
            context.contentResolver.registerContentObserver(
                uri
                , true
                , contentObserver
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (observerRegistered) {
            observerRegistered = false
            context.contentResolver.unregisterContentObserver(contentObserver)
        }
    }

    open fun show() {
        LogUtil.d("TTS_Menu", "展示菜单")
        // Content and layout are prepared before the start offset is read from measuredHeight.
        ViewVisibilityUtils.updateVisibility(this, 0, false)
        refreshContent()
        adjustLayout()
        LogUtil.d("TTS_Menu", "measuredHeight:${measuredHeight}")

        // 先将View移到屏幕下方（不可见），然后启动动画
        translationY = measuredHeight.toFloat()
        // The view is made visible only after it has been moved below its resting position, so it
        // does not flash there before the animation starts.
        visibility = VISIBLE

        // For example, with measuredHeight 600 the view animates from translationY 600 to 0 over
        // 300 ms, and onShowEnd fires when it arrives.
        animate()
            .translationY(0f)
            .setDuration(300)
            .setListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {
                    // 动画开始时的处理
                    LogUtil.d("TTS_Menu", "动画开始")
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    LogUtil.d("TTS_Menu", "动画结束")
                    animationListener?.onShowEnd(this@MenuBaseComp)
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {}
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
        // Draws the menu above its sibling views.
        bringToFront()
    }

    // 隐藏方法
    open fun hide(listener: Boolean = true) {
        // 先将View移到当前位置，然后启动动画
        translationY = 0f

        // This mirrors show(): translationY goes from 0 to the measured height over 300 ms.
        animate()
            .translationY(measuredHeight.toFloat())
            .setDuration(300)
            .setListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // INVISIBLE, unlike GONE, keeps the view's place in the layout.
                    visibility = INVISIBLE
                    if (listener){
                        animationListener?.onHideEnd(this@MenuBaseComp)
                    }
                    //自动隐藏
                    if (isAutoHideEnabled()) {
                        ViewVisibilityUtils.updateVisibility(this@MenuBaseComp, 1, false)
                    }
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {}
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
    }
}
