/*
 * Adds score text, word-count text and a SourceNode to BaseBookInfo; CategoryDetailBookItem hides
 * the score when comScore is null or empty.
 */
package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.track.trace.SourceNode

/**
 * 分类详情中的一本书：书籍基本信息加评分和字数。
 */
class CategoryBookBean : BaseBookInfo() {
    var comScore: String? = null
    var totalWordSize: String? = null
    var sourceNode: SourceNode? = null
}
