/*
 * Holds one store column: the constructor properties carry its listed values and book items, while
 * the properties in the class body hold extra per-column state.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 书城栏目：type 决定栏目种类（banner、sj 书籍、reading…），template 决定样式。
 */
data class StoreColumn(
    var id: String? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var secondTitle: String? = null,
    var introduce: String? = null,
    var type: String? = null,
    var template: String? = null,
    var pageFlag: String? = null,
    var action: String? = null,
    var dotColumnId: String? = null,
    var positionType: Int = 0,
    var sex: String? = null,
    var rankShow: Int? = null,
    /** 限免栏目剩余时间（秒） */
    var countDown: Long? = null,
    var items: MutableList<ColumnItem>? = null
) : BaseBean() {
    /**
     * Body properties sit outside the primary constructor, so Kotlin leaves them out of equals,
     * hashCode, toString and copy; a copied column gets these at their defaults.
     */
    var channelId: String? = null
    var channelName: String? = null
    var isFirstColumn: Boolean = false
    var hasBindData: Boolean = false
    var localImageStyle: String? = null
    var localColumnConvertStyleCurIndex: Int? = null
    var extendAny: Any? = null
}
