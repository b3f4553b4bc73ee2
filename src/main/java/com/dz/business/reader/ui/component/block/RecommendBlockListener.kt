/*
 * Callbacks a recommendation block reports through: a recommended book shown or clicked, or a rank
 * entry clicked.
 */
package com.dz.business.reader.ui.component.block

import app.action.ActionListener2
import com.dz.business.reader.data.RankVo
import com.dz.business.reader.data.RecommendBookInfo

interface RecommendBlockListener : ActionListener2 {
    fun onRecommendBookExpose(bookInfo: RecommendBookInfo)
    fun onRecommendBookClick(bookInfo: RecommendBookInfo)
    fun onRankClick(position: RankVo)
}
