/*
 * Debug logging gate: messages reach Logcat only after enabled is set to true.
 */
package com.dz.platform.dzcert

import android.util.Log

class DzLog{
    companion object {
        var enabled = false
        fun log(tag:String, msg:String){
            if(enabled) Log.d(tag, msg)
        }
    }
}
