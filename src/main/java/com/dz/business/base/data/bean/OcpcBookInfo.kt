/*
 * Open holder of nullable vars that start null. OCPCInfo.baseBookVo has this type, and subclasses
 * may add fields.
 */
package com.dz.business.base.data.bean

/**
 * OCPC 归因书籍：书籍、书名、类型（区分小说与短剧）、短篇标记、来源和展示信息。
 */
open class OcpcBookInfo : BaseBean() {
    var bookId: String? = null
    var bookName: String? = null
    var bookType: Int? = null
    var shortTag: String? = null
    var source: String? = null
    var coverWap: String? = null
    var roleName: String? = null
    var readNumTips: String? = null
    var title: String? = null
    var subTitle: String? = null
}
