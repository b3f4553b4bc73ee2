/*
 * Process-wide registry of click listeners. Every click accepted by ThrottledClickListener,
 * including intercepted ones, goes to dispatch, which calls each listener in the order it was
 * registered.
 */
package app.ui.click

import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
object ClickDispatcher {

    var listeners: ArrayList<View.OnClickListener> = arrayListOf()

    fun addListener(listener: View.OnClickListener) {
        // Adding the same listener again is ignored, so it is never called twice for one click.
        if (listeners.contains(listener)) return
        listeners.add(listener)
    }

    fun dispatch(view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        // The early return still calls onClickEventExit, keeping it paired with the enter call.
        if (listeners.isEmpty()) {
            NBSActionInstrumentation.onClickEventExit()
            return
        }
        listeners.forEach { it.onClick(view) }
        NBSActionInstrumentation.onClickEventExit()
    }
}
