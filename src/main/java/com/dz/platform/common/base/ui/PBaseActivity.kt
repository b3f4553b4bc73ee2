/*
 * Base activity that turns onCreate into a fixed chain of abstract setup steps and pairs it with a
 * one-time cleanup. onCreate fixes the orientation, caps how many instances share a ui tag and
 * tags the content container. Unless shouldSkipInit says otherwise, it then runs setupWindow
 * through initListener and registers the page. finish and onDestroy both lead into a guarded
 * release that unregisters the page and drops its stack entry, cached route intent, live data,
 * requests and resources. It also throttles back presses, lets a dialog manager consume them,
 * applies slide transitions and hands click, event and lifecycle queries to UiHelper.
 */
package com.dz.platform.common.base.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.base.ui.PBaseUi
import app.base.ui.UiHelper
import app.ui.click.ThrottledClickListener
import app.ui.click.ViewClickHelper
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.UiIdUtils
import com.dz.foundation.base.utils.UiResources
import com.dz.foundation.network.NetworkManager
import com.dz.foundation.router.RouteIntentCache
import com.dz.platform.common.base.bean.UIContainerProps
import com.gyf.immersionbar.ImmersionBar
import ui.dialog.getDialogManager
import app.livedata.LiveDataProxyFactory
import res.AnimRes
import res.IdRes
import app.ui.UIComponent

abstract class PBaseActivity : AppCompatActivity(), PBaseUi {
    private var immersionBarInstance: ImmersionBar? = null
    private val lazyFieldMap: MutableMap<String, Any?> = mutableMapOf()
    /**
     * Ui ids of attached fragments; hasFragments is true while any remain. Duplicates are kept,
     * and each remove drops one copy.
     */
    private val fragmentUiIds: MutableList<String> = mutableListOf()

    abstract fun setupWindow()
    abstract fun setupStatusBar()
    abstract fun prepareContent()
    abstract fun loadView()
    abstract fun initData()
    abstract fun initView()
    abstract fun initListener()

    /**
     * When true, onCreate stops after tagging the container, so no init step runs and registerPage
     * is not called.
     */
    open fun shouldSkipInit(): Boolean = false

    /**
     * The number of listed activities with the same ui tag that limitInstanceCount allows before
     * it finishes the first listed one.
     */
    open fun getMaxInstanceSize(): Int = 1

    /**
     * Window setup comes first and registerPage last, so the page subscribes to the ui lifecycle
     * only after views, data and listeners are set up.
     */
    private fun runInitSequence() {
        setupWindow()
        setupStatusBar()
        prepareContent()
        loadView()
        initData()
        initView()
        initListener()
        registerPage()
    }

    /**
     * Subclasses override this rather than onBackPressed, which is final so that the throttle and
     * the dialog check always run first.
     */
    open fun handleBackPressed() {
        super.onBackPressed()
    }

