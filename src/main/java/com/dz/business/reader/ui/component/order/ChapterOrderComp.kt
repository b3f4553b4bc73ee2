/*
 * Renders a chapter purchase prompt as a block inside the reader and routes its buttons to
 * purchase, batch-unlock or ad-unlock flows. A LoadOneChapterBean arrives through bindViewData or
 * bindData, and setViewData fills the price or guide text, the button style, the auto-pay
 * checkbox, the batch-unlock link and the ad button from its orderPageVo. Colors come from
 * ReaderConfigHelper and are reapplied on init and on every theme change. Clicks go to the hosting
 * ReaderActivity, either to load the chapter or to open an order dialog. Ad exposure is counted
 * through MarketingDialogManager, limited by a one-second window in lastExposeTime and by a
 * hasUsed flag on the operation bean.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner

import action.ActionListener
import app.action.ActionListenerOwner
import app.reader.event.ColorRes
import app.reader.event.DrawableRes
import app.reader.event.ReaderEvents
import ad.countdown.AdOperationSource
import event.put
import track.buildTrackPropertiesDefaults
import app.ui.shape.applyShapeBackground
import viewext.findActivity
import app.track.TrackEvents

import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.reader.data.BatchUnlockAct
import com.dz.business.reader.data.BookOrderPageVo
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.databinding.ReaderChapterPreviewOrderCompBinding
import com.dz.business.reader.ui.component.block.ReaderBlockComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.DimenUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

import reader.xo.block.Block
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

/**
 * 章节订购组件
 */
class ChapterOrderComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderChapterPreviewOrderCompBinding, LoadOneChapterBean>(
    context, attrs, defStyleAttr
), ActionListenerOwner<ChapterOrderComp.ActionListener2>, ReaderBlockComp {

    /**
     * Listener slot required by ActionListenerOwner, typed to the memberless ActionListener2
     * interface declared at the end of the class.
     */
    override var mActionListener: ActionListener2? = null

    /**
     * 记录上次曝光时间，防止重复曝光。
     */
    private var lastExposeTime = 0L

    /**
     * 用于获取自动支付复选框的当前选中状态。
     *
     * - 若复选框可见，返回其勾选状态（true/false）
     * - 若不可见，返回 null
     *
     * @return 勾选状态（true=选中/false=未选中）或 null（复选框隐藏时）
     */
    private val autoPayChecked: Boolean? get() {
        // In this class only setAutoPayState changes this visibility, so null means the last bound
        // chapter hid the box. Callers pass that null straight through to mean that no auto-pay
        // choice was offered.
        return if (mViewBinding.compAutoPayCheck.isVisible) {
            mViewBinding.compAutoPayCheck.isAutoPayChecked()
        } else {
            null
        }
    }

    /**
     * Which night flag decides the theme depends on the layout: the single layout checks the
     * animation night flag and the other layout checks the regular one. This runs from initView
     * and from every setColorStyle, so the colors follow each reader theme change.
     */
    private fun applyColorStyle() {
        if (ReaderConfigHelper.isSingleLayout()) {
            if (ReaderConfigHelper.isAnimNightMode()) {
                // 单章夜间样式
                applyNightStyle()
            } else {
                // 单章日间样式
                applyShortStyle()
            }
        } else {
            if (ReaderConfigHelper.isNightMode()) {
                applyNightStyle()
            } else {
                applyDayStyle()
            }
        }
    }

    /**
     * Layout indexes 1 to 4 pick matching short-config resources, and any other index falls back
     * to the _0 set. For example, index 3 gives a gradient from gradient_start_3 to bg_3, and
     * clOrder also gets bg_3.
     */
    fun applyShortStyle() {
        val layoutIndex = ReaderConfigHelper.getLayoutIndex()
        val colorStart = when (layoutIndex) {
            1 ->
                ColorRes.reader_short_config_color_style_gradient_start_1

            2 ->
                ColorRes.reader_short_config_color_style_gradient_start_2

            3 ->
                ColorRes.reader_short_config_color_style_gradient_start_3

            4 ->
                ColorRes.reader_short_config_color_style_gradient_start_4

            else ->
                ColorRes.reader_short_config_color_style_gradient_start_0
        }
        val backgroundColor = when (layoutIndex) {
            1 ->
                ColorRes.reader_short_config_color_style_bg_1

            2 ->
                ColorRes.reader_short_config_color_style_bg_2

            3 ->
                ColorRes.reader_short_config_color_style_bg_3

            4 ->
                ColorRes.reader_short_config_color_style_bg_4

            else ->
                ColorRes.reader_short_config_color_style_bg_0
        }

        // The gradient ends on the same color that clOrder gets as its background, so the top
        // cover blends into the card.
        mViewBinding.vTopCover.applyShapeBackground(
            gradientOrientation = 1,
            startColor = getColor(colorStart),
            endColor = getColor(backgroundColor)
        )
        // The left and right lines use the same two colors in opposite order, so they mirror each
        // other.
        mViewBinding.vLeftLine.applyShapeBackground(
            gradientOrientation = 0,
            startColor = getColor(ColorRes.reader_color_02000000),
            endColor = getColor(ColorRes.reader_color_14000000)
        )
        mViewBinding.vRightLine.applyShapeBackground(
            gradientOrientation = 0,
            startColor = getColor(ColorRes.reader_color_14000000),
            endColor = getColor(ColorRes.reader_color_02000000)
        )
        mViewBinding.clOrder.setBackgroundResource(backgroundColor)
        mViewBinding.tvAlertTitle.setTextColor(getColor(ColorRes.reader_color_3D000000))
        mViewBinding.tvPriceTitle.setTextColor(getColor(ColorRes.reader_color_FF555555))
        mViewBinding.tvPriceValue.setTextColor(getColor(ColorRes.reader_color_FFE55749))
        mViewBinding.tvPriceUnit.setTextColor(getColor(ColorRes.reader_color_FF555555))
        mViewBinding.tvAmountTitle.setTextColor(getColor(ColorRes.reader_color_FF555555))
        mViewBinding.tvAmountValue.setTextColor(getColor(ColorRes.reader_color_FFE55749))
        mViewBinding.tvAmountUnit.setTextColor(getColor(ColorRes.reader_color_FF555555))
        mViewBinding.tvGuideWords.setTextColor(getColor(ColorRes.reader_color_FF5F2E19))
        mViewBinding.tvTextLink.setTextColor(getColor(ColorRes.reader_color_FF7A7B7F))
        // The checkbox keeps its own day/night flag, so every style path sets it; otherwise it
        // would keep the previous theme.
        mViewBinding.compAutoPayCheck.setNightMode(false)
    }

    /**
     * Uses fixed night resources whatever the layout or color index, and serves both the
     * single-layout and the regular night paths.
     */
    private fun applyNightStyle() {
        val colorStart = ColorRes.reader_config_color_style_gradient_start_night
        val colorEnd = ColorRes.reader_config_color_style_gradient_end_night
        val backgroundColor = ColorRes.reader_config_color_style_bg_night
        mViewBinding.vTopCover.applyShapeBackground(
            gradientOrientation = 1,
            startColor = getColor(colorStart),
            endColor = getColor(colorEnd)
        )
        mViewBinding.vLeftLine.applyShapeBackground(
            gradientOrientation = 0,
            startColor = getColor(ColorRes.reader_color_00FFFFFF),
            endColor = getColor(ColorRes.reader_color_8_ffffff)
        )
        mViewBinding.vRightLine.applyShapeBackground(
            gradientOrientation = 0,
            startColor = getColor(ColorRes.reader_color_8_ffffff),
            endColor = getColor(ColorRes.reader_color_00FFFFFF)
        )
        mViewBinding.clOrder.setBackgroundResource(backgroundColor)
        mViewBinding.tvAlertTitle.setTextColor(getColor(ColorRes.reader_color_3DFFFFFF))
        mViewBinding.tvPriceTitle.setTextColor(getColor(ColorRes.reader_color_FFAEAEAE))
        mViewBinding.tvPriceValue.setTextColor(getColor(ColorRes.reader_color_FFB45244))
        mViewBinding.tvPriceUnit.setTextColor(getColor(ColorRes.reader_color_FFAEAEAE))
        mViewBinding.tvAmountTitle.setTextColor(getColor(ColorRes.reader_color_FFAEAEAE))
        mViewBinding.tvAmountValue.setTextColor(getColor(ColorRes.reader_color_FFB45244))
        mViewBinding.tvAmountUnit.setTextColor(getColor(ColorRes.reader_color_FFAEAEAE))
        mViewBinding.tvGuideWords.setTextColor(getColor(ColorRes.reader_color_FFAE7534))
        mViewBinding.tvTextLink.setTextColor(getColor(ColorRes.reader_color_8A8A8A))
        mViewBinding.compAutoPayCheck.setNightMode(true)
    }

    /**
     * Only indexes 1 to 3 have their own resources here, unlike the 1 to 4 in applyShortStyle, so
     * index 4 lands on _0. The text colors are the same as in applyShortStyle.
     */
    private fun applyDayStyle() {
        val colorIndex = ReaderConfigHelper.getColorIndex()
        val colorStart = when (colorIndex) {
            1 -> ColorRes.reader_config_color_style_gradient_start_1
            2 -> ColorRes.reader_config_color_style_gradient_start_2
            3 -> ColorRes.reader_config_color_style_gradient_start_3
            else -> ColorRes.reader_config_color_style_gradient_start_0
        }
        val backgroundColor = when (colorIndex) {
            1 -> ColorRes.reader_config_color_style_bg_1
            2 -> ColorRes.reader_config_color_style_bg_2
            3 -> ColorRes.reader_config_color_style_bg_3
            else -> ColorRes.reader_config_color_style_bg_0
        }

        mViewBinding.vTopCover.applyShapeBackground(
            gradientOrientation = 1,
            startColor = getColor(colorStart),
            endColor = getColor(backgroundColor)
        )
        mViewBinding.vLeftLine.applyShapeBackground(
            gradientOrientation = 0,
            startColor = getColor(ColorRes.reader_color_02000000),
            endColor = getColor(ColorRes.reader_color_14000000)
        )
        mViewBinding.vRightLine.applyShapeBackground(
            gradientOrientation = 0,
            startColor = getColor(ColorRes.reader_color_14000000),
            endColor = getColor(ColorRes.reader_color_02000000)
        )
        mViewBinding.clOrder.setBackgroundResource(backgroundColor)
        mViewBinding.tvAlertTitle.setTextColor(getColor(ColorRes.reader_color_3D000000))
        mViewBinding.tvPriceTitle.setTextColor(getColor(ColorRes.reader_color_FF555555))
        mViewBinding.tvPriceValue.setTextColor(getColor(ColorRes.reader_color_FFE55749))
        mViewBinding.tvPriceUnit.setTextColor(getColor(ColorRes.reader_color_FF555555))
        mViewBinding.tvAmountTitle.setTextColor(getColor(ColorRes.reader_color_FF555555))
        mViewBinding.tvAmountValue.setTextColor(getColor(ColorRes.reader_color_FFE55749))
        mViewBinding.tvAmountUnit.setTextColor(getColor(ColorRes.reader_color_FF555555))
        mViewBinding.tvGuideWords.setTextColor(getColor(ColorRes.reader_color_FF5F2E19))
        mViewBinding.tvTextLink.setTextColor(getColor(ColorRes.reader_color_FF7A7B7F))
        mViewBinding.compAutoPayCheck.setNightMode(false)
    }

    /**
     * 设置广告解锁按钮状态
     */
    private fun setAdUnlock(bean: OperationBean?) {
        // A null operation hides the ad button and records no exposure.
        if (bean == null) {
            mViewBinding.tvAdAction.visibility = View.GONE
            return
        }
        mViewBinding.tvAdAction.visibility = View.VISIBLE
        mViewBinding.tvAdAction.text = bean.buttonText
        // An exposure is attempted on every bind that has an operation, and exposeAdUnlock's
        // window and hasUsed flag decide whether it is actually counted.
        exposeAdUnlock()
    }

    /**
     * 设置底部文本链接及点击事件
     */
    private fun setBottomTextLink(act: BatchUnlockAct) {
        // Null or blank text leaves the link in the GONE state that setViewData set just before,
        // and no click handler is registered.
        act.text?.takeIf { it.isNotBlank() }?.let { text ->
            mViewBinding.tvTextLink.apply {
                visibility = View.VISIBLE
                this.text = text
                // Assigning flags replaces every existing paint flag with underline alone.
                paint.flags = Paint.UNDERLINE_TEXT_FLAG
                registerClickAction(this) {
                    // The click does nothing outside a ReaderActivity. autoPayChecked is read at
                    // click time, so a toggle the user makes after binding is respected.
                    val rootActivity: ReaderActivity? = this@apply.context as? ReaderActivity
                    val activity = rootActivity ?: return@registerClickAction

                    activity.adPresenter?.showBatchUnlock(act, autoPayChecked)

                }
            }
        }
    }

    /**
     * 设置订单页面数据
     */
    private fun setViewData(vo: BookOrderPageVo) {
        // 显示引导词或价格信息
        if (vo.guideWords.isNullOrEmpty()) {
            // The fallback titles and units apply only when a field is null. An empty string from
            // the page data is shown as empty.
            mViewBinding.tvPriceTitle.text = vo.bookAmountTitle ?: "本章价格"
            mViewBinding.tvPriceValue.text = "${vo.bookAmount}"
            mViewBinding.tvPriceUnit.text = vo.bookAmountUnit ?: "看点"
            mViewBinding.tvAmountTitle.text = vo.totalAmountTitle ?: "账户余额"
            mViewBinding.tvAmountValue.text = "${vo.totalAmount}"
            mViewBinding.tvAmountUnit.text = vo.totalAmountUnit ?: "看点"
            mViewBinding.tvGuideWords.visibility = View.GONE
            mViewBinding.tvPriceTitle.visibility = View.VISIBLE
            mViewBinding.tvPriceValue.visibility = View.VISIBLE
            mViewBinding.tvPriceUnit.visibility = View.VISIBLE
            mViewBinding.tvAmountTitle.visibility = View.VISIBLE
            mViewBinding.tvAmountValue.visibility = View.VISIBLE
            mViewBinding.tvAmountUnit.visibility = View.VISIBLE

        } else {
            // The guide-words path hides all six price and balance views, and the other branch
            // shows them again, so rebinding switches cleanly either way.
            mViewBinding.tvGuideWords.text = vo.guideWords
            mViewBinding.tvGuideWords.visibility = View.VISIBLE
            mViewBinding.tvPriceTitle.visibility = View.GONE
            mViewBinding.tvPriceValue.visibility = View.GONE
            mViewBinding.tvPriceUnit.visibility = View.GONE
            mViewBinding.tvAmountTitle.visibility = View.GONE
            mViewBinding.tvAmountValue.visibility = View.GONE
            mViewBinding.tvAmountUnit.visibility = View.GONE
        }

        // 设置按钮样式
        if (vo.style == 1) {
            // Style 1 gets a drawable background with dark text. Any other value gets a 24dp
            // rounded orange-to-red gradient with white text.
            mViewBinding.btnAction.background =
                getDrawable(DrawableRes.reader_preview_order_btn_bg)
            mViewBinding.btnAction.setTextColor(getColor(ColorRes.reader_color_FF894100))

        } else {
            mViewBinding.btnAction.applyShapeBackground(
                cornerRadius = DimenUtils.dpToPx(24),
                startColor = getColor(ColorRes.common_FFFF6600),
                endColor = getColor(ColorRes.common_FFFA3123)
            )
            mViewBinding.btnAction.setTextColor(getColor(ColorRes.reader_color_FFFFFFFF))
        }

        mViewBinding.btnAction.text = vo.buttonTips

        // 设置自动支付状态 - 根据章节状态决定是否显示自动支付组件
        mData?.let { chapter ->
            if (chapter.status == 4) {
                // 根据后台配置决定是否显示及默认勾选自动支付
                val showWatch = (vo.showWatch == 1)
                // Only the exact value 1 counts as true, so any other value hides or unchecks the
                // box. If mData is null, this whole block is skipped and the auto-pay state stays
                // as it was.
                val selectWatch = (vo.selectWatch == 1)
                setAutoPayState(showWatch, selectWatch)

            } else {
                // 其他状态隐藏自动支付组件
                setAutoPayState(false, false)

            }
        }

        // 设置批量解锁
        mViewBinding.tvTextLink.visibility = View.GONE
        // The ids from the page data and the book name from the bound chapter are written onto the
        // action object itself before the link is wired, so showBatchUnlock later receives them.
        vo.batchUnlockAct?.apply {
            this.bookId = vo.bookId
            this.chapterId = vo.chapterId
            this.bookName = mData?.bookName
            setBottomTextLink(this)
        }

        // 设置广告解锁
        setAdUnlock(vo.unlockOperate)
    }

    /**
     * 上报PV事件
     */
    private fun trackShow() {
        // cid_numb is the zero-based chapter index plus one, so index 0 is reported as 1; it is
        // left out when the index is null.
        val trackEvent = TrackEvents.pushAction().hivePageView()
            .withPType("single_order")
            .attachSourceById(mData?.source)
        trackEvent.put("bid", mData?.bookId)
        trackEvent.put("cid", mData?.orderPageVo?.chapterId)
        mData?.chapterInfo?.index?.let { trackEvent.put("cid_numb", it + 1) }
        trackEvent.send()
    }

    /**
     * 广告解锁曝光（带防抖机制）
     * 防止1秒内重复触发曝光
     */
    fun exposeAdUnlock() {
        // elapsedRealtime is monotonic, so wall-clock changes don't affect the window. Example:
        // after an exposure at 5000 ms, a call at 5600 ms returns early and a call at 6100 ms
        // passes the time check.
        val now = SystemClock.elapsedRealtime()
        if (now - lastExposeTime < 1000L) return

        mData?.orderPageVo?.unlockOperate?.let { operate ->
            if (!operate.hasUsed) {
                // The timestamp only moves when an exposure really happens, so calls rejected by
                // hasUsed don't restart the window.
                lastExposeTime = now
                // The flag sits on the operation object, so later binds that carry the same object
                // never report it again.
                operate.hasUsed = true
                MarketingDialogManager.onDialogShown(operate)
            }
        }
    }

    /**
     * 在阅读页中加载该章节
     */
    fun openPayPage(bean: LoadOneChapterBean?, isCheck: Boolean?) {
        // A null bean is ignored. Missing ids are passed as empty strings, the third argument is
        // always true, and isCheck carries the auto-pay choice or null.
        if (bean == null) return
        findActivity()?.let {
            (it as ReaderActivity).loadChapterByIds(
                bean.bookId.orEmpty(),
                bean.orderPageVo?.chapterId.orEmpty(),
                true,
                isCheck
            )
        }
    }

    /**
     * 上报付费卡点埋点并触发广告解锁曝光
     */
    fun trackPayCardShow(vo: BookOrderPageVo) {
        // 付费卡点埋点
        TrackEvents.pushAction().pageShow().title("付费卡点页").send()

        // 广告解锁曝光
        exposeAdUnlock()

    }

    /**
     * 设置自动支付勾选状态
     *
     * @param isShow             是否显示自动支付组件（true-显示/false-隐藏）
     * @param isAutoPayChecked   是否默认勾选（true-选中/false-未选中）
     */
    fun setAutoPayState(isShow: Boolean, isAutoPayChecked: Boolean) {
        // The checked value is bound even when the box is hidden, but autoPayChecked ignores it
        // while the box is hidden.
        mViewBinding.compAutoPayCheck.isVisible = isShow
        mViewBinding.compAutoPayCheck.bindData(isAutoPayChecked)
    }

    /**
     * A block whose tag is not an EmptyBlockInfo, or whose data is not a LoadOneChapterBean, is
     * ignored and the previous binding stays.
     */
    override fun bindViewData(fid: String, block: Block) {
        val data =
            (block.tag as? EmptyBlockInfo)?.blockData as? LoadOneChapterBean ?: return
        bindData(data)
    }

    fun isShowing(): Boolean {
        // isShown is true only when this view and all of its ancestors are visible and the view is
        // attached to a window.
        return isShown
    }

    override fun initData() {
    }

    override fun initListener() {
        // Tracking properties are attached to the button before the unlock is handled. Nothing
        // happens if no chapter is bound.
        registerClickAction(mViewBinding.btnAction) {
            it.buildTrackPropertiesDefaults(
                elementName = "解锁按钮",
                eventName = "阅读器-解锁提示"
            )
            mData?.let { chapter -> handleUnlock(chapter) }
        }
        // The ad button has its own path, which acts only on operations flagged as ad unlocks; see
        // handleAdUnlock.
        registerClickAction(mViewBinding.tvAdAction) {
            mData?.let { chapter ->
                handleAdUnlock(chapter)
            }
        }
    }

    override fun initView() {
        applyColorStyle()
    }

    fun handleUnlock(bean: LoadOneChapterBean) {
        // Status 4 is the same status for which setViewData may show the auto-pay box. It buys the
        // chapter in the reader, the box setting auto-buy for the next ones. Every other status hides the box, so
        // autoPayChecked is null on that path.
        if (bean.status == 4) {
            openPayPage(bean, autoPayChecked)
        } else {
            // For statuses other than 4, the order dialog opens only inside a ReaderActivity; in
            // any other context the click does nothing.
            val rootActivity: ReaderActivity? = this@ChapterOrderComp.context as? ReaderActivity
            val activity = rootActivity ?: return

            activity.adPresenter.showOrderDialog(bean)

        }
    }

    fun handleAdUnlock(bean: LoadOneChapterBean) {
        // Operations not flagged isAdUnlock are ignored. Otherwise the ad dialog opens and the
        // same object is set as the current value in AdOperationSource.
        bean.orderPageVo?.unlockOperate?.takeIf { it.isAdUnlock }?.apply {
            MarketingDialogManager.openAdDialog(this)
            AdOperationSource.getInstance().getBeanOperations().setValue(this)
        }
    }

    /**
     * The passed style is not read; the colors are recomputed from ReaderConfigHelper instead.
     */
    override fun setColorStyle(colorStyle: ColorStyle) {
        applyColorStyle()
    }

    /**
     * Font size and layout style changes need no work in this component.
     */
    override fun setFontSize(fontSize: Int) {
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Null events are ignored, and tracking happens only while this block is shown.
        // trackPayCardShow also calls exposeAdUnlock, which is still subject to its one-second
        // window and hasUsed check.
        ReaderEvents.instance.bookOrderPage.observeNamed(lifecycleOwner, lifecycleTag) { vo ->
            vo ?: return@observeNamed
            if (isShowing()) {
                trackPayCardShow(vo)
            }
        }
    }

    override fun bindData(bean: LoadOneChapterBean?) {
        // This runs before setViewData and trackShow because both of them read mData rather than
        // the bean parameter.
        super<UIConstraintComponent>.bindData(bean)

        // When the bean or its page data is null, the view update is skipped but trackShow still
        // sends a page view.
        bean?.orderPageVo?.let { setViewData(it) }

        trackShow()  // 上报页面曝光

    }


    /**
     * Adds no members to ActionListener; it only gives ActionListenerOwner a type specific to this
     * component.
     */
    interface ActionListener2 : ActionListener

}
