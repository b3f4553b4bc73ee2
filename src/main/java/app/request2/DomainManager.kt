/*
 * Chooses the host that requests use and rotates it after repeated failures. The list starts with
 * baseUrl (debug host, configured host or default), followed by the stored list or two fallbacks.
 * onRequestError counts failures and, after maxErrorTimes of them, advances currentDomainIndex
 * cyclically; resetErrorCount clears the count on success. currentDomain and baseDomain read the
 * selected entry, handleUrl rewrites addresses built on other listed hosts, and a non-empty debug
 * or config host bypasses rotation.
 */
package app.request2

import android.text.TextUtils
import app.common.AppConfig
import app.common.JsonUtil
import prefs.AppPrefs
import com.dz.foundation.base.utils.Logger
import com.google.gson.reflect.TypeToken

/**
 * 域名管理：当前域名选择、出错切换与地址替换。
 */
object DomainManager {
    private val TAG = "DomainManager"

    /**
     * Index 0 is the baseUrl computed when the list was last built; later entries keep their
     * insertion order.
     */
    private val domainList = ArrayList<String>()
    private var errorCount: Int = 0
    private var maxErrorTimes: Int = 0
    private var currentDomainIndex: Int = 0

    /**
     * Runs on first access to the object. baseUrl is read here, so the host chosen at that moment
     * becomes entry 0.
     */
    init {
        Logger.d("DomainManager", "init " + AppPrefs.domainListJson)
        domainList.add(baseUrl)
        domainList.addAll(loadDomainList())
        Logger.d("DomainManager", "init list size=" + domainList.size)
        currentDomainIndex = 0
        // Three counted failures without a reset switch the domain, unless updateMaxErrorTimes
        // changes this limit.
        maxErrorTimes = 3
    }

    val isDebugHost: Boolean
        get() {
            // True when either the debug host pref or the config host is non-empty; currentDomain
            // then ignores rotation.
            return !TextUtils.isEmpty(AppPrefs.debugHost) ||
                    !TextUtils.isEmpty(AppConfig.getConfigHost())
        }

    fun resetErrorCount() {
        errorCount = 0
    }

    val defaultDomain: String
        get() = "api.main.example"

    val fallbackDomainList: List<String>
        get() {
            val urlList = ArrayList<String>()
            val domains = listOf("api.backup1.example", "api.backup2.example")
            for (domain in domains) {
                urlList.add(scheme + domain)
            }
            return urlList
        }

    fun loadDomainList(): List<String> {
        // An empty pref, a null parse result or an empty list falls back to fallbackDomainList, so
        // the returned list is never empty.
        var domainList = if (AppPrefs.domainListJson.isNotEmpty()) {
            JsonUtil.parseJson<List<String>>(
                AppPrefs.domainListJson,
                (object : TypeToken<List<String>>() {}).type
            )
        } else null
        if (domainList == null || domainList.isEmpty()) {
            domainList = fallbackDomainList
        }
        return domainList!!
    }

    fun onRequestError() {
        errorCount++
        Logger.d(TAG, "onRequestError errorTimes=$errorCount currentDomainIndex=$currentDomainIndex")
        // Example: with three entries, index 2 and maxErrorTimes 3, the third failure moves the
        // index to 3, which wraps to 0, and the count restarts.
        if (errorCount >= maxErrorTimes) {
            currentDomainIndex++
            if (currentDomainIndex >= domainList.size) {
                currentDomainIndex = 0
            }
            errorCount = 0
            Logger.d(TAG, "onRequestError  switch currentDomainIndex=$currentDomainIndex")
        }
    }

    fun handleUrl(url: String): String {
        var finalUrl = url
        Logger.d(TAG, "handleUrl  url=$finalUrl")
        val baseDomain = baseDomain
        // Only the first listed host found in the URL is replaced. A URL that already contains the
        // current base, or none of the listed hosts, is returned unchanged.
        if (!finalUrl.contains(baseDomain)) {
            for (d in domainList) {
                if (finalUrl.contains(d)) {
                    finalUrl = finalUrl.replace(d, baseDomain)
                    break
                }
            }
        }
        return finalUrl
    }

    val domain: String
        get() {
            // Priority is the debug host pref, then a non-null config host, then defaultDomain. An
            // empty config host also ends at the default.
            var domain = AppPrefs.debugHost
            if (TextUtils.isEmpty(domain)) {
                val configHost = AppConfig.getConfigHost()
                if (configHost != null) {
                    domain = configHost
                }
            }
            return if (TextUtils.isEmpty(domain)) defaultDomain else domain
        }

    val scheme: String
        get() = "https://"

    val baseUrl: String
        get() = scheme + domain

    val baseDomain: String
        get() {
            val domain = currentDomain
            var url = domain
            if (Logger.isDebug()) {
                url = domain.replaceFirst("https", "http")
            }
            Logger.d(TAG, "getBaseDomain =$url")
            return url
        }

    val currentDomain: String
        get() {
            val debugHost = isDebugHost
            Logger.d(TAG, "getCurrentDomain debugHost=$debugHost")
            if (debugHost) {
                return baseUrl
            }
            // Keeps the index in range after setDomainList shrinks the list by falling back to
            // baseUrl.
            if (currentDomainIndex >= domainList.size || currentDomainIndex < 0) {
                return baseUrl
            }
            return domainList[currentDomainIndex]
        }

    fun updateMaxErrorTimes(times: Int) {
        // A value of 1 or less makes every counted failure switch the domain.
        maxErrorTimes = times
    }

    /**
     * This check and isHotDomain compare the chosen host from domain, not the rotated list entry.
     */
    val isStageDomain: Boolean
        get() = domain == "api.test.example"

    val isHotDomain: Boolean
        get() {
            val host = domain
            if (host == "node1.api.example" || host == "node2.api.example" ||
                host == "node3.api.example" || host == "node4.api.example"
            ) {
                return true
            }
            return false
        }

    fun setDomainList(list: List<String>) {
        // An empty list is ignored. Otherwise entry 0 is rebuilt from the current baseUrl and
        // duplicates are dropped, while currentDomainIndex and errorCount keep their values.
        if (list.size > 0) {
            domainList.clear()
            domainList.add(baseUrl)
            for (item in list) {
                if (!domainList.contains(item)) {
                    domainList.add(item)
                }
            }
        }
    }
}
