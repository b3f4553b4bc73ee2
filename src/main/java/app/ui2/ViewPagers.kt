/*
 * Reaches ViewPager2's internal RecyclerView by reflection and raises that RecyclerView's touch
 * slop by half, so a longer drag is needed before paging starts. Any reflection failure leaves the
 * slop unchanged.
 */
package app.ui2

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

@SuppressLint("PrivateApi")
fun ViewPager2.increaseTouchSlop() {
    try {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField[this] as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField[recyclerView] as Int
        // For example, a slop of 16 becomes 24. The value read here is the current one, so a
        // second call would raise it again, to 36.
        touchSlopField[recyclerView] = (touchSlop * 1.5).toInt()
    } catch (ignore: Exception) {
        // Keep the default touch slop if reflection fails
    }
}
