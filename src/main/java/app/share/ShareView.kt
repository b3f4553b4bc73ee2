/*
 * View contract for sharing: show loading, dismiss, and display share info that may be null.
 */
package app.share

import app.action.ActionListener2
import com.dz.business.base.elvotec.data.ShareInfoBean

interface ShareView : ActionListener2 {
    fun showLoading()
    fun dismiss()
    fun showShareInfo(info: ShareInfoBean?)
}
