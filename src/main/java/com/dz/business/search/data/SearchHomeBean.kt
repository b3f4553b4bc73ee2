package com.dz.business.search.data

import com.dz.business.base.data.bean.BaseBean

/** 搜索首页（1201）：热词和推荐橱窗 */
data class SearchHomeBean(
    var words: List<Word>? = null,
    var recommendBookVoList: List<RecommendBookVo>? = null
) : BaseBean()
