package record

/**
 * 记录书城当前所在频道名（切换频道时更新）
 */
class ChannelRecord private constructor() {

    var channelName: String? = null
        private set

    fun setChannelName(name: String) {
        channelName = name
    }

    companion object {
        val instance: ChannelRecord by lazy { ChannelRecord() }
    }
}
