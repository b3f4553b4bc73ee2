package home.overlay

import com.dz.business.base.elvotec.data.Opera1030Bean
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.elvotec.utils.ConfigInfoUtil
import query.QueryParamBuilder

/**
 * The operation configs of the 1020/1030 requests, kept by ConfigInfoUtil.
 */
object OperationOverlay {

    /** The login-guide operation of the last 1020 config. */
    fun getOperation(): OperationBean? = ConfigInfoUtil.getLoginGuideVo()

    /** Fetches the 1020 config again. */
    fun refresh() {
        ConfigInfoUtil.getConfig1020Info()
    }

    /** Fetches the 1030 operations for [param1030]; the callback gets them when data arrives. */
    fun showPopup(param1030: QueryParamBuilder, callback: ((Opera1030Bean?) -> Unit)?) {
        ConfigInfoUtil.getConfig1030Info(param1030, callback)
    }
}
