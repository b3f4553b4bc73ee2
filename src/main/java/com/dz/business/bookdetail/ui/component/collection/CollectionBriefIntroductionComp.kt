/*
 * Shows a collection's introduction text in a padded white card. When the text is longer than
 * three lines, it starts clamped to three lines, with an expand label and gradient arrows.
 * bindData first lays the text out with no line limit, then checks lineCount after layout to
 * decide whether to clamp and show the controls. toggleBriefIntroduction runs when the text or the
 * right arrow is tapped. Its only state is maxLines: 3 means collapsed and any other value means
 * expanded.
 */
package com.dz.business.bookdetail.ui.component.collection

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.bookdetail.databinding.BookdetailCollectionBriefIntroductionBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.marker.ColorRes
import app.ui.shape.applyShapeBackground

/**
 * 合集 简介
 */
class CollectionBriefIntroductionComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailCollectionBriefIntroductionBinding, String>(
    context, attrs, defStyleAttr
) {
    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getNestRecyclerView(toChild: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, toChild)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, parent, view)
    }

    override fun onExpose(isExposure: Boolean) {
        RecyclerViewHelper.exposeView(this, isExposure)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, nestRecyclerView)
    }

    override fun initView() {
        // The card look comes from 16dp padding on every side and an 8dp corner radius, and the
        // white color comes from the shared color resources.
        setPadding(DimenUtils.dpToPxInt(16), DimenUtils.dpToPxInt(16), DimenUtils.dpToPxInt(16), DimenUtils.dpToPxInt(16))
        applyShapeBackground(
            getColor(ColorRes.common_card_FFFFFFFF),
            DimenUtils.dpToPxInt(8).toFloat()//圆角值
        )
    }

    override fun initData() {
    }

    override fun initListener() {
        //点击 简介
        mViewBinding.tvBriefIntroduction.registerClickAction { view ->
            toggleBriefIntroduction()
        }
        //点击 展开 箭头
        mViewBinding.vArrowBgRight.registerClickAction { view ->
            toggleBriefIntroduction()
        }
    }

    @SuppressLint("SetTextI18n")
    fun toggleBriefIntroduction() {
        // No separate flag is kept, so any other code that sets maxLines to 3 also changes what
        // the next tap does.
        val isCollapsed = mViewBinding.tvBriefIntroduction.maxLines == 3
        //maxLines == 3 为收起状态, 展开状态为 Int.MAX_VALUE
        if (isCollapsed) {
            mViewBinding.tvBriefIntroduction.maxLines = Int.MAX_VALUE
            mViewBinding.tvBriefIntroductionExpand.text = "收起"
        } else {
            mViewBinding.tvBriefIntroduction.maxLines = 3
            mViewBinding.tvBriefIntroductionExpand.text = "展开"
        }
        // The text is set again from mData, the last string passed to bindData.
        mViewBinding.tvBriefIntroduction.text = mData
    }

    override fun bindData(data: String?) {
        super.bindData(data)
        // Null or empty text hides the whole card and leaves the old text in place.
        if (data.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // The limit is lifted before measuring, so lineCount counts every line of the new text
        // rather than a three-line clamp left over from the previous bind.
        mViewBinding.tvBriefIntroduction.maxLines = Int.MAX_VALUE
        mViewBinding.tvBriefIntroduction.text = data
        //布局完成后根据行数决定是否显示展开按钮
        mViewBinding.tvBriefIntroduction.post {
            //当tvBriefIntroduction行数大于3时:
            //展开按钮及左右渐变的vArrowBgLeft、vArrowBgRight设置为可见
            //当tvBriefIntroduction行数小于等于3时:
            //展开按钮及左右渐变的vArrowBgLeft、vArrowBgRight设置为不可见
            val visibility =
                if (mViewBinding.tvBriefIntroduction.lineCount > 3) {
                    //默认显示3行
                    mViewBinding.tvBriefIntroduction.maxLines = 3
                    // For a five-line text, lineCount is 5, so maxLines drops to 3 and the label
                    // and both arrows are made visible. A three-line text takes the GONE branch
                    // and stays fully shown.
                    mViewBinding.tvBriefIntroductionExpand.text = "展开"
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // Set visibility for all three views
            mViewBinding.vArrowBgLeft.visibility = visibility
            // The right arrow is also a click target for toggling, so hiding it removes that tap
            // area when the text fits.
            mViewBinding.vArrowBgRight.visibility = visibility
            mViewBinding.tvBriefIntroductionExpand.visibility = visibility
        }
    }
}
