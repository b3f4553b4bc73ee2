/*
 * Declares the shelf's drawables and colors, all nullable, and locates one implementation through
 * ServiceManager.
 */
package com.dz.business.shelf.utils

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import app.contract2.ContractMarker
import app.service.ServiceManager

interface ShelfResources : ContractMarker {

    fun getCheckedDrawable(): StateListDrawable?

    fun getDefaultDrawable(): Drawable?

    fun getTopShadowBackground(): Int?

    fun getTextColorStates(): ColorStateList?

    fun getEmptyButtonBackground(): StateListDrawable?

    fun getShelfBackgroundColor(): Int?

    fun getEmptyButtonTextColor(): Int?

    fun getContinueReadTextColor(): Int?

    fun getEditActionTextColor(): Int?

    companion object ShelfResourceLocator {
        // Resolved once, when the companion is first initialized. get returns this stored value
        // every time, so the service is not looked up again.
        private val shelfResources: ShelfResources? =
            ServiceManager.getService(ShelfResources::class.java)

        fun get(): ShelfResources? {
            return shelfResources
        }
    }
}
