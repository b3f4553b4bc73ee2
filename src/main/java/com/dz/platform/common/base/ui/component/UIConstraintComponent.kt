/*
 * A view base built on RecyclerConstraintLayout that ties together a data binding, a model and
 * subscriptions scoped to a lifecycle. The constructor calls doInit, which hands setup to
 * ViewBindingHelper. That helper calls back into initAttrs, loadView and the abstract hooks, and
 * the binding arrives through setMViewBinding. Attaching to a window runs subscribe: observers are
 * registered once per instance, and events are registered on every attach. Detaching runs
 * unsubscribe. Page id, click handler, fragment and lifecycle-owner lookups go to UiHelper or
 * ViewBindingHelper.
 */
package com.dz.platform.common.base.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.ui.UIComponent
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.base.ui.UiHelper
import app.ui.ViewBindingHelper
import app.ui.click.ViewClickHelper
import com.dz.foundation.base.utils.UiIdUtils

abstract class UIConstraintComponent<VB : ViewDataBinding, M> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerConstraintLayout<M>(context, attrs, defStyleAttr), UIComponent<VB, M> {

    /**
     * This map is per instance and is returned by getMLazyFiledMap. It is declared above the init
     * block, so it already exists when doInit runs.
     */
    private val lazyFields = mutableMapOf<String, Any?>()
    override fun getMLazyFiledMap(): MutableMap<String, Any?> = lazyFields

    private var binding: VB? = null

    /** The component's binding, set by loadView (ViewBindingHelper.bindViewBinding). */
    val mViewBinding: VB
        get() = binding!!

    /**
     * This is called back during loadView. Until it runs, reading mViewBinding throws
     * NullPointerException from the !!.
     */
    override fun setMViewBinding(binding: VB) {
        this.binding = binding
    }

    override var mData: M? = null

    /**
     * This is set true after observers are registered and is never reset, so a detach followed by
     * a reattach does not repeat subscribeObserver.
     */
    private var subscribed = false

    init {
        // This runs inside the constructor, before subclass property initializers. Overridden
        // hooks reached from here therefore see subclass fields still at their defaults.
        this.doInit(context, attrs, defStyleAttr)
    }

    /** Runs the init steps: attrs, loadView, initData, initView, initListener. */
    open fun doInit(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        with(ViewBindingHelper) { initComponent(context, attrs, defStyleAttr) }
    }

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        with(ViewBindingHelper) { initAttrsHelper(context, attrs, defStyleAttr) }
    }

    override fun loadView() {
        with(ViewBindingHelper) { bindViewBinding() }
    }

    /**
     * This only stores the data. Any view update must come from an override.
     */
    override fun bindData(data: M?) {
        mData = data
    }

    override fun getContainerFragment(): Fragment? =
        with(ViewBindingHelper) { getViewContainerFragment(this@UIConstraintComponent) }

    override fun getActivityPageId(): String = UiHelper.getActivityPageId(this)

    override fun getClickEventHandler(): ViewClickHelper = UiHelper.getClickEventHandler(this)

    override fun getComponentLifecycleOwner(uiComponent: UIComponent<*, *>): LifecycleOwner? =
        UiHelper.getComponentLifecycleOwner(this, uiComponent)

    override fun getUILifecycleOwner(): LifecycleOwner? = UiHelper.getUILifecycleOwner(this)

    /**
     * These are empty hooks for subclasses. subscribe passes getUiId() as lifecycleTag.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {}

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {}

    override fun getUiId(): String = UiIdUtils.getUiId(this)

    override fun getUiTag(): String = UiIdUtils.getUiTag(this)

    /** The ui tag and id as properties (see getUiTag/getUiId). */
    @get:JvmName("uiTagValue")
    val uiTag: String
        get() = getUiTag()

    /**
     * JvmName is needed because the default getter would compile to getUiId(), which clashes with
     * the function above. The same applies to uiTag.
     */
    @get:JvmName("uiIdValue")
    val uiId: String
        get() = getUiId()

    /** Drops the events subscribed under this component's ui id. */
    fun unsubscribe() = UiHelper.unsubscribeUiLifecycle(this)

    fun getString(@StringRes id: Int): String = context.getString(id)

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    fun subscribe() {
        // 观察者只注册一次，事件在每次 attach 时重新订阅
        getUILifecycleOwner()?.let {
            // If there is no owner, nothing runs and subscribed stays false, so a later attach
            // retries. For example, attach, detach, attach gives one subscribeObserver call and
            // two subscribeEvent calls.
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
