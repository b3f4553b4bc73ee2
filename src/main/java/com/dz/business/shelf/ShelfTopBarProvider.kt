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
    val topBarStore: BaseFragment<*, *>

    fun createTopBarActions(context: Context): ShelfBaseTopBarActionsComp<*>

    companion object {
        // Resolved once when the companion initialises, so an implementation must be registered
        // before instance is first read.
        private val Holder: ShelfTopBarProvider =
            ServiceManager.getService(ShelfTopBarProvider::class.java)

        val instance: ShelfTopBarProvider
            get() = Holder
    }
}
