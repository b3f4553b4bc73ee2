/*
 * Shows one column item as a cover card with an optional corner label and a single one-line tag.
 * bindData loads the cover, passes extendAny to setCorner to decide the corner label, and rebuilds
 * the tag area from the first bookMark entry. Clicks and exposure report the bound item through
 * BookClicks. When the card is used as a list item it is laid out at wrap-content size.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.column.BookClicks
import app.column.ColumnStyleDelegate
import com.dz.business.repository.bean.CornerTipBean
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBookStyleSingle7CompBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.imageloader.load
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import resource.R
import app.ui.shape.applyShapeBackground

internal class BookStyleSingle7Comp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<StoreBookStyleSingle7CompBinding, ColumnItem>(
    context, attrs, defStyleAttr
) {

    override fun initView() {

    }

    override fun initData() {}

    override fun initListener() {
        // The whole card is the click target, and the handler passes the current mData together
        // with this view to tracking.
        registerClickAction(this) {
            BookClicks.trackColumnItemWithView(mData, this)
        }
    }

    override fun onExpose(exposed: Boolean) {
        // The card logs and reports exposure only when it becomes visible; leaving view does
        // nothing.
        if (exposed) {
            Logger.log("recyclerView曝光(上报)", "你正在读  ${mData?.sourceNode?.contentName}")
            BookClicks.trackColumnItem(mData)
        }
    }

    private fun getTrackContentExt(): String {
        // Returns one of two fixed labels, chosen by whether the bound item carries
        // bigDataDotInfoVo.
        return if (mData?.bigDataDotInfoVo != null) "推荐书籍" else "书架书籍"
    }

    override fun bindData(item: ColumnItem?) {
        super.bindData(item)
        if (item != null) {
            mViewBinding.ivBookCover.load(
                item.img, DimenUtils.dpToPxInt(4), R.drawable.bbase_book_cover_default
            ) //封面图
            // Only a CornerTipBean in extendAny can produce a corner label. Any other value, or
            // none, hides the label, so a rebound card does not keep the previous item's label.
            if (item.extendAny != null && item.extendAny is CornerTipBean) {
                setCorner(item.extendAny as CornerTipBean)
            } else {
                mViewBinding.tvCorner.visibility = View.GONE
            }
            //标签
            mViewBinding.flRole.removeAllViews()
            // The tag area is cleared just above because each bind adds a fresh TextView to a
            // reused card. Only the first tag is shown, at 13dp, on one line with an end ellipsis;
            // an empty list hides the area.
            item.bookMark?.let {
                if (it.isNotEmpty()) {
                    val childView = TextView(context)
                    childView.text = it.first()
                    childView.ellipsize = TextUtils.TruncateAt.END
                    childView.maxLines = 1
                    childView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dpToPxValue(13f))
                    mViewBinding.flRole.addView(childView)
                    mViewBinding.flRole.visibility = View.VISIBLE
                } else {
                    mViewBinding.flRole.visibility = View.GONE
                }
            } ?: run {
                // A null tag list hides the area in the same way as an empty one.
                mViewBinding.flRole.visibility = View.GONE
            }
        }
    }

    private fun setCorner(cornerTipBean: CornerTipBean?) {
        // The label shows only when the title is non-empty. The type then picks the background
        // color, and only the top-right and bottom-left corners are rounded, by 4dp.
        if (cornerTipBean != null && !TextUtils.isEmpty(cornerTipBean.title)) {
            mViewBinding.tvCorner.visibility = View.VISIBLE
            mViewBinding.tvCorner.text = cornerTipBean.title
            // For limitFree, deleted, quality and upgrade, the style delegate may supply the
            // color, falling back to a fixed resource; short always uses its fixed color. A type
            // outside these five leaves the label visible with its title but applies no new
            // background, so it keeps whatever background the view already had.
            when (cornerTipBean.type) {
                "limitFree" -> {
                    mViewBinding.tvCorner.applyShapeBackground(
                        getColor(ColumnStyleDelegate.getLimitFreeCornerColor() ?: R.color.common_btn_FFF06230),
                        rightTopRadius = DimenUtils.dpToPxInt(4).toFloat(),
                        leftBottomRadius = DimenUtils.dpToPxInt(4).toFloat()
                    )
                }

                "deleted" -> {
                    mViewBinding.tvCorner.applyShapeBackground(
                        getColor(ColumnStyleDelegate.getDeletedCornerColor() ?: R.color.common_btn_FF3E3E3E),
                        rightTopRadius = DimenUtils.dpToPxInt(4).toFloat(),
                        leftBottomRadius = DimenUtils.dpToPxInt(4).toFloat()
                    )
                }

                "quality" -> {
                    mViewBinding.tvCorner.applyShapeBackground(
                        getColor(ColumnStyleDelegate.getQualityCornerColor() ?: R.color.common_btn_FFE4A211),
                        rightTopRadius = DimenUtils.dpToPxInt(4).toFloat(),
                        leftBottomRadius = DimenUtils.dpToPxInt(4).toFloat()
                    )
                }

                "short" -> {
                    mViewBinding.tvCorner.applyShapeBackground(
                        getColor(R.color.common_btn_FF7873FF),
                        rightTopRadius = DimenUtils.dpToPxInt(4).toFloat(),
                        leftBottomRadius = DimenUtils.dpToPxInt(4).toFloat()
                    )
                }

                "upgrade" -> {
                    mViewBinding.tvCorner.applyShapeBackground(
                        getColor(ColumnStyleDelegate.getUpgradeCornerColor() ?: R.color.common_btn_FF5296E6),
                        rightTopRadius = DimenUtils.dpToPxInt(4).toFloat(),
                        leftBottomRadius = DimenUtils.dpToPxInt(4).toFloat()
                    )
                }
            }
        } else {
            //隐藏标签
            mViewBinding.tvCorner.visibility = View.GONE
        }
    }

    /**
     * Gives the card wrap-content width and height inside a DzRecyclerView, so its size follows
     * its content instead of the parent.
     */
    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView?, child: View?
    ): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
    }
}
