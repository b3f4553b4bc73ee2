/*
 * Pairs a nullable IaaTaskConfigVo with a nullable OperationBean in one BaseBean data object.
 */
package com.dz.business.elvotec.network

import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.reader.data.IaaTaskConfigVo

data class IaaTaskRefreshBean(
    val iaaTaskConfigVo: IaaTaskConfigVo?,

    val iaaTaskOpera: OperationBean?
):BaseBean()
