/*
 * Reports whether the ROM type from RomUtil is 0 or 1, and whether Build.MANUFACTURER matches
 * "xiaomi" with case ignored.
 */
package device.rom

import android.content.Context
import android.os.Build
import app.device.RomUtil

object DeviceRomDetector {

    /**
     * rom 类型为 0 或 1 时返回 true
     */
    fun isCompatibleRom(context: Context): Boolean {
        val romType = RomUtil.getRomType(context)
        return romType == 1 || romType == 0
    }

    /**
     * 检查设备制造商是否为小米
     */
    fun isXiaomi(): Boolean {
        return Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)
    }
}
