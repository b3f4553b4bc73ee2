package app.base.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.ui.UIComponent
import app.ui.click.ViewClickHelper
import com.dz.foundation.base.utils.UiIdentity

/**
 * UiHelper holds the shared logic; PBaseFragment forwards each member to it.
 */
interface PBaseUi : UiIdentity {
    fun getActivityPageId(): String

    fun getClickEventHandler(): ViewClickHelper

    fun getComponentLifecycleOwner(uiComponent: UIComponent<*, *>): LifecycleOwner?

    fun getMLazyFiledMap(): MutableMap<String, Any?>

    /**
     * Null means no lifecycle; UiHelper.subscribeUiLifecycle then subscribes nothing.
     */
    fun getUILifecycleOwner(): LifecycleOwner?

    fun subscribeEvent(
        lifecycleOwner: LifecycleOwner,
        lifecycleTag: String
    )

    fun subscribeObserver(lifecycleOwner: LifecycleOwner)

    /** Runs [block] when [view] is clicked (throttled by this ui's click handler). */
    fun registerClickAction(view: View?, block: (View) -> Unit) {
        if (view != null) UiHelper.bindClick(this, view, block)
    }

    /** Runs [block] when [view] is clicked, ignoring clicks closer than [debounceTime] ms. */
    fun registerClickAction(view: View?, debounceTime: Long, block: (View) -> Unit) {
        if (view != null) UiHelper.bindClickWithDelay(this, view, debounceTime, block)
    }

    /** Runs [block] when this view is clicked. */
    fun View.registerClickAction(block: (View) -> Unit) {
        UiHelper.bindClick(this@PBaseUi, this, block)
    }
}
