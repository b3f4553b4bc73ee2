/*
 * A recycler cell for one tab that covers a range of episodes (VideoSubChapter), labelled by start
 * and end number. Clicking a tab that is not already the default sets the default flag on every
 * cell in the hosting recycler, so that only the cell whose index equals this cell's position gets
 * 1. It then refreshes the whole list and passes the chapter to onTabSelected. position is
 * refreshed on each bind and is the value the click compares cell indices against.
 */
package com.dz.business.detail.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.res5.ColorRes
import com.dz.business.detail.data.VideoSubChapter
import com.dz.business.detail.databinding.DetailCompDramaListTabBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class CatalogTabComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<DetailCompDramaListTabBinding, VideoSubChapter>(
    context, attrs, defStyleAttr
), ActionListenerOwner<CatalogTabComp.TabActionListener> {

    var position = 0

    override fun initListener() {
        registerClickAction(this) {
            // Clicking the tab that is already the default does nothing: no refresh and no
            // callback.
            if (mData?.isDefault() == 1) return@registerClickAction
            // Mark only the clicked tab as the selected one
            recyclerView.allCells.forEachIndexed { index, recyclerCell ->
                (recyclerCell.data as VideoSubChapter).setDefault(if (position == index) 1 else 0)
            }
            // Every cell's flag may have changed, so the full list is rebound to recolour each
            // label.
            recyclerView.notifyDataSetChanged()
            mData?.let {
                mActionListener?.onTabSelected(it)
            }
        }
    }

    override fun initView() {}

    override fun initData() {}

    interface TabActionListener : ActionListener2 {
        fun onTabSelected(chapter: VideoSubChapter)
    }

    override var mActionListener: TabActionListener? = null

    override fun setActionListener(actionListener: TabActionListener?) {

        mActionListener = actionListener

    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams {
        // Each tab is as wide as its text and fills the recycler's height.
        return RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindRecyclerViewItem(data: VideoSubChapter?, position: Int) {
        super.onBindRecyclerViewItem(data, position)
        this.position = position
        data?.apply {
            // For example, chapterBegin 0 and chapterEnd 30 give "1-30", while chapterBegin 30 and
            // chapterEnd 31 give start 31, which equals the end, so the label is "31".
            val start = chapterBegin + 1
            mViewBinding.tvTabName.apply {
                text = if (start == chapterEnd) {
                    start.toString()
                } else {
                    start.toString() + "-" + chapterEnd
                }
                if (isDefault() == 1) {
                    setTextColor(ContextCompat.getColor(context, ColorRes.detail_FFFF4B00))
                    // The paint is changed directly, so invalidate() is called to redraw the text
                    // with the new bold setting.
                    paint.isFakeBoldText = true; invalidate()
                } else {
                    setTextColor(ContextCompat.getColor(context, ColorRes.detail_FF9E9E9E))
                    paint.isFakeBoldText = false; invalidate()
                }
            }
        }
    }

}
