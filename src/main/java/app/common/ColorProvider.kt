/*
 * Declares the color and size values a theme implementation exposes, all nullable. The shared
 * implementation is reached through HOLDER.service, which returns the instance ServiceManager
 * registered for ColorProvider.
 */
package app.common

import android.graphics.drawable.StateListDrawable
import app.contract2.ContractMarker
import app.service.ServiceManager

/**
 * 颜色提供服务接口，继承自ContractMarker。
 * 定义了一系列与颜色相关的属性，用于在应用中统一管理和获取颜色值。
 */
interface ColorProvider : ContractMarker {

    companion object {
        /**
         * 单例持有者实例，用于获取ColorProvider的单例实例。
         */
        val HOLDER = Holder
    }

    /**
     * 主颜色值
     */
    val primaryColor: Int?

    /**
     * 次要颜色值
     */
    val secondaryColor: Int?

    /**
     * 背景颜色值
     */
    val backgroundColor: Int?

    /**
     * 文本大小
     */
    val textSize: Int?

    /**
     * 提示文本颜色值
     */
    val hintColor: Int?

    /**
     * 分割线颜色值
     */
    val dividerColor: Int?

    /**
     * 禁用状态下的颜色值
     */
    val disabledColor: Int?

    /**
     * 按下状态下的颜色值
     */
    val pressedColor: Int?

    /**
     * 根据状态选择的Drawable资源
     */
    val selectorDrawable: StateListDrawable?

    /**
     * 描边颜色值
     */
    val strokeColor: Int?

    /**
     * 边框宽度
     */
    val borderWidth: Int?

    /**
     * 持有者对象，用于实现ColorProvider的单例模式
     */
    object Holder {
        /**
         * 单例服务实例，通过ServiceManager获取具体的实现
         */
        val service: ColorProvider by lazy { SERVICE }

        // Runs when Holder initializes, before the lazy service is first read. If the lookup
        // yields null or another type, the non-null cast throws.
        private val SERVICE =
            ServiceManager.instance.getService(ColorProvider::class.java) as ColorProvider
    }
}
