/*
 * Forwards every ShelfResources getter to the implementation found by ShelfResources.get(). The
 * lookup is stored once in the locator, so every call here reaches the same instance, or yields
 * null when none was found.
 */
package com.dz.business.shelf.utils

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable

/**
 * Because it is an object that implements the interface itself, it can be passed wherever a
 * non-null ShelfResources is expected.
 */
object ShelfResourceProxy : ShelfResources {

    // 委托给服务定位到的实现，未找到实现时返回 null
    override fun getCheckedDrawable(): StateListDrawable? =
        ShelfResources.get()?.getCheckedDrawable()

    override fun getDefaultDrawable(): Drawable? =
        ShelfResources.get()?.getDefaultDrawable()

    override fun getTopShadowBackground(): Int? =
        ShelfResources.get()?.getTopShadowBackground()

    override fun getTextColorStates(): ColorStateList? =
        ShelfResources.get()?.getTextColorStates()

    override fun getEmptyButtonBackground(): StateListDrawable? =
        ShelfResources.get()?.getEmptyButtonBackground()

    override fun getShelfBackgroundColor(): Int? =
        ShelfResources.get()?.getShelfBackgroundColor()

    override fun getEmptyButtonTextColor(): Int? =
        ShelfResources.get()?.getEmptyButtonTextColor()

    override fun getContinueReadTextColor(): Int? =
        ShelfResources.get()?.getContinueReadTextColor()

    override fun getEditActionTextColor(): Int? =
        ShelfResources.get()?.getEditActionTextColor()
}
