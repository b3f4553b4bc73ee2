/*
 * A library module with priority 0 that, on creation, sets up the activity stack with the
 * application and preloads the key-value store. Its protocol-agreement and app-exit hooks do
 * nothing.
 */
package com.dz.foundation.base

import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.KVDataStore

class BaseModule:LibModule() {
    override fun getPriority(): Int {
        return 0
    }

    override fun onCreate() {
        ActivityStack.init(AppModule.getApplication())
        KVDataStore.preload()
    }

    override fun onAgreeProtocol(agreed: Boolean) {

    }

    override fun onAppExit() {

    }
}
