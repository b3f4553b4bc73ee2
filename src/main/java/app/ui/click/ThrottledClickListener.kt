/*
 * Wraps a click listener with two debounce rules. Accepted clicks across all instances must be at
 * least 200 ms apart. A repeat click on the same view key must also wait that view's interval,
 * taken from a view tag and defaulting to 600 ms. An accepted click runs the wrapped listener
 * unless an interceptor vetoes it, then goes to ClickDispatcher and updates the timestamps. Every
 * path reports the click to the analytics helper and closes the instrumentation pair.
 */
package app.ui.click

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import com.dz.foundation.base.utils.Logger
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import ui.R

/**
 * 支持点击拦截
 */
@NBSInstrumented
class ThrottledClickListener(val onClickListener: View.OnClickListener) : View.OnClickListener {
    
    companion object {
        /**
         * Companion state is shared by every instance, which makes the 200 ms rule global.
         */
        var lastClickTime: Long = 0

        var lastViewKey = ""
    }

    /**
     * Kept per instance and consulted only when the clicked view's key matches lastViewKey.
     */
    var lastViewClickTime: Long = 0
    private val globalIntervalMillis = 200L
    private val defaultIntentMillis = 600L

    val interceptors: ArrayList<ClickInterceptor> = arrayListOf()

    fun getIntervalMillis(v: View): Long {
        // Only a positive Long tag is honoured. An Int tag, zero or a negative value falls back to
        // 600.
        val intervalTag = v.getTag(R.id.dzui_view_click_interval_tag) ?: return defaultIntentMillis
        if (intervalTag is Long && intervalTag > 0) {
            return intervalTag
        }
        return defaultIntentMillis
    }

    fun isIntercepted(v: View): Boolean {
        if (interceptors.isEmpty()) {
            return false
        }
        return interceptors.any {
            it.shouldIntercept(v)
        }
    }

    /**
     * Combines the identity hash with the view id, so two views sharing an id still get different
     * keys.
     */
    fun viewKey(v: View) = Integer.toHexString(System.identityHashCode(v)) + "_${v.id}"

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v)
        val currentTime = SystemClock.elapsedRealtime()
        val globalDistance = currentTime - lastClickTime
        val viewDistance = currentTime - lastViewClickTime
        val viewIntervalMills = getIntervalMillis(v);
        Logger.i("ClickEvent", "globalIntervalMills:$globalIntervalMillis globalDistance:$globalDistance viewIntervalMills:$viewIntervalMills viewDistance:$viewDistance")
        val currentViewKey = viewKey(v)
        // Example: the same view clicked at 0 and 400 ms passes the global check (400 ≥ 200). It
        // is dropped because the key matches and 400 < 600. A different view at 400 ms would be
        // accepted.
        if (globalDistance >= globalIntervalMillis) {
            if (!TextUtils.equals(currentViewKey, lastViewKey) || viewDistance >= viewIntervalMills) {
                if (!isIntercepted(v)) {
                    onClickListener.onClick(v)
                }
                // Dispatch and the timestamp updates run even when the click was intercepted, so
                // an intercepted click still starts both throttle windows.
                ClickDispatcher.dispatch(v);
                lastViewClickTime = currentTime
                lastClickTime = currentTime
                lastViewKey = currentViewKey
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                NBSActionInstrumentation.onClickEventExit()
                return
            }
        }
        Logger.i("ClickEvent", "return")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
        NBSActionInstrumentation.onClickEventExit()
    }

    fun addInterceptor(clickInterceptor: ClickInterceptor) {
        if (interceptors.contains(clickInterceptor)) return
        interceptors.add(clickInterceptor)
    }
}
