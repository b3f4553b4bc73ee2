/*
 * Fills the video add-to-shelf request in one of two fixed modes, and each method returns this for
 * chaining.
 */
package com.dz.business.shelf.network

import params.putInt
import params.putList
import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.shelf.data.VideoShelfBean
import com.dz.business.shelf.data.VideoShelfRequestBook

class AddVideoShelfRequest : BaseRequest<HttpResponseModel<VideoShelfBean>>() {


    /**
     * type 传 1
     * @param bookList 书籍清单
     * @param addType 添加类型
     */
    fun setParams(
        bookList: List<VideoShelfRequestBook>,
        addType: String,
    ): AddVideoShelfRequest {
        // Type 1 marks the add mode, which carries both the book list and addType.
        putInt("type", 1)
        putList("bookIdInfos", bookList)
        putString("addType", addType)
        return this
    }


    /**
     * type 传 2
     * @param bookList 书籍清单
     */
    fun setBookIdInfos(
        bookList: List<VideoShelfRequestBook>,
    ): AddVideoShelfRequest {
        // Type 2 sends only the book list with no addType, so it is the other call mode on the
        // same endpoint.
        putInt("type", 2)
        putList("bookIdInfos", bookList)
        return this
    }
}
