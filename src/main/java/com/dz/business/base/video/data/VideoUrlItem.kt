/*
 * Describes one playable stream of a video. Its url getter decrypts the stored value only when
 * encryptUrl is 1.
 */
package com.dz.business.base.video.data

import app.common.RsaDecryptor
import com.dz.business.base.data.bean.BaseBean

class VideoUrlItem : BaseBean() {
    var backup: String? = null
    var codec: String? = null
    var definition: String? = null
    var format: String? = null
    var url: String? = null
        get() {
            if (field.isNullOrEmpty()) return field//如果本身就是空 直接返回
            if (encryptUrl != 1) {
                return field
            }
            // The decrypted value is cached in dUrl, so decryption runs once per item. A null or
            // empty result is decrypted again on the next read.
            if (!dUrl.isNullOrEmpty()) return dUrl
            dUrl = RsaDecryptor.decrypt(field ?: "")
            return dUrl
        }

    var decoderType:String? = null//解码器类型
    private var dUrl: String? = null
    private var encryptUrl: Int? = null//1-需要解密 其他不需要


}
