package com.dz.business.shelf

import android.content.Context
import app.contract2.ContractMarker
import app.service.ServiceManager
import app.ui.base.BaseFragment
import com.dz.business.shelf.ui.component.ShelfBaseTopBarActionsComp

/**
 * 顶部导航栏组件
 */
interface ShelfTopBarProvider : ContractMarker {
    /** The shelf page of this style. */
    fun createShelfFragment(): BaseFragment<*, *>

    fun createTopBarActions(context: Context): ShelfBaseTopBarActionsComp<*>

    companion object {
        val instance: Companion
            get() = this

        /** The registered style provider, or null when no style module registered one. */
        val topBarStore: ShelfTopBarProvider?
            get() = ServiceManager.getService(ShelfTopBarProvider::class.java)
    }
}
