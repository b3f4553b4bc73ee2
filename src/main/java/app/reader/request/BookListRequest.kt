/*
 * Builds a book list request that carries an optional list of book ids and an optional id.
 */
package app.reader.request

import params.putList
import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.Response1309

class BookListRequest: BaseRequest<HttpResponseModel<Response1309>>() {

    fun setBookIdsAndId(bookIds: MutableList<String>?, id: String?): BookListRequest {
        // A null argument skips its key, so passing both as null makes this setter send no
        // parameters.
        bookIds?.let {
            putList("bookIds", it)
        }
        id?.let {
            putString("id", it)
        }
        return this
    }
}
