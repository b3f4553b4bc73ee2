package util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object ScreenCaptureUtils {
    /** Draws what [view] shows into [bitmap]. */
    @JvmStatic
    fun captureView(view: View, bitmap: Bitmap) {
        view.draw(Canvas(bitmap))
    }
}
