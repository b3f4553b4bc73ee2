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
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DimenUtils
import theme.ThemeColors

/**
 * Every property here uses a getter, so each read resolves resources again against the application
 * context and, for drawables, calls the factory again. Callers that need one shared instance must
 * keep the result themselves.
 */
class ThemeStyleProvider : ThemeProvider, AppStyleConfig,
    ShelfResources, ColumnStyleProvider, StyleProvider, ReaderIntService,
    ThemeColors, ThemeStyle, TeenagerApi {
    /**
     * This can be null, because ContextCompat.getColorStateList returns a nullable list.
     */
    override val tintColorList: ColorStateList?
        get() = ContextCompat.getColorStateList(
            AppModule.application,
            R.color.style1_read_prefer_gril_text_color
        )

    override val selectedColor: Int?
        get() = R.color.style1_tag_text_select

    override val ascColor: Int?
        get() = R.color.style1_tag_text_select

    /**
     * The state list has 16dp corners and a 0.5dp stroke in the tag end color, and it halves alpha
     * when pressed.
     */
    override val checkedDrawable: StateListDrawable
        get() = ShapeDrawables.instance.createStateListDrawable(
            normalRadius = DimenUtils.dpToPxValue(16f),
            defaultStroke = DimenUtils.dpToPxValue(0.5f),
            defaultColor = getColor(R.color.style1_tag_bg_end),
            pressedAlpha = 0.5f
        )

    override val backgroundColor: Int?
        get() = R.drawable.style1_book_detail_not_add_shelf

    // Zero values fall back to the theme's tag gradient and default radius/alpha.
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
        // Zero means "not set" for normalRadius, selectedColor, pressedColor and pressedAlpha. A
        // caller therefore cannot ask for a 0 radius, a 0 alpha or a fully transparent (0) color
        // in those slots. For example, normalRadius = 0f becomes 20dp converted to pixels, and
        // pressedAlpha = 0f becomes 0.5f. The other arguments pass through unchanged, so a 0 there
        // stays 0.
        return ShapeDrawables.instance.createStateListDrawable(
            normalRadius = if (normalRadius == 0f) DimenUtils.dpToPxValue(20f) else normalRadius,
            selectedRadius = selectedRadius,
            pressedRadius = pressedRadius,
            disabledRadius = disabledRadius,
            defaultRadius = defaultRadius,
            normalColor = normalColor,
            selectedColor = if (selectedColor == 0) getColor(R.color.style1_tag_bg_start) else selectedColor,
            pressedColor = if (pressedColor == 0) getColor(R.color.style1_tag_bg_end) else pressedColor,
            disabledColor = disabledColor,
            defaultColor = defaultColor,
            defaultStroke = defaultStroke,
            pressedAlpha = if (pressedAlpha == 0f) 0.5f else pressedAlpha,
        )
    }

    override val extraBottom: Int?
        get() = R.color.style1_book_status_quality

    override val marginTop: Int?
        get() = R.drawable.style1_widget4x1_right_bg

    override val textColor2: Int?
        get() = R.drawable.style1_book_detail_add_shelf

    /**
     * Members typed Nothing? can only ever be null, so callers must supply their own value.
     */
    override val highlightColor: Nothing?
        get() = null

    override val strokeWidth: Nothing?
        get() = null

    /**
     * This is a pixel length (2dp converted), not a 0–1 alpha fraction, so its value changes with
     * screen density.
     */
    override val alpha2: Float?
        get() = DimenUtils.dpToPxValue(2f)

    override val marginEnd: Int?
        get() = R.drawable.style1_ic_item_select

    override val cornerRadius2: Int?
        get() = R.color.style1_category_tag_text_default

    override val disabledColor: Nothing?
        get() = null

    override val outlineBackground: GradientDrawable
        get() = ShapeDrawables.instance.createGradientDrawable(
            topLeftRadius = DimenUtils.dpToPxValue(16f),
            solidColor = getColor(R.color.style1_tag_bg_default)
        )

    override val paddingStart2: Nothing?
        get() = null

    override val endPadding: Nothing?
        get() = null

    override val marginStart: Int?
        get() = R.drawable.style1_ic_store_back_top

    override val labelSize: Nothing?
        get() = null

    override val currentIndex: Int?
        get() = R.color.style1_download_bg

    override val subtitleColor: Int?
        get() = R.color.style1_add_shelf_text

    override val cornerRadius3: Nothing?
        get() = null

    override val borderColor: Int?
        get() = R.color.style1_not_add_shelf_text

    override val spanCount: Nothing?
        get() = null

    override val shadowColor: Nothing?
        get() = null

    /**
     * These are resolved ARGB colors in start-then-end order, and the same pair is used by
     * tintColors.
     */
    override val gradientColors: IntArray
        get() = intArrayOf(
            getColor(R.color.style1_tab_indicator_start),
            getColor(R.color.style1_tab_indicator_end)
        )

    override val selectedDrawable: Nothing?
        get() = null

    override val badgeCount: Int?
        get() = R.color.style1_book_status_update

    override val titleColor: Nothing?
        get() = null
    override val backgroundDrawable2: GradientDrawable
        get() = ShapeDrawables.instance.createGradientDrawable(
            topLeftRadius = DimenUtils.dpToPxValue(24f),
            endColor = getColor(R.color.style1_tag_bg_end),
            startColor = getColor(R.color.style1_tag_bg_start)
        )

    /**
     * Colors resolve through the application context, not an Activity. Any theme attributes in the
     * color resources are therefore read against the application theme.
     */
    fun getColor(res: Int) = ContextCompat.getColor(
        AppModule.application, res
    )

    override val defaultDrawable: Drawable?
        get() = getDrawable(R.drawable.style1_shelf_selector_record_video_bg)

    /**
     * This can be null, because ContextCompat.getDrawable returns a nullable drawable. Callers of
     * defaultDrawable and iconDrawable2 inherit that.
     */
    fun getDrawable(res: Int) = ContextCompat.getDrawable(
        AppModule.application, res
    )

    /**
     * These are drawable resource IDs, not colors. They must be loaded, not used as ARGB values.
     */
    override val colors: IntArray
        get() = intArrayOf(
            R.drawable.style1_ic_read_person_num_left,
            R.drawable.style1_ic_read_person_num_right
        )

    override val tintColors: IntArray
        get() = intArrayOf(
            getColor(R.color.style1_tab_indicator_start),
            getColor(R.color.style1_tab_indicator_end)
        )

    /**
     * This has 24dp corners and a 0.3 pressed alpha, which is lighter than the 0.5 default used by
     * createDrawable.
     */
    override val iconDrawable: StateListDrawable
        get() = ShapeDrawables.instance.createStateListDrawable(
            normalRadius = DimenUtils.dpToPxValue(24f),
            selectedColor = getColor(R.color.style1_tag_bg_start),
            pressedColor = getColor(R.color.style1_tag_bg_end),
            pressedAlpha = 0.3f,
        )

    /**
     * This is a constant. isEnabledMode and isDarkMode are likewise fixed at false whatever the
     * system setting.
     */
    override val isEnabled: Boolean?
        get() = true
    override val elevation: Nothing?
        get() = null
    override val pressedBackground: GradientDrawable
        get() = ShapeDrawables.instance.createGradientDrawable(
            topRightRadius = DimenUtils.dpToPxValue(4f),
            bottomLeftRadius = DimenUtils.dpToPxValue(4f),
            endColor = getColor(R.color.style1_tag_bg_end),
            startColor = getColor(R.color.style1_tag_bg_start)
        )

    override val labelColor: Int?
        get() = R.drawable.style1_navigation_top_bg

    override val iconDrawable2: Drawable?
        get() = getDrawable(R.drawable.style1_navigation_top_bg)
    override val strokeColor: Nothing?
        get() = null

    override val paddingStart: Int?
        get() = R.color.style1_tag_bg_end

    override val textColor: Nothing?
        get() = null

    override val maxLines: Int?
        get() = R.drawable.style1_ic_guide_boy_bg

    override val elevation3: Int?
        get() = R.drawable.style1_shape_widget_button_bg

    override val enabledFlag: Nothing?
        get() = null

    /**
     * This returns a layout resource ID, so it is meant to be inflated, not read as a width.
     */
    override val strokeWidth2: Int?
        get() = R.layout.style1_refresh_header

    override val maxLines2: Int?
        get() = R.drawable.style1_column_reading_bg

    override val background: Nothing?
        get() = null

    override val textColorStates: ColorStateList?
        get() = ContextCompat.getColorStateList(
            AppModule.application,
            R.color.style1_record_video_text_color
        )

    override val minHeight2: Nothing?
        get() = null

    override val margin: Nothing?
        get() = null
    override val isEnabledMode: Boolean?
        get() = false
    override val placeholderIcon: Nothing?
        get() = null

    override val highlightColor2: Int?
        get() = R.color.style1_column_reading_title_color

    override val dividerWidth: Nothing?
        get() = null

    // Zero values fall back to the negative button stroke and default radius/width/alpha.
    override fun createNegativeDrawable(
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
        // This uses the same zero-means-unset rule as createDrawable, but here the fallbacks are
        // for defaultColor, defaultStroke, normalRadius and pressedAlpha. defaultStroke = 0f
        // becomes 0.5dp in pixels, so a stroke-free negative drawable cannot be requested through
        // 0.
        return ShapeDrawables.instance.createStateListDrawable(
            normalRadius = if (normalRadius == 0f) DimenUtils.dpToPxValue(20f) else normalRadius,
            selectedRadius = selectedRadius,
            pressedRadius = pressedRadius,
            disabledRadius = disabledRadius,
            defaultRadius = defaultRadius,
            normalColor = normalColor,
            selectedColor = selectedColor,
            pressedColor = pressedColor,
            disabledColor = disabledColor,
            defaultColor = if (defaultColor == 0) getColor(R.color.style1_negative_btn_stroke) else defaultColor,
            defaultStroke = if (defaultStroke == 0f) DimenUtils.dpToPxValue(0.5f) else defaultStroke,
            pressedAlpha = if (pressedAlpha == 0f) 0.5f else pressedAlpha,
        )
    }

    override val textStyle: Int?
        get() = R.color.style1_book_status_deleted

    override val trailingIcon: Nothing?
        get() = null

    /**
     * This is 53dp converted to whole pixels, so the number scales with density rather than being
     * a Gravity flag.
     */
    override val gravity: Int?
        get() = DimenUtils.dpToPxInt(53)

    override val flagColors: Nothing?
        get() = null

    override val textColorList: ColorStateList?
        get() = ContextCompat.getColorStateList(
            AppModule.application,
            R.color.style1_read_prefer_boy_text_color
        )

    override val paddingTop: Nothing?
        get() = null

    override val shapeDrawable: GradientDrawable
        get() =
            ShapeDrawables.instance.createGradientDrawable(
                topLeftRadius = DimenUtils.dpToPxValue(15f),
                solidColor = getColor(R.color.style1_tag_bg_end)
            )

    override val strokeColor2: Nothing?
        get() = null

    override val paddingTop2: Int?
        get() = R.color.style1_tab_text_unselect

    override val remainingTime: Int?
        get() = R.drawable.style1_teenager_selector_tv_bg

    override val normalBackground: GradientDrawable
        get() =
            ShapeDrawables.instance.createGradientDrawable(
                topLeftRadius = DimenUtils.dpToPxValue(15f),
                solidColor = getColor(R.color.style1_category_tag_bg_default)
            )

    override val leadingIcon: Nothing?
        get() = null

    override val isDarkMode: Boolean?
        get() = false

    /**
     * The outline is 8dp with a 1dp stroke in the boy border color and no fill color passed.
     * selectorDrawable is the same shape in the girl border color.
     */
    override val backgroundDrawable: GradientDrawable
        get() = ShapeDrawables.instance.createGradientDrawable(
            topLeftRadius = DimenUtils.dpToPxValue(8f),
            strokeWidth = DimenUtils.dpToPxValue(1f),
            strokeColor = getColor(R.color.style1_read_prefer_boy_border_color)
        )

    override val iconColor: Int?
        get() = R.drawable.style1_continue_arraw

    /**
     * disabledColor is passed as an explicit 0 here. Unlike createDrawable, nothing replaces that
     * 0.
     */
    override val selectorDrawable2: StateListDrawable
        get() = ShapeDrawables.instance.createStateListDrawable(
            normalRadius = DimenUtils.dpToPxValue(16f),
            selectedColor = getColor(R.color.style1_shelf_book_empty_button_bg_color_start),
            pressedColor = getColor(R.color.style1_shelf_book_empty_button_bg_color_end),
            disabledColor = 0,
        )

    /**
     * This passes this provider itself, so the result depends on the values it exposes.
     */
    override val titleColor2: Int?
        get() = ShelfDefaultColors.resolveDefaultColor(this)

    override val selectorDrawable: GradientDrawable
        get() = ShapeDrawables.instance.createGradientDrawable(
            topLeftRadius = DimenUtils.dpToPxValue(8f),
            strokeWidth = DimenUtils.dpToPxValue(1f),
            strokeColor = getColor(R.color.style1_read_prefer_girl_border_color)
        )

    override val maxCount: Int?
        get() = R.color.style1_main_tab_text_select

    override val pressedDrawable: Nothing?
        get() = null
    override val dividerColor: Int?
        get() = R.color.style1_not_add_shelf_text

    override val paddingEnd2: Int?
        get() = R.drawable.style1_shelf_ic_search

    override val backgroundAlpha: Nothing?
        get() = null

    /**
     * This returns a resolved ARGB color, unlike most Int? members here, which return raw resource
     * IDs. Do not pass it back into getColor.
     */
    override val paddingBottom: Int?
        get() = getColor(R.color.style1_negative_btn_text_color)

    override val cornerRadius: Nothing?
        get() = null

    override val paddingEnd: Int?
        get() = R.drawable.style1_ic_guide_girl_bg

    override val dividerDrawable: GradientDrawable
        get() = ShapeDrawables.instance.createGradientDrawable(
            topLeftRadius = DimenUtils.dpToPxValue(16f),
            endColor = getColor(R.color.style1_shelf_book_empty_button_bg_color_end),
            startColor = getColor(R.color.style1_shelf_book_empty_button_bg_color_start),
            orientation = 0
        )

    override val pageFlag: Nothing?
        get() = null

    /**
     * This is a fixed 0.6 fraction that does not depend on density, unlike alpha2.
     */
    override val alpha: Float?
        get() = 0.6f
    /**
     * This also passes this provider, like titleColor2 but for the fallback color.
     */
    override val dividerColor2: Int?
        get() = ShelfDefaultColors.resolveFallbackColor(this)

    override val minWidth: Int?
        get() = R.drawable.style1_selector_read_record_check

    override val rippleColor: Nothing?
        get() = null

    override val totalCount: Int?
        get() = R.color.style1_download_text

    /**
     * This is also a resolved ARGB value rather than a resource ID.
     */
    override val bgColor: Int?
        get() = getColor(R.color.style1_tag_bg_end)
    override val minorLimit: Nothing?
        get() = null

    override val coverBackground: GradientDrawable
        get() = ShapeDrawables.instance.createGradientDrawable(
            topLeftRadius = DimenUtils.dpToPxValue(16f),
            endColor = getColor(R.color.style1_tag_bg_end),
            startColor = getColor(R.color.style1_tag_bg_start)
        )

    override val shadowRadius: Int?
        get() = R.drawable.style1_tab_store_right_shadow

    override val maxWidth: Nothing?
        get() = null

    override val alignment: Int?
        get() = R.color.style1_tag_text_default

    override val radius: Int?
        get() = R.color.style1_book_status_limit_free

    override val elevation2: Int?
        get() = R.color.style1_theme_color_end

    override val minHeight: Int?
        get() = R.drawable.style1_login_onekey_login_btn_bkg

    override val selectedBackground: GradientDrawable
        get() = ShapeDrawables.instance.createGradientDrawable(
            topLeftRadius = DimenUtils.dpToPxValue(15f),
            endColor = getColor(R.color.style1_tag_bg_end),
            startColor = getColor(R.color.style1_tag_bg_start)
        )

    override val iconColor2: Int?
        get() = R.color.style1_tag_bg_end
    override val maxHeight: Int?
        get() = R.drawable.style1_ic_item_normal
}
