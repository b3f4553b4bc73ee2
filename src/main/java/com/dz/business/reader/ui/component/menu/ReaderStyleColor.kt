/*
 * Maps the reader's current background color to a fixed color for the menu panel.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import app.reader.event.ColorRes
import com.dz.business.reader.utils.ReaderConfigHelper

object ReaderStyleColor {

    /**
     * Compares the configured background color with four resource colors in order, and the first
     * exact match returns its paired panel color. Any background matching none of the four falls
     * through to the last default color.
     */
    fun getPanelColor(context: Context): Int {
        val style = ReaderConfigHelper.getColorStyle().bgColor
        if (style == ContextCompat.getColor(context,
                ColorRes.reader_config_color_style_bg_0)) {
            return Color.parseColor("#FF756748")
        } else if (style == ContextCompat.getColor(context,
                ColorRes.reader_config_color_style_bg_1)) {
            return Color.parseColor("#FF61695B")
        } else if (style == ContextCompat.getColor(context,
                ColorRes.reader_config_color_style_bg_2)) {
            return Color.parseColor("#FF5B6675")
        } else if (style == ContextCompat.getColor(context,
                ColorRes.reader_config_color_style_bg_3)) {
            return Color.parseColor("#FF756266")
        }
        return Color.parseColor("#FF383838")
    }
}
