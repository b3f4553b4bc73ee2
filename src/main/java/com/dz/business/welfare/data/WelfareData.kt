package com.dz.business.welfare.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.elvotec.data.OperationBean

/**
 * 福利中心数据：签到、新手/每日/成就任务、挂件与弹窗运营位。
 */
data class WelfareData(
    val sign: Sign? = null,
    val newUser: WelfareItem? = null,
    val daily: WelfareItem? = null,
    val permanent: WelfareItem? = null,
    val pendant: Pendant? = null,
    val popupWindow: Pendant? = null,
    val loginGuideVo: OperationBean? = null,
    /** Set by the VM after loading: the action whose refresh produced this data (0 = full). */
    var refreshActionType: Int = 0
) : BaseBean() {
    companion object {
        private var loginGuide: OperationBean? = null

        /** Keeps the login-guide operation of the last loaded welfare data. */
        fun saveLoginGuide(bean: OperationBean?) {
            loginGuide = bean
        }

        fun getOperationBean(): OperationBean? = loginGuide

        /** Replaces the shared state with that of [data]; null clears it. */
        fun setCache(data: WelfareData?) {
            loginGuide = data?.loginGuideVo
        }
    }
}
