/*
 * A list cell that shows one ColumnItem as a cover image, a title and a comment score, and reports
 * its exposure and clicks to BookClicks.TRACKER. bindData passes the item to the base class and
 * then fills the views. The tracking calls read mData.
 */
package com.dz.business.store.ui.component.video

import android.content.Context
import android.util.AttributeSet
import app.column.BookClicks
import app.model2.CoverData
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreVideoWaterfallCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class VideoWaterfallComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreVideoWaterfallCompBinding, ColumnItem>(
    context, attrs, defStyleAttr
) {

    override fun onExpose(isCache: Boolean) {
        // Exposure is tracked only when isCache is true; any other exposure sends nothing from
        // this method.
        if (isCache) {
            BookClicks.TRACKER.trackColumnItem(mData)
        }
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(this) {
            BookClicks.TRACKER.trackColumnItemWithView(mData, this)
        }
    }

    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        // A null item leaves the cover, name and score showing whatever they held before.
        data?.run {
            // The last two CoverData arguments are the same for every item; only the image and
            // cover tag vary.
            mViewBinding.ivCover.bindData(CoverData(img, bookCoverTag, false, 0f))
            mViewBinding.tvName.text = title
            mViewBinding.tvScore.text = commentScore
        }
    }
}
