/*
 * Keeps a registry of overlay component classes with their bound data and draws them over each
 * started Activity whose background is not transparent. The shared instance registers Activity
 * lifecycle callbacks when it is created. onActivityStarted builds a component and attaches it to
 * the decor view, while onActivityStopped and onActivityDestroyed detach it. register stores a
 * class and shows it on the top Activity at once; unregister drops it and detaches it from the top
 * Activity. activityName records the Activity last shown on, which the start and stop handlers
 * skip.
 */
package com.dz.business.elvotec.helper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityStackUtil
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import factory.ComponentFactory

/**
 * 全局运营组件管理，在各Activity上管理组件view的show
 */
class OperaOverallHelper {
    /**
     * mutableMapOf keeps insertion order, so components are re-attached in registration order;
     * re-registering a class replaces its data.
     */
    val components: MutableMap<Class<UIConstraintComponent<ViewDataBinding, Any?>>, Any> =
        mutableMapOf()
    /**
     * Written only by showComponent, before it checks registration, and compared by the start and
     * stop handlers to skip that Activity.
     */
    var activityName :String? = null
        private set

    init {
        // 注册 ActivityLifecycleCallbacks
        AppModule.getApplication().registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                LogUtil.d("OperaReVipHelper", "onActivityCreated: ${activity.javaClass.simpleName}")
            }

            // Skips the Activity that last received components and any Activity with a transparent
            // window background; every other started Activity gets a fresh view of each registered
            // component.
            override fun onActivityStarted(activity: Activity) {
                // 判断是否切换到其他页面
                if (activity != ActivityStackUtil.findActivity(activityName) && !hasTransparentBackground(activity)) {
                    // 当 Activity 进入前台时显示卡片
                    components.forEach { (component, data) ->
                        showComponent(activity, component, data)
                    }
                }
                LogUtil.d("OperaReVipHelper", "onActivityStarted: ${activity.javaClass.simpleName}")
            }

            override fun onActivityResumed(activity: Activity) {
                LogUtil.d("OperaReVipHelper", "onActivityResumed: ${activity.javaClass.simpleName}")
            }

            override fun onActivityPaused(activity: Activity) {
                LogUtil.d("OperaReVipHelper", "onActivityPaused: ${activity.javaClass.simpleName}")
            }

            // Trace: shown on A sets activityName to A; starting B shows on B and sets B; stopping
            // A then detaches A's views because A is not B; returning to A shows on A again and
            // stopping B detaches B's views.
            override fun onActivityStopped(activity: Activity) {
                // 判断是否切换到其他页面，并隐藏指定的 Activity 的卡片
                if (activity != ActivityStackUtil.findActivity(activityName) && !hasTransparentBackground(activity)) {
                    // 当 Activity 不可见时隐藏卡片
                    components.forEach { (component, data) ->
                        removeComponentIfRegistered(activity, component)
                    }
                }
                LogUtil.d("OperaReVipHelper", "onActivityStopped: ${activity.javaClass.simpleName}")
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                LogUtil.d("OperaReVipHelper", "onActivitySaveInstanceState: ${activity.javaClass.simpleName}")
            }

