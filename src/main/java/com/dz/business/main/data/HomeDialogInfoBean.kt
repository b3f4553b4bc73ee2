package com.dz.business.main.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.elvotec.data.OperationBean

/**
 * The home dialogs the server asks for (1112), queued by HomeDialogManager, plus the pendant
 * activity and the hot-start interval in seconds.
 */
data class HomeDialogInfoBean(
    var cgeColdStartOpera: OperationBean? = null,
    var privacyProtocol: PrivacyProtocol? = null,
    var isPopTeenModel: Int? = null,
    var iaaTaskOpera: OperationBean? = null,
    var operating: OperationBean? = null,
    var versionUpdateVo: VersionUpdateBean? = null,
    var pendantActivity: OperationBean? = null,
    var hotStartInterval: Long? = null
) : BaseBean() {

    /** The privacy-policy update notice; shown when isShow is 1. */
    data class PrivacyProtocol(
        var isShow: Int? = null
    ) : BaseBean()
}
