/*
 * Base class for dialogs drawn as views inside an activity's window. show() posts attachToWindow,
 * which finds or creates the DialogManager kept as a tag on the container (contentFrameLayout if
 * set, else the window decor view), adds the dialog, sizes its content, plays the enter animation
 * and calls onShow. dismiss() acts once: it plays the exit animation, whose listener ends in
 * onDismissFinished, or removes at once; removeDialog then detaches through the manager and calls
 * notifyDismissed. DialogSetting holds the cancel, backdrop and sizing flags read along this path.
 */
package com.dz.platform.common.base.ui.dialog

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.bean.UIContainerProps
import com.dz.platform.common.base.ui.PBaseDialogActivity
import com.dz.platform.common.base.ui.component.PPageComponent
import res.R
import app.ui.shape.findActivity
import ui.dialog.getDialogManager

abstract class PDialogComponent<VB : ViewDataBinding>(context: Context) : PPageComponent<VB>(context) {

    /**
     * Only one animation per animateOut carries this listener (the dialog's own when stacked, the
     * backdrop fade otherwise), so removal runs once, when that animation ends.
     */
    private val hideAnimationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            onExitAnimationStart()
        }

        override fun onAnimationEnd(animation: Animation) {
            onExitAnimationEnd()
            onDismissFinished()
        }

        override fun onAnimationRepeat(animation: Animation) {
        }
    }

    /**
     * Once dismiss sets it, later dismiss calls return early and a show still waiting in its
     * posted block does not attach.
     */
    private var dismissing = false

    private var onShowListener: ((PDialogComponent<*>) -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null

    companion object {
        private fun attachToWindow(dialogView: PDialogComponent<*>, activity: Activity) {
            // The empty listener consumes taps on the content itself, so only taps on the
            // surrounding area reach the dialog view's listener and can dismiss it.
            dialogView.mViewBinding.root.setOnClickListener { }
            dialogView.setOnClickListener {
                if (dialogView.dialogSetting.cancelOnTouchOutside) {
                    dialogView.dismiss()
                }
            }
            // One manager per container, stored in the view tag, so every dialog shown in the same
            // container joins the same stack.
            val contentView = dialogView.contentFrameLayout
                ?: activity.window.decorView as FrameLayout
            var dialogManager =
                contentView.getTag(R.id.common_dialog_manager_tag) as
                    DialogManager?
            if (dialogManager == null) {
                dialogManager =
                    DialogManager(contentView)
                contentView.setTag(R.id.common_dialog_manager_tag, dialogManager)
            }
            dialogManager.addDialog(dialogView)
            // If the binding root has no layout params, sizing is skipped. fullScreen sets both
            // width and height to MATCH_PARENT, fullWidth only the width.
            val contentParams = dialogView.mViewBinding.root.layoutParams
            if (contentParams != null && (dialogView.dialogSetting.fullWidth || dialogView.dialogSetting.fullScreen)) {
                contentParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                if (dialogView.dialogSetting.fullScreen) contentParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                dialogView.mViewBinding.root.layoutParams = contentParams
            }

            // A resource id of 0 or less means no enter animation.
            if (dialogView.getEnterAnim() > 0) {
                dialogView.animateIn()
            }

            // Runs after the view is in the container, so show listeners see an attached dialog.
            dialogView.onShow()

        }
    }

    private val cancel: Boolean
        private get() {
            Logger.log("PDialogComponent", "getCancel")
            return false
        }
    private val containerDialogManager: DialogManager?
        private get() {
            // Show and dismiss dispatch goes to the manager returned by the activity's
            // getDialogManager(); with no activity nothing is dispatched.
            val activity = this.findActivity
            return if (activity != null) {
                activity.getDialogManager()
            } else null
        }

    val dialogSetting = DialogSetting()

    private var contentFrameLayout: FrameLayout? = null

    init {
        setTag(
            R.id.common_container_tag, getUiTag()
        )

        Logger.log("PDialogComponent", "constructor finish")
    }

    private var title: String? = null

    abstract override fun initData()
    abstract override fun initView()
    abstract override fun initListener()

    private fun setContainerTitle(title: String) {
        setTag(R.id.common_container_title, title)
    }

    fun removeDialog() {
        // Looks in the same container attachToWindow used; with no activity only notifyDismissed
        // runs.
        val activity: Activity? = this.findActivity
        if (activity != null) {
            var content = contentFrameLayout
            if (content == null) {
                val decorView = activity.window.decorView
                if (decorView is FrameLayout) {
                    content = decorView
                }
            }
            if (content != null) {
                val tag = content.getTag(R.id.common_dialog_manager_tag)
                if (tag != null) {
                    if (tag is DialogManager) {
                        val manager = tag
                        // The manager is asked to remove only while it still holds dialogs.
                        if (manager.hasDialogs()) {
                            manager.removeDialog(this)
                        }
                    }
                }
                // A PBaseDialogActivity host is finished with the dialog, whether or not a manager
                // was found.
                if (activity is PBaseDialogActivity) {
                    activity.finish()
                }
            }
        }
        // Called on every path, so dismiss listeners fire even when the view was not detached.
        notifyDismissed()
    }

    fun onDismissFinished() {
        removeDialog()
    }

    /**
     * 播放进入对话框动画
     */
    fun animateIn() {
        // isClickable is false during the animation, so the outside-tap listener set in
        // attachToWindow cannot dismiss the dialog mid-animation.
        val inAnim = AnimationUtils.loadAnimation(context, getEnterAnim())
        inAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                isClickable = false
                onEnterAnimationStart()
            }

            override fun onAnimationEnd(animation: Animation) {
                isClickable = true
                onEnterAnimationEnd()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        // Runs after addDialog, so the count includes this dialog: only a dialog alone in its
        // container fades in its backdrop wrapper, while a stacked one animates just itself. The
        // parent must be a ViewGroup, which holds once attached.
        if (!isStacked) {
            (parent as ViewGroup).startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.common_alpha_in
                )
            )
        }
        startAnimation(inAnim)
    }

    /**
     * 播放消失对话框动画
     */
    fun animateOut() {
        // Captured before the animations start, while this dialog is still counted.
        val stacked = isStacked
        val anim = AnimationUtils.loadAnimation(context, getExitAnim())
        if (stacked) {
            anim.setAnimationListener(hideAnimationListener)
        }
        startAnimation(anim)
        if (!stacked) {
            val windowAnim = AnimationUtils.loadAnimation(context, R.anim.common_alpha_out)
            // Same duration as the dialog's exit, so the backdrop fade, which carries the removal
            // listener here, ends together with it.
            windowAnim.duration = anim.duration
            windowAnim.setAnimationListener(hideAnimationListener)
            (parent as ViewGroup).startAnimation(windowAnim)
        }
    }

    /**
     * True when the container's manager holds more than one dialog. The tag of contentFrameLayout
     * is read if one was set, otherwise the decor view tag.
     */
    val isStacked: Boolean
        get() {
            // Example: two dialogs in the container give a count of 2 and true; a lone dialog
            // being dismissed still counts 1 until removal, so false.
            val activity = this.findActivity
            if (activity != null) {
                val decorView = contentFrameLayout ?: activity.window.decorView as FrameLayout
                val tag = decorView.getTag(R.id.common_dialog_manager_tag)
                if (tag != null) {
                    if (tag is DialogManager) {
                        val manager = tag
                        return manager.dialogCount > 1
                    }
                }
            }
            return false
        }

    /**
     * 通知消失监听器
     */
    open fun notifyDismissed() {
        // The local listener runs before the manager's listeners; with no activity only it runs.
        onDismissListener?.invoke()
        val dm = containerDialogManager
        dm?.dispatchDismiss(this)
    }

    /**
     * 进入动画开始
     */
    open fun onEnterAnimationStart() {}

    /**
     * 进入动画结束
     */
    open fun onEnterAnimationEnd() {}

    /**
     * 退出动画开始
     */
    open fun onExitAnimationStart() {}

    /**
     * 退出动画结束
     */
    open fun onExitAnimationEnd() {}

    /**
     * 曝光回调
     */
    override fun decideExposeView() {
        // This and the recycler hooks below delegate to RecyclerViewHelper with this view.
        RecyclerViewHelper.decideExposeView(this)
    }

    /**
     * 获取嵌套的 recycler view
     */
    override fun getNestRecyclerView(parentView: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, parentView)
    }

    /**
     * 获取容器内部recycler view 的 cell
     */
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int =
        RecyclerViewHelper.getRecyclerViewItemPosition(this)

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, view)
    }

    override fun onCreateRecyclerViewItem(
        parentDzRecycler: DzRecyclerView,
        onCreateItemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.createLayoutParams(
            this,
            parentDzRecycler,
            onCreateItemView
        )
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerViewHelper.exposeView(this, isExpose)
    }

    open fun dismiss() {
        if (dismissing) {
            return
        }
        dismissing = true
        // Without an exit animation, or when not attached, removal happens at once.
        if (getExitAnim() > 0 && parent != null) {
            animateOut()
        } else {
            removeDialog()
        }
    }

    /**
     * Emptied here; base initialization runs through doInitByIntent, which calls the parent doInit
     * with no attributes.
     */
    override fun doInit(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {}

    open fun doInitByIntent(intent: RouteIntent?) {
        super.doInit(context, null, 0)
    }

    /**
     * 对话框显示
     */
     open fun onShow() {
        // Same order as notifyDismissed: local listener first, then the manager.
        onShowListener?.invoke(this)
        val dm = containerDialogManager
        if (dm != null) {
            dm.dispatchShow(this)
            Logger.log("DialogManager", "PDialogComponent show ")
        }
    }

    /**
     * 获取容器属性
     */
    /** The same props as getContainerProps(), as a property. */
    @get:JvmName("containerPropsValue")
    val containerProps: UIContainerProps
        get() = getContainerProps()

    fun getContainerProps(): UIContainerProps {
        // Created lazily and cached in a view tag, so every call returns the same instance.
        var props = getTag(R.id.common_container_props) as UIContainerProps?
        if (props == null) {
            props = UIContainerProps()
            setTag(R.id.common_container_props, props)
        }
        return props
    }

    /**
     * 进入动画
     */
    open fun getEnterAnim(): Int = R.anim.common_dialog_in

    /**
     * 结束动画
     */
    open fun getExitAnim(): Int = R.anim.common_dialog_out

    fun getTitle(): String? {
        return title
    }

    fun setTitle(title: String) {
        this.title = title
        // Kept both in the field and in the common_container_title view tag.
        setContainerTitle(title)
    }

    fun setContentFrameLayout(fl: FrameLayout) {
        contentFrameLayout = fl
    }

    fun setOnDismissListener(block: () -> Unit) {
        onDismissListener = block
    }

    fun setOnShowListener(block: (PDialogComponent<*>) -> Unit) {
        onShowListener = block
    }

    /**
     * 同时容许的最大实例个数，超过后关闭最早添加的实例
     */
    open fun maxInstanceSize(): Int {
        // Example: with the default 1, adding a second dialog of the same tag dismisses the first.
        return 1
    }

    open fun onBackPress(): Boolean {
        // Returns true even when not cancelable, so the back press is consumed while a dialog is
        // topmost.
        if (dialogSetting.cancelable) {
            dismiss()
        }
        return true
    }

    /**
     * 展示对话框
     */
    open fun show() {
        Logger.log("thisDialog", this::class.java.simpleName)
        // Without an activity the dialog is not shown. Posting to the content view delays
        // attaching to a later main-thread pass; if dismiss is called first, the posted block
        // skips attaching.
        val activity = this.findActivity ?: return
        activity.findViewById<View>(android.R.id.content)?.post {
            if (!dismissing) {
                attachToWindow(this, activity)
            }
        }
    }

    class DialogSetting {
        /**
         * Sets both flags at once: back press and a touch outside the dialog.
         */
        fun setCancelableAll(cancel: Boolean) {
            cancelable = cancel
            cancelOnTouchOutside = cancel
        }

        /** Whether the back press dismisses the dialog. */
        @set:JvmName("assignCancelable")
        var cancelable = true

        /** Whether a touch outside the dialog dismisses it. */
        @set:JvmName("assignCancelOnTouchOutside")
        var cancelOnTouchOutside = true

        /**
         * Read from app resources when the setting is created; addDialog paints it on the wrapper
         * and removeDialog restores it when this dialog becomes topmost again.
         */
        @set:JvmName("assignBackgroundColor")
        var backgroundColor: Int = ContextCompat.getColor(
            AppModule.application,
            R.color.common_75_000000_60_000000
        )

        // The dialogs of the other parts set the same three values under these names.

        @get:JvmName("isCancelableValue")
        @set:JvmName("assignIsCancelable")
        var isCancelable: Boolean
            get() = cancelable
            set(value) {
                cancelable = value
            }

        /**
         * setCancelable and setDismissOnBack write the same cancelable flag that onBackPress
         * reads.
         */
        fun setCancelable(cancel: Boolean) {
            cancelable = cancel
        }

        fun setDismissOnBack(dismiss: Boolean) {
            cancelable = dismiss
        }

        @get:JvmName("cancelOutsideValue")
        @set:JvmName("assignCancelOutside")
        var cancelOutside: Boolean
            get() = cancelOnTouchOutside
            set(value) {
                cancelOnTouchOutside = value
            }

        @get:JvmName("isCanceledOnTouchOutsideValue")
        @set:JvmName("assignIsCanceledOnTouchOutside")
        var isCanceledOnTouchOutside: Boolean
            get() = cancelOnTouchOutside
            set(value) {
                cancelOnTouchOutside = value
            }

        /**
         * Each of these setters writes the one cancelOnTouchOutside flag read by the outside-tap
         * listener, so the last call wins.
         */
        fun setCancelOutside(cancel: Boolean) {
            cancelOnTouchOutside = cancel
        }

        fun setCancelOnOutside(cancel: Boolean) {
            cancelOnTouchOutside = cancel
        }

        fun setCancelOnTouchOutside(cancel: Boolean) {
            cancelOnTouchOutside = cancel
        }

        fun setCanceledOnTouchOutside(cancel: Boolean) {
            cancelOnTouchOutside = cancel
        }

        fun setOutsideDismiss(dismiss: Boolean) {
            cancelOnTouchOutside = dismiss
        }

        fun setDismissOnTouchBackground(dismiss: Boolean) {
            cancelOnTouchOutside = dismiss
        }

        fun setBackgroundColor(color: Int) {
            backgroundColor = color
        }

        /** Whether the content spans the whole width. */
        var fullWidth = false

        /** Whether the content fills the whole screen. */
        @set:JvmName("assignFullScreen")
        var fullScreen = false

        /**
         * fullScreen also widens the content, so fullWidth need not be set with it.
         */
        fun setFullScreen(full: Boolean) {
            fullScreen = full
        }
    }
}
