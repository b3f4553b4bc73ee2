package com.dz.platform.pay.base.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

/**
 * What a pay channel needs to take the money for an order. An H5 (WAP) pay order carries a
 * dpAction link and is read as [WxWapOrderInfo].
 */
@JsonAdapter(PayOrderInfo.Adapter::class)
open class PayOrderInfo {
    var orderNum: String? = null
    var descId: String? = null
    var money: String? = null
    var status: Int = 0

    open val isAvailable: Boolean
        get() = status == 1

    class Adapter : JsonDeserializer<PayOrderInfo> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PayOrderInfo {
            val obj = json.asJsonObject
            val type = if (obj.has("dpAction")) WxWapOrderInfo::class.java else Plain::class.java
            return context.deserialize(json, type)
        }
    }

    /** A plain order, parsed without going through the adapter again. */
    class Plain : PayOrderInfo()
}
