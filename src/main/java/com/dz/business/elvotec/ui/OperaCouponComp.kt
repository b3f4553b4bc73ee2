/*
 * Shows an operation coupon card from an OperationBean, reports its exposure once per bean, and
 * runs a countdown that closes the floating window when it reaches zero. bindData is the entry
 * point: it wires the action and close buttons, then, only when countDown is positive, fills the
 * amount, title, tag, description and button text and starts a TaskManager countdown. Each tick
 * lowers the bean's own countDown field. The action button reports a click, dismisses the window
 * and routes to bean.action, while the close button only dismisses. bindData and
 * onDetachedFromWindow share the countdown handle: bindData cancels any earlier task before
 * starting a new one, and detaching cancels it.
 */
package com.dz.business.elvotec.ui

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.elvotec.databinding.ElvotecCompOperaCouponBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import app.common.NullSafeUtils
import com.dz.business.base.helper.FloatWindowManage
import res.R
import app.service3.ReadingService
import app.track.source.SourceTracker
import app.track.TrackEvents
import personal.ui.action
import personal.ui.actTypeInfo
import personal.ui.activityId
import personal.ui.id
import personal.ui.popupScene
import personal.ui.position
import personal.ui.title
import personal.ui.userTacticInfo

/**
 * 运营优惠券组件 - 展示优惠券信息并支持点击跳转和倒计时
 */
class OperaCouponComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ElvotecCompOperaCouponBinding, OperationBean>(context, attrs, defStyleAttr) {
    
    /** 倒计时任务句柄 */
    var countDownTask: TaskHandle? = null
    
    /**
     * Cancelling here keeps ticks from decrementing the bean and dismissing the window after the
     * view has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTask?.cancel()
    }
    
    override fun initView() {}
    
    override fun initData() {}

    override fun initListener() {}
    
    /**
     * 绑定数据到视图
     * @param data 运营优惠券数据
     */
    override fun bindData(data: OperationBean?) {
        super.bindData(data)
        // With null data the base bind still runs, but no listeners are registered and nothing is
        // rendered.
        val bean = data ?: return
        
        // 上报曝光埋点（只上报一次）
        if (!bean.isLocalIntactExposure) {
            // The flag is stored on the bean, so rebinding the same bean object does not report
            // again, while a fresh bean does.
            bean.isLocalIntactExposure = true
            trackCouponExpose(bean)
        }
        
        // 设置点击事件
        registerClickAction(mViewBinding.tvAction) { handleActionClick(bean, it) }
        registerClickAction(mViewBinding.ivClose) { onCloseClick(it) }
        
        // 获取倒计时时间
        val totalSeconds = NullSafeUtils.intOrZero(bean.countDown)
        
        // 当倒计时大于0时才显示数据
        if (totalSeconds > 0) {
            // 构建日期高亮映射
            val highlightMap = mapOf(
                bean.vipRemainStr.toString() to bean.vipRemainDays.toString(),
                bean.vipExpiredStr.toString() to bean.vipExpiredDays.toString()
            )
            
            // 渲染各文本字段（带高亮）
            mViewBinding.tvMoney.text = NullSafeUtils.intOrZero(bean.couPc).toString()
            // The title and description replace every occurrence of vipRemainStr and vipExpiredStr
            // with their day counts in the highlight colour. For example, if the label text
            // appears twice in the title and vipRemainDays is 3, both occurrences become a
            // coloured 3.
            mViewBinding.tvTitle.text = highlightText(
                NullSafeUtils.nonNullString(bean.titleText),
                highlightMap,
                ContextCompat.getColor(context, R.color.common_FF5019)
            )
            mViewBinding.tvLabel.text = NullSafeUtils.nonNullString(bean.tagText)
            mViewBinding.tvDesc.text = highlightText(
                NullSafeUtils.nonNullString(bean.subTitleText),
                highlightMap,
                ContextCompat.getColor(context, R.color.common_FF5019)
            )
            mViewBinding.tvAction.text = bean.pbuttonText ?: ""
            
            // 启动倒计时任务
            countDownTask?.cancel()
            // The value the callback receives is passed on but not used for the count.
            // onCountDownTick counts down the bean's stored countDown instead.
            countDownTask = TaskManager.countDown(totalSeconds, 100L, 1000L) {
                onCountDownTick(bean, it.toInt())
            }
        }
    }
    
