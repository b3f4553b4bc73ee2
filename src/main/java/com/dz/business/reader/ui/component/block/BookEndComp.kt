/*
 * Draws the end-of-book block inside the reader's page flow. bindViewData pulls a ReadEndResponse
 * out of the block's tag and stamps it with the chapter's book fields. bindData then sends it to a
 * status child and, when there are recommendations, to a recommendation child. Page capture passes
 * to ReaderBlockCompHelper, and color, font size and layout style changes do nothing here.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.data.ReadEndResponse
import com.dz.business.reader.databinding.ReaderBookEndCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import reader.xo.block.Block
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

class BookEndComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<ReaderBookEndCompBinding, ReadEndResponse>(
    context,
    attrs,
    defStyleAttr
), ReaderBlockComp {

        override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {

    }


    /**
     * Null data changes nothing, so the views keep whatever they showed before.
     */
    override fun bindData(data: ReadEndResponse?) {
        super.bindData(data)
        data?.let {
            setViewData(it)
        }
    }

    private fun setViewData(data: ReadEndResponse) {
        // The status child is bound on every non-null response, whether or not recommendations
        // exist.
        mViewBinding.compStatusRoot.bindData(data)
        // A null or empty readEndBooks hides the recommendation area and skips binding it, so a
        // reused view does not show stale books.
        if (data.readEndBooks.isNullOrEmpty()) {
            mViewBinding.compRecommendRoot.visibility = GONE
            //不显示推荐
        } else {
            //显示推荐
            mViewBinding.compRecommendRoot.visibility = VISIBLE
            mViewBinding.compRecommendRoot.bindData(data)
        }
    }

    /**
     * Both capture hooks pass this view to ReaderBlockCompHelper. They are called in pairs around
     * a page capture.
     */
    override fun beforeCapture() {
        ReaderBlockCompHelper.beforeCapture(this)
    }

    override fun afterCapture() {
        ReaderBlockCompHelper.afterCapture(this)
    }

    /**
     * Theme, font size and layout changes from the reader engine leave this block as it is.
     */
    override fun setColorStyle(colorStyle: ColorStyle) {

    }

    override fun setFontSize(fontSize: Int) {

    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {

    }

    /**
     * Only an EmptyBlockInfo tag whose blockData is a LoadOneChapterBean leads to a bind. Any
     * other tag, or a null tag, is ignored. The fid argument is not read.
     */
    override fun bindViewData(fid: String, block: Block) {
        val tag = block.tag
        if (tag != null && tag is EmptyBlockInfo) {
            val blockInfo: EmptyBlockInfo = tag
            if (blockInfo.blockData is LoadOneChapterBean) {
                val oneChapterBean = blockInfo.blockData as LoadOneChapterBean
                // apply writes bookStatus, bookId and bookName into the chapter's own response
                // object. If readEndResponse is null, bindData(null) changes nothing.
                val readEndResponse = oneChapterBean.readEndResponse?.apply {
                    bookStatus = oneChapterBean.bookStatus
                    bookId = oneChapterBean.bookId
                    bookName = oneChapterBean.bookName
                }
                bindData(readEndResponse)
            }
        }
    }


    /*****************************RecyclerView布局复用逻辑**********************************/
    override fun decideExposeView() {
        // This RecyclerView reuse and exposure code passes each call straight to
        // RecyclerViewHelper.
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, view)
    }
//View的曝光逻辑
    override fun onExpose(expose: Boolean) {
        RecyclerViewHelper.exposeView(this, expose)
    }

//子View拿RecyclerCell
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

//父View拿RecyclerView
    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, view)
    }
//父View拿RecyclerView
    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }
//父View创建LayoutParams
    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView)
    }


}
