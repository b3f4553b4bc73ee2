package com.dz.business.base.elvotec

import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.base.elvotec.data.ShareItemBean
import com.dz.business.base.elvotec.data.ShareResultBean

/**
 * Receives the events of one share: started on an item, succeeded, failed (the result may be
 * missing), and the share panel closed (isClosed tells whether the user closed it).
 */
interface ShareListener {
    fun onShareStart(shareItemBean: ShareItemBean)

    fun onShareSuccess(shareItemBean: ShareItemBean, shareResultBean: ShareResultBean)

    fun onShareFailed(shareItemBean: ShareItemBean, bean: ShareResultBean?)

    fun onShareClosed(shareBean: ShareInfoBean, isClosed: Boolean)
}
