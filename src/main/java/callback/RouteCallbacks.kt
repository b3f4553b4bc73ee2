package callback

import app.livedata.SafeLiveData
import app.route.RouteCallbackProvider

/**
 * The route callbacks registered on the shared callback channel.
 */
object RouteCallbacks {

    /** Drops every route callback registered under [lifecycleTag]. */
    fun remove(lifecycleTag: String) {
        (RouteCallbackProvider.getProvider().eventChannel() as? SafeLiveData<*>)?.removeByTag(lifecycleTag)
    }
}
