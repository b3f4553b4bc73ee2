package teenevents

import app.livedata.ObservableLiveDataApi
import app.navigation.TabBarApi
import com.dz.foundation.ui.view.navigation.BottomBarLayout

/** The teenager pages' event channels; each one is a channel of [TabBarApi]. */
object HOLDER {
    val api: TeenEvents get() = TeenEvents
}

object TeenEvents {
    /** A tab of the teenager home was selected. */
    fun getTabItem(): ObservableLiveDataApi<BottomBarLayout.TabItemBean> = TabBarApi.getApi().getTabItem()

    /** true: teenager mode was turned off, the teenager home closes. */
    fun teenModeTurnedOff(): ObservableLiveDataApi<Boolean> = TabBarApi.getApi().isFollowTabEnabled()

    /** true: today's usage reached the limit (overtime prompt); false once the password was verified. */
    fun usageLimitReached(): ObservableLiveDataApi<Boolean> = TabBarApi.getApi().isMineTabEnabled()

    /** true: inside the night hours (22–6) the app may not be used. */
    fun insideNightHours(): ObservableLiveDataApi<Boolean> = TabBarApi.getApi().isHomeTabEnabled()

    /** true: the password was confirmed and teenager mode is on, so the enter page closes. */
    fun closeEnterTeenMode(): ObservableLiveDataApi<Boolean> = TabBarApi.getApi().isShopTabEnabled()
}
