package home.overlay

import app.marketing.ShareCallback
import com.dz.business.base.elvotec.ShareListener
import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.base.elvotec.data.ShareItemBean
import com.dz.business.base.elvotec.data.ShareResultBean
import com.dz.business.elvotec.utils.ShareTask
import com.dz.business.elvotec.utils.ShareUtil

/**
 * Shares one item through a new ShareTask, which reports the outcome to the server and the callback.
 */
object ShareHelper {

    fun share(shareItemBean: ShareItemBean, callback: ShareCallback?) {
        ShareTask().share(shareItemBean, callback)
    }

    /** Shares [shareInfo] as ShareUtil does (one item at once, several through the share dialog). */
    fun share(shareInfo: ShareInfoBean, callback: ShareCallback?) {
        ShareUtil.share(shareInfo, callback?.let { cb ->
            object : ShareListener {
                override fun onShareStart(shareItemBean: ShareItemBean) = cb.onShareStart(shareItemBean)

                override fun onShareSuccess(shareItemBean: ShareItemBean, shareResultBean: ShareResultBean) =
                    cb.onShareSuccess(shareItemBean, shareResultBean)

                override fun onShareFailed(shareItemBean: ShareItemBean, bean: ShareResultBean?) =
                    cb.onShareFailure(shareItemBean, bean)

                override fun onShareClosed(shareBean: ShareInfoBean, isClosed: Boolean) =
                    cb.onShareInfo(shareBean, isClosed)
            }
        })
    }
}
