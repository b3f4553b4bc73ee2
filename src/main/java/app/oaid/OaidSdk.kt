/*
 * Every request fails at once, on the caller's thread, with CODE_UNSUPPORTED. onSuccess is never
 * called here.
 */
package app.oaid

/**
 * OAID（匿名设备标识）获取入口。本包没有接入任何厂商的 OAID 服务，请求一律以失败回调。
 */
object OaidSdk {
    /** 厂商 OAID 服务不可用。 */
    const val CODE_UNSUPPORTED = -1

    fun requestOaid(listener: Listener) {
        listener.onFail(CODE_UNSUPPORTED, "OAID service unavailable")
    }

    interface Listener {
        fun onFail(code: Int, msg: String)

        fun onSuccess(oaid: String)
    }
}
