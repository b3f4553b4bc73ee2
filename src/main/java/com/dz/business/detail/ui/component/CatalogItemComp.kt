/*
 * A recycler cell for one episode in the catalog: it shows the 1-based episode number, a
 * background tinted by selection, a playing animation and a status icon, all drawn from a
 * CatalogChapterInfo. bindData draws the cell only when data is non-null. Tapping a cell that is
 * not the current selection publishes its data as the feed's chapter info and sends a tracking
 * event. onBindRecyclerViewItem stores the adapter position and then hands off to the base class.
 */
package com.dz.business.detail.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.res5.ColorRes
import app.res5.DrawableRes
import app.ui.shape.applyShapeBackground
import com.dz.business.base.video_feed.data.CatalogChapterInfo
import com.dz.business.detail.databinding.DetailCompDramaItemBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import feed.FeedSource
import report.trackViewDefaults

class CatalogItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<DetailCompDramaItemBinding, CatalogChapterInfo>(
    context, attrs, defStyleAttr
), ActionListenerOwner<CatalogItemComp.ItemActionListener> {

    /**
     * The adapter position from the latest onBindRecyclerViewItem call.
     */
    var position = 0

    override fun initListener() {
        registerClickAction(this) {
            // The episode that is already selected is not switched to again
            if (mData?.isCurrentSelected == true) return@registerClickAction

            // Publishes the tapped episode through the shared FeedSource instance rather than
            // through mActionListener.
            FeedSource.getSourceInstance().getChapterInfo().setValue(mData)
            // Reports the 1-based episode number. A null index counts as 0, so it is reported as
            // 1.
            it.trackViewDefaults("选集", (mData?.index ?: 0) + 1, bookId = mData?.bookId)
        }
    }

    override fun initView() {}

    override fun initData() {}

    interface ItemActionListener : ActionListener2 {}

    override var mActionListener: ItemActionListener? = null

    override fun setActionListener(actionListener: ItemActionListener?) {

        mActionListener = actionListener

    }

    override fun bindData(data: CatalogChapterInfo?) {
        super.bindData(data)

        data?.apply { setViewData(this) }
    }

    @SuppressLint("SetTextI18n")
    private fun setViewData(info: CatalogChapterInfo) {
        mViewBinding.apply {
            tvTabName.apply {
                // The number is hidden only for the selected episode when its status is not 2. For
                // example, a selected episode with status 2 keeps its number, drawn in the
                // highlight colour.
                if (info.isCurrentSelected && info.status != 2) {
                    visibility = GONE
                } else {
                    text = ((info.index ?: 0) + 1).toString()
                    setTextColor(getColor(if (info.isCurrentSelected) ColorRes.detail_FFFF4B00 else ColorRes.detail_FF121212))
                    visibility = VISIBLE
                }

            }
            clBg.applyShapeBackground(
                getColor(if (info.isCurrentSelected) ColorRes.detail_FFFEEFE8 else ColorRes.detail_0D000000),
                DimenUtils.dpToPx(6)
            )

            lvPlaying.apply {
                // This uses the same condition that hides the number, so the animation and the
                // number take turns in the same spot. Pausing in the other branch stops a recycled
                // cell from animating.
                visibility = if (info.isCurrentSelected && info.status != 2) {
                    playAnimation()
                    VISIBLE
                } else {
                    pauseAnimation()
                    GONE
                }
            }
            ivStatus.apply {
                // Only statuses 0 to 4 are handled. Any other value leaves the icon's visibility
                // and image as a previous bind left them.
                when (info.status) {
                    0 -> visibility = GONE
                    1 -> {
                        visibility = VISIBLE
                        setImageResource(DrawableRes.detail_ic_drama_vip)
                    }

                    2 -> {
                        visibility = VISIBLE
                        setImageResource(DrawableRes.detail_ic_drama_lock)
                    }

                    3 -> {
                        visibility = VISIBLE
                        setImageResource(DrawableRes.detail_ic_unlock)
                    }
                    4 -> {
                        visibility = VISIBLE
                        setImageResource(DrawableRes.detail_ic_free)
                    }
                }

            }

        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindRecyclerViewItem(data: CatalogChapterInfo?, position: Int) {
        // The position is assigned before delegating to the base class.
        this.position = position
        super.onBindRecyclerViewItem(data, position)

    }

}
