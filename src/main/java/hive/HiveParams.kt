package hive

import com.dz.business.track.events.hive.HiveTE

/** 给 Hive 事件加一个参数（上报时放进 map），返回事件本身以便连写 */
fun <T : HiveTE> T.addParam(key: String, value: Any?): T = apply {
    params[key] = value
}
