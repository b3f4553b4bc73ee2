package utils

import com.dz.business.track.trace.SourceNode

/** 空值时取空字符串 */
fun String?.nonNullString(): String = this ?: ""

/** 来源节点的 JSON（传给书架/阅读器的 trace 参数）；没有节点时为空字符串 */
fun SourceNode?.toTraceJson(): String = this?.toJson().orEmpty()
