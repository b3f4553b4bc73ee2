package report

import app.service.ServiceManager

/**
 * Reports a caught exception together with the input that caused it. Looked up in
 * [ServiceManager]; with no reporter registered, reports are dropped.
 */
interface ErrorReporter {
    fun reportException(e: Throwable, extra: String?)

    companion object {
        fun get(): ErrorReporter? = ServiceManager.getService<ErrorReporter?>(ErrorReporter::class.java)
    }
}
