/*
 * Builds the 1125 column request; columnId and pageFlag are written with no check, while sex is
 * written whenever it is non-null.
 */
package store.network

import app.request2.BaseRequest
import params.putString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.StoreRequest1125Data

/**
 * 书城 1125 请求。`setSex` 仅当 `bookSex != null` 才 put（空串也写）。
 */
class StoreRequest1125 : BaseRequest<HttpResponseModel<StoreRequest1125Data>>() {

    fun setColumnId(columnId: String) = apply {
        putString("columnId", columnId)
    }

    fun setPageFlag(pageFlag: String) = apply {
        putString("pageFlag", pageFlag)
    }

    fun setSex(bookSex: String?) = apply {
        // Unlike the isNullOrEmpty checks elsewhere, an empty string passes this test and is sent
        // as sex.
        if (bookSex != null) {
            putString("sex", bookSex)
        }
    }
}
