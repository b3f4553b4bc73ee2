package com.dz.platform.common.base.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.dz.foundation.ui.widget.DzConstraintLayout
import app.ui.UIComponent

abstract class UIConstraintComponent<VB : ViewDataBinding, M> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DzConstraintLayout(context, attrs, defStyleAttr), UIComponent<VB, M> {

    /**
     * Per-instance backing store for mLazyFiledMap, so components never share lazy fields.
     */
    private val lazyFields = mutableMapOf<String, Any?>()
    override val mLazyFiledMap: MutableMap<String, Any?>
        get() = lazyFields

    override lateinit var mViewBinding: VB

    override var mData: M? = null

    /**
     * Stays true after detach, so reattaching never registers observers a second time.
     */
    private var subscribed = false

    /**
     * Property initializers above run before this block; keep them declared ahead of doInit.
     */
    init {
        this.doInit(context, attrs, defStyleAttr)
    }

    fun getString(@StringRes id: Int): String = context.getString(id)

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)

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
