/*
 * Renders a list of strings as tags inside a flow layout, inflating one DzTextView per string, and
 * hides the layout when the list is null or empty. Optional text color and background resource ids
 * are applied to each tag as bindData creates it, so they must be set before binding. The setItem*
 * and setMinItemHeight methods instead restyle only the tags already present, so they take effect
 * after bindData and are lost on the next bind. The recycler overrides all forward to
 * RecyclerViewHelper, so the component can sit inside a DzRecyclerView and report exposure.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds
import ext.setShape
import com.dz.business.base.databinding.BbaseTagFlowLayoutCompBinding
import com.dz.foundation.base.utils.DensityUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.foundation.ui.widget.DzTextView
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @Description 多行标签布局
 */
class TagFlowLayoutComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : UIConstraintComponent<BbaseTagFlowLayoutCompBinding, List<String>>(
    context, attrs
) {

    /**
     * The value -1 means unset, and bindData then keeps the text color the tag layout defines; the
     * explicit -1 checks mean 0 is not treated as the sentinel.
     */
    @ColorRes
    @set:JvmName("assignTagColorResId")
    var tagColorResId: Int = -1

    /**
     * The value -1 means unset; otherwise bindData tints each new tag's background with this
     * resource while building it.
     */
    @DrawableRes
    @set:JvmName("assignTagSolidResId")
    var tagSolidResId: Int = -1

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {

    }

    /**
     * Rebuilds every tag on each call: removeAllViews runs first, so binding ["a","b"] after ["x"]
     * leaves exactly two tags, not three. On null or empty input the old tags stay attached, and
     * only the layout is hidden.
     */
    override fun bindData(data: List<String>?) {
        super.bindData(data)
        if (data.isNullOrEmpty()) {
            mViewBinding.flowLayout.visibility = View.GONE
        } else {
            mViewBinding.flowLayout.removeAllViews()
            data.forEach {
                // The tag is inflated with a null parent, so the layout params from its XML root
                // are ignored, and the flow layout's default params are used when addView runs.
                val dzTextView =
                    LayoutInflater.from(context)
                        .inflate(
                            LayoutIds.bbase_tag_flow_layout_textview
                            , null
                        ) as DzTextView
                dzTextView.text = it
                if (-1 != tagColorResId) {
                    dzTextView.setTextColor(ContextCompat.getColor(context, tagColorResId))
                }

                if (-1 != tagSolidResId) {
                    dzTextView.tintBackground(tagSolidResId)
                }
                mViewBinding.flowLayout.addView(dzTextView)
            }
            // The layout is made visible again because an earlier empty bind may have set it to
            // GONE.
            mViewBinding.flowLayout.visibility = View.VISIBLE
        }

    }

    /**
     * 设置itemChildSpacing
     */
    fun setFlowLayoutChildSpacing(@DimenRes spDimenRes: Int) {
        // The value is assigned to childSpacing exactly as passed, without being resolved as a
        // resource.
        mViewBinding.flowLayout.childSpacing = spDimenRes
    }

    /**
     *
     * 设置子item背景色
     * @param solidColorRes
     * @param radius 圆角
     */
    fun setItemBackgroundColor(
        @ColorRes solidColorRes: Int = Color.TRANSPARENT,
        radius: Float = DensityUtils.dp2px(2f)
    ) {
        // Only DzTextView children are changed, and any other kind of child in the flow layout is
        // skipped; the same rule holds for the two methods below.
        mViewBinding.flowLayout.children.forEach {
            if (it is DzTextView) {
                it.setShape(solidColorRes, radius)
            }
        }
    }

    /**
     * 设置子item字体颜色
     */
    fun setItemTextColor(@ColorInt textColor: Int = Color.TRANSPARENT) {
        mViewBinding.flowLayout.children.forEach {
            if (it is DzTextView) {
                it.setTextColor(textColor)
            }
        }
    }

    /**
     * 设置子item最小行高
     */
    fun setMinItemHeight(@Px height: Int = 0) {
        mViewBinding.flowLayout.children.forEach {
            if (it is DzTextView) {
                // Calling with the default 0 removes any minimum height set earlier.
                it.minHeight = height
            }
        }
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, item: View
    ): RecyclerView.LayoutParams {
        // Each recycler hook below passes this component to RecyclerViewHelper, so item layout
        // params, position lookup and exposure tracking follow the helper's shared rules.
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, item)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun onExpose(isExpose: Boolean) = RecyclerViewHelper.exposeView(this, isExpose)

    override fun getNestRecyclerView(parentView: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, parentView)
    }

    /**
     * This explicit Java-style setter can exist because the property's generated setter is renamed
     * through JvmName, which avoids a clashing JVM signature.
     */
    fun setTagColorResId(colorRes: Int) {
        tagColorResId = colorRes
    }

    /**
     * The name says color, but the value is stored as the background resource that bindData tints
     * each tag with.
     */
    fun setTagSolidResId(colorRes: Int) {
        tagSolidResId = colorRes
    }
}
