/*
 * Carries one search word entry with its title, type, corner badge, strategy info and optional tag
 * and action.
 */
package com.dz.business.search.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.CornerVo
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.track.trace.SourceNode

data class Word(
    var cornerVo: CornerVo?,
    var title: String,
    var type: Int,
    var bigDataDotInfoVo: StrategyInfo?,
    var shortTag: Int? = null,
    val action: String? = null
) : BaseBean() {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var sourceNode: SourceNode? = null
}
