/*
 * Shows one entry of a collection catalogue as a list item. bindData writes a numbered title and a
 * whitespace-free introduction into the view binding. A click passes the data held in mData to the
 * listener in mActionListener and, when the data carries a sourceNode, sends two tracking reports.
 * Each exposure reports the same data through ExposureUtil. The recycler overrides all hand this
 * view to RecyclerViewHelper, and both click and exposure do nothing while mData is null.
 */
package com.dz.business.bookdetail.ui.component.collection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import app.track.TrackEvents
import com.dz.business.bookdetail.data.CollectionCatalogItemData
import com.dz.business.bookdetail.databinding.BookdetailCollectionCatalogueItemBinding
import com.dz.business.bridge.util.ExposureUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import track.trackView

/**
 * 合集目录Item
 */
class CollectionCatalogueItemComp @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<BookdetailCollectionCatalogueItemBinding, CollectionCatalogItemData>(
    context,
    attributeSet,
    defStyleAttr
),
    ActionListenerOwner<CollectionCatalogueItemComp.ItemActionListener> {

    /**
     * Backing storage for mActionListener, which the click handler reads; while it is null a click
     * still sends its tracking reports.
     */
    private var actionListener: ItemActionListener? = null

    override var mActionListener: ItemActionListener?
        get() = actionListener
        set(value) {
            actionListener = value
        }

    /**
     * This and the following recycler overrides only pass this view to RecyclerViewHelper, so the
     * item adds no recycler logic of its own.
     */
    override fun getNestRecyclerView(view: View?): DzRecyclerView {
        return RecyclerViewHelper.findNestRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int =
        RecyclerViewHelper.getRecyclerViewItemPosition(this)

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun nestExpose(view: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, view)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView, itemComponent: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, parent, itemComponent)
    }

    override fun initData() {
    }

    override fun initListener() {
        // The click target is the whole item, and the listener is called before any tracking, so
        // an exception thrown by the listener stops both reports.
        registerClickAction(this) {
            mData?.let {
                mActionListener?.onItemClicked(this, it)
                it.sourceNode?.let{
                    // First report: a hive exposure event carrying the source node as a click.
                    TrackEvents.pushAction()
                        .hiveExposure()
                        .withSourceNodeClick(it)
                        .track()

                }
                    // Second, separate report of the same node through trackView, which receives
                    // contentName both as contentName and as bizDataName.
                    it.sourceNode?.let { sourceNodeBean ->
                        trackView(
                            channelId = sourceNodeBean.channelId,
                            channelName = sourceNodeBean.channelName,
                            columnId = sourceNodeBean.columnId,
                            columnName = sourceNodeBean.columnName,
                            contentId = sourceNodeBean.contentId,
                            contentName = sourceNodeBean.contentName,
                            bizDataName = sourceNodeBean.contentName
                        )
                    }


            }


        }
    }

    override fun initView() {
    }

    /**
     * Reporting runs only when the item becomes exposed and has data, and it maps bookId to
     * bizDataId, bookType to bizDataName and shortTag to secondZoneName.
     */
    override fun onExpose(isExpose: Boolean) {
        super.onExpose(isExpose)
        if (isExpose) {
            mData?.let {
                ExposureUtil.reportExposure(
                    bizDataId = it.bookId,
                    bizDataName = it.bookType,
                    secondZoneName = it.shortTag,
                    sourceNode = it.sourceNode
                )
            }
        }
    }

    /**
     * Reads through ActionListenerUtils instead of returning mActionListener directly.
     */
    override fun getActionListener(): ItemActionListener? = ActionListenerUtils.getActionListener(this)

    override fun setActionListener(listener: ItemActionListener?) {
        ActionListenerUtils.setActionListener(this, listener)
    }


    override fun bindData(data: CollectionCatalogItemData?) {
        super.bindData(data)
        data?.let {
            // The index is zero-based and a null index counts as 0: index 2 with bookName "X"
            // gives "第3节 X", and index null gives "第1节 X".
            mViewBinding.tvTitle.text = "第${(it.index ?: 0) + 1}节 ${it.bookName}"
            // The \s pattern removes every whitespace character, line breaks included, so "A B\nC"
            // becomes "ABC". When data is null, neither text view is changed.
            mViewBinding.tvDesc.text = it.introduction?.replace("\\s".toRegex(), "")
        }
    }

    /**
     * Callback the hosting list implements to receive item clicks together with the bound data.
     */
    interface ItemActionListener : ActionListener2 {
        fun onItemClicked(view: View, data: CollectionCatalogItemData)
    }

}
