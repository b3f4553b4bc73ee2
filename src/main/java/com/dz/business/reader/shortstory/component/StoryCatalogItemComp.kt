/*
 * Renders one short-story catalog row from a StoryBookItemBean and reports clicks and exposure for
 * it. bindData fills the title, the introduction, the tips and corner badge, and the cover. It
 * then calls refreshStyle, which picks light or dark colours from the reader's night-mode setting
 * and adds a bordered background when the item is selected. A click passes the bound item to the
 * registered OnCatalogItemClickListener and then sends tracking built from the item's sourceNode.
 * Both styling and tracking read mData, so the data must be stored by super.bindData before
 * refreshStyle runs.
 */
package com.dz.business.reader.shortstory.component

import action.ActionListener
import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.bridge.util.BridgeUtil
import com.dz.business.reader.databinding.ReaderStoryCatalogItemBinding
import com.dz.business.reader.shortstory.data.StoryBookItemBean
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.ImageLoader
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import hive.hiveClick
import app.reader.event.ColorRes
import app.reader.event.DrawableRes
import app.reader.event.ReaderEvents
import app.ui.shape.applyShapeBackground
import app.track.TrackEvents

class StoryCatalogItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderStoryCatalogItemBinding, StoryBookItemBean>(
    context,
    attrs,
    defStyleAttr
),
    ActionListenerOwner<StoryCatalogItemComp.OnCatalogItemClickListener> {

    /**
     * The host assigns this. While it is null, a click still sends tracking but notifies no one.
     */
    override var mActionListener: OnCatalogItemClickListener? = null

    override fun initListener() {
        // A click does nothing when no item is bound, and the listener is called before either
        // tracking call.
        super.registerClickAction(this) guarded@{
            mData?.apply {
                mActionListener?.onItemClick(this@StoryCatalogItemComp, this)
                // Both tracking calls need a non-null sourceNode. hiveClick uses the node's
                // contentName as both the chapter name and the element name.
                sourceNode?.let {
                    TrackEvents.get().itemClick().sourceNode(it).track()
                }
                sourceNode?.let {
                    this@StoryCatalogItemComp.hiveClick(
                        pageId = it.channelId,
                        pageName = it.channelName,
                        currColumnId = it.columnId,
                        currColumnName = it.columnName,
                        currChapterId = it.contentId,
                        currChapterName = it.contentName,
                        elementName = it.contentName
                    )
                }
            }
        }
    }

    override fun initView() {
        // At this point mData is usually still null, so the unselected background is drawn until
        // data arrives.
        refreshStyle()
    }

    override fun initData() {
    }

    override fun onExpose(visible: Boolean) {
        super.onExpose(visible)
        // Exposure is reported only when the row becomes visible and an item is bound.
        if (visible) {
            mData?.let {
                BridgeUtil.exposure(
                    bookId = mData?.bookId,
                    bookType = it.bookType,
                    shortTag = mData?.shortTag,
                    sourceNode = it.sourceNode
                )
            }
        }
    }

    override fun bindData(data: StoryBookItemBean?) {
        super.bindData(data)
        // When data is null, the row returns right after the base call, so the views keep their
        // previous text and colours.
        data ?: return
        setViewData(data)
        // Styling runs after the text is set so that the new item's selected flag picks the
        // background.
        refreshStyle()
    }

    // Applies the colour scheme that matches the current reading mode
    fun refreshStyle() {
        if (ReaderConfigHelper.isNightMode()) {
            applyDarkStyle()
        } else {
            applyLightStyle()
        }
    }

    fun applyLightStyle() {
        mViewBinding.tvName.setTextColor(getColor(ColorRes.reader_FF2D2D2D))
        mViewBinding.tvDesc.setTextColor(getColor(ColorRes.reader_FF555555))
        // A selected row gets a 1dp stroke on the 8dp rounded background. The dark style uses the
        // same stroke colour resource.
        if (mData?.selected == true) {
            mViewBinding.contentRoot.applyShapeBackground(
                solidColor = getColor(ColorRes.reader_FFFFF5F5),
                radius = DimenUtils.dpToPx(8),
                strokeWidth = DimenUtils.dpToPx(1),
                strokeColor = getColor(ColorRes.reader_FFFA3123)
            )
        } else {
            mViewBinding.contentRoot.applyShapeBackground(
                solidColor = getColor(ColorRes.reader_FFFFFFFF),
                radius = DimenUtils.dpToPx(8)
            )
        }
    }

    fun applyDarkStyle() {
        mViewBinding.tvName.setTextColor(getColor(ColorRes.reader_FFD0D0D0))
        mViewBinding.tvDesc.setTextColor(getColor(ColorRes.reader_FF8A8A8A))
        if (mData?.selected == true) {
            mViewBinding.contentRoot.applyShapeBackground(
                solidColor = getColor(ColorRes.reader_FF332828),
                radius = DimenUtils.dpToPx(8),
                strokeWidth = DimenUtils.dpToPx(1),
                strokeColor = getColor(ColorRes.reader_FFFA3123)
            )
        } else {
            mViewBinding.contentRoot.applyShapeBackground(
                solidColor = getColor(ColorRes.reader_FF2E2E2E),
                radius = DimenUtils.dpToPx(8)
            )
        }
    }

    private fun setViewData(videoBook: StoryBookItemBean) {
        // The index counts from zero. For example, index 2 with bookName "X" gives "第3节 X", and a
        // null index gives "第1节 X".
        if (videoBook.showIndex) {
            mViewBinding.tvName.text = "第${(videoBook.index ?: 0)+1}节 ${videoBook.bookName}"
        } else {
            mViewBinding.tvName.text = videoBook.bookName.toString()
        }
        // Strip all whitespace from the introduction
        mViewBinding.tvDesc.text = videoBook.introduction?.replace(Regex("\\s"), "")
        val tips = videoBook.tips
        // The tips text and the corner tag are shown or hidden together, and only tips decides
        // which. A non-empty tips value shows the tag even when the tag is null.
        if (tips.isNullOrEmpty()) {
            mViewBinding.tvTips.visibility = View.GONE
            mViewBinding.tvCorner.visibility = View.GONE
        } else {
            mViewBinding.tvTips.visibility = View.VISIBLE
            mViewBinding.tvCorner.visibility = View.VISIBLE
            mViewBinding.tvCorner.text = videoBook.tag
            mViewBinding.tvTips.text = videoBook.tips
        }


        // The cover is drawn with 4dp rounded corners. The same default shelf drawable is passed
        // for both fallback arguments.
        ImageLoader.loadRoundImage(
            mViewBinding.ivBookCover,
            videoBook.coverWap,
            DimenUtils.dpToPxInt(4),
            DrawableRes.dz_default_book_shelf,
            DrawableRes.dz_default_book_shelf
        )
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // The row restyles on every TTS event, observed under the given owner and tag, so its
        // colours follow mode changes made while the row stays bound.
        ReaderEvents.get().ttsEvent.observeNamed(lifecycleOwner, lifecycleTag) {
            refreshStyle()
        }
    }

    /**
     * The host implements this to receive the clicked row view together with its bound item.
     */
    interface OnCatalogItemClickListener : ActionListener {
        fun onItemClick(itemView: View, itemData: StoryBookItemBean)
    }
}
