/*
 * Fills one recommended-book card from RecommendBookInfo and reports clicks and exposure. bindData
 * loads the cover and sets the text fields. It then decides whether the status row and the tag row
 * show, which also sets how many lines the description gets. A tap anywhere on the component
 * notifies the listener and sends a report. onExpose pushes an exposure event. Both read mData, so
 * they carry book fields only after bindData.
 */
package com.dz.business.elvotec.ui.comp

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.res6.ColorIds
import app.res6.DrawableIds
import app.track.TrackEvents
import com.dz.business.base.data.bean.RecommendBookInfo
import com.dz.business.elvotec.databinding.ElvotecCompReadExitBookRecBinding
import com.dz.business.bridge.util.BridgeUtils
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.ImageLoader
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ReadExitBookRecComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ElvotecCompReadExitBookRecBinding, RecommendBookInfo>(
    context, attrs, defStyleAttr
), ActionListenerOwner<ReadExitBookRecComp.ReadExitListener> {

    override var mActionListener: ReadExitListener? = null

    interface ReadExitListener : ActionListener2 {
        fun onRecommendClick()
    }

    override fun initView() {

    }

    override fun initListener() {

        // 统一添加点击监听事件，无须在 onClick 中写业务逻辑
        registerClickAction(this) {
            mActionListener?.onRecommendClick()
            // Each field is null if nothing is bound; as? turns a sourceNode of another type into
            // null instead of throwing.
            BridgeUtils.report(
                bookId = mData?.id,
                shortTag = mData?.shortTag,
                sourceNode = mData?.sourceNode as? SourceNode
            )
        }
    }

    override fun initData() {

    }

    @SuppressLint("SetTextI18n")
    override fun bindData(info: RecommendBookInfo?) {
        super.bindData(info)
        if (info != null) {
            // ImageLoader 图片加载
            ImageLoader.load(
                imageView = mViewBinding.ivBookCover,
                url = info.img,
                errorResId = DrawableIds.dz_default_book_shelf,
                cornerRadius = DimenUtils.dpToPxInt(4),
            )
            mViewBinding.tvBookName.text = info.title
            mViewBinding.tvBookDesc.text = info.desc
            mViewBinding.tvScore.text = info.commentScore ?: ""
            // Only status 1 shows statusTips, in a fixed colour; every other status hides
            // tvStatus.
            if (info.status == 1) {
                mViewBinding.tvStatus.text = info.statusTips ?: ""
                mViewBinding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context, ColorIds.common_FF5C8CCA
                    )
                )
                mViewBinding.tvStatus.visibility = VISIBLE
            } else {
                mViewBinding.tvStatus.visibility = GONE
            }
            // Built from readUv, prefixed by the word size, then by a dot for status 1. Example:
            // totalWordSize "12k", readUv "3k", status 1 gives "· 12k · 3k"; readUv null and
            // status 0 gives "12k · ".
            var bookDesc: String = info.readUv ?: ""
            if (!info.totalWordSize.isNullOrEmpty()) {
                bookDesc = info.totalWordSize.toString() + " · " + bookDesc
            }
            if (info.status == 1) {
                bookDesc = "· $bookDesc"
            }
            mViewBinding.tvStatusDesc.text = bookDesc
            // The status row hides only when both the text is empty and tvStatus is gone, and the
            // description then gets two lines. Status 1 always adds the dot, so it keeps the row
            // visible.
            if (bookDesc.isEmpty() && mViewBinding.tvStatus.visibility == GONE) {
                mViewBinding.tvBookDesc.setLines(2)
                mViewBinding.llStatus.visibility = GONE
            } else {
                mViewBinding.tvBookDesc.setLines(1)
                mViewBinding.llStatus.visibility = VISIBLE
            }
            // A list of 5 marks is cut to its first 3; 3 or fewer pass through unchanged.
            val tags =
                if (info.bookMark.let { it?.size ?: 0 } > 3) {
                    // 超过3个标签，返回前3个
                    info.bookMark?.subList(0, 3)
                } else {
                    info.bookMark
                }
            // A null or empty list hides the tag row instead of binding nothing.
            if (tags.isNullOrEmpty()) {
                mViewBinding.flTag.visibility = GONE
            } else {
                mViewBinding.flTag.visibility = VISIBLE
                mViewBinding.flTag.bindData(tags)
            }
        }
    }

    /**
     * Becoming invisible sends nothing, and data without a SourceNode is never reported.
     */
    override fun onExpose(isVisible: Boolean) {
        if (isVisible) {
            val dSourceMode = mData?.sourceNode as? SourceNode
            if (dSourceMode != null) {
                TrackEvents.pushAction().hiveExposure()
                    .withSourceNode(dSourceMode)
                    .track()
            }
        }
    }

}
