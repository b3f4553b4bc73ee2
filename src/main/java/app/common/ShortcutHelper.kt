/*
 * Manages dynamic launcher shortcuts that reopen an activity on a deeplink, and remembers the book
 * id from the latest reader deeplink. Pushing and removing both do nothing while AppConfig reports
 * shortcuts disabled. pushReaderShortcut picks its icon through getShortcutIcon.
 */
package app.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import app.resources.DrawableIds
import org.json.JSONObject

object ShortcutHelper {
    /**
     * Set by pushReaderShortcut and read through getLastBookId; it keeps its value until another
     * reader deeplink overwrites it.
     */
    @JvmField
    var lastBookId: String? = null

    fun removeAllShortcuts(context: Context) {
        if (AppConfig.isShortcutDisabled()) return
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
    }

    fun getLastBookId(): String? {
        return lastBookId
    }

    fun pushReaderShortcut(
        context: Context,
        activityClass: Class<*>?,
        shortcutId: String,
        deeplink: String,
        shortTitle: String,
        shortcutIndex: Int?,
        rawJson: String
    ) {
        if (AppConfig.isShortcutDisabled()) return

        try {
            val uri = Uri.parse(deeplink)
            // Only deeplinks whose action query value is reader update lastBookId; for example, a
            // decoded ?action=reader&param={"bookId":"7"} sets it to 7.
            if (uri.getQueryParameter("action") == "reader") {
                val paramJson = uri.getQueryParameter("param")
                if (!paramJson.isNullOrEmpty()) {
                    // This runs before the shortcut is built, so the id is kept even if building
                    // fails. A param without bookId still overwrites it, with the empty value from
                    // optString.
                    lastBookId = JSONObject(paramJson).optString("bookId")
                }
            }
            val shortcut = ShortcutInfoCompat.Builder(context, shortcutId)
                .setShortLabel(shortTitle)
                .setLongLabel(shortTitle)
                .setIcon(IconCompat.createWithResource(context, getShortcutIcon(shortcutIndex)))
                .setIntent(
                    Intent(context, activityClass).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        action = Intent.ACTION_VIEW
                        putExtra("shortcut_data", rawJson)
                        data = Uri.parse(deeplink)
                    }
                )
                .build()
            ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Indexes 1 to 8 select their own icon; null or any other value falls back to the first.
     */
    fun getShortcutIcon(shortcutIndex: Int?): Int {
        return when (shortcutIndex) {
            1 -> DrawableIds.bbase_ic_shortcut1
            2 -> DrawableIds.bbase_ic_shortcut2
            3 -> DrawableIds.bbase_ic_shortcut3
            4 -> DrawableIds.bbase_ic_shortcut4
            5 -> DrawableIds.bbase_ic_shortcut5
            6 -> DrawableIds.bbase_ic_shortcut6
            7 -> DrawableIds.bbase_ic_shortcut7
            8 -> DrawableIds.bbase_ic_shortcut8
            else -> DrawableIds.bbase_ic_shortcut1
        }
    }
}
