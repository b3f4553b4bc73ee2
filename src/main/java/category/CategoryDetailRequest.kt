/*
 * Builds the category detail request through withFilters, which puts each filter under its own key
 * and returns the same request so calls can chain. Nullable filters are skipped when null, while
 * isHasCondition and page are always put.
 */
package category

import params.putInt
import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.category.data.CategoryDetailBean

class CategoryDetailRequest : BaseRequest<HttpResponseModel<CategoryDetailBean>>() {
    fun withFilters(
        categoryId: String?,
        isHasCondition: Int,
        bookStatus: Int?,
        wordNum: Int?,
        sort: Int?,
        page: Int,
        twoCategoryName: String?
    ): CategoryDetailRequest {
        if (categoryId != null) {
            putString("categoryId", categoryId)
        }
        putInt("isHasCondition", isHasCondition)
        if (bookStatus != null) {
            putInt("bookStatus", bookStatus)
        }
        if (wordNum != null) {
            putInt("wordNum", wordNum)
        }
        if (sort != null) {
            putInt("sort", sort)
        }
        putInt("page", page)
        // Unlike the other nullable filters, an empty twoCategoryName is skipped too, so only a
        // non-empty name is put.
        if (!twoCategoryName.isNullOrEmpty()) {
            putString("twoCategoryName", twoCategoryName)
        }
        return this
    }
}
