/*
 * Shows a store column as a ranking group: a row of rank titles above a book list, plus an action
 * text that opens the full ranking. bindData stores a RankSaveBean in the column's extendAny, so
 * the chosen rank id, type and tab position are kept on the data object and reused when that
 * column is bound again. setRankData reads the saved position to pick the selected tab and the
 * book list. Tab clicks in RankTitleAdapter write back into the same bean and swap the book list.
 * All recycler exposure and layout calls go to RecyclerViewHelper.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.store.BookListBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.store.StoreMR
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreGroupRankCompBinding
import com.dz.business.store.vm.StoreColumnCells
import com.dz.foundation.base.utils.dpToPxInt
import com.dz.foundation.base.utils.dpToPxValue
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.TextSizeTransitionPagerTitleView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import track.trackView
import ui.fragments.ColorRes
import navigator.NavigatorAdapter
import navigator.TabIndicator
import navigator.TabItem

/**
 * 组件-分组榜单
 */
class BookGroupRankComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<StoreGroupRankCompBinding, StoreColumn>(
    context, attrs, defStyle
) {
    /**
     * Selection state for one column. It is kept in StoreColumn.extendAny rather than in this
     * view, so it stays with the data when the view is rebound.
     */
    data class RankSaveBean(
        var currentRankId: String,
        var currentRankType: String,
        var currentPosition: Int
    ) : BaseBean()

    /**
     * Returns null until bindData has run for the current data, because only bindData fills
     * extendAny.
     */
    fun getRankSaveBean(): RankSaveBean? {
        if (mData?.extendAny == null) return null
        return mData?.extendAny as RankSaveBean
    }

    override fun initView() {
        // Sets only the horizontal padding, using the item spacing from StoreColumnCells.BUILDER
        // on both sides.
        setPadding(
            StoreColumnCells.BUILDER.itemSpacing, 0,
            StoreColumnCells.BUILDER.itemSpacing, 0
        )
    }

    override fun initListener() {
        // Opens the rank page for the saved rank id and sex, falling back to empty strings when no
        // bean exists yet, then reports the click with the column's channel and id.
        registerClickAction(mViewBinding.tvAction) {
            StoreMR.get().rank().apply {
                rankId = getRankSaveBean()?.currentRankId ?: ""
                sex = getRankSaveBean()?.currentRankType ?: ""
            }.start()
            //点击埋点
            it.trackView(
                channelId = mData?.channelId,
                channelName = mData?.channelName,
                columnId = mData?.id,
                columnName = mData?.title
            )
        }
    }

    override fun initData() {
    }

    override fun bindData(data: StoreColumn?) {
        super.bindData(data)
        data?.let {
            //初始调用bindData时，extendAny为null，对象存储需要处理
            if (it.extendAny == null) {
                // Position 0 makes a fresh column show the first rank tab.
                it.extendAny = RankSaveBean("", "", 0)
            }
            //对象存储，上次选中行为
            getRankSaveBean()?.currentRankType = it.sex ?: ""
            mViewBinding.tvAction.text = it.subTitle

            // The tabs and the book list are rebuilt only when the column has items.
            it.items?.let { data ->
                setRankData(data)
            }
        }
    }

    private fun setRankData(list: MutableList<ColumnItem>) {
        // A new navigator and adapter are created on every bind, so the titles always come from
        // the current list.
        val commonNavigator = CommonNavigator(context).apply {
            adapter = RankTitleAdapter(list)
        }
        getRankSaveBean()?.apply {
            // Takes the id from the saved position; for example, saved position 2 gives
            // list[2].id. The saved position must lie inside the list.
            currentRankId = list[currentPosition].id ?: ""
        }

        // Shows the books of the saved tab, falling back to index 0 only when there is no bean.
        // The column type must be non-null here.
        mViewBinding.bookComp.bindData(
            BookListBean(list[getRankSaveBean()?.currentPosition ?: 0].items, mData?.type!!)
        )
        // The navigator is attached before onPageSelected so that the saved tab is marked on the
        // newly built titles.
        mViewBinding.tabBar.setNavigator(commonNavigator)
        mViewBinding.tabBar.onPageSelected(getRankSaveBean()?.currentPosition ?: 0)

    }

    /**
     * Builds one text tab per ColumnItem, reading and writing the outer component's saved bean and
     * view binding.
     */
    private inner class RankTitleAdapter(
        private val items: MutableList<ColumnItem>,
    ) : NavigatorAdapter() {
        override fun getCount(): Int {
            return items.size
        }

        override fun getTitleView(context: Context, index: Int): TabItem {
            return TextSizeTransitionPagerTitleView(context).apply {
                normalColor = ContextCompat.getColor(context, ColorRes.common_FF7A7B7F_FFAEAEAE)
                selectedColor = ContextCompat.getColor(context, ColorRes.common_FF222222)
                paint.isFakeBoldText = true
                text = items[index].title
                includeFontPadding = false
                gravity = Gravity.BOTTOM
                // Bottom padding drops from 17dp to 16dp when the tab becomes selected, paired
                // with the text size change below.
                setSelectStatusChanged {
                    if (it) {
                        setPadding(10.dpToPxInt(), 0.dpToPxInt(), 10.dpToPxInt(), 16.dpToPxInt())
                    } else {
                        setPadding(10.dpToPxInt(), 0.dpToPxInt(), 10.dpToPxInt(), 17.dpToPxInt())
                    }
                }
                // A selected title is drawn at 18dp and the others at 13dp, both converted to
                // pixels.
                selectTextSize = 18f.dpToPxValue()
                deselectTextSize = 13f.dpToPxValue()
                registerClickAction(this) {
                    // Clicking the current rank again skips the reload. A new rank first updates
                    // the saved id and position, so a later rebind restores this tab, and then the
                    // book list is replaced.
                    if (getRankSaveBean()?.currentRankId != items[index].id) {
                        getRankSaveBean()?.apply {
                            currentRankId = items[index].id ?: ""
                        }
                        getRankSaveBean()?.apply {
                            currentPosition = index
                        }
                        mViewBinding.bookComp.changeData(
                            BookListBean(items[index].items, mData?.type!!)
                        )
                    }
                    //点击埋点
                    it.trackView(
                        channelId = mData?.channelId,
                        channelName = mData?.channelName,
                        columnId = items[index].id,
                        columnName = items[index].title
                    )
                    // Runs on every click, including a click on the tab that is already selected,
                    // after the tracking call.
                    mViewBinding.tabBar.onPageSelected(index)
                }
            }
        }

        /**
         * No indicator is drawn; selection shows only through the title's color, size and padding.
         */
        override fun getIndicator(context: Context): TabIndicator? {
            return null
        }
    }

    /**
     * Each exposure and layout hook passes this component to RecyclerViewHelper.
     */
    override fun getNestRecyclerView(view: View) = RecyclerViewHelper.findNestRecyclerView(this, view)
    override fun getRecyclerView(): DzRecyclerView? = RecyclerViewHelper.getRecyclerView(this)
    override fun getRecyclerViewItemPosition(): Int = RecyclerViewHelper.getRecyclerViewItemPosition(this)
    override fun nestExpose(recyclerView: DzRecyclerView) = RecyclerViewHelper.nestExpose(this, recyclerView)
    override fun onExpose(disPlay: Boolean) = RecyclerViewHelper.exposeView(this, disPlay)
    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerViewHelper.getRecyclerCell(this)
    override fun decideExposeView() = RecyclerViewHelper.decideExposeView(this)
    override fun onCreateRecyclerViewItem(parent: DzRecyclerView, item: View): RecyclerView.LayoutParams? =
        RecyclerViewHelper.createLayoutParams(this, parent, item)
}
