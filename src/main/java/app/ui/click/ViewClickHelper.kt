/*
 * Binds throttled click actions to views. bind installs this helper's single
 * ThrottledClickListener on the view and stores the interval and ClickAction as view tags. When a
 * click is accepted, the listener calls dispatchClick, which looks up the tagged block on the
 * clicked view and runs it. One helper can therefore serve many views, each with its own action
 * and interval. Interceptors added to the helper apply to every view it has bound.
 */
package app.ui.click

import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import ui.R

@NBSInstrumented
class ViewClickHelper {
    
    companion object {
        fun create(): ViewClickHelper {
            return ViewClickHelper()
        }

        fun addGlobalListener(clickListener: View.OnClickListener) {
            ClickDispatcher.addListener(clickListener)
        }

        @SensorsDataInstrumented
        @JvmStatic
        fun dispatchClick(helper: ViewClickHelper, view: View) {
            NBSActionInstrumentation.onClickEventEnter(view)
            helper.invokeClickBlock(view)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    // Interval and click block are kept as view tags and read by the shared listener
    fun bind(interval: Long, view: View, block: ClickAction) {
        // A negative interval becomes 600 ms. A zero is stored as given, but getIntervalMillis
        // also turns it into 600 ms because it only honours positive values.
        val intervalTime = if (interval < 0) 600L else interval
        view.setOnClickListener(listener)
        view.setTag(R.id.dzui_view_click_interval_tag, intervalTime)
        view.setTag(R.id.dzui_view_click_block_tag, block)
    }

    fun invokeClickBlock(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v)
        getClickBlock(v)?.onClick(v)
        NBSActionInstrumentation.onClickEventExit()
    }

    val listener = ThrottledClickListener { dispatchClick(this, it) }

    fun getClickBlock(v: View): ClickAction? {
        // A missing tag, or one that is not a ClickAction, yields null, so the click runs no
        // block.
        return v.getTag(R.id.dzui_view_click_block_tag)
            ?.takeIf { it is ClickAction }
            ?.let { it as ClickAction }
    }

    fun addInterceptor(clickInterceptor: ClickInterceptor): ViewClickHelper {
        listener.addInterceptor(clickInterceptor)
        return this
    }
}
