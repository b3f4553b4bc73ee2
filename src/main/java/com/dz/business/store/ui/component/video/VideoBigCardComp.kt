/*
 * Shows a store column as a paged banner of large video cards and reports each page's exposure.
 * bindData installs a BannerCardAdapter over the column's items and reports page 0, and the
 * page-change listener reports every page selected after that. Both paths go through
 * reportItemExposure, which uses exposedPositions so that each position is sent at most once per
 * adapter. The banner's lifecycle observer is tied to the container fragment while the view is
 * attached and removed on detach. The remaining overrides forward to RecyclerViewHelper.
 */
package com.dz.business.store.ui.component.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.column.BookClicks
import banner.BannerCardAdapter
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreVideoBigCardCompBinding
import com.dz.business.store.vm.StoreColumnCells
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.view.banner.indicator.CircleIndicator
import com.dz.foundation.ui.view.banner.listener.OnPageChangeListener
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class VideoBigCardComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<StoreVideoBigCardCompBinding, StoreColumn?>(context, attrs, defStyleAttr) {

    /**
     * Holds the positions already reported for the current adapter. It is cleared whenever a new
     * adapter is set, so a newly bound column starts reporting from the beginning. Being public,
     * it can also be read or changed outside this class.
     */
    val exposedPositions = mutableSetOf<Int>()

    /**
     * Returns true only the first time a position is seen. For example, after bind has marked 0,
     * selecting page 2, then 0, then 2 again gives true, false, false.
     */
    private fun markExposed(position: Int): Boolean {
        if (exposedPositions.contains(position)) return false
        exposedPositions.add(position)
        return true
    }

    // Reports each banner page's exposure only once
    private fun reportItemExposure(position: Int) {
        if (!markExposed(position)) return

        // A position past the end of the list, or a null item list, is still marked as seen but
        // reports nothing, because getOrNull returns null.
        mData?.items?.getOrNull(position)?.let {
            Logger.logEnd("hive曝光","剧大卡：${it.sourceNode?.contentName}")
            BookClicks.trackColumnItem(it)
        }
    }

    override fun initData() {

    }

    override fun initView() {
        setPadding(StoreColumnCells.itemSpacing, 0, StoreColumnCells.itemSpacing, 0)
        mViewBinding.banner.setIndicator(CircleIndicator(mViewBinding.banner.context))
    }

    override fun initListener() {
        mViewBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Fires on each page selection. Because of exposedPositions, returning to a page
            // already seen sends nothing.
            override fun onPageSelected(position: Int) {
                     reportItemExposure(position)
            }

        })
    }

    override fun onCreateRecyclerViewItem(view: DzRecyclerView, child: View): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.onCreateRecyclerViewItem(this, view, child)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerViewHelper.getNestRecyclerView(this, view)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, view)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerViewHelper.onExpose(this, isExpose)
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

    override fun bindData(data: StoreColumn?) {
        // The old mData is captured before super.bindData replaces it, so the identity check below
        // can compare the new data against it.
        val previous = mData
        super.bindData(data)
        // hasBindData lives on the StoreColumn itself, so the adapter is built only once per
        // column object. Rebinding the same column while it is still shown neither rebuilds the
        // banner nor reports page 0 again. Null data passes the check but does nothing.
        if (data == null || data.hasBindData.not() || data !== previous) {
            // The column is flagged before the adapter is built. A column with null items is still
            // flagged but keeps whatever adapter the banner already had.
            data?.hasBindData = true
            data?.items?.let {
                exposedPositions.clear()
                mViewBinding.banner.setAdapter(BannerCardAdapter(it))
            // Page 0 is reported here, right after the clear, so it is sent at bind time even if
            // no later selection reaches position 0.
            reportItemExposure(0)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // getContainerFragment supplies the owner for the banner's lifecycle observer. Adding it
        // on attach and removing it on detach keeps the registration paired with attachment.
        mViewBinding.banner.addBannerLifecycleObserver(getContainerFragment())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mViewBinding.banner.removeBannerLifecycleObserver()
    }
}
