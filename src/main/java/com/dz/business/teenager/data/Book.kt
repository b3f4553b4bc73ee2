package com.dz.business.teenager.data

import com.dz.business.base.data.bean.BaseBookInfo

/** One book of the teenager shelf (bookId, bookName, coverWap... from BaseBookInfo). */
class Book : BaseBookInfo()
