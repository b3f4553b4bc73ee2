/*
 * Reads device facts from android.os.Build and the current Configuration, and builds a device id.
 * Each member of the companion object recomputes its value on every call, and nothing is cached.
 * The four context-taking checks all delegate to isNightMode.
 */
package com.dz.foundation.base.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.text.TextUtils

class DeviceUtils {

    companion object {
        /**
         * Compared against Build.MODEL by exact, case-sensitive equality, and consulted only below
         * SDK level P (28).
         */
        private val legacyModels: Array<String> = arrayOf("vivo Y85A", "MI 8")

        /**
         * 是否是旧版本机型（系统版本低于 28 且机型在列表中）
         */
        val isLegacyDevice: Boolean
            @JvmStatic
            get() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    legacyModels.forEach {
                        if (TextUtils.equals(Build.MODEL, it)) {
                            return true
                        }
                    }
                }
                return false
            }

        /**
         * Joins "A", IdGenerator.nextId() and TextUtils2.randomString(6). Nothing is stored, so a
         * caller that needs the same id later must keep it itself.
         */
        fun getDeviceId(): String {
            return "A" + IdGenerator.nextId() + TextUtils2.randomString(6)
        }

        /** The Android version name, e.g. "14". */
        fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""

        /**
         * Returns -1 only if reading SDK_INT throws.
         */
        fun getSdkVersion(): Int {
            return try {
                Build.VERSION.SDK_INT
            } catch (e: Exception) {
                -1
            }
        }

        fun getBrand(): String {
            return Build.BRAND
        }

        fun getModel(): String {
            return Build.MODEL
        }

        /** The same check as isNightMode, under the names the pages use for their bar icons. */
        fun isDarkMode(context: Context): Boolean = isNightMode(context)

        fun isLegacy(context: Context): Boolean = isNightMode(context)

        fun hasNavigationBar(context: Context): Boolean = isNightMode(context)

        fun isLightNavigationBar(context: Context): Boolean = isNightMode(context)

        /**
         * Masking keeps only the night bits. For example, uiMode 0x21 (normal type plus night-yes)
         * becomes 0x20 and gives true, while NIGHT_NO and NIGHT_UNDEFINED both give false.
         */
        fun isNightMode(context: Context): Boolean {
            val mode: Int =
                context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            return mode == Configuration.UI_MODE_NIGHT_YES
        }
    }

}
