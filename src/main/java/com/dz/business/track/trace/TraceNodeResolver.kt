package com.dz.business.track.trace

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import com.dz.business.base.ui.BaseActivity
import com.dz.foundation.router.RouteIntent

/**
 * Finds the source node a page was opened with: the JSON kept in its route intent's routeSource.
 */
object TraceNodeResolver {

    /** The node of a route intent; null when it carries no parsable source. */
    fun resolve(intent: RouteIntent?): SourceNode? = SourceNode.parse(intent?.routeSource)

    fun resolveSourceNode(intent: RouteIntent?): SourceNode? = resolve(intent)

    fun getSourceNode(intent: RouteIntent?): SourceNode? = resolve(intent)

    /** The node of the page that shows this view. */
    fun resolve(view: View): SourceNode? = findSourceNode(view)

    fun findSourceNode(view: View): SourceNode? {
        val activity = findActivity(view.context) as? BaseActivity<*, *> ?: return null
        return resolve(activity.routeIntent)
    }

    private fun findActivity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
