/*
 * Only the four constructor properties take part in equals, hashCode, copy and toString, so the
 * channel and column fields in the body are ignored by them and reset to null on copy.
 */
package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.repository.bean.CornerTipBean

/** 二级分类；outId 及埋点字段为本地设置 */
data class SubCategoryVo(
    var id: String? = null,
    var title: String? = null,
    var img: String? = null,
    var corner: CornerTipBean? = null
) : BaseBean() {
    var outId: String? = null
    var channelId: String? = null
    var channelName: String? = null
    var channelPos: String? = null
    var columnPos: String? = null
    var scColumnId: String? = null
    var scColumnName: String? = null
}
