/*
 * Hosts a page component whose class comes from the intent extras under "componentClazz". During
 * the base init sequence, initView reads that class, and showComponent builds the component with a
 * Context constructor and sets it as the full-screen content view. getUiTag appends the component
 * class name, so the one-instance limit applies to each component class rather than to the
 * activity as a whole.
 */
package com.dz.platform.common.base.ui

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouterCore
import com.dz.platform.common.base.ui.component.PPageComponent
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument

open class PageComponentActivity : PBaseActivity() {
    override fun setupWindow() {
    }

    override fun setupStatusBar() {
    }

    override fun prepareContent() {
    }

    /**
     * Combined with the per-component ui tag, the base check finishes the first listed instance
     * once more than one instance shares that component's tag. A different component has its own
     * tag and is not counted.
     */
    override fun getMaxInstanceSize(): Int {
        return 1
    }

    override fun loadView() {
    }

    override fun initData() {
    }

    override fun initView() {
        try {
            val componentClazz = componentClass
            if (componentClazz != null) {
                showComponent(componentClazz)
            }
        } catch (e: Exception) {
            // Construction or cast failures are printed and swallowed, which leaves the activity
            // without content.
            e.printStackTrace()
        }
    }

    override fun initListener() {
    }

    override fun getUiTag(): String {
        // Read during onCreate by the instance limit and by the container tag, so the extras
        // decide the tag. With no component class, the tag ends in _null.
        return "${super.getUiTag()}_${componentClass?.name}"
    }

    open fun showComponent(componentClazzP: Class<PPageComponent<*>>
    ) {
        val page: PPageComponent<*> =
            componentClazzP.getConstructor(Context::class.java).newInstance(this)
        setContentView(page, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    val componentClass: Class<PPageComponent<*>>?
        get() {
            val extras: Bundle? = intent.extras
            if (extras != null) {
                // A value that is not a Class throws a ClassCastException here; a missing key
                // gives null.
                return extras.getSerializable("componentClazz") as Class<PPageComponent<*>>?
            }
            return null
        }

    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    open override fun dispatchTouchEvent(mEv: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(mEv)
        return super.dispatchTouchEvent(mEv)
    }

    val routeIntent: RouteIntent?
        get() {
            return RouterCore.getInstance().getRouteIntent(getIntent())
        }
}
