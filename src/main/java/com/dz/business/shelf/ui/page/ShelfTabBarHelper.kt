package com.dz.business.shelf.ui.page

import androidx.viewpager2.widget.ViewPager2
import com.dz.foundation.ui.view.tabbar.DzTabBar

/**
 * Keeps a [DzTabBar] in step with a [ViewPager2]: page scrolls and selections are forwarded to
 * the tab bar. Tab clicks move the pager through the navigator's own click handling.
 */
internal object ShelfTabBarHelper {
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
