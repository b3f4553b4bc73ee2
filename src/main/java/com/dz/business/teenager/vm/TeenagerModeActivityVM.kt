/*
 * Builds and caches the bottom-tab model for the teenager-mode page. getTabItems fills tabItems on
 * first use with two tabs, each pairing a label, a name, text colors, icons and a fragment fetched
 * through FragmentNavigationApi. getTabFragments and getSelectedTabIndex both read this same
 * cached list, so fragment positions and the selected index line up. A tab whose fragment cannot
 * be created is left out, so positions follow only the tabs actually built.
 */
package com.dz.business.teenager.vm

import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.navigation.FragmentNavigationApi
import app.resource.ColorIds
import app.resource.DrawableIds
import com.dz.business.base.teenager.intent.TeenagerIntent
import com.dz.business.base.vm.PageVM
import com.dz.foundation.ui.view.navigation.BottomBarLayout

class TeenagerModeActivityVM : PageVM<TeenagerIntent>() {
    @JvmField
    val tabItems: ArrayList<BottomBarLayout.TabItemBean> = ArrayList()

    /**
     * 选中的tab的位置
     */
    fun getSelectedTabIndex(): Int {
        // Defaults to the first tab when there is no intent or no tab name matches selectTab.
        var index = 0
        intent?.let {
            val selectTab = it.selectTab

            // The loop does not stop at a match, so with duplicate names the last match wins. For
            // example, selectTab "personal" gives 1 when both tabs were built, or 0 if the shelf
            // tab was skipped.
            getTabItems().forEachIndexed { i, item ->
                if (TextUtils.equals(item.tabName,selectTab)){
                    index = i
                }
            }
        }
        return index
    }

    /**
     * fragment列表
     */
    fun getTabFragments(): List<Fragment> {
        val fragments: MutableList<Fragment> = ArrayList()
        // Fragments come out in tab order, so fragment i belongs to tab i as counted by
        // getSelectedTabIndex.
        for (tabItem in getTabItems()) {
            fragments.add(tabItem.tab_fragment)
        }
        return fragments
    }

    /**
     * 底部导航的数据
     */
    fun getTabItems(): ArrayList<BottomBarLayout.TabItemBean> {
        // Once filled, the list is returned as is, so fragments are created only on the first
        // call. If every fragment came back null, the list stays empty and the next call tries
        // again.
        if (tabItems.size > 0) {
            return tabItems
        }
        // These arrays are parallel: entry i of each describes the same tab.
        val tabs = arrayOf("书架", "我的")
        val tabNames = arrayOf("shelf", "personal")
        val tabSelectedDrawables = intArrayOf(
            DrawableIds.teenager_ic_bookshelf_selected,
            DrawableIds.teenager_ic_personal_selected
        )
        val tabNormalDrawables = intArrayOf(
            DrawableIds.teenager_ic_bookshelf_normal,
            DrawableIds.teenager_ic_personal_normal
        )
        val tabTextSelectColor = ColorIds.common_FFD53003
        val tabTextNormalColor = ColorIds.common_FF555555
        for (i in tabs.indices) {
            // A null fragment drops the whole tab. For example, no "shelf" fragment leaves a
            // one-item list with "personal" at index 0.
            val tabFragment: Fragment = createTabFragment(tabNames[i])?:continue
            val tabItemBean = BottomBarLayout.TabItemBean()
            tabItemBean.tabText = tabs[i]
            tabItemBean.tabName = tabNames[i]
            tabItemBean.tab_fragment = tabFragment
            tabItemBean.text_color_selected = tabTextSelectColor
            tabItemBean.text_color_unselected = tabTextNormalColor
            tabItemBean.icon_res_selected = tabSelectedDrawables[i]
            tabItemBean.icon_res_unselected = tabNormalDrawables[i]
            tabItems.add(tabItemBean)
        }
        return tabItems
    }

    private fun createTabFragment(tag: String): Fragment? {
        // 根据Tag，创建不同的Fragment
        if (tag == "shelf") {
            // "shelf" maps to the secondary fragment and "personal" to the primary one; a null
            // FragmentNavigationApi.get() yields null.
            return FragmentNavigationApi.get()?.getSecondaryFragment()
        } else if (tag == "personal") {
            return FragmentNavigationApi.get()?.getPrimaryFragment()
        }
        return null
    }

}
