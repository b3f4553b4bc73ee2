package reader.xo.widgets.page

import android.graphics.Bitmap

/** A page view that can draw itself into a bitmap, for page-turn animations. */
interface ScreenCapable {
    fun captureScreen(bitmap: Bitmap)
}
