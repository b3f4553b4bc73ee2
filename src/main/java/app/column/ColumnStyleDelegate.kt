/*
 * Forwards every ColumnStyleProvider getter to the service in ColumnStyleProvider.instance, so
 * callers hold one non-null object instead of checking for the service themselves. When instance
 * is null, each getter returns null without failing. Callers must therefore supply their own
 * default for every colour, size, count and drawable. The delegate keeps no state of its own, so
 * each call reads the service again.
 */
package app.column

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

object ColumnStyleDelegate : ColumnStyleProvider {
    /**
     * A null result covers two cases: no provider service, or a provider that defines no value
     * here. Callers cannot tell these apart.
     */
    override fun getTagSelectedTextColor(): Int? {
        return ColumnStyleProvider.instance?.getTagSelectedTextColor()
    }

    override fun getBookDescTextColor(): Int? {
        return ColumnStyleProvider.instance?.getBookDescTextColor()
    }

    override fun getEndPadding(): Int? {
        return ColumnStyleProvider.instance?.getEndPadding()
    }

    override fun getQualityCornerColor(): Int? {
        return ColumnStyleProvider.instance?.getQualityCornerColor()
    }

    /**
     * A null array means no service or no colours; an empty array from the service is passed
     * through unchanged.
     */
    override fun getFlagColors(): IntArray? {
        return ColumnStyleProvider.instance?.getFlagColors()
    }

    /**
     * The drawable object that the service returns is handed back directly, without being wrapped
     * or built here.
     */
    override fun getOutlineBackground(): GradientDrawable? {
        return ColumnStyleProvider.instance?.getOutlineBackground()
    }

    override fun getMarginStart(): Int? {
        return ColumnStyleProvider.instance?.getMarginStart()
    }

    override fun getRankTabSelectedColor(): Int? {
        return ColumnStyleProvider.instance?.getRankTabSelectedColor()
    }

    override fun getPageBackground(): Int? {
        return ColumnStyleProvider.instance?.getPageBackground()
    }

    override fun getUpgradeCornerColor(): Int? {
        return ColumnStyleProvider.instance?.getUpgradeCornerColor()
    }

    /**
     * A null span count leaves the column count to the caller, who must pick a fallback before
     * building a layout manager.
     */
    override fun getSpanCount(): Int? {
        return ColumnStyleProvider.instance?.getSpanCount()
    }

    override fun getTintColors(): IntArray? {
        return ColumnStyleProvider.instance?.getTintColors()
    }

    override fun getLabelSize(): Int? {
        return ColumnStyleProvider.instance?.getLabelSize()
    }

    override fun getReadingBackground(): Int? {
        return ColumnStyleProvider.instance?.getReadingBackground()
    }

    /**
     * Drawable getters return the broader Drawable type, while getOutlineBackground and
     * getCoverBackground return GradientDrawable.
     */
    override fun getRankTopBarBackground(): Drawable? {
        return ColumnStyleProvider.instance?.getRankTopBarBackground()
    }

    override fun getReadingTitleColor(): Int? {
        return ColumnStyleProvider.instance?.getReadingTitleColor()
    }

    override fun getDeletedCornerColor(): Int? {
        return ColumnStyleProvider.instance?.getDeletedCornerColor()
    }

    override fun getPagerBackground(): Int? {
        return ColumnStyleProvider.instance?.getPagerBackground()
    }

    override fun getRankTabNormalColor(): Int? {
        return ColumnStyleProvider.instance?.getRankTabNormalColor()
    }

    override fun getCoverBackground(): GradientDrawable? {
        return ColumnStyleProvider.instance?.getCoverBackground()
    }

    override fun getRankListBackground(): Drawable? {
        return ColumnStyleProvider.instance?.getRankListBackground()
    }

    override fun getTabCoverBackground(): Int? {
        return ColumnStyleProvider.instance?.getTabCoverBackground()
    }

    override fun getTagUnselectedTextColor(): Int? {
        return ColumnStyleProvider.instance?.getTagUnselectedTextColor()
    }

    override fun getPlaceholderIcon(): Drawable? {
        return ColumnStyleProvider.instance?.getPlaceholderIcon()
    }

    override fun getLimitFreeCornerColor(): Int? {
        return ColumnStyleProvider.instance?.getLimitFreeCornerColor()
    }

    override fun getScoreColor(): Int? {
        return ColumnStyleProvider.instance?.getScoreColor()
    }
}
