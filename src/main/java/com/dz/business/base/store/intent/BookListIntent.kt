/*
 * Route intent with three nullable strings, shared by the book list and book list detail routes.
 */
package com.dz.business.base.store.intent

import com.dz.foundation.router.RouteIntent

/**
 * 书单页：书单合集、栏目和性别频道。
 */
class BookListIntent : RouteIntent() {
    var collectionId: String? = null
    var columnId: String? = null
    var sex: String? = null
}
