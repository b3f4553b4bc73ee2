/*
 * Renders one row of the reader's chapter catalogue and reports taps on it. initView applies the
 * lock icon and divider colour from ReaderCatalogColors once. bindData then picks the row's text,
 * colour, weight and lock visibility from a ChapterItemBean. A tap passes the bound chapter id to
 * mActionListener, and the list hooks hand this item to RecyclerViewHelper.
 */
package com.dz.business.reader.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListenerOwner
import action.BaseActionListener
import com.dz.business.reader.databinding.ReaderCatalogItemCompBinding
import com.dz.business.reader.utils.ReaderCatalogColors
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import reader.catalog.ChapterItemBean

/**
 * 章节列表Item
 */
class CatalogItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderCatalogItemCompBinding,ChapterItemBean>(context, attrs, defStyleAttr),
    ActionListenerOwner<CatalogItemComp.ChapterClickListener> {

    // 章节点击回调
    interface ChapterClickListener : BaseActionListener {
        fun onChapterClick(chapterId: String)
    }

    /**
     * Set by the owner of the row; while it is null, taps do nothing.
     */
    override var mActionListener: ChapterClickListener? = null

    override fun initData() {}

    override fun initView() {
        mViewBinding.ivLock.setBackgroundResource(ReaderCatalogColors.lockIcon)
        mViewBinding.vLine.setBackgroundColor(ContextCompat.getColor(context, ReaderCatalogColors.dividerColor))
    }

    /**
     * 点击事件
     */
    override fun initListener() {
        // mData is read at tap time, so the listener receives the chapter bound at that moment. A
        // row without a chapter id sends nothing.
        registerClickAction(this) {
            mData?.chapterId?.let {
                mActionListener?.onChapterClick(it)
            }
        }
    }

    /**
     * This hook and the list hooks below only forward this item to RecyclerViewHelper.
     */
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, view)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerViewHelper.exposeView(this, isExpose)
    }


    /**
     * 列表布局参数
     */
    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(bean: ChapterItemBean?) {
        super.bindData(bean)
        bean?.let {
            // A null or empty chapter id is treated as a chapter that has not loaded yet. The row
            // shows placeholder text in the unloaded colour and hides the lock.
            if (it.chapterId.isNullOrEmpty()){
                mViewBinding.tvChapterName.text = "加载中..."
                mViewBinding.tvChapterName.setTextColor(ContextCompat.getColor(context, ReaderCatalogColors.unloadTextColor))
                mViewBinding.ivLock.visibility = GONE
            }else{
                mViewBinding.tvChapterName.text = it.chapterName
                // Bold is cleared before the checks because rows are reused. Without this, a row
                // that once showed the chapter being read would stay bold.
                mViewBinding.tvChapterName.paint.isFakeBoldText = false
                // readType 1 marks the chapter being read, shown bold in the reading colour.
                // readType 2 or chapterIndex -1 take the loaded colour, and anything else the
                // unloaded colour; for example, readType 0 with index 5 is unloaded.
                if (it.readType == 1) {
                    mViewBinding.tvChapterName.paint.isFakeBoldText = true
                    mViewBinding.tvChapterName.setTextColor(ContextCompat.getColor(mViewBinding.tvChapterName.context, ReaderCatalogColors.readingTextColor))
                } else if(it.readType == 2 || it.chapterIndex == -1) {
                    val ctx = mViewBinding.tvChapterName.context
                    mViewBinding.tvChapterName.setTextColor(ContextCompat.getColor(ctx, ReaderCatalogColors.loadedTextColor))
                } else {
                    val ctx = mViewBinding.tvChapterName.context
                    mViewBinding.tvChapterName.setTextColor(ContextCompat.getColor(ctx, ReaderCatalogColors.unloadTextColor))
                }
                // Only hasLock equal to 1 shows the lock; any other value hides it. Both branches
                // set visibility, so a reused row never keeps a stale lock.
                if (it.hasLock == 1) {
                    mViewBinding.ivLock.visibility = VISIBLE
                } else {
                    mViewBinding.ivLock.visibility = GONE
                }
            }
        }
    }
}
