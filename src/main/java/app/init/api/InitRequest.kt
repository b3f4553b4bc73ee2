/*
 * Gathers device, user and launch values from shared singletons into one init request;
 * fillInitParams skips optional values that are absent, so the keys sent vary from launch to
 * launch.
 */
package app.init.api

import app.common.AppSession
import app.common.OaidManager
import params.putInt
import params.putLong
import params.putString
import prefs.AppPrefs
import settings.ReadSettings
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.splash.data.InitBean
import com.dz.business.base.utils.OCPCManager
import user.account.LoginPageService

class InitRequest : BaseRequest<HttpResponseModel<InitBean>>() {

    /**
     * Returns the stored id only for an upgraded user whose upgrade has not expired; otherwise
     * returns an empty string, which is still put as upgradeUserId.
     */
    fun getUpgradeUserId(): String {
        AppPrefs.let { settings ->
            if (settings.isUpgradeUser && !settings.isUpgradeExpired) {
                return settings.upgradeUserId
            }
        }
        return ""
    }

    fun fillInitParams(): InitRequest {
        putString("oaid", OaidManager.getOaid())
        putString("userAgent",   AppSession.getDefaultUserAgent())
        putString("upgradeUserId", getUpgradeUserId())

        val configProvider: OCPCManager = OCPCManager

        // Both values come from OCPCManager's last result and are left out when that result or the
        // field is null.
        configProvider.lastResult?.bookInfo?.bookId?.let { putString("bookId", it) }
        configProvider.lastResult?.chapterId?.let { putString("chapterId", it) }
        putInt("requestType", 1)

        putInt("ocpcSeconds", 0)

        // sex and leftTimeStamp are sent only when positive, and deeplink only when non-empty;
        // lastLeftPage is always put.
        AppPrefs.let { settings->
            settings.sex.takeIf { it>0 }?.let { putInt("sex", it) }
        }

        AppPrefs.let { settings ->
            configProvider.launchPullType?.takeIf { it.isNotEmpty() }?.let { putString("deeplink", it) }
            putString("lastLeftPage", ReadSettings.lastPageName)
            ReadSettings.lastLeaveTime.takeIf { it > 0 }?.let { putLong("leftTimeStamp", it) }
        }

        val login = LoginPageService.Instance.get()
        // anid is sent only when both the login service and its tag are non-null.
        login?.getLoginTag()?.let { putString("anid", it) }

        return this
    }

}
