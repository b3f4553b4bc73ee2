package common

import app.common.AppSession
import app.kv.KvStore
import com.dz.business.base.data.bean.ConfigInfo
import com.dz.business.base.data.bean.UserInfo
import settings.ReadSettings

/**
 * The signed-in user's state kept for the business layer (SVIP, login, sex, balances), saved from the init
 * answer; the rest of the user info and the config are stored by AppSession.
 */
object BBaseKV : KvStore {
    override fun getStoreName(): String = "com.dz.business.base.data.BBaseKV"

    var isSvip: Boolean by createKv("isSvip", false)

    var isLogin: Boolean by createKv("isLogin", false)

    var sex: Int by createKv("sex", 0)

    /** Recharged and reward balances of the account. */
    var amount: Int by createKv("amount", 0)

    var award: Int by createKv("award", 0)

    fun saveUserInfo(info: UserInfo) {
        isSvip = info.vipStatus == 1
        sex = info.sex ?: 0
        amount = info.amount ?: 0
        award = info.award ?: 0
        isLogin = true
        ReadSettings.userId = info.userId?.toString() ?: ""
        ReadSettings.phoneNumber = info.phone ?: ""
        AppSession.saveUserInfo(info)
    }

    fun applyConfigInfo(info: ConfigInfo) {
        AppSession.applyConfigInfo(info)
    }
}
