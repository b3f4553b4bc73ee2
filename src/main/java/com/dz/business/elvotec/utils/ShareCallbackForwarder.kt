/*
 * Adapts a ShareListener to ShareIntent.ShareCallback. Each of the four callbacks is passed
 * straight through with the same arguments, and a null listener turns every callback into a no-op.
 */
package com.dz.business.elvotec.utils

import com.dz.business.base.elvotec.ShareListener
import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.base.elvotec.data.ShareItemBean
import com.dz.business.base.elvotec.data.ShareResultBean
import com.dz.business.base.elvotec.intent.ShareIntent

public class ShareCallbackForwarder(
  private val listener: ShareListener?,
) : ShareIntent.ShareCallback {
  public override fun onShareSuccess(shareItemBean: ShareItemBean, shareResultBean: ShareResultBean) {
    listener?.onShareSuccess(shareItemBean, shareResultBean)
  }

  /**
   * shareResultBean may be null on failure and is forwarded as it is.
   */
  public override fun onShareFailed(shareItemBean: ShareItemBean, shareResultBean: ShareResultBean?) {
    listener?.onShareFailed(shareItemBean, shareResultBean)
  }

  public override fun onShareStart(shareItemBean: ShareItemBean) {
    listener?.onShareStart(shareItemBean)
  }

  public override fun onShareClosed(shareItemBean: ShareInfoBean, isClosed: Boolean) {
    listener?.onShareClosed(shareItemBean, isClosed)
  }
}
