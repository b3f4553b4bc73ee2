package com.dz.business.base.reader.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 听书音色：编号、名称、头像、在列表中的位置；selected 标记当前选中的音色。
 */
class VoiceInfo : BaseBean() {
    var id: String? = null
    var title: String? = null
    var headUrl: String? = null
    var index: Int = 0
    var selected: Boolean = false

    /** 1: the app's own server voice (played from a downloaded file); otherwise the speech engine's. */
    var ownTts: Int? = null

    /** The engine server url handed to the speech engine. */
    var serverUrl: String? = null

    /** The timbre's speech id, which is its [id] (the value stored as the chosen timbre). */
    val speechId: String?
        get() = id
}
