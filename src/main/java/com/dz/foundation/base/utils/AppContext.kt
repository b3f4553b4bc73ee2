/*
 * Returns the Application from AppModule as a plain Context.
 */
package com.dz.foundation.base.utils

import android.content.Context
import com.dz.foundation.base.module.AppModule

object AppContext {
    @JvmStatic
    fun context(): Context = AppModule.getApplication()
}
