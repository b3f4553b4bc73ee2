package app.common

import user.account.UserService
import com.dz.foundation.base.utils.Logger
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Gson returns null for null input; a parse exception is logged, passed with the raw string to
 * UserService when present, and also yields null.
 */
object JsonUtil {
    /**
     * 将JSON字符串反序列化为指定类型的对象（含异常兜底与异常上报）
     * @param jsonParam JSON字符串，允许为null
     * @param typeOfT 目标类型Type
     * @return 解析成功返回对应对象，失败/空数据返回null
     */
    fun <T> parseJson(jsonParam: String?, typeOfT: Type): T?{
        return try {
            // 调试日志：输出待解析的原始JSON
            Logger.d("Json2ObjUtil","jsonParam2 = $jsonParam")
            // Gson反序列化
            Gson().fromJson<T>(jsonParam, typeOfT)
        } catch (e: Exception) {
            // 调试日志：输出异常信息
            Logger.d("Json2ObjUtil","toObjException2 = $e")

            // 上报异常（透传异常和原始JSON）
            UserService.Instance.getOrNull()?.onException(e, jsonParam)
            null
        }
    }

    /** Parses json into T; null on null input or a parse error. */
    inline fun <reified T> toObj(jsonParam: String?): T? = parseJson(jsonParam, T::class.java)
}
