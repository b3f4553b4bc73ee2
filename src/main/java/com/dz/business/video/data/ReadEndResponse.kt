/*
 * Pairs defaultPng with a recommended book; the origin book fields sit outside the constructor, so
 * data-class equality ignores them.
 */
package com.dz.business.video.data

import com.dz.business.base.data.bean.BaseBean

data class ReadEndResponse(
    val defaultPng: String?,
    val recommendBookInfo: RecommendBookInfo?
) : BaseBean(){

    var originBookId : String?=null
    var originBookName : String?=null

}
