/*
 * Renders one entry of a ranking banner page: cover, title, description, a single tag and a
 * numbered position badge. Data arrives through onBindRecyclerViewItem instead of bindData,
 * because the badge needs the item's adapter position. Clicks and first exposures are reported
 * through the same tracker calls, using mData.
 */
package com.dz.business.store.ui.component.staggered

import android.content.Context
import android.util.AttributeSet
import app.column.BookClicks
import app.ui.shape.applyShapeBackground
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreCompRankBannerItemBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import ui.fragments.ColorRes

class StoreRankBannerItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<StoreCompRankBannerItemBinding, ColumnItem>(context, attrs, defStyleAttr),
    DzRecyclerView.Decidable {

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(this) { view ->
            BookClicks.TRACKER.trackColumnItemWithView(mData, this)
        }
    }

    override fun onExpose(isFirstExpose: Boolean) {
        if (isFirstExpose){
            BookClicks.TRACKER.trackColumnItem(mData)
        }
    }

    override fun onBindRecyclerViewItem(data: ColumnItem?, position: Int) {
        super.onBindRecyclerViewItem(data, position)
        data?.run {
            mViewBinding.ivCover.bindData(img)
            mViewBinding.tvName.text = title
            mViewBinding.tvDesc.text = desc
            // Only the first tag is passed on. A null tag list passes null to the tag component.
            mViewBinding.compTag.bindData(bookMark?.take(1))
            mViewBinding.compTag.setItemBackgroundColor(ColorRes.common_FFF8F8F8_FF2E2E2E)
            mViewBinding.compTag.setItemTextColor(
                getColor(ColorRes.common_FF9C9C9C_FF8A8A8A)
            )
            // The badge shows a one-based rank, so position 0 reads "1" and position 4 reads "5".
            mViewBinding.tvPos.text = (position + 1).toString()
            // Positions 1 and 2 each get their own color. Position 0 and every position from 3 up
            // share the else color. All three badges round only the top-left and bottom-right
            // corners, by 4dp.
            when (position) {
                1 -> mViewBinding.tvPos.applyShapeBackground(
                    getColor(ColorRes.common_FFFF762B),
                    leftTopRadius = DimenUtils.dpToPxValue(4F),
                    rightBottomRadius = DimenUtils.dpToPxValue(4F)
                )

                2 -> mViewBinding.tvPos.applyShapeBackground(
                    getColor(ColorRes.common_FFFFA322),
                    leftTopRadius = DimenUtils.dpToPxValue(4F),
                    rightBottomRadius = DimenUtils.dpToPxValue(4F)
                )

                else -> mViewBinding.tvPos.applyShapeBackground(
                    getColor(ColorRes.common_FFFD3F0D),
                    leftTopRadius = DimenUtils.dpToPxValue(4F),
                    rightBottomRadius = DimenUtils.dpToPxValue(4F)
                )
            }

        }
    }
}
