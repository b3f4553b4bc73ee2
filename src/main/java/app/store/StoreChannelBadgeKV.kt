/*
 * Keeps the latest badge text for each store channel as one JSON-encoded SaveChannelBadgeData
 * string in a key-value store. isBadgeUpdateNeeded parses that string and compares the stored
 * badge for a channel with a new one. saveBadge parses, updates and writes back the whole JSON.
 * Both methods ignore null or empty arguments and swallow exceptions after printing them.
 */
package app.store

import com.dz.foundation.base.utils.JsonUtil
import com.dz.business.store.data.SaveChannelBadgeData
import com.dz.foundation.base.utils.Logger
import z6.KvStore

/**
 * @Description 书城频道的角标
 */
object StoreChannelBadgeKV : KvStore {
    override fun getKvName(): String {
        return "com.dz.business.store.data.StoreKV"
    }

    /**书城频道的角标Json*/
    var storeChannelBadgeJson: String by createKv("storeChannelBadgeJson", "")

    /**
     * 判断这条badge是否需要更新*/
    fun isBadgeUpdateNeeded(channelId: String?, newBadge: String?): Boolean {
        // A missing channel or badge never signals an update.
        if (channelId.isNullOrEmpty() || newBadge.isNullOrEmpty()) return false
        try {
            val storedJson = storeChannelBadgeJson
            Logger.d("书城频道badge", "已存数据：${storedJson}")
            // Nothing has been stored yet, so any non-empty badge counts as new.
            if (storedJson.isEmpty()) return true
            var saveData = JsonUtil.jsonToBeanOrNull<SaveChannelBadgeData>(storedJson)
            val storedBadge = saveData?.badgeList?.get(channelId)
            // If the stored badge is "hot", a new "hot" gives false and "new" gives true; a parse
            // result of null also yields true.
            return storedBadge.isNullOrEmpty() || storedBadge != newBadge
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This is reached only when parsing or reading threw, and it reports no update.
        return false
    }

    /**
     *  保存这条数据对应的Badge*/
    fun saveBadge(channelId: String?, newBadge: String?) {
        if (channelId.isNullOrEmpty() || newBadge.isNullOrEmpty()) return
        try {
            // 情况1：无存储数据 → 新建Map
            val storedJson = storeChannelBadgeJson
            // The first save creates a one-entry map for this channel.
            if (storedJson.isEmpty()) {
                val map = mapOf(channelId to newBadge)
                val saveData = SaveChannelBadgeData(map)
                storeChannelBadgeJson = saveData.toJson()
                return
            }
            // 情况2：有存储数据 → 转对象
            val saveData = JsonUtil.jsonToBeanOrNull<SaveChannelBadgeData>(storedJson)
            // 情况2.1：data对象或badgeList为null时不写入
            saveData?.badgeList?.set(channelId, newBadge)
            // 存储更新后的JSON
            storeChannelBadgeJson = saveData?.toJson() ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
