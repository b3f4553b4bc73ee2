/*
 * Renders one page of the bookshelf banner carousel. bindData fills in the image, title, subtitle
 * and description. A click first calls trackClick, which reports the click and routes to the
 * banner's action, and then calls trackContentClick. The click reports read the sourceNode that
 * ShelfBannerCompStyle1 attached to each Banner.
 */
package com.dz.business.styles.style1.shelf.component

import android.content.Context
import android.util.AttributeSet

import com.dz.business.shelf.data.Banner
import com.dz.business.shelf.utils.w_2
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.business.styles.style1.databinding.Style1ShelfBannerItemCompBinding
import com.dz.foundation.base.utils.u
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.imageloader.loadCorners
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

import h5.trackContentClick

/**
 * 书架Banner轮播项组件 - 风格1
 * 
 * 轮播图的单个页面组件，展示图片、标题、副标题和描述
 * 
 * @param context 组件上下文
 * @param attrs 属性集合
 * @param defStyleAttr 默认样式属性
 */
class ShelfBannerItemCompStyle1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<Style1ShelfBannerItemCompBinding, Banner?>(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * 初始化监听器
     * 为整个轮播项添加点击事件监听
     */
    override fun initListener() {
        registerClickAction(mViewBinding.root) {
            // When ShelfMainVM.vj.u() is true, w_2.rmxsdq.u() is called before any click tracking.
            if (ShelfMainVM.vj.u()) {
                w_2.rmxsdq.u()
            }
            // Tracking and navigation run only when a banner is bound; it.trackContentClick below runs either way.
            mData?.let { trackClick(it) }
            // bookId is parsed from the action in the same way as getBookId in
            // ShelfBannerCompStyle1, and it is null when there is no action.
            it.trackContentClick(
                bookId = SchemeRouter.parseUrl(mData?.action)?.extras?.getString("bookId"),
                contentName = mData?.title
            )
        }
    }

    /**
     * 初始化视图配置
     * 当前页面无需特殊配置
     */
    override fun initView() {
    }

    override fun initData() {
        // 当前页面不需要额外的初始化数据操作
    }

    /**
     * 数据绑定方法
     * 绑定Banner项的图片、标题、副标题和描述
     * 图片圆角4dp，使用默认图占位
     * 
     * @param banner Banner数据对象，为空时不执行绑定
     */
    override fun bindData(banner: Banner?) {
        // super.bindData runs even for a null banner. In that case the views keep their previous
        // image and text, because nothing clears them.
        super.bindData(banner)
        banner?.let {
            // 加载Banner图片，圆角4dp
            mViewBinding.ivCover.loadCorners(
                it.img,
                4.u(),
                com.dz.business.shelf.u_2.dz_default_book_search,
                com.dz.business.shelf.u_2.dz_default_book_search
            )
            // 绑定标题
            mViewBinding.tvTitle.text = it.title
            // 绑定副标题
            mViewBinding.tvSubTitle.text = it.subTitle

            // 绑定描述
            mViewBinding.tvDes.text = it.description
        }
    }
    /**
     * Banner点击埋点，并跳转到Banner配置的页面
     */
    private fun trackClick(banner: Banner?) {
        LogUtil.d("书架banner打点", "点击")
        // The log line above runs on every click. A banner with no action returns here, before any
        // report or routing.
        if (banner == null || banner.action.isNullOrEmpty()) return
        //给神策用
        banner.trackToSensor(2)
        //点击上报
        l.u_2.TT.rmxsdq()?.z(banner.id, banner.activityId, 0)
        //多埋点模型
        banner.sourceNode?.let {
            l5.ShelfBannerEvents.rmxsdq.u().O().vj(it).w()
        }
        // Routing happens only after all three click reports have been sent.
        SchemeRouter.routeUrl(banner.action)
    }
}
