/*
 * Builds the shelf screen as a tab bar over a ViewPager2 whose pages are created from tab title
 * strings. initView offsets the top area below the status bar and applies optional background and
 * shadow overrides. It then swaps in custom top-bar actions if a provider supplies them, and
 * builds the navigator and the pager from the same title list so that their indices line up. Edit
 * mode from ShelfDataSource is written into ShelfMainVM, which blocks swiping and tab clicks.
 * updateTabs switches between a one-tab mode and a two-tab mode by rebuilding the navigator and
 * adding or removing the second tab's tag on the shared adapter.
 */
package com.dz.business.shelf.ui.page

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.service3.MainTabService
import app.shelf.ShelfDataSource
import app.ui.base.BaseFragment
import app.viewpager.FragmentTagAdapter
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.shelf.R
import com.dz.business.shelf.ShelfTopBarProvider
import com.dz.business.shelf.databinding.ShelfMainFragmentBinding
import com.dz.business.shelf.ui.component.ShelfBaseTopBarActionsComp
import com.dz.business.shelf.utils.ShelfResourceProxy
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.foundation.base.utils.BarUtils
import com.dz.foundation.base.utils.dp
import com.dz.foundation.base.utils.dpToPxValue
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.TextSizeTransitionPagerTitleView
import navigator.NavigatorAdapter
import navigator.TabIndicator
import navigator.TabItem
import pager.increaseTouchSlop

/**
 * 书架主Fragment
 */
class ShelfMainFragment : BaseFragment<ShelfMainFragmentBinding, ShelfMainVM>() {
    
    // 当前选中的标签页
    private var currentTab: Int = 0
    
    // Tab适配器
    private var tabAdapter: FragmentTagAdapter<String>? = null
    
    // Tab标题数据（延迟初始化）
    private val tabTitles: List<String> by lazy { createTabTitles() }
    
    // 当前Tab模式：1 仅书架
    private var tabMode: Int = 1
    
    /**
     * The tab bar and the pager are both built from tabTitles, so tab index N and page N refer to
     * the same title. The navigator is created and bound before the pager adapter is attached.
     */
    override fun initView() {
        // 设置状态栏内边距
        viewBinding.clTop.layoutParams = (viewBinding.clTop.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // This assignment replaces any top margin declared in the layout with the status bar
            // height, and the cast requires clTop's layout params to be MarginLayoutParams.
            topMargin = BarUtils.getStatusBarHeight(requireContext())
        }
        
        // 更新顶部阴影
        updateTopShadow()
        // 更新背景
        updateBackground()
        // 替换顶部栏操作区域
        replaceTopBarActions()
        // 初始化TabBar
        setupTabNavigator(tabTitles)
        // 初始化ViewPager
        setupViewPager(tabTitles)
    }

    
    /**
     * The page title is fixed here and does not follow the current tab.
     */
    override fun initData() {
        pageTitle = "书架"
    }
    
