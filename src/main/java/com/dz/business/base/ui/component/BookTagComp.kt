/*
 * Shows a list of strings as tag chips in a FlowLayout. bindData inflates one DzTextView per
 * string, applies an optional stored text color and background tint, and hides the layout when the
 * list is null or empty. setTagColorResId and setTagSolidResId only affect chips built by a later
 * bindData call. The setItem* methods only restyle chips that already exist, so they take effect
 * after bindData and are lost on the next bind.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import app.resources.LayoutIds
import app.ui.shape.applyShapeBackground
import com.dz.business.base.databinding.BbaseBookTagCompBinding
import com.dz.foundation.base.utils.DensityUtils
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.widget.DzTextView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.nex3z.flowlayout.FlowLayout

//标签列表
class BookTagComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : UIConstraintComponent<BbaseBookTagCompBinding, List<String>>(context, attrs) {

    /**
     * -1 means no tint. Any other value is a resource id passed to tintBackground on each new
     * chip.
     */
    private var tagSolidResId = -1

    /**
     * -1 keeps the text color from the chip layout. Any other value is a color resource resolved
     * through ContextCompat.
     */
    private var tagColorResId = -1

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    /**
     * FlowLayout 布局的子 TextView 间隔
     */
    fun setFlowLayoutChildSpacing(space: Int) {
        mViewBinding.flowLayout.apply {
            setChildSpacing(space)
        }
    }

    /**
     * FlowLayout 布局的子 TextView 背景
     */
    fun setItemBackgroundColor(
        nor: Int = 0, cornerRadius: Float = DensityUtils.dpToPxValue(value = 2f)
    ) {
        // nor is a color int, not a resource id. The default 0 is a fully transparent ARGB fill.
        // Only DzTextView children are restyled.
        val flowLayout: FlowLayout = mViewBinding.flowLayout
        for (child in flowLayout.children) {
            if (child is DzTextView) {
                child.applyShapeBackground(
                    solidColor = nor,
                    radius = cornerRadius
                )
            }
        }
    }

    /**
     * FlowLayout 布局的子 TextView 字体颜色
     */
    fun setItemTextColor(
        color: Int = 0
    ) {
        // color is a color int. Its default of 0 makes the text fully transparent.
        val flowLayout: FlowLayout = mViewBinding.flowLayout
        for (child in flowLayout.children) {
            if (child is DzTextView) {
                child.setTextColor(color)
            }
        }
    }

    /**
     * FlowLayout 布局的子 TextView 最小高度
     */
    fun setMinItemHeight(
        value: Int = 0
    ) {
        // Sets minHeight, in pixels, on each existing DzTextView chip.
        val flowLayout: FlowLayout = mViewBinding.flowLayout
        for (child in flowLayout.children) {
            if (child is DzTextView) {
                child.minHeight = value
            }
        }
    }

    override fun bindData(data: List<String>?) {
        super.bindData(data)
        // The early return hides the chips from the previous bind without removing them.
        if (data.isNullOrEmpty()) {
            mViewBinding.flowLayout.visibility = View.GONE
            return
        }
        // Clearing first keeps repeated binds from piling up chips.
        mViewBinding.flowLayout.removeAllViews()
        for (item in data) {
            // Inflating with a null parent means the root layout_ attributes of the chip XML are
            // not applied, so FlowLayout gives it default layout params when it is added.
            val mark =
                LayoutInflater.from(context).inflate(LayoutIds.bbase_book_tag_textview, null) as DzTextView
            mark.text = item
            if (tagColorResId != -1) {
                mark.setTextColor(ContextCompat.getColor(context, tagColorResId))
            }
            if (tagSolidResId != -1) {
                mark.tintBackground(tagSolidResId)
            }
            mViewBinding.flowLayout.addView(mark)
        }
        mViewBinding.flowLayout.visibility = View.VISIBLE
    }

    /**
     * The id is only read during the next bindData call.
     */
    fun setTagColorResId(tagColorResId: Int) {
        this.tagColorResId = tagColorResId
    }

    /**
     * The id is only read during the next bindData call and is passed to tintBackground.
     */
    fun setTagSolidResId(tagSolidResId: Int) {
        this.tagSolidResId = tagSolidResId
    }

    /**
     * This and the remaining overrides delegate to RecyclerViewHelper, passing this component.
     */
    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(view: View) = RecyclerViewHelper.findNestRecyclerView(this, view)

    override fun getRecyclerCell() = RecyclerViewHelper.getRecyclerCell(this)

    override fun getRecyclerView() = RecyclerViewHelper.getRecyclerView(this)

    override fun getRecyclerViewItemPosition() = RecyclerViewHelper.getRecyclerViewItemPosition(this)
    
    override fun nestExpose(view: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, view)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ) = RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView)

    override fun onExpose(z: Boolean) {
        RecyclerViewHelper.exposeView(this, z)
    }
}
