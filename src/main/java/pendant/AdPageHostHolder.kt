// Stand-in for the ad SDK's reader pendant (floating ad widget); no ad SDK is built, so there is no pendant.
package pendant

import android.content.Context
import android.view.View

/** The reader's floating ad pendant, when an ad SDK provides one. */
interface PendantHost {
    interface Controller {
        fun isVisible(): Boolean
    }

    fun getController(): Controller?

    fun createView(context: Context, position: String): View?
}

object AdPageHostHolder {
    /** No ad SDK is built in, so there is never a pendant. */
    val instance: PendantHost? = null
}
