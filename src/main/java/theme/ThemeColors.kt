package theme

import android.graphics.drawable.GradientDrawable
import app.contract2.ContractMarker
import app.service.ServiceManager

interface ThemeColors : ContractMarker {

    /**
     * Every value is nullable and Holder.instance may be null, so callers need their own
     * fallbacks.
     */
    val backgroundColor: Int?
    val textColor2: Int?
    val titleColor: Int?
    val subtitleColor: Int?
    val borderColor: Int?
    val highlightColor: Int?
    val backgroundDrawable2: GradientDrawable?
    val selectedDrawable: GradientDrawable?
    val iconColor: Int?
    val dividerColor: Int?
    val shadowColor: Int?
    val alpha: Float?

    companion object Holder { val instance: ThemeColors? = ServiceManager.getService(ThemeColors::class.java) }
}
