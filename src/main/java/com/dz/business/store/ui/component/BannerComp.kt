/*
 * Shows a list of banner images in a paging carousel and reports each page's exposure at most once
 * per bound list. bindData rebuilds the indicator, adapter and click handling only when the
 * incoming data differs from the current data, then exposes page 0. Later pages are exposed from
 * the page change listener, and the exposedPositions set drops repeats. Clicks on ColumnItem
 * entries go to ColumnClickTracker. A lifecycle observer is added to the carousel on attach and
 * removed on detach.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import app.column.ColumnClickTracker
import app.store.BannerBean
import banner.ImageBannerAdapter
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBannerCompBinding
import com.dz.business.store.vm.StoreColumnCells
import com.dz.foundation.ui.view.banner.indicator.CircleIndicator
import com.dz.foundation.ui.view.banner.listener.OnPageChangeListener
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 书城 banner 栏目：轮播图片，点击按条目的 action 跳转，每页首次出现时曝光一次。
 */
class BannerComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreBannerCompBinding, BannerBean>(context, attrs, defStyleAttr) {

    /** 已曝光过的页 */
    private val exposedPositions = mutableSetOf<Int>()

    override fun initData() {
    }

    override fun initView() {
        // Insets the carousel horizontally by the shared item spacing and leaves the vertical
        // padding at zero.
        setPadding(StoreColumnCells.itemSpacing, 0, StoreColumnCells.itemSpacing, 0)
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
        // Passes the containing fragment so the carousel can react to that fragment's lifecycle.
        mViewBinding.banner.addBannerLifecycleObserver(getContainerFragment())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mViewBinding.banner.removeBannerLifecycleObserver()
    }

    override fun bindData(data: BannerBean?) {
        // 同一份数据不重复设置适配器，避免轮播回到第一页
        if (data != null && data == mData) {
            return
        }
        // Runs before the checks on the list, so null data still reaches the base class while the
        // carousel keeps its current adapter.
        super.bindData(data)
        val list = data?.banners ?: return
        // Clearing the set lets a new list report its pages again, even at positions already
        // reported for the old list.
        exposedPositions.clear()
        // The old indicator is dropped first, so a list that shrinks to one page shows none.
        mViewBinding.banner.removeIndicator()
        // 只有一页时不显示指示器
        if (list.size > 1) {
            mViewBinding.banner.setIndicator(CircleIndicator(context))
        }
        mViewBinding.banner.setAdapter(ImageBannerAdapter(list))
        // Items that are not ColumnItem are ignored on click.
        mViewBinding.banner.setOnBannerListener { any, _ ->
            (any as? ColumnItem)?.let { item ->
                ColumnClickTracker.handleColumnClick(item, mViewBinding.banner)
            }
        }
        // Page 0 is reported directly; if the carousel also reports selecting page 0, the set
        // drops the repeat.
        exposePosition(0)
    }

    private fun exposePosition(position: Int) {
        // A position is recorded even when there is no item at it. Example: with 3 banners,
        // showing pages 0, 1, then 0 again reports page 0 once and page 1 once.
        if (!exposedPositions.add(position)) {
            return
        }
        val item = mData?.banners?.getOrNull(position) ?: return
        ColumnClickTracker.trackColumnExposure(item)
    }
}
