/*
 * Callbacks that TtsTitleComp forwards from its back, read-text and share buttons.
 */
package com.dz.business.reader.ui.component.menu

import app.action.ActionListener2
import com.dz.business.base.elvotec.data.ShareInfoBean

interface TtsTitleActionListener : ActionListener2 {

    fun onBackClick()
    fun onReadTextClick()
    fun onShare(shareInfo: ShareInfoBean)

}
