/*
 * Lays a status view for loading, empty, error and similar states over a page, driven by the
 * StatusState given to bindData. bindData passes the state to setViewData, which dismisses the
 * view for types 0 and 4, shows the embedded LoadingComponent for type 3, and otherwise fills the
 * icon, description and button. When built from a FrameLayout, show adds the view to it with a top
 * margin measured below the anchor passed to bellow and a bottom margin equal to the height of the
 * view passed to above. Both values are measured by global layout listeners once the anchors have
 * a height. A show requested before the top offset is known waits in pendingShow until
 * BelowLayoutListener runs it. Button clicks go to handleAction, which prefers a set listener and
 * otherwise re-runs a failed request.
 */
package com.dz.business.base.ui.component.status

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.databinding.BbaseStatusCompBinding
import com.dz.business.base.ui.BaseActivity
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import app.common.CompositeThemeProvider
import app.common.commonPositiveBtnDrawable
import app.ui.base.BaseFragment
import density.DensityUtils

/**
 * DESC：业务层统一的带icon文案描述和按钮的布局组件
 * 适用于绝大部分的空页、弱网页、错误页，特殊样式不满足可以新建业务组件
 */
class StatusComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<BbaseStatusCompBinding, StatusState>(context, attrs, defStyleAttr),
    ActionListenerOwner<StatusComponent.ActionListener> {

    /**
     * Set when show is called for a bellow anchor whose offset is not yet measured;
     * BelowLayoutListener checks it and calls show again once the offset exists.
     */
    private var pendingShow = false
    var mContentActionListener: ContentActionListener? = null
    var mOnVisibleListener: OnVisibleListener? = null
    /**
     * Height of the view passed to above, used as the bottom margin so the status view stops where
     * that view begins.
     */
    private var anchorHeight = 0
    /**
     * Distance from the top of the anchor's parent to the bottom of the anchor, used as the top
     * margin when attaching.
     */
    private var topOffset = 0
    private var anchorBelow: Boolean = false
    /**
     * Layout this view attaches itself to; only the FrameLayout constructor sets it, so without it
     * show only changes visibility.
     */
    private var container: FrameLayout? = null

    override var mActionListener: ActionListener? = null


    private fun dismiss() {
        pendingShow = false
        // Runs only when the view is not already GONE, so repeated dismiss calls do no work.
        if (visibility != GONE) {
            visibility = GONE
            mViewBinding.compLoading.dismiss()
            container?.removeView(this)
        }
    }

    private fun setViewData(statusState: StatusState) {
        // 隐藏状态（内容已显示时同样收起）
        if (statusState.getStatusType() == 4 || statusState.getStatusType() == 0) {
            dismiss()
            return
        }
        show()
        // 加载中状态
        if (statusState.getStatusType() == 3) {
            if (!mViewBinding.compLoading.isShowing) {
                // Skipped while the loading view is already visible, so repeated type 3 bindings
                // do not cancel and restart its delayed animation; the state's text resource value
                // is passed as the loading style.
                mViewBinding.compLoading.show(statusState.getTextRes(), statusState.getDuration())
            }
            mViewBinding.clContent.visibility = GONE
            mViewBinding.compLoading.alpha = 1f
            return
        } else {
            mViewBinding.compLoading.dismiss()
        }
        mViewBinding.clContent.visibility = VISIBLE
        // Despite its name, this value is used as the height in dp of the spacer above the
        // content; 0 keeps the spacer's current height.
        val textMarginTopRes = statusState.getImageRes()
        val ico = statusState.getResolvedIcon()
        val actionText = statusState.getTitle()
        // The listener is read from the state here, before bindData clears it on the state.
        setActionListener(statusState.getActionListener())
        val statusText = statusState.getText()
        val imgSize = statusState.getIconRes()
        if (textMarginTopRes != 0) {
            val layoutParams = mViewBinding.viewTop.layoutParams
            layoutParams.height = DensityUtils.dp2px(context, textMarginTopRes)
            mViewBinding.viewTop.layoutParams = layoutParams
        }

        mViewBinding.ivStatusIcon.setImageResource(ico)
        val layoutParams = mViewBinding.ivStatusIcon.layoutParams
        // Style 1 forces an 86 dp icon and style 2 a 120 dp icon; any other style keeps the size
        // from the layout or from an earlier binding.
        if (statusState.getStyle() == 1) {
            layoutParams.width = DensityUtils.dp2px(context, 86)
            layoutParams.height = DensityUtils.dp2px(context, 86)
            mViewBinding.ivStatusIcon.layoutParams = layoutParams
        } else if (statusState.getStyle() == 2) {
            layoutParams.width = DensityUtils.dp2px(context, 120)
            layoutParams.height = DensityUtils.dp2px(context, 120)
            mViewBinding.ivStatusIcon.layoutParams = layoutParams
        }
        // 适配暗黑模式
        val isDark = DeviceUtils.isNightMode(context)
        // In night mode the icon is drawn at half opacity.
        if (isDark) {
            mViewBinding.ivStatusIcon.alpha=0.5f
        } else {
            mViewBinding.ivStatusIcon.alpha=1f
        }
        if (!TextUtils.isEmpty(actionText)) {
            // Style 1 pairs the small icon with the small button; every other style uses the
            // full-size button, and the unused button is hidden.
            if (statusState.getStyle() == 1) {
                mViewBinding.apply {
                    btnAction.visibility = GONE
                    btnActionSmall.visibility = VISIBLE
                    btnActionSmall.text = actionText
                }
            } else {
                mViewBinding.apply {
                    btnActionSmall.visibility = GONE
                    btnAction.visibility = VISIBLE
                    btnAction.text = actionText
                }
            }
        } else {
            mViewBinding.apply {
                btnAction.visibility = GONE
                btnActionSmall.visibility = GONE
            }
        }
        if (!TextUtils.isEmpty(statusText)) {
            // Only an icon value of exactly 1 uses tvDes; otherwise tvDes1 shows the text and
            // tvDes stays INVISIBLE, so it still takes up its space in the layout.
            if (null == imgSize || imgSize != 1) {
                mViewBinding.tvDes.visibility = INVISIBLE
                mViewBinding.tvDes1.visibility = VISIBLE
                mViewBinding.tvDes1.text = statusText
            } else {
                mViewBinding.tvDes1.visibility = GONE
                mViewBinding.tvDes.visibility = VISIBLE
                mViewBinding.tvDes.text = statusText
            }
        } else {
            mViewBinding.tvDes.visibility = GONE
            mViewBinding.tvDes1.visibility = GONE
        }
    }

    fun show() {
        visibility = VISIBLE
        // Without a container this method only makes the view visible.
        container?.let {
            if (anchorBelow) {
                // For a bellow anchor, a topOffset of 0 or less means the anchor has not been
                // measured yet, so attaching is deferred instead of placing the view at the top of
                // the container.
                if (topOffset <= 0) {
                    pendingShow = true
                    return
                }
                attachToLayout(it)
                return
            }
            attachToLayout(it)
        }
    }

    fun attachToLayout(layout: FrameLayout) {
        // Removing first lets this run again after margins change, since addView rejects a child
        // that already has a parent.
        layout.removeView(this)
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutParams.topMargin = topOffset
        // For example, with an anchor above that is 150 px tall and a bellow offset of 320 px, the
        // view fills the container from 320 px down to 150 px above its bottom.
        layoutParams.bottomMargin = anchorHeight
        layout.addView(this, layoutParams)
    }

    override fun setActionListener(actionListener: ActionListener?) {
        ActionListenerUtils.setActionListener(this, actionListener)
    }

    override fun getActionListener(): ActionListener? {
        return ActionListenerUtils.getActionListener(this)
    }

    fun handleAction() {
        // A listener given directly takes priority and suppresses the automatic retry.
        val actionListener = mActionListener
        val state = mData
        if (actionListener != null) {
            actionListener.onAction()
            return
        }
        // 错误状态下重新发起请求
        if (state?.getStatusType() == 2 && state.getError() is RequestException) {
            (state.getError() as RequestException).getDataRequest().doRequest()
        }
    }

    fun above(view: View): StatusComponent {
        // The listener measures the anchor only after layout, because its height is 0 until then.
        view.viewTreeObserver.addOnGlobalLayoutListener(AboveLayoutListener(view, this))
        return this
    }

    fun computeOffsetAfterLayout(view: View) {
        // An anchor that is already laid out is measured at once, without waiting for another
        // layout pass.
        if (view.height > 0) {
            computeOffset(view)
            return
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(BelowLayoutListener(view, this))
    }

    fun background(bg: Int): StatusComponent {
        mViewBinding.clContent.setBackgroundResource(bg)
        return this
    }

    fun bellow(view: View): StatusComponent {
        // Marks that show must wait for a positive topOffset before attaching.
        anchorBelow = true
        computeOffsetAfterLayout(view)
        return this
    }

    fun computeOffset(view: View) {
        val viewPos = intArrayOf(0, 0)
        val bellowPos = intArrayOf(0, 0)
        view.getLocationInWindow(viewPos)
        (view.parent as View).getLocationInWindow(bellowPos)
        // Example: an anchor at window y 300 with height 120, inside a parent at window y 100,
        // gives 300 + 120 - 100 = 320.
        topOffset = viewPos[1] + view.height - bellowPos[1]
    }

    override fun initView() {
        //按钮样式，配置最基础默认的，业务侧可自己setBackground
        val dynamicBtnBgTransparentDrawable = commonPositiveBtnDrawable(CompositeThemeProvider)
        // The theme drawable and text color are applied only when the theme supplies them;
        // otherwise the buttons keep their layout styling.
        dynamicBtnBgTransparentDrawable?.let {
            mViewBinding.btnAction.background = it
            mViewBinding.btnActionSmall.background = it
        }
        //动态设置text color
        CompositeThemeProvider.positiveBtnTextColor?.let {
            mViewBinding.btnAction.setTextColor(it.toInt())
            mViewBinding.btnActionSmall.setTextColor(it.toInt())
        }
    }

    override fun initData() {}

    override fun initListener() {
        // Both button variants lead to the same handleAction.
        registerClickAction(mViewBinding.btnAction) { onActionClick(it) }
        registerClickAction(mViewBinding.btnActionSmall) { onActionSmallClick(it) }
        registerClickAction(mViewBinding.clContent) { onContentClick(it) }
        registerClickAction(this) { onRootClick(it) }
    }

    /** 处理状态态布局的点击事件 */
    private fun onRootClick(view: View) {

    }

    /** 处理方式按钮的点击事件 */
    private fun onActionClick(view: View) {
        handleAction()
    }

    /** 处理方式按钮的点击事件 */
    private fun onActionSmallClick(view: View) {
        handleAction()
    }

    /** 处理内容区域的点击事件 */
    private fun onContentClick(view: View) {
        mContentActionListener?.onContentAction()
    }

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerViewHelper.getRecyclerCell(this)
    override fun getRecyclerViewItemPosition(): Int = RecyclerViewHelper.getRecyclerViewItemPosition(this)
    override fun getRecyclerView(): DzRecyclerView = RecyclerViewHelper.getRecyclerView(this)
    override fun getNestRecyclerView(child: View): DzRecyclerView = RecyclerViewHelper.findNestRecyclerView(this, child)
    override fun onExpose(isViewExpose: Boolean) = RecyclerViewHelper.exposeView(this, isViewExpose)
    override fun decideExposeView() = RecyclerViewHelper.decideExposeView(this)
    override fun nestExpose(nestRecyclerView: DzRecyclerView) = RecyclerViewHelper.nestExpose(this, nestRecyclerView)
    override fun onCreateRecyclerViewItem(layout: DzRecyclerView, parent: View): RecyclerView.LayoutParams? = RecyclerViewHelper.createLayoutParams(this, layout, parent)

    override fun bindData(data: StatusState?) {
        super.bindData(data)
        // A null state leaves the current display unchanged.
        data?.let {
            setViewData(it)
            it.setActionListener(it.getActionListener())
            it.clearActionListener()
        }
    }

    fun interface ActionListener : ActionListener2 {
        fun onAction()
    }

    interface OnVisibleListener

    interface ContentActionListener {
        fun onContentAction()
    }

    /**
     * Builds a status view bound to the given layout, so show and dismiss add it to and remove it
     * from that layout.
     */
    constructor(contentView: FrameLayout) : this(contentView.context) {
        container = contentView
    }

    companion object {
        /**
         * Uses the activity's content root as the container.
         */
        fun fromActivity(baseActivity: BaseActivity<*, *>): StatusComponent {
            return StatusComponent(baseActivity.getContentRoot())
        }

        /**
         * Same as [fromActivity]: a status view laid over the page's content root.
         */
        fun create(baseActivity: BaseActivity<*, *>): StatusComponent = fromActivity(baseActivity)

        /**
         * Same as [fromFragment]: a status view laid over the fragment's content root.
         */
        fun create(baseFragment: BaseFragment<*, *>): StatusComponent = fromFragment(baseFragment)

        /**
         * Uses the fragment's content root as the container.
         */
        fun fromFragment(baseFragment: BaseFragment<*, *>): StatusComponent {
            return StatusComponent(baseFragment.contentRoot)
        }
    }

    private class AboveLayoutListener(
        private val view: View,
        private val component: StatusComponent
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Layout passes with a height of 0 are ignored, and the listener stays registered
            // until the view has a real height.
            if (view.height > 0) {
                component.anchorHeight = view.height
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layout = component.container
                // Re-attaches only when the view is already shown in its container, so the new
                // bottom margin applies right away; otherwise the next show picks it up.
                if (layout != null && component.parent === layout) {
                    component.attachToLayout(layout)
                }
            }
        }
    }

    private class BelowLayoutListener(
        private val view: View,
        private val component: StatusComponent
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (view.height > 0) {
                component.computeOffset(view)
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Runs a show that was deferred because the offset was not yet known, then clears
                // the flag.
                if (component.pendingShow) {
                    component.show()
                    component.pendingShow = false
                }
            }
        }
    }
}
