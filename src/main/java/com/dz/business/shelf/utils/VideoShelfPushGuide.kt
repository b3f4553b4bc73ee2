package com.dz.business.shelf.utils

import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.shelf.data.VideoShelfBean
import com.dz.foundation.base.utils.ActivityStack

/**
 * 收藏后带有推送引导配置时，弹出开启推送的引导
 * (kept out of the bean so the shelf network layer does not depend on the marketing dialogs).
 */
fun VideoShelfBean.showPushGuideDialog() {
    pushConfOpera?.let {
        MarketingDialogManager.showPushDialog(ActivityStack.getTopActivity(), it)
    }
}
