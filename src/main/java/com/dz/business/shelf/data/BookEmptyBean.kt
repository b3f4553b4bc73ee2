package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 空书架的文案与按钮
 */
data class BookEmptyBean(
    var bookShelfEmptyText: String? = null,
    var bookShelfEmptyButtonText: String? = null,
    var bookShelfEmptyButtonAction: String? = null
) : BaseBean()
