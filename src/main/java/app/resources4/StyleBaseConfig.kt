/*
 * Supplies the StyleBase theme's images through the ColorProvider interface: every Int? property
 * returns a non-null drawable resource ID, whatever its color or size name says. selectorDrawable
 * builds the rounded update-button background from a color resource.
 */
package app.resources4

import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import app.common.ColorProvider
import com.dz.business.app.R
import app.ui2.ShapeDrawables
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DimenUtils

/**
 * StyleBase 图标资源与更新按钮背景配置
 */
class StyleBaseConfig : ColorProvider {

    /**
     * The value is an R.drawable ID, so it has to be loaded as a drawable and not used as a color
     * int.
     */
    override val primaryColor: Int?
        get() = R.drawable.stylebase_ic_logout_logo

    override val secondaryColor: Int?
        get() = R.drawable.stylebase_ic_update_apk_top

    override val backgroundColor: Int?
        get() = R.drawable.stylebase_ic_empty_small

    /**
     * textSize likewise holds a drawable ID, not a dimension.
     */
    override val textSize: Int?
        get() = R.drawable.stylebase_ic_net_error_small

    override val hintColor: Int?
        get() = R.drawable.stylebase_ic_net_error

    override val dividerColor: Int?
        get() = R.drawable.stylebase_ic_record_empty

    override val disabledColor: Int?
        get() = R.drawable.stylebase_ic_coupon_empty

    override val pressedColor: Int?
        get() = R.drawable.stylebase_ic_empty

    override val selectorDrawable: StateListDrawable?
        get() {
            // Builds a new 20dp-corner drawable on each call; the button color is read through
            // AppModule.application, which must already be set.
            return ShapeDrawables.createStateListDrawable(
                corners = DimenUtils.dpToPxValue(20f),
                color = ContextCompat.getColor(AppModule.application, R.color.stylebase_update_btn)
            )
        }

    override val strokeColor: Int?
        get() = R.drawable.stylebase_ic_search_empty

    /**
     * borderWidth is also a drawable ID, not a pixel width.
     */
    override val borderWidth: Int?
        get() = R.drawable.stylebase_ic_share_fail
}
