/*
 * Hooks the shelf feature into the module lifecycle. onCreate registers three router routes and
 * binds ShelfView to ShelfMSImpl in ServiceManager, while local shelf books are loaded only when
 * the protocol callback fires.
 */
package com.dz.business.shelf

import app.service.ServiceManager
import app.shelf.ShelfView
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.shelf.ui.component.ReadRecordDeleteDialogComp
import com.dz.business.shelf.ui.component.ShelfDeleteDialogComp
import com.dz.business.shelf.ui.page.RecordActivity
import com.dz.business.shelf.utils.ShelfDataUtil
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.Router

class ShelfModule : LibModule() {
    override fun onAgreeProtocol(isAgree: Boolean) {
        // Runs whether isAgree is true or false, because the flag is never read.
        ShelfDataUtil.initLocalShelfBooks()
    }

    override fun onCreate() {
        initRouter()
        ServiceManager.register(ShelfView::class.java, ShelfMSImpl::class.java)
    }

    override fun onAppExit() {

    }

    private fun initRouter() {
        val router = ShelfMR.getInstance()
        Router.register(router.readRecord(), RecordActivity::class.java)
        Router.register(router.shelfDeleteDialog(), ShelfDeleteDialogComp::class.java)
        Router.register(router.readRecordDeleteDialog(), ReadRecordDeleteDialogComp::class.java)
    }
}
