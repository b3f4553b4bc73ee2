package app.base.ui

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
}
