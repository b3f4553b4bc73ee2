package com.dz.business.welfare.ui.widget

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import app.res4.LayoutIds
import res.R
import res.StringIds
import app.common.AppSession
import app.common.CompositeThemeProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DensityUtils
import com.dz.foundation.base.utils.Logger
import com.dz.platform.common.toast.ToastUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import java.util.UUID
import app.track.TrackEvents
import account.AccountStore

/** 桌面小组件管理 */
object AppWidgetHelper {
    /**
     * Origin of the current add-widget request. It is -1 until setSource is called and is never
     * reset here; Book4x1Widget.onEnabled treats 1 as the welfare center.
     */
    private var source: Int = -1

    /**
     * Reports a failed widget add with result "0"; the success counterpart with "1" is sent from
     * the providers' onEnabled.
     */
    fun trackAddFailed() {
        // 添加桌面组件
        TrackEvents.pushAction()
            .widgetAdd()
            .setResult("0") // 0否
            .track() // 结束
    }

    fun getSource():Int {
        return source
    }

    /**
     * 触发来源
     */
    fun setSource(source: Int) {
        AppWidgetHelper.source = source
    }

    fun refreshBook4x1(context: Context) {
        // Below API 26 nothing is redrawn, which matches the level requestPinWidget needs to add a
        // widget at all.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        // Skips all work, including the cover download, when no 4x1 instance is on the home
        // screen.
        val isHas = hasWidgetOf(context, Book4x1Widget::class.java)
        if (!isHas) {
            return
        }
        // An empty book id means there is no reading record, so the init layout opens the shelf
        // tab instead of the reader.
        if (AccountStore.getBookId().isEmpty()) {
            // 没有阅读记录
            val remoteViews = RemoteViews(context.packageName, LayoutIds.welfare_widget4x1_init)
            // Null theme values leave the layout's own drawables and colors in place.
            CompositeThemeProvider.widgetCoverBorderBackground?.let {
                // 封面边框色
                remoteViews.setInt(
                    R.id.ivRightBg,
                    "setBackgroundResource",
                    it
                )
            }
            // 阅读按钮
            CompositeThemeProvider.widgetReadButtonBackground?.let {
                remoteViews.setInt(
                    R.id.tv_read,
                    "setBackgroundResource",
                    it
                )
            }
            CompositeThemeProvider.widgetReadButtonTextColor?.let {
                remoteViews.setTextColor(R.id.tv_read, it)
            }
            setRootClickUri(
                context,
                remoteViews,
                "dz://${AppModule.packageName}?launchFrom=widget&action=main&param={\"selectedTab\":\"shelf\"}"
            )
            // The ComponentName addresses every instance of this provider at once, so all placed
            // 4x1 widgets show the same content.
            AppWidgetManager.getInstance(context).updateAppWidget(
                ComponentName(context, Book4x1Widget::class.java),
                remoteViews
            )
            return
        }
        // This RemoteViews is created before the asynchronous load and captured by the callback,
        // so the border background set here survives into update4x1Widget.
        val remoteViews = RemoteViews(context.packageName, LayoutIds.welfare_widget4x1)
        CompositeThemeProvider.widgetCoverBorderBackground?.let {
            // 封面边框色
            remoteViews.setInt(
                R.id.ivRightBg,
                "setBackgroundResource",
                it
            )
        }
        // The update happens only when Glide delivers the bitmap; if the load fails, the widget
        // keeps whatever it showed before.
        loadBookCover(context) {
            update4x1Widget(remoteViews, context, it)
        }
    }

    fun refreshBook2x2(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val isHas = hasWidgetOf(context, Book2x2Widget::class.java)
        if (!isHas) {
            return
        }

        // Same split as the 4x1 case, but the 2x2 init layout gets no cover border background.
        if (AccountStore.getBookId().isEmpty()) {
            // 无阅读记录
            val remoteViews = RemoteViews(context.packageName, LayoutIds.welfare_widget2x2_init)
            CompositeThemeProvider.widgetReadButtonBackground?.let {
                remoteViews.setInt(
                    R.id.tv_read,
                    "setBackgroundResource",
                    it
                )
            }
            CompositeThemeProvider.widgetReadButtonTextColor?.let {
                remoteViews.setTextColor(R.id.tv_read, it)
            }
            setRootClickUri(
                context,
                remoteViews,
                "dz://${AppModule.packageName}?launchFrom=widget&action=main&param={\"selectedTab\":\"shelf\"}"
            )
            AppWidgetManager.getInstance(context).updateAppWidget(
                ComponentName(context, Book2x2Widget::class.java),
                remoteViews
            )
            return
        }

        // Unlike the 4x1 case, the book layout is built inside update2x2Widget after the bitmap
        // arrives.
        loadBookCover(context) {
            update2x2Widget(context, it)
        }
    }

    /**
     * True when at least one instance of either widget size is placed.
     */
    fun hasAnyWidget(context: Context): Boolean {
        return (hasWidgetOf(context, Book4x1Widget::class.java)
                || hasWidgetOf(context, Book2x2Widget::class.java))
    }

