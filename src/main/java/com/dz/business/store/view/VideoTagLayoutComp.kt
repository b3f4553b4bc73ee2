/*
 * Shows a list of strings as a row of tags: each string becomes a TextView, inflated from a shared
 * layout, inside the binding's flow layout. The flow layout is hidden when the list is null or
 * empty. Each recycler hook passes this component to RecyclerViewHelper, which does the actual
 * work. setTagColor only recolors the tags present when it is called, so it has to run after
 * bindData; a later bindData inflates new tags that carry the layout's own color.
 */
package com.dz.business.store.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.databinding.StoreVideoTagLayoutCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import ui.fragments.LayoutIds

/**
 * 视频标签
 */
class VideoTagLayoutComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UIConstraintComponent<StoreVideoTagLayoutCompBinding, List<String>>(context, attrs) {
    override fun initView() {
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    /**
     * For ["A", "B"], the old children are cleared and two new TextViews are added in list order.
     * For null or empty data, the old tags stay in the layout and are only hidden.
     */
    override fun bindData(data: List<String>?) {
        super.bindData(data)
        if (!data.isNullOrEmpty()) {
            mViewBinding.flowLayout.removeAllViews()
            data.forEach {
                val tag =
                    (LayoutInflater.from(context)
                        .inflate(LayoutIds.store_video_tag_textview, null) as TextView).apply {
                        text = it
                    }
                mViewBinding.flowLayout.addView(tag)
            }
            mViewBinding.flowLayout.visibility = VISIBLE
        } else {
            mViewBinding.flowLayout.visibility = GONE
        }
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, itemView)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerViewHelper.exposeView(this, expose)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun nestExpose(dzRecyclerView: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, dzRecyclerView)
    }

    fun setTagColor(colorInt:Int){
        // Children that are not TextViews are skipped by the safe cast.
        mViewBinding.flowLayout.children.forEach {
            (it as? TextView)?.setTextColor(colorInt)
        }
    }
}
