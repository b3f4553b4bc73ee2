/*
 * Shows a page component as a dialog over a full-size window with the status bar hidden, instead
 * of setting it as the content view. It inherits PageComponentActivity's flow, so initView reads
 * the component class from the extras and calls the overridden showComponent. showComponent builds
 * the component, keeps it in page, feeds it the route intent and shows it.
 */
package com.dz.platform.common.base.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.dz.platform.common.base.ui.component.PPageComponent
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.gyf.immersionbar.BarHide
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import res.AnimRes

class PBaseDialogActivity : PageComponentActivity() {
    private lateinit var page: PDialogComponent<*>

    /**
     * Opens by sliding in from the right while the previous page keeps its place. Closing uses the
     * keep animation on both sides.
     */
    override fun overrideStartTransition(intent: Intent?) {
        overridePendingTransition(AnimRes.common_ac_in_from_right, AnimRes.common_ac_out_keep)
    }

    override fun overrideFinishTransition() {
        overridePendingTransition(AnimRes.common_ac_out_keep, AnimRes.common_ac_out_keep)
    }

    override fun setupWindow() {
        // Width and height are set before any content loads, since setupWindow is the first init
        // step. Touches outside the dialog do not finish the activity.
        window.attributes = window.attributes.apply {
            height = MATCH_PARENT
            width = MATCH_PARENT
        }
        setFinishOnTouchOutside(false)
    }

    open override fun dispatchTouchEvent(mEv: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(mEv)
        return super.dispatchTouchEvent(mEv)
    }

    override fun setupStatusBar() {
        getImmersionBar().hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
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

    override fun showComponent(componentClazzP: Class<PPageComponent<*>>) {
        // The class needs a Context constructor and must be a PDialogComponent. A failed cast
        // throws into initView's catch, and then nothing is shown.
        val page: PDialogComponent<*> =
            componentClazzP.getConstructor(Context::class.java).newInstance(this) as PDialogComponent<*>
        this.page = page
        page.doInitByIntent(routeIntent)
        page.show()
    }
}
