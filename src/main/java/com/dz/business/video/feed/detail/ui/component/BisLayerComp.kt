/*
 * Shows one layer per page item type and forwards binding and page-selection events to that
 * layer's child components. bindData first sets the visibility of seven children from the item
 * type, then binds only the children for that type. onPageSelected and onPageUnSelected later
 * relay page changes to the same children, reading the stored mData. Unlock pages pick between two
 * unlock panels by the item's IAA mode flag.
 */
package com.dz.business.video.feed.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.video.data.PageItem
import com.dz.business.video.feed.databinding.VideoFeedBisLayerCompBinding
import com.dz.business.video.ui.component.comp.BaseVideoLayerComp

/**
 * 播放页业务层：按页面类型展示剧集信息与功能区（视频页）、解锁面板（解锁页）、剧末推荐（结束页）或信息流广告（广告页）。
 */
class BisLayerComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseVideoLayerComp<VideoFeedBisLayerCompBinding>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun bindData(data: PageItem?) {
        super.bindData(data)
        // A null item reaches only the base class; every child keeps its previous visibility and
        // data.
        val item = data ?: return
        val type = item.type
        val isVideo = type == PageItem.PageType.VIDEO
        mViewBinding.videoInfo.visibility = if (isVideo) View.VISIBLE else View.GONE
        mViewBinding.videoFunction.visibility = if (isVideo) View.VISIBLE else View.GONE
        mViewBinding.compPreviewHint.visibility = if (isVideo) View.VISIBLE else View.GONE
        // isIAAMode != true also covers null data or a null flag, so an unlock page without data
        // shows the regular panel, never the IAA one.
        mViewBinding.unlock.visibility = if (type == PageItem.PageType.UNLOCK && item.data?.isIAAMode != true) View.VISIBLE else View.GONE
        mViewBinding.iaaUnlock.visibility = if (type == PageItem.PageType.UNLOCK && item.data?.isIAAMode == true) View.VISIBLE else View.GONE
        mViewBinding.end.visibility = if (type == PageItem.PageType.END) View.VISIBLE else View.GONE
        mViewBinding.drawAd.visibility = if (type == PageItem.PageType.AD) View.VISIBLE else View.GONE
        // Any type outside these four gets only the visibility settings above, which hide all
        // seven children.
        when (type) {
            PageItem.PageType.VIDEO -> {
                // the feed's items are scene 0: their info shows the button to the whole drama;
                // the function column keeps its speed button for scenes 0 and 1
                mViewBinding.videoInfo.scene = item.scene
                mViewBinding.videoFunction.scene = item.scene
                mViewBinding.videoInfo.bindData(item.data)
                mViewBinding.videoFunction.bindData(item.data)
                mViewBinding.compPreviewHint.bindData(item)
                mViewBinding.compTryOut1080Hint.bindData(item)
                mViewBinding.videoHint.bindData(item.videoListShareData)
                mViewBinding.compBottomHint.bindData(item.data?.hint)
            }
            PageItem.PageType.UNLOCK -> {
                if (item.data?.isIAAMode == true) {
                    mViewBinding.iaaUnlock.bindData(item)
                } else {
                    mViewBinding.unlock.bindData(item.data)
                }
            }
            PageItem.PageType.END -> mViewBinding.end.bindData(item.data?.readEndResponse)
            PageItem.PageType.AD -> mViewBinding.drawAd.bindData(item.drawAdData)
            else -> {}
        }
    }

    /**
     * Both unlock panels are notified before the null check, whatever the page type and whichever
     * panel is visible.
     */
    override fun onPageSelected() {
        mViewBinding.unlock.onPageSelected()
        mViewBinding.iaaUnlock.onPageSelected()
        // Without stored data only the two unlock panels hear about the selection.
        val item = mData ?: return
        when (item.type) {
            PageItem.PageType.VIDEO -> {
                mViewBinding.videoInfo.onPageSelected()
                mViewBinding.compPreviewHint.onPageSelected(item)
                mViewBinding.compTryOut1080Hint.onPageSelected(item)
                mViewBinding.videoHint.onPageSelected(item.videoListShareData, item)
            }
            PageItem.PageType.END -> mViewBinding.end.onPageSelected()
            PageItem.PageType.AD -> mViewBinding.drawAd.onPageSelected()
            else -> {}
        }
    }

    /**
     * Unselect reaches most children regardless of type; drawAd is told only on an ad page, and
     * videoFunction and compBottomHint are not told at all.
     */
    override fun onPageUnSelected() {
        mViewBinding.unlock.onPageUnSelected()
        mViewBinding.iaaUnlock.onPageUnSelected()
        mViewBinding.videoInfo.onPageUnSelected()
        mViewBinding.compPreviewHint.onPageUnSelected()
        mViewBinding.compTryOut1080Hint.onPageUnSelected()
        mViewBinding.videoHint.onPageUnSelected()
        mViewBinding.end.onPageUnSelected()
        if (mData?.type == PageItem.PageType.AD) mViewBinding.drawAd.onPageUnSelected()
    }
}
