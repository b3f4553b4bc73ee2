/*
 * Shows one sub-category tile with a title, a rounded cover image and an optional corner label,
 * and opens the category detail page when tapped. The click handler registered in initView reads
 * mData when the tap happens, so it uses the most recently bound SubCategoryVo. On each click it
 * records a source node, then sets tracking properties, then starts the detail intent.
 */
package com.dz.business.category.ui.component

import android.content.Context
import android.util.AttributeSet
import res.DrawableIds
import app.track.source.SourceTracker
import com.dz.business.base.category.CategoryMR
import com.dz.business.category.data.SubCategoryVo
import com.dz.business.category.databinding.CategoryHotItemCompBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.ImageLoader
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import track.buildTrackPropertiesDefaults

class CategoryHotItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<CategoryHotItemCompBinding, SubCategoryVo>(
    context,
    attrs,
    defStyleAttr
) {

    override fun initView() {
        registerClickAction {
            // Each source field falls back to an empty string when mData or that field is null, so
            // the recorded node gets no null values for these keys.
            val sourceNode = SourceNode()
            sourceNode.origin = "flyj"
            sourceNode.channelId = mData?.channelId ?: ""
            sourceNode.channelPos = mData?.channelPos ?: ""
            sourceNode.channelName = mData?.channelName ?: ""
            sourceNode.columnId = mData?.id ?: ""
            sourceNode.columnPos = mData?.columnPos ?: ""
            sourceNode.columnName = mData?.title ?: ""
            sourceNode.contentType = "book_category_list"
            SourceTracker.record(sourceNode)

            this.buildTrackPropertiesDefaults(
                columnName = mData?.title,
                scChannelId = mData?.channelId,
                scChannelName = mData?.channelName,
                scColumnId = mData?.scColumnId,
                scColumnName = mData?.scColumnName,
                scColumnPos = mData?.columnPos,
                clickContent = "跳到二级"
            )
            // The detail intent receives the id, the title and the second-level column name. These
            // stay null if no data has been bound yet.
            val intent = CategoryMR.get().categoryDetail()
            intent.categoryId = mData?.id
            intent.categoryName = mData?.title
            intent.twoCategoryName = mData?.scColumnName
            intent.start()
        }
    }

    override fun bindData(data: SubCategoryVo?) {
        super.bindData(data)
        data?.let {
            mViewBinding.tvTitle.text = it.title ?: ""
            ImageLoader.loadRoundImg(
                mViewBinding.ivImg,
                it.img,
                DimenUtils.dpToPxInt(2),
                DrawableIds.dz_default_book_search,
                DrawableIds.dz_default_book_search
            )
            // The label shows only when corner exists and its title is non-empty. Otherwise it is
            // hidden, so a reused tile does not keep an earlier label.
            if (it.corner?.title.isNullOrEmpty()) {
                mViewBinding.tvTag.visibility = GONE
            } else {
                mViewBinding.tvTag.text = it.corner?.title
                mViewBinding.tvTag.visibility = VISIBLE
            }
        }
    }

    /**
     * Sets the oneShot tracking property once during initialization, apart from the properties set
     * on each click.
     */
    override fun initData() {
        this.buildTrackPropertiesDefaults(
            oneShot = true
        )
    }

    override fun initListener() {
    }
}
