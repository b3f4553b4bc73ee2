/*
 * Shows a list of records, either as one fragment or, when the loaded bean's tabList contains
 * "video", as two tab pages in a ViewPager2 under a navigator bar. Each bean from
 * readRecordLiveData chooses the layout and fills the push area. Edit mode lives in a shared
 * observable from ShelfDataSource; its observer copies the value into ShelfEditState, then updates
 * the toolbar, tab titles, delete bar and current page. currentRecordPage finds the page one way
 * for each layout, so hasVideoTab and currentTab must be set before it is read.
 */
package com.dz.business.shelf.ui.page

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.shelf.ShelfViewIds
import com.dz.business.shelf.data.ReadRecordBean
import com.dz.business.shelf.databinding.ShelfActivityRecordBinding
import com.dz.business.shelf.ui.component.ReadRecordDeleteComp
import com.dz.business.shelf.utils.ShelfEditView
import com.dz.business.shelf.vm.RecordReadVM
import com.dz.foundation.base.utils.dpToPxInt
import com.dz.foundation.base.utils.dpToPxValue
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.TextSizeTransitionPagerTitleView
import common.ColorRes
import dialog.setDismissCallback
import app.ui.base.BaseFragment
import navigator.NavigatorAdapter
import navigator.TabIndicator
import navigator.TabItem
import app.marketing.OperationModule
import pager.increaseTouchSlop
import app.viewpager.FragmentTagAdapter
import record.RecordReadFragment
import record.RecordReadFragment2
import app.shelf.ShelfDataSource
import app.shelf.ShelfEditState

/**
 * 阅读记录列表
 */
class RecordActivity : BaseActivity<ShelfActivityRecordBinding, RecordReadVM>() {

    /**
     * Set again on every loaded bean; it picks how currentRecordPage finds the page and whether
     * bindDeleteData uses a tab title.
     */
    private var hasVideoTab = false
    /**
     * Index 0 is the read tab. createFragmentForTag matches these exact strings, so a title
     * changed here but not there gives a null fragment.
     */
    private val tabTitles = listOf("阅读记录", "漫剧记录")
    /**
     * Only onPageSelected changes it, so it stays 0 in the single-fragment layout.
     */
    private var currentTab = 0
    /**
     * Kept so updateEditState can dim the tab that is not being edited. Both views stay null until
     * setupTabs builds the titles.
     */
    private var readTitleView: TextSizeTransitionPagerTitleView? = null
    private var comicTitleView: TextSizeTransitionPagerTitleView? = null

    override fun createStatusComponent() =
        StatusComponent.create(this)
            .bellow(mViewBinding.titleBar)
            .background(ColorRes.common_FFF8F8F8)

    override fun initData() {
        setTitle("阅读记录")
        // The result arrives through readRecordLiveData, which is observed in subscribeObserver.
        mViewModel.loadRecords()
    }

