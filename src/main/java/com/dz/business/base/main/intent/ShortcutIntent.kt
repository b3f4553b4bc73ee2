/*
 * Route intent carrying one nullable book id string.
 */
package com.dz.business.base.main.intent

import com.dz.foundation.router.RouteIntent

/**
 * 桌面快捷方式数据：当前阅读的书籍。
 */
class ShortcutIntent : RouteIntent() {
    var currentBookId: String? = null
}
