/*
 * Trial-play bean in which seconds, endType and currentPosition stay null until set, while
 * previewEnd starts false.
 */
package com.dz.business.video.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 试看信息：可试看的秒数，试看结束方式（endType 2 为结束后展示解锁）
 */
class TryPlayInfoVo : BaseBean() {
    var seconds: Int? = null
    var endType: Int? = null
    var previewEnd: Boolean = false
    var currentPosition: Long? = null
}
