package logging

/** Receives the log lines of an SDK that writes through the app (see MiPushProvider.MiLogger). */
interface LogSink {
    fun log(content: String, t: Throwable)

    fun log(content: String)
}
