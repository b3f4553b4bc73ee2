/*
 * Keeps the bookstore's current channel name in one lazily created shared instance; the name is
 * null until setChannelName is first called.
 */
package record

/**
 * 记录书城当前所在频道名（切换频道时更新）
 */
class ChannelRecord private constructor() {

    private var currentChannelName: String? = null

    val channelName: String?
        get() = currentChannelName

    fun setChannelName(name: String) {
        currentChannelName = name
    }

    companion object {
        val instance: ChannelRecord by lazy { ChannelRecord() }
    }
}
