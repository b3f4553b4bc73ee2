package com.dz.platform.common.base.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.dz.foundation.ui.widget.DzFrameLayout
import app.ui.UIComponent

abstract class UIFrameComponent<VB : ViewDataBinding, M> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DzFrameLayout(context, attrs, defStyleAttr), UIComponent<VB, M> {

    /**
     * Per-instance store behind mLazyFiledMap, never shared between components.
     */
    private val lazyFields = mutableMapOf<String, Any?>()
    override val mLazyFiledMap: MutableMap<String, Any?>
        get() = lazyFields

    override lateinit var mViewBinding: VB

    override var mData: M? = null

    /**
     * Never reset on detach, so observers register at most once per instance.
     */
    private var subscribed = false

    /**
     * Keep property initializers above this block so they run before doInit.
     */
    init {
        this.doInit(context, attrs, defStyleAttr)
    }

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    fun subscribe() {
        // 观察者只注册一次，事件在每次 attach 时重新订阅
        getUILifecycleOwner()?.let {
            if (!subscribed) {
                subscribed = true
                subscribeObserver(it)
            }
            subscribeEvent(it, getUiId())
        }
    }

    override fun onAttachedToWindow() {
        subscribe()
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        unsubscribe()
        super.onDetachedFromWindow()
    }

    abstract override fun initData()

    abstract override fun initListener()

    abstract override fun initView()
}
