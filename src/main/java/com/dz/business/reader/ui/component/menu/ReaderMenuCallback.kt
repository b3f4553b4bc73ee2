/*
 * Callback contract for reader menu open, close, share and batch-order events, extending
 * ActionListener.
 */
package com.dz.business.reader.ui.component.menu

import action.ActionListener
import com.dz.business.base.elvotec.data.ShareInfoBean

interface ReaderMenuCallback : ActionListener {
    fun onMenuOpen()

    fun onMenuClose()

    fun share(bean: ShareInfoBean?)

    fun batchOrder()
}
