/*
 * Builds the parameters for two shelf calls on one request object: setParams fills the
 * add-to-shelf fields, and params fills the edit fields (delete or sort). Both write "type" and
 * "bookIdInfos", and each returns the same instance, so a caller picks one builder and chains it.
 * An example is ShelfApi.get().addShelfBooks().setParams(...).
 */
package com.dz.business.shelf.network

import params.putInt
import params.putList
import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfRequestBook

class AddShelfRequest : BaseRequest<HttpResponseModel<ShelfBean>>() {

    /**
     * 参数
     *
     * @param bookList 书籍清单
     * @param pageFlag 分页标识
     */
    fun setParams(
        type: Int,
        refuseRecommend: Int = 0,
        bookList: List<ShelfRequestBook>,
        addType: String = "",
        bookshelfLeaveNum: Int? = null,
        pageFlag: String? = null
    ): AddShelfRequest {
        putInt("type", type)
        putInt("refuseRecommend", refuseRecommend)
        putList("bookIdInfos", bookList)
        putString("addType", addType)
        // When bookshelfLeaveNum is null, the key is left out of the request, not sent as zero.
        bookshelfLeaveNum?.let {
            putInt("bookshelfLeaveNum", it)
        }
        // Only null skips pageFlag here, so an empty string is still sent, unlike the page-flag
        // setters in the record requests.
        pageFlag?.let {
            putString("pageFlag", it)
        }
        return this
    }

    /**
     * 书架编辑（删除/排序）参数
     *
     * @param type 书架操作类型
     * @param action 操作动作
     * @param bookList 操作的书籍
     */
    fun params(
        type: Int,
        action: Int,
        bookList: List<ShelfRequestBook>,
        deleteType: Int = 0,
        deleteToken: String? = null
    ): AddShelfRequest {
        putInt("type", type)
        putInt("action", action)
        putList("bookIdInfos", bookList)
        putInt("deleteType", deleteType)
        // A null deleteToken leaves the key out, but deleteType is always sent and defaults to 0.
        deleteToken?.let {
            putString("deleteToken", it)
        }
        return this
    }
}
