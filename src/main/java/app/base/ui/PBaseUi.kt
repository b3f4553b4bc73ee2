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

    /**
     * Runs [block] when this view is clicked. [block] is a [ViewClickBlock] (a lambda converts to it)
     * so that this extension does not share the JVM signature of registerClickAction(view, block).
     */
    fun View.registerClickAction(block: ViewClickBlock) {
        UiHelper.bindClick(this@PBaseUi, this) { v -> block.onClick(v) }
    }

    /** Runs [block] when this view is clicked, ignoring clicks closer than [debounceTime] ms. */
    fun View.registerClickAction(debounceTime: Long, block: ViewClickBlock) {
        UiHelper.bindClickWithDelay(this@PBaseUi, this, debounceTime) { v -> block.onClick(v) }
    }
}

/** The click body of [PBaseUi]'s `view.registerClickAction { }` form. */
fun interface ViewClickBlock {
    fun onClick(view: View)
}
