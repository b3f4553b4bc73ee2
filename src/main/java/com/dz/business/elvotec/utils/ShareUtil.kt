/*
 * Starts sharing from a ShareInfoBean. share writes the appId onto every item, wraps the listener
 * so results can be toasted, then shares a single item directly through ShareTask or opens a
 * choice dialog for several. Direct shares are throttled by a shared last-share timestamp.
 */
package com.dz.business.elvotec.utils

import callback.RouteCallbacks
import com.dz.business.base.elvotec.ElvoTecMR
import com.dz.business.base.elvotec.ShareListener
import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.base.elvotec.data.ShareItemBean
import com.dz.foundation.base.utils.AppLogger
import com.dz.foundation.base.utils.DateUtil
import com.dz.platform.common.router.onDismiss

/**
 * 分享入口：只有一个分享项时直接分享，多个分享项时弹出选择框
 */
public class ShareUtil {
  public companion object {
    private var lastShareTime: Long = 0

    public fun shareItem(shareItemBean: ShareItemBean, listener: ShareListener?) {
      val now = DateUtil.getCurrentTime()
      // Calls less than 1000 apart are ignored and do not reset the timestamp. For shares at 0,
      // 600 and 1200, only the first and third run.
      if (now - ShareUtil.lastShareTime < 1000) {
        AppLogger.d("ShareUtil", "分享调用频繁返回")
        return
      }
      ShareUtil.lastShareTime = now
      ShareTask().share(shareItemBean, ShareCallbackForwarder(listener))
    }

    public fun share(shareInfo: ShareInfoBean, listener: ShareListener?) {
      val listenerDecorator = ToastShareListener(listener)
      val shareList = shareInfo.shareConfInfoVos
      // A null or empty list does nothing, and the listener is never called.
      if (!shareList.isNullOrEmpty()) {
        for (shareItem: ShareItemBean? in shareList) {
          shareItem?.appId = shareInfo.appId
        }
        if (shareList.size == 1) {
          // A null single entry is skipped without notice.
          shareList[0]?.let { ShareUtil.shareItem(it, listenerDecorator) }
        } else if (shareList.size > 1) {
              ShareUtil.showChooseDialog(shareInfo, listenerDecorator)
        }
      }
    }

    public fun showChooseDialog(bean: ShareInfoBean, listener: ShareListener?) {
      val lifecycleTag = "com.dz.business.elvotec.utils.ShareUtil"
      // The dialog path does not go through shareItem, so the throttle does not apply to it.
      val shareIntent = ElvoTecMR.get().shareDialog()
      shareIntent.shareInfoBean = bean
      val listenerDecorator = ShareCallbackForwarder(listener)
      // The same tag is used to register the callback here and to remove it in onDismiss.
      shareIntent.setRouteCallback(lifecycleTag, listenerDecorator)
      // 弹窗关闭时移除该标签下的回调
      shareIntent.onDismiss {
        RouteCallbacks.remove(lifecycleTag)
      }.start()
    }
  }
}
