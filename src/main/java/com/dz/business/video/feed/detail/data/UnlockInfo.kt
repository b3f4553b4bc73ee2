/*
 * Both fields start null, so a missing chapter or an unset auto-pay choice must be handled by the
 * reader.
 */
package com.dz.business.video.feed.detail.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.video.data.VideoChapterInfo

/**
 * 确认解锁（付费）一集：哪一集，以及是否勾选了自动购买下一集
 */
class UnlockInfo : BaseBean() {
    var chapterInfo: VideoChapterInfo? = null
    var autoPayChecked: Boolean? = null
}
