/*
 * refresh calls the operation holder's refresh when a holder exists, then invokes callback once
 * that call returns.
 */
package com.dz.business.personal.vm

import app.marketing.OperationModule

/**
 * 个人中心附带数据（运营位）的刷新入口。
 */
object PersonalDataManager {
    /**
     * 重新拉取运营位数据；tag 标记来源，完成后（如有）回调 callback。
     */
    fun refresh(tag: String?, callback: (() -> Unit)?) {
        OperationModule.holder?.refresh()
        callback?.invoke()
    }
}
