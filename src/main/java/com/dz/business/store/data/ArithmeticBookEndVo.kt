/*
 * Carries the option lists that come with a book filter result, each nullable, plus two fields
 * declared outside the constructor.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.track.trace.SourceNode

/** 书库筛选条件（1120 的 arithmeticBookEndVo） */
data class ArithmeticBookEndVo(
    val sexVoList: List<SexVoBean>? = null,
    val bookEndCategoryVo: BookEndCategoryVo? = null,
    val wordNumList: List<WordNumBean>? = null,
    val sortList: List<SortBean>? = null
) : BaseBean() {
    /** 分类最多展示的行数（本地设置） */
    var maxCategoryRow: Int? = null
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and a copy starts
     * with null.
     */
    var sourceNode: SourceNode? = null
}
