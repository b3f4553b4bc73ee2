package main

import com.dz.foundation.base.utils.ActivityStack

/** The main shell as the other modules see it: its activity, found on the stack by class name. */
class MainModuleImpl : MainModule {
    override val mainActivityId: String?
        get() = ActivityStack.findActivityByClassName("com.dz.business.main.ui.MainActivity")
            ?.let { ActivityStack.getActivityTag(it) }
}
