package app.install

import android.content.Context
import android.content.pm.PackageManager

/**
 * Tells the H5 pages whether the pay apps are installed: Alipay ("isAInst") and WeChat
 * ("isWInst").
 */
object AppNetworkHelper {
    private const val ALIPAY_PACKAGE = "com.eg.android.AlipayGphone"
    private const val WECHAT_PACKAGE = "com.tencent.mm"

    fun isAppInstalled(context: Context): Boolean = isInstalled(context, ALIPAY_PACKAGE)

    fun isWeChatInstalled(context: Context): Boolean = isInstalled(context, WECHAT_PACKAGE)

    private fun isInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
