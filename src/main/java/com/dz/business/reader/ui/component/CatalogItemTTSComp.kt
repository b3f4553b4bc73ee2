/*
 * Renders one chapter row of the catalogue used in the text-to-speech screen and reports taps on
 * it. initView sets the lock icon and divider colour once, choosing the icon by night theme.
 * bindData sets the name, colour and lock visibility from a ChapterItemBean. A tap passes the
 * bound chapter id to mActionListener, and the list hooks hand this item to RecyclerViewHelper.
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
import app.reader.event.ColorRes
import app.reader.event.DrawableRes
import com.dz.business.reader.databinding.ReaderCatalogItemTtsCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.utils.ReaderTtsIcons
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import reader.catalog.ChapterItemBean

/**
 * 章节列表Item
 */
class CatalogItemTTSComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderCatalogItemTtsCompBinding,ChapterItemBean>(context, attrs, defStyleAttr),
    ActionListenerOwner<CatalogItemTTSComp.TtsChapterClickListener> {

    // 章节点击回调
    interface TtsChapterClickListener : BaseActionListener {
        fun onChapterClick(chapterId: String)
    }

    /**
     * Set by the owner of the row; while it is null, taps do nothing.
     */
    override var mActionListener: TtsChapterClickListener? = null

    override fun initData() {}

    override fun initView() {
        // The icon and divider colour are chosen here rather than on each bind. A theme change
        // after this point does not reach them through bindData.
        mViewBinding.ivLock.setBackgroundResource(getLockIcon())
        mViewBinding.vLine.setBackgroundColor(getColor(ReaderTtsIcons.getTtsDividerColor()))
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
            // A null or empty chapter id shows placeholder text in the hint colour and hides the
            // lock.
            if (it.chapterId.isNullOrEmpty()){
                mViewBinding.tvChapterName.text = "加载中..."
                mViewBinding.tvChapterName.setTextColor(getColor(ReaderTtsIcons.getTtsHintColor()))
                mViewBinding.ivLock.visibility = GONE
            }else{
                mViewBinding.tvChapterName.text = it.chapterName
                val ctx = mViewBinding.tvChapterName.context
                // Only the chapter being read (readType 1) gets the fixed highlight colour
                // resource. Every other chapter shares the hint colour, so there is no loaded or
                // unloaded split and no bold text here.
                if (it.readType == 1) {
                    mViewBinding.tvChapterName.setTextColor(ContextCompat.getColor(ctx, ColorRes.common_FFFF4B00))
                } else {
                    mViewBinding.tvChapterName.setTextColor(getColor(ReaderTtsIcons.getTtsHintColor()))
                }
                // Only hasLock equal to 1 shows the lock. Both branches set visibility, so a
                // reused row never keeps a stale lock.
                if (it.hasLock == 1) {
                    mViewBinding.ivLock.visibility = VISIBLE
                } else {
                    mViewBinding.ivLock.visibility = GONE
                }
            }
        }
    }

    /**
     * Picks the night or day lock drawable from ReaderConfigHelper.isNightTheme.
     */
    private fun getLockIcon(): Int{
        return if (ReaderConfigHelper.isNightTheme()){
            DrawableRes.reader_ic_lock_tts_night
        }else{
            DrawableRes.reader_ic_lock_tts
        }
    }
}
