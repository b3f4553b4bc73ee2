/*
 * Shows a store column as a banner of ranking lists that the user pages by hand, and reports the
 * exposure of each page. bindData builds the RankBannerAdapter, the indicator and the click
 * handlers, then reports page 0. The page-change listener reports each page selected after that.
 * exposedPositions limits each page to one report per bound column and is cleared whenever a
 * different column is bound. The banner's lifecycle observer is attached and removed along with
 * the window.
 */
package com.dz.business.store.ui.component.staggered

import android.content.Context
import android.util.AttributeSet
import app.column.ColumnClickTracker
import banner.RankBannerAdapter
import com.dz.business.base.store.StoreMR
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreCompStoreRankBinding
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.view.banner.indicator.CircleIndicator
import com.dz.foundation.ui.view.banner.listener.OnPageChangeListener
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import track.buildTrackPropertiesDefaults

class StoreRankComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<StoreCompStoreRankBinding, StoreColumn>(context, attrs, defStyleAttr),
    DzRecyclerView.Decidable {

    /**
     * Pages already reported for the bound column. Each position is tracked at most once.
     */
    private val exposedPositions = mutableSetOf<Int>()

    /**
     * Returns true only the first time a position is seen, and records the position as it does so.
     */
    private fun addExposedPosition(position: Int): Boolean {
        if (exposedPositions.contains(position)) {
            return false
        }
        exposedPositions.add(position)
        return true
    }

    /**
     * The position is recorded before the item lookup, so an index outside items is still marked
     * and never retried.
     */
    private fun exposePosition(position: Int) {
        if (!addExposedPosition(position)) {
            return
        }
        val item = mData?.items?.getOrNull(position) ?: return
        ColumnClickTracker.helper.trackColumnExposure(item)
    }

    override fun initView() {
        mViewBinding.banner.isAutoLoop(false)
    }

    override fun initData() {

    }

    override fun initListener() {
        mViewBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                exposePosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mViewBinding.banner.addBannerLifecycleObserver(getContainerFragment())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mViewBinding.banner.removeBannerLifecycleObserver()
    }

    /**
     * On first exposure, reports the source of the column's first item. runCatching discards any
     * exception the tracking raises.
     */
    override fun onExpose(isFirstExpose: Boolean) {
        if (!isFirstExpose) {
            return
        }
        kotlin.runCatching{
            mData?.items?.getOrNull(0)?.let {
                ColumnClickTracker.helper.trackColumnSource(it)
            }
        }
    }

    /**
     * previous is read before super.bindData, so the identity check compares against the column
     * that was bound before this call.
     */
    override fun bindData(data: StoreColumn?) {
        val previous = mData
        super.bindData(data)
        // The adapter is built only once per StoreColumn. A second bind of the same object, while it
        // is still the shown column, returns after super.bindData.
        if (data != null && data.hasBindData && data === previous) {
            return
        }
        // Clearing lets a newly bound column report its pages from scratch.
        exposedPositions.clear()
        if (data != null) {
            data.hasBindData = true
        }
        data?.items?.let { list ->
            mViewBinding.banner.removeIndicator()
            // The indicator is removed first and added back only for two or more pages, so a
            // single-page column shows no indicator.
            if (list.size > 1) {
                mViewBinding.banner.setIndicator(CircleIndicator(getContext()))
            }
            mViewBinding.banner.setAdapter(RankBannerAdapter(list).apply {
                // A click opens the rank page for the clicked list and the column's sex, using
                // empty strings when either is null. It then attaches the channel and column
                // properties to the clicked view.
                setItemClickListener { bean, view ->
                    StoreMR.get().rank().apply {
                        rankId = bean?.id ?: ""
                        sex = data.sex ?: ""
                    }.start()
                    view?.buildTrackPropertiesDefaults(
                        channelId = mData?.channelId,
                        channelName = mData?.channelName,
                        storeColumnId = mData?.id,
                        storeColumnTitle = mData?.title
                    )

                }
            })

            // Page 0 is reported here directly. Every other page is reported through
            // onPageSelected.
            exposePosition(0)

            // Click tracking ignores items that are not a ColumnItem.
            mViewBinding.banner.setOnBannerListener { any, position ->
                Logger.LogHelper.d("书城banner打点", "点击 " + position);

                (any as? ColumnItem)?.let { item ->
                    ColumnClickTracker.helper.handleColumnClick(item, mViewBinding.banner)
                }
            }
        }
    }
}
