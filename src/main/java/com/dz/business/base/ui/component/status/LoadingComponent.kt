/*
 * Shows one of three loading animations inside one view and hides it again. show makes the root
 * visible, cancels any delayed reveal left from an earlier call and hides every sub-layout. It
 * then either reveals the reader layout at once, or asks TaskManager to reveal the common or
 * reader-toast layout after the given delay. dismiss cancels that delayed reveal and hides the
 * root, so a load that ends within the delay never shows an animation. The recycler overrides at
 * the end only forward to RecyclerViewHelper.
 */
package com.dz.business.base.ui.component.status

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.databinding.BbaseLoadingCompBinding
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * DESC：加载中的状态组件
 */
class LoadingComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<BbaseLoadingCompBinding, String>(context, attrs, defStyleAttr) {

    /**
     * Handle of the delayed reveal scheduled by show, kept so that a later show or dismiss can
     * cancel it before it fires.
     */
    private var pendingTask: TaskHandle? = null

    fun show(style: Int = STYLE_COMMON, duration: Long = 500) {
        visibility = View.VISIBLE
        // Cancelling first stops a reveal from an earlier call firing after the style has changed,
        // such as a common animation appearing over a reader one.
        pendingTask?.cancel()
        when (style) {
            STYLE_COMMON -> {
                hideAll()
                // With the default 500 ms, a load that is dismissed within half a second leaves
                // only the empty visible root and never starts the animation.
                pendingTask = TaskManager.instance.schedule(duration) {
                    playCommonAnimation()
                }
            }

            STYLE_READER -> {
                hideAll()
                // The reader style is revealed immediately and ignores duration.
                mViewBinding.loadingReader.visibility = View.VISIBLE
                mViewBinding.lvReader.playAnimation()
            }

            STYLE_READER_TOAST -> {
                hideAll()
                pendingTask = TaskManager.instance.schedule(duration) {
                    playReaderToastAnimation()
                }
            }
        }
    }

    fun dismiss() {
        pendingTask?.cancel()
        visibility = View.GONE
    }

    // 播放一般组件的动画
    private fun playCommonAnimation() {
        mViewBinding.loadingCommon.visibility = View.VISIBLE
        mViewBinding.lvCommon.playAnimation()
    }

    // 播放阅读页toast的动画
    private fun playReaderToastAnimation() {
        mViewBinding.loadingReaderToast.visibility = View.VISIBLE
        mViewBinding.lvReaderToast.playAnimation()
    }

    fun setCommonLottieFile(fileName: String) {
        // An empty name is ignored, so lvCommon keeps whatever animation it already has.
        if (fileName.isEmpty()) return
        mViewBinding.lvCommon.setAnimation(fileName)
    }

    // 隐藏所有组件
    fun hideAll() {
        mViewBinding.loadingCommon.visibility = View.GONE
        mViewBinding.loadingReader.visibility = View.GONE
        mViewBinding.loadingReaderToast.visibility = View.GONE
    }

    /**
     * Reads only the root's visibility, so it is true as soon as show has run, even while the
     * delayed animation has not appeared yet.
     */
    val isShowing: Boolean
        get() = visibility == View.VISIBLE

    override fun initView() {}
    override fun initData() {}
    override fun initListener() {}

    // 匹配DzRecyclerView
    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerViewHelper.getRecyclerCell(this)
    override fun getRecyclerViewItemPosition(): Int = RecyclerViewHelper.getRecyclerViewItemPosition(this)
    override fun getRecyclerView(): DzRecyclerView  = RecyclerViewHelper.getRecyclerView(this)
    override fun getNestRecyclerView(child: View): DzRecyclerView  = RecyclerViewHelper.findNestRecyclerView(this, child)
    override fun onExpose(isViewExpose: Boolean) = RecyclerViewHelper.exposeView(this, isViewExpose)
    override fun decideExposeView() = RecyclerViewHelper.decideExposeView(this)
    override fun nestExpose(nestRecyclerView: DzRecyclerView) = RecyclerViewHelper.nestExpose(this, nestRecyclerView)
    override fun onCreateRecyclerViewItem(layout: DzRecyclerView, parent: View): RecyclerView.LayoutParams? = RecyclerViewHelper.createLayoutParams(this, layout, parent)

    companion object {
        /** 普通组件加载中样式 */
        const val STYLE_COMMON = 0

        /** 阅读页内部组件加载中样式 */
        const val STYLE_READER = 1

        /** 阅读页全局toast组件加载中样式 */
        const val STYLE_READER_TOAST = 2
    }
}
