/*
 * Supplies fixed device fields for the certificate request. These are an OS string made by
 * prefixing "android" to the release, the brand, the model and a constant SDK version. They come
 * back as a new mutable map that GetCertHelper then extends.
 */
package com.dz.platform.dzcert

import android.os.Build

class DeviceInfo{
    companion object{
        /**
         * SDK 版本号
         */
        fun getSdkVersion():String{
            return "1.0.0.01"
        }

        /**
         * 系统类型+版本号
         */
        fun getOsVersion():String{
            return "android" + Build.VERSION.RELEASE
        }

        /**
         * 获取设备信息
         */
        fun getDeviceInfo():MutableMap<String,Any?>{
            return mutableMapOf(
                "osVersion" to getOsVersion(),
                "brand" to Build.BRAND,
                "model" to Build.MODEL,
                "sdkVersion" to getSdkVersion()
            )
        }
    }
}
