/*
 * Declares the style values a column screen may ask for: colours, paddings, span count and
 * drawables. Every getter is nullable, so an implementation can leave any value undefined. The
 * contract extends ContractMarker and is resolved through ServiceManager.
 */
package app.column

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import app.contract2.ContractMarker
import app.service.ServiceManager

interface ColumnStyleProvider : ContractMarker {
    fun getTagSelectedTextColor(): Int?
    fun getBookDescTextColor(): Int?
    fun getEndPadding(): Int?
    fun getQualityCornerColor(): Int?
    fun getFlagColors(): IntArray?
    fun getOutlineBackground(): GradientDrawable?
    fun getMarginStart(): Int?
    fun getRankTabSelectedColor(): Int?
    fun getPageBackground(): Int?
    fun getUpgradeCornerColor(): Int?
    fun getSpanCount(): Int?
    fun getTintColors(): IntArray?
    fun getLabelSize(): Int?
    fun getReadingBackground(): Int?
    fun getRankTopBarBackground(): Drawable?
    fun getReadingTitleColor(): Int?
    fun getDeletedCornerColor(): Int?
    fun getPagerBackground(): Int?
    fun getRankTabNormalColor(): Int?
    fun getCoverBackground(): GradientDrawable?
    fun getRankListBackground(): Drawable?
    fun getTabCoverBackground(): Int?
    fun getTagUnselectedTextColor(): Int?
    fun getPlaceholderIcon(): Drawable?
    fun getLimitFreeCornerColor(): Int?
    fun getScoreColor(): Int?

    companion object {
        // Looked up once, when the companion object is first used. A service registered after that
        // point is not seen through this field.
        val instance: ColumnStyleProvider? =
            ServiceManager.instance.getService(ColumnStyleProvider::class.java)
    }
}
