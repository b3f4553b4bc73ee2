/*
 * Sets the launcher icon badge count through vendor-specific channels. applyBadge clamps the count
 * and picks a routine from Build.MANUFACTURER, plus Build.BRAND for Huawei. Each routine either
 * sends a broadcast or calls a launcher content provider with a Bundle. clearBadge is applyBadge
 * with a count of 0. Each routine catches and prints its own exceptions, and applyBadge also wraps
 * the dispatch, so exceptions are printed rather than passed to the caller.
 */
package app.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle

object BadgeUtil {

    /**
     * True when at least one broadcast receiver resolves for the intent.
     */
    private  fun isReceiverAvailable(context: Context,intent:Intent):Boolean{
        val infos: MutableList<ResolveInfo> =
            context.getPackageManager().queryBroadcastReceivers(intent, 0);
        return infos.size > 0
    }

    /**
     * OPPO 角标：有广播接收者时发送广播，否则通过 content provider 设置。
     */
    private fun setOppoBadge(paramContext: Context, paramInt: Int) {
        var paramInt = paramInt
        try {
            // A count of 0, as sent by clearBadge, is sent as -1 both in the broadcast and in the
            // provider fallback.
            if (paramInt == 0) {
                paramInt = -1
            }
            val localIntent = Intent("com.oppo.unsettledevent")
            localIntent.putExtra("pakeageName", paramContext.packageName)
            localIntent.putExtra("number", paramInt)
            localIntent.putExtra("upgradeNumber", paramInt)
            // The broadcast is sent only if some receiver is registered for it. Otherwise the same
            // count goes to the badge content provider, whose failure is caught separately.
            if (isReceiverAvailable(paramContext, localIntent))
                paramContext.sendBroadcast(localIntent)
            else {
                // 后续 OPPO 方案
                try {
                    val bundle: Bundle = Bundle()
                    bundle.putInt("app_badge_count", paramInt)
                    paramContext.getContentResolver().call(
                        Uri.parse("content://com.android.badge/badge"),
                        "setAppBadgeCount",
                        null,
                        bundle
                    )
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        } catch (localException: Exception) {
            localException.printStackTrace()
        }
    }


    // VIVO 角标
    @SuppressLint("WrongConstant")
    private fun setVivoBadge(paramContext: Context, paramInt: Int, paramString: String?) {
        // The class name is the launchName passed to applyBadge as it stands, and may be null.
        try {
            val intent = Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM")
            intent.putExtra("packageName", paramContext.packageName)
            intent.putExtra(
                "className",
                paramString
            )
            intent.putExtra("notificationNum", paramInt)
            intent.addFlags(
                0x01000000 // FLAG_RECEIVER_INCLUDE_BACKGROUND（隐藏常量）
            )
            paramContext.sendBroadcast(intent)
        } catch (localException: Exception) {
            localException.printStackTrace()
        }
    }

    /**
     * Probes the Honor launcher provider with getType. If that returns nothing, it tries the
     * Huawei provider. If both return nothing, uri stays null and no call is made. These getType
     * calls run before the try, so their exceptions reach applyBadge's catch instead.
     */
    private fun setHonorBadge(paramContext: Context, paramInt: Int, paramString: String?) {
        var uri: Uri? =
            Uri.parse("content://com.hihonor.android.launcher.settings/badge/")
        val type: CharSequence? = paramContext.getContentResolver().getType(uri!!)

        if (type == null || type.length == 0) //如果为空 使用华为的方式
        {
            uri = Uri.parse("content://com.huawei.android.launcher.settings/badge/")
            val huaweiType: CharSequence? = paramContext.getContentResolver().getType(uri)
            if (huaweiType == null || huaweiType.length == 0) {
                uri = null
            }
        }

        try {
            val bundle: Bundle = Bundle()
            bundle.putString("package", paramContext.getPackageName())
            bundle.putString("class", paramString)
            bundle.putInt("badgenumber", paramInt)
            if (uri != null) {
                paramContext.getContentResolver()
                    .call(
                        uri,
                        "change_badge",
                        null,
                        bundle
                    )
            }
        } catch (localException: Exception) {
            localException.printStackTrace()
        }
    }

    // 华为角标，数量小于 0 时按 0 处理
    private fun setHuaweiBadge(paramContext: Context, paramInt: Int, paramString: String?) {
        try {
            val number = if (paramInt < 0) 0 else paramInt
            var localContentResolver = paramContext.getContentResolver()
            val bundle: Bundle = Bundle()
            bundle.putString("package", paramContext.getPackageName())
            bundle.putString("class", paramString)
            bundle.putInt("badgenumber", number)
            localContentResolver.call(
                Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                "change_badge",
                null,
                bundle
            )
        } catch (localException: Exception) {
            localException.printStackTrace()
        }
    }

    fun clearBadge(context: Context, launchName: String?) {
        applyBadge(context, 0, launchName)
    }

    /**
     * 设置应用角标
     *
     * @param count 角标数量
     */
    fun applyBadge(context: Context, count: Int, launchName: String?) {
        try {
            // Counts of 0 or less become 0 and counts above 99 are capped. For example, -5 gives
            // 0, 42 gives 42 and 150 gives 99.
            val number = if (count <= 0) 0 else Math.max(0, Math.min(count, 99))
            //这里会区分一下不同的品牌 进行设置
            if (Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)) {
            } else if (Build.MANUFACTURER.equals("OPPO", ignoreCase = true)) {
                setOppoBadge(
                    context,
                    number
                )
            } else if (Build.MANUFACTURER.equals(
                    "vivo",
                    ignoreCase = true
                )
            ) {
                setVivoBadge(context, number, launchName)
            } else if (Build.MANUFACTURER.equals(
                    "HUAWEI",
                    ignoreCase = true
                ) || (Build.BRAND == "Huawei")
            ) {
                // This branch also matches when BRAND is exactly "Huawei" (case-sensitive).
                // Because it is checked before Honor, a device matching both conditions takes the
                // Huawei path.
                setHuaweiBadge(context, number, launchName)
            } else if (Build.MANUFACTURER.equals(
                    "HONOR",
                    ignoreCase = true
                )
            ) {
                setHonorBadge(
                    context,
                    number,
                    launchName
                )
            }
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }
}
