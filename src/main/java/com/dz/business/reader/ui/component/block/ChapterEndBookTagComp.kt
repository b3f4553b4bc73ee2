/*
 * Shows one tag string as a small rounded label. bindData sets the text and applies day or night
 * colors, and every ReaderEvents ttsEvent re-runs applyTheme so the label follows mode changes.
 * Unlike the other two components, it builds its own wrap-content layout params instead of asking
 * RecyclerViewHelper.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.reader.event.ColorRes
import app.reader.event.ReaderEvents
import app.ui.shape.applyShapeBackground
import com.dz.business.reader.databinding.ReaderChapterEndBookTagCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ChapterEndBookTagComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderChapterEndBookTagCompBinding, String>(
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

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, itemView)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView?, viewItem: View?
    ): RecyclerView.LayoutParams? {
        // Wrap-content in both directions keeps each label only as large as its text when it sits
        // in a recycler list.
        return RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initData() {

    }

    override fun initView() {

    }

    override fun initListener() {

    }

    override fun nestExpose(itemView: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, itemView)
    }

    override fun onExpose(isParentExpose: Boolean) {
        RecyclerViewHelper.exposeView(this, isParentExpose)
    }

    /**
     * Each event only re-runs applyTheme. The observer is registered under lifecycleTag for
     * lifecycleOwner.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderEvents.get().ttsEvent.observeNamed(lifecycleOwner, lifecycleTag) { applyTheme() }
    }

    /**
     * A null tag is still passed to the base class, but it leaves the previous text and colors in
     * place.
     */
    override fun bindData(data: String?) {
        super.bindData(data)
        data ?: return
        mViewBinding.tvContent.text = data
        applyTheme()
    }

    /**
     * Only tvContent changes: it gets a 4dp rounded background and a text color. Both are chosen
     * by ReaderConfigHelper.isNightMode() at call time, so a later mode change needs another call.
     */
    fun applyTheme() {
        if (ReaderConfigHelper.isNightMode()) {
            mViewBinding.tvContent.applyShapeBackground(
                getColor(ColorRes.reader_color_2E2E2E),
                DimenUtils.dpToPxValue(4F))
            mViewBinding.tvContent.setTextColor(getColor(ColorRes.reader_color_8A8A8A))
        } else {
            mViewBinding.tvContent.applyShapeBackground(
                getColor(ColorRes.reader_color_30_ffffff),
                DimenUtils.dpToPxValue(4F))
            mViewBinding.tvContent.setTextColor(getColor(ColorRes.reader_color_40_000000))
        }
    }

}
