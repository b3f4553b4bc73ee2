package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.shelf.data.ShelfBookInfo

/**
 * 书架数据（1101 获取书架 / 1102 追书）
 */
data class ShelfBean(
    var hasMore: Int = 0,
    var pageFlag: String? = null,
    var bookshelfBooks: List<ShelfBookInfo>? = null,
    var emptyBean: BookEmptyBean = BookEmptyBean(),
    var limitChapterNum: String? = null,
    var limitNum: Int? = null,
    var replaceType: Int? = null,
    var tabList: List<String>? = null,
    var pushConfOpera: OperationBean? = null
) : BaseBean()