            // Runs without the activityName or background checks, so each registered component's
            // view is taken off the destroyed Activity.
            override fun onActivityDestroyed(activity: Activity) {
                components.forEach { (component, data) ->
                    removeComponentIfRegistered(activity, component)
                }
                LogUtil.d("OperaReVipHelper", "onActivityDestroyed: ${activity.javaClass.simpleName}")
            }
        })
    }

    /**
     * 根据 content 区域计算组件在 view 中的布局参数
     */
    private fun createOverlayLayoutParams(view: View): FrameLayout.LayoutParams {
        // The argument is the decor view; the margins make the overlay cover only the vertical
        // span of its content area.
        val topViewGroup = view.findViewById<View>(android.R.id.content) as FrameLayout

        val topLocation = IntArray(2)
        topViewGroup.getLocationOnScreen(topLocation)
        val topBottom = topLocation[1] + topViewGroup.height

        val currentLocation = IntArray(2)
        view.getLocationOnScreen(currentLocation)
        val currentTop = currentLocation[1]
        val currentBottom = currentTop + view.height

        // Example: decor top 0, height 2400; content top 80, height 2200, so content bottom 2280;
        // topMargin is 80 and bottomMargin is 2400 - 2280 = 120.
        val topMargin = topLocation[1] - currentTop
        val currentHeight = currentBottom - topBottom
        // A decor view ending above the content bottom would give a negative margin, so it is
        // clamped to 0.
        val bottomMargin = if (currentHeight < 0) {
            0
        } else {
            currentHeight
        }
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        layoutParams.topMargin = topMargin
        layoutParams.bottomMargin = bottomMargin

        return layoutParams
    }

    /**
     * 判断 Activity 是否有透明背景
     */
    private fun hasTransparentBackground(activity: Activity): Boolean {
        // Only the resource id resolved from windowBackground is compared with the platform
        // transparent color, so a literal color or any other resource counts as not transparent;
        // any exception counts as not transparent too.
        try {
            val typedValue = TypedValue()
            activity.theme.resolveAttribute(android.R.attr.windowBackground, typedValue, true)
            return typedValue.resourceId == android.R.color.transparent
        } catch (e: Exception) {
            return false
        }
    }


    /**
     * 从 Activity 的 DecorView 中移除 view
     */
    private fun removeComponentView(
        activity: Activity,
        component: Class<out UIConstraintComponent<ViewDataBinding, Any?>>
    ) {
        val decorView = activity.window.decorView as? FrameLayout ?: return
        // Matches a direct child whose runtime class name equals the component class name, so only
        // the first such child is removed; a decor view that is not a FrameLayout is left
        // unchanged.
        decorView.children.firstOrNull { it.javaClass.name == component.name }?.let {
            val contentView = activity.window.decorView as? FrameLayout
            contentView?.removeView(it)
        }
    }

    /**
     * 从 组件 中移除 view，如果它已经注册
     */
    private fun removeComponentIfRegistered(
        activity: Activity,
        component: Class<out UIConstraintComponent<ViewDataBinding, Any?>>
    ) {
        // A class that was never registered leaves the decor view untouched.
        val isRegistered = components.keys.any { it == component }
        if (isRegistered) {
            removeComponentView(activity, component)
        }
    }

    /**
     * 创建View
     */
    private fun <D> showComponent(
        activity: Activity,
        component: Class<UIConstraintComponent<ViewDataBinding, Any?>>,
        data: D
    ) {
        // Set before the registration check, so even an unregistered class marks this Activity as
        // the one to skip.
        activityName = ActivityStackUtil.getActivityName(activity)
        val findComponent = components.entries.find { it -> component == it.key }
        if (findComponent != null) {
            // A new instance is created and bound to the data for every show, not reused between
            // Activities.
            val componentInstance = ComponentFactory.create(component, activity)
            componentInstance.bindData(data)
            var decorView = activity.window.decorView
            (decorView as? FrameLayout)?.let { frameLayout ->
                frameLayout.post {
                    removeComponentView(activity, component)
                    frameLayout.addView(componentInstance, createOverlayLayoutParams(frameLayout))
                }
            }
        }
    }

    /**
     * 注册组件类
     */
    @Suppress("UNCHECKED_CAST")
    fun <D : Any> register(
        component: Class<out UIConstraintComponent<out ViewDataBinding, out Any>>,
        data: D
    ) {
        // The unchecked cast only narrows the wildcard types so the class can serve as a map key.
        components[component as Class<UIConstraintComponent<ViewDataBinding, Any?>>] = data
        // Shown immediately on the top Activity if one exists; other Activities receive it when
        // they next start.
        ActivityStackUtil.getTopActivity()?.let { showComponent(it, component, data) }
    }

    /**
     * 解注册组件类
     */
    @Suppress("UNCHECKED_CAST")
    fun unregister(component: Class<out UIConstraintComponent<out ViewDataBinding, out Any>>) {
        // All of unregister runs only when a top Activity exists; with none, the entry stays in
        // components.
        ActivityStackUtil.getTopActivity()?.let {
            val isRegistered = components.keys.any { it == component }
            if (isRegistered) {
                components.remove(component as Class<UIConstraintComponent<ViewDataBinding, Any?>>)
            }
            removeComponentView(it, component as Class<UIConstraintComponent<ViewDataBinding, Any?>>)
        }
    }

    companion object {
        /**
         * Created lazily on first access, so the lifecycle callbacks are registered once with the
         * application.
         */
        val instance: OperaOverallHelper by lazy {
            OperaOverallHelper()
        }
    }
}
