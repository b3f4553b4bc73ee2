package reader.xo.core

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import pc.AppLog

/** Catches failures of the layout jobs so a bad chapter does not crash the reader. */
class ErrorHandler(key: CoroutineContext.Key<*>, private val docManager: DocManager) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLog.e("DocManager job failed: $exception")
        docManager.reader.callback?.onError(docManager.currentFile, -1)
    }
}
