package pager

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dz.foundation.ui.view.tabbar.DzTabBar

/** Keeps a tab bar following its pager. */
object ViewPagerHelper {
    @JvmStatic
    fun bind(tabBar: DzTabBar, viewPager: ViewPager2) {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                tabBar.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                tabBar.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                tabBar.onPageScrollStateChanged(state)
            }
        })
    }
}

/**
 * Makes the pager need a longer horizontal drag before it starts paging (twice its touch slop), so
 * lists inside its pages keep their own scrolls.
 */
fun ViewPager2.increaseTouchSlop() {
    try {
        val recyclerView = getChildAt(0) as? RecyclerView ?: return
        val field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        field.isAccessible = true
        field.setInt(recyclerView, field.getInt(recyclerView) * 2)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
