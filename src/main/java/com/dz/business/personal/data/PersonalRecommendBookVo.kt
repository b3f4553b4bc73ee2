package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 免费时长页的一个推荐榜单。
 */
class PersonalRecommendBookVo(
    var rankId: String? = null,
    var title: String? = null,
    var bookList: List<PersonalSearchBookInfo>? = null,
) : BaseBean()