    final override fun onBackPressed() {
        // The timing is shared with ThrottledClickListener through lastClickTime and lastViewKey.
        // With presses at 1000 and 1150 ms, the second is dropped (150 < 200), while presses at
        // 1000 and 1250 ms both pass. A click on another view in between changes the key, so the
        // next back press is not throttled.
        val now = SystemClock.elapsedRealtime()
        if (now - ThrottledClickListener.lastClickTime < 200
            && TextUtils.equals(ThrottledClickListener.lastViewKey, IdRes.common_back_pressed_id.toString())
        ) {
            return
        }
        ThrottledClickListener.lastViewKey = IdRes.common_back_pressed_id.toString()
        ThrottledClickListener.lastClickTime = now
        // A dialog manager that returns true has consumed the press; false or no manager falls
        // through to handleBackPressed.
        if (this.getDialogManager()?.handleBackPress() != true) {
            handleBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val pageId = javaClass.simpleName
        Logger.log("thisPage", pageId)
        // Runs before super.onCreate, so the orientation change is made before the superclass's
        // creation steps.
        fixOrientation()
        super.onCreate(savedInstanceState)
        // Called after super.onCreate. The tag it counts by comes from getUiTag, which subclasses
        // may override.
        limitInstanceCount()
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContainerTag()
        if (shouldSkipInit()) {
            return
        }
        runInitSequence()
    }

    /**
     * Android 8.0 上透明或浮动主题的页面重置屏幕方向
     */
    fun fixOrientation() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentActivity()) {
                resetScreenOrientation()
            }
        }
    }

    fun isTranslucentActivity(): Boolean {
        try {
            // Reads the window styleable array and the ActivityInfo check through reflection. Any
            // failure, such as a missing class, field or method, yields false.
            val styleableClass = Class.forName("com.android.internal.R\$styleable")
            val windowStyles = styleableClass.getField("Window").get(null) as IntArray
            val typedArray = obtainStyledAttributes(windowStyles)
            try {
                val isTranslucentOrFloating = ActivityInfo::class.java.getMethod(
                    "isTranslucentOrFloating",
                    TypedArray::class.java
                )
                isTranslucentOrFloating.isAccessible = true
                val isTranslucent = isTranslucentOrFloating.invoke(null, typedArray) as Boolean
                isTranslucentOrFloating.isAccessible = false
                return isTranslucent
            } finally {
                typedArray.recycle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun resetScreenOrientation(): Boolean {
        try {
            // Sets the orientation in the private mActivityInfo to unspecified through reflection.
            // If the field can't be read, it returns false and changes nothing.
            val fieldMActivityInfo = Activity::class.java.getDeclaredField("mActivityInfo")
            fieldMActivityInfo.isAccessible = true
            val info = fieldMActivityInfo.get(this) as ActivityInfo
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            fieldMActivityInfo.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun limitInstanceCount() {
        val uiTag = getUiTag()
        val list = ActivityStack.getActivitiesByTag(uiTag)
        val dst = getMaxInstanceSize()
        Logger.log(uiTag, "$uiTag  checkMaxInstanceToFinishFirst ${list.size} maxInstanceSize${dst}  ")
        // With the default limit of 1 and two tagged activities listed, the one at index 0 is
        // finished. Only one is finished per call, however far the count exceeds the limit.
        if (list.size > dst) {
            val old: Activity = list[0] as Activity
            Logger.log(uiTag, "$uiTag finishActivity $old")
            old.finish()
        }
    }

    fun setContainerTag() {
        // Stores the ui tag on the content frame under common_container_tag. The non-null
        // assertion throws if the frame is not found.
        val container: FrameLayout = findViewById<FrameLayout>(android.R.id.content)!!
        container.setTag(IdRes.common_container_tag, getUiTag())
    }

    fun registerPage() {
        UiHelper.subscribeUiLifecycle(this)
    }

    fun unregisterPage() {
        UiHelper.unsubscribeUiLifecycle(this)
    }

    /**
     * Set by destroyOnce, so releaseResources runs once even though both finish and onDestroy call
     * it.
     */
    private var released = false

    open fun releaseResources() {
        unregisterPage()
        ActivityStack.removeActivity(this)
        this.intent?.let {
            // Drops the cached route intent whose id this intent carries; getStringExtra gives
            // null when the extra is absent.
            val requestId = it.getStringExtra("com.dz.foundation.router.RouteIntent.id")
            RouteIntentCache.getInstance().remove(requestId)
        }
        LiveDataProxyFactory.removeByOwner(this)
        NetworkManager.cancelByTag(getUiId())
        UiResources.release(getUiId())
    }

    private fun destroyOnce() {
        if (released) return
        released = true
        releaseResources()
    }

    override fun onDestroy() {
        destroyOnce()
        super.onDestroy()
    }

    override fun finish() {
        // finish releases resources at once rather than waiting for onDestroy. The transition
        // override comes right after super.finish, as overridePendingTransition requires.
        super.finish()
        overrideFinishTransition()
        destroyOnce()
    }

    open fun <T : View?> setDelayClickListener(
        view: T,
        delayMillis: Long,
        block: (View) -> Unit
    ) {
        if (view != null) UiHelper.bindClickWithDelay(this, view, delayMillis, block)
    }

    override fun getMLazyFiledMap(): MutableMap<String, Any?> = lazyFieldMap

    override fun getUiId(): String {
        return UiIdUtils.getUiId(this)
    }

    override fun getUiTag(): String {
        return UiIdUtils.getUiTag(this)
    }

    /** The ui tag and id as properties (see getUiTag/getUiId). */
    @get:JvmName("uiTagValue")
    val uiTag: String
        get() = getUiTag()

    @get:JvmName("uiIdValue")
    val uiId: String
        get() = getUiId()

    /**
     * JvmName gives each property getter its own JVM name, since a plain getter would clash with
     * the get functions of the same name declared here.
     */
    @get:JvmName("activityPageIdValue")
    val activityPageId: String
        get() = getActivityPageId()

    fun addFragmentUiId(fragmentUiId: String) {
        fragmentUiIds.add(fragmentUiId)
    }

    fun removeFragmentUiId(fragmentUiId: String) {
        fragmentUiIds.remove(fragmentUiId)
    }

    fun hasFragments(): Boolean = fragmentUiIds.isNotEmpty()

    open fun overrideStartTransition(intent: Intent?) {
        // No intent or no component falls back to the slide pair, while the two named activities
        // open with no animation.
        val componentName = intent?.component?.className
        if (componentName != null) {
            if (TextUtils.equals(componentName, "com.dz.business.main.ui.MainActivity") ||
                TextUtils.equals(componentName, "com.dz.platform.pay.paycore.ui.PayCoreActivity")
            ) {
                overridePendingTransition(0, 0)
                return
            }
        }
        overridePendingTransition(AnimRes.common_ac_in_from_right, AnimRes.common_ac_out_from_left)
    }

    open fun overrideFinishTransition() {
        overridePendingTransition(AnimRes.common_ac_in_from_left, AnimRes.common_ac_out_from_right)
    }

    override fun subscribeEvent(owner: LifecycleOwner, event: String) {
        UiHelper.subscribeEvent(this, owner, event)
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        UiHelper.subscribeObserver(this, owner)
    }

    override fun getActivityPageId(): String {
        return UiHelper.getActivityPageId(this)
    }

    open fun <T : View?> setClickListener(view: T, block: (View) -> Unit) {
        if (view != null) UiHelper.bindClick(this, view, block)
    }

    override fun getComponentLifecycleOwner(component: UIComponent<*, *>): LifecycleOwner? {
        return UiHelper.getComponentLifecycleOwner(this, component)
    }

    override fun getUILifecycleOwner(): LifecycleOwner? {
        return UiHelper.getUILifecycleOwner(this)
    }

    override fun getClickEventHandler(): ViewClickHelper {
        return UiHelper.getClickEventHandler(this)
    }

    fun setContainerTitle(title: String) {
        val container: FrameLayout = findViewById<FrameLayout>(android.R.id.content)!!
        container.setTag(IdRes.common_container_title, title)
    }

    fun getContainerProps(): UIContainerProps {
        val container: FrameLayout = findViewById<FrameLayout>(android.R.id.content)!!
        // Created on the first call and stored on the content frame, so later calls and tag
        // readers see the same instance.
        var props: UIContainerProps? = container.getTag(IdRes.common_container_props) as UIContainerProps?
        if (props == null) {
            props = UIContainerProps()
            container.setTag(IdRes.common_container_props, props)
        }
        return props!!
    }

    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        // Runs after super.startActivity, so overrideStartTransition sets the animation for the
        // activity just started.
        overrideStartTransition(intent)
    }

    fun getImmersionBar(): ImmersionBar {
        // Built once with ImmersionBar.with and then reused, so settings from earlier calls stay
        // on the same object.
        if (this.immersionBarInstance == null) {
            immersionBarInstance = ImmersionBar.with(this)
        }
        return this.immersionBarInstance!!
    }

    /** The same bar as getImmersionBar(), as a property. */
    @get:JvmName("immersionBarValue")
    val immersionBar: ImmersionBar
        get() = getImmersionBar()

    /** The same props as getContainerProps(), as a property. */
    @get:JvmName("containerPropsValue")
    val containerProps: UIContainerProps
        get() = getContainerProps()

    companion object
}
