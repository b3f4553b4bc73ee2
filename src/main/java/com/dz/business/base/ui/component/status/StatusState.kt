/*
 * Holds the settings of one status view (status type, title, text, icons, style, duration, error
 * and action listener) in mutable fields whose setters each return the same instance, so calls can
 * be chained in any order. The getters for title, text and icons fall back to defaults chosen by
 * the current status type when nothing usable was set, so the defaults follow the last
 * setStatusType call. The companion resolves the empty-state icons from the theme provider, with
 * bundled drawables as fallback.
 */
package com.dz.business.base.ui.component.status

import android.text.TextUtils
import com.dz.foundation.network.requester.RequestException
import app.common.CompositeThemeProvider
import app.resources.DrawableIds

class StatusState {
    companion object {
        /**
         * Evaluated once, when the companion is first used: the theme value wins when it is
         * non-null, otherwise the bundled empty drawable is used, and later theme changes are not
         * picked up.
         */
        val DEFAULT_EMPTY_ICON = CompositeThemeProvider.pressedColor ?: DrawableIds.bbase_ic_empty

        /** The icon of the empty state ([DEFAULT_EMPTY_ICON]). */
        fun defaultEmptyIconRes(): Int = DEFAULT_EMPTY_ICON

        /** The icon of the empty state ([DEFAULT_EMPTY_ICON]). */
        val defaultEmptyIcon: Int
            get() = DEFAULT_EMPTY_ICON
        /**
         * Same rule as DEFAULT_EMPTY_ICON, using the theme's background value and the small empty
         * drawable as fallback.
         */
        val DEFAULT_EMPTY_SMALL_ICON =
            CompositeThemeProvider.backgroundColor ?: DrawableIds.bbase_ic_empty_small
    }

    private var title: String? = null
    private var text: String? = null

    private var imageRes: Int = 0
    private var style: Int = 0
    private var textRes: Int = 0
    // 0: content, 1: empty, 2: error, 3: loading, 4: custom
    private var statusType: Int = 0
    private var actionListener: StatusComponent.ActionListener? = null
    /**
     * 500 ms matches the default of StatusBuilder.showLoading, so a state never given a duration
     * behaves like a default loading call.
     */
    private var duration: Long = 500L
    private var error: Throwable? = null
    /**
     * Null means unset; getIconRes then returns getDefaultMode instead, so that getter never
     * yields null.
     */
    private var iconRes: Int? = null
    /**
     * 0 means no override, and getResolvedIcon then falls back to getDefaultIcon.
     */
    private var iconOverride: Int = 0

    fun setImageRes(imageRes: Int): StatusState {
        this.imageRes = imageRes
        return this
    }

    fun setStyle(style: Int): StatusState {
        this.style = style
        return this
    }

    fun setTextRes(textRes: Int): StatusState {
        this.textRes = textRes
        return this
    }

    fun setDuration(duration: Long): StatusState {
        this.duration = duration
        return this
    }

    fun setActionListener(actionListener: StatusComponent.ActionListener?): StatusState {
        this.actionListener = actionListener
        return this
    }

    fun setError(error: Throwable?): StatusState {
        this.error = error
        return this
    }

    fun setText(text: String?): StatusState {
        this.text = text
        return this
    }

    fun setIconRes(iconRes: Int?): StatusState {
        this.iconRes = iconRes
        return this
    }

    fun setIconOverride(iconOverride: Int): StatusState {
        this.iconOverride = iconOverride
        return this
    }

    fun setTitle(title: String?): StatusState {
        this.title = title
        return this
    }

    fun setStatusType(statusType: Int): StatusState {
        this.statusType = statusType
        return this
    }

    fun getImageRes(): Int {
        return imageRes
    }

    fun getStyle(): Int {
        return style
    }

    fun getTextRes(): Int {
        return textRes
    }

    fun getDuration(): Long {
        return duration
    }

    fun getActionListener(): StatusComponent.ActionListener? {
        return actionListener
    }

    fun getError(): Throwable? {
        return error
    }

    fun getIconRes(): Int? {
        return iconRes ?: getDefaultMode()
    }

    /**
     * Example: with override 0 and status type 1 this returns DEFAULT_EMPTY_ICON; with override 42
     * it returns 42 whatever the type.
     */
    fun getResolvedIcon(): Int {
        return if (iconOverride == 0) getDefaultIcon() else iconOverride
    }

    fun getStatusType(): Int {
        return statusType
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so an explicitly empty title still gets the
     * default; getText uses ?: instead and keeps an empty text.
     */
    fun getTitle(): String? {
        if (TextUtils.isEmpty(title)) {
            return getDefaultTitle()
        }
        return title
    }

    fun getText(): String {
        return text ?: getDefaultText()
    }

    /**
     * Type 2 takes the theme's hint value, or the network error drawable when that is null; every
     * other type, content and loading included, gets DEFAULT_EMPTY_ICON.
     */
    fun getDefaultIcon(): Int {
        return when (statusType) {
            2 -> {
                if (error is RequestException && !(error as RequestException).isNetWorkError()) {
                    CompositeThemeProvider.hintColor ?: DrawableIds.bbase_ic_net_error
                } else {
                    CompositeThemeProvider.hintColor ?: DrawableIds.bbase_ic_net_error
                }
            }
            else -> DEFAULT_EMPTY_ICON
        }
    }

    /**
     * The icon of the empty state.
     */
    fun getDefaultEmptyIcon(): Int = DEFAULT_EMPTY_ICON

    fun getDefaultMode(): Int {
        return 1
    }

    fun getDefaultTitle(): String {
        // The when below overrides this for types 1 and 2, so the local value only counts for the
        // other types: empty for 0 and the fixed button text for 3, 4 or any unknown value.
        val title: String = if (statusType == 0) "" else "去首页看看"
        return when (statusType) {
            2 -> "刷新"
            1 -> ""
            else -> title
        }
    }

    /**
     * Every type except 1 and 2, including content and loading, falls through to the generic
     * message.
     */
    fun getDefaultText(): String {
        return when (statusType) {
            1 -> "暂无数据"
            2 -> "当前网络欠佳，点击重新尝试"
            else -> "出错了"
        }
    }

    /**
     * After this getActionListener returns null until a new listener is set.
     */
    fun clearActionListener() {
        actionListener = null
    }

    /*
     * The same setters under the names the list pages use: status is the status type (1 empty,
     * 2 error, 3 loading, 4 content), layout style the style, top margin the space (dp) above the
     * icon (kept in imageRes), description the text and exception the error.
     */
    fun setStatus(status: Int): StatusState = setStatusType(status)

    fun setLayoutStyle(layoutStyle: Int): StatusState = setStyle(layoutStyle)

    /**
     * Shares the imageRes field, so a top margin overwrites any image resource set earlier, and
     * the reverse.
     */
    fun setTopMargin(topMarginDp: Int): StatusState = setImageRes(topMarginDp)

    fun setDescription(description: String?): StatusState = setText(description)

    fun setException(exception: Throwable?): StatusState = setError(exception)

}
