// Stand-in for the reader's ad manager of the ad SDK; no ad SDK is built, so it holds no ads.
package ad

import android.app.Activity

/** Releases the reader's ads when the reader closes; without an ad SDK there are none. */
class ReaderAdManager private constructor() {
    fun onReaderDestroy(activity: Activity) {}

    companion object {
        val instance: ReaderAdManager? = ReaderAdManager()
    }
}
