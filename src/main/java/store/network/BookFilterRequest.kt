package store.network

import app.request2.BaseRequest
import params.putInt
import params.putString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.BookFilterData

/**
 * 书库筛选条件请求（1120）。
 */
class BookFilterRequest : BaseRequest<HttpResponseModel<BookFilterData>>() {

    /**
     * 设置筛选条件参数。
     *
     * @param shareChannel 写入 params "channelId"（空串不写）
     * @param hasCondition 是否含筛选条件
     * @param categoryId   分类 ID（空串不写）
     * @param sex          性别（null 不写）
     * @param sort         排序（null 不写）
     * @param status       写入 params "wordNum"（null 不写）
     * @param titleName    标题名（空串不写）
     * @param p            页码
     */
    fun setFilterParams(
        shareChannel: String?,
        hasCondition: Int,
        categoryId: String?,
        sex: Int?,
        sort: Int?,
        status: Int?,
        titleName: String?,
        p: Int,
    ): BookFilterRequest = apply {
        if (!shareChannel.isNullOrEmpty()) {
            // The shareChannel argument is sent under the key channelId.
            putString("channelId", shareChannel)
        }
        // isHasCondition and page are always written. The other fields are written only when set.
        putInt("isHasCondition", hasCondition)
        if (!categoryId.isNullOrEmpty()) {
            putString("categoryId", categoryId)
        }
        // For the Int fields, null means unset, so 0 is still sent.
        if (sex != null) {
            putInt("sex", sex)
        }
        if (sort != null) {
            putInt("sort", sort)
        }
        if (status != null) {
            // status is sent under the key wordNum.
            putInt("wordNum", status)
        }
        if (!titleName.isNullOrEmpty()) {
            putString("titleName", titleName)
        }
        putInt("page", p)
    }
}
