package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.foundation.base.utils.ActivityStack

/**
 * 视频书架（我的收藏，1153 / 1154）
 */
data class VideoShelfBean(
    var hasMore: Int = 0,
    var pageFlag: String? = null,
    var bookshelfBooks: List<VideoShelfBookInfo>? = null,
    var pushConfOpera: OperationBean? = null
) : BaseBean() {
    /**
     * 收藏后带有推送引导配置时，弹出开启推送的引导
     */
    fun showPushGuideDialog() {
        pushConfOpera?.let {
            MarketingDialogManager.showPushDialog(ActivityStack.getTopActivity(), it)
        }
    }
}
