/*
 * Carries the collection book list route's arguments; scene holds one of the companion's string
 * codes.
 */
package com.dz.business.base.bookdetail.intent

import com.dz.foundation.router.RouteIntent

class BookCollectionDetailIntent : RouteIntent() {
    var scene: String? = null
    var id: String? = null
    var shortTagPush: String? = null
    var currentBookId: String? = null

    companion object {
        const val SCENE_CATALOG = "1"//目录
        const val SCENE_READER_BACK = "2"//阅读页回退
    }
}
