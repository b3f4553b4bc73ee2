package main

import app.service.ServiceManager

/** What the main shell tells other modules: the id of the main activity on the stack. */
interface MainModule {
    val mainActivityId: String?

    companion object {
        fun get(): MainModule? = ServiceManager.getService(MainModule::class.java)
    }
}