    /**
     * 处理文本中的日期高亮显示
     * 将指定的日期字符串替换为高亮颜色版本
     * @param text 原始文本
     * @param dateMap 日期匹配映射
     * @param highlightColor 高亮颜色
     * @return 处理后的带样式文本
     */
    fun highlightText(text: String, dateMap: Map<String, String>, highlightColor: Int): Spanned {
        var result = text
        // Keys are applied in the map's iteration order. Each occurrence of a key is replaced by
        // its value wrapped in a font tag carrying the colour int.
        dateMap.forEach { (key, value) ->
            val styled = """<font color='$highlightColor'>$value</font>"""
            result = result.replace(key, styled)
        }
        // Parsing as HTML turns the font tags into colour spans, and any other markup already in
        // the text is interpreted as well.
        return HtmlCompat.fromHtml(result, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
    
    /**
     * 处理按钮点击事件：上报埋点并跳转
     * @param bean 运营优惠券数据
     * @param view 点击的视图
     */
    private fun handleActionClick(bean: OperationBean, view: View) {
        // The click is reported first, then the window is dismissed, then the configured action is
        // routed.
        trackCouponClick(bean)
        
        // 关闭弹窗
        FloatWindowManage.get().dismiss(OperaCouponComp::class.java)

        // 跳转到配置的页面
        SchemeRouter.routeUrl(bean.action)
    }
    
    /**
     * 处理关闭按钮点击事件
     * @param view 点击的视图
     */
    private fun onCloseClick(view: View) {
        // Closing only dismisses the window and reports nothing.
        FloatWindowManage.get().dismiss(OperaCouponComp::class.java)
    }
    
    /**
     * 处理倒计时的每次递减
     * @param bean 运营优惠券数据
     */
    private fun onCountDownTick(bean: OperationBean, countDown: Int) {
        // The bean itself is mutated. Starting from 3, the ticks leave 2, 1 and 0, and the third
        // tick dismisses the window. Rebinding the same bean therefore resumes from the remaining
        // count, and once the count is 0, bindData renders nothing.
        bean.countDown = NullSafeUtils.intOrZero(bean.countDown) - 1
        
        // 倒计时结束时关闭弹窗
        if (NullSafeUtils.intOrZero(bean.countDown) <= 0) {
            // The dismiss runs on every tick at or below zero, not just the first one.
            FloatWindowManage.get().dismiss(OperaCouponComp::class.java)
        }
    }
    
    /**
     * 上报优惠券点击埋点
     * @param bean 运营优惠券数据
     */
    fun trackCouponClick(bean: OperationBean) {
        // 记录来源信息
        SourceNode().apply {
            // The source node uses fixed origin and channel values. Its content type comes from
            // the action's deep link, with an empty string when action is null. recordProgress
            // below gets 0 for a click and 1 for an exposure, and it is skipped when
            // ReadingService.get() returns null.
            origin = "qjtzl"
            channelId = "dbtzl"
            channelName = "底部通知栏"
            contentType = SchemeRouter.getActionFromDeepLink(bean.action ?: "")
        }.let { SourceTracker.record(it) }
        // 上报运营位点击埋点
        reportOperationEvent(bean, 2)
        // 记录点击行为
        ReadingService.get()?.recordProgress(bean.id, bean.activityId, 0)
    }
    
    /**
     * 上报优惠券曝光埋点
     * @param bean 运营优惠券数据
     */
    fun trackCouponExpose(bean: OperationBean) {
        // 上报运营位曝光埋点
        reportOperationEvent(bean, 1)
        // 记录曝光行为
        ReadingService.get()?.recordProgress(bean.id, bean.activityId, 1)
    }
    
    /**
     * 上报运营位事件
     * @param bean 运营优惠券数据
     * @param actType 动作类型（1=曝光 2=点击）
     */
    fun reportOperationEvent(bean: OperationBean, actType: Int) {
        // Callers in this class pass 1 for exposure and 2 for click. Every other field is copied
        // from the bean as-is.
        TrackEvents.get().positionAction()
            .position(actType)
            .activityId(bean.activityId)
            .id(bean.id)
            .title(bean.title)
            .userTacticInfo(bean.userTacticInfo)
            .action(bean.action)
            .popupScene(bean.popupScene)
            .actTypeInfo(bean.actTypeInfo)
            .setCouId(bean.couId)
            .setCouName(bean.couName)
            .track()
    }
}
