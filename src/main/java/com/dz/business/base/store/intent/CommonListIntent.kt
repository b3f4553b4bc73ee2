/*
 * Used by the common list route and both limited-free routes. The property setters are renamed
 * assign* on the JVM so the chainable setTitle and setColumnId can keep the plain names.
 */
package com.dz.business.base.store.intent

import com.dz.foundation.router.RouteIntent

/**
 * 栏目更多列表页：标题和栏目。
 */
class CommonListIntent : RouteIntent() {
    @set:JvmName("assignTitle")
    var title: String? = null

    @set:JvmName("assignColumnId")
    var columnId: String? = null

    fun setTitle(title: String?): CommonListIntent = apply { this.title = title }

    fun setColumnId(columnId: String?): CommonListIntent = apply { this.columnId = columnId }
}
