/*
 * Fills a single list parameter naming the read records to delete, then returns the request for
 * chaining.
 */
package com.dz.business.shelf.network

import params.putList
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.shelf.data.ReadRecordDeleteBean

class DeleteReadRecordRequest : BaseRequest<HttpResponseModel<ReadRecordDeleteBean>>() {
    fun setBookIdList(bookIdList: List<String>): DeleteReadRecordRequest {
        putList("bookIdList", bookIdList)
        return this
    }
}
