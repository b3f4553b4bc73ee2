package com.dz.business.video.feed.detail.ui.component.ad

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.video.data.PageItem
import com.dz.business.video.feed.databinding.VideoBottomAdCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 播放页底部广告位：按底部广告运营位配置展示；广告 SDK 未接入时内容区保持为空并隐藏。
 */
class VideoBottomAdComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<VideoBottomAdCompBinding, OperationBean>(context, attrs, defStyleAttr) {

    private var bookId: String? = null
    private var currentPageItem: PageItem? = null

    override fun initData() {
    }

    override fun initView() {
        visibility = View.GONE
    }

    override fun initListener() {
    }

    fun setBookId(bookId: String?) {
        this.bookId = bookId
    }

    /**
     * The bottom-ad operation config; an ad is requested for it only when an ad SDK is present.
     */
    fun setAdLoadData(operation: OperationBean) {
        bindData(operation)
        // No ad SDK is linked, so no ad view fills flAdContent and the slot stays hidden.
        visibility = if (mViewBinding.flAdContent.childCount > 0) View.VISIBLE else View.GONE
    }

    fun onPageShow(pageItem: PageItem) {
        currentPageItem = pageItem
    }

    fun onCurrentPageItemUpdate(pageItem: PageItem) {
        currentPageItem = pageItem
    }
}
