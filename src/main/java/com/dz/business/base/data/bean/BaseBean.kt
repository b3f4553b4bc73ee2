/*
 * Each toJson call builds a new Gson and serialises the fields of the object's runtime class.
 */
package com.dz.business.base.data.bean

import com.google.gson.Gson
import java.io.Serializable

/**
 * 数据实体基类：可序列化，可转成 JSON。
 */
open class BaseBean : Serializable {
    fun toJson(): String = Gson().toJson(this)
}
