package indicator

import androidx.viewpager2.widget.ViewPager2
import com.dz.foundation.ui.view.tabbar.DzTabBar

/** Keeps a tab bar in step with the pager it titles. */
object TabBarHelper {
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