    override fun initListener() {
        // ViewPager页面变化监听
        viewBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // This callback fires for user swipes and for setCurrentItem calls, such as a tab
            // click or the reset in updateTabs, so currentTab follows the visible page.
            override fun onPageSelected(position: Int) {
                setCurrentTab(position)
            }
        })
    }
    
    /**
     * Edit mode is observed forever under the lifecycleTag name instead of through lifecycleOwner,
     * while the operation data is bound to lifecycleOwner through the tag.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // 监听编辑模式变化
        ShelfDataSource.get().observeCurrentMode().observeForeverNamed(lifecycleTag) { editBookMode ->
            handleEditMode(editBookMode)
        }

        // 监听悬浮球运营位
        MainTabService.HOLDER.get().operationLiveData.observeWithTag(lifecycleOwner, lifecycleTag) { operationBean ->
            showPendant(operationBean)
        }
    }

    
    /**
     * 设置当前标签页
     */
    private fun setCurrentTab(tab: Int) {
        // The value is only stored here; setupViewPager reads it as the initial page, and
        // updateTabs resets it to 0.
        currentTab = tab
    }
    
    /**
     * 创建标签标题数据
     */
    private fun createTabTitles(): List<String> {
        // The default list has a single entry, which matches the initial tabMode of 1.
        return listOf(getString(R.string.shelf_tab1))
    }
    
    /**
     * 处理编辑模式状态改变
     */
    private fun handleEditMode(editBookMode: EditBookMode) {
        // 更新VM状态
        ShelfMainVM.stateAccessor.setEditBook(editBookMode.isEditBook)
        
        // 编辑模式下禁止ViewPager滑动
        viewBinding.vp.isUserInputEnabled = !editBookMode.isEditBook
    }

    /**
     * 设置悬浮球运营位数据
     */
    private fun showPendant(operationBean: OperationBean) {
        // Each emission shows the pendant and rebinds it, and nothing in this fragment hides it
        // again.
        viewBinding.pendant.visibility = View.VISIBLE
        viewBinding.pendant.bindData(operationBean)
    }

    private fun updateBackground(){
        // When the proxy returns null, the background from the layout is kept.
        val colorInt = ShelfResourceProxy.getShelfBackgroundColor()?: return
        viewBinding.clShelfMain.setBackgroundColor(colorInt)
    }

    private fun updateTopShadow() {
        // When the proxy returns null, the shadow view keeps its layout background.
        val resId = ShelfResourceProxy.getTopShadowBackground() ?: return
        viewBinding.topShadow.setBackgroundResource(resId)
    }

    /**
     * 替换顶部栏操作区域（如有自定义实现）
     */
    private fun replaceTopBarActions() {
        // Each early return leaves the component from the layout in place: when there is no store,
        // when it creates nothing, or when the parent is not a ConstraintLayout.
        val provider = ShelfTopBarProvider.instance.topBarStore ?: return
        val newActions: ShelfBaseTopBarActionsComp<*> =
            provider.createTopBarActions(requireContext()) ?: return
        val oldView = viewBinding.shelfTopBarActionsComp
        val parent = oldView.parent as? ConstraintLayout ?: return

        // Copying the old view's id and layout params keeps constraints that refer to that id
        // valid. Inserting at the old index keeps the drawing order among siblings.
        newActions.id = oldView.id
        newActions.layoutParams = oldView.layoutParams
        val index = parent.indexOfChild(oldView)
        parent.removeView(oldView)
        parent.addView(newActions, index)
    }

    /**
     * 设置TabBar
     */
    private fun setupTabNavigator(tabs: List<String>) {
        // A new navigator is created on every call, so updateTabs replaces the previous tab bar
        // entirely.
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.setTabLayoutParams(
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                rightMargin = 20.dp
                gravity = Gravity.CENTER
            })
        commonNavigator.adapter = object : NavigatorAdapter() {
            override fun getCount() = tabs.size
            
            // Titles are drawn in px sizes converted from dp: 18dp when not selected and 21dp when
            // selected. The initial size equals the deselected size, so unselected tabs start at
            // their resting size.
            override fun getTitleView(context: Context, index: Int): TabItem {
                return TextSizeTransitionPagerTitleView(context).apply {
                    normalColor =
                        ContextCompat.getColor(context, R.color.common_80000000_FF8A8A8A)
                     selectedColor =
                         ContextCompat.getColor(context, R.color.common_FF222222_FFD0D0D0)
                    text = tabs[index]
                    setPadding(0, 0, 0, 0)
                    paint.isFakeBoldText = true
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPxValue(18f))
                    selectTextSize = dpToPxValue(21f)
                    deselectTextSize = dpToPxValue(18f)
                    registerClickAction {
                        onTabClick(index, it)
                    }
                }
            }
            
            // Returning a null indicator means no indicator is drawn under the selected tab.
            override fun getIndicator(context: Context): TabIndicator? = null
        }
        // 绑定TabBar和ViewPager
        viewBinding.tabBar.setNavigator(commonNavigator)
        ShelfTabBarHelper.bind(viewBinding.tabBar, viewBinding.vp)
    }
    
    /**
     * Tab点击事件处理
     */
    private fun onTabClick(index: Int, view: View) {
        // 非编辑模式才允许切换
        if (!ShelfMainVM.stateAccessor.isEditBook()) {
            // A click while in edit mode is ignored. Otherwise the pager moves with its default
            // animation, and onPageSelected then updates currentTab.
            viewBinding.vp.setCurrentItem(index)
        }
    }
    
    /**
     * 设置ViewPager
     */
    private fun setupViewPager(tabs: List<String>) {
        // The limit equals the tab count at setup time, for example 1 for the default list.
        // updateTabs does not change it.
        viewBinding.vp.offscreenPageLimit = tabs.size
        tabAdapter = object : FragmentTagAdapter<String>(childFragmentManager, lifecycle, tabs) {
            // Pages are chosen by comparing the tag with the localized title strings. The first
            // title gives the provider's fragment, or ShelfFragment when there is none. The second
            // gives VideoCollectFragment, and any other tag gives null.
            override fun createFragmentForTag(tag: String): BaseFragment<*, *>? {
                return when (tag) {
                    getString(R.string.shelf_tab1) -> {
                        val provider = ShelfTopBarProvider.instance.topBarStore
                        provider?.createShelfFragment() ?: ShelfFragment()
                    }
                    getString(R.string.shelf_tab2) -> VideoCollectFragment()
                    else -> null
                }
            }
        }
        // After the adapter is attached, the jump to currentTab runs without animation, and the
        // touch slop is raised to make accidental horizontal swipes less likely.
        viewBinding.vp.adapter = tabAdapter
        // 设置默认选中标签
        viewBinding.vp.setCurrentItem(currentTab, false)
        // 调整ViewPager的滑动阈值
        viewBinding.vp.increaseTouchSlop()
    }

    /**
     * 全量更新 TabBar
     * - Tabs 为空：忽略
     * - 切换模式：更新 TabBar + 重置选中 Tab + 增删视频 Tab
     */
    fun updateTabs(tabs: List<String>?) {
        // A null or empty list leaves both the tabs and the pages as they are.
        if (tabs.isNullOrEmpty()) return

        // Only the presence of "video" decides the mode: ["shelf", "video"] gives 2 and ["shelf"]
        // gives 1. When the mode equals the current one, the method returns early, so repeated
        // calls have no effect.
        val newMode = if (tabs.contains("video")) 2 else 1
        if (tabMode == newMode) return

        val newTabs = if (newMode == 2) {
            mutableListOf(getString(R.string.shelf_tab1), getString(R.string.shelf_tab2))
        } else {
            listOf(getString(R.string.shelf_tab1))
        }

        tabMode = newMode
        // 更新 TabBar
        setupTabNavigator(newTabs)

        // The selection goes back to the first tab, which exists in both modes, before the adapter
        // drops the second page.
        currentTab = 0
        viewBinding.vp.setCurrentItem(currentTab, false)

        // The item count check stops the second tag from being added twice or removed when it is
        // absent. The first page is never touched.
        tabAdapter?.let { adapter ->
            if (newMode == 2 && adapter.getItemCount() == 1) {
                adapter.addTag(getString(R.string.shelf_tab2))
            } else if (newMode == 1 && adapter.getItemCount() == 2) {
                adapter.removeTag(getString(R.string.shelf_tab2))
            }
        }
    }

}
