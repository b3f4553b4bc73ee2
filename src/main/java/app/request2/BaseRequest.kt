/*
 * Common request base. It builds the public-parameter headers and the JSON body and encrypts both
 * with ToastUtils.encrypt unless Logger reports a debug build. On reply it decrypts the data field
 * before Gson parses the text into the type taken from the subclass's generic argument. A reply
 * with a non-zero code becomes a ResponseCodeException. Other failures also feed
 * DomainManager.onRequestError, so repeated failures rotate the domain, and a successful reply
 * resets that counter. shouldEncrypt governs both directions, so overriding it changes headers,
 * body and response decoding together.
 */
package app.request2

import android.text.TextUtils
import app.common.AppSession
import prefs.AppPrefs
import app.resources.MigrationState
import com.dz.business.base.network.HttpResponseModel
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ChapterEndActionListener
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.MapParamUtils
import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.requester.ResponseCodeException
import com.google.gson.Gson
import com.google.gson.internal.`$Gson$Types`
import org.json.JSONObject
import user.account.LoginStateService
import user.account.UserService
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 通用请求基类。
 *
 * 统一处理：
 * - 公参头和加密公参。
 * - Body 加密。
 * - 响应解密与模型解析。
 * - 错误通知与 DomainManager 切换。
 */
open class BaseRequest<T : HttpResponseModel<*>?> : DataRequest<T>() {
    /**
     * This is read on each access, so a domain rotation in DomainManager changes the endpoint of
     * later requests.
     */
    override val defaultUrl: String
        get() = AgreementUrls.portalUrl + "/" + getTag()

    override val headers: Map<String, String>
        get() {
        // A linked map keeps insertion order, so the serialized parameter string lists keys in the
        // order they are put below.
        val hashMap = linkedMapOf<String, Any?>()
        val module = AppModule
        hashMap["version"] = module.getAppVersionName()
        hashMap["pname"] = module.getPackageName()

        val helper = AppSession.helper
        hashMap["channelCode"] = helper.getDeviceIdOrCreate()
        hashMap["utdidTmp"] = helper.getCurrentToken()
        hashMap["token"] = AppPrefs.token
        hashMap["utdid"] = AppPrefs.utdid

        hashMap["os"] = "android"
        hashMap["osv"] = DeviceUtils.getOsVersion()
        hashMap["brand"] = helper.getBrand()
        hashMap["model"] = helper.getModel()
        hashMap["manu"] = helper.getManufacturer()
        hashMap["userId"] = AppPrefs.userId
        hashMap["launch"] = MigrationState.userId
        hashMap["mchid"] = helper.getSecretKey()
        hashMap["nchid"] = helper.getDeviceIdOrDefault()
        hashMap["session1"] = helper.getBookId()
        hashMap["session2"] = helper.getChannelId()
        hashMap["installTime"] = helper.getLaunchTime()
        hashMap["p"] = 47
        hashMap["sex"] = AppPrefs.sex
        hashMap["launchNum"] = AppPrefs.launchNum
        hashMap["dayLaunchNum"] = helper.getSessionIndex()
        // Flags go out as 1 or 0, except push below, which uses 1 for enabled and 2 for disabled.
        hashMap["visitor"] = if (helper.isGuest()) 1 else 0

        val loginState = LoginStateService.Instance.get()
        // supportAd is 1 only when a login state service exists and reports logged in; a missing
        // service gives 0.
        hashMap["supportAd"] = if (loginState != null && loginState.isLoggedIn()) 1 else 0
        hashMap["push"] = if (ChapterEndActionListener.isNotificationEnabled(module.getApplication())) 1 else 2

        // These three keys are sent only when their stored value is positive; zero or a negative
        // value omits the key entirely.
        val noDd100 = AppPrefs.noDd100
        if (noDd100 > 0) {
            hashMap["noDd100"] = noDd100
        }
        val noDd300 = AppPrefs.noDd300
        if (noDd300 > 0) {
            hashMap["noDd300"] = noDd300
        }
        if (AppPrefs.changeChidDate > 0) {
            hashMap["changeChidDate"] = AppPrefs.changeChidDate
        }

        val paramJson = MapParamUtils.toParamString(hashMap)
        val map = linkedMapOf<String, String>()
        // Both branches carry the parameters under datas. The companion key differs: st is sent
        // when encrypting and ueixjkdu otherwise.
        if (shouldEncrypt()) {
            map["datas"] = ToastUtils.encrypt(paramJson)
            map["st"] = "l1t5u51n1wk1yfor1ncrypt"
        } else {
            map["datas"] = paramJson
            map["ueixjkdu"] = "euc739shhz7e090394nfnay"
        }
        return map
    }

