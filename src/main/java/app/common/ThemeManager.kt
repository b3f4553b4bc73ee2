/*
 * Picks the theme style from AppConfig.themeStyle and treats a null or empty value as "style0",
 * the default. isDefaultStyle and isTabCoverEnabled compare against that name. applyTheme turns
 * AppCompat's global night mode off for any other style.
 */
package app.common

import android.app.Application
import android.text.TextUtils
import androidx.appcompat.app.AppCompatDelegate

class ThemeManager {
    companion object {
        /** 书城频道栏是否使用渐隐遮罩：默认样式下使用。 */
        fun isTabCoverEnabled(): Boolean = isDefaultStyle()

        /**
         * 判断当前主题是否为默认样式
         *
         * @return Boolean 如果当前主题样式名称为"style0"，则返回true，否则返回false
         */
        fun isDefaultStyle(): Boolean {
            return TextUtils.equals("style0", getStyleName())
        }

        /**
         * 应用主题设置
         *
         * 该方法根据当前主题样式决定是否设置夜间模式
         *
         * @param application 应用程序上下文
         */
        fun applyTheme(application: Application) {
            // 当前主题不是默认样式时，设置夜间模式
            if (!TextUtils.equals("style0", getStyleName())) {
                // For any style other than "style0", this sets MODE_NIGHT_NO. "style0" leaves
                // AppCompat's default night mode as it was.
                enableNightMode()
            }
        }

        /**
         * 设置应用的默认夜间模式
         */
        fun enableNightMode() {
            // 设置默认夜间模式为MODE_NIGHT_NO，即关闭夜间模式
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        /**
         * 获取当前主题样式名称
         *
         * @return String 当前主题样式名称，如果未设置则默认为"style0"
         */
        fun getStyleName(): String {
            // Null and empty both map to "style0", so isDefaultStyle stays true until a non-empty
            // style is configured.
            return if (TextUtils.isEmpty(AppConfig.themeStyle)) {
                "style0"
            } else {
                AppConfig.themeStyle.toString()
            }
        }
    }
}
