// Stand-in for the third-party share SDK: no share target is available here, so every share fails.
package sharesdk

import android.app.Activity

class ShareSdk private constructor() {

    /** No target app can take the share: the listener is told at once. */
    fun share(activity: Activity, data: ShareData, listener: ShareResultListener?) {
        listener?.onError(ShareErrorData(-1, "no share target available"))
    }

    companion object {
        private val instance = ShareSdk()

        @JvmStatic
        fun getInstance(): ShareSdk? = instance
    }
}
