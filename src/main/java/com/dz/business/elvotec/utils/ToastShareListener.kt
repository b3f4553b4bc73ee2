/*
 * Wraps a ShareListener so that on success it shows the result message as a toast when the item's
 * needToastResult flag is set, then forwards the call. Failure, start and close pass straight
 * through. ShareUtil.share puts the caller's listener inside this wrapper.
 */
package com.dz.business.elvotec.utils

import com.dz.business.base.elvotec.ShareListener
import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.base.elvotec.data.ShareItemBean
import com.dz.business.base.elvotec.data.ShareResultBean
import com.dz.platform.common.toast.ToastManager

public class ToastShareListener(
  private val listener: ShareListener?,
) : ShareListener {
  public override fun onShareSuccess(shareItemBean: ShareItemBean, shareResultBean: ShareResultBean) {
    // The toast is shown before forwarding, so it appears even when the wrapped listener is null.
    if (shareItemBean.needToastResult) {
      ToastManager.showToast(shareResultBean.message)
    }
    listener?.onShareSuccess(shareItemBean, shareResultBean)
  }

  public override fun onShareFailed(shareItemBean: ShareItemBean, bean: ShareResultBean?) {
    listener?.onShareFailed(shareItemBean, bean)
  }

  public override fun onShareStart(shareItemBean: ShareItemBean) {
    listener?.onShareStart(shareItemBean)
  }

  public override fun onShareClosed(shareBean: ShareInfoBean, isClosed: Boolean) {
    listener?.onShareClosed(shareBean, isClosed)
  }
}