    override fun initListener() {
        mViewBinding.titleBar.setOnClickBackListener {
            handleBack()
        }

        mViewBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentTab = position
                // The edit button shows only when the new page's isAllSelected() returns true. A
                // null page hides it.
                setEditVisible(currentRecordPage?.isAllSelected() == true)
                // The push area is shown only on the first tab.
                setPushVisible(currentTab == 0)
            }
        })
        mViewBinding.readRecordDelete.mActionListener = (object :
            ReadRecordDeleteComp.DeleteActionListener {
            override fun onDelete() {
                // An empty list opens no dialog.
                val list = mViewBinding.readRecordDelete.getDeleteBookIds()
                if (list.isNotEmpty()) {
                    ShelfMR.get().readRecordDeleteDialog()
                        .apply {
                            // Only the second tab replaces the dialog's default title.
                            if (currentTab == 1) {
                                setTitle("删除观看记录？")
                            }
                        }
                        .setDismissCallback {}
                        .onSure {
                            it.dismiss()
                            // Books are removed from whichever page is current when the user
                            // confirms.
                            currentRecordPage?.removeBooks(list)
                        }
                        .start()
                }
            }
        })

        mViewBinding.tvEdit.setOnClickListener {
            // A click during a refresh is ignored, so edit mode never toggles in the middle of a
            // load.
            currentRecordPage?.let { page ->
                if (page.isRefreshing()) {
                    return@setOnClickListener
                }
            }
            // Views are not changed here. The shared value is flipped (not editing gives
            // EditBookMode(true)), and the observer in subscribeEvent applies it.
            ShelfDataSource.get().observeEditMode()
                .setValue(EditBookMode(!ShelfEditState.isEditing()))
        }
    }

    override fun initView() {
        // Clears the shared flag so an edit state left over from earlier does not carry into this
        // screen.
        ShelfEditState.editing = false
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.readRecordLiveData.observe(lifecycleOwner) { bean ->
            hasVideoTab = bean?.tabList?.contains("video") == true
            if (hasVideoTab) {
                setupTabs(bean)
            } else {
                showReadFragment(bean)
            }
            // Runs on every emission, whichever layout was chosen.
            setupPushView(bean?.pushConfOpera)
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        val editState = ShelfDataSource.get().observeEditMode()
        editState.observeNamed(lifecycleOwner, lifecycleTag) { mode ->
            ShelfEditState.editing = mode.isEditBook
            updateEditState(mode)
            currentRecordPage?.setEditMode(mode)
        }
    }

    fun showReadFragment(bean: ReadRecordBean?) {
        mViewBinding.tabBar.isVisible = false
        val fragment = RecordReadFragment2.newInstance(bean)
        // This tag must match the lookup in currentRecordPage, or the page is not found.
        supportFragmentManager.beginTransaction()
            .replace(ShelfViewIds.fl, fragment, "RecordReadFragment")
            .commit()
    }

    fun setupTabs(bean: ReadRecordBean?) {

        mViewBinding.tabBar.isVisible = true
        val navigator = CommonNavigator(this).apply {
            setTabLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                rightMargin = dpToPxInt(3)
                gravity = Gravity.CENTER
            })

            setAdapter(object : NavigatorAdapter() {
                override fun getCount(): Int = tabTitles.size

                override fun getTitleView(context: Context, index: Int): TabItem {
                    val view = TextSizeTransitionPagerTitleView(context).apply {
                        normalColor = ContextCompat.getColor(context, ColorRes.common_FF9C9C9C)
                        selectedColor = ContextCompat.getColor(context, ColorRes.common_FF222222)
                        text = tabTitles[index]
                        setPadding(dpToPxInt(10), 0, dpToPxInt(10), 0)
                        // Selected and deselected sizes are equal, so selection changes only the
                        // bold flag.
                        dpToPxValue(17f).let {
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
                            selectTextSize = it
                            deselectTextSize = it
                        }
                        setSelectStatusChanged { select ->
                            paint.isFakeBoldText = select
                        }
                        setOnClickListener {
                            mViewBinding.vp.currentItem = index
                        }
                        // Index 0 fills readTitleView and any other index fills comicTitleView;
                        // updateEditState relies on this.
                        if (index == 0) {
                            readTitleView = this
                        } else {
                            comicTitleView = this
                        }
                    }
                    return view
                }

                // Returning null means no indicator is drawn.
                override fun getIndicator(context: Context?): TabIndicator? {
                    return null
                }
            })
        }

        mViewBinding.tabBar.navigator = navigator
        ShelfTabBarHelper.bind(mViewBinding.tabBar, mViewBinding.vp)

        mViewBinding.vp.apply {
            // Keeps both pages alive instead of rebuilding them when the user swipes away.
            offscreenPageLimit = tabTitles.size
            adapter = object : FragmentTagAdapter<String>(supportFragmentManager, lifecycle, tabTitles) {
                override fun createFragmentForTag(tag: String): BaseFragment<*, *>? {
                    // Only the first page gets the loaded bean; the second page is built without
                    // it.
                    return when (tag) {
                        "阅读记录" -> RecordReadFragment2.newInstance(bean)

                        "漫剧记录" -> RecordReadFragment.newInstance()
                        else -> null
                    }
                }
            }
            // Opens on the first tab with no animation, which matches the initial currentTab of 0.
            setCurrentItem(0, false)
            increaseTouchSlop()
        }
    }

    fun updateEditState(mode: EditBookMode) {
        val isEditBook = mode.isEditBook
        val isReadTab = currentTab == 0
        // Swiping is blocked while editing, so the edited page stays current.
        mViewBinding.vp.isUserInputEnabled = !isEditBook
        // While editing, the tab that is not selected is dimmed and disabled
        if (isEditBook) {
            mViewBinding.tvEdit.text = "退出编辑"
            mViewBinding.readRecordDelete.isVisible = true
            // For example, editing on tab 0 sets the other title to 0.5 alpha and disables its
            // click. In the single-fragment layout both title views are null, so these calls do
            // nothing.
            if (isReadTab) {
                comicTitleView?.apply {
                    alpha = 0.5f
                    isEnabled = false
                }
            } else {
                readTitleView?.apply {
                    alpha = 0.5f
                    isEnabled = false
                }
            }

        } else {
            mViewBinding.tvEdit.text = "编辑"
            mViewBinding.readRecordDelete.isVisible = false
            // Only the other tab is restored, since the current tab's title was never dimmed.
            if (isReadTab) {
                comicTitleView?.apply {
                    alpha = 1f
                    isEnabled = true
                }
            } else {
                readTitleView?.apply {
                    alpha = 1f
                    isEnabled = true
                }
            }
        }
    }

    /**
     * In the tab layout the page comes from the pager adapter at currentTab; otherwise it is
     * looked up by the tag set in showReadFragment.
     */
    val currentRecordPage: ShelfEditView?
        get() {
            if (hasVideoTab) {
                val adapter = mViewBinding.vp.adapter as? FragmentTagAdapter<*>
                return adapter?.findFragmentForItem(currentTab) as? ShelfEditView
            } else {
                val fragment = supportFragmentManager.findFragmentByTag("RecordReadFragment")
                // Returns null if no fragment has been committed under that tag yet.
                return fragment as? RecordReadFragment2
            }
        }

    fun bindDeleteData(list: List<String>) {
        // With tabs and currentTab 1 this uses the second title. An index out of range, or no tabs
        // at all, falls back to the first title.
        val title = if (hasVideoTab) tabTitles.getOrNull(currentTab) ?: "阅读记录" else "阅读记录"
        mViewBinding.readRecordDelete.bindData(Pair(title, list))
    }

    fun setEditVisible(visible: Boolean) {
        if (visible) {
            mViewBinding.tvEdit.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE, so the button's space in the layout is kept.
            mViewBinding.tvEdit.visibility = View.INVISIBLE
        }
    }

    fun setPushVisible(visible: Boolean) {
        mViewBinding.flPush.isVisible = visible
    }

    fun setupPushView(pushOperate: OperationBean?) {
        if (pushOperate != null) {
            mViewBinding.flPush.isVisible = true
            // Old views are cleared first so repeated emissions do not stack push items.
            mViewBinding.flPush.removeAllViews()
            mViewBinding.flPush.addView(OperationModule.holder?.createItemView(this, pushOperate))
        } else {
            mViewBinding.flPush.isVisible = false
        }
    }

    override fun handleBackPressed() {
        val editState = ShelfEditState
        // While editing, back only leaves edit mode (isEditing() is true here, so the new value is
        // false).
        if (editState.isEditing()) {
            ShelfDataSource.get().observeEditMode()
                .setValue(EditBookMode(!editState.isEditing()))
        } else {
            super.handleBackPressed()
        }
    }

    private fun handleBack() {
        val state = ShelfEditState
        if (state.isEditing()) {
            ShelfDataSource.get().observeEditMode()
                .setValue(EditBookMode(!state.isEditing()))
        } else {
            // The title-bar back finishes the screen directly instead of calling
            // super.handleBackPressed.
            finish()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // When the shared flag says not editing, the current page is also told to leave edit mode,
        // so the page matches the flag.
        if (!ShelfEditState.isEditing()) {
            currentRecordPage?.exitEditMode()
        }
    }

    companion object
}
