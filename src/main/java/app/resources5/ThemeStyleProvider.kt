/*
 * Supplies one fixed visual theme, built from style1 colors, drawables and raw resources, to
 * callers of the nine interfaces this class implements. The class holds no fields, so each getter
 * and function works out its value when called. The members that build shapes call ShapeDrawables
 * again on every access, with sizes converted from dp by DimenUtils. Resolved colors, drawables
 * and color state lists are read from AppModule.application through ContextCompat, so that
 * application must be available before any of them is read. Some Int members return a resource id
 * and others an already resolved ARGB color, so callers must treat the two kinds differently.
 */
package app.resources5

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import app.column.ColumnStyleProvider
import app.common.ThemeProvider
import app.teen2.TeenagerApi
import app.style.StyleProvider
import app.ui2.ShapeDrawables
import com.dz.business.main.util.AppStyleConfig
import com.dz.business.personal.util.ThemeStyle
import com.dz.business.reader.utils.ReaderIntService
import com.dz.business.shelf.utils.ShelfDefaultColors
import com.dz.business.shelf.utils.ShelfResources
import com.dz.business.app.R
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DimenUtils
import theme.ThemeColors

class ThemeStyleProvider : ThemeProvider, AppStyleConfig,
    ShelfResources, ColumnStyleProvider, StyleProvider, ReaderIntService,
    ThemeColors, ThemeStyle, TeenagerApi {
    /**
     * Resolved on each access from the girl read-prefer selector. It is nullable because
     * ContextCompat.getColorStateList may return null.
     */
    override val tintColorList: ColorStateList?
        get() = ContextCompat.getColorStateList(
            AppModule.application,
            R.color.style1_read_prefer_gril_text_color
        )

    /**
     * This and getTagSelectedTextColor return the same color resource id, not a resolved color, so
     * the caller still has to resolve it.
     */
    override fun getSelectedColor(): Int? =
        R.color.style1_tag_text_select

    override fun getTagSelectedTextColor(): Int? =
        R.color.style1_tag_text_select

    /**
     * Only outline arguments are given: 16dp corners, a 0.5dp stroke in the resolved tag_bg_end
     * color, and half alpha when pressed.
     */
    override fun getCheckedDrawable(): StateListDrawable =
        ShapeDrawables.createStateListDrawable(
            corners = DimenUtils.dpToPxValue(16f),
            strokeWidth = DimenUtils.dpToPxValue(0.5f),
            strokeColor = getColor(R.color.style1_tag_bg_end),
            pressAlpha = 0.5f
        )

    override val addShelfIcon: Int?
        get() = R.drawable.style1_book_detail_not_add_shelf

    // Zero values fall back to the theme's tag gradient and default radius/alpha.
    override fun createPressedDrawable(
        normalRadius: Float,
        selectedRadius: Float,
        pressedRadius: Float,
        disabledRadius: Float,
        defaultRadius: Float,
        normalColor: Int,
        selectedColor: Int,
        pressedColor: Int,
        disabledColor: Int,
        defaultColor: Int,
        defaultStroke: Float,
        pressedAlpha: Float
    ): StateListDrawable {
        // The four per-corner arguments take selectedRadius, pressedRadius, disabledRadius and
        // defaultRadius, in top-left, top-right, bottom-right, bottom-left order, and
        // disabledColor is passed through as the orientation. For example, normalRadius = 0f,
        // selectedColor = 0 and pressedAlpha = 0.2f give corners of 20dp in pixels, startColor as
        // the resolved tag_bg_start color, and a press alpha that stays 0.2. Because 0 means
        // unset, a start or end color whose value is exactly 0 cannot be requested through this
        // method.
        return ShapeDrawables.createStateListDrawable(
            corners = if (normalRadius == 0f) DimenUtils.dpToPxValue(20f) else normalRadius,
            topLeftCorner = selectedRadius,
            topRightCorner = pressedRadius,
            bottomRightCorner = disabledRadius,
            bottomLeftCorner = defaultRadius,
            color = normalColor,
            startColor = if (selectedColor == 0) getColor(R.color.style1_tag_bg_start) else selectedColor,
            endColor = if (pressedColor == 0) getColor(R.color.style1_tag_bg_end) else pressedColor,
            orientation = disabledColor,
            strokeColor = defaultColor,
            strokeWidth = defaultStroke,
            pressAlpha = if (pressedAlpha == 0f) 0.5f else pressedAlpha,
        )
    }

    override fun getQualityCornerColor(): Int? =
        R.color.style1_book_status_quality

    override val widgetCoverBorderBackground: Int?
        get() = R.drawable.style1_widget4x1_right_bg

    override val addedShelfIcon: Int?
        get() = R.drawable.style1_book_detail_add_shelf

    /**
     * A Nothing? type leaves null as the only possible value, which holds for every member
     * declared this way in this class.
     */
    override val readButtonTextColor: Nothing?
        get() = null

    override fun getCategoryPageBackground(): Nothing? =
        null

    /**
     * 2dp converted to pixels as a Float, so the radius scales with screen density.
     */
    override val tabIndicatorRadius: Float?
        get() = DimenUtils.dpToPxValue(2f)

    override val accountCheckedIcon: Int?
        get() = R.drawable.style1_ic_item_select

    override fun getCategoryTitleColor(): Int? =
        R.color.style1_category_tag_text_default

    override fun getCategoryListBackground(): Nothing? =
        null

    /**
     * A solid fill in tag_bg_default with 16dp corners. No stroke arguments are passed.
     */
    override fun getOutlineBackground(): GradientDrawable =
        ShapeDrawables.createGradientDrawable(
            corners = DimenUtils.dpToPxValue(16f),
            color = getColor(R.color.style1_tag_bg_default)
        )

    override fun getStatusBackground(): Nothing? =
        null

    override fun getEndPadding(): Nothing? =
        null

    override fun getMarginStart(): Int? =
        R.drawable.style1_ic_store_back_top

    override fun getLabelSize(): Nothing? =
        null

    override fun getDownloadBackgroundColor(): Int? =
        R.color.style1_download_bg

    override val addedShelfTextColor: Int?
        get() = R.color.style1_add_shelf_text

    override val positiveBtnTextColor: Nothing?
        get() = null

    override val nextChapterTextColor: Int?
        get() = R.color.style1_not_add_shelf_text

    override fun getSpanCount(): Nothing? =
        null

    override val updateTimeTextColor: Nothing?
        get() = null

    /**
     * Returns a new two-element array of resolved colors on each call, with index 0 the indicator
     * start color and index 1 the end color. getTintColors returns the same pair in the same
     * order.
     */
    override fun getGradientColors(): IntArray =
        intArrayOf(
            getColor(R.color.style1_tab_indicator_start),
            getColor(R.color.style1_tab_indicator_end)
        )

    override val tagBackground: Nothing?
        get() = null

    override fun getUpgradeCornerColor(): Int? =
        R.color.style1_book_status_update

    override val tagTextColor: Nothing?
        get() = null
    /**
     * A start-to-end gradient between the two tag background colors with 24dp corners. No
     * orientation is passed, so ShapeDrawables decides the direction.
     */
    override val readButtonBackground: GradientDrawable
        get() = ShapeDrawables.createGradientDrawable(
            corners = DimenUtils.dpToPxValue(24f),
            endColor = getColor(R.color.style1_tag_bg_end),
            startColor = getColor(R.color.style1_tag_bg_start)
        )

    /**
     * Turns a color resource id into a resolved ARGB int through the application context.
     * ContextCompat.getColor throws Resources.NotFoundException for an id that does not exist.
     */
    fun getColor(res: Int) = ContextCompat.getColor(
        AppModule.application, res
    )

    override fun getDefaultDrawable(): Drawable? =
        getDrawable(R.drawable.style1_shelf_selector_record_video_bg)

    /**
     * This can be null, because ContextCompat.getDrawable returns a nullable drawable. Callers of
     * defaultDrawable and topBackground inherit that.
     */
    fun getDrawable(res: Int) = ContextCompat.getDrawable(
        AppModule.application, res
    )

    /**
     * Order is significant: index 0 is the left person-count icon and index 1 the right one. Both
     * are drawable ids, not loaded drawables.
     */
    override fun getPersonNumIcons(): IntArray =
        intArrayOf(
            R.drawable.style1_ic_read_person_num_left,
            R.drawable.style1_ic_read_person_num_right
        )

    /**
     * Identical in content to getGradientColors. It builds its own array, so changing one result
     * does not affect the other.
     */
    override fun getTintColors(): IntArray =
        intArrayOf(
            getColor(R.color.style1_tab_indicator_start),
            getColor(R.color.style1_tab_indicator_end)
        )

    /**
     * This has 24dp corners and a 0.3 pressed alpha, which is lighter than the 0.5 default used by
     * createPressedDrawable.
     */
    override val iconDrawable: StateListDrawable
        get() = ShapeDrawables.createStateListDrawable(
            corners = DimenUtils.dpToPxValue(24f),
            startColor = getColor(R.color.style1_tag_bg_start),
            endColor = getColor(R.color.style1_tag_bg_end),
            pressAlpha = 0.3f,
        )

    /**
     * A constant answer that is the same in every state.
     */
    override fun isSelectedTitleBold(): Boolean? =
        true
    override val readPreferHeaderBackground: Nothing?
        get() = null
    /**
     * Only the top-right and bottom-left corners are rounded, each by 4dp, which gives a diagonal
     * shape. The other two corners are left at whatever ShapeDrawables uses by default.
     */
    override fun getPressedBackground(): GradientDrawable =
        ShapeDrawables.createGradientDrawable(
            topRightCorner = DimenUtils.dpToPxValue(4f),
            bottomLeftCorner = DimenUtils.dpToPxValue(4f),
            endColor = getColor(R.color.style1_tag_bg_end),
            startColor = getColor(R.color.style1_tag_bg_start)
        )

    /**
     * Returns the id of the same navigation_top_bg resource that getTopBackground loads as a
     * Drawable.
     */
    override fun getTopShadowBackground(): Int? =
        R.drawable.style1_navigation_top_bg

    override fun getTopBackground(): Drawable? =
        getDrawable(R.drawable.style1_navigation_top_bg)
    override val verifyCodeButtonTextColor: Nothing?
        get() = null

    /**
     * The same tag_bg_end id that getEditActionTextColor returns and that getContinueReadTextColor
     * resolves.
     */
    override val problemTypeSelectedColor: Int?
        get() = R.color.style1_tag_bg_end

    override val textColor: Nothing?
        get() = null

    override val boyPreferBackground: Int?
        get() = R.drawable.style1_ic_guide_boy_bg

    override val widgetReadButtonBackground: Int?
        get() = R.drawable.style1_shape_widget_button_bg

    override fun getEnabledFlag(): Nothing? =
        null

    /**
     * This returns the raw Lottie animation of the pull-to-refresh header, not a width.
     */
    override val refreshHeaderAnimation: Int?
        get() = R.raw.style1_refresh_header

    override fun getReadingBackground(): Int? =
        R.drawable.style1_column_reading_bg

    override fun getBackground(): Nothing? =
        null

    /**
     * Resolved from the record-video text selector, so the color follows the view state. The
     * result may be null, as with the other ContextCompat state lists here.
     */
    override fun getTextColorStates(): ColorStateList? =
        ContextCompat.getColorStateList(
            AppModule.application,
            R.color.style1_record_video_text_color
        )

    override val alphaTopViewColor: Nothing?
        get() = null

    override val oneKeyLoginButtonTextColor: Nothing?
        get() = null
    /**
     * Fixed to false, just as isDarkMode is, so this provider reports a single light, non-enabled
     * mode.
     */
    override fun isEnabledMode(): Boolean? =
        false
    override fun getPlaceholderIcon(): Nothing? =
        null

    override fun getReadingTitleColor(): Int? =
        R.color.style1_column_reading_title_color

    override fun getBookDescTextColor(): Nothing? =
        null

    // Zero values fall back to the negative button stroke and default radius/width/alpha.
    override fun createDrawable(
        normalRadius: Float,
        selectedRadius: Float,
        pressedRadius: Float,
        disabledRadius: Float,
        defaultRadius: Float,
        normalColor: Int,
        selectedColor: Int,
        pressedColor: Int,
        disabledColor: Int,
        defaultColor: Int,
        defaultStroke: Float,
        pressedAlpha: Float
    ): StateListDrawable {
        // This uses the same zero-means-unset rule as createPressedDrawable, but here the fallbacks are
        // for defaultColor, defaultStroke, normalRadius and pressedAlpha. defaultStroke = 0f
        // becomes 0.5dp in pixels, so a stroke-free negative drawable cannot be requested through
        // 0.
        return ShapeDrawables.createStateListDrawable(
            corners = if (normalRadius == 0f) DimenUtils.dpToPxValue(20f) else normalRadius,
            topLeftCorner = selectedRadius,
            topRightCorner = pressedRadius,
            bottomRightCorner = disabledRadius,
            bottomLeftCorner = defaultRadius,
            color = normalColor,
            startColor = selectedColor,
            endColor = pressedColor,
            orientation = disabledColor,
            strokeColor = if (defaultColor == 0) getColor(R.color.style1_negative_btn_stroke) else defaultColor,
            strokeWidth = if (defaultStroke == 0f) DimenUtils.dpToPxValue(0.5f) else defaultStroke,
            pressAlpha = if (pressedAlpha == 0f) 0.5f else pressedAlpha,
        )
    }

    override fun getDeletedCornerColor(): Int? =
        R.color.style1_book_status_deleted

    override fun getRankListBackground(): Nothing? =
        null

    /**
     * This is 53dp converted to whole pixels, so the number scales with density.
     */
    override val refreshHeaderAnimationSize: Int?
        get() = DimenUtils.dpToPxInt(53)

    override fun getFlagColors(): Nothing? =
        null

    /**
     * The boy-side counterpart of tintColorList, read from the boy read-prefer selector.
     */
    override val textColorList: ColorStateList?
        get() = ContextCompat.getColorStateList(
            AppModule.application,
            R.color.style1_read_prefer_boy_text_color
        )

    override fun getRankTabSelectedColor(): Nothing? =
        null

    /**
     * A solid fill in tag_bg_end with 15dp corners, the same radius that getNormalBackground and
     * getSelectedBackground use.
     */
    override val shapeDrawable: GradientDrawable
        get() =
            ShapeDrawables.createGradientDrawable(
                corners = DimenUtils.dpToPxValue(15f),
                color = getColor(R.color.style1_tag_bg_end)
            )

    override fun getRankTabNormalColor(): Nothing? =
        null

    override val tabNormalColor: Int?
        get() = R.color.style1_tab_text_unselect

    override val confirmButtonBackground: Int?
        get() = R.drawable.style1_teenager_selector_tv_bg

    /**
     * Shares its 15dp radius with getSelectedBackground, so switching between the normal and
     * selected backgrounds changes only the fill and not the shape.
     */
    override fun getNormalBackground(): GradientDrawable =
           
            ShapeDrawables.createGradientDrawable(
                corners = DimenUtils.dpToPxValue(15f),
                color = getColor(R.color.style1_category_tag_bg_default)
            )

    override fun getRankTopBarBackground(): Nothing? =
        null

    override val isDarkMode: Boolean?
        get() = false

    /**
     * An 8dp outline with a 1dp stroke in the boy border color and no fill argument.
     * selectorDrawable is the girl-side twin with the same dimensions.
     */
    override val backgroundDrawable: GradientDrawable
        get() = ShapeDrawables.createGradientDrawable(
            corners = DimenUtils.dpToPxValue(8f),
            strokeWidth = DimenUtils.dpToPxValue(1f),
            strokeColor = getColor(R.color.style1_read_prefer_boy_border_color)
        )

    override val nextChapterIcon: Int?
        get() = R.drawable.style1_continue_arraw

    /**
     * disabledColor is passed as an explicit 0 here. Unlike createPressedDrawable, nothing replaces that
     * 0.
     */
    override fun getEmptyButtonBackground(): StateListDrawable =
        ShapeDrawables.createStateListDrawable(
            corners = DimenUtils.dpToPxValue(16f),
            startColor = getColor(R.color.style1_shelf_book_empty_button_bg_color_start),
            endColor = getColor(R.color.style1_shelf_book_empty_button_bg_color_end),
            orientation = 0,
        )

    /**
     * Hands this provider itself to ShelfDefaultColors, which produces the color.
     */
    override fun getShelfBackgroundColor(): Int? =
        ShelfDefaultColors.resolveDefaultColor(this)

    /**
     * Same 8dp corners and 1dp stroke as backgroundDrawable, but in the girl border color.
     */
    override val selectorDrawable: GradientDrawable
        get() = ShapeDrawables.createGradientDrawable(
            corners = DimenUtils.dpToPxValue(8f),
            strokeWidth = DimenUtils.dpToPxValue(1f),
            strokeColor = getColor(R.color.style1_read_prefer_girl_border_color)
        )

    override fun getBookInfoTextColor(): Int? =
        R.color.style1_main_tab_text_select

    override val pressedDrawable: Nothing?
        get() = null
    override val addShelfTextColor: Int?
        get() = R.color.style1_not_add_shelf_text

    override val searchButtonBackground: Int?
        get() = R.drawable.style1_shelf_ic_search

    override val skipButtonTextColor: Nothing?
        get() = null

    /**
     * Unlike addShelfTextColor and addedShelfTextColor, which return ids, this returns a color
     * that is already resolved.
     */
    override val negativeBtnTextColor: Int?
        get() = getColor(R.color.style1_negative_btn_text_color)

    override val readPreferBackground: Nothing?
        get() = null

    override val girlPreferBackground: Int?
        get() = R.drawable.style1_ic_guide_girl_bg

    /**
     * Uses the same empty-button start and end colors, orientation 0 and 16dp corners as
     * getEmptyButtonBackground. The difference is that this one is a plain GradientDrawable with
     * no pressed state.
     */
    override val dividerDrawable: GradientDrawable
        get() = ShapeDrawables.createGradientDrawable(
            corners = DimenUtils.dpToPxValue(16f),
            endColor = getColor(R.color.style1_shelf_book_empty_button_bg_color_end),
            startColor = getColor(R.color.style1_shelf_book_empty_button_bg_color_start),
            orientation = 0
        )

    override fun getPageBackground(): Nothing? =
        null

    /**
     * This is a fixed 0.6 fraction that does not depend on density, unlike tabIndicatorRadius.
     */
    override val alpha: Float?
        get() = 0.6f
    /**
     * This also passes this provider, like shelfBackgroundColor but for the fallback color.
     */
    override fun getEmptyButtonTextColor(): Int? =
        ShelfDefaultColors.resolveFallbackColor(this)

    override val readRecordSelectorBackground: Int?
        get() = R.drawable.style1_selector_read_record_check

    override fun getPagerBackground(): Nothing? =
        null

    override fun getDownloadTextColor(): Int? =
        R.color.style1_download_text

    /**
     * Returns the resolved tag_bg_end color, while problemTypeSelectedColor returns the id of that
     * same color.
     */
    override fun getContinueReadTextColor(): Int? =
        getColor(R.color.style1_tag_bg_end)
    override val confirmButtonTextColor: Nothing?
        get() = null

    /**
     * The same gradient as readButtonBackground, but with 16dp corners instead of 24dp.
     */
    override fun getCoverBackground(): GradientDrawable =
        ShapeDrawables.createGradientDrawable(
            corners = DimenUtils.dpToPxValue(16f),
            endColor = getColor(R.color.style1_tag_bg_end),
            startColor = getColor(R.color.style1_tag_bg_start)
        )

    override fun getTabCoverBackground(): Int? =
        R.drawable.style1_tab_store_right_shadow

    override val widgetReadButtonTextColor: Nothing?
        get() = null

    /**
     * The unselected counterpart of getTagSelectedTextColor, also returned as an id.
     */
    override fun getTagUnselectedTextColor(): Int? =
        R.color.style1_tag_text_default

    override fun getLimitFreeCornerColor(): Int? =
        R.color.style1_book_status_limit_free

    /**
     * Returns an id. Its theme_color_end resource is different from the tag_bg_end color used by
     * most of the other accents in this class.
     */
    override fun getScoreColor(): Int? =
        R.color.style1_theme_color_end

    override val oneKeyLoginButtonBackground: Int?
        get() = R.drawable.style1_login_onekey_login_btn_bkg

    /**
     * A tag-color gradient with 15dp corners that pairs with getNormalBackground for the selected
     * state.
     */
    override fun getSelectedBackground(): GradientDrawable =
        ShapeDrawables.createGradientDrawable(
            corners = DimenUtils.dpToPxValue(15f),
            endColor = getColor(R.color.style1_tag_bg_end),
            startColor = getColor(R.color.style1_tag_bg_start)
        )

    override fun getEditActionTextColor(): Int? =
        R.color.style1_tag_bg_end
    /**
     * Pairs with accountCheckedIcon, and both are drawable ids.
     */
    override val accountUncheckedIcon: Int?
        get() = R.drawable.style1_ic_item_normal
}
