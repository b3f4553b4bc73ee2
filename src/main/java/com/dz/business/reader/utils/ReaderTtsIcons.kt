/*
 * Maps the read-aloud panel's icons and colours to drawable and colour resource ids, leaving the
 * caller to resolve them. The theme-dependent getters call ReaderConfigHelper.isNightTheme on
 * every call, so they follow whichever reader setup was initialised last and that setup's night
 * switch. Results can therefore change between calls if the setup or night flag changes, and views
 * must query again to restyle.
 */
package com.dz.business.reader.utils

import app.reader.event.ColorRes
import app.reader.event.DrawableRes

/** 阅读配置图标与颜色 */
object ReaderTtsIcons {

    /**
     * Only the disabled flag picks the icon here, and the night theme is not consulted.
     */
    fun getAudioPrevIcon(disabled: Boolean): Int {
        return if (disabled) {
            DrawableRes.reader_ic_arrow_audio_pre_disable
        } else {
            DrawableRes.reader_ic_arrow_audio_pre
        }
    }

    fun getAudioNextIcon(disabled: Boolean): Int {
        return if (disabled) {
            DrawableRes.reader_ic_arrow_audio_next_disable
        } else {
            DrawableRes.reader_ic_arrow_audio_next
        }
    }

    /**
     * The play and pause icons stay the same in day and night themes.
     */
    fun getPlayIcon(): Int {
        return DrawableRes.reader_ic_play
    }

    fun getPauseIcon(): Int {
        return DrawableRes.reader_ic_pause
    }

    /**
     * Each themed getter picks the night variant when isNightTheme is true and the day variant
     * otherwise.
     */
    fun getDialogCloseIcon(): Int {
        return if (ReaderConfigHelper.isNightTheme()) {
            DrawableRes.reader_tts_dialog_close_night
        } else {
            DrawableRes.reader_tts_dialog_close
        }
    }

    fun getAutoPlayIcon(): Int {
        return if (ReaderConfigHelper.isNightTheme()) {
            DrawableRes.reader_tts_auto_play_ic_night
        } else {
            DrawableRes.reader_tts_auto_play_ic
        }
    }

    fun getBackToCurrentBkgIcon(): Int {
        return if (ReaderConfigHelper.isNightTheme()) {
            DrawableRes.reader_tts_back_to_current_bkg_night
        } else {
            DrawableRes.reader_tts_back_to_current_bkg
        }
    }

    fun getBackToCurrentArrowIcon(): Int {
        return if (ReaderConfigHelper.isNightTheme()) {
            DrawableRes.reader_tts_back_to_current_arrow_night
        } else {
            DrawableRes.reader_tts_back_to_current_arrow
        }
    }

    fun getLoadingBkgIcon(): Int {
        return if (ReaderConfigHelper.isNightTheme()) {
            DrawableRes.reader_tts_loading_bkg_night
        } else {
            DrawableRes.reader_tts_loading_bkg
        }
    }

    fun getTtsMoreCloseIcon(): Int {
        return if (ReaderConfigHelper.isNightTheme()) {
            DrawableRes.reader_tts_more_dialog_close_night
        } else {
            DrawableRes.reader_tts_more_dialog_close
        }
    }

    // ── 颜色（主题驱动） ──

    fun getTtsPanelColor(): Int {
        // These are colour resource ids, not colour values, so pass them through something like
        // ReaderConfigHelper.getColor before drawing.
        return if (ReaderConfigHelper.isNightTheme()) ColorRes.common_FF2E2E2E else ColorRes.common_FFF6F6F6
    }

    fun getTtsPrimaryColor(): Int {
        return if (ReaderConfigHelper.isNightTheme()) ColorRes.common_FFD0D0D0_FFD0D0D0 else ColorRes.common_FFFFFFFF_FFFFFFFF
    }

    fun getTtsSecondaryColor(): Int {
        return if (ReaderConfigHelper.isNightTheme()) ColorRes.common_FF8A8A8A else ColorRes.common_FF1D242E
    }

    fun getTtsSubtextColor(): Int {
        return if (ReaderConfigHelper.isNightTheme()) ColorRes.common_FF8A8A8A else ColorRes.common_only_FF555555
    }

    fun getTtsDividerColor(): Int {
        return if (ReaderConfigHelper.isNightTheme()) ColorRes.common_1AFFFFFF else ColorRes.common_0F000000
    }

    fun getTtsTextColor(): Int {
        return if (ReaderConfigHelper.isNightTheme()) ColorRes.common_FFD0D0D0_FFD0D0D0 else ColorRes.common_FF1D242E
    }

    fun getTtsHintColor(): Int {
        return if (ReaderConfigHelper.isNightTheme()) ColorRes.common_FF8A8A8A else ColorRes.common_FF1D242E
    }

    fun getTtsAccentColor(): Int {
        // Both branches return the same id, so the accent colour does not change with the theme.
        return if (ReaderConfigHelper.isNightTheme()) ColorRes.common_FFFF6200 else ColorRes.common_FFFF6200
    }

    fun getTtsDisabledColor(): Int {
        return if (ReaderConfigHelper.isNightTheme()) ColorRes.common_FF8A8A8A else ColorRes.common_only_FF9C9C9C
    }

    fun getTtsTitleColor(): Int {
        // In night mode this returns the dark title colour and in day mode the white one.
        return if (ReaderConfigHelper.isNightTheme()) ColorRes.common_FF222222_FF222222 else ColorRes.common_FFFFFFFF_FFFFFFFF
    }
}
