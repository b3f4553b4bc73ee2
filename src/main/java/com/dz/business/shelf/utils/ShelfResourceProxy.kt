package com.dz.business.shelf.utils

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable

/**
 * Each call looks up the located implementation, so every getter returns null when no
 * implementation is registered.
 */
object ShelfResourceProxy : ShelfResources {

    // 委托给服务定位到的实现，未找到实现时返回 null
    override fun getCheckedDrawable(): StateListDrawable? =
        ShelfResources.get()?.getCheckedDrawable()

    override fun getDefaultDrawable(): Drawable? =
        ShelfResources.get()?.getDefaultDrawable()

    override fun getLabelColor(): Int? =
        ShelfResources.get()?.getLabelColor()

    override fun getTextColorStates(): ColorStateList? =
        ShelfResources.get()?.getTextColorStates()

    override fun getSelectorDrawable2(): StateListDrawable? =
        ShelfResources.get()?.getSelectorDrawable2()

    override fun getTitleColor2(): Int? =
        ShelfResources.get()?.getTitleColor2()

    override fun getDividerColor2(): Int? =
        ShelfResources.get()?.getDividerColor2()

    override fun getBgColor(): Int? =
        ShelfResources.get()?.getBgColor()

    override fun getIconColor2(): Int? =
        ShelfResources.get()?.getIconColor2()
}