    fun hasWidgetOf(context: Context, target: Class<*>): Boolean {
        val widgetManager = AppWidgetManager.getInstance(context)
        val provider = ComponentName(context, target)
        // An empty id array, meaning nothing is placed, skips the loop and yields false.
        val allIds = widgetManager.getAppWidgetIds(provider)
        for (id in allIds) {
            // Each id's provider class name is compared with the requested class.
            val className = widgetManager.getAppWidgetInfo(id).provider.className
            if (target.name == className) {
                return true
            }
        }
        return false
    }

    fun requestPinWidget(context: Context, cls: Class<*>) {
        // Pinning needs API 26 and a launcher that supports it. Either failure is tracked and
        // shown as a toast, and nothing else happens.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            trackAddFailed()
            ToastUtils.showNonEmpty(context.getString(StringIds.welfare_add_widget_failed))
            return
        }
        //Not supported by the support manager.
        if (AppWidgetManager.getInstance(context).isRequestPinAppWidgetSupported.not()) {
            trackAddFailed()
            ToastUtils.showNonEmpty(context.getString(StringIds.welfare_add_widget_failed))
            return
        }
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val myProvider = ComponentName(context, cls)
        // 只是描述，可有可无
        val successCallback = Bundle()
        val extra = Intent()
        // From Android 12 a PendingIntent must declare its mutability, so IMMUTABLE is used there;
        // older versions use UPDATE_CURRENT.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // The analytics hooks receive the same arguments as getBroadcast, one call before and one
        // after the PendingIntent is created.
        PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, extra, flag)
        // The callback broadcast carries an empty Intent with request code 0; the tracked success
        // comes from the providers' onEnabled, not from this broadcast.
        val successCallbackIntent = PendingIntent.getBroadcast(
            context,
            0, extra, flag
        )
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(successCallbackIntent, context, 0, extra, flag)

        // The launcher shows its own confirmation, and this call returns without waiting for the
        // user.
        appWidgetManager.requestPinAppWidget(myProvider, successCallback, successCallbackIntent)
    }

    /**
     * 2x2 桌面小组件更新
     */
    private fun update2x2Widget(context: Context, resource: Bitmap) = run {
        // Built fresh for each update, so nothing from a previous 2x2 render carries over.
        val remoteViews = RemoteViews(context.packageName, LayoutIds.welfare_widget2x2)
        val user = AccountStore
        val text = context.getString(StringIds.welfare_read_more)
        // The chapter index is zero-based, so index 9 means 10 chapters read.
        val lastReadChapter = user.getChapterIndex() + 1
        val notReadCount = user.getTotalChapters() - lastReadChapter
        // Used only when nothing is left unread: a non-zero book status gives "已读完", and zero
        // gives "已读到最新章".
        val readPercent = if (user.getBookStatus() != 0) {
            "已读完"
        } else {
            "已读到最新章"
        }
        // Past 200 chapters the remaining count is shown, otherwise the count read. With 300 total
        // and index 249, notReadCount is 50, giving "剩50章未读". Index 9 gives "已读10章". With 10 total
        // and index 9, notReadCount is 0, so readPercent is used.
        val percent = if (notReadCount > 0) {
            if (lastReadChapter > 200) {
                "剩${notReadCount}章未读"
            } else {
                "已读${lastReadChapter}章"
            }
        } else {
            readPercent
        }

        bindBookViews(
            remoteViews,
            resource,
            user.getBookName(),
            percent,
            text
        )
        // 立即阅读
        setRootClickUri(
            context,
            remoteViews,
            "dz://${AppModule.packageName}" +
                    "?launchFrom=widget" +
                    "&action=reader" +
                    "&timespace=${System.currentTimeMillis()}" +
                    "&param={\"bookId\":\"${AccountStore.getBookId()}\"" +
                    ",\"chapterId\":\"${AccountStore.getChapterId()}\"" +
                    ",\"fromType\":\"widget\"}"
        )
        // Redraws every placed 2x2 instance with this content.
        AppWidgetManager.getInstance(context).updateAppWidget(
            ComponentName(
                context, Book2x2Widget::class.java
            ), remoteViews
        )
    }

    /**
     * 4x1 桌面小组件更新
     */
    private fun update4x1Widget(remoteViews: RemoteViews, context: Context, resource: Bitmap) {
        val user = AccountStore
        // Formats the one-based chapter number into the subtitle resource, so index 4 becomes "5".
        val text = context.getString(
            StringIds.welfare_widget_subtitle,
            (user.getChapterIndex() + 1).toString()
        )
        val btnText = context.getString(StringIds.welfare_read_more)
        // Reuses the RemoteViews passed in from refreshBook4x1, which already carries the border
        // background.
        bindBookViews(
            remoteViews,
            resource,
            user.getBookName(),
            text,
            btnText
        )
        // 立即阅读
        setRootClickUri(
            context,
            remoteViews,
            "dz://${AppModule.packageName}" +
                    "?launchFrom=widget" +
                    "&action=reader" +
                    "&timespace=${System.currentTimeMillis()}" +
                    "&param={\"bookId\":\"${AccountStore.getBookId()}\"" +
                    ",\"chapterId\":\"${AccountStore.getChapterId()}\"" +
                    ",\"fromType\":\"widget\"}"
        )

        AppWidgetManager.getInstance(context).updateAppWidget(
            ComponentName(
                context, Book4x1Widget::class.java
            ), remoteViews
        )
    }

    /**
     * 绑定资源
     */
    fun bindBookViews(
        remoteViews: RemoteViews,
        resource: Bitmap?,
        title: String,
        content: String,
        btnText: String
    ) {
        remoteViews.setTextViewText(R.id.tv_app_name, AppSession.getAppName())
        // A null bitmap leaves the cover ImageView without an image; the callers in this object
        // always pass the loaded cover.
        remoteViews.setImageViewBitmap(R.id.iv_book_cover, resource)
        remoteViews.setTextViewText(R.id.tv_book_name, title)
        remoteViews.setTextViewText(R.id.tv_book_read_chapter, content)
        remoteViews.setTextViewText(R.id.tv_read, btnText)
        // 阅读按钮
        CompositeThemeProvider.widgetReadButtonBackground?.let {
            remoteViews.setInt(
                R.id.tv_read,
                "setBackgroundResource",
                it
            )
        }
        CompositeThemeProvider.widgetReadButtonTextColor?.let { remoteViews.setTextColor(R.id.tv_read, it) }
    }

    /**
     * 远程view设置点击事件
     */
    fun setRootClickUri(context: Context, remoteViews: RemoteViews, url: String) {
        val uri: Uri = Uri.parse(url)
        val openMainIntent = Intent(Intent.ACTION_VIEW, uri)
        // NEW_TASK lets the activity start from the home screen, where there is no calling
        // activity.
        openMainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        openMainIntent.setAction(Intent.ACTION_VIEW)
        openMainIntent.data = uri

        //Android S及以上使用PendingIntent.FLAG_IMMUTABLE
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        PushAutoTrackHelper.hookIntentGetActivity(context, 4097, openMainIntent, flag)
        // Every widget click uses request code 4097, and PendingIntents are matched on the
        // intent's action and data. The reader URIs carry a new timespace each time, so they never
        // match an older PendingIntent, while the fixed shelf URI can reuse an existing one.
        val clickedPi = PendingIntent.getActivity(
            context,
            4097, openMainIntent,
            flag
        )
        PushAutoTrackHelper.hookPendingIntentGetActivity(clickedPi, context, 4097, openMainIntent, flag)

        // Binding to rl_root makes a tap anywhere on the widget open the URI.
        remoteViews.setOnClickPendingIntent(R.id.rl_root, clickedPi)
    }

    @SuppressLint("CheckResult")
    fun loadBookCover(context: Context, bitmapReady: (Bitmap) -> Unit) {
        // The try only covers errors thrown while building the request. Load failures arrive
        // asynchronously and are not handled, so bitmapReady is simply never called.
        try {
            // The random UUID signature makes the cache key unique, so every refresh fetches the
            // current cover instead of a cached one. The override and RoundedCorners shape it to
            // 62x86 dp with 4 dp corners.
            Glide.with(context)
                .asBitmap()
                .load(AccountStore.getCoverUrl())
                .override(
                    DensityUtils.dp2px(62),
                    DensityUtils.dp2px(86)
                )
                .signature(ObjectKey(UUID.randomUUID()))
                .apply(
                    RequestOptions()
                        .transform(
                            RoundedCorners(DensityUtils.dp2px(4))
                        )
                )
                .into(object : CustomTarget<Bitmap>() {
                    // Left empty because the bitmap is handed off in onResourceReady and not kept
                    // by the target.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Logs the decoded size. createScaledBitmap then forces the exact 62x86 dp
                        // pixel size, whatever size was decoded.
                        Logger.log(
                            "widgetBitmap",
                            "resource  = ${resource.width} : ${resource.height}  byteCount:${resource.byteCount}  " +
                                    "allocationByteCount:${resource.allocationByteCount}"
                        )
                        // 缩放到封面尺寸
                        val generateBitmap = Bitmap.createScaledBitmap(
                            resource,
                            DensityUtils.dp2px(62), DensityUtils.dp2px(86), true
                        )
                        Logger.log(
                            "widgetBitmap",
                            "result  = ${generateBitmap.width} : ${generateBitmap.height}  byteCount:${generateBitmap.byteCount}  " +
                                    "allocationByteCount:${generateBitmap.allocationByteCount}"
                        )
                        // Glide delivers this on the main thread, and the caller pushes the bitmap
                        // into RemoteViews and updates the widgets.
                        bitmapReady.invoke(generateBitmap)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
