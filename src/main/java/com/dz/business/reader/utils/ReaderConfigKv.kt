/*
 * Persists reader display settings in a named key-value store, in two parallel sets: one for
 * normal reading and one prefixed short. Each var delegates to a property built by createProperty
 * over createKv. Reading or assigning it goes through the store under its key, with the given
 * default. currentIsShortConfig is an Int flag that defaults to 0.
 */
package com.dz.business.reader.utils

import kv.KvStore
import kotlin.properties.ReadWriteProperty

object ReaderConfigKv : KvStore {
    override fun getStoreName() = "com.dz.business.reader.data.ReaderConfigKV"

    /**
     * Night defaults take the system night mode at the time this object is first initialised, and
     * do not follow later changes.
     */
    private val nightEnableDefault = SystemNightMode.isNightMode()

    private val colorStyleIndexProperty = createProperty("color_style_index", 0)
    private val nightEnableProperty = createProperty("night_enable", nightEnableDefault)
    private val layoutStyleIndexProperty = createProperty("layout_style_index", 0)
    private val fontSizeProperty = createProperty("font_size", 23)

    private val shortColorStyleIndexProperty =
        createProperty("short_color_style_index", 0)
    private val shortNightEnableProperty = createProperty("short_night_enable", nightEnableDefault)
    private val shortLayoutStyleIndexProperty =
        createProperty("short_layout_style_index", 0)
    private val shortFontSizeProperty = createProperty("short_font_size", 23)
    private val currentIsShortReadProperty = createProperty("current_is_short_read", 0)

    var colorStyleIndex by colorStyleIndexProperty
    var nightEnable by nightEnableProperty
    var layoutStyleIndex by layoutStyleIndexProperty
    var fontSize by fontSizeProperty

    var shortColorStyleIndex by shortColorStyleIndexProperty
    var shortNightEnable by shortNightEnableProperty
    var shortLayoutStyleIndex by shortLayoutStyleIndexProperty
    var shortFontSize by shortFontSizeProperty
    var currentIsShortConfig by currentIsShortReadProperty

    fun<T> createProperty(key: String, defaultValue: T): ReadWriteProperty<Any?, T> =
        createKv(key, defaultValue)
}
