/*
 * Turns every click seen by the global listener into a page-click event. The listener hands each
 * view to trackElementClick inside a task. That method takes the properties set on the view and
 * fills each missing one from a fallback: container tag, props and title found by walking up the
 * parent chain, the resource or class name, visible text, or a click name recorded within the last
 * 500 ms. recordClickName and trackElementClick share lastClickName and lastClickTime, so a name
 * recorded just before a click is used by that click and then cleared.
 */
package com.dz.business.track.utis

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.dz.business.track.tracker.SensorTracker
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.TimeUtils
import com.dz.platform.common.base.bean.UIContainerProps
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.track.TrackEvents
import app.ui.click.ViewClickHelper
import track.view.getTrackProperties
import track.view.TrackTagIds

/**
 * 元素点击埋点工具类：
 * - 注册全局点击监听
 * - 收集视图及所在容器上的埋点属性并上报点击事件
 */
@NBSInstrumented
object ElementClickUtils {
    // 最近一次记录的点击名称与记录时间（供 button_function 兜底）
    private var lastClickName: String? = null
    /**
     * Null until the first recordClickName call; getPendingClickName treats null as 0.
     */
    private var lastClickTime: Long? = null


    /**
     * The instrumentation enter and exit calls bracket only the task launch; the tracking work
     * itself runs inside TaskManager.launchTask.
     */
    private val listener = View.OnClickListener { v ->
        NBSActionInstrumentation.onClickEventEnter(v)
        TaskManager.launchTask {
            trackElementClick(v)
        }
        NBSActionInstrumentation.onClickEventExit()
    }

    /**
     * 获取容器标识：
     * - 优先从当前 view 的 tag 读取
     * - 向上递归查找父容器 tag
     */
    private fun getContainerTag(view: View): String {
        // 如果当前 view 有标识，直接返回
        val tag = view.getTag(TrackTagIds.common_container_tag)
        // The view itself is checked before its ancestors, so the nearest tag wins: a button in an
        // item tagged shelf inside a page tagged home reports shelf. Non-View parents are passed
        // over but still walked through. An empty string means no tag was found anywhere up the
        // chain.
        if (tag != null) return tag.toString()
        // 否则递归父元素
        var parent = view.parent
        while (parent != null) {
            if (parent is View) {
                val pTag = parent.getTag(TrackTagIds.common_container_tag)
                if (pTag != null) return pTag.toString()
            }
            parent = parent.parent
        }
        return ""
    }

    /**
     * 获取元素标识：
     * - 从 view.id 对应资源名取
     * - 如无则用类名
     */
    private fun getElementName(view: View): String {
        var tag = ""
        // Ids of 0 or below, including View.NO_ID, skip the lookup. An id that is not a resource
        // entry makes getResourceEntryName throw; the exception is caught and the class name
        // fallback is used, such as TextView.
        if (view.id > 0) {
            tag = try {
                view.context.resources.getResourceEntryName(view.id)
            } catch (e: Exception) {
                ""
            }
        }
        if (TextUtils.isEmpty(tag)) {
            tag = view.javaClass.simpleName
        }
        return tag
    }

    /**
     * 记录点击名称及记录时间，500ms 内的点击埋点会用它作为 button_function 兜底
     * @param name 点击的名称标识
     */
    fun recordClickName(name: String?) {
        // Passing null clears the name but still stamps the time, so a later click cannot pick up
        // the old name.
        lastClickTime = TimeUtils.currentTime()
        lastClickName = name
    }

    /**
     * 注册全局点击监听
     */
    fun registerClickListener() {
        ViewClickHelper.addGlobalListener(listener)
    }

    /**
     * 获取容器携带的 props 数据
     */
    private fun getContainerProps(view: View): UIContainerProps? {
        val tag = view.getTag(TrackTagIds.common_container_props)
        // A tag of any other type is ignored and the search continues upward, so only a
        // UIContainerProps instance is returned, or null when none is found.
        if (tag != null && tag is UIContainerProps) {
            return tag
        }
        // 向上递归查找父视图
        var parent = view.parent
        while (parent != null) {
            if (parent is View) {
                val parentTag = parent.getTag(TrackTagIds.common_container_props)
                if (parentTag != null && parentTag is UIContainerProps) {
                    return parentTag
                }
            }
            parent = parent.parent
        }
        return null
    }


    /**
     * 获取容器标题：
     * - 优先从当前 view 的 tag 读取
     * - 向上递归查找父容器标题
     */
    private fun getContainerTitle(view: View): String? {
        // 如果当前 view 有标题，直接返回
        var tag = view.getTag(TrackTagIds.common_container_title)
        // Uses the same nearest-first walk as getContainerTag, but returns null instead of an
        // empty string when no title is found.
        if (tag != null) return tag.toString()
        // 否则递归父元素
        var parent = view.parent
        while (parent != null) {
            if (parent is View) {
                val pTag = parent.getTag(TrackTagIds.common_container_title)
                if (pTag != null) return pTag.toString()
            }
            parent = parent.parent
        }
        return null
    }

    /**
     * 获取页面名称：以当前 Activity 类名标识页面
     */
    private fun getPageName(view: View): String {
        var page = ""
        var ctx = findActivity(view.context)
        if (ctx != null) {
            // The page is the fully qualified Activity class name, or empty when the context does
            // not lead to an Activity.
            page = ctx.javaClass.name
        }
        return page
    }

