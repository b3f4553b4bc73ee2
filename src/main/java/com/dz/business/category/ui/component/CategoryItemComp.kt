/*
 * Shows one sub-category entry as a clickable cell. bindData writes the title and shows the corner
 * tag only when that tag has a non-empty title. initData sends an item-expose event through track.
 * The click handler is registered in initView, but it reads mData only when a click happens. On
 * each click it records a SourceNode, sends a track event, then starts categoryDetail with the
 * item's id and names.
 */
package com.dz.business.category.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.category.CategoryMR
import com.dz.business.category.data.SubCategoryVo
import com.dz.business.category.databinding.CategoryItemCompBinding
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.track.source.SourceTracker
import app.style.StyleProviderDelegate
import tracking.track

class CategoryItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<CategoryItemCompBinding, SubCategoryVo>(
    context,
    attrs,
    defStyleAttr
) {
    override fun initView() {
        registerClickAction(this) {
            // Missing fields become empty strings, so the SourceNode gets no nulls; for example,
            // an item without columnPos records columnPos as an empty string.
            SourceTracker.record(SourceNode().apply {
                this.origin = "flyj"
                this.channelId = mData?.channelId ?: ""
                this.channelPos = mData?.channelPos ?: ""
                this.channelName = mData?.channelName ?: ""
                this.columnId = mData?.id ?: ""
                this.columnPos = mData?.columnPos ?: ""
                this.columnName = mData?.title ?: ""
                this.contentType = "book_category_list"
            })

            // Unlike the SourceNode values, these stay nullable and are passed to track unchanged.
            // The column id and type come from the channel fields, while the sub-column id and
            // name come from scColumnId and title.
            val amtpColumnId = mData?.channelId
            val amtpColumnType = mData?.channelName
            val amtpColumnName = mData?.scColumnName
            val amtpSubColumnId = mData?.scColumnId
            val amtpColumnPos = mData?.columnPos
            val amtpSubColumnName = mData?.title

            track(
                amtpSubColumnName = amtpSubColumnName,
                amtpColumnId = amtpColumnId,
                amtpColumnType = amtpColumnType,
                amtpSubColumnId = amtpSubColumnId,
                amtpColumnName = amtpColumnName,
                amtpColumnPos = amtpColumnPos,
                thisEventName = "\u8df3\u5230\u4e8c\u7ea7"
            )

            // Navigation runs last, after both recordings, so the source and the event are logged
            // before the detail page opens.
            CategoryMR.get().categoryDetail().apply {
                categoryId = mData?.id
                categoryName = mData?.title
                twoCategoryName = mData?.scColumnName
            }.start()
        }

    }

    override fun initListener() {
    }

    override fun initData() {
        track(isItemExposeEvent = true)
    }

    override fun bindData(data: SubCategoryVo?) {
        super.bindData(data)
        // A null item leaves this component's views as they were, because the method returns
        // before touching them.
        data ?: return
        mViewBinding.tvTitle.text = data.title ?: ""
        val tag = data.corner
        // isNullOrEmpty covers a missing corner as well as a corner whose title is null or empty,
        // and each of these hides the tag.
        if (tag?.title.isNullOrEmpty()) {
            mViewBinding.tvTag.visibility = GONE
        } else {
            mViewBinding.tvTag.text = tag?.title
            mViewBinding.tvTag.visibility = VISIBLE
            // When the style provider returns no pressed background, the tag keeps the background
            // it already has.
            StyleProviderDelegate.getPressedBackground()?.let {
                mViewBinding.tvTag.background = it
            }
        }
    }
}
