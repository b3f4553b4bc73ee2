package com.dz.business.teenager.ui.page

import androidx.viewpager2.widget.ViewPager2

/**
 * Page-change callback of the teenager home's pager. Swiping is off there, so pages change only
 * through the bottom bar, which already selects the tab; nothing more to follow here.
 */
class PageChangeListener : ViewPager2.OnPageChangeCallback()
