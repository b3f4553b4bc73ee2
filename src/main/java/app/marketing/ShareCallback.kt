/*
 * Receives share events: start for an item, success with a result, failure with a possibly null
 * result, and share info with an auto-select flag.
 */
package app.marketing

import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.base.elvotec.data.ShareItemBean
import com.dz.business.base.elvotec.data.ShareResultBean

interface ShareCallback {
    fun onShareStart(item: ShareItemBean)
    fun onShareSuccess(item: ShareItemBean, result: ShareResultBean)
    fun onShareFailure(item: ShareItemBean, result: ShareResultBean?)
    fun onShareInfo(info: ShareInfoBean, isAutoSelect: Boolean)
}
