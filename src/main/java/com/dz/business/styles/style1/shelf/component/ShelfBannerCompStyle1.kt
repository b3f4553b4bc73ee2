/*
 * Shows the style-1 bookshelf banner carousel and reports which of its pages are exposed. bindData
 * does the real work only on the first call that brings banner items. That call attaches a
 * SourceNode to each Banner, sets the adapter, swaps the empty view for the carousel and exposes
 * page 0. After that, initListener exposes each page the user selects. exposeBanner reports each
 * position-and-id key only once, and those keys are kept in the collection returned by
 * w_2.rmxsdq.k(), not in this view.
 */
package com.dz.business.styles.style1.shelf.component

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.dz.business.shelf.data.Banner
import com.dz.business.shelf.ui.component.ShelfBannerComp
import com.dz.business.shelf.utils.w_2
import com.dz.business.styles.style1.databinding.Style1ShelfBannerCompBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.banner.config.IndicatorConfig
import com.dz.foundation.ui.view.banner.indicator.RectangleIndicator
import com.dz.foundation.ui.view.banner.listener.OnPageChangeListener
import com.dz.platform.common.router.SchemeRouter

/**
 * 书架Banner 组件 - 风格1
 * 
 * 继承自ShelfBannerComp，提供风格1的DzBanner轮播图展示
 * 支持图片轮播、指示器显示
 * 
 * @param context 组件上下文
 * @param attrs 属性集合
 * @param defStyleAttr 默认样式属性
 */
class ShelfBannerCompStyle1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ShelfBannerComp(context, attrs, defStyleAttr) {

    
    /**
     * Never reset, so only the first bindData call with banner items builds source nodes and the
     * adapter; later calls only reach super.bindData.
     */
    private var isBound = false

    /**
     * 重写父类Banner数据绑定方法，只在首次绑定时生效
     * 使用DzBanner组件显示轮播图
     *
     * @param bannerList Banner数据列表，为空时隐藏轮播图并显示空Banner
     */
    override fun bindData(bannerList: List<Banner>?) {
        // super.bindData runs on every call, including calls after the first binding, because it
        // comes before the isBound guard.
        super.bindData(bannerList)
        if (isBound) return
        // An empty or null list shows the empty banner and leaves isBound false, so a later call
        // that brings items still builds the adapter.
        if (bannerList.isNullOrEmpty()) {
            mViewBinding.banner.visibility = View.GONE
            mViewBinding.emptyBanner.visibility  = View.VISIBLE
        } else {
            // Set before the items are processed, so any later call returns right after
            // super.bindData and the adapter is never rebuilt.
            isBound = true
            bannerList.forEachIndexed { index, banner ->
                val sourceNode = SourceNode().apply {
                    origin = "sj"
                    channelId = "shelf_banner"
                    channelName = "书架banner"
                    columnId = ""
                    columnName = ""
                    // Empty when the action does not parse or carries no bookId extra (see
                    // getBookId).
                    contentId = getBookId(banner.action) ?: ""
                    contentName = banner.title ?: ""
                    contentPos = index.toString()
                    contentType = SchemeRouter.getActionFromDeepLink(banner.action) ?: ""
                    // If bigDataDotInfoVo is null, all four tracking ids below fall back to "".
                    val dotInfoVo = banner.bigDataDotInfoVo
                    logId = dotInfoVo?.logId ?: ""
                    expId =  dotInfoVo?.expId ?: ""
                    strategyId =  dotInfoVo?.strategyId ?: ""
                    strategyName =   dotInfoVo?.strategyName ?: ""
                }
                // Stored on the Banner so that exposeBanner here and the click handler in
                // ShelfBannerItemCompStyle1 can read it later.
                banner.sourceNode = sourceNode
            }
            // 创建轮播适配器
            val adapter = w4.rmxsdq_2(bannerList)
            mViewBinding.banner.run {
                setAdapter(adapter)
                visibility = View.VISIBLE
            }
            mViewBinding.emptyBanner.visibility = View.GONE
            // Page 0 is exposed here at bind time. Every later page is exposed from
            // onPageSelected.
            exposeBanner(0)
        }
    }

    /**
     * 初始化监听器
     * 轮播页切换时对选中页进行曝光打点
     */
    override fun initListener() {
        // Only onPageSelected does anything; the scroll callbacks are left empty.
        mViewBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The raw position is passed on, and exposeBanner checks it against the size of
                // mData.
                exposeBanner(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    /**
     * 初始化视图配置
     * 设置轮播图的指示器样式和边距
     */
    override fun initView() {
        // 配置Banner指示器
        mViewBinding.banner.run {
            // 设置矩形指示器
            setIndicator(RectangleIndicator(context))
            // 指示器边距为0
            setIndicatorMargins(IndicatorConfig.Margins(0))
        }
    }

    /**
     * 生命周期：View绑定到窗口
     * 注册轮播图的生命周期观察者
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // containerFragment is registered each time the view is attached, and onDetachedFromWindow
        // removes it again.
        mViewBinding.banner.addBannerLifecycleObserver(containerFragment)
    }

    /**
     * 生命周期：View从窗口解绑
     * 移除轮播图的生命周期观察者
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mViewBinding.banner.removeBannerLifecycleObserver()
    }

    override fun initData() {
        // 当前页面不需要额外的初始化数据操作
    }

    /**
     * Banner曝光打点
     */
    private fun exposeBanner(position: Int){
        // Returns when mData is null or empty, or when the position is past the end. For example,
        // with 3 banners, position 3 returns.
        if(mData.isNullOrEmpty() || position >= mData?.size?: 0){
            return
        }
        // The key is the position followed by the banner id, so position 1 with id 42 gives "142".
        // A null id is rendered as "null".
        val idKey =  "${position}${mData?.get(position)?.id}"
        // Only the first exposure of a given key sends the three reports below.
        if (addOnce(idKey)) {//防止重复打点
            mData?.get(position)?.let {
                LogUtil.d("书架banner打点", "曝光 $position")
                //给神策用
                it.trackToSensor(1)
                //曝光上报
                l.u_2.TT.rmxsdq()?.z(it.id, it.activityId, 1)
                //多埋点模型
                it.sourceNode?.let {
                    l5.ShelfBannerEvents.rmxsdq.u().O().lg(it).w()
                }
            }
        }
    }

    private fun addOnce(key:String):Boolean{
        // Checks for the key and then adds it. Returns true only when the key was absent, so a
        // repeated key returns false and nothing is reported.
        val s = w_2.rmxsdq.k()
        val contains = s.contains(key)
        if (contains) {
            return false
        }
        s.add(key)
        return true
    }

    private fun getBookId(action: String?): String? {
        // Returns null when parseUrl yields null, when there are no extras, or when there is no
        // bookId entry.
        return SchemeRouter.parseUrl(action)?.extras?.getString("bookId")
    }
}
