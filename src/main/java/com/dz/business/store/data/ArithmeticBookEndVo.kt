package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.track.trace.SourceNode

/** 书库筛选条件（1120 的 arithmeticBookEndVo） */
data class ArithmeticBookEndVo(
    var sexVoList: List<SexVoBean>? = null,
    var bookEndCategoryVo: BookEndCategoryVo? = null,
    var wordNumList: List<WordNumBean>? = null,
    var sortList: List<SortBean>? = null
) : BaseBean() {
    /** 分类最多展示的行数（本地设置） */
    var maxCategoryRow: Int = 0
    var sourceNode: SourceNode? = null
}
