/*
 * Stateless helpers that PBaseUi implementations delegate to. Clicks are bound through one
 * ViewClickHelper per ui, cached in that ui's lazy field map. Page ids and lifecycle owners are
 * resolved by checking whether the ui is an Activity, Fragment, View or UIComponent. Lifecycle
 * subscription uses the ui id as its tag, and that same tag is what unsubscribing removes.
 */
package app.base.ui

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.livedata.LiveDataProxyFactory
import app.ui.UIComponent
import app.ui.click.ClickAction
import app.ui.click.ViewClickHelper
import app.ui.shape.findActivity
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.UiIdentity
import com.dz.platform.common.base.ui.PBaseActivity

object UiHelper {
    /**
     * Same as bindClickImmediately.
     */
    fun bindClick(
        ui: PBaseUi,
        view: View,
        clickAction: (view: View) -> Unit
    ) = bindClickImmediately(ui, view, clickAction)

    fun bindClickWithDelay(
        ui: PBaseUi,
        view: View,
        timeDiff : Long,
        clickAction: (view: View) -> Unit
    ) {
        // Registers clickAction with the ui's cached ViewClickHelper and passes timeDiff as the
        // interval. Repeated calls reuse the one handler for that ui.
        ui.getClickEventHandler().bind(
            timeDiff,
            view,
            object : ClickAction {
                override fun onClick(v: View) = clickAction(v)
            }
        )
    }

    fun bindClickImmediately(
        ui: PBaseUi,
        view: View,
        clickAction: (view: View) -> Unit
    ) {
        // Passes -1L as the interval instead of a caller value.
        ui.getClickEventHandler().bind(
            -1L,
            view,
            object : ClickAction {
                override fun onClick(v: View) = clickAction(v)
            }
        )
    }

    fun createClickHandler() = ViewClickHelper.create()

    fun findFragmentActivity(ui: PBaseUi, view: View) = view.findActivity as? FragmentActivity

    /**
     * Checks run Activity, then Fragment, then View. An activity returns its own id, and a
     * fragment or view returns its host activity's id. A detached fragment, a view without an
     * activity, or any other type gives an empty string.
     */
    fun getActivityPageId(ui: PBaseUi): String {
        if (ui is Activity) {
            return ui.getUiId()
        }
        if (ui is Fragment) {
            return ui.activity?.let { UiIdentity.uiIdOf(it) } ?: ""
        }
        if (ui is View) {
            return ui.findActivity?.let { UiIdentity.uiIdOf(it) } ?: ""
        }
        return ""
    }

    fun getClickEventHandler(ui: PBaseUi): ViewClickHelper = getLazyFiledOrPut(
        ui,
        "mClickEventHandler",
        UiHelper::createClickHandler
    )

    /**
     * Treats ui as a View. The owner defaults to its activity when that activity is a
     * LifecycleOwner. It is replaced by the component's container fragment only when the activity
     * is a PBaseActivity that has fragments and the container fragment is non-null.
     */
    fun getComponentLifecycleOwner(ui: PBaseUi, uiComponent: UIComponent<*, *>): LifecycleOwner? {
        Logger.log("isInFragment UI", " getComponentLifecycleOwner: uiComponent = $uiComponent start")
        val activity = (ui as View).findActivity
        var result: LifecycleOwner? = activity as? LifecycleOwner
        if (activity is PBaseActivity) {
            val containerActivity = activity
            if (containerActivity.hasFragments()) {
                val containFragment = containerActivity.hasFragments()
                Logger.log(
                    "isInFragment",
                    " getComponentLifecycleOwner: containerActivity = $containerActivity  containFragment=$containFragment"
                )
                uiComponent.getContainerFragment()?.let { result = it }
            }
        }
        Logger.log(
            "isInFragment UI",
            " getComponentLifecycleOwner: uiComponent = $uiComponent end lifecycleOwner=$result "
        )
        return result
    }

    /**
     * A LifecycleOwner is its own owner, a UIComponent supplies its component owner, and anything
     * else gets null.
     */
    fun getUILifecycleOwner(ui: PBaseUi) = when (ui) {
        is LifecycleOwner -> ui
        is UIComponent<*, *> -> ui.getComponentLifecycleOwner(ui)
        else -> null
    }

    fun removeLiveDataTag(ui: PBaseUi, lifecycleTag: String) {
        LiveDataProxyFactory.removeByTag(
            lifecycleTag
        )
    }

    fun subscribeEvent(ui: PBaseUi, lifecycleOwner: LifecycleOwner, lifecycleTag: String) {}

    fun subscribeObserver(ui: PBaseUi, lifecycleOwner: LifecycleOwner) {}

    /**
     * When there is no owner, nothing is subscribed. The ui id is the tag that
     * unsubscribeUiLifecycle later removes by.
     */
    fun subscribeUiLifecycle(ui: PBaseUi) {
        val lifecycleOwner = ui.getUILifecycleOwner() ?: return
        ui.subscribeObserver(lifecycleOwner)
        ui.subscribeEvent(lifecycleOwner, ui.getUiId())
    }

    fun unsubscribeUiLifecycle(ui: PBaseUi) {
        removeLiveDataTag(ui, ui.getUiId())
    }

    /**
     * A key stored with null counts as missing, so createValue runs again. The cast is unchecked,
     * so a key holding another type fails only where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getLazyFiledOrPut(ui: PBaseUi, key: String, createValue: () -> T): T = ui.getMLazyFiledMap().let { map ->
        var value = map[key]
        if (value == null) {
            value = createValue()
            map[key] = value
        }
        value as T
    }
}
