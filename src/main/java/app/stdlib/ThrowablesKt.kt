/*
 * Adds Throwable helpers for suppressing another exception and for rendering a stack trace as
 * text.
 */
package app.stdlib

import java.io.PrintWriter
import java.io.StringWriter

internal fun Throwable.addSuppressedException(exception:Throwable){
    // Java's addSuppressed throws when given the same throwable, so self is skipped.
    if(this === exception){
        return
    }
    addSuppressed(exception)
}


internal fun Throwable.stackTraceToString():String{
    val result=StringWriter()
    val printWriter=PrintWriter(result)
    printStackTrace(printWriter)
    printWriter.flush()
    return result.toString()
}
