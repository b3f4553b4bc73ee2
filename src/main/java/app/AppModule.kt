package app

/** The app's context holder under the package some modules import (see com.dz.foundation.base.module.AppModule). */
typealias AppModule = com.dz.foundation.base.module.AppModule
