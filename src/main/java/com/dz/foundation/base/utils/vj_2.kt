package com.dz.foundation.base.utils

/** The app log under the short name the style module calls: vj_2.rmxsdq.rmxsdq(tag, msg). */
class vj_2 {
    companion object rmxsdq {
        @JvmStatic
        fun rmxsdq(tag: String?, msg: Any?) = Logger.d(tag, msg)
    }
}
