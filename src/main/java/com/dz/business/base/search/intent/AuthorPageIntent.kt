/*
 * Route intent carrying only the author's name, which may be null.
 */
package com.dz.business.base.search.intent

import com.dz.foundation.router.RouteIntent

/**
 * 作者主页：作者名。
 */
class AuthorPageIntent : RouteIntent() {
    var author: String? = null
}
