// BaseContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine.debug

import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.TailCallBaseContinuationImpl

object CoroutineStackFrames {

    /**
     * Builds a [StackTraceElement] from a [BaseContinuationImpl]'s debug metadata.
     */
    @JvmStatic
    fun buildStackTraceElement(baseCont: BaseContinuationImpl): StackTraceElement? {
        // The element is null when the class has no DebugMetadata annotation or when its version
        // is below 1.
        val debugMetadata = getDebugMetadata(baseCont) ?: return null
        val version = debugMetadata.version
        if (version < 1) return null

        val label = getLabel(baseCont)
        // getLabel already subtracts one, so a stored label of 3 reads lineNumbers[2]. A result of
        // -1 skips the array and gives line -1.
        val lineNumber = if (label < 0) -1 else debugMetadata.lineNumbers[label]
        val moduleName = ModuleNameRetriever.moduleNameOf(baseCont)
        // With a module name "m" and class "a.B", the element's class becomes "m/a.B".
        val className = if (moduleName == null) {
            debugMetadata.className
        } else {
            "$moduleName/" + debugMetadata.className
        }

        return StackTraceElement(className, debugMetadata.methodName, debugMetadata.fileName, lineNumber)
    }

    @JvmStatic
    fun getDebugMetadata(baseCont: BaseContinuationImpl): DebugMetadata? {
        return baseCont.javaClass.getAnnotation(DebugMetadata::class.java)
    }

    @JvmStatic
    fun getLabel(baseCont: BaseContinuationImpl): Int {
        // Tail-call continuations return 0 directly, without the decrement, so they map to
        // lineNumbers[0].
        if (baseCont is TailCallBaseContinuationImpl) return 0
        return try {
            // The private label field is read by reflection. A value that is not an Int counts as
            // 0 and yields -1, and any exception also yields -1.
            val field = baseCont.javaClass.getDeclaredField("label")
            field.isAccessible = true
            val value = field.get(baseCont)
            ((value as? Int) ?: 0) - 1
        } catch (_: Exception) {
            -1
        }
    }
}
