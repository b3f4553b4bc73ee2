/*
 * Lists the nullable icons, text colors, drawables and alpha that a theme provider supplies. The
 * companion looks up one provider through ServiceManager when it is first initialized and keeps
 * the result, which may be null.
 */
package theme

import android.graphics.drawable.GradientDrawable
import app.contract2.ContractMarker
import app.service.ServiceManager

interface ThemeColors : ContractMarker {

    val addShelfIcon: Int?
    val addedShelfIcon: Int?
    val tagTextColor: Int?
    val addedShelfTextColor: Int?
    val nextChapterTextColor: Int?
    val readButtonTextColor: Int?
    val readButtonBackground: GradientDrawable?
    val tagBackground: GradientDrawable?
    val nextChapterIcon: Int?
    val addShelfTextColor: Int?
    val updateTimeTextColor: Int?
    val alpha: Float?

    companion object Holder { val instance: ThemeColors? = ServiceManager.getService(ThemeColors::class.java) }
}
