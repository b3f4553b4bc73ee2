package com.dz.business.teenager.data

import com.dz.business.base.data.bean.BaseBean

/** The teenager shelf: the books chosen for teenager mode. */
class ShelfBean : BaseBean() {
    var bookList: List<Book> = emptyList()
}
