package com.dz.business.main.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.elvotec.data.OperationBean

/**
 * The home config (1533): the overlay shown on the home page.
 */
data class Response1533(
    var homePageOverlay: OperationBean? = null
) : BaseBean()
