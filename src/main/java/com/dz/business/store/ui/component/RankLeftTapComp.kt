/*
 * Renders one selectable rank tab in a recycler list. Binding stores the cell's list position and
 * styles the title and background from the item's isDefault flag. A click rewrites isDefault on
 * every cell, rebinds the list so all tabs restyle, then notifies the TabSelectListener and sends
 * a tracking event.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.action.ActionListener
import app.action.ActionListenerOwner
import app.ui.shape.applyShapeBackground
import com.dz.business.store.data.RankSubChannelVo
import com.dz.business.store.databinding.StoreRankLeftTabCompBinding
import com.dz.foundation.base.utils.dpToPxValue
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import track.view.buildTrackPropertiesDefaults
import ui.fragments.ColorRes

class RankLeftTapComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<StoreRankLeftTabCompBinding, RankSubChannelVo>(
    context,
    attrs,
    defStyleAttr
), ActionListenerOwner<RankLeftTapComp.TabSelectListener> {

    interface TabSelectListener : ActionListener {
        fun onTabSelected(vo: RankSubChannelVo)
    }

    override var mActionListener: TabSelectListener? = null


    override fun setActionListener(actionListener: RankLeftTapComp.TabSelectListener?) {

        mActionListener = actionListener

    }

    /**
     * List index from the latest onBindRecyclerViewItem call. The click handler uses it to pick
     * the selected cell, so it must match this cell's index in recyclerView.allCells.
     */
    var position: Int = 0

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(this) {
            // Clicking the tab that is already selected does nothing: no flag change, no listener
            // call and no tracking.
            if (mData?.isDefault == 1) return@registerClickAction
            // Only the tab at this position stays selected
            recyclerView.allCells.forEachIndexed { index, cell ->
                (cell.data as RankSubChannelVo).isDefault = if (position == index) 1 else 0
            }
            // Rebinding every cell applies the new bold text, colors and backgrounds. For example,
            // with three tabs and a click on index 2, cells 0 and 1 get 0, cell 2 gets 1, and
            // every cell redraws.
            recyclerView.notifyDataSetChanged()
            mActionListener?.onTabSelected(mData!!)
            it.buildTrackPropertiesDefaults(
                null, null, null, null, mData?.channelId, mData?.channelName, mData?.rankId,
                mData?.title, null, null, null, null, null, "切换榜单"
            )
        }

    }

    override fun initView() {
    }

    override fun onBindRecyclerViewItem(data: RankSubChannelVo?, position: Int) {
        super.onBindRecyclerViewItem(data, position)
        this.position = position
        data?.run {
            mViewBinding.tvTabName.text = title
            mViewBinding.tvTabName.setTextColor(
                if (isDefault == 1) {
                    mViewBinding.tvTabName.paint.isFakeBoldText = true
                    ContextCompat.getColor(context, ColorRes.common_FF222222)
                } else {
                    mViewBinding.tvTabName.paint.isFakeBoldText = false
                    ContextCompat.getColor(context, ColorRes.common_FF888888_FF8A8A8A)
                }
            )

            val bg = if (isDefault == 1) {
                ContextCompat.getColor(context, ColorRes.common_card_FFFFFFFF)
            } else {
                ContextCompat.getColor(context, ColorRes.common_FFF8F8F8)
            }

            // Only the first tab passes the extra 0f and 12dp shape arguments, so its background
            // shape differs from the tabs below it.
            if (position == 0) {
                applyShapeBackground(bg, 0f, 12f.dpToPxValue())
            } else applyShapeBackground(bg)
        }
    }
}
