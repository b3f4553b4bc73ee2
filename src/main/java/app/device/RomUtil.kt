package app.device

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder

/**
 * Reads, on Xiaomi ROMs, the state of the app's "add to home screen" permission (app op 10017).
 */
object RomUtil {

    private const val OP_INSTALL_SHORTCUT = 10017

    /**
     * The app-op mode: 0 allowed, 1 ignored (denied), other values when the ROM asks each time or
     * refuses. A ROM without this op counts as allowed (0).
     */
    fun getRomType(context: Context): Int {
        return try {
            val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val method = AppOpsManager::class.java.getMethod(
                "checkOpNoThrow",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java
            )
            method.invoke(ops, OP_INSTALL_SHORTCUT, Binder.getCallingUid(), context.packageName) as Int
        } catch (e: Throwable) {
            0
        }
    }
}
