package h5

import android.view.View
import track.buildTrackPropertiesDefaults

/** Tags [this] view's click for tracking (see track.buildTrackPropertiesDefaults). */
fun View.trackContentClick(content: Any? = null, bookId: Any? = null, contentName: Any? = null) =
    buildTrackPropertiesDefaults(content = content, contentId = bookId, contentName = contentName)