    /**
     * 递归查找Activity
     */
    private fun findActivity(context: Context?): Activity? {
        if (context == null) return null
        if (context is Activity) return context
        // Application and Service contexts are not unwrapped and give null. Other contexts are
        // unwrapped one baseContext at a time until an Activity appears or the chain stops being a
        // ContextWrapper.
        if (context !is Application && context !is Service) {
            var ctx: Context? = context
            while (ctx != null && ctx is ContextWrapper) {
                ctx = ctx.baseContext
                if (ctx is Activity) return ctx
            }
        }
        return null
    }





    /**
     * 构建并上报点击埋点
     */
    fun trackElementClick(view: View) {
        try {
            // 读取 view 上设置的埋点属性
            val properties = view.getTrackProperties()

            val pageName = getPageName(view)
            val containerTag = getContainerTag(view)
            val containerProps = getContainerProps(view)
            // The result is never null: containerTag is a String, so with no property and no
            // routeAction it falls back to the container tag, which may be empty.
            val pType = properties.pType ?: containerProps?.routeAction ?: containerTag
            val title = properties.title ?: getContainerTitle(view)
            // rank_type 不兜底
            val rankType = properties.rankType
            val elementId = properties.elementId ?: getElementName(view)
            val elementContent = properties.elementContent ?: getViewText(view)
            // button_function 为空时用 500ms 内记录的点击名称兜底，并清除该记录
            val buttonFunction = properties.buttonFunction ?: getPendingClickName().also { recordClickName(null) }
            // bookId/bookName/channelId/channelName/columnId/columnName：属性为空时用容器 props 兜底
            val bookId = properties.bookId ?: containerProps?.bookId
            val bookName = properties.bookName ?: containerProps?.bookName
            val channelId = properties.channelId ?: containerProps?.channelId
            val channelName = properties.channelName ?: containerProps?.channelName
            val columnId = properties.columnId ?: containerProps?.columnId
            val columnName = properties.columnName ?: containerProps?.columnName
            val tagName = properties.tagName
            val elementParam = properties.elementParam
            // element_param 转为字符串
            val elementParamString = elementParam?.toString()

            val contentExt = properties.contentExt

            Logger.d("logClickInterceptor", "view:content:$elementContent")
            Logger.d("logClickInterceptor", "view:viewContainerId:$containerTag")
            Logger.d("logClickInterceptor", "view:elementId:$elementId")

            TrackEvents
                .pushAction()
                .pageClick()
                .ptype(pType) // 页面id（属性优先，容器 props 及容器标识兜底）
                .title(title) // 页面名称（属性优先，容器标题兜底）
                .eleId(elementId) // 组件标识（属性优先，资源名/类名兜底）
                .eleContent(elementContent) // 组件内容（属性优先，视图文本兜底）
                .elePramValue(elementParamString) // 元素参数
                .channelId(channelId)
                .channelName(channelName)
                .columnId(columnId)
                .columnName(columnName)
                .buttonFunction(buttonFunction) // 按钮功能（属性优先，最近记录的点击名称兜底）
                .bookId(bookId) // 书籍id（属性+容器兜底）
                .bookName(bookName) // 书籍名称（属性+容器兜底）
                .rankType(rankType) // 排行榜类型
                .tagName(tagName) // 标签名
                .contentExt(contentExt) // 扩展字段
                .taskName(properties.taskName) // 任务名称
                .taskType(properties.taskType) // 任务类型
                .positionName(properties.positionName) // 位置名称
                .track()

            // When ignoreAutoTrack is set, the property map is also attached to the view through
            // SensorTracker after the click event is sent.
            if (properties.ignoreAutoTrack) {
                SensorTracker.trackViewWithProps(view, properties.toMap())
            }

        } catch (throwable: Throwable) {
            // Any failure while reading tags or building the event is printed and swallowed, so
            // tracking never throws back into the click task.
            throwable.printStackTrace()
        }
    }

    /**
     * 递归获取view下文本（最多 20 个字符）
     */
    private fun getViewText(view: View?): String {
        if (view is TextView) {
            val text = view.text
            if (!TextUtils.isEmpty(text)) {
                var result = text.toString()
                if (result.length > 20) result = result.substring(0, 20)
                return result
            }
        }
        if (view is Button) {
            val text = view.text
            if (!TextUtils.isEmpty(text)) {
                var result = text.toString()
                if (result.length > 20) result = result.substring(0, 20)
                return result
            }
        }
        // Child texts are collected depth-first, with empty ones skipped, joined with underscores
        // and only then cut to 20 characters: children Play and Now give Play_Now.
        if (view is ViewGroup) {
            val count = view.childCount
            val builder = StringBuilder()
            for (i in 0 until count) {
                val child = view.getChildAt(i)
                val childText = getViewText(child)
                if (!TextUtils.isEmpty(childText)) {
                    if (builder.isNotEmpty()) builder.append("_")
                    builder.append(childText)
                }
            }
            var result = builder.toString()
            if (result.length > 20) result = result.substring(0, 20)
            return result
        }
        return ""
    }

    

    /**
     * 获取“挂起”的点击名称（若在最近 500ms 内被记录）
     */
    private fun getPendingClickName(): String? {
        val now = TimeUtils.currentTime()
        // Only a gap strictly under 500 ms counts: a name recorded 499 ms ago is returned, and one
        // recorded 500 ms ago is not.
        return if (now - (lastClickTime ?: 0L) < 500L) lastClickName else null
    }

}
