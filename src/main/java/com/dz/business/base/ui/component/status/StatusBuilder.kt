package com.dz.business.base.ui.component.status

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import state.ObservableState

/**
 * Wraps a single StatusState that every setter changes and every submit republishes. Fields set
 * earlier carry into later submits unless they are overwritten, e.g. an error is kept after
 * showEmpty().
 */
class StatusBuilder {
    private val liveData: ObservableState<StatusState> = ObservableState<StatusState>()
    private val state = StatusState()

    fun observe(owner: LifecycleOwner, observer: Observer<StatusState>) {
        liveData.observe(owner, observer)
    }

    fun setImageRes(imageRes: Int): StatusBuilder {
        this.state.setImageRes(imageRes)
        return this
    }

    fun setStyle(style: Int): StatusBuilder {
        this.state.setStyle(style)
        return this
    }

    fun setTextRes(textRes: Int): StatusBuilder {
        this.state.setTextRes(textRes)
        return this
    }

    fun showLoading(duration: Long = 500L): StatusBuilder {
        this.state.setStatusType(3)
        this.state.setDuration(duration)
        return this
    }

    fun showCustom(): StatusBuilder {
        this.state.setStatusType(4)
        return this
    }

    fun showContent(): StatusBuilder {
        this.state.setStatusType(0)
        return this
    }

    fun showEmpty(): StatusBuilder {
        this.state.setStatusType(1)
        return this
    }

    /**
     * The error is stored with the type, so getDefaultIcon can check whether it is a
     * RequestException.
     */
    fun showError(error: Throwable?): StatusBuilder {
        this.state.setError(error)
        this.state.setStatusType(2)
        return this
    }

    fun setIconRes(iconRes: Int?): StatusBuilder {
        this.state.setIconRes(iconRes)
        return this
    }

    fun setIconOverride(iconOverride: Int): StatusBuilder {
        this.state.setIconOverride(iconOverride)
        return this
    }

    fun setText(text: String?): StatusBuilder {
        this.state.setText(text)
        return this
    }

    fun setTitle(title: String?): StatusBuilder {
        this.state.setTitle(title)
        return this
    }

    /**
     * The parameter is non-null, so clearing the listener has to go through
     * StatusState.clearActionListener.
     */
    fun setActionListener(actionListener: StatusComponent.ActionListener): StatusBuilder {
        this.state.setActionListener(actionListener)
        return this
    }

    /*
     * The same steps under the short names some pages use.
     */
    fun loading(): StatusBuilder = showLoading()

    fun success(): StatusBuilder = showContent()

    fun empty(): StatusBuilder = showEmpty()

    fun error(error: Throwable?): StatusBuilder = showError(error)

    /**
     * Keeps the error for the retry action without changing the shown state.
     */
    fun exception(error: Throwable?): StatusBuilder {
        this.state.setError(error)
        return this
    }

    fun icon(iconRes: Int?): StatusBuilder = setIconRes(iconRes)

    fun des(text: String?): StatusBuilder = setText(text)

    fun post() = submit()

    fun commit() = submit()

    fun show() = submit()

    fun content(): StatusBuilder = showContent()

    /** The status icon (same as [setIconRes]). */
    fun imageRes(iconRes: Int?): StatusBuilder = setIconRes(iconRes)

    /** The status text (same as [setText]). */
    fun message(text: String?): StatusBuilder = setText(text)

    fun setStatusType(statusType: Int): StatusBuilder {
        this.state.setStatusType(statusType)
        return this
    }

    /**
     * Top spacing of the status content, in dp; kept in the state's image res slot, which the
     * status view reads as that spacing.
     */
    fun setTopMargin(topMarginDp: Int): StatusBuilder = setImageRes(topMarginDp)

    /**
     * Layout style of the action button and icon (1 small, 2 large).
     */
    fun setActionType(actionType: Int): StatusBuilder = setStyle(actionType)

    /**
     * Observers see nothing until this call, and each call republishes the same object.
     */
    fun submit() {
        liveData.submit(state)
    }
}
