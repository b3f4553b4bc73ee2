/*
 * Builds and reads the reader engine's settings for two reading setups, a short-story layout and a
 * default layout, from values saved in ReaderConfigKv and AppPrefs. initStoryConfig and
 * initDefaultConfig each build ReaderConfigs in full and then record which setup is active in
 * ReaderConfigKv.currentIsShortConfig. isSingleLayout and isNightTheme read that flag back, so UI
 * code gets the night switch of whichever setup was built last. Colour and layout lookups clamp
 * the saved index into their style lists rather than failing. Getters named "current" or "config"
 * read the live ReaderConfigs, while the others read the saved preferences.
 */
package com.dz.business.reader.utils

import android.app.Application
import androidx.core.content.ContextCompat
import app.reader.event.ReaderStrings
import app.reader.event.ColorRes
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.BarUtils
import prefs.AppPrefs
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.xo.ext.dp2px
import kotlin.math.max
import kotlin.math.min

/**
 * 阅读配置助手类
 * 处理配色、边框、翻页动画、字号等阅读器配置
 */
class ReaderConfigHelper {

    companion object {

        /**
         * Both init methods pass this as the max doc size, not only the short-story one.
         */
        private const val SHORT_MAX_DOC = 6

        /**
         * 初始化短篇阅读的 reader 配置
         */
        fun initStoryConfig(context: Application) {
            // Unlike the default setup, the top padding is a fixed 64dp with no status bar height,
            // and the animation is always STORY whatever page-turn mode is saved in prefs.
            ReaderConfigs.Builder()
                .setMaxDocSize(SHORT_MAX_DOC)
                .setColorStyle(getCurrentColorStyle())
                .setLayoutStyle(getCurrentLayoutStyle())
                .setAnimType(AnimType.STORY)
                .setContentPadding(dp2px(24), dp2px(64), dp2px(24), dp2px(0))
                .setFontSize(getSavedFontSize())
                .setStatusFontSize(13)
                .setTopStatusSize(dp2px(28), dp2px(15))
                .setBottomStatusSize(dp2px(20), dp2px(15))
                .build(context)
            // The flag is written only after build returns; isSingleLayout and isNightTheme depend
            // on it, and only initDefaultConfig sets it back to 0.
            ReaderConfigKv.currentIsShortConfig = 1
        }

        fun initDefaultConfig(context: Application) {
            // The top padding is 52dp plus the real status bar height, the animation comes from
            // prefs through getAnimType, and the font size comes from ReaderConfigKv.fontSize.
            ReaderConfigs.Builder()
                .setMaxDocSize(SHORT_MAX_DOC)
                .setColorStyle(getColorStyle())
                .setLayoutStyle(getLayoutStyle())
                .setAnimType(getAnimType())
                .setContentPadding(dp2px(24), dp2px(52) + BarUtils.getStatusBarHeight(context), dp2px(24), dp2px(0))
                .setFontSize(getFontSizeIndex())
                .setStatusFontSize(13)
                .setTopStatusSize(dp2px(28), dp2px(15))
                .setBottomStatusSize(dp2px(20), dp2px(15))
                .build(context)
            ReaderConfigKv.currentIsShortConfig = 0
        }

        // ==================== 配色 ====================

        fun getColorStyles(): ArrayList<ColorStyle> {
            // Five entries: indices 0 to 3 use the numbered day resources and index 4 uses the
            // night resources, so a saved colorStyleIndex of 4 shows night colours even when
            // nightEnable is false.
            return arrayListOf(
                ColorStyle(
                    getColor(ColorRes.reader_config_color_style_text_0),
                    getColor(ColorRes.reader_config_color_style_status_0),
                    getColor(ColorRes.reader_config_color_style_bg_0), 0x40A18885
                ),
                ColorStyle(
                    getColor(ColorRes.reader_config_color_style_text_1),
                    getColor(ColorRes.reader_config_color_style_status_1),
                    getColor(ColorRes.reader_config_color_style_bg_1), 0x40A18885
                ),
                ColorStyle(
                    getColor(ColorRes.reader_config_color_style_text_2),
                    getColor(ColorRes.reader_config_color_style_status_2),
                    getColor(ColorRes.reader_config_color_style_bg_2), 0x40A18885
                ),
                ColorStyle(
                    getColor(ColorRes.reader_config_color_style_text_3),
                    getColor(ColorRes.reader_config_color_style_status_3),
                    getColor(ColorRes.reader_config_color_style_bg_3), 0x40A18885
                ),
                ColorStyle(
                    getColor(ColorRes.reader_config_color_style_text_night),
                    getColor(ColorRes.reader_config_color_style_status_night),
                    getColor(ColorRes.reader_config_color_style_bg_night), 0x40A18885
                ),
            )
        }

        fun getLayoutStyles(): ArrayList<LayoutStyle> {
            // There is a single entry, so every clamped layout index resolves to index 0.
            return arrayListOf(
                LayoutStyle(0.7f, 0.45f, 1f, 2.0f, 0.005f)
            )
        }

        fun getShortColorStyles(): ArrayList<ColorStyle> {
            // Six entries, so getCurrentColorStyle clamps shortColorStyleIndex into 0..5.
            return arrayListOf(
                ColorStyle(
                    getColor(ColorRes.reader_short_config_color_style_text_0),
                    getColor(ColorRes.reader_short_config_color_style_status_0),
                    getColor(ColorRes.reader_short_config_color_style_bg_0), 0x40A18885
                ),
                ColorStyle(
                    getColor(ColorRes.reader_short_config_color_style_text_1),
                    getColor(ColorRes.reader_short_config_color_style_status_1),
                    getColor(ColorRes.reader_short_config_color_style_bg_1), 0x40A18885
                ),
                ColorStyle(
                    getColor(ColorRes.reader_short_config_color_style_text_2),
                    getColor(ColorRes.reader_short_config_color_style_status_2),
                    getColor(ColorRes.reader_short_config_color_style_bg_2), 0x40A18885
                ),
                ColorStyle(
                    getColor(ColorRes.reader_short_config_color_style_text_3),
                    getColor(ColorRes.reader_short_config_color_style_status_3),
                    getColor(ColorRes.reader_short_config_color_style_bg_3), 0x40A18885
                ),
                ColorStyle(
                    getColor(ColorRes.reader_short_config_color_style_text_4),
                    getColor(ColorRes.reader_short_config_color_style_status_4),
                    getColor(ColorRes.reader_short_config_color_style_bg_4), 0x40A18885
                ),
                ColorStyle(
                    getColor(ColorRes.reader_short_config_color_style_text_5),
                    getColor(ColorRes.reader_short_config_color_style_status_5),
                    getColor(ColorRes.reader_short_config_color_style_bg_5), 0x40A18885
                ),
            )
        }

        // 短篇阅读的夜间配色
        fun getShortNightColorStyle(): ColorStyle {
            // Returned whenever shortNightEnable is set, and shortColorStyleIndex is ignored in
            // that case.
            return ColorStyle(
                getColor(ColorRes.reader_short_config_color_style_text_night),
                getColor(ColorRes.reader_short_config_color_style_status_night),
                getColor(ColorRes.reader_short_config_color_style_bg_night), 0x40A18885
            )
        }

        // 短篇阅读当前的配色
        fun getCurrentColorStyle(): ColorStyle {
            val settings = ReaderConfigKv
            if (settings.shortNightEnable) {
                return getShortNightColorStyle()
            }
            val style = getShortColorStyles()
            val index = settings.shortColorStyleIndex
            // Clamp example with six styles: index 9 gives min(5, 9) = 5 and index -2 gives max(0,
            // -2) = 0.
            return style[max(0, min(style.size - 1, index))]
        }

        // 短篇阅读当前的边框
        fun getCurrentLayoutStyle(): LayoutStyle {
            val styles = getLayoutStyles()
            val index = ReaderConfigKv.shortLayoutStyleIndex
            // With one layout style, min(0, index) followed by max(0, …) yields 0 for any saved
            // index.
            return styles[max(0, min(styles.size - 1, index))]
        }

        // ==================== 动画 ====================

        // 根据保存的设置获取动画类型
        fun getAnimType(): AnimType {
            // Stored codes are 0 = CURL, 1 = SLIDE and 2 = SCROLL. Any other stored value reads
            // back as SLIDE. saveAnimType must use the same codes.
            return when (AppPrefs.ReadSettings.readAnimMode()) {
                0 -> AnimType.CURL
                1 -> AnimType.SLIDE
                2 -> AnimType.SCROLL
                else -> AnimType.SLIDE
            }
        }

        /**
         * Any type other than the three listed, such as STORY, is stored as 1 and reads back as
         * SLIDE.
         */
        fun saveAnimType(animType: AnimType) {
            when (animType) {
                AnimType.CURL -> AppPrefs.ReadSettings.saveAnimMode(0)
                AnimType.SLIDE -> AppPrefs.ReadSettings.saveAnimMode(1)
                AnimType.SCROLL -> AppPrefs.ReadSettings.saveAnimMode(2)
                else -> AppPrefs.ReadSettings.saveAnimMode(1)
            }
        }

        fun getAnimTypes(): Array<AnimType> {
            // The order here matches the label order of getPageModeNames and the name mapping in
            // getAnimTypeName.
            return arrayOf(AnimType.SLIDE, AnimType.SCROLL, AnimType.CURL)
        }

        fun getCurrentAnimType(): AnimType {
            // This reads the live engine value, not prefs, so after initStoryConfig it returns
            // STORY while getAnimType still returns the saved mode.
            return ReaderConfigs.getAnimType()
        }

        fun getConfigAnimType(): AnimType {
            // Same live lookup as getCurrentAnimType.
            return ReaderConfigs.getAnimType()
        }

        // ==================== 字号 ====================

        /** 默认字号值 */
        private const val DEFAULT_FONT_SIZE = 23

        /** 获取阅读器配置的默认字号值 */
        fun getDefaultFontSize(): Int {
            return DEFAULT_FONT_SIZE
        }

        /** 读取短篇阅读保存的字号 */
        fun getSavedFontSize(): Int {
            // This is the size initStoryConfig passes to setFontSize.
            return ReaderConfigKv.shortFontSize
        }

        /** 读取阅读器当前字号 */
        fun getFontSize(): Int {
            // Read from the live ReaderConfigs rather than from either saved ReaderConfigKv size.
            return ReaderConfigs.getFontSize()
        }

        // ==================== 状态 ====================

        /** 获取当前字号 */
        fun getFontSizeIndex(): Int {
            // This returns the saved default-setup font size that initDefaultConfig passes to
            // setFontSize.
            return ReaderConfigKv.fontSize
        }

        /** 获取当前配色索引 */
        fun getColorIndex(): Int {
            return ReaderConfigKv.colorStyleIndex
        }

        /** 获取短篇配色索引 */
        fun getLayoutIndex(): Int {
            // This returns the short-story colour index, the same value that getCurrentColorStyle
            // clamps.
            return ReaderConfigKv.shortColorStyleIndex
        }

        /** 是否夜间模式 */
        fun isNightMode(): Boolean = ReaderConfigKv.nightEnable

        fun refreshColorStyle() {
            // This pushes the default-setup style without checking isSingleLayout; applyColorStyle
            // is the short-story counterpart.
            ReaderConfigs.setColorStyle(getColorStyle())
        }

        // ==================== UI 展示 ====================

        /** 获取翻页模式名称列表 */
        fun getPageModeNames(): Array<String> = arrayOf(
            AppModule.getResources().getString(ReaderStrings.reader_lr),
            AppModule.getResources().getString(ReaderStrings.reader_tb),
            AppModule.getResources().getString(ReaderStrings.reader_real)
        )

        /** 获取翻页模式名称 */
        fun getAnimTypeName(): String {
            // 根据阅读器当前的动画类型取名称
            val name = when (ReaderConfigs.getAnimType().name) {
                "SLIDE" -> AppModule.getResources().getString(ReaderStrings.reader_lr)
                "SCROLL" -> AppModule.getResources().getString(ReaderStrings.reader_tb)
                "CURL" -> AppModule.getResources().getString(ReaderStrings.reader_real)
                else -> "无"
            }
            // After initStoryConfig the live type is STORY, which matches none of the three names,
            // so the fallback string is returned.
            return name
        }

        /** 获取当前主题名称 */
        fun getThemeName(): String {
            // The night switch takes priority over any saved colour index.
            if (isNightMode()) return "夜间"
            val colorIndex = getColorIndex()
            val names = arrayListOf("黄色", "绿色", "蓝色", "粉色")
            // There are four names for indices 0 to 3, so index 4, the night-resourced style,
            // gives an empty string.
            return if (colorIndex < names.size) names[colorIndex] else ""
        }

        // ==================== 模式判断 ====================

        fun isSingleLayout():Boolean{
            val settings = ReaderConfigKv
            // This is true only after initStoryConfig and false after initDefaultConfig.
            return settings.currentIsShortConfig == 1
        }

        // 短篇配置下取短篇的夜间开关，否则取普通夜间开关
        fun isNightTheme():Boolean{
            return if(isSingleLayout()){
                ReaderConfigKv.shortNightEnable
            }else{
                ReaderConfigKv.nightEnable
            }
        }

        fun isAnimNightMode(): Boolean {
            // This reads the short-story night flag whichever setup is currently active.
            return ReaderConfigKv.shortNightEnable
        }

        fun getColorStyle() : ColorStyle{
            val settings = ReaderConfigKv
            // When nightEnable is set, colorStyleIndex is not consulted.
            if (settings.nightEnable) {
                return getNightColorStyle()
            }
            val style = getColorStyles()
            val index = settings.colorStyleIndex
            // Clamp example with five styles: index 7 gives min(4, 7) = 4, which is the
            // night-resourced entry.
            return style[max(0, min(style.size - 1, index))]
        }

        fun getLayoutStyle(): LayoutStyle {
            val styles = getLayoutStyles()
            val index = ReaderConfigKv.layoutStyleIndex
            return styles[max(0, min(styles.size - 1, index))]
        }

        fun getColor(color: Int): Int {
            // This resolves a colour resource id to an ARGB int through the application context,
            // so it works without an Activity.
            return ContextCompat.getColor(AppModule.getApplication(), color)
        }

        fun getNightColorStyle(): ColorStyle {
            // This is the default-setup night style that getColorStyle returns when nightEnable is
            // set.
            return ColorStyle(
                getColor(ColorRes.reader_config_color_style_text_night),
                getColor(ColorRes.reader_config_color_style_status_night),
                getColor(ColorRes.reader_config_color_style_bg_night), 0x40A18885
            )
        }

        // 设置底部状态栏尺寸
        fun setBottomStatusSize(height: Int, fontSize: Int) {
            // This is applied straight to the live ReaderConfigs and is not saved to
            // ReaderConfigKv.
            ReaderConfigs.setBottomStatusSize(height, fontSize)
        }

        // 应用短篇阅读的配色
        fun applyColorStyle() {
            val configs = ReaderConfigs
            // This applies the short-story style even when the default setup is active, because
            // isSingleLayout is not checked.
            configs.setColorStyle(getCurrentColorStyle())
        }

    }
}
