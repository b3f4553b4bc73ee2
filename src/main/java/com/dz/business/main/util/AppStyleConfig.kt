/*
 * Declares optional style values that are looked up once through ServiceManager; config is null
 * when no implementation is registered, and each getter may also return null.
 */
package com.dz.business.main.util

import android.graphics.drawable.Drawable
import app.contract2.ContractMarker
import app.service.ServiceManager

interface AppStyleConfig : ContractMarker {

    companion object ConfigHolder {
        val config: AppStyleConfig? = ServiceManager.instance.getService(AppStyleConfig::class.java)
    }


    fun getEnabledFlag(): Boolean?

    fun getBackground(): Drawable?

    fun getBookInfoTextColor(): Int?


    fun getPersonNumIcons(): IntArray?
}