    /**
     * 请求体：参数 JSON，需要加密时返回密文。
     */
    override val body: String?
        get() {
        // The body is rebuilt from the parameters each time it is read, so values added by
        // subclass setters before sending are included.
        val paramJson = buildParamsJson()
        val result = if (shouldEncrypt()) {
            ToastUtils.encrypt(paramJson)
        } else {
            paramJson
        }
        return result
    }

    /**
     * This is open so subclasses can supply their own JSON; body and fileKeys both go through it.
     */
    open fun buildParamsJson(): String {
        return MapParamUtils.toParamString(getParams())
    }

    override val fileKeys: ArrayList<String>
        get() {
        // Reads the uploadFile array from the parameter JSON. Each element must be a string, or
        // the cast throws ClassCastException.
        val bodyJson = JSONObject(buildParamsJson())
        val fileKeysJsonArray = bodyJson.optJSONArray("uploadFile")
        val len = fileKeysJsonArray.length()
        val fileKeys = ArrayList<String>()
        for (i in 0 until len) {
            val keyName = fileKeysJsonArray.get(i) as String
            fileKeys.add(keyName)
        }
        return fileKeys
    }

    /**
     * Debug builds send plaintext. Every other build encrypts headers and body and expects the
     * data field of the reply to be encrypted.
     */
    open fun shouldEncrypt(): Boolean = !Logger.isDebug()

    /**
     * 把 JSON 解析为响应模型。
     */
    fun parseModel(jsonString: String): T {
        // Gson uses the type resolved by the type property below, either the configured response
        // type or the subclass's generic argument.
        return Gson().fromJson(jsonString, type)
    }

    override fun parseResponse(responseText: String): T {
        val jsonString = decodeResponse(responseText)
        return parseModel(jsonString)
    }

    override fun onResponseError(throwable: Throwable) {
        super.onResponseError(throwable)
        // Wrapping keeps a reference to this request with the error, so logs and the user service
        // can tell which request failed.
        handleRequestError(RequestException(throwable, this))
    }

    /**
     * 需要加密时把 `data` 字段的密文解密成对象，其余原样返回。
     */
    fun decodeResponse(responseText: String): String {
        var result = responseText
        val jsonObject = JSONObject(responseText)
        // The decrypted text must itself be a JSON object. For example, {code:0,data:"<cipher>"}
        // becomes {code:0,data:{...}}. When data is missing or empty, the envelope is returned
        // unchanged in content but re-serialized.
        if (shouldEncrypt()) {
            val encryptedData = jsonObject.optString("data")
            if (!TextUtils.isEmpty(encryptedData)) {
                val decryptedData = ToastUtils.decrypt(encryptedData)
                val dataObject = JSONObject(decryptedData)
                jsonObject.remove(encryptedData)
                jsonObject.put("data", dataObject)
            }
            result = jsonObject.toString()
        }
        return result
    }

    override fun onResponseSuccess(response: T) {
        // A null response counts as code 0 and passes as success. An empty or null message is
        // replaced by the default text before any throw.
        val code = response?.code ?: 0
        var msg = response?.msg
        if (msg.isNullOrEmpty()) {
            msg = "服务器错误请稍后再试"
        }
        val baseCode = code
        if (baseCode != 0) {
            // Throwing here means the success callback and the DomainManager reset happen only for
            // code 0.
            throw ResponseCodeException(code, msg)
        }
        super.onResponseSuccess(response)
        DomainManager.resetErrorCount()
    }

    fun handleRequestError(requestException: RequestException) {
        // A business error code means the server answered, so only other failures count toward
        // switching domains.
        if (!requestException.isResponseCodeException()) {
            DomainManager.onRequestError()
        }
        logError(requestException)
        // The error is logged first. If no user service is registered, the notification is
        // skipped.
        notifyErrorListener(requestException)
    }

    fun notifyErrorListener(e: RequestException) {
        val userService = UserService.Instance.get()
        userService?.onRequestFailed(e)
    }

    fun logError(requestException: RequestException) {
        Logger.e("DzDataRequest", "onError  ${javaClass.name} message:${requestException.message}")
    }

    /**
     * 响应模型类型：优先使用已配置的类型，否则取子类声明的泛型参数。
     */
    private val type: Type?
        get() = getResponseType()?.let { `$Gson$Types`.canonicalize(it) } ?:
        resolveTypeArgument(javaClass)

    /**
     * Only the direct superclass is inspected. For ActionRequest this yields
     * HttpResponseModel<SimpleResponseResult>. A non-generic superclass, such as when the class
     * extends ActionRequest, yields null.
     */
    fun resolveTypeArgument(clazz: Class<*>): Type? {
        val superclass = clazz.genericSuperclass
        if (superclass is Class<*>) {
            return null
        }
        return `$Gson$Types`.canonicalize(
            (superclass as ParameterizedType).actualTypeArguments[0]
        )
    }
}
