/*
 * Base class for hive events. track hands the event to Tracker.trackToHive on a task from
 * TaskManager, and toJson builds the shared body and adds the event name. createBaseMap reads
 * getTag, so subclasses change the reported tag by overriding it. Subclasses add their own keys by
 * overriding toJson around createBaseMap.
 */
package com.dz.business.track.events.hive

import com.dz.business.track.tracker.Tracker
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import trackevent.PositionTE
import info.AppInfo
import org.json.JSONObject

/**
 * hive 打点上报基类
 */
open class HiveTE : PositionTE() {
    open fun getTag(): Int {
        return 103
    }

    override fun track() {
        TaskManager.launchTask {
            Tracker.trackToHive(this)
        }
    }

    companion object {}

    fun createBaseMap(): HashMap<String, Any> {
        val body: HashMap<String, Any> = hashMapOf()
        body["app"] = "4"
        body["ust"] = "2"
        body["chid"] = AppInfo.channelId()
        body["pkna"] = AppModule.packageName
        body["ptx"] = "2"
        body["sessionid"] = AppInfo.sessionId()
        body["ua"] = AppInfo.userAgent()
        body["vn"] = AppModule.appVersionName
        // The nested map starts from extraParams and gets the common params merged into it.
        body["map"] = addCommonParams(extraParams())
        body["pubmap"] = createPubMap()
        // Upload time in whole seconds, so 12,345 ms becomes 12.
        body["ltime"] = System.currentTimeMillis() / 1000
        body["trackid"] = AppInfo.trackId()
        body["uid"] = AppInfo.userId()
        body["p"] = AppInfo.platform()
        body["sjms"] = 1
        body["tag"] = getTag()
        return body
    }

    /**
     * Mutates and returns the map it is given, or a new map when given null. The five keys checked
     * first keep any value already present, while the last five are always overwritten. Any
     * exception stops the filling early, and the partly filled map is still returned.
     */
    fun addCommonParams(map: HashMap<String, Any>?): HashMap<String, Any> {
        val body = map ?: hashMapOf()
        try {
            if(!body.containsKey("ih")){
                body["ih"] = AppInfo.installHour().toString()
            }
            if(!body.containsKey("ise")){
                body["ise"] = AppInfo.installSeconds().toString()
            }
            if(!body.containsKey("ph")){
                body["ph"] = AppInfo.phone()
            }
            if(!body.containsKey("p")){
                body["p"] = AppInfo.platform()
            }
            if(!body.containsKey("vip")){
                body["vip"] = if(AppInfo.isVip()) 1 else 0
            }
            body["app_name"] = AppInfo.appName()
            body["current_apk_channel"] = AppInfo.apkChannel()
            body["first_install_time"] = AppInfo.firstInstallTime()
            body["last_update_time"] = AppInfo.lastUpdateTime()
            body["launch_from"] = AppInfo.launchFrom()
        }catch (_: Exception){}
        return body
    }

    /**
     * Open, so subclasses may send a different public map; vip_type is a text label chosen by
     * AppInfo.isVip.
     */
    open fun createPubMap(): HashMap<String, String> {
        return hashMapOf(
            "account_balance" to AppInfo.accountBalance().toString(),
            "cash_coupon" to AppInfo.cashCoupon().toString(),
            "vip_type" to (if (AppInfo.isVip()) "超级VIP" else "普通用户")
        )
    }

    override fun toJson(): JSONObject {
        val map = createBaseMap()
        map["event"] = eventName()
        return JSONObject(map as Map<*, *>)
    }
}
