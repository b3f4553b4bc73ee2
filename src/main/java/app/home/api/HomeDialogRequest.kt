package app.home.api

import params.putLong
import prefs.AppPrefs
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.main.data.HomeDialogInfoBean

/**
 * Request for home dialog info (1112).
 */
class HomeDialogRequest : BaseRequest<HttpResponseModel<HomeDialogInfoBean>>() {

    /**
     * Adds the stored timestamps from AppPrefs to the request params when they are set.
     */
    fun setLastViewTimes(): HomeDialogRequest {
        // A timestamp of zero or less counts as unset and is not sent. Each is checked on its own,
        // so either may be sent without the other.
        AppPrefs.let { settings ->
            settings.lastYongModelTime.takeIf { it > 0 }?.let {
                putLong("lastYongModelTime", it)
            }
            settings.lastPrivacyProtocolTime.takeIf { it > 0 }?.let {
                putLong("lastPrivacyProtocolTime", it)
            }
        }
        return this
    }
}
