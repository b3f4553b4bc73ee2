/*
 * Sets up app-wide startup through AppInitializer, then binds the ListHolder service to
 * OldVersionDataMigrator in ServiceManager, both in onCreate, so lookups of ListHolder resolve to
 * the migrator.
 */
package com.dz.business.migrate

import com.dz.foundation.base.module.LibModule
import data.migration.OldVersionDataMigrator
import app.model3.ListHolder
import app.service.ServiceManager
import startup.AppInitializer

class MigrateModule : LibModule() {
    /** Before SplashModule (2), whose InitUtil.initLocalConfig takes the older version's sign-in from ListHolder. */
    override fun getPriority(): Int = 1

    override fun onAgreeProtocol(agree: Boolean) {
    }

    override fun onCreate() {
        // Runs first, ahead of the service binding below.
        AppInitializer.init(application)
        //注册service
        ServiceManager.register(ListHolder::class.java, OldVersionDataMigrator::class.java)
    }

    override fun onAppExit() {
    }
}
