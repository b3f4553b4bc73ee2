/*
 * Shelf recommendation block: optional top text, a book list and an operation item, all nullable.
 */
package com.dz.business.shelf.data

import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.shelf.data.ShelfBookInfo

data class RecBooksVo(
    var operaTopText: String? = null,
    var operaBooks:List<ShelfBookInfo>?=null,
    var operating: OperationBean? = null
):BaseBean()
