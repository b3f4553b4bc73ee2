/*
 * Hosts a single fragment whose class arrives in the launching intent's extras under
 * "fragmentClazz". The base activity's init sequence calls initView, which reads that class.
 * Unless a fragment tagged with its name already exists, initView has showFragment build it and
 * add it over the content view, with the full extras as its arguments. The other init steps are
 * empty and the instance limit is lifted. The lifecycle, key and touch overrides only wrap the
 * superclass calls with instrumentation.
 */
package com.dz.platform.common.base.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.fragment.app.FragmentTransaction
import app.base.ui.PBaseFragment
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouterCore
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument

class FragmentContainerActivity : PBaseActivity() {
    override fun setupWindow() {
    }

    override fun setupStatusBar() {
    }

    override fun prepareContent() {
    }

    /**
     * Int.MAX_VALUE means the base class's check (list size greater than this) never finishes an
     * older copy, so any number can be open at once.
     */
    override fun getMaxInstanceSize(): Int {
        return Int.MAX_VALUE
    }

    override fun loadView() {
    }

    override fun initData() {
    }

    override fun initView() {
        try {
            val extras: Bundle? = intent.extras
            if (extras != null) {
                // A missing key makes no fragment, and a value that is not a Class throws and is
                // caught below. The tag lookup keeps a fragment that the fragment manager restored
                // from being added a second time.
                val fragmentClazz: Class<out PBaseFragment>? = extras.getSerializable("fragmentClazz") as Class<out PBaseFragment>?
                if (fragmentClazz != null && supportFragmentManager.findFragmentByTag(fragmentClazz.name) == null) {
                    showFragment(fragmentClazz)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initListener() {
    }

    fun showFragment(fragmentClazz: Class<out PBaseFragment>) {
        // newInstance needs an accessible no-argument constructor. The tag is the class name,
        // which is the same name initView looks up.
        val fragment: PBaseFragment = fragmentClazz.newInstance()
        fragment.setArguments(intent.extras)
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.add(android.R.id.content, fragment, fragment.javaClass.name)
        transaction.show(fragment)
        transaction.commit()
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

    val routeIntent: RouteIntent
        get() {
            return RouterCore.getInstance().getRouteIntent(getIntent())
        }
}
