package store

/**
 * 取设备的 OAID。没有接入 OAID 的 SDK，拿不到时回调空字符串（调用方按空值处理，不保存）。
 */
object OaidFetcher {
    fun fetch(callback: (String) -> Unit) {
        callback("")
    }
}
