/*
 * Carries the book detail route's arguments: a book id and two optional tracking info beans.
 */
package com.dz.business.base.bookdetail.intent

import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.router.RouteIntent

class BookDetailIntent : RouteIntent() {
    var bookId: String? = null
    var tagDotInfoVo: TagDotInfoVo? = null
    var collectionDotInfoVo: CollectionDotInfoVo? = null
    /**
     * Converts routeSource through SourceNode to JSON, or returns an empty string when that
     * conversion yields null.
     */
    fun getBookRouteSource() : String{
        return SourceNode.toBaseBean(routeSource)?.toJson() ?: ""
    }

}
