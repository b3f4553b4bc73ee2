/*
 * Supplies the titles for the rank tab bar that ColumnRankComp builds: one
 * TextSizeTransitionPagerTitleView per ColumnItem and no indicator. Each title's click updates the
 * component's RankSaveBean and rebinds its book list only when the rank id differs from the saved
 * one. It then tracks the switch using the item's sourceNode and moves the tab bar's selection to
 * the clicked index.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.dz.business.store.data.ColumnItem
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.TextSizeTransitionPagerTitleView
import app.store.StoreRankDataBean
import navigator.NavigatorAdapter
import navigator.TabIndicator
import navigator.TabItem
import track.view.trackView
import ui.fragments.ColorRes

class TabTitleAdapter(
    private val list: List<ColumnItem>,
    private val comp: ColumnRankComp
) : NavigatorAdapter() {
    /**
     * There is one tab per ColumnItem, in list order.
     */
    override fun getCount(): Int = list.size

    override fun getTitleView(context: Context, index: Int): TabItem? {
        val view = TextSizeTransitionPagerTitleView(context)
        view.run {
            normalColor =
                ContextCompat.getColor(context, ColorRes.common_FF82838F_FF8A8A8A)
            selectedColor =
                ContextCompat.getColor(context, ColorRes.common_FF000000_FFD0D0D0)
            // Titles start bold; after that, selectStatusChanged sets the bold state from each
            // selection change.
            this.paint.isFakeBoldText = true
            this.text = list[index].title
            includeFontPadding = false
            gravity = Gravity.BOTTOM
            setPadding(0, 0, 0, 0)
            // The callback receives the select state as a Boolean and applies it as fake bold
            // through setTitleBold.
            selectStatusChanged = TextSizeTransitionPagerTitleView.OnSelectStatusChanged {
                setTitleBold(view, it)
            }
            // Selected text is only 0.1dp larger than deselected text, so selection shows mainly
            // through color and boldness.
            selectTextSize = DimenUtils.dpToPxValue(15.1f)
            deselectTextSize = DimenUtils.dpToPxValue(15f)
            comp.registerClickAction(view, {
                // Clicking a tab whose id matches the saved id skips the rebind, but tracking and
                // tab selection still run. Tapping index 1 twice rebinds only once, and two items
                // with the same id never rebind when switching between them.
                if (comp.rankSaveBean?.currentRankId != list[index].id) {
                    comp.rankSaveBean?.currentRankId = list[index].id ?: ""
                    comp.rankSaveBean?.currentPosition = index
                    comp.mViewBinding.bookComp.bindData(
                        StoreRankDataBean(
                            list[index],
                            comp.mData?.channelId,
                            comp.mData?.rankShow
                        )
                    )
                }
                // Tracking uses the clicked item's own sourceNode rather than comp.mData, which
                // the action button uses.
                val source = list[index].sourceNode
                view.trackView(
                    channelId = source?.channelId,
                    channelName = source?.channelName,
                    columnId = source?.columnId,
                    columnName = source?.columnName,
                    eventPosition = "切换排行榜"
                )
                // Moves the tab bar highlight directly to the clicked index, since no pager drives
                // this tab bar.
                comp.mViewBinding.tabBar.onPageSelected(
                     index
                )
            })
        }
        return view
    }


    private fun setTitleBold(view: TextSizeTransitionPagerTitleView, isBold: Boolean) {
        view.paint.isFakeBoldText = isBold
    }

    /**
     * No indicator is supplied, so selection is shown by title color and boldness alone.
     */
    override fun getIndicator(context: Context?): TabIndicator? {
        return null
    }
}
